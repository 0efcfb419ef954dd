/*
 * Mutable payload pairing an int action flag with a String message; the only constructor sets
 * both, and the setters can replace either later.
 */
package com.minonix.integrated.rxbus;

public class RxBusEventInfo {

    private int actionFlag;
    /**
     * May hold null, since the constructor stores whatever it is given.
     */
    private String mMsg;

    public RxBusEventInfo(int actionFlag, String msg) {
        this.actionFlag = actionFlag;
        this.mMsg = msg;
    }

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        this.mMsg = msg;
    }
}
