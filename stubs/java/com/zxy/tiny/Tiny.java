// Stand-in for Tiny (com.zxy.tiny; not served here, and the real one needs its JNI libjpeg).
// Pure-Java compression: decodes the source image with BitmapFactory (options.config), writes a
// JPEG at quality 75 next to the source (or in java.io.tmpdir when that folder is not writable)
// on a worker thread, and calls back on the main thread.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Each compress call decodes and encodes on a new thread of its own, then posts the result to the
 * main looper only when a callback is given. On success the callback gets true and the absolute
 * output path; on any failure it gets false, a null path and the thrown error. The bitmap is never
 * resized, so the JPEG keeps the source's pixel size.
 */
public final class Tiny {

    private static final int JPEG_QUALITY = 75;
    private static final Tiny INSTANCE = new Tiny();

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public FileSource source(String path) {
        return new FileSource(path);
    }

    /** Options for file compression; only the decode config is used. */
    public static class FileCompressOptions {
        public Bitmap.Config config = Bitmap.Config.ARGB_8888;

        public FileCompressOptions() {
        }
    }

    public static final class FileSource {
        private final String path;

        FileSource(String path) {
            this.path = path;
        }

        public FileCompression asFile() {
            return new FileCompression(path);
        }
    }

    public static final class FileCompression {
        private final String path;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompression(String path) {
            this.path = path;
        }

        public FileCompression withOptions(FileCompressOptions options) {
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        public void compress(FileCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                String out = null;
                Throwable error = null;
                try {
                    out = compressNow(path, options);
                } catch (Throwable t) {
                    error = t;
                }
                final String outFile = out;
                final Throwable err = error;
                if (callback != null) {
                    main.post(() -> callback.callback(err == null, outFile, err));
                }
            }, "tiny-compress").start();
        }
    }

    static String compressNow(String path, FileCompressOptions options) throws IOException {
        if (path == null) {
            throw new IOException("no source path");
        }
        File src = new File(path);
        if (!src.isFile()) {
            throw new IOException("source file not found: " + path);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inPreferredConfig = options.config != null ? options.config : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath(), decode);
        if (bitmap == null) {
            throw new IOException("cannot decode image: " + path);
        }
        File dir = src.getParentFile();
        if (dir == null || !dir.canWrite()) {
            dir = new File(System.getProperty("java.io.tmpdir"));
        }
        String name = src.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        File out = new File(dir, base + "_tiny_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os)) {
                throw new IOException("JPEG encoding failed for " + path);
            }
        } catch (IOException e) {
            out.delete();
            throw e;
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
