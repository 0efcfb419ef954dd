/*
 * Switches the target ImageView to a software layer when a PictureDrawable is delivered, and back
 * to no layer on failure, because older hardware-accelerated canvases cannot draw a Picture. Both
 * callbacks return false, so Glide still applies the result or the error drawable itself.
 */
package com.minonix.integrated.svg;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * 加载成功时将ImageView设置为软件渲染，失败时恢复
 */
public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        // The cast assumes the request was started with into(ImageView); any other Target type
        // throws ClassCastException here.
        ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(ImageView.LAYER_TYPE_NONE, null);
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        ImageView view = ((ImageViewTarget<?>) target).getView();
        // Set before Glide shows the drawable, since returning false lets the target apply it
        // afterwards.
        view.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
        return false;    }
}
