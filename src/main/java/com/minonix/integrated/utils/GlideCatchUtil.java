/*
 * Clears Glide's disk and memory caches and deletes downloaded apk files, through one shared
 * instance that holds no state. Each Glide call runs on the thread Glide needs: the disk clear
 * leaves the main thread, and the memory clear goes to it.
 */
package com.minonix.integrated.utils;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * 清除 Glide 图片缓存和下载的安装包
 */
public class GlideCatchUtil {
    private static final GlideCatchUtil INSTANCE = new GlideCatchUtil();

    private GlideCatchUtil() {
    }

    public static GlideCatchUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 清除 Glide 磁盘缓存（Glide 要求在子线程执行）
     */
    public void cleanCatchDisk() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Called from the main thread, the clear runs on a new thread and the method returns
            // before it finishes. Called from any other thread, it runs in place and blocks.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(Utils.getApp()).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(Utils.getApp()).clearDiskCache();
        }
    }

    /**
     * 删除下载到内部缓存目录的 apk（见 MinoNixApplication.getApkDownLoadPath）
     */
    public void cleanCacheApk() {
        FileUtils.deleteFilesInDirWithFilter(PathUtils.getInternalAppCachePath(), new FileFilter() {
            @Override
            public boolean accept(File file) {
                // Locale.ROOT makes the lower-casing independent of the device language, so
                // "APP.APK" matches too. Directories are never accepted.
                return file.isFile() && file.getName().toLowerCase(Locale.ROOT).endsWith(".apk");
            }
        });
    }

    /**
     * 清除 Glide 内存缓存（须在主线程执行）
     */
    public void clearCacheMemory() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(Utils.getApp()).clearMemory();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Glide.get(Utils.getApp()).clearMemory();
                }
            });
        }
    }
}
