/*
 * Holds one record of department, shop, risk level, work status and deadline fields plus a list of
 * file URLs, and moves it between Android components as a Parcel. writeToParcel writes two ints,
 * nine strings and the URL list in a fixed order. The CREATOR's createFromParcel calls the
 * protected Parcel constructor, and readFromParcel refills an existing instance; both read that
 * same sequence. The three sequences must stay identical, because a Parcel carries no field names.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 修改中低风险的实体
 */

public class ModifyMiddleLowDangerFirstBean implements Parcelable {
    //创建Parcel序列化
    public static final Creator<ModifyMiddleLowDangerFirstBean> CREATOR = new Creator<ModifyMiddleLowDangerFirstBean>() {
        // Builds a new instance through the protected constructor, which reads the Parcel from its
        // current position onward.
        @Override
        public ModifyMiddleLowDangerFirstBean createFromParcel(Parcel source) {
            return new ModifyMiddleLowDangerFirstBean(source);
        }

        // Returns an array of the requested length with every slot null, for Parcel to fill when
        // it reads arrays of this type.
        @Override
        public ModifyMiddleLowDangerFirstBean[] newArray(int size) {
            return new ModifyMiddleLowDangerFirstBean[size];
        }
    };
    private int deptId;
    private int shopId;
    private String createTime;
    private String lowLevelDeadLine;
    private String highLevelDeadLine;
    private String riskLevel;
    private String riskLevelName;
    private String shopName;
    private String workStatus;
    private String workStatusName;
    private String riskChangeDate;

    /**
     * Starts empty, so getFileUrls on a freshly built bean returns a list rather than null; both
     * Parcel read paths replace it with whatever createStringArrayList yields.
     */
    private ArrayList<String> fileUrls = new ArrayList<>();

    public ArrayList<String> getFileUrls() {
        return fileUrls;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up in this
     * bean and in what writeToParcel sends.
     */
    public void setFileUrls(ArrayList<String> fileUrls) {
        this.fileUrls = fileUrls;
    }

    // 构造方法
    public ModifyMiddleLowDangerFirstBean() {
    }

    // 读取顺序需与writeToParcel写入顺序一致
    protected ModifyMiddleLowDangerFirstBean(Parcel source) {
        // Reads in exactly the order writeToParcel writes: deptId, shopId, then the nine strings
        // from createTime to riskChangeDate, then the URL list. A field added in only one place
        // shifts every later read; for example, an extra string written after shopId would be read
        // here as createTime.
        this.deptId = source.readInt();
        this.shopId = source.readInt();
        this.createTime = source.readString();
        this.lowLevelDeadLine = source.readString();
        this.highLevelDeadLine = source.readString();
        this.riskLevel = source.readString();
        this.riskLevelName = source.readString();
        this.shopName = source.readString();
        this.workStatus = source.readString();
        this.workStatusName = source.readString();
        this.riskChangeDate = source.readString();
        fileUrls = source.createStringArrayList();
    }

    public String getRiskChangeDate() {
        return riskChangeDate;
    }

    public void setRiskChangeDate(String riskChangeDate) {
        this.riskChangeDate = riskChangeDate;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }


    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public String getWorkStatusName() {
        return workStatusName;
    }

    public void setWorkStatusName(String workStatusName) {
        this.workStatusName = workStatusName;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLowLevelDeadLine() {
        return lowLevelDeadLine;
    }

    public void setLowLevelDeadLine(String lowLevelDeadLine) {
        this.lowLevelDeadLine = lowLevelDeadLine;
    }

    public String getHighLevelDeadLine() {
        return highLevelDeadLine;
    }

    public void setHighLevelDeadLine(String highLevelDeadLine) {
        this.highLevelDeadLine = highLevelDeadLine;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getRiskLevelName() {
        return riskLevelName;
    }

    public void setRiskLevelName(String riskLevelName) {
        this.riskLevelName = riskLevelName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * 对Parcelable进行序列化，按对象进行顺序
     *
     * @param dest  是“目标对象”，即“接收序列化数据的对象”。
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is ints, then strings, then the list, and it is the layout that the
        // constructor and readFromParcel depend on.
        dest.writeInt(this.deptId);
        dest.writeInt(this.shopId);
        dest.writeString(this.createTime);
        dest.writeString(this.lowLevelDeadLine);
        dest.writeString(this.highLevelDeadLine);
        dest.writeString(this.riskLevel);
        dest.writeString(this.riskLevelName);
        dest.writeString(this.shopName);
        dest.writeString(this.workStatus);
        dest.writeString(this.workStatusName);
        dest.writeString(this.riskChangeDate);
        // writeStringList records the element count before the strings, so createStringArrayList
        // can rebuild a list of the same size; a null list comes back as null rather than empty.
        dest.writeStringList(fileUrls);
    }

    /**
     * 读取数据进行反序列化
     *
     * @param source 在写入数据的时候是按什么顺序，在这里读取顺序也要一致，对象类型的也用批量读写，否则报错。
     */
    public void readFromParcel(Parcel source) {
        // Same read sequence as the Parcel constructor, but it overwrites the fields of this
        // existing instance. Any change to the field order must be made here, in the constructor
        // and in writeToParcel together.
        this.deptId = source.readInt();
        this.shopId = source.readInt();
        this.createTime = source.readString();
        this.lowLevelDeadLine = source.readString();
        this.highLevelDeadLine = source.readString();
        this.riskLevel = source.readString();
        this.riskLevelName = source.readString();
        this.shopName = source.readString();
        this.workStatus = source.readString();
        this.workStatusName = source.readString();
        this.riskChangeDate = source.readString();
        fileUrls = source.createStringArrayList();
    }

    /**
     * Zero means the written contents hold no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
