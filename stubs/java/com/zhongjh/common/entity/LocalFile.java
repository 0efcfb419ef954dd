// Stand-in for AlbumCameraRecorder's LocalFile (library not served here): one picked file
// (path, uri, mime type, size, dimensions, duration).
package com.zhongjh.common.entity;

import android.net.Uri;

import java.util.Objects;

public class LocalFile {
    protected long id;
    protected String path;
    protected Uri uri;
    protected String mimeType;
    protected long size;
    protected long duration;
    protected int width;
    protected int height;

    public LocalFile(long id, String path, Uri uri, String mimeType, long size, int width, int height) {
        this.id = id;
        this.path = path;
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    public LocalFile(LocalFile source) {
        this(source.id, source.path, source.uri, source.mimeType, source.size, source.width, source.height);
        this.duration = source.duration;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }

    public boolean isImageOrGif() {
        return mimeType != null && mimeType.startsWith("image/");
    }

    /** A still image (not a gif). */
    public boolean isImage() {
        return isImageOrGif() && !isGif();
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public boolean isAudio() {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    /** What identifies the file: its path, else its uri. */
    protected String identity() {
        if (path != null) {
            return path;
        }
        return uri != null ? uri.toString() : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalFile)) {
            return false;
        }
        String key = identity();
        return key != null && key.equals(((LocalFile) o).identity());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(identity());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + id + ", path=" + path + ", uri=" + uri
                + ", mimeType=" + mimeType + ", size=" + size + ", " + width + "x" + height
                + ", duration=" + duration + "}";
    }
}
