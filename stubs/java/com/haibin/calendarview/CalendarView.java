// Stand-in for haibin CalendarView (library not served here). A month grid: a week bar (Sunday
// first) over six WeekView rows, today selected at first. Tapping a day selects it and calls
// OnCalendarSelectListener.onCalendarSelect(day, true); a horizontal swipe shows the next or
// previous month. showYearSelectLayout(year) shows the twelve months of a year (swipe changes
// the year and calls OnYearChangeListener; tapping a month opens it). The row class comes from
// the layout attribute "week_view" (a WeekView subclass name, looked up by name in the app's
// resources since a stand-in has no R class), else WeekView itself.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange because it has no date range, while the
         * library calls it when a day outside the range set on the view is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /**
     * The week always starts on Sunday here; the library can also be set to start it on Monday or
     * Saturday.
     */
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;

    private final LinearLayout monthPanel;
    private final LinearLayout yearPanel;
    private final List<WeekView> rows = new ArrayList<>();
    private final List<TextView> monthCells = new ArrayList<>();
    private final int touchSlop;

    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private int panelYear;
    private float downX;
    private float downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        String weekViewClass = readString(context, attrs, "week_view");

        monthPanel = new LinearLayout(context);
        monthPanel.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : WEEK_NAMES) {
            TextView t = new TextView(context);
            t.setText(name);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(0xFF666666);
            t.setPadding(0, 12, 0, 12);
            weekBar.addView(t, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        monthPanel.addView(weekBar);
        for (int i = 0; i < ROWS; i++) {
            // Every month row here is a WeekView built from the week_view attribute, while the
            // library draws the month grid with a MonthView subclass named by month_view and uses
            // week_view only for the one-week layout.
            WeekView row = createWeekView(context, weekViewClass);
            row.mParent = this;
            rows.add(row);
            monthPanel.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(monthPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        yearPanel = new LinearLayout(context);
        yearPanel.setOrientation(LinearLayout.VERTICAL);
        for (int r = 0; r < 4; r++) {
            LinearLayout line = new LinearLayout(context);
            for (int c = 0; c < 3; c++) {
                final int month = r * 3 + c + 1;
                TextView cell = new TextView(context);
                cell.setText(month + "月");
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(16);
                cell.setPadding(0, 36, 0, 36);
                cell.setOnClickListener(v -> {
                    showMonth(panelYear, month);
                    yearPanel.setVisibility(GONE);
                    monthPanel.setVisibility(VISIBLE);
                });
                monthCells.add(cell);
                line.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            yearPanel.addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        yearPanel.setVisibility(GONE);
        addView(yearPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        selected = today();
        showMonth(selected.getYear(), selected.getMonth());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.yearListener = listener;
    }

    /** Marks the days whose toString() keys are in the map with that entry's scheme and colour. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        invalidateRows();
    }

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    public int getCurDay() {
        return today().getDay();
    }

    /** Shows and selects today; the listener gets it with isClick == false. */
    public void scrollToCurrent() {
        yearPanel.setVisibility(GONE);
        monthPanel.setVisibility(VISIBLE);
        selected = today();
        showMonth(selected.getYear(), selected.getMonth());
        if (selectListener != null) {
            selectListener.onCalendarSelect(copy(selected), false);
        }
    }

    /** Replaces the month grid with the twelve months of the given year. */
    public void showYearSelectLayout(int year) {
        panelYear = year;
        updateMonthCells();
        monthPanel.setVisibility(GONE);
        yearPanel.setVisibility(VISIBLE);
    }

    Calendar getSelected() {
        return selected;
    }

    /** Copies the scheme of a marked day into the calendar; true when the day is marked. */
    boolean applyScheme(Calendar calendar) {
        Calendar mark = schemes.get(calendar.toString());
        if (mark == null) {
            return false;
        }
        calendar.setScheme(mark.getScheme());
        calendar.setSchemeColor(mark.getSchemeColor());
        return true;
    }

    void onDayClicked(Calendar day) {
        selected = copy(day);
        if (day.getYear() != shownYear || day.getMonth() != shownMonth) {
            showMonth(day.getYear(), day.getMonth());
        } else {
            invalidateRows();
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(copy(selected), true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - downX);
            return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                page(dx < 0 ? 1 : -1);
            }
        }
        return true;
    }

    /** Moves one month (or one year in the year panel) forward (+1) or back (-1). */
    private void page(int step) {
        if (yearPanel.getVisibility() == VISIBLE) {
            panelYear += step;
            updateMonthCells();
            if (yearListener != null) {
                yearListener.onYearChange(panelYear);
            }
            return;
        }
        // Only year changes are reported here; the library also offers a month-change listener,
        // which this stub lacks, and it pages months with a view pager instead of reading the
        // swipe itself.
        int index = shownYear * 12 + (shownMonth - 1) + step;
        int oldYear = shownYear;
        showMonth(index / 12, index % 12 + 1);
        if (shownYear != oldYear && yearListener != null) {
            yearListener.onYearChange(shownYear);
        }
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        GregorianCalendar cursor = new GregorianCalendar(year, month - 1, 1);
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -(cursor.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (WeekView row : rows) {
            row.mItems.clear();
            for (int i = 0; i < 7; i++) {
                Calendar day = new Calendar(cursor.get(java.util.Calendar.YEAR),
                        cursor.get(java.util.Calendar.MONTH) + 1, cursor.get(java.util.Calendar.DAY_OF_MONTH));
                day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
                row.mItems.add(day);
                cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        }
        invalidateRows();
    }

    private void updateMonthCells() {
        for (int i = 0; i < monthCells.size(); i++) {
            boolean current = panelYear == shownYear && i + 1 == shownMonth;
            monthCells.get(i).setTextColor(current ? 0xFF3F8CFF : Color.DKGRAY);
        }
    }

    private void invalidateRows() {
        for (WeekView row : rows) {
            row.invalidate();
        }
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static Calendar copy(Calendar c) {
        Calendar out = new Calendar(c.getYear(), c.getMonth(), c.getDay());
        out.setScheme(c.getScheme());
        out.setSchemeColor(c.getSchemeColor());
        out.setCurrentMonth(c.isCurrentMonth());
        return out;
    }

    private static WeekView createWeekView(Context context, String className) {
        if (className != null && !className.isEmpty()) {
            try {
                return (WeekView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalArgumentException("week_view class cannot be created: " + className, e);
            }
        }
        return new WeekView(context);
    }

    private static String readString(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.getString(0);
        } finally {
            a.recycle();
        }
    }
}
