/*
 * Holds one timeline item: an int work-status code with its display name, a period title and a
 * time string, all behind plain accessors.
 */
package com.minonix.integrated.resp.station;

public class TimeLineInfoOutSide {
    // 工作状态
    private int workStatusOutSide;
    // 工作状态名称
    private String workStatusNameOutSide;
    // 期数
    private String titleNameOutSide;
    // 时间
    private String timeLineOutSide;

    /**
     * The code and its name are set independently, so nothing here keeps workStatusNameOutSide
     * matching workStatusOutSide. A code that was never set reads 0.
     */
    public int getWorkStatusOutSide() {
        return workStatusOutSide;
    }

    public void setWorkStatusOutSide(int workStatusOutSide) {
        this.workStatusOutSide = workStatusOutSide;
    }

    public String getWorkStatusNameOutSide() {
        return workStatusNameOutSide;
    }

    public void setWorkStatusNameOutSide(String workStatusNameOutSide) {
        this.workStatusNameOutSide = workStatusNameOutSide;
    }

    public String getTitleNameOutSide() {
        return titleNameOutSide;
    }

    public void setTitleNameOutSide(String titleNameOutSide) {
        this.titleNameOutSide = titleNameOutSide;
    }

    public String getTimeLineOutSide() {
        return timeLineOutSide;
    }

    public void setTimeLineOutSide(String timeLineOutSide) {
        this.timeLineOutSide = timeLineOutSide;
    }
}
