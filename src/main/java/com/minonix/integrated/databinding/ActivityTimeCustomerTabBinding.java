/*
 * Gives typed access to the three child views of R.layout.activity_time_customer_tab, a tab bar, a
 * nested toolbar and a paging container, under a ConstraintLayout root. inflate passes the new
 * root to bind, which finds each child by id and builds the object only when all three are
 * present. Otherwise it throws, naming the first id it could not find.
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

public final class ActivityTimeCustomerTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutStationtimecustomer;

  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  @NonNull
  public final ViewPager2 viewpagerinstationtimecustomer;

  /**
   * Private; bind is its only caller, and the constructor takes the nested toolbar binding rather
   * than the toolbar view.
   */
  private ActivityTimeCustomerTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutStationtimecustomer,
      @NonNull LayouttoobarBinding toolbarygxskout,
      @NonNull ViewPager2 viewpagerinstationtimecustomer) {
    this.rootView = rootView;
    this.tabLayoutStationtimecustomer = tabLayoutStationtimecustomer;
    this.toolbarygxskout = toolbarygxskout;
    this.viewpagerinstationtimecustomer = viewpagerinstationtimecustomer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeCustomerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it receives addView.
   */
  @NonNull
  public static ActivityTimeCustomerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_customer_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeCustomerTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks to the throw below, and id keeps the id that failed.
    missingId: {
      id = R.id.tab_layout_stationtimecustomer;
      TabLayout tabLayoutStationtimecustomer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStationtimecustomer == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // The toolbar's binding is built before the pager is checked. If
      // R.id.viewpagerinstationtimecustomer is absent, that binding is dropped and the exception
      // names the pager's id.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      id = R.id.viewpagerinstationtimecustomer;
      ViewPager2 viewpagerinstationtimecustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerinstationtimecustomer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityTimeCustomerTabBinding((ConstraintLayout) rootView,
          tabLayoutStationtimecustomer, binding_toolbarygxskout, viewpagerinstationtimecustomer);
    }
    // Resolves the int id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
