/*
 * Keeps one app-wide context in a static field, set by init from the application context when one
 * exists.
 */
package com.minonix.integrated.utils;

import android.content.Context;

/**
 * 工具类初始化：保存 ApplicationContext
 */
public class LiuAnUtils {
    private static Context sContext;

    private LiuAnUtils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
