/*
 * Gives typed, non-null references to 26 views of the activity_login layout under a
 * CoordinatorLayout root. The inflate overloads build the view tree and pass its root to bind,
 * which looks up each view by id in a fixed order and hands them all to the private constructor. A
 * single missing view stops the lookups and throws a NullPointerException naming that id, so no
 * instance exists with an unset field. Callers read the public final fields directly and use
 * getRoot for the whole tree.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.ClearEditTextUser;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final RoundTextView btnNextInlogin;

  @NonNull
  public final TextView btnTextviewCallbackPsd;

  @NonNull
  public final Toolbar detailToolbar;

  /**
   * etcoderesult and etphonenumber share the type ClearEditTextUser, while etverificationcode is a
   * ClearEditTextNoClearSK; each field's declared type is the class that bind casts the found view
   * to.
   */
  @NonNull
  public final ClearEditTextUser etcoderesult;

  @NonNull
  public final ClearEditTextUser etphonenumber;

  @NonNull
  public final ClearEditTextNoClearSK etverificationcode;

  @NonNull
  public final CheckBox imageagreementcheckboxinlogin;

  @NonNull
  public final ImageView imageviewcodeinleft;

  @NonNull
  public final ImageView imageviewcodeinlogin;

  @NonNull
  public final LinearLayout linearlayouttoptwoconinlogin;

  @NonNull
  public final NestedScrollView loginDetailContainer;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final RoundRelativeLayout roundrelativelayoutcode;

  @NonNull
  public final LinearLayout snackbarrootviewinlogin;

  /**
   * Nine TextView fields follow in a row, and the constructor takes them by position, so swapping
   * two of its arguments still compiles but ties each field to the other view.
   */
  @NonNull
  public final TextView textagreementtop;

  @NonNull
  public final TextView textagreementurl;

  @NonNull
  public final TextView textagreementurlleft;

  @NonNull
  public final TextView textagreementurlright;

  @NonNull
  public final TextView textsecrecyturl;

  @NonNull
  public final TextView textsecrecyturldesmiddle;

  @NonNull
  public final TextView textsecrecyturlleft;

  @NonNull
  public final TextView textsecrecyturlright;

  @NonNull
  public final TextView textviewaskafterinlogin;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so bind is the only way to make an instance, and bind calls this only after every
   * lookup has returned a view.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout body, @NonNull RoundTextView btnNextInlogin,
      @NonNull TextView btnTextviewCallbackPsd, @NonNull Toolbar detailToolbar,
      @NonNull ClearEditTextUser etcoderesult, @NonNull ClearEditTextUser etphonenumber,
      @NonNull ClearEditTextNoClearSK etverificationcode,
      @NonNull CheckBox imageagreementcheckboxinlogin, @NonNull ImageView imageviewcodeinleft,
      @NonNull ImageView imageviewcodeinlogin, @NonNull LinearLayout linearlayouttoptwoconinlogin,
      @NonNull NestedScrollView loginDetailContainer, @NonNull ImageView mIv,
      @NonNull RoundRelativeLayout roundrelativelayoutcode,
      @NonNull LinearLayout snackbarrootviewinlogin, @NonNull TextView textagreementtop,
      @NonNull TextView textagreementurl, @NonNull TextView textagreementurlleft,
      @NonNull TextView textagreementurlright, @NonNull TextView textsecrecyturl,
      @NonNull TextView textsecrecyturldesmiddle, @NonNull TextView textsecrecyturlleft,
      @NonNull TextView textsecrecyturlright, @NonNull TextView textviewaskafterinlogin,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    // Each field keeps the same view object that bind found, so changes made through a field show
    // up in the displayed layout.
    this.rootView = rootView;
    this.appBar = appBar;
    this.body = body;
    this.btnNextInlogin = btnNextInlogin;
    this.btnTextviewCallbackPsd = btnTextviewCallbackPsd;
    this.detailToolbar = detailToolbar;
    this.etcoderesult = etcoderesult;
    this.etphonenumber = etphonenumber;
    this.etverificationcode = etverificationcode;
    this.imageagreementcheckboxinlogin = imageagreementcheckboxinlogin;
    this.imageviewcodeinleft = imageviewcodeinleft;
    this.imageviewcodeinlogin = imageviewcodeinlogin;
    this.linearlayouttoptwoconinlogin = linearlayouttoptwoconinlogin;
    this.loginDetailContainer = loginDetailContainer;
    this.mIv = mIv;
    this.roundrelativelayoutcode = roundrelativelayoutcode;
    this.snackbarrootviewinlogin = snackbarrootviewinlogin;
    this.textagreementtop = textagreementtop;
    this.textagreementurl = textagreementurl;
    this.textagreementurlleft = textagreementurlleft;
    this.textagreementurlright = textagreementurlright;
    this.textsecrecyturl = textsecrecyturl;
    this.textsecrecyturldesmiddle = textsecrecyturldesmiddle;
    this.textsecrecyturlleft = textsecrecyturlleft;
    this.textsecrecyturlright = textsecrecyturlright;
    this.textviewaskafterinlogin = textviewaskafterinlogin;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the XML root are dropped and the returned root
    // is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted: the parent only supplies
    // layout params here, and addView below does the attaching, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      // Lookups follow the field order, so when several views are missing, the first one in this
      // sequence is the one reported.
      id = R.id.app_bar;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and the result is cast to the local's type.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Worked case: app_bar is found and body is not, so the break leaves id as R.id.body and the
      // message ends in com.minonix.integrated:id/body.
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // btnNextInlogin is declared as RoundTextView, so a plain TextView with this id fails the
      // cast at this line.
      id = R.id.btn_next_inlogin;
      RoundTextView btnNextInlogin = ViewBindings.findChildViewById(rootView, id);
      if (btnNextInlogin == null) {
        break missingId;
      }

      id = R.id.btn_textview_callback_psd;
      TextView btnTextviewCallbackPsd = ViewBindings.findChildViewById(rootView, id);
      if (btnTextviewCallbackPsd == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.etcoderesult;
      ClearEditTextUser etcoderesult = ViewBindings.findChildViewById(rootView, id);
      if (etcoderesult == null) {
        break missingId;
      }

      id = R.id.etphonenumber;
      // etphonenumber is checked after etcoderesult, so if both are missing only etcoderesult is
      // named.
      ClearEditTextUser etphonenumber = ViewBindings.findChildViewById(rootView, id);
      if (etphonenumber == null) {
        break missingId;
      }

      id = R.id.etverificationcode;
      ClearEditTextNoClearSK etverificationcode = ViewBindings.findChildViewById(rootView, id);
      if (etverificationcode == null) {
        break missingId;
      }

      id = R.id.imageagreementcheckboxinlogin;
      // The cast to CheckBox happens at this assignment, so a view of another class under this id
      // throws ClassCastException rather than reaching the break.
      CheckBox imageagreementcheckboxinlogin = ViewBindings.findChildViewById(rootView, id);
      if (imageagreementcheckboxinlogin == null) {
        break missingId;
      }

      id = R.id.imageviewcodeinleft;
      ImageView imageviewcodeinleft = ViewBindings.findChildViewById(rootView, id);
      if (imageviewcodeinleft == null) {
        break missingId;
      }

      id = R.id.imageviewcodeinlogin;
      ImageView imageviewcodeinlogin = ViewBindings.findChildViewById(rootView, id);
      if (imageviewcodeinlogin == null) {
        break missingId;
      }

      id = R.id.linearlayouttoptwoconinlogin;
      LinearLayout linearlayouttoptwoconinlogin = ViewBindings.findChildViewById(rootView, id);
      if (linearlayouttoptwoconinlogin == null) {
        break missingId;
      }

      id = R.id.login_detail_container;
      NestedScrollView loginDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginDetailContainer == null) {
        break missingId;
      }

      id = R.id.mIv;
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.roundrelativelayoutcode;
      RoundRelativeLayout roundrelativelayoutcode = ViewBindings.findChildViewById(rootView, id);
      if (roundrelativelayoutcode == null) {
        break missingId;
      }

      // Changing a field's type means changing the matching local in bind too, since the local's
      // type decides the cast and the local is passed straight to the constructor.
      id = R.id.snackbarrootviewinlogin;
      LinearLayout snackbarrootviewinlogin = ViewBindings.findChildViewById(rootView, id);
      if (snackbarrootviewinlogin == null) {
        break missingId;
      }

      id = R.id.textagreementtop;
      TextView textagreementtop = ViewBindings.findChildViewById(rootView, id);
      if (textagreementtop == null) {
        break missingId;
      }

      id = R.id.textagreementurl;
      TextView textagreementurl = ViewBindings.findChildViewById(rootView, id);
      if (textagreementurl == null) {
        break missingId;
      }

      id = R.id.textagreementurlleft;
      TextView textagreementurlleft = ViewBindings.findChildViewById(rootView, id);
      if (textagreementurlleft == null) {
        break missingId;
      }

      id = R.id.textagreementurlright;
      TextView textagreementurlright = ViewBindings.findChildViewById(rootView, id);
      if (textagreementurlright == null) {
        break missingId;
      }

      id = R.id.textsecrecyturl;
      TextView textsecrecyturl = ViewBindings.findChildViewById(rootView, id);
      if (textsecrecyturl == null) {
        break missingId;
      }

      id = R.id.textsecrecyturldesmiddle;
      TextView textsecrecyturldesmiddle = ViewBindings.findChildViewById(rootView, id);
      if (textsecrecyturldesmiddle == null) {
        break missingId;
      }

      id = R.id.textsecrecyturlleft;
      TextView textsecrecyturlleft = ViewBindings.findChildViewById(rootView, id);
      if (textsecrecyturlleft == null) {
        break missingId;
      }

      id = R.id.textsecrecyturlright;
      TextView textsecrecyturlright = ViewBindings.findChildViewById(rootView, id);
      if (textsecrecyturlright == null) {
        break missingId;
      }

      id = R.id.textviewaskafterinlogin;
      TextView textviewaskafterinlogin = ViewBindings.findChildViewById(rootView, id);
      if (textviewaskafterinlogin == null) {
        break missingId;
      }

      // This is the last check; getting past it means all 26 lookups returned a view.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout, or ClassCastException is
      // thrown; the arguments must stay in the constructor's parameter order.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, appBar, body, btnNextInlogin,
          btnTextviewCallbackPsd, detailToolbar, etcoderesult, etphonenumber, etverificationcode,
          imageagreementcheckboxinlogin, imageviewcodeinleft, imageviewcodeinlogin,
          linearlayouttoptwoconinlogin, loginDetailContainer, mIv, roundrelativelayoutcode,
          snackbarrootviewinlogin, textagreementtop, textagreementurl, textagreementurlleft,
          textagreementurlright, textsecrecyturl, textsecrecyturldesmiddle, textsecrecyturlleft,
          textsecrecyturlright, textviewaskafterinlogin, toolbarLayout);
    }
    // id still holds the last value assigned before the break. getResourceName turns it into
    // package:type/entry, e.g. "com.minonix.integrated:id/mIv".
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so the reported id is always one whose lookup
    // returned null, and the caller gets an exception instead of a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
