/*
 * Wraps the popuworkdailystationadapter layout, whose root is a LinearLayout, in eleven typed view
 * fields. These include two ClearEditTextNoClearSK inputs, a NiceSpinnersk, a CardView, a
 * Guideline and a RoundTextView. inflate creates the tree from the layout resource and passes the
 * root to bind, which resolves every field by ID in declaration order. bind throws a
 * NullPointerException naming the first ID it cannot find. Because the constructor is private and
 * all fields are final, a binding either holds every view or is never created.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

public final class PopuworkdailystationadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewtopinpopuworddaily;

  @NonNull
  public final ClearEditTextNoClearSK editbuinessmoneycontent;

  @NonNull
  public final ClearEditTextNoClearSK editbuinessnumbercontent;

  /**
   * bind requires this Guideline like any other view, so removing it from the layout makes bind
   * throw even though a Guideline is not drawn.
   */
  @NonNull
  public final Guideline guidelineoutsideadapter;

  @NonNull
  public final ImageView imageviewdeleteindailyright;

  @NonNull
  public final NiceSpinnersk niceSpinnerBuinessType;

  @NonNull
  public final TextView textviewbuinessmonedes;

  @NonNull
  public final TextView textviewbuinessnumberdes;

  @NonNull
  public final TextView textviewbuinesstypedes;

  /**
   * Typed as RelativeLayout, so it exposes no TextView methods such as setText.
   */
  @NonNull
  public final RelativeLayout textviewbuinesstypenew;

  @NonNull
  public final RoundTextView textviewcompleteworkdaily;

  private PopuworkdailystationadapterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewtopinpopuworddaily,
      @NonNull ClearEditTextNoClearSK editbuinessmoneycontent,
      @NonNull ClearEditTextNoClearSK editbuinessnumbercontent,
      @NonNull Guideline guidelineoutsideadapter, @NonNull ImageView imageviewdeleteindailyright,
      @NonNull NiceSpinnersk niceSpinnerBuinessType, @NonNull TextView textviewbuinessmonedes,
      @NonNull TextView textviewbuinessnumberdes, @NonNull TextView textviewbuinesstypedes,
      @NonNull RelativeLayout textviewbuinesstypenew,
      @NonNull RoundTextView textviewcompleteworkdaily) {
    this.rootView = rootView;
    this.cardviewtopinpopuworddaily = cardviewtopinpopuworddaily;
    this.editbuinessmoneycontent = editbuinessmoneycontent;
    this.editbuinessnumbercontent = editbuinessnumbercontent;
    this.guidelineoutsideadapter = guidelineoutsideadapter;
    this.imageviewdeleteindailyright = imageviewdeleteindailyright;
    this.niceSpinnerBuinessType = niceSpinnerBuinessType;
    this.textviewbuinessmonedes = textviewbuinessmonedes;
    this.textviewbuinessnumberdes = textviewbuinessnumberdes;
    this.textviewbuinesstypedes = textviewbuinesstypedes;
    this.textviewbuinesstypenew = textviewbuinesstypenew;
    this.textviewcompleteworkdaily = textviewcompleteworkdaily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuworkdailystationadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuworkdailystationadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here. The parent only lends layout params, and attachment
    // happens through the addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popuworkdailystationadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PopuworkdailystationadapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, and a null result breaks out of the block
    // with id still set. The eleven lookups run in field order, so if both
    // cardviewtopinpopuworddaily and editbuinessmoneycontent are missing, only the first is
    // reported.
    missingId: {
      id = R.id.cardviewtopinpopuworddaily;
      CardView cardviewtopinpopuworddaily = ViewBindings.findChildViewById(rootView, id);
      if (cardviewtopinpopuworddaily == null) {
        break missingId;
      }

      id = R.id.editbuinessmoneycontent;
      ClearEditTextNoClearSK editbuinessmoneycontent = ViewBindings.findChildViewById(rootView, id);
      if (editbuinessmoneycontent == null) {
        break missingId;
      }

      id = R.id.editbuinessnumbercontent;
      ClearEditTextNoClearSK editbuinessnumbercontent = ViewBindings.findChildViewById(rootView, id);
      if (editbuinessnumbercontent == null) {
        break missingId;
      }

      id = R.id.guidelineoutsideadapter;
      Guideline guidelineoutsideadapter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineoutsideadapter == null) {
        break missingId;
      }

      id = R.id.imageviewdeleteindailyright;
      ImageView imageviewdeleteindailyright = ViewBindings.findChildViewById(rootView, id);
      if (imageviewdeleteindailyright == null) {
        break missingId;
      }

      // The resource ID is nice_spinner_buiness_type while the field is niceSpinnerBuinessType.
      // Renaming the ID in the layout must be matched on this line.
      id = R.id.nice_spinner_buiness_type;
      NiceSpinnersk niceSpinnerBuinessType = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerBuinessType == null) {
        break missingId;
      }

      id = R.id.textviewbuinessmonedes;
      TextView textviewbuinessmonedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinessmonedes == null) {
        break missingId;
      }

      id = R.id.textviewbuinessnumberdes;
      TextView textviewbuinessnumberdes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinessnumberdes == null) {
        break missingId;
      }

      id = R.id.textviewbuinesstypedes;
      TextView textviewbuinesstypedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinesstypedes == null) {
        break missingId;
      }

      id = R.id.textviewbuinesstypenew;
      RelativeLayout textviewbuinesstypenew = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinesstypenew == null) {
        break missingId;
      }

      id = R.id.textviewcompleteworkdaily;
      RoundTextView textviewcompleteworkdaily = ViewBindings.findChildViewById(rootView, id);
      if (textviewcompleteworkdaily == null) {
        break missingId;
      }

      // Only reached when no lookup failed; the cast requires the layout root to be a
      // LinearLayout.
      return new PopuworkdailystationadapterBinding((LinearLayout) rootView,
          cardviewtopinpopuworddaily, editbuinessmoneycontent, editbuinessnumbercontent,
          guidelineoutsideadapter, imageviewdeleteindailyright, niceSpinnerBuinessType,
          textviewbuinessmonedes, textviewbuinessnumberdes, textviewbuinesstypedes,
          textviewbuinesstypenew, textviewcompleteworkdaily);
    }
    // Builds the error text from the full resource name of the first missing ID, e.g. one ending
    // in id/textviewcompleteworkdaily if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
