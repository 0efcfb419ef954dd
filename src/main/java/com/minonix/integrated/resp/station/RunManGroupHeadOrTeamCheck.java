/*
 * Describes a person who can be picked as a group head or team member, with department, group user
 * and selection fields. Equality and hashing use only userId and groupUserName. Collections
 * therefore treat two entries with the same pair as one person, whatever their selection,
 * department or groupUserId.
 */
package com.minonix.integrated.resp.station;

import java.util.Objects;

public class RunManGroupHeadOrTeamCheck {
    private String businessDeptName;
    private String groupUserName;
    private String groupUserId;
    /**
     * Held as an int flag; it takes no part in equals or hashCode, so changing it on an element
     * already in a HashSet does not move that element.
     */
    private int isChecked;
    private String deptType;
    private String userId;// 用户ID

    public RunManGroupHeadOrTeamCheck() {
    }
    public String getBusinessDeptName() {
        return businessDeptName;
    }

    public void setBusinessDeptName(String businessDeptName) {
        this.businessDeptName = businessDeptName;
    }

    public String getGroupUserName() {
        return groupUserName;
    }

    public void setGroupUserName(String groupUserName) {
        this.groupUserName = groupUserName;
    }

    public String getGroupUserId() {
        return groupUserId;
    }

    public void setGroupUserId(String groupUserId) {
        this.groupUserId = groupUserId;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Objects.equals treats two nulls as equal, so two entries whose userId and groupUserName are
     * both null compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RunManGroupHeadOrTeamCheck that = (RunManGroupHeadOrTeamCheck) o;
        return Objects.equals(userId, that.userId) &&
                Objects.equals(groupUserName, that.groupUserName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, groupUserName);
    }
}
