/*
 * Binds the fragment's four view fields from the inflated layout by id, with
 * findRequiredViewAsType failing with the field name if a view is absent or of another type.
 * unbind nulls the same fields and drops the target, so it may run only once per binding.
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

public class RunManBankCustomerInfoFragment_ViewBinding implements Unbinder {
  private RunManBankCustomerInfoFragment target;

  public RunManBankCustomerInfoFragment_ViewBinding(RunManBankCustomerInfoFragment target,
      View source) {
    this.target = target;

    target.et_searchInCustom = Utils.findRequiredViewAsType(source, R.id.et_searchincustom, "field 'et_searchInCustom'", ClearEditTextNoClearSK.class);
    target.textViewSearchInCustom = Utils.findRequiredViewAsType(source, R.id.textviewsearchincustom, "field 'textViewSearchInCustom'", TextView.class);
    target.refreshLayoutInBankCustomerRunMan = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinbankcustomerrunman, "field 'refreshLayoutInBankCustomerRunMan'", SmartRefreshLayout.class);
    target.recyclerViewInBankCustomerRunMan = Utils.findRequiredViewAsType(source, R.id.recyclerviewinbankcustomerrunman, "field 'recyclerViewInBankCustomerRunMan'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RunManBankCustomerInfoFragment target = this.target;
    // A second call finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_searchInCustom = null;
    target.textViewSearchInCustom = null;
    target.refreshLayoutInBankCustomerRunMan = null;
    target.recyclerViewInBankCustomerRunMan = null;
  }
}
