package com.minonix.integrated;

/**
 * What a client bound to UpdateService can do: cancel the download, and register the callback
 * that receives its progress.
 */
public interface BinderInterface {
    void callCancel();

    void addCallBack(ICallbackResult cb);
}
