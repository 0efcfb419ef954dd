// Stand-in for RxTool's RxTool (library not served here): init() keeps the application context,
// which is all the app relies on (the app uses no other RxTool helper that needs it).
package com.tamsiree.rxkit;

import android.content.Context;

public final class RxTool {

    private static Context context;

    private RxTool() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }
}
