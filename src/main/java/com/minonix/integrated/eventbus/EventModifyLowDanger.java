package com.minonix.integrated.eventbus;

/**
 * 中低风险整改保存后通知列表刷新的事件. Carries only the int code given to the constructor.
 */
public class EventModifyLowDanger {

    private final int message;

    public EventModifyLowDanger(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
