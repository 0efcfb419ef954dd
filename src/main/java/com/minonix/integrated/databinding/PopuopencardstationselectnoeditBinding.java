/*
 * Binds the popuopencardstationselectnoedit layout, whose root is a RoundLinearLayout, to a holder
 * exposing its single RecyclerView. Both inflate overloads route through bind, which looks up that
 * one child and throws with its resource name if it is absent, so a returned binding always has
 * both fields set.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.minonix.integrated.R;

public final class PopuopencardstationselectnoeditBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewinstationinfo;

  private PopuopencardstationselectnoeditBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView recyclerviewinstationinfo) {
    this.rootView = rootView;
    this.recyclerviewinstationinfo = recyclerviewinstationinfo;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuopencardstationselectnoeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuopencardstationselectnoeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the view handed to bind, while the parent, if any,
    // supplies layout params. Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.popuopencardstationselectnoedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuopencardstationselectnoeditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerviewinstationinfo;
      RecyclerView recyclerviewinstationinfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinstationinfo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the given view is not a RoundLinearLayout.
      return new PopuopencardstationselectnoeditBinding((RoundLinearLayout) rootView,
          recyclerviewinstationinfo);
    }
    // Only one lookup exists, so id here is always R.id.recyclerviewinstationinfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
