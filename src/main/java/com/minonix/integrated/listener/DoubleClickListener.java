/*
 * Filters rapid repeat clicks with one timestamp shared by the whole process. A call within 800 ms
 * of the last accepted call returns true.
 */
package com.minonix.integrated.listener;

public class DoubleClickListener {
    private static long lastClickTime;
    /**连续两次点击事件之间的时间间隔*/
    private static final long interval = 800;
    public static boolean isFastDoubleClick() {
        long nowClickTime = System.currentTimeMillis();
        long value = nowClickTime - lastClickTime;
        // Example: accepted at 1000 ms, a call at 1500 gives 500 and returns true without moving
        // the timestamp. A call at 1900 gives 900, returns false and sets the timestamp to 1900. A
        // gap of 0 counts as not a double click.
        if (0<value && value< interval) { //如果满足此条件，说明是双击了~
            return true;
        } else {
            lastClickTime = nowClickTime;
            return false;
        }
    }

}
