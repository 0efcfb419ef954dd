/*
 * Pairs a display name with a type code and implements Parcelable so a chosen dimension can be
 * handed to another screen; both strings round-trip through a Parcel in name, type order.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 业绩排名的统计维度（单位类型）：name 是显示的名称，type 取值见 BankRankCompanyType
 */
public class BankRankCompany implements Parcelable {

    private String name;
    /**
     * Kept as a string; nothing here rejects values outside the allowed codes.
     */
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BankRankCompany() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 写入顺序 name、type，与 Parcel 构造方法的读取顺序一致
        dest.writeString(this.name);
        dest.writeString(this.type);
    }

    protected BankRankCompany(Parcel in) {
        this.name = in.readString();
        this.type = in.readString();
    }

    /**
     * Required public static final field that the platform reads to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<BankRankCompany> CREATOR = new Parcelable.Creator<BankRankCompany>() {
        @Override
        public BankRankCompany createFromParcel(Parcel source) {
            return new BankRankCompany(source);
        }

        @Override
        public BankRankCompany[] newArray(int size) {
            return new BankRankCompany[size];
        }
    };
}
