/*
 * Holds one timeline entry for a bank: a period label, a bank name, a BigDecimal stock total and a
 * text work status, all read and written through unchecked accessors.
 */
package com.minonix.integrated.resp.station;

import java.math.BigDecimal;

public class TimeLineBankBuiness {
    //期数
    private String timeLimit;
    //银行名称
    private String bankName;
    //网点库存总额
    private BigDecimal stockMum;
    //工作状态
    private String workStatus;

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * The total is null until it is set. Compare totals with compareTo, because BigDecimal equals
     * also checks scale and treats 5.0 and 5.00 as unequal.
     */
    public BigDecimal getStockMum() {
        return stockMum;
    }

    public void setStockMum(BigDecimal stockMum) {
        this.stockMum = stockMum;
    }
}
