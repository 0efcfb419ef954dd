/*
 * Finds the activity's TabLayout and ViewPager2 by id, stores them in its fields, and sets them
 * back to null on unbind. The one-argument constructor searches the window's decor view.
 */
package com.minonix.integrated.ui.runman;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.minonix.integrated.R;

public class RunManBankRankTabActivity_ViewBinding implements Unbinder {
  private RunManBankRankTabActivity target;

  @UiThread
  public RunManBankRankTabActivity_ViewBinding(RunManBankRankTabActivity target) {
    // Searching from the decor view requires that the content view is already set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunManBankRankTabActivity_ViewBinding(RunManBankRankTabActivity target, View source) {
    this.target = target;

    target.tabLayoutInRunmanBankRank = Utils.findRequiredViewAsType(source, R.id.tab_layout_runmanbankrank, "field 'tabLayoutInRunmanBankRank'", TabLayout.class);
    target.viewPagerInRunmanbankRank = Utils.findRequiredViewAsType(source, R.id.viewpagerinrunmanbankrank, "field 'viewPagerInRunmanbankRank'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    RunManBankRankTabActivity target = this.target;
    // unbind can succeed only once, because the first call clears target and any second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutInRunmanBankRank = null;
    target.viewPagerInRunmanbankRank = null;
  }
}
