/*
 * Converts between files and base64 text. base64ToImage strips any data-URL header, decodes the
 * text and writes the bytes to a path. imageToBase64 reads a whole file back into one unwrapped
 * base64 line. Failures come back as false or null rather than as exceptions.
 */
package com.minonix.integrated.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片与 base64 字符串互转
 */
public class DemoImage {

    private DemoImage() {
    }

    /**
     * 把 base64 字符串（可带 "data:image/...;base64," 前缀）解码后写入 path，成功返回 true
     */
    public static boolean base64ToImage(String base64, String path) {
        if (TextUtils.isEmpty(base64) || TextUtils.isEmpty(path)) {
            return false;
        }
        // Everything up to and including "base64," is dropped, so "data:image/png;base64,AAAA"
        // becomes "AAAA". Text without that marker is decoded as it is.
        int comma = base64.indexOf("base64,");
        if (comma >= 0) {
            base64 = base64.substring(comma + "base64,".length());
        }
        byte[] bytes;
        try {
            // The decoder throws IllegalArgumentException on malformed input, such as bad padding.
            bytes = Base64.decode(base64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // An existing file at path is overwritten.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 读取文件并返回其 base64 字符串（不换行、不带前缀），失败返回 null
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int offset = 0;
            int read;
            // A single read may return fewer bytes than asked for, so the loop repeats until the
            // buffer is full or the stream ends. Only the offset bytes actually read are encoded.
            while (offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += read;
            }
            return Base64.encodeToString(bytes, 0, offset, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
