/*
 * Binds the fragment_ran_man_town_point layout to typed fields so callers can reach its views
 * without their own lookups. Both inflate overloads inflate that layout and pass the result to
 * bind. bind searches under the root for nine required children and calls the private constructor
 * only when every one is found; if any is absent it throws instead. The finished object keeps
 * final references to those views plus the ConstraintLayout root that getRoot returns.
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
 * Instances come only from bind, since the constructor is private, and no field is reassigned
 * after construction.
 */
public final class FragmentRanManTownPointBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout to fill this.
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
   * Field names follow the layout ids: nice_spinner_bank and nice_spinner_time become camel case
   * here, while the other ids are used as written.
   */
  @NonNull
  public final MaterialSpinner niceSpinnerBank;

  @NonNull
  public final MaterialSpinner niceSpinnerTime;

  @NonNull
  public final RecyclerView recyclerviewinrunmanbankrank;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinrunmanbankrank;

  @NonNull
  public final TextView textviewmyrankintown;

  @NonNull
  public final TextView textviewpaiming;

  /**
   * Stores views that bind has already found and checks nothing itself, so the non-null promise on
   * every field rests on bind.
   */
  private FragmentRanManTownPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutcontbluetopout, @NonNull LinearLayout layoutexcelheader,
      @NonNull LinearLayout linelayouttopchoose, @NonNull MaterialSpinner niceSpinnerBank,
      @NonNull MaterialSpinner niceSpinnerTime, @NonNull RecyclerView recyclerviewinrunmanbankrank,
      @NonNull SmartRefreshLayout refreshlayoutinrunmanbankrank,
      @NonNull TextView textviewmyrankintown, @NonNull TextView textviewpaiming) {
    this.rootView = rootView;
    this.layoutcontbluetopout = layoutcontbluetopout;
    this.layoutexcelheader = layoutexcelheader;
    this.linelayouttopchoose = linelayouttopchoose;
    this.niceSpinnerBank = niceSpinnerBank;
    this.niceSpinnerTime = niceSpinnerTime;
    this.recyclerviewinrunmanbankrank = recyclerviewinrunmanbankrank;
    this.refreshlayoutinrunmanbankrank = refreshlayoutinrunmanbankrank;
    this.textviewmyrankintown = textviewmyrankintown;
    this.textviewpaiming = textviewpaiming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRanManTownPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no parent-derived layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRanManTownPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, because inflating with true would return the parent
    // rather than the layout root; giving parent still lets layout params be built for the root.
    View root = inflater.inflate(R.layout.fragment_ran_man_town_point, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRanManTownPointBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed;
    // the success path returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.layoutcontbluetopout;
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

      id = R.id.recyclerviewinrunmanbankrank;
      RecyclerView recyclerviewinrunmanbankrank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinrunmanbankrank == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinrunmanbankrank;
      SmartRefreshLayout refreshlayoutinrunmanbankrank = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinrunmanbankrank == null) {
        break missingId;
      }

      id = R.id.textviewmyrankintown;
      TextView textviewmyrankintown = ViewBindings.findChildViewById(rootView, id);
      if (textviewmyrankintown == null) {
        break missingId;
      }

      id = R.id.textviewpaiming;
      TextView textviewpaiming = ViewBindings.findChildViewById(rootView, id);
      if (textviewpaiming == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // nine children were found.
      return new FragmentRanManTownPointBinding((ConstraintLayout) rootView, layoutcontbluetopout,
          layoutexcelheader, linelayouttopchoose, niceSpinnerBank, niceSpinnerTime,
          recyclerviewinrunmanbankrank, refreshlayoutinrunmanbankrank, textviewmyrankintown,
          textviewpaiming);
    }
    // Example: if only textviewpaiming is absent, the first eight lookups succeed, id is left at
    // R.id.textviewpaiming, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
