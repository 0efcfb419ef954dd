/*
 * Each unit dimension has the lowercase string that getValue returns, for example "dept" for
 * TYPE_DEPT.
 */
package com.minonix.integrated.enumcon;

/**
 * 排名页面的单位维度，作为 dimensionality 上传
 */
public enum BankRankCompanyType {

    TYPE_ALL("all"),//全部
    TYPE_DEPT("dept"),//按服务站
    TYPE_TOWN("town");//按县域

    private final String value;

    BankRankCompanyType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
