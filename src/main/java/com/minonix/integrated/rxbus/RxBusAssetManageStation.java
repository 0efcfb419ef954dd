/*
 * Mutable payload holding an int action flag and an asset station info bean, filled through
 * setters and read back through getters.
 */
package com.minonix.integrated.rxbus;

import com.minonix.integrated.resp.station.AssetStationInfoBean;

public class RxBusAssetManageStation {
    /**
     * Defaults to 0 because no constructor sets it.
     */
    private int actionFlag;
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
