/*
 * Draws each day in a week row of the haibin calendar as a number, with a circle behind it. A
 * selected day gets a filled or stroked circle in the selected paint. A day with a scheme gets an
 * outline circle in the scheme paint. onPreviewHook sizes the circle from the cell size and must
 * run before the draw callbacks use mRadius.
 */
package com.minonix.integrated.ui.businbook;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 自定义SimpleWeekView天选日历
 */
public class SimpleWeekView extends WeekView {

    /**
     * Circle radius in pixels, set in onPreviewHook from the smaller cell side.
     */
    private int mRadius;

    public SimpleWeekView(Context context) {
        super(context);
    }

    /**
     * 启动准备画
     */
    @Override
    protected void onPreviewHook() {
        // Integer division runs first. For a 100×80 cell, 80 / 5 = 16, and 16 * 2 = 32 pixels.
        this.mRadius = Math.min(this.mItemWidth, this.mItemHeight) / 5 * 2;
        /**
         * 设置画笔风格空心
         */
        this.mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * @param canvas     canvas
     * @param calendar   日历
     * @param x          日历Card x起点坐标
     * @param hasScheme  是否有标记
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The circle is centred in the cell that starts at x. Returning false tells the base
        // WeekView not to draw the scheme circle over a selected day as well.
        canvas.drawCircle(x + this.mItemWidth / 2, this.mItemHeight / 2, mRadius, this.mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + this.mItemWidth / 2, this.mItemHeight / 2, mRadius, this.mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = this.mTextBaseLine;
        int cx = x + this.mItemWidth / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, this.mSelectTextPaint);
        } else if (hasScheme) {
            // Today's date uses the current-day paint. Every other day with a scheme uses the
            // scheme text paint, whichever month it is in.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? this.mCurDayTextPaint : (calendar.isCurrentMonth() ? this.mSchemeTextPaint : this.mSchemeTextPaint));
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? this.mCurDayTextPaint : (calendar.isCurrentMonth() ? this.mCurMonthTextPaint : this.mCurMonthTextPaint));
        }
    }
}
