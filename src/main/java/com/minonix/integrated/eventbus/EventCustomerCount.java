package com.minonix.integrated.eventbus;

/**
 * 通知客户信息页面刷新客户数量的事件. Carries only the int code given to the constructor.
 */
public class EventCustomerCount {

    private final int message;

    public EventCustomerCount(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
