/*
 * Binds the views of the activity_change_psd_view layout, whose root is a LinearLayout, to typed
 * final fields. Both inflate methods lead into bind. bind finds five children and the included
 * toolbar by ID and wraps the toolbar in a LayouttoobarBinding. It stops with a
 * NullPointerException naming the first ID it could not find, so a returned binding never holds a
 * null field.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minonix.integrated.R;

/**
 * The constructor is private and there are no setters, so a caller obtains an instance only from
 * bind or inflate.
 */
public final class ActivityChangePsdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutchangeviewcontent;

  @NonNull
  public final TextView textviewcheckpersonphonedetial;

  @NonNull
  public final TextView textviewlinebottompersonphone;

  @NonNull
  public final TextView textviewmessagestate;

  @NonNull
  public final TextView textviewpersonphonenumberdes;

  /**
   * Nested binding built from the included toolbar view that bind finds under
   * R.id.toolbarygxskout.
   */
  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  private ActivityChangePsdViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutchangeviewcontent,
      @NonNull TextView textviewcheckpersonphonedetial,
      @NonNull TextView textviewlinebottompersonphone, @NonNull TextView textviewmessagestate,
      @NonNull TextView textviewpersonphonenumberdes,
      @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.layoutchangeviewcontent = layoutchangeviewcontent;
    this.textviewcheckpersonphonedetial = textviewcheckpersonphonedetial;
    this.textviewlinebottompersonphone = textviewlinebottompersonphone;
    this.textviewmessagestate = textviewmessagestate;
    this.textviewpersonphonenumberdes = textviewpersonphonenumberdes;
    this.toolbarygxskout = toolbarygxskout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePsdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePsdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is always the layout root, which bind
    // needs. The parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_change_psd_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePsdViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // id is set before every lookup, so after a break it names the missing view. Six lookups must
    // all succeed to reach the return.
    missingId: {
      id = R.id.layoutchangeviewcontent;
      RelativeLayout layoutchangeviewcontent = ViewBindings.findChildViewById(rootView, id);
      if (layoutchangeviewcontent == null) {
        break missingId;
      }

      id = R.id.textviewcheckpersonphonedetial;
      TextView textviewcheckpersonphonedetial = ViewBindings.findChildViewById(rootView, id);
      if (textviewcheckpersonphonedetial == null) {
        break missingId;
      }

      id = R.id.textviewlinebottompersonphone;
      TextView textviewlinebottompersonphone = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottompersonphone == null) {
        break missingId;
      }

      id = R.id.textviewmessagestate;
      TextView textviewmessagestate = ViewBindings.findChildViewById(rootView, id);
      if (textviewmessagestate == null) {
        break missingId;
      }

      id = R.id.textviewpersonphonenumberdes;
      TextView textviewpersonphonenumberdes = ViewBindings.findChildViewById(rootView, id);
      if (textviewpersonphonenumberdes == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      // Kept as a plain View because it is wrapped by LayouttoobarBinding.bind just below.
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // The cast throws ClassCastException if the layout root is not a LinearLayout. The four
      // TextView arguments share a type, so their order must match the constructor.
      return new ActivityChangePsdViewBinding((LinearLayout) rootView,
          layoutchangeviewcontent, textviewcheckpersonphonedetial,
          textviewlinebottompersonphone, textviewmessagestate, textviewpersonphonenumberdes,
          binding_toolbarygxskout);
    }
    // Only reached through a break. The numeric id becomes a package:type/entry name, and
    // getResourceName throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
