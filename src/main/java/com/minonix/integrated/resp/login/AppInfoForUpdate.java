/*
 * Holds the server's latest version and its download address. softwareVersion is a String, so
 * comparing it with an installed version number needs parsing first.
 */
package com.minonix.integrated.resp.login;

/**
 * 版本更新信息：服务器上最新的版本号和下载地址
 */
public class AppInfoForUpdate {

    /**
     * softwareVersion : 12
     * downloadUrl : http://app.example/xxx.apk
     */

    private String softwareVersion;
    private String downloadUrl;

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
