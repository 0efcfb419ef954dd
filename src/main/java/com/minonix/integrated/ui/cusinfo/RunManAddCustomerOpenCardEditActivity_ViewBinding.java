/*
 * Looks up the views of RunManAddCustomerOpenCardEditActivity by id from its layout and stores
 * each one in the matching activity field, then sets those fields back to null on unbind. Two
 * constructors share the same lookup path and differ only in which root view is searched. Binding
 * must happen before the activity reads any of these fields, and unbind may be called only once
 * per binding.
 */
package com.minonix.integrated.ui.cusinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

public class RunManAddCustomerOpenCardEditActivity_ViewBinding implements Unbinder {
  private RunManAddCustomerOpenCardEditActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the activity's whole
   * view tree.
   */
  public RunManAddCustomerOpenCardEditActivity_ViewBinding(
      RunManAddCustomerOpenCardEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Butter Knife's findRequiredViewAsType throws if an id is not found under source or the view is
   * not of the given class. The quoted field text is only used in that error message.
   */
  public RunManAddCustomerOpenCardEditActivity_ViewBinding(
      RunManAddCustomerOpenCardEditActivity target, View source) {
    this.target = target;

    target.niceSpinnerPartofStaion = Utils.findRequiredViewAsType(source, R.id.nice_spinner_partofstaion, "field 'niceSpinnerPartofStaion'", NiceSpinnersk.class);
    target.niceSpinnerPartBankCode = Utils.findRequiredViewAsType(source, R.id.nice_spinner_partbankcode, "field 'niceSpinnerPartBankCode'", NiceSpinnersk.class);
    target.textViewStationName = Utils.findRequiredViewAsType(source, R.id.textviewstationname, "field 'textViewStationName'", TextView.class);
    target.textViewStationTypeAbc = Utils.findRequiredViewAsType(source, R.id.textviewstationtypeabc, "field 'textViewStationTypeAbc'", TextView.class);
    target.textViewStationCompany = Utils.findRequiredViewAsType(source, R.id.textviewstationcompany, "field 'textViewStationCompany'", TextView.class);
    target.editBuinessPersonNameContent = Utils.findRequiredViewAsType(source, R.id.editbuinesspersonnamecontent, "field 'editBuinessPersonNameContent'", ClearEditTextNoClearSK.class);
    target.editPersonPlaceContent = Utils.findRequiredViewAsType(source, R.id.editpersonplacecontent, "field 'editPersonPlaceContent'", ClearEditTextNoClearSK.class);
    target.editPersonPhoneNumberContent = Utils.findRequiredViewAsType(source, R.id.editpersonphonenumbercontent, "field 'editPersonPhoneNumberContent'", ClearEditTextNoClearSK.class);
    target.editOpenCardPersonIdCard = Utils.findRequiredViewAsType(source, R.id.editopencardpersonidcard, "field 'editOpenCardPersonIdCard'", ClearEditTextNoClearSK.class);
    target.imageViewCardScanPersonIdCard = Utils.findRequiredViewAsType(source, R.id.imageviewcardscanpersonidcard, "field 'imageViewCardScanPersonIdCard'", ImageView.class);
    target.editOpenCardPersonBankCard = Utils.findRequiredViewAsType(source, R.id.editopencardpersonbankcard, "field 'editOpenCardPersonBankCard'", ClearEditTextNoClearSK.class);
    target.imageViewCardScanPersonBankCard = Utils.findRequiredViewAsType(source, R.id.imageviewcardscanpersonbankcard, "field 'imageViewCardScanPersonBankCard'", ImageView.class);
    target.editPersonTrueNameInput = Utils.findRequiredViewAsType(source, R.id.editpersontruenameinput, "field 'editPersonTrueNameInput'", ClearEditTextNoClearSK.class);
    // This view is looked up and cast as a RelativeLayout, so the activity field must accept a
    // RelativeLayout whatever its name suggests.
    target.linearLayoutChooseBuinessInputTime = Utils.findRequiredViewAsType(source, R.id.linearlayoutchoosebuinessinputtime, "field 'linearLayoutChooseBuinessInputTime'", RelativeLayout.class);
    target.textViewStartTimeInInputTime = Utils.findRequiredViewAsType(source, R.id.textviewstarttimeininputtime, "field 'textViewStartTimeInInputTime'", TextView.class);
    target.textViewHelpInBottomInputPerson = Utils.findRequiredViewAsType(source, R.id.textviewhelpinbottominputperson, "field 'textViewHelpInBottomInputPerson'", TextView.class);
    target.layoutButtonOpenCardSubmit = Utils.findRequiredViewAsType(source, R.id.layoutbuttonopencardsubmit, "field 'layoutButtonOpenCardSubmit'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    RunManAddCustomerOpenCardEditActivity target = this.target;
    // target is set to null on the first call, so a second call reaches this check and throws
    // instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity no longer holds its views after unbinding. Any use of
    // these fields after this point sees null.
    target.niceSpinnerPartofStaion = null;
    target.niceSpinnerPartBankCode = null;
    target.textViewStationName = null;
    target.textViewStationTypeAbc = null;
    target.textViewStationCompany = null;
    target.editBuinessPersonNameContent = null;
    target.editPersonPlaceContent = null;
    target.editPersonPhoneNumberContent = null;
    target.editOpenCardPersonIdCard = null;
    target.imageViewCardScanPersonIdCard = null;
    target.editOpenCardPersonBankCard = null;
    target.imageViewCardScanPersonBankCard = null;
    target.editPersonTrueNameInput = null;
    target.linearLayoutChooseBuinessInputTime = null;
    target.textViewStartTimeInInputTime = null;
    target.textViewHelpInBottomInputPerson = null;
    target.layoutButtonOpenCardSubmit = null;
  }
}
