/*
 * Connects the fragment_run_man_station_point layout to named, typed view fields. The two inflate
 * overloads inflate that layout and route the root to bind. bind finds nine required children
 * beneath the root one after another and builds an instance only if none is missing; otherwise it
 * throws with the missing id's resource name. The result holds final references to those views,
 * and getRoot gives back the ConstraintLayout at the top of the layout.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

/**
 * Holds the same view types as the town point binding, but its RecyclerView, SmartRefreshLayout
 * and rank TextView come from ids specific to this layout.
 */
public final class FragmentRunManStationPointBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, after that view is cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutcontbluetopout;

  @NonNull
  public final LinearLayout layoutexcelheader;

  @NonNull
  public final LinearLayout linelayouttopchoose;

  /**
   * nice_spinner_bank and nice_spinner_time are the only ids here with underscores; their fields
   * use camel case instead.
   */
  @NonNull
  public final MaterialSpinner niceSpinnerBank;

  @NonNull
  public final MaterialSpinner niceSpinnerTime;

  @NonNull
  public final RecyclerView recyclerviewinrunmanbankrankstationpoint;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinrunmansrankstationpoint;

  @NonNull
  public final TextView textviewmyrankinstation;

  @NonNull
  public final TextView textviewpaiming;

  /**
   * Receives only views that bind found non-null; nothing is checked again here.
   */
  private FragmentRunManStationPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutcontbluetopout, @NonNull LinearLayout layoutexcelheader,
      @NonNull LinearLayout linelayouttopchoose, @NonNull MaterialSpinner niceSpinnerBank,
      @NonNull MaterialSpinner niceSpinnerTime,
      @NonNull RecyclerView recyclerviewinrunmanbankrankstationpoint,
      @NonNull SmartRefreshLayout refreshlayoutinrunmansrankstationpoint,
      @NonNull TextView textviewmyrankinstation, @NonNull TextView textviewpaiming) {
    this.rootView = rootView;
    this.layoutcontbluetopout = layoutcontbluetopout;
    this.layoutexcelheader = layoutexcelheader;
    this.linelayouttopchoose = linelayouttopchoose;
    this.niceSpinnerBank = niceSpinnerBank;
    this.niceSpinnerTime = niceSpinnerTime;
    this.recyclerviewinrunmanbankrankstationpoint = recyclerviewinrunmanbankrankstationpoint;
    this.refreshlayoutinrunmansrankstationpoint = refreshlayoutinrunmansrankstationpoint;
    this.textviewmyrankinstation = textviewmyrankinstation;
    this.textviewpaiming = textviewpaiming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunManStationPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root stands alone until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunManStationPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own top view, which is what
    // bind expects; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_run_man_station_point, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunManStationPointBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Breaking from this label skips the return, so the lines after the block run only when a
    // lookup failed, and id then names the view that failed.
    missingId: {
      id = R.id.layoutcontbluetopout;
      // findChildViewById returns null instead of throwing when no view with the id exists below
      // rootView, which is what each null check catches.
      LinearLayout layoutcontbluetopout = ViewBindings.findChildViewById(rootView, id);
      if (layoutcontbluetopout == null) {
        break missingId;
      }

      id = R.id.layoutexcelheader;
      LinearLayout layoutexcelheader = ViewBindings.findChildViewById(rootView, id);
      if (layoutexcelheader == null) {
        break missingId;
      }

      id = R.id.linelayouttopchoose;
      LinearLayout linelayouttopchoose = ViewBindings.findChildViewById(rootView, id);
      if (linelayouttopchoose == null) {
        break missingId;
      }

      id = R.id.nice_spinner_bank;
      MaterialSpinner niceSpinnerBank = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerBank == null) {
        break missingId;
      }

      id = R.id.nice_spinner_time;
      MaterialSpinner niceSpinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerTime == null) {
        break missingId;
      }

      id = R.id.recyclerviewinrunmanbankrankstationpoint;
      RecyclerView recyclerviewinrunmanbankrankstationpoint = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinrunmanbankrankstationpoint == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinrunmansrankstationpoint;
      SmartRefreshLayout refreshlayoutinrunmansrankstationpoint = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinrunmansrankstationpoint == null) {
        break missingId;
      }

      id = R.id.textviewmyrankinstation;
      TextView textviewmyrankinstation = ViewBindings.findChildViewById(rootView, id);
      if (textviewmyrankinstation == null) {
        break missingId;
      }

      id = R.id.textviewpaiming;
      TextView textviewpaiming = ViewBindings.findChildViewById(rootView, id);
      if (textviewpaiming == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a root of any other type throws ClassCastException here even
      // though all children were found.
      return new FragmentRunManStationPointBinding((ConstraintLayout) rootView,
          layoutcontbluetopout, layoutexcelheader, linelayouttopchoose, niceSpinnerBank,
          niceSpinnerTime, recyclerviewinrunmanbankrankstationpoint,
          refreshlayoutinrunmansrankstationpoint, textviewmyrankinstation, textviewpaiming);
    }
    // Example: if refreshlayoutinrunmansrankstationpoint is missing, the six lookups before it
    // pass, id stays at that id, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
