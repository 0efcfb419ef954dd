package com.minonix.integrated.enumcon;

/**
 * 首页菜单数据里一级菜单的 path，区分首页、报表、我的三个页面。
 * Lookups lower-case the value while the menu map keeps the server's path as sent, so the
 * server path must be lower case.
 */
public enum HomeMenusNavigation {

    PATH_INDEX("index"),//首页工作台
    PATH_STATEMENT("statement"),//报表
    PATH_MINE("mine");//我的

    private final String value;

    HomeMenusNavigation(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
