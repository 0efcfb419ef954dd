/*
 * Holds one row of a ranking display: rank, company, monthly increase, running total, staff name,
 * daily average, gap to the monthly target and the viewer's own rank. Every value, numeric ones
 * included, is kept as a String exactly as supplied. No arithmetic, rounding or formatting happens
 * here, so callers must parse a value before computing with it.
 */
package com.minonix.integrated.resp.station;

public class RunManRankBen{

    private String rankNumber;//排名
    private String companyName;//公司名称
    private String monthlyIncreaseMoney;//月增加额
    private String grandTotalMoney;//累计金额


    public String getStationPersonName() {
        return stationPersonName;
    }

    public void setStationPersonName(String stationPersonName) {
        this.stationPersonName = stationPersonName;
    }

    /**
     * Declared after its accessors; field placement has no effect on behaviour, so these fields
     * belong to the same row as those above.
     */
    private String stationPersonName;//行员姓名
    private String monthlyDailyAverage;//日均量

    public String getMonthlyDailyAverage() {
        return monthlyDailyAverage;
    }

    public void setMonthlyDailyAverage(String monthlyDailyAverage) {
        this.monthlyDailyAverage = monthlyDailyAverage;
    }

    public String getMoneyYetToFilled() {
        return moneyYetToFilled;
    }

    public void setMoneyYetToFilled(String moneyYetToFilled) {
        this.moneyYetToFilled = moneyYetToFilled;
    }

    public String getMyRankNumber() {
        return myRankNumber;
    }

    public void setMyRankNumber(String myRankNumber) {
        this.myRankNumber = myRankNumber;
    }

    /**
     * Stored as text like the other amounts, so a gap such as 1500.00 stays the exact string the
     * caller set.
     */
    private String moneyYetToFilled;//距月目标差额
    private String myRankNumber;//我的排名

    public String getRankNumber() {
        return rankNumber;
    }

    public void setRankNumber(String rankNumber) {
        this.rankNumber = rankNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getMonthlyIncreaseMoney() {
        return monthlyIncreaseMoney;
    }

    public void setMonthlyIncreaseMoney(String monthlyIncreaseMoney) {
        this.monthlyIncreaseMoney = monthlyIncreaseMoney;
    }

    public String getGrandTotalMoney() {
        return grandTotalMoney;
    }

    public void setGrandTotalMoney(String grandTotalMoney) {
        this.grandTotalMoney = grandTotalMoney;
    }
}
