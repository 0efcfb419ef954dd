/*
 * Two rectification progress states mapped to String codes: "1" means in progress and "2" means
 * complete.
 */
package com.minonix.integrated.enumcon;

/**
 * 整改进度（workStatus）
 */
public enum StationWorkStatus {

    STATUS_PROGRESS("1"),//整改中
    STATUS_COMPLETE("2");//已完成

    private final String value;

    StationWorkStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
