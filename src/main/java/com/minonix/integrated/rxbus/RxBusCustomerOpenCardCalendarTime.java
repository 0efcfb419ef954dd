/*
 * Mutable payload carrying an int action flag and a start date kept as an unparsed String.
 */
package com.minonix.integrated.rxbus;

public class RxBusCustomerOpenCardCalendarTime {
    private int actionFlag;
    /**
     * Stays null until setStartDate is called.
     */
    private String startDate;

    public int getActionFlag() {
        return actionFlag;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
