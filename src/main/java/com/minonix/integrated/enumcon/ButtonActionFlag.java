/*
 * The button flags and the done states share the codes 0 and 1, so getValue alone cannot show
 * which group a code belongs to.
 */
package com.minonix.integrated.enumcon;

/**
 * 中高风险整改明细列表的按钮标识与明细完成状态（isDone）
 */
public enum ButtonActionFlag {

    BUTTON_NOONE(0),//不显示操作按钮
    BUTTON_COMPLETE(1),//显示完成/取消按钮
    BUTTONSTATUS_NOT_DONE(0),//明细未完成
    BUTTONSTATUS_IS_DONE(1);//明细已完成

    private final int value;

    ButtonActionFlag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
