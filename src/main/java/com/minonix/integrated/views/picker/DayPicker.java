/*
 * A wheel of day-of-month numbers bounded by mMinDay and mMaxDay, each shown as two digits
 * followed by "日". The constructor starts with days 1 to the length of the current month and
 * selects today. setMonth later recomputes the range for a given year and month, narrows it to the
 * max or min date when that month matches, rebuilds the items and clamps the selection. setMaxDate
 * and setMinDate only store bounds, so they must be called before setMonth. Wheel changes update
 * mSelectedDay and go on to the day listener.
 */
package com.minonix.integrated.views.picker;

import android.content.Context;
import android.util.AttributeSet;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日选择器
 */
public class DayPicker extends WheelPicker<Integer> {

    private OnDaySelectedListener mOnDaySelectedListener;

    //选中的值
    private int mSelectedDay;

    //最大日
    private int mMaxDay;
    //最小日
    private int mMinDay;

    /**
     * Bounds in epoch milliseconds. mMinDate is compared whether or not setMinDate was called,
     * while mMaxDate counts only once mIsSetMaxDate is true.
     */
    private long mMaxDate;
    private long mMinDate;
    private boolean mIsSetMaxDate;

    public DayPicker(Context context) {
        this(context, null);
    }

    public DayPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItemMaximumWidthText("000");
        // Pads numbers to at least two integer digits, e.g. 5 becomes "05".
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumIntegerDigits(2);
        setDataFormat(format);
        //最小为1日，最大为当月天数
        mMinDay = 1;
        mMaxDay = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        updateDay();
        //默认选中今天
        mSelectedDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Moves the wheel to today without animation; this must come after updateDay so the
        // positions match the list.
        setSelectedDay(mSelectedDay, false);

        setOnWheelChangeListener(new OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer item, int position, String name) {
                mSelectedDay = item;
                if (mOnDaySelectedListener != null) {
                    mOnDaySelectedListener.onDaySelected(item, name);
                }
            }
        });
    }

    /**
     * month is 1-based. If the max date falls on day 15 of the requested month, the days run to 15
     * instead of to the month's length.
     */
    public void setMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(mMaxDate);
        int maxYear = calendar.get(Calendar.YEAR);
        int maxMonth = calendar.get(Calendar.MONTH) + 1;
        int maxDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        if (mIsSetMaxDate && maxYear == year && maxMonth == month) {
            mMaxDay = maxDayOfMonth;
        } else {
            // Calendar months are 0-based, hence month - 1. Using day 1 lets getActualMaximum give
            // the month's length, e.g. 29 for February in a leap year.
            calendar.set(year, month - 1, 1);
            mMaxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        calendar.setTimeInMillis(mMinDate);
        int minYear = calendar.get(Calendar.YEAR);
        int minMonth = calendar.get(Calendar.MONTH) + 1;
        int minDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Unlike the max bound, the min date applies whenever its year and month match, with no
        // flag check.
        if (minYear == year && minMonth == month) {
            mMinDay = minDayOfMonth;
        } else {
            mMinDay = 1;
        }

        updateDay();
        // Keeps the selection inside the new range, e.g. day 31 becomes 30 when the month has only
        // 30 days.
        if (mSelectedDay < mMinDay) {
            this.setSelectedDay(mMinDay, false);
        } else if (mSelectedDay > mMaxDay) {
            setSelectedDay(mMaxDay, false);
        } else {
            this.setSelectedDay(mSelectedDay, false);
        }
    }

    /**
     * 获取选中的日
     */
    public int getSelectedDay() {
        return mSelectedDay;
    }

    /**
     * 设置选中的日
     *
     * @param day
     */
    public void setSelectedDay(int day) {
        setSelectedDay(day, true);
    }

    /**
     * 设置选中的日
     *
     * @param day
     * @param useAnimation
     */
    public void setSelectedDay(int day, boolean useAnimation) {
        // The wheel position is counted from mMinDay. With mMinDay 10, day 12 maps to position 2.
        setCurrentPosition(day - mMinDay, useAnimation);
        mSelectedDay = day;
    }

    public void setMaxDate(long maxDate) {
        this.mMaxDate = maxDate;
        mIsSetMaxDate = true;
    }

    public void setMinDate(long minDate) {
        this.mMinDate = minDate;
    }

    /**
     * 日选择监听
     */
    public interface OnDaySelectedListener {
        void onDaySelected(int day, String name);
    }

    public void setOnDaySelectedListener(OnDaySelectedListener onDaySelectedListener) {
        this.mOnDaySelectedListener = onDaySelectedListener;
    }

    /**
     * Rebuilds the values and labels from mMinDay to mMaxDay inclusive, e.g. "05日". The lists are
     * empty if mMinDay exceeds mMaxDay.
     */
    private void updateDay() {
        List<Integer> daysList = new ArrayList<>();
        List<String> daysStringList = new ArrayList<>();
        for (int i = mMinDay; i <= mMaxDay; i++) {
            daysList.add(i);
            daysStringList.add(String.format("%02d", i) + "日");
        }
        setDataList(daysList, daysStringList);
    }

}
