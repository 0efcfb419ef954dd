/*
 * Holds one page of check records and the overall count; rows stays null until set, and total
 * reads as 0 when absent.
 */
package com.minonix.integrated.resp.station;

import java.util.ArrayList;

/**
 * 检查记录列表的分页数据：rows 是当前页，total 是总条数
 */
public class ManagerRecordCheckOutSide {

    private ArrayList<ManagerRecordCheck> rows;
    private int total;

    public ArrayList<ManagerRecordCheck> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ManagerRecordCheck> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
