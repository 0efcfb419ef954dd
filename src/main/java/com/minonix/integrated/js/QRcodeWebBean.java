package com.minonix.integrated.js;

import java.util.ArrayList;

/**
 * 扫描二维码的 事件 解析
 *   bean = {} as  any
 *   bean.scanType = ['qrCode','barCode']
 */
public class QRcodeWebBean {
    private ArrayList<String> scanType =  new ArrayList<>();

    public ArrayList<String> getScanType() {
        return scanType;
    }

    public void setScanType(ArrayList<String> scanType) {
        this.scanType = scanType;
    }
}
