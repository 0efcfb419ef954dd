/*
 * Wraps a leaderboard response: an optional self row plus a list of BankRankBean rows.
 */
package com.minonix.integrated.resp.station;

import java.util.ArrayList;

/**
 * 最外层数据封装
 */

public class BankRankOutSideObject {
    /**
     * self : null
     * list : []
     */

    private BankRankBean self;
    /**
     * self can be null, as the sample shows, while list starts empty, so only self needs a null
     * check.
     */
    private ArrayList<BankRankBean> list = new ArrayList<>();

    public BankRankBean getSelf() {
        return self;
    }

    public void setSelf(BankRankBean self) {
        this.self = self;
    }

    public ArrayList<BankRankBean> getList() {
        return list;
    }

    public void setList(ArrayList<BankRankBean> list) {
        this.list = list;
    }
}
