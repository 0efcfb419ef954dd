/*
 * Holds one report attachment as a name and an address string; unlike the other file beans, the
 * address field here is named fileUrl.
 */
package com.minonix.integrated.resp.station;

/**
 * 检查报告的附件
 */
public class FileUpLoadManageCheckRecord {

    private String fileName;//文件名称
    private String fileUrl;//文件地址

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
