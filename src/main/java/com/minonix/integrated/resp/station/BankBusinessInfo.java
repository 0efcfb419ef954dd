/*
 * Carries one dictionary entry plus a UI selection flag, and can travel between Android components
 * through Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, and CREATOR is the hook the platform uses to rebuild instances.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 字典数据（银行名称、资产归属等）：dictLabel 是显示的名称，dictValue 是上传的值
 */
public class BankBusinessInfo implements Parcelable {

    /**
     * dictCode : 字典编码
     * dictLabel : 字典标签
     * dictValue : 字典键值
     */

    private String dictCode;
    private String dictLabel;
    private String dictValue;
    /**
     * 列表中是否选中，默认不选中
     */
    private boolean isChecked = false;

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public BankBusinessInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 写入顺序 dictCode、dictLabel、dictValue、isChecked，与 Parcel 构造方法的读取顺序一致
        dest.writeString(this.dictCode);
        dest.writeString(this.dictLabel);
        dest.writeString(this.dictValue);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    protected BankBusinessInfo(Parcel in) {
        this.dictCode = in.readString();
        this.dictLabel = in.readString();
        this.dictValue = in.readString();
        // Any nonzero byte reads back as true, so a written 1 restores checked and a written 0
        // restores unchecked.
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public static final and
     * be named CREATOR.
     */
    public static final Parcelable.Creator<BankBusinessInfo> CREATOR = new Parcelable.Creator<BankBusinessInfo>() {
        @Override
        public BankBusinessInfo createFromParcel(Parcel source) {
            return new BankBusinessInfo(source);
        }

        @Override
        public BankBusinessInfo[] newArray(int size) {
            return new BankBusinessInfo[size];
        }
    };
}
