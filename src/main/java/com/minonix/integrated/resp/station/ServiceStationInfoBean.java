/*
 * Holds one service station's profile (area, shop, risk, site, contact, creation, department,
 * coordinate and status fields) and lets it travel between Android components as a Parcelable.
 * writeToParcel flattens all 31 fields in one fixed order. The protected Parcel constructor, which
 * CREATOR uses, and readFromParcel read them back in that same order. A Parcel carries no field
 * names, so these three sequences must be kept identical by hand: adding, removing or reordering a
 * field in only one of them shifts every later value. Apart from parceling, the class is plain
 * getters and setters with no validation.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceStationInfoBean implements Parcelable  {
    /**
     * areaId is the only long and is parceled with writeLong and readLong. writeLong takes 8 bytes
     * where writeInt takes 4, so changing this field's type means changing the matching call in
     * all three parcel sequences.
     */
    private long areaId;
    private String areaName;
    private String businessDeptIdForShop;
    private String shopInfo;
    private String shopManagerName;
    private String shopName;

    // 营业地址
    private String detailArea;
    // 经营者
    private String operatorName;
    // 所在银行
    private String bank;
    // 风险变化时间
    private String riskChangeDate;
    // 风险等级
    private String riskLevel;

    /**
     * riskLevelCode is stored alongside the riskLevel text, and nothing here keeps the two
     * consistent with each other.
     */
    private String riskLevelCode;//风险状况编码

    /**
     * siteBankNo and the int shopId are separate identifiers, and nothing here links or checks one
     * against the other.
     */
    private String siteBankNo;//网点编码

    private String siteTypeMerger;//合并网点

    private String siteStatus;//网点状态

    private String countyName;//所在县

    // 联系人
    private String contactPerson;
    // 联系电话
    private String contactPhone;
    // 所在乡镇
    private String countyBank;
    // 创建者
    private String createBy;
    // 创建时间
    private String createTime;
    // 网点所属支行
    private String deptId;
    // 网点所在银行
    private String deptName;
    // 纬度
    private String latitude;
    // 经度
    private String longitude;
    // 统计日期
    private String operateDate;
    // 统计时间
    private String operatedTime;
    // 真实状态
    private String realState;
    // 备注
    private String remark;
    // 网点Id
    private int shopId;
    // 网点照片
    private String shopImg;

    public String getRiskLevelCode() {
        return riskLevelCode;
    }

    public void setRiskLevelCode(String riskLevelCode) {
        this.riskLevelCode = riskLevelCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getBusinessDeptIdForShop() {
        return businessDeptIdForShop;
    }

    public void setBusinessDeptIdForShop(String businessDeptIdForShop) {
        this.businessDeptIdForShop = businessDeptIdForShop;
    }

    public String getSiteStatus() {
        return siteStatus;
    }

    public void setSiteStatus(String siteStatus) {
        this.siteStatus = siteStatus;
    }

    public String getSiteTypeMerger() {
        return siteTypeMerger;
    }

    public void setSiteTypeMerger(String siteTypeMerger) {
        this.siteTypeMerger = siteTypeMerger;
    }

    public String getSiteBankNo() {
        return siteBankNo;
    }

    public void setSiteBankNo(String siteBankNo) {
        this.siteBankNo = siteBankNo;
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(String shopInfo) {
        this.shopInfo = shopInfo;
    }

    public String getShopManagerName() {
        return shopManagerName;
    }

    public void setShopManagerName(String shopManagerName) {
        this.shopManagerName = shopManagerName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getDetailArea() {
        return detailArea;
    }

    public void setDetailArea(String detailArea) {
        this.detailArea = detailArea;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    /**
     * Date and time values in this class, such as this one, createTime and operateDate, are plain
     * strings in whatever format the sender used, so parse them before you compare or sort them.
     */
    public String getRiskChangeDate() {
        return riskChangeDate;
    }

    public void setRiskChangeDate(String riskChangeDate) {
        this.riskChangeDate = riskChangeDate;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCountyBank() {
        return countyBank;
    }

    public void setCountyBank(String countyBank) {
        this.countyBank = countyBank;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Latitude and longitude come back as text. Parse them before any map or distance use; a null
     * or non-numeric value passes through here unchanged.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getOperateDate() {
        return operateDate;
    }

    public void setOperateDate(String operateDate) {
        this.operateDate = operateDate;
    }

    public String getOperatedTime() {
        return operatedTime;
    }

    public void setOperatedTime(String operatedTime) {
        this.operatedTime = operatedTime;
    }

    public String getRealState() {
        return realState;
    }

    public void setRealState(String realState) {
        this.realState = realState;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * shopId is a primitive int, so an instance built with the no-arg constructor and never set
     * reads 0. That 0 is parceled like any real id.
     */
    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content the
     * Parcelable contract flags through this method.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the order that both readers expect; the flags argument is not used.
     * Strings go through writeString, which also records null, so a null field is read back as
     * null and not as an empty string.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.areaId);
        dest.writeString(this.areaName);
        dest.writeString(this.businessDeptIdForShop);
        dest.writeString(this.shopInfo);
        dest.writeString(this.shopManagerName);
        dest.writeString(this.shopName);
        dest.writeString(this.detailArea);
        dest.writeString(this.operatorName);
        dest.writeString(this.bank);
        dest.writeString(this.riskChangeDate);
        dest.writeString(this.riskLevel);
        dest.writeString(this.riskLevelCode);
        dest.writeString(this.siteBankNo);
        dest.writeString(this.siteTypeMerger);
        dest.writeString(this.siteStatus);
        dest.writeString(this.countyName);
        dest.writeString(this.contactPerson);
        dest.writeString(this.contactPhone);
        dest.writeString(this.countyBank);
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.deptId);
        dest.writeString(this.deptName);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.operateDate);
        dest.writeString(this.operatedTime);
        dest.writeString(this.realState);
        dest.writeString(this.remark);
        // shopId is the only int and sits second to last. Each reader must call readInt at exactly
        // this position, or this value and shopImg after it are misread.
        dest.writeInt(this.shopId);
        dest.writeString(this.shopImg);
    }

    /**
     * Refills an existing instance from a Parcel in the same order as the Parcel constructor,
     * overwriting every field. The Parcel's read position must be at the start of data written by
     * writeToParcel. Because it repeats the constructor's sequence, any change to the parcel
     * layout has to be made here as well.
     */
    public void readFromParcel(Parcel source) {
        this.areaId = source.readLong();
        this.areaName = source.readString();
        this.businessDeptIdForShop = source.readString();
        this.shopInfo = source.readString();
        this.shopManagerName = source.readString();
        this.shopName = source.readString();
        this.detailArea = source.readString();
        this.operatorName = source.readString();
        this.bank = source.readString();
        this.riskChangeDate = source.readString();
        this.riskLevel = source.readString();
        this.riskLevelCode = source.readString();
        this.siteBankNo = source.readString();
        this.siteTypeMerger = source.readString();
        this.siteStatus = source.readString();
        this.countyName = source.readString();
        this.contactPerson = source.readString();
        this.contactPhone = source.readString();
        this.countyBank = source.readString();
        this.createBy = source.readString();
        this.createTime = source.readString();
        this.deptId = source.readString();
        this.deptName = source.readString();
        this.latitude = source.readString();
        this.longitude = source.readString();
        this.operateDate = source.readString();
        this.operatedTime = source.readString();
        this.realState = source.readString();
        this.remark = source.readString();
        this.shopId = source.readInt();
        this.shopImg = source.readString();
    }

    /**
     * Leaves every String null and areaId and shopId at 0; callers fill the object through the
     * setters.
     */
    public ServiceStationInfoBean() {
    }

    /**
     * Rebuilds an instance for CREATOR by reading the 31 values in write order. For example, if
     * the areaName read were removed here only, that string would land in businessDeptIdForShop,
     * each later String field would shift by one, and the readInt meant for shopId would meet
     * string data.
     */
    protected ServiceStationInfoBean(Parcel in) {
        this.areaId = in.readLong();
        this.areaName = in.readString();
        this.businessDeptIdForShop = in.readString();
        this.shopInfo = in.readString();
        this.shopManagerName = in.readString();
        this.shopName = in.readString();
        this.detailArea = in.readString();
        this.operatorName = in.readString();
        this.bank = in.readString();
        this.riskChangeDate = in.readString();
        this.riskLevel = in.readString();
        this.riskLevelCode = in.readString();
        this.siteBankNo = in.readString();
        this.siteTypeMerger = in.readString();
        this.siteStatus = in.readString();
        this.countyName = in.readString();
        this.contactPerson = in.readString();
        this.contactPhone = in.readString();
        this.countyBank = in.readString();
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.deptId = in.readString();
        this.deptName = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.operateDate = in.readString();
        this.operatedTime = in.readString();
        this.realState = in.readString();
        this.remark = in.readString();
        this.shopId = in.readInt();
        this.shopImg = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when it unparcels the class,
     * so the field must keep that name and stay static.
     */
    public static final Parcelable.Creator<ServiceStationInfoBean> CREATOR = new Parcelable.Creator<ServiceStationInfoBean>() {
        // Delegates to the protected Parcel constructor, so the Parcel must be positioned at the
        // start of this object's data.
        @Override public ServiceStationInfoBean createFromParcel(Parcel source) {return new ServiceStationInfoBean(source);}

        // Only allocates an array of the given size filled with nulls, for typed arrays read from
        // a Parcel.
        @Override public ServiceStationInfoBean[] newArray(int size) {return new ServiceStationInfoBean[size];}
    };
}
