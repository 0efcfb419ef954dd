package com.minonix.integrated.enumcon;

/**
 * 菜单是否为外链（isFrame），外链打开 component 地址。
 * "0" means an external link, as in the menu table of the back end.
 */
public enum IsFrameType {

    ISFRAME_YES("0");//是外链

    private final String value;

    IsFrameType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
