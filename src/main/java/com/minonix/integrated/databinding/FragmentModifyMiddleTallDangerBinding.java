/*
 * Maps the children of fragment_modify_middle_tall_danger onto three final fields: a nested
 * ViewSearchCustomBinding, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and
 * always hands it to bind. bind performs the id lookups in a fixed order and returns a holder only
 * if every child is present. Otherwise it throws a NullPointerException whose message names the
 * first id that was not found.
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

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentModifyMiddleTallDangerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds what ViewSearchCustomBinding.bind returns for the child with id
   * layoutsearchinmiddletall, not the raw view.
   */
  @NonNull
  public final ViewSearchCustomBinding layoutsearchinmiddletall;

  @NonNull
  public final RecyclerView recyclerviewinmodifymiddletall;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinsafetymiddletallrunman;

  private FragmentModifyMiddleTallDangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSearchCustomBinding layoutsearchinmiddletall,
      @NonNull RecyclerView recyclerviewinmodifymiddletall,
      @NonNull SmartRefreshLayout refreshlayoutinsafetymiddletallrunman) {
    this.rootView = rootView;
    this.layoutsearchinmiddletall = layoutsearchinmiddletall;
    this.recyclerviewinmodifymiddletall = recyclerviewinmodifymiddletall;
    this.refreshlayoutinsafetymiddletallrunman = refreshlayoutinsafetymiddletallrunman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyMiddleTallDangerBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyMiddleTallDangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to the inflater. Passing false keeps the root detached here, and
    // the addView below attaches it only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_modify_middle_tall_danger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyMiddleTallDangerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // The lookup order is search child, list, refresh layout. When several are missing, id names
      // the earliest of them in that order.
      id = R.id.layoutsearchinmiddletall;
      View layoutsearchinmiddletall = ViewBindings.findChildViewById(rootView, id);
      if (layoutsearchinmiddletall == null) {
        break missingId;
      }
      ViewSearchCustomBinding binding_layoutsearchinmiddletall = ViewSearchCustomBinding.bind(layoutsearchinmiddletall);

      id = R.id.recyclerviewinmodifymiddletall;
      RecyclerView recyclerviewinmodifymiddletall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinmodifymiddletall == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinsafetymiddletallrunman;
      SmartRefreshLayout refreshlayoutinsafetymiddletallrunman = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinsafetymiddletallrunman == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentModifyMiddleTallDangerBinding((ConstraintLayout) rootView,
          binding_layoutsearchinmiddletall, recyclerviewinmodifymiddletall,
          refreshlayoutinsafetymiddletallrunman);
    }
    // getResourceName turns the integer id left by the break into a readable resource name. For
    // example, if the list is absent, the message names recyclerviewinmodifymiddletall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
