/*
 * Collects one row of the add-asset form: a row identifier, an editable flag, asset name and
 * count, candidate owners as BankBusinessInfo items, the chosen owner's id and name, and a library
 * id. toString prints every field for logging.
 */
package com.minonix.integrated.resp.station;

import java.util.ArrayList;

/**
 * 资产管理增加用户信息——提交数据封装
 */

public class AssetManageAddSubmit {

    //判断是否是上标头，不是则为下标第2项
    private int identifierNumber;
    /**
     * Defaults to false, so a row is read-only until setEditable(true) is called.
     */
    private boolean isEditable;
    private String assetName;
    /**
     * The count is text, so a value typed into the form is stored without numeric checks.
     */
    private String assetCount;
    /**
     * Starts empty. Nothing here keeps assetOwnerId and assetOwnerName in step with this list, so
     * callers must set them together when an owner is picked.
     */
    private ArrayList<BankBusinessInfo> assetOwners = new ArrayList<>();
    private String assetOwnerId;
    private String assetOwnerName;
    /**
     * Defaults to "" rather than null, so getAssetsLibraryId returns a non-null String unless a
     * setter passes null.
     */
    private String assetsLibraryId = "";

    public String getAssetsLibraryId() {
        return assetsLibraryId;
    }

    public void setAssetsLibraryId(String assetsLibraryId) {
        this.assetsLibraryId = assetsLibraryId;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getAssetOwnerId() {
        return assetOwnerId;
    }

    public void setAssetOwnerId(String assetOwnerId) {
        this.assetOwnerId = assetOwnerId;
    }

    public String getAssetOwnerName() {
        return assetOwnerName;
    }

    public void setAssetOwnerName(String assetOwnerName) {
        this.assetOwnerName = assetOwnerName;
    }

    public ArrayList<BankBusinessInfo> getAssetOwners() {
        return assetOwners;
    }

    public int getIdentifierNumber() {
        return identifierNumber;
    }

    public void setIdentifierNumber(int identifierNumber) {
        this.identifierNumber = identifierNumber;
    }

    public void setAssetOwners(ArrayList<BankBusinessInfo> assetOwners) {
        this.assetOwners = assetOwners;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetCount() {
        return assetCount;
    }

    public void setAssetCount(String assetCount) {
        this.assetCount = assetCount;
    }

    @Override
    public String toString() {
        // assetOwners is printed through ArrayList.toString, which calls toString on each
        // BankBusinessInfo, so the output is as detailed as that class makes it.
        return "AssetManageAddSubmit{" +
                "identifierNumber=" + identifierNumber +
                ", isEditable=" + isEditable +
                ", assetName='" + assetName + '\'' +
                ", assetCount='" + assetCount + '\'' +
                ", assetOwners=" + assetOwners +
                ", assetOwnerId='" + assetOwnerId + '\'' +
                ", assetOwnerName='" + assetOwnerName + '\'' +
                ", assetsLibraryId='" + assetsLibraryId + '\'' +
                '}';
    }
}
