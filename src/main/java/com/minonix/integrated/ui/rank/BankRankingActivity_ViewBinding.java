/*
 * Fills BankRankingActivity's fourteen view fields by id from a given view, then sets all fourteen
 * back to null on unbind. The fields are one ClearEditTextNoClearSK, two TextViews, six
 * NiceSpinnersk spinners, three LinearLayouts, one SmartRefreshLayout and one RecyclerView.
 * Binding must finish before the activity touches these fields, and the activity must stop using
 * them after unbind.
 */
package com.minonix.integrated.ui.rank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

public class BankRankingActivity_ViewBinding implements Unbinder {
  private BankRankingActivity target;

  @UiThread
  public BankRankingActivity_ViewBinding(BankRankingActivity target) {
    // With no view given, the lookups search the window's decor view, so ids anywhere in the
    // activity's layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankRankingActivity_ViewBinding(BankRankingActivity target, View source) {
    // target is stored first so that unbind knows which activity's fields to clear.
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the
    // requested class. The quoted "field '...'" text names the field in that message, so a layout
    // that drops or retypes an id fails here at bind time rather than later with a null field.
    target.et_searchInCustomSmall = Utils.findRequiredViewAsType(source, R.id.et_searchincustomsmall, "field 'et_searchInCustomSmall'", ClearEditTextNoClearSK.class);
    target.textViewSearchInCustomSmall = Utils.findRequiredViewAsType(source, R.id.textviewsearchincustomsmall, "field 'textViewSearchInCustomSmall'", TextView.class);
    target.niceSpinnerCompany = Utils.findRequiredViewAsType(source, R.id.nice_spinner_companyrangebank, "field 'niceSpinnerCompany'", NiceSpinnersk.class);
    // Although the field is named relativeLayout, it is looked up and cast as a LinearLayout, so
    // the element with this id must be a LinearLayout or a subclass of one.
    target.relativeLayoutTopSelectInfos = Utils.findRequiredViewAsType(source, R.id.relativelayouttopselectinfos, "field 'relativeLayoutTopSelectInfos'", LinearLayout.class);
    target.linearLayoutStationContent = Utils.findRequiredViewAsType(source, R.id.linearlayoutstationcontent, "field 'linearLayoutStationContent'", LinearLayout.class);
    target.linearLayoutTownContent = Utils.findRequiredViewAsType(source, R.id.linearlayouttowncontent, "field 'linearLayoutTownContent'", LinearLayout.class);
    target.niceSpinnerStationBottomSelect = Utils.findRequiredViewAsType(source, R.id.nice_spinner_station_select, "field 'niceSpinnerStationBottomSelect'", NiceSpinnersk.class);
    target.niceSpinnerTownBottomSelect = Utils.findRequiredViewAsType(source, R.id.nice_spinner_townbottom_select, "field 'niceSpinnerTownBottomSelect'", NiceSpinnersk.class);
    target.niceSpinnerBankChoose = Utils.findRequiredViewAsType(source, R.id.nice_spinner_bankchoose, "field 'niceSpinnerBankChoose'", NiceSpinnersk.class);
    // The year and month spinners bind the unsuffixed ids here, while SafetyRankingActivity binds
    // fields with the same names to ids ending in _safety.
    target.niceSpinnerTimeYear = Utils.findRequiredViewAsType(source, R.id.nice_spinner_time_year, "field 'niceSpinnerTimeYear'", NiceSpinnersk.class);
    target.niceSpinnerTimeMonth = Utils.findRequiredViewAsType(source, R.id.nice_spinner_time_month, "field 'niceSpinnerTimeMonth'", NiceSpinnersk.class);
    target.textViewTitleHeaderFlagBank = Utils.findRequiredViewAsType(source, R.id.textviewtitleheaderflagbank, "field 'textViewTitleHeaderFlagBank'", TextView.class);
    target.refreshLayoutInStationBankRank = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinstationbankrank, "field 'refreshLayoutInStationBankRank'", SmartRefreshLayout.class);
    target.recyclerViewInStationBankRank = Utils.findRequiredViewAsType(source, R.id.recyclerviewinstationbankrank, "field 'recyclerViewInStationBankRank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankRankingActivity target = this.target;
    // target is read, checked and nulled before any field is cleared, so the first unbind clears
    // the fields and any later call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order, releasing the
    // activity's hold on these views.
    target.et_searchInCustomSmall = null;
    target.textViewSearchInCustomSmall = null;
    target.niceSpinnerCompany = null;
    target.relativeLayoutTopSelectInfos = null;
    target.linearLayoutStationContent = null;
    target.linearLayoutTownContent = null;
    target.niceSpinnerStationBottomSelect = null;
    target.niceSpinnerTownBottomSelect = null;
    target.niceSpinnerBankChoose = null;
    target.niceSpinnerTimeYear = null;
    target.niceSpinnerTimeMonth = null;
    target.textViewTitleHeaderFlagBank = null;
    target.refreshLayoutInStationBankRank = null;
    target.recyclerViewInStationBankRank = null;
  }
}
