/*
 * Mutable payload pairing an int action flag with a station bank rank bean, filled by setters
 * after default construction.
 */
package com.minonix.integrated.rxbus;

import com.minonix.integrated.resp.station.StationBankRankBean;

public class RxBusStationByBankRank {
    /**
     * Stays 0 until set, as no constructor assigns it.
     */
    private int actionFlag;
    private StationBankRankBean stationBankRankBean;

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public StationBankRankBean getStationBankRankBean() {
        return stationBankRankBean;
    }

    public void setStationBankRankBean(StationBankRankBean stationBankRankBean) {
        this.stationBankRankBean = stationBankRankBean;
    }
}
