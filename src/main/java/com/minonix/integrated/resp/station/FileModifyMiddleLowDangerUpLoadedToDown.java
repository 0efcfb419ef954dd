/*
 * Describes one attachment already stored on the server with three independent strings: a url for
 * opening it, the stored path and a display name; nothing links or checks them.
 */
package com.minonix.integrated.resp.station;

/**
 * 整改详情中已上传的附件
 */
public class FileModifyMiddleLowDangerUpLoadedToDown {

    private String url;//网络地址
    private String fileName;//服务器存储的文件名（含路径）
    private String name;//文件名称

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
