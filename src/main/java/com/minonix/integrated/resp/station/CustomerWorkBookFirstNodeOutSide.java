/*
 * Holds one page of customer rows plus the overall count; the rows already have the adapter's
 * first-level node type, rows stays null until set, and total defaults to 0.
 */
package com.minonix.integrated.resp.station;

import com.minonix.integrated.ui.adapter.WorkBookFirstNode;
import java.util.ArrayList;

/**
 * 客户信息列表（银行客户、保险客户）的分页数据：rows 是当前页，total 是总条数
 */
public class CustomerWorkBookFirstNodeOutSide {

    private ArrayList<WorkBookFirstNode> rows;
    private int total;

    public ArrayList<WorkBookFirstNode> getRows() {
        return rows;
    }

    public void setRows(ArrayList<WorkBookFirstNode> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
