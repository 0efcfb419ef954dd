/*
 * Gives the original-image allow and deny choices the integer codes 1 and 0, returned by getValue.
 */
package com.minonix.integrated.enumcon;

/**
 * H5 相册选择时是否允许原图（CameraOrAlbumOrVideo.original）
 */
public enum AlbumSettingHf {

    ALBUM_ORIGINAL_YES(1),//允许原图
    ALBUM_ORIGINAL_NO(0);//不允许原图

    private final int value;

    AlbumSettingHf(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
