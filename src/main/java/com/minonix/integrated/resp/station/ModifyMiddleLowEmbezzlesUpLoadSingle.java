/*
 * Plain data holder with four string fields: deadline, bank code, business model and stockMum.
 * Unlike in ModifyMiddleLowEmbezzlesUpLoad, stockMum here is a String, and this class does no
 * conversion to or from BigDecimal.
 */
package com.minonix.integrated.resp.station;

/**
 * 修改中低风险的漏存列表
 */

public class ModifyMiddleLowEmbezzlesUpLoadSingle {
    private String deadLine;
    private String bankCode;
    private String businessModel;
    private String stockMum;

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

    public String getBusinessModel() {
        return businessModel;
    }

    public void setBusinessModel(String businessModel) {
        this.businessModel = businessModel;
    }

    public String getStockMum() {
        return stockMum;
    }

    public void setStockMum(String stockMum) {
        this.stockMum = stockMum;
    }

}
