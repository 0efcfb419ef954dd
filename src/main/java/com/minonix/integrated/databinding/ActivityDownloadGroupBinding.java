/*
 * Holds typed references to the views of the activity_download_group layout, so each is found by
 * id once. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * five views in a fixed order, wraps the toolbarygxskout view in a nested LayouttoobarBinding, and
 * passes everything to the private constructor. If any lookup fails, it throws instead of
 * returning a partial binding.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ProgressLayout;
import com.minonix.integrated.views.SubStateLinearLayout;

public final class ActivityDownloadGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubStateLinearLayout childList;

  @NonNull
  public final RoundTextView layoutbuttonworkcopyurls;

  @NonNull
  public final LinearLayout linearlayoutfilepath;

  @NonNull
  public final ProgressLayout plprogresslayout;

  /**
   * Stored as a nested binding built from the included view, so that layout's own views are
   * reached through this field rather than by id here.
   */
  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  private ActivityDownloadGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubStateLinearLayout childList, @NonNull RoundTextView layoutbuttonworkcopyurls,
      @NonNull LinearLayout linearlayoutfilepath, @NonNull ProgressLayout plprogresslayout,
      @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.childList = childList;
    this.layoutbuttonworkcopyurls = layoutbuttonworkcopyurls;
    this.linearlayoutfilepath = linearlayoutfilepath;
    this.plprogresslayout = plprogresslayout;
    this.toolbarygxskout = toolbarygxskout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the layout params on the XML root are dropped, and the
    // caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params and the
    // adding happens below; setting attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_download_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.child_list;
      // The generic result is cast to the local's type at this assignment, so a view with this id
      // but of another class throws ClassCastException instead of breaking out.
      SubStateLinearLayout childList = ViewBindings.findChildViewById(rootView, id);
      if (childList == null) {
        break missingId;
      }

      id = R.id.layoutbuttonworkcopyurls;
      RoundTextView layoutbuttonworkcopyurls = ViewBindings.findChildViewById(rootView, id);
      if (layoutbuttonworkcopyurls == null) {
        break missingId;
      }

      id = R.id.linearlayoutfilepath;
      LinearLayout linearlayoutfilepath = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutfilepath == null) {
        break missingId;
      }

      id = R.id.plprogresslayout;
      ProgressLayout plprogresslayout = ViewBindings.findChildViewById(rootView, id);
      if (plprogresslayout == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityDownloadGroupBinding((ConstraintLayout) rootView, childList,
          layoutbuttonworkcopyurls, linearlayoutfilepath, plprogresslayout,
          binding_toolbarygxskout);
    }
    // The name has the form package:type/entry, e.g. "com.minonix.integrated:id/child_list". Only
    // the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
