/*
 * Binds the dialog_companyarea layout: a RoundLinearLayout root holding cancel and decide
 * TextViews and a CompanyAreaPicker. inflate builds the view tree and hands it to bind. bind
 * resolves the three children in a fixed order and either returns a binding holding all of them or
 * throws, naming the first ID it could not find.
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
import com.minonix.integrated.views.picker.CompanyAreaPicker;

public final class DialogCompanyareaBinding implements ViewBinding {
  /**
   * Kept private and typed as the concrete root class; getRoot returns it with this narrower type
   * in place of ViewBinding's plain View.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView btnDialogCompanyareaCancel;

  @NonNull
  public final TextView btnDialogCompanyareaDecide;

  @NonNull
  public final CompanyAreaPicker companyareaPickerDialog;

  private DialogCompanyareaBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView btnDialogCompanyareaCancel, @NonNull TextView btnDialogCompanyareaDecide,
      @NonNull CompanyAreaPicker companyareaPickerDialog) {
    this.rootView = rootView;
    this.btnDialogCompanyareaCancel = btnDialogCompanyareaCancel;
    this.btnDialogCompanyareaDecide = btnDialogCompanyareaDecide;
    this.companyareaPickerDialog = companyareaPickerDialog;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when attaching, so root is the dialog's own
    // RoundLinearLayout and not the parent group.
    View root = inflater.inflate(R.layout.dialog_companyarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyareaBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.btn_dialog_companyarea_cancel;
      TextView btnDialogCompanyareaCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCompanyareaCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_companyarea_decide;
      TextView btnDialogCompanyareaDecide = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCompanyareaDecide == null) {
        break missingId;
      }

      id = R.id.companyarea_picker_dialog;
      // findChildViewById is generic, so its result is assigned as a CompanyAreaPicker without an
      // explicit cast; a view of another class under this ID would throw ClassCastException at
      // this assignment.
      CompanyAreaPicker companyareaPickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (companyareaPickerDialog == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast requires the layout's top
      // element to be a RoundLinearLayout.
      return new DialogCompanyareaBinding((RoundLinearLayout) rootView, btnDialogCompanyareaCancel,
          btnDialogCompanyareaDecide, companyareaPickerDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so inflate and bind callers need no try block, and a layout
    // missing a child fails when the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
