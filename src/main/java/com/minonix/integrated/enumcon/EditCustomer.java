/*
 * Gives the not-editable and editable states the codes 0 and 1, returned by getValue.
 */
package com.minonix.integrated.enumcon;

/**
 * 客户信息是否可以编辑（canEditCustomerInfo）
 */
public enum EditCustomer {

    EDIT_NO(0),//不可编辑
    EDIT_YES(1);//可编辑

    private final int value;

    EditCustomer(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
