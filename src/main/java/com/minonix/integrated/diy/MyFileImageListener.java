package com.minonix.integrated.diy;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kathline.library.listener.ZFileListener;

import java.io.File;

/**
 * Image loader registered with the file picker at start-up: shows image files with Glide.
 */
public class MyFileImageListener extends ZFileListener.ZFileImageListener {

    @Override
    public void loadImage(ImageView imageView, File file) {
        Glide.with(imageView.getContext()).load(file).into(imageView);
    }
}
