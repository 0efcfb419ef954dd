/*
 * Fills the activity's four view fields by looking up each id in a root view, and unbind sets them
 * back to null. findRequiredViewAsType receives each field's name for its failure message, used
 * when an id is missing or the view has another type.
 */
package com.minonix.integrated.ui.station;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;

public class StationManageActivity_ViewBinding implements Unbinder {
    private StationManageActivity target;

    public StationManageActivity_ViewBinding(StationManageActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public StationManageActivity_ViewBinding(StationManageActivity target, View source) {
        this.target = target;

        target.et_searchInCustom = Utils.findRequiredViewAsType(source, R.id.et_searchincustom, "field 'et_searchInCustom'", ClearEditTextNoClearSK.class);
        target.textViewSearchInCustom = Utils.findRequiredViewAsType(source, R.id.textviewsearchincustom, "field 'textViewSearchInCustom'", TextView.class);
        target.refreshLayoutInStationManage = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinstationmanage, "field 'refreshLayoutInStationManage'", SmartRefreshLayout.class);
        target.recyclerViewInStationManage = Utils.findRequiredViewAsType(source, R.id.recyclerviewinstationmanage, "field 'recyclerViewInStationManage'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // unbind works only once: target is nulled first, so a second call throws instead of
        // clearing again.
        StationManageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.et_searchInCustom = null;
        target.textViewSearchInCustom = null;
        target.refreshLayoutInStationManage = null;
        target.recyclerViewInStationManage = null;
    }
}
