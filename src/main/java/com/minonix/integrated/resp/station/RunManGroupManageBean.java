/*
 * Holds a managed group's identity, its county department, a user's role and id, and display
 * strings for group name, manager and member count. It can be sent between Android components as a
 * Parcelable. writeToParcel, the Parcel constructor and readFromParcel all handle the seven fields
 * in the same order: countyDeptId, groupId, groupUserType, userId, groupName, groupManagerName,
 * groupUserNum.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

public class RunManGroupManageBean implements Parcelable{

    private int countyDeptId;
    private String groupId;
    private String groupUserType;//用户角色
    private int userId;//用户ID
    private String groupName;
    private String groupManagerName;
    /**
     * Kept as a String, so the member count travels as text and is parcelled with writeString
     * rather than writeInt.
     */
    private String groupUserNum;

    public int getCountyDeptId() {
        return countyDeptId;
    }

    public void setCountyDeptId(int countyDeptId) {
        this.countyDeptId = countyDeptId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupUserType() {
        return groupUserType;
    }

    public void setGroupUserType(String groupUserType) {
        this.groupUserType = groupUserType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupManagerName() {
        return groupManagerName;
    }

    public void setGroupManagerName(String groupManagerName) {
        this.groupManagerName = groupManagerName;
    }

    public String getGroupUserNum() {
        return groupUserNum;
    }

    public void setGroupUserNum(String groupUserNum) {
        this.groupUserNum = groupUserNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ints and strings alternate here, so the readers must call readInt and readString at the same
     * positions. A parcel carries no field names, and values are matched only by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.countyDeptId);
        dest.writeString(this.groupId);
        dest.writeString(this.groupUserType);
        dest.writeInt(this.userId);
        dest.writeString(this.groupName);
        dest.writeString(this.groupManagerName);
        dest.writeString(this.groupUserNum);
    }

    /**
     * Refills an existing instance with the same sequence as the Parcel constructor, replacing all
     * seven fields.
     */
    public void readFromParcel(Parcel source) {
        this.countyDeptId = source.readInt();
        this.groupId = source.readString();
        this.groupUserType = source.readString();
        this.userId = source.readInt();
        this.groupName = source.readString();
        this.groupManagerName = source.readString();
        this.groupUserNum = source.readString();
    }

    /**
     * Leaves both ints at 0 and all strings null.
     */
    public RunManGroupManageBean() {
    }

    protected RunManGroupManageBean(Parcel in) {
        this.countyDeptId = in.readInt();
        this.groupId = in.readString();
        this.groupUserType = in.readString();
        this.userId = in.readInt();
        this.groupName = in.readString();
        this.groupManagerName = in.readString();
        this.groupUserNum = in.readString();
    }

    /**
     * Lets Parcel and Intent extras recreate instances through the protected constructor; newArray
     * returns an array of nulls.
     */
    public static final Parcelable.Creator<RunManGroupManageBean> CREATOR = new Parcelable.Creator<RunManGroupManageBean>() {
        @Override
        public RunManGroupManageBean createFromParcel(Parcel source) {
            return new RunManGroupManageBean(source);
        }

        @Override
        public RunManGroupManageBean[] newArray(int size) {
            return new RunManGroupManageBean[size];
        }
    };
}
