/*
 * Receives calls made by the web page through the dsbridge bridge, where each call brings a
 * message object and a CompletionHandler used to answer the page. Most methods cast the message to
 * an org.json JSONObject and either read one string field or turn the whole text into a bean with
 * fastjson. They then forward the result, sometimes with the handler, to the JsApiListener given
 * at construction, which does the real work and replies later. getTokenForWeb and buttonBuyNow
 * instead answer the page at once without the listener. Failures are mostly caught and printed,
 * and then the page gets no reply.
 */
package com.minonix.integrated.js;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.minonix.integrated.R;
import com.minonix.integrated.dsbridge.CompletionHandler;
import com.minonix.integrated.resp.HttpEntitySK;
import com.minonix.integrated.resp.station.CameraOrAlbumOrVideo;
import com.minonix.integrated.resp.station.FilesDownLoadUrl;
import com.minonix.integrated.sys.Session;

import org.json.JSONObject;

/**
 * JsCallNative
 */
public class JsApi {
    /**
     * May be null; each forwarding method checks it, so a null listener turns those calls into
     * no-ops.
     */
    private JsApiListener jsApiListener;
    public JsApi(JsApiListener jsApiListener){
        this.jsApiListener = jsApiListener;
    }

    // 扫描识别二维码
    @JavascriptInterface
    public void scanQRCode(Object msg, CompletionHandler<String> handler) {
        try {
            // The cast expects the bridge to hand over a JSONObject. Any other type throws
            // ClassCastException, which is caught below, so the handler is never completed.
            JSONObject objectTest = (JSONObject)msg;
            String text = objectTest.toString();
            LogUtils.d("devlog-->" + "text--nomalString--msg-->" + text);
            // Going through the JSON text lets fastjson fill bean fields such as scanType by name.
            QRcodeWebBean bean = JSON.parseObject(text,QRcodeWebBean.class);
            LogUtils.json("devlog-->"+"执行扫描二维码--事件的json-->",bean);
            if(jsApiListener != null){
                jsApiListener.scanQRCode(bean,handler);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    // 显示或隐藏标题栏（暂无处理）
    @JavascriptInterface
    public void setToolbarShowOrHiden(Object msg, CompletionHandler<String> handler) {
    }
    // 标题栏返回按钮事件
    @JavascriptInterface
    public void setToolbarBackClick(Object msg, CompletionHandler<String> handler) {
        try {
            // A null message returns early, without a toast and without completing the handler.
            if(msg == null)return;
            JSONObject objectTest = (JSONObject)msg;
            if(objectTest == null)return;
            String text = objectTest.toString();
            LogUtils.d("devlog-->" + "text--nomalString--msg-->" + text);
            ToolBarBackBean bean = JSON.parseObject(text,ToolBarBackBean.class);
            LogUtils.json("devlog-->"+"标题事件的json-->",bean);
            if(jsApiListener != null){
                jsApiListener.setToolbarBackClick(bean,handler);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    // 执行各种打开前端Web表单
    @JavascriptInterface
    public void funOpenWeb(Object msg, CompletionHandler<String> handler) {
        try {
            JSONObject objectTest = (JSONObject)msg;
            // getString throws JSONException when "url" is absent; it is caught below and the
            // listener is not called.
            String url = objectTest.getString("url");
            if(jsApiListener != null){
                jsApiListener.funOpenNewWebView(url);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    // 执行定位获取经纬度
    @JavascriptInterface
    public void funLocaion(Object msg, CompletionHandler<String> handler) {
        try {
            if(jsApiListener != null){
                // The message is ignored; only the handler is passed on, so the listener answers
                // the page through it.
                jsApiListener.funLocaion(handler);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    // 执行退出登录
    @JavascriptInterface
    public void funLoginOut(Object msg, CompletionHandler<String> handler) {
        try {
            JSONObject objectTest = (JSONObject)msg;
            String message = objectTest.getString("message");
            if(jsApiListener != null){
                jsApiListener.funLoginOut(message);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    // Web设置文本按钮
    @JavascriptInterface
    public void setTextRightTopFormWeb(Object msg, CompletionHandler<String> handler){
        try {
            JSONObject objectTest = (JSONObject)msg;
            String text = objectTest.getString("text");
            if(jsApiListener != null){
                jsApiListener.setTextRight(text);
            }
        }catch(Exception e){
            // Unlike the other methods, the exception is wrapped and rethrown, so a missing "text"
            // key reaches the bridge caller instead of being swallowed.
            throw new RuntimeException(e);
        }
    }
    // 下载文件到本地
    @JavascriptInterface
    public void getFilesDownLoadUrl(Object msg, CompletionHandler<String> handler){
        try{
            if(msg != null){
                JSONObject objectTest = (JSONObject)msg;
                if(objectTest != null){
                    String text = objectTest.toString();
                    FilesDownLoadUrl bean = JSON.parseObject(text, FilesDownLoadUrl.class);
                    if(jsApiListener != null){
                        jsApiListener.filesDownLoad(bean,handler);
                    }
                }

            }else{
                // A null message is reported to the user with a toast here, where
                // setToolbarBackClick just returns.
                ToastUtils.showShort("响应出错-msg为空");
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    // 调起相机、相册或视频选择
    @JavascriptInterface
    public void setCameraOrAlbumOrVideo(Object msg, CompletionHandler<String> handler){
        try{
            if(msg != null){
                JSONObject objectTest = (JSONObject)msg;
                if(objectTest != null){
                    String text = objectTest.toString();
                    CameraOrAlbumOrVideo bean = JSON.parseObject(text, CameraOrAlbumOrVideo.class);
                    if(jsApiListener != null){
                        jsApiListener.setCameraOrAlbumOrVideo(bean,handler);
                    }
                }
            }else{
                ToastUtils.showShort(R.string.jstoasterror);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    // 将当前登录token返回给前端Web
    @JavascriptInterface
    public void getTokenForWeb(Object msg, CompletionHandler<String> handler) {
        // The token is read from the application Session on every call, so the page always gets
        // the current value, wrapped with code "2000" and msg "success".
        HttpEntitySK<String> dataTest = new HttpEntitySK<>();
        dataTest.setData(Session.get(Utils.getApp()).getToken());
        dataTest.setCode("2000");
        dataTest.setMsg("success");
        // Completes synchronously, so the page's callback fires before this method returns.
        handler.complete(JSON.toJSONString(dataTest));
    }

    @JavascriptInterface  //不加很有可能会失败
    public void buttonBuyNow(Object msg, CompletionHandler<String> handler) {
        ToastUtils.make().show("执行立即购买");
        // Concatenation uses the message's toString, so a JSONObject {"a":1} comes back as {"a":1}
        // [ asyn call].
        handler.complete(msg + " [ asyn call]");   // 立即购买
    }
}
