/*
 * Binds one inflated card layout to typed references for its child views, so adapter code can
 * reach them without its own lookups. Both inflate overloads inflate
 * R.layout.safetyrankstationadapter and hand the root to bind, which resolves 15 child ids in a
 * fixed order. The first id not found aborts bind with an exception naming that id. Otherwise bind
 * passes every view to the private constructor, so a binding only exists once all of its views
 * were found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minonix.integrated.R;

/**
 * Instances are immutable holders; every public field is final and set once by the constructor.
 */
public final class SafetyrankstationadapterBinding implements ViewBinding {
  /**
   * The inflated top-level CardView that getRoot returns; it is the same object as
   * cardviewtopnodeworkbook.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id lookup but taken as the root itself cast to CardView, so writes to it change
   * the root card.
   */
  @NonNull
  public final CardView cardviewtopnodeworkbook;

  @NonNull
  public final ConstraintLayout constraintlayoutsecondinsafetyrank;

  @NonNull
  public final ConstraintLayout constraintlayouttoptitlesafety;

  @NonNull
  public final ImageView imageviewarrowinsafetyrankright;

  @NonNull
  public final ImageView imageviewarrowinsafetyrankxdown;

  @NonNull
  public final ImageView imageviewpersonsafetyrank;

  @NonNull
  public final RelativeLayout layoutbankcardtimeinsafety;

  @NonNull
  public final RelativeLayout layoutpersonidcardinsafetyrank;

  @NonNull
  public final TextView textviewhelpinsafetyhelp;

  @NonNull
  public final TextView textviewhelpinsecondsafety;

  @NonNull
  public final TextView textviewinsertcreattimesafetydes;

  @NonNull
  public final TextView textviewnameinsafetyrank;

  @NonNull
  public final TextView textviewpersoncreatetimeinsafety;

  @NonNull
  public final TextView textviewpersonidcardinsafety;

  @NonNull
  public final TextView textviewpersonidcardinsafetydes;

  @NonNull
  public final TextView textviewpersonnumberinsafetyrank;

  private SafetyrankstationadapterBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewtopnodeworkbook,
      @NonNull ConstraintLayout constraintlayoutsecondinsafetyrank,
      @NonNull ConstraintLayout constraintlayouttoptitlesafety,
      @NonNull ImageView imageviewarrowinsafetyrankright,
      @NonNull ImageView imageviewarrowinsafetyrankxdown,
      @NonNull ImageView imageviewpersonsafetyrank,
      @NonNull RelativeLayout layoutbankcardtimeinsafety,
      @NonNull RelativeLayout layoutpersonidcardinsafetyrank,
      @NonNull TextView textviewhelpinsafetyhelp, @NonNull TextView textviewhelpinsecondsafety,
      @NonNull TextView textviewinsertcreattimesafetydes, @NonNull TextView textviewnameinsafetyrank,
      @NonNull TextView textviewpersoncreatetimeinsafety,
      @NonNull TextView textviewpersonidcardinsafety,
      @NonNull TextView textviewpersonidcardinsafetydes,
      @NonNull TextView textviewpersonnumberinsafetyrank) {
    this.rootView = rootView;
    this.cardviewtopnodeworkbook = cardviewtopnodeworkbook;
    this.constraintlayoutsecondinsafetyrank = constraintlayoutsecondinsafetyrank;
    this.constraintlayouttoptitlesafety = constraintlayouttoptitlesafety;
    this.imageviewarrowinsafetyrankright = imageviewarrowinsafetyrankright;
    this.imageviewarrowinsafetyrankxdown = imageviewarrowinsafetyrankxdown;
    this.imageviewpersonsafetyrank = imageviewpersonsafetyrank;
    this.layoutbankcardtimeinsafety = layoutbankcardtimeinsafety;
    this.layoutpersonidcardinsafetyrank = layoutpersonidcardinsafetyrank;
    this.textviewhelpinsafetyhelp = textviewhelpinsafetyhelp;
    this.textviewhelpinsecondsafety = textviewhelpinsecondsafety;
    this.textviewinsertcreattimesafetydes = textviewinsertcreattimesafetydes;
    this.textviewnameinsafetyrank = textviewnameinsafetyrank;
    this.textviewpersoncreatetimeinsafety = textviewpersoncreatetimeinsafety;
    this.textviewpersonidcardinsafety = textviewpersonidcardinsafety;
    this.textviewpersonidcardinsafetydes = textviewpersonidcardinsafetydes;
    this.textviewpersonnumberinsafetyrank = textviewpersonnumberinsafetyrank;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyrankstationadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build LayoutParams from the root's layout attributes,
    // so sizes the root declares may be ignored until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyrankstationadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting LayoutParams; attachToRoot is
    // false so that inflate returns the card itself rather than the parent.
    View root = inflater.inflate(R.layout.safetyrankstationadapter, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws after the root was added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static SafetyrankstationadapterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried when a break leaves
    // the block.
    int id;
    missingId: {
      // Throws ClassCastException if the root view is not a CardView; this happens before any
      // child lookup.
      CardView cardviewtopnodeworkbook = (CardView) rootView;

      // The id is stored before each lookup so that a break leaves it naming exactly the view that
      // was missing.
      id = R.id.constraintlayoutsecondinsafetyrank;
      // The lookup searches rootView's descendants; the declared type sets the cast, so a view of
      // another class under this id fails with ClassCastException rather than null.
      ConstraintLayout constraintlayoutsecondinsafetyrank = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutsecondinsafetyrank == null) {
        // Lookups stop at the first missing view, so only that one id is reported even if later
        // ones are also absent.
        break missingId;
      }

      id = R.id.constraintlayouttoptitlesafety;
      ConstraintLayout constraintlayouttoptitlesafety = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayouttoptitlesafety == null) {
        break missingId;
      }

      id = R.id.imageviewarrowinsafetyrankright;
      ImageView imageviewarrowinsafetyrankright = ViewBindings.findChildViewById(rootView, id);
      if (imageviewarrowinsafetyrankright == null) {
        break missingId;
      }

      id = R.id.imageviewarrowinsafetyrankxdown;
      ImageView imageviewarrowinsafetyrankxdown = ViewBindings.findChildViewById(rootView, id);
      if (imageviewarrowinsafetyrankxdown == null) {
        break missingId;
      }

      id = R.id.imageviewpersonsafetyrank;
      ImageView imageviewpersonsafetyrank = ViewBindings.findChildViewById(rootView, id);
      if (imageviewpersonsafetyrank == null) {
        break missingId;
      }

      id = R.id.layoutbankcardtimeinsafety;
      RelativeLayout layoutbankcardtimeinsafety = ViewBindings.findChildViewById(rootView, id);
      if (layoutbankcardtimeinsafety == null) {
        break missingId;
      }

      id = R.id.layoutpersonidcardinsafetyrank;
      RelativeLayout layoutpersonidcardinsafetyrank = ViewBindings.findChildViewById(rootView, id);
      if (layoutpersonidcardinsafetyrank == null) {
        break missingId;
      }

      id = R.id.textviewhelpinsafetyhelp;
      TextView textviewhelpinsafetyhelp = ViewBindings.findChildViewById(rootView, id);
      if (textviewhelpinsafetyhelp == null) {
        break missingId;
      }

      id = R.id.textviewhelpinsecondsafety;
      TextView textviewhelpinsecondsafety = ViewBindings.findChildViewById(rootView, id);
      if (textviewhelpinsecondsafety == null) {
        break missingId;
      }

      id = R.id.textviewinsertcreattimesafetydes;
      TextView textviewinsertcreattimesafetydes = ViewBindings.findChildViewById(rootView, id);
      if (textviewinsertcreattimesafetydes == null) {
        break missingId;
      }

      id = R.id.textviewnameinsafetyrank;
      TextView textviewnameinsafetyrank = ViewBindings.findChildViewById(rootView, id);
      if (textviewnameinsafetyrank == null) {
        break missingId;
      }

      id = R.id.textviewpersoncreatetimeinsafety;
      TextView textviewpersoncreatetimeinsafety = ViewBindings.findChildViewById(rootView, id);
      if (textviewpersoncreatetimeinsafety == null) {
        break missingId;
      }

      id = R.id.textviewpersonidcardinsafety;
      TextView textviewpersonidcardinsafety = ViewBindings.findChildViewById(rootView, id);
      if (textviewpersonidcardinsafety == null) {
        break missingId;
      }

      id = R.id.textviewpersonidcardinsafetydes;
      TextView textviewpersonidcardinsafetydes = ViewBindings.findChildViewById(rootView, id);
      if (textviewpersonidcardinsafetydes == null) {
        break missingId;
      }

      id = R.id.textviewpersonnumberinsafetyrank;
      TextView textviewpersonnumberinsafetyrank = ViewBindings.findChildViewById(rootView, id);
      if (textviewpersonnumberinsafetyrank == null) {
        break missingId;
      }

      // Reached only after all 15 lookups returned non-null views.
      return new SafetyrankstationadapterBinding((CardView) rootView, cardviewtopnodeworkbook,
          constraintlayoutsecondinsafetyrank, constraintlayouttoptitlesafety,
          imageviewarrowinsafetyrankright, imageviewarrowinsafetyrankxdown,
          imageviewpersonsafetyrank, layoutbankcardtimeinsafety, layoutpersonidcardinsafetyrank,
          textviewhelpinsafetyhelp, textviewhelpinsecondsafety, textviewinsertcreattimesafetydes,
          textviewnameinsafetyrank, textviewpersoncreatetimeinsafety,
          textviewpersonidcardinsafety, textviewpersonidcardinsafetydes,
          textviewpersonnumberinsafetyrank);
    }
    // getResourceName gives the full "package:id/entry" form; if textviewnameinsafetyrank is
    // absent, id still holds R.id.textviewnameinsafetyrank and the message ends with
    // ":id/textviewnameinsafetyrank".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers never hold a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
