/*
 * Gives typed access to the views of the activity_change_password layout. inflate inflates that
 * layout without attaching it, attaches it by hand when asked, and passes the root to bind. bind
 * resolves nine children by ID, wraps the included toolbar in a LayouttoobarBinding, and builds
 * the object through the private constructor. One field is the root itself rather than a child, so
 * activitychangepassword and getRoot return the same ConstraintLayout.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextUser;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout activitychangepassword;

  @NonNull
  public final RoundLinearLayout bodychange;

  @NonNull
  public final RoundTextView btnNextchangepasd;

  @NonNull
  public final ClearEditTextUser etnewpassword;

  @NonNull
  public final ClearEditTextUser etnewpasswordconfirm;

  @NonNull
  public final ClearEditTextUser etpasswordold;

  @NonNull
  public final ImageView imageviewopencardnew;

  @NonNull
  public final ImageView imageviewopencardnewpasdnewnewpasd;

  @NonNull
  public final ImageView imageviewopencardoldpasd;

  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitychangepassword, @NonNull RoundLinearLayout bodychange,
      @NonNull RoundTextView btnNextchangepasd, @NonNull ClearEditTextUser etnewpassword,
      @NonNull ClearEditTextUser etnewpasswordconfirm, @NonNull ClearEditTextUser etpasswordold,
      @NonNull ImageView imageviewopencardnew,
      @NonNull ImageView imageviewopencardnewpasdnewnewpasd,
      @NonNull ImageView imageviewopencardoldpasd, @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.activitychangepassword = activitychangepassword;
    this.bodychange = bodychange;
    this.btnNextchangepasd = btnNextchangepasd;
    this.etnewpassword = etnewpassword;
    this.etnewpasswordconfirm = etnewpasswordconfirm;
    this.etpasswordold = etpasswordold;
    this.imageviewopencardnew = imageviewopencardnew;
    this.imageviewopencardnewpasdnewnewpasd = imageviewopencardnewpasdnewnewpasd;
    this.imageviewopencardoldpasd = imageviewopencardoldpasd;
    this.toolbarygxskout = toolbarygxskout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance as the activitychangepassword field.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root. The optional parent
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // No lookup or null check is made for the root. The cast throws ClassCastException if the
      // root is another type, before any child is searched for.
      ConstraintLayout activitychangepassword = (ConstraintLayout) rootView;

      // Each ID is written to id before its lookup, so a break leaves the missing one in id. The
      // order fixes which ID is reported: a layout lacking both bodychange and etpasswordold
      // reports bodychange.
      id = R.id.bodychange;
      RoundLinearLayout bodychange = ViewBindings.findChildViewById(rootView, id);
      if (bodychange == null) {
        break missingId;
      }

      id = R.id.btn_nextchangepasd;
      RoundTextView btnNextchangepasd = ViewBindings.findChildViewById(rootView, id);
      if (btnNextchangepasd == null) {
        break missingId;
      }

      id = R.id.etnewpassword;
      ClearEditTextUser etnewpassword = ViewBindings.findChildViewById(rootView, id);
      if (etnewpassword == null) {
        break missingId;
      }

      id = R.id.etnewpasswordconfirm;
      ClearEditTextUser etnewpasswordconfirm = ViewBindings.findChildViewById(rootView, id);
      if (etnewpasswordconfirm == null) {
        break missingId;
      }

      id = R.id.etpasswordold;
      ClearEditTextUser etpasswordold = ViewBindings.findChildViewById(rootView, id);
      if (etpasswordold == null) {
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

      id = R.id.imageviewopencardoldpasd;
      ImageView imageviewopencardoldpasd = ViewBindings.findChildViewById(rootView, id);
      if (imageviewopencardoldpasd == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      // Taken as a plain View; the typed wrapper is built from it on the next line.
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // Runs only once the toolbar view exists. An exception from LayouttoobarBinding.bind
      // propagates without the missing-ID message.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // rootView is cast again here, so the first two arguments are the same object. Three
      // ClearEditTextUser and three ImageView arguments sit side by side, so their order must
      // follow the constructor's parameters.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView,
          activitychangepassword, bodychange, btnNextchangepasd, etnewpassword,
          etnewpasswordconfirm, etpasswordold, imageviewopencardnew,
          imageviewopencardnewpasdnewnewpasd, imageviewopencardoldpasd, binding_toolbarygxskout);
    }
    // Reached only via a break. getResourceName converts id to its package:type/entry form, or
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
