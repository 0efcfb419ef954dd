package com.minonix.integrated.views.spinner;

import android.text.Spannable;

/**
 * Turns an item of a NiceSpinnersk into the text shown for it.
 */
public interface SpinnerTextFormattersk<T> {
    Spannable format(T item);
}
