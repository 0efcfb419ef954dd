/*
 * Holds a web page's file request as an int mode code and a list of address strings; an omitted
 * type reads as 0, and an omitted list stays null.
 */
package com.minonix.integrated.resp.station;

import java.util.ArrayList;

/**
 * H5 传来的附件地址：type 决定复制地址还是下载（取值见 FilesDownLoadUrlType）
 */
public class FilesDownLoadUrl {

    private int type;
    private ArrayList<String> url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<String> getUrl() {
        return url;
    }

    public void setUrl(ArrayList<String> url) {
        this.url = url;
    }
}
