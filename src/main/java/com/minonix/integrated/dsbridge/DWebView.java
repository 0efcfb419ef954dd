/*
 * Adds a two-way JSON bridge to a WebView. Page calls reach the bridge object registered in the
 * constructor, which splits the name into namespace and method, finds the object registered with
 * addJavascriptObject and invokes its annotated method by reflection. Async results return later
 * through a BridgeCompletionHandler that runs a page callback. callHandler numbers each
 * native-to-page call and keeps its OnReturnValue in handlerMap until returnValue matches the id
 * and delivers the value on the main thread. Scripts always run on the main thread and are skipped
 * once destroy has been called.
 */
package com.minonix.integrated.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * 带 JS 桥的 WebView（基于腾讯X5 WebView，无X5内核时为系统 WebView）
 *
 * JS -> 原生：页面调用 window._dsbridge.call("命名空间.方法名", '{"data":参数,"_dscbstub":"回调名"}')，
 * 同步返回 '{"code":0,"data":返回值}'。原生方法须有 @JavascriptInterface，形如
 * method(Object arg, CompletionHandler handler)（异步，结果经 window.回调名(值) 回给页面）
 * 或 Object method(Object arg)（同步）。参数 arg 是 org.json 的值（JSONObject、JSONArray、String、Number、Boolean 或 null）。
 * 原生 -> JS：callHandler 执行 window._handleMessageFromNative({method, callbackId, data})，
 * 页面用 window._dsbridge.returnValue('{"id":callbackId,"data":值,"complete":true}') 回传结果。
 */
public class DWebView extends WebView {
    /**
     * The page sees the bridge under this name, so it must match window._dsbridge in the page
     * script.
     */
    private static final String BRIDGE_NAME = "_dsbridge";
    /**
     * Callback names are placed straight into script text, so only plain identifiers are kept.
     * "cb_1" passes; "a.b" or "x();y" fails and leaves the callback null.
     */
    private static final Pattern JS_NAME = Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*");

    // 命名空间 -> 提供JS方法的对象，默认命名空间为 ""
    private final Map<String, Object> javaScriptNamespaceInterfaces = new ConcurrentHashMap<>();
    // callHandler 的 callbackId -> 等待 JS 返回值的回调
    private final Map<Integer, OnReturnValue<?>> handlerMap = new ConcurrentHashMap<>();
    /**
     * incrementAndGet makes ids start at 1 and stay unique when calls come from several threads.
     */
    private final AtomicInteger callID = new AtomicInteger(0);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by destroy and checked before each evaluation, which can run after a post from another
     * thread, so it is volatile for visibility.
     */
    private volatile boolean destroyed = false;

    public DWebView(Context context) {
        super(context);
        // JavaScript must be on, or the page cannot reach the bridge object.
        getSettings().setJavaScriptEnabled(true);
        // Registered in the constructor, so the bridge exists before any page is loaded.
        super.addJavascriptInterface(new JsBridge(), BRIDGE_NAME);
    }

    /**
     * 添加提供给 JS 调用的对象；namespace 为 null 时使用默认命名空间
     */
    public void addJavascriptObject(Object object, String namespace) {
        // A null namespace becomes "", the same key call uses for method names that have no dot.
        if (namespace == null) {
            namespace = "";
        }
        // A null object is ignored. A second object for the same namespace replaces the first.
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    /**
     * 调用 JS 注册的方法（无参数）
     */
    public <T> void callHandler(String method, OnReturnValue<T> handler) {
        callHandler(method, null, handler);
    }

    /**
     * 调用 JS 注册的方法，handler 收到 JS 的返回值（在主线程）
     */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        // An id is taken even when handler is null, so each message the page gets has a distinct
        // callbackId.
        int id = callID.incrementAndGet();
        // With no handler stored, returnValue finds nothing for this id and drops the page's
        // reply.
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        JSONArray data = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                // JSONObject.wrap turns arrays, collections, maps and boxed primitives into their
                // org.json forms.
                data.put(JSONObject.wrap(arg));
            }
        }
        try {
            JSONObject info = new JSONObject();
            info.put("method", method);
            info.put("callbackId", id);
            // data is sent as a string, not as an array, so the page must parse it. For example,
            // args {1, "a"} send "data":"[1,\"a\"]".
            info.put("data", data.toString());
            // The JSON object's text is also a valid JavaScript object literal, so it can be
            // passed directly as the call's argument.
            evaluateJavascriptOnMain("window._handleMessageFromNative(" + info + ");");
        } catch (JSONException e) {
            // Nothing was sent for this id, so its handler is removed to keep it from staying in
            // the map.
            handlerMap.remove(id);
            LogUtils.e("DWebView callHandler " + method, e);
        }
    }

    @Override
    public void destroy() {
        // Set before the queue is cleared, so any runnable already executing or still queued sees
        // it and skips evaluation.
        destroyed = true;
        handlerMap.clear();
        // Removes queued script runs and queued returnValue deliveries posted by this view.
        mainHandler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    // evaluateJavascript 只能在主线程执行；JS 接口方法运行在 JavaBridge 线程
    private void evaluateJavascriptOnMain(final String script) {
        // On the main thread the script is evaluated at once; other threads post it to the main
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (!destroyed) {
                evaluateJavascript(script, null);
            }
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed) {
                        evaluateJavascript(script, null);
                    }
                }
            });
        }
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    // org.json 的 NULL 转为 null
    private static Object unwrapNull(Object value) {
        // Without this, a JSON null would reach Java methods and handlers as JSONObject.NULL
        // rather than null.
        return value == JSONObject.NULL ? null : value;
    }

    // 带 @JavascriptInterface 的方法：异步 (Object, CompletionHandler) 优先，其次同步 (Object)
    private static Method findMethod(Object target, String name) {
        Method sync = null;
        // getMethods lists only public methods, inherited ones included. Parameter types must be
        // exactly Object, so a method taking String is not matched.
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(name) || !method.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            // A matching async signature wins at once, even if a sync overload of the same name
            // comes earlier.
            if (types.length == 2 && types[0] == Object.class && types[1] == CompletionHandler.class) {
                return method;
            }
            if (types.length == 1 && types[0] == Object.class) {
                sync = method;
            }
        }
        // Null when no annotated method has either signature.
        return sync;
    }

    /**
     * When data is null, wrap returns null and put leaves out the key, so result(0, null) is
     * {"code":0}.
     */
    private static String result(int code, Object data) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", code);
            ret.put("data", JSONObject.wrap(data));
        } catch (JSONException e) {
            LogUtils.e("DWebView result", e);
        }
        return ret.toString();
    }

    /**
     * 以 "_dsbridge" 注册到页面的桥对象
     */
    private class JsBridge {

        @JavascriptInterface
        public String call(String methodName, String argsJson) {
            if (methodName == null) {
                return result(-1, "method name is null");
            }
            String name = methodName.trim();
            String namespace = "";
            // lastIndexOf splits at the last dot, so "a.b.c" gives namespace "a.b" and method "c",
            // and "echo" uses namespace "".
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                return result(-1, "no javascript object for namespace \"" + namespace + "\"");
            }
            Method method = findMethod(target, name);
            if (method == null) {
                // The message quotes the untrimmed name the page sent.
                return result(-1, "no @JavascriptInterface method \"" + methodName + "\"");
            }
            Object arg = null;
            String callback = null;
            // Missing or blank arguments give a null arg and no callback.
            if (argsJson != null && !argsJson.trim().isEmpty()) {
                try {
                    JSONObject args = new JSONObject(argsJson);
                    arg = unwrapNull(args.opt("data"));
                    Object stub = unwrapNull(args.opt("_dscbstub"));
                    // A stub that is not a plain identifier is dropped without error. The call
                    // still runs, but its async results reach no callback.
                    if (stub instanceof String && JS_NAME.matcher((String) stub).matches()) {
                        callback = (String) stub;
                    }
                } catch (JSONException e) {
                    return result(-1, "bad arguments: " + e.getMessage());
                }
            }
            try {
                // 目标对象的类可以不是 public（例如页面内部类）
                method.setAccessible(true);
                // Async methods get {"code":0} at once; their real result arrives later through
                // the completion handler.
                if (method.getParameterTypes().length == 2) {
                    method.invoke(target, arg, new BridgeCompletionHandler(callback));
                    return result(0, null);
                }
                // A sync method's return value is wrapped into data, with the same null rule as
                // result.
                return result(0, method.invoke(target, arg));
            } catch (InvocationTargetException e) {
                // getCause unwraps the exception thrown inside the target method, and its text
                // goes back as data with code -1.
                LogUtils.e("DWebView call " + methodName, e.getCause());
                return result(-1, String.valueOf(e.getCause()));
            } catch (IllegalAccessException e) {
                LogUtils.e("DWebView call " + methodName, e);
                return result(-1, String.valueOf(e));
            }
        }

        @JavascriptInterface
        public void returnValue(String json) {
            final int id;
            final Object data;
            final boolean complete;
            try {
                JSONObject ret = new JSONObject(json);
                // id is required: if it is missing or not a number, getInt throws, and the reply
                // is logged and dropped.
                id = ret.getInt("id");
                data = unwrapNull(ret.opt("data"));
                // complete defaults to true, so a one-time reply does not need to set the flag.
                complete = ret.optBoolean("complete", true);
            } catch (JSONException | NullPointerException e) {
                LogUtils.e("DWebView returnValue " + json, e);
                return;
            }
            @SuppressWarnings("unchecked")
            final OnReturnValue<Object> handler = (OnReturnValue<Object>) (complete ? handlerMap.remove(id) : handlerMap.get(id));
            if (handler == null) {
                return;
            }
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    try {
                        // T is unchecked, so a handler typed for String may receive an Integer
                        // from org.json; that ClassCastException is logged here instead of
                        // reaching the main loop.
                        handler.onValue(data);
                    } catch (ClassCastException e) {
                        LogUtils.e("DWebView returnValue type of " + data, e);
                    }
                }
            });
        }
    }

    /**
     * 把异步方法的结果回给页面：执行 window.回调名(值)，complete 后删除该回调
     */
    private class BridgeCompletionHandler implements CompletionHandler<Object> {
        private final String callback;
        /**
         * Volatile, so once a final result is sent from one thread, sends on other threads see
         * completed and stop.
         */
        private volatile boolean completed = false;

        BridgeCompletionHandler(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean complete) {
            // Nothing is sent after completion, or when the page gave no valid callback name.
            if (completed || callback == null) {
                return;
            }
            if (complete) {
                completed = true;
            }
            String cb = "window." + callback;
            // For callback "cb1" and value "ok" this builds window.cb1 &&
            // window.cb1({"code":0,"data":"ok"}.data); the guard skips the call when the page has
            // no such function.
            String script = cb + " && " + cb + "(" + result(0, value) + ".data);";
            if (complete) {
                // Deleting the function after the final result keeps it from running again.
                script += "delete " + cb + ";";
            }
            evaluateJavascriptOnMain(script);
        }
    }
}
