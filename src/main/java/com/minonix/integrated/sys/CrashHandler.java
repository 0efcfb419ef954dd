/*
 * Singleton that runs before the previous default handler: init installs it, and uncaughtException
 * writes the stack trace to the log and to the log upload, then passes the same thread and
 * throwable on.
 */
package com.minonix.integrated.sys;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.minonix.integrated.utils.CommUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 未捕获异常处理：记录崩溃日志后交给原来的默认处理器（通常由它结束进程）
 * 日志上传（CommUtils.addLogTryCatch）是异步的，进程结束前不一定能发出。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * 设为默认的未捕获异常处理器，并保留原来的处理器
     */
    public void init(Context context) {
        // Keeps the application context, so the handler does not hold an activity for the life of
        // the process.
        mContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A second call to init keeps the handler saved by the first call; without this check the
        // handler would save itself and call itself without end.
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            String stackTrace = writer.toString();
            LogUtils.e("CrashHandler--" + thread.getName(), stackTrace);
            CommUtils.addLogTryCatch(mContext, "CrashHandler--" + thread.getName(), stackTrace);
        } catch (Throwable ignored) {
            // 记录失败不能影响后续处理
        }
        // This is null when there was no default handler before init; the crash is then only
        // logged, and this method returns.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
