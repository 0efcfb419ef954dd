/*
 * Builds a WheelPicker over the integers 1 to 12, labelled as two-digit month texts, and opens it
 * on the current month. The wheel's change listener copies each settled month into mSelectedMonth
 * before passing it on to the optional OnMonthSelectedListener. setSelectedMonth writes the field
 * itself, so the getter matches the wheel however it was moved.
 */
package com.minonix.integrated.views.picker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 月份选择器，1 到 12 月
 */
public class MonthPicker extends WheelPicker<Integer> {

    private OnMonthSelectedListener mOnMonthSelectedListener;

    //选中的值
    private int mSelectedMonth;

    public MonthPicker(Context context) {
        this(context, null);
    }

    public MonthPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reserves the width of a two-digit label, so the wheel keeps one width whatever labels it
        // holds.
        setItemMaximumWidthText("00月");
        List<Integer> months = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(month);
            // For example 3 is shown as "03月".
            names.add(String.format("%02d", month) + "月");
        }
        // setDataList puts the wheel back on position 0, so the current month can only be selected
        // after it; Calendar.MONTH counts from 0, hence the +1.
        setDataList(months, names);
        //默认选中当月
        setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1, false);

        setOnWheelChangeListener(new OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer item, int position, String itemText) {
                mSelectedMonth = item;
                if (mOnMonthSelectedListener != null) {
                    mOnMonthSelectedListener.onMonthSelected(item);
                }
            }
        });
    }

    /**
     * 获取选中的月，1 到 12
     */
    public int getSelectedMonth() {
        return mSelectedMonth;
    }

    /**
     * Months outside 1..12 are clamped.
     */
    public void setSelectedMonth(int month) {
        setSelectedMonth(month, true);
    }

    public void setSelectedMonth(int month, boolean useAnimation) {
        month = Math.max(1, Math.min(12, month));
        // Position is month minus one; for example 14 is clamped to 12 and lands on position 11.
        setCurrentPosition(month - 1, useAnimation);
        // A move without animation never reaches the wheel listener, so the field is set here as
        // well.
        mSelectedMonth = month;
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener onMonthSelectedListener) {
        mOnMonthSelectedListener = onMonthSelectedListener;
    }

    /**
     * 月份选择监听
     */
    public interface OnMonthSelectedListener {
        void onMonthSelected(int month);
    }
}
