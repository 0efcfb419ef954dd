/*
 * Holds the details of one asset library on the stock detail screen: id, name, quantity and owner,
 * all as Strings with plain accessors.
 */
package com.minonix.integrated.resp.station;

/**
 * 资产库——库存明细界面-详情数据
 */

public class AssetManageDetailBean {

    /**
     * assetsLibraryId: 5
     * libraryName: "付款证明书"
     * libraryQty: 1000
     * libraryOwner: 管理员
     */

    private String assetsLibraryId;
    /**
     * The id is a String here, though the sample shows the number 5.
     */
    private String libraryName;
    /**
     * The quantity is kept as text even though the sample shows 1000, so numeric checks need
     * parsing first.
     */
    private String libraryQty;
    private String libraryOwner;

    public String getAssetsLibraryId() {
        return assetsLibraryId;
    }

    public void setAssetsLibraryId(String assetsLibraryId) {
        this.assetsLibraryId = assetsLibraryId;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public String getLibraryQty() {
        return libraryQty;
    }

    public void setLibraryQty(String libraryQty) {
        this.libraryQty = libraryQty;
    }

    public String getLibraryOwner() {
        return libraryOwner;
    }

    public void setLibraryOwner(String libraryOwner) {
        this.libraryOwner = libraryOwner;
    }
}
