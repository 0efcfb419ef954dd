package com.minonix.integrated.listener;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程投递：单例，把 Runnable 交给主线程的 Handler 执行。
 * post always queues the task, so it runs later even when called on the main thread.
 */
public class Delivery {
    // 单例实例
    private static volatile Delivery mInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Delivery() {
    }

    public static Delivery getInstance() {
        if (mInstance == null) {
            synchronized (Delivery.class) {
                if (mInstance == null) {
                    mInstance = new Delivery();
                }
            }
        }
        return mInstance;
    }

    // 在主线程执行
    public void post(Runnable runnable) {
        if (runnable != null) {
            mHandler.post(runnable);
        }
    }
}
