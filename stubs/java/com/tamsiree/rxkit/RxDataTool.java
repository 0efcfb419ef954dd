// Stand-in for RxTool's RxDataTool (library not served here): only the number check the app calls.
package com.tamsiree.rxkit;

public final class RxDataTool {

    private RxDataTool() {
    }

    /** True when the string is non-empty and consists only of the digits 0-9. */
    public static boolean isNumber(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
