/*
 * Binds the views of the modifymiddlelowdangersearchadapter layout, whose root must be a CardView,
 * to fourteen typed, final fields. Both inflate overloads end in bind. Bind looks up each child id
 * in a fixed order and either returns a fully populated binding or throws, naming the first
 * missing id. The declared field types, not the names, decide each cast. For example,
 * linearlayoutchoosebuinesslinetimese and textviewbuinmiddlelownewse are RelativeLayouts, and four
 * of the text fields are RoundTextViews.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextTouch;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

public final class ModifymiddlelowdangersearchadapterBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot and used by bind as the search root for every child.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below is final and holds the child bind found under its id. Most ids match
   * the field name, but the two spinner fields come from snake_case ids such as
   * nice_spinner_bank_modlese.
   */
  @NonNull
  public final ClearEditTextTouch editbuinessmoneycontentinmiddlelowse;

  @NonNull
  public final RelativeLayout linearlayoutchoosebuinesslinetimese;

  @NonNull
  public final NiceSpinnersk niceSpinnerBankModlese;

  @NonNull
  public final NiceSpinnersk niceSpinnerBankNamese;

  @NonNull
  public final TextView textviewbuinesscompletetimedesse;

  @NonNull
  public final TextView textviewbuinesscompletetimelowse;

  @NonNull
  public final TextView textviewbuinessmonedesse;

  @NonNull
  public final RelativeLayout textviewbuinmiddlelownewse;

  @NonNull
  public final TextView textviewbusinessbanknamedesse;

  @NonNull
  public final RoundTextView textviewcompleteinmiddlelowse;

  @NonNull
  public final RoundTextView textviewmiddlelowmodifychangese;

  @NonNull
  public final RoundTextView textviewmiddlelowsavese;

  @NonNull
  public final RoundTextView textviewmodifychangeinmiddlelowse;

  @NonNull
  public final TextView textviewproducttypedesse;

  /**
   * Private, so bind is the only source of instances and no field can be left null.
   */
  private ModifymiddlelowdangersearchadapterBinding(@NonNull CardView rootView,
      @NonNull ClearEditTextTouch editbuinessmoneycontentinmiddlelowse,
      @NonNull RelativeLayout linearlayoutchoosebuinesslinetimese,
      @NonNull NiceSpinnersk niceSpinnerBankModlese, @NonNull NiceSpinnersk niceSpinnerBankNamese,
      @NonNull TextView textviewbuinesscompletetimedesse,
      @NonNull TextView textviewbuinesscompletetimelowse, @NonNull TextView textviewbuinessmonedesse,
      @NonNull RelativeLayout textviewbuinmiddlelownewse,
      @NonNull TextView textviewbusinessbanknamedesse,
      @NonNull RoundTextView textviewcompleteinmiddlelowse,
      @NonNull RoundTextView textviewmiddlelowmodifychangese,
      @NonNull RoundTextView textviewmiddlelowsavese,
      @NonNull RoundTextView textviewmodifychangeinmiddlelowse,
      @NonNull TextView textviewproducttypedesse) {
    this.rootView = rootView;
    this.editbuinessmoneycontentinmiddlelowse = editbuinessmoneycontentinmiddlelowse;
    this.linearlayoutchoosebuinesslinetimese = linearlayoutchoosebuinesslinetimese;
    this.niceSpinnerBankModlese = niceSpinnerBankModlese;
    this.niceSpinnerBankNamese = niceSpinnerBankNamese;
    this.textviewbuinesscompletetimedesse = textviewbuinesscompletetimedesse;
    this.textviewbuinesscompletetimelowse = textviewbuinesscompletetimelowse;
    this.textviewbuinessmonedesse = textviewbuinessmonedesse;
    this.textviewbuinmiddlelownewse = textviewbuinmiddlelownewse;
    this.textviewbusinessbanknamedesse = textviewbusinessbanknamedesse;
    this.textviewcompleteinmiddlelowse = textviewcompleteinmiddlelowse;
    this.textviewmiddlelowmodifychangese = textviewmiddlelowmodifychangese;
    this.textviewmiddlelowsavese = textviewmiddlelowsavese;
    this.textviewmodifychangeinmiddlelowse = textviewmodifychangeinmiddlelowse;
    this.textviewproducttypedesse = textviewproducttypedesse;
  }

  /**
   * Narrows the ViewBinding root type from View to CardView, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent layout params and stays detached until the caller
   * adds getRoot somewhere.
   */
  @NonNull
  public static ModifymiddlelowdangersearchadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached so that bind receives the layout's root rather than the parent.
   * When attachToParent is true, the root is added with addView afterwards, which needs a non-null
   * parent.
   */
  @NonNull
  public static ModifymiddlelowdangersearchadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modifymiddlelowdangersearchadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifymiddlelowdangersearchadapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump, so any failed lookup skips straight past the return
    // below.
    missingId: {
      id = R.id.editbuinessmoneycontentinmiddlelowse;
      ClearEditTextTouch editbuinessmoneycontentinmiddlelowse = ViewBindings.findChildViewById(rootView, id);
      if (editbuinessmoneycontentinmiddlelowse == null) {
        break missingId;
      }

      id = R.id.linearlayoutchoosebuinesslinetimese;
      RelativeLayout linearlayoutchoosebuinesslinetimese = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutchoosebuinesslinetimese == null) {
        break missingId;
      }

      id = R.id.nice_spinner_bank_modlese;
      NiceSpinnersk niceSpinnerBankModlese = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerBankModlese == null) {
        break missingId;
      }

      id = R.id.nice_spinner_bank_namese;
      NiceSpinnersk niceSpinnerBankNamese = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerBankNamese == null) {
        break missingId;
      }

      id = R.id.textviewbuinesscompletetimedesse;
      TextView textviewbuinesscompletetimedesse = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinesscompletetimedesse == null) {
        break missingId;
      }

      id = R.id.textviewbuinesscompletetimelowse;
      TextView textviewbuinesscompletetimelowse = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinesscompletetimelowse == null) {
        break missingId;
      }

      id = R.id.textviewbuinessmonedesse;
      TextView textviewbuinessmonedesse = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinessmonedesse == null) {
        break missingId;
      }

      // This id starts with textview, but the lookup expects a RelativeLayout, matching the field
      // type.
      id = R.id.textviewbuinmiddlelownewse;
      RelativeLayout textviewbuinmiddlelownewse = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinmiddlelownewse == null) {
        break missingId;
      }

      id = R.id.textviewbusinessbanknamedesse;
      TextView textviewbusinessbanknamedesse = ViewBindings.findChildViewById(rootView, id);
      if (textviewbusinessbanknamedesse == null) {
        break missingId;
      }

      id = R.id.textviewcompleteinmiddlelowse;
      RoundTextView textviewcompleteinmiddlelowse = ViewBindings.findChildViewById(rootView, id);
      if (textviewcompleteinmiddlelowse == null) {
        break missingId;
      }

      id = R.id.textviewmiddlelowmodifychangese;
      RoundTextView textviewmiddlelowmodifychangese = ViewBindings.findChildViewById(rootView, id);
      if (textviewmiddlelowmodifychangese == null) {
        break missingId;
      }

      id = R.id.textviewmiddlelowsavese;
      RoundTextView textviewmiddlelowsavese = ViewBindings.findChildViewById(rootView, id);
      if (textviewmiddlelowsavese == null) {
        break missingId;
      }

      id = R.id.textviewmodifychangeinmiddlelowse;
      RoundTextView textviewmodifychangeinmiddlelowse = ViewBindings.findChildViewById(rootView, id);
      if (textviewmodifychangeinmiddlelowse == null) {
        break missingId;
      }

      id = R.id.textviewproducttypedesse;
      TextView textviewproducttypedesse = ViewBindings.findChildViewById(rootView, id);
      if (textviewproducttypedesse == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. Casting the root throws ClassCastException
      // when the layout's top element is not a CardView.
      return new ModifymiddlelowdangersearchadapterBinding((CardView) rootView,
          editbuinessmoneycontentinmiddlelowse, linearlayoutchoosebuinesslinetimese,
          niceSpinnerBankModlese, niceSpinnerBankNamese, textviewbuinesscompletetimedesse,
          textviewbuinesscompletetimelowse, textviewbuinessmonedesse, textviewbuinmiddlelownewse,
          textviewbusinessbanknamedesse, textviewcompleteinmiddlelowse,
          textviewmiddlelowmodifychangese, textviewmiddlelowsavese,
          textviewmodifychangeinmiddlelowse, textviewproducttypedesse);
    }
    // Converts the failing numeric id to its package:type/entry name, so the exception names the
    // absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
