package com.minonix.integrated.enumcon;

/**
 * H5 选择的文件是上传到服务器还是转成 base64 返回（CameraOrAlbumOrVideo.upload）
 */
public enum UploadOrLoacalBase64 {

    TYPE_UPLOAD(1),//上传到服务器
    TYPE_BASE64(2);//转成本地 base64

    private final int value;

    UploadOrLoacalBase64(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
