/*
 * Mutable payload pairing an int action flag with a WorkBookFirstNode from the UI adapter package,
 * both set and read through plain accessors.
 */
package com.minonix.integrated.rxbus;

import com.minonix.integrated.ui.adapter.WorkBookFirstNode;

public class RxBusWorkBookFirstNode {
    private int actionFlag;
    private WorkBookFirstNode workBookFirstNode;

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public WorkBookFirstNode getWorkBookFirstNode() {
        return workBookFirstNode;
    }

    public void setWorkBookFirstNode(WorkBookFirstNode workBookFirstNode) {
        this.workBookFirstNode = workBookFirstNode;
    }
}
