/*
 * Binds the moneytypeadapter layout, whose ConstraintLayout root contains one image view and two
 * text views. inflate delegates to bind, which looks up the three children in order and fails on
 * the first one missing.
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

public final class MoneytypeadapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkboxinstationtype;

  @NonNull
  public final TextView textviewlineinstationtype;

  @NonNull
  public final TextView textviewstationnametype;

  /**
   * The constructor is private; only bind creates instances, after confirming all three children
   * exist.
   */
  private MoneytypeadapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkboxinstationtype, @NonNull TextView textviewlineinstationtype,
      @NonNull TextView textviewstationnametype) {
    this.rootView = rootView;
    this.checkboxinstationtype = checkboxinstationtype;
    this.textviewlineinstationtype = textviewlineinstationtype;
    this.textviewstationnametype = textviewstationnametype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneytypeadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneytypeadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root stays the return value, while parent still
    // supplies layout params. Attaching, if asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.moneytypeadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneytypeadapterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leads to the throw below, with id naming the first view not
    // found. For example, if only textviewstationnametype is absent, the message ends in
    // id/textviewstationnametype.
    missingId: {
      id = R.id.checkboxinstationtype;
      ImageView checkboxinstationtype = ViewBindings.findChildViewById(rootView, id);
      if (checkboxinstationtype == null) {
        break missingId;
      }

      id = R.id.textviewlineinstationtype;
      TextView textviewlineinstationtype = ViewBindings.findChildViewById(rootView, id);
      if (textviewlineinstationtype == null) {
        break missingId;
      }

      id = R.id.textviewstationnametype;
      TextView textviewstationnametype = ViewBindings.findChildViewById(rootView, id);
      if (textviewstationnametype == null) {
        break missingId;
      }

      return new MoneytypeadapterBinding((ConstraintLayout) rootView, checkboxinstationtype,
          textviewlineinstationtype, textviewstationnametype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
