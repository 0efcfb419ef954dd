/*
 * Maps eight report menu constants to their path strings; each constant holds one fixed String
 * that getValue returns unchanged.
 */
package com.minonix.integrated.enumcon;

/**
 * 报表页面菜单的 path，比较时不区分大小写
 */
public enum StatementPathType {

    PATH_RBTJ("RBTJ"),
    PATH_XZRB("XZRB"),
    PATH_GRYJ("GRYJ"),
    PATH_XZYJ("XZYJ"),
    PATH_FWZTJ("FWZTJ"),
    PATH_FWZYJ("FWZYJ"),
    PATH_YJFX("YJFX"),
    PATH_XJTJ("XJTJ");

    private final String value;

    StatementPathType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
