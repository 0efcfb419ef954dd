/*
 * Shared static helpers for an Android app: show/hide views, build alert and progress dialogs,
 * configure system and X5 WebViews, parse numbers and strings, copy to the clipboard, and upload
 * operation logs to the server. Several helpers cooperate through MMKV keys and the Session
 * object. addLog records the upload outcome in "addlogsuccessed". loginOutClearData wipes Session
 * fields and stored login data, and both the logout dialogs and the environment switch call it.
 * method_open sets "isoperatedoor" and flips "environment"; a later judgeBackDoor call sees that
 * flag, clears the user data again, then resets the flag and the environment to "official".
 */
package com.minonix.integrated.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.VibrateUtils;
import com.flyco.roundview.RoundTextView;
import com.zhongjh.progresslibrary.entity.MultiMediaView;
import com.zhongjh.progresslibrary.widget.MaskProgressLayout;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.eventbus.HomeMainBroadcast;
import com.minonix.integrated.greendao.LoginInfo;
import com.minonix.integrated.greendao.LoginInfoDaoManager;
import com.minonix.integrated.greendao.StationDaoManager;
import com.minonix.integrated.listener.AuthorityCallbackListener;
import com.minonix.integrated.listener.Delivery;
import com.minonix.integrated.listener.MianTaskManager;
import com.minonix.integrated.resp.mine.ProfileInfoBean;
import com.minonix.integrated.resp.mine.ProfileUserInfo;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformAddLog;
import com.minonix.integrated.sys.Session;
import com.minonix.integrated.ui.BaseImmersionFragment;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.usercenter.LoginActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Stateless utility holder whose members are all static; the single field below is the only state
 * shared across calls.
 */
public class CommUtils {
    /**
     * Holds the most recent login-expired dialog so methodShowLoginOutDialog can dismiss it before
     * building a new one, keeping at most one such dialog tracked at a time.
     */
    private static AlertView mAlertViewLogin;

    /**
     * Shortcut for addLog with method "POST" and an empty operParam, for logging a caught failure
     * together with its text.
     */
    public static void addLogTryCatch(Context _context, String _operUrl, String _jsonResult) {
        addLog(_context, _operUrl, "POST", "", _jsonResult);
    }

    /**
     * Builds the log map, wraps it in AddLogUpLoadInfo and posts it as JSON to the operlog save
     * path, then records success or failure under the MMKV key "addlogsuccessed". Callers get no
     * result back; they read that flag later.
     */
    public static void addLog(Context _context, String _operUrl, String _requestMethod, String _operParam, String _jsonResult) {

        HashMap<String, Object> map = new HashMap<>();
        // operatorType 2 and status 1 are fixed values sent with every log entry.
        map.put("operatorType", 2);
        map.put("status", 1);
        map.put("operUrl", _operUrl);

        map.put("requestMethod", _requestMethod);

        //【现在时间】
        map.put("operTime", TimeUtilSer.getNow());

        map.put("operParam", _operParam);

        map.put("jsonResult", _jsonResult);

        try {
            // Device and user details are added only when the stored agreement flag is true; if it
            // is false or missing, the entry carries just the request fields.
            boolean isMMKVAgree = MMKV.defaultMMKV().decodeBool("p_secrecyturl_agree");
            if (isMMKVAgree) {
                //【操作的地点】
                map.put("operLocation", "#trueName=" + MMKV.defaultMMKV().decodeString("p_truename") + "#userName=" + MMKV.defaultMMKV().decodeString("p_login_username") + "#userId=" + MMKV.defaultMMKV().decodeString("p_login_userid") + "#loginName=" + MMKV.defaultMMKV().decodeString("p_inputnamelasttime") + "#brand=" + MMKV.defaultMMKV().decodeString("manufacturer") + "#model=" + MMKV.defaultMMKV().decodeString("model") + "#sdkvname=" + MMKV.defaultMMKV().decodeString("sdkversionname") + "#sdkcode=" + MMKV.defaultMMKV().decodeInt("sdkversioncode") + "#w=" + MMKV.defaultMMKV().decodeInt("screenwidth") + "#h=" + MMKV.defaultMMKV().decodeInt("screenheight") + "#c=" + MMKV.defaultMMKV().decodeInt("appversioncode") + "#v=" + MMKV.defaultMMKV().decodeString("appversionname"));
                //【操作者的IP】
                map.put("operIp", NetworkUtils.getIPAddress(true));//true/false=IPV4 IPV6
                //【操作的名字】
                map.put("operName", MMKV.defaultMMKV().decodeString("p_login_username"));
            }
        } catch (Exception e) {
            // A failure while reading MMKV or the IP address leaves the map without the optional
            // fields, but the upload still goes ahead.
            e.printStackTrace();
        }
        final AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        try {
            if (_context != null) {
                // Only an ErrorActivity is passed to the upload info; any other context, or null,
                // sets the activity to null.
                if (_context instanceof ErrorActivity) {
                    addLogUpLoadInfo.setActivity((Activity) _context);
                } else {
                    addLogUpLoadInfo.setActivity(null);
                }
            } else {
                addLogUpLoadInfo.setActivity(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        addLogUpLoadInfo.setWhat(1);
        addLogUpLoadInfo.setUrlPath("/monitor/operlog/save");
        addLogUpLoadInfo.setRequestMethod("POST");
        // The upload runs silently, so the user gets no toast whatever the outcome.
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(map);
        // PrettyFormat indents the JSON. WriteMapNullValue keeps keys whose value is null (for
        // example operName when no user name is stored) instead of dropping them.
        final RequestBody requestBody = RequestBody.create(JSON.toJSONString(map, new SerializerFeature[]{SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue}), MediaType.parse("application/json; charset=utf-8"));
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .addLog(NetworkManager.getInstance().getBeforeSwitchUrl(), requestBody)
                .compose(new ResponseTransformAddLog<>(addLogUpLoadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String message, String data) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, message, data);
                        // A response the transformer treats as not successful still goes through
                        // the parent handling first, then marks the last upload as failed.
                        MMKV.defaultMMKV().putBoolean("addlogsuccessed", false);
                    }
                })).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Any emitted value counts as success; the string content is not inspected.
                MMKV.defaultMMKV().putBoolean("addlogsuccessed", true);
            }
        }, new ErrorConsumer() {

            @Override
            protected void error(ApiException e) {
                if (!ObjectUtils.isEmpty(e)) {
                    // The exception is logged only when it is non-empty; the failed flag below is
                    // written either way.
                    LogUtils.d("applog-->日志上传[失败]-立即变更状态-MMKV_ADDLOG_SUCCESSED->" + e.getClass().getName() + "-->" + e.getDisplayMessage());
                }
                MMKV.defaultMMKV().putBoolean("addlogsuccessed", false);
            }
        });
    }


    /**
     * No-op for null; setVisibility is called only when the view is GONE or INVISIBLE.
     */
    public final static void setViewVisible(View mView) {
        if (mView != null) {
            if (mView.getVisibility() == View.GONE || mView.getVisibility() == View.INVISIBLE) {
                mView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only a VISIBLE view is changed, so an INVISIBLE view stays INVISIBLE rather than becoming
     * GONE.
     */
    public final static void setViewGone(View mView) {
        if (mView != null) {
            if (mView.getVisibility() == View.VISIBLE) {
                mView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only a VISIBLE view is changed, so a GONE view stays GONE.
     */
    public final static void setViewInvisible(View mView) {
        if (mView != null) {
            if (mView.getVisibility() == View.VISIBLE) {
                mView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * @param _exception 异常对象
     */
    public static String addLogFormatException(Exception _exception) {
        // Produces "className&getLocalizedMessage=>message" for log text. An ApiException uses its
        // display message under an "apiException" marker, and a null or empty exception gives a
        // fixed placeholder string.
        if (!ObjectUtils.isEmpty(_exception)) {
            if (_exception instanceof ApiException) {
                return _exception.getClass().getName().toString() + "&getLocalizedMessage=apiException=>" + ((ApiException) _exception).getDisplayMessage();
            } else {
                return _exception.getClass().getName().toString() + "&getLocalizedMessage=>" + _exception.getLocalizedMessage();
            }
        }
        return "exception是null";
    }

    /**
     * 校验AlertView弹窗
     */
    public static void checkDialog(AlertView _mAViewLogin) {
        // Safe to call with null or with a dialog that is not showing; only a visible dialog is
        // dismissed.
        if (_mAViewLogin != null && _mAViewLogin.isShowing()) {
            _mAViewLogin.dismiss();
        }
    }

    /**
     * 校验MaterDialog弹窗
     */
    public static void checkMaterialDialog(MaterialDialog _dialog) {

        // Dismisses a showing dialog, then cancels it if it has not been cancelled yet, so both
        // dismiss and cancel listeners may run.
        if (_dialog != null) {
            if (_dialog.isShowing()) {
                _dialog.dismiss();
            }

            if (!_dialog.isCancelled()) {
                _dialog.cancel();
            }
        }
    }

    /**
     * RxRequest请求的时候发生常见异常
     *
     * @param _exception 发生的异常
     */
    public static void onExceptionRequest(int _what, Activity _activity, Exception _exception) {
        // Shows a short toast with the exception's localized message, or a generic text when the
        // exception is null or empty.
        if (!ObjectUtils.isEmpty(_exception)) {
            ToastUtils.showShort("onExceptionRequest发生未知异常==>" + _exception.getLocalizedMessage());
        } else {
            ToastUtils.showShort("onExceptionRequest发生未知异常~");
        }
    }

    /**
     * 获取APP的名字
     */
    public static String getAppName(Context context) {
        // Returns an empty string if the package lookup throws NameNotFoundException.
        String appName = "";
        //当前应用的名字
        //1.获取包的管理者
        PackageManager pm = context.getPackageManager();
        //2.获取功能清单文件
        try {
            // Flag 0 requests only the basic PackageInfo, which includes applicationInfo, whose
            // label is the app name.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                appName = packageInfo.applicationInfo.loadLabel(pm).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * 获取版本号,根据系统版本使用对应的属性
     */
    public static int getVersionCode(Context ctx) {
        // Returns 0 when the package manager is null or the lookup fails.
        int versionCode = 0;
        PackageManager packageManager = ctx.getPackageManager();
        // getPackageName()是当前应用的包名，0代表是获取版本信息
        if (packageManager != null) {
            PackageInfo packInfo = null;
            try {
                packInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
                // From Android P, getLongVersionCode is used and narrowed to int; the cast keeps
                // only the low 32 bits of the long value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    versionCode = (int) packInfo.getLongVersionCode();
                } else {
                    versionCode = packInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return versionCode;
    }

    /**
     * 通用WebView默认的配置
     */
    public final static void setWebViewNomal(Context _mContext, WebView _mWebView) {
        // Applies one fixed set of WebView settings: JavaScript, DOM storage and database are on,
        // zoom and multiple windows are off, and mixed HTTP/HTTPS content is blocked.
        _mWebView.getSettings().setJavaScriptEnabled(true);
        _mWebView.getSettings().setAllowFileAccess(true);
        _mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        _mWebView.getSettings().setSupportZoom(false);
        _mWebView.getSettings().setBuiltInZoomControls(false);
        _mWebView.getSettings().setUseWideViewPort(true);
        _mWebView.getSettings().setSupportMultipleWindows(false);
        _mWebView.getSettings().setDatabaseEnabled(true);
        _mWebView.getSettings().setDomStorageEnabled(true);
        _mWebView.getSettings().setJavaScriptEnabled(true);
        //地理定位
        _mWebView.getSettings().setGeolocationEnabled(true);
        // The geolocation database is placed in the app's internal cache directory.
        _mWebView.getSettings().setGeolocationDatabasePath(PathUtils.getInternalAppCachePath());
        _mWebView.getSettings().setBlockNetworkImage(false);
        _mWebView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        //提高网页绘制的优先级-提高级别
        _mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        _mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        _mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        _mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // CookieManager is a process-wide singleton, so accepting cookies here applies to every
        // WebView in the app, not only this one.
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        _mWebView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    /**
     * 判断是否操作过后门那里
     *
     * @param _session
     */
    public static void judgeBackDoor(Activity _activity, Session _session) {
        // Does nothing unless the "isoperatedoor" flag set by method_open is true.
        LogUtils.d("applog--->是否操作过后门-->" + MMKV.defaultMMKV().decodeBool("isoperatedoor"));
        if (MMKV.defaultMMKV().decodeBool("isoperatedoor")) {
            // Emits 0 then 1 in order on the main thread, so the user data is cleared before the
            // flag and environment are reset; the last login name is kept when clearing.
            Observable.just(0, 1)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            if (integer == 0) {
                                ClearAllOutData(_session, _activity , MMKV.defaultMMKV().decodeString("p_inputnamelasttime"));
                            } else if (integer == 1) {
                                // Clearing the flag makes the next call a no-op, and the
                                // environment value goes back to "official" whatever method_open
                                // had chosen.
                                MMKV.defaultMMKV().encode("isoperatedoor", false);
                                MMKV.defaultMMKV().encode("environment", "official");
                            }
                        }
                    });
        }
    }

    /**
     * 清除登录的用户数据
     */
    public static final void ClearAllOutData(Session _session,Activity _activity,String inputName) {
        // The activity argument is not used here; the call only clears the session and stored
        // login data.
        loginOutClearData(_session,inputName);
    }

    /**
     * 清除掉登录的用户数据
     *
     * @param _session
     */
    public static void loginOutClearData(Session _session,String inputName) {
        // The LoginInfo row is deleted by the session's customer id before the session fields are
        // blanked; doing this after the reset could use a changed id.
        LoginInfoDaoManager.getInstance().deleteloginInfoById(_session.getCustomerId());
        _session.setPhotoUrl("");
        _session.setNickName("");
        _session.setTrueName("");
        _session.setUserPhone("");
        _session.setUserCreateBy("");
        _session.setLoginInfoUserId("");
        _session.setLoginInfoUserName("");
        _session.setOperator(false);
        _session.setSiter(false);
        // After this, the login flag is false and the unread count is 0. The stored last input
        // name is replaced with inputName so the login screen can still show it.
        MMKV.defaultMMKV().encode("p_islogin", false);
        MMKV.defaultMMKV().encode("p_token", false);
        MMKV.defaultMMKV().encode("p_inputnamelasttime", inputName);
        MMKV.defaultMMKV().encode("noread_number", 0);
        // Every station entry is deleted, not only those of the current user.
        StationDaoManager.getInstance().deleteAllStationInfoEntryInfoBean();
    }

    /**
     * 错误信息区分分别添加以下的信息
     */
    public static String addLogFormatCodeMessage(String _code, String _message) {
        // For example, code "500" and message "err" give "code=500&message=err".
        return "code" + "=" + _code + "&" + "message" + "=" + _message;
    }

    /**
     * 标准提示框之后操作
     ***/
    public final static AlertView method_showAlertView(Context _context, String _string, OnItemClickListener _onItemClickListener) {
        // Returns an unshown dialog with one close button; the caller must call show(), and the
        // listener receives the click.
        return new AlertView("提示", _string, null, new String[]{"关    闭"}, null, _context, AlertView.Style.Alert, _onItemClickListener);
    }

    /**
     * 最标准的提示框,可转uploadlog判断了状态再使用
     */
    public static void method_showAlert(Context context, String _string, AlertView _alertView) {
        // Dismisses the passed dialog if it is showing, then shows a new cancelable one. The new
        // dialog is held only in the local parameter, so the caller's variable still points at the
        // old dialog.
        checkDialog(_alertView);
        _alertView = new AlertView("提示", _string, null, new String[]{"关    闭"}, null, context, AlertView.Style.Alert, null).setCancelable(true);
        _alertView.show();
    }

    /**
     * 标准提示框
     */
    public static AlertView method_showAlertViewToast(Context context, String title, String _string, boolean cancelable) {
        // Builds a dialog with no buttons and the given title, without showing it, so the caller
        // controls show and dismiss.
        return new AlertView(title, _string, null, null, null, context, AlertView.Style.Alert, null).setCancelable(cancelable);
    }

    /**
     * S标准提示框
     */
    public static void method_showAlertViewSingle(Context context, String title, String _string, boolean cancelable) {
        // Builds and shows at once a dialog with one close button and no click listener.
        new AlertView(title, _string, null, new String[]{"关    闭"}, null, context, AlertView.Style.Alert, null).setCancelable(cancelable).show();
    }

    /**
     * S标准提示框  可区分点击那个按钮
     *
     */
    public static AlertView method_showAlertViewTwoButton(Context context, String cancelButtonString, String buttonString, String message, boolean cancelable, OnItemClickListener onItemClickListener) {
        // The cancel button text and the single other button both report through the listener; the
        // cancelable argument is not applied, and the dialog is returned unshown.
        AlertView _alertView = new AlertView("提示", message, cancelButtonString, new String[]{buttonString}, null, context, AlertView.Style.Alert, onItemClickListener);
        return _alertView;
    }

    /**
     * slowly 标准提示框，返回但不关闭
     */
    public static AlertView method_showAlertViewSingleSlowly(Context context, String title, String _string, boolean cancelable) {
        // Same dialog as method_showAlertViewSingle, but returned unshown so the caller can show
        // and later dismiss it.
        return new AlertView(title, _string, null, new String[]{"关    闭"}, null, context, AlertView.Style.Alert, null).setCancelable(cancelable);
    }

    /**
     * No-op for a null view. Empty, null, "null" and "NULL" all clear the text, and any other
     * string is shown trimmed, so " a " shows as "a".
     */
    public final static void setText(TextView view, String str) {
        if (view != null) {
            if (!TextUtils.isEmpty(str)) {
                //不是"null"字符串才显示
                if (!TextUtils.equals(str, "null") && !TextUtils.equals(str, "NULL")) {
                    view.setText(str.trim());
                } else {
                    view.setText("");
                }
            } else {
                view.setText("");
            }
        }
    }

    /**
     * 断网提示框
     */
    public static void setNetwork(Activity activity) {
        // Position -1 is the "取消" button here; any other position opens the system wireless
        // settings.
        new AlertView("提示", "网络未连接，是否打开设置？", "取消", new String[]{"打开"}, null, activity, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position != -1) {
                    NetworkUtils.openWirelessSettings();
                }
            }
        }).setCancelable(true).show();
    }

    /**
     * 给X5的WebView配置, 根据cacheType设置缓存模式
     * cacheType==0代表LOAD_NO_CACHE
     * cacheType==1代表LOAD_DEFAULT
     *
     * @param mWebView
     */
    public final static void setWebViewX5(com.tencent.smtt.sdk.WebView mWebView, int cacheType) {

        // X5 counterpart of setWebViewNomal, using NARROW_COLUMNS layout and the app cache. The
        // app cache, database and geolocation data all go to the internal cache directory.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setSupportMultipleWindows(false);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setGeolocationEnabled(true);
        // Long.MAX_VALUE sets no practical size cap for the app cache.
        mWebView.getSettings().setAppCacheMaxSize(Long.MAX_VALUE);
        mWebView.getSettings().setAppCachePath(PathUtils.getInternalAppCachePath());
        mWebView.getSettings().setDatabasePath(PathUtils.getInternalAppCachePath());
        mWebView.getSettings().setGeolocationDatabasePath(PathUtils.getInternalAppCachePath());
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setPluginState(com.tencent.smtt.sdk.WebSettings.PluginState.ON_DEMAND);
        //提高网页绘制的优先级-提高级别
        mWebView.getSettings().setRenderPriority(com.tencent.smtt.sdk.WebSettings.RenderPriority.HIGH);

        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // A cacheType other than 0 or 1 leaves the cache mode as it was.
        if (cacheType == 0) {
            mWebView.getSettings().setCacheMode(com.tencent.smtt.sdk.WebSettings.LOAD_NO_CACHE);
        } else if (cacheType == 1) {
            mWebView.getSettings().setCacheMode(com.tencent.smtt.sdk.WebSettings.LOAD_DEFAULT);
        }
        // The CookieSyncManager instance is created before the X5 CookieManager is flushed, so
        // cookies held in memory are written out.
        CookieSyncManager.createInstance(Utils.getApp());
        com.tencent.smtt.sdk.CookieManager.getInstance().flush();
        mWebView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    /**
     * 创建并显示加载中的进度弹窗
     */
    public static MaterialDialog createMaterialDialog(Context _activityInstance, String _title) {
        // Shows the dialog at once and returns it. It uses an indeterminate spinner, appends "..."
        // to the text and can be cancelled, so callers should close it with checkMaterialDialog.
        return new MaterialDialog.Builder(_activityInstance)
                .content(_title + "...")
                .contentColor(ContextCompat.getColor(Utils.getApp(), R.color.graycontent))
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .cancelable(true)
                .show();
    }

    /**
     * 普通token失效提示
     */
    public static void loginInfoOutLogic(Activity _activity, String _string,String inputName) {
        // Clears the user data first and only then shows the non-cancelable dialog, so the stored
        // data is already gone whichever button the user picks.
        loginOutClearData(Session.get(_activity),inputName);
        loginOutAlertView(_activity, _string);
    }

    /**
     * 普通token失效提示
     */
    public static void loginInfoOutLogicH5(Activity _activity, String _string,String inputName) {
        // Same as loginInfoOutLogic, but the dialog is posted to the UI thread so this can be
        // called from a non-UI thread.
        loginOutClearData(Session.get(_activity),inputName);
        loginOutAlertViewH5(_activity, _string);
    }


    /***弹出登录失效提示框***/
    public static void loginOutAlertView(Activity _activity, String _string) {
        methodShowLoginOutDialog(_activity, _string);
    }

    /***在UI线程弹出登录失效提示框***/
    public static void loginOutAlertViewH5(Activity _activity, String _string) {
        // runOnUiThread runs the dialog code directly when already on the UI thread, and posts it
        // otherwise.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                methodShowLoginOutDialog(_activity, _string);
            }
        });
    }

    public static void methodShowLoginOutDialog(Activity _activity, String _string) {
        // Dismisses any login dialog still showing before the static field is replaced.
        checkDialog(mAlertViewLogin);
        mAlertViewLogin = new AlertView.Builder().setContext(_activity).setStyle(AlertView.Style.Alert).setTitle("提示").setMessage(_string).setCancelText("退出应用").setDestructive("重新登录").setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position -1 is the "退出应用" cancel button: it finishes every activity the task
                // manager and ActivityUtils know about, then exits the app.
                if (position == -1) {
                    if (MianTaskManager.getInstance(Utils.getApp()) != null) {
                        MianTaskManager.getInstance(Utils.getApp()).finishAllActivity();
                    }
                    if (ActivityUtils.isActivityAlive(_activity)) {
                        ActivityUtils.finishActivity(_activity);
                    }
                    ActivityUtils.finishAllActivities();
                    AppUtils.exitApp();
                } else {
                    // On the login screen itself the dialog just closes. Elsewhere LoginActivity
                    // starts with the RESPONSE_20401 extra and the current activity finishes.
                    if (_activity instanceof LoginActivity) { //如果是登录界面则不跳转了,
                        LogUtils.d("applog-->", "当前页面是 登录 页面");
                    } else {
                        //用于登录成功后再次进入跳转的页面
                        LogUtils.d("applog-->", "当前页面  不是 登录 页面");
                        Bundle bundle = new Bundle();
                        bundle.putInt("request_20401", ExtraValue.RESPONSE_20401);
                        ActivityUtils.startActivity(bundle, LoginActivity.class);
                        if (ActivityUtils.isActivityAlive(_activity)) {
                            ActivityUtils.finishActivity(_activity);
                        }
                    }
                    checkDialog(mAlertViewLogin);
                }
            }
        }).setOthers(null).build();
        // The dialog is always built and stored, but shown only if the activity is still alive. It
        // is not cancelable, so the user has to press one of the two buttons.
        if (ActivityUtils.isActivityAlive(_activity)) {
            mAlertViewLogin.setCancelable(false).show();
        }
    }

    /**
     * 空数据视图的使用
     */
    public static void checkCurrently(ErrorActivity _mErrorActivityInstance, String _listSize, int _errorCode, String _values, String _message) {
        // Passes _values to the empty-data view when it is non-empty and _message otherwise,
        // together with the error code; a null activity is skipped.
        if (!TextUtils.isEmpty(_values)) {
            if (_mErrorActivityInstance != null) {
                _mErrorActivityInstance.fillNullDataView(_values, _errorCode);
            }
        } else {
            if (_mErrorActivityInstance != null) {
                _mErrorActivityInstance.fillNullDataView(_message, _errorCode);
            }
        }
    }

    /**
     * 空数据视图的使用
     */
    public static void checkCurrently(BaseImmersionFragment _mBaseImmersionFragment, String _listSize, int _errorCode, String _values, String _message) {
        // Same choice as the ErrorActivity overload, but the fragment is updated only while it is
        // added to an activity.
        if (!TextUtils.isEmpty(_values)) {
            if (_mBaseImmersionFragment != null && _mBaseImmersionFragment.isAdded()) {
                _mBaseImmersionFragment.fillNullDataView(_values, _errorCode);
            }
        } else {
            if (_mBaseImmersionFragment != null && _mBaseImmersionFragment.isAdded()) {
                _mBaseImmersionFragment.fillNullDataView(_message, _errorCode);
            }
        }
    }

    /**
     * 去除掉数字后面的小数点 例如:2.00处理成2
     */
    public static BigDecimal formatRemoveDotAfter(BigDecimal bigDecimal) {
        if (bigDecimal != null) {
            // ROUND_FLOOR rounds toward negative infinity, so 2.99 becomes 2 and -2.5 becomes -3.
            // Null gives 0.00 (scale 2) from formatComma2BigDecimal, not 0.
            return bigDecimal.setScale(0, BigDecimal.ROUND_FLOOR);
        }
        return formatComma2BigDecimal(0);
    }

    public static BigDecimal valueOf(double val) {
        // Goes through Double.toString, so 0.1 becomes exactly 0.1 rather than the long binary
        // expansion that new BigDecimal(0.1) would give.
        return new BigDecimal(Double.toString(val));
    }

    /**
     * Removes commas and truncates to two decimals: "1,234.567" becomes 1234.56. Null gives 0.00,
     * and any text that is not numeric after comma removal makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public static BigDecimal formatComma2BigDecimal(Object object) {
        String string = String.valueOf(object);
        if (object == null) {
            return new BigDecimal("0.00");
        }
        String str = string.replaceAll(",", "");
        return new BigDecimal(str).setScale(2, BigDecimal.ROUND_DOWN);
    }

    public static void authorityRequestJsH5(Activity mActivityInstance, String content, AuthorityCallbackListener authorityCallbackListener) {
        // Shown through runOnUiThread so it can be called from a non-UI thread; otherwise the same
        // as authorityRequest.
        mActivityInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertView("开启权限声明", content, null, new String[]{"设置权限"}, null, mActivityInstance, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Only the "设置权限" button (position other than -1) runs the callback; a
                        // null listener is skipped.
                        if (position != -1) {
                            if (authorityCallbackListener != null) {
                                authorityCallbackListener.doSomeThing();
                            }
                        }
                    }
                }).setCancelable(true).show();
            }
        });
    }


    /**
     * Shows at once a cancelable dialog whose single button runs
     * authorityCallbackListener.doSomeThing().
     */
    public static void authorityRequest(Activity activity, String content, AuthorityCallbackListener authorityCallbackListener) {
        new AlertView("开启权限声明", content, null, new String[]{"设置权限"}, null, activity, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position != -1) {
                    if (authorityCallbackListener != null) {
                        authorityCallbackListener.doSomeThing();
                    }
                }
            }
        }).setCancelable(true).show();
    }

    public static String valueStringSplit(String values) {
        if (!TextUtils.isEmpty(values)) {
            // Returns the text after the last slash: "a/b/c.jpg" gives "c.jpg". With no slash,
            // lastIndexOf gives -1, so the whole string is returned. Null or empty input returns
            // an empty string.
            return values.substring(values.lastIndexOf("/") + 1);
        }
        return "";
    }


    // 图片是否仍在列表中：layout 里有文件名为 fileName 的图片
    public static boolean method_has_image(MaskProgressLayout layout, String fileName) {
        // Null layout or empty name returns false without scanning the list.
        if (TextUtils.isEmpty(fileName) || layout == null) {
            return false;
        }
        for (MultiMediaView view : layout.getImagesAndVideos()) {
            // Matches on the last path segment of each entry, so files with the same name in
            // different directories count as the same file.
            if (view != null && TextUtils.equals(fileName, valueStringSplit(view.getPath()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expects at least three dash-separated integer parts; fewer parts make the array indexing
     * throw, and non-numeric parts make parseInt throw. Empty input removes the three keys
     * instead.
     */
    public static void valuePopuTime(String values) {
        if (!TextUtils.isEmpty(values)) {
            String[] valueSplit = valueStringSplitTime(values);
            String year = valueSplit[0];
            String month = valueSplit[1];
            String day = valueSplit[2];
            MMKV.defaultMMKV().encode("year", Integer.parseInt(year));
            MMKV.defaultMMKV().encode("month", Integer.parseInt(month));
            MMKV.defaultMMKV().encode("day", Integer.parseInt(day));
        } else {
            MMKV.defaultMMKV().removeValueForKey("year");
            MMKV.defaultMMKV().removeValueForKey("month");
            MMKV.defaultMMKV().removeValueForKey("day");
        }
    }

    public static String[] valueStringSplitTime(String values) {
        if (!TextUtils.isEmpty(values)) {
            // Returns null for empty input, so callers must check before indexing.
            return values.split("-");
        }
        return null;
    }

    /**
     * 设置当前界面帮助界面的高度
     */
    public static void methodHelpView(TextView textView) {
        // Full width, and height set to a third of the screen, for example 1920 px gives 640 px.
        // The view must already have layout params, or this line throws.
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtils.getScreenHeight() / 3;
        textView.setLayoutParams(layoutParams);
    }

    /**
     * Copies profile fields into the Session, joins the department names, and when a user object
     * is present also stores the true name, posts a HomeMainBroadcast and updates the stored
     * LoginInfo.
     */
    public static void method_userInfo_handler(ProfileInfoBean result, Session _session) {
        String userName = result.getUserName();
        _session.setLoginInfoUserId(result.getUserId());
        _session.setLoginInfoUserName(userName);

        boolean isOperator = result.isOperator();
        boolean isSite = result.isSiter();
        boolean isGroupUser = result.isGroupUser();
        LogUtils.d("applog-->是否是小组长身份-->" + isGroupUser);
        _session.setOperator(isOperator);
        _session.setSiter(isSite);
        _session.setGroupUser(isGroupUser);
        _session.setShopId(result.getShopId());
        _session.setBusinessDeptId(result.getBusinessDeptId());

        ArrayList<String> businessDeptName = result.getBusinessDeptName();
        if (businessDeptName != null) {
            LogUtils.d("applog-->businessDeptNameList-->" + businessDeptName);
        }
        //【自定义分隔符】
        StringBuffer stringBuffer = new StringBuffer();
        // Joins the names with a full-width semicolon and nothing after the last one:
        // ["A","B","C"] gives "A；B；C". A null or empty list stores an empty string.
        if (businessDeptName != null && !businessDeptName.isEmpty()) {
            for (int j = 0; j < businessDeptName.size(); j++) {
                String s = businessDeptName.get(j);
                stringBuffer.append(s);
                if (j != businessDeptName.size() - 1) {
                    stringBuffer.append("；");
                }
            }
        }
        _session.setUserCreateBy(stringBuffer.toString());
        ProfileUserInfo profileUserInfo = result.getUser();
        if (profileUserInfo != null) {
            _session.setPhotoUrl(profileUserInfo.getAvatar());
            _session.setTrueName(profileUserInfo.getTrueName());
            _session.setUserPhone(profileUserInfo.getPhonenumber());
            MMKV.defaultMMKV().encode("p_truename", profileUserInfo.getTrueName());
            HomeMainBroadcast homemainBroadcast = new HomeMainBroadcast();
            // Subscribers to HomeMainBroadcast receive message code 130 after the session fields
            // above have been set.
            homemainBroadcast.setMessage(130);
            EventBus.getDefault().post(homemainBroadcast);
            LoginInfo insertLoginInfo = new LoginInfo();
            insertLoginInfo.setCreateBy(profileUserInfo.getCreateBy());
            insertLoginInfo.setIdCard(profileUserInfo.getIdCard());
            insertLoginInfo.setNickName(profileUserInfo.getNickName());
            insertLoginInfo.setTrueName(profileUserInfo.getTrueName());
            // The user id must be a numeric string; otherwise Long.parseLong throws
            // NumberFormatException before the LoginInfo is saved.
            insertLoginInfo.setCustomerId(Long.parseLong(profileUserInfo.getUserId()));
            insertLoginInfo.setPhotoUrl(profileUserInfo.getAvatar());
            insertLoginInfo.setEmail(profileUserInfo.getEmail());
            LoginInfoDaoManager.getInstance().updateLoginInfoBean(insertLoginInfo);
        }
    }

    /**
     * @return action Intent形式
     */
    public static Intent callThePhoneNumAction_dial(String _phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, without placing the call;
        // the intent is returned, not started.
        Intent dialIntent = new Intent();
        dialIntent.setAction(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + filter(_phoneNum)));
        return dialIntent;
    }

    /**
     * 过滤掉字符串中的特殊字符和空白
     *
     * @param str
     * @return
     */
    public static String filter(String str) {
        //清除掉所有特殊字符
        String regEx = "[`~!@#$%^&*()\\-+={}':;,\\[\\].<>/?￥%…（）_+|【】‘；：”“’。，、？\\s]";
        // Removes every listed ASCII and full-width punctuation mark and all whitespace, for
        // example "(010) 123-45" becomes "01012345". A null string makes Pattern.matcher throw.
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    public static void methodCopyClip(String _code, boolean show) {
        ClipboardManager myClipboard;
        // Uses the application context, so it does not depend on an activity being alive.
        myClipboard = (ClipboardManager) Utils.getApp().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip;
        String text = _code;
        myClip = ClipData.newPlainText("newPlainTextLabel", text);
        myClipboard.setPrimaryClip(myClip);
        // When show is true, a centred toast confirms the copy without repeating the copied text.
        if (show) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("复制成功~");
        }
    }

    public static void methodCopyClipShowText(String _code, boolean show) {
        ClipboardManager myClipboard;
        myClipboard = (ClipboardManager) Utils.getApp().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip;
        String text = _code;
        myClip = ClipData.newPlainText("newPlainTextLabel", text);
        myClipboard.setPrimaryClip(myClip);
        if (show) {
            // Unlike methodCopyClip, the long toast repeats the copied text after the prefix.
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true).show("已复制：" + _code);
        }
    }


    /**
     * Does nothing for a null button. The work is posted through Delivery, which recolors the
     * button in grays and replaces any earlier click listener with a debounced one that only shows
     * the "cannot edit" toast.
     */
    public static void RoundTextViewButtonModify(RoundTextView button) {
        if (button != null) {
            final RoundTextView textView = button;
            Delivery.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    textView.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.gray14));
                    textView.getDelegate().setBackgroundPressColor(ColorUtils.getColor(R.color.gray10));
                    textView.getDelegate().setStrokeColor(ColorUtils.getColor(R.color.gray14));
                    textView.getDelegate().setStrokePressColor(ColorUtils.getColor(R.color.gray10));
                    button.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                        @Override
                        public void onDebouncingClick(View v) {
                            ToastUtils.showShort(R.string.statuscannotedit);
                        }
                    });
                }
            });
        }
    }

    /**
     * 判断某个路径下的apk文件能否被解析
     *
     * @param context 上下文
     * @param path    apk文件路径
     */
    public static boolean getUninatllApkInfo(Context context, String path) {
        // Returns true only when PackageManager can parse the archive at path; any exception is
        // swallowed and yields false.
        boolean result = false;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            if (info != null) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 创建蓝牙相关的 这里返回的权限是存储在应用程序私有的external空间中
     */
    public static File mkdirBluetooth(String name) {
        // Returns the directory under the app's external cache dir if it exists or was just
        // created. It returns null when mkdirs fails or when any exception is thrown, for example
        // when getExternalCacheDir returns null.
        File dir = null;
        try {
            //这里返回的权限是存储在应用程序私有的external空间中
            File file = new File(Utils.getApp().getExternalCacheDir().getAbsolutePath(), name);
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    return null;
                } else {
                    return file;
                }
            } else {
                dir = file;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dir;
    }

    /**
     * update_app_information dialog
     */
    public static void showDownLoadDialog(final String _downLoadUrlCurrent, final Activity _mActivity) {
        // Builds the dialog only for a live activity. The positive button opens the download link
        // in a chooser; the negative button and dismiss only close the dialog.
        if (ActivityUtils.isActivityAlive(_mActivity)) {
            MaterialDialog materialDialog = new MaterialDialog.Builder(_mActivity)
                    .title(R.string.updateinfotitle)
                    .titleColor(ContextCompat.getColor(Utils.getApp(), R.color.dark))
                    .content(StringUtils.getString(R.string.updateappinfo))
                    .contentColor(ContextCompat.getColor(Utils.getApp(), R.color.dark))
                    .positiveText(R.string.updateformserver)
                    .positiveColor(ContextCompat.getColor(Utils.getApp(), R.color.couponshop))
                    .negativeText(R.string.updatebuttoncancel)
                    .negativeColor(ContextCompat.getColor(Utils.getApp(), R.color.colormobutton))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            method_inside_download(_downLoadUrlCurrent, _mActivity);
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                        }
                    })
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show();

            // The title and positive button sizes are changed after show(), so these views already
            // exist when they are resized.
            TextView titleView = materialDialog.getTitleView();
            titleView.setTextSize(14f);
            TextView ensureBtn = materialDialog.getActionButton(DialogAction.POSITIVE);
            ensureBtn.setTextSize(15f);
        }
    }

    /**
     * method_inside_download
     */
    public static void method_inside_download(String _downLoadUrlCurrent, Activity mActivity) {
        Intent intentBrowser = new Intent();
        intentBrowser.setAction(Intent.ACTION_VIEW);
        intentBrowser.setData(Uri.parse(_downLoadUrlCurrent));
        // resolveActivity is checked first so startActivity is never called without a handler,
        // which would throw ActivityNotFoundException; with no handler, a toast is shown.
        if (intentBrowser.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivity(Intent.createChooser(intentBrowser, StringUtils.getString(R.string.plesechooseintent)));
        } else {
            ToastUtils.showShort(R.string.nochooseappdownload);
        }
    }

    /**
     * 在正式环境和测试环境之间切换
     */
    public static void method_open(Session _session, Activity _mActivityInstance) {
        // Sets the flag that judgeBackDoor later reads to clear data and reset the environment to
        // "official".
        MMKV.defaultMMKV().encode("isoperatedoor", true);
        LogUtils.d("applog---->当前【正在】处于的环境是--->" + MMKV.defaultMMKV().decodeString("environment"));
        // Switches "official" to test and "test" to official; an empty, missing or unknown value
        // also goes to official.
        if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("environment"))) {
            if (TextUtils.equals(MMKV.defaultMMKV().decodeString("environment"), "official")) {//当前是正式环境,就切换到测试环境
                LogUtils.d("applog=======================================>即将切换到 测试环境=====================================>");
                method_test(_session,_mActivityInstance);
            } else if (TextUtils.equals(MMKV.defaultMMKV().decodeString("environment"), "test")) {
                LogUtils.d("applog=======================================>即将切换到 正式环境=====================================>");
                method_official(_session,_mActivityInstance);
            } else {//都不是那么就切换到正式环境
                LogUtils.d("applog=============================MMKV->ENVIRONMENT 是null==========>控制-切换到 正式环境=====================================>");
                method_official(_session,_mActivityInstance);
            }
        } else {
            LogUtils.d("applog=============================MMKV->ENVIRONMENT ==空值==>控制-切换到 正式环境=====================================>");
            method_official(_session,_mActivityInstance);
        }
        // After the switch, LoginActivity starts with the RESPONSE_20401 extra and the current
        // activity finishes, so the user logs in again against the new base URL.
        Bundle bundle = new Bundle();
        bundle.putInt("request_20401", ExtraValue.RESPONSE_20401);
        ActivityUtils.startActivity(bundle, _mActivityInstance, LoginActivity.class);
        ActivityUtils.finishActivity(_mActivityInstance);
        LogUtils.d("applog-->最终--切换环境完毕之后的 getPublic_url_prefix=baseUrl=>" + NetworkManager.getInstance().getPublic_url_prefix());
    }

    public static void method_test(Session _session,Activity _mActivityInstance) {
        // Sets the network manager to non-release mode and stores "test", then clears the user
        // data through switchBackDoor.
        NetworkManager.getInstance().setReleaseInManager(false);
        MMKV.defaultMMKV().encode("environment", "test");
        switchBackDoor(_session, _mActivityInstance);
        ToastUtils.showLong("是测试" + NetworkManager.getInstance().getSystemConfig());
        VibrateUtils.vibrate(1200L);
    }

    public static void method_official (Session _session,Activity _mActivityInstance) {
        // Mirror of method_test: release mode on, "official" stored, user data cleared, and a long
        // toast shows the system config.
        NetworkManager.getInstance().setReleaseInManager(true);
        MMKV.defaultMMKV().encode("environment", "official");
        switchBackDoor(_session, _mActivityInstance);
        ToastUtils.showLong("是正式" + NetworkManager.getInstance().getSystemConfig());
        VibrateUtils.vibrate(1200L);
    }

    public static void switchBackDoor(Session _session, Activity _mActivityInstance) {
        // Keeps the last typed login name while clearing everything else, so the login screen can
        // prefill it after the switch.
        ClearAllOutData(_session, _mActivityInstance , MMKV.defaultMMKV().decodeString("p_inputnamelasttime"));
    }




}
