/*
 * Holds one page of middle-high risk rectification rows plus the overall count; rows is null until
 * set, and total, a primitive int, defaults to 0.
 */
package com.minonix.integrated.resp.station;

import java.util.ArrayList;

/**
 * 中高风险整改列表的分页数据：rows 是当前页，total 是总条数
 */
public class ModifyMiddleTallDangerSecondOutSideBean {

    private ArrayList<ModifyMiddleTallDangerSecondBean> rows;
    private int total;

    public ArrayList<ModifyMiddleTallDangerSecondBean> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ModifyMiddleTallDangerSecondBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
