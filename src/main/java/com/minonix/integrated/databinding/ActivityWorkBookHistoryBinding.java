/*
 * Wraps the activity_work_book_history layout in an object of typed final fields. bind finds each
 * required child under the ConstraintLayout root, then calls the private constructor, and both
 * inflate methods route through bind. The first missing ID aborts binding with a
 * NullPointerException naming that ID. toolbarygxskout is held as a nested LayouttoobarBinding
 * rather than a view.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;

public final class ActivityWorkBookHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditTextNoClearSK etSearchinworkbookhistory;

  @NonNull
  public final ImageView imageviewmirro;

  @NonNull
  public final RoundRelativeLayout layoutsearchworkbuiness;

  @NonNull
  public final RecyclerView recyclerviewinworkbookhistory;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinworkhistory;

  @NonNull
  public final TextView textviewsearchinworkbookhistory;

  @NonNull
  public final TextView textviewshuxian;

  /**
   * A nested binding; the views inside this part of the layout are reached through its fields, not
   * through this class.
   */
  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  private ActivityWorkBookHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditTextNoClearSK etSearchinworkbookhistory, @NonNull ImageView imageviewmirro,
      @NonNull RoundRelativeLayout layoutsearchworkbuiness,
      @NonNull RecyclerView recyclerviewinworkbookhistory,
      @NonNull SmartRefreshLayout refreshlayoutinworkhistory,
      @NonNull TextView textviewsearchinworkbookhistory, @NonNull TextView textviewshuxian,
      @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.etSearchinworkbookhistory = etSearchinworkbookhistory;
    this.imageviewmirro = imageviewmirro;
    this.layoutsearchworkbuiness = layoutsearchworkbuiness;
    this.recyclerviewinworkbookhistory = recyclerviewinworkbookhistory;
    this.refreshlayoutinworkhistory = refreshlayoutinworkhistory;
    this.textviewsearchinworkbookhistory = textviewsearchinworkbookhistory;
    this.textviewshuxian = textviewshuxian;
    this.toolbarygxskout = toolbarygxskout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is returned and bound. When
    // attachToParent is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_book_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBookHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id left at the failing ID; later views are not
    // checked, so only one missing ID is ever reported per call.
    missingId: {
      // Underscore resource name mapped to a camelCase field; search the layout for
      // et_searchinworkbookhistory.
      id = R.id.et_searchinworkbookhistory;
      ClearEditTextNoClearSK etSearchinworkbookhistory = ViewBindings.findChildViewById(rootView, id);
      if (etSearchinworkbookhistory == null) {
        break missingId;
      }

      id = R.id.imageviewmirro;
      ImageView imageviewmirro = ViewBindings.findChildViewById(rootView, id);
      if (imageviewmirro == null) {
        break missingId;
      }

      id = R.id.layoutsearchworkbuiness;
      RoundRelativeLayout layoutsearchworkbuiness = ViewBindings.findChildViewById(rootView, id);
      if (layoutsearchworkbuiness == null) {
        break missingId;
      }

      id = R.id.recyclerviewinworkbookhistory;
      RecyclerView recyclerviewinworkbookhistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinworkbookhistory == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinworkhistory;
      SmartRefreshLayout refreshlayoutinworkhistory = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinworkhistory == null) {
        break missingId;
      }

      id = R.id.textviewsearchinworkbookhistory;
      TextView textviewsearchinworkbookhistory = ViewBindings.findChildViewById(rootView, id);
      if (textviewsearchinworkbookhistory == null) {
        break missingId;
      }

      id = R.id.textviewshuxian;
      TextView textviewshuxian = ViewBindings.findChildViewById(rootView, id);
      if (textviewshuxian == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      // Looked up as plain View with no type check, because it only serves as the root handed to
      // LayouttoobarBinding.bind.
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // Assumes the root element of the layout is a ConstraintLayout; any other root class fails
      // with ClassCastException here.
      return new ActivityWorkBookHistoryBinding((ConstraintLayout) rootView,
          etSearchinworkbookhistory, imageviewmirro, layoutsearchworkbuiness,
          recyclerviewinworkbookhistory, refreshlayoutinworkhistory, textviewsearchinworkbookhistory,
          textviewshuxian, binding_toolbarygxskout);
    }
    // For example, a missing textviewshuxian yields "Missing required view with ID:
    // <package>:id/textviewshuxian".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
