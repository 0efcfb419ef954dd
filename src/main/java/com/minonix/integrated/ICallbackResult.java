package com.minonix.integrated;

/**
 * 下载进度回调：receives the progress value, or Integer.MAX_VALUE when the download failed.
 */
public interface ICallbackResult {
    void OnBackResult(int value);
}
