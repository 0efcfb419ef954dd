package com.minonix.integrated.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Clearable input used for the account and password fields of the login and password screens.
 * It behaves like ClearEditText.
 */
public class ClearEditTextUser extends ClearEditText {

    public ClearEditTextUser(Context context) {
        super(context);
    }

    public ClearEditTextUser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditTextUser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
