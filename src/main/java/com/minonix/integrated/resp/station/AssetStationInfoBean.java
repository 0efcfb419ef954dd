/*
 * Holds one site's data (id, name, type, county, managers, department, country, account manager)
 * plus a numeric id and a transient checked flag. It implements Parcelable so it can be passed
 * between Android components. Parceling writes and reads the same five strings in one fixed order;
 * the other fields are not written to the Parcel. Any field added to the Parcel must go into
 * writeToParcel, the Parcel constructor and readFromParcel at the same position.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网点数据
 */

public class AssetStationInfoBean implements Parcelable {

    /**
     * shopId :
     * shopName :
     * siteTypeMerger : 营业网点
     * countyName :
     * shopManagerName :
     * serviceManagerName : 管理员
     * deptName :
     * country : 国内
     * accountManager :
     */

    private String shopId;
    private String shopName;
    private String siteTypeMerger;
    private String countyName;
    private String shopManagerName;
    private String serviceManagerName;
    private String deptName;
    private String country;
    private String accountManager;
    /**
     * Marked transient, so Java serialization skips it, and it is not written to the Parcel
     * either; it holds only in-memory selection state and starts false.
     */
    private transient boolean isChecked;

    public String getAccountManager() {
        return accountManager;
    }

    public void setAccountManager(String accountManager) {
        this.accountManager = accountManager;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getServiceManagerName() {
        return serviceManagerName;
    }

    public void setServiceManagerName(String serviceManagerName) {
        this.serviceManagerName = serviceManagerName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getShopManagerName() {
        return shopManagerName;
    }

    public void setShopManagerName(String shopManagerName) {
        this.shopManagerName = shopManagerName;
    }

    public String getSiteTypeMerger() {
        return siteTypeMerger;
    }

    public void setSiteTypeMerger(String siteTypeMerger) {
        this.siteTypeMerger = siteTypeMerger;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * No-arg constructor that leaves every field null and isChecked false, for code that fills the
     * object through setters.
     */
    public AssetStationInfoBean() {
    }

    /**
     * The parameter order puts shopName before shopId, unlike the field order, so positional calls
     * must match it. serviceManagerName, country and accountManager stay null.
     */
    public AssetStationInfoBean(Long numId, String shopName, String shopId, String siteTypeMerger, String countyName, String shopManagerName, String deptName) {
        this.numId = numId;
        this.shopName = shopName;
        this.shopId = shopId;
        this.siteTypeMerger = siteTypeMerger;
        this.countyName = countyName;
        this.shopManagerName = shopManagerName;
        this.deptName = deptName;
    }

    /**
     * Reads the five strings in exactly the order writeToParcel wrote them; reading them in
     * another order would put values into the wrong fields without any error.
     */
    protected AssetStationInfoBean(Parcel in) {
        shopName = in.readString();
        shopId = in.readString();
        siteTypeMerger = in.readString();
        countyName = in.readString();
        shopManagerName = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel, and it must stay public
     * static final with this name.
     */
    public static final Creator<AssetStationInfoBean> CREATOR = new Creator<AssetStationInfoBean>() {
        @Override
        public AssetStationInfoBean createFromParcel(Parcel in) {
            return new AssetStationInfoBean(in);
        }

        @Override
        public AssetStationInfoBean[] newArray(int size) {
            // The array is filled with nulls; the framework fills in the elements.
            return new AssetStationInfoBean[size];
        }
    };


    /**
     * Package-private boxed Long, so it can be null, and it is set only by the seven-argument
     * constructor or setNumId.
     */
    Long numId;

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract that the Parcel constructor and readFromParcel read
        // back.
        dest.writeString(shopName);
        dest.writeString(shopId);
        dest.writeString(siteTypeMerger);
        dest.writeString(countyName);
        dest.writeString(shopManagerName);
    }

    /**
     * Same reads as the Parcel constructor, so an existing instance can be refilled in place from
     * a Parcel written by writeToParcel.
     */
    public void readFromParcel(Parcel dest) {
        shopName = dest.readString();
        shopId = dest.readString();
        siteTypeMerger = dest.readString();
        countyName = dest.readString();
        shopManagerName = dest.readString();
    }

    public Long getNumId() {
        return numId;
    }

    public void setNumId(Long numId) {
        this.numId = numId;
    }
}
