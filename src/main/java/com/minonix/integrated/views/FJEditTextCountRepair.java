package com.minonix.integrated.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Counted problem-description input of the inspection entry form. Same behaviour as
 * FJEditTextCountEdit.
 */
public class FJEditTextCountRepair extends FJEditTextCountEdit {

    public FJEditTextCountRepair(Context context) {
        super(context);
    }

    public FJEditTextCountRepair(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FJEditTextCountRepair(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
