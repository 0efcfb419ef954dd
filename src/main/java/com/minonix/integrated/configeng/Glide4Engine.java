/*
 * Loads images for the album picker with Glide: square, cropped, still thumbnails for the grid,
 * and larger images in their own format, fitted inside the view at high priority.
 */
package com.minonix.integrated.configeng;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zhongjh.common.engine.ImageEngine;

/**
 * 相册选择的图片加载，使用 Glide 4
 */
public class Glide4Engine implements ImageEngine {

    /**
     * override(resize, resize) decodes to a square target, and centerCrop fills it by trimming the
     * longer side.
     */
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // 缩略图只取第一帧（GIF 不播放）
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .override(resize, resize)
                .placeholder(placeholder)
                .centerCrop()
                .into(imageView);
    }

    /**
     * fitCenter keeps the whole image visible within resizeX by resizeY. HIGH priority puts this
     * load ahead of normal-priority requests.
     */
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // 大图按原格式加载，GIF 会播放
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(imageView);
    }
}
