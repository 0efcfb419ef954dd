/*
 * Builds a typed handle on R.layout.activity_run_man_group_manage, which has a RecyclerView, a
 * SmartRefreshLayout, a round text control and an included toolbar. inflate creates the tree and
 * hands it to bind. bind finds the four children in field order, wraps the toolbar in a nested
 * binding and calls the private constructor. The first missing id ends bind with a
 * NullPointerException. Nothing here sets adapters, refresh listeners or click handlers; callers
 * wire those through the public fields.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public final class ActivityRunManGroupManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewinrunmangroupmanage;

  /**
   * Only located by this binding; no refresh or load listener is attached here.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayoutinrunmangroupmanage;

  @NonNull
  public final RoundTextView roundbuttonaddgroupinrunmangroup;

  /**
   * A nested binding for the included toolbar, built by LayouttoobarBinding.bind from the view
   * found under this id.
   */
  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  /**
   * Private, so only bind creates instances; the arguments are stored as given, in the order bind
   * looks them up.
   */
  private ActivityRunManGroupManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewinrunmangroupmanage,
      @NonNull SmartRefreshLayout refreshlayoutinrunmangroupmanage,
      @NonNull RoundTextView roundbuttonaddgroupinrunmangroup,
      @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.recyclerviewinrunmangroupmanage = recyclerviewinrunmangroupmanage;
    this.refreshlayoutinrunmangroupmanage = refreshlayoutinrunmangroupmanage;
    this.roundbuttonaddgroupinrunmangroup = roundbuttonaddgroupinrunmangroup;
    this.toolbarygxskout = toolbarygxskout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunManGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunManGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent only when attachToParent is true;
    // in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_run_man_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunManGroupManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the view that was not found.
    int id;
    missingId: {
      // Lookups run list, refresh layout, add control, then toolbar; if both the list and the
      // refresh layout were missing, only R.id.recyclerviewinrunmangroupmanage would be reported.
      id = R.id.recyclerviewinrunmangroupmanage;
      RecyclerView recyclerviewinrunmangroupmanage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinrunmangroupmanage == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinrunmangroupmanage;
      SmartRefreshLayout refreshlayoutinrunmangroupmanage = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinrunmangroupmanage == null) {
        break missingId;
      }

      id = R.id.roundbuttonaddgroupinrunmangroup;
      RoundTextView roundbuttonaddgroupinrunmangroup = ViewBindings.findChildViewById(rootView, id);
      if (roundbuttonaddgroupinrunmangroup == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // The toolbar is checked last, so its nested binding is built only after the three other
      // children exist.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after every child was found.
      return new ActivityRunManGroupManageBinding((ConstraintLayout) rootView,
          recyclerviewinrunmangroupmanage, refreshlayoutinrunmangroupmanage,
          roundbuttonaddgroupinrunmangroup, binding_toolbarygxskout);
    }
    // Builds a name such as "com.minonix.integrated:id/recyclerviewinrunmangroupmanage" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The same NullPointerException type results for whichever of the four ids was missing; only
    // the message differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
