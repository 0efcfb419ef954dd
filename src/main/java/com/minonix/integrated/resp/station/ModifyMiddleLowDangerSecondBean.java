/*
 * Carries a station record with ids, shop, bank, risk level, work status, times, two BigDecimal
 * sums, file URLs, an uploaded-file list and two lists of ModifyMiddleLowEmbezzlesUpLoad entries,
 * and makes part of it Parcelable. writeToParcel sends three ints, nine strings, the two
 * BigDecimal values and the URL list. createFromParcel goes through the protected constructor, and
 * readFromParcel refills an existing object; both read in that same order. files, newList,
 * embezzles and the two overtime flags are not written, so a copy rebuilt from a Parcel holds
 * their defaults: empty lists and false.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 修改中低风险的实体
 */
public class ModifyMiddleLowDangerSecondBean implements Parcelable {
    //创建Parcel序列化
    public static final Creator<ModifyMiddleLowDangerSecondBean> CREATOR = new Creator<ModifyMiddleLowDangerSecondBean>() {
        // Delegates to the protected constructor, which consumes the Parcel from its current read
        // position.
        @Override
        public ModifyMiddleLowDangerSecondBean createFromParcel(Parcel source) {
            return new ModifyMiddleLowDangerSecondBean(source);
        }

        @Override
        public ModifyMiddleLowDangerSecondBean[] newArray(int size) {
            return new ModifyMiddleLowDangerSecondBean[size];
        }
    };
    /**
     * Starts empty and is the only list carried through the Parcel; the three lists below change
     * only through their setters.
     */
    private ArrayList<String> fileUrls = new ArrayList<>();
    private ArrayList<FileModifyMiddleLowDangerUpLoadedToDown> files = new ArrayList<>();
    /**
     * newList and embezzles share the element type ModifyMiddleLowEmbezzlesUpLoad, which is not
     * Parcelable, and neither list is written to the Parcel.
     */
    private ArrayList<ModifyMiddleLowEmbezzlesUpLoad> newList = new ArrayList<>();
    private ArrayList<ModifyMiddleLowEmbezzlesUpLoad> embezzles = new ArrayList<>();
    /**
     * Both flags default to false and live only in memory, because neither the constructor nor
     * readFromParcel assigns them.
     */
    private boolean isOverTimeLow;
    private boolean isOverTimeHigh;
    /**
     * Stays null until it is set; writeSerializable and readSerializable carry a null through as
     * null.
     */
    private BigDecimal stockSum;
    private String shopName;
    private String bankName;
    private String lowLevelDeadLine;
    private String doneTime;
    private String workStatus;
    private String workStatusName;
    private String riskLevel;
    private String riskLevelName;
    private BigDecimal remedialSum;

    /**
     * Defaults to 0 and is the second int in the Parcel, after id.
     */
    private int stationState;

    public int getStationState() {
        return stationState;
    }

    public void setStationState(int stationState) {
        this.stationState = stationState;
    }

    private String stationFindTime;

    public String getStationFindTime() {
        return stationFindTime;
    }

    public void setStationFindTime(String stationFindTime) {
        this.stationFindTime = stationFindTime;
    }

    /**
     * These are declared here, but id is the first value in the Parcel and shopId the third; the
     * Parcel order comes from writeToParcel, not from the order of declaration.
     */
    private int shopId;
    private int id;

    // 构造方法
    public ModifyMiddleLowDangerSecondBean() {
    }

    // 读取顺序需与writeToParcel写入顺序一致
    protected ModifyMiddleLowDangerSecondBean(Parcel source) {
        // Reads three ints (id, stationState, shopId), nine strings from shopName to
        // workStatusName, two serialized BigDecimals, then the URL list, matching writeToParcel
        // step for step. If a string is dropped from the write side only, every later string
        // shifts by one, and readSerializable then lands on string data.
        this.id = source.readInt();
        this.stationState = source.readInt();
        this.shopId = source.readInt();
        this.shopName = source.readString();
        this.riskLevel = source.readString();
        this.riskLevelName = source.readString();
        this.bankName = source.readString();
        this.stationFindTime = source.readString();
        this.lowLevelDeadLine = source.readString();
        this.doneTime = source.readString();
        this.workStatus = source.readString();
        this.workStatusName = source.readString();
        // readSerializable returns an Object that is cast back, and the cast fails with
        // ClassCastException if the value at this position is not a BigDecimal.
        this.stockSum = (BigDecimal) source.readSerializable();
        this.remedialSum= (BigDecimal) source.readSerializable();
        // Last read, matching the final writeStringList; it replaces the empty default, and a null
        // list that was written comes back as null.
        fileUrls = source.createStringArrayList();
    }

    /**
     * Returns the live list, so edits by the caller change this bean directly.
     */
    public ArrayList<ModifyMiddleLowEmbezzlesUpLoad> getEmbezzles() {
        return embezzles;
    }

    public void setEmbezzles(ArrayList<ModifyMiddleLowEmbezzlesUpLoad> embezzles) {
        this.embezzles = embezzles;
    }

    public ArrayList<ModifyMiddleLowEmbezzlesUpLoad> getNewList() {
        return newList;
    }

    public void setNewList(ArrayList<ModifyMiddleLowEmbezzlesUpLoad> newList) {
        this.newList = newList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<FileModifyMiddleLowDangerUpLoadedToDown> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<FileModifyMiddleLowDangerUpLoadedToDown> files) {
        this.files = files;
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

    public String getRiskLevelName() {
        return riskLevelName;
    }

    public void setRiskLevelName(String riskLevelName) {
        this.riskLevelName = riskLevelName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public ArrayList<String> getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(ArrayList<String> fileUrls) {
        this.fileUrls = fileUrls;
    }

    /**
     * Reports only what was set in this process; a bean rebuilt from a Parcel always reports false
     * here.
     */
    public boolean isOverTimeLow() {
        return isOverTimeLow;
    }

    public void setOverTimeLow(boolean overTimeLow) {
        isOverTimeLow = overTimeLow;
    }

    public boolean isOverTimeHigh() {
        return isOverTimeHigh;
    }

    public void setOverTimeHigh(boolean overTimeHigh) {
        isOverTimeHigh = overTimeHigh;
    }

    public BigDecimal getStockSum() {
        return stockSum;
    }

    public void setStockSum(BigDecimal stockSum) {
        this.stockSum = stockSum;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLowLevelDeadLine() {
        return lowLevelDeadLine;
    }

    public void setLowLevelDeadLine(String lowLevelDeadLine) {
        this.lowLevelDeadLine = lowLevelDeadLine;
    }

    public String getDoneTime() {
        return doneTime;
    }

    public void setDoneTime(String doneTime) {
        this.doneTime = doneTime;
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

    public BigDecimal getRemedialSum() {
        return remedialSum;
    }

    public void setRemedialSum(BigDecimal remedialSum) {
        this.remedialSum = remedialSum;
    }

    /**
     * 对Parcelable进行序列化，按对象进行顺序
     *
     * @param dest  是“目标对象”，即“接收序列化数据的对象”。
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the layout; the constructor and readFromParcel must mirror
        // it exactly.
        dest.writeInt(this.id);
        dest.writeInt(this.stationState);
        dest.writeInt(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.riskLevel);
        dest.writeString(this.riskLevelName);
        dest.writeString(this.bankName);
        dest.writeString(this.stationFindTime);
        dest.writeString(this.lowLevelDeadLine);
        dest.writeString(this.doneTime);
        dest.writeString(this.workStatus);
        dest.writeString(this.workStatusName);
        // Writes each BigDecimal through Java serialization, which accepts null and restores the
        // exact scale and value on read.
        dest.writeSerializable(this.stockSum);
        dest.writeSerializable(this.remedialSum);
        // The URL list goes last with its element count in front; the file and embezzle lists are
        // not written at all.
        dest.writeStringList(fileUrls);
    }

    /**
     * 读取数据进行反序列化
     *
     * @param source 在写入数据的时候是按什么顺序，在这里读取顺序也要一致，对象类型的也用批量读写，否则报错。
     */
    public void readFromParcel(Parcel source) {
        // Same sequence as the Parcel constructor, applied to an existing object; the fields that
        // are not written keep their current values here instead of defaults.
        this.id = source.readInt();
        this.stationState = source.readInt();
        this.shopId = source.readInt();
        this.shopName = source.readString();
        this.riskLevel = source.readString();
        this.riskLevelName = source.readString();
        this.bankName = source.readString();
        this.stationFindTime = source.readString();
        this.lowLevelDeadLine = source.readString();
        this.doneTime = source.readString();
        this.workStatus = source.readString();
        this.workStatusName = source.readString();
        this.stockSum = (BigDecimal) source.readSerializable();
        this.remedialSum= (BigDecimal) source.readSerializable();
        fileUrls = source.createStringArrayList();
    }

    /**
     * Zero means no file descriptors are among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
