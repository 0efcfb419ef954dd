/*
 * Mutable payload pairing an int action flag, required by the only constructor, with a list of
 * RunManGroupHeadOrTeamCheck entries rather than the single entry the head-man event carries.
 */
package com.minonix.integrated.rxbus;

import com.minonix.integrated.resp.station.RunManGroupHeadOrTeamCheck;

import java.util.ArrayList;

public class RxBusRunManGroupTeamMan {
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through the
     * getter.
     */
    private ArrayList<RunManGroupHeadOrTeamCheck> runManGroupHeadOrTeamCheckList;
    private int actionFlag;

    public RxBusRunManGroupTeamMan(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public ArrayList<RunManGroupHeadOrTeamCheck> getRunManGroupHeadOrTeamCheckList() {
        return runManGroupHeadOrTeamCheckList;
    }

    public void setRunManGroupHeadOrTeamCheckList(ArrayList<RunManGroupHeadOrTeamCheck> runManGroupHeadOrTeamCheckList) {
        this.runManGroupHeadOrTeamCheckList = runManGroupHeadOrTeamCheckList;
    }
}
