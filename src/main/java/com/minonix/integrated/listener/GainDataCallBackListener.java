/*
 * Single no-argument callback fired when data fetched from a tag returns.
 */
package com.minonix.integrated.listener;

/**
 * 标签中获取数据返回的回调接口
 */
public interface GainDataCallBackListener {
    void doSomeThing();
}
