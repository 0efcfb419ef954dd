// Stand-in for AlbumCameraRecorder's MediaExtraInfo (library not served here): width, height and
// duration read from a media file.
package com.zhongjh.common.entity;

public class MediaExtraInfo {
    private final int width;
    private final int height;
    private final long duration;

    public MediaExtraInfo(int width, int height, long duration) {
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDuration() {
        return duration;
    }
}
