/*
 * Holds what one timeline entry shows: a work-status code and its display name, a title, a date
 * string, and a list of business records. Fields are read and written only through plain getters
 * and setters.
 */
package com.minonix.integrated.ui.businbook;

import com.minonix.integrated.resp.station.TimeLineBankBuiness;

import java.util.ArrayList;

/**
 * 时间轴source json对象
 */
public class TimeLineInSideInfo {
    /**
     * 网点营业的状态
     */
    private int workStatusInside;
    /**
     * 营业信息列表
     */
    private ArrayList<TimeLineBankBuiness> timeLineBankBuinessArrayList = new ArrayList<>();
    /**
     *  营业与未营业
     */
    private String workStatusNameInside;
    /**
     * 标题名称
     */
    private String titleNameInside;
    /**
     * 日期信息
     */
    private String currentTimeInside;

    public int getWorkStatusInside() {
        return workStatusInside;
    }

    public void setWorkStatusInside(int workStatusInside) {
        this.workStatusInside = workStatusInside;
    }

    /**
     * Returns the stored list itself, so callers that add to it change this object.
     */
    public ArrayList<TimeLineBankBuiness> getTimeLineBankBuinessArrayList() {
        return timeLineBankBuinessArrayList;
    }

    /**
     * Replaces the list that starts out empty. If null is passed, the getter then returns null.
     */
    public void setTimeLineBankBuinessArrayList(ArrayList<TimeLineBankBuiness> timeLineBankBuinessArrayList) {
        this.timeLineBankBuinessArrayList = timeLineBankBuinessArrayList;
    }

    public String getWorkStatusNameInside() {
        return workStatusNameInside;
    }

    public void setWorkStatusNameInside(String workStatusNameInside) {
        this.workStatusNameInside = workStatusNameInside;
    }

    public String getTitleNameInside() {
        return titleNameInside;
    }

    public void setTitleNameInside(String titleNameInside) {
        this.titleNameInside = titleNameInside;
    }

    public String getCurrentTimeInside() {
        return currentTimeInside;
    }

    public void setCurrentTimeInside(String currentTimeInside) {
        this.currentTimeInside = currentTimeInside;
    }
}
