/*
 * Holds one token string with a plain getter and setter.
 */
package com.minonix.integrated.resp.login;

public class LoginResponseInfoBean {
    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
