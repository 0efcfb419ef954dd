/*
 * Connects WorkDailyAddSubmitActivity's views to its fields through ButterKnife's Utils helpers
 * and routes taps on the submit button to clickInWorkDaily, with a debounced listener. unbind
 * undoes this: it clears the two fields and removes the button's listener.
 */
package com.minonix.integrated.ui.businbook;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;

public class WorkDailyAddSubmitActivity_ViewBinding implements Unbinder {
  private WorkDailyAddSubmitActivity target;

  private View layoutButtonWorkSubmitView;

  /**
   * With no source given, views are looked up under the activity window's decor view, so the
   * content view must already be set.
   */
  public WorkDailyAddSubmitActivity_ViewBinding(WorkDailyAddSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkDailyAddSubmitActivity_ViewBinding(final WorkDailyAddSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewWorkDaily = Utils.findRequiredViewAsType(source, R.id.recyclerviewinworkdaily, "field 'recyclerViewWorkDaily'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutbuttonworksubmit, "field 'layoutButtonWorkSubmit' and method 'clickInWorkDaily'");
    target.layoutButtonWorkSubmit = Utils.castView(view, R.id.layoutbuttonworksubmit, "field 'layoutButtonWorkSubmit'", RoundTextView.class);
    // The button view is kept here because unbind must detach its listener after the target's
    // fields are cleared.
    layoutButtonWorkSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInWorkDaily(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkDailyAddSubmitActivity target = this.target;
    // A second unbind call finds target null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewWorkDaily = null;
    target.layoutButtonWorkSubmit = null;

    layoutButtonWorkSubmitView.setOnClickListener(null);
    layoutButtonWorkSubmitView = null;
  }
}
