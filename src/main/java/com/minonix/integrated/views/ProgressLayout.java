package com.minonix.integrated.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Overall progress of a group download: a horizontal bar with the percentage written over its
 * middle. Both views are built in code.
 */
public class ProgressLayout extends FrameLayout {

    private ProgressBar mProgressBar;
    private TextView mPercentView;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mPercentView = new TextView(context);
        mPercentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mPercentView.setTextColor(0xFF333333);
        addView(mPercentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setProgress(0);
    }

    /**
     * @param percent 0 to 100; other values are clamped
     */
    public void setProgress(int percent) {
        int value = Math.max(0, Math.min(100, percent));
        mProgressBar.setProgress(value);
        mPercentView.setText(value + "%");
    }
}
