/*
 * getValue returns the path as written, in mixed case, such as "shopManage" for PATH_SHOPMANAGE.
 */
package com.minonix.integrated.enumcon;

/**
 * 我的页面列表条目的 path，比较时不区分大小写
 */
public enum MinePathType {

    PATH_SHOPMANAGE("shopManage"),//我的服务站
    PATH_SET("set"),//设置
    PATH_HELP("help"),//帮助
    PATH_ME("me");//关于我们

    private final String value;

    MinePathType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
