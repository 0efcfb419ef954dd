/*
 * Connects the fragment's two annotated view fields to views found by id in the inflated layout,
 * and clears them again on unbind. findRequiredViewAsType throws if a view is missing or has the
 * wrong type.
 */
package com.minonix.integrated.ui.cusinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public class BankTimeCustomerLittleDayFragment_ViewBinding implements Unbinder {
  private BankTimeCustomerLittleDayFragment target;

  public BankTimeCustomerLittleDayFragment_ViewBinding(BankTimeCustomerLittleDayFragment target,
      View source) {
    this.target = target;

    target.refreshLayoutInTimeCustomerLittleDay = Utils.findRequiredViewAsType(source, R.id.refreshlayoutintimecustomerlittleday, "field 'refreshLayoutInTimeCustomerLittleDay'", SmartRefreshLayout.class);
    target.recyclerViewInTimeCustomerLittleDay = Utils.findRequiredViewAsType(source, R.id.recyclerviewintimecustomerlittleday, "field 'recyclerViewInTimeCustomerLittleDay'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankTimeCustomerLittleDayFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views.
    target.refreshLayoutInTimeCustomerLittleDay = null;
    target.recyclerViewInTimeCustomerLittleDay = null;
  }
}
