/*
 * Binds the views of the WorkBookAddSubmitActivity layout to its fields. It also makes three of
 * those views call the activity's ClickInBuindessWorkView on click, through a debouncing listener.
 * unbind nulls every bound field, removes the three listeners, and drops the activity reference,
 * so it may run only once per binding.
 */
package com.minonix.integrated.ui.businbook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

/**
 * 自动生成的butterknife对象
 */
public class WorkBookAddSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value marks a binding that has already
     * been released.
     */
    private WorkBookAddSubmitActivity target;

    /**
     * Each clickable view is also kept here so that unbind can remove its listener after the
     * activity's fields are nulled.
     */
    private View view7f0a01de;
    private View view7f0a03c5;
    private View view7f0a03c7;

    /**
     * Searches from the window's decor view, so setContentView must already have run.
     */
    public WorkBookAddSubmitActivity_ViewBinding(WorkBookAddSubmitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong type throws here instead of
     * leaving a null field.
     */
    public WorkBookAddSubmitActivity_ViewBinding(final WorkBookAddSubmitActivity target, View source) {
        this.target = target;

        target.textViewSearchInWorkBook = Utils.findRequiredViewAsType(source, R.id.textviewsearchinworkbook, "field 'textViewSearchInWorkBook'", TextView.class);
        // The view is found untyped first, so the raw View can be kept and given a listener. It is
        // then cast for the TextView field.
        View view = Utils.findRequiredView(source, R.id.et_searchinaddworkbook, "field 'et_searchInAddWorkBook' and method 'ClickInBuindessWorkView'");
        target.et_searchInAddWorkBook = Utils.castView(view, R.id.et_searchinaddworkbook, "field 'et_searchInAddWorkBook'", TextView.class);
        view7f0a01de = view;
        // The debouncing listener drops repeated taps that arrive in quick succession. Each tap
        // passes the tapped view to the shared handler, which has to tell the three views apart by
        // that argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ClickInBuindessWorkView(p0);
            }
        });
        target.layoutButtonWorkSubmit = Utils.findRequiredViewAsType(source, R.id.layoutbuttonworksubmit, "field 'layoutButtonWorkSubmit'", RoundTextView.class);
        target.linearLayoutTopInfoAll = Utils.findRequiredViewAsType(source, R.id.linearlayouttopinfoall, "field 'linearLayoutTopInfoAll'", LinearLayout.class);
        target.niceSpinnerBuinessStationWorkBook = Utils.findRequiredViewAsType(source, R.id.nice_spinner_buiness_station_workbook, "field 'niceSpinnerBuinessStationWorkBook'", NiceSpinnersk.class);
        target.textViewPersonStation = Utils.findRequiredViewAsType(source, R.id.textviewpersonstation, "field 'textViewPersonStation'", TextView.class);
        target.textViewPersonIdCard = Utils.findRequiredViewAsType(source, R.id.textviewpersonidcard, "field 'textViewPersonIdCard'", TextView.class);
        target.textViewPersonPhoneNumber = Utils.findRequiredViewAsType(source, R.id.textviepersonphonenumber, "field 'textViewPersonPhoneNumber'", TextView.class);
        target.textViewPersonCustomerName = Utils.findRequiredViewAsType(source, R.id.textviewpersoncustomername, "field 'textViewPersonCustomerName'", TextView.class);
        target.textViewPersonBankPlace = Utils.findRequiredViewAsType(source, R.id.textviewpersonbankplace, "field 'textViewPersonBankPlace'", TextView.class);
        target.textViewPersonBankCard = Utils.findRequiredViewAsType(source, R.id.textviewpersonbankcard, "field 'textViewPersonBankCard'", TextView.class);
        target.niceSpinnerBuinessType = Utils.findRequiredViewAsType(source, R.id.nice_spinner_buiness_type_workbook, "field 'niceSpinnerBuinessType'", NiceSpinnersk.class);
        target.niceSpinnerProductType = Utils.findRequiredViewAsType(source, R.id.nice_spinner_product_type_workbook, "field 'niceSpinnerProductType'", NiceSpinnersk.class);
        target.editBuinessMoneyContent = Utils.findRequiredViewAsType(source, R.id.editbuinessmoneycontent, "field 'editBuinessMoneyContent'", ClearEditTextNoClearSK.class);
        target.textViewStartTimeInWorkBook = Utils.findRequiredViewAsType(source, R.id.textviewstarttimeinworkbook, "field 'textViewStartTimeInWorkBook'", TextView.class);
        target.textViewEndTimeInWorkBook = Utils.findRequiredViewAsType(source, R.id.textviewendtimeinworkbook, "field 'textViewEndTimeInWorkBook'", TextView.class);
        // The start-time row is stored as a RelativeLayout, so its layout element must be one, or
        // castView throws.
        View view2 = Utils.findRequiredView(source, R.id.linearlayoutchoosebuinesslinetime, "field 'linearLayoutChooseBuinessLineTime' and method 'ClickInBuindessWorkView'");
        target.linearLayoutChooseBuinessLineTime = Utils.castView(view2, R.id.linearlayoutchoosebuinesslinetime, "field 'linearLayoutChooseBuinessLineTime'", RelativeLayout.class);
        view7f0a03c5 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ClickInBuindessWorkView(p0);
            }
        });
        // The end-time row follows the same pattern and goes to the same click handler as the
        // other two views.
        View view3 = Utils.findRequiredView(source, R.id.linearlayoutchooseendlintime, "field 'linearLayoutChooseEndLinTime' and method 'ClickInBuindessWorkView'");
        target.linearLayoutChooseEndLinTime = Utils.castView(view3, R.id.linearlayoutchooseendlintime, "field 'linearLayoutChooseEndLinTime'", RelativeLayout.class);
        view7f0a03c7 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ClickInBuindessWorkView(p0);
            }
        });
        target.textViewHelpInWorkBook = Utils.findRequiredViewAsType(source, R.id.textviewhelpinworkbook, "field 'textViewHelpInWorkBook'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkBookAddSubmitActivity target = this.target;
        // A second unbind call reaches this throw because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewSearchInWorkBook = null;
        target.et_searchInAddWorkBook = null;
        target.layoutButtonWorkSubmit = null;
        target.linearLayoutTopInfoAll = null;
        target.niceSpinnerBuinessStationWorkBook = null;
        target.textViewPersonStation = null;
        target.textViewPersonIdCard = null;
        target.textViewPersonPhoneNumber = null;
        target.textViewPersonCustomerName = null;
        target.textViewPersonBankPlace = null;
        target.textViewPersonBankCard = null;
        target.niceSpinnerBuinessType = null;
        target.niceSpinnerProductType = null;
        target.editBuinessMoneyContent = null;
        target.textViewStartTimeInWorkBook = null;
        target.textViewEndTimeInWorkBook = null;
        target.linearLayoutChooseBuinessLineTime = null;
        target.linearLayoutChooseEndLinTime = null;
        target.textViewHelpInWorkBook = null;

        // Listeners are removed so the views no longer call into the activity. The stored
        // references are then dropped.
        view7f0a01de.setOnClickListener(null);
        view7f0a01de = null;
        view7f0a03c5.setOnClickListener(null);
        view7f0a03c5 = null;
        view7f0a03c7.setOnClickListener(null);
        view7f0a03c7 = null;
    }
}
