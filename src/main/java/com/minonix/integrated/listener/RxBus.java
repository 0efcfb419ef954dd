/*
 * Event bus shared by the whole process. Every posted object goes into one PublishSubject, and
 * each subscriber gets only events of its requested type through ofType. Subscribers see only
 * events posted after they subscribe.
 */
package com.minonix.integrated.listener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * RxBus事件总线
 */
public class RxBus {
    // 单例实例
    private static volatile RxBus mInstance;

    // 使用 PublishSubject 作为总线
    private final PublishSubject bus = PublishSubject.create();

    public static RxBus getInstance() {
        RxBus rxBus = mInstance;
        if (rxBus == null) {  //双重检查创建单例
            synchronized (RxBus.class) {
                rxBus = mInstance;
                // If another thread has already created the instance, rxBus keeps the value reread
                // just above, so every caller gets the same bus.
                if (mInstance == null) {
                    rxBus = new RxBus();
                    mInstance = rxBus;
                }
            }
        }
        return rxBus;
    }

    public void post(Object o) {
        // PublishSubject delivers on the posting thread to the subscribers present at that moment;
        // nothing is kept for later subscribers.
        bus.onNext(o);
    }

    public void unSubscribe(Object mMessageObserverable) {
    }
    /**
     * 判断是否有订阅者
     */
    public boolean hasObservers() {
        return bus.hasObservers();
    }

    /**
     * 根据传递的 eventType 类型返回特定类型( eventType )的 被观察者
     */
    public <T> Observable<T> toObserverable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
