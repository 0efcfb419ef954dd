/*
 * Launch screen that gets privacy consent on first run and then routes to the home or login
 * screen. If "isfirstrun" is true (the default when the key is absent), a non-cancelable agreement
 * dialog is shown. Agreeing runs five ordered main-thread steps that store consent, initialize
 * libraries, save device and version details in MMKV and open login. On later runs, a four-step
 * sequence refreshes those stored values and checks the version. It then sends message 4 to the
 * handler, which opens home or login according to "p_islogin". The handler, the dialog field and
 * the shared CompositeDisposable serve both paths and are released in onDestroy.
 */
package com.minonix.integrated.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.MinoNixApplication;
import com.minonix.integrated.MinoNixHelper;
import com.minonix.integrated.listener.MianTaskManager;
import com.minonix.integrated.sys.Session;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;
import com.minonix.integrated.ui.usercenter.LoginActivity;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.utils.ViewUitls;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.lang.ref.WeakReference;

/**
 * Extends RxAppCompatActivity so that bindUntilEvent(ActivityEvent.DESTROY) ends either startup
 * sequence when the activity is destroyed.
 */
public class SplashActivity extends RxAppCompatActivity {

    /**
     * Holds the subscriptions of both startup sequences and is cleared in onDestroy; it is final
     * and set at construction, so the null check there always passes.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Created in onCreate on the main looper and set to null in onDestroy, which is why
     * clearVersionAndSaveNew and initSeconds check it for null before using it.
     */
    private BetterHanlderInSplash mHandler;


    /**
     * Copy of "p_islogin" (default false) read once in onCreate; the handler reads it to choose
     * home when true and login when false.
     */
    boolean isLoginIn;
    /**
     * Copy of "isfirstrun" read once in onCreate; it is not reread after the agreement step stores
     * false, so later checks in this instance still see the startup value.
     */
    boolean isFirstRun;

    /**
     * Non-null only while an agreement dialog exists; every button handler sets it back to null
     * after dismissing, so methodShowAgreementDialog can build a fresh one.
     */
    private MaterialDialog materialDialogSecrecytUrl;

    private Session mSession;

    /**
     * Holds the activity through a WeakReference, so a queued message does not keep a destroyed
     * activity reachable; messages that arrive after the activity has been collected are ignored.
     */
    private static class BetterHanlderInSplash extends Handler {
        private final WeakReference<SplashActivity> mActivityInitialize;

        private BetterHanlderInSplash(SplashActivity activity, Looper looper) {
            super(looper);
            mActivityInitialize = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SplashActivity currentActivity = mActivityInitialize.get();
            if (currentActivity != null) {
                switch (msg.what) {
                    // Message 4 is sent only by initSeconds, the last step of the returning-user
                    // sequence, so all stored values are written before navigation.
                    case 4:
                        LogUtils.d("itchen-->currentActivity.isLoginIn=" + currentActivity.isLoginIn);
                        if (currentActivity.isLoginIn) {
                            currentActivity.goHome();
                        } else {
                            currentActivity.goLogin();
                        }

                }
            }
        }
    }

    private void goLogin() {
        methodLogin();
    }

    private void goHome() {
        // A pending push flag sends the user to home with an extra that selects the bulletin
        // target; the flag is cleared first so the next launch takes the plain home path.
        if (mSession.isPushToMyMessage()) {
            mSession.setPushToMyMessage(false);
            Intent intent0 = new Intent();
            intent0.setClass(this, HomeMainFragmentActivity.class);
            intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent0.putExtra("extra_loginkey", ExtraValue.EXTRA_PUSHTOBULLETIN);
            startActivity(intent0);
            finish();
        } else {
            methodHome();
        }
    }


    /**
     * Each navigation method finishes the splash screen after starting the next screen, so Back
     * does not return here.
     */
    private void methodHome() {
        Intent intent0 = new Intent();
        intent0.setClass(this, HomeMainFragmentActivity.class);
        startActivity(intent0);
        finish();
    }

    private void methodLogin() {
        Intent intent0 = new Intent();
        intent0.setClass(this, LoginActivity.class);
        intent0.putExtra("request_20401", 100);
        startActivity(intent0);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before content is added, so this call comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();//移除标题栏
        }

        setContentView(R.layout.activity_splash);

        // The session must be set before any path runs, because goHome and the dialog's device-id
        // step both read or write it.
        mSession = Session.get(this);

        isFirstRun = MMKV.defaultMMKV().decodeBool("isfirstrun", true);

        isLoginIn = MMKV.defaultMMKV().decodeBool("p_islogin", false);


        // The handler must exist before the branch below, because the returning-user sequence
        // posts a runnable to it and sends a message through it.
        if (mHandler == null) {
            mHandler = new BetterHanlderInSplash(this, Looper.getMainLooper());
        }

        ImmersionBar.with(this)
                .fullScreen(true)
                .init();

        // Example: on a fresh install "isfirstrun" is absent and reads as true, so the dialog is
        // shown; once the agreement step has stored false, the next launch takes the else branch.
        if (isFirstRun) {
            //1 App首次启动
            View viewPrivacy = ViewUitls.getViewCustomForPrivacyAgreement(this);
            methodShowAgreementDialog(viewPrivacy);
        } else {
            //1 App非首次启动
            method_DoSomeThing_After_Agree_To_Privacy_Policy();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so on first run this is a second call that the
        // non-null dialog field turns into a no-op. The call matters when the user returns from
        // the privacy-policy page: that button set the field to null, so the dialog is built
        // again.
        if (isFirstRun) {
            View viewPrivacy = ViewUitls.getViewCustomForPrivacyAgreement(this);
            methodShowAgreementDialog(viewPrivacy);
        }
    }

    private void method_DoSomeThing_After_Agree_To_Privacy_Policy() {
        // Emits 0 to 3 on the main thread. doOnSubscribe first refreshes stored device and version
        // values once, then each number selects one step in subscribe, and step 3 starts routing.
        mCompositeDisposable.add(Observable.just(0, 1, 2, 3)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //线上环境
                        MMKV.defaultMMKV().encode("environment", "official");
                        //是否首次安装
                        MMKV.defaultMMKV().encode("isfirstinstall", false);
                        // decodeBool without a default reads an absent key as false. When
                        // "isfirstrun" is still true, the return skips the back-door check and
                        // every stored-value refresh below.
                        if (MMKV.defaultMMKV().decodeBool("isfirstrun")) {//如果是首次安装，直接跳过逻辑代码块
                            return;
                        } else {
                            // CommUtils.judgeBackDoor is called only after consent has been
                            // stored; otherwise the refusal is just logged.
                            if (MMKV.defaultMMKV().decodeBool("p_secrecyturl_agree")) {
                                LogUtils.d("itchen--订阅之前检查是否有-切换后门-的行为--");
                                CommUtils.judgeBackDoor(SplashActivity.this, mSession);
                            } else {
                                Log.d("itchen-->", "在准备judgeBackDoor的时候发现用户没有同意隐私政策~");
                            }
                        }

                        // Device fields are written only when empty, or 0 for the screen sizes, so
                        // values saved at agreement time are kept; sdkversioncode and
                        // appversioncode are rewritten on every launch.
                        if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("manufacturer"))) {//为空
                            MMKV.defaultMMKV().encode("manufacturer", DeviceUtils.getManufacturer());
                        }

                        if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("model"))) {//为空
                            MMKV.defaultMMKV().encode("model", DeviceUtils.getModel());
                        }

                        if (MMKV.defaultMMKV().decodeInt("screenwidth") == 0) {//为0
                            MMKV.defaultMMKV().encode("screenwidth", ScreenUtils.getScreenWidth());
                        }

                        if (MMKV.defaultMMKV().decodeInt("screenheight") == 0) {//为0
                            MMKV.defaultMMKV().encode("screenheight", ScreenUtils.getScreenHeight());
                        }


                        // Joins the ABIs with commas, e.g. {"arm64-v8a","armeabi-v7a"} becomes
                        // "arm64-v8a,armeabi-v7a"; a null or empty array stores "", which is
                        // empty, so the join runs again next launch.
                        if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("abis"))) {//为空
                            String[] abis = DeviceUtils.getABIs();
                            StringBuffer abi = new StringBuffer();
                            if (abis != null && abis.length > 0) {
                                for (int i = 0; i < abis.length; i++) {
                                    abi.append(abis[i]);
                                    if (i != abis.length - 1) {
                                        abi.append(",");
                                    }
                                }

                            }
                            MMKV.defaultMMKV().encode("abis", abi.toString());
                        }

                        if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("sdkversionname"))) {//为空
                            MMKV.defaultMMKV().encode("sdkversionname", DeviceUtils.getSDKVersionName());

                        }

                        MMKV.defaultMMKV().encode("sdkversioncode", DeviceUtils.getSDKVersionCode());


                        // Both branches leave the current version name stored; the else branch
                        // writes only when the stored name differs from the installed one.
                        if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("appversionname"))) {//为空

                            MMKV.defaultMMKV().encode("appversionname", AppUtils.getAppVersionName());

                        } else {//有值 判断是否相等
                            if (!TextUtils.equals(MMKV.defaultMMKV().decodeString("appversionname"), AppUtils.getAppVersionName())) {//不相等
                                MMKV.defaultMMKV().encode("appversionname", AppUtils.getAppVersionName());
                            }
                        }

                        MMKV.defaultMMKV().encode("appversioncode", AppUtils.getAppVersionCode());

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {

                        // Step 0 marks "addlogsuccessed"; step 1 checks for a version upgrade;
                        // step 2 updates the first-run flags; step 3 hands over to the handler for
                        // routing.
                        if (integer == 0) {
                            MMKV.defaultMMKV().putBoolean("addlogsuccessed", true);
                        } else if (integer == 1) {
                            //需已同意隐私政策
                            if (MMKV.defaultMMKV().decodeBool("p_secrecyturl_agree")) {
                                // The upgrade check and cache cleanup run only after consent has
                                // been given, as a Runnable posted to the main-thread handler.
                                clearVersionAndSaveNew();
                            } else {
                                Log.d("itchen-->", "用户还未【同意】隐私政策，【不能】获取appversioncode");
                            }

                        } else if (integer == 2) {
                            //用来判断是否是首次安装
                            if (!isFirstRun) {
                                LogUtils.d("itchen----->该用户  不是 首次 安装---暂时没有执行的操作");
                                MMKV.defaultMMKV().encode("isfirstlogin", false);
                            } else {
                                LogUtils.d("itchen----->该用户  是 首次 安装---要设置推送信息");
                                MMKV.defaultMMKV().encode("isfirstlogin", false);
                                MMKV.defaultMMKV().encode("isfirstrun", false);

                            }
                        } else if (integer == 3) {
                            // Routing happens last, so the earlier steps have already stored their
                            // values when message 4 is handled.
                            initSeconds();
                        }
                    }
                }));

    }

    private void methodShowAgreementDialog(View viewPrivacy) {
        // Builds the dialog only when none exists and consent is not yet stored; cancelable(false)
        // leaves the three buttons as the only way to close it.
        if (materialDialogSecrecytUrl == null && !MMKV.defaultMMKV().decodeBool("p_secrecyturl_agree")) {
            materialDialogSecrecytUrl = new MaterialDialog.Builder(this)
                    .title("用户协议和隐私政策")
                    .customView(viewPrivacy, true)
                    .positiveText("同意")
                    .positiveColor(ColorUtils.getColor(R.color.red_pressed))
                    .negativeText("查看隐私政策")
                    .neutralText("不同意")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {

                            // Five ordered steps: 0 stores consent and default flags, 1
                            // initializes Utils, 2 stores the device id and device details, 3
                            // initializes third-party SDKs, and 4 records the version and opens
                            // login. Consent is stored before any library is initialized.
                            SplashActivity.this.mCompositeDisposable.add(
                                    Observable.just(0, 1, 2, 3, 4)
                                            .subscribeOn(AndroidSchedulers.mainThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .compose(SplashActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                                            .subscribe(new Consumer<Integer>() {
                                                @Override
                                                public void accept(Integer integer) throws Exception {
                                                    if (integer == 0) {
                                                        MMKV.defaultMMKV().encode("p_secrecyturl_agree", true);
                                                        MMKV.defaultMMKV().putBoolean("addlogsuccessed", true);
                                                        //用户签署完毕，也就是用户点击了同意按钮
                                                        //默认是[生产环境]
                                                        MMKV.defaultMMKV().encode("environment", "official");
                                                        MMKV.defaultMMKV().encode("isfirstinstall", true);

                                                    } else if (integer == 1) {
                                                        Utils.init(MinoNixApplication.getInstance());
                                                    } else if (integer == 2) {
                                                        // Uses the unique device id when it is non-empty. It
                                                        // falls back to the Android ID when that id is empty
                                                        // or when reading it throws.
                                                        try {
                                                            String uuid = DeviceUtils.getUniqueDeviceId();
                                                            if (!TextUtils.isEmpty(uuid)) {
                                                                SplashActivity.this.mSession.setUuid(uuid);
                                                            } else {
                                                                SplashActivity.this.mSession.setUuid(DeviceUtils.getAndroidID());
                                                            }

                                                        } catch (Exception e) {
                                                            SplashActivity.this.mSession.setUuid(DeviceUtils.getAndroidID());
                                                            e.printStackTrace();
                                                        }


                                                        // Unlike the returning-user path, these device and
                                                        // version values are overwritten unconditionally at
                                                        // agreement time.
                                                        MMKV.defaultMMKV().encode("manufacturer", DeviceUtils.getManufacturer());

                                                        MMKV.defaultMMKV().encode("model", DeviceUtils.getModel());

                                                        MMKV.defaultMMKV().encode("screenwidth", ScreenUtils.getScreenWidth());

                                                        MMKV.defaultMMKV().encode("screenheight", ScreenUtils.getScreenHeight());

                                                        String[] abis = DeviceUtils.getABIs();
                                                        StringBuffer abi = new StringBuffer();
                                                        if (abis != null && abis.length > 0) {
                                                            for (int i = 0; i < abis.length; i++) {
                                                                abi.append(abis[i]);
                                                                if (i != abis.length - 1) {
                                                                    abi.append(",");
                                                                }
                                                            }

                                                        }
                                                        MMKV.defaultMMKV().encode("abis", abi.toString());


                                                        MMKV.defaultMMKV().encode("sdkversionname", DeviceUtils.getSDKVersionName());

                                                        MMKV.defaultMMKV().encode("sdkversioncode", DeviceUtils.getSDKVersionCode());


                                                        MMKV.defaultMMKV().encode("appversionname", AppUtils.getAppVersionName());

                                                        MMKV.defaultMMKV().encode("appversioncode", AppUtils.getAppVersionCode());


                                                    } else if (integer == 3) {
                                                        //2 初始化第三方 start
                                                        MinoNixHelper.methodInitThridSDKNoHTTP(getApplicationContext());
                                                        //2 初始化第三方 end

                                                    } else if (integer == 4) {
                                                        //记录版本号后进入登录页
                                                        MMKV.defaultMMKV().encode("curversioncode", CommUtils.getVersionCode(SplashActivity.this));
                                                        // Setting "isfirstrun" to false here makes the next
                                                        // launch skip the dialog and run the returning-user
                                                        // sequence instead.
                                                        MMKV.defaultMMKV().encode("isfirstlogin", true);

                                                        MMKV.defaultMMKV().encode("isfirstrun", false);
                                                        // After agreement the user goes to login whatever
                                                        // "p_islogin" holds; the handler's home-or-login
                                                        // choice is not used on this path.
                                                        goLogin();

                                                    }
                                                }
                                            })
                            );
                            // The dialog is dismissed right after the steps are subscribed; they
                            // keep running because the subscription belongs to the activity's
                            // CompositeDisposable, not to the dialog.
                            if (materialDialogSecrecytUrl.isShowing()) {
                                materialDialogSecrecytUrl.dismiss();
                                materialDialogSecrecytUrl.cancel();
                                materialDialogSecrecytUrl = null;
                            }
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Stores refusal and then opens a privacy-policy page; with false just
                            // stored, ViewUitls.methodSecrecytUrl_loadLocal is the call reached.
                            MMKV.defaultMMKV().encode("p_secrecyturl_agree", false);
                            if (MMKV.defaultMMKV().decodeBool("p_secrecyturl_agree")) {
                                ViewUitls.methodSecrecytUrl(SplashActivity.this);
                            } else {
                                ViewUitls.methodSecrecytUrl_loadLocal(SplashActivity.this);
                            }
                            // The field is set to null so that onResume can show the agreement
                            // dialog again when the user returns from the policy page.
                            if (materialDialogSecrecytUrl.isShowing()) {
                                materialDialogSecrecytUrl.dismiss();
                                materialDialogSecrecytUrl.cancel();
                                materialDialogSecrecytUrl = null;

                            }
                        }
                    })
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            //用户不同意隐私政策：关闭弹窗、结束所有页面并退出进程
                            MMKV.defaultMMKV().encode("p_secrecyturl_agree", false);
                            if (materialDialogSecrecytUrl.isShowing()) {
                                materialDialogSecrecytUrl.dismiss();
                                materialDialogSecrecytUrl.cancel();
                                materialDialogSecrecytUrl = null;

                            }

                            MMKV.defaultMMKV().encode("p_secrecyturl_agree", false);

                            if (MianTaskManager.getInstance(SplashActivity.this) != null) {
                                MianTaskManager.getInstance(SplashActivity.this).finishAllActivity();
                            }
                            if (!isFinishing()) {
                                finish();
                            }

                            // Killing the process ends it immediately, so nothing after the kill
                            // call runs in practice.
                            int pid = android.os.Process.myPid();
                            android.os.Process.killProcess(pid);
                            System.exit(0);
                        }
                    })
                    .cancelable(false)
                    .show();
        }
    }


    /**
     * Posts the check to the main-thread handler, so it runs as a later message on the main
     * looper; onDestroy removes it if it is still pending.
     */
    private void clearVersionAndSaveNew() {
        if (mHandler != null) {
            mHandler.post(clearOldVersionAndSavaNewRunnable);
        }
    }

    /**
     * Held as a field so onDestroy can remove this exact Runnable from the handler queue.
     */
    private final Runnable clearOldVersionAndSavaNewRunnable = new Runnable() {
        @Override
        public void run() {
            //版本升级后清除缓存并记录当前版本号
            if (CommUtils.getVersionCode(SplashActivity.this) > MMKV.defaultMMKV().decodeInt("curversioncode", 0)) {
                //删除所有的缓存文件
                FileUtils.deleteAllInDir(PathUtils.getInternalAppCachePath());
            }
            // Example: stored code 12 and installed code 13 empties the internal cache directory
            // and then stores 13; equal codes keep the cache. An absent key reads as 0, so any
            // positive installed code clears the cache once.
            MMKV.defaultMMKV().encode("curversioncode", CommUtils.getVersionCode(SplashActivity.this));

        }
    };

    /**
     * Sends the routing message with no delay; nothing is sent once onDestroy has set the handler
     * to null.
     */
    private void initSeconds() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(4);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending runnables and messages are removed before the handler is set to null, so a
        // queued message 4 cannot start a screen after destruction.
        if (mHandler != null) {
            if (clearOldVersionAndSavaNewRunnable != null) {
                mHandler.removeCallbacks(clearOldVersionAndSavaNewRunnable);
            }
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (materialDialogSecrecytUrl != null) {
            // Dialog teardown is passed to CommUtils.checkMaterialDialog whenever a dialog
            // reference is still held.
            CommUtils.checkMaterialDialog(materialDialogSecrecytUrl);
        }
        if (mCompositeDisposable != null) {
            // Disposes the subscriptions of any startup sequence that is still running.
            mCompositeDisposable.clear();
        }
        // Removes this activity from the MianTaskManager list it uses when it finishes all
        // activities.
        MianTaskManager.getInstance(SplashActivity.this).popOneActivity(new WeakReference<>(this));

    }

}
