/*
 * Mutable payload carrying an int action flag, a completion date String, an int identifier and a
 * ModifyMiddleLowAddSubmit object; it can be built empty or with the action flag already set.
 */
package com.minonix.integrated.rxbus;

import com.minonix.integrated.resp.station.ModifyMiddleLowAddSubmit;

/**
 * 修改时限选择限时事件
 */
public class RxBusModifyLowCalendarTime {
    private int actionFlag;
    private String completeDate;
    private int identifierNumber;
    private ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit;

    public ModifyMiddleLowAddSubmit getModifyMiddleLowAddSubmit() {
        return modifyMiddleLowAddSubmit;
    }

    public void setModifyMiddleLowAddSubmit(ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit) {
        this.modifyMiddleLowAddSubmit = modifyMiddleLowAddSubmit;
    }

    public int getIdentifierNumber() {
        return identifierNumber;
    }

    public void setIdentifierNumber(int identifierNumber) {
        this.identifierNumber = identifierNumber;
    }

    /**
     * Leaves actionFlag and identifierNumber at 0 and both object fields at null.
     */
    public RxBusModifyLowCalendarTime() {
    }

    /**
     * Sets only the flag; the date, identifier and submit object must be set afterwards if the
     * receiver needs them.
     */
    public RxBusModifyLowCalendarTime(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }
}
