/*
 * Mutable payload with the same shape as the asset manage station event: an int action flag plus
 * an asset station info bean, each set and read through its own accessors.
 */
package com.minonix.integrated.rxbus;

import com.minonix.integrated.resp.station.AssetStationInfoBean;

public class RxBusCustomerOpenCardStation {

    private int actionFlag;
    /**
     * Null until set.
     */
    private AssetStationInfoBean assetStationInfoBean;

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public AssetStationInfoBean getAssetStationInfoBean() {
        return assetStationInfoBean;
    }

    public void setAssetStationInfoBean(AssetStationInfoBean assetStationInfoBean) {
        this.assetStationInfoBean = assetStationInfoBean;
    }
}
