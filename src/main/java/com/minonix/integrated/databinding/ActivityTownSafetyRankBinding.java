/*
 * Connects the activity_town_safety_rank layout to typed fields, following the same path as the
 * bank ranking binding but with a different set of spinners and list views. inflate creates the
 * tree and always finishes in bind. bind resolves twelve required children in a fixed sequence,
 * converts the search and toolbar includes into nested bindings, and either returns a fully
 * populated instance or throws naming the first id it could not find. All fields are final and set
 * once in the private constructor.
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
 * An instance only exists after every required view was found, so none of its public fields is
 * ever null.
 */
public final class ActivityTownSafetyRankBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutcontbluetopout;

  @NonNull
  public final LinearLayout layoutexcelheader;

  /**
   * Shares its name and id with the bank ranking layout; the id resolves only inside this layout's
   * own tree, so the two bindings never see each other's views.
   */
  @NonNull
  public final ViewSearchCustomSmallBinding layoutsearchinbankrank;

  @NonNull
  public final LinearLayout linelayouttopchoose;

  @NonNull
  public final NiceSpinnersk niceSpinnerCompanyrange;

  @NonNull
  public final NiceSpinnersk niceSpinnerSafetytype;

  @NonNull
  public final NiceSpinnersk niceSpinnerTimeMonthSafety;

  @NonNull
  public final NiceSpinnersk niceSpinnerTimeYearSafety;

  @NonNull
  public final RecyclerView recyclerviewinstationsafetyrank;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinstationsafetyrank;

  @NonNull
  public final TextView textviewpaiming;

  /**
   * Stores the LayouttoobarBinding built over the included toolbar view, not the view itself.
   */
  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  /**
   * Only bind calls this. Four parameters share the NiceSpinnersk type, so reordering them here
   * without changing the call in bind would bind each spinner to the wrong field with no error.
   */
  private ActivityTownSafetyRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutcontbluetopout, @NonNull LinearLayout layoutexcelheader,
      @NonNull ViewSearchCustomSmallBinding layoutsearchinbankrank,
      @NonNull LinearLayout linelayouttopchoose, @NonNull NiceSpinnersk niceSpinnerCompanyrange,
      @NonNull NiceSpinnersk niceSpinnerSafetytype,
      @NonNull NiceSpinnersk niceSpinnerTimeMonthSafety,
      @NonNull NiceSpinnersk niceSpinnerTimeYearSafety,
      @NonNull RecyclerView recyclerviewinstationsafetyrank,
      @NonNull SmartRefreshLayout refreshlayoutinstationsafetyrank, @NonNull TextView textviewpaiming,
      @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.layoutcontbluetopout = layoutcontbluetopout;
    this.layoutexcelheader = layoutexcelheader;
    this.layoutsearchinbankrank = layoutsearchinbankrank;
    this.linelayouttopchoose = linelayouttopchoose;
    this.niceSpinnerCompanyrange = niceSpinnerCompanyrange;
    this.niceSpinnerSafetytype = niceSpinnerSafetytype;
    this.niceSpinnerTimeMonthSafety = niceSpinnerTimeMonthSafety;
    this.niceSpinnerTimeYearSafety = niceSpinnerTimeYearSafety;
    this.recyclerviewinstationsafetyrank = recyclerviewinstationsafetyrank;
    this.refreshlayoutinstationsafetyrank = refreshlayoutinstationsafetyrank;
    this.textviewpaiming = textviewpaiming;
    this.toolbarygxskout = toolbarygxskout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching; the returned root has no parent until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityTownSafetyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTownSafetyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent, which bind needs;
    // attaching, when asked, happens separately below.
    View root = inflater.inflate(R.layout.activity_town_safety_rank, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTownSafetyRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break from anywhere inside jumps to the lines after the block with id still holding the id
    // being searched; the return at the block's end is the only way out when every view is
    // present.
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

      id = R.id.layoutsearchinbankrank;
      // The include's root is looked up as a View, since its concrete type belongs to the included
      // layout.
      View layoutsearchinbankrank = ViewBindings.findChildViewById(rootView, id);
      if (layoutsearchinbankrank == null) {
        break missingId;
      }
      // Built immediately, before linelayouttopchoose and the spinners are searched, so any
      // failure in the nested bind comes first.
      ViewSearchCustomSmallBinding binding_layoutsearchinbankrank = ViewSearchCustomSmallBinding.bind(layoutsearchinbankrank);

      id = R.id.linelayouttopchoose;
      LinearLayout linelayouttopchoose = ViewBindings.findChildViewById(rootView, id);
      if (linelayouttopchoose == null) {
        break missingId;
      }

      // Spinner lookups run in the order companyrange, safetytype, month, year; if several are
      // missing, the exception names the earliest in this sequence.
      id = R.id.nice_spinner_companyrange;
      NiceSpinnersk niceSpinnerCompanyrange = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerCompanyrange == null) {
        break missingId;
      }

      id = R.id.nice_spinner_safetytype;
      NiceSpinnersk niceSpinnerSafetytype = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerSafetytype == null) {
        break missingId;
      }

      id = R.id.nice_spinner_time_month_safety;
      NiceSpinnersk niceSpinnerTimeMonthSafety = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerTimeMonthSafety == null) {
        break missingId;
      }

      id = R.id.nice_spinner_time_year_safety;
      NiceSpinnersk niceSpinnerTimeYearSafety = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerTimeYearSafety == null) {
        break missingId;
      }

      id = R.id.recyclerviewinstationsafetyrank;
      // A view with this id that is not a RecyclerView throws ClassCastException on this
      // assignment rather than yielding null.
      RecyclerView recyclerviewinstationsafetyrank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinstationsafetyrank == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinstationsafetyrank;
      SmartRefreshLayout refreshlayoutinstationsafetyrank = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinstationsafetyrank == null) {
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
      // Second nested binding; the returned object, not toolbarygxskout itself, is what the
      // constructor receives.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // Casting rootView assumes the layout's top element is a ConstraintLayout; another root type
      // throws ClassCastException here.
      return new ActivityTownSafetyRankBinding((ConstraintLayout) rootView,
          layoutcontbluetopout, layoutexcelheader, binding_layoutsearchinbankrank,
          linelayouttopchoose, niceSpinnerCompanyrange, niceSpinnerSafetytype,
          niceSpinnerTimeMonthSafety, niceSpinnerTimeYearSafety, recyclerviewinstationsafetyrank,
          refreshlayoutinstationsafetyrank, textviewpaiming, binding_toolbarygxskout);
    }
    // Only reached after a break; the numeric id becomes its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries that name, for example the entry for
    // nice_spinner_safetytype when that spinner is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
