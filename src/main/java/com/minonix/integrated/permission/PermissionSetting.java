/*
 * Shows a non-cancelable dialog telling the user that the listed permissions were refused, and
 * offers ways to reach the app's system permission settings. showSetting turns the permission list
 * into readable names and chooses one of three button layouts by token. The positive or negative
 * button then calls setPermissionLocation (request code 21) or setPermission (request code 22),
 * and a "not now" button shows a toast. One field holds the last dialog shown, so a later call
 * first dismisses a dialog that is still showing.
 */
package com.minonix.integrated.permission;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.minonix.integrated.R;

import java.util.List;

/**
 * <pre>
 *     desc   :CUSTOM SETTING DIALOG
 * </pre>
 */
public final class PermissionSetting {
    private final Context mContext;
    /**
     * Last dialog returned by builder.show(). Each showSetting call replaces it only when the
     * activity is alive, and clears it only if it was still showing when that call began.
     */
    MaterialDialog materialDialogSetting;
    public PermissionSetting(Context context) {
        this.mContext = context;
    }

    /**
     * Permission names come from Permission.transformText and are joined one per line into the
     * message_permission_always_failed string. The token selects the layout: 23 gives three
     * buttons, 20 gives two buttons leading to code 21, and any other value gives two buttons
     * leading to code 22.
     */
    public void showSetting(int token, final Activity activity, List<String> permissions) {
        List<String> permissionNames = Permission.transformText(activity, permissions);
        String message = activity.getString(R.string.message_permission_always_failed, TextUtils.join("\n", permissionNames));
        if (token == 23) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                    .title("使用提示：")
                    .content(message)
                    .positiveText("去允许")
                    .negativeText("手动设置")
                    .positiveColor(ColorUtils.getColor(R.color.red_normal))
                    .neutralText("暂不设置")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {

                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Opens the settings page with request code 21, the same code that the
                            // token 20 positive button uses.
                            setPermissionLocation(activity);
                        }
                    })
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // The toast tells the user the in-app menu path for enabling the
                            // permission by hand; nothing else happens.
                            ToastUtils.showLong("请在:我的-应用设置-手机系统设置-权限中手动开启该权限。");
                        }
                    })
                    .cancelable(false);
            // Closes a dialog from an earlier call so that two settings dialogs are never stacked.
            // A dialog that exists but is no longer showing is kept until builder.show()
            // overwrites it below.
            if (null != materialDialogSetting) {
                if (materialDialogSetting.isShowing()) {
                    materialDialogSetting.dismiss();
                    materialDialogSetting = null;
                }
            }
            // If the activity is finishing or destroyed, no dialog is shown and the field keeps
            // its value, which is null if the check above dismissed the old dialog.
            if (ActivityUtils.isActivityAlive(activity)) {
                materialDialogSetting = builder.show();
            }
        } else if (token == 20) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                    .title("使用提示：")
                    .content(message)
                    .positiveText("手动设置")
                    .negativeText("暂不设置")
                    .positiveColor(ContextCompat.getColor(activity, R.color.red_normal))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            setPermissionLocation(activity);
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            ToastUtils.showLong("请在:我的-应用设置-手机系统设置-权限中手动开启该权限。");
                        }
                    })
                    .cancelable(false);
            if (null != materialDialogSetting) {
                if (materialDialogSetting.isShowing()) {
                    materialDialogSetting.dismiss();
                    materialDialogSetting = null;
                }
            }
            if (ActivityUtils.isActivityAlive(activity)) {
                materialDialogSetting = builder.show();
            }
        } else {
            // The fallback for every token other than 20 and 23. It differs from the token 20
            // branch only in that the positive button calls setPermission, so settings open with
            // request code 22.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                    .title("使用提示：")
                    .content(message)
                    .positiveText("手动设置")
                    .negativeText("暂不设置")
                    .positiveColor(ContextCompat.getColor(activity, R.color.red_normal))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            setPermission(activity);

                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            ToastUtils.showLong("请在:我的-应用设置-手机系统设置-权限中手动开启该权限。");
                        }
                    })
                    .cancelable(false);
            if (null != materialDialogSetting) {
                if (materialDialogSetting.isShowing()) {
                    materialDialogSetting.dismiss();
                    materialDialogSetting = null;
                }
            }
            if (ActivityUtils.isActivityAlive(activity)) {
                materialDialogSetting = builder.show();
            }
        }
    }

    /**
     * 定位权限 跳转权限设置
     */
    private void setPermissionLocation(final Activity activity) {
        // Starts AndPermission's runtime permission settings screen for this activity, using
        // request code 21 to mark the token 20 and 23 flows.
        AndPermission.with(activity)
                .runtime()
                .setting()
                .start(21);
    }

    /**
     * Same settings screen as setPermissionLocation, but with request code 22, so the fallback
     * flow can be told apart from the 21 flow.
     */
    private void setPermission(final Activity activity) {
        AndPermission.with(activity)
                .runtime()
                .setting()
                .start(22);
    }
}
