/*
 * Runs a camera scan for QR codes and barcodes in a ZBarView, and can also decode one image picked
 * from the gallery. EasyPermissions gates both the camera and the picker, and the annotated
 * request methods run again once access is granted. The camera starts in onStart and stops in
 * onStop. Both the live scan and the picked image report back through onScanQRCodeSuccess, which
 * beeps, vibrates and finishes the screen when the result is non-empty. When the entry source read
 * in processExtraData is the web view, it first posts the text on the default EventBus.
 */
package com.minonix.integrated.ui.zxing;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FlashlightUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.eventbus.EventBusQRCodeWebView;
import com.minonix.integrated.listener.Delivery;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.ui.ErrorActivity;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 二维码/条码扫描页面，也可从相册选择图片进行识别
 */
public class MyBGAQRCodeActivity extends ErrorActivity implements ErrorParentExtraSingle, QRCodeView.Delegate, EasyPermissions.PermissionCallbacks
{
    private static final int PRC_PHOTO_PICKER = 1;//图片选择
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 2;//扫描二维码必须的权限
    /**
     * onActivityResult decodes a picked image only when the request code matches this value.
     */
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;//扫码页面-->从相册选择二维码

    /**
     * Runs once when the class loads, so it takes effect before any instance inflates a layout
     * containing vector resources.
     */
    static
    {
        //允许从资源中使用矢量图
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    //扫码入口来源
    private int bgaqrcode_key_form_where;

    //传入的 qrcode_info
    private int extra_qrcode_info;

    /**
     * These four fields are filled by MyBGAQRCodeActivity_ViewBinding and set back to null by its
     * unbind, which is why the code null-checks them before use.
     */
    @BindView(R.id.zbarviewinmy)
    ZBarView mZBarView;

    @BindView(R.id.flashLightLayoutinmyopen)
    LinearLayoutCompat flashLightLayoutOpen;
    @BindView(R.id.flashLightLayoutinmyclose)
    LinearLayoutCompat flashLightLayoutClose;

    @BindView(R.id.albumLayoutinmy)
    LinearLayoutCompat albumLayout;

    /**
     * Created in onCreate, refreshed in onResume and closed in onPause; a null check guards each
     * use.
     */
    private BeepManager beepManager;

    @Override
    protected int getContentViewId()
    {
        return R.layout.activity_my_b_g_a_q_r_code;
    }

    @Override
    protected void gainDatas()
    {

    }

    @Override
    protected void onClickNodata(View view)
    {

    }

    /**
     * processExtraData must run before any scan result can arrive, because onScanQRCodeSuccess
     * branches on the entry source. The delegate is set here, before onStart starts the camera.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mActivityInstance = this;
        processExtraData();
        mZBarView.setDelegate(this);
        initViews();
        beepManager = new BeepManager(MyBGAQRCodeActivity.this);
        beepManager.setPlayBeep(true);
    }

    //注册权限---此应用必须用到相机拍照权限和文件读写权限
    @Override
    protected void onStart()
    {
        super.onStart();
        // Runs on every start, not only the first one, so the camera that onStop shut down comes
        // back, for example after returning from the photo picker.
        requestCodeQRCodePermissions();
    }

    //请求 此应用必须用到相机拍照权限和文件读写权限
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions()
    {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms))
        {
            EasyPermissions.requestPermissions(this, StringUtils.getString(R.string.qrcoderequestpermissions), REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
        else
        {
            if (mZBarView != null)
            {
                // Recognition is limited to the area inside the scan box rather than the whole
                // preview frame.
                mZBarView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
                mZBarView.setType(BarcodeType.ALL, null); // 全部类型
                mZBarView.startCamera(); // 打开摄像头开始预览
                mZBarView.startSpotAndShowRect(); // 显示扫描框并开始识别
            }
        }
    }

    @Override
    protected void initToolBar(ToolbarHelper helper)
    {
        //toolbar
        helper.setTitle("二维码扫描");

        helper.setLayoutClose(false, "", null);

        helper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                methodBack();
            }
        });

        helper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void initImmersionBar()
    {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    /**
     * The flashlight open and close buttons are shown and wired only when FlashlightUtils reports
     * a flashlight; otherwise both are hidden. A tap that DoubleClickListener flags as a fast
     * repeat does nothing.
     */
    @Override
    protected void initViews()
    {
        if (FlashlightUtils.isFlashlightEnable())
        {
            //设备支持闪光灯，显示开关按钮
            Delivery.getInstance().post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (flashLightLayoutOpen != null)
                    {
                        flashLightLayoutOpen.setVisibility(View.VISIBLE);
                        flashLightLayoutOpen.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                if (DoubleClickListener.isFastDoubleClick())
                                {
                                }
                                else
                                {
                                    if (mZBarView != null)
                                    {
                                        mZBarView.openFlashlight(); // 打开闪光灯
                                    }
                                }
                            }
                        });
                    }
                    if (flashLightLayoutClose != null)
                    {
                        flashLightLayoutClose.setVisibility(View.VISIBLE);
                        flashLightLayoutClose.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                if (DoubleClickListener.isFastDoubleClick())
                                {
                                }
                                else
                                {
                                    if (mZBarView != null)
                                    {
                                        mZBarView.closeFlashlight(); // 关闭闪光灯
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }
        else
        {
            //设备不支持闪光灯，隐藏开关按钮
            Delivery.getInstance().post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (flashLightLayoutOpen != null)
                    {
                        flashLightLayoutOpen.setVisibility(View.GONE);
                    }
                    if (flashLightLayoutClose != null)
                    {
                        flashLightLayoutClose.setVisibility(View.GONE);
                    }
                }
            });
        }
        //albumLayout
        if (albumLayout != null)
        {
            albumLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    choicePhotoWrapper();
                }
            });
        }
    }

    //图片选择--->相册
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper()
    {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms))
        {
            File takePhotoDir = null;

            // Because maxChooseCount is 1, onActivityResult reads only index 0 of the selected
            // photos.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this).cameraFileDir(takePhotoDir)// 拍照后照片的存放目录，不传则没有拍照功能
                    .maxChooseCount(1)// 图片选择张数的最大值
                    .selectedPhotos(null)// 当前已选中的图片路径集合
                    .pauseOnScroll(false)// 滚动列表时是否暂停加载图片
                    .build();
            startActivityForResult(photoPickerIntent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
        }
        else
        {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PRC_PHOTO_PICKER, perms);
        }
    }

    /**
     * The liveness check stops a finish call on an activity that is already finishing or
     * destroyed.
     */
    @Override
    protected void methodBack()
    {
        if (ActivityUtils.isActivityAlive(this))
        {
            ActivityUtils.finishActivity(this);
        }
    }

    /**
     * Vibrates for 200 ms on top of whatever beepManager.playBeepSoundAndVibrate does.
     */
    private void vibrate()
    {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     * For the web view source, spotting restarts before the 300 ms pause. After the pause, a
     * non-empty result posts an EventBusQRCodeWebView event for that source only, then the screen
     * finishes whatever the source. For other sources, the result is only logged. An empty result
     * shows a failure toast and leaves the screen open.
     */
    @Override
    public void onScanQRCodeSuccess(String result)
    {
        LogUtils.d("tester----扫描成功之后的回调----onScanQRCodeSuccess--->" + result);
        //提示音
        if (beepManager != null)
        {
            beepManager.playBeepSoundAndVibrate();
        }
        //震动
        vibrate();
        if (bgaqrcode_key_form_where == ExtraValue.BGAQRCODE_VALUE_FROM_WEBVIEW)
        {
            if (mZBarView != null)
            {
                //会议详情 的扫码
                mZBarView.startSpot();
            }
        }
        try
        {
            // Blocks the thread running this callback for 300 ms before the result is handled.
            Thread.sleep(300);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(result))
        {
            if (bgaqrcode_key_form_where == ExtraValue.BGAQRCODE_VALUE_FROM_WEBVIEW)
            {
                LogUtils.d("tester----->EventBus发送通知--会议签到 详情扫码成功");
                EventBusQRCodeWebView signbus = new EventBusQRCodeWebView();
                signbus.setMessage(153);
                signbus.setValueContent(result);
                EventBus.getDefault().post(signbus);
            }
            if (ActivityUtils.isActivityAlive(this))
            {
                ActivityUtils.finishActivity(this);
            }
        }
        else
        {
            ToastUtils.showShort(R.string.qrcodefailstring);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (beepManager != null)
        {
            beepManager.updatePrefs();
        }
    }


    /**
     * The beep resources are released before super.onPause, and onResume refreshes them through
     * updatePrefs.
     */
    @Override
    protected void onPause()
    {
        if (beepManager != null)
        {
            beepManager.close();
        }
        super.onPause();
    }

    /**
     * Pairs with startCamera in requestCodeQRCodePermissions, which onStart reaches again on the
     * next start.
     */
    @Override
    protected void onStop()
    {
        if (mZBarView != null)
        {
            mZBarView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        }
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        if (mZBarView != null)
        {
            mZBarView.onDestroy(); // 销毁二维码扫描控件
        }
        super.onDestroy();
    }

    /**
     * The dark hint is appended only when it is missing, so repeated dark reports do not stack it.
     * When it gets bright, the text is cut at the hint's position. Example: a tip "Align" becomes
     * "Align" plus the hint while dark, then substring(0, 5) restores "Align". Any text after the
     * hint is dropped as well.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark)
    {
        if (mZBarView != null)
        {
            String tipText = mZBarView.getScanBoxView().getTipText();
            String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
            if (isDark)
            {
                if (!tipText.contains(ambientBrightnessTip))
                {
                    mZBarView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
                }
            }
            else
            {
                if (tipText.contains(ambientBrightnessTip))
                {
                    tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                    mZBarView.getScanBoxView().setTipText(tipText);
                }
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError()
    {
        ToastUtils.showShort("打开相机时候出错~");
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so without extras, or without a key, both fields
     * stay 0 and the web view branch in onScanQRCodeSuccess runs only if that constant matches.
     */
    @Override
    public void processExtraData()
    {
        final Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            bgaqrcode_key_form_where = extras.getInt("bgaqrcode_key");
            extra_qrcode_info = extras.getInt("qrcode_info");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // Passing the result on to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied and re-runs the matching @AfterPermissionGranted method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 把结果转发给 EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // EasyPermission.PermissionCallbacks
    // 成功获得请求的权限
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms)
    {

    }

    // EasyPermission.PermissionCallbacks
    // 失败获得请求的权限
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms)
    {
        // Each request code gets its own toast; any other code is ignored.
        if (requestCode == PRC_PHOTO_PICKER)
        {
            ToastUtils.showShort("您拒绝了「图片选择」所需要的相关权限!");
        }
        else if (requestCode == REQUEST_CODE_QRCODE_PERMISSIONS)
        {
            ToastUtils.showShort("您拒绝了「扫描二维码」所需要的相关权限!");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan box is shown again after every returned activity, including a cancelled picker,
        // before the result code is checked.
        if (mZBarView != null)
        {
            mZBarView.showScanRect();
        }
        if (resultCode == RESULT_OK)
        {
            if (requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY)
            {
                // Reads only the first path, which fits the picker's one-image limit. decodeQRCode
                // then reports its result through onScanQRCodeSuccess, the same callback the
                // camera uses.
                String picturePath = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
                if (mZBarView != null)
                {
                    //解码本地二维码/条形码
                    if (!TextUtils.isEmpty(picturePath))
                    {
                        mZBarView.decodeQRCode(picturePath);
                    }
                    else
                    {
                        ToastUtils.showShort("执行到onActivityResult的picturePath是空值~");
                    }
                }
            }
        }
    }

}
