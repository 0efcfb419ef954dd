/*
 * Holds the options a web page sends when asking for camera or album input; nothing here validates
 * them, so a zero count or empty lists pass through as given.
 */
package com.minonix.integrated.resp.station;

import java.util.ArrayList;

/**
 * H5 调起相机、相册时传来的参数
 */
public class CameraOrAlbumOrVideo {

    /**
     * count : 最多可选的图片数量
     * sourceType : ["album","camera"] 来源，取值见 SourceTypeHf
     * mediaType : ["image","video"] 类型，取值见 SourceTypeHf
     * original : 是否允许原图，取值见 AlbumSettingHf
     * upload : 上传到服务器还是返回 base64，取值见 UploadOrLoacalBase64
     */

    private int count;
    /**
     * Both lists stay null when the sender omits them, so check for null before testing
     * membership.
     */
    private ArrayList<String> sourceType;
    private ArrayList<String> mediaType;
    /**
     * Primitive ints: an omitted original or upload flag reads as 0.
     */
    private int original;
    private int upload;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<String> getSourceType() {
        return sourceType;
    }

    public void setSourceType(ArrayList<String> sourceType) {
        this.sourceType = sourceType;
    }

    public ArrayList<String> getMediaType() {
        return mediaType;
    }

    public void setMediaType(ArrayList<String> mediaType) {
        this.mediaType = mediaType;
    }

    public int getOriginal() {
        return original;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    public int getUpload() {
        return upload;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }
}
