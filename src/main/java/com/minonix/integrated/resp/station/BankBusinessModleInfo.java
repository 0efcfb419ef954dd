/*
 * Carries a dictionary label and value, and implements Parcelable so it can be passed in Intents
 * or Bundles; the write and read sides touch the same two strings in the same order.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 经营模式字典数据：dictLabel 是显示的名称，dictValue 是上传的值
 */
public class BankBusinessModleInfo implements Parcelable {

    /**
     * dictLabel : 字典标签
     * dictValue : 字典键值
     */

    private String dictLabel;
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public BankBusinessModleInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 写入顺序 dictLabel、dictValue，与 Parcel 构造方法的读取顺序一致
        dest.writeString(this.dictLabel);
        dest.writeString(this.dictValue);
    }

    /**
     * Reads dictLabel first, then dictValue; swapping these would silently exchange the two values
     * rather than fail.
     */
    protected BankBusinessModleInfo(Parcel in) {
        this.dictLabel = in.readString();
        this.dictValue = in.readString();
    }

    /**
     * The platform looks this field up by name when rebuilding parcelled instances; newArray just
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<BankBusinessModleInfo> CREATOR = new Parcelable.Creator<BankBusinessModleInfo>() {
        @Override
        public BankBusinessModleInfo createFromParcel(Parcel source) {
            return new BankBusinessModleInfo(source);
        }

        @Override
        public BankBusinessModleInfo[] newArray(int size) {
            return new BankBusinessModleInfo[size];
        }
    };
}
