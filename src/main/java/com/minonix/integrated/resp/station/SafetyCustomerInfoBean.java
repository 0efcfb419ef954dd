/*
 * Holds one policy row: client, company and product details as strings, the premium as BigDecimal,
 * and the end date as raw text.
 */
package com.minonix.integrated.resp.station;

import java.math.BigDecimal;

/**
 * 保险到期客户的一条保单记录（到期客户二级列表）
 */
public class SafetyCustomerInfoBean {

    private String clientName;//客户姓名
    /**
     * Kept as a string, so leading zeros and separators in the number stay as received.
     */
    private String clientPhone;//客户电话
    private String companyName;//保险公司
    private String productName;//产品名称
    /**
     * BigDecimal keeps the premium exact, so for example 1999.90 keeps its scale; it is null when
     * absent.
     */
    private BigDecimal orderPayment;//保费
    /**
     * Raw date text; nothing here parses it or checks its order.
     */
    private String endDate;//到期日期

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public BigDecimal getOrderPayment() {
        return orderPayment;
    }

    public void setOrderPayment(BigDecimal orderPayment) {
        this.orderPayment = orderPayment;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
