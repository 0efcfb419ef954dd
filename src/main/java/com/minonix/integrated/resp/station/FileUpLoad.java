/*
 * Holds one attachment entry as a stored path plus a display name; it has no url field, so only
 * the stored path identifies the file.
 */
package com.minonix.integrated.resp.station;

/**
 * 提交整改时上传的附件信息（files 列表中的一项）
 */
public class FileUpLoad {

    private String fileName;//服务器存储的文件名（含路径）
    private String name;//文件名称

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
