/*
 * Binds the activity_web_view_normal layout: a progress indicator, a frame container, the toolbar
 * include and the root itself as a named field. inflate creates the tree and hands its root to
 * bind. bind looks up the three children in order, converts the toolbar into a nested binding, and
 * throws with the first missing id's name. webviewnomalactivityoutside is not looked up by id: it
 * is rootView, so it and getRoot() always return one object.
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

import com.eralp.circleprogressview.CircleProgressView;
import com.minonix.integrated.R;

public final class ActivityWebViewNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final FrameLayout framelayoutwebviewnomal;

  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  /**
   * Same instance as rootView, so changing it changes the view returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout webviewnomalactivityoutside;

  /**
   * Private; the constructor receives the root twice, once as rootView and once as
   * webviewnomalactivityoutside.
   */
  private ActivityWebViewNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView circleProgressView,
      @NonNull FrameLayout framelayoutwebviewnomal, @NonNull LayouttoobarBinding toolbarygxskout,
      @NonNull ConstraintLayout webviewnomalactivityoutside) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.framelayoutwebviewnomal = framelayoutwebviewnomal;
    this.toolbarygxskout = toolbarygxskout;
    this.webviewnomalactivityoutside = webviewnomalactivityoutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, which bind requires.
    View root = inflater.inflate(R.layout.activity_web_view_normal, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The three lookups run in the order circle_progress_view, framelayoutwebviewnomal,
    // toolbarygxskout; id holds the current one, so a break leaves the first missing id.
    missingId: {
      id = R.id.circle_progress_view;
      // A view with this id that is not a CircleProgressView throws ClassCastException on
      // assignment rather than returning null.
      CircleProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.framelayoutwebviewnomal;
      FrameLayout framelayoutwebviewnomal = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutwebviewnomal == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // The root is taken directly instead of searched for, because findChildViewById looks only
      // below rootView; the cast throws ClassCastException if the top element is not a
      // ConstraintLayout.
      ConstraintLayout webviewnomalactivityoutside = (ConstraintLayout) rootView;

      return new ActivityWebViewNormalBinding((ConstraintLayout) rootView, circleProgressView,
          framelayoutwebviewnomal, binding_toolbarygxskout, webviewnomalactivityoutside);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
