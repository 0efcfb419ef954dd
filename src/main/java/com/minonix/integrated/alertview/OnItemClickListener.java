package com.minonix.integrated.alertview;

/**
 * Button callback of AlertView.
 */
public interface OnItemClickListener {
    /**
     * @param o        the AlertView whose button was pressed
     * @param position -1 for the cancel button; otherwise the index in the destructive buttons
     *                 followed by the other buttons
     */
    void onItemClick(Object o, int position);
}
