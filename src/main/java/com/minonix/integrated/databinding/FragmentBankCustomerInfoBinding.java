/*
 * Holds typed references to the children of fragment_bank_customer_info: a nested
 * ViewSearchCustomBinding, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in
 * bind, which also accepts a view inflated elsewhere. bind looks up each required child by id in a
 * fixed order. It either builds the holder through the private constructor or throws, naming the
 * first id it could not find, so every field of a built holder is non-null.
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

public final class FragmentBankCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the result of ViewSearchCustomBinding.bind on the child found under this id, so it is
   * a binding object rather than the view itself.
   */
  @NonNull
  public final ViewSearchCustomBinding layoutsearchinviewcustominbank;

  @NonNull
  public final RecyclerView recyclerviewinbankcustomer;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinbankcustomer;

  private FragmentBankCustomerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSearchCustomBinding layoutsearchinviewcustominbank,
      @NonNull RecyclerView recyclerviewinbankcustomer,
      @NonNull SmartRefreshLayout refreshlayoutinbankcustomer) {
    this.rootView = rootView;
    this.layoutsearchinviewcustominbank = layoutsearchinviewcustominbank;
    this.recyclerviewinbankcustomer = recyclerviewinbankcustomer;
    this.refreshlayoutinbankcustomer = refreshlayoutinbankcustomer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to derive layout params from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bank_customer_info, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCustomerInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Checks run in field order and stop at the first gap. If the list and the refresh layout
      // are both absent, the break at the list check fires and only recyclerviewinbankcustomer is
      // named.
      id = R.id.layoutsearchinviewcustominbank;
      View layoutsearchinviewcustominbank = ViewBindings.findChildViewById(rootView, id);
      if (layoutsearchinviewcustominbank == null) {
        break missingId;
      }
      ViewSearchCustomBinding binding_layoutsearchinviewcustominbank = ViewSearchCustomBinding.bind(layoutsearchinviewcustominbank);

      id = R.id.recyclerviewinbankcustomer;
      RecyclerView recyclerviewinbankcustomer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinbankcustomer == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinbankcustomer;
      SmartRefreshLayout refreshlayoutinbankcustomer = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinbankcustomer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with ClassCastException rather than with the missing-view error.
      return new FragmentBankCustomerInfoBinding((ConstraintLayout) rootView,
          binding_layoutsearchinviewcustominbank, recyclerviewinbankcustomer,
          refreshlayoutinbankcustomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
