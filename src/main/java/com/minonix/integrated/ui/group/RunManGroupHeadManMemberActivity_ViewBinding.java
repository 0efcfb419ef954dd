/*
 * Binds the head-man picker's refresh layout, list and confirm button to fields of
 * RunManGroupHeadManMemberActivity, and sets them back to null on unbind(). Each lookup throws if
 * its ID is missing or the view is of the wrong class. unbind() throws if it is called a second
 * time.
 */
package com.minonix.integrated.ui.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public class RunManGroupHeadManMemberActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind(); it serves as the released marker.
   */
  private RunManGroupHeadManMemberActivity target;

  public RunManGroupHeadManMemberActivity_ViewBinding(RunManGroupHeadManMemberActivity target) {
    // Searches the whole activity window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RunManGroupHeadManMemberActivity_ViewBinding(RunManGroupHeadManMemberActivity target, View source) {
    this.target = target;

    target.refreshLayoutInGroupHeadMan = Utils.findRequiredViewAsType(source, R.id.refreshlayoutingroupheadman, "field 'refreshLayoutInGroupHeadMan'", SmartRefreshLayout.class);
    target.recyclerViewInGroupHeadMan = Utils.findRequiredViewAsType(source, R.id.recyclerviewingroupheadman, "field 'recyclerViewInGroupHeadMan'", RecyclerView.class);
    target.roundButtonSureGroupHeadMan = Utils.findRequiredViewAsType(source, R.id.roundbuttonsuregroupheadman, "field 'roundButtonSureGroupHeadMan'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    RunManGroupHeadManMemberActivity target = this.target;
    // A null target means the bindings were already released, so a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayoutInGroupHeadMan = null;
    target.recyclerViewInGroupHeadMan = null;
    target.roundButtonSureGroupHeadMan = null;
  }
}
