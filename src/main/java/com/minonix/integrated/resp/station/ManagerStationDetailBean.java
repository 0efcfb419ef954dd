/*
 * Holds a shop's basic information for a record's detail view: its county, managing department,
 * merged site type, site number, shop and business department ids, and the names and ids of its
 * service and operations managers. It has plain getters and setters with no logic or checks.
 */
package com.minonix.integrated.resp.station;

/**
 * 条目详情 返回结果   网点基本信息
 */

public class ManagerStationDetailBean {
    /**
     * An int id that reads as 0 when never set; shopId, businessDeptId and serviceManagerId behave
     * the same way.
     */
    private int countryId;  // 县市区机构id
    private String country; // 县市区名称
    private String operateManageDept;// 操作人管辖部门
    private String siteTypeMerger;  // 网点类型合并
    private String siteNo;  // 网点编号
    private int shopId;     // 网点id
    private int businessDeptId; // 经营部门id
    /**
     * serviceManagerId is an int but operateManagerId below is a String, so the two manager ids
     * cannot be compared or stored the same way without a conversion.
     */
    private int serviceManagerId; // 综合服务经理ID
    private String serviceManagerName; // 综合服务经理名称
    /**
     * Kept as a String, so an unset value is null, whereas the int ids above fall back to 0.
     */
    private String operateManagerId; // 运营经理ID
    private String operateManagerName; // 运营经理 姓名

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOperateManageDept() {
        return operateManageDept;
    }

    public void setOperateManageDept(String operateManageDept) {
        this.operateManageDept = operateManageDept;
    }

    public String getSiteTypeMerger() {
        return siteTypeMerger;
    }

    public void setSiteTypeMerger(String siteTypeMerger) {
        this.siteTypeMerger = siteTypeMerger;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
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

    public int getServiceManagerId() {
        return serviceManagerId;
    }

    public void setServiceManagerId(int serviceManagerId) {
        this.serviceManagerId = serviceManagerId;
    }

    public String getServiceManagerName() {
        return serviceManagerName;
    }

    public void setServiceManagerName(String serviceManagerName) {
        this.serviceManagerName = serviceManagerName;
    }

    public String getOperateManagerId() {
        return operateManagerId;
    }

    public void setOperateManagerId(String operateManagerId) {
        this.operateManagerId = operateManagerId;
    }

    public String getOperateManagerName() {
        return operateManagerName;
    }

    public void setOperateManagerName(String operateManagerName) {
        this.operateManagerName = operateManagerName;
    }
}
