/*
 * Holds typed references to the views of the middlelowdangerhistoryfirstadapter layout: a CardView
 * root, two ImageViews, one RoundTextView and six TextViews. The inflate overloads inflate that
 * layout detached and pass the root to bind. bind looks up each of the nine children by id in a
 * fixed order and throws on the first one it cannot find. A successful bind is the only way to
 * obtain an instance, so every exposed field is non-null.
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

public final class MiddlelowdangerhistoryfirstadapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to CardView, so a root of any other class
   * throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageviewovertimefirst;

  @NonNull
  public final ImageView imageviewstationnameassetfirst;

  @NonNull
  public final RoundTextView roundbuttonhistoryinmiddlelowfirst;

  @NonNull
  public final TextView textviewdangertimesvaluefirst;

  @NonNull
  public final TextView textviewlinebottomassettitlefirst;

  @NonNull
  public final TextView textviewlowdangertimesdesfirst;

  @NonNull
  public final TextView textviewnamestationnameinlowdangerfirst;

  @NonNull
  public final TextView textviewstationinsavemoneydesfirst;

  @NonNull
  public final TextView textviewstationinsavemoneyfirst;

  /**
   * Private, so instances exist only after bind has found all nine children.
   */
  private MiddlelowdangerhistoryfirstadapterBinding(@NonNull CardView rootView,
      @NonNull ImageView imageviewovertimefirst, @NonNull ImageView imageviewstationnameassetfirst,
      @NonNull RoundTextView roundbuttonhistoryinmiddlelowfirst,
      @NonNull TextView textviewdangertimesvaluefirst,
      @NonNull TextView textviewlinebottomassettitlefirst,
      @NonNull TextView textviewlowdangertimesdesfirst,
      @NonNull TextView textviewnamestationnameinlowdangerfirst,
      @NonNull TextView textviewstationinsavemoneydesfirst,
      @NonNull TextView textviewstationinsavemoneyfirst) {
    this.rootView = rootView;
    this.imageviewovertimefirst = imageviewovertimefirst;
    this.imageviewstationnameassetfirst = imageviewstationnameassetfirst;
    this.roundbuttonhistoryinmiddlelowfirst = roundbuttonhistoryinmiddlelowfirst;
    this.textviewdangertimesvaluefirst = textviewdangertimesvaluefirst;
    this.textviewlinebottomassettitlefirst = textviewlinebottomassettitlefirst;
    this.textviewlowdangertimesdesfirst = textviewlowdangertimesdesfirst;
    this.textviewnamestationnameinlowdangerfirst = textviewnamestationnameinlowdangerfirst;
    this.textviewstationinsavemoneydesfirst = textviewstationinsavemoneydesfirst;
    this.textviewstationinsavemoneyfirst = textviewstationinsavemoneyfirst;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MiddlelowdangerhistoryfirstadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddlelowdangerhistoryfirstadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attach set to true it would return the
    // parent rather than this layout's root, which bind needs. addView below attaches instead, and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.middlelowdangerhistoryfirstadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddlelowdangerhistoryfirstadapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup returns null, break leaves this block with id still holding that view's id,
    // since each id is assigned before its lookup. This skips construction and reaches the
    // exception.
    missingId: {
      id = R.id.imageviewovertimefirst;
      ImageView imageviewovertimefirst = ViewBindings.findChildViewById(rootView, id);
      if (imageviewovertimefirst == null) {
        break missingId;
      }

      id = R.id.imageviewstationnameassetfirst;
      ImageView imageviewstationnameassetfirst = ViewBindings.findChildViewById(rootView, id);
      if (imageviewstationnameassetfirst == null) {
        break missingId;
      }

      id = R.id.roundbuttonhistoryinmiddlelowfirst;
      // The lookup's generic result is checked against RoundTextView at this assignment, so a view
      // with this id of another class throws ClassCastException instead of being treated as
      // missing.
      RoundTextView roundbuttonhistoryinmiddlelowfirst = ViewBindings.findChildViewById(rootView, id);
      if (roundbuttonhistoryinmiddlelowfirst == null) {
        break missingId;
      }

      id = R.id.textviewdangertimesvaluefirst;
      TextView textviewdangertimesvaluefirst = ViewBindings.findChildViewById(rootView, id);
      if (textviewdangertimesvaluefirst == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomassettitlefirst;
      TextView textviewlinebottomassettitlefirst = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomassettitlefirst == null) {
        break missingId;
      }

      id = R.id.textviewlowdangertimesdesfirst;
      TextView textviewlowdangertimesdesfirst = ViewBindings.findChildViewById(rootView, id);
      if (textviewlowdangertimesdesfirst == null) {
        break missingId;
      }

      id = R.id.textviewnamestationnameinlowdangerfirst;
      TextView textviewnamestationnameinlowdangerfirst = ViewBindings.findChildViewById(rootView, id);
      if (textviewnamestationnameinlowdangerfirst == null) {
        break missingId;
      }

      id = R.id.textviewstationinsavemoneydesfirst;
      TextView textviewstationinsavemoneydesfirst = ViewBindings.findChildViewById(rootView, id);
      if (textviewstationinsavemoneydesfirst == null) {
        break missingId;
      }

      id = R.id.textviewstationinsavemoneyfirst;
      TextView textviewstationinsavemoneyfirst = ViewBindings.findChildViewById(rootView, id);
      if (textviewstationinsavemoneyfirst == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups broke out of the block above.
      return new MiddlelowdangerhistoryfirstadapterBinding((CardView) rootView,
          imageviewovertimefirst, imageviewstationnameassetfirst,
          roundbuttonhistoryinmiddlelowfirst, textviewdangertimesvaluefirst,
          textviewlinebottomassettitlefirst, textviewlowdangertimesdesfirst,
          textviewnamestationnameinlowdangerfirst, textviewstationinsavemoneydesfirst,
          textviewstationinsavemoneyfirst);
    }
    // getResourceName maps the int id to a name such as package:id/imageviewovertimefirst, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
