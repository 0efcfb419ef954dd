/*
 * Mutable payload pairing an int action flag with a manager station info bean, both assigned
 * through setters after default construction.
 */
package com.minonix.integrated.rxbus;

import com.minonix.integrated.resp.station.ManagerStationInfoBean;

public class RxBusStationInfo {
    private int actionFlag;
    /**
     * Null until setManagerStationInfoBean is called.
     */
    private ManagerStationInfoBean managerStationInfoBean;

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public ManagerStationInfoBean getManagerStationInfoBean() {
        return managerStationInfoBean;
    }

    public void setManagerStationInfoBean(ManagerStationInfoBean managerStationInfoBean) {
        this.managerStationInfoBean = managerStationInfoBean;
    }
}
