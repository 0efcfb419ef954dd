/*
 * Wraps the Umeng push SDK in static entry points: a process check, a pre-initialization with the
 * app key and channel, and a full initialization. The full initialization registers the device and
 * installs a notification click handler. On success, registration writes the device token to the
 * default MMKV store. The click handler sets a session flag before starting SplashActivity.
 */
package com.minonix.integrated.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.minonix.integrated.splash.SplashActivity;
import com.minonix.integrated.sys.ConfigAccount;
import com.minonix.integrated.sys.Session;

/**
 * 友盟推送初始化：预初始化、初始化并注册推送，注册成功后把设备 token 存入 MMKV "devicetoken"，
 * 登录时随请求上报；点击通知时标记推送并从启动页打开应用，启动页据此进入消息页签。
 */
public class PushHelper {

    /**
     * 是否运行在应用的主进程
     */
    public static boolean isMainProcess(Context context) {
        // Compares the package name with the current process name, so this returns false in any of
        // the app's other processes, since their names differ.
        return TextUtils.equals(context.getPackageName(), ProcessUtils.getCurrentProcessName());
    }

    /**
     * 预初始化，不采集设备信息
     */
    public static void preInit(Context context) {
        UMConfigure.preInit(context, ConfigAccount.UMENT_APPKEY, ConfigAccount.UMENG_CHANNEL);
    }

    /**
     * 初始化并注册推送
     */
    public static void init(Context context) {
        UMConfigure.init(context, ConfigAccount.UMENT_APPKEY, ConfigAccount.UMENG_CHANNEL,
                UMConfigure.DEVICE_TYPE_PHONE, ConfigAccount.UMENG_MESSAGE_SECRET);
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Each successful registration overwrites the stored value, so the key holds the
                // most recent token.
                MMKV.defaultMMKV().encode("devicetoken", deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                LogUtils.d("applog-->友盟推送注册失败-->" + errCode + "-" + errDesc);
            }
        });
        PushAgent.getInstance(context).setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                // The flag is set before the activity starts so that the splash screen can read it
                // on launch. FLAG_ACTIVITY_NEW_TASK is needed because the context passed in need
                // not be an activity.
                Session.get(context).setPushToMyMessage(true);
                Intent intent = new Intent(context, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }
}
