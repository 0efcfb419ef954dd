/*
 * Loads thumbnails for the album picker with Glide, using one drawable both as the placeholder and
 * as the error image.
 */
package com.minonix.integrated.sys;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;
import com.minonix.integrated.R;

public class MediaLoader implements AlbumLoader {
    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        // An album file is loaded by its local path, so both overloads run the same Glide request.
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, final String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .error(R.drawable.icon_errorfang)
                .placeholder(R.drawable.icon_errorfang)
                .into(imageView);
    }
}
