/*
 * Singleton that keeps a stack of weak references to activities, so screens can be finished one at
 * a time, by class, or all at once. Callers push their own WeakReference, and the stack is created
 * only on the first push. Finishing an activity first removes every stack entry that points at it,
 * then calls finish on it. The weak references let finished activities be collected even if their
 * entries remain.
 */
package com.minonix.integrated.listener;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * 1、单例保证唯一
 * 2、将数据使用弱引用，保证main退出，能把相关list数据释放掉
 */
public class MianTaskManager {
    // 单例实例
    private static MianTaskManager instance;
    /**
     * Keeps the application context so the singleton holds no activity.
     */
    private  final Context mContext;
    // Task汇合
    private Stack<WeakReference<Activity>> activityStack;
    private MianTaskManager(Context context){
        mContext = context.getApplicationContext(); // 避免上下文内存泄漏
    }
    /**
     * Only the first call's context is used; later calls ignore their argument.
     */
    public static MianTaskManager getInstance(Context context){
        if(instance == null){
            instance = new MianTaskManager(context);
        }
        return instance;
    }
    // 往Task汇合中，添加一个Activity
    public void pushOneActivity(WeakReference<Activity> obj){
        if(activityStack == null){
            activityStack = new Stack<>();
        }
        activityStack.add(obj);
    }
    // 获取汇合中，最后一个Activity
    public WeakReference<Activity> getLastActivity(){
        if(activityStack == null){
            return null;
        }
        // Once the stack exists but is empty, lastElement throws NoSuchElementException. The
        // returned reference may already be cleared.
        return activityStack.lastElement();
    }
    // 从Task汇合中，移除一个Activity
    public void popOneActivity(WeakReference<Activity> obj){
        if(activityStack != null && activityStack.size() > 0){
            // A cleared reference is skipped here, so its entry stays in the stack until
            // finishAllActivity clears it.
            if(obj != null && obj.get() != null){
                finishActivity(obj.get());
            }
        }
    }
    // 结束指定的Activity
    public void finishActivity(Activity activity){
        if (activity != null) {
            // Matches by identity and removes every entry for this activity, including duplicates
            // pushed more than once.
            for (Iterator<WeakReference<Activity>> it = activityStack.iterator(); it.hasNext(); ) {
                if (it.next().get() == activity) {
                    it.remove();
                }
            }
            activity.finish();
        }
    }
    // 结束所有Activity，从Task汇合中，退出应用程序
    public void finishAllActivity(){
        if(activityStack != null){
            if(activityStack.size() > 0){
                int len = activityStack.size();
                // Entries whose referent was already collected are skipped; the clear below drops
                // them anyway.
                for(int i = 0; i < len ; i ++){
                    if(activityStack.get(i) != null && activityStack.get(i).get() != null){
                        activityStack.get(i).get().finish();
                    }
                }
            }
            activityStack.clear();//清空汇合
        }
    }
    // 结束指定类名的Activity
    public void finishActivity(Class<?> cls){
        if (activityStack == null) {
            return;
        }
        // Loops over a copy because finishActivity removes entries from activityStack, which would
        // throw ConcurrentModificationException during direct iteration. equals on the class means
        // subclasses are not finished.
        for (WeakReference<Activity> activity : new ArrayList<>(activityStack)) {
            Activity mactivity = activity.get();
            if (mactivity != null && mactivity.getClass().equals(cls)) {
                finishActivity(mactivity);
            }
        }
    }

}
