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
 * Binds view_search_custom, the included search bar: a keyword input and the search text button
 * under a LinearLayout root.
 */
public final class ViewSearchCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextNoClearSK etSearchincustom;

  @NonNull
  public final TextView textviewsearchincustom;

  private ViewSearchCustomBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextNoClearSK etSearchincustom, @NonNull TextView textviewsearchincustom) {
    this.rootView = rootView;
    this.etSearchincustom = etSearchincustom;
    this.textviewsearchincustom = textviewsearchincustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what bind receives; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchCustomBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_searchincustom;
      ClearEditTextNoClearSK etSearchincustom = ViewBindings.findChildViewById(rootView, id);
      if (etSearchincustom == null) {
        break missingId;
      }

      id = R.id.textviewsearchincustom;
      TextView textviewsearchincustom = ViewBindings.findChildViewById(rootView, id);
      if (textviewsearchincustom == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewSearchCustomBinding((LinearLayout) rootView, etSearchincustom,
          textviewsearchincustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
