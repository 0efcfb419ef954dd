/*
 * Binds the def_section_head layout, exposing its two header TextViews as fields next to a
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind's ID lookups, so a
 * missing child fails when the binding is created rather than when the field is first used.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minonix.integrated.R;

public final class DefSectionHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.textviewheaderinmain and never null in a constructed instance, since bind throws
   * instead of passing a missing view.
   */
  @NonNull
  public final TextView textviewheaderinmain;

  @NonNull
  public final TextView textviewheaderinmaindes;

  private DefSectionHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewheaderinmain, @NonNull TextView textviewheaderinmaindes) {
    this.rootView = rootView;
    this.textviewheaderinmain = textviewheaderinmain;
    this.textviewheaderinmaindes = textviewheaderinmaindes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root element are dropped and the view is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.def_section_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefSectionHeadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still names the view that
      // was not found.
      id = R.id.textviewheaderinmain;
      TextView textviewheaderinmain = ViewBindings.findChildViewById(rootView, id);
      if (textviewheaderinmain == null) {
        break missingId;
      }

      id = R.id.textviewheaderinmaindes;
      TextView textviewheaderinmaindes = ViewBindings.findChildViewById(rootView, id);
      if (textviewheaderinmaindes == null) {
        break missingId;
      }

      return new DefSectionHeadBinding((ConstraintLayout) rootView, textviewheaderinmain,
          textviewheaderinmaindes);
    }
    // getResourceName expands the numeric ID into its package:type/entry name for the message, so
    // a failed second lookup reports the textviewheaderinmaindes entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
