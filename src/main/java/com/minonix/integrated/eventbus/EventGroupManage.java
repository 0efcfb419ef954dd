package com.minonix.integrated.eventbus;

/**
 * 小组新增、编辑或解散后通知小组列表刷新的事件. Carries only the int code given to the constructor.
 */
public class EventGroupManage {

    private final int message;

    public EventGroupManage(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
