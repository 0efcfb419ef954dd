/*
 * Pairs a list position with a text entry for a month's processed item and its ranking, using
 * plain accessors with no logic.
 */
package com.minonix.integrated.resp.station;

public class MonthItemRanking {

    private int indexPostion;//pos
    private String monthItem;//月处理项目及排名

    public int getIndexPostion() {
        return indexPostion;
    }

    public void setIndexPostion(int indexPostion) {
        this.indexPostion = indexPostion;
    }

    public String getMonthItem() {
        return monthItem;
    }

    public void setMonthItem(String monthItem) {
        this.monthItem = monthItem;
    }
}
