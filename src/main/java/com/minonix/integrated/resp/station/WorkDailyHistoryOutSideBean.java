/*
 * Plain holder with no logic: rows stays null and total stays 0 until the setters run, and nothing
 * ties total to rows.size(), so one page may hold fewer rows than total.
 */
package com.minonix.integrated.resp.station;

import java.util.ArrayList;

/**
 * 工作日报列表的分页数据：rows 是当前页，total 是总条数
 */
public class WorkDailyHistoryOutSideBean {

    private ArrayList<WorkDailyHistoryBean> rows;
    private int total;

    public ArrayList<WorkDailyHistoryBean> getRows() {
        return rows;
    }

    public void setRows(ArrayList<WorkDailyHistoryBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
