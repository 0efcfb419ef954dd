/*
 * Gives typed access to the toolbar layout's views, built either by inflating the layout or by
 * binding a view that already exists. Both inflate overloads end in bind, which looks up each
 * child by ID in a fixed order. It returns a binding only when every lookup succeeds, and
 * otherwise throws with the first missing ID. An instance holds nothing but these references, so a
 * new binding must be made for each new view tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minonix.integrated.R;

/**
 * Binds layouttoobar, the shared toolbar included as toolbarygxskout: back area with its arrow,
 * centred title, version label and the right-hand text buttons under a Toolbar root.
 */
public final class LayouttoobarBinding implements ViewBinding {
  /**
   * Declared as Toolbar because bind casts the layout root to that type. getRoot returns it
   * without another lookup.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView texttopclose;

  @NonNull
  public final RelativeLayout toolbarLayoutbackinhome;

  @NonNull
  public final TextView toolbartitlehomemiddle;

  @NonNull
  public final ImageView topArrowBack;

  @NonNull
  public final TextView topArrowRightInHome;

  @NonNull
  public final TextView topSearchWithImage;

  @NonNull
  public final TextView toprightversionname;

  /**
   * Private, so instances come only from bind, after every child was found; this is why the public
   * fields can be marked NonNull.
   */
  private LayouttoobarBinding(@NonNull Toolbar rootView, @NonNull TextView texttopclose,
      @NonNull RelativeLayout toolbarLayoutbackinhome, @NonNull TextView toolbartitlehomemiddle,
      @NonNull ImageView topArrowBack, @NonNull TextView topArrowRightInHome,
      @NonNull TextView topSearchWithImage, @NonNull TextView toprightversionname) {
    this.rootView = rootView;
    this.texttopclose = texttopclose;
    this.toolbarLayoutbackinhome = toolbarLayoutbackinhome;
    this.toolbartitlehomemiddle = toolbartitlehomemiddle;
    this.topArrowBack = topArrowBack;
    this.topArrowRightInHome = topArrowRightInHome;
    this.topSearchWithImage = topSearchWithImage;
    this.toprightversionname = toprightversionname;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayouttoobarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the caller adds the
    // view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouttoobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what bind receives; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layouttoobar, parent, false);
    // The view is added to parent before bind runs, so the lookups search the same tree that was
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayouttoobarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // A break from this labelled block jumps to the error code below while id still holds the
    // lookup that failed; only the success path returns from inside it.
    missingId: {
      // The order of these lookups decides which ID is reported when more than one child is
      // missing.
      id = R.id.texttopclose;
      TextView texttopclose = ViewBindings.findChildViewById(rootView, id);
      if (texttopclose == null) {
        break missingId;
      }

      // The XML ID is toolbar_layoutbackinhome, while the field takes the camel-case form of that
      // name.
      id = R.id.toolbar_layoutbackinhome;
      RelativeLayout toolbarLayoutbackinhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutbackinhome == null) {
        break missingId;
      }

      id = R.id.toolbartitlehomemiddle;
      TextView toolbartitlehomemiddle = ViewBindings.findChildViewById(rootView, id);
      if (toolbartitlehomemiddle == null) {
        break missingId;
      }

      id = R.id.top_arrow_back;
      ImageView topArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (topArrowBack == null) {
        break missingId;
      }

      id = R.id.top_arrow_right_in_home;
      TextView topArrowRightInHome = ViewBindings.findChildViewById(rootView, id);
      if (topArrowRightInHome == null) {
        break missingId;
      }

      id = R.id.top_search_with_image;
      TextView topSearchWithImage = ViewBindings.findChildViewById(rootView, id);
      if (topSearchWithImage == null) {
        break missingId;
      }

      id = R.id.toprightversionname;
      TextView toprightversionname = ViewBindings.findChildViewById(rootView, id);
      if (toprightversionname == null) {
        break missingId;
      }

      // The including layouts pass the view found by the include's ID, which is this Toolbar
      // root; any other root type throws ClassCastException here.
      return new LayouttoobarBinding((Toolbar) rootView, texttopclose, toolbarLayoutbackinhome,
          toolbartitlehomemiddle, topArrowBack, topArrowRightInHome, topSearchWithImage,
          toprightversionname);
    }
    // getResourceName gives the full package:type/name form of the ID, so the message names the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout missing a required child can never produce a binding that holds
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
