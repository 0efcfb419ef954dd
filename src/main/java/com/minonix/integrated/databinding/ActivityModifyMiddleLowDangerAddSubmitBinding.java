/*
 * Binds activity_modify_middle_low_danger_add_submit, whose root is a LinearLayout rather than a
 * ConstraintLayout, to fields for a RoundTextView, a RecyclerView and the nested
 * LayouttoobarBinding of toolbarygxskout. The inflate overloads and bind run in sequence: inflate
 * without attaching, attach by hand if asked, then resolve each child id in turn. The result is
 * either a new instance or an exception for the first missing id.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;

public final class ActivityModifyMiddleLowDangerAddSubmitBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind casts the given root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView layoutbuttonworkmiddlelowsubmit;

  @NonNull
  public final RecyclerView recyclervieaddmiddletlowadd;

  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  private ActivityModifyMiddleLowDangerAddSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView layoutbuttonworkmiddlelowsubmit,
      @NonNull RecyclerView recyclervieaddmiddletlowadd,
      @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.layoutbuttonworkmiddlelowsubmit = layoutbuttonworkmiddlelowsubmit;
    this.recyclervieaddmiddletlowadd = recyclervieaddmiddletlowadd;
    this.toolbarygxskout = toolbarygxskout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMiddleLowDangerAddSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so attaching never happens and no parent's layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMiddleLowDangerAddSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_middle_low_danger_add_submit, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMiddleLowDangerAddSubmitBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere inside this block skips the constructor, leaving id set to the lookup
    // that returned null.
    missingId: {
      id = R.id.layoutbuttonworkmiddlelowsubmit;
      RoundTextView layoutbuttonworkmiddlelowsubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutbuttonworkmiddlelowsubmit == null) {
        break missingId;
      }

      id = R.id.recyclervieaddmiddletlowadd;
      RecyclerView recyclervieaddmiddletlowadd = ViewBindings.findChildViewById(rootView, id);
      if (recyclervieaddmiddletlowadd == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // The cast is reached only after all three children are found; a root of another class
      // raises a ClassCastException here.
      return new ActivityModifyMiddleLowDangerAddSubmitBinding((LinearLayout) rootView,
          layoutbuttonworkmiddlelowsubmit, recyclervieaddmiddletlowadd, binding_toolbarygxskout);
    }
    // For a missing submit button the name here ends in ":id/layoutbuttonworkmiddlelowsubmit", and
    // that name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
