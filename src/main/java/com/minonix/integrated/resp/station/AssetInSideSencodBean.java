/*
 * Models one second-level asset library: its numeric id, name, quantity text and owner name, all
 * with plain accessors.
 */
package com.minonix.integrated.resp.station;

/**
 * 资产管理中第2层数据
 */

public class AssetInSideSencodBean {

    /**
     * The id is an int here, defaulting to 0 when absent, while AssetManageDetailBean and
     * AssetManageAddSubmit hold it as a String. Moving it between them needs String.valueOf or
     * parsing.
     */
    private int assetsLibraryId;
    private String libraryName;
    private String libraryQty;
    private String libraryOwner;

    public int getAssetsLibraryId() {
        return assetsLibraryId;
    }

    public void setAssetsLibraryId(int assetsLibraryId) {
        this.assetsLibraryId = assetsLibraryId;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public String getLibraryOwner() {
        return libraryOwner;
    }

    public void setLibraryOwner(String libraryOwner) {
        this.libraryOwner = libraryOwner;
    }

    public String getLibraryQty() {
        return libraryQty;
    }

    public void setLibraryQty(String libraryQty) {
        this.libraryQty = libraryQty;
    }
}
