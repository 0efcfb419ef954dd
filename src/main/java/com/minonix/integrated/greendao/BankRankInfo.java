/*
 * Plain entity for one performance-ranking row: a nullable Long id plus five String columns. It
 * can be filled field by field through the setters or all at once through the six-argument
 * constructor. Every number, including rank, order and amounts, is held as a String, so sorting or
 * summing these values needs parsing first.
 */
package com.minonix.integrated.greendao;

/**
 * 业绩排名结果（本地数据库表 BANKRANKINFO），用于按名称在本地搜索排名
 */
public class BankRankInfo {

    /**
     * Nullable, so a row can exist without an id until one is set.
     */
    private Long customerId;
    private String monthlyAverageDailySum;
    private String name;
    private String orderNum;
    private String rank;
    private String accruingAmounts;

    public BankRankInfo() {
    }

    /**
     * BankRankInfoDao.readEntity 使用，参数顺序与表的列顺序一致
     */
    public BankRankInfo(Long customerId, String monthlyAverageDailySum, String name, String orderNum, String rank, String accruingAmounts) {
        this.customerId = customerId;
        this.monthlyAverageDailySum = monthlyAverageDailySum;
        this.name = name;
        this.orderNum = orderNum;
        this.rank = rank;
        this.accruingAmounts = accruingAmounts;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    /**
     * 排名页传入的是 int 类型的 businessDeptId，这里接收基本类型
     */
    public void setCustomerId(long customerId) {
        // This primitive overload boxes the value into the Long field, so after this call
        // getCustomerId cannot return null. An int argument is widened to long first.
        this.customerId = customerId;
    }

    public String getMonthlyAverageDailySum() {
        return monthlyAverageDailySum;
    }

    public void setMonthlyAverageDailySum(String monthlyAverageDailySum) {
        this.monthlyAverageDailySum = monthlyAverageDailySum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getAccruingAmounts() {
        return accruingAmounts;
    }

    public void setAccruingAmounts(String accruingAmounts) {
        this.accruingAmounts = accruingAmounts;
    }
}
