/*
 * Maps the activity_customer_infos layout to typed fields: a TabLayout, the included toolbar
 * wrapped as a LayouttoobarBinding, and a ViewPager2. Both inflate methods lead to bind, which
 * looks the three views up in order and throws a NullPointerException naming the first missing ID.
 * Only a fully resolved set reaches the private constructor.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.minonix.integrated.R;

public final class ActivityCustomerInfosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutIncustomer;

  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  @NonNull
  public final ViewPager2 viewpagerinbottom;

  private ActivityCustomerInfosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutIncustomer, @NonNull LayouttoobarBinding toolbarygxskout,
      @NonNull ViewPager2 viewpagerinbottom) {
    this.rootView = rootView;
    this.tabLayoutIncustomer = tabLayoutIncustomer;
    this.toolbarygxskout = toolbarygxskout;
    this.viewpagerinbottom = viewpagerinbottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the layout root, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_customer_infos, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerInfosBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // Every step writes id before its lookup, so the ID in the message is the first one not found.
    // If both the tab layout and the pager are absent, tab_layout_incustomer is the one reported.
    missingId: {
      id = R.id.tab_layout_incustomer;
      TabLayout tabLayoutIncustomer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIncustomer == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // Built before the pager is checked, so it runs even if viewpagerinbottom turns out to be
      // missing.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      id = R.id.viewpagerinbottom;
      ViewPager2 viewpagerinbottom = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerinbottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityCustomerInfosBinding((ConstraintLayout) rootView, tabLayoutIncustomer,
          binding_toolbarygxskout, viewpagerinbottom);
    }
    // Only reached via a break. An unknown id makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
