/*
 * Mutable payload pairing an int action flag, required by the only constructor, with a single
 * RunManGroupHeadOrTeamCheck entry set afterwards.
 */
package com.minonix.integrated.rxbus;

import com.minonix.integrated.resp.station.RunManGroupHeadOrTeamCheck;

public class RxBusRunManGroupHeadMan {
    /**
     * Null until setRunManGroupHeadOrTeamCheck is called, so a receiver reading it earlier gets
     * null.
     */
    private RunManGroupHeadOrTeamCheck runManGroupHeadOrTeamCheck;
    private int actionFlag;

    public RxBusRunManGroupHeadMan(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public RunManGroupHeadOrTeamCheck getRunManGroupHeadOrTeamCheck() {
        return runManGroupHeadOrTeamCheck;
    }

    public void setRunManGroupHeadOrTeamCheck(RunManGroupHeadOrTeamCheck runManGroupHeadOrTeamCheck) {
        this.runManGroupHeadOrTeamCheck = runManGroupHeadOrTeamCheck;
    }
}
