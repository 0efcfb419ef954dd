/*
 * Default handling for failed API calls, subclassed by callers, often anonymously.
 * onErrorServerNotSuccessDataResponse turns a numeric display code into a log line, a toast, a
 * logout for 401 or a web page for 3xx, then forwards the code to the fragment or activity given
 * to the constructor. onExceptionRequest passes request exceptions on to CommUtils.
 * addLogInApiRequestListener uploads an error log unless the address or message matches its
 * filters. The upload limit is a static timestamp, so all instances in the process share one
 * 120-second window.
 */
package com.minonix.integrated.retrofit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.minonix.integrated.constant.ConstantApi;
import com.minonix.integrated.ui.BaseImmersionFragment;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.usercenter.WebViewNormalActivity;
import com.minonix.integrated.utils.CommUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public abstract class ApiRequestSubListener<O> implements ApiRequestListener<O> {

    /**
     * Selects the forwarding target in the switch at the end of
     * onErrorServerNotSuccessDataResponse; it stays 0 when the no-argument constructor is used.
     */
    private int isActivityOrFragment;
    private BaseImmersionFragment immersionFragment;
    private ErrorActivity errorActivity;
    /**
     * Time of the last accepted upload in milliseconds, 0 until the first one; being static, it is
     * shared by every instance and guarded by the synchronized shouldAddLog.
     */
    private static long lastAddLogTime;

    /**
     * Returns true and records the time at most once per 120 seconds. Example: a first call at t=0
     * s returns true; a call at t=60 s returns false without moving the timestamp; a call at t=121
     * s returns true and starts a new window.
     */
    private static synchronized boolean shouldAddLog() {
        long now = System.currentTimeMillis();
        if (lastAddLogTime != 0 && now - lastAddLogTime < TimeUnit.SECONDS.toMillis(120)) {
            return false;
        }
        lastAddLogTime = now;
        return true;
    }

    public ApiRequestSubListener() {
    }

    public ApiRequestSubListener(int isActivityOrFragment, BaseImmersionFragment immersionFragment) {
        this.isActivityOrFragment = isActivityOrFragment;
        this.immersionFragment = immersionFragment;
    }

    public ApiRequestSubListener(int isActivityOrFragment, ErrorActivity errorActivity) {
        this.isActivityOrFragment = isActivityOrFragment;
        this.errorActivity = errorActivity;
    }

    @Override
    public void onErrorServerNotSuccessDataResponse(int _what, boolean _isToastToUser, Activity activity, String _displayCode, String _displayMessage) {
        if (!TextUtils.isEmpty(_displayCode)) {
            if (201 <= Integer.parseInt(_displayCode) && Integer.parseInt(_displayCode) <= 299) {
                LogUtils.d(
                        "apilog-->RESPONSE_201-299->响应码=>" + _displayCode
                                + "-响应消息=>" + _displayMessage
                );
            } else if (300 <= Integer.parseInt(_displayCode) && Integer.parseInt(_displayCode) <= 399) {
                // Any 3xx code opens WebViewNormalActivity with an empty Bundle and shows no
                // toast.
                ActivityUtils.startActivity(new Bundle(), WebViewNormalActivity.class);
            } else if (400 <= Integer.parseInt(_displayCode) && Integer.parseInt(_displayCode) <= 499) {
                LogUtils.d(
                        "apilog-->RESPONSE_400-499->响应码=>" + _displayCode
                                + "-响应消息=>" + _displayMessage
                );
                // A 401 with a live activity and a non-empty message runs the logout logic,
                // passing the name stored under p_inputnamelasttime or, when that is empty, the
                // one under p_truename; the toast handling below still runs afterwards.
                if (TextUtils.equals(_displayCode, "401")) {
                    /**
                     * token过期 后 判断当前Activity 是否存活*/

                    if (activity != null && ActivityUtils.isActivityAlive(activity)
                            && !TextUtils.isEmpty(_displayMessage)) {

                        if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("p_inputnamelasttime"))) {
                            CommUtils.loginInfoOutLogic(activity, _displayMessage, MMKV.defaultMMKV().decodeString("p_inputnamelasttime"));
                        } else {
                            CommUtils.loginInfoOutLogic(activity, _displayMessage, MMKV.defaultMMKV().decodeString("p_truename"));
                        }
                    }
                }
                // A non-empty message is toasted only when the caller asked for it and logged
                // otherwise; with no message the code itself is toasted regardless of
                // _isToastToUser.
                if (!TextUtils.isEmpty(_displayMessage)) {
                    if (_isToastToUser) {
                        ToastUtils.showShort(_displayMessage);
                    } else {
                        LogUtils.e("400开头的---不提示的--->报错日志->" + _displayMessage);
                    }
                } else {
                    ToastUtils.showShort("错误码：" + _displayCode);
                }
            } else if (500 <= Integer.parseInt(_displayCode) && Integer.parseInt(_displayCode) <= 599) {
                LogUtils.d(
                        "apilog-->RESPONSE_500-599>响应码=>" + _displayCode
                                + "-响应消息=>" + _displayMessage
                );
                if (!TextUtils.isEmpty(_displayMessage)) {
                    // For 500 only a fixed code text is toasted, never the message; other 5xx
                    // codes with a message are only logged.
                    if (TextUtils.equals(_displayCode, "500")) {
                        ToastUtils.showShort("错误码：500");
                    }
                    LogUtils.e("报错日志->" + _displayMessage);
                } else {
                    ToastUtils.showShort("错误码：" + _displayCode);
                }
            } else if (TextUtils.equals(_displayCode, "39527")) {
                if (_isToastToUser && !TextUtils.isEmpty(_displayMessage)) {
                    ToastUtils.showShort(_displayMessage);
                }
            } else if (TextUtils.equals(_displayCode, "30003")) {
                LogUtils.d("apilog----走到了 REQUEST_30003 响应的 ------");
                if (_isToastToUser && !TextUtils.isEmpty(_displayMessage)) {
                    ToastUtils.showShort(_displayMessage);
                }
            } else {   //不只是 39527
                // Codes outside every range above toast only for a live activity, and the pair
                // code 200 with message success counts as a normal reply and is never toasted.
                if (activity != null && ActivityUtils.isActivityAlive(activity)) {
                    LogUtils.d("apilog----走到了RESPONSE_39527响应的 以外------");
                    if (!(TextUtils.equals(_displayCode, "200")
                            && TextUtils.equals(_displayMessage, "success"))
                    ) {
                        if (_isToastToUser && !TextUtils.isEmpty(_displayMessage)) {
                            ToastUtils.showShort(_displayMessage);
                        }
                    }
                }
            }

            // 4626: fragment, 4369: activity
            switch (isActivityOrFragment) {
                // Reached for every non-empty code once the toasts are done; when
                // isActivityOrFragment matches neither constant, or the matching target is null,
                // nothing is forwarded.
                case ConstantApi.IS_FRAGMENT_ITSELF:
                    if (immersionFragment != null) {
                        immersionFragment.methodNotSuccessData(_what, _displayCode, _displayMessage);
                    }
                    break;
                case ConstantApi.IS_ACTIVITY_ITSELF:
                    if (errorActivity != null) {
                        errorActivity.methodNotSuccessData(_what, _displayCode, _displayMessage);
                    }
                    break;
            }

        }
    }

    @Override
    public void onExceptionResponse(int _what, int _code, Activity activity, Exception _e) {
    }

    @Override
    public void onExceptionRequest(int _what, Activity activity, Exception _e) {
        // A null exception is replaced with a generic one, so CommUtils.onExceptionRequest always
        // receives an exception.
        if (_e != null) {
            CommUtils.onExceptionRequest(_what, activity, _e);
        } else {
            CommUtils.onExceptionRequest(_what, activity, new Exception("onExceptionRequest 未知异常~"));
        }
    }

    @Override
    public void handlerSomeThingNotSuccessDataForItSelf(int what, String displayCode, String displayMessage) {

    }

    /**
     * _interfaceAddress and _errorMessageMy must not be null, since the filter calls methods on
     * both before anything else; a null _context means no upload.
     */
    @Override
    public void addLogInApiRequestListener(Context _context, String _interfaceAddress, String _requestMethod, HashMap<String, Object> _requestParamObject, String _errorMessageMy) {

        //登录、验证、密码、token 相关的报错不上传日志；最多每 120 秒上传一次
        if (!_interfaceAddress.endsWith("getShopInfoForShopManager")
                && !_interfaceAddress.contains("appLogin")
                && !_errorMessageMy.contains("验证")
                && !_errorMessageMy.toUpperCase().contains("token".toUpperCase())
                && !_errorMessageMy.contains("密码")
                && _context != null
        ) {
            // Each call builds a new one-item stream, so throttleFirst lets that item straight
            // through; the 120-second limit across calls comes from shouldAddLog inside accept.
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Throwable {
                    emitter.onNext(1);
                    emitter.onComplete();
                }
            })
                    .throttleFirst(120, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integerMy) throws Throwable {
                            if (integerMy == 1 && shouldAddLog()) {
                                String requestParamMap = JSON.toJSONString(_requestParamObject);
                                CommUtils.addLog(_context, _interfaceAddress, _requestMethod, requestParamMap, _errorMessageMy);
                            }
                        }
                    });
        }
    }
}
