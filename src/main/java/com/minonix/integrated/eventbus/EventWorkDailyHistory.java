package com.minonix.integrated.eventbus;

/**
 * 工作日报保存后通知日报列表刷新的事件. Carries only the int code given to the constructor.
 */
public class EventWorkDailyHistory {

    private final int message;

    public EventWorkDailyHistory(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
