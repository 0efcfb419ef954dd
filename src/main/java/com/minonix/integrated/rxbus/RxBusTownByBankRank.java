/*
 * Mutable payload pairing an int action flag with a town bank rank bean, shaped like the station
 * bank rank event but carrying the town-level bean.
 */
package com.minonix.integrated.rxbus;

import com.minonix.integrated.resp.station.TownBankRankBean;

public class RxBusTownByBankRank {
    private int actionFlag;
    private TownBankRankBean townBankRankBean;

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public TownBankRankBean getTownBankRankBean() {
        return townBankRankBean;
    }

    public void setTownBankRankBean(TownBankRankBean townBankRankBean) {
        this.townBankRankBean = townBankRankBean;
    }
}
