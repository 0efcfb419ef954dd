/*
 * Binds fragment_mine, a ConstraintLayout root holding a LinearLayout and a RecyclerView, to a
 * holder with one final field per child. inflate always ends in bind. bind fetches both children
 * by id and either returns the holder or throws with the name of the absent id.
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

import com.minonix.integrated.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutnameandcommunity;

  /**
   * FragmentMine2Binding uses the same id, rv_list_mine_single. Each lookup is scoped to the
   * rootView given to bind, so the shared id does not mix up the two layouts.
   */
  @NonNull
  public final RecyclerView rvListMineSingle;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearlayoutnameandcommunity,
      @NonNull RecyclerView rvListMineSingle) {
    this.rootView = rootView;
    this.linearlayoutnameandcommunity = linearlayoutnameandcommunity;
    this.rvListMineSingle = rvListMineSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, and its XML layout_ attributes are not applied by
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // This child is looked up before the list, so when both are missing the error names
      // linearlayoutnameandcommunity.
      id = R.id.linearlayoutnameandcommunity;
      LinearLayout linearlayoutnameandcommunity = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutnameandcommunity == null) {
        break missingId;
      }

      id = R.id.rv_list_mine_single;
      RecyclerView rvListMineSingle = ViewBindings.findChildViewById(rootView, id);
      if (rvListMineSingle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is of another
      // type.
      return new FragmentMineBinding((ConstraintLayout) rootView, linearlayoutnameandcommunity,
          rvListMineSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
