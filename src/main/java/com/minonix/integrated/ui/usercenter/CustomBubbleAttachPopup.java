/*
 * Bubble popup attached to a view, built on XPopup's BubbleAttachPopupView. It inflates
 * custom_bubble_attach_popup and closes itself when the view with id tv is tapped.
 */
package com.minonix.integrated.ui.usercenter;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.minonix.integrated.R;

public class CustomBubbleAttachPopup extends BubbleAttachPopupView {
    public CustomBubbleAttachPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The lookup happens after super.onCreate, once the layout from getImplLayoutId is in
        // place.
        findViewById(R.id.tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bubble_attach_popup;
    }
}
