/*
 * Single callback a screen uses to process its extra parameter data.
 */
package com.minonix.integrated.listener;

/**
 * 处理界面额外参数数据的回调
 */
public interface ErrorParentExtraSingle {
    void processExtraData();
}
