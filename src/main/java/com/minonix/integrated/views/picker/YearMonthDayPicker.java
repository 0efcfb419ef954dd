/*
 * Lays out three wheels in a horizontal row and keeps the day wheel tied to the other two. Each
 * year or month selection passes the currently selected year and month to the day wheel. The
 * constructor does the same once, so the day wheel starts matched to the initial selection. The
 * getters read straight from the wheels.
 */
package com.minonix.integrated.views.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * 年月日选择器
 * Year, month and day wheels side by side, built in code. Changing the year or month refits the
 * day wheel to the length of that month.
 */
public class YearMonthDayPicker extends LinearLayout {

    private YearPicker mYearPicker;
    private MonthPicker mMonthPicker;
    private DayPicker mDayPicker;

    public YearMonthDayPicker(Context context) {
        this(context, null);
    }

    public YearMonthDayPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearMonthDayPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mYearPicker = new YearPicker(context);
        mMonthPicker = new MonthPicker(context);
        mDayPicker = new DayPicker(context);
        // A width of 0 with weight 1 splits the row's width evenly across the three wheels,
        // whatever the width of their text.
        addView(mYearPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(mMonthPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(mDayPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mYearPicker.setOnYearSelectedListener(new YearPicker.OnYearSelectedListener() {
            @Override
            public void onYearSelected(int year) {
                // Only the year changed, so the month is read from the month wheel as it stands
                // now.
                mDayPicker.setMonth(year, mMonthPicker.getSelectedMonth());
            }
        });
        mMonthPicker.setOnMonthSelectedListener(new MonthPicker.OnMonthSelectedListener() {
            @Override
            public void onMonthSelected(int month) {
                // Reads the year from YearPicker's stored value, which YearPicker updates before
                // it calls its own listener.
                mDayPicker.setMonth(mYearPicker.getSelectedYear(), month);
            }
        });
        // The listeners are attached only after the wheels are built, so no selection made during
        // construction reached the day wheel; without this call it would not match the starting
        // year and month.
        mDayPicker.setMonth(mYearPicker.getSelectedYear(), mMonthPicker.getSelectedMonth());
    }

    public int getYear() {
        return mYearPicker.getSelectedYear();
    }

    /**
     * 1 到 12
     */
    public int getMonth() {
        return mMonthPicker.getSelectedMonth();
    }

    public int getDay() {
        return mDayPicker.getSelectedDay();
    }
}
