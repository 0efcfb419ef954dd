/*
 * Binds the modifymiddlelowdangersearchfoot layout, whose ConstraintLayout root holds one required
 * TextView. Both inflate overloads inflate the layout unattached and pass its root to bind, which
 * either returns a binding with that TextView set or throws naming its id.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minonix.integrated.R;

public final class ModifymiddlelowdangersearchfootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewinmoddlelowsearch;

  private ModifymiddlelowdangersearchfootBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewinmoddlelowsearch) {
    this.rootView = rootView;
    this.textviewinmoddlelowsearch = textviewinmoddlelowsearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifymiddlelowdangersearchfootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached keeps the returned view the layout root for bind. A true attachToParent
   * then adds it by hand, which needs a non-null parent.
   */
  @NonNull
  public static ModifymiddlelowdangersearchfootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modifymiddlelowdangersearchfoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the labeled block exits on a null result to the throw. Otherwise the
   * root is cast to ConstraintLayout, which throws ClassCastException if it is another type.
   */
  @NonNull
  public static ModifymiddlelowdangersearchfootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textviewinmoddlelowsearch;
      TextView textviewinmoddlelowsearch = ViewBindings.findChildViewById(rootView, id);
      if (textviewinmoddlelowsearch == null) {
        break missingId;
      }

      return new ModifymiddlelowdangersearchfootBinding((ConstraintLayout) rootView,
          textviewinmoddlelowsearch);
    }
    // The resource name gives the message a readable form such as
    // package:id/textviewinmoddlelowsearch instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
