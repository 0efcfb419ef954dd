/*
 * Binds the fragment_runman_safety_customer_info layout, whose search area is stored as a nested
 * ViewSearchCustomBinding rather than as a plain view. Both inflate overloads end in bind. bind
 * finds three required children under the root, wraps the first through
 * ViewSearchCustomBinding.bind, and builds an instance only when all three are present; otherwise
 * it throws, naming the missing id.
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

public final class FragmentRunmanSafetyCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with id layoutsearchinviewcustomsafetyrunman, not
   * that view itself.
   */
  @NonNull
  public final ViewSearchCustomBinding layoutsearchinviewcustomsafetyrunman;

  @NonNull
  public final RecyclerView recyclerviewinsafetycustomerrunman;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinsafetycustomerrunman;

  /**
   * Takes the already-built nested binding along with the two plain views; bind makes sure none is
   * null.
   */
  private FragmentRunmanSafetyCustomerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSearchCustomBinding layoutsearchinviewcustomsafetyrunman,
      @NonNull RecyclerView recyclerviewinsafetycustomerrunman,
      @NonNull SmartRefreshLayout refreshlayoutinsafetycustomerrunman) {
    this.rootView = rootView;
    this.layoutsearchinviewcustomsafetyrunman = layoutsearchinviewcustomsafetyrunman;
    this.recyclerviewinsafetycustomerrunman = recyclerviewinsafetycustomerrunman;
    this.refreshlayoutinsafetycustomerrunman = refreshlayoutinsafetycustomerrunman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunmanSafetyCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunmanSafetyCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is this layout's top view; the optional parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_runman_safety_customer_info, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunmanSafetyCustomerInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.layoutsearchinviewcustomsafetyrunman;
      // Looked up as a plain View because it is only passed to ViewSearchCustomBinding.bind; the
      // binding returned from that call is what gets stored.
      View layoutsearchinviewcustomsafetyrunman = ViewBindings.findChildViewById(rootView, id);
      if (layoutsearchinviewcustomsafetyrunman == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested bind takes place even when a later child
      // turns out to be missing and the method then throws.
      ViewSearchCustomBinding binding_layoutsearchinviewcustomsafetyrunman = ViewSearchCustomBinding.bind(layoutsearchinviewcustomsafetyrunman);

      id = R.id.recyclerviewinsafetycustomerrunman;
      RecyclerView recyclerviewinsafetycustomerrunman = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinsafetycustomerrunman == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinsafetycustomerrunman;
      SmartRefreshLayout refreshlayoutinsafetycustomerrunman = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinsafetycustomerrunman == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentRunmanSafetyCustomerInfoBinding((ConstraintLayout) rootView,
          binding_layoutsearchinviewcustomsafetyrunman, recyclerviewinsafetycustomerrunman,
          refreshlayoutinsafetycustomerrunman);
    }
    // Example: if the recycler view is absent, id holds R.id.recyclerviewinsafetycustomerrunman
    // when the block is left, so that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
