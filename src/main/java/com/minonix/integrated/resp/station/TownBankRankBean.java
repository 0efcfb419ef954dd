/*
 * Represents one selectable department row: a Long numId, a department id and a department name
 * set by the constructor or the setters, plus an isChecked flag that starts false.
 */
package com.minonix.integrated.resp.station;

public class TownBankRankBean {

    Long numId;
    String businessDeptId;
    String deptName;
    private boolean isChecked = false;

    public TownBankRankBean() {
    }

    /**
     * Sets the three data fields but not isChecked, so new rows start unchecked. After the no-arg
     * constructor, numId is null instead.
     */
    public TownBankRankBean(Long numId, String businessDeptId, String deptName) {
        this.numId = numId;
        this.businessDeptId = businessDeptId;
        this.deptName = deptName;
    }

    public Long getNumId() {
        return numId;
    }

    public void setNumId(Long numId) {
        this.numId = numId;
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getBusinessDeptId() {
        return businessDeptId;
    }

    public void setBusinessDeptId(String businessDeptId) {
        this.businessDeptId = businessDeptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
