/*
 * Wraps the middlelowdangerhistoryadapter layout, exposing only its ConstraintLayout root through
 * getRoot. The inflate overloads inflate the layout and pass its root to bind, which only checks
 * it for null and casts it.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minonix.integrated.R;

public final class MiddlelowdangerhistoryadapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MiddlelowdangerhistoryadapterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiddlelowdangerhistoryadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddlelowdangerhistoryadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees the layout root rather than parent; attaching happens
    // afterwards only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.middlelowdangerhistoryadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddlelowdangerhistoryadapterBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is what rejects a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MiddlelowdangerhistoryadapterBinding((ConstraintLayout) rootView);
  }
}
