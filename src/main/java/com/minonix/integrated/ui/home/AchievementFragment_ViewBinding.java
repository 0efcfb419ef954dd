/*
 * Binds the three views of AchievementFragment from its root view and clears them again on unbind.
 * The constructor fails through Utils if a view id is missing or has the wrong type, and unbind
 * may run only once.
 */
package com.minonix.integrated.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public class AchievementFragment_ViewBinding implements Unbinder {
  private AchievementFragment target;

  public AchievementFragment_ViewBinding(AchievementFragment target, View source) {
    this.target = target;

    // Each lookup names the field, so a missing view or a type mismatch reports which field
    // failed.
    target.toolBarTitleInMessage = Utils.findRequiredViewAsType(source, R.id.toolbartitlehomemiddle, "field 'toolBarTitleInMessage'", TextView.class);
    target.refreshLayoutInAchievement = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinachievement, "field 'refreshLayoutInAchievement'", SmartRefreshLayout.class);
    target.recyclerViewInAchievement = Utils.findRequiredViewAsType(source, R.id.recyclerviewinachievement, "field 'recyclerViewInAchievement'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AchievementFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitleInMessage = null;
    target.refreshLayoutInAchievement = null;
    target.recyclerViewInAchievement = null;
  }
}
