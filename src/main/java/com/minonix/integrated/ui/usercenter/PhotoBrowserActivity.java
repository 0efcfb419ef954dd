/*
 * Shows the image named by the IMG_URL intent extra in a zoomable PhotoView and lets the user save
 * it into the DCIM folder. Glide loads the bitmap while a spinning icon shows over it; on success
 * the icon is hidden, and on failure it is swapped for an error drawable. Saving first needs both
 * storage permissions, and asks for them if either is missing. Strings starting with "http" are
 * downloaded with Aria into the app files directory, and taskComplete then copies the finished
 * file to DCIM; any other string is treated as a local path and copied at once. Aria's running,
 * fail and complete callbacks reach this class through PhotoBrowserActivity$$DownloadListenerProxy
 * after the register call in onCreate.
 */
package com.minonix.integrated.ui.usercenter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.util.ALog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import io.getstream.photoview.OnPhotoTapListener;
import io.getstream.photoview.PhotoView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.minonix.integrated.R;
import com.minonix.integrated.listener.AuthorityCallbackListener;
import com.minonix.integrated.listener.Delivery;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.permission.PermissionSetting;
import com.minonix.integrated.permission.RuntimeRationale;
import com.minonix.integrated.utils.CommUtils;

import java.io.File;
import java.util.List;

// 继承AppCompatActivity 因此，导入的是androidx下面的包
public class PhotoBrowserActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Displays the loaded bitmap; a tap on the photo closes the screen.
     */
    private PhotoView photoviewChrisbanes;
    /**
     * Overlay icon shared by the loading state (spinning) and the error state (static error
     * drawable).
     */
    private ImageView centerIv;
    //加载动画
    private ObjectAnimator objectAnimator;
    private TextView saveTv;
    /**
     * Starts as "" so the save path shows the parse-error toast when no extras arrived;
     * TextUtils.isEmpty also catches null when extras exist without IMG_URL.
     */
    private String imageUrls="";
    //用来权限申请
    private PermissionSetting mSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_photo_browser);
        mSetting= new PermissionSetting(this);
        //获取携带的数据
        if(getIntent().getExtras()!=null){
            imageUrls=getIntent().getStringExtra("IMG_URL");
        }
        saveTv=(TextView)findViewById(R.id.saveTv);
        saveTv.setOnClickListener(this);
        centerIv=(ImageView)findViewById(R.id.centerIv);
        // The spin starts before the Glide request is made, so it is running when either listener
        // callback hides it.
        showLoadingAnimation();
        photoviewChrisbanes = (PhotoView) findViewById(R.id.chrisbanesphotoview);
        photoviewChrisbanes.setEnabled(true);
        photoviewChrisbanes.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoviewChrisbanes.setOnPhotoTapListener(new OnPhotoTapListener(){
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // The alive check stops a second finish if the activity is already finishing or
                // destroyed.
                if(ActivityUtils.isActivityAlive(PhotoBrowserActivity.this))
                ActivityUtils.finishActivity(PhotoBrowserActivity.this);
            }
        });
        // Both listener callbacks return false, so Glide still carries out its normal handling of
        // the target after the icon has been dealt with.
        Glide.with(this).asBitmap().load(imageUrls).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                hideLoadingAnimation();
                // The error drawable is posted after the hide request that hideLoadingAnimation
                // has just queued, so the error state is set after the hide request.
                Delivery.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        showErrorLoading();
                    }
                });
                return false;
            }
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                hideLoadingAnimation();
                return false;
            }
        }).into(photoviewChrisbanes);
        // Registers this activity with Aria so that download events for it reach the callbacks
        // below.
        Aria.download(this).register();
    }
    @Override
    public void onClick(View v) {
        // Only the save button is handled here; a tap that DoubleClickListener reports as a fast
        // repeat is ignored.
        if(v.getId()==R.id.saveTv&&!DoubleClickListener.isFastDoubleClick()){

            // Both storage permissions must already be held to save at once; if either is missing,
            // the request flow below runs instead.
            if(AndPermission.hasPermissions(PhotoBrowserActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")&&AndPermission.hasPermissions(PhotoBrowserActivity.this, "android.permission.READ_EXTERNAL_STORAGE")){
                if(!TextUtils.isEmpty(imageUrls)){
                    //首先对图片进行区分，判断是本地的文件，还是下载过的文件
                    if(imageUrls.startsWith("http")){//说明是网络图片，需要进行下载操作
                        tryDownload(imageUrls);
                    }else{//说明是本地的图片，可以直接进行读取，保存在相册中
                        copyImage(imageUrls);
                    }
                }else{
                    ToastUtils.showShort("图片地址解析错误，无法保存~");
                }
            }else{
                // An explanation dialog comes first; the runtime request starts only from its
                // doSomeThing callback.
                CommUtils.authorityRequest(PhotoBrowserActivity.this, "需要打开您的存储权限", new AuthorityCallbackListener() {
                    @Override
                    public void doSomeThing() {
                        //获取手机本地存储的权限
                        AndPermission.with(PhotoBrowserActivity.this)
                                .runtime()
                                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                                .rationale(new RuntimeRationale())
                                .onGranted(new Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        // Once granted, the same empty check and http/local
                                        // dispatch as the direct path runs again.
                                        if(!TextUtils.isEmpty(imageUrls)){
                                            //首先对图片进行区分，判断是本地的文件，还是下载过的文件
                                            if(imageUrls.startsWith("http")){//说明是网络图片，需要进行下载操作
                                                tryDownload(imageUrls);
                                            }else{//说明是本地的图片，可以直接进行读取，保存在相册中
                                                copyImage(imageUrls);
                                            }
                                        }else{
                                            ToastUtils.showShort("图片地址解析错误，无法保存~");
                                        }
                                    }
                                })
                                .onDenied(new Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        ToastUtils.showShort("获取权限失败");
                                        // Only a permanent denial opens the settings page; a plain
                                        // denial leaves just the toast.
                                        if (AndPermission.hasAlwaysDeniedPermission(PhotoBrowserActivity.this, permissions)) {
                                            //允许不提示任何内容，直接跳转到设置界面
                                            mSetting.showSetting(35, PhotoBrowserActivity.this,permissions);

                                        }
                                    }
                                }).start();
                    }
                });
            }
        }
    }
    /**
     * 复制下载文件到相册
     * @param targetFile
     */
    private void copyImage(String targetFile){
        // The destination sits in the DCIM folder and is named from the current time string plus
        // ".jpg", whatever format the source has.
        String mPicSaveDir = PathUtils.getExternalDcimPath() + File.separator + TimeUtils.getNowString() + ".jpg";
        // When the copy returns false, the method ends without any message.
        boolean whetherSuccess=FileUtils.copy(targetFile,mPicSaveDir);
        if(whetherSuccess){
            if (mPicSaveDir != null) {
                ToastUtils.showShort("图片保存到相册：" + mPicSaveDir.toString());
                // 最后通知图库更新
                Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + mPicSaveDir)));
            }else{
                ToastUtils.showShort("下载文件为空值");
            }
        }
    }


    /**
     * The animator is built once and reused, turning the icon 0 to 360 degrees every 2000 ms
     * without end; setAutoCancel makes a new start cancel any other running animator on the same
     * target and property.
     */
    private void showLoadingAnimation() {
        if (null == centerIv) return;
        centerIv.setVisibility(View.VISIBLE);
        centerIv.setImageResource(R.drawable.loading);
        if (null == objectAnimator) {
            objectAnimator = ObjectAnimator.ofFloat(centerIv, "rotation", 0f, 360f);
            objectAnimator.setDuration(2000);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setAutoCancel(true);
        }
        objectAnimator.start();
    }
    /**
     * The spin stops at once, while hiding the icon is posted through Delivery.
     */
    private void hideLoadingAnimation() {
        releaseResource();
        if (null == centerIv) {
            return;
        }
        Delivery.getInstance().post(new Runnable() {
            @Override
            public void run() {
                centerIv.setVisibility(View.GONE);
            }
        });
    }
    /**
     * The icon is made visible again before the spin stops and the error drawable replaces the
     * loading one.
     */
    private void showErrorLoading() {
        if (null == centerIv) {
            return;
        }
        centerIv.setVisibility(View.VISIBLE);
        releaseResource();
        centerIv.setImageResource(R.drawable.load_error);
    }

    /**
     * Both steps check for null first, so repeated calls do no harm; taskFail calls it twice in a
     * row.
     */
    private void releaseResource() {
        if (null != objectAnimator) {
            objectAnimator.cancel();
        }
        if (null != centerIv && null != centerIv.getAnimation()) {
            centerIv.getAnimation().cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // The animator repeats without end, so it is cancelled before the activity is torn down.
        releaseResource();
        super.onDestroy();
    }
    //<editor-fold desc="注解式下载逻辑">

    public void tryDownload(String urls) {
        // The file name is everything after the last "/": an address ending in "/img/cat.png"
        // saves as "cat.png", and a string with no "/" gives lastIndexOf -1, so substring(0) keeps
        // the whole string.
        Aria.download(this)
                .load(urls)     //读取下载地址
                .setFilePath(PathUtils.getExternalAppFilesPath() + File.separator + urls.substring(urls.lastIndexOf("/")+1))
                .create();   //创建并启动下载
    }

    /**
     * Called for each running update; showLoadingAnimation reuses the one animator, so repeated
     * calls restart the same spin rather than stacking new ones.
     */
    protected void running(DownloadTask task) {
        //然后再调用图片加载动画的操作
        showLoadingAnimation();
    }

    /**
     * The failure text is shown and logged only when ALog produces a non-empty string for the
     * exception.
     */
    void taskFail(DownloadTask task, Exception e) {
        //下载失败回调
        hideLoadingAnimation();
        releaseResource();
        if(!TextUtils.isEmpty(ALog.getExceptionString(e))){
            ToastUtils.showShort(ALog.getExceptionString(e));
            LogUtils.d("applog---->图片下载报错--->"+ALog.getExceptionString(e));
        }
    }

    /**
     * A null task is ignored; a task with a file path has its file copied into DCIM by copyImage,
     * and one without a path gets a toast.
     */
    void taskComplete(DownloadTask task) {
        //下载完成回调
        hideLoadingAnimation();
        if(task==null){
        }else if(task.getFilePath()!=null){
            LogUtils.d("applog-->最终任务的地址->"+task.getFilePath());
            copyImage(task.getFilePath());
        }else{
            ToastUtils.showShort("下载文件为空值");
        }
    }
    //</editor-fold>
}
