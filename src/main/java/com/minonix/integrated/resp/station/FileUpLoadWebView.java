/*
 * Holds a file result for a web page; url carries either a remote address or inline base64 text,
 * so its length can vary widely.
 */
package com.minonix.integrated.resp.station;

/**
 * 回传给 H5 的文件信息：上传后的地址或本地图片的 base64
 */
public class FileUpLoadWebView {

    private String fileName;//文件名称
    private String url;//文件地址或 base64 内容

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
