/*
 * Holds one bottom grid entry: an int image resource value and a display name, both plain mutable
 * fields.
 */
package com.minonix.integrated.resp.mine;

/**
 * 个人中心底部图标和文字数据
 */

public class MineBottomGridBean {
    /**
     * Package-private, so same-package code can read it directly; it stays 0 until set.
     */
    int imageViewResources;
    String name;

    public int getImageViewResources() {
        return imageViewResources;
    }

    public void setImageViewResources(int imageViewResources) {
        this.imageViewResources = imageViewResources;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;

    }
}
