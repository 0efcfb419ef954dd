/*
 * Binds the activity_web_view_aboriginal layout, exposing a frame container and the toolbar
 * include as fields. inflate builds the tree and passes its root to bind, which checks both
 * required children in order and throws with the name of the first one missing.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minonix.integrated.R;

public final class ActivityWebViewAboriginalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framelayoutwebinorgi;

  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  /**
   * Private; bind supplies both children only after confirming neither is null.
   */
  private ActivityWebViewAboriginalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framelayoutwebinorgi, @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.framelayoutwebinorgi = framelayoutwebinorgi;
    this.toolbarygxskout = toolbarygxskout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewAboriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewAboriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root requires false here; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_web_view_aboriginal, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewAboriginalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id of the lookup that ran last, so a break leaves it on the missing
    // view.
    missingId: {
      id = R.id.framelayoutwebinorgi;
      FrameLayout framelayoutwebinorgi = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutwebinorgi == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // The included toolbar view is wrapped in its own binding before the instance is built.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityWebViewAboriginalBinding((ConstraintLayout) rootView,
          framelayoutwebinorgi, binding_toolbarygxskout);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
