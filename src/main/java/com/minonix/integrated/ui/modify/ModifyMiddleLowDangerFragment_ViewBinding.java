/*
 * Attaches four views from ModifyMiddleLowDangerFragment's layout to the fragment's fields: the
 * search box, the search text, the refresh layout and the list. unbind clears them again. The only
 * constructor takes a source view, so the caller passes the fragment's inflated root rather than a
 * window.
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

public class ModifyMiddleLowDangerFragment_ViewBinding implements Unbinder {
    private ModifyMiddleLowDangerFragment target;

    @UiThread
    public ModifyMiddleLowDangerFragment_ViewBinding(ModifyMiddleLowDangerFragment target, View source) {
        this.target = target;

        // This throws, naming the quoted field, if source has no view with this id or the view is
        // of another class.
        target.et_searchInCustom = Utils.findRequiredViewAsType(source, R.id.et_searchincustom, "field 'et_searchInCustom'", ClearEditTextNoClearSK.class);
        target.textViewSearchInCustom = Utils.findRequiredViewAsType(source, R.id.textviewsearchincustom, "field 'textViewSearchInCustom'", TextView.class);
        target.refreshLayoutInSafetyMiddleLowRunMan = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinsafetymiddlelowrunman, "field 'refreshLayoutInSafetyMiddleLowRunMan'", SmartRefreshLayout.class);
        target.recyclerViewInModifyMiddleLow = Utils.findRequiredViewAsType(source, R.id.recyclerviewinmodifymiddlelow, "field 'recyclerViewInModifyMiddleLow'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyMiddleLowDangerFragment target = this.target;
        // A second unbind throws here because target is already null. The fields are then nulled
        // so the fragment no longer refers to these views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_searchInCustom = null;
        target.textViewSearchInCustom = null;
        target.refreshLayoutInSafetyMiddleLowRunMan = null;
        target.recyclerViewInModifyMiddleLow = null;
    }
}
