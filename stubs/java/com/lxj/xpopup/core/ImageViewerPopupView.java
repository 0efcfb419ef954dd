// Stand-in for XPopup's ImageViewerPopupView (library not served here): a full-screen popup on a
// black background that shows its getImplLayoutId() layout. The app only subclasses it to swap
// the layout, so no image list or loader API is provided.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ImageViewerPopupView extends BasePopupView {

    public ImageViewerPopupView(Context context) {
        super(context);
        contentFrame.setBackgroundColor(Color.BLACK);
    }

    @Override
    FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }
}
