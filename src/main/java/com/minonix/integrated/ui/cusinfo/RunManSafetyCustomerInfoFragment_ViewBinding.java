/*
 * Connects the fragment's four view fields to the views of an inflated layout and clears them
 * again on unbind. The constructor looks each view up by id with findRequiredViewAsType, which
 * throws an exception naming the field if the view is missing or has another type.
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

public class RunManSafetyCustomerInfoFragment_ViewBinding implements Unbinder {
    private RunManSafetyCustomerInfoFragment target;

    public RunManSafetyCustomerInfoFragment_ViewBinding(RunManSafetyCustomerInfoFragment target, View source) {
        this.target = target;
        target.et_searchInCustom = Utils.findRequiredViewAsType(source, R.id.et_searchincustom, "field 'et_searchInCustom'", ClearEditTextNoClearSK.class);
        target.textViewSearchInCustom = Utils.findRequiredViewAsType(source, R.id.textviewsearchincustom, "field 'textViewSearchInCustom'", TextView.class);
        target.refreshLayoutInSafetyCustomerRunMan = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinsafetycustomerrunman, "field 'refreshLayoutInSafetyCustomerRunMan'", SmartRefreshLayout.class);
        target.recyclerViewInSafetyCustomerRunMan = Utils.findRequiredViewAsType(source, R.id.recyclerviewinsafetycustomerrunman, "field 'recyclerViewInSafetyCustomerRunMan'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RunManSafetyCustomerInfoFragment target = this.target;
        // unbind may run only once: a second call finds target already null and throws. The fields
        // are nulled so the fragment stops holding the old views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.et_searchInCustom = null;
        target.textViewSearchInCustom = null;
        target.refreshLayoutInSafetyCustomerRunMan = null;
        target.recyclerViewInSafetyCustomerRunMan = null;
    }
}
