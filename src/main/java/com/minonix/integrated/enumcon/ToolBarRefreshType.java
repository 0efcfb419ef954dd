/*
 * Whether to refresh after going back: int code 1 means no refresh and 2 means refresh, so neither
 * constant uses 0.
 */
package com.minonix.integrated.enumcon;

/**
 * H5 标题栏返回后是否刷新（ToolBarBackBean.refreshflag）
 */
public enum ToolBarRefreshType {

    REFRESHTYPE_NO(1),//不刷新
    REFRESHTYPE_YES(2);//刷新

    private final int value;

    ToolBarRefreshType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
