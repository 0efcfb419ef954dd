// Stand-in for AlbumCameraRecorder's ImageEngine (library not served here): how the library's
// album and preview screens load pictures. The app's configeng.Glide4Engine implements it.
// The stand-in has no album screen of its own (the system picker is used), so the setting
// only keeps the engine.
package com.zhongjh.common.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    /** Loads a square thumbnail of {@code resize} pixels into the view. */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** Loads the picture, fitted to {@code resizeX} x {@code resizeY}, into the view. */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
