/*
 * Holds typed references to the views of the middlelowdangeradapter layout: a CardView root, one
 * ImageView, one RoundTextView and seven TextViews. Both inflate overloads inflate that layout and
 * hand its root to bind. bind looks up each of the nine children by id and builds an instance only
 * when all are found; otherwise it throws, naming the first missing id. An instance holds nothing
 * beyond these final references.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;

public final class MiddlelowdangeradapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to CardView, so a layout whose root is another
   * class fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageviewstationnameasset;

  @NonNull
  public final RoundTextView roundbuttonaddinmiddlelow;

  @NonNull
  public final TextView textviewdangertimesvalue;

  @NonNull
  public final TextView textviewlinebottomassettitle;

  @NonNull
  public final TextView textviewlinetoptimehistory;

  @NonNull
  public final TextView textviewlowdangertimesdes;

  @NonNull
  public final TextView textviewnamestationnameinlowdanger;

  @NonNull
  public final TextView textviewstationinsavemoney;

  @NonNull
  public final TextView textviewstationinsavemoneydes;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null as
   * the annotations state.
   */
  private MiddlelowdangeradapterBinding(@NonNull CardView rootView,
      @NonNull ImageView imageviewstationnameasset,
      @NonNull RoundTextView roundbuttonaddinmiddlelow, @NonNull TextView textviewdangertimesvalue,
      @NonNull TextView textviewlinebottomassettitle, @NonNull TextView textviewlinetoptimehistory,
      @NonNull TextView textviewlowdangertimesdes,
      @NonNull TextView textviewnamestationnameinlowdanger,
      @NonNull TextView textviewstationinsavemoney,
      @NonNull TextView textviewstationinsavemoneydes) {
    this.rootView = rootView;
    this.imageviewstationnameasset = imageviewstationnameasset;
    this.roundbuttonaddinmiddlelow = roundbuttonaddinmiddlelow;
    this.textviewdangertimesvalue = textviewdangertimesvalue;
    this.textviewlinebottomassettitle = textviewlinebottomassettitle;
    this.textviewlinetoptimehistory = textviewlinetoptimehistory;
    this.textviewlowdangertimesdes = textviewlowdangertimesdes;
    this.textviewnamestationnameinlowdanger = textviewnamestationnameinlowdanger;
    this.textviewstationinsavemoney = textviewstationinsavemoney;
    this.textviewstationinsavemoneydes = textviewstationinsavemoneydes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MiddlelowdangeradapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddlelowdangeradapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because with true the inflater would return parent instead of
    // the layout root that bind needs; the requested attach is done below instead.
    View root = inflater.inflate(R.layout.middlelowdangeradapter, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddlelowdangeradapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out of this block with id
    // still naming that view. Views are checked in this fixed order, so only the first missing one
    // is reported.
    missingId: {
      id = R.id.imageviewstationnameasset;
      ImageView imageviewstationnameasset = ViewBindings.findChildViewById(rootView, id);
      if (imageviewstationnameasset == null) {
        break missingId;
      }

      id = R.id.roundbuttonaddinmiddlelow;
      // findChildViewById has a generic return type erased to View, so a view with this id that is
      // not a RoundTextView throws ClassCastException at this assignment instead of counting as
      // missing.
      RoundTextView roundbuttonaddinmiddlelow = ViewBindings.findChildViewById(rootView, id);
      if (roundbuttonaddinmiddlelow == null) {
        break missingId;
      }

      id = R.id.textviewdangertimesvalue;
      TextView textviewdangertimesvalue = ViewBindings.findChildViewById(rootView, id);
      if (textviewdangertimesvalue == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomassettitle;
      TextView textviewlinebottomassettitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomassettitle == null) {
        break missingId;
      }

      id = R.id.textviewlinetoptimehistory;
      TextView textviewlinetoptimehistory = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinetoptimehistory == null) {
        break missingId;
      }

      id = R.id.textviewlowdangertimesdes;
      TextView textviewlowdangertimesdes = ViewBindings.findChildViewById(rootView, id);
      if (textviewlowdangertimesdes == null) {
        break missingId;
      }

      id = R.id.textviewnamestationnameinlowdanger;
      TextView textviewnamestationnameinlowdanger = ViewBindings.findChildViewById(rootView, id);
      if (textviewnamestationnameinlowdanger == null) {
        break missingId;
      }

      id = R.id.textviewstationinsavemoney;
      TextView textviewstationinsavemoney = ViewBindings.findChildViewById(rootView, id);
      if (textviewstationinsavemoney == null) {
        break missingId;
      }

      id = R.id.textviewstationinsavemoneydes;
      TextView textviewstationinsavemoneydes = ViewBindings.findChildViewById(rootView, id);
      if (textviewstationinsavemoneydes == null) {
        break missingId;
      }

      return new MiddlelowdangeradapterBinding((CardView) rootView, imageviewstationnameasset,
          roundbuttonaddinmiddlelow, textviewdangertimesvalue, textviewlinebottomassettitle,
          textviewlinetoptimehistory, textviewlowdangertimesdes, textviewnamestationnameinlowdanger,
          textviewstationinsavemoney, textviewstationinsavemoneydes);
    }
    // Converts the numeric id into its package:type/entry resource name, e.g. one ending in
    // id/textviewdangertimesvalue if that view were absent, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
