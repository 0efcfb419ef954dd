/*
 * Gives typed access to the three required children of fragment_bank_customer_info_runman: a
 * nested ViewSearchCustomBinding, a RecyclerView and a SmartRefreshLayout. Callers either inflate,
 * which always finishes by calling bind, or call bind directly on a view they already have. bind
 * resolves the children one by one and constructs the holder only when all three are present.
 * Otherwise it throws before any holder exists.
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

public final class FragmentBankCustomerInfoRunmanBinding implements ViewBinding {
  /**
   * This is the view handed to bind, returned unchanged by getRoot; after inflate it is the
   * freshly inflated layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewSearchCustomBinding layoutsearchinviewcustominbankrunman;

  @NonNull
  public final RecyclerView recyclerviewinbankcustomerrunman;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinbankcustomerrunman;

  /**
   * The constructor is private, so bind is the only way in, and its null checks cover every
   * argument.
   */
  private FragmentBankCustomerInfoRunmanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSearchCustomBinding layoutsearchinviewcustominbankrunman,
      @NonNull RecyclerView recyclerviewinbankcustomerrunman,
      @NonNull SmartRefreshLayout refreshlayoutinbankcustomerrunman) {
    this.rootView = rootView;
    this.layoutsearchinviewcustominbankrunman = layoutsearchinviewcustominbankrunman;
    this.recyclerviewinbankcustomerrunman = recyclerviewinbankcustomerrunman;
    this.refreshlayoutinbankcustomerrunman = refreshlayoutinbankcustomerrunman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankCustomerInfoRunmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankCustomerInfoRunmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever the flag says, so the inflater never attaches. The parent only
    // shapes the root's layout params, and attaching happens in the next step if asked for.
    View root = inflater.inflate(R.layout.fragment_bank_customer_info_runman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCustomerInfoRunmanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.layoutsearchinviewcustominbankrunman;
      // ViewBindings.findChildViewById searches below rootView; a null result means no view with
      // this id exists there.
      View layoutsearchinviewcustominbankrunman = ViewBindings.findChildViewById(rootView, id);
      if (layoutsearchinviewcustominbankrunman == null) {
        break missingId;
      }
      ViewSearchCustomBinding binding_layoutsearchinviewcustominbankrunman = ViewSearchCustomBinding.bind(layoutsearchinviewcustominbankrunman);

      id = R.id.recyclerviewinbankcustomerrunman;
      RecyclerView recyclerviewinbankcustomerrunman = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinbankcustomerrunman == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinbankcustomerrunman;
      SmartRefreshLayout refreshlayoutinbankcustomerrunman = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinbankcustomerrunman == null) {
        break missingId;
      }

      return new FragmentBankCustomerInfoRunmanBinding((ConstraintLayout) rootView,
          binding_layoutsearchinviewcustominbankrunman, recyclerviewinbankcustomerrunman,
          refreshlayoutinbankcustomerrunman);
    }
    // For example, when the first child is absent, id still holds
    // layoutsearchinviewcustominbankrunman from the first step, and that resource name goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
