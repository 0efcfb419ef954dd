/*
 * Static helpers that turn the current time, or a given year, month or week, into numbers and
 * display strings for picker labels and query ranges. Months passed in and returned are 1-based,
 * and Calendar's 0-based MONTH is converted each time. The week ranges run from Monday to Sunday,
 * with week 1 needing at least two days in the new year. Dotted formats such as "yyyy.MM.dd" are
 * for display, and the "Format" or "Pass" variants use slashes. Each call creates its own Calendar
 * and SimpleDateFormat in the default time zone and locale.
 */
package com.minonix.integrated.views.picker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WeekUtils {

    /**
     * Returns the full current year as one range, from yyyy.01.01 to yyyy.12.31.
     */
    public static String getYearCur() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return getBetweenOfYear(calendar.get(Calendar.YEAR), 1, 12);
    }

    public static String getMonthCur() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // MONTH is 0-based, so a MONTH of 2 becomes "03" and the result looks like "yyyy.03".
        return calendar.get(Calendar.YEAR) + "." + String.format("%02d", calendar.get(Calendar.MONTH) + 1);
    }

    public static String getMonthSingle() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return String.format("%02d", calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * Stepping back one month rolls over the year, so in January MONTH becomes 11 and the result
     * is "12".
     */
    public static String getMonthCurrentPrevious() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.MONTH, -1);
        return String.format("%02d", calendar.get(Calendar.MONTH) + 1);
    }

    public static int getMonthSimpleInteger() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static String getYearSingle() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // "%02d" pads only to two digits, so a four-digit year is returned unchanged.
        return String.format("%02d", calendar.get(Calendar.YEAR));
    }

    /**
     * A currentStatus of 1 gives the previous year, and any other value gives the current one. If
     * the Calendar calls throw, lastYear stays 0 and "00" is returned.
     */
    public static String getYearStringMy(int currentStatus) {
        int lastYear = 0;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.setTimeInMillis(System.currentTimeMillis());
            int currentYear = calendar.get(Calendar.YEAR);
            if (currentStatus == 1) {
                lastYear = currentYear - 1;
            } else {
                lastYear = currentYear;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return String.format("%02d", lastYear);
    }

    public static int getYearIntegerMy(int YearType) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.YEAR);
    }

    public static int getYearSingleForYearDialog() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Returns 1 to 12, or 0 only if the Calendar calls throw.
     */
    public static int getCurMonthInteger() {
        int curMonth = 0;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.setTimeInMillis(System.currentTimeMillis());
            curMonth = calendar.get(Calendar.MONTH) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return curMonth;
    }

    /**
     * Uses the default locale's week rules, which can number weeks differently from the
     * Monday-first, two-day-minimum rule used below.
     */
    public static int getCurWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    public static String getWeekCurBetween() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Set before WEEK_OF_YEAR is read, so the week number follows the same rule as
        // getBetweenOfWeekFormat, which turns it back into dates.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(2);
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        // With at least 2 days needed in the first week, the week's Saturday lies in the year it belongs to.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        return getBetweenOfWeekFormat(calendar.get(Calendar.YEAR), week);
    }

    /**
     * A null date gives an empty string instead of an exception.
     */
    public static String getFormat(Date date) {
        if (date != null) {
            SimpleDateFormat weekFormat = new SimpleDateFormat("yyyy.MM.dd");
            return weekFormat.format(date);
        }
        return "";
    }

    public static String getFormatPass(Date date) {
        if (date != null) {
            SimpleDateFormat weekFormat = new SimpleDateFormat("yyyy/MM/dd");
            return weekFormat.format(date);
        }
        return "";
    }

    /**
     * Returns "(MM.dd - MM.dd)" for the Monday and Sunday of the given week.
     */
    public static String getBetweenOfWeek(int year, int week) {
        SimpleDateFormat weekFormat = new SimpleDateFormat("MM.dd");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.WEEK_OF_YEAR, week);
        // Calendar works out its fields only when getTime is called, so these rules still govern
        // how YEAR and WEEK_OF_YEAR resolve even though they are set afterwards.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(2);

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String first = weekFormat.format(calendar.getTime());

        // Because the week starts on Monday, SUNDAY resolves to the last day of the same week, six
        // days after the Monday.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String last = weekFormat.format(calendar.getTime());
        return "(" + first + " - " + last + ")";
    }

    /**
     * Same week resolution as getBetweenOfWeek, with the year shown on both dates and no brackets.
     */
    public static String getBetweenOfWeekFormat(int year, int week) {
        SimpleDateFormat weekFormat = new SimpleDateFormat("yyyy.MM.dd");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.WEEK_OF_YEAR, week);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(2);

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String first = weekFormat.format(calendar.getTime());

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String last = weekFormat.format(calendar.getTime());
        return first + " - " + last;
    }

    /**
     * The two slash-formatted dates are joined by "#" with no spaces.
     */
    public static String getBetweenOfWeekFormatPass(int year, int week) {
        SimpleDateFormat weekFormat = new SimpleDateFormat("yyyy/MM/dd");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.WEEK_OF_YEAR, week);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(2);

        // 第几周的第一天
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String first = weekFormat.format(calendar.getTime());

        // 第几周的最后一天
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String last = weekFormat.format(calendar.getTime());
        return first + "#" + last;
    }

    /**
     * month is 1-based and converted to Calendar's 0-based MONTH here.
     */
    public static String getFirstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // For a Gregorian calendar the minimum is 1, so the result is always the 1st of the month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(calendar.getTime());
    }

    public static String getFirstDayOfMonthFormat(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(calendar.getTime());
    }

    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // getActualMaximum uses the year and month set above, so February of a leap year gives 29
        // and a result ending in ".02.29".
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(calendar.getTime());
    }

    public static String getLastDayOfMonthFormat(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(calendar.getTime());
    }

    /**
     * Spans from the first day of month begin to the last day of month end; for example, begin 4
     * and end 6 gives yyyy.04.01 - yyyy.06.30.
     */
    public static String getBetweenOfYear(int year, int begin, int end) {
        return WeekUtils.getFirstDayOfMonth(year, begin) + " - "
                + WeekUtils.getLastDayOfMonth(year, end);
    }

}
