/*
 * Turns the fragment_modify_middle_low layout into a holder for a nested ViewSearchCustomBinding,
 * a RecyclerView and a SmartRefreshLayout. Either inflate overload produces the tree and passes it
 * to bind, and bind can also be called on an existing tree. The three ids are resolved in
 * declaration order, and the first child is wrapped through ViewSearchCustomBinding.bind before
 * the others are sought. A null lookup at any point skips construction and raises an exception
 * naming that id.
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

public final class FragmentModifyMiddleLowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewSearchCustomBinding layoutsearchinmiddlelow;

  @NonNull
  public final RecyclerView recyclerviewinmodifymiddlelow;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinsafetymiddlelowrunman;

  /**
   * Only bind calls this constructor, after every argument has passed its null check, so the
   * non-null annotations on the fields hold.
   */
  private FragmentModifyMiddleLowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSearchCustomBinding layoutsearchinmiddlelow,
      @NonNull RecyclerView recyclerviewinmodifymiddlelow,
      @NonNull SmartRefreshLayout refreshlayoutinsafetymiddlelowrunman) {
    this.rootView = rootView;
    this.layoutsearchinmiddlelow = layoutsearchinmiddlelow;
    this.recyclerviewinmodifymiddlelow = recyclerviewinmodifymiddlelow;
    this.refreshlayoutinsafetymiddlelowrunman = refreshlayoutinsafetymiddlelowrunman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyMiddleLowBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for a detached inflate with no parent, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyMiddleLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_modify_middle_low, parent, false);
    // attachToParent true with a null parent fails at addView, so callers pass a container
    // whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyMiddleLowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.layoutsearchinmiddlelow;
      View layoutsearchinmiddlelow = ViewBindings.findChildViewById(rootView, id);
      if (layoutsearchinmiddlelow == null) {
        break missingId;
      }
      // This runs before the list and refresh layout are looked up, so anything
      // ViewSearchCustomBinding.bind throws surfaces ahead of a missing-view error for those two.
      ViewSearchCustomBinding binding_layoutsearchinmiddlelow = ViewSearchCustomBinding.bind(layoutsearchinmiddlelow);

      id = R.id.recyclerviewinmodifymiddlelow;
      RecyclerView recyclerviewinmodifymiddlelow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinmodifymiddlelow == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinsafetymiddlelowrunman;
      SmartRefreshLayout refreshlayoutinsafetymiddlelowrunman = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinsafetymiddlelowrunman == null) {
        break missingId;
      }

      // The cast to ConstraintLayout only succeeds if that is the layout's root type; otherwise
      // ClassCastException is thrown here.
      return new FragmentModifyMiddleLowBinding((ConstraintLayout) rootView,
          binding_layoutsearchinmiddlelow, recyclerviewinmodifymiddlelow,
          refreshlayoutinsafetymiddlelowrunman);
    }
    // For example, if only the refresh layout is missing, id holds
    // refreshlayoutinsafetymiddlelowrunman at the break, and that full resource name ends up in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
