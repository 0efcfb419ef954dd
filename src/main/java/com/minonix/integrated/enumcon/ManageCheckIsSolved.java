/*
 * Approval is the string "1" and rejection is "0", so they are compared as text.
 */
package com.minonix.integrated.enumcon;

/**
 * 检查记录的审核结果（isSolved）
 */
public enum ManageCheckIsSolved {

    ISSOLVED_YES("1"),//审核通过
    ISSOLVED_NO("0");//审核未通过，重新复查

    private final String value;

    ManageCheckIsSolved(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
