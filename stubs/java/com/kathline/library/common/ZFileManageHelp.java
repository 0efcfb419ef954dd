// Stand-in for ZFileManager's (kathline FilePicker) ZFileManageHelp (library not served here):
// holds the image loader the app registers with init().
package com.kathline.library.common;

import com.kathline.library.listener.ZFileListener;

public class ZFileManageHelp {

    private ZFileListener.ZFileImageListener imageLoadListener;

    public ZFileManageHelp init(ZFileListener.ZFileImageListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
        return this;
    }

    public ZFileListener.ZFileImageListener getImageLoadListener() {
        if (imageLoadListener == null) {
            throw new NullPointerException("ZFileImageListener is null, call init() first");
        }
        return imageLoadListener;
    }
}
