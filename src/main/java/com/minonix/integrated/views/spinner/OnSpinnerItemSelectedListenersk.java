package com.minonix.integrated.views.spinner;

import android.view.View;

/**
 * Called when a row of a NiceSpinnersk dropdown is chosen.
 */
public interface OnSpinnerItemSelectedListenersk {
    /**
     * @param parent   the spinner
     * @param view     the chosen row
     * @param position index of the chosen item in the attached list
     * @param id       row id, equal to position
     */
    void onItemSelected(NiceSpinnersk parent, View view, int position, long id);
}
