/*
 * Builds a typed handle on R.layout.activity_run_bank_rank, which has a tab layout, a ViewPager2
 * and an included toolbar. inflate creates the tree without attaching it first, then hands it to
 * bind. bind checks the three children in field order, wraps the toolbar in a nested binding and
 * reports the first missing id as a NullPointerException.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.minonix.integrated.R;

public final class ActivityRunBankRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutRunmanbankrank;

  /**
   * Stored as a nested binding, so the toolbar's own views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  @NonNull
  public final ViewPager2 viewpagerinrunmanbankrank;

  private ActivityRunBankRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutRunmanbankrank, @NonNull LayouttoobarBinding toolbarygxskout,
      @NonNull ViewPager2 viewpagerinrunmanbankrank) {
    this.rootView = rootView;
    this.tabLayoutRunmanbankrank = tabLayoutRunmanbankrank;
    this.toolbarygxskout = toolbarygxskout;
    this.viewpagerinrunmanbankrank = viewpagerinrunmanbankrank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunBankRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunBankRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, and attachment happens below only when
    // asked for, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_run_bank_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunBankRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the view that was not found.
    int id;
    missingId: {
      // Lookups run tab layout, toolbar, then pager, so the first of these missing is the one
      // named in the exception.
      id = R.id.tab_layout_runmanbankrank;
      TabLayout tabLayoutRunmanbankrank = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRunmanbankrank == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // The toolbar binding is built before the pager is checked; a missing pager therefore
      // discards a toolbar binding that was already made.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      id = R.id.viewpagerinrunmanbankrank;
      ViewPager2 viewpagerinrunmanbankrank = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerinrunmanbankrank == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all three children were found.
      return new ActivityRunBankRankBinding((ConstraintLayout) rootView, tabLayoutRunmanbankrank,
          binding_toolbarygxskout, viewpagerinrunmanbankrank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
