/*
 * Leader and member roles are the strings "1" and "2", so they are compared as text.
 */
package com.minonix.integrated.enumcon;

/**
 * 小组成员的角色（groupUserType）
 */
public enum GroupUserType {

    USERTYPE_HEAD("1"),//组长
    USERTYPE_TEAM("2");//组员

    private final String value;

    GroupUserType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
