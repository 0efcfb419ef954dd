package com.minonix.integrated.eventbus;

/**
 * 刷新底部导航消息未读红点的事件. The int code stays 0 until set.
 */
public class EventBusMessageDot {

    private int message;

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }
}
