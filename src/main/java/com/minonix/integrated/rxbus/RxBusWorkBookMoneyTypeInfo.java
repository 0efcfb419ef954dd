/*
 * Mutable payload pairing an int action flag with a WorkBookSpinnerBean, both set through setters
 * after default construction and read back through getters.
 */
package com.minonix.integrated.rxbus;

import com.minonix.integrated.resp.station.WorkBookSpinnerBean;

public class RxBusWorkBookMoneyTypeInfo {
    /**
     * Defaults to 0 until setActionFlag is called.
     */
    private int actionFlag;
    private WorkBookSpinnerBean workBookSpinnerBean;

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public WorkBookSpinnerBean getWorkBookSpinnerBean() {
        return workBookSpinnerBean;
    }

    public void setWorkBookSpinnerBean(WorkBookSpinnerBean workBookSpinnerBean) {
        this.workBookSpinnerBean = workBookSpinnerBean;
    }
}
