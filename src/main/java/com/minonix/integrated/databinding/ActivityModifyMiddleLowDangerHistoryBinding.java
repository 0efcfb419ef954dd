/*
 * Wraps activity_modify_middle_low_danger_history, exposing its ConstraintLayout root, a
 * RecyclerView, a SmartRefreshLayout and the nested LayouttoobarBinding built from
 * toolbarygxskout. Both inflate methods finish in bind, the only caller of the private
 * constructor. bind checks the three ids in order and throws on the first that cannot be found.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public final class ActivityModifyMiddleLowDangerHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewinmiddlelowhistory;

  /**
   * The lookup takes SmartRefreshLayout from this field's type, so a different view class under
   * this id fails with a ClassCastException inside bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayoutinmiddlelowhistory;

  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  private ActivityModifyMiddleLowDangerHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewinmiddlelowhistory,
      @NonNull SmartRefreshLayout refreshlayoutinmiddlelowhistory,
      @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.recyclerviewinmiddlelowhistory = recyclerviewinmiddlelowhistory;
    this.refreshlayoutinmiddlelowhistory = refreshlayoutinmiddlelowhistory;
    this.toolbarygxskout = toolbarygxskout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMiddleLowDangerHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMiddleLowDangerHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind needs, while a non-null
    // parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.activity_modify_middle_low_danger_history, parent, false);
    // Adding here, before bind runs, means a bind that throws leaves the root already added to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMiddleLowDangerHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerviewinmiddlelowhistory;
      RecyclerView recyclerviewinmiddlelowhistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinmiddlelowhistory == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinmiddlelowhistory;
      SmartRefreshLayout refreshlayoutinmiddlelowhistory = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinmiddlelowhistory == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // Called only after the null check, so LayouttoobarBinding.bind never receives null from
      // this method.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      return new ActivityModifyMiddleLowDangerHistoryBinding((ConstraintLayout) rootView,
          recyclerviewinmiddlelowhistory, refreshlayoutinmiddlelowhistory, binding_toolbarygxskout);
    }
    // For example, a layout lacking the refresh layout leaves id at
    // R.id.refreshlayoutinmiddlelowhistory, so the thrown message ends in
    // ":id/refreshlayoutinmiddlelowhistory".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
