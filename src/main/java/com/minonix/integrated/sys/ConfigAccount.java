/*
 * Holds string constants for third-party login, sharing, statistics, push and crash reporting. As
 * interface fields they are implicitly public static final, so they are read without an instance.
 */
package com.minonix.integrated.sys;

/**
 * 本地化配置文档
 */
public interface ConfigAccount {
    /**
     *  QQ相关配置
     */
    String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    String QQ_APP_ID = "YOUR_QQ_APP_ID";
    String QQ_QQFILEPROVIDER = "com.dgj.ordersystem.fileprovider";
    /**
     *  微信
     */
    String WEIXIN_APPID = "YOUR_WEIXIN_APPID";
    String WEIXIN_APPSECRET = "YOUR_WEIXIN_APPSECRET";
    String WEIXIN_WXFILEPROVIDER = "com.dgj.ordersystem.fileprovider";
    /**
     * 友盟
     */
    String UMENG_CHANNEL = "Umeng";
    String UMENT_APPKEY = "YOUR_UMENG_APPKEY";
    /**
     * 友盟推送
     */
    String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    /**
     * 异常捕获 app id
     */
    String CRASHREPORT_APPID = "YOUR_CRASHREPORT_APPID";
}
