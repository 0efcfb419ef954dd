/*
 * Plain data holder for one entry in the newList and embezzles lists of
 * ModifyMiddleLowDangerSecondBean. It holds amounts, a deadline, bank and business model codes
 * with their names, the creator, the creation time and a status name. It has only getters and
 * setters and is not Parcelable, so its entries never travel in the Parcel that bean writes.
 */
package com.minonix.integrated.resp.station;

import java.math.BigDecimal;

/**
 * 修改中低风险的漏存列表
 */

public class ModifyMiddleLowEmbezzlesUpLoad {
    /**
     * BigDecimal keeps decimal amounts exact; an amount never set stays null, so callers must
     * check it before doing arithmetic.
     */
    private BigDecimal adjustSum;
    private String deadLine;
    private String bankCode;
    private String bankName;
    private String businessModel;
    private String businessModelName;
    /**
     * stockMum and stockMumBigDecimal are separate fields of the same type, and nothing here
     * copies one into the other, so each holds only what its own setter stored.
     */
    private BigDecimal stockMum;
    private BigDecimal stockMumBigDecimal;
    private String createdTime;
    /**
     * id and itemsId are ints and read 0 when never set, which cannot be told apart from a real 0.
     */
    private int id;
    private String workStatusName;
    private int itemsId;
    private String createdByName;

    public BigDecimal getAdjustSum() {
        return adjustSum;
    }

    public void setAdjustSum(BigDecimal adjustSum) {
        this.adjustSum = adjustSum;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBusinessModel() {
        return businessModel;
    }

    public void setBusinessModel(String businessModel) {
        this.businessModel = businessModel;
    }

    public String getBusinessModelName() {
        return businessModelName;
    }

    public void setBusinessModelName(String businessModelName) {
        this.businessModelName = businessModelName;
    }

    public BigDecimal getStockMum() {
        return stockMum;
    }

    public void setStockMum(BigDecimal stockMum) {
        this.stockMum = stockMum;
    }

    public BigDecimal getStockMumBigDecimal() {
        return stockMumBigDecimal;
    }

    public void setStockMumBigDecimal(BigDecimal stockMumBigDecimal) {
        this.stockMumBigDecimal = stockMumBigDecimal;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWorkStatusName() {
        return workStatusName;
    }

    public void setWorkStatusName(String workStatusName) {
        this.workStatusName = workStatusName;
    }

    public int getItemsId() {
        return itemsId;
    }

    public void setItemsId(int itemsId) {
        this.itemsId = itemsId;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }
}
