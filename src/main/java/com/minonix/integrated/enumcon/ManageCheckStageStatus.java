/*
 * The three stages are the strings "1" to "3", so they are compared as text and not numbers.
 */
package com.minonix.integrated.enumcon;

/**
 * 检查记录的阶段（status）
 */
public enum ManageCheckStageStatus {

    STAGE_START_INPUT("1"),//检查录入
    STAGE_MIDDLE_FEEDBACK("2"),//检查反馈
    STAGE_END_AGREE("3");//检查审核

    private final String value;

    ManageCheckStageStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
