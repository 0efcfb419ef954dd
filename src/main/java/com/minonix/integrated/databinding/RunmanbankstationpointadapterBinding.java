/*
 * Wraps the runmanbankstationpointadapter layout, whose root is a ConstraintLayout, in an
 * ImageView and five TextViews. The field names and view IDs are the same as those used for
 * runmanbankpaimingadapter; only the inflated layout differs. inflate builds the tree and passes
 * its root to bind, which looks up every ID in field order. bind throws a NullPointerException for
 * the first one not found, so a returned binding always holds all six views.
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

public final class RunmanbankstationpointadapterBinding implements ViewBinding {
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

  private RunmanbankstationpointadapterBinding(@NonNull ConstraintLayout rootView,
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
  public static RunmanbankstationpointadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunmanbankstationpointadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes the layout params. When
    // attachToParent is true, the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.runmanbankstationpointadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static RunmanbankstationpointadapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup. A null result jumps past the return with id still naming
    // the view that was not found.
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

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new RunmanbankstationpointadapterBinding((ConstraintLayout) rootView,
          imageviewrankingnumber, textlinehelpinbankrank, textviewmoneyleiji,
          textviewmoneyyuezengedu, textviewrunmanrankkingnumber, textviewzhicompanyname);
    }
    // Produces the full resource name used in the message, e.g. one ending in
    // id/textviewzhicompanyname if that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
