/*
 * Holds one record of a station's risk case and lets it travel between Android components as a
 * Parcelable. The record covers shop, risk level, deadlines, work status, overdue flags and
 * several BigDecimal amounts, plus lists of attached files, file URLs and danger entries.
 * writeToParcel writes the scalar fields, the two flags, the URL list and the amounts in one fixed
 * sequence. The Parcel constructor and readFromParcel read that same sequence back. The files and
 * dangers lists are not part of that sequence.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ModifyMiddleTallDangerSecondBean implements Parcelable {
    private int id;
    /**
     * Starts as an empty list, so getFiles returns a list rather than null until setFiles replaces
     * it. A copy rebuilt through CREATOR also keeps an empty list here, because this list is never
     * written to the parcel.
     */
    private ArrayList<FileModifyMiddleLowDangerUpLoadedToDown> files = new ArrayList<>();

    private int stationState;
    private int shopId;
    private String shopName;
    private String riskLevel;
    private String riskLevelName;
    private String bankName;
    /**
     * Starts empty, but a parcel read replaces it with whatever createStringArrayList returns.
     * That is null when writeToParcel was given a null list.
     */
    private ArrayList<String> fileUrls = new ArrayList<>();
    private String stationFindTime;
    private boolean isOverTimeLow;
    private boolean isOverTimeHigh;
    private BigDecimal stockSum;

    private String highLevelDeadLine;
    private String doneTime;

    private String workStatus;
    private String workStatusName;

    /**
     * Like files, this starts empty and is left out of writeToParcel, so setDangers changes only
     * this in-memory object.
     */
    private ArrayList<ModifyMiddleLowEmbezzlesUpLoad> dangers = new ArrayList<>();

    public int getRemedialCount() {
        return remedialCount;
    }

    public void setRemedialCount(int remedialCount) {
        this.remedialCount = remedialCount;
    }

    public BigDecimal getRemedialSum() {
        return remedialSum;
    }

    public void setRemedialSum(BigDecimal remedialSum) {
        this.remedialSum = remedialSum;
    }

    public int getRemedialSurplus() {
        return remedialSurplus;
    }

    public void setRemedialSurplus(int remedialSurplus) {
        this.remedialSurplus = remedialSurplus;
    }

    public BigDecimal getRemedialSumSurplus() {
        return remedialSumSurplus;
    }

    public void setRemedialSumSurplus(BigDecimal remedialSumSurplus) {
        this.remedialSumSurplus = remedialSumSurplus;
    }

    /**
     * These four remedial fields and cashDeposit are the last five values in the parcel, all
     * placed after fileUrls.
     */
    private int remedialCount;        // 待补缴期数
    private BigDecimal remedialSum;        // 待补缴金额
    private int remedialSurplus;    // 尚未补缴期数
    private BigDecimal remedialSumSurplus;// 尚未补缴累计
    private BigDecimal cashDeposit;    // 保证金

    public BigDecimal getCashDeposit() {
        return cashDeposit;
    }

    public void setCashDeposit(BigDecimal cashDeposit) {
        this.cashDeposit = cashDeposit;
    }

    public String getHighLevelDeadLine() {
        return highLevelDeadLine;
    }

    public void setHighLevelDeadLine(String highLevelDeadLine) {
        this.highLevelDeadLine = highLevelDeadLine;
    }

    public ArrayList<ModifyMiddleLowEmbezzlesUpLoad> getDangers() {
        return dangers;
    }

    public void setDangers(ArrayList<ModifyMiddleLowEmbezzlesUpLoad> dangers) {
        this.dangers = dangers;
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

    public int getStationState() {
        return stationState;
    }

    public void setStationState(int stationState) {
        this.stationState = stationState;
    }

    public String getStationFindTime() {
        return stationFindTime;
    }

    public void setStationFindTime(String stationFindTime) {
        this.stationFindTime = stationFindTime;
    }

    /**
     * Leaves every field at its default or initialiser: empty files, fileUrls and dangers lists,
     * zero ints, false flags, and null strings and amounts.
     */
    public ModifyMiddleTallDangerSecondBean() {
    }

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them.
     * Reading one slot out of order shifts every later value; for example, swapping the
     * stationState and shopId reads would give each field the other's int.
     */
    protected ModifyMiddleTallDangerSecondBean(Parcel in) {
        this.id = in.readInt();
        this.stationState = in.readInt();
        this.shopId = in.readInt();
        this.shopName = in.readString();
        this.riskLevel = in.readString();
        this.riskLevelName = in.readString();
        this.bankName = in.readString();
        this.stationFindTime = in.readString();
        this.highLevelDeadLine = in.readString();
        this.doneTime = in.readString();
        this.workStatus = in.readString();
        this.workStatusName = in.readString();
        // The cast holds because writeToParcel puts only a BigDecimal, or null, into this slot.
        this.stockSum = (BigDecimal) in.readSerializable();
        // Any nonzero byte reads as true, which matches the 1 or 0 written for each flag.
        this.isOverTimeLow = in.readByte() != 0;
        this.isOverTimeHigh = in.readByte() != 0;
        this.fileUrls = in.createStringArrayList();
        this.remedialCount = in.readInt();
        this.remedialSum = (BigDecimal) in.readSerializable();
        this.remedialSurplus = in.readInt();
        this.remedialSumSurplus = (BigDecimal) in.readSerializable();
        this.cashDeposit = (BigDecimal) in.readSerializable();
    }

    /**
     * Used by Parcel and Intent extras to recreate instances; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<ModifyMiddleTallDangerSecondBean> CREATOR = new Parcelable.Creator<ModifyMiddleTallDangerSecondBean>() {
        @Override
        public ModifyMiddleTallDangerSecondBean createFromParcel(Parcel source) {
            return new ModifyMiddleTallDangerSecondBean(source);
        }

        @Override
        public ModifyMiddleTallDangerSecondBean[] newArray(int size) {
            return new ModifyMiddleTallDangerSecondBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor and readFromParcel expect, so a new field
     * must be added at the same position in all three places. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.stationState);
        dest.writeInt(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.riskLevel);
        dest.writeString(this.riskLevelName);
        dest.writeString(this.bankName);
        dest.writeString(this.stationFindTime);
        dest.writeString(this.highLevelDeadLine);
        dest.writeString(this.doneTime);
        dest.writeString(this.workStatus);
        dest.writeString(this.workStatusName);
        // BigDecimal is not a parcel primitive, so it goes through Java serialization; a null
        // amount is read back as null.
        dest.writeSerializable(this.stockSum);
        dest.writeByte(this.isOverTimeLow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOverTimeHigh ? (byte) 1 : (byte) 0);
        // Writes the list as strings only, so it reads back as an ArrayList<String> with the same
        // order and size.
        dest.writeStringList(this.fileUrls);
        dest.writeInt(this.remedialCount);
        dest.writeSerializable(this.remedialSum);
        dest.writeInt(this.remedialSurplus);
        dest.writeSerializable(this.remedialSumSurplus);
        dest.writeSerializable(this.cashDeposit);
    }

    /**
     * Overwrites an existing instance using the same sequence as the Parcel constructor. files and
     * dangers keep whatever they held before the call.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.stationState = source.readInt();
        this.shopId = source.readInt();
        this.shopName = source.readString();
        this.riskLevel = source.readString();
        this.riskLevelName = source.readString();
        this.bankName = source.readString();
        this.stationFindTime = source.readString();
        this.highLevelDeadLine = source.readString();
        this.doneTime = source.readString();
        this.workStatus = source.readString();
        this.workStatusName = source.readString();
        this.stockSum = (BigDecimal) source.readSerializable();
        this.isOverTimeLow = source.readByte() != 0;
        this.isOverTimeHigh = source.readByte() != 0;
        this.fileUrls = source.createStringArrayList();
        this.remedialCount = source.readInt();
        this.remedialSum = (BigDecimal) source.readSerializable();
        this.remedialSurplus = source.readInt();
        this.remedialSumSurplus = (BigDecimal) source.readSerializable();
        this.cashDeposit = (BigDecimal) source.readSerializable();
    }
}
