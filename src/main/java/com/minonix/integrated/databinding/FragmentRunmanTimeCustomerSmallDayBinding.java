/*
 * Binds the fragment_runman_time_customer_small_day layout, which must contain a RecyclerView and
 * a SmartRefreshLayout under a ConstraintLayout root. Both inflate overloads inflate the layout
 * and call bind, which returns an instance only if both children are found and throws otherwise.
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

public final class FragmentRunmanTimeCustomerSmallDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewinrunmantimecustomerlittleday;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinrunmantimecustomerlittleday;

  /**
   * Receives views that bind has already found; no checks are made here.
   */
  private FragmentRunmanTimeCustomerSmallDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewinrunmantimecustomerlittleday,
      @NonNull SmartRefreshLayout refreshlayoutinrunmantimecustomerlittleday) {
    this.rootView = rootView;
    this.recyclerviewinrunmantimecustomerlittleday = recyclerviewinrunmantimecustomerlittleday;
    this.refreshlayoutinrunmantimecustomerlittleday = refreshlayoutinrunmantimecustomerlittleday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunmanTimeCustomerSmallDayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunmanTimeCustomerSmallDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own top view for bind; any attaching is done
    // next with addView.
    View root = inflater.inflate(R.layout.fragment_runman_time_customer_small_day, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunmanTimeCustomerSmallDayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Leaving this label means a lookup failed, and id then names that child; a successful run
    // returns from inside the block.
    missingId: {
      id = R.id.recyclerviewinrunmantimecustomerlittleday;
      RecyclerView recyclerviewinrunmantimecustomerlittleday = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinrunmantimecustomerlittleday == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinrunmantimecustomerlittleday;
      SmartRefreshLayout refreshlayoutinrunmantimecustomerlittleday = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinrunmantimecustomerlittleday == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a ConstraintLayout.
      return new FragmentRunmanTimeCustomerSmallDayBinding((ConstraintLayout) rootView,
          recyclerviewinrunmantimecustomerlittleday, refreshlayoutinrunmantimecustomerlittleday);
    }
    // Example: if only the refresh layout is missing, the recycler lookup passes and the message
    // names refreshlayoutinrunmantimecustomerlittleday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
