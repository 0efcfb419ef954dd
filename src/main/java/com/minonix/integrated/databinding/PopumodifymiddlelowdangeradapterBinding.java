/*
 * Binds the views of the popumodifymiddlelowdangeradapter layout to typed final fields, so callers
 * can reach each child without repeated lookups. Callers inflate the layout through either inflate
 * overload, which both end in bind, or pass an already inflated root to bind directly. bind casts
 * the root to CardView and looks up eleven children by id in a fixed order. If one is absent it
 * stops and throws, naming that id's resource. Otherwise it hands every view to the private
 * constructor, so every field of a returned instance is non-null.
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
import com.minonix.integrated.views.ClearEditTextTouch;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

public final class PopumodifymiddlelowdangeradapterBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the given view to CardView, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView object as rootView, because bind assigns the cast root to it instead
   * of looking up a child.
   */
  @NonNull
  public final CardView cardviewtopnodeworkbookrunman;

  @NonNull
  public final ClearEditTextTouch editbuinessmoneycontentinmiddlelow;

  @NonNull
  public final ImageView imageviewdeleteinmoddlelowright;

  @NonNull
  public final RelativeLayout linearlayoutchoosebuinesslinetime;

  @NonNull
  public final NiceSpinnersk niceSpinnerBankModle;

  @NonNull
  public final NiceSpinnersk niceSpinnerBankName;

  @NonNull
  public final TextView textviewbuinesscompletetime;

  @NonNull
  public final TextView textviewbuinesscompletetimedes;

  @NonNull
  public final TextView textviewbuinessmonedes;

  @NonNull
  public final RelativeLayout textviewbuinmiddlelownew;

  @NonNull
  public final TextView textviewbusinessbanknamedes;

  @NonNull
  public final TextView textviewproducttypedes;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PopumodifymiddlelowdangeradapterBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewtopnodeworkbookrunman,
      @NonNull ClearEditTextTouch editbuinessmoneycontentinmiddlelow,
      @NonNull ImageView imageviewdeleteinmoddlelowright,
      @NonNull RelativeLayout linearlayoutchoosebuinesslinetime,
      @NonNull NiceSpinnersk niceSpinnerBankModle, @NonNull NiceSpinnersk niceSpinnerBankName,
      @NonNull TextView textviewbuinesscompletetime,
      @NonNull TextView textviewbuinesscompletetimedes, @NonNull TextView textviewbuinessmonedes,
      @NonNull RelativeLayout textviewbuinmiddlelownew,
      @NonNull TextView textviewbusinessbanknamedes, @NonNull TextView textviewproducttypedes) {
    this.rootView = rootView;
    this.cardviewtopnodeworkbookrunman = cardviewtopnodeworkbookrunman;
    this.editbuinessmoneycontentinmiddlelow = editbuinessmoneycontentinmiddlelow;
    this.imageviewdeleteinmoddlelowright = imageviewdeleteinmoddlelowright;
    this.linearlayoutchoosebuinesslinetime = linearlayoutchoosebuinesslinetime;
    this.niceSpinnerBankModle = niceSpinnerBankModle;
    this.niceSpinnerBankName = niceSpinnerBankName;
    this.textviewbuinesscompletetime = textviewbuinesscompletetime;
    this.textviewbuinesscompletetimedes = textviewbuinesscompletetimedes;
    this.textviewbuinessmonedes = textviewbuinessmonedes;
    this.textviewbuinmiddlelownew = textviewbuinmiddlelownew;
    this.textviewbusinessbanknamedes = textviewbusinessbanknamedes;
    this.textviewproducttypedes = textviewproducttypedes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopumodifymiddlelowdangeradapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopumodifymiddlelowdangeradapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root,
    // which bind needs, rather than the parent. The parent, if given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.popumodifymiddlelowdangeradapter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopumodifymiddlelowdangeradapterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was not found.
    int id;
    // Any break leaves this labeled block and falls through to the throw below; only a full pass
    // through every lookup reaches the return inside it.
    missingId: {
      CardView cardviewtopnodeworkbookrunman = (CardView) rootView;

      id = R.id.editbuinessmoneycontentinmiddlelow;
      // findChildViewById searches below the root and yields null when no view has the id. The
      // result is assigned to the declared type unchecked, so a view of another type under this id
      // throws ClassCastException instead of being reported missing.
      ClearEditTextTouch editbuinessmoneycontentinmiddlelow = ViewBindings.findChildViewById(rootView, id);
      if (editbuinessmoneycontentinmiddlelow == null) {
        break missingId;
      }

      id = R.id.imageviewdeleteinmoddlelowright;
      ImageView imageviewdeleteinmoddlelowright = ViewBindings.findChildViewById(rootView, id);
      if (imageviewdeleteinmoddlelowright == null) {
        break missingId;
      }

      id = R.id.linearlayoutchoosebuinesslinetime;
      RelativeLayout linearlayoutchoosebuinesslinetime = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutchoosebuinesslinetime == null) {
        break missingId;
      }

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

      id = R.id.textviewbuinesscompletetime;
      TextView textviewbuinesscompletetime = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinesscompletetime == null) {
        break missingId;
      }

      id = R.id.textviewbuinesscompletetimedes;
      TextView textviewbuinesscompletetimedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinesscompletetimedes == null) {
        break missingId;
      }

      id = R.id.textviewbuinessmonedes;
      TextView textviewbuinessmonedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinessmonedes == null) {
        break missingId;
      }

      id = R.id.textviewbuinmiddlelownew;
      RelativeLayout textviewbuinmiddlelownew = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinmiddlelownew == null) {
        break missingId;
      }

      id = R.id.textviewbusinessbanknamedes;
      TextView textviewbusinessbanknamedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbusinessbanknamedes == null) {
        break missingId;
      }

      id = R.id.textviewproducttypedes;
      TextView textviewproducttypedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewproducttypedes == null) {
        break missingId;
      }

      // The root is cast to CardView again and passed both as rootView and as
      // cardviewtopnodeworkbookrunman.
      return new PopumodifymiddlelowdangeradapterBinding((CardView) rootView,
          cardviewtopnodeworkbookrunman, editbuinessmoneycontentinmiddlelow,
          imageviewdeleteinmoddlelowright, linearlayoutchoosebuinesslinetime,
          niceSpinnerBankModle, niceSpinnerBankName, textviewbuinesscompletetime,
          textviewbuinesscompletetimedes, textviewbuinessmonedes, textviewbuinmiddlelownew,
          textviewbusinessbanknamedes, textviewproducttypedes);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if the first
    // four lookups succeed and nice_spinner_bank_name is absent, id still holds
    // R.id.nice_spinner_bank_name, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
