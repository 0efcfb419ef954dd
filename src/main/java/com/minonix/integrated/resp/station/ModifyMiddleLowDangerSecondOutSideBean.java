/*
 * Holds one page of middle-low risk rectification rows plus the overall count; rows is null until
 * set, and total, a primitive int, defaults to 0.
 */
package com.minonix.integrated.resp.station;

import java.util.ArrayList;

/**
 * 中低风险整改列表的分页数据：rows 是当前页，total 是总条数
 */
public class ModifyMiddleLowDangerSecondOutSideBean {

    private ArrayList<ModifyMiddleLowDangerSecondBean> rows;
    private int total;

    public ArrayList<ModifyMiddleLowDangerSecondBean> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ModifyMiddleLowDangerSecondBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
