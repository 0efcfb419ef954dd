/*
 * Swaps the end compound drawable of an edit field between a drawn clear icon and the end drawable
 * set in the layout. init records the original and builds the 18dp icon. The focus and text
 * callbacks call updateClearIcon, which shows the icon only when the field has focus and text.
 * onTouchEvent clears the text when a release lands in the end padding while the icon is shown.
 * The nested drawable paints the icon itself, so no image resource is needed.
 */
package com.minonix.integrated.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that shows a clear icon at its end while it has focus and holds text. Touching the
 * icon empties the field. Any end drawable set in the layout is shown whenever the icon is not.
 */
public class ClearEditText extends AppCompatEditText {

    //清除图标
    private Drawable mClearDrawable;
    //布局里原有的末尾图标
    private Drawable mOriginalEndDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 of the relative drawables is the end slot. It must be read before
        // updateClearIcon can put the clear icon there.
        mOriginalEndDrawable = getCompoundDrawablesRelative()[2];
        // 18dp in pixels, rounded: density 3.0 gives 54.
        int size = Math.round(18 * getResources().getDisplayMetrics().density);
        mClearDrawable = new ClearIconDrawable(size);
        // setCompoundDrawablesRelative keeps a drawable's own bounds, so without these the icon
        // would have no size.
        mClearDrawable.setBounds(0, 0, size, size);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView calls this from its own constructor, before mClearDrawable exists.
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is tested, so press and drag still reach the superclass. A release on
        // the icon is consumed and never reaches it.
        if (event.getAction() == MotionEvent.ACTION_UP && isClearIconShown()) {
            float x = event.getX();
            boolean hit;
            if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                hit = x <= getTotalPaddingLeft();
            } else {
                // The hit area is the whole band of end padding. With width 600 and total right
                // padding 80, any x from 520 clears the text.
                hit = x >= getWidth() - getTotalPaddingRight();
            }
            if (hit) {
                // Clearing fires onTextChanged, which hides the icon and brings back the original
                // end drawable.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean isClearIconShown() {
        // An identity check: the icon counts as shown only when this exact drawable fills the end
        // slot.
        return mClearDrawable != null && getCompoundDrawablesRelative()[2] == mClearDrawable;
    }

    private void updateClearIcon() {
        if (mClearDrawable == null) {
            return;
        }
        boolean show = hasFocus() && length() > 0;
        Drawable end = show ? mClearDrawable : mOriginalEndDrawable;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Skipping an unchanged slot avoids resetting the drawables on every keystroke.
        if (drawables[2] != end) {
            setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
        }
    }

    /**
     * Grey disc with a white cross, drawn in code.
     */
    private static final class ClearIconDrawable extends Drawable {

        private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mCrossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mSize;

        ClearIconDrawable(int size) {
            mSize = size;
            mCirclePaint.setColor(0xFFC4C4C4);
            mCrossPaint.setColor(0xFFFFFFFF);
            // The stroke is a ninth of the size, but at least 2px: 54px gives 6px.
            mCrossPaint.setStrokeWidth(Math.max(2f, size / 9f));
            mCrossPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            float r = Math.min(b.width(), b.height()) / 2f;
            canvas.drawCircle(cx, cy, r, mCirclePaint);
            // Each arm reaches 0.42 of the radius from the centre, so at radius 27 the cross spans
            // about 11px each way.
            float arm = r * 0.42f;
            canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, mCrossPaint);
            canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, mCrossPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mCirclePaint.setAlpha(alpha);
            mCrossPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            mCirclePaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // The corners around the disc stay transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
