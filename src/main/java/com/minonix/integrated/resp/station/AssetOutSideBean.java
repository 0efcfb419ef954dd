/*
 * Holds one page of asset rows and the overall count; rows is null until set, and total defaults
 * to 0 when absent.
 */
package com.minonix.integrated.resp.station;

import java.util.ArrayList;

/**
 * 资产管理列表的分页数据：rows 是当前页，total 是总条数
 */
public class AssetOutSideBean {

    private ArrayList<AssetInSideBean> rows;
    private int total;

    public ArrayList<AssetInSideBean> getRows() {
        return rows;
    }

    public void setRows(ArrayList<AssetInSideBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
