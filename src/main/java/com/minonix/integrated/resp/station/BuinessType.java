/*
 * Holds one business type: contract id, company name, value-added type code and its display name,
 * all Strings. It implements Parcelable, writing and reading all four fields in the same fixed
 * order, and toString prints all four for logging.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 业务类型
 */

public class BuinessType implements Parcelable {

    /**
     * contractId :
     * corpName :
     * valueAddedType : 1ad005
     * valueAddedTypeName : 集团商务通
     */

    private String contractId;
    private String corpName;
    private String valueAddedType;
    private String valueAddedTypeName;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getValueAddedType() {
        return valueAddedType;
    }

    public void setValueAddedType(String valueAddedType) {
        this.valueAddedType = valueAddedType;
    }

    public String getValueAddedTypeName() {
        return valueAddedTypeName;
    }

    public void setValueAddedTypeName(String valueAddedTypeName) {
        this.valueAddedTypeName = valueAddedTypeName;
    }

    @Override
    public String toString() {
        // Each value is quoted, so null shows as 'null' and stays distinct from an empty string.
        return "BuinessType{" +
                "contractId='" + contractId + '\'' +
                ", corpName='" + corpName + '\'' +
                ", valueAddedType='" + valueAddedType + '\'' +
                ", valueAddedTypeName='" + valueAddedTypeName + '\'' +
                '}';
    }

    /**
     * Reads in the same order writeToParcel writes (contractId, corpName, valueAddedType,
     * valueAddedTypeName); swapping any two would misplace values without an error.
     */
    protected BuinessType(Parcel in) {
        contractId = in.readString();
        corpName = in.readString();
        valueAddedType = in.readString();
        valueAddedTypeName = in.readString();
    }

    /**
     * Android uses this static CREATOR field to rebuild instances, so it must keep this name and
     * stay public static final.
     */
    public static final Creator<BuinessType> CREATOR = new Creator<BuinessType>() {
        @Override
        public BuinessType createFromParcel(Parcel in) {
            return new BuinessType(in);
        }

        @Override
        public BuinessType[] newArray(int size) {
            // Returns an array of nulls for the framework to fill in.
            return new BuinessType[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All four fields go out here, so, unlike AssetStationInfoBean, a parceled copy keeps
        // every field.
        dest.writeString(contractId);
        dest.writeString(corpName);
        dest.writeString(valueAddedType);
        dest.writeString(valueAddedTypeName);
    }

    /**
     * Repeats the Parcel constructor's reads so an existing instance can be refilled in place.
     */
    public void readFromParcel(Parcel dest) {
        contractId = dest.readString();
        corpName = dest.readString();
        valueAddedType = dest.readString();
        valueAddedTypeName = dest.readString();
    }

    /**
     * A public no-arg constructor, so the type can also be built and filled through setters.
     */
    public BuinessType() {

    }
}
