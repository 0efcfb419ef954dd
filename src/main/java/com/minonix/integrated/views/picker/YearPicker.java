/*
 * Fills a wheel with every year from 2000 up to the current year, each labelled as the year
 * followed by 年, and starts on the last year. Wheel position and year are linked by position =
 * year − start. setSelectedYear clamps the year, moves the wheel and records the year. A user
 * scroll records the chosen item through the wheel listener and then forwards it to the optional
 * year listener.
 */
package com.minonix.integrated.views.picker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年份选择器
 */
public class YearPicker extends WheelPicker<Integer> {

    //最早可选年份
    private static final int START_YEAR = 2000;

    private OnYearSelectedListener mOnYearSelectedListener;

    //选中的值
    private int mSelectedYear;
    private final int mStartYear;
    private final int mEndYear;

    public YearPicker(Context context) {
        this(context, null);
    }

    public YearPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItemMaximumWidthText("0000年");
        // The range runs from 2000 to the current year, and the current year is selected.
        mStartYear = START_YEAR;
        // Math.max keeps the range non-empty if the device clock reports a year before 2000; the
        // list then holds 2000 alone.
        mEndYear = Math.max(START_YEAR, Calendar.getInstance().get(Calendar.YEAR));
        List<Integer> years = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int year = mStartYear; year <= mEndYear; year++) {
            years.add(year);
            names.add(year + "年");
        }
        setDataList(years, names);
        // No animation, so the wheel opens already on the last year. mSelectedYear is set inside
        // this call because the wheel listener that would also set it is attached only afterwards.
        setSelectedYear(mEndYear, false);

        setOnWheelChangeListener(new OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer item, int position, String itemText) {
                // Stored before the listener runs, so a listener that calls getSelectedYear on
                // this picker already sees the new year.
                mSelectedYear = item;
                if (mOnYearSelectedListener != null) {
                    mOnYearSelectedListener.onYearSelected(item);
                }
            }
        });
    }

    /**
     * 获取选中的年
     */
    public int getSelectedYear() {
        return mSelectedYear;
    }

    /**
     * Years outside the range are clamped to its nearest end.
     */
    public void setSelectedYear(int year) {
        setSelectedYear(year, true);
    }

    public void setSelectedYear(int year, boolean useAnimation) {
        // Clamps first and then converts to an index. With a range of 2000 to 2010: 1990 becomes
        // 2000 at position 0, 2015 becomes 2010 at position 10, and 2005 goes to position 5.
        year = Math.max(mStartYear, Math.min(mEndYear, year));
        setCurrentPosition(year - mStartYear, useAnimation);
        mSelectedYear = year;
    }

    public void setOnYearSelectedListener(OnYearSelectedListener onYearSelectedListener) {
        mOnYearSelectedListener = onYearSelectedListener;
    }

    /**
     * 年份选择监听
     */
    public interface OnYearSelectedListener {
        void onYearSelected(int year);
    }
}
