/*
 * Connects the three view fields of the group detail screen to their layout views and later clears
 * them. The one-argument constructor searches the activity's decor view, while the other searches
 * any given root. It fails with a message naming the field when an id is missing or has the wrong
 * type. After unbind the binding is spent.
 */
package com.minonix.integrated.ui.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public class RunManGroupManageDetailActivity_ViewBinding implements Unbinder {
    private RunManGroupManageDetailActivity target;

    public RunManGroupManageDetailActivity_ViewBinding(RunManGroupManageDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RunManGroupManageDetailActivity_ViewBinding(RunManGroupManageDetailActivity target, View source) {
        this.target = target;

        target.refreshLayoutInGroupManageDetail = Utils.findRequiredViewAsType(source, R.id.refreshlayoutingroupmanagedetail, "field 'refreshLayoutInGroupManageDetail'", SmartRefreshLayout.class);
        target.recyclerViewInGroupManageDetail = Utils.findRequiredViewAsType(source, R.id.recyclerviewingroupmanagedetail, "field 'recyclerViewInGroupManageDetail'", RecyclerView.class);
        target.roundTextViewInGroupDetailDelete = Utils.findRequiredViewAsType(source, R.id.roundtextviewingroupdetaildelete, "field 'roundTextViewInGroupDetailDelete'", RoundTextView.class);

    }

    @Override
    public void unbind() {
        RunManGroupManageDetailActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayoutInGroupManageDetail = null;
        target.recyclerViewInGroupManageDetail = null;
        target.roundTextViewInGroupDetailDelete = null;
    }
}
