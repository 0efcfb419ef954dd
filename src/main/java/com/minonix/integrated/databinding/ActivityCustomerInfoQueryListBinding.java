/*
 * Exposes the activity_customer_info_query_list layout's views as typed fields. inflate always
 * inflates unattached, optionally adds the root to the parent, then calls bind. bind resolves a
 * RecyclerView, a SmartRefreshLayout, the included toolbar and a LinearLayout by ID, and throws a
 * NullPointerException naming the first missing one. The root must be a ConstraintLayout.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public final class ActivityCustomerInfoQueryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewinworkbookquery;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinworkbookquery;

  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  @NonNull
  public final LinearLayout viewSearchCustomInworkbook;

  private ActivityCustomerInfoQueryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewinworkbookquery,
      @NonNull SmartRefreshLayout refreshlayoutinworkbookquery,
      @NonNull LayouttoobarBinding toolbarygxskout,
      @NonNull LinearLayout viewSearchCustomInworkbook) {
    this.rootView = rootView;
    this.recyclerviewinworkbookquery = recyclerviewinworkbookquery;
    this.refreshlayoutinworkbookquery = refreshlayoutinworkbookquery;
    this.toolbarygxskout = toolbarygxskout;
    this.viewSearchCustomInworkbook = viewSearchCustomInworkbook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerInfoQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerInfoQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; attaching, if requested, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_customer_info_query_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerInfoQueryListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the missing one there for the
    // message.
    missingId: {
      id = R.id.recyclerviewinworkbookquery;
      RecyclerView recyclerviewinworkbookquery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinworkbookquery == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinworkbookquery;
      SmartRefreshLayout refreshlayoutinworkbookquery = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinworkbookquery == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // The toolbar is wrapped before view_search_custom_inworkbook is checked.
      // LayouttoobarBinding.bind therefore runs even when the later lookup fails and the method
      // ends in the exception.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      id = R.id.view_search_custom_inworkbook;
      LinearLayout viewSearchCustomInworkbook = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchCustomInworkbook == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityCustomerInfoQueryListBinding((ConstraintLayout) rootView,
          recyclerviewinworkbookquery, refreshlayoutinworkbookquery, binding_toolbarygxskout,
          viewSearchCustomInworkbook);
    }
    // Reached only after a break. getResourceName throws Resources.NotFoundException if id names
    // no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
