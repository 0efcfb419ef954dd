/*
 * Binds the modifymiddlelowdangeraddadapter layout, whose root is a CardView, to fifteen final
 * fields. These are the root twice, an edit field, a delete image, two RelativeLayout rows, two
 * NiceSpinnersk pickers, five plain text views and two RoundTextView views. inflate creates the
 * tree from the layout resource and passes it to bind, which resolves the children by ID in a
 * fixed order and throws on the first one absent. A binding therefore exists only when every
 * listed view is present, and callers reach the views through its fields rather than searching the
 * tree.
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

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextTouch;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

public final class ModifymiddlelowdangeraddadapterBinding implements ViewBinding {
  /**
   * The root CardView. cardviewtopinmiddlelowbg refers to this same object, so changes through
   * either field affect one view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind assigns it from the root itself, so there is no R.id lookup for it
   * and it cannot cause a missing-ID error.
   */
  @NonNull
  public final CardView cardviewtopinmiddlelowbg;

  @NonNull
  public final ClearEditTextTouch editbuinessmoneycontentinmiddlelow;

  @NonNull
  public final ImageView imageviewdeleteinmoddlelowright;

  @NonNull
  public final RelativeLayout layoutbuinmiddlelownewto;

  @NonNull
  public final RelativeLayout linearlayoutchoosebuinesslinetime;

  @NonNull
  public final NiceSpinnersk niceSpinnerBankModle;

  @NonNull
  public final NiceSpinnersk niceSpinnerBankName;

  @NonNull
  public final TextView textviewbuinesscompletetimedes;

  @NonNull
  public final TextView textviewbuinesscompletetimelow;

  @NonNull
  public final TextView textviewbuinessmonedes;

  @NonNull
  public final TextView textviewbusinessbanknamedes;

  @NonNull
  public final RoundTextView textviewcompleteinmiddlelow;

  @NonNull
  public final RoundTextView textviewmodifychangeinmiddlelow;

  @NonNull
  public final TextView textviewproducttypedes;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored views is null.
   */
  private ModifymiddlelowdangeraddadapterBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewtopinmiddlelowbg,
      @NonNull ClearEditTextTouch editbuinessmoneycontentinmiddlelow,
      @NonNull ImageView imageviewdeleteinmoddlelowright,
      @NonNull RelativeLayout layoutbuinmiddlelownewto,
      @NonNull RelativeLayout linearlayoutchoosebuinesslinetime,
      @NonNull NiceSpinnersk niceSpinnerBankModle, @NonNull NiceSpinnersk niceSpinnerBankName,
      @NonNull TextView textviewbuinesscompletetimedes,
      @NonNull TextView textviewbuinesscompletetimelow,
      @NonNull TextView textviewbuinessmonedes,
      @NonNull TextView textviewbusinessbanknamedes,
      @NonNull RoundTextView textviewcompleteinmiddlelow,
      @NonNull RoundTextView textviewmodifychangeinmiddlelow,
      @NonNull TextView textviewproducttypedes) {
    this.rootView = rootView;
    this.cardviewtopinmiddlelowbg = cardviewtopinmiddlelowbg;
    this.editbuinessmoneycontentinmiddlelow = editbuinessmoneycontentinmiddlelow;
    this.imageviewdeleteinmoddlelowright = imageviewdeleteinmoddlelowright;
    this.layoutbuinmiddlelownewto = layoutbuinmiddlelownewto;
    this.linearlayoutchoosebuinesslinetime = linearlayoutchoosebuinesslinetime;
    this.niceSpinnerBankModle = niceSpinnerBankModle;
    this.niceSpinnerBankName = niceSpinnerBankName;
    this.textviewbuinesscompletetimedes = textviewbuinesscompletetimedes;
    this.textviewbuinesscompletetimelow = textviewbuinesscompletetimelow;
    this.textviewbuinessmonedes = textviewbuinessmonedes;
    this.textviewbusinessbanknamedes = textviewbusinessbanknamedes;
    this.textviewcompleteinmiddlelow = textviewcompleteinmiddlelow;
    this.textviewmodifychangeinmiddlelow = textviewmodifychangeinmiddlelow;
    this.textviewproducttypedes = textviewproducttypedes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifymiddlelowdangeraddadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The null parent means no layout params are made for the CardView root,
    // and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifymiddlelowdangeraddadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens by addView
    // below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.modifymiddlelowdangeraddadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifymiddlelowdangeraddadapterBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID when the block is left.
    int id;
    missingId: {
      // The root doubles as this field, so it is set before any lookup and needs no null check.
      // The cast fails with ClassCastException if the layout root is not a CardView.
      CardView cardviewtopinmiddlelowbg = (CardView) rootView;

      // Child lookups follow field order and stop at the first null. With a missing delete image,
      // for example, id ends as R.id.imageviewdeleteinmoddlelowright and no later view is
      // searched.
      id = R.id.editbuinessmoneycontentinmiddlelow;
      ClearEditTextTouch editbuinessmoneycontentinmiddlelow = ViewBindings.findChildViewById(rootView, id);
      if (editbuinessmoneycontentinmiddlelow == null) {
        break missingId;
      }

      id = R.id.imageviewdeleteinmoddlelowright;
      ImageView imageviewdeleteinmoddlelowright = ViewBindings.findChildViewById(rootView, id);
      if (imageviewdeleteinmoddlelowright == null) {
        break missingId;
      }

      id = R.id.layoutbuinmiddlelownewto;
      RelativeLayout layoutbuinmiddlelownewto = ViewBindings.findChildViewById(rootView, id);
      if (layoutbuinmiddlelownewto == null) {
        break missingId;
      }

      id = R.id.linearlayoutchoosebuinesslinetime;
      RelativeLayout linearlayoutchoosebuinesslinetime = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutchoosebuinesslinetime == null) {
        break missingId;
      }

      // The IDs nice_spinner_bank_modle and nice_spinner_bank_name map to the camelCase fields
      // niceSpinnerBankModle and niceSpinnerBankName.
      id = R.id.nice_spinner_bank_modle;
      NiceSpinnersk niceSpinnerBankModle = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerBankModle == null) {
        break missingId;
      }

      id = R.id.nice_spinner_bank_name;
      NiceSpinnersk niceSpinnerBankName = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerBankName == null) {
        break missingId;
      }

      id = R.id.textviewbuinesscompletetimedes;
      TextView textviewbuinesscompletetimedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinesscompletetimedes == null) {
        break missingId;
      }

      id = R.id.textviewbuinesscompletetimelow;
      TextView textviewbuinesscompletetimelow = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinesscompletetimelow == null) {
        break missingId;
      }

      id = R.id.textviewbuinessmonedes;
      TextView textviewbuinessmonedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinessmonedes == null) {
        break missingId;
      }

      id = R.id.textviewbusinessbanknamedes;
      TextView textviewbusinessbanknamedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbusinessbanknamedes == null) {
        break missingId;
      }

      // Both RoundTextView lookups rely on findChildViewById's generic return type. The stored
      // type must match the view declared in the layout, or the assignment throws
      // ClassCastException.
      id = R.id.textviewcompleteinmiddlelow;
      RoundTextView textviewcompleteinmiddlelow = ViewBindings.findChildViewById(rootView, id);
      if (textviewcompleteinmiddlelow == null) {
        break missingId;
      }

      id = R.id.textviewmodifychangeinmiddlelow;
      RoundTextView textviewmodifychangeinmiddlelow = ViewBindings.findChildViewById(rootView, id);
      if (textviewmodifychangeinmiddlelow == null) {
        break missingId;
      }

      id = R.id.textviewproducttypedes;
      TextView textviewproducttypedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewproducttypedes == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. The root is passed both as
      // rootView and as cardviewtopinmiddlelowbg.
      return new ModifymiddlelowdangeraddadapterBinding((CardView) rootView,
          cardviewtopinmiddlelowbg, editbuinessmoneycontentinmiddlelow,
          imageviewdeleteinmoddlelowright, layoutbuinmiddlelownewto,
          linearlayoutchoosebuinesslinetime, niceSpinnerBankModle, niceSpinnerBankName,
          textviewbuinesscompletetimedes, textviewbuinesscompletetimelow, textviewbuinessmonedes,
          textviewbusinessbanknamedes, textviewcompleteinmiddlelow, textviewmodifychangeinmiddlelow,
          textviewproducttypedes);
    }
    // The message uses the full resource name of the last id set, for example one ending in
    // id/textviewproducttypedes when only that final view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
