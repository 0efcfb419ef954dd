/*
 * Binds the dialogbankpicker layout to typed fields: a BankCustomPicker plus cancel and decide
 * TextViews under a RoundLinearLayout root. Each inflate overload inflates the layout, optionally
 * adds it to a parent, and passes the new tree to bind. bind resolves every child by ID before the
 * private constructor runs, so a binding never holds a null field.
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
import com.minonix.integrated.views.picker.BankCustomPicker;

public final class DialogbankpickerBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Found by R.id.bankpicker_dialog; the field type must match the class of the view declared
   * under that ID in the layout.
   */
  @NonNull
  public final BankCustomPicker bankpickerDialog;

  @NonNull
  public final TextView btnDialogBankCancel;

  @NonNull
  public final TextView btnDialogBankDecide;

  private DialogbankpickerBinding(@NonNull RoundLinearLayout rootView,
      @NonNull BankCustomPicker bankpickerDialog, @NonNull TextView btnDialogBankCancel,
      @NonNull TextView btnDialogBankDecide) {
    this.rootView = rootView;
    this.bankpickerDialog = bankpickerDialog;
    this.btnDialogBankCancel = btnDialogBankCancel;
    this.btnDialogBankDecide = btnDialogBankDecide;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogbankpickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the returned root has no
    // parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogbankpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogbankpicker, parent, false);
    // Adding the view after a detached inflate keeps root pointing at the layout's own top view,
    // which is what bind casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogbankpickerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The picker is checked before the buttons, so if it and a button are both missing, the
      // error names bankpicker_dialog.
      id = R.id.bankpicker_dialog;
      BankCustomPicker bankpickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (bankpickerDialog == null) {
        break missingId;
      }

      id = R.id.btn_dialog_bank_cancel;
      TextView btnDialogBankCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogBankCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_bank_decide;
      TextView btnDialogBankDecide = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogBankDecide == null) {
        break missingId;
      }

      return new DialogbankpickerBinding((RoundLinearLayout) rootView, bankpickerDialog,
          btnDialogBankCancel, btnDialogBankDecide);
    }
    // At this point id holds whichever lookup broke out of the block, and it is turned into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
