/*
 * Binds the dialognomalpicker layout: a NomalCustomPicker with cancel and decide TextViews inside
 * a RoundLinearLayout root. Inflation and binding follow one path. inflate builds the tree and
 * hands it to bind, which finds each child by ID and throws naming the first one missing, so every
 * field of a returned instance is non-null.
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
import com.minonix.integrated.views.picker.NomalCustomPicker;

public final class DialognomalpickerBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView btnDialogYearCancel;

  @NonNull
  public final TextView btnDialogYearDecide;

  /**
   * Found by R.id.nomalpicker_dialog; its declared class in the layout must be NomalCustomPicker
   * or a subclass, or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final NomalCustomPicker nomalpickerDialog;

  private DialognomalpickerBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView btnDialogYearCancel, @NonNull TextView btnDialogYearDecide,
      @NonNull NomalCustomPicker nomalpickerDialog) {
    this.rootView = rootView;
    this.btnDialogYearCancel = btnDialogYearCancel;
    this.btnDialogYearDecide = btnDialogYearDecide;
    this.nomalpickerDialog = nomalpickerDialog;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialognomalpickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so layout params from the root element are dropped and the
    // view starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialognomalpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialognomalpicker, parent, false);
    // The layout is always inflated detached and added here only on request, keeping root as the
    // layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialognomalpickerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The buttons are checked before the picker, so a layout missing both a button and the
      // picker reports the button's ID.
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

      id = R.id.nomalpicker_dialog;
      NomalCustomPicker nomalpickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (nomalpickerDialog == null) {
        break missingId;
      }

      return new DialognomalpickerBinding((RoundLinearLayout) rootView, btnDialogYearCancel,
          btnDialogYearDecide, nomalpickerDialog);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name, giving a
    // message that identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
