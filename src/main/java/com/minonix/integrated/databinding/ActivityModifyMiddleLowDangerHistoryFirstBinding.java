/*
 * Gives typed access to activity_modify_middle_low_danger_history_first. Its ConstraintLayout root
 * holds a RecyclerView, a SmartRefreshLayout, a LinearLayout for the id
 * view_search_custominmodifyhistory and the nested LayouttoobarBinding of toolbarygxskout.
 * Inflation and binding share one path through bind, which resolves the ids in the order recycler,
 * refresh layout, toolbar, search view. It returns an instance only when every one of them is
 * present.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public final class ActivityModifyMiddleLowDangerHistoryFirstBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewlowdangerhistoryfirst;

  @NonNull
  public final SmartRefreshLayout refreshlayoutlowdangerhistoryfirst;

  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  /**
   * Camel-cased from the id view_search_custominmodifyhistory, and filled after the toolbar
   * binding.
   */
  @NonNull
  public final LinearLayout viewSearchCustominmodifyhistory;

  private ActivityModifyMiddleLowDangerHistoryFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewlowdangerhistoryfirst,
      @NonNull SmartRefreshLayout refreshlayoutlowdangerhistoryfirst,
      @NonNull LayouttoobarBinding toolbarygxskout,
      @NonNull LinearLayout viewSearchCustominmodifyhistory) {
    this.rootView = rootView;
    this.recyclerviewlowdangerhistoryfirst = recyclerviewlowdangerhistoryfirst;
    this.refreshlayoutlowdangerhistoryfirst = refreshlayoutlowdangerhistoryfirst;
    this.toolbarygxskout = toolbarygxskout;
    this.viewSearchCustominmodifyhistory = viewSearchCustominmodifyhistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMiddleLowDangerHistoryFirstBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMiddleLowDangerHistoryFirstBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params but is never attached to by the
    // inflater; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_modify_middle_low_danger_history_first, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMiddleLowDangerHistoryFirstBinding bind(@NonNull View rootView) {
    int id;
    // On a break, control skips the constructor and reaches the throw with id set to the lookup
    // that failed; a complete tree returns from inside the block.
    missingId: {
      id = R.id.recyclerviewlowdangerhistoryfirst;
      RecyclerView recyclerviewlowdangerhistoryfirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewlowdangerhistoryfirst == null) {
        break missingId;
      }

      id = R.id.refreshlayoutlowdangerhistoryfirst;
      SmartRefreshLayout refreshlayoutlowdangerhistoryfirst = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutlowdangerhistoryfirst == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // Runs before the fourth lookup, so a missing search view still causes
      // LayouttoobarBinding.bind to be called, and its result is discarded when bind throws.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      id = R.id.view_search_custominmodifyhistory;
      LinearLayout viewSearchCustominmodifyhistory = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchCustominmodifyhistory == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout, and it is tried
      // only after all four children are found.
      return new ActivityModifyMiddleLowDangerHistoryFirstBinding((ConstraintLayout) rootView,
          recyclerviewlowdangerhistoryfirst, refreshlayoutlowdangerhistoryfirst,
          binding_toolbarygxskout, viewSearchCustominmodifyhistory);
    }
    // If only the toolbar is missing, id is R.id.toolbarygxskout here and the message ends in
    // ":id/toolbarygxskout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
