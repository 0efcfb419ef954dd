// Stand-in for jakob-grabner's Circle-Progress-View (library not served here): a ring that shows
// value/100 as an arc, set directly or animated.
package at.grabner.circleprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    /**
     * The maximum is fixed at 100 in this stub. The library lets callers change it through
     * setMaxValue.
     */
    private static final float MAX_VALUE = 100f;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float value;
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    /**
     * attrs only goes to View, and colours and widths are fixed. The library reads its own XML
     * attributes here, such as bar colour and maximum value.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 10 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(stroke);
        rimPaint.setColor(0xFFE0E0E0);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(stroke);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(0xFF3F8CFF);
    }

    /** Shows the value at once (0..100), stopping any running animation. */
    public void setValue(float value) {
        if (animator != null) {
            animator.cancel();
        }
        this.value = clamp(value);
        invalidate();
    }

    /** Animates from the current value to the given one (0..100). */
    public void setValueAnimated(float value) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(this.value, clamp(value));
        animator.setDuration(900);
        animator.addUpdateListener(a -> {
            this.value = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(MAX_VALUE, v));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = rimPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, rimPaint);
        canvas.drawArc(oval, -90, 360 * value / MAX_VALUE, false, barPaint);
    }
}
