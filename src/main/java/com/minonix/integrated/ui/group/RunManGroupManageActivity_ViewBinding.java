/*
 * Binds the activity's three fields (the refresh layout, the grid and the add-group button) to
 * their views by id. The one-argument constructor uses the window's decor view as the root, and
 * unbind clears the fields.
 */
package com.minonix.integrated.ui.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public class RunManGroupManageActivity_ViewBinding implements Unbinder {
  private RunManGroupManageActivity target;

  public RunManGroupManageActivity_ViewBinding(RunManGroupManageActivity target) {
    // The decor view is the window's root, so every view in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public RunManGroupManageActivity_ViewBinding(RunManGroupManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // has another type.
    target.refreshLayoutInRunManGroupManage = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinrunmangroupmanage, "field 'refreshLayoutInRunManGroupManage'", SmartRefreshLayout.class);
    target.recyclerViewInRunManGroupManage = Utils.findRequiredViewAsType(source, R.id.recyclerviewinrunmangroupmanage, "field 'recyclerViewInRunManGroupManage'", RecyclerView.class);
    target.roundButtonAddGroupInRunManGroup = Utils.findRequiredViewAsType(source, R.id.roundbuttonaddgroupinrunmangroup, "field 'roundButtonAddGroupInRunManGroup'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    RunManGroupManageActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayoutInRunManGroupManage = null;
    target.recyclerViewInRunManGroupManage = null;
    target.roundButtonAddGroupInRunManGroup = null;
  }
}
