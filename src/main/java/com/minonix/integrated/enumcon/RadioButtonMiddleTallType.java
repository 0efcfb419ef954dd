/*
 * Paid is the string "1" and unpaid is "0"; getValue gives the text to compare.
 */
package com.minonix.integrated.enumcon;

/**
 * 添加中高风险整改时是否已付保证金
 */
public enum RadioButtonMiddleTallType {

    RADIOBUTTON_YES("1"),//已付
    RADIOBUTTON_NO("0");//未付

    private final String value;

    RadioButtonMiddleTallType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
