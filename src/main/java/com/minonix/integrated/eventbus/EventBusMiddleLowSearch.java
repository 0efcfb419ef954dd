/*
 * Carries an int message code together with a ModifyMiddleLowAddSubmit payload as one event
 * object. Both are plain mutable fields that stay 0 and null until a setter runs, so receivers
 * should check the payload.
 */
package com.minonix.integrated.eventbus;

import com.minonix.integrated.resp.station.ModifyMiddleLowAddSubmit;

public class EventBusMiddleLowSearch {

    private int message;

    private ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit;

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public ModifyMiddleLowAddSubmit getModifyMiddleLowAddSubmit() {
        return modifyMiddleLowAddSubmit;
    }

    public void setModifyMiddleLowAddSubmit(ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit) {
        this.modifyMiddleLowAddSubmit = modifyMiddleLowAddSubmit;
    }
}
