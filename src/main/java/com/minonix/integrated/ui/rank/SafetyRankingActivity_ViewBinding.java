/*
 * Fills SafetyRankingActivity's fourteen view fields by id from a given view, then sets all
 * fourteen back to null on unbind. The fields are one ClearEditTextNoClearSK, three TextViews, six
 * NiceSpinnersk spinners, three LinearLayouts, one SmartRefreshLayout and one RecyclerView.
 * Binding must finish before the activity uses these fields, and the activity must stop using them
 * after unbind.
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

public class SafetyRankingActivity_ViewBinding implements Unbinder {
  private SafetyRankingActivity target;

  @UiThread
  public SafetyRankingActivity_ViewBinding(SafetyRankingActivity target) {
    // With no view given, the lookups search the window's decor view, so every id in the
    // activity's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyRankingActivity_ViewBinding(SafetyRankingActivity target, View source) {
    // target is stored before the lookups so that unbind can later find and clear this same
    // activity's fields.
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another class,
    // and the quoted field name appears in that message. A layout change that removes or retypes
    // any of these ids therefore fails here, when the views are bound.
    target.et_searchInCustomSmall = Utils.findRequiredViewAsType(source, R.id.et_searchincustomsmall, "field 'et_searchInCustomSmall'", ClearEditTextNoClearSK.class);
    target.textViewSearchInCustomSmall = Utils.findRequiredViewAsType(source, R.id.textviewsearchincustomsmall, "field 'textViewSearchInCustomSmall'", TextView.class);
    target.niceSpinnerCompanyRange = Utils.findRequiredViewAsType(source, R.id.nice_spinner_companyrange, "field 'niceSpinnerCompanyRange'", NiceSpinnersk.class);
    target.niceSpinnerSafetyType = Utils.findRequiredViewAsType(source, R.id.nice_spinner_safetytype, "field 'niceSpinnerSafetyType'", NiceSpinnersk.class);
    // The year and month fields share their names with BankRankingActivity but bind the ids ending
    // in _safety, so each screen's layout needs its own copies of these ids.
    target.niceSpinnerTimeYear = Utils.findRequiredViewAsType(source, R.id.nice_spinner_time_year_safety, "field 'niceSpinnerTimeYear'", NiceSpinnersk.class);
    target.niceSpinnerTimeMonth = Utils.findRequiredViewAsType(source, R.id.nice_spinner_time_month_safety, "field 'niceSpinnerTimeMonth'", NiceSpinnersk.class);
    // The field named relativeLayout is looked up and cast as a LinearLayout, so its layout
    // element must be a LinearLayout or a subclass.
    target.relativeLayoutTopSelectInfosSafety = Utils.findRequiredViewAsType(source, R.id.relativelayouttopselectinfossafety, "field 'relativeLayoutTopSelectInfosSafety'", LinearLayout.class);
    target.linearLayoutStationContentSafety = Utils.findRequiredViewAsType(source, R.id.linearlayoutstationcontentsafety, "field 'linearLayoutStationContentSafety'", LinearLayout.class);
    target.niceSpinnerStationBottomSelectSafety = Utils.findRequiredViewAsType(source, R.id.nice_spinner_station_select_safety, "field 'niceSpinnerStationBottomSelectSafety'", NiceSpinnersk.class);
    target.linearLayoutTownContentSafety = Utils.findRequiredViewAsType(source, R.id.linearlayouttowncontentsafety, "field 'linearLayoutTownContentSafety'", LinearLayout.class);
    target.niceSpinnerTownBottomSelectSafety = Utils.findRequiredViewAsType(source, R.id.nice_spinner_townbottom_select_safety, "field 'niceSpinnerTownBottomSelectSafety'", NiceSpinnersk.class);
    target.refreshLayoutInStationSafetyRank = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinstationsafetyrank, "field 'refreshLayoutInStationSafetyRank'", SmartRefreshLayout.class);
    target.recyclerViewInStationSafetyRank = Utils.findRequiredViewAsType(source, R.id.recyclerviewinstationsafetyrank, "field 'recyclerViewInStationSafetyRank'", RecyclerView.class);
    target.textViewTitleHeaderFlagSafety = Utils.findRequiredViewAsType(source, R.id.textviewtitleheaderflagsafety, "field 'textViewTitleHeaderFlagSafety'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyRankingActivity target = this.target;
    // target is read, checked and nulled before the fields are cleared, so the first call clears
    // them and any repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, releasing the
    // activity's references to its views.
    target.et_searchInCustomSmall = null;
    target.textViewSearchInCustomSmall = null;
    target.niceSpinnerCompanyRange = null;
    target.niceSpinnerSafetyType = null;
    target.niceSpinnerTimeYear = null;
    target.niceSpinnerTimeMonth = null;
    target.relativeLayoutTopSelectInfosSafety = null;
    target.linearLayoutStationContentSafety = null;
    target.niceSpinnerStationBottomSelectSafety = null;
    target.linearLayoutTownContentSafety = null;
    target.niceSpinnerTownBottomSelectSafety = null;
    target.refreshLayoutInStationSafetyRank = null;
    target.recyclerViewInStationSafetyRank = null;
    target.textViewTitleHeaderFlagSafety = null;
  }
}
