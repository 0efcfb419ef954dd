/*
 * Holds one rectification item as read from a list response: the id and flag as ints, the amount
 * as BigDecimal, and dates and names as raw strings.
 */
package com.minonix.integrated.resp.station;

import java.math.BigDecimal;

/**
 * 中高风险整改事项列表中的一条记录
 */
public class ModifyMiddleTallEmbezzlesUpLoad {

    /**
     * Primitive int, so an item without an id reads as 0.
     */
    private int id;
    private String remedialNo;//整改编号
    private int isDone;//是否完成，取值见 ButtonActionFlag
    private String customerName;//被检人姓名
    /**
     * BigDecimal keeps the amount exact, so a value like 12.5 stays 12.5 with no binary rounding;
     * unlike the int fields, it is null when absent.
     */
    private BigDecimal remedialAmount;//应整改金额（万元）
    /**
     * The date text is kept as received; nothing here parses it or checks its format.
     */
    private String beginDate;//开始时间
    private String createdByName;//操作人
    private String createdTime;//操作时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemedialNo() {
        return remedialNo;
    }

    public void setRemedialNo(String remedialNo) {
        this.remedialNo = remedialNo;
    }

    public int getIsDone() {
        return isDone;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public BigDecimal getRemedialAmount() {
        return remedialAmount;
    }

    public void setRemedialAmount(BigDecimal remedialAmount) {
        this.remedialAmount = remedialAmount;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }
}
