/*
 * Binds the popustationinfoadapter layout, a ConstraintLayout holding an ImageView and two
 * TextViews, to final fields. Both inflate overloads end in bind, which can also take an inflated
 * root directly. bind looks up the three children in field order and throws on the first one
 * absent, so a returned binding has every field non-null.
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

public final class PopustationinfoadapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkboxinstationname;

  @NonNull
  public final TextView textviewlineinstationname;

  @NonNull
  public final TextView textviewstationinfoname;

  private PopustationinfoadapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkboxinstationname, @NonNull TextView textviewlineinstationname,
      @NonNull TextView textviewstationinfoname) {
    this.rootView = rootView;
    this.checkboxinstationname = checkboxinstationname;
    this.textviewlineinstationname = textviewlineinstationname;
    this.textviewstationinfoname = textviewstationinfoname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopustationinfoadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopustationinfoadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root for bind. The parent, if given, supplies
    // layout params, and addView below attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.popustationinfoadapter, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopustationinfoadapterBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return inside this block and reaches the throw, with id naming the lookup
    // that failed.
    missingId: {
      id = R.id.checkboxinstationname;
      // If the view under this id is not an ImageView, the assignment throws ClassCastException
      // rather than being reported missing.
      ImageView checkboxinstationname = ViewBindings.findChildViewById(rootView, id);
      if (checkboxinstationname == null) {
        break missingId;
      }

      id = R.id.textviewlineinstationname;
      TextView textviewlineinstationname = ViewBindings.findChildViewById(rootView, id);
      if (textviewlineinstationname == null) {
        break missingId;
      }

      id = R.id.textviewstationinfoname;
      TextView textviewstationinfoname = ViewBindings.findChildViewById(rootView, id);
      if (textviewstationinfoname == null) {
        break missingId;
      }

      return new PopustationinfoadapterBinding((ConstraintLayout) rootView, checkboxinstationname,
          textviewlineinstationname, textviewstationinfoname);
    }
    // For example, if the ImageView is found but textviewlineinstationname is absent, id is
    // R.id.textviewlineinstationname, and getResourceName supplies its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
