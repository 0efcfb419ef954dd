/*
 * Binds the dialogyearmonthday layout, which holds a YearMonthDayPicker and three TextView buttons
 * under a RoundLinearLayout root. Both inflate overloads inflate the layout detached, attach it to
 * a parent if asked, and then call bind. bind checks the four children in declaration order and
 * builds the binding only if none is missing. Otherwise it throws a NullPointerException naming
 * the first absent ID.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.picker.YearMonthDayPicker;

public final class DialogyearmonthdayBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Its ID is btn_dialog_yearmonth_clear rather than a yearmonthday name like the other two
   * buttons, and the field name follows that ID.
   */
  @NonNull
  public final TextView btnDialogYearmonthClear;

  @NonNull
  public final TextView btnDialogYearmonthdayCancel;

  @NonNull
  public final TextView btnDialogYearmonthdayDecide;

  @NonNull
  public final YearMonthDayPicker yearmonthdaypickerDialog;

  private DialogyearmonthdayBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView btnDialogYearmonthClear, @NonNull TextView btnDialogYearmonthdayCancel,
      @NonNull TextView btnDialogYearmonthdayDecide,
      @NonNull YearMonthDayPicker yearmonthdaypickerDialog) {
    this.rootView = rootView;
    this.btnDialogYearmonthClear = btnDialogYearmonthClear;
    this.btnDialogYearmonthdayCancel = btnDialogYearmonthdayCancel;
    this.btnDialogYearmonthdayDecide = btnDialogYearmonthdayDecide;
    this.yearmonthdaypickerDialog = yearmonthdaypickerDialog;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogyearmonthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the caller receives a free-standing view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogyearmonthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; with attachToParent true, the root is
    // added to the parent by addView below, and the parent must be non-null.
    View root = inflater.inflate(R.layout.dialogyearmonthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogyearmonthdayBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The clear button is checked first; if it and the cancel button are both absent, the
      // reported name is btn_dialog_yearmonth_clear, since id is not reassigned after the break.
      id = R.id.btn_dialog_yearmonth_clear;
      TextView btnDialogYearmonthClear = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogYearmonthClear == null) {
        break missingId;
      }

      id = R.id.btn_dialog_yearmonthday_cancel;
      TextView btnDialogYearmonthdayCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogYearmonthdayCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_yearmonthday_decide;
      TextView btnDialogYearmonthdayDecide = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogYearmonthdayDecide == null) {
        break missingId;
      }

      id = R.id.yearmonthdaypicker_dialog;
      // The generic lookup infers YearMonthDayPicker from the assignment, so a mismatched view
      // class under this ID throws ClassCastException here rather than returning null.
      YearMonthDayPicker yearmonthdaypickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (yearmonthdaypickerDialog == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root must be a RoundLinearLayout or this
      // cast throws.
      return new DialogyearmonthdayBinding((RoundLinearLayout) rootView, btnDialogYearmonthClear,
          btnDialogYearmonthdayCancel, btnDialogYearmonthdayDecide, yearmonthdaypickerDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id left by the failed lookup is turned into its full resource name so the message points
    // at the missing view in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
