/*
 * Holds a login captcha pair as two plain string fields; the getters and setters store and return
 * them unchanged, with no checking or decoding.
 */
package com.minonix.integrated.resp.login;

/**
 * 登录页的图形验证码：uuid 随登录提交，img 是 base64 的图片内容
 */
public class VerificationCodeInLoginBean {

    private String uuid;
    private String img;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
