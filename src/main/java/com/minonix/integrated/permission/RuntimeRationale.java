/*
 * Implements AndPermission's Rationale callback. Before a runtime permission request goes on, it
 * shows a non-cancelable dialog listing the requested permissions by readable name. The positive
 * button continues the request through executor.execute(), and the negative button ends it through
 * executor.cancel(). The last dialog and its executor are kept so that a new rationale, arriving
 * while an old one is still visible, first closes that dialog and cancels its pending request.
 */
package com.minonix.integrated.permission;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;
import com.minonix.integrated.R;

import java.util.List;

public final class RuntimeRationale implements Rationale<List<String>> {
    /**
     * Last dialog shown by showRationale, paired with materialDialogExecutor.
     */
    MaterialDialog materialDialog;
    /**
     * The executor of the last dialog shown, cancelled when that dialog is closed by a later call.
     */
    private RequestExecutor materialDialogExecutor;
    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        List<String> permissionNames = Permission.transformText(context, permissions);
        // Builds the message from the message_permission_rationale string, with the permission
        // names joined one per line.
        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", permissionNames));
        // CUSTOM DIALOG
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title("使用提示：")
                .content(message)
                .positiveText("去允许")
                .positiveColor(ContextCompat.getColor(context, R.color.couponpayment))
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        executor.execute();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        executor.cancel();
                    }
                })
                .cancelable(false);
        // Order matters: the old dialog is dismissed and its executor cancelled before the new
        // dialog appears, so the earlier request is ended, not left waiting. Nothing is cancelled
        // if the old dialog is no longer showing.
        if (null != materialDialog) {
            if (materialDialog.isShowing()) {
                materialDialog.dismiss();
                materialDialog = null;
                if (null != materialDialogExecutor) {
                    materialDialogExecutor.cancel();
                }
            }
        }
        // If the context is not a live activity, no dialog appears and this executor is not
        // recorded, so neither button can call it.
        if (ActivityUtils.isActivityAlive(context)) {
            materialDialog = builder.show();
            materialDialogExecutor = executor;
        }
    }
}
