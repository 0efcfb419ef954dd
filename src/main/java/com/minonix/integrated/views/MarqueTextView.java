/*
 * Text view that differs from AppCompatTextView only in that isFocused always returns true; its
 * three constructors just forward to the parent. Focus-dependent drawing such as a marquee
 * therefore runs as if the view held focus.
 */
package com.minonix.integrated.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueTextView extends AppCompatTextView {

    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context) {
        super(context);
    }

    @Override
    public boolean isFocused() {
        return true;//始终视为获得焦点，使跑马灯持续滚动
    }
}
