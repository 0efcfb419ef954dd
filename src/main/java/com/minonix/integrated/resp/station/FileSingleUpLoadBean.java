/*
 * Holds the two strings returned after a single file upload and passes them through the accessors
 * unchanged; either is null if the response omits it.
 */
package com.minonix.integrated.resp.station;

/**
 * 单个文件上传的返回结果：fileName 是服务器存储的文件名（含路径），url 是访问地址
 */
public class FileSingleUpLoadBean {

    private String fileName;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
