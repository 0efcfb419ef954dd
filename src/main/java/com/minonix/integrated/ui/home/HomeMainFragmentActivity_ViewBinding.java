/*
 * Binds the bottom navigation view of HomeMainFragmentActivity from the window's view tree and
 * releases it on unbind.
 */
package com.minonix.integrated.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.minonix.integrated.R;

public class HomeMainFragmentActivity_ViewBinding implements Unbinder {
  private HomeMainFragmentActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set or the
   * required lookup fails.
   */
  public HomeMainFragmentActivity_ViewBinding(HomeMainFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeMainFragmentActivity_ViewBinding(HomeMainFragmentActivity target, View source) {
    this.target = target;

    target.bottomNavigationViewInMan = Utils.findRequiredViewAsType(source, R.id.bottomnavigationviewinman, "field 'bottomNavigationViewInMan'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    HomeMainFragmentActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationViewInMan = null;
  }
}
