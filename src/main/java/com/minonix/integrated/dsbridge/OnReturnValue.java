package com.minonix.integrated.dsbridge;

/**
 * 原生调用 JS 方法（DWebView.callHandler）后，接收 JS 返回值
 */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
