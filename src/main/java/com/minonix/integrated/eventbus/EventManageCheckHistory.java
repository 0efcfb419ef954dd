package com.minonix.integrated.eventbus;

/**
 * 检查记录提交后通知检查记录列表刷新的事件. Carries only the int code given to the constructor.
 */
public class EventManageCheckHistory {

    private final int message;

    public EventManageCheckHistory(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
