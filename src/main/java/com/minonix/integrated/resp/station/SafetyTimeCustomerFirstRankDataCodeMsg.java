/*
 * Wraps one SafetyTimeCustomerFirstRank page; getData returns null until setData has run, so check
 * it before reaching rows.
 */
package com.minonix.integrated.resp.station;

/**
 * 保险到期客户分组列表外层（SafetyTimeCustomerOutSideTwoObject.list），分页数据在 data 中
 */
public class SafetyTimeCustomerFirstRankDataCodeMsg {

    private SafetyTimeCustomerFirstRank data;

    public SafetyTimeCustomerFirstRank getData() {
        return data;
    }

    public void setData(SafetyTimeCustomerFirstRank data) {
        this.data = data;
    }
}
