/*
 * Describes a shop in a layer list: its id, its business department id and name, a numeric
 * position id and a checked flag used for selection. The four-argument constructor fills every
 * field except the flag, which stays false until setChecked is called.
 */
package com.minonix.integrated.resp.station;

/**
 * 网点信息返回结果
 */

public class ManagerStationInfoBean {
    // 图层网点实体类
    private int businessDeptId; // 网点所属营业部id
    private String deptName;  // 网点所属的营业部名称
    private int shopId;  // 网点id
    /**
     * A boxed Long with package-private access, so it may be null, and classes in this package can
     * read it without going through the getter.
     */
    Long numId;     // id  号码 位置
    private boolean isChecked = false;   // 默认 选中 为 false; 选中的 是 true;

    public ManagerStationInfoBean() {
    }

    public ManagerStationInfoBean(Long numId,int businessDeptId,String deptName,int shopId) {
        this.numId = numId;
        this.businessDeptId = businessDeptId;
        this.deptName = deptName;
        this.shopId = shopId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getBusinessDeptId() {
        return businessDeptId;
    }

    public void setBusinessDeptId(int businessDeptId) {
        this.businessDeptId = businessDeptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Long getNumId() {
        return numId;
    }

    public void setNumId(Long numId) {
        this.numId = numId;
    }
}
