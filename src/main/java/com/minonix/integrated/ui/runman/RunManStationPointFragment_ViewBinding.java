/*
 * Connects RunManStationPointFragment's eleven bound view fields to views found by id under a
 * given root, and unbind sets the same eleven fields back to null. Each lookup names its field in
 * a message, so a missing or wrongly typed view reports which field failed. The binding holds the
 * fragment in target until unbind, which can succeed once.
 */
package com.minonix.integrated.ui.runman;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

/**
 * This class has only a two-argument constructor, so the caller must pass the fragment's inflated
 * root view as source.
 */
public class RunManStationPointFragment_ViewBinding implements Unbinder {
  private RunManStationPointFragment target;

  @UiThread
  public RunManStationPointFragment_ViewBinding(RunManStationPointFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent under source or the view is not of the
    // given class, and the quoted text identifies the field in that failure.
    target.refreshLayoutInRunMansRankStationPoint = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinrunmansrankstationpoint, "field 'refreshLayoutInRunMansRankStationPoint'", SmartRefreshLayout.class);
    target.recyclerViewInRunmanBankRankStationPoint = Utils.findRequiredViewAsType(source, R.id.recyclerviewinrunmanbankrankstationpoint, "field 'recyclerViewInRunmanBankRankStationPoint'", RecyclerView.class);
    // The header lookups run in the order slot 2, 1, 3, matching the order the fields are declared
    // in. Each lookup is independent, so the order has no effect.
    target.textViewTitleTopNum2 = Utils.findRequiredViewAsType(source, R.id.textviewtitletopnum2, "field 'textViewTitleTopNum2'", TextView.class);
    target.textViewNumber2MouthDayAverage = Utils.findRequiredViewAsType(source, R.id.textviewnumber2yuerijun, "field 'textViewNumber2MouthDayAverage'", TextView.class);
    target.textViewNumber2YetToFilled = Utils.findRequiredViewAsType(source, R.id.textviewnumber2yuedu, "field 'textViewNumber2YetToFilled'", TextView.class);
    target.textViewTitleTopNum1 = Utils.findRequiredViewAsType(source, R.id.textviewtitletopnum1, "field 'textViewTitleTopNum1'", TextView.class);
    target.textViewNumber1MouthDayAverage = Utils.findRequiredViewAsType(source, R.id.textviewnumber1yuerijun, "field 'textViewNumber1MouthDayAverage'", TextView.class);
    target.textViewNumber1YetToFilled = Utils.findRequiredViewAsType(source, R.id.textviewnumber1yuedu, "field 'textViewNumber1YetToFilled'", TextView.class);
    target.textViewTitleTopNum3 = Utils.findRequiredViewAsType(source, R.id.textviewtitletopnum3, "field 'textViewTitleTopNum3'", TextView.class);
    target.textViewNumber3MouthDayAverage = Utils.findRequiredViewAsType(source, R.id.textviewnumber3yuerijun, "field 'textViewNumber3MouthDayAverage'", TextView.class);
    target.textViewNumber3YetToFilled = Utils.findRequiredViewAsType(source, R.id.textviewnumber3yuedu, "field 'textViewNumber3YetToFilled'", TextView.class);
  }

  @Override
  public void unbind() {
    RunManStationPointFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first call has already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds no references to these views, and any use of these fields
    // hits null until they are bound again.
    target.refreshLayoutInRunMansRankStationPoint = null;
    target.recyclerViewInRunmanBankRankStationPoint = null;
    target.textViewTitleTopNum2 = null;
    target.textViewNumber2MouthDayAverage = null;
    target.textViewNumber2YetToFilled = null;
    target.textViewTitleTopNum1 = null;
    target.textViewNumber1MouthDayAverage = null;
    target.textViewNumber1YetToFilled = null;
    target.textViewTitleTopNum3 = null;
    target.textViewNumber3MouthDayAverage = null;
    target.textViewNumber3YetToFilled = null;
  }
}
