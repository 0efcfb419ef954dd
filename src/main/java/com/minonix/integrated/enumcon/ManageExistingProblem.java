/*
 * An existing problem has code 1 and no problem has code 0; getValue returns the integer code.
 */
package com.minonix.integrated.enumcon;

/**
 * 检查记录是否存在问题（existingProblem）
 */
public enum ManageExistingProblem {

    EXISTINGPROBLEMYES(1),//存在问题
    EXISTINGPROBLEMNO(0);//不存在问题

    private final int value;

    ManageExistingProblem(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
