package com.minonix.integrated.eventbus;

/**
 * 通知消息列表重新加载的事件. The int code stays 0 until set.
 */
public class EventBusMessageSingle {

    private int message;

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }
}
