/*
 * Holds one insurance company, built both from response data and from local database rows, and
 * implements Parcelable for passing between screens. The three-argument constructor builds
 * database rows, the Parcel constructor mirrors writeToParcel, and toString supplies the label a
 * spinner shows.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 保险公司信息，也存入本地数据库表 SAFETYCOMPANYDB（numId 是主键）
 */
public class SafetyCompanyInfoBean implements Parcelable {

    /**
     * companyId : 保险公司id
     * companyCode : 保险公司编码
     * companyName : 保险公司名称
     */

    /**
     * 本地数据库主键，不在接口数据中
     */
    private Long numId;
    /**
     * Set only from response data or a Parcel; rows built by the three-argument constructor leave
     * it null.
     */
    private String companyId;
    private String companyCode;
    private String companyName;

    public SafetyCompanyInfoBean() {
    }

    /**
     * SafetyCompanyInfoBeanDao.readEntity 使用，参数顺序与表的列顺序一致。companyId 不存表，保持 null
     */
    public SafetyCompanyInfoBean(Long numId, String companyCode, String companyName) {
        this.numId = numId;
        this.companyCode = companyCode;
        this.companyName = companyName;
    }

    public Long getNumId() {
        return numId;
    }

    public void setNumId(Long numId) {
        this.numId = numId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * 下拉框（NiceSpinnersk）没有设置格式化器时显示的文字，即公司名称
     */
    @Override
    public String toString() {
        // Returns companyName unchanged, which is null if it was never set.
        return companyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 写入顺序 numId、companyId、companyCode、companyName，与 Parcel 构造方法的读取顺序一致
        dest.writeValue(this.numId);
        dest.writeString(this.companyId);
        dest.writeString(this.companyCode);
        dest.writeString(this.companyName);
    }

    protected SafetyCompanyInfoBean(Parcel in) {
        // Reads back the boxed id, including null, and must come first to match the write order.
        this.numId = (Long) in.readValue(Long.class.getClassLoader());
        this.companyId = in.readString();
        this.companyCode = in.readString();
        this.companyName = in.readString();
    }

    /**
     * Public static final field that the platform looks up to rebuild instances.
     */
    public static final Parcelable.Creator<SafetyCompanyInfoBean> CREATOR = new Parcelable.Creator<SafetyCompanyInfoBean>() {
        @Override
        public SafetyCompanyInfoBean createFromParcel(Parcel source) {
            return new SafetyCompanyInfoBean(source);
        }

        @Override
        public SafetyCompanyInfoBean[] newArray(int size) {
            return new SafetyCompanyInfoBean[size];
        }
    };
}
