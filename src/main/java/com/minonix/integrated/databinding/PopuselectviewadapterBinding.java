/*
 * Binds the popuselectviewadapter layout, a ConstraintLayout holding an ImageView and two
 * TextViews, to final fields. Both inflate overloads end in bind, and an inflated root can also be
 * passed to bind directly. bind checks the three children in field order and throws on the first
 * one absent, so a returned binding has every field set.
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

public final class PopuselectviewadapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkboxinstationpo;

  @NonNull
  public final TextView textviewlineinstationpo;

  @NonNull
  public final TextView textviewstationnamepo;

  private PopuselectviewadapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkboxinstationpo, @NonNull TextView textviewlineinstationpo,
      @NonNull TextView textviewstationnamepo) {
    this.rootView = rootView;
    this.checkboxinstationpo = checkboxinstationpo;
    this.textviewlineinstationpo = textviewlineinstationpo;
    this.textviewstationnamepo = textviewstationnamepo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuselectviewadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuselectviewadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets bind receive the layout root instead of the parent. The parent, when
    // given, only supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.popuselectviewadapter, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuselectviewadapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkboxinstationpo;
      // If a view with this id exists but is not an ImageView, the assignment throws
      // ClassCastException instead of being reported as missing.
      ImageView checkboxinstationpo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxinstationpo == null) {
        break missingId;
      }

      id = R.id.textviewlineinstationpo;
      TextView textviewlineinstationpo = ViewBindings.findChildViewById(rootView, id);
      if (textviewlineinstationpo == null) {
        break missingId;
      }

      id = R.id.textviewstationnamepo;
      TextView textviewstationnamepo = ViewBindings.findChildViewById(rootView, id);
      if (textviewstationnamepo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new PopuselectviewadapterBinding((ConstraintLayout) rootView, checkboxinstationpo,
          textviewlineinstationpo, textviewstationnamepo);
    }
    // id holds whichever lookup failed, for example R.id.textviewstationnamepo if the first two
    // succeeded. getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
