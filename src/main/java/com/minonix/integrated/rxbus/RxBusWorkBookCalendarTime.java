package com.minonix.integrated.rxbus;

/**
 * 业务台账起止日期选择事件。The dates are kept as the given "yyyy-MM-dd" strings; actionFlag
 * starts at 0 and the dates at null until set.
 */
public class RxBusWorkBookCalendarTime {
    private int actionFlag;
    private String startDate;
    private String endDate;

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

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
