package com.minonix.integrated.ui;

import android.view.View;

/**
 * Callback a host implements to handle a tap on a no-data view.
 */
public interface OnRequestListenFragment {

    void onClickNodata(View view);
}
