package com.minonix.integrated.eventbus;

/**
 * 新增或编辑客户后通知银行客户列表刷新的事件. Carries only the int code given to the constructor.
 */
public class EventAddCustomer {

    private final int message;

    public EventAddCustomer(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
