/*
 * Ties the tab activity's TabLayout and ViewPager2 fields to their views by id from a root view
 * and sets them back to null on unbind; unbinding twice throws IllegalStateException.
 */
package com.minonix.integrated.ui.cusinfo;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.minonix.integrated.R;

public class BankTimeCustomerTabActivity_ViewBinding implements Unbinder {
  private BankTimeCustomerTabActivity target;

  public BankTimeCustomerTabActivity_ViewBinding(BankTimeCustomerTabActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public BankTimeCustomerTabActivity_ViewBinding(BankTimeCustomerTabActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type.
    target.tabLayoutInStationTimeCustomer = Utils.findRequiredViewAsType(source, R.id.tab_layout_stationtimecustomer, "field 'tabLayoutInStationTimeCustomer'", TabLayout.class);
    target.viewPagerInStationTimeCustomer = Utils.findRequiredViewAsType(source, R.id.viewpagerinstationtimecustomer, "field 'viewPagerInStationTimeCustomer'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    BankTimeCustomerTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutInStationTimeCustomer = null;
    target.viewPagerInStationTimeCustomer = null;
  }
}
