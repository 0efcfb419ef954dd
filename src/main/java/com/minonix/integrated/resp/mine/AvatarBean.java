/*
 * Wraps the single url string returned after an avatar upload.
 */
package com.minonix.integrated.resp.mine;

/**
 * 上传头像的返回结果：url 是新头像的地址
 */
public class AvatarBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
