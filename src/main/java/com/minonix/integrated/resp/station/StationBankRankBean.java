/*
 * Represents one selectable station row: a Long numId and five text fields, set by the constructor
 * or the setters, plus an isChecked flag that starts false and changes only through setChecked.
 */
package com.minonix.integrated.resp.station;

public class StationBankRankBean {

    /**
     * numId is a boxed Long, so it stays null after the no-arg constructor, and unboxing it then
     * throws a NullPointerException. These six fields have package access, so classes in this
     * package can read them without the getters.
     */
    Long numId;
    String shopId;
    String bank;
    String shopName;
    String siteTypeMerger;
    String siteType;
    private boolean isChecked = false;



    public StationBankRankBean() {
    }

    /**
     * Sets every field except isChecked, so a row built here always starts unchecked.
     */
    public StationBankRankBean(Long numId, String shopId, String bank, String shopName, String siteTypeMerger, String siteType) {
        this.numId = numId;
        this.shopId = shopId;
        this.bank = bank;
        this.shopName = shopName;
        this.siteTypeMerger = siteTypeMerger;
        this.siteType = siteType;
    }

    public Long getNumId() {
        return numId;
    }

    public void setNumId(Long numId) {
        this.numId = numId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSiteTypeMerger() {
        return siteTypeMerger;
    }

    public void setSiteTypeMerger(String siteTypeMerger) {
        this.siteTypeMerger = siteTypeMerger;
    }

    public String getSiteType() {
        return siteType;
    }

    public void setSiteType(String siteType) {
        this.siteType = siteType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
