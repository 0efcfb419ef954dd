/*
 * Plain record of six fields with getters and setters only; every field is null until its setter
 * runs, and nothing here checks or converts a value.
 */
package com.minonix.integrated.resp.station;

import java.math.BigDecimal;

/**
 * 银行到期客户的一条业务记录（到期客户二级列表）
 */
public class TimeCustomerBean {

    private String name;//客户姓名
    private String phone;//客户电话
    private String transactionTypeName;//业务类型
    private String productTypeName;//产品类型
    /**
     * BigDecimal keeps the amount exact, without the binary rounding a double would bring; compare
     * amounts with compareTo, because equals also checks the scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal transactionAmount;//业务金额
    /**
     * Kept as the given text; nothing here parses or checks its date format.
     */
    private String endDate;//到期日期

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTransactionTypeName() {
        return transactionTypeName;
    }

    public void setTransactionTypeName(String transactionTypeName) {
        this.transactionTypeName = transactionTypeName;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
