// Stand-in for haibin CalendarView's WeekView (library not served here): one row of seven days
// drawn through overridable hooks (onPreviewHook, onDrawSelected, onDrawScheme, onDrawText) with
// the protected cell sizes and paints that subclasses use. CalendarView stacks six rows into a
// month grid; tapping a cell selects that day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Here WeekView is a concrete class whose drawing hooks have default bodies, so it works without a
 * subclass; in the library it is abstract, and subclasses must implement onDrawSelected,
 * onDrawScheme and onDrawText.
 */
public class WeekView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    static final int SCHEME_COLOR = 0xFF3F8CFF;

    /** The seven days of this row, set by CalendarView. */
    final List<Calendar> mItems = new ArrayList<>();
    CalendarView mParent;

    public WeekView(Context context) {
        super(context);
        float sp = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        float dp = getResources().getDisplayMetrics().density;
        // Text sizes and colours, the selection colour and the default scheme colour are fixed in
        // this stub, while the library takes them from the attributes set on CalendarView.
        for (Paint p : new Paint[]{mCurMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint, mSelectTextPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(16 * sp);
        }
        mCurMonthTextPaint.setColor(0xFF333333);
        mCurDayTextPaint.setColor(0xFFFF5722);
        mSchemeTextPaint.setColor(0xFF333333);
        mSelectTextPaint.setColor(0xFFFFFFFF);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setStrokeWidth(2 * dp);
        mSchemePaint.setColor(SCHEME_COLOR);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF3F8CFF);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row height is fixed here whatever the parent offers, while the library takes it from
        // the view's attributes.
        int height = (int) (46 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    /** Called before the days are drawn, after the cell sizes are known. */
    protected void onPreviewHook() {
    }

    /** Draws the selection mark; returning true lets the scheme mark be drawn too. */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        float radius = Math.min(mItemWidth, mItemHeight) / 2f - 4;
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, radius, mSelectedPaint);
        return false;
    }

    /** Draws the mark of a day that has a scheme. */
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        float r = mSchemePaint.getStrokeWidth() * 1.5f;
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - 3 * r, r, mSchemePaint);
    }

    /** Draws the day number. */
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        Paint paint = isSelected ? mSelectTextPaint
                : calendar.isCurrentDay() ? mCurDayTextPaint
                : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty() || mParent == null) {
            return;
        }
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight();
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = i * mItemWidth;
            boolean hasScheme = mParent.applyScheme(calendar);
            boolean isSelected = calendar.equals(mParent.getSelected());
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : SCHEME_COLOR);
                onDrawScheme(canvas, calendar, x);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mParent != null && !mItems.isEmpty()) {
            int cell = getWidth() / 7;
            int index = cell > 0 ? (int) (event.getX() / cell) : 0;
            index = Math.max(0, Math.min(mItems.size() - 1, index));
            performClick();
            mParent.onDayClicked(mItems.get(index));
        }
        return true;
    }
}
