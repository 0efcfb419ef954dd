/*
 * Holds one page of SysNotice rows plus a total count; rows stays null until set, so check it
 * before iterating.
 */
package com.minonix.integrated.resp.mine;

import com.minonix.integrated.resp.main.SysNotice;

import java.util.ArrayList;

/**
 * 消息列表的分页数据：rows 是当前页的通知，total 是总条数
 */
public class MessageBean {

    private ArrayList<SysNotice> rows;
    /**
     * Primitive int, so a missing count reads as 0.
     */
    private int total;

    public ArrayList<SysNotice> getRows() {
        return rows;
    }

    public void setRows(ArrayList<SysNotice> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
