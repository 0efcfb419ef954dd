/*
 * Top of the menu data, pairing a list of MenusInfoSecond, each holding ChildrenOutSideModuleFirst
 * entries, with a list of HomeTopMessage notices. Both lists start empty, and the getters return
 * the stored lists themselves.
 */
package com.minonix.integrated.resp.main;

import java.util.ArrayList;

/**
 * MAIN
 */
public class HomeInfoNavFirst {

    private ArrayList<MenusInfoSecond> menus = new ArrayList<>();

    public ArrayList<MenusInfoSecond> getMenus() {
        return menus;
    }

    private ArrayList<HomeTopMessage> noticeList = new ArrayList<>();

    public ArrayList<HomeTopMessage> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(ArrayList<HomeTopMessage> noticeList) {
        this.noticeList = noticeList;
    }

    public void setMenus(ArrayList<MenusInfoSecond> menus) {
        this.menus = menus;
    }
}
