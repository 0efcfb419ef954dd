/*
 * Holds typed references to the ConstraintLayout root of activity_modify_middle_low_add and its
 * three required children: a RoundTextView, a RecyclerView and a LayouttoobarBinding wrapping the
 * toolbarygxskout view. Either inflate overload inflates the layout and hands the root to bind.
 * bind resolves the children in order and either builds the instance or throws a
 * NullPointerException naming the first id it could not find.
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
import com.minonix.integrated.R;

public final class ActivityModifyMiddleLowAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView layoutbuttonmiddlelowubmit;

  @NonNull
  public final RecyclerView recyclervieaddmiddletalladd;

  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  private ActivityModifyMiddleLowAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView layoutbuttonmiddlelowubmit,
      @NonNull RecyclerView recyclervieaddmiddletalladd,
      @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.layoutbuttonmiddlelowubmit = layoutbuttonmiddlelowubmit;
    this.recyclervieaddmiddletalladd = recyclervieaddmiddletalladd;
    this.toolbarygxskout = toolbarygxskout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMiddleLowAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMiddleLowAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with true it would return the parent
    // instead of the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_modify_middle_low_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMiddleLowAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, and a break carries that id to the error below. So when only
    // recyclervieaddmiddletalladd is absent, the message names it and the toolbar is never looked
    // up.
    missingId: {
      id = R.id.layoutbuttonmiddlelowubmit;
      RoundTextView layoutbuttonmiddlelowubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutbuttonmiddlelowubmit == null) {
        break missingId;
      }

      id = R.id.recyclervieaddmiddletalladd;
      RecyclerView recyclervieaddmiddletalladd = ViewBindings.findChildViewById(rootView, id);
      if (recyclervieaddmiddletalladd == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // The nested binding is made before the constructor call and stored in place of the raw
      // toolbar view.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      return new ActivityModifyMiddleLowAddBinding((ConstraintLayout) rootView,
          layoutbuttonmiddlelowubmit, recyclervieaddmiddletalladd, binding_toolbarygxskout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
