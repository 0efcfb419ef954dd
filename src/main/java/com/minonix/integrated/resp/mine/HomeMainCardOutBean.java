/*
 * Wraps one list of HomeMainInSideBean entries for the home card. The list starts empty, so
 * getList returns null only after setList is given null.
 */
package com.minonix.integrated.resp.mine;

import java.util.ArrayList;

/**
 * 首页卡片详细数据
 */

public class HomeMainCardOutBean {
    private ArrayList<HomeMainInSideBean> list = new ArrayList<>();

    public ArrayList<HomeMainInSideBean> getList() {
        return list;
    }

    public void setList(ArrayList<HomeMainInSideBean> list) {
        this.list = list;
    }
}
