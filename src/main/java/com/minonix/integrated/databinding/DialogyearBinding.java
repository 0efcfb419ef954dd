/*
 * Binds the dialogyear layout: a YearPicker with cancel and decide TextViews under a
 * RoundLinearLayout root. Callers obtain an instance only through inflate or bind, since the
 * constructor is private. bind resolves the three children in a fixed order and stops at the first
 * one missing, reporting its ID in the thrown exception.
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
import com.minonix.integrated.views.picker.YearPicker;

public final class DialogyearBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView btnDialogYearCancel;

  @NonNull
  public final TextView btnDialogYearDecide;

  /**
   * Found by R.id.yearpicker_dialog and assigned without an explicit cast, so a view of another
   * class under that ID fails at the lookup.
   */
  @NonNull
  public final YearPicker yearpickerDialog;

  private DialogyearBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView btnDialogYearCancel, @NonNull TextView btnDialogYearDecide,
      @NonNull YearPicker yearpickerDialog) {
    this.rootView = rootView;
    this.btnDialogYearCancel = btnDialogYearCancel;
    this.btnDialogYearDecide = btnDialogYearDecide;
    this.yearpickerDialog = yearpickerDialog;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogyearBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogyearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means root is the dialog's RoundLinearLayout itself; when attaching, the
    // parent is added to below and must be non-null.
    View root = inflater.inflate(R.layout.dialogyear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogyearBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.yearpicker_dialog;
      YearPicker yearpickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (yearpickerDialog == null) {
        break missingId;
      }

      // All three lookups have succeeded here; the root cast holds only if the layout's top
      // element is a RoundLinearLayout.
      return new DialogyearBinding((RoundLinearLayout) rootView, btnDialogYearCancel,
          btnDialogYearDecide, yearpickerDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking a required child fails when the binding is created rather
    // than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
