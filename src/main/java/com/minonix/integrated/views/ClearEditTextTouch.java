package com.minonix.integrated.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

/**
 * ClearEditText for inputs that sit inside scrolling lists. While a finger is down on a field
 * whose text can scroll, the parents are asked not to take the gesture, so the text scrolls
 * instead of the list.
 */
public class ClearEditTextTouch extends ClearEditText {

    public ClearEditTextTouch(Context context) {
        super(context);
    }

    public ClearEditTextTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditTextTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (parent != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // Only a field with more text than fits keeps the gesture for itself.
                    boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
                    parent.requestDisallowInterceptTouchEvent(canScroll);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
