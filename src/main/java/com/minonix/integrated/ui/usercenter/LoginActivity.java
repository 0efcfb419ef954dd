/*
 * A login screen that signs a user in with a name, a password and an image captcha, and checks for
 * a newer app build. The captcha is fetched at start and after each failed login; its uuid is kept
 * and sent with the login request. A successful login stores the token in MMKV, the session and
 * the login database, then opens the home screen and closes this one. Unless the first-login flag
 * is set, a version check runs 2 seconds after creation; it either installs a cached APK or offers
 * a download whose progress, completion, cancel and failure arrive through the download callbacks
 * at the end of the class. Pressing back twice within 2 seconds exits the app, with a handler
 * message closing that window.
 */
package com.minonix.integrated.ui.usercenter;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.util.ALog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.umeng.message.PushAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.ICallbackResult;
import com.minonix.integrated.R;
import com.minonix.integrated.X5CorePreLoadService;
import com.minonix.integrated.MinoNixApplication;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.enumcon.LoginToast;
import com.minonix.integrated.greendao.LoginInfo;
import com.minonix.integrated.greendao.LoginInfoDaoManager;
import com.minonix.integrated.listener.AuthorityCallbackListener;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.listener.MianTaskManager;
import com.minonix.integrated.permission.PermissionSetting;
import com.minonix.integrated.permission.RuntimeRationale;
import com.minonix.integrated.resp.login.AppInfoForUpdate;
import com.minonix.integrated.resp.login.LoginResponseInfoBean;
import com.minonix.integrated.resp.login.VerificationCodeInLoginBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.utils.DemoImage;
import com.minonix.integrated.utils.ViewUitls;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.ClearEditTextUser;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 登录界面
 */
@SuppressWarnings({"ResultOfMethodCallIgnored"})
public class LoginActivity extends  ErrorActivity implements ErrorParentExtraSingle {
    /**
     * 用户名和密码
     */
    @BindView(R.id.etphonenumber)
    ClearEditTextUser etPhoneNumber;
    // Holds the password: the login reads its trimmed text as the password field of the request.
    @BindView(R.id.etcoderesult)
   ClearEditTextUser etCodeResult;

    // The captcha text the user types; it is sent as "code" and must be non-empty before a login
    // is sent.
    @BindView(R.id.etverificationcode)
    ClearEditTextNoClearSK etVerificationCode;
    // Shows the decoded captcha image; tapping it requests a fresh captcha, which replaces both
    // the image and uuidFromServer.
    @BindView(R.id.imageviewcodeinlogin)
    ImageView imageViewCodeInLogin;
    // Filled in initViews with a string resource followed by the app name.
    @BindView(R.id.textviewaskafterinlogin)
    TextView textViewAskAfterInLogin;
    // One click handler for six views, chosen by view id; the checkbox row and the two document
    // links ignore taps that DoubleClickListener reports as too fast.
    @SuppressWarnings("unused")
    @OnClick({R.id.btn_next_inlogin, R.id.btn_textview_callback_psd,R.id.imageviewcodeinlogin,R.id.linearlayouttoptwoconinlogin,
    R.id.textagreementurl,R.id.textsecrecyturl})
    public void ClickInLogin(View view) {
        switch (view.getId()) {
            case R.id.btn_next_inlogin://登录
                // No request is built while offline; the user only gets a toast and can retry.
                if (NetworkUtils.isConnected()) {
                    method_loginUpLoadInfo();
                } else {
                    ToastUtils.showShort("网络未连接~");
                }
                break;
            case R.id.btn_textview_callback_psd://找回密码
                // The keyboard is hidden before switching to password recovery so it does not stay
                // open over the next screen.
                KeyboardUtils.hideSoftInput(this);
                ActivityUtils.startActivity(new Bundle(), CallBackPsdActivity.class);
                break;
            case R.id.imageviewcodeinlogin://验证码
                // A new captcha also replaces uuidFromServer, so the next login is checked against
                // the new image.
                method_getVerificationCode();
                break;
            case R.id.linearlayouttoptwoconinlogin:
                // The whole row toggles the checkbox; a fast second tap is dropped, so a double
                // tap cannot flip it twice and end where it started.
                if(!DoubleClickListener.isFastDoubleClick()){
                    if(imageAgreementCheckBoxInLogin!=null){
                        imageAgreementCheckBoxInLogin.setChecked(!imageAgreementCheckBoxInLogin.isChecked());
                    }
                }
                break;
            case R.id.textagreementurl://进入使用协议
               if(!DoubleClickListener.isFastDoubleClick()){
                   ViewUitls.methodAgreementUrl(mActivityInstance);
               }
                break;
            case R.id.textsecrecyturl://进入隐私政策
                if(!DoubleClickListener.isFastDoubleClick()){
                    ViewUitls.methodSecrecytUrl(mActivityInstance);
                }
                break;
        }
    }
    // Id returned by the download library's create() in method_inside_download; the progress
    // dialog's cancel button uses it to find and stop the task.
    private long taskDownLoadApkId;//下载APP的taskId
    @BindView(R.id.detail_toolbar)
    Toolbar toolbar;
    // 退出确认计时
    private static final int EXTI_HANDLER = 1002;
    // Created once in onCreate; it carries the delayed EXTI_HANDLER message that ends the
    // double-back exit window.
    private BetterHandlerInLogin mHandler;
    // True only during the 2-second window after a first back press; a second press inside it
    // exits the app.
    private boolean isExit = false;
    // Empty until the first captcha response arrives; it is sent as "uuid" with the login and
    // saved in the LoginInfo record.
    String uuidFromServer = "";
    // Path of the captcha image currently on disk; the previous file is deleted when a new one is
    // written, and this one is deleted in onDestroy.
    private String lastCaptchaImgPath;//上一次的验证码图片
    @BindView(R.id.btn_next_inlogin)
    RoundTextView btnNextInLogin;
    // Must be checked for a login to be sent; when it is unchecked, method_loginUpLoadInfo shows a
    // bubble popup and shakes the row instead.
    @BindView(R.id.imageagreementcheckboxinlogin)
    CheckBox imageAgreementCheckBoxInLogin  ;
    @BindView(R.id.textagreementurl)
    TextView textAgreementUrl;
    @BindView(R.id.textsecrecyturl)
    TextView textSecrecytUrl;
    @BindView(R.id.linearlayouttoptwoconinlogin)
    LinearLayout linearLayoutTopTwoConInLogin;
    @BindView(R.id.btn_textview_callback_psd)
    TextView btn_textView_callBack_psd;
    /*下载进度提示*/
    private MaterialDialog materialDialogDownLoadProgress;
    // Update prompt from showDownLoadDialog; it is dismissed before a new one is built, when the
    // progress dialog opens, and in every download callback.
    private MaterialDialog materialDialogHasUpdateData;
    // Recreated on every login subscription and dismissed on both the success and the error path.
    private MaterialDialog materialDialogLoadLogin;//登录提交中
    // Alert shown for a "400" login failure; the previous one is dismissed before it is replaced,
    // and again in onDestroy.
    private AlertView alertViewDialogSure;
    // Read from the "request_20401" extra and stays 0 when there are no extras; after a successful
    // login it decides whether the home screen gets the extra_loginkey value.
    private int login_index_flag;//flag 标志
    // Order matters: the extras are read before the views are set up, the captcha request starts
    // in gainDatas, and the download callbacks are registered before the version check can start a
    // download.
    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mHandler == null) {
            mHandler = new BetterHandlerInLogin(this);
        }
        mSetting = new PermissionSetting(this);
        processExtraData();
        initViews();
        gainDatas();
        //预初始化X5内核
        preInitX5Core();
        Aria.download(this).register();
        // A missing key reads as false, so the delayed version check also runs on an install that
        // never stored the flag.
        boolean p_isfirstlogin = MMKV.defaultMMKV().decodeBool("isfirstlogin");
        if(p_isfirstlogin){
            LogUtils.d("applog-->-用户是首次登录-，不检查版本更新");
        }else {
            // The 2000 ms timer is bound to DESTROY, so an activity closed within those 2 seconds
            // never runs the check or shows the update dialog.
            mCompositeDisposable.add(Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long newState) throws Exception {
                            methodUpdateVersion();
                        }
                    }));
        }
    }
    /**
     * 预初始化X5内核
     *
     */
     private  void  preInitX5Core(){
            // Any exception thrown while starting the preload service is only printed, so the
            // login screen still opens.
            try {
                Intent intent = new Intent(this, X5CorePreLoadService.class);
                startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

    }
    // Only calls super: extras of a new intent are not processed, so login_index_flag keeps the
    // value read in onCreate.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Hands the toolbar to the immersion bar setup so the status bar styling accounts for it.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();

    }

    @SuppressLint("CheckResult")
    @Override
    protected void initViews() {

        if (textViewAskAfterInLogin != null) {
            // Posted to the view's queue, so the text is set after the view has been laid out; the
            // result is the resource string with the app name appended.
            textViewAskAfterInLogin.post(() ->{
                textViewAskAfterInLogin.setText(getString(R.string.textaskafterlogin) + AppUtils.getAppName()

                );
            });

        }
        //给文本写下划线
        if (textSecrecytUrl != null) {
            // setFlags replaces every paint flag with the underline flag, which drops
            // anti-aliasing; the next line turns it back on.
            textSecrecytUrl.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            textSecrecytUrl.getPaint().setAntiAlias(true);//抗锯齿
        }
        //给文本写下划线
        if (textAgreementUrl != null) {
            textAgreementUrl.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            textAgreementUrl.getPaint().setAntiAlias(true);//抗锯齿
        }
        // The last entered name is filled back in from the session, and later edits are saved for
        // the next visit.
        if (etPhoneNumber != null) {
            //用户名回显策略
            if (!TextUtils.isEmpty( mSession.getInputNameLastTime())) {
                etPhoneNumber.setText( mSession.getInputNameLastTime());
            }
            // Debounced by 600 ms: typing quickly and then pausing writes "p_inputnamelasttime"
            // once, 600 ms after the last keystroke, not once per character.
            mCompositeDisposable.add(RxTextView.textChangeEvents(etPhoneNumber)
                    .debounce(600, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<TextViewTextChangeEvent>() {
                        @Override
                        public void accept(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                            if (textViewTextChangeEvent != null) {
                                // An empty field is saved as an empty string, so clearing the name
                                // also clears the stored one.
                                MMKV.defaultMMKV().encode("p_inputnamelasttime", textViewTextChangeEvent.getText().toString());
                            }
                        }
                    }));

        }
    }

    @Override
    protected void gainDatas() {
        // Loads the first captcha as soon as the screen starts, so the image and uuid are ready
        // before the user can submit.
        method_getVerificationCode();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of the back key is handled here; repeats from a held key and
        // all other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // First press: a toast, and an EXTI_HANDLER message delayed by 2000 ms that clears
            // isExit. A press before that message arrives takes the exit branch.
            if (!isExit) {
                isExit = true;
                ToastUtils.showShort(getString(R.string.textexit));
                mHandler.sendEmptyMessageDelayed(EXTI_HANDLER, 2000);
            } else {
                // Exit path: drops the session reference, finishes this activity, finishes
                // everything the task manager tracks, finishes all activities, then exits the app.
                if (mSession != null) {
                    mSession = null;
                }
                if (ActivityUtils.isActivityAlive( this)) {
                    ActivityUtils.finishActivity(this);
                }
                if (MianTaskManager.getInstance(this) != null) {
                    MianTaskManager.getInstance(this).finishAllActivity();
                }
                ActivityUtils.finishAllActivities();//应用中可能有重复的Activity，用这个方法
                AppUtils.exitApp();
            }
            // super is not called for the back key, so the activity's default back handling does
            // not run for it.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {

    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed and pending handler messages removed, so no EXTI_HANDLER message
        // is handled after destruction.
        super.onDestroy();
        CommUtils.checkMaterialDialog(materialDialogHasUpdateData);//销毁Dialog
        CommUtils.checkMaterialDialog(materialDialogDownLoadProgress);//销毁Dialog
        // 移除计时器
        if (!ObjectUtils.isEmpty(mHandler)) {
            // A null token removes every pending callback and message on this handler.
            mHandler.removeCallbacksAndMessages(null);
        }
        CommUtils.checkDialog(alertViewDialogSure);
        if (alertViewDialogSure != null) {
            alertViewDialogSure = null;
        }
        if (mSetting != null) {
            mSetting = null;
        }
        // Removes the last captcha image file; earlier ones were deleted as each new image
        // replaced them.
        FileUtils.delete(lastCaptchaImgPath);
    }

    @Override
    protected void onClickNodata(View view) {

    }

    @Override
    protected void methodBack() {
        // Finishes only while the activity is alive, so a second call after finishing does
        // nothing.
        if (ActivityUtils.isActivityAlive( this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    // Used for the settings screen after a storage permission is permanently denied; set in
    // onCreate and cleared in onDestroy.
    private PermissionSetting mSetting;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    // Static, and holds the activity only through a WeakReference, so a pending message does not
    // keep a destroyed activity in memory.
    private static class BetterHandlerInLogin extends Handler {
        WeakReference<LoginActivity> mActivityInSide;

        public BetterHandlerInLogin(LoginActivity _mainActivity) {
            mActivityInSide = new WeakReference<>(_mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            LoginActivity mA = mActivityInSide.get();
            // If the activity has already been collected, the message is dropped.
            if (mA != null) {
                // Only EXTI_HANDLER has an effect: it ends the exit window so the next back press
                // starts it again.
                if (msg.what == EXTI_HANDLER) {
                    mA.isExit = false;
                }
            }
        }
    }

    @Override
    public void processExtraData() {
        Bundle _bundle = getIntent().getExtras();
        if(_bundle!=null){
            // getInt returns 0 when the key is absent, so the flag stays at its default.
            login_index_flag = _bundle.getInt("request_20401");
        }
    }

    /**
     * 登录的方法
     */
    private void method_loginUpLoadInfo() {
        // All three inputs are trimmed, so input made only of spaces counts as empty.
        final String yourPhoneNumber = etPhoneNumber.getText().toString().trim();//用户名
        final String yourPassWord = etCodeResult.getText().toString().trim();//PassWord
        final String yourVerificationCode = etVerificationCode.getText().toString().trim();//验证码
         // Checks run in order (name, password, captcha, agreement); the first one that fails
         // shows its message and returns before any request is built.
         if (TextUtils.isEmpty(yourPhoneNumber)) {
            CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", LoginToast.USER_NAME.getToastValue(), true);
            return;
        }
      else if (TextUtils.isEmpty(yourPassWord)) {
            CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", LoginToast.USER_PASSWORD.getToastValue(), true);
            return;
        }
        else if (TextUtils.isEmpty(yourVerificationCode)) {
            CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", LoginToast.USER_YOURVERIFICATIONCODE.getToastValue(), true);
            return;
        }else   if(!imageAgreementCheckBoxInLogin.isChecked()){
            // Bubble popup attached to the checkbox with no dimmed background, pushed 6 dp down,
            // with a 5 by 6 dp arrow of 3 dp radius.
            new XPopup.Builder(mActivityInstance)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .atView(findViewById(R.id.imageagreementcheckboxinlogin))  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .hasShadowBg(false) // 去掉半透明背景
                    .offsetY(XPopupUtils.dp2px(mActivityInstance,6))
                    .asCustom(new CustomBubbleAttachPopup(mActivityInstance).setArrowWidth(XPopupUtils.dp2px(mActivityInstance,5)).setArrowHeight(XPopupUtils.dp2px(mActivityInstance,6)).setArrowRadius(XPopupUtils.dp2px(mActivityInstance,3)))
                    .show();
            // The row also shakes, so the missing agreement is noticed even if the popup is
            // missed.
            if(linearLayoutTopTwoConInLogin!=null){
                Animation shake = AnimationUtils.loadAnimation(mActivityInstance, R.anim.translate_checkbox_shake);
                linearLayoutTopTwoConInLogin.startAnimation(shake);
            }
            return;
        }
        else {
            // The device code is the push agent's registration id only after the privacy policy
            // was accepted; otherwise, or without an agent, it is the stored "devicetoken".
            final String  pushToken;
             if(MMKV.defaultMMKV().decodeBool("p_secrecyturl_agree")){
                 PushAgent mPushAgent = PushAgent.getInstance(mActivityInstance);
                 pushToken =  mPushAgent !=null? mPushAgent .getRegistrationId():MMKV.defaultMMKV().decodeString("devicetoken");
             }else {
                 pushToken = MMKV.defaultMMKV().decodeString("devicetoken");
             }
            //token 用户信息
            HashMap<String,Object> hashMapParams = new HashMap<>();
            hashMapParams.put("username", yourPhoneNumber);
            hashMapParams.put("password",yourPassWord);
            hashMapParams.put("code", yourVerificationCode);
            hashMapParams.put("uuid", uuidFromServer);
            hashMapParams.put("companyCode","snsyb");
            hashMapParams.put("deviceCode", pushToken);
            AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
            addLogUpLoadInfo.setActivity(mActivityInstance);//传入当前activity
            // What 7 is the value methodNotSuccessData checks, so a failed login reaches its
            // dialog and toast handling.
            addLogUpLoadInfo.setWhat(7);
            addLogUpLoadInfo.setUrlPath("/pub/authorisation/appLogin");
            addLogUpLoadInfo.setRequestMethod("POST");
            addLogUpLoadInfo.setToastToUser(false);
            addLogUpLoadInfo.setHashMapParameter(hashMapParams);
            // The request is bound to DESTROY; on a non-success response the listener shows the
            // error and loads a new captcha, giving the user a fresh image and uuid for the next
            // try.
            NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                    .appLogin(NetworkManager.getInstance().getBeforeSwitchUrl(),RequestBody.create(JSON.toJSONString(hashMapParams, SerializerFeature.PrettyFormat,
                            SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<LoginResponseInfoBean>() {
                        @Override
                        public void handlerSomeThingNotSuccessDataForItSelf(int errorWhat, String errorCode, String errorMessage) {
                            super.handlerSomeThingNotSuccessDataForItSelf(errorWhat, errorCode, errorMessage);
                            methodNotSuccessData(errorWhat, errorCode, errorMessage);
                            method_getVerificationCode();
                        }
                    }))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        // Runs when the request is subscribed: any previous loading dialog is
                        // dismissed before a new one is created, so repeated submits do not leave
                        // older dialogs on screen.
                        @Override
                        public void accept(Disposable e) throws Throwable {
                            CommUtils.checkMaterialDialog(materialDialogLoadLogin);
                            materialDialogLoadLogin = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
                        }
                    })
                    .subscribe(new Consumer<LoginResponseInfoBean>() {
                        @Override
                        public void accept(LoginResponseInfoBean loginResponseInfoBean) throws Throwable {
                            CommUtils.checkMaterialDialog(materialDialogLoadLogin);//取消等待loading
                            // A null response gives an empty token; the entered name is stored in
                            // the session even when the token turns out empty.
                            String str_temp=loginResponseInfoBean!=null?loginResponseInfoBean.getToken():"";
                            mSession.setInputNameLastTime(yourPhoneNumber);
                            // Success needs both a non-empty response and a non-empty token;
                            // otherwise only a toast is shown and the user stays on this screen.
                            if(!ObjectUtils.isEmpty(loginResponseInfoBean)&&!TextUtils.isEmpty(str_temp)){
                                // The token is written to MMKV, the session, the login database
                                // record and the network manager before the home screen starts.
                                MMKV.defaultMMKV().putString("p_token",loginResponseInfoBean.getToken());//保存token
                                MMKV.defaultMMKV().encode("p_islogin",true);//用户已经登录
                                mSession.setToken(loginResponseInfoBean.getToken());
                                //登录成功，保存用户信息
                                LoginInfo loginInfo=new LoginInfo();
                                // The record stores the login time, name, captcha uuid and token;
                                // insertOrReplace overwrites an existing record instead of adding
                                // a duplicate.
                                String curTime= TimeUtils.getNowString();
                                loginInfo.setTimeStampCurrent(curTime);
                                loginInfo.setLoginName(yourPhoneNumber);
                                loginInfo.setUuid(uuidFromServer);
                                loginInfo.setUserToken(loginResponseInfoBean.getToken());
                                //将用户信息存入到数据库
                                LoginInfoDaoManager.getInstance().insertOrReplaceLoginInfo(loginInfo);
                                NetworkManager.getInstance().setPublic_url_prefix_form_aapLogin(loginResponseInfoBean.getToken());
                                Bundle _bundle = new Bundle();
                                // When the screen was opened with the RESPONSE_20401 flag, the
                                // home screen receives that value as extra_loginkey and
                                // "p_request_20401" is set; otherwise it gets an empty bundle.
                                if(login_index_flag==ExtraValue.RESPONSE_20401){
                                    MMKV.defaultMMKV().encode("p_request_20401",true);
                                    _bundle.putInt("extra_loginkey", ExtraValue.RESPONSE_20401);
                                    ActivityUtils.startActivity(_bundle, HomeMainFragmentActivity.class);
                                }
                                else {
                                    ActivityUtils.startActivity(_bundle, HomeMainFragmentActivity.class);
                                }
                                // This screen is finished after the home screen starts, so back
                                // from home does not return to login.
                                if (ActivityUtils.isActivityAlive( LoginActivity.this)) {
                                    ActivityUtils.finishActivity(LoginActivity.this);
                                }
                            }
                            else {
                                ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                            }
                        }
                    }, new ErrorConsumer() {
                        @Override
                        protected void error(ApiException ex) {
                           // Only closes the loading dialog; no message is shown in this branch.
                           CommUtils.checkMaterialDialog(materialDialogLoadLogin);//取消等待loading
                        }
                    });
        }
    }
    @Override
    public void methodNotSuccessData(int errorWhat, String errorCode, String errorMessage) {
        super.methodNotSuccessData(errorWhat, errorCode, errorMessage);
        if (errorWhat == 7) {
            if (TextUtils.equals("400",errorCode)) {
                CommUtils.checkDialog(alertViewDialogSure);//销毁dialog
                if(!TextUtils.isEmpty(errorMessage)){
                    alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", errorMessage, true);
                }else {
                    alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.loginalerterror), true);
                }
                if(alertViewDialogSure!=null){
                    alertViewDialogSure.show();//调用
                }
            }else {
                if(!TextUtils.isEmpty(errorMessage)){
                    ToastUtils.showShort(errorMessage);
                }else {
                    ToastUtils.showShort(getString(R.string.loginalerterror));
                }
            }
        }
    }

    // GETs a new captcha. On success the uuid is stored and the base64 image is written to a file
    // and shown; on a non-success response the placeholder drawable is shown. The uuid is replaced
    // even if the image cannot be written.
    private void method_getVerificationCode() {
        HashMap<String ,Object> hashMapParams = new HashMap<>();
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);//传入当前activity
        addLogUpLoadInfo.setWhat(7);
        addLogUpLoadInfo.setUrlPath("/pub/authorisation/captcha/getCode/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(hashMapParams);
       NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getVerificationCode(NetworkManager.getInstance().getBeforeSwitchUrl())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<VerificationCodeInLoginBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorWhat, String errorCode, String errorMessage) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorWhat, errorCode, errorMessage);
                        // Fallback image at the same 120 by 60 size as a real captcha, so the
                        // layout does not jump.
                        Glide.with(LoginActivity.this).load(R.drawable.iconmri)
                                .placeholder(R.drawable.iconmri)
                                .error(R.drawable.iconmri)
                                .fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .override(120, 60)
                                .into(imageViewCodeInLogin);
                    }
                }))
                .subscribe(new Consumer<VerificationCodeInLoginBean>() {
                    @Override
                    public void accept(VerificationCodeInLoginBean verificationCodeInLoginBean) throws Throwable {
                        uuidFromServer = verificationCodeInLoginBean.getUuid();
                        String  imgRaw = verificationCodeInLoginBean.getImg();
                        // The file name holds the current time as a string; two captchas fetched
                        // within the same second get the same path, which is why the old file is
                        // deleted only when the path differs.
                        String imgPath = PathUtils.getExternalAppFilesPath() + File.separator + "img" + TimeUtils.getNowString() + ".jpg";
                        // Only a successful decode replaces lastCaptchaImgPath and the shown
                        // image; after a failed decode the previous image stays on screen.
                        if (DemoImage.base64ToImage(imgRaw, imgPath)) {
                            if (lastCaptchaImgPath != null && !lastCaptchaImgPath.equals(imgPath)) {
                                FileUtils.delete(lastCaptchaImgPath);
                            }
                            lastCaptchaImgPath = imgPath;
                            // No disk cache, since each captcha file is shown once and then
                            // deleted; the image is loaded at 120 by 60.
                            Glide.with(LoginActivity.this)
                                    .load(imgPath)
                                    .placeholder(R.drawable.iconmri)
                                    .error(R.drawable.iconmri)
                                    .fitCenter()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .override(120, 60)
                                    .into(imageViewCodeInLogin);
                        }
                    }
                },  new ErrorConsumer() {
                    // Errors are ignored: the old captcha and uuid stay in place.
                    @Override
                    protected void error(ApiException ex) {

                    }
                });
    }
    /**
     * 自动获取版本更新
     */
    private void methodUpdateVersion() {
        // Asks for the latest build of app type "1", logged with what 144.
        HashMap<String, Object> hashMapParams = new HashMap<>();
        hashMapParams.put("appType", "1");
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);//传入当前activity
        addLogUpLoadInfo.setWhat(144);
        addLogUpLoadInfo.setUrlPath("/system/software/getLatestSofyware/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(hashMapParams);
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getLatestSofyware(NetworkManager.getInstance().getBeforeSwitchUrl(),"1")
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<AppInfoForUpdate>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorWhat, String errorCode, String errorMessage) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorWhat, errorCode, errorMessage);
                    }
                }))
                .subscribe(new Consumer<AppInfoForUpdate>() {
                    @Override
                    public void accept(AppInfoForUpdate appInfoForUpdate) throws Throwable {
                        // The server version string is parsed as an integer and compared with the
                        // app's version code: server "25" against installed 24 starts the update
                        // path, while 24 against 24 does nothing.
                        if(appInfoForUpdate!=null){
                            String strVersion =   appInfoForUpdate.getSoftwareVersion();
                            String  what_new =   appInfoForUpdate.getDownloadUrl();
                            //跟app版本比较
                            int  serverVersion =  Integer.parseInt(strVersion);
                            int   curAppVersionRaw =    AppUtils.getAppVersionCode();
                            if(serverVersion >curAppVersionRaw){
                                // The APK file name is the part of the download URL after its last
                                // slash, in the app's external cache folder: a URL ending in
                                // "files/app.apk" looks for "app.apk" there.
                                File apkFile = new File(PathUtils.getExternalAppCachePath() + File.separator + what_new.substring(what_new.lastIndexOf("/") + 1));//文件名称
                                if (FileUtils.isFileExists(apkFile)) {//文件存在就安装APP  否则就创建弹窗去更新
                                    // A cached file is installed directly only if
                                    // getUninatllApkInfo accepts it; otherwise, or when no file
                                    // exists, the download dialog is shown.
                                    if(CommUtils.getUninatllApkInfo(Utils.getApp(), apkFile.getAbsolutePath())){//能安装就安装，否则弹窗重新下载
                                        AppUtils.installApp(apkFile.getAbsolutePath());
                                    }else {
                                       showDownLoadDialog(what_new);
                                    }
                                }else {
                                    showDownLoadDialog(what_new);
                                }
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException ex) {
                    }
                });
    }
    /**
     * 展示下载app弹窗
     */
    private void showDownLoadDialog(final String _downLoadUrlCurrent) {
        // Dismisses any open update dialog first, and builds a new one only while the activity is
        // alive. Its three buttons are download, close and a neutral action that passes the URL to
        // CommUtils.
        CommUtils.checkMaterialDialog(materialDialogHasUpdateData);
        if (ActivityUtils.isActivityAlive( this)) {
            materialDialogHasUpdateData = new MaterialDialog.Builder(this)
                    .title(R.string.updateinfotitle)
                    .titleColor(ContextCompat.getColor(Utils.getApp(), R.color.dark))
                    .content(StringUtils.getString(R.string.updateappinfo))
                    .contentColor(ContextCompat.getColor(Utils.getApp(), R.color.dark))
                    .positiveText(R.string.updateformserver)
                    .positiveColor(ContextCompat.getColor(Utils.getApp(), R.color.red_normal))
                    .negativeText(R.string.updatebuttoncancel)
                    .negativeColor(ContextCompat.getColor(Utils.getApp(), R.color.colormobutton))
                    .neutralText(R.string.updateforlooker)
                    .neutralColor(ContextCompat.getColor(Utils.getApp(), R.color.colormobutton))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The in-app download needs both storage permissions; when they are
                            // missing, a rationale dialog runs first and the runtime request
                            // starts from its callback.
                            boolean storage = AndPermission.hasPermissions(mActivityInstance, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                            // 如果没有权限就去申请
                            if (!storage) {
                                CommUtils.authorityRequest(mActivityInstance, "需要打开您的存储权限", new AuthorityCallbackListener() {
                                    @Override
                                    public void doSomeThing() {
                                        AndPermission.with(LoginActivity.this)
                                                .runtime()
                                                .permission("android.permission.READ_EXTERNAL_STORAGE",
                                                        "android.permission.WRITE_EXTERNAL_STORAGE")
                                                .rationale(new RuntimeRationale())
                                                .onGranted(new Action<List<String>>() {
                                                    @Override
                                                    public void onAction(List<String> permissions) {
                                                        method_inside_download(_downLoadUrlCurrent);
                                                    }
                                                })
                                                .onDenied(new Action<List<String>>() {
                                                    @Override
                                                    public void onAction(List<String> permissions) {
                                                        // Only a permanent denial opens the settings screen
                                                        // (request 35); a plain denial just ends the flow
                                                        // without a download.
                                                        if (AndPermission.hasAlwaysDeniedPermission(LoginActivity.this, permissions)) {
                                                            mSetting.showSetting(35, LoginActivity.this, permissions);
                                                        }
                                                    }
                                                })
                                                .start();
                                    }
                                });
                            } else {
                                method_inside_download(_downLoadUrlCurrent);
                            }
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The neutral button passes the URL to CommUtils' download helper
                            // instead of this class's download, then closes the dialog.
                            CommUtils.method_inside_download(_downLoadUrlCurrent, LoginActivity.this);
                            dialog.dismiss();
                        }
                    }).dismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {

                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show();
            // Text sizes are in sp and are set on the dialog's own title and button views once it
            // is showing.
            materialDialogHasUpdateData.getTitleView().setTextSize(15);
            materialDialogHasUpdateData.getActionButton(DialogAction.POSITIVE).setTextSize(15);
        }
    }

    private void method_inside_download(String  downLoadUrl) {
        // The progress dialog opens before the task is created, so the first running callback
        // already has a dialog to update.
        showProgressDialog();
        LogUtils.d("applog-->下载地址-->"+ MinoNixApplication.getInstance().getApkDownLoadPath(downLoadUrl));
        // The target path is derived from the URL by the application class; the returned id is
        // kept for the cancel button.
        taskDownLoadApkId = Aria.download(this)
                .load(downLoadUrl)
                .setFilePath(MinoNixApplication.getInstance().getApkDownLoadPath(downLoadUrl))
                .create();
    }
    /**
     * 展示下载的的ProgressDialog
     */
    private void showProgressDialog() {
        // Closes the update prompt and any earlier progress dialog before building a new one, and
        // only while the activity is alive.
        CommUtils.checkMaterialDialog(materialDialogHasUpdateData);//销毁dialog
        CommUtils.checkMaterialDialog(materialDialogDownLoadProgress);//销毁dialog
        if (ActivityUtils.isActivityAlive( this)) {
            materialDialogDownLoadProgress = new MaterialDialog.Builder(this)
                    .title(AppUtils.getAppName())
                    .content(R.string.downloadingwait)
                    .contentGravity(GravityEnum.CENTER)
                    .progress(false, 100, true)
                    .positiveText(R.string.backgrounddown)
                    .positiveColor(ContextCompat.getColor(Utils.getApp(), R.color.red_normal))
                    .negativeText(R.string.downloadingcancel)
                    .negativeColor(ContextCompat.getColor(Utils.getApp(), R.color.colormobutton))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Only hides the dialog; the download keeps going, and completion
                            // still triggers the install.
                            dialog.dismiss();
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            //取消下载
                            if(Aria.download(LoginActivity.this).load(taskDownLoadApkId).isRunning()){
                                Aria.download(LoginActivity.this).load(taskDownLoadApkId).cancel();
                            }
                        }
                    })
                    .canceledOnTouchOutside(false)
                    .show();
            materialDialogDownLoadProgress.getTitleView().setTextSize(16);
            materialDialogDownLoadProgress.getProgressBar().setAlpha(1);
            materialDialogDownLoadProgress.getActionButton(DialogAction.POSITIVE).setTextSize(15);
            materialDialogDownLoadProgress.getActionButton(DialogAction.NEGATIVE).setTextSize(15);
        }
    }

    // Receives a download percent. Integer.MAX_VALUE means close the progress dialog; any other
    // value is set as the current progress, with errors from setProgress only printed.
    private ICallbackResult callbackResult = new ICallbackResult() {
        @Override
        public void OnBackResult(int value) {
            if (value != Integer.MAX_VALUE) {
                if (materialDialogDownLoadProgress != null) {
                    try {
                        materialDialogDownLoadProgress.setProgress(value);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    materialDialogDownLoadProgress.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            final MaterialDialog materialDialog = (MaterialDialog) dialog;
                            if (materialDialog.getCurrentProgress() == materialDialog.getMaxProgress()) {
                            } else {
                                if (!isFinishing()) {
                                    if (!materialDialog.isCancelled()) {
                                    }
                                }
                            }
                        }
                    });
                }
            } else {
                try {
                    if (materialDialogDownLoadProgress != null) {
                        CommUtils.checkMaterialDialog(materialDialogDownLoadProgress);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (materialDialogDownLoadProgress != null) {
                        CommUtils.checkMaterialDialog(materialDialogDownLoadProgress);
                    }
                }

            }
        }
    };
    /** ----------------------------AriaDetail start ----------------*/
    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        // The task's percent goes straight to the bar, so 42 shows as 42 of 100.
        int p = task.getPercent();
        if (callbackResult != null) {
            callbackResult.OnBackResult(p);
        }
    }
    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        // Both dialogs are dismissed and their fields nulled, then the finished file is installed
        // if its path is non-empty and getUninatllApkInfo accepts it.
        LogUtils.d("applog-->下载完毕；" );
        CommUtils.checkMaterialDialog(materialDialogHasUpdateData);
        if (materialDialogHasUpdateData != null) {
            materialDialogHasUpdateData = null;
        }
        CommUtils.checkMaterialDialog(materialDialogDownLoadProgress);
        if (materialDialogDownLoadProgress != null) {
            materialDialogDownLoadProgress = null;
        }
        LogUtils.d("applog-->下载完毕后的地址-->" + task.getFilePath());
        if(!TextUtils.isEmpty(task.getFilePath())) {
            if(CommUtils.getUninatllApkInfo(this, task.getFilePath())){
                AppUtils.installApp(task.getFilePath());
            }
        }
    }
    @Download.onTaskCancel
    void taskCancel(DownloadTask task) {
        // Both dialogs are closed and the user gets a long toast; nothing is installed.
        CommUtils.checkMaterialDialog(materialDialogHasUpdateData);
        CommUtils.checkMaterialDialog(materialDialogDownLoadProgress);
        ToastUtils.showLong(R.string.downlaodappcancel);
    }
    @Download.onTaskFail
    void taskFail(DownloadTask task, Exception e) {
        CommUtils.checkMaterialDialog(materialDialogHasUpdateData);
        CommUtils.checkMaterialDialog(materialDialogDownLoadProgress);
        if(!TextUtils.isEmpty(ALog.getExceptionString(e))){
            ToastUtils.showShort(ALog.getExceptionString(e));
            LogUtils.d("applog-->---->下载报错--->"+ALog.getExceptionString(e));
            ToastUtils.showShort(ALog.getExceptionString(e));
        }

    }
    /** ---------------------------AriaDetail end -------------------*/
}
