/*
 * Holds the login prompt texts asking for user name, password and verification code; setToastValue
 * changes the text for every user of that constant.
 */
package com.minonix.integrated.enumcon;

public enum LoginToast {
    USER_NAME("请输入用户名"),
    USER_PASSWORD("请输入密码"),
    USER_YOURVERIFICATIONCODE("请输入验证码");

    private String toastValue;

    LoginToast(String toastValue) {
        this.toastValue = toastValue;
    }

    public String getToastValue() {
        return toastValue;
    }

    public void setToastValue(String toastValue) {
        this.toastValue = toastValue;
    }
}
