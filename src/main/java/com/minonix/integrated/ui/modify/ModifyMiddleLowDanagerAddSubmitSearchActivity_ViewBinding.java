/*
 * Connects five views of ModifyMiddleLowDanagerAddSubmitSearchActivity's layout to the activity's
 * fields: the search bar container, the search box, the search text, the refresh layout and the
 * list. unbind clears them again. The one-argument constructor searches from the window's decor
 * view, so it must run after the activity's content view is set.
 */
package com.minonix.integrated.ui.modify;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;

public class ModifyMiddleLowDanagerAddSubmitSearchActivity_ViewBinding implements Unbinder {
    private ModifyMiddleLowDanagerAddSubmitSearchActivity target;

    @UiThread
    public ModifyMiddleLowDanagerAddSubmitSearchActivity_ViewBinding(ModifyMiddleLowDanagerAddSubmitSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyMiddleLowDanagerAddSubmitSearchActivity_ViewBinding(ModifyMiddleLowDanagerAddSubmitSearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class. The quoted field name is used only in that error message.
        target.viewSearchCustomInModifyAddSub = Utils.findRequiredViewAsType(source, R.id.view_search_custominmodifysearch, "field 'viewSearchCustomInModifyAddSub'", LinearLayout.class);
        target.etSearchInCustom = Utils.findRequiredViewAsType(source, R.id.et_searchincustom, "field 'etSearchInCustom'", ClearEditTextNoClearSK.class);
        target.textViewSearchInCustom = Utils.findRequiredViewAsType(source, R.id.textviewsearchincustom, "field 'textViewSearchInCustom'", TextView.class);
        target.refreshLayoutInModifySearch = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinmodifysearch, "field 'refreshLayoutInModifySearch'", SmartRefreshLayout.class);
        target.recyclerViewAddMiddleLowSearch = Utils.findRequiredViewAsType(source, R.id.recyclervieaddmiddletlowsearch, "field 'recyclerViewAddMiddleLowSearch'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyMiddleLowDanagerAddSubmitSearchActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind ends at this
        // exception instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewSearchCustomInModifyAddSub = null;
        target.etSearchInCustom = null;
        target.textViewSearchInCustom = null;
        target.refreshLayoutInModifySearch = null;
        target.recyclerViewAddMiddleLowSearch = null;
    }
}
