/*
 * Runs the account settings screen, where ClickInSettingView starts the avatar, version check,
 * cache clearing, logout and account deletion flows behind fast-click checks, permission requests
 * and confirmation dialogs. An avatar goes from camera or album to the Durban crop, comes back
 * through onActivityResult under code 300, and is uploaded; the returned URL is then stored and
 * drawn. methodUpdateVersion runs on every resume to toggle the update marker. When
 * isClickCheckVersion is set, it also installs a cached APK or offers a download, whose Aria
 * callbacks drive the progress dialog and the install.
 */
package com.minonix.integrated.ui.usercenter;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.minonix.integrated.ICallbackResult;
import com.minonix.integrated.R;
import com.minonix.integrated.MinoNixApplication;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.listener.AuthorityCallbackListener;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.permission.PermissionSetting;
import com.minonix.integrated.permission.RuntimeRationale;
import com.minonix.integrated.resp.login.AppInfoForUpdate;
import com.minonix.integrated.resp.mine.AvatarBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.utils.GlideCatchUtil;
import com.minonix.integrated.utils.TimeUtilSer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.FileFilter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * mSession, mActivityInstance, mCompositeDisposable and bindUntilEvent, used throughout, come from
 * the ErrorActivity base rather than from this class.
 */
public class SettingActivity extends ErrorActivity {
    /**
     * Shows the avatar drawn by method_headerImage, either from the session URL or from the URL
     * returned after an upload.
     */
    @BindView(R.id.imageviewheadinfo)
    ImageView imageViewHeadInfo;

    @BindView(R.id.layoutchangepassword)
    RelativeLayout layoutChangePassword;
    /**
     * Shown with the click-to-update text only when the server reports a higher version code than
     * the installed one; hidden and emptied otherwise.
     */
    @BindView(R.id.textviewupdatecont)
    TextView textviewUpdateContent;

    @BindView(R.id.layout_push_message)
    RelativeLayout layoutPushMessage;
    @BindView(R.id.layoutcheckversion)
    RelativeLayout layoutCheckVersion;
    @BindView(R.id.layoutsetdetail)
    RelativeLayout layoutSetDetail;
    @BindView(R.id.rl_clean_cache)
    RelativeLayout layoutCleanCache;
    /**
     * Holds the formatted size of the external app files directory, set once from initViews and
     * again by the handler after cache clearing.
     */
    @BindView(R.id.textViewCacheContent)
    TextView textViewCacheContent;
    /**
     * Update marker, made visible or gone together with textviewUpdateContent inside
     * methodUpdateVersion.
     */
    @BindView(R.id.imageviewupdatedian)
    ImageView imageviewUpdateDian;
    @BindView(R.id.layoutloginout)
    RoundTextView layoutLoginOut;
    /**
     * Single slot shared by the avatar action sheet, logout confirmation, latest-version message
     * and cache dialogs; each flow closes whatever it holds through dismiss or
     * CommUtils.checkDialog before reassigning it.
     */
    private AlertView mAlertView;
    /**
     * Crop output target written by cropRawPhoto before the crop starts and read back when the
     * CODE_RESULT_REQUEST result arrives.
     */
    private Uri mUriPath;
    /**
     * Opens the settings prompt when a permission was permanently denied; created in onCreate, so
     * it exists before any click can use it.
     */
    private PermissionSetting mSetting;
    /**
     * True only after a version-row tap through method_inside_clear; while true,
     * methodUpdateVersion acts on its result with install, download or latest-version dialogs
     * instead of only updating the marker. It is reset in onResume, methodBack, onDestroy and when
     * no newer version exists.
     */
    private boolean isClickCheckVersion = false;
    /**
     * The request codes 160, 0xa1 (161) and 0xa2 (162) differ so onActivityResult can tell
     * gallery, camera and crop results apart; the Durban crop reports under 300 instead.
     */
    private static final int CODE_GALLERY_REQUEST = 160;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Main-looper handler that writes the recomputed cache size after clearing; created once in
     * onCreate.
     */
    private BetterHandlerInSetting mHandler;
    //裁切后图像的宽(X)和高(Y)
    private static final int output_X = 500;
    /**
     * Pixel size passed to the system crop intent in cropRawPhoto; the Durban crop in takePicture
     * sets its own 500 by 500 limit separately.
     */
    private static final int output_Y = 500;
    /**
     * Message what value the handler looks for before updating the cache text; messages with any
     * other what value are ignored.
     */
    private static final int HANDLER_FLAG_TEXTVIEWSTRING = 0x279;
    /**
     * Id returned by Aria's create in method_inside_download, used later by the progress dialog's
     * cancel button to look up the running task.
     */
    private long taskDownLoadApkId;

    /**
     * Loading dialog shown while the logout request is in flight, closed again on both success and
     * error.
     */
    private MaterialDialog materialDialogLoadLogOut;
    /**
     * Account deletion dialog built in method_logOutAccountDialog; its own think-again text closes
     * it.
     */
    private MaterialDialog materialDialogLogOut;



    /**
     * Dispatches every settings row by view id. The avatar, version, deletion and app-details rows
     * ignore clicks that DoubleClickListener.isFastDoubleClick reports as repeated. The password,
     * push, cache and logout rows react to every tap.
     */
    @OnClick({R.id.layout_push_message,
            R.id.layoutlogoutacount,
            R.id.layoutheadviewinfo,
            R.id.layoutcheckversion,
            R.id.layoutchangepassword,
            R.id.layoutsetdetail,
            R.id.layoutloginout,
            R.id.rl_clean_cache})
    public void ClickInSettingView(View view) {
        int mId = view.getId();
        switch (mId) {
            case R.id.layoutchangepassword:
                ActivityUtils.startActivity(new Bundle(), ChangePsdViewActivity.class);
                break;
            case R.id.layoutheadviewinfo:
                // A sheet that is still showing is dismissed and dropped first, so a second tap
                // does not stack a new sheet over it.
                if (!DoubleClickListener.isFastDoubleClick()) {
                    if (mAlertView != null && mAlertView.isShowing()) {
                        mAlertView.dismiss();
                        mAlertView = null;
                    }

                    (mAlertView = new AlertView.Builder()
                            .setContext(this)
                            .setStyle(AlertView.Style.ActionSheet)
                            .setTitle("请上传头像")
                            .setMessage(null)
                            .setCancelText("取消")
                            .setOthers(new String[]{"拍照", "相册选择"})
                            .setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    // Positions follow the order given to setOthers: 0 is the
                                    // camera entry and 1 the album entry. The camera path needs
                                    // only CAMERA permission, while the album path needs both
                                    // storage permissions.
                                    if (position == 0) {
                                        // When the permission is already held the runtime request
                                        // is skipped and the camera opens at once; otherwise it
                                        // opens only from onGranted.
                                        if (!AndPermission.hasPermissions(mActivityInstance, new String[]{Permission.CAMERA})) {
                                            AndPermission.with(SettingActivity.this)
                                                    .runtime()
                                                    .permission(Permission.CAMERA)
                                                    .rationale(new RuntimeRationale())
                                                    .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                                                        @Override
                                                        public void onAction(List<String> permissions) {
                                                            if (picCallBackListener != null) {
                                                                picCallBackListener.clickCamera(0);
                                                            }
                                                        }
                                                    })
                                                    .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                                                        @Override
                                                        public void onAction(@NonNull List<String> permissions) {
                                                            ToastUtils.showShort("获取权限失败");
                                                            // Only a permanently denied permission leads to the
                                                            // settings prompt; a plain denial ends with the
                                                            // failure toast.
                                                            if (AndPermission.hasAlwaysDeniedPermission(SettingActivity.this, permissions)) {
                                                                mSetting.showSetting(35, SettingActivity.this, permissions);
                                                            }
                                                        }


                                                    })
                                                    .start();
                                        } else {
                                            if (picCallBackListener != null) {
                                                picCallBackListener.clickCamera(0);
                                            }
                                        }
                                    } else if (position == 1) {
                                        // Same pattern as the camera branch, but checking both
                                        // storage permissions before the album picker opens.
                                        if (!AndPermission.hasPermissions(mActivityInstance,
                                                new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE})) {
                                            AndPermission.with(SettingActivity.this)
                                                    .runtime()
                                                    .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                                                    .rationale(new RuntimeRationale())
                                                    .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                                                        @Override
                                                        public void onAction(List<String> permissions) {
                                                            if (picCallBackListener != null) {
                                                                picCallBackListener.clickAlbum(1);
                                                            }
                                                        }
                                                    })
                                                    .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                                                        @Override
                                                        public void onAction(@NonNull List<String> permissions) {
                                                            ToastUtils.showShort("获取权限失败");
                                                            if (AndPermission.hasAlwaysDeniedPermission(SettingActivity.this, permissions)) {
                                                                mSetting.showSetting(35, SettingActivity.this, permissions);
                                                            }
                                                        }


                                                    })
                                                    .start();
                                        } else {
                                            if (picCallBackListener != null) {
                                                picCallBackListener.clickAlbum(1);
                                            }
                                        }
                                    }
                                }
                            }).build()).setCancelable(false);

                    mAlertView.show();
                }
                break;
            case R.id.layoutcheckversion:
                // Storage permission is required here because an accepted update downloads or
                // installs an APK file. CommUtils.authorityRequest runs first, and only its
                // doSomeThing callback starts the runtime request.
                if (!DoubleClickListener.isFastDoubleClick()) {
                    if (!AndPermission.hasPermissions(mActivityInstance,
                            new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE})) {
                        CommUtils.authorityRequest(mActivityInstance, "需要打开您的存储权限", new AuthorityCallbackListener() {
                            @Override
                            public void doSomeThing() {
                                AndPermission.with(mActivityInstance)
                                        .runtime()
                                        .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                                        .rationale(new RuntimeRationale())
                                        .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                                            @Override
                                            public void onAction(List<String> permissions) {
                                                // method_inside_clear sets isClickCheckVersion, so
                                                // this check's result drives install or download
                                                // instead of only the marker.
                                                method_inside_clear();
                                            }
                                        })
                                        .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                                            @Override
                                            public void onAction(@NonNull List<String> permissions) {
                                                if (AndPermission.hasAlwaysDeniedPermission(SettingActivity.this, permissions)) {
                                                    mSetting.showSetting(35, SettingActivity.this, permissions);
                                                }
                                            }
                                        })
                                        .start();
                            }
                        });
                    } else {
                        method_inside_clear();
                    }
                }
                break;
            case R.id.layout_push_message:
                ActivityUtils.startActivity(new Bundle(), PushUmSettingActivity.class);
                break;
            case R.id.layoutlogoutacount:
                if (!DoubleClickListener.isFastDoubleClick()) {
                    // Only opens the account deletion dialog; the unregister request is sent only
                    // from that dialog's button.
                    method_logOutAccountDialog();
                }
                break;
            case R.id.layoutsetdetail:
                if (!DoubleClickListener.isFastDoubleClick()) {
                    PermissionUtils.launchAppDetailsSettings();//打开应用详情
                }
                break;
            case R.id.rl_clean_cache:
                // Unlike the other rows, this one always goes through an AndPermission request,
                // even when storage is already granted. The cache confirmation appears only from
                // onGranted.
                AndPermission.with(mActivityInstance)
                        .runtime()
                        .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                        .rationale(new RuntimeRationale())
                        .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                method_inside();
                            }
                        })
                        .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                            @Override
                            public void onAction(@NonNull List<String> permissions) {
                                if (AndPermission.hasAlwaysDeniedPermission(SettingActivity.this,
                                        permissions)) {
                                    mSetting.showSetting(35,
                                            SettingActivity.this, permissions);
                                }
                            }
                        })
                        .start();
                break;
            case R.id.layoutloginout:
                // Closes any AlertView held in the shared slot before the logout confirmation
                // takes its place.
                CommUtils.checkDialog(mAlertView);
                mAlertView = new AlertView("提示", "确定退出此账号？", "取消",
                        new String[]{"确定"},
                        null, this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Position -1 does nothing. Any other position, here only the single
                        // confirm entry, logs out when the network is connected, or calls
                        // CommUtils.setNetwork when it is not.
                        if (position == -1) {
                        } else {
                            if (NetworkUtils.isConnected()) {
                                method_loginOut();
                            } else {
                                CommUtils.setNetwork(mActivityInstance);
                            }
                        }
                    }
                });
                mAlertView.setCancelable(true).show();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler runs on the main looper and holds the activity only weakly, so delayed
        // cache-size messages cannot keep a destroyed screen alive.
        if (mHandler == null) {
            mHandler = new BetterHandlerInSetting(this,
                    Looper.getMainLooper());
        }
        // Created before initViews and download registration so that permission denials from every
        // flow can use it.
        mSetting = new PermissionSetting(this);
        initViews();
        // Registration lets this activity's annotated running, taskComplete, taskCancel and
        // taskFail methods receive its download events, which the listener proxy forwards to them.
        Aria.download(this).register();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the flag first makes the automatic check on every resume only refresh the
        // update marker, without opening install, download or latest-version dialogs.
        isClickCheckVersion = false;
        methodUpdateVersion();

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onClickNodata(View view) {

    }

    @Override
    protected void gainDatas() {

    }


    @Override
    protected void initToolBar(ToolbarHelper helper) {
        // Only the left back button is shown; it goes through methodBack, so the version flag is
        // cleared before the screen finishes.
        helper.setTitle(getString(R.string.settingactivitytitle));
        helper.setLayoutClose(false, "", null);
        helper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                methodBack();
            }
        });
        helper.setLayoutRight(false, 0, "", null);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // After the base setup, ImmersionBar fits the toolbarygxskout view under the status bar.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbarygxskout)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {
        // Loads the stored avatar URL; an empty URL falls back to the default drawable inside
        // method_headerImage.
        method_headerImage(mSession.getPhotoUrl());
        if (textViewCacheContent != null) {
            // The size is computed in a posted Runnable, so it runs on the main thread after the
            // current message. FileUtils.getSize gives a formatted size string for the external
            // app files directory.
            textViewCacheContent.post(new Runnable() {
                @Override
                public void run() {
                    textViewCacheContent.setText(FileUtils.getSize(PathUtils.getExternalAppFilesPath()));
                }
            });
        }
    }

    /**
     * Asks the server for the latest app build. The map only feeds the AddLogUpLoadInfo handed to
     * ResponseTransformer; the request itself passes appType "1" as a direct argument. Results
     * arriving after DESTROY are dropped because of bindUntilEvent.
     */
    private void methodUpdateVersion() {
        HashMap<String, Object> HashMap = new HashMap<>();
        HashMap.put("appType", 1);


        AddLogUpLoadInfo mAddLogUpLoadInfo = new AddLogUpLoadInfo();
        mAddLogUpLoadInfo.setActivity(mActivityInstance);
        mAddLogUpLoadInfo.setWhat(0x90);
        mAddLogUpLoadInfo.setUrlPath("/system/software/getLatestSofyware/");
        mAddLogUpLoadInfo.setRequestMethod("GET");
        mAddLogUpLoadInfo.setToastToUser(true);
        mAddLogUpLoadInfo.setHashMapParameter(HashMap);

        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getLatestSofyware(NetworkManager.getInstance().getBeforeSwitchUrl(), "1")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(mAddLogUpLoadInfo, new ApiRequestSubListener<AppInfoForUpdate>() {

                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String data) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, msg, data);

                    }
                }))
                .subscribe(new Consumer<AppInfoForUpdate>() {
                    @Override
                    public void accept(AppInfoForUpdate appUpdateBean) throws Throwable {
                        // A null body changes nothing, so the marker keeps whatever state it had
                        // before.
                        if (appUpdateBean != null) {
                            String updateVersion = appUpdateBean.getSoftwareVersion();
                            String downLoadUrl = appUpdateBean.getDownloadUrl();
                            // Versions compare as integers. A server version "12" against
                            // installed code 11 takes the newer branch, while "11" against 11 does
                            // not. A non-numeric version makes parseInt throw before any view
                            // changes.
                            if (Integer.parseInt(updateVersion) > AppUtils.getAppVersionCode()) {
                                // Only a user-started check looks for an APK; the resume-time
                                // check goes straight to showing the marker.
                                if (isClickCheckVersion) {
                                    //点击检测版本的时候就是为了安装！
                                    File mFile = new File(PathUtils.getExternalAppCachePath() + File.separator +
                                            downLoadUrl.substring(downLoadUrl.lastIndexOf("/") + 1));
                                    // The cache file is named after the last URL segment, so a URL
                                    // ending in "/apk/app-12.apk" gives "app-12.apk" in the
                                    // external cache directory. An existing file that
                                    // getUninatllApkInfo accepts is installed directly; anything
                                    // else leads to the download offer.
                                    if (FileUtils.isFileExists(mFile)) {
                                        if (CommUtils.getUninatllApkInfo(Utils.getApp(), mFile.getAbsolutePath())) {
                                            AppUtils.installApp(mFile.getAbsolutePath());
                                        } else {
                                            showDownLoadDialog(downLoadUrl);
                                        }
                                    } else {
                                        showDownLoadDialog(downLoadUrl);
                                    }
                                }
                                // View changes are posted to layoutCheckVersion so that they run
                                // on the main thread.
                                layoutCheckVersion.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommUtils.setViewVisible(imageviewUpdateDian);
                                        CommUtils.setViewVisible(textviewUpdateContent);
                                        textviewUpdateContent.setText(R.string.clickcheckupdate);
                                    }
                                });
                            } else {
                                // When a user-started check finds nothing newer, an AlertView with
                                // the clickcheckisnewversion text replaces any dialog held in the
                                // shared slot.
                                if (isClickCheckVersion) {
                                    CommUtils.checkDialog(mAlertView);
                                    mAlertView = CommUtils.method_showAlertView(SettingActivity.this, getString(R.string.clickcheckisnewversion),
                                            null);
                                    mAlertView.setCancelable(true).show();
                                }
                                layoutCheckVersion.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommUtils.setViewGone(imageviewUpdateDian);
                                        CommUtils.setViewGone(textviewUpdateContent);
                                        textviewUpdateContent.setText("");
                                    }
                                });
                                // The flag is cleared here, but the newer-version branch leaves it
                                // set until the next resume, back press or destroy.
                                isClickCheckVersion = false;
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    // Errors are swallowed here, so the marker stays exactly as it was.
                    @Override
                    protected void error(ApiException mApiException) {

                    }
                });

    }

    private void method_uploadNoHttp(String _filePath) {
        HashMap<String, Object> HashMap = new HashMap<>();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(_filePath);
        //创建RequestBody
        RequestBody body = RequestBody.create(file, MediaType.parse("image/*"));
        builder.addFormDataPart("avatarfile", file.getName(), body);
        MultipartBody multipartBody = builder.build();
        //最后发送

        AddLogUpLoadInfo mAddLogUpLoadInfo = new AddLogUpLoadInfo();
        mAddLogUpLoadInfo.setActivity(mActivityInstance);
        mAddLogUpLoadInfo.setWhat(0x22);
        mAddLogUpLoadInfo.setUrlPath("/system/user/profile/avatar");
        mAddLogUpLoadInfo.setRequestMethod("POST");
        // With toasting off, the override below shows the server's data text, or a generic
        // abnormal-action message when data is empty.
        mAddLogUpLoadInfo.setToastToUser(false);
        mAddLogUpLoadInfo.setHashMapParameter(HashMap);
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .uploadPhoto(NetworkManager.getInstance().getBeforeSwitchUrl(), multipartBody)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(mAddLogUpLoadInfo, new ApiRequestSubListener<AvatarBean>(0x1111, this) {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String data) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, msg, data);
                        if (!TextUtils.isEmpty(data)) {
                            ToastUtils.showShort(data);
                        } else {
                            ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                        }
                    }
                }))
                .subscribe(new Consumer<AvatarBean>() {
                    @Override
                    public void accept(AvatarBean result) throws Exception {
                        if (result != null) {
                            mSession.setPhotoUrl(result.getUrl());
                            method_headerImage(result.getUrl());
                            // The uploaded file is deleted only when the path is non-empty and
                            // names an existing regular file.
                            if (!TextUtils.isEmpty(_filePath)) {
                                if (FileUtils.isFileExists(_filePath)) {
                                    if (FileUtils.isFile(_filePath)) {
                                        FileUtils.delete(_filePath);
                                    }
                                }
                            }
                            // The filter matches only regular files whose names start with
                            // "avatar", such as "avatar123.jpg"; other files and all directories
                            // stay in place.
                            FileUtils.deleteFilesInDirWithFilter(PathUtils.getExternalAppFilesPath(), new FileFilter() {
                                @Override
                                public boolean accept(File pathname) {
                                    if (pathname.isFile()) {
                                        if (pathname.getName().startsWith("avatar")) {
                                            return true;
                                        }
                                    }
                                    return false;
                                }
                            });
                        } else {
                            // A null AvatarBean counts as failure: a toast appears and the header
                            // keeps its old image.
                            ToastUtils.showShort("网络不给力，请稍后重试");
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException mApiException) {

                    }
                });

    }

    @Override
    public void methodNotSuccessData(int _errorCode, String _msg, String _detailMsg) {
        super.methodNotSuccessData(_errorCode, _msg, _detailMsg);
    }

    /**
     * Memory and disk caching are both off, so an avatar replaced under the same URL is fetched
     * again rather than served from a cache. Placeholder, error and fallback all use the default
     * drawable.
     */
    private void method_headerImage(String _headerImageUrl) {
        if (!TextUtils.isEmpty(_headerImageUrl)) {
            Glide.with(this)
                    .load(_headerImageUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.defaulttoub)
                    .error(R.drawable.defaulttoub)
                    .fallback(R.drawable.defaulttoub)
                    .centerCrop()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The view is null-checked because the load completes asynchronously,
                            // after this method has returned.
                            if (imageViewHeadInfo != null) {
                                imageViewHeadInfo.setImageDrawable(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            // With no URL, the default drawable is loaded through the same Glide pipeline, so it
            // gets the same centre crop.
            Glide.with(this)
                    .load(R.drawable.defaulttoub)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.defaulttoub)
                    .error(R.drawable.defaulttoub)
                    .fallback(R.drawable.defaulttoub)
                    .centerCrop()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageViewHeadInfo.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

        }
    }

    @Override
    protected void methodBack() {
        isClickCheckVersion = false;
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isClickCheckVersion = false;
        // Each dialog field this class may leave open is passed to CommUtils.checkMaterialDialog,
        // the same helper used elsewhere here before a dialog is recreated.
        CommUtils.checkMaterialDialog(materialDialogHasUpdateData);
        CommUtils.checkMaterialDialog(materialDialogDownLoadProgress);
        CommUtils.checkMaterialDialog(materialDialogLoadLogOut);
        CommUtils.checkMaterialDialog(materialDialogLogOut);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent returns before any other check, so a cancellation that carries no data
        // shows no toast.
        if (data == null) {
            return;
        }
        // 0 is Activity.RESULT_CANCELED and shows the cancelled toast; any other non-OK code
        // returns silently.
        if (resultCode == 0) {
            ToastUtils.showShort("取消操作~");//You have cancelled the operation~
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CODE_GALLERY_REQUEST:
                // A gallery pick goes to the system crop intent, whose result comes back here as
                // CODE_RESULT_REQUEST.
                cropRawPhoto(data.getData());
                break;
            case CODE_CAMERA_REQUEST:
                // Camera results need no handling here, since captures go through Album and the
                // Durban crop and arrive under code 300.
                break;
            case CODE_RESULT_REQUEST:
                try {
                    // The crop wrote to mUriPath, which cropRawPhoto set before starting it. The
                    // file behind that Uri is uploaded, and any exception along the way is only
                    // logged.
                    File mFile = UriUtils.uri2File(mUriPath);
                    LogUtils.d("devtag---" + "针对小米机型：选择图像是---->" +
                            mFile.getPath());
                    if (mFile != null) {
                        method_uploadNoHttp(mFile.getPath());
                    }
                } catch (Exception e) {
                    LogUtils.d("devtag---" + "针对小米机型--裁切报错---->" + e.getLocalizedMessage());
                    e.printStackTrace();
                }
                break;
            case 300:
                // 300 is the request code set in takePicture. The first cropped path is uploaded,
                // and an empty result shows a no-image toast.
                if (!Durban.parseResult(data).isEmpty()) {
                    method_uploadNoHttp(Durban.parseResult(data).get(0));
                } else {
                    ToastUtils.showShort("无图片信息");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the account deletion dialog with the session's real name. Its deletion button calls
     * method_unregister, and its think-again text closes it. The dialog stays open during the
     * request and is closed in onDestroy once method_loginOut_unRegister finishes this activity.
     */
    public void method_logOutAccountDialog() {

        materialDialogLogOut = new MaterialDialog.Builder(mActivityInstance)
                .title("确认注销当前登录账号？")
                .titleGravity(GravityEnum.CENTER)
                .customView(R.layout.viewaccountlogout, false)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .show();
        materialDialogLogOut.getTitleView().setTextSize(17);
        View dialogView = materialDialogLogOut.getCustomView();

        TextView logoutPhoneNumber = (TextView) dialogView.findViewById(R.id.textviewphonenumberinlogout);
        RoundTextView logoutAccount = (RoundTextView) dialogView.findViewById(R.id.btn_account_logout);
        TextView logoutThinking = (TextView) dialogView.findViewById(R.id.textviewthinking);

        // Without a session the name text keeps its layout default.
        if (mSession != null) {
            logoutPhoneNumber.setText(mSession.getTrueName());
        }
        logoutAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                method_unregister();
            }
        });
        logoutThinking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (materialDialogLogOut != null && materialDialogLogOut.isShowing()) {
                    materialDialogLogOut.dismiss();
                    materialDialogLogOut.cancel();
                }
            }
        });

    }

    /**
     * Posts an empty JSON object to the unregister endpoint; on a successful response the same
     * local logout as method_loginOut runs. No loading dialog is shown, and errors are ignored
     * here.
     */
    public void method_unregister() {
        HashMap<String, Object> HashMap = new HashMap<>();
        AddLogUpLoadInfo mAddLogUpLoadInfo = new AddLogUpLoadInfo();
        mAddLogUpLoadInfo.setActivity(mActivityInstance);
        mAddLogUpLoadInfo.setWhat(0x9);
        mAddLogUpLoadInfo.setUrlPath("/pub/user/unregister");
        mAddLogUpLoadInfo.setRequestMethod("POST");
        mAddLogUpLoadInfo.setToastToUser(true);
        mAddLogUpLoadInfo.setHashMapParameter(HashMap);
        // The map has no entries, so the request body is an empty JSON object.
        String json = JSON.toJSONString(HashMap, SerializerFeature.PrettyFormat,
                SerializerFeature.WriteMapNullValue);
        RequestBody body = RequestBody
                .create(json, MediaType.parse("application/json; charset=utf-8"));
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .unregister(NetworkManager.getInstance().getBeforeSwitchUrl(), body)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(mAddLogUpLoadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String data) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, msg, data);
                    }
                }))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Throwable {
                        method_loginOut_unRegister();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException mApiException) {

                    }

                });
    }

    /**
     * Logs out on the server, with a loading dialog shown from subscription until success or
     * error. Success clears local login state through method_loginOut_unRegister.
     */
    public void method_loginOut() {
        HashMap<String, Object> HashMap = new HashMap<>();
        AddLogUpLoadInfo mAddLogUpLoadInfo = new AddLogUpLoadInfo();
        mAddLogUpLoadInfo.setActivity(mActivityInstance);
        mAddLogUpLoadInfo.setWhat(0x7);
        mAddLogUpLoadInfo.setUrlPath("/authorisation/logout");
        mAddLogUpLoadInfo.setRequestMethod("POST");
        mAddLogUpLoadInfo.setToastToUser(true);
        mAddLogUpLoadInfo.setHashMapParameter(HashMap);
        String json = JSON.toJSONString(HashMap, SerializerFeature.PrettyFormat,
                SerializerFeature.WriteMapNullValue);
        RequestBody body = RequestBody
                .create(json, MediaType.parse("application/json; charset=utf-8"));
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .appLoginOut(NetworkManager.getInstance().getBeforeSwitchUrl(), body)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(mAddLogUpLoadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String data) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, msg, data);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        CommUtils.checkMaterialDialog(materialDialogLoadLogOut);
                        materialDialogLoadLogOut = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Throwable {
                        CommUtils.checkMaterialDialog(materialDialogLoadLogOut);
                        method_loginOut_unRegister();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException mApiException) {
                        // On error only the loading dialog closes; the user stays logged in on
                        // this screen.
                        CommUtils.checkMaterialDialog(materialDialogLoadLogOut);
                    }

                });

    }

    /**
     * Shared end step for logout and account deletion. It writes false to "p_islogin" in MMKV and
     * clears the session while passing along the last entered login name read from
     * "p_inputnamelasttime". It then opens LoginActivity with request_20401 set to 0x11078 and
     * finishes this activity.
     */
    private void method_loginOut_unRegister() {
        ToastUtils.showShort(R.string.loginoutsucc);
        MMKV.defaultMMKV().encode("p_islogin", false);
        CommUtils.loginOutClearData(mSession, MMKV.defaultMMKV().decodeString("p_inputnamelasttime"));
        Bundle mMBundle = new Bundle();
        mMBundle.putInt("request_20401", 0x11078);
        ActivityUtils.startActivity(mMBundle, LoginActivity.class);
        if (mActivityInstance != null) {
            ActivityUtils.finishActivity(mActivityInstance);
        }
    }

    /**
     * Routes the action-sheet choice to the capture or album flow once permissions are settled;
     * the tag argument is not used.
     */
    private PicCallBack picCallBackListener = new PicCallBack() {
        @Override
        public void clickCamera(int tag) {
            methodPicCallBackCamera();
        }

        @Override
        public void clickAlbum(int tag) {
            methodPicAlbum();
        }
    };

    /**
     * Captures through Album's camera into the external files directory as "avatar" plus
     * TimeUtilSer.getNowPic() plus ".jpg". The "avatar" prefix is what the cleanup after upload
     * matches. The captured path goes to takePicture for cropping.
     */
    private void methodPicCallBackCamera() {
        Album.camera(this)
                .image() // Image function, image capture.
                .filePath(PathUtils.getExternalAppFilesPath() + File.separator + "avatar" + (TimeUtilSer.getNowPic()) + ".jpg")
                .onResult(new com.yanzhenjie.album.Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        takePicture(result);
                    }
                })
                .onCancel(new com.yanzhenjie.album.Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        ToastUtils.showShort("取消了");
                    }
                })
                .start();

    }

    /**
     * Starts the Durban crop on one input path with a square aspect, at most 500 by 500, quality
     * 90, output into the external files directory, and the controller bar disabled. The result
     * returns to onActivityResult under request code 300, which uploads the first path.
     */
    private void takePicture(String mPathString) {
        Durban.with(this)
                .title("裁剪图库")
                .statusBarColor(ContextCompat.getColor(Utils.getApp(), R.color.black))
                .toolBarColor(ContextCompat.getColor(Utils.getApp(), R.color.gray13))
                .navigationBarColor(ContextCompat.getColor(Utils.getApp(), R.color.black))
                .inputImagePaths(mPathString)
                .outputDirectory(PathUtils.getExternalAppFilesPath())
                .maxWidthHeight(500, 500)
                .aspectRatio(1f, 1f)
                .compressFormat(0)
                .compressQuality(90)
                .gesture(3)
                .controller(
                        Controller.newBuilder()
                                .enable(false)
                                .rotation(true)
                                .rotationTitle(true)
                                .scale(true)
                                .scaleTitle(true)
                                .build()
                )
                .requestCode(300)
                .start();
    }


    /**
     * Builds a system crop intent for a gallery Uri with a square aspect and 500 by 500 output,
     * writing JPEG to a new file in the external files directory named by TimeUtilSer.getNowPic().
     * mUriPath is stored before the activity starts because the result handler reads the file from
     * it.
     */
    public void cropRawPhoto(Uri data) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        //可以选择图片类型，如果是*表示所有类型的图片
        intent.setDataAndType(data, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是裁剪图片宽高
        intent.putExtra("outputX", output_X);
        intent.putExtra("outputY", output_Y);
        // This value is replaced by the false put below, so the cropped image arrives only through
        // EXTRA_OUTPUT.
        intent.putExtra("return-data", true);

        // 获取uri
        File mFile = new File(PathUtils.getExternalAppFilesPath(), TimeUtilSer.getNowPic() + ".jpg");
        LogUtils.d("devtag----" + "选中的图像路径是----mFile--->" + mFile);
        mUriPath = Uri.parse("file://" + mFile.getAbsolutePath());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUriPath);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);
        startActivityForResult(intent, CODE_RESULT_REQUEST);
    }

    /**
     * RxPermissions emits one combined result: true only when all three permissions are granted,
     * which opens the gallery. Any denial shows a toast instead.
     */
    private void methodPicInLoal() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LogUtils.d("devtag---" + "小米手机--允许了权限！");
                            choseHeadImageFromGallery();
                        } else {
                            Toast.makeText(SettingActivity.this,
                                    "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * The pick result returns to onActivityResult as CODE_GALLERY_REQUEST, which passes it to
     * cropRawPhoto.
     */
    private void choseHeadImageFromGallery() {
// 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, CODE_GALLERY_REQUEST);
    }

    /**
     * Opens Album's single-choice picker in a light theme, with a camera tile and three columns;
     * the chosen file goes to takePicture for cropping. With singleChoice the result list holds
     * the one picked file, read at index 0.
     */
    private void methodPicAlbum() {
        Album.image(this) // Image selection.
                .singleChoice()
                .camera(true)
                .columnCount(3)
                .widget(Widget.newLightBuilder(this)
                        .title("选择图库")
                        .statusBarColor(Color.BLACK)
                        .toolBarColor(Color.WHITE)
                        .mediaItemCheckSelector(Color.WHITE, Color.BLUE)
                        .bucketItemCheckSelector(Color.WHITE, Color.BLUE)
                        .buttonStyle(
                                Widget.ButtonStyle.newLightBuilder(this)
                                        .setButtonSelector(Color.BLUE, Color.WHITE)
                                        .build()
                        ).build())
                .onResult(new com.yanzhenjie.album.Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        takePicture(result.get(0).getPath());
                    }
                })
                .onCancel(new com.yanzhenjie.album.Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                        ToastUtils.showShort("取消了");
                    }
                })
                .start();

    }

    /**
     * Confirms cache clearing, then runs six steps on the main thread, one per emitted integer
     * from 1 to 6. The subscription is kept in mCompositeDisposable and is also bound to DESTROY.
     */
    private void method_inside() {
        CommUtils.checkDialog(mAlertView);
        mAlertView = new AlertView("提示", getString(R.string.clearcachetitle),
                getString(R.string.clearcachecancel),
                new String[]{getString(R.string.clearcachetitlesure)},
                null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == -1) {
                } else {
                    // just emits 1 to 6 in order, so the steps run strictly in sequence: Glide
                    // disk cache, cached APKs, Glide memory, external files directory, WebView and
                    // internal cache, and finally the size refresh.
                    mCompositeDisposable.add(Observable
                            .just(1, 2, 3, 4, 5, 6)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(SettingActivity.this.<Integer>bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer _integer) throws Exception {
                                    if (_integer == 1) {
                                        GlideCatchUtil.getInstance().cleanCatchDisk();
                                    } else if (_integer == 2) {
                                        GlideCatchUtil.getInstance().cleanCacheApk();
                                    } else if (_integer == 3) {
                                        GlideCatchUtil.getInstance().clearCacheMemory();
                                    } else if (_integer == 4) {
                                        // Deleting the external files directory also removes
                                        // leftover avatar captures and crops. The finish dialog
                                        // appears only if cleanInternalCache reports success.
                                        FileUtils.delete(PathUtils.getExternalAppFilesPath());
                                        if (CleanUtils.cleanInternalCache()) {
                                            CommUtils.checkDialog(mAlertView);
                                            mAlertView = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示",
                                                    getString(R.string.clearcachefinish), true);
                                            mAlertView.show();
                                        }
                                    } else if (_integer == 5) {
                                        // QbSdk.clearAllWebViewCache clears WebView caches, after
                                        // which the internal cache directory is deleted.
                                        QbSdk.clearAllWebViewCache(mActivityInstance, true);
                                        FileUtils.delete(PathUtils.getInternalAppCachePath());
                                    } else if (_integer == 6) {
                                        // The size is read now, after the deletions above, and
                                        // reaches the text view 500 ms later through the handler,
                                        // which first checks that the activity is still alive.
                                        Message mMessage = mHandler.obtainMessage(HANDLER_FLAG_TEXTVIEWSTRING);
                                        mMessage.obj = FileUtils.getSize(PathUtils.getExternalAppFilesPath());
                                        mHandler.sendMessageDelayed(mMessage, 500);
                                    }
                                }
                            })
                    );
                }
            }
        });
        mAlertView.setCancelable(true).show();
    }


    /**
     * Entry point of a user-started version check: it sets isClickCheckVersion so that
     * methodUpdateVersion acts on the result. When offline, only the no-network toast appears, and
     * the flag stays set until its next reset.
     */
    private void method_inside_clear() {
        isClickCheckVersion = true;
        if (NetworkUtils.isConnected()) {
            methodUpdateVersion();
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.no_net));
        }


    }

    /**
     * Update offer dialog, cancelled but not nulled by checkDownLoadDialog before a new one is
     * shown.
     */
    private MaterialDialog materialDialogHasUpdateData;
    /**
     * Download progress dialog, nulled by checkProgressDialog only while it is still showing.
     */
    private MaterialDialog materialDialogDownLoadProgress;

    private void checkDownLoadDialog() {
        if (materialDialogHasUpdateData != null) {
            materialDialogHasUpdateData.cancel();
        }
    }

    /**
     * A dialog already hidden with the background button is no longer showing, so its reference
     * survives and later progress updates still reach it.
     */
    private void checkProgressDialog() {
        if (materialDialogDownLoadProgress != null) {
            if (materialDialogDownLoadProgress.isShowing()) {
                materialDialogDownLoadProgress.dismiss();
                materialDialogDownLoadProgress.cancel();
                materialDialogDownLoadProgress = null;
            }
        }
    }

    /**
     * Offers three choices. Positive downloads in-app after the storage permission flow, negative
     * closes the offer, and neutral hands the URL to CommUtils.method_inside_download. The dialog
     * is built only while the activity is alive, after cancelling any earlier offer.
     */
    private void showDownLoadDialog(String _downLoadUrlCurrent) {
        checkDownLoadDialog();
        if (ActivityUtils.isActivityAlive(this)) {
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
                            if (!AndPermission.hasPermissions(mActivityInstance, new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE})) {
                                CommUtils.authorityRequest(mActivityInstance, "需要打开您的存储权限", new AuthorityCallbackListener() {
                                    @Override
                                    public void doSomeThing() {
                                        AndPermission.with(SettingActivity.this)
                                                .runtime()
                                                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                                                .rationale(new RuntimeRationale())
                                                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                                                    @Override
                                                    public void onAction(List<String> permissions) {
                                                        method_inside_download(_downLoadUrlCurrent);
                                                    }
                                                })
                                                .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                                                    @Override
                                                    public void onAction(@NonNull List<String> permissions) {
                                                        if (AndPermission.hasAlwaysDeniedPermission(SettingActivity.this, permissions)) {
                                                            mSetting.showSetting(35, SettingActivity.this, permissions);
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
                            // The neutral button passes the URL and this activity to CommUtils,
                            // then closes the offer.
                            CommUtils.method_inside_download(_downLoadUrlCurrent, SettingActivity.this);
                            dialog.dismiss();
                        }
                    })
                    .dismissListener(new DialogInterface.OnDismissListener() {

                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show();
            materialDialogHasUpdateData.getTitleView().setTextSize(15);
            materialDialogHasUpdateData.getActionButton(DialogAction.POSITIVE).setTextSize(15);
        }
    }

    /**
     * Shows the progress dialog first, then creates the Aria task that saves to
     * MinoNixApplication.getApkDownLoadPath(url). The returned id is kept for the cancel button.
     */
    private void method_inside_download(String _downLoadUrlCurrent) {
        showProgressDialog();
        taskDownLoadApkId = Aria.download(this)
                .load(_downLoadUrlCurrent)     //读取下载地址
                .setFilePath(MinoNixApplication.getInstance().getApkDownLoadPath(_downLoadUrlCurrent)) //设置文件保存的完整路径
                .create();   //启动下载
    }

    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        // Progress arrives as a percentage from 0 to 100 and is forwarded to callbackResult, which
        // moves the bar.
        int p = task.getPercent();    //任务进度百分比
        if (callbackResult != null) {
            callbackResult.OnBackResult(p);
        }
    }

    // 在这里处理任务完成的状态
    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        // Closes both dialogs, then installs only when a file path is set and getUninatllApkInfo
        // accepts it; otherwise nothing further is shown.
        checkDownLoadDialog();
        checkProgressDialog();
        if (!TextUtils.isEmpty(task.getFilePath())) {
            if (CommUtils.getUninatllApkInfo(this, task.getFilePath())) {
                AppUtils.installApp(task.getFilePath());
            }
        }
    }

    /**
     * Reached, among other cases, after the progress dialog's cancel button stops the task. It
     * closes both dialogs and shows a long cancelled toast.
     */
    @Download.onTaskCancel
    void taskCancel(DownloadTask task) {
        checkDownLoadDialog();
        checkProgressDialog();
        ToastUtils.showLong(R.string.downlaodappcancel);
    }

    @Download.onTaskFail
    void taskFail(DownloadTask task, Exception e) {
        // Closes both dialogs; the exception text is toasted only when ALog.getExceptionString
        // returns non-empty text.
        checkDownLoadDialog();
        checkProgressDialog();
        // 在这里处理任务失败的状态
        if (!TextUtils.isEmpty(ALog.getExceptionString(e))) {
            ToastUtils.showShort(ALog.getExceptionString(e));
            ToastUtils.showShort(ALog.getExceptionString(e));
        }
    }

    /**
     * Replaces any offer or progress dialog with a determinate bar from 0 to 100. Touches outside
     * cannot close it. The positive button only hides it while the download continues. The
     * negative button cancels the task found by taskDownLoadApkId when it is running, which leads
     * on to taskCancel.
     */
    private void showProgressDialog() {
        checkDownLoadDialog();
        checkProgressDialog();
        if (ActivityUtils.isActivityAlive(this)) {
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
                            dialog.dismiss();
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (Aria.download(SettingActivity.this).load(taskDownLoadApkId).isRunning()) {
                                Aria.download(SettingActivity.this).load(taskDownLoadApkId).cancel();
                            }
                        }
                    })
                    .canceledOnTouchOutside(false)
                    .show();
            materialDialogDownLoadProgress.getTitleView().setTextSize(16);
            materialDialogDownLoadProgress.getProgressBar().setAlpha(1f);
            materialDialogDownLoadProgress.getActionButton(DialogAction.POSITIVE).setTextSize(15);
            materialDialogDownLoadProgress.getActionButton(DialogAction.NEGATIVE).setTextSize(15);
        }
    }

    /**
     * Action-sheet callback contract; callers pass the chosen position, 0 for camera and 1 for
     * album, as the tag.
     */
    interface PicCallBack {
        void clickCamera(int tag);

        void clickAlbum(int tag);
    }

    /**
     * Integer.MAX_VALUE serves as a close signal. Any other value is set as the bar's progress, so
     * 42 moves it to 42 of 100, while MAX_VALUE closes the progress dialog through
     * CommUtils.checkMaterialDialog.
     */
    private ICallbackResult callbackResult = new ICallbackResult() {
        @Override
        public void OnBackResult(int _i) {
            if (_i != Integer.MAX_VALUE) {
                if (materialDialogDownLoadProgress != null) {
                    try {
                        materialDialogDownLoadProgress.setProgress(_i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    materialDialogDownLoadProgress.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override

                        public void onShow(DialogInterface dialogInterface) {

                            MaterialDialog materialDialog = (MaterialDialog) dialogInterface;

                            if (materialDialog.getCurrentProgress() == materialDialog.getMaxProgress()) {

                            } else {
                                if (!isFinishing()) {
                                    if (materialDialog.isCancelled()) {
                                        return;
                                    } else {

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
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (materialDialogDownLoadProgress != null) {
                        CommUtils.checkMaterialDialog(materialDialogDownLoadProgress);
                    }
                }
            }
        }
    };

    /**
     * Static nested, so it holds no implicit reference to the activity; through the WeakReference,
     * a delayed message can still run after the screen is gone without keeping it in memory.
     */
    public static class BetterHandlerInSetting extends Handler {
        private final WeakReference<SettingActivity> mActivityInitialize;

        private BetterHandlerInSetting(SettingActivity mActivity, Looper loop) {
            super(loop);
            mActivityInitialize = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            SettingActivity mActivity = mActivityInitialize.get();
            // Messages arriving after the activity was collected are dropped. Only
            // HANDLER_FLAG_TEXTVIEWSTRING updates the cache text, showing msg.obj as a string.
            if (mActivity != null) {
                if (msg.what == HANDLER_FLAG_TEXTVIEWSTRING) {
                    if (mActivity.textViewCacheContent != null) {
                        mActivity.textViewCacheContent.setText(String.valueOf(msg.obj));
                    }
                }
            }
        }
    }
}
