/*
 * Carries one shop's figures for a period: the period and shop name as text, two BigDecimal
 * amounts and two int customer counts, and makes them Parcelable. writeToParcel writes shopId
 * first, then days and shopName, then each amount followed by its count. The Parcel constructor
 * and readFromParcel read back in that same order. Parcel has no direct method for BigDecimal, so
 * the amounts go through Java serialization and are cast back when read.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class TimeCustomerOutSideBean implements Parcelable {
    //期数
    private String days;
    private int shopId;
    private String shopName;
    private BigDecimal financeAccount;//理财实售账户
    private int financeCustomerNum;//理财持仓客户
    private BigDecimal insuranceAccount;//保险账户
    private int insuranceCustomerNum;//保险持仓客户

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public BigDecimal getFinanceAccount() {
        return financeAccount;
    }

    public void setFinanceAccount(BigDecimal financeAccount) {
        this.financeAccount = financeAccount;
    }

    public int getFinanceCustomerNum() {
        return financeCustomerNum;
    }

    public void setFinanceCustomerNum(int financeCustomerNum) {
        this.financeCustomerNum = financeCustomerNum;
    }

    public BigDecimal getInsuranceAccount() {
        return insuranceAccount;
    }

    public void setInsuranceAccount(BigDecimal insuranceAccount) {
        this.insuranceAccount = insuranceAccount;
    }

    public int getInsuranceCustomerNum() {
        return insuranceCustomerNum;
    }

    public void setInsuranceCustomerNum(int insuranceCustomerNum) {
        this.insuranceCustomerNum = insuranceCustomerNum;
    }


    /**
     * Leaves both amounts, days and shopName null, and shopId and the two counts at 0.
     */
    public TimeCustomerOutSideBean() {
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The write order differs from the field declaration order, with shopId ahead of days. That is
     * fine as long as both readers follow this method and not the declarations.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.shopId);
        dest.writeString(this.days);
        dest.writeString(this.shopName);
        // Java serialization keeps the BigDecimal's scale, so an amount of 12.50 comes back as
        // 12.50 and not as 12.5.
        dest.writeSerializable(this.financeAccount);
        dest.writeInt(this.financeCustomerNum);
        dest.writeSerializable(this.insuranceAccount);
        dest.writeInt(this.insuranceCustomerNum);
    }

    public void readFromParcel(Parcel source) {
        this.shopId = source.readInt();
        this.days = source.readString();
        this.shopName = source.readString();
        // The cast expects a BigDecimal at this position. If the layout shifts, this read can fail
        // or throw ClassCastException instead of returning a wrong number.
        this.financeAccount = (BigDecimal) source.readSerializable();
        this.financeCustomerNum = source.readInt();
        this.insuranceAccount = (BigDecimal) source.readSerializable();
        this.insuranceCustomerNum = source.readInt();
    }

    /**
     * Protected, so only CREATOR, subclasses and classes in this package build instances from a
     * Parcel.
     */
    protected TimeCustomerOutSideBean(Parcel in) {
        this.shopId = in.readInt();
        this.days = in.readString();
        this.shopName = in.readString();
        this.financeAccount = (BigDecimal) in.readSerializable();
        this.financeCustomerNum = in.readInt();
        this.insuranceAccount = (BigDecimal) in.readSerializable();
        this.insuranceCustomerNum = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling; createFromParcel hands the
     * Parcel to the protected constructor above.
     */
    public static final Parcelable.Creator<TimeCustomerOutSideBean> CREATOR = new Parcelable.Creator<TimeCustomerOutSideBean>() {
        @Override public TimeCustomerOutSideBean createFromParcel(Parcel source) {return new TimeCustomerOutSideBean(source);}

        @Override public TimeCustomerOutSideBean[] newArray(int size) {return new TimeCustomerOutSideBean[size];}
    };
}
