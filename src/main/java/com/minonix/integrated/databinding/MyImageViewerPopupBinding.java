/*
 * Binds the my_image_viewer_popup layout: a FrameLayout root holding one required text view,
 * tvclickme. inflate delegates to bind, which throws if that view is absent or if the root is not
 * a FrameLayout.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minonix.integrated.R;

public final class MyImageViewerPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvclickme;

  private MyImageViewerPopupBinding(@NonNull FrameLayout rootView, @NonNull TextView tvclickme) {
    this.rootView = rootView;
    this.tvclickme = tvclickme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root, not parent, is what bind receives. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.my_image_viewer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyImageViewerPopupBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports tvclickme. The FrameLayout cast is checked
    // only after that lookup succeeds.
    missingId: {
      id = R.id.tvclickme;
      TextView tvclickme = ViewBindings.findChildViewById(rootView, id);
      if (tvclickme == null) {
        break missingId;
      }

      return new MyImageViewerPopupBinding((FrameLayout) rootView, tvclickme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
