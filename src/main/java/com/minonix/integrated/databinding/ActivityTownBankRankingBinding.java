/*
 * Wraps the view tree of the activity_town_bank_ranking layout in an object whose final fields
 * point straight at its required child views, so callers reach them without repeated id lookups.
 * Both inflate overloads build the tree and hand its root to bind, the only place an instance is
 * created. bind looks up each child by id in a fixed order, turns the two included sub-layouts
 * into their own binding objects, and throws as soon as one child is absent. Once built, the
 * object holds no mutable state.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

/**
 * Each of the twelve public fields is filled only through bind, which checks every lookup against
 * null first, so code holding an instance can use any field without a null check.
 */
public final class ActivityTownBankRankingBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the exact view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutcontbluetopout;

  @NonNull
  public final LinearLayout layoutexcelheader;

  /**
   * Holds a nested binding, not a raw view: the included view found under this id is passed to
   * ViewSearchCustomSmallBinding.bind and the result is stored here.
   */
  @NonNull
  public final ViewSearchCustomSmallBinding layoutsearchinbankrank;

  @NonNull
  public final LinearLayout linelayouttopchoose;

  @NonNull
  public final NiceSpinnersk niceSpinnerBankchoose;

  @NonNull
  public final NiceSpinnersk niceSpinnerCompanyrangebank;

  @NonNull
  public final NiceSpinnersk niceSpinnerTimeMonth;

  @NonNull
  public final NiceSpinnersk niceSpinnerTimeYear;

  @NonNull
  public final RecyclerView recyclerviewinstationbankrank;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinstationbankrank;

  @NonNull
  public final TextView textviewpaiming;

  /**
   * Likewise a nested binding, built with LayouttoobarBinding.bind from the included view with id
   * toolbarygxskout.
   */
  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  /**
   * Private, so bind is the only way to get an instance; the parameter order must match the
   * constructor call at the end of bind, since several parameters share a type and would swap
   * silently.
   */
  private ActivityTownBankRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutcontbluetopout, @NonNull LinearLayout layoutexcelheader,
      @NonNull ViewSearchCustomSmallBinding layoutsearchinbankrank,
      @NonNull LinearLayout linelayouttopchoose, @NonNull NiceSpinnersk niceSpinnerBankchoose,
      @NonNull NiceSpinnersk niceSpinnerCompanyrangebank,
      @NonNull NiceSpinnersk niceSpinnerTimeMonth, @NonNull NiceSpinnersk niceSpinnerTimeYear,
      @NonNull RecyclerView recyclerviewinstationbankrank,
      @NonNull SmartRefreshLayout refreshlayoutinstationbankrank, @NonNull TextView textviewpaiming,
      @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.layoutcontbluetopout = layoutcontbluetopout;
    this.layoutexcelheader = layoutexcelheader;
    this.layoutsearchinbankrank = layoutsearchinbankrank;
    this.linelayouttopchoose = linelayouttopchoose;
    this.niceSpinnerBankchoose = niceSpinnerBankchoose;
    this.niceSpinnerCompanyrangebank = niceSpinnerCompanyrangebank;
    this.niceSpinnerTimeMonth = niceSpinnerTimeMonth;
    this.niceSpinnerTimeYear = niceSpinnerTimeYear;
    this.recyclerviewinstationbankrank = recyclerviewinstationbankrank;
    this.refreshlayoutinstationbankrank = refreshlayoutinstationbankrank;
    this.textviewpaiming = textviewpaiming;
    this.toolbarygxskout = toolbarygxskout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * parameters from; the caller attaches getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityTownBankRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTownBankRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; with true it would return
    // parent, and bind would then search the wrong view. parent is still passed so the root's
    // layout parameters suit that container.
    View root = inflater.inflate(R.layout.activity_town_bank_ranking, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTownBankRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup writes its id into id before searching, so a break leaves id naming the view
    // that failed. Lookups run in field order and the first absence wins: if both
    // layoutexcelheader and textviewpaiming are missing, the message names layoutexcelheader.
    missingId: {
      id = R.id.layoutcontbluetopout;
      // findChildViewById searches the views below rootView; a null result means nothing in that
      // tree carries this id.
      LinearLayout layoutcontbluetopout = ViewBindings.findChildViewById(rootView, id);
      if (layoutcontbluetopout == null) {
        break missingId;
      }

      id = R.id.layoutexcelheader;
      LinearLayout layoutexcelheader = ViewBindings.findChildViewById(rootView, id);
      if (layoutexcelheader == null) {
        break missingId;
      }

      id = R.id.layoutsearchinbankrank;
      // Kept as a plain View because it is the root of an included layout; it becomes a binding
      // just after the null check.
      View layoutsearchinbankrank = ViewBindings.findChildViewById(rootView, id);
      if (layoutsearchinbankrank == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces ahead of
      // later missing-view checks.
      ViewSearchCustomSmallBinding binding_layoutsearchinbankrank = ViewSearchCustomSmallBinding.bind(layoutsearchinbankrank);

      id = R.id.linelayouttopchoose;
      LinearLayout linelayouttopchoose = ViewBindings.findChildViewById(rootView, id);
      if (linelayouttopchoose == null) {
        break missingId;
      }

      id = R.id.nice_spinner_bankchoose;
      // The generic return type is assigned straight to NiceSpinnersk; a view with this id but of
      // another type causes a ClassCastException here instead of a null.
      NiceSpinnersk niceSpinnerBankchoose = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerBankchoose == null) {
        break missingId;
      }

      id = R.id.nice_spinner_companyrangebank;
      NiceSpinnersk niceSpinnerCompanyrangebank = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerCompanyrangebank == null) {
        break missingId;
      }

      id = R.id.nice_spinner_time_month;
      NiceSpinnersk niceSpinnerTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerTimeMonth == null) {
        break missingId;
      }

      id = R.id.nice_spinner_time_year;
      NiceSpinnersk niceSpinnerTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerTimeYear == null) {
        break missingId;
      }

      id = R.id.recyclerviewinstationbankrank;
      RecyclerView recyclerviewinstationbankrank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinstationbankrank == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinstationbankrank;
      SmartRefreshLayout refreshlayoutinstationbankrank = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinstationbankrank == null) {
        break missingId;
      }

      id = R.id.textviewpaiming;
      TextView textviewpaiming = ViewBindings.findChildViewById(rootView, id);
      if (textviewpaiming == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new ActivityTownBankRankingBinding((ConstraintLayout) rootView,
          layoutcontbluetopout, layoutexcelheader, binding_layoutsearchinbankrank,
          linelayouttopchoose, niceSpinnerBankchoose, niceSpinnerCompanyrangebank,
          niceSpinnerTimeMonth, niceSpinnerTimeYear, recyclerviewinstationbankrank,
          refreshlayoutinstationbankrank, textviewpaiming, binding_toolbarygxskout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in that resource name, for example the entry for layoutexcelheader, which
    // points to the view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
