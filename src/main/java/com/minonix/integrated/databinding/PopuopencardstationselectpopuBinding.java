/*
 * Binds the popuopencardstationselectpopu layout, a RoundLinearLayout root holding two TextViews
 * and a RecyclerView, to final fields. Either inflate overload ends in bind, which finds the
 * children in the order cancel, decide, list and throws on the first one absent. As a result,
 * every field of a returned binding is non-null, and getRoot gives back the cast root.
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

public final class PopuopencardstationselectpopuBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView btnDialogSearchCancel;

  @NonNull
  public final TextView btnDialogSearchDecide;

  @NonNull
  public final RecyclerView recyclerviewinstationinfo;

  private PopuopencardstationselectpopuBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView btnDialogSearchCancel, @NonNull TextView btnDialogSearchDecide,
      @NonNull RecyclerView recyclerviewinstationinfo) {
    this.rootView = rootView;
    this.btnDialogSearchCancel = btnDialogSearchCancel;
    this.btnDialogSearchDecide = btnDialogSearchDecide;
    this.recyclerviewinstationinfo = recyclerviewinstationinfo;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuopencardstationselectpopuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuopencardstationselectpopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. The addView below
    // attaches it and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popuopencardstationselectpopu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuopencardstationselectpopuBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and leads to the throw, with id holding the
    // lookup that came back null.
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

      id = R.id.recyclerviewinstationinfo;
      RecyclerView recyclerviewinstationinfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinstationinfo == null) {
        break missingId;
      }

      return new PopuopencardstationselectpopuBinding((RoundLinearLayout) rootView,
          btnDialogSearchCancel, btnDialogSearchDecide, recyclerviewinstationinfo);
    }
    // For example, if both TextViews are found but the list is absent, id is
    // R.id.recyclerviewinstationinfo, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
