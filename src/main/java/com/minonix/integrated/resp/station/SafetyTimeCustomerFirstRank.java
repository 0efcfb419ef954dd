/*
 * Plain holder with no logic: rows starts null and total starts 0 until set, and total is
 * independent of rows.size(), since one page may hold fewer groups than the full count.
 */
package com.minonix.integrated.resp.station;

import java.util.ArrayList;

/**
 * 保险到期客户按行员分组的分页数据：rows 是当前页，total 是总条数
 */
public class SafetyTimeCustomerFirstRank {

    private ArrayList<SafetyTimeCustomerOutSideBean> rows;
    private int total;

    public ArrayList<SafetyTimeCustomerOutSideBean> getRows() {
        return rows;
    }

    public void setRows(ArrayList<SafetyTimeCustomerOutSideBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
