// Stand-in for ZFileManager's (kathline FilePicker) ZFileListener (library not served here):
// only the image-loader listener type that the app's diy.MyFileImageListener extends.
package com.kathline.library.listener;

import android.widget.ImageView;

import java.io.File;

public final class ZFileListener {

    private ZFileListener() {
    }

    /** Shows an image file in an ImageView; the app supplies the implementation. */
    public abstract static class ZFileImageListener {
        public abstract void loadImage(ImageView imageView, File file);
    }
}
