/*
 * Binds the dialogmonth layout, which has a MonthPicker and three TextView buttons under a
 * RoundLinearLayout root. The inflate overloads create the view tree and delegate to bind. bind
 * looks up the four children in declaration order and either builds the binding or throws for the
 * first absent ID. Fields are final and public, so callers read the views directly after creation.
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
import com.minonix.integrated.views.picker.MonthPicker;

public final class DialogmonthBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Found by R.id.btn_dialog_month_clear; non-null in every instance because bind rejects a layout
   * without it.
   */
  @NonNull
  public final TextView btnDialogMonthClear;

  /**
   * Field names follow the IDs they come from; this one comes from btn_dialog_year_cancel, an ID
   * name that the year and nomal picker bindings also look up.
   */
  @NonNull
  public final TextView btnDialogYearCancel;

  @NonNull
  public final TextView btnDialogYearDecide;

  @NonNull
  public final MonthPicker monthpickerDialog;

  private DialogmonthBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView btnDialogMonthClear, @NonNull TextView btnDialogYearCancel,
      @NonNull TextView btnDialogYearDecide, @NonNull MonthPicker monthpickerDialog) {
    this.rootView = rootView;
    this.btnDialogMonthClear = btnDialogMonthClear;
    this.btnDialogYearCancel = btnDialogYearCancel;
    this.btnDialogYearDecide = btnDialogYearDecide;
    this.monthpickerDialog = monthpickerDialog;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogmonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes a null parent and false, so attaching never happens and no
    // parent is dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogmonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogmonth, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogmonthBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The four lookups run in the order shown; if clear and the picker are both absent, id is
      // still R.id.btn_dialog_month_clear at the break, so that name is reported.
      id = R.id.btn_dialog_month_clear;
      TextView btnDialogMonthClear = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogMonthClear == null) {
        break missingId;
      }

      id = R.id.btn_dialog_year_cancel;
      TextView btnDialogYearCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogYearCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_year_decide;
      TextView btnDialogYearDecide = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogYearDecide == null) {
        break missingId;
      }

      id = R.id.monthpicker_dialog;
      MonthPicker monthpickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (monthpickerDialog == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs the layout's top element to be
      // a RoundLinearLayout.
      return new DialogmonthBinding((RoundLinearLayout) rootView, btnDialogMonthClear,
          btnDialogYearCancel, btnDialogYearDecide, monthpickerDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
