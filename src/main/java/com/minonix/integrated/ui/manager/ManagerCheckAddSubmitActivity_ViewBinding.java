/*
 * Binds the sixteen views of ManagerCheckAddSubmitActivity's form, and releases them all on
 * unbind. These are a scroll container, spinners and labels, a yes/no radio group with its two
 * buttons, a counting text input, an image list, a help label and a submit control. The
 * one-argument constructor takes the window as the root. The two-argument one accepts any root
 * view.
 */
package com.minonix.integrated.ui.manager;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.views.FJEditTextCountRepair;
import com.minonix.integrated.views.spinner.NiceSpinnersk;
import com.zhongjh.progresslibrary.widget.MaskProgressLayout;

public class ManagerCheckAddSubmitActivity_ViewBinding implements Unbinder {
  private ManagerCheckAddSubmitActivity target;

  /**
   * The decor view is the window's top view, so this works only after the activity's content has
   * been set.
   */
  public ManagerCheckAddSubmitActivity_ViewBinding(ManagerCheckAddSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerCheckAddSubmitActivity_ViewBinding(ManagerCheckAddSubmitActivity target,
      View source) {
    this.target = target;

    target.nestedScrollViewInChekInput = Utils.findRequiredViewAsType(source, R.id.nestedscrollviewinchekinput, "field 'nestedScrollViewInChekInput'", NestedScrollView.class);
    target.niceSpinnerCheckMethod = Utils.findRequiredViewAsType(source, R.id.nice_spinner_checkmethod, "field 'niceSpinnerCheckMethod'", NiceSpinnersk.class);
    // Although the id reads like a spinner, the field is typed TextView, so any TextView or
    // subclass at this id passes the check.
    target.textNiceSpinnerTownCompany = Utils.findRequiredViewAsType(source, R.id.nice_spinner_towncompany, "field 'textNiceSpinnerTownCompany'", TextView.class);
    target.niceSpinnerCheckStation = Utils.findRequiredViewAsType(source, R.id.nice_spinner_checkstation, "field 'niceSpinnerCheckStation'", NiceSpinnersk.class);
    target.textViewAreaManageCompany = Utils.findRequiredViewAsType(source, R.id.textviewareamanagecompany, "field 'textViewAreaManageCompany'", TextView.class);
    target.textViewDangerLevel = Utils.findRequiredViewAsType(source, R.id.textviewdangerlevel, "field 'textViewDangerLevel'", TextView.class);
    target.textViewBuinessTimeLength = Utils.findRequiredViewAsType(source, R.id.textviewbuinesstimelength, "field 'textViewBuinessTimeLength'", TextView.class);
    target.textViewStationPersonName = Utils.findRequiredViewAsType(source, R.id.textviewstationpersonname, "field 'textViewStationPersonName'", TextView.class);
    target.textViewStationPersonRunMan = Utils.findRequiredViewAsType(source, R.id.textviewstationpersonrunman, "field 'textViewStationPersonRunMan'", TextView.class);
    // The group and both buttons are bound separately, so the activity can read the group's
    // checked id or address each button directly.
    target.radioGroupHasProblem = Utils.findRequiredViewAsType(source, R.id.radiogrouphasproblem, "field 'radioGroupHasProblem'", RadioGroup.class);
    target.radiaoButtonYesChooseInRepair = Utils.findRequiredViewAsType(source, R.id.radiaobuttonyeschooseinrepair, "field 'radiaoButtonYesChooseInRepair'", RadioButton.class);
    target.radiaoButtonNoChooseInRepair = Utils.findRequiredViewAsType(source, R.id.radiaobuttonnochooseinrepair, "field 'radiaoButtonNoChooseInRepair'", RadioButton.class);
    // FJEditTextCountRepair is a project view; the view at edittextviewinputproblem must be that
    // class or a subclass.
    target.editTextViewInputProblem = Utils.findRequiredViewAsType(source, R.id.edittextviewinputproblem, "field 'editTextViewInputProblem'", FJEditTextCountRepair.class);
    target.textViewHelpInManageCheckBottom = Utils.findRequiredViewAsType(source, R.id.textviewhelpinmanagecheckbottom, "field 'textViewHelpInManageCheckBottom'", TextView.class);
    target.mpLimageListInManageCheck = Utils.findRequiredViewAsType(source, R.id.mplimagelistinmanagecheck, "field 'mpLimageListInManageCheck'", MaskProgressLayout.class);
    // Bound as RoundTextView even though the id and field names mention a layout; only the view's
    // runtime class matters for the check.
    target.layoutButtonAddSubmitInManageCheck = Utils.findRequiredViewAsType(source, R.id.layoutbuttonaddsubmitinmanagecheck, "field 'layoutButtonAddSubmitInManageCheck'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied before this.target is cleared, so the fields can still be nulled
    // through the local reference.
    ManagerCheckAddSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollViewInChekInput = null;
    target.niceSpinnerCheckMethod = null;
    target.textNiceSpinnerTownCompany = null;
    target.niceSpinnerCheckStation = null;
    target.textViewAreaManageCompany = null;
    target.textViewDangerLevel = null;
    target.textViewBuinessTimeLength = null;
    target.textViewStationPersonName = null;
    target.textViewStationPersonRunMan = null;
    target.radioGroupHasProblem = null;
    target.radiaoButtonYesChooseInRepair = null;
    target.radiaoButtonNoChooseInRepair = null;
    target.editTextViewInputProblem = null;
    target.textViewHelpInManageCheckBottom = null;
    target.mpLimageListInManageCheck = null;
    target.layoutButtonAddSubmitInManageCheck = null;
  }
}
