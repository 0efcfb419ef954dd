package com.minonix.integrated.utils;

import android.content.Context;

/**
 * dp 与 px 的换算
 */
public class DensityUtilSk {

    private DensityUtilSk() {
    }

    /**
     * Converts dp to px with the screen density, rounded to the nearest pixel: 220dp at
     * density 3.0 gives 660px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
