/*
 * Plain holder with no logic: rows stays null and total stays 0 until the setters run, and nothing
 * ties total to rows.size(), so one page may hold fewer rows than total.
 */
package com.minonix.integrated.resp.station;

import java.util.ArrayList;

/**
 * 保险到期客户二级列表的分页数据：rows 是当前页，total 是总条数
 */
public class SafetyCustomerInfoOutSideBean {

    private ArrayList<SafetyCustomerInfoBean> rows;
    private int total;

    public ArrayList<SafetyCustomerInfoBean> getRows() {
        return rows;
    }

    public void setRows(ArrayList<SafetyCustomerInfoBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
