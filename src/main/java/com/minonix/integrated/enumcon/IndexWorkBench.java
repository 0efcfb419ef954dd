/*
 * Maps each home-workbench route constant to the string key it carries. The key's case does not
 * always follow the constant name (PATH_YWTZ holds "Ywtz"), so compare against getValue rather
 * than name().
 */
package com.minonix.integrated.enumcon;

/**
 * Description:
 * 首页工作台路由标识枚举类
 */

public enum IndexWorkBench {

    PATH_POLLING("polling"),

    PATH_YWTZ("Ywtz"),
    PATH_KHXX("Khxx"),
    PATH_GZRB("Gzrb"),
    PATH_PERFORMANCE("performance"),

    PATH_FWZYHPM("FWZYHPM"),
    PATH_FWZBXPM("FWZBXPM"),
    PATH_XYYHPM("XYYHPM"),
    PATH_XYBXPM("XYBXPM"),
    PATH_YHPM("YHPM"),
    PATH_BXPM("BXPM"),

    PATH_DQKH("DQKH"),
    PATH_XZGL("XZGL"),
    PATH_XZYJ("Xzyj"),
    PATH_FWZGL("FWZGL"),
    PATH_TZRW("TZRW"),
    PATH_RWZB("RWZB"),
    PATH_BXRW("BXRW"),
    PATH_PXFN("Pxfn"),
    PATH_QYX("Qyx"),
    PATH_XCDY("Xcdy"),
    PATH_WQYX("Wqyx"),
    PATH_CLZDY("Clzdy"),
    PATH_ZFJL("Zfjl"),
    PATH_JDGZ("Jdgz"),
    PATH_BXCP("Bxcp"),
    PATH_BXDD("Bxdd"),
    PATH_LPBZ("Lpfz"),
    PATH_BDPG("Bdpg"),
    PATH_XJJL("Xjjl"),
    PATH_YYXJ("Yyxj"),
    PATH_FXXJ("Fxxj"),
    PATH_BXXZ("Bxxz"),
    PATH_YHDQKH("YHDQKH"),
    PATH_BXDQKH("BXDQKH"),
    PATH_JCJL("JCJL"),
    PATH_JCFK("JCFK"),
    PATH_ZGJL("Zgjl"),
    PATH_SGXT("Sgxt"),
    PATH_ASSETMANAGE("assetManage"),//资产管理
    PATH_ZZYW("Zzyw");

    /**
     * Set once per constant by the constructor. Each constant is a single shared instance, so
     * setValue changes the key that every user of that constant sees from then on.
     */
    private String value;

    IndexWorkBench(String s) {
        this.value = s;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
