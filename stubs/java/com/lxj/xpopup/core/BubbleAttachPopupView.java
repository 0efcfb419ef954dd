// Stand-in for XPopup's BubbleAttachPopupView (library not served here): a popup whose content
// sits in a white bubble next to PopupInfo.atView (below it, or above it when there is no room
// below), offset by PopupInfo.offsetY, with an arrow pointing at the view's center.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * Puts the content in a white rounded Bubble and, in onLayout, places it below PopupInfo.atView,
 * or above it when there is no room below, with the arrow aimed at the view's center; the fill
 * stays white in this stub, which has no colour setter, unlike XPopup's BubbleAttachPopupView,
 * which offers setBubbleBgColor.
 */
public class BubbleAttachPopupView extends BasePopupView {

    private final Bubble bubble = new Bubble();

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubble.radius = XPopupUtils.dp2px(context, 6);
        bubble.arrowWidth = XPopupUtils.dp2px(context, 9);
        bubble.arrowRadius = 0;
        setArrowHeight(XPopupUtils.dp2px(context, 6));
        contentFrame.setBackground(bubble);
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        bubble.arrowWidth = width;
        bubble.invalidateSelf();
        return this;
    }

    /** The arrow height is kept free above and below the content for the arrow to draw in. */
    public BubbleAttachPopupView setArrowHeight(int height) {
        bubble.arrowHeight = height;
        contentFrame.setPadding(0, height, 0, height);
        bubble.invalidateSelf();
        return this;
    }

    /** Rounds the corners of the arrow. */
    public BubbleAttachPopupView setArrowRadius(int radius) {
        bubble.arrowRadius = radius;
        bubble.invalidateSelf();
        return this;
    }

    @Override
    FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    /** Moves the bubble next to atView once the popup has its size; centered without atView. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View atView = popupInfo == null ? null : popupInfo.atView;
        int width = contentFrame.getMeasuredWidth();
        int height = contentFrame.getMeasuredHeight();
        if (atView == null) {
            int x = (getWidth() - width) / 2;
            int y = (getHeight() - height) / 2;
            contentFrame.layout(x, y, x + width, y + height);
            return;
        }
        int[] at = new int[2];
        int[] me = new int[2];
        atView.getLocationInWindow(at);
        getLocationInWindow(me);
        int atLeft = at[0] - me[0];
        int atTop = at[1] - me[1];
        int atCenterX = atLeft + atView.getWidth() / 2;
        int offset = popupInfo.offsetY;

        int x = Math.max(0, Math.min(atCenterX - width / 2, getWidth() - width));
        int below = atTop + atView.getHeight() + offset;
        int above = atTop - offset - height;
        boolean up = below + height > getHeight() && above >= 0;
        int y = up ? above : below;
        contentFrame.layout(x, y, x + width, y + height);
        bubble.arrowDown = up;
        bubble.arrowCenterX = atCenterX - x;
        bubble.invalidateSelf();
    }

    /** White rounded box with a triangular arrow on its top or bottom edge. */
    private static final class Bubble extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path arrow = new Path();
        final RectF body = new RectF();
        int radius;
        int arrowWidth;
        int arrowHeight;
        int arrowRadius;
        int arrowCenterX = -1;
        boolean arrowDown;

        Bubble() {
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(Canvas canvas) {
            android.graphics.Rect b = getBounds();
            body.set(b.left, b.top + arrowHeight, b.right, b.bottom - arrowHeight);
            paint.setPathEffect(null);
            canvas.drawRoundRect(body, radius, radius, paint);

            float cx = arrowCenterX < 0 ? b.centerX() : b.left + arrowCenterX;
            float half = arrowWidth / 2f;
            cx = Math.max(body.left + radius + half, Math.min(cx, body.right - radius - half));
            float base = arrowDown ? body.bottom - 1 : body.top + 1;
            float tip = arrowDown ? body.bottom + arrowHeight : body.top - arrowHeight;
            arrow.reset();
            arrow.moveTo(cx - half, base);
            arrow.lineTo(cx, tip);
            arrow.lineTo(cx + half, base);
            arrow.close();
            paint.setPathEffect(arrowRadius > 0 ? new CornerPathEffect(arrowRadius) : null);
            canvas.drawPath(arrow, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
