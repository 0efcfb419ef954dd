/*
 * Holds one history entry for a station: the bank of its corporate account, the account deadline,
 * the self-service terminal mode, two money amounts, and who recorded the entry and when. Each
 * amount is held twice, once as a String and once as a BigDecimal. Each setter sets only its own
 * field, so the two forms match only if callers set both. No parsing or arithmetic happens here.
 */
package com.minonix.integrated.resp.station;

import java.math.BigDecimal;

public class MiddleLowDangerHistoryBean {

    private String stationName;
    private String bankName;  // 对公账户开户行
    private String completeLimitTime;  // 账户完成时限
    private String buinessBankModel;  // 自助终端业务模式
    private String performanceStockMoneyString;  //  存款业绩入账；含URP、类现金业务托管资金归集等构成的存款业绩；元
    /**
     * BigDecimal keeps decimal amounts exact, unlike double. It stays null until set and is never
     * derived from the string field above.
     */
    private BigDecimal performanceStockMoneyBigDecimal;
    /**
     * The word Big also appears in this String field's name and accessors, so
     * getPerformanceCutMoneyBigString returns the text form, not the BigDecimal.
     */
    private String performanceCutMoneyBigString;  //  手续费、现金业务量及机构指定管理业务
    private BigDecimal  performanceCutMoneyBigDecimal;
    private String recordPersonName;  // 记录人
    /**
     * Stored as text; no date format is enforced here.
     */
    private String recordTime;   // 记录时间

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCompleteLimitTime() {
        return completeLimitTime;
    }

    public void setCompleteLimitTime(String completeLimitTime) {
        this.completeLimitTime = completeLimitTime;
    }

    public String getBuinessBankModel() {
        return buinessBankModel;
    }

    public void setBuinessBankModel(String buinessBankModel) {
        this.buinessBankModel = buinessBankModel;
    }

    public String getPerformanceStockMoneyString() {
        return performanceStockMoneyString;
    }

    public void setPerformanceStockMoneyString(String performanceStockMoneyString) {
        this.performanceStockMoneyString = performanceStockMoneyString;
    }

    public BigDecimal getPerformanceStockMoneyBigDecimal() {
        return performanceStockMoneyBigDecimal;
    }

    public void setPerformanceStockMoneyBigDecimal(BigDecimal performanceStockMoneyBigDecimal) {
        this.performanceStockMoneyBigDecimal = performanceStockMoneyBigDecimal;
    }

    public String getPerformanceCutMoneyBigString() {
        return performanceCutMoneyBigString;
    }

    public void setPerformanceCutMoneyBigString(String performanceCutMoneyBigString) {
        this.performanceCutMoneyBigString = performanceCutMoneyBigString;
    }

    public BigDecimal getPerformanceCutMoneyBigDecimal() {
        return performanceCutMoneyBigDecimal;
    }

    public void setPerformanceCutMoneyBigDecimal(BigDecimal performanceCutMoneyBigDecimal) {
        this.performanceCutMoneyBigDecimal = performanceCutMoneyBigDecimal;
    }

    public String getRecordPersonName() {
        return recordPersonName;
    }

    public void setRecordPersonName(String recordPersonName) {
        this.recordPersonName = recordPersonName;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }
}
