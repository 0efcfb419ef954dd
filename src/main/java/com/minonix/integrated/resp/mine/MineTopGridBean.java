/*
 * Holds one top-card entry as a name and an image url string; the accessors store and return them
 * unchanged.
 */
package com.minonix.integrated.resp.mine;

/**
 * 个人中心顶部卡片的图标地址和文字
 */
public class MineTopGridBean {

    private String name;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
