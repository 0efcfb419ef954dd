/*
 * Fills ModifyRecordTabActivity's TabLayout and ViewPager2 fields by looking up their ids in a
 * view, and clears both fields on unbind. Each lookup throws if its id is missing or the view has
 * another type, and the quoted field name appears in the error. unbind nulls target first, so a
 * second call throws IllegalStateException.
 */
package com.minonix.integrated.ui.modify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.minonix.integrated.R;

public class ModifyRecordTabActivity_ViewBinding implements Unbinder {
  private ModifyRecordTabActivity target;

  @UiThread
  public ModifyRecordTabActivity_ViewBinding(ModifyRecordTabActivity target) {
    // With no view given, lookups search the window's decor view, so ids anywhere in the activity
    // layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyRecordTabActivity_ViewBinding(ModifyRecordTabActivity target, View source) {
    this.target = target;

    target.tabLayoutRunmanModify = Utils.findRequiredViewAsType(source, R.id.tab_layout_runman_modify, "field 'tabLayoutRunmanModify'", TabLayout.class);
    target.viewPagerInRunmanModify = Utils.findRequiredViewAsType(source, R.id.viewpagerinrunman_modify, "field 'viewPagerInRunmanModify'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyRecordTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutRunmanModify = null;
    target.viewPagerInRunmanModify = null;
  }
}
