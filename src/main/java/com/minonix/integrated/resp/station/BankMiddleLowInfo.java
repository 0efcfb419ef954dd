/*
 * Plain entity for one bank dictionary row: the empty constructor serves code that fills fields
 * through setters, and the four-argument one builds a row in a single call.
 */
package com.minonix.integrated.resp.station;

/**
 * 整改搜索用的银行字典数据（本地数据库表 BANKMIDDLELOWINFO），customerId 是主键
 */
public class BankMiddleLowInfo {

    /**
     * Boxed Long rather than long, so null can stand for a row with no key yet; a primitive would
     * default to 0 instead.
     */
    private Long customerId;
    private String dictCode;
    private String dictLabel;
    private String dictValue;

    public BankMiddleLowInfo() {
    }

    /**
     * BankMiddleLowInfoDao.readEntity 使用，参数顺序与表的列顺序一致
     */
    public BankMiddleLowInfo(Long customerId, String dictCode, String dictLabel, String dictValue) {
        // Assigns each argument to the field of the same name, so a caller must pass values in
        // exactly this order.
        this.customerId = customerId;
        this.dictCode = dictCode;
        this.dictLabel = dictLabel;
        this.dictValue = dictValue;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
