/*
 * Holds the fields of one daily record and lets it travel through Android Parcels: shop, user,
 * business department, card, publicity and insurance counts, deposit and insurance amounts, a
 * remark, string timestamps and a nested list of NpManagerDailyBusiness items. writeToParcel
 * flattens the fields in one fixed order. The Parcel constructor used by CREATOR and
 * readFromParcel both read them back in that same order, so any field added, removed or moved must
 * change in all three places together. Ints and strings use plain Parcel calls, the BigDecimal
 * amounts go through Java serialization, and the list goes through writeList and readList.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

public class WorkDailyHistoryBean implements Parcelable {
    /**
     * The declaration order differs from the Parcel order: updateTime and remark are declared
     * first but are written and read last, so the parcel layout follows writeToParcel, not this
     * list.
     */
    private String updateTime;
    private String remark;
    private int businessDeptId;
    private String businessContent;
    private int cardNum;
    private int dailyId;
    /**
     * Kept as BigDecimal so amounts keep their exact decimal digits; it may be null, and a null
     * written by writeSerializable reads back as null.
     */
    private BigDecimal depositAmount;
    private int onlinePublicityNum;
    private int offlinePublicityNum;
    private int shopId;
    private String shopName;
    private String userId;
    private String userName;
    /**
     * Starts as an empty list, so a bean built with the no-argument constructor can be filled and
     * parcelled without a null check; the setter can still replace it with whatever list the
     * caller passes.
     */
    private ArrayList<NpManagerDailyBusiness> npManagerDailyBusinessList = new ArrayList<>();
    private String createTime;
    private BigDecimal insuranceAmount;
    private int insuranceNum;

    public WorkDailyHistoryBean() {
    }

    /**
     * Rebuilds a bean from a Parcel written by writeToParcel; each read must match the write at
     * the same position, because a Parcel carries no field names and one mismatch shifts every
     * later value.
     */
    protected WorkDailyHistoryBean(Parcel in) {
        businessDeptId = in.readInt();
        businessContent = in.readString();
        cardNum = in.readInt();
        dailyId = in.readInt();
        depositAmount = (BigDecimal) in.readSerializable();
        onlinePublicityNum = in.readInt();
        offlinePublicityNum = in.readInt();
        shopId = in.readInt();
        shopName = in.readString();
        userId = in.readString();
        userName = in.readString();
        // Replaces the field initializer's list with a new one for readList to fill, using the
        // class loader of NpManagerDailyBusiness to recreate each element.
        npManagerDailyBusinessList = new ArrayList<>();
        in.readList(this.npManagerDailyBusinessList, NpManagerDailyBusiness.class.getClassLoader());
        createTime = in.readString();
        insuranceAmount = (BigDecimal) in.readSerializable();
        insuranceNum = in.readInt();
        remark = in.readString();
        updateTime = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to turn a Parcel back into a bean or
     * to allocate typed arrays; both methods just delegate to the Parcel constructor or to a plain
     * array of the requested size.
     */
    public static final Creator<WorkDailyHistoryBean> CREATOR = new Creator<WorkDailyHistoryBean>() {
        @Override
        public WorkDailyHistoryBean createFromParcel(Parcel in) {
            return new WorkDailyHistoryBean(in);
        }

        @Override
        public WorkDailyHistoryBean[] newArray(int size) {
            return new WorkDailyHistoryBean[size];
        }
    };

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getBusinessDeptId() {
        return businessDeptId;
    }

    public void setBusinessDeptId(int businessDeptId) {
        this.businessDeptId = businessDeptId;
    }

    public String getBusinessContent() {
        return businessContent;
    }

    public void setBusinessContent(String businessContent) {
        this.businessContent = businessContent;
    }

    public int getCardNum() {
        return cardNum;
    }

    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }

    public int getDailyId() {
        return dailyId;
    }

    public void setDailyId(int dailyId) {
        this.dailyId = dailyId;
    }

    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
    }

    public int getOnlinePublicityNum() {
        return onlinePublicityNum;
    }

    public void setOnlinePublicityNum(int onlinePublicityNum) {
        this.onlinePublicityNum = onlinePublicityNum;
    }

    public int getOfflinePublicityNum() {
        return offlinePublicityNum;
    }

    public void setOfflinePublicityNum(int offlinePublicityNum) {
        this.offlinePublicityNum = offlinePublicityNum;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public ArrayList<NpManagerDailyBusiness> getNpManagerDailyBusinessList() {
        return npManagerDailyBusinessList;
    }

    public void setNpManagerDailyBusinessList(ArrayList<NpManagerDailyBusiness> npManagerDailyBusinessList) {
        this.npManagerDailyBusinessList = npManagerDailyBusinessList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public BigDecimal getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(BigDecimal insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public int getInsuranceNum() {
        return insuranceNum;
    }

    public void setInsuranceNum(int insuranceNum) {
        this.insuranceNum = insuranceNum;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the order the readers expect; flags is not consulted, so the bean is
     * written the same way in every context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(businessDeptId);
        dest.writeString(businessContent);
        dest.writeInt(cardNum);
        dest.writeInt(dailyId);
        dest.writeSerializable(depositAmount);
        dest.writeInt(onlinePublicityNum);
        dest.writeInt(offlinePublicityNum);
        dest.writeInt(shopId);
        dest.writeString(shopName);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeList(npManagerDailyBusinessList);
        dest.writeString(createTime);
        dest.writeSerializable(insuranceAmount);
        dest.writeInt(insuranceNum);
        dest.writeString(remark);
        dest.writeString(updateTime);
    }

    /**
     * Refills an existing bean in the same order as the Parcel constructor; it is not part of
     * Parcelable, so it runs only when called explicitly.
     */
    public void readFromParcel(Parcel in) {
        businessDeptId = in.readInt();
        businessContent = in.readString();
        cardNum = in.readInt();
        dailyId = in.readInt();
        depositAmount = (BigDecimal) in.readSerializable();
        onlinePublicityNum = in.readInt();
        offlinePublicityNum = in.readInt();
        shopId = in.readInt();
        shopName = in.readString();
        userId = in.readString();
        userName = in.readString();
        // A fresh list matters here because readList appends, and reusing the old list would mix
        // entries from an earlier read with the new ones.
        npManagerDailyBusinessList = new ArrayList<>();
        in.readList(npManagerDailyBusinessList, NpManagerDailyBusiness.class.getClassLoader());
        createTime = in.readString();
        insuranceAmount = (BigDecimal) in.readSerializable();
        insuranceNum = in.readInt();
        remark = in.readString();
        updateTime = in.readString();
    }
}
