/*
 * Carries one problem entry of an inspection record: the existing problem, its explanation,
 * whether it was rectified and its status, all as strings. It has no logic, and unlike
 * ManageCheckRecordDetailBean it stores existingProblem as a String rather than an int.
 */
package com.minonix.integrated.resp.station;

/**
 * 问题说明条目返回结果
 */

public class ManageCheckRecordRecordBean {
    private String existingProblem;
    private String explain;
    private String isSolved;
    private String status;

    public String getExistingProblem() {
        return existingProblem;
    }

    public void setExistingProblem(String existingProblem) {
        this.existingProblem = existingProblem;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getIsSolved() {
        return isSolved;
    }

    public void setIsSolved(String isSolved) {
        this.isSolved = isSolved;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
