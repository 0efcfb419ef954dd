/*
 * Models the first level of asset data: one shop, by id and name, with a quantity and a nested
 * list of AssetInSideSencodBean libraries that form the second level.
 */
package com.minonix.integrated.resp.station;

import java.util.ArrayList;

/**
 * 资产管理中第一层数据
 */

public class AssetInSideBean {
    private String shopId;
    /**
     * The quantity is text, and nothing here ties it to the size or total of assetsLibraryList.
     */
    private String libraryQty;
    /**
     * Starts empty, so a shop with no libraries yields an empty list, not null.
     */
    private ArrayList<AssetInSideSencodBean> assetsLibraryList = new ArrayList<>();

    private String shopName;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getLibraryQty() {
        return libraryQty;
    }

    public void setLibraryQty(String libraryQty) {
        this.libraryQty = libraryQty;
    }

    public ArrayList<AssetInSideSencodBean> getAssetsLibraryList() {
        return assetsLibraryList;
    }

    public void setAssetsLibraryList(ArrayList<AssetInSideSencodBean> assetsLibraryList) {
        this.assetsLibraryList = assetsLibraryList;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
