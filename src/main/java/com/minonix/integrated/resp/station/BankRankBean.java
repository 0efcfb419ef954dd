/*
 * Holds one leaderboard row: rank, names, two decimal amounts, and ordering, bank, department and
 * period fields, plus an isThere flag. toString prints the rank, names, amounts and flag.
 */
package com.minonix.integrated.resp.station;

import java.math.BigDecimal;

/**
 * 排行榜数据封装类
 */

public class BankRankBean {

    /**
     * rank : 1
     * stationPersonName : 11222224489999996
     * monthlyAverageDailySum : 116.37
     * accruingAmounts : 544.69
     */

    private int rank;
    /**
     * The sample shows a digit string here, so this is kept as text, not a number.
     */
    private String stationPersonName;
    /**
     * BigDecimal keeps decimal amounts such as 116.37 and 544.69 exact, with no binary
     * floating-point rounding; compare them with compareTo rather than equals if scale can differ.
     */
    private BigDecimal monthlyAverageDailySum;
    private BigDecimal accruingAmounts;
    private String name;
    private String shopName;
    private String orderNum;
    private String bankCode;
    /**
     * An int here, defaulting to 0, whereas ProfileInfoBean holds businessDeptId as a String.
     */
    private int businessDeptId;
    /**
     * Month and year are text, so they carry whatever format the source sends.
     */
    private String month;
    private String year;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getBusinessDeptId() {
        return businessDeptId;
    }

    public void setBusinessDeptId(int businessDeptId) {
        this.businessDeptId = businessDeptId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Defaults to false and is set through setThere; its accessors drop the "is", so bean tools
     * see a property named there.
     */
    private boolean isThere;

    /**
     * A primitive, so a row with no rank reads as 0.
     */
    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getStationPersonName() {
        return stationPersonName;
    }

    public void setStationPersonName(String stationPersonName) {
        this.stationPersonName = stationPersonName;
    }

    public BigDecimal getMonthlyAverageDailySum() {
        return monthlyAverageDailySum;
    }

    public void setMonthlyAverageDailySum(BigDecimal monthlyAverageDailySum) {
        this.monthlyAverageDailySum = monthlyAverageDailySum;
    }

    public BigDecimal getAccruingAmounts() {
        return accruingAmounts;
    }

    public void setAccruingAmounts(BigDecimal accruingAmounts) {
        this.accruingAmounts = accruingAmounts;
    }

    public boolean isThere() {
        return isThere;
    }

    public void setThere(boolean isMine) {
        this.isThere = isMine;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public String toString() {
        // Leaves out orderNum, bankCode, businessDeptId, month and year, so log lines built from
        // it do not show those fields.
        return "BankRankBean{" +
                "rank=" + rank +
                ", stationPersonName='" + stationPersonName + '\'' +
                ", monthlyAverageDailySum=" + monthlyAverageDailySum +
                ", accruingAmounts=" + accruingAmounts +
                ", isThere=" + isThere +
                ", name='" + name + '\'' +
                ", shopName='" + shopName + '\'' +
                '}';
    }
}
