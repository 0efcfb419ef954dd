/*
 * Hosts one web page in a bridged WebView and serves the page's native requests. Bridge calls land
 * on MyJsApiListener, which moves to the UI thread and posts a Message to BetterHandlerInWebView.
 * That handler's switch loads URLs, draws progress, opens the file popup, starts location,
 * launches the scanner or rewrites the toolbar. getServerDatas picks the first URL from the
 * intent's flag extra, either directly or after a server lookup. Replies reach the page through
 * CompletionHandler fields kept per request kind and completed later from onActivityResult, the
 * location listener or an EventBus event, while page titles are cached per URL for the toolbar.
 */
package com.minonix.integrated.ui.usercenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.mbms.DownloadRequest;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.eralp.circleprogressview.CircleProgressView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebHistoryItem;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.minonix.integrated.constant.ConstantApi;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.dsbridge.CompletionHandler;
import com.minonix.integrated.dsbridge.DWebView;
import com.minonix.integrated.dsbridge.OnReturnValue;
import com.minonix.integrated.enumcon.FilesDownLoadUrlType;
import com.minonix.integrated.enumcon.ToolBarBackType;
import com.minonix.integrated.enumcon.ToolBarRefreshType;
import com.minonix.integrated.enumcon.UploadOrLoacalBase64;
import com.minonix.integrated.eventbus.EventBusQRCodeWebView;
import com.minonix.integrated.js.JsApi;
import com.minonix.integrated.js.JsApiListener;
import com.minonix.integrated.js.QRcodeWebBean;
import com.minonix.integrated.js.ToolBarBackBean;
import com.minonix.integrated.listener.AuthorityCallbackListener;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.location.LocService;
import com.minonix.integrated.permission.PermissionSetting;
import com.minonix.integrated.permission.RuntimeRationale;
import com.minonix.integrated.resp.HttpEntitySK;
import com.minonix.integrated.resp.station.CameraOrAlbumOrVideo;
import com.minonix.integrated.resp.station.FileSingleUpLoadBean;
import com.minonix.integrated.resp.station.FileUpLoadWebView;
import com.minonix.integrated.resp.station.FilesDownLoadUrl;
import com.minonix.integrated.resp.station.LatLng;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.rxbus.RxMiddleTitle;
import com.minonix.integrated.sys.Session;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.download.DownloadGroupActivity;
import com.minonix.integrated.ui.videoplay.MJavascriptInterface;
import com.minonix.integrated.ui.zxing.MyBGAQRCodeActivity;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.utils.DemoImage;
import com.minonix.integrated.utils.ViewUitls;
import com.minonix.integrated.views.ImageViewCustomPopup;
import com.minonix.integrated.views.ProgressView;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.entity.MultiMedia;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fills in the ErrorActivity hooks overridden below (content view, toolbar, views, data loading,
 * retry and back). It also listens to touches on the WebView so that a tap, unlike a drag, is
 * passed to image-click handling. Many fields are read both from page callbacks and from the
 * handler, so the setup order in onCreate matters.
 */
public class WebViewNormalActivity extends ErrorActivity implements View.OnTouchListener {

    @BindView(R.id.framelayoutwebviewnomal)
    FrameLayout frameLayoutWebviewNomal;//主布局父容器
    /**
     * Built in code by initViews rather than inflated, then added to the bound FrameLayout.
     * onDestroy destroys it and sets it to null, so any callback that can run later has to check
     * it for null first.
     */
    private DWebView mWebView;

    /**
     * Page title cache keyed by page URL. onPageFinished and onReceivedTitle fill it, and a later
     * title for the same URL overwrites the earlier one. onResume reads it with
     * openNewWebUrlAddress to restore the toolbar title.
     */
    private HashMap<String,String> hashMapTitle = new HashMap<>();//标题集合
    /**
     * Toolbar title taken from the "extra_webview_titlename" extra by processExtraData; it falls
     * back to "" when the extra is absent.
     */
    private String titleName = "";
    /**
     * Tag on RxMiddleTitle events. onReceivedTitle posts with it, and the subscriber in onCreate
     * ignores events carrying any other message value, so other users of the shared RxBus cannot
     * change this title by accident.
     */
    private final int RXBUS_MIDDLETITLE = 15;
    /**
     * Holds the RxBus title subscription and the zip chain that paces file uploads. onDestroy
     * clears it so neither keeps running against a destroyed activity.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();//rxjava
    /**
     * Reply channel for the page's camera/album/file request. setCameraOrAlbumOrVideo replaces it
     * on each call, and the two toJs methods complete it with the chosen files.
     */
    private CompletionHandler<String> completionHandler;
    private Tiny.FileCompressOptions compressOptions;
    private MaterialDialog materialDialogSubmit;// 上传
    /**
     * Shared "uploading" dialog for a whole batch. The first upload's doOnSubscribe creates it,
     * later uploads find it non-null, and method_upload_finished closes it and sets it to null
     * once every file in the batch has finished.
     */
    private MaterialDialog materialDialogLoadAdd;// 上传中
    public static final int FLAG_PHOTO_CAMERA = 0;//拍照
    public static final int FLAG_PHOTO_ALBUM_SELECTION = 1;//手机相册
    protected static final int REQUEST_CODE_CHOOSE = 2362;//图库返回值
    /**
     * Page-supplied options for the current file request. onActivityResult reads getUpload() from
     * it to choose between uploading to the server and converting to base64, so it is stored
     * before the popup that starts the picker is shown.
     */
    private CameraOrAlbumOrVideo cameraOrAlbumOrVideo;
    private BasePopupView basePopupViewImagePhoto;
    private BasePopupView popupViewConfirm;
    private ImageViewCustomPopup imageViewCustomPopupInsideCustomView;
    /**
     * Last location fix, kept as strings. The HANDLER_BDLOCATIONINFO case writes them, and
     * funLocaion answers the page at once with them when both latitude and longitude are
     * non-empty.
     */
    private String latitude_upLoad,longitude_upLoad,address_upLoad;
    /**
     * Notice id sent to the detail lookup. processExtraData sets it only when the jump-from extra
     * equals WEBVIEWFLAG_HOMETOP_NOTICE.
     */
    private String noticeId_upLoad;
    private MyJsApiListener myJsApiListener;
    /**
     * Selects where the first URL comes from in getServerDatas, and whether initToolBar adds a
     * close button (value 25). It is 0 when the extra is missing.
     */
    private int webViewFlag = 0;
    private String webViewFlagBack = "";
    private final String webViewFlagBackAccount = "";
    /**
     * Per-page error flag. onPageStarted resets it, onReceivedError sets it, and onPageFinished
     * reads it to choose between hiding the loading view and showing the network error view.
     */
    private boolean loadError = false;
    private Session mSession;
    private PermissionSetting mSetting;
    /**
     * Main-looper handler through which page-driven work is serialised. It is created in onCreate
     * before any code that posts to it, and onDestroy drops its pending messages.
     */
    private BetterHandlerInWebView handlerNomal;

    /**
     * Message codes, one per case in BetterHandlerInWebView.handleMessage. getServerDatas and
     * method_loadUrl post the literal values 202, 2123 and 2124, which equal HANDLER_NOMAL_FLAG,
     * HANDLER_TEXTURL_PRIVACY_POLICY and HANDLER_TEXTURL_USER_AGREEMENT, so changing these numbers
     * also means changing those call sites.
     */
    private final int HANDLER_NOMAL_FLAG = 202;
    private final int HANDLER_QCODE_FLAG = 2022;
    private final int HANDLER_PROGRESS_FLAG = 2122;
    private final int HANDLER_EXTRA_WEBVIEW_LOADURL = 2125;
    private final int HANDLER_TEXTURL_PRIVACY_POLICY = 2123;
    private final int HANDLER_TEXTURL_USER_AGREEMENT = 2124;
    private final int HANDLER_BDLOCATIONINFO = 2126;
    private final int HANDLER_SCROLLTO_TOP = 2127;
    private final int HANDLER_CAMERA_ALBUM_VIDEO = 2128;
    private final int HANDLER_OPEN_NEW_WEB = 2129;
    private final int HANDLER_TOOLBAR_BACKORREFRESH = 2130;
    private final int HANDLER_QRCODE_JUMP_SCANACTIVITY = 2131;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("itchen-->onCreate---onCreate---onCreate--onCreate--onCreate");
        // mActivityInstance is inherited. It is assigned before initViews because the JavaScript
        // interfaces and the permission and dialog helpers are all built from it.
        mActivityInstance = this;
        if (fileSingleUpLoadFiles_upLoad_to_server_hashMap == null){
            fileSingleUpLoadFiles_upLoad_to_server_hashMap = new ArrayList<>();
        }
        if (fileSingleUpLoadFiles_local_base64_hashMap != null){
            fileSingleUpLoadFiles_local_base64_hashMap = new ArrayList<>();
        }
        if (hashMapTitle == null){
            hashMapTitle = new HashMap<>();
        }
        // The handler must exist before initViews, processExtraData and gainDatas run, because the
        // URL loads and page callbacks post their work to it.
        if (handlerNomal == null){
            handlerNomal = new BetterHandlerInWebView(Looper.getMainLooper(),this);
        }
        // The listener is made before initViews, which hands it to JsApi. It captures whatever
        // toolbarHandler holds at this moment; the handler cases read the field itself and not
        // this captured value.
        myJsApiListener = new MyJsApiListener(toolbarHandler);
        // With adjust-resize, the keyboard shrinks the window so inputs in the page stay visible;
        // the keyboard is also hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initloading();//加载框显示
        initViews();
        // processExtraData must run before gainDatas, because getServerDatas branches on
        // webViewFlag and the notice lookup needs noticeId_upLoad.
        processExtraData();
        // Receives the titles that onReceivedTitle posts on RxBus and shows them in the toolbar.
        // An empty title clears the toolbar text instead of leaving the old one in place.
        mCompositeDisposable.add(RxBus.getInstance().toObserverable(RxMiddleTitle.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxMiddleTitle>() {
                    @Override
                    public void accept(RxMiddleTitle RxMiddleTitle) throws Exception {
                        if (RxMiddleTitle != null && RxMiddleTitle.getMessage() == RXBUS_MIDDLETITLE){
                            if (toolbarHandler != null){
                                if (!TextUtils.isEmpty(RxMiddleTitle.getContentString())){
                                    toolbarHandler.setTitle(RxMiddleTitle.getContentString());
                                }else {
                                    toolbarHandler.setTitle("");
                                }
                            }
                        }
                    }
                }));
        // Used to open the permission settings prompt when the user has denied location or camera
        // and storage permissions for good.
        mSetting = new PermissionSetting(this);
        //用于显示原尺寸压缩过的图片，此属性保留原始图片属性，如像素深度、透明度等
        compressOptions = new Tiny.FileCompressOptions();
        compressOptions.config = Bitmap.Config.ARGB_8888;

        // Starts the first load, or shows the network error view when the device is offline.
        gainDatas();
        //百度地图设置同意隐私政策
        initBaiduMapSDK();
        // The guard prevents a second registration, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(WebViewNormalActivity.this);//EventBus 注册
        }
    }

    private void initBaiduMapSDK() {
        // Records privacy consent on the location client at creation, before method_locOption
        // builds any LocService.
        LocationClient.setAgreePrivacy(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //重写父级方法
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * 查询并加载WebView
     */
    private void findWebView() {
        // Installs the page clients on the current WebView. It runs from initViews and again from
        // onClickNodata on retry; each call replaces the clients set before.
        if (mWebView != null){
            mWebView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    //当前WebView加载s
                    if (Build.VERSION.SDK_INT < 26){//8.0以下
                        if (!TextUtils.isEmpty(s)){
                            webView.loadUrl(s);
                        }else {
                            netWorkError();
                        }
                        return true;
                    }
                    return false;
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    //HTTPS证书校验失败时不继续加载
                    sslErrorHandler.cancel();
                }

                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                    //WebView开始加载页面时回调
                    super.onPageStarted(webView, s, bitmap);
                    // The flag is reset for each new page so that an error on an earlier page
                    // cannot make this page look failed.
                    loadError = false;
                    // Network image loading is switched on at both the start and the end of each
                    // page, so page images load whatever state the settings left it in.
                    mWebView.getSettings().setBlockNetworkImage(false);
                    LogUtils.d("itchen--界面加载开始--onPageStarted--->" + s);
                }

                @Override
                public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    loadError = true;
                }

                @Override
                public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
                    //网页中跳转其他页面时都会回调
                    super.doUpdateVisitedHistory(webView, s, b);
                }

                @Override
                public void onPageFinished(WebView webView, String s) {
                    //在WebView加载结束时回调到此方法
                    super.onPageFinished(webView, s);
                    mWebView.getSettings().setBlockNetworkImage(false);
                    // Remembers the last finished URL so that onResume can look up its cached
                    // title.
                    openNewWebUrlAddress = s;
                    if (hashMapTitle != null){
                        hashMapTitle.put(s,webView.getTitle());
                    }
                    // Insert the token into the page when a page of the server host is loaded.
                    if (isTokenPageAllowed(s)) {
                        // The session token is spliced into a single-quoted JavaScript string and
                        // written to the page's localStorage. The null callback means the script's
                        // result is ignored.
                        webView.evaluateJavascript("window.localStorage.setItem('token','" + mSession.getToken() + "');", null);
                    }
                    loadingGone();

                    // With no error recorded since onPageStarted, the loading view is hidden;
                    // otherwise the network error view replaces the page.
                    if (!loadError) {
                        loadingGone();
                    } else {
                        netWorkError();
                    }
                }
            });
            mWebView.setWebChromeClient(webChromeClient);
        }
    }

    /**
     * Allows the token only when the page host matches the host of the public URL prefix, ignoring
     * case. For example, hosts "App.Host" and "app.host" match. An empty page URL, or a URL with
     * no host, returns false.
     */
    private boolean isTokenPageAllowed(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        String pageHost = Uri.parse(pageUrl).getHost();
        String serverHost = Uri.parse(NetworkManager.getInstance().getPublic_url_prefix()).getHost();
        return pageHost != null && pageHost.equalsIgnoreCase(serverHost);
    }

    /**
     * Thin top bar that initViews adds as a child of the WebView. HANDLER_PROGRESS_FLAG updates it
     * and hides it at 100.
     */
    private ProgressView progressView;// 顶部进度条
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;//进度条

    @Override
    protected int getContentViewId() {
        try{
            // Turns on hardware acceleration for the window before the layout is returned. The SDK
            // string is parsed as an int, and any parse error is logged and skipped, so the layout
            // id is returned either way.
            if (Integer.parseInt(android.os.Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.layout.activity_web_view_normal;
    }

    private ToolbarHelper toolbarHandler;
    @Override
    protected void initToolBar(ToolbarHelper toolbarHandler) {
        // The intent is read again here so that titleName and webViewFlag are current before they
        // are used for the title and the close button.
        processExtraData();//刷新标题
        this.toolbarHandler = toolbarHandler;
        toolbarHandler.setTitle(titleName);
        toolbarHandler.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow takes the same route as the hardware back key when there
                // is no history: hide the keyboard, then go back in the WebView or finish.
                checkWebBack();
            }
        });

        // Flag 25 is the same value getServerDatas treats as the privacy-policy page. Only that
        // mode gets a close button, and it finishes the activity directly instead of stepping back
        // through history.
        if (webViewFlag == 25){
            toolbarHandler.setLayoutClose(true,"", new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    KeyboardUtils.hideSoftInput(WebViewNormalActivity.this);//关闭输入法
                    ActivityUtils.finishActivity(WebViewNormalActivity.this);
                }
            });
        }else {
            toolbarHandler.setLayoutClose(false,"",null);
        }

        // Both branches hide the right-hand button here. The page can show right-hand text later
        // through setTextRight, which reaches the HANDLER_SCROLLTO_TOP case.
        if (webViewFlag == 24){
            toolbarHandler.setLayoutRight(false, 0, "", null);
        }else {
            toolbarHandler.setLayoutRight(false, 0, "", null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("itchen-->onResume--onResume--onResume--onResume--onResume");
        // The session is refreshed on every resume. onPageFinished reads it to insert the token,
        // so a token that changed while the screen was away is used on the next page.
        mSession = Session.get(this);
        if (mWebView != null){
            mWebView.onResume();
        }
        // Restores the title of the last finished page, for example after returning from the
        // scanner or another web screen.
        if (openNewWebUrlAddress != null){
            if (toolbarHandler != null && hashMapTitle != null){
                toolbarHandler.setTitle(hashMapTitle.get(openNewWebUrlAddress));
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("itchen-->---onNewIntent---onNewIntent---onNewIntent---onNewIntent---onNewIntent---onNewIntent");
        // setIntent makes processExtraData read the new extras. Only the title and flags are
        // refreshed here; no new URL is loaded.
        setIntent(intent);
        processExtraData();//刷新标题
    }

    /**
     * 得到上一个容器的传递值
     */
    private int jumpFromFlag;
    /**
     * getInt returns 0 for missing keys, so an intent without flags leaves jumpFromFlag and
     * webViewFlag at 0.
     */
    private void processExtraData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            jumpFromFlag = bundle.getInt("extra_jumpfrom_where");
            titleName = bundle.getString("extra_webview_titlename", "");
            webViewFlag = bundle.getInt("extra_webview_flag");
            if (jumpFromFlag == ExtraValue.WEBVIEWFLAG_HOMETOP_NOTICE){
                noticeId_upLoad = bundle.getString("extra_webview_noticeid");
            }
        }
    }

    //屏幕方向变化
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //切换到横屏
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                //切换到竖屏
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Position of the last ACTION_DOWN, in dp, which ACTION_UP compares against.
     */
    float x = 0, y = 0;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //区分点击与滑动，点击时处理网页中的图片
        float screenDensity = ScreenUtils.getScreenDensity();
        float x1 = event.getX() / screenDensity;
        float y1 = event.getY() / screenDensity;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x = x1;
            y = y1;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x2 = x1;
            float y2 = y1;
            if (Math.abs(x2 - x) < (10.0 / screenDensity) && Math.abs(y2 - y) < (10.0 / screenDensity)) {
                // 没有滑动, 是点击
                ViewUitls.clickImageInWebView(x1, y1, mWebView);
            }
        }
        // Returns false so the WebView still receives the event and handles scrolling and link
        // clicks itself.
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.d("itchen-->itchen--->WebGoodDetaillActivity--onStop");
    }

    /**
     * 接收扫码结果并回传给H5
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadQRcodeResult(EventBusQRCodeWebView eventBusQRCodeWebView) {
        // Only message 153 is treated as a scan result for the page. An empty result still
        // completes the stored handler, with data "" and code "2000", so the page's pending scan
        // call gets an answer either way.
        if (eventBusQRCodeWebView != null){
            if (eventBusQRCodeWebView.getMessage() == 153){
                if (completionHandler_QRcode != null){
                    if (!TextUtils.isEmpty(eventBusQRCodeWebView.getValueContent())){
                        HttpEntitySK httpEntitySK = new HttpEntitySK();
                        httpEntitySK.setData(eventBusQRCodeWebView.getValueContent());
                        httpEntitySK.setCode("2000");
                        httpEntitySK.setMsg("success");
                        completionHandler_QRcode.complete(JSON.toJSONString(httpEntitySK));
                    }else {
                        ToastUtils.showShort("上传扫码结果为空值~");
                        HttpEntitySK httpEntitySK = new HttpEntitySK();
                        httpEntitySK.setData("");
                        httpEntitySK.setCode("2000");
                        httpEntitySK.setMsg("success");
                        completionHandler_QRcode.complete(JSON.toJSONString(httpEntitySK));
                    }
                }else {
                    LogUtils.d("itchen-->completionHandler_QRcode--是空的--" );
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("itchen-->itchen--->WebGoodDetaillActivity--onDestroy");
        //移除存储的顶部网址
        MMKV.defaultMMKV().removeValueForKey("topurl");

        // Clears the stored coordinates so no fix from this screen is reused.
        if (!TextUtils.isEmpty(latitude_upLoad)){
            latitude_upLoad = "";
        }
        if (!TextUtils.isEmpty(longitude_upLoad)){
            longitude_upLoad = "";
        }
        // The location service is stopped and its listener unregistered before the references are
        // dropped, so no fix arrives afterwards and posts to a handler that is going away.
        if (locService != null){
            // 百度定位
            locService.stop();
            locService.unregisterListener(myWebViewBDAbstractLocationListener);
            locService = null;
        }
        if (myWebViewBDAbstractLocationListener != null){
            myWebViewBDAbstractLocationListener = null;
        }

        if (basePopupViewImagePhoto != null){
            basePopupViewImagePhoto.destroy();
        }

        loadError = false;
        webViewFlag = 0;
        webViewFlagBack = "";
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }

        if (mSetting != null) {
            mSetting = null;
        }
        if (toolbarHandler != null){
            toolbarHandler = null;
        }
        if (mRequest != null){
            mRequest = null;
        }

        // Pending loads, progress updates and location messages are removed before the WebView is
        // torn down, so none of them runs against a destroyed view.
        if (!ObjectUtils.isEmpty(handlerNomal)) {
            handlerNomal.removeCallbacksAndMessages(null);
            handlerNomal = null;
        }
        if (frameLayoutWebviewNomal != null) {
            frameLayoutWebviewNomal = null;
        }
        if (progressView != null) {
            progressView = null;
        }
        if (mCircleProgressView != null) {
            mCircleProgressView = null;
        }

        if (frameLayoutWebviewNomal != null){
            frameLayoutWebviewNomal.removeAllViews();
        }
        CommUtils.checkMaterialDialog(materialDialogSubmit);
        // Teardown order: detach the WebView from its parent, stop loading, load an empty
        // document, turn off JavaScript, clear history and child views, hide it, then destroy it.
        // Destroying last means nothing is still attached or loading when the view is released.
        ViewParent parent = mWebView.getParent();
        if (parent != null){
            ((ViewGroup)parent).removeView(mWebView);
        }
        mWebView.stopLoading();
        mWebView.loadDataWithBaseURL(null,"","text/html", "utf-8",null);
        mWebView.getSettings().setJavaScriptEnabled(false);
        mWebView.clearHistory();
        mWebView.clearView();
        mWebView.removeAllViews();
        mWebView.setVisibility(View.GONE);
        mWebView.destroy();
        mWebView = null;

        // Dropping the reply handlers means a scan result or location fix that arrives late finds
        // nothing to complete.
        if (completionHandler_QRcode != null){
            completionHandler_QRcode = null;
        }
        if (completionHandler_location != null){
            completionHandler_location = null;
        }

        // Unregistered last, after the WebView is gone, so no scan event can be delivered to a
        // half-destroyed screen.
        EventBus.getDefault().unregister(this);//EventBus 取消注册
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWebView != null){
            mWebView.onPause();
        }
    }

    @Override
    public void onClickNodata(final View view) {
        // Retry from the error view works only when connected. It reinstalls the page clients and
        // runs the URL selection again.
        if (NetworkUtils.isConnected()) {
            findWebView();//重新设置Webview
            gainDatas();
        }
    }

    @Override
    public void initViews() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mCircleProgressView.setTextEnabled(true);
        mCircleProgressView.setStartAngle(45.0F);
        // The circular indicator starts at 10 and is moved by HANDLER_PROGRESS_FLAG until the page
        // reaches 100.
        mCircleProgressView.setProgress(10.0F);
        mWebView = new DWebView(this);
        progressView = new ProgressView(this);
        //顶部进度条高度2dp
        int progressHeight = (int) (getResources().getDisplayMetrics().density * 2.0F + 0.5F);
        progressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, progressHeight));
        progressView.setColor(Color.parseColor("#31CE15"));
        progressView.setProgress(10);
        // Adding the bar as a child of the WebView places it over the top edge of the web content
        // instead of in the surrounding layout.
        mWebView.addView(progressView);
        mWebView.requestFocus();
        try {
            // The extension can be null, so scrollbars and video parameters are applied only when
            // it exists. Any failure is logged and the setup goes on without them.
            if (mWebView.getX5WebViewExtension() != null) {
                mWebView.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
                mWebView.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
                //X5视频播放参数
                Bundle videoParams = new Bundle();
                videoParams.putBoolean("standardFullScreen", false);
                videoParams.putBoolean("supportLiteWnd", false);
                videoParams.putInt("DefaultVideoScreen", 2);
                mWebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", videoParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommUtils.setWebViewX5(mWebView, 0);
        mWebView.getSettings().getUserAgentString();
        // The default user agent is kept and prefixed with "minonix/", so the page can tell it is
        // running inside the app.
        mWebView.getSettings().setUserAgentString("minonix/" + mWebView.getSettings().getUserAgentString());
        // Exposes JsApi with no namespace; its calls are forwarded to myJsApiListener, which is
        // why that listener is built in onCreate before this method runs.
        mWebView.addJavascriptObject(new JsApi(myJsApiListener), null);
        // Two more page-visible objects, named imageClick and videoClick; the video one also
        // receives the WebView.
        mWebView.addJavascriptInterface(new MJavascriptInterface(mActivityInstance, mActivityInstance), "imageClick");
        mWebView.addJavascriptInterface(new MJavascriptInterface(mActivityInstance, mActivityInstance, mWebView), "videoClick");
        mWebView.setOnTouchListener(this);
        if (frameLayoutWebviewNomal != null) {
            frameLayoutWebviewNomal.setVerticalFadingEdgeEnabled(false);
            frameLayoutWebviewNomal.setVerticalScrollBarEnabled(false);
            frameLayoutWebviewNomal.setHorizontalScrollBarEnabled(false);
            // The WebView fills the bound container. If the binding is null, the view is created
            // but not attached.
            frameLayoutWebviewNomal.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // Installed only after the WebView exists, because findWebView does nothing when mWebView
        // is null.
        findWebView();
    }

    @Override
    public void gainDatas() {
        // Offline starts show the error view straight away, without trying a load.
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            netWorkError();
        }
    }

    /**
     * 得到服务器数据
     */
    private void getServerDatas() {
        // Chooses the first URL from webViewFlag. Listed flags load the "extra_webview_loadurl"
        // extra as is, the bulletin flag asks the server for the notice's URL, and 25 and
        // WHAT_TEXTAGREEMENTURL load built-in policy pages. Any other flag, or an intent with no
        // extras, loads nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (webViewFlag == ExtraValue.WEBVIEWFLAG_HOMETOP_NOTICE ||
                    webViewFlag == ExtraValue.INDEXTZDY_PATH_QYX ||
                    webViewFlag == ExtraValue.INSURANCESERVICECHILD_PATH_BDPG ||
                    webViewFlag == ExtraValue.INSURANCESERVICECHILD_PATH_LPBZ ||
                    webViewFlag == ExtraValue.INSURANCESERVICECHILD_PATH_BXDD ||
                    webViewFlag == ExtraValue.INSURANCESERVICECHILD_PATH_BXCP ||
                    webViewFlag == ExtraValue.FINANCIALSERVICECHILD_PATH_JDGZ ||
                    webViewFlag == ExtraValue.INDEXWORKBENCH_PATH_PERFORMANCE ||
                    webViewFlag == ExtraValue.INDEXWORKBENCH_PATH_POLLING ||
                    webViewFlag == ExtraValue.INDEXTZDY_PATH_QYX ||
                    webViewFlag == ExtraValue.INDEXTZDY_PATH_XCDY ||
                    webViewFlag == ExtraValue.INDEXTZDY_PATH_WQYX ||
                    webViewFlag == ExtraValue.INDEXTZDY_PATH_CLZDY ||
                    webViewFlag == ExtraValue.INDEXTZDY_PATH_ZFJL ||
                    webViewFlag == ExtraValue.INDEXTZDY_PATH_TZRW ||
                    webViewFlag == ExtraValue.INDEXXJ_PATH_XJJL ||
                    webViewFlag == ExtraValue.INDEXXJ_PATH_YYXJ ||
                    webViewFlag == ExtraValue.INDEXXJ_PATH_FXXJ ||
                    webViewFlag == ExtraValue.INDEXXJ_PATH_BXXZ ||
                    webViewFlag == ExtraValue.INDEXWORKBENCH_PATH_TZRW ||
                    webViewFlag == ExtraValue.STATEMENTPATHTYPE_PATH_RBTJ ||
                    webViewFlag == ExtraValue.STATEMENTPATHTYPE_PATH_XZRB ||
                    webViewFlag == ExtraValue.STATEMENTPATHTYPE_PATH_GRYJ ||
                    webViewFlag == ExtraValue.STATEMENTPATHTYPE_PATH_XZYJ ||
                    webViewFlag == ExtraValue.STATEMENTPATHTYPE_PATH_FWZTJ ||
                    webViewFlag == ExtraValue.STATEMENTPATHTYPE_PATH_FWZYJ ||
                    webViewFlag == ExtraValue.STATEMENTPATHTYPE_PATH_XJTJ ||
                    webViewFlag == ExtraValue.STATEMENTPATHTYPE_PATH_YJFX ||
                    webViewFlag == ExtraValue.INDEXWORKBENCH_PATH_PXFN ||
                    webViewFlag == ExtraValue.INDEXWORKBENCH_PATH_XZYJ ||
                    webViewFlag == ExtraValue.WEBVIEWFLAG_OPEN_NEW_ONE_WEBVIEW ||
                    webViewFlag == ExtraValue.INDEXXJ_PATH_SGXT ||
                    webViewFlag == ExtraValue.ISFRAME_YES ||
                    webViewFlag == ExtraValue.WEBVIEWFLAG_USERCENTER_APP_HELP) {
                // The URL is posted without a check; the handler case shows the error view when it
                // is null or empty.
                String urlAddress = bundle.getString("extra_webview_loadurl");
                sendMsg(handlerNomal,HANDLER_EXTRA_WEBVIEW_LOADURL,urlAddress);
            }else if(webViewFlag == ExtraValue.WEBVIEWFLAG_BULLETIN){
                // 通知详情
                AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();//上传失败日志
                // Describes this request for ResponseTransformer, which receives it together with
                // the listener: the what value 32, the path, the method, an empty parameter map
                // and whether the user gets a toast.
                addLogUpLoadInfo.setActivity(mActivityInstance);
                addLogUpLoadInfo.setWhat(32);
                addLogUpLoadInfo.setUrlPath("/system/notice/getDetailByNoticeId/");
                addLogUpLoadInfo.setRequestMethod("POST");
                addLogUpLoadInfo.setToastToUser(true);
                HashMap<String, Object> paramHashMap = new HashMap<>();
                addLogUpLoadInfo.setHashMapParameter(paramHashMap);

                // bindUntilEvent(DESTROY) ends the request when the activity is destroyed, so a
                // late reply cannot load into a destroyed WebView. noticeId_upLoad is filled only
                // for the home-top notice jump.
                NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                        .getDetailByNoticeId(NetworkManager.getInstance().getBeforeSwitchUrl(),noticeId_upLoad)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(new ResponseTransformer<>(addLogUpLoadInfo,
                                new ApiRequestSubListener<String>(ConstantApi.IS_ACTIVITY_ITSELF, this){
                                    @Override
                                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String errData) {
                                        super.handlerSomeThingNotSuccessDataForItSelf(code, msg, errData);
                                    }
                                }
                        ))
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String url) throws Exception {
                                // The server returns the page URL itself. An empty value shows the
                                // error view together with a retry toast.
                                if (!TextUtils.isEmpty(url)) {
                                    method_loadUrl(url);
                                }else{
                                    netWorkError();
                                    ToastUtils.showShort("网络不给力，请稍后重试");
                                }
                            }
                        }, new ErrorConsumer() {
                            @Override
                            protected void error(ApiException e) {
                            }
                        });
            } else{
                // The literal codes 2123 and 2124 equal HANDLER_TEXTURL_PRIVACY_POLICY and
                // HANDLER_TEXTURL_USER_AGREEMENT. The agreement URL is the server prefix plus a
                // fixed page path, with the app name as a query value.
                if (webViewFlag == 25){
                    //隐私政策地址
                    sendMsg(handlerNomal,2123,"https://wxapp.example/vue/privacyProtocolGJ?name=" + AppUtils.getAppName());
                }else if (webViewFlag == ExtraValue.WHAT_TEXTAGREEMENTURL){
                    //用户协议地址
                    sendMsg(handlerNomal,2124,NetworkManager.getInstance().getPublic_url_prefix() + "app/html/agreement/agreementPage.html?name=" + AppUtils.getAppName());
                }
            }
        }
    }

    /**
     * 要加载的地址
     */
    private void method_loadUrl(final String _url) {
        // 202 equals HANDLER_NOMAL_FLAG. Posting through the handler keeps loadUrl on the main
        // looper, whatever thread the caller is running on.
        sendMsg(handlerNomal,202,_url);
    }


    /**
     * 检查webview是否还有前一个页面，有就返回到前一个页面，没有就finish
     */
    private void checkWebBack() {
        // Hides the keyboard first so that the back step does not leave it open over the previous
        // page or screen.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            //关闭输入法
            KeyboardUtils.hideSoftInput(this);
        }
        methodBack();
    }


    private AlertView mAlertView;

    /**
     * 返回键处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // method_title runs before goBack, so it reads the title of the page being left; the new
        // page's title arrives later through onReceivedTitle. Stepping back in history consumes
        // the key, and the activity is kept.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //设置顶部标题
            method_title();
            CommUtils.checkDialog(mAlertView);
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
            //检查webview是否还有前一个页面，有就返回到前一个页面，没有就finish
            checkWebBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Works on a copy of the back/forward list and stops quietly if the list, the current item or
     * the toolbar is missing.
     */
    private void method_title() {
        if (mWebView != null){
            WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
            if (webBackForwardList != null){
                WebHistoryItem webHistoryItem = webBackForwardList.getCurrentItem();
                if (webHistoryItem != null){
                    if (toolbarHandler != null){
                        toolbarHandler.setTitle(webHistoryItem.getTitle());
                    }
                }
            }
        }
    }

    /**
     * 与onKeyDown对应
     */
    @Override
    public void methodBack() {
        LogUtils.d("itchen-->--methodBack--methodBack--methodBack--methodBack");
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }

        if (mWebView != null) {
            //设置顶部标题
            method_title();
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                ActivityUtils.finishActivity(this);
            }
        } else {
            ActivityUtils.finishActivity(this);
        }
    }

    /**
     * zxy压缩
     */
    private void fillImagesLogic(final int index, final String path) {
        // Compresses the file at path with the ARGB_8888 options set in onCreate; the outcome is
        // delivered to the callback.
        Tiny.getInstance().source(path).asFile().withOptions(compressOptions).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
            }
        });
    }

    /**
     * One map per file uploaded in the current batch, with the keys file_name, file_path_local,
     * file_path_server, file_url_server and file_upload. The base64 list below uses the same keys,
     * with an empty server path and a data URL as file_url_server.
     */
    private ArrayList<HashMap<String,Object>> fileSingleUpLoadFiles_upLoad_to_server_hashMap = new ArrayList<>();
    private ArrayList<HashMap<String,Object>> fileSingleUpLoadFiles_local_base64_hashMap = new ArrayList<>();
    /**
     * Counts finished uploads in the current batch, whether they succeeded or failed; it is reset
     * to 0 when a new batch starts.
     */
    private int uploadFinishedCount = 0;

    /**
     * Closes the batch when the count reaches the number of files and hands the collected list to
     * the popup. For example, with 3 files where one fails, the count goes 1, 2, 3; at 3 the
     * dialog closes and the popup receives the 2 successful entries.
     */
    private void method_upload_finished(int filesSize) {
        uploadFinishedCount++;
        if (uploadFinishedCount >= filesSize) {
            CommUtils.checkMaterialDialog(materialDialogLoadAdd);
            materialDialogLoadAdd = null;
            if (imageViewCustomPopupInsideCustomView != null){
                imageViewCustomPopupInsideCustomView.setListForUpLoad(fileSingleUpLoadFiles_upLoad_to_server_hashMap);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("itchen-->onActivityResult--onActivityResult---onActivityResult--onActivityResult");
        // Only a successful return from the picker (REQUEST_CODE_CHOOSE) is handled. A true
        // "extra_result_apply" means photos or videos; false means a plain file list.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                LogUtils.d("itchen-->--onActivityResult--requestCode--的值内容-->" + requestCode);
                boolean isApplied = data.getBooleanExtra("extra_result_apply", false);
                if (isApplied) {
                    //处理图片+视频
                    ArrayList<MultiMedia> outputList = MultiMediaSetting.obtainMultiMediaResult(data);
                    LogUtils.d("itchen-->--onActivityResult--的值内容-->" + outputList);
                    if (outputList == null) {
                        return;
                    }
                    if (imageViewCustomPopupInsideCustomView != null){
                        imageViewCustomPopupInsideCustomView.imagesAndVideos(outputList);
                    }
                } else {
                    //处理文件
                    // 获取的文件集合
                    List<LocalFile> localFileList = MultiMediaSetting.obtainLocalFileResult(data);
                    // Paths that are empty are left out, so the count used for finishing the batch
                    // covers only real files.
                    ArrayList<String> localFileList_upload = new ArrayList<>();
                    for (LocalFile localFile : localFileList) {
                        if (!TextUtils.isEmpty(localFile.getPath())) {
                            localFileList_upload.add(localFile.getPath());
                        }
                    }

                    //给当前对话框增加状态数据&&开启上传服务器逻辑
                    if (imageViewCustomPopupInsideCustomView != null){
                        imageViewCustomPopupInsideCustomView.addLocalFileStartUpload(localFileList);
                    }

                    //上传到服务器还是转成本地base64
                    if (cameraOrAlbumOrVideo.getUpload() == UploadOrLoacalBase64.TYPE_UPLOAD.getValue()){
                        //选择完文件路径集合、
                        uploadFinishedCount = 0;
                        // Each path is paired with one tick of a 200 ms interval, so uploads start
                        // one by one. Path 0 goes at about 200 ms with tick 0, path 1 at about 400
                        // ms with tick 1, and so on. The zip completes once the path list runs
                        // out, which also ends the interval.
                        Observable<String> valueForFlowable = Observable.fromIterable(localFileList_upload).subscribeOn(AndroidSchedulers.mainThread());
                        //每200ms发射一个序号，与文件路径配对后依次上传
                        Observable<Long> secondForFlowable= Observable.interval(200, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread());
                        mCompositeDisposable.add(
                                Observable.zip(valueForFlowable, secondForFlowable, new BiFunction<String,Long, String>() {
                                    @Override
                                    public String apply(String str, Long intValue) {
                                        // Packs tick and path into one string as "tick#path". Both
                                        // sequences start at 0, so the tick equals the file's
                                        // position in the list.
                                        return intValue + "#" + str;
                                    }
                                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Throwable {
                                        if (!TextUtils.isEmpty(s)){
                                            // Splitting with a limit of 2 keeps any '#' inside the
                                            // path. For example, "1#/a#b.jpg" gives "1" and
                                            // "/a#b.jpg".
                                            String[] allCharForComment = s.split("#", 2);
                                            if (allCharForComment != null){
                                                String position_Index = allCharForComment[0];
                                                String filePathLocal_Index = allCharForComment[1];
                                                // The list size is passed on so that every upload
                                                // knows when the whole batch is done.
                                                method_single_image_addSubmit_upLoad(Integer.parseInt(position_Index),filePathLocal_Index,localFileList_upload.size());
                                            }
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Throwable {

                                    }
                                })
                        );
                    }else if (cameraOrAlbumOrVideo.getUpload() == UploadOrLoacalBase64.TYPE_BASE64.getValue()){
                        //base64转换文件
                        if (!localFileList_upload.isEmpty()){
                            // Runs synchronously on the main thread, one file after another. Every
                            // file gets the same "data:image/png;base64," prefix.
                            for (String eachString:localFileList_upload){
                                String fileNameTxt = CommUtils.valueStringSplit(eachString);
                                String imgBase64 = DemoImage.imageToBase64(eachString);
                                FileUpLoadWebView fileUpLoadWebView = new FileUpLoadWebView();
                                fileUpLoadWebView.setFileName(fileNameTxt);
                                fileUpLoadWebView.setUrl("data:image/png;base64,"+imgBase64);

                                HashMap<String,Object> hashMap = new HashMap<>();
                                hashMap.put("file_name",CommUtils.valueStringSplit(eachString));
                                hashMap.put("file_path_local", eachString);
                                hashMap.put("file_path_server", "");
                                hashMap.put("file_url_server", ("data:image/png;base64," + imgBase64));
                                hashMap.put("file_upload",fileUpLoadWebView);
                                if (fileSingleUpLoadFiles_local_base64_hashMap != null){
                                    fileSingleUpLoadFiles_local_base64_hashMap.add(hashMap);
                                }
                            }

                            if (imageViewCustomPopupInsideCustomView != null){
                                // The popup receives the whole accumulated list;
                                // method_setCameraOrAlbumOrVideo empties it when the next popup
                                // opens.
                                imageViewCustomPopupInsideCustomView.setListForLocalBase64(fileSingleUpLoadFiles_local_base64_hashMap);
                            }
                        }
                    }
                }
            }
        }else {
            LogUtils.d("itchen-->不是--RESULT_OK---requestCode--的值内容--" );
        }
    }

    /**
     * 关闭弹窗
     */
    public void dismiss_fileSingleUpLoadToJs_dialog() {
        if (imageViewCustomPopupInsideCustomView != null){
            imageViewCustomPopupInsideCustomView.dismiss();
        }
        if (basePopupViewImagePhoto != null){
            basePopupViewImagePhoto.dismiss();
        }
        if (fileSingleUpLoadFiles_upLoad_to_server_hashMap != null && !fileSingleUpLoadFiles_upLoad_to_server_hashMap.isEmpty()){
            fileSingleUpLoadFiles_upLoad_to_server_hashMap.clear();
        }
    }

    /**
     * 上传图片到服务器逻辑
     */
    private void method_single_image_addSubmit_upLoad(final int indexPosition, final String _filePathLocal, final int filesSize) {
        HashMap<String, Object> hashMapParameter = new HashMap<>();
        hashMapParameter.put("file", _filePathLocal);

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(73);
        addLogUpLoadInfo.setUrlPath("/common/minio/upload");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMapParameter);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(_filePathLocal);
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/*"));
        builder.addFormDataPart("file", file.getName(), requestBody);

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .uploadSingle(NetworkManager.getInstance().getBeforeSwitchUrl(),builder.build())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo,
                        new ApiRequestSubListener<FileSingleUpLoadBean>(){
                            @Override
                            public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String errData) {
                                super.handlerSomeThingNotSuccessDataForItSelf(code, msg, errData);
                                // A failed upload closes the batch dialog and shows the server's
                                // error text, or a generic upload-failed string when that text is
                                // empty.
                                CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                                if (!TextUtils.isEmpty(errData)) {
                                    ToastUtils.showShort(errData);
                                }else{
                                    ToastUtils.showShort(StringUtils.getString(R.string.uploaderrorstring));
                                }
                            }

                        }
                ))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Creates the dialog only once per batch; later uploads in the batch find
                        // it already set.
                        if (materialDialogLoadAdd == null){
                            materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance,"上传中，请等待...");
                        }
                    }
                })
                .subscribe(new Consumer<FileSingleUpLoadBean>() {
                    @Override
                    public void accept(FileSingleUpLoadBean fileSingleUpLoadBean) throws Exception {
                        if (fileSingleUpLoadBean != null) {
                            FileUpLoadWebView fileUpLoadWebView = new FileUpLoadWebView();
                            fileUpLoadWebView.setUrl(fileSingleUpLoadBean.getUrl());
                            // The display name is the text after the last '/'. For example,
                            // "dir/sub/a.jpg" gives "a.jpg"; a name with no slash gives
                            // lastIndexOf -1 + 1 = 0, so the whole name is kept.
                            fileUpLoadWebView.setFileName((fileSingleUpLoadBean.getFileName().substring(fileSingleUpLoadBean.getFileName().lastIndexOf("/") + 1)));//去掉其他的路径只保留文件名称

                            HashMap<String,Object> hashMap = new HashMap<>();
                            hashMap.put("file_name",CommUtils.valueStringSplit(_filePathLocal));
                            hashMap.put("file_path_local", _filePathLocal);
                            hashMap.put("file_path_server", fileSingleUpLoadBean.getFileName());
                            hashMap.put("file_url_server", fileSingleUpLoadBean.getUrl());
                            hashMap.put("file_upload", fileUpLoadWebView);
                            if (fileSingleUpLoadFiles_upLoad_to_server_hashMap != null){
                                fileSingleUpLoadFiles_upLoad_to_server_hashMap.add(hashMap);
                            }
                        }

                        //对话框显示逻辑刷新成功状态
                        method_upload_finished(filesSize);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException exception) {
                        // Errors are counted too, so one failed file does not keep the dialog
                        // open.
                        method_upload_finished(filesSize);
                    }
                });
    }

    //百度定位
    private LocService locService;
    private MyWebViewBDAbstractLocationListener myWebViewBDAbstractLocationListener;
    /**
     * Builds a new location service and listener, then starts it once location permission is
     * present. Without permission it explains, requests it, starts on grant, and opens the
     * settings prompt when the denial is permanent.
     */
    private void method_locOption() {
        LogUtils.d("itchen-->method_locOption--method_locOption--method_locOption--method_locOption");
        locService = new LocService(getApplicationContext());
        myWebViewBDAbstractLocationListener = new MyWebViewBDAbstractLocationListener();
        //注册监听
        locService.registerListener(myWebViewBDAbstractLocationListener);

        if (locService != null) {
            LocService.setLocationOption(locService.getDefaultLocationClientOption());
            if (!AndPermission.hasPermissions(mActivityInstance, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})) {
                CommUtils.authorityRequestJsH5(mActivityInstance, "需要打开您的定位权限", new AuthorityCallbackListener() {
                    @Override
                    public void doSomeThing() {
                        AndPermission.with(mActivityInstance)
                                .runtime()
                                .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                                .rationale(new RuntimeRationale())
                                .onGranted(new Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> data) {
                                        // 定位权限已允许
                                        if (locService != null) {
                                            locService.start();
                                        }
                                    }
                                })
                                .onDenied(new Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        if (AndPermission.hasAlwaysDeniedPermission(mActivityInstance, permissions)) {
                                            mSetting.showSetting(35, mActivityInstance, permissions);
                                        }
                                    }
                                })
                                .start();
                    }
                });
            }else {
                if (locService != null) {
                    locService.start();
                }
            }
        }
    }

    /**
     * Reset by each funLocaion call, so only the first fix after a request is sent to the page;
     * later fixes only update the stored coordinates.
     */
    private boolean isFirstLoc = true;//是否首次定位
    /**
     * Reply channel for the page's location request, set by funLocaion and completed by
     * method_upLoad_latLon.
     */
    private CompletionHandler<String> completionHandler_location;
    private String openNewWebUrlAddress;
    /**
     * Reply channel for the page's scan request, set by scanQRCode and completed by
     * onEventMainThreadQRcodeResult.
     */
    private CompletionHandler<String> completionHandler_QRcode;

    /**
     * Posts each fix to handlerNomal instead of writing fields directly, so the stored coordinates
     * change on the main looper, where the page replies are made.
     */
    private class MyWebViewBDAbstractLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // 此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果

            if (bdLocation == null) {
                ToastUtils.showShort("定位发生异常~");
                return;
            }

            if (bdLocation != null) {
                //Receive Location
                if (bdLocation.getLocType() == BDLocation.TypeServerError) {

                } else {
                    String timeStr = bdLocation.getTime();
                    String adressStr = bdLocation.getAddrStr();
                    double latitudeDouble = bdLocation.getLatitude(); // 获取纬度信息
                    double longitudeDouble = bdLocation.getLongitude(); // 获取经度信息
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("locationTime", timeStr);
                    hashMap.put("address", adressStr);
                    // Stored as doubles; the handler case turns them into strings with
                    // String.valueOf.
                    hashMap.put("latitude", latitudeDouble);
                    hashMap.put("longitude", longitudeDouble);
                    LogUtils.d("itchen--->hashMap hashMap-->" + hashMap);
                    if (handlerNomal != null) {
                        Message message = handlerNomal.obtainMessage(HANDLER_BDLOCATIONINFO);
                        message.obj = hashMap;
                        handlerNomal.sendMessage(message);
                    }
                }
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            if (locType == BDLocation.TypeNetWorkLocation) {
                if (diagnosticType == 1) {
                    // 网络定位成功，没有开启GPS
                    ToastUtils.showShort("网络定位成功，没有开启GPS，建议打开GPS会更好");
                } else if (diagnosticType == 2) {
                    // 网络定位成功，没有开启Wi-Fi
                    ToastUtils.showShort("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
                }
            } else if (locType == BDLocation.TypeOffLineLocationFail) {
                // 离线定位失败
                if (diagnosticType == 3) {
                    // 定位失败，请您检查您的网络状态
                    ToastUtils.showShort("定位失败，请您检查您的网络状态");
                }
            } else if (locType == BDLocation.TypeCriteriaException) {
                if (diagnosticType == 4) {
                    // 定位失败，无法获取任何有效定位依据
                    ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                } else if (diagnosticType == 5) {
                    // 定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位
                    ToastUtils.showShort("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                } else if (diagnosticType == 6) {
                    // 定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试
                    ToastUtils.showShort("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                } else if (diagnosticType == 7) {
                    // 定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试
                    ToastUtils.showShort("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                } else if (diagnosticType == 9) {
                    // 定位失败，无法获取任何有效定位依据
                    ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                }
            } else if (locType == BDLocation.TypeServerError) {
                if (diagnosticType == 8) {
                    // 定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限
                    ToastUtils.showShort("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                }
            }
        }
    }

    private void method_QrCode(QRcodeWebBean _qrCodeWebBean){
        ArrayList<String> _scanType = _qrCodeWebBean.getScanType();//只有二维码扫描，还是只有条形码扫描
        int qrcode_info = 150;//150默认 148只扫二维码 149只扫条形码 151二维码和条形码
        // Examples: ["qrCode"] gives 148, ["barCode"] gives 149, both give 151, and null, an empty
        // list, or a list with neither gives 150. Other entries are ignored, so ["qrCode","x"]
        // still gives 148.
        if (_scanType != null && !_scanType.isEmpty()){
            if (_scanType.contains("qrCode") && !_scanType.contains("barCode")){
                //只有二维码扫描
                LogUtils.d("itchen-->"+"--只有 只有二维码扫描，没有一维码扫描 ");
                qrcode_info = 148;
            }else if (!_scanType.contains("qrCode") && _scanType.contains("barCode")){
                //只有条形码
                LogUtils.d("itchen-->"+"没有二维码扫描，只有一维码扫描 ");
                qrcode_info = 149;
            }else if (!_scanType.contains("qrCode") && !_scanType.contains("barCode")){
                //都没有
                LogUtils.d("itchen-->"+"没有一维码扫描，没有二维码扫描 ");
            }else if (_scanType.contains("qrCode") && _scanType.contains("barCode")){
                //都有
                qrcode_info = 151;
            }
        }

        // The scanner is told it was opened from the web view. The page's answer is completed in
        // onEventMainThreadQRcodeResult when an EventBusQRCodeWebView with message 153 arrives.
        Bundle bundle = new Bundle();
        bundle.putInt("qrcode_info", qrcode_info);
        bundle.putInt("bgaqrcode_key", ExtraValue.BGAQRCODE_VALUE_FROM_WEBVIEW);
        ActivityUtils.startActivity(bundle, MyBGAQRCodeActivity.class);
    }

    /**
     * Receives the page's bridge calls. Each of its methods wraps its work in runOnUiThread, so
     * fields and views change on the UI thread whatever thread the bridge uses, and most then hand
     * off to handlerNomal.
     */
    private class MyJsApiListener implements JsApiListener{
        private ToolbarHelper toolbarHelper;
        public MyJsApiListener(ToolbarHelper toolbarHelper) {
            this.toolbarHelper = toolbarHelper;
        }

        @Override
        public void setTextRight(final String _textRight) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(_textRight)){
                        LogUtils.d("itchen-->"+"MyJsApiListener--setTextRight---方法执行-->右上角文字是="+ _textRight);
                    }
                    // Sent under HANDLER_SCROLLTO_TOP, whose case shows the text on the right of
                    // the toolbar and wires its click back to the page.
                    sendMsg(handlerNomal,HANDLER_SCROLLTO_TOP,_textRight);
                }
            });
        }

        @Override
        public void setCameraOrAlbumOrVideo(final CameraOrAlbumOrVideo _cameraOrAlbumOrVideo, final CompletionHandler<String> _handler) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The reply handler and options are stored before the popup opens, so
                    // onActivityResult knows the upload mode and which call to answer.
                    completionHandler = _handler;
                    cameraOrAlbumOrVideo = _cameraOrAlbumOrVideo;//结合使用
                    sendMsg(handlerNomal,HANDLER_CAMERA_ALBUM_VIDEO,_cameraOrAlbumOrVideo);
                }
            });
        }

        @Override
        public void funLoginOut(String _loginOutReason) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    method_loginOut(_loginOutReason);
                }
            });
        }

        @Override
        public void funLocaion(CompletionHandler<String> handler) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        LogUtils.d("itchen-->获取定位信息---funLocaion--funLocaion--funLocaion--funLocaion");
                        // The first-fix flag and handler are reset before location starts. If a
                        // fix is already stored, the page is answered at once with it, and the
                        // first new fix can answer again.
                        isFirstLoc = true;
                        completionHandler_location = handler;
                        method_locOption();
                        if (!TextUtils.isEmpty(latitude_upLoad) && !TextUtils.isEmpty(longitude_upLoad)){
                            method_upLoad_latLon(latitude_upLoad,longitude_upLoad,address_upLoad);//返回一个值出去
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void filesDownLoad(FilesDownLoadUrl filesDownLoadUrl, CompletionHandler<String> handler) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (filesDownLoadUrl != null){
                            int type = filesDownLoadUrl.getType();
                            // Copy mode joins the URLs with commas; for example ["a","b","c"]
                            // becomes "a,b,c". Download mode passes the list to
                            // DownloadGroupActivity. Any other type does nothing.
                            if (type == FilesDownLoadUrlType.FILE_COPY.getValue()){
                                StringBuffer stringBuffer = new StringBuffer();
                                if (filesDownLoadUrl.getUrl() != null && !filesDownLoadUrl.getUrl().isEmpty()){
                                    for (int i=0;i<filesDownLoadUrl.getUrl().size();i++){
                                        stringBuffer.append(filesDownLoadUrl.getUrl().get(i));
                                        if (i != filesDownLoadUrl.getUrl().size() - 1){
                                            stringBuffer.append(",");
                                        }
                                    }
                                    //复制地址，多个地址以逗号分隔
                                    CommUtils.methodCopyClip(stringBuffer.toString(),true);
                                }
                            }else if (type == FilesDownLoadUrlType.FILE_DOWNLOAD.getValue()){
                                Bundle bundle = new Bundle();
                                bundle.putInt("extra_jumpfrom_where", ExtraValue.ACTIVITY_MODIFY_MIDDLELOW_DANGER_ADDSUBMIT);
                                bundle.putStringArrayList("fileurls_attachment_address",filesDownLoadUrl.getUrl());
                                ActivityUtils.startActivity(bundle, DownloadGroupActivity.class);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void funOpenNewWebView(final String _urlAddress) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //在mmkv存下地址供返回时转出去
                    MMKV.defaultMMKV().encode("topurl",mWebView.getUrl());
                    LogUtils.d("itchen-->"+"--funOpenNewWebView--右上角--点击事件--mWebView.getUrl()-->"+mWebView.getUrl());
                    // The current URL is saved under "topurl" even when the new address is empty;
                    // only a non-empty address opens a new page. onDestroy removes the key.
                    if (!TextUtils.isEmpty(_urlAddress)){
                        sendMsg(handlerNomal,HANDLER_OPEN_NEW_WEB,_urlAddress);
                    }
                }
            });
        }

        /**
         * 自定义返回上一个页面的功能
         */
        @Override
        public void setToolbarBackClick(ToolBarBackBean toolBarBackBean, CompletionHandler<String> handler) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        if (toolBarBackBean != null){
                            // The bean is handed over unchanged; the HANDLER_TOOLBAR_BACKORREFRESH
                            // case reads its type and refresh flag.
                            sendMsg(handlerNomal,HANDLER_TOOLBAR_BACKORREFRESH,toolBarBackBean);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void scanQRCode(QRcodeWebBean qRcodeWebBean, CompletionHandler<String> handler) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        // The handler is stored even when the bean is null, but the scanner opens
                        // only for a non-null bean.
                        completionHandler_QRcode = handler;
                        if (qRcodeWebBean != null){
                            sendMsg(handlerNomal,HANDLER_QRCODE_JUMP_SCANACTIVITY,qRcodeWebBean);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * File接口，用于web调用安卓，安卓打开相册、视频/文件选择器
     */
    public void method_setCameraOrAlbumOrVideo(CameraOrAlbumOrVideo _cameraOrAlbumOrVideo) {
        // Both result lists are emptied so the new popup starts with no files. The popup is
        // destroyed when dismissed; a null request only shows an error toast.
        if (_cameraOrAlbumOrVideo != null){
            if (fileSingleUpLoadFiles_upLoad_to_server_hashMap != null && !fileSingleUpLoadFiles_upLoad_to_server_hashMap.isEmpty()){
                fileSingleUpLoadFiles_upLoad_to_server_hashMap.clear();
            }

            if (fileSingleUpLoadFiles_local_base64_hashMap != null && !fileSingleUpLoadFiles_local_base64_hashMap.isEmpty()){
                fileSingleUpLoadFiles_local_base64_hashMap.clear();
            }
            imageViewCustomPopupInsideCustomView = new ImageViewCustomPopup(WebViewNormalActivity.this,WebViewNormalActivity.this,_cameraOrAlbumOrVideo);
            basePopupViewImagePhoto = new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)// 弹窗消失时销毁
                    .isThreeDrag(false)//是否开启三阶拖拽，仅适用于bottompopup
                    .asCustom(imageViewCustomPopupInsideCustomView)
                    .show();
        }else {
            ToastUtils.showShort(StringUtils.getString(R.string.jscheckerror));
        }
    }

    /**
     * 把上传的图片给h5，json格式传入
     */
    public void method_fileSingleUpLoadFiles_upLoad_toJs(ArrayList<HashMap<String,Object>> arrayList){
        // Collects the FileUpLoadWebView stored under "file_upload" in each map and skips null
        // maps and entries. An empty or null list sends an empty data array.
        ArrayList<FileUpLoadWebView> fileUpLoadWebViewArrayList = new ArrayList<>();
        if (arrayList != null && !arrayList.isEmpty()){
            for (HashMap<String,Object> hashMap : arrayList){
                if (hashMap != null){
                    FileUpLoadWebView fileUpLoadWebView = (FileUpLoadWebView)hashMap.get("file_upload");
                    if (fileUpLoadWebView != null){
                        fileUpLoadWebViewArrayList.add(fileUpLoadWebView);
                    }
                }
            }
        }

        if (popupViewConfirm != null && popupViewConfirm.isShow()){
            popupViewConfirm.dismiss();
        }

        // The reply is sent only while the WebView exists. It uses code "2000" and msg "success",
        // and the finally block clears the server list even if completing or dismissing throws.
        if (mWebView != null) {
            HttpEntitySK httpEntitySK = new HttpEntitySK();
            httpEntitySK.setData(fileUpLoadWebViewArrayList);
            httpEntitySK.setCode("2000");
            httpEntitySK.setMsg("success");
            try {
                if (completionHandler != null){
                    completionHandler.complete(JSON.toJSONString(httpEntitySK));
                }
                if (basePopupViewImagePhoto != null){
                    basePopupViewImagePhoto.dismiss();
                }
            }catch (Exception e){
                e.printStackTrace();
            } finally{
                if (fileSingleUpLoadFiles_upLoad_to_server_hashMap != null && !fileSingleUpLoadFiles_upLoad_to_server_hashMap.isEmpty()){
                    fileSingleUpLoadFiles_upLoad_to_server_hashMap.clear();
                }
            }
        }
    }

    /**
     * 把本地图片的base64结果传给h5
     */
    public void method_fileSingleUpLoadFiles_local_Base64_toJs(ArrayList<HashMap<String,Object>> arrayList){
        // Same reply as the server variant, but it also dismisses the inner popup and leaves the
        // base64 list as it is.
        ArrayList<FileUpLoadWebView> fileUpLoadWebViewArrayList = new ArrayList<>();
        if (arrayList != null && !arrayList.isEmpty()){
            for (HashMap<String,Object> hashMap : arrayList){
                if (hashMap != null){
                    FileUpLoadWebView fileUpLoadWebView = (FileUpLoadWebView)hashMap.get("file_upload");
                    if (fileUpLoadWebView != null){
                        fileUpLoadWebViewArrayList.add(fileUpLoadWebView);
                    }
                }
            }
        }

        if (popupViewConfirm != null && popupViewConfirm.isShow()){
            popupViewConfirm.dismiss();
        }

        if (mWebView != null) {
            HttpEntitySK httpEntitySK = new HttpEntitySK();
            httpEntitySK.setData(fileUpLoadWebViewArrayList);
            httpEntitySK.setCode("2000");
            httpEntitySK.setMsg("success");
            try {
                if (completionHandler != null){
                    completionHandler.complete(JSON.toJSONString(httpEntitySK));
                }
                if (imageViewCustomPopupInsideCustomView != null){
                    imageViewCustomPopupInsideCustomView.dismiss();
                }
                if (basePopupViewImagePhoto != null){
                    basePopupViewImagePhoto.dismiss();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 返回定位经纬度给JS
     */
    public void method_upLoad_latLon(String latitude,String longitude,String address) {
        // Coordinates are passed as strings, and the address may be null. The page gets an answer
        // only while both the WebView and the location handler exist.
        LatLng latLng = new LatLng();
        latLng.setLat(latitude);
        latLng.setLng(longitude);
        latLng.setAddress(address);

        HttpEntitySK httpEntitySK = new HttpEntitySK();
        httpEntitySK.setData(latLng);
        httpEntitySK.setCode("2000");
        httpEntitySK.setMsg("success");

        if (mWebView != null) {
            if (completionHandler_location != null){
                completionHandler_location.complete(JSON.toJSONString(httpEntitySK));
            }
        }
    }

    //退出原因
    private void method_loginOut(String loginOutReason){
        // An empty reason falls back to the hasloginout string. The stored last-entered user name
        // read from MMKV is passed along in both cases.
        if (!TextUtils.isEmpty(loginOutReason)){
            CommUtils.loginInfoOutLogicH5(this,loginOutReason,
                    MMKV.defaultMMKV().decodeString("p_inputnamelasttime"));
        }else {
            CommUtils.loginInfoOutLogicH5(this, getString(R.string.hasloginout),  MMKV.defaultMMKV().decodeString("p_inputnamelasttime"));
        }
    }

    private void checkClose() {
        // Dismisses and drops the alert only when it is showing, so calling it again does nothing.
        if (mAlertView != null && mAlertView.isShowing()) {
            mAlertView.dismiss();
            mAlertView = null;
        }
    }

    private DownloadRequest mRequest;

    interface PicInComplaintChooseCallback {
        void clickAlbum(int index, int size);

        void clickCamera(int index);
    }

    /**
     * 处理网页加载及H5交互的消息
     */
    private class BetterHandlerInWebView extends Handler{
        /**
         * The activity is held weakly; once the reference has been cleared, incoming messages are
         * ignored.
         */
        private final WeakReference<WebViewNormalActivity> mActivityInitialize;

        public BetterHandlerInWebView(Looper looper, WebViewNormalActivity handlerNomalActivity) {
            super(looper);
            mActivityInitialize = new WeakReference<WebViewNormalActivity>(handlerNomalActivity);
        }

        @Override
        public void handleMessage(final Message msg) {
            WebViewNormalActivity handlerNomalActivity = mActivityInitialize.get();
            if (handlerNomalActivity != null) {
                switch (msg.what) {
                    case HANDLER_OPEN_NEW_WEB:
                        String urlAddress = (String)msg.obj;
                        LogUtils.d("itchen-->--urlAddress-->" + urlAddress);
                        // Opens the address in a new web screen; this page stays where it is.
                        ViewUitls.method_toWebView_OpenNew(urlAddress);
                        break;
                    case HANDLER_PROGRESS_FLAG:
                        // 这里是在UI线程中的，直接修改视图
                        int progress = (int) msg.obj;
                        // At 100 both indicators are hidden. Below 100 the top bar is made visible
                        // again, so it returns on the next load, while the circle view only gets
                        // its progress updated and is not shown again.
                        if (progress == 100) {
                            if (mCircleProgressView != null) {
                                mCircleProgressView.setVisibility(View.GONE);
                            }
                            if (progressView != null) {
                                progressView.setVisibility(View.GONE);//加载完网页进度条消失
                            }
                        } else {
                            if (mCircleProgressView != null) {
                                mCircleProgressView.setProgress((int) msg.obj);
                            }
                            if (progressView != null) {
                                progressView.setVisibility(View.VISIBLE);
                                progressView.setProgress((int) msg.obj);//设置进度
                            }
                        }
                        break;
                    case HANDLER_QCODE_FLAG:
                        //扫码结果弹窗
                        String codeResult = (String) msg.obj;
                        // Shown only while the activity is alive. "Open" starts a chooser for an
                        // ACTION_VIEW intent on the result, "copy" puts it on the clipboard, and
                        // "close" only dismisses.
                        if (ActivityUtils.isActivityAlive(WebViewNormalActivity.this)) {
                            new MaterialDialog.Builder(WebViewNormalActivity.this)
                                    .title("扫描结果")
                                    .content("该链接将跳转到外部页面：" + "\r\n" + codeResult)
                                    .positiveText("打开链接")
                                    .negativeText("关闭")
                                    .neutralText("复制链接")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            Intent intent = new Intent();
                                            intent.setAction("android.intent.action.VIEW");
                                            Uri uri = Uri.parse(codeResult);
                                            intent.setData(uri);
                                            // The chooser starts only when some app can handle the
                                            // URI; otherwise a centred toast is shown.
                                            if (intent.resolveActivity(getPackageManager()) != null) { // 防止没有能够打开此类文件的APP，而导致崩溃
                                                intent.resolveActivity(getPackageManager());
                                                startActivity(Intent.createChooser(intent, "请选择浏览器"));
                                            } else {
                                                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("没有匹配的程序打开该链接~");
                                            }
                                        }
                                    })
                                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                            ClipData mClipData = ClipData.newPlainText("newPlainTextLabel", codeResult);
                                            cmb.setPrimaryClip(mClipData);
                                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("复制成功~");
                                        }
                                    })
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {

                                        }
                                    })
                                    .cancelable(true)
                                    .show();
                        }
                        break;
                    case HANDLER_EXTRA_WEBVIEW_LOADURL:
                        //加载uRl
                        if (!TextUtils.isEmpty((String) msg.obj)) {
                            if (mWebView != null) {
                                mWebView.loadUrl((String) msg.obj);
                            }
                        }else{
                            netWorkError();
                        }
                        break;
                    case HANDLER_TEXTURL_PRIVACY_POLICY:
                        //加载uRl
                        if (!TextUtils.isEmpty((String) msg.obj)) {
                            if (mWebView != null) {
                                mWebView.loadUrl((String) msg.obj);
                            }
                        }else{
                            netWorkError();
                        }
                        break;
                    case HANDLER_TEXTURL_USER_AGREEMENT:
                        //加载uRl
                        if (!TextUtils.isEmpty((String) msg.obj)) {
                            if (mWebView != null) {
                                mWebView.loadUrl((String) msg.obj);
                            }
                        }else{
                            netWorkError();
                        }
                        break;
                    case HANDLER_NOMAL_FLAG:
                        //加载uRl
                        if (!TextUtils.isEmpty((String) msg.obj)) {
                            if (mWebView != null) {
                                mWebView.loadUrl((String) msg.obj);
                            }
                        }else{
                            netWorkError();
                        }
                        break;
                    case HANDLER_BDLOCATIONINFO:
                        HashMap<String, Object> hashMap = (HashMap<String, Object>) msg.obj;
                        if (hashMap != null) {
                            // String.valueOf turns the stored Double into text; for example 31.5
                            // becomes "31.5". The page is answered only for the first fix after a
                            // request, and isFirstLoc then turns false.
                            latitude_upLoad = String.valueOf(hashMap.get("latitude"));
                            longitude_upLoad = String.valueOf(hashMap.get("longitude"));
                            address_upLoad = (String) hashMap.get("address");
                            if (isFirstLoc){
                                method_upLoad_latLon(latitude_upLoad, longitude_upLoad, address_upLoad);
                                isFirstLoc = false;
                            }
                        }
                        break;
                    case HANDLER_TOOLBAR_BACKORREFRESH:
                        //自定义返回--返回或关闭，并可刷新上一层
                        final ToolBarBackBean toolBarBackBean = (ToolBarBackBean) msg.obj;
                        LogUtils.json("itchen-->",toolBarBackBean);
                        if (toolBarBackBean != null){
                            // For a back type, methodBack runs and neither refresh value adds
                            // anything. For a finish type, onBackPressed runs first; without
                            // refresh the activity is then finished if still alive, and with
                            // refresh the reopen-or-finish step is queued on the WebView.
                            int type = toolBarBackBean.getType();
                            int refreshflag = toolBarBackBean.getRefreshflag();
                            if (type == ToolBarBackType.BACKTYPE_BACK.getValue()){
                                // 1-->普通返回一层-WebView内部返回
                                methodBack();
                                if (refreshflag == ToolBarRefreshType.REFRESHTYPE_NO.getValue()){
                                    // 1-->不刷新
                                }else if (refreshflag == ToolBarRefreshType.REFRESHTYPE_YES.getValue()){
                                    // 2-->刷新

                                }
                            }else if (type == ToolBarBackType.BACKTYPE_FINISH.getValue()){
                                // 2-->原生关闭--关闭到上一层原生
                                mActivityInstance.onBackPressed();
                                if (refreshflag == ToolBarRefreshType.REFRESHTYPE_NO.getValue()){
                                    //1-->不刷新，二次关闭
                                    //销毁当前页面，跳转过来的页面onResume刷新
                                    if (ActivityUtils.isActivityAlive(WebViewNormalActivity.this)) {
                                        ActivityUtils.finishActivity(WebViewNormalActivity.this);
                                    }
                                }else if (refreshflag == ToolBarRefreshType.REFRESHTYPE_YES.getValue()){
                                    //2-->刷新，二次关闭
                                    if (mWebView != null){
                                        mWebView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                LogUtils.d("itchen-->强制关闭，上一层-并且 刷新 下一层--下一层就是历史记录的上一个");
                                                // Reopens the URL saved by funOpenNewWebView in a
                                                // new web screen when one is stored; otherwise it
                                                // finishes this screen.
                                                if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("topurl"))){
                                                    ViewUitls.method_toWebView_OpenNew_intent(mActivityInstance,MMKV.defaultMMKV().decodeString("topurl"));
                                                }else{
                                                    //销毁当前页面，跳转过来的页面onResume刷新
                                                    if (ActivityUtils.isActivityAlive(WebViewNormalActivity.this)) {
                                                        ActivityUtils.finishActivity(WebViewNormalActivity.this);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                        break;
                    case HANDLER_SCROLLTO_TOP:
                        //执行右上角
                        String textRight = (String) msg.obj;
                        if (toolbarHandler != null) {
                            LogUtils.d("itchen-->执行右上角 监听-->" + textRight);
                            // The click calls the page's "navBarClick" handler, and the value it
                            // returns is ignored.
                            toolbarHandler.setTextViewRight(true, textRight, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!TextUtils.isEmpty(textRight)) {
                                        LogUtils.d("itchen-->"+"右上角--" + textRight);
                                    } else {
                                        LogUtils.d("itchen-->"+"右上角--_textRight是空值");
                                    }
                                    mWebView.callHandler("navBarClick", new OnReturnValue<Integer>() {
                                        @Override
                                        public void onValue(Integer retValue) {
                                        }
                                    });
                                }
                            });
                        }
                        break;
                    case HANDLER_CAMERA_ALBUM_VIDEO:
                        CameraOrAlbumOrVideo cameraOrAlbumOrVideo = (CameraOrAlbumOrVideo) msg.obj;
                        //权限判断+逻辑
                        if (AndPermission.hasPermissions(mActivityInstance, new String[]{"android.permission.CAMERA"}) &&
                                AndPermission.hasPermissions(mActivityInstance, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}) &&
                                    AndPermission.hasPermissions(mActivityInstance, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
                            method_setCameraOrAlbumOrVideo(cameraOrAlbumOrVideo);
                        } else {
                            CommUtils.authorityRequest(mActivityInstance, "需要打开您的相机和存储权限", new AuthorityCallbackListener() {
                                @Override
                                public void doSomeThing() {
                                    AndPermission.with(mActivityInstance)
                                            .runtime()
                                            .permission("android.permission.CAMERA",
                                                    "android.permission.READ_EXTERNAL_STORAGE",
                                                    "android.permission.WRITE_EXTERNAL_STORAGE")
                                            .rationale(new RuntimeRationale())
                                            .onGranted(new Action<List<String>>() {
                                                @Override
                                                public void onAction(List<String> data) {
                                                    method_setCameraOrAlbumOrVideo(cameraOrAlbumOrVideo);
                                                }
                                            })
                                            .onDenied(new Action<List<String>>() {
                                                @Override
                                                public void onAction(List<String> permissions) {
                                                    ToastUtils.showShort("获取权限失败");
                                                    if (AndPermission.hasAlwaysDeniedPermission(mActivityInstance, permissions)) {
                                                        mSetting.showSetting(35, mActivityInstance, permissions);
                                                    }
                                                }
                                            })
                                            .start();
                                }
                            });
                        }
                        break;
                    case HANDLER_QRCODE_JUMP_SCANACTIVITY:
                        //跳进自己的--扫码界面
                        QRcodeWebBean qRcodeWebBean = (QRcodeWebBean)msg.obj;
                        // Passed straight to method_QrCode, which reads getScanType() from the
                        // bean without a null check.
                        method_QrCode(qRcodeWebBean);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Created as a field initializer so it already exists when findWebView installs it. Progress
     * is routed through the handler, and titles go through RxBus to the subscriber set up in
     * onCreate.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        //进度
        @Override
        public void onProgressChanged(WebView webView, int i) {
            if (handlerNomal != null) {
                sendMsg(handlerNomal, HANDLER_PROGRESS_FLAG, i);
            }
            super.onProgressChanged(webView, i);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // Empty titles are ignored, so the toolbar keeps the last non-empty one. Titles are
            // cached under webView.getUrl() at the time the title arrives.
            if (!TextUtils.isEmpty(title)){
                if (hashMapTitle != null){
                    hashMapTitle.put(webView.getUrl(),title);
                }
                RxBus.getInstance().post(new RxMiddleTitle(RXBUS_MIDDLETITLE, title));
            }
        }
    };
}
