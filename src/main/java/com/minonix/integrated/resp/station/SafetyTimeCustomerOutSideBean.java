/*
 * Carries one outdoor staff member's live figures and passes them between Android components as a
 * Parcelable. The figures are identity, shop, a days string, and finance and insurance amounts
 * with customer counts. writeToParcel, the Parcel constructor and readFromParcel handle nine
 * fields in one order, which starts with shopId and ends with trueName and userId. The no-argument
 * constructor sets userId to -1, so an object built that way reports -1 rather than 0 until
 * setUserId or a parcel read supplies a value.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 *  行员实时展示（户外行员）
*/public class SafetyTimeCustomerOutSideBean implements Parcelable {

    /**
     * Starts at -1 only through the no-argument constructor; a parcel-built instance takes the int
     * written last in the parcel.
     */
    private int userId;
    private String trueName;
    private int shopId;//网点id
    private String days;
    private String shopName;
    private BigDecimal financeAccount;//理财业务金额
    private int financeCustomerNum;//理财业务客户数量
    private BigDecimal insuranceAccount;//保险业务金额
    private int insuranceCustomerNum;//保险业务数量

    public SafetyTimeCustomerOutSideBean() {
        this.userId =-1;
    }


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes shopId, days, shopName, financeAccount, financeCustomerNum, insuranceAccount,
     * insuranceCustomerNum, trueName and userId in that order. Both readers must keep exactly this
     * order, since a parcel matches values by position only.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.shopId);
        dest.writeString(this.days);
        dest.writeString(this.shopName);
        // BigDecimal goes through Java serialization; a null amount comes back as null.
        dest.writeSerializable(this.financeAccount);
        dest.writeInt(this.financeCustomerNum);
        dest.writeSerializable(this.insuranceAccount);
        dest.writeInt(this.insuranceCustomerNum);
        dest.writeString(this.trueName);
        // userId is written too, so a -1 left by the default constructor survives a round trip as
        // -1.
        dest.writeInt(this.userId);
    }

    /**
     * Refills an existing instance in the writer's order. userId is overwritten, so a previous -1
     * does not persist unless -1 was the value written.
     */
    public void readFromParcel(Parcel source) {
        this.shopId = source.readInt();
        this.days = source.readString();
        this.shopName = source.readString();
        this.financeAccount = (BigDecimal) source.readSerializable();
        this.financeCustomerNum = source.readInt();
        this.insuranceAccount = (BigDecimal) source.readSerializable();
        this.insuranceCustomerNum = source.readInt();
        this.trueName = source.readString();
        this.userId =source.readInt();

    }

    /**
     * Used by CREATOR and does not call the no-argument constructor, so userId comes only from the
     * parcel, never from the -1 default.
     */
    protected SafetyTimeCustomerOutSideBean(Parcel in) {
        this.shopId = in.readInt();
        this.days = in.readString();
        this.shopName = in.readString();
        this.financeAccount = (BigDecimal) in.readSerializable();
        this.financeCustomerNum = in.readInt();
        this.insuranceAccount = (BigDecimal) in.readSerializable();
        this.insuranceCustomerNum = in.readInt();
        this.trueName = in.readString();
        this.userId =in.readInt();
    }

    /**
     * Lets Parcel and Intent extras rebuild instances through the protected constructor; newArray
     * returns an array of nulls.
     */
    public static final Parcelable.Creator<SafetyTimeCustomerOutSideBean> CREATOR = new Parcelable.Creator<SafetyTimeCustomerOutSideBean>() {
        @Override
        public SafetyTimeCustomerOutSideBean createFromParcel(Parcel source) {
            return new SafetyTimeCustomerOutSideBean(source);
        }

        @Override
        public SafetyTimeCustomerOutSideBean[] newArray(int size) {
            return new SafetyTimeCustomerOutSideBean[size];
        }
    };

    /**
     * Lists fields in parcel order with the three strings in quotes. Null fields print as null,
     * and amounts use BigDecimal's own text, for example financeAccount=12.50.
     */
    @Override
    public String toString() {
        return "SafetyTimeCustomerOutSideBean{" +
                "shopId=" + shopId +
                ", days='" + days + '\'' +
                ", shopName='" + shopName + '\'' +
                ", financeAccount=" + financeAccount +
                ", financeCustomerNum=" + financeCustomerNum +
                ", insuranceAccount=" + insuranceAccount +
                ", insuranceCustomerNum=" + insuranceCustomerNum +
                ", trueName='" + trueName + '\'' +
                ", userId=" + userId +
                '}';
    }
}
