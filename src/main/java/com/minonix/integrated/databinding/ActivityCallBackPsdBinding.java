/*
 * Holds typed references to the views of the activity_call_back_psd layout, so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up thirteen children by ID in a fixed order and wraps the included toolbar view in its own
 * LayouttoobarBinding. Only after all lookups succeed does it call the private constructor, so
 * every public field of a returned object is non-null. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditText;
import com.minonix.integrated.views.ClearEditTextUser;

/**
 * The constructor is private, so instances come only from bind. Every field is final and assigned
 * once, so a binding keeps pointing at the same view objects for its whole life.
 */
public final class ActivityCallBackPsdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnGetVerifyCodeAgaininchaphone;

  @NonNull
  public final RoundTextView btnSubmitInchaphone;

  @NonNull
  public final ClearEditText edittextcoderesultcallback;

  @NonNull
  public final ClearEditText edittextphonenumbercallback;

  @NonNull
  public final ClearEditTextUser etnewpasswordcallback;

  @NonNull
  public final ClearEditTextUser etnewpasswordconfirmcallback;

  @NonNull
  public final ImageView imageviewopencardnew;

  @NonNull
  public final ImageView imageviewopencardnewpasdnewnewpasd;

  @NonNull
  public final ImageView imageviewopenpasd;

  @NonNull
  public final ImageView imageviewopenpasdcode;

  @NonNull
  public final RoundLinearLayout linearlayoutcontentthree;

  @NonNull
  public final TextView textviewhelpinmanagecheckbottom;

  /**
   * Holds a nested binding rather than the raw view. bind finds the view under
   * R.id.toolbarygxskout and hands it to LayouttoobarBinding.bind.
   */
  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  private ActivityCallBackPsdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnGetVerifyCodeAgaininchaphone,
      @NonNull RoundTextView btnSubmitInchaphone, @NonNull ClearEditText edittextcoderesultcallback,
      @NonNull ClearEditText edittextphonenumbercallback,
      @NonNull ClearEditTextUser etnewpasswordcallback,
      @NonNull ClearEditTextUser etnewpasswordconfirmcallback,
      @NonNull ImageView imageviewopencardnew,
      @NonNull ImageView imageviewopencardnewpasdnewnewpasd, @NonNull ImageView imageviewopenpasd,
      @NonNull ImageView imageviewopenpasdcode,
      @NonNull RoundLinearLayout linearlayoutcontentthree,
      @NonNull TextView textviewhelpinmanagecheckbottom,
      @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.btnGetVerifyCodeAgaininchaphone = btnGetVerifyCodeAgaininchaphone;
    this.btnSubmitInchaphone = btnSubmitInchaphone;
    this.edittextcoderesultcallback = edittextcoderesultcallback;
    this.edittextphonenumbercallback = edittextphonenumbercallback;
    this.etnewpasswordcallback = etnewpasswordcallback;
    this.etnewpasswordconfirmcallback = etnewpasswordconfirmcallback;
    this.imageviewopencardnew = imageviewopencardnew;
    this.imageviewopencardnewpasdnewnewpasd = imageviewopencardnewpasdnewnewpasd;
    this.imageviewopenpasd = imageviewopenpasd;
    this.imageviewopenpasdcode = imageviewopenpasdcode;
    this.linearlayoutcontentthree = linearlayoutcontentthree;
    this.textviewhelpinmanagecheckbottom = textviewhelpinmanagecheckbottom;
    this.toolbarygxskout = toolbarygxskout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object passed to bind. When the inflate path was used, that is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityCallBackPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no parent, LayoutInflater ignores the layout_
    // attributes on the XML root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBackPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent,
    // which is what bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_call_back_psd, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBackPsdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // Each step stores the ID in id before its lookup, so after a break, id still holds the view
    // that was not found. Reaching the return means all thirteen lookups succeeded.
    missingId: {
      // Checks stop at the first miss. If both this view and btn_submit_inchaphone are absent,
      // only this ID appears in the exception.
      id = R.id.btn_get_verify_code_againinchaphone;
      RoundTextView btnGetVerifyCodeAgaininchaphone = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerifyCodeAgaininchaphone == null) {
        break missingId;
      }

      id = R.id.btn_submit_inchaphone;
      RoundTextView btnSubmitInchaphone = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitInchaphone == null) {
        break missingId;
      }

      id = R.id.edittextcoderesultcallback;
      ClearEditText edittextcoderesultcallback = ViewBindings.findChildViewById(rootView, id);
      if (edittextcoderesultcallback == null) {
        break missingId;
      }

      id = R.id.edittextphonenumbercallback;
      ClearEditText edittextphonenumbercallback = ViewBindings.findChildViewById(rootView, id);
      if (edittextphonenumbercallback == null) {
        break missingId;
      }

      id = R.id.etnewpasswordcallback;
      ClearEditTextUser etnewpasswordcallback = ViewBindings.findChildViewById(rootView, id);
      if (etnewpasswordcallback == null) {
        break missingId;
      }

      id = R.id.etnewpasswordconfirmcallback;
      ClearEditTextUser etnewpasswordconfirmcallback = ViewBindings.findChildViewById(rootView, id);
      if (etnewpasswordconfirmcallback == null) {
        break missingId;
      }

      id = R.id.imageviewopencardnew;
      ImageView imageviewopencardnew = ViewBindings.findChildViewById(rootView, id);
      if (imageviewopencardnew == null) {
        break missingId;
      }

      id = R.id.imageviewopencardnewpasdnewnewpasd;
      ImageView imageviewopencardnewpasdnewnewpasd = ViewBindings.findChildViewById(rootView, id);
      if (imageviewopencardnewpasdnewnewpasd == null) {
        break missingId;
      }

      id = R.id.imageviewopenpasd;
      ImageView imageviewopenpasd = ViewBindings.findChildViewById(rootView, id);
      if (imageviewopenpasd == null) {
        break missingId;
      }

      id = R.id.imageviewopenpasdcode;
      ImageView imageviewopenpasdcode = ViewBindings.findChildViewById(rootView, id);
      if (imageviewopenpasdcode == null) {
        break missingId;
      }

      id = R.id.linearlayoutcontentthree;
      RoundLinearLayout linearlayoutcontentthree = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutcontentthree == null) {
        break missingId;
      }

      id = R.id.textviewhelpinmanagecheckbottom;
      TextView textviewhelpinmanagecheckbottom = ViewBindings.findChildViewById(rootView, id);
      if (textviewhelpinmanagecheckbottom == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      // Found as a plain View because the included layout is wrapped separately on the next line.
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found. Any exception thrown by
      // LayouttoobarBinding.bind leaves this method directly, without the missing-ID message
      // below.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. Several
      // neighbouring arguments share a type (two RoundTextView, two ClearEditText, two
      // ClearEditTextUser, four ImageView). Their order must match the constructor's parameters,
      // since a swap would still compile.
      return new ActivityCallBackPsdBinding((ConstraintLayout) rootView,
          btnGetVerifyCodeAgaininchaphone, btnSubmitInchaphone, edittextcoderesultcallback,
          edittextphonenumbercallback, etnewpasswordcallback, etnewpasswordconfirmcallback,
          imageviewopencardnew, imageviewopencardnewpasdnewnewpasd, imageviewopenpasd,
          imageviewopenpasdcode, linearlayoutcontentthree, textviewhelpinmanagecheckbottom,
          binding_toolbarygxskout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, and throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time rather than at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
