/*
 * Binds the popustationbybankviewpopu layout, a RoundLinearLayout root with cancel and decide
 * TextViews and a RecyclerView, to final fields. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up the three children in order and throws on the first one
 * absent, naming its resource. A returned binding therefore always has every field set.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.minonix.integrated.R;

public final class PopustationbybankviewpopuBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView btnDialogSearchCancel;

  @NonNull
  public final TextView btnDialogSearchDecide;

  @NonNull
  public final RecyclerView recyclerviewinstationbybank;

  private PopustationbybankviewpopuBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView btnDialogSearchCancel, @NonNull TextView btnDialogSearchDecide,
      @NonNull RecyclerView recyclerviewinstationbybank) {
    this.rootView = rootView;
    this.btnDialogSearchCancel = btnDialogSearchCancel;
    this.btnDialogSearchDecide = btnDialogSearchDecide;
    this.recyclerviewinstationbybank = recyclerviewinstationbybank;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopustationbybankviewpopuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopustationbybankviewpopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not the parent. The parent, if
    // any, only provides layout params here.
    View root = inflater.inflate(R.layout.popustationbybankviewpopu, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopustationbybankviewpopuBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null; id then names that view for the
    // throw below.
    missingId: {
      id = R.id.btn_dialog_search_cancel;
      TextView btnDialogSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSearchCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_search_decide;
      TextView btnDialogSearchDecide = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSearchDecide == null) {
        break missingId;
      }

      id = R.id.recyclerviewinstationbybank;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment
      // instead of being reported missing.
      RecyclerView recyclerviewinstationbybank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinstationbybank == null) {
        break missingId;
      }

      return new PopustationbybankviewpopuBinding((RoundLinearLayout) rootView,
          btnDialogSearchCancel, btnDialogSearchDecide, recyclerviewinstationbybank);
    }
    // For example, if both TextViews are found but the list is absent, id is
    // R.id.recyclerviewinstationbybank, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
