package com.minonix.integrated.dsbridge;

/**
 * JS 调用原生异步方法时的结果回调
 * complete(value) 返回结果并结束本次调用；setProgressData(value) 返回中间结果，调用仍未结束。
 */
public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
