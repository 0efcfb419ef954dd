/*
 * Implements Glide's GlideModule so that SVG support is added to Glide's registry when Glide
 * starts; it changes no Glide options.
 */
package com.minonix.integrated.svg;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

/**
 * 注册SVG的解码和转换，Glide.with(..).as(PictureDrawable.class) 才能加载SVG图标；Glide 由清单中的
 * GlideModule meta-data 找到它。
 */
public class SvgModule implements GlideModule {
    /**
     * Left empty, so Glide keeps its default options.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // register adds the SVG-to-PictureDrawable transcoder, and append adds the
        // InputStream-to-SVG decoder after the decoders already registered for InputStream, so
        // Glide can go from stream to SVG to PictureDrawable.
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder());
    }
}
