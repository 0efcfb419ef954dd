/*
 * Gender constants mapped to the String codes "0", "1" and "2", where "2" stands for unknown.
 */
package com.minonix.integrated.enumcon;

/**
 * 用户性别（sex）
 */
public enum UserGenderInfoType {

    GENDER_MAN("0"),//男
    GENDER_WOMAN("1"),//女
    GENDER_UNKNOW("2");//未知

    private final String value;

    UserGenderInfoType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
