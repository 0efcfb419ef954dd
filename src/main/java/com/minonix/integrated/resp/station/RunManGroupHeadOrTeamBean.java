/*
 * Holds one group member record as read from a response, pairing a numeric membership record id
 * with a string user id.
 */
package com.minonix.integrated.resp.station;

/**
 * 小组成员（组长或组员），groupUserType 取值见 GroupUserType
 */
public class RunManGroupHeadOrTeamBean {

    /**
     * An int record id for the membership itself, distinct from userId; it reads as 0 when absent.
     */
    private int groupUserId;//小组成员记录id
    private String userId;//用户id
    private String groupUserName;//姓名
    /**
     * A string code compared as text; nothing here limits it to the head or member values.
     */
    private String groupUserType;//成员类型
    private String businessDeptName;//所在服务站

    public int getGroupUserId() {
        return groupUserId;
    }

    public void setGroupUserId(int groupUserId) {
        this.groupUserId = groupUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupUserName() {
        return groupUserName;
    }

    public void setGroupUserName(String groupUserName) {
        this.groupUserName = groupUserName;
    }

    public String getGroupUserType() {
        return groupUserType;
    }

    public void setGroupUserType(String groupUserType) {
        this.groupUserType = groupUserType;
    }

    public String getBusinessDeptName() {
        return businessDeptName;
    }

    public void setBusinessDeptName(String businessDeptName) {
        this.businessDeptName = businessDeptName;
    }
}
