/*
 * Represents one row of the inspection ledger (shop name, creation time, problem, explanation,
 * feedback, inspection code, rectification state and status) and makes it Parcelable so it can be
 * passed between Android components. writeToParcel, readFromParcel and the Parcel constructor each
 * handle the same nine fields in the same order: two ints and seven strings, interleaved. CREATOR
 * builds new instances through the Parcel constructor, while readFromParcel refills an existing
 * instance.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 巡检台帐 返回
 */

    public class ManagerRecordCheck implements Parcelable{
    // 台帐实体类
    private int id;
    private String shopName;
    private String createTime;
    /**
     * Written with writeInt, so its slot in the parcel has to stay an int that is read back with
     * readInt.
     */
    private int existingProblem;
    private String explain;
    private String feedback;
    private String inspectionCode;
    private String isSolved;  // 是否整改
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInspectionCode() {
        return inspectionCode;
    }

    public void setInspectionCode(String inspectionCode) {
        this.inspectionCode = inspectionCode;
    }

    public String getIsSolved() {
        return isSolved;
    }

    public void setIsSolved(String isSolved) {
        this.isSolved = isSolved;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, shopName, createTime, existingProblem, explain, feedback, inspectionCode, isSolved
     * and status in this order. No other field travels through the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.shopName);
        dest.writeString(this.createTime);
        dest.writeInt(this.existingProblem);
        dest.writeString(this.explain);
        dest.writeString(this.feedback);
        dest.writeString(this.inspectionCode);
        dest.writeString(this.isSolved);
        dest.writeString(this.status);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Reordering or adding a
     * field in one of the three methods without the others shifts every later read onto the wrong
     * value.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.shopName = source.readString();
        this.createTime = source.readString();
        this.existingProblem = source.readInt();
        this.explain = source.readString();
        this.feedback = source.readString();
        this.inspectionCode = source.readString();
        this.isSolved = source.readString();
        this.status = source.readString();
    }

    public ManagerRecordCheck() {
    }

    /**
     * Used by CREATOR. It mirrors readFromParcel field for field, so both have to change together
     * with writeToParcel.
     */
    protected ManagerRecordCheck(Parcel in) {
        this.id = in.readInt();
        this.shopName = in.readString();
        this.createTime = in.readString();
        this.existingProblem = in.readInt();
        this.explain = in.readString();
        this.feedback = in.readString();
        this.inspectionCode = in.readString();
        this.isSolved = in.readString();
        this.status = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android looks up this static field to rebuild single
     * objects and typed arrays from a Parcel.
     */
    public static final Creator<ManagerRecordCheck> CREATOR = new Creator<ManagerRecordCheck>() {
        @Override
        public ManagerRecordCheck createFromParcel(Parcel source) {
            return new ManagerRecordCheck(source);
        }

        @Override
        public ManagerRecordCheck[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework then fills.
            return new ManagerRecordCheck[size];
        }
    };
}
