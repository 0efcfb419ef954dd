// Stand-in for FlycoRoundView's RoundViewDelegate (library not served here). It holds a view's
// background colour, stroke and corner radius (normal and pressed) and sets a GradientDrawable
// state list as the view's background. Layout attributes are looked up by name in the app's
// resources (rv_backgroundColor, rv_backgroundPressColor, rv_cornerRadius, rv_strokeWidth,
// rv_strokeColor, rv_strokePressColor, rv_isRadiusHalfHeight), since a stand-in has no R class.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

public class RoundViewDelegate {

    private static final int UNSET = Integer.MAX_VALUE;

    private final View view;
    private int backgroundColor;
    private int backgroundPressColor = UNSET;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private int strokePressColor = UNSET;
    private boolean radiusHalfHeight;

    /**
     * Only the seven attributes read below have any effect. The library's per-corner radii, ripple
     * and pressed text colour (rv_cornerRadius_TL and its siblings, rv_isRippleEnable,
     * rv_textPressColor) are ignored by this stub.
     */
    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        if (attrs != null) {
            backgroundColor = readColor(context, attrs, "rv_backgroundColor", 0);
            backgroundPressColor = readColor(context, attrs, "rv_backgroundPressColor", UNSET);
            cornerRadius = readDimension(context, attrs, "rv_cornerRadius");
            strokeWidth = readDimension(context, attrs, "rv_strokeWidth");
            strokeColor = readColor(context, attrs, "rv_strokeColor", 0);
            strokePressColor = readColor(context, attrs, "rv_strokePressColor", UNSET);
            radiusHalfHeight = readBoolean(context, attrs, "rv_isRadiusHalfHeight");
        }
        setBgSelector();
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        setBgSelector();
    }

    public void setBackgroundPressColor(int color) {
        backgroundPressColor = color;
        setBgSelector();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        setBgSelector();
    }

    public void setStrokePressColor(int color) {
        strokePressColor = color;
        setBgSelector();
    }

    /** Called by the round views after layout, for the half-height (pill) radius. */
    void onLayout() {
        if (radiusHalfHeight) {
            setBgSelector();
        }
    }

    private void setBgSelector() {
        StateListDrawable states = new StateListDrawable();
        if (backgroundPressColor != UNSET || strokePressColor != UNSET) {
            GradientDrawable pressed = shape(
                    backgroundPressColor != UNSET ? backgroundPressColor : backgroundColor,
                    strokePressColor != UNSET ? strokePressColor : strokeColor);
            states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        }
        states.addState(new int[]{}, shape(backgroundColor, strokeColor));
        view.setBackground(states);
    }

    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        d.setCornerRadius(radiusHalfHeight ? view.getHeight() / 2f : cornerRadius);
        if (strokeWidth > 0) {
            d.setStroke(strokeWidth, stroke);
        }
        return d;
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    private static int readColor(Context context, AttributeSet attrs, String name, int def) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return def;
        }
        try {
            return a.hasValue(0) ? a.getColor(0, def) : def;
        } finally {
            a.recycle();
        }
    }

    private static int readDimension(Context context, AttributeSet attrs, String name) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return 0;
        }
        try {
            return a.getDimensionPixelSize(0, 0);
        } finally {
            a.recycle();
        }
    }

    private static boolean readBoolean(Context context, AttributeSet attrs, String name) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return false;
        }
        try {
            return a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }
}
