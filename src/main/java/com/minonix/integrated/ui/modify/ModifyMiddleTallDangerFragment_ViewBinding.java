/*
 * Connects the fragment's search box, search text view, refresh layout and list view fields to
 * views found by id under the given root. The fragment supplies its own view here, since there is
 * no window-based constructor. unbind sets all four fields to null and releases the fragment; a
 * second call throws because target is already null.
 */
package com.minonix.integrated.ui.modify;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;

public class ModifyMiddleTallDangerFragment_ViewBinding implements Unbinder {
    private ModifyMiddleTallDangerFragment target;

    @UiThread
    public ModifyMiddleTallDangerFragment_ViewBinding(ModifyMiddleTallDangerFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from the root or the view is not of the stated
        // class, so the layout must contain all four ids.
        target.et_searchInCustom = Utils.findRequiredViewAsType(source, R.id.et_searchincustom, "field 'et_searchInCustom'", ClearEditTextNoClearSK.class);
        target.textViewSearchInCustom = Utils.findRequiredViewAsType(source, R.id.textviewsearchincustom, "field 'textViewSearchInCustom'", TextView.class);
        target.refreshLayoutInSafetyMiddleTallRunMan = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinsafetymiddletallrunman, "field 'refreshLayoutInSafetyMiddleTallRunMan'", SmartRefreshLayout.class);
        target.recyclerViewInModifyMiddleTall = Utils.findRequiredViewAsType(source, R.id.recyclerviewinmodifymiddletall, "field 'recyclerViewInModifyMiddleTall'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyMiddleTallDangerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind is rejected by the check above.
        this.target = null;

        target.et_searchInCustom = null;
        target.textViewSearchInCustom = null;
        target.refreshLayoutInSafetyMiddleTallRunMan = null;
        target.recyclerViewInModifyMiddleTall = null;
    }
}
