/*
 * XPopup image viewer whose only change from its parent is the layout it inflates,
 * my_image_viewer_popup.
 */
package com.minonix.integrated.views;

import android.content.Context;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.minonix.integrated.R;

public class MyImageViewerPopup extends ImageViewerPopupView {

    public MyImageViewerPopup(Context context) {
        super(context);
    }

    //覆盖getImplLayoutId()方法可以替换父类默认的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.my_image_viewer_popup;
    }
}
