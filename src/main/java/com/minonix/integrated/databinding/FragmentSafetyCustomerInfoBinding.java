/*
 * Binds the fragment_safety_customer_info layout, exposing its search area as a nested
 * ViewSearchCustomBinding next to a RecyclerView and a SmartRefreshLayout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the three children in order, wraps
 * the search view through ViewSearchCustomBinding.bind, and builds an instance only when all are
 * found; otherwise it throws with the missing id's name.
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

public final class FragmentSafetyCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the binding made from the view with id layoutsearchinviewcustom, not the view itself.
   */
  @NonNull
  public final ViewSearchCustomBinding layoutsearchinviewcustom;

  @NonNull
  public final RecyclerView recyclerviewinsafetycustomer;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinsafetycustomer;

  private FragmentSafetyCustomerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSearchCustomBinding layoutsearchinviewcustom,
      @NonNull RecyclerView recyclerviewinsafetycustomer,
      @NonNull SmartRefreshLayout refreshlayoutinsafetycustomer) {
    this.rootView = rootView;
    this.layoutsearchinviewcustom = layoutsearchinviewcustom;
    this.recyclerviewinsafetycustomer = recyclerviewinsafetycustomer;
    this.refreshlayoutinsafetycustomer = refreshlayoutinsafetycustomer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's top view that bind needs; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_safety_customer_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyCustomerInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.layoutsearchinviewcustom;
      // Kept as a plain View because it is only handed to ViewSearchCustomBinding.bind.
      View layoutsearchinviewcustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutsearchinviewcustom == null) {
        break missingId;
      }
      // Happens before the last two lookups, so the nested binding is made even if a later child
      // is missing and bind then throws.
      ViewSearchCustomBinding binding_layoutsearchinviewcustom = ViewSearchCustomBinding.bind(layoutsearchinviewcustom);

      id = R.id.recyclerviewinsafetycustomer;
      RecyclerView recyclerviewinsafetycustomer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinsafetycustomer == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinsafetycustomer;
      SmartRefreshLayout refreshlayoutinsafetycustomer = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinsafetycustomer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a root of another type.
      return new FragmentSafetyCustomerInfoBinding((ConstraintLayout) rootView,
          binding_layoutsearchinviewcustom, recyclerviewinsafetycustomer,
          refreshlayoutinsafetycustomer);
    }
    // Example: if refreshlayoutinsafetycustomer alone is missing, the first two lookups pass, id
    // holds that id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
