package com.minonix.integrated.eventbus;

/**
 * 资产保存后通知资产管理列表刷新的事件. Carries only the int code given to the constructor.
 */
public class EventAssetManage {

    private final int message;

    public EventAssetManage(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
