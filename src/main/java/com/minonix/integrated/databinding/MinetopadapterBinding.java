/*
 * Holds typed references to the two children of the minetopadapter layout, an ImageView and a
 * TextView under a LinearLayout root. inflate builds the tree from the layout resource, and bind
 * resolves the children by ID. A binding therefore exists only when both children are found.
 * Callers keep the instance and use its fields instead of searching the tree again.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minonix.integrated.R;

public final class MinetopadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewinminetopadapter;

  @NonNull
  public final TextView textviewinminetopadapter;

  private MinetopadapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewinminetopadapter, @NonNull TextView textviewinminetopadapter) {
    this.rootView = rootView;
    this.imageviewinminetopadapter = imageviewinminetopadapter;
    this.textviewinminetopadapter = textviewinminetopadapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinetopadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinetopadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The root is
    // attached below by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.minetopadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinetopadapterBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID when the block is left.
    int id;
    missingId: {
      id = R.id.imageviewinminetopadapter;
      ImageView imageviewinminetopadapter = ViewBindings.findChildViewById(rootView, id);
      if (imageviewinminetopadapter == null) {
        break missingId;
      }

      id = R.id.textviewinminetopadapter;
      TextView textviewinminetopadapter = ViewBindings.findChildViewById(rootView, id);
      if (textviewinminetopadapter == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new MinetopadapterBinding((LinearLayout) rootView, imageviewinminetopadapter,
          textviewinminetopadapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
