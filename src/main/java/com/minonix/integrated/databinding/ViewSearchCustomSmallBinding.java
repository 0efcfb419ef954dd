package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;

/**
 * Binds view_search_custom_small, the included search bar: a keyword input and the search text
 * button under a LinearLayout root.
 */
public final class ViewSearchCustomSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextNoClearSK etSearchincustomsmall;

  @NonNull
  public final TextView textviewsearchincustomsmall;

  private ViewSearchCustomSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextNoClearSK etSearchincustomsmall,
      @NonNull TextView textviewsearchincustomsmall) {
    this.rootView = rootView;
    this.etSearchincustomsmall = etSearchincustomsmall;
    this.textviewsearchincustomsmall = textviewsearchincustomsmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchCustomSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchCustomSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what bind receives; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_custom_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchCustomSmallBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_searchincustomsmall;
      ClearEditTextNoClearSK etSearchincustomsmall = ViewBindings.findChildViewById(rootView, id);
      if (etSearchincustomsmall == null) {
        break missingId;
      }

      id = R.id.textviewsearchincustomsmall;
      TextView textviewsearchincustomsmall = ViewBindings.findChildViewById(rootView, id);
      if (textviewsearchincustomsmall == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewSearchCustomSmallBinding((LinearLayout) rootView, etSearchincustomsmall,
          textviewsearchincustomsmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
