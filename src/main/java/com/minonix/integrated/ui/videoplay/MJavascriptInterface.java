/*
 * Gives page scripts two callbacks that pass an image or video link to JumpUtils on the UI thread
 * of the held activity. The activity is needed even for images, because it provides the switch to
 * the UI thread.
 */
package com.minonix.integrated.ui.videoplay;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

/**
 * 网页中点击图片、视频的 JS 接口（注册名 imageClick / videoClick，见 ViewUitls.clickImageInWebView）
 * 页面调用 window.imageClick.openImage(src) 查看大图，window.videoClick.openVideo(src) 播放视频。
 */
public class MJavascriptInterface {
    private final Context context;
    private final Activity activity;
    private final WebView webView;

    public MJavascriptInterface(Context context, Activity activity) {
        this(context, activity, null);
    }

    public MJavascriptInterface(Context context, Activity activity, WebView webView) {
        this.context = context;
        this.activity = activity;
        this.webView = webView;
    }

    @JavascriptInterface
    public void openImage(final String imageUrl) {
        // JS 接口在 JavaBridge 线程回调，切回主线程跳转
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JumpUtils.goToPhotoBrowser(context, imageUrl);
            }
        });
    }

    @JavascriptInterface
    public void openVideo(final String videoUrl) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The player animates from webView. With the two-argument constructor webView is
                // null, so the player opens without that animation.
                JumpUtils.goToVideoPlayer(activity, videoUrl, webView);
            }
        });
    }
}
