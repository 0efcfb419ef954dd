/*
 * Copies views from a fragment's inflated layout into the fragment's fields and later clears them.
 * The constructor looks up a refresh layout, a recycler view and nine text views (three per
 * numbered group) under the given source view, and stores each one in the matching target field.
 * unbind nulls those same fields and drops the stored target, so it can run only once after
 * construction.
 */
package com.minonix.integrated.ui.runman;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public class RunManTownPointFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, where null marks the bindings as already cleared.
   */
  private RunManTownPointFragment target;

  @UiThread
  public RunManTownPointFragment_ViewBinding(RunManTownPointFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class, and the quoted text names the field in that error. Order does not matter because
    // every lookup is independent.
    target.refreshLayoutInRunmanBankRank = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinrunmanbankrank, "field 'refreshLayoutInRunmanBankRank'", SmartRefreshLayout.class);
    target.recyclerViewInRunManBankRank = Utils.findRequiredViewAsType(source, R.id.recyclerviewinrunmanbankrank, "field 'recyclerViewInRunManBankRank'", RecyclerView.class);
    target.textViewTitleTopNumber2 = Utils.findRequiredViewAsType(source, R.id.textviewtitletopnumber2, "field 'textViewTitleTopNumber2'", TextView.class);
    target.textViewNumber2MouthAdd = Utils.findRequiredViewAsType(source, R.id.textviewnumber2yuezeng, "field 'textViewNumber2MouthAdd'", TextView.class);
    target.textViewNumber2GrandTotal = Utils.findRequiredViewAsType(source, R.id.textviewnumber2leiji, "field 'textViewNumber2GrandTotal'", TextView.class);
    target.textViewTitleTopNumber1 = Utils.findRequiredViewAsType(source, R.id.textviewtitletopnumber1, "field 'textViewTitleTopNumber1'", TextView.class);
    target.textViewNumber1MouthAdd = Utils.findRequiredViewAsType(source, R.id.textviewnumber1yuezeng, "field 'textViewNumber1MouthAdd'", TextView.class);
    target.textViewNumber1GrandTotal = Utils.findRequiredViewAsType(source, R.id.textviewnumber1leiji, "field 'textViewNumber1GrandTotal'", TextView.class);
    target.textViewTitleTopNumber3 = Utils.findRequiredViewAsType(source, R.id.textviewtitletopnumber3, "field 'textViewTitleTopNumber3'", TextView.class);
    target.textViewNumber3MouthAdd = Utils.findRequiredViewAsType(source, R.id.textviewnumber3yuezeng, "field 'textViewNumber3MouthAdd'", TextView.class);
    target.textViewNumber3GrandTotal = Utils.findRequiredViewAsType(source, R.id.textviewnumber3leiji, "field 'textViewNumber3GrandTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before the views are nulled, so a
    // second call sees null and throws instead of silently doing nothing.
    RunManTownPointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayoutInRunmanBankRank = null;
    target.recyclerViewInRunManBankRank = null;
    target.textViewTitleTopNumber2 = null;
    target.textViewNumber2MouthAdd = null;
    target.textViewNumber2GrandTotal = null;
    target.textViewTitleTopNumber1 = null;
    target.textViewNumber1MouthAdd = null;
    target.textViewNumber1GrandTotal = null;
    target.textViewTitleTopNumber3 = null;
    target.textViewNumber3MouthAdd = null;
    target.textViewNumber3GrandTotal = null;
  }
}
