/*
 * Draws the rows of a list around a fixed centre band and lets the user drag or fling the scroll
 * offset mScrollY; the row whose offset matches mScrollY sits in the band. Touch handling,
 * setCurrentPosition and computeScroll share that offset and the Scroller. Any scroll meant to end
 * on a row sets mIsScrolling, and once the Scroller finishes, computeScroll calls
 * onScrollFinished. That call snaps to a row, updates mCurrentPosition and tells the listener only
 * when the position changed. Row height comes from computeItemSize and width from onMeasure, so
 * setters that change sizes recompute or request layout. In cyclic mode rows wrap around the list.
 */
package com.minonix.integrated.views.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.Format;
import java.util.ArrayList;
import java.util.List;

/**
 * Base scrolling wheel. It draws the visible rows centred on the selected row, scrolls with drag
 * and fling, settles on the nearest row and then tells the OnWheelChangeListener which item is
 * selected. Each item has a shown text: the matching entry of the show list when one is given,
 * otherwise the item formatted with the data format, otherwise its String.valueOf.
 *
 * @param <T> item type
 */
public class WheelPicker<T> extends View {

    //数据
    private final List<T> mDataList = new ArrayList<>();
    //展示文字
    private final List<String> mShowList = new ArrayList<>();
    /**
     * Applied only to items without a show-list entry; see getItemText.
     */
    private Format mDataFormat;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCurtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mTextSize;
    private int mTextColor = Color.GRAY;
    private int mSelectedItemTextSize;
    private int mSelectedItemTextColor = Color.BLACK;
    private boolean mIsTextGradual = true;
    private boolean mIsZoomInSelectedItem = true;
    /**
     * When set, rows wrap around: scrolling past the last item shows the first again, and mScrollY
     * may grow without bound or go negative until a scroll settles.
     */
    private boolean mIsCyclic;
    //选中项上下各显示几项
    private int mHalfVisibleItemCount = 2;
    /**
     * Horizontal space added to the widest text in onMeasure.
     */
    private int mItemWidthSpace;
    /**
     * Vertical space added to the text height in computeItemSize.
     */
    private int mItemHeightSpace;
    private boolean mIsShowCurtain;
    private int mCurtainColor = Color.WHITE;
    private boolean mIsShowCurtainBorder = true;
    private int mCurtainBorderColor = 0xFFE5E5E5;
    /**
     * Measured in onMeasure alongside the items; null means only the items decide the width.
     */
    private String mItemMaximumWidthText;

    /**
     * Height of one row in pixels; every scroll offset is a multiple of it once settled, and it is
     * kept at least 1 so the divisions in snap and onScrollFinished are safe.
     */
    private int mItemHeight;
    private int mItemWidth;

    /**
     * Index of the settled item; it changes only on a jump, a data reset or in onScrollFinished,
     * never mid-scroll.
     */
    private int mCurrentPosition;
    //滚动距离：第 i 项居中时为 i * mItemHeight
    private int mScrollY;
    /**
     * True while a Scroller animation is running whose end must be reported; computeScroll clears
     * it and calls onScrollFinished exactly once.
     */
    private boolean mIsScrolling;

    private final Scroller mScroller;
    /**
     * Obtained on the first event of a gesture and recycled in releaseTouch at up or cancel.
     */
    private VelocityTracker mVelocityTracker;
    private float mLastTouchY;
    private final int mMinimumFlingVelocity;
    private final int mMaximumFlingVelocity;

    private OnWheelChangeListener<T> mOnWheelChangeListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSize = sp(15);
        mSelectedItemTextSize = sp(17);
        mItemWidthSpace = dp(16);
        mItemHeightSpace = dp(12);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurtainPaint.setStrokeWidth(Math.max(1, dp(1)));
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // Runs last so mItemHeight is set before any scroll arithmetic divides by it.
        computeItemSize();
    }

    /**
     * Replaces the items and moves the wheel to the first one without notifying the listener.
     *
     * @param showList shown texts in the same order as dataList, or null to format the items
     */
    public void setDataList(@NonNull List<T> dataList, @Nullable List<String> showList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        mShowList.clear();
        if (showList != null) {
            mShowList.addAll(showList);
        }
        // Stops a running animation so computeScroll cannot later report a position from the old
        // list.
        mScroller.forceFinished(true);
        mIsScrolling = false;
        mCurrentPosition = 0;
        mScrollY = 0;
        requestLayout();
        invalidate();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Selects position, clamped to the items. Without animation the wheel jumps there and the
     * listener is not called; with animation it scrolls there and the listener is called when it
     * settles on a new item.
     */
    public void setCurrentPosition(int position, boolean smoothScroll) {
        int size = mDataList.size();
        if (size == 0) {
            return;
        }
        // Clamps to the list; for example 20 in a list of 12 becomes 11.
        position = Math.max(0, Math.min(size - 1, position));
        mScroller.forceFinished(true);
        if (smoothScroll) {
            int target;
            if (mIsCyclic) {
                // Takes the copy of position nearest to the row shown now.
                int shown = Math.round((float) mScrollY / mItemHeight);
                // Example with 12 items and mScrollY of 14 rows: shown is 14, its index is 2, so
                // position 5 targets row 17, which onScrollFinished later maps back to row 5.
                target = (shown + position - Math.floorMod(shown, size)) * mItemHeight;
            } else {
                target = position * mItemHeight;
            }
            // The listener is notified only when this scroll ends, through computeScroll and
            // onScrollFinished.
            mIsScrolling = true;
            mScroller.startScroll(0, mScrollY, 0, target - mScrollY, 300);
        } else {
            // Jumps without animation and without notifying the listener, which is why MonthPicker
            // stores its own value.
            mIsScrolling = false;
            mCurrentPosition = position;
            mScrollY = position * mItemHeight;
        }
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> onWheelChangeListener) {
        mOnWheelChangeListener = onWheelChangeListener;
    }

    /**
     * Used for items without a show-list entry.
     */
    public void setDataFormat(Format dataFormat) {
        mDataFormat = dataFormat;
        requestLayout();
        invalidate();
    }

    /**
     * A text whose width the wheel keeps at least, so it does not resize with the items.
     */
    public void setItemMaximumWidthText(String itemMaximumWidthText) {
        mItemMaximumWidthText = itemMaximumWidthText;
        requestLayout();
        invalidate();
    }

    /**
     * @param textSize in pixels
     */
    public void setTextSize(int textSize) {
        mTextSize = textSize;
        computeItemSize();
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    public void setTextGradual(boolean textGradual) {
        mIsTextGradual = textGradual;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mIsCyclic = cyclic;
        // Puts the offset back on the first lap, so a wrapped offset from a cyclic wheel is valid
        // when wrapping is turned off.
        mScrollY = mCurrentPosition * mItemHeight;
        invalidate();
    }

    public void setHalfVisibleItemCount(int halfVisibleItemCount) {
        // Negative counts are treated as 0, which shows only the selected row.
        mHalfVisibleItemCount = Math.max(0, halfVisibleItemCount);
        requestLayout();
        invalidate();
    }

    public void setSelectedItemTextColor(int selectedItemTextColor) {
        mSelectedItemTextColor = selectedItemTextColor;
        invalidate();
    }

    /**
     * @param selectedItemTextSize in pixels
     */
    public void setSelectedItemTextSize(int selectedItemTextSize) {
        mSelectedItemTextSize = selectedItemTextSize;
        computeItemSize();
    }

    public void setItemWidthSpace(int itemWidthSpace) {
        mItemWidthSpace = itemWidthSpace;
        // Width is derived in onMeasure, so a new layout pass is enough; row height is untouched.
        requestLayout();
        invalidate();
    }

    public void setItemHeightSpace(int itemHeightSpace) {
        mItemHeightSpace = itemHeightSpace;
        computeItemSize();
    }

    public void setZoomInSelectedItem(boolean zoomInSelectedItem) {
        mIsZoomInSelectedItem = zoomInSelectedItem;
        // The row height depends on whether the selected size counts, so it must be recomputed.
        computeItemSize();
    }

    public void setShowCurtain(boolean showCurtain) {
        mIsShowCurtain = showCurtain;
        invalidate();
    }

    public void setCurtainColor(int curtainColor) {
        mCurtainColor = curtainColor;
        invalidate();
    }

    public void setShowCurtainBorder(boolean showCurtainBorder) {
        mIsShowCurtainBorder = showCurtainBorder;
        invalidate();
    }

    public void setCurtainBorderColor(int curtainBorderColor) {
        mCurtainBorderColor = curtainBorderColor;
        invalidate();
    }

    /**
     * Row height follows the larger text size, so the selected row fits when zoomed.
     */
    private void computeItemSize() {
        // Example: with 15sp and 17sp and zoom on, the paint measures at 17sp; the text height
        // plus mItemHeightSpace gives the row height.
        mTextPaint.setTextSize(largestTextSize());
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        mItemHeight = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent) + mItemHeightSpace);
        // Changing the height invalidates any offset in flight, so the scroll is stopped and
        // re-aligned to the current row at the new height.
        mScroller.forceFinished(true);
        mIsScrolling = false;
        mScrollY = mCurrentPosition * mItemHeight;
        requestLayout();
        invalidate();
    }

    private int largestTextSize() {
        return mIsZoomInSelectedItem ? Math.max(mTextSize, mSelectedItemTextSize) : mTextSize;
    }

    private String getItemText(int index) {
        // The show list may be shorter than the data or hold nulls; those items fall back to
        // formatting.
        if (index < mShowList.size() && mShowList.get(index) != null) {
            return mShowList.get(index);
        }
        T item = mDataList.get(index);
        if (mDataFormat != null && item != null) {
            try {
                // Format.format throws IllegalArgumentException for an object it cannot format,
                // and such items then show their String.valueOf.
                return mDataFormat.format(item);
            } catch (IllegalArgumentException e) {
                return String.valueOf(item);
            }
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text is measured at the largest size that can be drawn, so a zoomed selected row still
        // fits the width.
        mTextPaint.setTextSize(largestTextSize());
        float maxTextWidth = mItemMaximumWidthText == null ? 0 : mTextPaint.measureText(mItemMaximumWidthText);
        for (int i = 0; i < mDataList.size(); i++) {
            maxTextWidth = Math.max(maxTextWidth, mTextPaint.measureText(getItemText(i)));
        }
        mItemWidth = (int) Math.ceil(maxTextWidth) + mItemWidthSpace;
        int width = mItemWidth + getPaddingLeft() + getPaddingRight();
        // The wheel is tall enough for the selected row plus mHalfVisibleItemCount rows above and
        // below; with the default 2 that is 5 rows.
        int height = mItemHeight * (mHalfVisibleItemCount * 2 + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0),
                resolveSizeAndState(height, heightMeasureSpec, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentTop = getPaddingTop();
        int contentBottom = getHeight() - getPaddingBottom();
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float centerY = (contentTop + contentBottom) / 2f;
        // The band is one row high around the vertical centre and marks where the selected row is
        // drawn.
        float bandTop = centerY - mItemHeight / 2f;
        float bandBottom = centerY + mItemHeight / 2f;

        if (mIsShowCurtain) {
            mCurtainPaint.setStyle(Paint.Style.FILL);
            mCurtainPaint.setColor(mCurtainColor);
            canvas.drawRect(getPaddingLeft(), bandTop, getWidth() - getPaddingRight(), bandBottom, mCurtainPaint);
        }
        if (mIsShowCurtainBorder) {
            mCurtainPaint.setColor(mCurtainBorderColor);
            canvas.drawLine(getPaddingLeft(), bandTop, getWidth() - getPaddingRight(), bandTop, mCurtainPaint);
            canvas.drawLine(getPaddingLeft(), bandBottom, getWidth() - getPaddingRight(), bandBottom, mCurtainPaint);
        }

        int size = mDataList.size();
        if (size == 0) {
            return;
        }
        // Draws one extra row beyond each edge so rows that are partly scrolled in are drawn too.
        // Example: half count 2 and mScrollY of 5 rows give rows 2 to 9.
        int firstRow = Math.floorDiv(mScrollY, mItemHeight) - mHalfVisibleItemCount - 1;
        int lastRow = firstRow + mHalfVisibleItemCount * 2 + 3;
        // Rows reach full transparency one row beyond the last fully visible one.
        float fadeDistance = mItemHeight * (mHalfVisibleItemCount + 1f);
        for (int row = firstRow; row <= lastRow; row++) {
            // Without wrapping, rows before the first or after the last item are left empty.
            if (!mIsCyclic && (row < 0 || row >= size)) {
                continue;
            }
            // floorMod maps rows on other laps onto items, so row -1 in a list of 12 shows item
            // 11.
            int index = Math.floorMod(row, size);
            float rowCenterY = centerY + row * mItemHeight - mScrollY;
            float distance = Math.abs(rowCenterY - centerY);

            float textSize = mTextSize;
            if (mIsZoomInSelectedItem && distance < mItemHeight) {
                // Shrinks linearly from the selected size at the centre to the normal size one row
                // away; halfway between, a 51px and a 45px size give 48px.
                textSize = mSelectedItemTextSize + (mTextSize - mSelectedItemTextSize) * (distance / mItemHeight);
            }
            mTextPaint.setTextSize(textSize);
            // setColor also resets the alpha from the color, so rows are drawn without fading
            // again when gradual text is off.
            mTextPaint.setColor(distance < mItemHeight / 2f ? mSelectedItemTextColor : mTextColor);
            if (mIsTextGradual) {
                float fraction = Math.min(1f, distance / fadeDistance);
                // Example: half count 2 gives a fade distance of 3 rows, so a row 1.5 rows from
                // the centre is drawn at alpha 127.
                mTextPaint.setAlpha((int) (255 * (1f - fraction)));
            }
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            // Puts the middle of the text's ascent and descent on the row centre instead of the
            // baseline.
            float baseline = rowCenterY - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(getItemText(index), centerX, baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With nothing to scroll, or when disabled, the view handles touches like a plain View.
        if (!isEnabled() || mDataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A touch stops a running fling or settle where it is; that scroll is not
                // reported, and the settle after this gesture reports instead.
                mScroller.forceFinished(true);
                mIsScrolling = false;
                mLastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Moving the finger up increases the offset and brings later items in; a
                // non-cyclic wheel is held between the first and last row.
                mScrollY = clampScroll(mScrollY + Math.round(mLastTouchY - y));
                mLastTouchY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Velocity in pixels per second, capped at the system maximum.
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity);
                int velocity = (int) mVelocityTracker.getYVelocity();
                if (Math.abs(velocity) > mMinimumFlingVelocity) {
                    // A cyclic wheel gets wide limits so the fling is never stopped by them; a
                    // plain one stops at the first or last row.
                    int min = mIsCyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = mIsCyclic ? Integer.MAX_VALUE / 2 : (mDataList.size() - 1) * mItemHeight;
                    // The velocity is negated because an upward fling, with negative velocity,
                    // must raise the offset.
                    mScroller.fling(0, mScrollY, 0, -velocity, 0, 0, min, max);
                    // The fling's end point is moved onto a row, so the animation finishes exactly
                    // aligned.
                    mScroller.setFinalY(clampScroll(snap(mScroller.getFinalY())));
                } else {
                    // A slow release just eases onto the nearest row in 200 ms.
                    mScroller.startScroll(0, mScrollY, 0, snap(mScrollY) - mScrollY, 200);
                }
                mIsScrolling = true;
                releaseTouch();
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture settles on the nearest row like a slow release.
                mScroller.startScroll(0, mScrollY, 0, snap(mScrollY) - mScrollY, 200);
                mIsScrolling = true;
                releaseTouch();
                invalidate();
                break;
            default:
                break;
        }
        // Consumes the whole gesture so MOVE and UP events keep arriving here.
        return true;
    }

    private void releaseTouch() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // Called on each animation frame while the Scroller runs; the offset follows it and
        // another frame is requested.
        if (mScroller.computeScrollOffset()) {
            mScrollY = mScroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (mIsScrolling) {
            mIsScrolling = false;
            onScrollFinished();
        }
    }

    private void onScrollFinished() {
        int size = mDataList.size();
        if (size == 0) {
            return;
        }
        // Rounds to the nearest row: 2.6 rows becomes row 3, and in cyclic mode row -1 of 12 items
        // becomes position 11.
        int row = Math.round((float) mScrollY / mItemHeight);
        int position = mIsCyclic ? Math.floorMod(row, size) : Math.max(0, Math.min(size - 1, row));
        // Settles exactly on the row; a cyclic wheel is also brought back to its first lap.
        mScrollY = position * mItemHeight;
        invalidate();
        // Settling back on the same item does not call the listener.
        if (position != mCurrentPosition) {
            mCurrentPosition = position;
            if (mOnWheelChangeListener != null) {
                mOnWheelChangeListener.onWheelSelected(mDataList.get(position), position, getItemText(position));
            }
        }
    }

    private int snap(int scrollY) {
        // Example: with rows 60px high, 95 becomes 120 and 85 becomes 60.
        return Math.round((float) scrollY / mItemHeight) * mItemHeight;
    }

    private int clampScroll(int scrollY) {
        if (mIsCyclic) {
            return scrollY;
        }
        // The last reachable offset is the last item's row; an empty list clamps to 0 in practice,
        // since touch is ignored then.
        return Math.max(0, Math.min((mDataList.size() - 1) * mItemHeight, scrollY));
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private int sp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * Called when the wheel settles on a different item.
     */
    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position, String itemText);
    }
}
