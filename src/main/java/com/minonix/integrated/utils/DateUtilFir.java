package com.minonix.integrated.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期比较工具
 */
public class DateUtilFir {

    private static final String PATTERN_DAY = "yyyy-MM-dd";

    private DateUtilFir() {
    }

    /**
     * Returns true when the first date is later than the second, e.g. ("2024-03-08",
     * "2024-03-07") is true and equal days are false. Only the "yyyy-MM-dd" part is read, so a
     * trailing time such as " 12:00:00" is ignored. An empty or unparseable date gives false.
     */
    public static boolean comparTwoTime(String firstTime, String secondTime) {
        if (TextUtils.isEmpty(firstTime) || TextUtils.isEmpty(secondTime)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_DAY, Locale.getDefault());
        format.setLenient(false);
        try {
            Date first = format.parse(firstTime.trim());
            Date second = format.parse(secondTime.trim());
            if (first == null || second == null) {
                return false;
            }
            return first.getTime() > second.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }
}
