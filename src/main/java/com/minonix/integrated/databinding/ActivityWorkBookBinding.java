/*
 * Wraps the activity_work_book layout in an object whose public final fields give typed access to
 * its child views, so callers need no findViewById calls of their own. Either inflate method
 * builds the hierarchy and then hands the root to bind, or bind can be called directly on a root
 * that is already inflated. bind looks up every required child by ID in a fixed order and calls
 * the private constructor only once all of them are found. The first absent ID aborts binding with
 * a NullPointerException that names that ID. A nested LayouttoobarBinding covers the views inside
 * toolbarygxskout, and getRoot returns the ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

public final class ActivityWorkBookBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once, so it refers to the view that held the matching
   * ID when bind ran; views added or replaced in the hierarchy later are not reflected here.
   */
  @NonNull
  public final ClearEditTextNoClearSK editbuinessmoneycontent;

  @NonNull
  public final TextView etSearchinaddworkbook;

  @NonNull
  public final ImageView imageviewmirro;

  @NonNull
  public final RoundTextView layoutbuttonworksubmit;

  @NonNull
  public final RoundRelativeLayout layoutsearchworkbuiness;

  @NonNull
  public final RelativeLayout linearlayoutchoosebuinesslinetime;

  @NonNull
  public final RelativeLayout linearlayoutchooseendlintime;

  @NonNull
  public final LinearLayout linearlayouttopinfoall;

  @NonNull
  public final LinearLayout linearlayouttopsearch;

  @NonNull
  public final NiceSpinnersk niceSpinnerBuinessStationWorkbook;

  @NonNull
  public final NiceSpinnersk niceSpinnerBuinessTypeWorkbook;

  @NonNull
  public final NiceSpinnersk niceSpinnerProductTypeWorkbook;

  @NonNull
  public final TextView textviepersonphonenumber;

  @NonNull
  public final TextView textviepersonphonenumberdes;

  @NonNull
  public final TextView textviewbuinessmonedes;

  @NonNull
  public final TextView textviewbuinesstimedes;

  @NonNull
  public final TextView textviewbusinessstationdes;

  @NonNull
  public final TextView textviewbusinesstypedes;

  @NonNull
  public final TextView textviewendlinetimedes;

  @NonNull
  public final TextView textviewendtimeinworkbook;

  @NonNull
  public final TextView textviewhelpinworkbook;

  @NonNull
  public final TextView textviewpersonbankcard;

  @NonNull
  public final TextView textviewpersonbankcarddes;

  @NonNull
  public final TextView textviewpersonbankplace;

  @NonNull
  public final TextView textviewpersonbankplacedes;

  @NonNull
  public final TextView textviewpersoncustomername;

  @NonNull
  public final TextView textviewpersoncustomernamedes;

  @NonNull
  public final TextView textviewpersonidcard;

  @NonNull
  public final TextView textviewpersonidcarddes;

  @NonNull
  public final TextView textviewpersonstation;

  @NonNull
  public final TextView textviewpersonstationdes;

  @NonNull
  public final TextView textviewproducttypedes;

  @NonNull
  public final TextView textviewsearchinworkbook;

  @NonNull
  public final TextView textviewstarttimeinworkbook;

  /**
   * Holds a nested binding rather than a View, so the views inside this part of the layout are
   * reached through that binding's own fields instead of fields on this class.
   */
  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  @NonNull
  public final RoundTextView tvleftneiao;

  @NonNull
  public final RoundTextView tvrightneiao;

  @NonNull
  public final NestedScrollView workDetailContainer;

  private ActivityWorkBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditTextNoClearSK editbuinessmoneycontent,
      @NonNull TextView etSearchinaddworkbook, @NonNull ImageView imageviewmirro,
      @NonNull RoundTextView layoutbuttonworksubmit,
      @NonNull RoundRelativeLayout layoutsearchworkbuiness,
      @NonNull RelativeLayout linearlayoutchoosebuinesslinetime,
      @NonNull RelativeLayout linearlayoutchooseendlintime,
      @NonNull LinearLayout linearlayouttopinfoall, @NonNull LinearLayout linearlayouttopsearch,
      @NonNull NiceSpinnersk niceSpinnerBuinessStationWorkbook,
      @NonNull NiceSpinnersk niceSpinnerBuinessTypeWorkbook,
      @NonNull NiceSpinnersk niceSpinnerProductTypeWorkbook,
      @NonNull TextView textviepersonphonenumber, @NonNull TextView textviepersonphonenumberdes,
      @NonNull TextView textviewbuinessmonedes, @NonNull TextView textviewbuinesstimedes,
      @NonNull TextView textviewbusinessstationdes, @NonNull TextView textviewbusinesstypedes,
      @NonNull TextView textviewendlinetimedes, @NonNull TextView textviewendtimeinworkbook,
      @NonNull TextView textviewhelpinworkbook, @NonNull TextView textviewpersonbankcard,
      @NonNull TextView textviewpersonbankcarddes, @NonNull TextView textviewpersonbankplace,
      @NonNull TextView textviewpersonbankplacedes, @NonNull TextView textviewpersoncustomername,
      @NonNull TextView textviewpersoncustomernamedes, @NonNull TextView textviewpersonidcard,
      @NonNull TextView textviewpersonidcarddes, @NonNull TextView textviewpersonstation,
      @NonNull TextView textviewpersonstationdes, @NonNull TextView textviewproducttypedes,
      @NonNull TextView textviewsearchinworkbook, @NonNull TextView textviewstarttimeinworkbook,
      @NonNull LayouttoobarBinding toolbarygxskout, @NonNull RoundTextView tvleftneiao,
      @NonNull RoundTextView tvrightneiao, @NonNull NestedScrollView workDetailContainer) {
    // Most parameters share the TextView type, so the call in bind must pass arguments in exactly
    // this order; swapping two of them still compiles but connects a field to the wrong view.
    this.rootView = rootView;
    this.editbuinessmoneycontent = editbuinessmoneycontent;
    this.etSearchinaddworkbook = etSearchinaddworkbook;
    this.imageviewmirro = imageviewmirro;
    this.layoutbuttonworksubmit = layoutbuttonworksubmit;
    this.layoutsearchworkbuiness = layoutsearchworkbuiness;
    this.linearlayoutchoosebuinesslinetime = linearlayoutchoosebuinesslinetime;
    this.linearlayoutchooseendlintime = linearlayoutchooseendlintime;
    this.linearlayouttopinfoall = linearlayouttopinfoall;
    this.linearlayouttopsearch = linearlayouttopsearch;
    this.niceSpinnerBuinessStationWorkbook = niceSpinnerBuinessStationWorkbook;
    this.niceSpinnerBuinessTypeWorkbook = niceSpinnerBuinessTypeWorkbook;
    this.niceSpinnerProductTypeWorkbook = niceSpinnerProductTypeWorkbook;
    this.textviepersonphonenumber = textviepersonphonenumber;
    this.textviepersonphonenumberdes = textviepersonphonenumberdes;
    this.textviewbuinessmonedes = textviewbuinessmonedes;
    this.textviewbuinesstimedes = textviewbuinesstimedes;
    this.textviewbusinessstationdes = textviewbusinessstationdes;
    this.textviewbusinesstypedes = textviewbusinesstypedes;
    this.textviewendlinetimedes = textviewendlinetimedes;
    this.textviewendtimeinworkbook = textviewendtimeinworkbook;
    this.textviewhelpinworkbook = textviewhelpinworkbook;
    this.textviewpersonbankcard = textviewpersonbankcard;
    this.textviewpersonbankcarddes = textviewpersonbankcarddes;
    this.textviewpersonbankplace = textviewpersonbankplace;
    this.textviewpersonbankplacedes = textviewpersonbankplacedes;
    this.textviewpersoncustomername = textviewpersoncustomername;
    this.textviewpersoncustomernamedes = textviewpersoncustomernamedes;
    this.textviewpersonidcard = textviewpersonidcard;
    this.textviewpersonidcarddes = textviewpersonidcarddes;
    this.textviewpersonstation = textviewpersonstation;
    this.textviewpersonstationdes = textviewpersonstationdes;
    this.textviewproducttypedes = textviewproducttypedes;
    this.textviewsearchinworkbook = textviewsearchinworkbook;
    this.textviewstarttimeinworkbook = textviewstarttimeinworkbook;
    this.toolbarygxskout = toolbarygxskout;
    this.tvleftneiao = tvleftneiao;
    this.tvrightneiao = tvrightneiao;
    this.workDetailContainer = workDetailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, which is the view an activity would pass to setContentView; it is
    // the same reference bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityWorkBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams; this suits setContentView, where the window supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, because with attach true
    // LayoutInflater returns the parent rather than the inflated root, and bind needs the layout's
    // own root. Passing parent still lets the inflater build LayoutParams of the parent's type
    // from the root's attributes.
    View root = inflater.inflate(R.layout.activity_work_book, parent, false);
    // When attachToParent is true, parent must be non-null; with null, addView is called on a null
    // reference and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookups run on the freshly inflated root; the parent takes no part in them.
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBookBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the ID that failed. Lookups run in declaration order, so if several views
    // are absent, only the first one in this sequence is reported.
    missingId: {
      id = R.id.editbuinessmoneycontent;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns a generic
      // type that is cast at assignment. If the layout gives this ID a different view class, a
      // ClassCastException is thrown here rather than the missing-view error.
      ClearEditTextNoClearSK editbuinessmoneycontent = ViewBindings.findChildViewById(rootView, id);
      if (editbuinessmoneycontent == null) {
        break missingId;
      }

      // The resource ID uses underscores while the field is camelCase (et_searchinaddworkbook maps
      // to etSearchinaddworkbook). The same mapping applies to the three nice_spinner IDs and to
      // work_detail_container, so search the layout for the underscore form.
      id = R.id.et_searchinaddworkbook;
      TextView etSearchinaddworkbook = ViewBindings.findChildViewById(rootView, id);
      if (etSearchinaddworkbook == null) {
        break missingId;
      }

      id = R.id.imageviewmirro;
      ImageView imageviewmirro = ViewBindings.findChildViewById(rootView, id);
      if (imageviewmirro == null) {
        break missingId;
      }

      id = R.id.layoutbuttonworksubmit;
      RoundTextView layoutbuttonworksubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutbuttonworksubmit == null) {
        break missingId;
      }

      id = R.id.layoutsearchworkbuiness;
      RoundRelativeLayout layoutsearchworkbuiness = ViewBindings.findChildViewById(rootView, id);
      if (layoutsearchworkbuiness == null) {
        break missingId;
      }

      id = R.id.linearlayoutchoosebuinesslinetime;
      RelativeLayout linearlayoutchoosebuinesslinetime = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutchoosebuinesslinetime == null) {
        break missingId;
      }

      id = R.id.linearlayoutchooseendlintime;
      RelativeLayout linearlayoutchooseendlintime = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutchooseendlintime == null) {
        break missingId;
      }

      id = R.id.linearlayouttopinfoall;
      LinearLayout linearlayouttopinfoall = ViewBindings.findChildViewById(rootView, id);
      if (linearlayouttopinfoall == null) {
        break missingId;
      }

      id = R.id.linearlayouttopsearch;
      LinearLayout linearlayouttopsearch = ViewBindings.findChildViewById(rootView, id);
      if (linearlayouttopsearch == null) {
        break missingId;
      }

      // The three spinner lookups are independent of each other, and reordering them only changes
      // which ID is reported when more than one is absent.
      id = R.id.nice_spinner_buiness_station_workbook;
      NiceSpinnersk niceSpinnerBuinessStationWorkbook = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerBuinessStationWorkbook == null) {
        break missingId;
      }

      id = R.id.nice_spinner_buiness_type_workbook;
      NiceSpinnersk niceSpinnerBuinessTypeWorkbook = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerBuinessTypeWorkbook == null) {
        break missingId;
      }

      id = R.id.nice_spinner_product_type_workbook;
      NiceSpinnersk niceSpinnerProductTypeWorkbook = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerProductTypeWorkbook == null) {
        break missingId;
      }

      id = R.id.textviepersonphonenumber;
      TextView textviepersonphonenumber = ViewBindings.findChildViewById(rootView, id);
      if (textviepersonphonenumber == null) {
        break missingId;
      }

      id = R.id.textviepersonphonenumberdes;
      TextView textviepersonphonenumberdes = ViewBindings.findChildViewById(rootView, id);
      if (textviepersonphonenumberdes == null) {
        break missingId;
      }

      id = R.id.textviewbuinessmonedes;
      TextView textviewbuinessmonedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinessmonedes == null) {
        break missingId;
      }

      id = R.id.textviewbuinesstimedes;
      TextView textviewbuinesstimedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinesstimedes == null) {
        break missingId;
      }

      id = R.id.textviewbusinessstationdes;
      TextView textviewbusinessstationdes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbusinessstationdes == null) {
        break missingId;
      }

      id = R.id.textviewbusinesstypedes;
      TextView textviewbusinesstypedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbusinesstypedes == null) {
        break missingId;
      }

      id = R.id.textviewendlinetimedes;
      TextView textviewendlinetimedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewendlinetimedes == null) {
        break missingId;
      }

      id = R.id.textviewendtimeinworkbook;
      TextView textviewendtimeinworkbook = ViewBindings.findChildViewById(rootView, id);
      if (textviewendtimeinworkbook == null) {
        break missingId;
      }

      id = R.id.textviewhelpinworkbook;
      TextView textviewhelpinworkbook = ViewBindings.findChildViewById(rootView, id);
      if (textviewhelpinworkbook == null) {
        break missingId;
      }

      id = R.id.textviewpersonbankcard;
      TextView textviewpersonbankcard = ViewBindings.findChildViewById(rootView, id);
      if (textviewpersonbankcard == null) {
        break missingId;
      }

      id = R.id.textviewpersonbankcarddes;
      TextView textviewpersonbankcarddes = ViewBindings.findChildViewById(rootView, id);
      if (textviewpersonbankcarddes == null) {
        break missingId;
      }

      id = R.id.textviewpersonbankplace;
      TextView textviewpersonbankplace = ViewBindings.findChildViewById(rootView, id);
      if (textviewpersonbankplace == null) {
        break missingId;
      }

      id = R.id.textviewpersonbankplacedes;
      TextView textviewpersonbankplacedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewpersonbankplacedes == null) {
        break missingId;
      }

      id = R.id.textviewpersoncustomername;
      TextView textviewpersoncustomername = ViewBindings.findChildViewById(rootView, id);
      if (textviewpersoncustomername == null) {
        break missingId;
      }

      id = R.id.textviewpersoncustomernamedes;
      TextView textviewpersoncustomernamedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewpersoncustomernamedes == null) {
        break missingId;
      }

      id = R.id.textviewpersonidcard;
      TextView textviewpersonidcard = ViewBindings.findChildViewById(rootView, id);
      if (textviewpersonidcard == null) {
        break missingId;
      }

      id = R.id.textviewpersonidcarddes;
      TextView textviewpersonidcarddes = ViewBindings.findChildViewById(rootView, id);
      if (textviewpersonidcarddes == null) {
        break missingId;
      }

      id = R.id.textviewpersonstation;
      TextView textviewpersonstation = ViewBindings.findChildViewById(rootView, id);
      if (textviewpersonstation == null) {
        break missingId;
      }

      id = R.id.textviewpersonstationdes;
      TextView textviewpersonstationdes = ViewBindings.findChildViewById(rootView, id);
      if (textviewpersonstationdes == null) {
        break missingId;
      }

      id = R.id.textviewproducttypedes;
      TextView textviewproducttypedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewproducttypedes == null) {
        break missingId;
      }

      id = R.id.textviewsearchinworkbook;
      TextView textviewsearchinworkbook = ViewBindings.findChildViewById(rootView, id);
      if (textviewsearchinworkbook == null) {
        break missingId;
      }

      id = R.id.textviewstarttimeinworkbook;
      TextView textviewstarttimeinworkbook = ViewBindings.findChildViewById(rootView, id);
      if (textviewstarttimeinworkbook == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      // This lookup uses plain View with no type check, because the view is not stored directly;
      // it only serves as the root passed to LayouttoobarBinding.bind.
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // The nested binding resolves the children of this view itself, so those views are not
      // looked up on rootView here and do not appear in the constructor.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      id = R.id.tvleftneiao;
      RoundTextView tvleftneiao = ViewBindings.findChildViewById(rootView, id);
      if (tvleftneiao == null) {
        break missingId;
      }

      id = R.id.tvrightneiao;
      RoundTextView tvrightneiao = ViewBindings.findChildViewById(rootView, id);
      if (tvrightneiao == null) {
        break missingId;
      }

      id = R.id.work_detail_container;
      NestedScrollView workDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (workDetailContainer == null) {
        break missingId;
      }

      // The cast assumes the root element of the layout is a ConstraintLayout; a view of another
      // class passed to bind fails here with ClassCastException, even if it contains every
      // required ID.
      return new ActivityWorkBookBinding((ConstraintLayout) rootView, editbuinessmoneycontent,
          etSearchinaddworkbook, imageviewmirro, layoutbuttonworksubmit, layoutsearchworkbuiness,
          linearlayoutchoosebuinesslinetime, linearlayoutchooseendlintime, linearlayouttopinfoall,
          linearlayouttopsearch, niceSpinnerBuinessStationWorkbook, niceSpinnerBuinessTypeWorkbook,
          niceSpinnerProductTypeWorkbook, textviepersonphonenumber, textviepersonphonenumberdes,
          textviewbuinessmonedes, textviewbuinesstimedes, textviewbusinessstationdes,
          textviewbusinesstypedes, textviewendlinetimedes, textviewendtimeinworkbook,
          textviewhelpinworkbook, textviewpersonbankcard, textviewpersonbankcarddes,
          textviewpersonbankplace, textviewpersonbankplacedes, textviewpersoncustomername,
          textviewpersoncustomernamedes, textviewpersonidcard, textviewpersonidcarddes,
          textviewpersonstation, textviewpersonstationdes, textviewproducttypedes,
          textviewsearchinworkbook, textviewstarttimeinworkbook, binding_toolbarygxskout, tvleftneiao,
          tvrightneiao, workDetailContainer);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into
    // package:type/entry form, so a missing et_searchinaddworkbook produces "Missing required view
    // with ID: <package>:id/et_searchinaddworkbook".
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception replaces a null return, so callers never receive a partly filled
    // binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
