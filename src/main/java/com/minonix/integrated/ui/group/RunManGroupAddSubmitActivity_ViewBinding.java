/*
 * Binds the add-group screen's widgets to fields of RunManGroupAddSubmitActivity. The constructor
 * looks up each view by ID inside a source view and assigns it to the matching field. unbind()
 * sets all of those fields back to null, so the activity no longer holds its views. Binding has to
 * happen before unbind, and unbind works only once.
 */
package com.minonix.integrated.ui.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.MarqueTextView;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

public class RunManGroupAddSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null value marks the binding as already released.
   */
  private RunManGroupAddSubmitActivity target;

  public RunManGroupAddSubmitActivity_ViewBinding(RunManGroupAddSubmitActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RunManGroupAddSubmitActivity_ViewBinding(RunManGroupAddSubmitActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is absent or the view is not of
    // the requested class, so the layout must contain all eight views.
    target.nice_spinner_buiness_townStaion = Utils.findRequiredViewAsType(source, R.id.nice_spinner_buiness_townstaion, "field 'nice_spinner_buiness_townStaion'", NiceSpinnersk.class);
    target.editGroupNameInputContent = Utils.findRequiredViewAsType(source, R.id.editgroupnameinputcontent, "field 'editGroupNameInputContent'", ClearEditTextNoClearSK.class);
    target.imageViewAddHeadMan = Utils.findRequiredViewAsType(source, R.id.imageviewaddheadman, "field 'imageViewAddHeadMan'", ImageView.class);
    target.textViewGroupHeadManInfo = Utils.findRequiredViewAsType(source, R.id.textviewgroupheadmaninfo, "field 'textViewGroupHeadManInfo'", MarqueTextView.class);
    target.layoutHeaderMan = Utils.findRequiredViewAsType(source, R.id.layoutheaderman, "field 'layoutHeaderMan'", RelativeLayout.class);
    target.layoutTeamMan = Utils.findRequiredViewAsType(source, R.id.layoutteamman, "field 'layoutTeamMan'", RelativeLayout.class);
    target.recyclerViewInPersonMemberList = Utils.findRequiredViewAsType(source, R.id.recyclerviewinpersonmemberlist, "field 'recyclerViewInPersonMemberList'", RecyclerView.class);
    target.roundTextViewInGroupAddSubmit = Utils.findRequiredViewAsType(source, R.id.roundtextviewingroupaddsubmit, "field 'roundTextViewInGroupAddSubmit'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    RunManGroupAddSubmitActivity target = this.target;
    // A second call throws instead of silently succeeding, because the first call cleared the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its own reference to the activity as well.
    this.target = null;

    target.nice_spinner_buiness_townStaion = null;
    target.editGroupNameInputContent = null;
    target.imageViewAddHeadMan = null;
    target.textViewGroupHeadManInfo = null;
    target.layoutHeaderMan = null;
    target.layoutTeamMan = null;
    target.recyclerViewInPersonMemberList = null;
    target.roundTextViewInGroupAddSubmit = null;
  }
}
