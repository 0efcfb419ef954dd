/*
 * Binds the activity's tab layout and pager fields from a view hierarchy through ButterKnife,
 * searching the window's decor view by default. unbind clears the fields and rejects a second
 * call.
 */
package com.minonix.integrated.ui.cusinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.minonix.integrated.R;

public class RunManCustomerInfosTabActivity_ViewBinding implements Unbinder {
  private RunManCustomerInfosTabActivity target;

  @UiThread
  public RunManCustomerInfosTabActivity_ViewBinding(RunManCustomerInfosTabActivity target) {
    // Passes the decor view so the whole window content is searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunManCustomerInfosTabActivity_ViewBinding(RunManCustomerInfosTabActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description names the field in that error.
    target.tabLayoutInRunManCustomer = Utils.findRequiredViewAsType(source, R.id.tab_layout_inrunman_customer, "field 'tabLayoutInRunManCustomer'", TabLayout.class);
    target.viewPagerInRunManBottom = Utils.findRequiredViewAsType(source, R.id.viewpagerinrunmanbottom, "field 'viewPagerInRunManBottom'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunManCustomerInfosTabActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutInRunManCustomer = null;
    target.viewPagerInRunManBottom = null;
  }
}
