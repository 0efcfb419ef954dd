/*
 * Holds typed references to the twenty child views of the middletalladdsubmitfooter layout under a
 * LinearLayout root. Among them are a CardView, three ClearEditTextTouch inputs, a Guideline, a
 * MaskProgressLayout, a RadioGroup with two RadioButtons, an ImageView and ten TextViews. Both
 * inflate overloads inflate the layout detached and pass its root to bind. bind resolves every
 * child by id in field order and constructs the binding only if all are present; otherwise it
 * throws with the first missing id's name.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextTouch;
import com.zhongjh.progresslibrary.widget.MaskProgressLayout;

public final class MiddletalladdsubmitfooterBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts its argument to LinearLayout, so a layout
   * whose root is another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView nested under the LinearLayout root, not the root itself as in the item bindings.
   */
  @NonNull
  public final CardView cardviewfootermiddletall;

  /**
   * Declared as ClearEditTextTouch from this app's views package rather than TextView. The same
   * holds for textviewmiddletallcount and textviewmiddletalldangermoney despite their names, so
   * callers reach that class without casting.
   */
  @NonNull
  public final ClearEditTextTouch editviewmiddletallallamount;

  /**
   * Guideline extends View, so it is looked up and required like every other child.
   */
  @NonNull
  public final Guideline guidelineoutsidemiddletall;

  @NonNull
  public final ImageView imageviewaddsubmitinmodifymiddletall;

  /**
   * Like every field here, set only from a successful lookup in bind, so it is never null once an
   * instance exists.
   */
  @NonNull
  public final MaskProgressLayout mplimagelistinmiddletallfooter;

  @NonNull
  public final RadioButton radiaobuttonnochooseintall;

  @NonNull
  public final RadioButton radiaobuttonyeschooseintall;

  /**
   * The two RadioButtons are exposed as separate fields alongside this RadioGroup, and bind
   * requires all three.
   */
  @NonNull
  public final RadioGroup radiogrouphascheckmoney;

  @NonNull
  public final TextView textcheckmoneyinmiddefooter;

  @NonNull
  public final TextView textviewbottomhelpinmiddlelowdanger;

  @NonNull
  public final TextView textviewcheckmoneydes;

  @NonNull
  public final TextView textviewclickdownfilesinmiddletall;

  @NonNull
  public final TextView textviewhelpinmiddletall;

  @NonNull
  public final TextView textviewinmiddlelowleft;

  @NonNull
  public final TextView textviewinmiddlelowright;

  @NonNull
  public final ClearEditTextTouch textviewmiddletallcount;

  @NonNull
  public final TextView textviewmiddletallcountdes;

  @NonNull
  public final TextView textviewmiddletallcustomernamedes;

  @NonNull
  public final ClearEditTextTouch textviewmiddletalldangermoney;

  @NonNull
  public final TextView textviewmiddletalldangermoneydes;

  /**
   * Private, so an instance exists only once bind has found all twenty children, which keeps every
   * field non-null.
   */
  private MiddletalladdsubmitfooterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewfootermiddletall,
      @NonNull ClearEditTextTouch editviewmiddletallallamount,
      @NonNull Guideline guidelineoutsidemiddletall,
      @NonNull ImageView imageviewaddsubmitinmodifymiddletall,
      @NonNull MaskProgressLayout mplimagelistinmiddletallfooter,
      @NonNull RadioButton radiaobuttonnochooseintall,
      @NonNull RadioButton radiaobuttonyeschooseintall, @NonNull RadioGroup radiogrouphascheckmoney,
      @NonNull TextView textcheckmoneyinmiddefooter,
      @NonNull TextView textviewbottomhelpinmiddlelowdanger,
      @NonNull TextView textviewcheckmoneydes,
      @NonNull TextView textviewclickdownfilesinmiddletall,
      @NonNull TextView textviewhelpinmiddletall, @NonNull TextView textviewinmiddlelowleft,
      @NonNull TextView textviewinmiddlelowright,
      @NonNull ClearEditTextTouch textviewmiddletallcount,
      @NonNull TextView textviewmiddletallcountdes,
      @NonNull TextView textviewmiddletallcustomernamedes,
      @NonNull ClearEditTextTouch textviewmiddletalldangermoney,
      @NonNull TextView textviewmiddletalldangermoneydes) {
    this.rootView = rootView;
    this.cardviewfootermiddletall = cardviewfootermiddletall;
    this.editviewmiddletallallamount = editviewmiddletallallamount;
    this.guidelineoutsidemiddletall = guidelineoutsidemiddletall;
    this.imageviewaddsubmitinmodifymiddletall = imageviewaddsubmitinmodifymiddletall;
    this.mplimagelistinmiddletallfooter = mplimagelistinmiddletallfooter;
    this.radiaobuttonnochooseintall = radiaobuttonnochooseintall;
    this.radiaobuttonyeschooseintall = radiaobuttonyeschooseintall;
    this.radiogrouphascheckmoney = radiogrouphascheckmoney;
    this.textcheckmoneyinmiddefooter = textcheckmoneyinmiddefooter;
    this.textviewbottomhelpinmiddlelowdanger = textviewbottomhelpinmiddlelowdanger;
    this.textviewcheckmoneydes = textviewcheckmoneydes;
    this.textviewclickdownfilesinmiddletall = textviewclickdownfilesinmiddletall;
    this.textviewhelpinmiddletall = textviewhelpinmiddletall;
    this.textviewinmiddlelowleft = textviewinmiddlelowleft;
    this.textviewinmiddlelowright = textviewinmiddlelowright;
    this.textviewmiddletallcount = textviewmiddletallcount;
    this.textviewmiddletallcountdes = textviewmiddletallcountdes;
    this.textviewmiddletallcustomernamedes = textviewmiddletallcustomernamedes;
    this.textviewmiddletalldangermoney = textviewmiddletalldangermoney;
    this.textviewmiddletalldangermoneydes = textviewmiddletalldangermoneydes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so changes to it affect the inflated
    // hierarchy directly.
    return rootView;
  }

  @NonNull
  public static MiddletalladdsubmitfooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddletalladdsubmitfooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because with true the inflater would return parent instead of
    // the LinearLayout root that bind must cast. The attach the caller requested is done by
    // addView below.
    View root = inflater.inflate(R.layout.middletalladdsubmitfooter, parent, false);
    if (attachToParent) {
      // parent must be non-null here; calling with attachToParent true and no parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddletalladdsubmitfooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before its lookup, so a null result breaks out of this labeled block
    // with id naming the missing view. The code after the block therefore runs only on failure.
    missingId: {
      // Lookups run in field order, so if several views are absent, only the first in this
      // sequence is reported.
      id = R.id.cardviewfootermiddletall;
      CardView cardviewfootermiddletall = ViewBindings.findChildViewById(rootView, id);
      if (cardviewfootermiddletall == null) {
        break missingId;
      }

      id = R.id.editviewmiddletallallamount;
      // findChildViewById has a generic return type erased to View, so the ClearEditTextTouch type
      // check happens on this assignment. A view with this id of another class throws
      // ClassCastException rather than counting as missing.
      ClearEditTextTouch editviewmiddletallallamount = ViewBindings.findChildViewById(rootView, id);
      if (editviewmiddletallallamount == null) {
        break missingId;
      }

      id = R.id.guidelineoutsidemiddletall;
      Guideline guidelineoutsidemiddletall = ViewBindings.findChildViewById(rootView, id);
      if (guidelineoutsidemiddletall == null) {
        break missingId;
      }

      id = R.id.imageviewaddsubmitinmodifymiddletall;
      ImageView imageviewaddsubmitinmodifymiddletall = ViewBindings.findChildViewById(rootView, id);
      if (imageviewaddsubmitinmodifymiddletall == null) {
        break missingId;
      }

      id = R.id.mplimagelistinmiddletallfooter;
      MaskProgressLayout mplimagelistinmiddletallfooter = ViewBindings.findChildViewById(rootView, id);
      if (mplimagelistinmiddletallfooter == null) {
        break missingId;
      }

      id = R.id.radiaobuttonnochooseintall;
      // Each RadioButton is required on its own, separate from the RadioGroup, so removing either
      // from the layout makes bind fail even if the group remains.
      RadioButton radiaobuttonnochooseintall = ViewBindings.findChildViewById(rootView, id);
      if (radiaobuttonnochooseintall == null) {
        break missingId;
      }

      id = R.id.radiaobuttonyeschooseintall;
      RadioButton radiaobuttonyeschooseintall = ViewBindings.findChildViewById(rootView, id);
      if (radiaobuttonyeschooseintall == null) {
        break missingId;
      }

      id = R.id.radiogrouphascheckmoney;
      RadioGroup radiogrouphascheckmoney = ViewBindings.findChildViewById(rootView, id);
      if (radiogrouphascheckmoney == null) {
        break missingId;
      }

      id = R.id.textcheckmoneyinmiddefooter;
      TextView textcheckmoneyinmiddefooter = ViewBindings.findChildViewById(rootView, id);
      if (textcheckmoneyinmiddefooter == null) {
        break missingId;
      }

      id = R.id.textviewbottomhelpinmiddlelowdanger;
      TextView textviewbottomhelpinmiddlelowdanger = ViewBindings.findChildViewById(rootView, id);
      if (textviewbottomhelpinmiddlelowdanger == null) {
        break missingId;
      }

      id = R.id.textviewcheckmoneydes;
      TextView textviewcheckmoneydes = ViewBindings.findChildViewById(rootView, id);
      if (textviewcheckmoneydes == null) {
        break missingId;
      }

      id = R.id.textviewclickdownfilesinmiddletall;
      TextView textviewclickdownfilesinmiddletall = ViewBindings.findChildViewById(rootView, id);
      if (textviewclickdownfilesinmiddletall == null) {
        break missingId;
      }

      id = R.id.textviewhelpinmiddletall;
      TextView textviewhelpinmiddletall = ViewBindings.findChildViewById(rootView, id);
      if (textviewhelpinmiddletall == null) {
        break missingId;
      }

      id = R.id.textviewinmiddlelowleft;
      TextView textviewinmiddlelowleft = ViewBindings.findChildViewById(rootView, id);
      if (textviewinmiddlelowleft == null) {
        break missingId;
      }

      id = R.id.textviewinmiddlelowright;
      TextView textviewinmiddlelowright = ViewBindings.findChildViewById(rootView, id);
      if (textviewinmiddlelowright == null) {
        break missingId;
      }

      id = R.id.textviewmiddletallcount;
      ClearEditTextTouch textviewmiddletallcount = ViewBindings.findChildViewById(rootView, id);
      if (textviewmiddletallcount == null) {
        break missingId;
      }

      id = R.id.textviewmiddletallcountdes;
      TextView textviewmiddletallcountdes = ViewBindings.findChildViewById(rootView, id);
      if (textviewmiddletallcountdes == null) {
        break missingId;
      }

      id = R.id.textviewmiddletallcustomernamedes;
      TextView textviewmiddletallcustomernamedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewmiddletallcustomernamedes == null) {
        break missingId;
      }

      id = R.id.textviewmiddletalldangermoney;
      ClearEditTextTouch textviewmiddletalldangermoney = ViewBindings.findChildViewById(rootView, id);
      if (textviewmiddletalldangermoney == null) {
        break missingId;
      }

      id = R.id.textviewmiddletalldangermoneydes;
      TextView textviewmiddletalldangermoneydes = ViewBindings.findChildViewById(rootView, id);
      if (textviewmiddletalldangermoneydes == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null views; the cast of rootView is the
      // last point at which binding can fail.
      return new MiddletalladdsubmitfooterBinding((LinearLayout) rootView,
          cardviewfootermiddletall, editviewmiddletallallamount, guidelineoutsidemiddletall,
          imageviewaddsubmitinmodifymiddletall, mplimagelistinmiddletallfooter,
          radiaobuttonnochooseintall, radiaobuttonyeschooseintall, radiogrouphascheckmoney,
          textcheckmoneyinmiddefooter, textviewbottomhelpinmiddlelowdanger, textviewcheckmoneydes,
          textviewclickdownfilesinmiddletall, textviewhelpinmiddletall, textviewinmiddlelowleft,
          textviewinmiddlelowright, textviewmiddletallcount, textviewmiddletallcountdes,
          textviewmiddletallcustomernamedes, textviewmiddletalldangermoney,
          textviewmiddletalldangermoneydes);
    }
    // Converts the recorded id into its package:type/entry resource name, e.g. one ending in
    // id/radiogrouphascheckmoney if that group were absent, so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
