/*
 * Binds activity_modify_middle_low_danager_add_submit_search to typed fields under a
 * ConstraintLayout root: a RecyclerView, a SmartRefreshLayout, a LinearLayout and the nested
 * LayouttoobarBinding for toolbarygxskout. Inflation always goes through bind. bind checks the
 * four ids in the order recycler, refresh layout, toolbar, search view, and any absent one stops
 * the process with a NullPointerException naming it.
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

public final class ActivityModifyMiddleLowDanagerAddSubmitSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclervieaddmiddletlowsearch;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinmodifysearch;

  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  /**
   * Filled from the id view_search_custominmodifysearch, whose underscores are dropped in this
   * field's name.
   */
  @NonNull
  public final LinearLayout viewSearchCustominmodifysearch;

  private ActivityModifyMiddleLowDanagerAddSubmitSearchBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclervieaddmiddletlowsearch,
      @NonNull SmartRefreshLayout refreshlayoutinmodifysearch,
      @NonNull LayouttoobarBinding toolbarygxskout,
      @NonNull LinearLayout viewSearchCustominmodifysearch) {
    this.rootView = rootView;
    this.recyclervieaddmiddletlowsearch = recyclervieaddmiddletlowsearch;
    this.refreshlayoutinmodifysearch = refreshlayoutinmodifysearch;
    this.toolbarygxskout = toolbarygxskout;
    this.viewSearchCustominmodifysearch = viewSearchCustominmodifysearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMiddleLowDanagerAddSubmitSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMiddleLowDanagerAddSubmitSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies the root's layout params; the inflater is told not to attach,
    // so the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_modify_middle_low_danager_add_submit_search,
        parent, false);
    // A true flag with a null parent ends in a NullPointerException from this call instead of an
    // attached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMiddleLowDanagerAddSubmitSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclervieaddmiddletlowsearch;
      RecyclerView recyclervieaddmiddletlowsearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclervieaddmiddletlowsearch == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinmodifysearch;
      SmartRefreshLayout refreshlayoutinmodifysearch = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinmodifysearch == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // Runs before the search view is looked up, so LayouttoobarBinding.bind has already been
      // called even when view_search_custominmodifysearch turns out to be missing and bind then
      // throws.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      id = R.id.view_search_custominmodifysearch;
      LinearLayout viewSearchCustominmodifysearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchCustominmodifysearch == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, with the toolbar binding before the search
      // LinearLayout, and the root cast needs a ConstraintLayout.
      return new ActivityModifyMiddleLowDanagerAddSubmitSearchBinding((ConstraintLayout) rootView,
          recyclervieaddmiddletlowsearch, refreshlayoutinmodifysearch, binding_toolbarygxskout,
          viewSearchCustominmodifysearch);
    }
    // With the search view absent, id still holds R.id.view_search_custominmodifysearch, so the
    // message ends in ":id/view_search_custominmodifysearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
