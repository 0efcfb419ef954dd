/*
 * Formats the current time or a given date as text in three fixed patterns, and shifts a day
 * string by whole months. Each call builds its own SimpleDateFormat in the default locale, so no
 * formatter is shared between threads.
 */
package com.minonix.integrated.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化工具
 */
public class TimeUtilSer {

    private static final String PATTERN_DAY = "yyyy-MM-dd";
    private static final String PATTERN_FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String PATTERN_PIC = "yyyyMMddHHmmssSSS";

    private TimeUtilSer() {
    }

    /**
     * 当前时间，"yyyy-MM-dd HH:mm:ss"
     */
    public static String getNow() {
        return new SimpleDateFormat(PATTERN_FULL, Locale.getDefault()).format(new Date());
    }

    /**
     * 当前时间做图片文件名，"yyyyMMddHHmmssSSS"，只有数字
     */
    public static String getNowPic() {
        return new SimpleDateFormat(PATTERN_PIC, Locale.getDefault()).format(new Date());
    }

    /**
     * 选中的日期，"yyyy-MM-dd"；null gives "".
     */
    public static String formatSelectTime(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(PATTERN_DAY, Locale.getDefault()).format(date);
    }

    /**
     * Adds months to a "yyyy-MM-dd" date and returns it in the same form: ("2024-01-31", 1)
     * gives "2024-02-29", the day being cut to the month's end. An empty or unparseable date
     * gives "".
     */
    public static String addMonth(String startDate, int month) {
        if (TextUtils.isEmpty(startDate)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_DAY, Locale.getDefault());
        // Strict parsing rejects impossible days, so "2024-02-30" throws and gives "". Text after
        // the date, such as a time, is still ignored.
        format.setLenient(false);
        try {
            Date date = format.parse(startDate.trim());
            if (date == null) {
                return "";
            }
            // The parsed date is midnight in the default time zone, and the calendar works in that
            // same zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // A negative count goes back, and the day is clamped the same way: ("2024-03-31", -1)
            // gives "2024-02-29".
            calendar.add(Calendar.MONTH, month);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
