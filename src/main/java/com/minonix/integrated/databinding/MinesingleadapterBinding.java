/*
 * Binds the minesingleadapter layout, a ConstraintLayout root holding an image and a text view,
 * into one object with typed fields. Either inflate overload creates the view tree and passes it
 * to bind. bind looks up each child by ID in a fixed order and fails on the first one absent. The
 * instance only holds references and keeps no state of its own.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minonix.integrated.R;

public final class MinesingleadapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageleft;

  @NonNull
  public final TextView textindicator;

  private MinesingleadapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageleft, @NonNull TextView textindicator) {
    this.rootView = rootView;
    this.imageleft = imageleft;
    this.textindicator = textindicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinesingleadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are created for the root, so its layout_ attributes
    // take no effect until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinesingleadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.minesingleadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinesingleadapterBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID when the block is left.
    int id;
    missingId: {
      // Lookups run in declaration order. If imageleft is absent, textindicator is never searched
      // and the error names imageleft.
      id = R.id.imageleft;
      ImageView imageleft = ViewBindings.findChildViewById(rootView, id);
      if (imageleft == null) {
        break missingId;
      }

      id = R.id.textindicator;
      TextView textindicator = ViewBindings.findChildViewById(rootView, id);
      if (textindicator == null) {
        break missingId;
      }

      return new MinesingleadapterBinding((ConstraintLayout) rootView, imageleft, textindicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
