package com.minonix.integrated.eventbus;

/**
 * 中高风险整改保存或明细处理后通知列表刷新的事件. Carries only the int code given to the constructor.
 */
public class EventModifyTallDanger {

    private final int message;

    public EventModifyTallDanger(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
