/*
 * Carries one value-added business line of a daily report, and implements Parcelable so report
 * data can move between Android components; the three fields are written and read back in the same
 * fixed order.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 工作日报中的一条增值业务：业务类型id、办理数量和金额
 */
public class NpManagerDailyBusiness implements Parcelable {

    private String contractId;//业务类型id
    /**
     * The count is kept as a string, so non-numeric text is not rejected here.
     */
    private String contractNum;//办理数量
    private BigDecimal contractAmount;//办理金额

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractNum() {
        return contractNum;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public BigDecimal getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(BigDecimal contractAmount) {
        this.contractAmount = contractAmount;
    }

    public NpManagerDailyBusiness() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 写入顺序 contractId、contractNum、contractAmount，与 Parcel 构造方法的读取顺序一致。
        // BigDecimal 通过 writeSerializable 写入，null 也可以
        dest.writeString(this.contractId);
        dest.writeString(this.contractNum);
        dest.writeSerializable(this.contractAmount);
    }

    protected NpManagerDailyBusiness(Parcel in) {
        this.contractId = in.readString();
        this.contractNum = in.readString();
        // readSerializable returns Object, so the cast is needed; a null written on the other side
        // comes back as null.
        this.contractAmount = (BigDecimal) in.readSerializable();
    }

    /**
     * Platform entry point for unparcelling; it must remain public static final and be named
     * CREATOR.
     */
    public static final Parcelable.Creator<NpManagerDailyBusiness> CREATOR = new Parcelable.Creator<NpManagerDailyBusiness>() {
        @Override
        public NpManagerDailyBusiness createFromParcel(Parcel source) {
            return new NpManagerDailyBusiness(source);
        }

        @Override
        public NpManagerDailyBusiness[] newArray(int size) {
            return new NpManagerDailyBusiness[size];
        }
    };
}
