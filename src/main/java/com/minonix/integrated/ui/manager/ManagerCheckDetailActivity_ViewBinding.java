/*
 * Binds twenty-three views of ManagerCheckDetailActivity and releases them on unbind. Most are
 * read-only labels for a check record. The rest are the same yes/no radio group ids as the
 * add-submit form, a picture grid, feedback, stage and agree sections, an agree spinner, two
 * counting inputs, a timeline list and a submit control.
 */
package com.minonix.integrated.ui.manager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.views.FJEditTextCountEdit;
import com.minonix.integrated.views.NoScrollGridView;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

public class ManagerCheckDetailActivity_ViewBinding implements Unbinder {
  private ManagerCheckDetailActivity target;

  /**
   * Relies on the activity's content already being set, since the decor view is the lookup root.
   */
  public ManagerCheckDetailActivity_ViewBinding(ManagerCheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerCheckDetailActivity_ViewBinding(ManagerCheckDetailActivity target, View source) {
    this.target = target;

    // Lookups stop at the first missing id: a layout without textviewcheckzhicompanydetail leaves
    // only this first field set before the exception.
    target.textViewCheckMethodDetial = Utils.findRequiredViewAsType(source, R.id.textviewcheckmethoddetial, "field 'textViewCheckMethodDetial'", TextView.class);
    target.textViewCheckZhiCompanyDetail = Utils.findRequiredViewAsType(source, R.id.textviewcheckzhicompanydetail, "field 'textViewCheckZhiCompanyDetail'", TextView.class);
    target.textViewCheckTownCompanyDetail = Utils.findRequiredViewAsType(source, R.id.textviewchecktowncompanydetail, "field 'textViewCheckTownCompanyDetail'", TextView.class);
    target.textViewCheckCheckStationDetail = Utils.findRequiredViewAsType(source, R.id.textviewcheckcheckstationdetail, "field 'textViewCheckCheckStationDetail'", TextView.class);
    target.textViewDangerLevelDetail = Utils.findRequiredViewAsType(source, R.id.textviewdangerleveldetail, "field 'textViewDangerLevelDetail'", TextView.class);
    target.textViewBuinessTimeLengthDetail = Utils.findRequiredViewAsType(source, R.id.textviewbuinesstimelengthdetail, "field 'textViewBuinessTimeLengthDetail'", TextView.class);
    target.textViewStationPersonNameDetail = Utils.findRequiredViewAsType(source, R.id.textviewstationpersonnamedetail, "field 'textViewStationPersonNameDetail'", TextView.class);
    target.textViewStationPersonRunmanNameDetail = Utils.findRequiredViewAsType(source, R.id.textviewstationpersonrunmannamedetail, "field 'textViewStationPersonRunmanNameDetail'", TextView.class);
    // These three ids match those in the add-submit activity. Each activity resolves them in its
    // own window's view tree, so the two screens do not share these view instances.
    target.radioGroupHasProblem = Utils.findRequiredViewAsType(source, R.id.radiogrouphasproblem, "field 'radioGroupHasProblem'", RadioGroup.class);
    target.radiaoButtonYesChooseInRepair = Utils.findRequiredViewAsType(source, R.id.radiaobuttonyeschooseinrepair, "field 'radiaoButtonYesChooseInRepair'", RadioButton.class);
    target.radiaoButtonNoChooseInRepair = Utils.findRequiredViewAsType(source, R.id.radiaobuttonnochooseinrepair, "field 'radiaoButtonNoChooseInRepair'", RadioButton.class);
    target.linearLayoutHasProblem = Utils.findRequiredViewAsType(source, R.id.linearlayouthasproblem, "field 'linearLayoutHasProblem'", LinearLayout.class);
    target.textViewEvaCompleteWork = Utils.findRequiredViewAsType(source, R.id.textviewevacompletework, "field 'textViewEvaCompleteWork'", TextView.class);
    // NoScrollGridView is a project class; the lookup only checks that the view at
    // gridviewpicsmanagecheck is an instance of it.
    target.gridViewPicsManageCheck = Utils.findRequiredViewAsType(source, R.id.gridviewpicsmanagecheck, "field 'gridViewPicsManageCheck'", NoScrollGridView.class);
    // Three RoundLinearLayout sections are bound as whole views, at roundlinearlayoutfeedbackinfo,
    // roundlinearlayoutcheckstage and roundlinearlayoutagreen.
    target.roundLinearLayoutFeedBackInfo = Utils.findRequiredViewAsType(source, R.id.roundlinearlayoutfeedbackinfo, "field 'roundLinearLayoutFeedBackInfo'", RoundLinearLayout.class);
    target.editTextViewCheckFanKui = Utils.findRequiredViewAsType(source, R.id.edittextviewcheckfankui, "field 'editTextViewCheckFanKui'", FJEditTextCountEdit.class);
    target.niceSpinnerManageCheckAgree = Utils.findRequiredViewAsType(source, R.id.nice_spinner_managecheck_agree, "field 'niceSpinnerManageCheckAgree'", NiceSpinnersk.class);
    target.roundLinearLayoutCheckStage = Utils.findRequiredViewAsType(source, R.id.roundlinearlayoutcheckstage, "field 'roundLinearLayoutCheckStage'", RoundLinearLayout.class);
    target.recyclerViewManageCheckTimeLine = Utils.findRequiredViewAsType(source, R.id.recyclerviewmanagechecktimeline, "field 'recyclerViewManageCheckTimeLine'", RecyclerView.class);
    target.roundLinearLayoutAgreen = Utils.findRequiredViewAsType(source, R.id.roundlinearlayoutagreen, "field 'roundLinearLayoutAgreen'", RoundLinearLayout.class);
    // Both edit fields on this screen use FJEditTextCountEdit, so the views at these ids must be
    // that class or a subclass.
    target.editTextViewCheckCheckAgree = Utils.findRequiredViewAsType(source, R.id.edittextviewcheckcheckagree, "field 'editTextViewCheckCheckAgree'", FJEditTextCountEdit.class);
    target.textViewCheckBottom = Utils.findRequiredViewAsType(source, R.id.textviewcheckbottom, "field 'textViewCheckBottom'", TextView.class);
    target.layoutButtonInCheckSubmit = Utils.findRequiredViewAsType(source, R.id.layoutbuttoninchecksubmit, "field 'layoutButtonInCheckSubmit'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    ManagerCheckDetailActivity target = this.target;
    // Throws on a second unbind, because this.target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to one list and not the
    // other keeps its view after unbind.
    target.textViewCheckMethodDetial = null;
    target.textViewCheckZhiCompanyDetail = null;
    target.textViewCheckTownCompanyDetail = null;
    target.textViewCheckCheckStationDetail = null;
    target.textViewDangerLevelDetail = null;
    target.textViewBuinessTimeLengthDetail = null;
    target.textViewStationPersonNameDetail = null;
    target.textViewStationPersonRunmanNameDetail = null;
    target.radioGroupHasProblem = null;
    target.radiaoButtonYesChooseInRepair = null;
    target.radiaoButtonNoChooseInRepair = null;
    target.linearLayoutHasProblem = null;
    target.textViewEvaCompleteWork = null;
    target.gridViewPicsManageCheck = null;
    target.roundLinearLayoutFeedBackInfo = null;
    target.editTextViewCheckFanKui = null;
    target.niceSpinnerManageCheckAgree = null;
    target.roundLinearLayoutCheckStage = null;
    target.recyclerViewManageCheckTimeLine = null;
    target.roundLinearLayoutAgreen = null;
    target.editTextViewCheckCheckAgree = null;
    target.textViewCheckBottom = null;
    target.layoutButtonInCheckSubmit = null;
  }
}
