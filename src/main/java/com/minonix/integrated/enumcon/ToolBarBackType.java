/*
 * Two ways the H5 title bar's back action can behave, exposed as the int codes 1 and 2.
 */
package com.minonix.integrated.enumcon;

/**
 * H5 标题栏返回方式（ToolBarBackBean.type）
 */
public enum ToolBarBackType {

    BACKTYPE_BACK(1),//WebView 内部返回一层
    BACKTYPE_FINISH(2);//关闭到上一层原生页面

    private final int value;

    ToolBarBackType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
