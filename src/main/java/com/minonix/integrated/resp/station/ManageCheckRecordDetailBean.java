/*
 * Holds the full detail of one inspection record: the organisation chain it belongs to (county,
 * area, department, shop), who handled it and when, the problem found with its explanation and
 * rectification suggestion, feedback and solve state, a position as longitude and latitude, and a
 * list of inspection report attachments. It is a plain mutable holder with no logic. Each getter
 * returns the field as last set, and nothing here checks the fields or ties them to one another.
 * Ids, the inspection way and the existing-problem value are ints, while times, status, risk level
 * and coordinates are strings kept exactly as supplied.
 */
package com.minonix.integrated.resp.station;

import java.util.ArrayList;

public class ManageCheckRecordDetailBean {
    // 实体类
    private int countyId;   // 县市区机构id
    private String suggest;   // 整改建议
    /**
     * Kept as a String, not a boolean, so whatever text is supplied is stored unchanged; callers
     * have to compare it against the exact values used elsewhere in the app.
     */
    private String isSolved;  // 整改情况：是否整改
    private String createTime; // 创建时间
    private String feedbackTime; // 反馈时间
    private String solvedTime;  // 整改完成时间
    private String status;   // 状态
    private String operateUserName; // 操作人姓名
    private String feedback;    // 反馈信息
    private String operateManageDept;  // 操作人管辖部门
    private String countyName;    // 县市区名称
    private String inspectionWayStr;    // 检查方法名称
    private String siteManagerName; // 网点管理人名称
    private String deptName;      // 经营部门名称
    /**
     * Numeric code of the method, while inspectionWayStr holds its display name separately; the
     * two setters do not keep these values in step.
     */
    private int inspectionWay;  // 检查方法
    private int areaId; // 区域id
    private int deptId;  // 营业部id
    private int shopId;  // 网点id
    private String riskLevel;  // 风险等级
    private int siteManagerId;  // 管理人id
    private int operateUserId;   // 操作人id
    /**
     * An int here, while ManageCheckRecordRecordBean keeps a field of the same name as a String,
     * so values moved between the two beans need converting.
     */
    private int existingProblem; // 现存问题
    private String explain;  // 问题说明
    /**
     * Longitude and latitude are stored as text; any arithmetic or map use has to parse them first
     * and cope with null or non-numeric strings.
     */
    private String longitude; // 经度
    private String latitude;  // 纬度
    private String operateTime; // 操作时间
    /**
     * Starts as an empty list, so a record without attachments can be iterated without a null
     * check until a setter replaces it.
     */
    private ArrayList<FileUpLoadManageCheckRecord> inspectionReportAccessories = new ArrayList<>();  // 检查报告附件 数组

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getIsSolved() {
        return isSolved;
    }

    public void setIsSolved(String isSolved) {
        this.isSolved = isSolved;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public String getSolvedTime() {
        return solvedTime;
    }

    public void setSolvedTime(String solvedTime) {
        this.solvedTime = solvedTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOperateUserName() {
        return operateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getOperateManageDept() {
        return operateManageDept;
    }

    public void setOperateManageDept(String operateManageDept) {
        this.operateManageDept = operateManageDept;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getInspectionWayStr() {
        return inspectionWayStr;
    }

    public void setInspectionWayStr(String inspectionWayStr) {
        this.inspectionWayStr = inspectionWayStr;
    }

    public String getSiteManagerName() {
        return siteManagerName;
    }

    public void setSiteManagerName(String siteManagerName) {
        this.siteManagerName = siteManagerName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public int getInspectionWay() {
        return inspectionWay;
    }

    public void setInspectionWay(int inspectionWay) {
        this.inspectionWay = inspectionWay;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public int getSiteManagerId() {
        return siteManagerId;
    }

    public void setSiteManagerId(int siteManagerId) {
        this.siteManagerId = siteManagerId;
    }

    public int getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(int operateUserId) {
        this.operateUserId = operateUserId;
    }

    public int getExistingProblem() {
        return existingProblem;
    }

    public void setExistingProblem(int existingProblem) {
        this.existingProblem = existingProblem;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    /**
     * Returns the live list rather than a copy, so adding or removing items through it changes
     * this bean.
     */
    public ArrayList<FileUpLoadManageCheckRecord> getInspectionReportAccessories() {
        return inspectionReportAccessories;
    }

    /**
     * Replaces the list reference outright; passing null brings back the null case that the
     * initial empty list otherwise avoids.
     */
    public void setInspectionReportAccessories(ArrayList<FileUpLoadManageCheckRecord> inspectionReportAccessories) {
        this.inspectionReportAccessories = inspectionReportAccessories;
    }
}
