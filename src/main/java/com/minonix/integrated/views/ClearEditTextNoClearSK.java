package com.minonix.integrated.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Plain input field of the search bars and forms. Unlike ClearEditText it never shows a clear
 * icon.
 */
public class ClearEditTextNoClearSK extends AppCompatEditText {

    public ClearEditTextNoClearSK(Context context) {
        super(context);
    }

    public ClearEditTextNoClearSK(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditTextNoClearSK(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
