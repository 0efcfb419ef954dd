package com.minonix.integrated.listener;

/**
 * 权限判断回调结果
 */
public interface AuthorityCallbackListener {
    /**
     * 有权限或无权限都可以做的事
     */
    void doSomeThing();
}
