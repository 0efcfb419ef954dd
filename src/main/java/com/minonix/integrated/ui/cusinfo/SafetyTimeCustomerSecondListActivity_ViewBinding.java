/*
 * Finds the refresh layout and the recycler view of SafetyTimeCustomerSecondListActivity by their
 * ids under a root view, casts each to its class through findRequiredViewAsType, and stores them
 * in the activity's package-visible fields. unbind sets those fields back to null and may run only
 * once.
 */
package com.minonix.integrated.ui.cusinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public class SafetyTimeCustomerSecondListActivity_ViewBinding implements Unbinder {
    private SafetyTimeCustomerSecondListActivity target;

    public SafetyTimeCustomerSecondListActivity_ViewBinding(SafetyTimeCustomerSecondListActivity target) {
        // With no explicit root, the activity window's decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SafetyTimeCustomerSecondListActivity_ViewBinding(SafetyTimeCustomerSecondListActivity target, View source) {
        this.target = target;

        target.refreshLayoutInTimeCustomerDetail = Utils.findRequiredViewAsType(source, R.id.refreshlayoutintimecustomerdetail, "field 'refreshLayoutInTimeCustomerDetail'", SmartRefreshLayout.class);
        target.recyclerViewInTimeCustomerDetail = Utils.findRequiredViewAsType(source, R.id.recyclerviewintimecustomerdetail, "field 'recyclerViewInTimeCustomerDetail'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SafetyTimeCustomerSecondListActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayoutInTimeCustomerDetail = null;
        target.recyclerViewInTimeCustomerDetail = null;
    }
}
