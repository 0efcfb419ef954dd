/*
 * Wraps the bottom grid entries as one list of MineBottomGridBean items, created empty.
 */
package com.minonix.integrated.resp.mine;

import java.util.ArrayList;

/**
 * 个人中心——底部核心业务数据封装
 */

public class MineBottomGridListBean {

    /**
     * Starts empty so callers can add entries without a null check; the setter replaces the list
     * reference rather than copying its contents.
     */
    private ArrayList<MineBottomGridBean> mineBottomGridBeanList = new ArrayList<>();

    public ArrayList<MineBottomGridBean> getMineBottomGridBeanList() {
        return mineBottomGridBeanList;
    }

    public void setMineBottomGridBeanList(ArrayList<MineBottomGridBean> mineBottomGridBeanList) {
        this.mineBottomGridBeanList = mineBottomGridBeanList;
    }

}
