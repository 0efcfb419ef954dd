/*
 * Holds typed references to the views of the modifymiddlelowhistoryadapter layout, so callers can
 * reach them without looking each one up again. Both inflate overloads build the view tree and
 * hand it to bind. bind finds each required child by ID in a fixed order and passes them all to
 * the private constructor. bind can also be called directly on a tree that was inflated elsewhere.
 * An instance exists only after every lookup has succeeded, so none of its view fields is null
 * afterwards.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minonix.integrated.R;

public final class ModifymiddlelowhistoryadapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardviewmiddlelowadapter;

  @NonNull
  public final ImageView imageviewstationnameasset;

  @NonNull
  public final RelativeLayout linearlayoutchoosebuinesslinetime;

  @NonNull
  public final TextView textviewbankmodel;

  @NonNull
  public final TextView textviewbankmodeldes;

  @NonNull
  public final TextView textviewbanknamework;

  @NonNull
  public final TextView textviewbuinesscompletetime;

  @NonNull
  public final TextView textviewcompletelimitdes;

  @NonNull
  public final TextView textviewcutafterstockmoney;

  @NonNull
  public final TextView textviewcutafterstockmoneydes;

  @NonNull
  public final TextView textviewnamestationnameinlowdanger;

  @NonNull
  public final TextView textviewperformancestockmoney;

  @NonNull
  public final TextView textviewperformancestockmoneydes;

  @NonNull
  public final TextView textviewrecordperson;

  @NonNull
  public final TextView textviewrecordpersondes;

  @NonNull
  public final TextView textviewrecordtime;

  @NonNull
  public final TextView textviewrecordtimedes;

  @NonNull
  public final TextView textviewroomcodedeswork;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores the
   * references as given and checks nothing, relying on bind to have already rejected missing
   * views.
   */
  private ModifymiddlelowhistoryadapterBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewmiddlelowadapter, @NonNull ImageView imageviewstationnameasset,
      @NonNull RelativeLayout linearlayoutchoosebuinesslinetime, @NonNull TextView textviewbankmodel,
      @NonNull TextView textviewbankmodeldes, @NonNull TextView textviewbanknamework,
      @NonNull TextView textviewbuinesscompletetime, @NonNull TextView textviewcompletelimitdes,
      @NonNull TextView textviewcutafterstockmoney, @NonNull TextView textviewcutafterstockmoneydes,
      @NonNull TextView textviewnamestationnameinlowdanger,
      @NonNull TextView textviewperformancestockmoney,
      @NonNull TextView textviewperformancestockmoneydes, @NonNull TextView textviewrecordperson,
      @NonNull TextView textviewrecordpersondes, @NonNull TextView textviewrecordtime,
      @NonNull TextView textviewrecordtimedes, @NonNull TextView textviewroomcodedeswork) {
    this.rootView = rootView;
    this.cardviewmiddlelowadapter = cardviewmiddlelowadapter;
    this.imageviewstationnameasset = imageviewstationnameasset;
    this.linearlayoutchoosebuinesslinetime = linearlayoutchoosebuinesslinetime;
    this.textviewbankmodel = textviewbankmodel;
    this.textviewbankmodeldes = textviewbankmodeldes;
    this.textviewbanknamework = textviewbanknamework;
    this.textviewbuinesscompletetime = textviewbuinesscompletetime;
    this.textviewcompletelimitdes = textviewcompletelimitdes;
    this.textviewcutafterstockmoney = textviewcutafterstockmoney;
    this.textviewcutafterstockmoneydes = textviewcutafterstockmoneydes;
    this.textviewnamestationnameinlowdanger = textviewnamestationnameinlowdanger;
    this.textviewperformancestockmoney = textviewperformancestockmoney;
    this.textviewperformancestockmoneydes = textviewperformancestockmoneydes;
    this.textviewrecordperson = textviewrecordperson;
    this.textviewrecordpersondes = textviewrecordpersondes;
    this.textviewrecordtime = textviewrecordtime;
    this.textviewrecordtimedes = textviewrecordtimedes;
    this.textviewroomcodedeswork = textviewroomcodedeswork;
  }

  /**
   * The return type is narrowed from ViewBinding's View to CardView, so callers need no cast to
   * use card-specific methods.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifymiddlelowhistoryadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root from the layout's root
    // attributes. The returned root therefore carries none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifymiddlelowhistoryadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false and passes parent only so the root gets layout
    // params suited to it. Attaching is done by hand below, so the value handed to bind is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.modifymiddlelowhistoryadapter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifymiddlelowhistoryadapterBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below. id still holds the
    // ID being searched for at that moment, which is how the message names the right view.
    missingId: {
      // The root itself serves as cardviewmiddlelowadapter, so it is cast rather than searched
      // for.
      CardView cardviewmiddlelowadapter = (CardView) rootView;

      id = R.id.imageviewstationnameasset;
      // Searches the views under rootView for this ID. A view that has the ID but is of another
      // class fails the assignment with ClassCastException instead of returning null.
      ImageView imageviewstationnameasset = ViewBindings.findChildViewById(rootView, id);
      if (imageviewstationnameasset == null) {
        break missingId;
      }

      id = R.id.linearlayoutchoosebuinesslinetime;
      RelativeLayout linearlayoutchoosebuinesslinetime = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutchoosebuinesslinetime == null) {
        break missingId;
      }

      // The 17 searched children are looked up in declaration order and the first miss stops the
      // search. For example, if both textviewbankmodel and textviewrecordtime are absent, the
      // error names only textviewbankmodel.
      id = R.id.textviewbankmodel;
      TextView textviewbankmodel = ViewBindings.findChildViewById(rootView, id);
      if (textviewbankmodel == null) {
        break missingId;
      }

      id = R.id.textviewbankmodeldes;
      TextView textviewbankmodeldes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbankmodeldes == null) {
        break missingId;
      }

      id = R.id.textviewbanknamework;
      TextView textviewbanknamework = ViewBindings.findChildViewById(rootView, id);
      if (textviewbanknamework == null) {
        break missingId;
      }

      id = R.id.textviewbuinesscompletetime;
      TextView textviewbuinesscompletetime = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinesscompletetime == null) {
        break missingId;
      }

      id = R.id.textviewcompletelimitdes;
      TextView textviewcompletelimitdes = ViewBindings.findChildViewById(rootView, id);
      if (textviewcompletelimitdes == null) {
        break missingId;
      }

      id = R.id.textviewcutafterstockmoney;
      TextView textviewcutafterstockmoney = ViewBindings.findChildViewById(rootView, id);
      if (textviewcutafterstockmoney == null) {
        break missingId;
      }

      id = R.id.textviewcutafterstockmoneydes;
      TextView textviewcutafterstockmoneydes = ViewBindings.findChildViewById(rootView, id);
      if (textviewcutafterstockmoneydes == null) {
        break missingId;
      }

      id = R.id.textviewnamestationnameinlowdanger;
      TextView textviewnamestationnameinlowdanger = ViewBindings.findChildViewById(rootView, id);
      if (textviewnamestationnameinlowdanger == null) {
        break missingId;
      }

      id = R.id.textviewperformancestockmoney;
      TextView textviewperformancestockmoney = ViewBindings.findChildViewById(rootView, id);
      if (textviewperformancestockmoney == null) {
        break missingId;
      }

      id = R.id.textviewperformancestockmoneydes;
      TextView textviewperformancestockmoneydes = ViewBindings.findChildViewById(rootView, id);
      if (textviewperformancestockmoneydes == null) {
        break missingId;
      }

      id = R.id.textviewrecordperson;
      TextView textviewrecordperson = ViewBindings.findChildViewById(rootView, id);
      if (textviewrecordperson == null) {
        break missingId;
      }

      id = R.id.textviewrecordpersondes;
      TextView textviewrecordpersondes = ViewBindings.findChildViewById(rootView, id);
      if (textviewrecordpersondes == null) {
        break missingId;
      }

      id = R.id.textviewrecordtime;
      TextView textviewrecordtime = ViewBindings.findChildViewById(rootView, id);
      if (textviewrecordtime == null) {
        break missingId;
      }

      id = R.id.textviewrecordtimedes;
      TextView textviewrecordtimedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewrecordtimedes == null) {
        break missingId;
      }

      id = R.id.textviewroomcodedeswork;
      TextView textviewroomcodedeswork = ViewBindings.findChildViewById(rootView, id);
      if (textviewroomcodedeswork == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as
      // cardviewmiddlelowadapter.
      return new ModifymiddlelowhistoryadapterBinding((CardView) rootView, cardviewmiddlelowadapter,
          imageviewstationnameasset, linearlayoutchoosebuinesslinetime, textviewbankmodel,
          textviewbankmodeldes, textviewbanknamework, textviewbuinesscompletetime,
          textviewcompletelimitdes, textviewcutafterstockmoney, textviewcutafterstockmoneydes,
          textviewnamestationnameinlowdanger, textviewperformancestockmoney,
          textviewperformancestockmoneydes, textviewrecordperson, textviewrecordpersondes,
          textviewrecordtime, textviewrecordtimedes, textviewroomcodedeswork);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, for
    // example one ending in id/textviewbankmodel. It throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, not a checked exception, so code that wants to
    // survive a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
