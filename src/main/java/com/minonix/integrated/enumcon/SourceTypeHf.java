/*
 * Holds two values from different lists, the album source and the video media type, and each
 * matches a lowercase string.
 */
package com.minonix.integrated.enumcon;

/**
 * H5 调起相机相册时 sourceType、mediaType 列表里的取值
 */
public enum SourceTypeHf {

    SOURCETYPE_ALBUM("album"),//来源：相册
    MEDIATYPE_VIDEO("video");//类型：视频

    private final String value;

    SourceTypeHf(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
