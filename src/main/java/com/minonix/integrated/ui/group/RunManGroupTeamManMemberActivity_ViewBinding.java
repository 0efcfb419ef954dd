/*
 * Binds the activity's three views through ButterKnife by looking each one up by id and casting it
 * to the field's type. Utils.findRequiredViewAsType fails if a view is missing or has the wrong
 * type. unbind sets the fields back to null.
 */
package com.minonix.integrated.ui.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public class RunManGroupTeamManMemberActivity_ViewBinding implements Unbinder {
  private RunManGroupTeamManMemberActivity target;

  public RunManGroupTeamManMemberActivity_ViewBinding(RunManGroupTeamManMemberActivity target) {
    // With no root view given, the lookup uses the window's decor view, which covers the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public RunManGroupTeamManMemberActivity_ViewBinding(RunManGroupTeamManMemberActivity target,
      View source) {
    this.target = target;

    target.refreshLayoutInGroupTeamMan = Utils.findRequiredViewAsType(source, R.id.refreshlayoutingroupteamman, "field 'refreshLayoutInGroupTeamMan'", SmartRefreshLayout.class);
    target.recyclerViewInGroupTeamMan = Utils.findRequiredViewAsType(source, R.id.recyclerviewingroupteamman, "field 'recyclerViewInGroupTeamMan'", RecyclerView.class);
    target.roundButtonSureGroupTeamMan = Utils.findRequiredViewAsType(source, R.id.roundbuttonsuregroupteamman, "field 'roundButtonSureGroupTeamMan'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    RunManGroupTeamManMemberActivity target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayoutInGroupTeamMan = null;
    target.recyclerViewInGroupTeamMan = null;
    target.roundButtonSureGroupTeamMan = null;
  }
}
