/*
 * Describes the township office or company an inspection belongs to: a department's name, type and
 * alias, plus its business department id and the id of its parent organisation. It offers getters
 * and setters only, with no validation.
 */
package com.minonix.integrated.resp.station;

/**
 * 巡检的所属乡镇办或公司
 */

public class ManagerCheckTownComPanyName {
    private String deptName;  // 营业部名称
    private String deptType;  // 营业部类型
    private String grandfatheredName;
    /**
     * An int with no initializer, so an unset id reads as 0. The parentId field below works the
     * same way, so a missing parent shows up as 0 and not as null.
     */
    private int businessDeptId;
    private int parentId;   // 父级别机构id
    private String deptAlias;   // 营业部别名 / 编号

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public String getGrandfatheredName() {
        return grandfatheredName;
    }

    public void setGrandfatheredName(String grandfatheredName) {
        this.grandfatheredName = grandfatheredName;
    }

    public int getBusinessDeptId() {
        return businessDeptId;
    }

    public void setBusinessDeptId(int businessDeptId) {
        this.businessDeptId = businessDeptId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getDeptAlias() {
        return deptAlias;
    }

    public void setDeptAlias(String deptAlias) {
        this.deptAlias = deptAlias;
    }
}
