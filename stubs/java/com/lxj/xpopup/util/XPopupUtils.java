// Stand-in for XPopup's XPopupUtils (library not served here): only the size helpers the app
// calls, computed from the context's display metrics.
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {

    private XPopupUtils() {
    }

    /** Height of the display in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Converts dp to whole pixels (rounded). */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
