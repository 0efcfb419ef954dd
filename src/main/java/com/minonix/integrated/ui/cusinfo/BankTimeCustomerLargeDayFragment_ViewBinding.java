/*
 * Connects the fragment's refresh layout and RecyclerView fields to views found by id under the
 * given root, and unbind sets them back to null.
 */
package com.minonix.integrated.ui.cusinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public class BankTimeCustomerLargeDayFragment_ViewBinding implements Unbinder {
  private BankTimeCustomerLargeDayFragment target;

  @UiThread
  public BankTimeCustomerLargeDayFragment_ViewBinding(BankTimeCustomerLargeDayFragment target,
      View source) {
    this.target = target;

    // ButterKnife throws when the id is missing or has the wrong type, and the field description
    // names the field in that message.
    target.refreshLayoutInTimeCustomerLargeDay = Utils.findRequiredViewAsType(source, R.id.refreshlayoutintimecustomerlargeday, "field 'refreshLayoutInTimeCustomerLargeDay'", SmartRefreshLayout.class);
    target.recyclerViewInTimeCustomerLargeDay = Utils.findRequiredViewAsType(source, R.id.recyclerviewintimecustomerlargeday, "field 'recyclerViewInTimeCustomerLargeDay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankTimeCustomerLargeDayFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayoutInTimeCustomerLargeDay = null;
    target.recyclerViewInTimeCustomerLargeDay = null;
  }
}
