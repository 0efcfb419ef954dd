/*
 * Wraps the runmanbankpaimingadapter layout, whose root is a ConstraintLayout, in one ImageView
 * field and five TextView fields. inflate creates the view tree and hands its root to bind. bind
 * finds each view by ID in field order and throws a NullPointerException naming the first ID that
 * is absent. Instances exist only through these static methods, and each field is final and
 * non-null once built.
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

public final class RunmanbankpaimingadapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewrankingnumber;

  @NonNull
  public final TextView textlinehelpinbankrank;

  @NonNull
  public final TextView textviewmoneyleiji;

  @NonNull
  public final TextView textviewmoneyyuezengedu;

  @NonNull
  public final TextView textviewrunmanrankkingnumber;

  @NonNull
  public final TextView textviewzhicompanyname;

  private RunmanbankpaimingadapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewrankingnumber, @NonNull TextView textlinehelpinbankrank,
      @NonNull TextView textviewmoneyleiji, @NonNull TextView textviewmoneyyuezengedu,
      @NonNull TextView textviewrunmanrankkingnumber, @NonNull TextView textviewzhicompanyname) {
    this.rootView = rootView;
    this.imageviewrankingnumber = imageviewrankingnumber;
    this.textlinehelpinbankrank = textlinehelpinbankrank;
    this.textviewmoneyleiji = textviewmoneyleiji;
    this.textviewmoneyyuezengedu = textviewmoneyyuezengedu;
    this.textviewrunmanrankkingnumber = textviewrunmanrankkingnumber;
    this.textviewzhicompanyname = textviewzhicompanyname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunmanbankpaimingadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root receives no layout params from any container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunmanbankpaimingadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The parent only provides layout params, and attaching is
    // left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.runmanbankpaimingadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunmanbankpaimingadapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup lets a break carry the ID of the first missing view out of
    // the block; later lookups are skipped.
    missingId: {
      id = R.id.imageviewrankingnumber;
      ImageView imageviewrankingnumber = ViewBindings.findChildViewById(rootView, id);
      if (imageviewrankingnumber == null) {
        break missingId;
      }

      id = R.id.textlinehelpinbankrank;
      TextView textlinehelpinbankrank = ViewBindings.findChildViewById(rootView, id);
      if (textlinehelpinbankrank == null) {
        break missingId;
      }

      id = R.id.textviewmoneyleiji;
      TextView textviewmoneyleiji = ViewBindings.findChildViewById(rootView, id);
      if (textviewmoneyleiji == null) {
        break missingId;
      }

      id = R.id.textviewmoneyyuezengedu;
      TextView textviewmoneyyuezengedu = ViewBindings.findChildViewById(rootView, id);
      if (textviewmoneyyuezengedu == null) {
        break missingId;
      }

      id = R.id.textviewrunmanrankkingnumber;
      TextView textviewrunmanrankkingnumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewrunmanrankkingnumber == null) {
        break missingId;
      }

      id = R.id.textviewzhicompanyname;
      TextView textviewzhicompanyname = ViewBindings.findChildViewById(rootView, id);
      if (textviewzhicompanyname == null) {
        break missingId;
      }

      // All six views were found; the cast fails with a ClassCastException if the root is not a
      // ConstraintLayout.
      return new RunmanbankpaimingadapterBinding((ConstraintLayout) rootView,
          imageviewrankingnumber, textlinehelpinbankrank, textviewmoneyleiji,
          textviewmoneyyuezengedu, textviewrunmanrankkingnumber, textviewzhicompanyname);
    }
    // Resolves the int ID into its full resource name for the message, e.g. one ending in
    // id/textviewmoneyleiji when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
