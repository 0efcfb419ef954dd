/*
 * Generic envelope for an API response: a String code, a message and a payload of type T, each
 * read and written through plain getters and setters. Because code is a String, a success check
 * compares text such as "200" rather than an int.
 */
package com.minonix.integrated.resp;

/**
 * 接口返回的外层数据：code、msg 和 data
 */
public class HttpEntitySK<T> {

    /**
     * code : 200
     * msg : 操作成功
     * data : {}
     */

    private String code;
    private String msg;
    private T data;

    public HttpEntitySK() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HttpEntitySK{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
