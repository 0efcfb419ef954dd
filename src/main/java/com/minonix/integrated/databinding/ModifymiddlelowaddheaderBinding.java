/*
 * Binds the modifymiddlelowaddheader layout: a ConstraintLayout root with an edit field, a
 * guideline, a RelativeLayout row, two NiceSpinnersk pickers and seven text views. Inflating reads
 * the layout resource and then calls bind. bind resolves all twelve children by ID one after
 * another and returns an instance only if every one is found. The fields are final and public, so
 * callers read the views straight from the binding; the object keeps no other state.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

public final class ModifymiddlelowaddheaderBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and it is the view a caller places in a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditTextNoClearSK editbuinessnumbercontent;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing. It is
   * still required by bind like the other children.
   */
  @NonNull
  public final Guideline guidelineoutsideintop;

  @NonNull
  public final RelativeLayout linearlayoutchoosebuinesslinetime;

  @NonNull
  public final NiceSpinnersk niceSpinnerBuinessBank;

  @NonNull
  public final NiceSpinnersk niceSpinnerBuinessModel;

  @NonNull
  public final TextView textviewbuinessbankdes;

  @NonNull
  public final TextView textviewbuinessmodledes;

  @NonNull
  public final TextView textviewbuinesstimedes;

  @NonNull
  public final TextView textviewlinebankmodel;

  @NonNull
  public final TextView textviewlinebankname;

  @NonNull
  public final TextView textviewlinecompletetime;

  @NonNull
  public final TextView textviewmoneynumberdes;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ModifymiddlelowaddheaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditTextNoClearSK editbuinessnumbercontent,
      @NonNull Guideline guidelineoutsideintop,
      @NonNull RelativeLayout linearlayoutchoosebuinesslinetime,
      @NonNull NiceSpinnersk niceSpinnerBuinessBank,
      @NonNull NiceSpinnersk niceSpinnerBuinessModel, @NonNull TextView textviewbuinessbankdes,
      @NonNull TextView textviewbuinessmodledes, @NonNull TextView textviewbuinesstimedes,
      @NonNull TextView textviewlinebankmodel, @NonNull TextView textviewlinebankname,
      @NonNull TextView textviewlinecompletetime, @NonNull TextView textviewmoneynumberdes) {
    this.rootView = rootView;
    this.editbuinessnumbercontent = editbuinessnumbercontent;
    this.guidelineoutsideintop = guidelineoutsideintop;
    this.linearlayoutchoosebuinesslinetime = linearlayoutchoosebuinesslinetime;
    this.niceSpinnerBuinessBank = niceSpinnerBuinessBank;
    this.niceSpinnerBuinessModel = niceSpinnerBuinessModel;
    this.textviewbuinessbankdes = textviewbuinessbankdes;
    this.textviewbuinessmodledes = textviewbuinessmodledes;
    this.textviewbuinesstimedes = textviewbuinesstimedes;
    this.textviewlinebankmodel = textviewlinebankmodel;
    this.textviewlinebankname = textviewlinebankname;
    this.textviewlinecompletetime = textviewlinecompletetime;
    this.textviewmoneynumberdes = textviewmoneynumberdes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifymiddlelowaddheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent and no attaching, so the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifymiddlelowaddheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asked to attach. The parent only supplies
    // layout params, and the explicit addView below does the attaching, which throws if parent is
    // null.
    View root = inflater.inflate(R.layout.modifymiddlelowaddheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifymiddlelowaddheaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID when the block is left.
    int id;
    missingId: {
      // The checks run in field order and stop at the first null. For example, if the guideline
      // were absent, id would end as R.id.guidelineoutsideintop and the views after it would not
      // be searched.
      id = R.id.editbuinessnumbercontent;
      ClearEditTextNoClearSK editbuinessnumbercontent = ViewBindings.findChildViewById(rootView, id);
      if (editbuinessnumbercontent == null) {
        break missingId;
      }

      id = R.id.guidelineoutsideintop;
      Guideline guidelineoutsideintop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineoutsideintop == null) {
        break missingId;
      }

      id = R.id.linearlayoutchoosebuinesslinetime;
      RelativeLayout linearlayoutchoosebuinesslinetime = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutchoosebuinesslinetime == null) {
        break missingId;
      }

      // The resource ID is nice_spinner_buiness_bank while the field is niceSpinnerBuinessBank, so
      // searching the layout for the field name finds nothing.
      id = R.id.nice_spinner_buiness_bank;
      NiceSpinnersk niceSpinnerBuinessBank = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerBuinessBank == null) {
        break missingId;
      }

      id = R.id.nice_spinner_buiness_model;
      NiceSpinnersk niceSpinnerBuinessModel = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerBuinessModel == null) {
        break missingId;
      }

      id = R.id.textviewbuinessbankdes;
      TextView textviewbuinessbankdes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinessbankdes == null) {
        break missingId;
      }

      id = R.id.textviewbuinessmodledes;
      TextView textviewbuinessmodledes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinessmodledes == null) {
        break missingId;
      }

      id = R.id.textviewbuinesstimedes;
      TextView textviewbuinesstimedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinesstimedes == null) {
        break missingId;
      }

      id = R.id.textviewlinebankmodel;
      TextView textviewlinebankmodel = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebankmodel == null) {
        break missingId;
      }

      id = R.id.textviewlinebankname;
      TextView textviewlinebankname = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebankname == null) {
        break missingId;
      }

      id = R.id.textviewlinecompletetime;
      TextView textviewlinecompletetime = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinecompletetime == null) {
        break missingId;
      }

      id = R.id.textviewmoneynumberdes;
      TextView textviewmoneynumberdes = ViewBindings.findChildViewById(rootView, id);
      if (textviewmoneynumberdes == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout. Any other root type
      // throws ClassCastException here rather than a missing-ID error.
      return new ModifymiddlelowaddheaderBinding((ConstraintLayout) rootView,
          editbuinessnumbercontent, guidelineoutsideintop, linearlayoutchoosebuinesslinetime,
          niceSpinnerBuinessBank, niceSpinnerBuinessModel, textviewbuinessbankdes,
          textviewbuinessmodledes, textviewbuinesstimedes, textviewlinebankmodel,
          textviewlinebankname, textviewlinecompletetime, textviewmoneynumberdes);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the absent view, for example one ending in id/textviewmoneynumberdes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
