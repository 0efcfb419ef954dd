/*
 * Binds the fragment_time_customer_large_day layout, which needs a RecyclerView and a
 * SmartRefreshLayout beneath a ConstraintLayout root. The inflate overloads inflate the layout and
 * pass its root to bind, which returns an instance only when both children are found and otherwise
 * throws, naming the missing id.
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

public final class FragmentTimeCustomerLargeDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewintimecustomerlargeday;

  @NonNull
  public final SmartRefreshLayout refreshlayoutintimecustomerlargeday;

  /**
   * Stores the two views found by bind, which has already ruled out null.
   */
  private FragmentTimeCustomerLargeDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewintimecustomerlargeday,
      @NonNull SmartRefreshLayout refreshlayoutintimecustomerlargeday) {
    this.rootView = rootView;
    this.recyclerviewintimecustomerlargeday = recyclerviewintimecustomerlargeday;
    this.refreshlayoutintimecustomerlargeday = refreshlayoutintimecustomerlargeday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeCustomerLargeDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stands alone with no parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeCustomerLargeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout's own top view; attaching, when asked
    // for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_time_customer_large_day, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeCustomerLargeDayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup leaves this block with id set to the failed child; success returns from
    // inside it.
    missingId: {
      id = R.id.recyclerviewintimecustomerlargeday;
      RecyclerView recyclerviewintimecustomerlargeday = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewintimecustomerlargeday == null) {
        break missingId;
      }

      id = R.id.refreshlayoutintimecustomerlargeday;
      SmartRefreshLayout refreshlayoutintimecustomerlargeday = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutintimecustomerlargeday == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTimeCustomerLargeDayBinding((ConstraintLayout) rootView,
          recyclerviewintimecustomerlargeday, refreshlayoutintimecustomerlargeday);
    }
    // Example: if the recycler view is absent, id is still
    // R.id.recyclerviewintimecustomerlargeday, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
