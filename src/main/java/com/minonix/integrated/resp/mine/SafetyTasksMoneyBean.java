/*
 * Holds one person's safety task money figures: a name, a current amount, and the completed and
 * uncompleted amounts, each with a percentage. All values are Strings kept as received, and no
 * arithmetic happens in this class.
 */
package com.minonix.integrated.resp.mine;

/**
 * 个人中心安全任务金额数据封装
 */

public class SafetyTasksMoneyBean {


    /**
     * stationPersonName: "3区服务三经理"
     * currentMoney: "3.50"
     * compleMoney: ""
     * compleMoneyPercentage: "0.00%"
     * unCompleMoney: "1"
     * unCompleMoneyPercentage: "100.00%
     */

    private String stationPersonName;
    /**
     * Amounts are Strings such as "3.50", so any caller doing sums must parse them and handle the
     * empty value the sample shows for compleMoney.
     */
    private String currentMoney;
    private String compleMoney;
    /**
     * Percentages keep their "%" sign as text; in the sample, 0.00% completed plus 100.00%
     * uncompleted makes 100.
     */
    private String compleMoneyPercentage;
    private String unCompleMoney;
    private String unCompleMoneyPercentage;

    public String getStationPersonName() {
        return stationPersonName;
    }

    public void setStationPersonName(String stationPersonName) {
        this.stationPersonName = stationPersonName;
    }

    public String getCurrentMoney() {
        return currentMoney;
    }

    public void setCurrentMoney(String currentMoney) {
        this.currentMoney = currentMoney;
    }

    public String getCompleMoney() {
        return compleMoney;
    }

    public void setCompleMoney(String compleMoney) {
        this.compleMoney = compleMoney;
    }

    public String getCompleMoneyPercentage() {
        return compleMoneyPercentage;
    }

    public void setCompleMoneyPercentage(String compleMoneyPercentage) {
        this.compleMoneyPercentage = compleMoneyPercentage;
    }

    public String getUnCompleMoney() {
        return unCompleMoney;
    }

    public void setUnCompleMoney(String unCompleMoney) {
        this.unCompleMoney = unCompleMoney;
    }

    public String getUnCompleMoneyPercentage() {
        return unCompleMoneyPercentage;
    }

    public void setUnCompleMoneyPercentage(String unCompleMoneyPercentage) {
        this.unCompleMoneyPercentage = unCompleMoneyPercentage;
    }
}
