/*
 * Wraps the header menu entries as one list of MineTopGridBean items, created empty.
 */
package com.minonix.integrated.resp.mine;

import java.util.ArrayList;

/**
 * 个人中心——头部菜单列表数据封装
 */

public class MineTopGridListBean {

    /**
     * Starts empty so callers can add to it at once; setMineTopGridBeanList swaps in the caller's
     * list object itself.
     */
    private ArrayList<MineTopGridBean> mineTopGridBeanList = new ArrayList<>();

    public ArrayList<MineTopGridBean> getMineTopGridBeanList() {
        return mineTopGridBeanList;
    }

    public void setMineTopGridBeanList(ArrayList<MineTopGridBean> mineTopGridBeanList) {
        this.mineTopGridBeanList = mineTopGridBeanList;
    }
}
