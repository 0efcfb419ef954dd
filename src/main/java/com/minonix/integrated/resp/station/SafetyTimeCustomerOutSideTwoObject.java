/*
 * Bundles two response objects, one held in fixed and one in list, behind plain getters and
 * setters that do no checks.
 */
package com.minonix.integrated.resp.station;

public class SafetyTimeCustomerOutSideTwoObject {
    private SafetyTimeCustomerOutSideBean fixed;
    /**
     * Holds one object, not a collection, whatever the field name suggests.
     */
    private SafetyTimeCustomerFirstRankDataCodeMsg list;

    public SafetyTimeCustomerOutSideBean getFixed() {
        return fixed;
    }

    public void setFixed(SafetyTimeCustomerOutSideBean fixed) {
        this.fixed = fixed;
    }

    public SafetyTimeCustomerFirstRankDataCodeMsg getList() {
        return list;
    }

    public void setList(SafetyTimeCustomerFirstRankDataCodeMsg list) {
        this.list = list;
    }
}
