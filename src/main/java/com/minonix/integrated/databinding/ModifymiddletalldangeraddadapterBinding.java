/*
 * Binds the modifymiddletalldangeraddadapter layout, whose CardView root holds text fields of type
 * ClearEditTextTouch, a MaskProgressLayout, relative layouts and plain text views. Inflation goes
 * through inflate, which delegates to bind. bind resolves 16 children by ID and stops at the first
 * one it cannot find. A successful bind hands every reference to the private constructor, so a
 * finished instance has all of them set.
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
import com.zhongjh.progresslibrary.widget.MaskProgressLayout;

public final class ModifymiddletalldangeraddadapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardviewtopnodeworkbookrunman;

  @NonNull
  public final ClearEditTextTouch editbuinesscardnumbercustom;

  @NonNull
  public final ClearEditTextTouch editviewmiddletallmustmoney;

  @NonNull
  public final ImageView imageviewdeleteinmoddletallright;

  @NonNull
  public final RelativeLayout linearlayoutchoosebuinesslinetime;

  @NonNull
  public final MaskProgressLayout mplimagelistinmiddletallitem;

  @NonNull
  public final RelativeLayout relativelayoutbuinessendlimittime;

  @NonNull
  public final TextView textviewbuinesscompletetimedes;

  @NonNull
  public final TextView textviewbuinessendlimittime;

  @NonNull
  public final TextView textviewbuinessendlimittimedes;

  @NonNull
  public final TextView textviewbuinessmiddletallstarttime;

  @NonNull
  public final RelativeLayout textviewbuinmiddlelownew;

  @NonNull
  public final TextView textviewmiddletallcardnumberdes;

  @NonNull
  public final ClearEditTextTouch textviewmiddletallcustomer;

  @NonNull
  public final TextView textviewmiddletallcustomernamedes;

  @NonNull
  public final TextView textviewmiddletallmustmoneydes;

  @NonNull
  public final TextView textviewuploadimagedes;

  /**
   * The constructor is reachable only from bind and does no checking of its own.
   */
  private ModifymiddletalldangeraddadapterBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewtopnodeworkbookrunman,
      @NonNull ClearEditTextTouch editbuinesscardnumbercustom,
      @NonNull ClearEditTextTouch editviewmiddletallmustmoney,
      @NonNull ImageView imageviewdeleteinmoddletallright,
      @NonNull RelativeLayout linearlayoutchoosebuinesslinetime,
      @NonNull MaskProgressLayout mplimagelistinmiddletallitem,
      @NonNull RelativeLayout relativelayoutbuinessendlimittime,
      @NonNull TextView textviewbuinesscompletetimedes, @NonNull TextView textviewbuinessendlimittime,
      @NonNull TextView textviewbuinessendlimittimedes,
      @NonNull TextView textviewbuinessmiddletallstarttime,
      @NonNull RelativeLayout textviewbuinmiddlelownew,
      @NonNull TextView textviewmiddletallcardnumberdes,
      @NonNull ClearEditTextTouch textviewmiddletallcustomer,
      @NonNull TextView textviewmiddletallcustomernamedes,
      @NonNull TextView textviewmiddletallmustmoneydes, @NonNull TextView textviewuploadimagedes) {
    this.rootView = rootView;
    this.cardviewtopnodeworkbookrunman = cardviewtopnodeworkbookrunman;
    this.editbuinesscardnumbercustom = editbuinesscardnumbercustom;
    this.editviewmiddletallmustmoney = editviewmiddletallmustmoney;
    this.imageviewdeleteinmoddletallright = imageviewdeleteinmoddletallright;
    this.linearlayoutchoosebuinesslinetime = linearlayoutchoosebuinesslinetime;
    this.mplimagelistinmiddletallitem = mplimagelistinmiddletallitem;
    this.relativelayoutbuinessendlimittime = relativelayoutbuinessendlimittime;
    this.textviewbuinesscompletetimedes = textviewbuinesscompletetimedes;
    this.textviewbuinessendlimittime = textviewbuinessendlimittime;
    this.textviewbuinessendlimittimedes = textviewbuinessendlimittimedes;
    this.textviewbuinessmiddletallstarttime = textviewbuinessmiddletallstarttime;
    this.textviewbuinmiddlelownew = textviewbuinmiddlelownew;
    this.textviewmiddletallcardnumberdes = textviewmiddletallcardnumberdes;
    this.textviewmiddletallcustomer = textviewmiddletallcustomer;
    this.textviewmiddletallcustomernamedes = textviewmiddletallcustomernamedes;
    this.textviewmiddletallmustmoneydes = textviewmiddletallmustmoneydes;
    this.textviewuploadimagedes = textviewuploadimagedes;
  }

  /**
   * getRoot returns the CardView root typed as such, so callers can use it without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifymiddletalldangeraddadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params from the layout file are not applied.
    // The caller's container must supply them when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifymiddletalldangeraddadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that root is the inflated layout and not the parent.
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.modifymiddletalldangeraddadapter, parent, false);
    // Adding by hand keeps the return value pointing at this binding's root. A true flag with a
    // null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifymiddletalldangeraddadapterBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks to the throw after this block, with id left holding the
    // ID that was not found.
    missingId: {
      CardView cardviewtopnodeworkbookrunman = (CardView) rootView;

      id = R.id.editbuinesscardnumbercustom;
      // findChildViewById searches below rootView and returns null when nothing there has the ID.
      // A view with the ID but a different class causes a ClassCastException on assignment.
      ClearEditTextTouch editbuinesscardnumbercustom = ViewBindings.findChildViewById(rootView, id);
      if (editbuinesscardnumbercustom == null) {
        break missingId;
      }

      id = R.id.editviewmiddletallmustmoney;
      ClearEditTextTouch editviewmiddletallmustmoney = ViewBindings.findChildViewById(rootView, id);
      if (editviewmiddletallmustmoney == null) {
        break missingId;
      }

      id = R.id.imageviewdeleteinmoddletallright;
      ImageView imageviewdeleteinmoddletallright = ViewBindings.findChildViewById(rootView, id);
      if (imageviewdeleteinmoddletallright == null) {
        break missingId;
      }

      id = R.id.linearlayoutchoosebuinesslinetime;
      RelativeLayout linearlayoutchoosebuinesslinetime = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutchoosebuinesslinetime == null) {
        break missingId;
      }

      id = R.id.mplimagelistinmiddletallitem;
      // MaskProgressLayout comes from an external library; a layout that declares a different
      // class for this ID is rejected with a cast error.
      MaskProgressLayout mplimagelistinmiddletallitem = ViewBindings.findChildViewById(rootView, id);
      if (mplimagelistinmiddletallitem == null) {
        break missingId;
      }

      id = R.id.relativelayoutbuinessendlimittime;
      RelativeLayout relativelayoutbuinessendlimittime = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutbuinessendlimittime == null) {
        break missingId;
      }

      id = R.id.textviewbuinesscompletetimedes;
      TextView textviewbuinesscompletetimedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinesscompletetimedes == null) {
        break missingId;
      }

      id = R.id.textviewbuinessendlimittime;
      TextView textviewbuinessendlimittime = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinessendlimittime == null) {
        break missingId;
      }

      id = R.id.textviewbuinessendlimittimedes;
      TextView textviewbuinessendlimittimedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinessendlimittimedes == null) {
        break missingId;
      }

      id = R.id.textviewbuinessmiddletallstarttime;
      TextView textviewbuinessmiddletallstarttime = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinessmiddletallstarttime == null) {
        break missingId;
      }

      id = R.id.textviewbuinmiddlelownew;
      // This lookup expects a RelativeLayout under this ID; any other class there fails the
      // assignment.
      RelativeLayout textviewbuinmiddlelownew = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinmiddlelownew == null) {
        break missingId;
      }

      id = R.id.textviewmiddletallcardnumberdes;
      TextView textviewmiddletallcardnumberdes = ViewBindings.findChildViewById(rootView, id);
      if (textviewmiddletallcardnumberdes == null) {
        break missingId;
      }

      id = R.id.textviewmiddletallcustomer;
      ClearEditTextTouch textviewmiddletallcustomer = ViewBindings.findChildViewById(rootView, id);
      if (textviewmiddletallcustomer == null) {
        break missingId;
      }

      id = R.id.textviewmiddletallcustomernamedes;
      TextView textviewmiddletallcustomernamedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewmiddletallcustomernamedes == null) {
        break missingId;
      }

      id = R.id.textviewmiddletallmustmoneydes;
      TextView textviewmiddletallmustmoneydes = ViewBindings.findChildViewById(rootView, id);
      if (textviewmiddletallmustmoneydes == null) {
        break missingId;
      }

      id = R.id.textviewuploadimagedes;
      TextView textviewuploadimagedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewuploadimagedes == null) {
        break missingId;
      }

      // All 16 children were found, so the constructor receives only non-null views, with the root
      // cast once more for its first argument.
      return new ModifymiddletalldangeraddadapterBinding((CardView) rootView,
          cardviewtopnodeworkbookrunman, editbuinesscardnumbercustom, editviewmiddletallmustmoney,
          imageviewdeleteinmoddletallright, linearlayoutchoosebuinesslinetime,
          mplimagelistinmiddletallitem, relativelayoutbuinessendlimittime,
          textviewbuinesscompletetimedes, textviewbuinessendlimittime,
          textviewbuinessendlimittimedes, textviewbuinessmiddletallstarttime,
          textviewbuinmiddlelownew, textviewmiddletallcardnumberdes, textviewmiddletallcustomer,
          textviewmiddletallcustomernamedes, textviewmiddletallmustmoneydes,
          textviewuploadimagedes);
    }
    // Converts the failing numeric ID into its package:type/entry name. For example, if
    // textviewuploadimagedes is the first absent view, the message ends in
    // id/textviewuploadimagedes.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException with this message, not a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
