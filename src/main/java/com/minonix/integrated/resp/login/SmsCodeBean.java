/*
 * Response type with no fields, only a no-argument constructor.
 */
package com.minonix.integrated.resp.login;

/**
 * 发送短信验证码的返回结果（找回密码）。当前代码不读取其中任何字段
 */
public class SmsCodeBean {

    public SmsCodeBean() {
    }
}
