/*
 * Binds the four view fields of CustomerInfoQueryListActivity to their views by id and clears them
 * again. findRequiredViewAsType fails when an id is missing or has the wrong type, and its message
 * names the field. unbind can succeed only once.
 */
package com.minonix.integrated.ui.cusinfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;

public class CustomerInfoQueryListActivity_ViewBinding implements Unbinder {
    private CustomerInfoQueryListActivity target;

    public CustomerInfoQueryListActivity_ViewBinding(CustomerInfoQueryListActivity target) {
        // With no source view given, views are looked up under the activity window's decor view,
        // so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerInfoQueryListActivity_ViewBinding(CustomerInfoQueryListActivity target, View source) {
        this.target = target;

        target.et_searchInCustom = Utils.findRequiredViewAsType(source, R.id.et_searchincustom, "field 'et_searchInCustom'", ClearEditTextNoClearSK.class);
        target.textViewSearchInCustom = Utils.findRequiredViewAsType(source, R.id.textviewsearchincustom, "field 'textViewSearchInCustom'", TextView.class);
        target.refreshLayoutInWorkBookQuery = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinworkbookquery, "field 'refreshLayoutInWorkBookQuery'", SmartRefreshLayout.class);
        target.recyclerViewInWorkBookQuery = Utils.findRequiredViewAsType(source, R.id.recyclerviewinworkbookquery, "field 'recyclerViewInWorkBookQuery'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomerInfoQueryListActivity target = this.target;
        // target is nulled before the fields, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields makes the activity's null checks skip these views once unbound.
        target.et_searchInCustom = null;
        target.textViewSearchInCustom = null;
        target.refreshLayoutInWorkBookQuery = null;
        target.recyclerViewInWorkBookQuery = null;
    }
}
