/*
 * Downloads an APK from the URL passed in the "urlapk" extra, shows its progress in a
 * notification, and hands the finished file to the installer. onStartCommand either installs a
 * file that is already present or calls method_downApk, which prepares the notification manager
 * and channel and starts the download. The download observer posts progress, success and failure
 * messages to mHandler, which updates the shared RemoteViews and notification. A bound client can
 * register an ICallbackResult for progress values and cancel through MyBinder; cancelling removes
 * the notification and stops the service.
 */
package com.minonix.integrated;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.minonix.integrated.retrofit.DownloadApi;
import com.minonix.integrated.retrofit.FileDownloadObserver;
import com.minonix.integrated.utils.CommUtils;
import com.zhongjh.albumcamerarecorder.camera.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public class UpdateService extends Service {
    /**
     * Message codes handled by mHandler; each method_ helper below posts one of them instead of
     * touching the notification directly.
     */
    private static final int UPDATEPROGRESS  = 1;
    private static final int CANCELNOTIFICATION   = 2;

    private static final int APKDOWNOK   = 0;
    private static final int APK_DOWNLOAD_FAIL_SEND = 3;

    public static final int  FLAG_DOWNAPP   = (102);

    private ICallbackResult callback;
    private String down_url;

    private NotificationManager notificationManager;
    private Notification.Builder mBuilder;
    private Notification notification;
    private RemoteViews contentView;
    /**
     * The same id is used for the foreground notification from onCreate and for the download
     * notification, so each notify replaces the same entry.
     */
    private final int notification_id = 1010;
    private final String CHANNEL_ID = "minonix_channel_02";
    private final String CHANNEL_NAME = "minonix_channel";

    private final Object object = new Object();

    /**
     * Builds the download notification only once; later calls keep the existing object because of
     * the null check below. The progress bar starts at 10 of 100. The notification is posted only
     * if notificationManager is already set, which method_downApk does before calling this.
     */
    private void method_downstart(){
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            this.mBuilder = new Notification.Builder(UpdateService.this , CHANNEL_ID);
        }else{
            this.mBuilder = new Notification.Builder(UpdateService.this);
        }

        this.mBuilder.setSmallIcon(R.drawable.umeng_push_notification_default_small_icon);//设置图标
        this.mBuilder.setContentTitle(AppUtils.getAppName());
        this.mBuilder.setContentText(AppUtils.getAppName());
        this.mBuilder.setTicker(AppUtils.getAppName());
        this.mBuilder.setLargeIcon( BitmapFactory.decodeResource(Utils.getApp().getResources(),R.mipmap.ic_launcher) );

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            this.mBuilder.setChannelId(CHANNEL_ID);
        }
        this.mBuilder.setPriority(Notification.PRIORITY_MAX);
        this.mBuilder.setOnlyAlertOnce(true);
        this.mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        Intent intent=new Intent();
        intent.setAction("com.updateapk.minonix");
        // This first content intent broadcasts the action with no extras. It is replaced by one
        // carrying the file path once the download succeeds.
        PendingIntent contentIntent = PendingIntent.getBroadcast(Utils.getApp(),
                0,intent, PendingIntent.FLAG_UPDATE_CURRENT);
        this.mBuilder.setContentIntent(contentIntent);

        this.mBuilder.setOngoing(true);
        this.mBuilder.setAutoCancel(true);

        this.contentView = new RemoteViews(Utils.getApp().getPackageName() , R.layout.notification_item);
        this.contentView.setTextViewText(R.id.notificationTitle, AppUtils.getAppName() + TimeUtils.getNowString());
        this.contentView.setTextViewText(R.id.notificationPercent , AppUtils.getAppName() + "下载中...");
        this.contentView.setProgressBar(R.id.textviewmiddlefenprogress, 100, 10, false);
        if( this.notification == null ){
            this.notification = mBuilder.build();
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                this.mBuilder.setCustomContentView( this.contentView );
            }else{
                this.notification.contentView = this.contentView;
            }
            if( this.notificationManager != null  ){
                // Clears any earlier entry with this id before posting.
                this.notificationManager.cancel(notification_id);
                this.notificationManager.notify(notification_id, this.notification);
            }
        }
    }

    /**
     * Posts the saved file path to mHandler, so installation and notification changes happen on
     * the handler's thread rather than in the download callback.
     */
    private void method_downfinish(String apkfile){
        if( mHandler != null ){
            Message message = mHandler.obtainMessage(APKDOWNOK);
            message.obj = apkfile ;
            mHandler.sendMessage(message);
        }
    }

    private void method_downprogress(String str ,int progress){
        if( mHandler != null ){
            Message message = this.mHandler.obtainMessage(UPDATEPROGRESS);
            message.obj = str;
            message.arg1 = progress ;
            this.mHandler.sendMessage(message);
        }
    }

    /**
     * Runs at the end of APKDOWNOK handling. It changes the shared RemoteViews text and re-posts
     * the same notification object so the new text shows.
     */
    private void method_downok(){
        if (this.mBuilder != null ){
            this.mBuilder.setAutoCancel(true);
        }
        if( this.contentView != null ){
            this.contentView.setTextViewText(R.id.notificationTitle, AppUtils.getAppName()  + TimeUtils.getNowString());
            this.contentView.setTextViewText(R.id.notificationPercent , "下载完成，请安装");
        }
        if( notificationManager != null  && this.notification != null ){
            this.notificationManager.notify(notification_id, this.notification);
        }
    }

    private void method_downcancel(){
        if( mHandler != null ){
            mHandler.sendEmptyMessage(CANCELNOTIFICATION);
        }
    }


    private void method_donwfail(){
        if( mHandler != null ){
            mHandler.sendEmptyMessage(APK_DOWNLOAD_FAIL_SEND);
        }
    }

    /**
     * The handler is created with the service, which Android constructs on the main thread, so its
     * messages run there; all notification and RemoteViews updates go through it.
     */
    private final Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATEPROGRESS:
                    try {
                        // Progress 100 is drawn as a full bar and its text is switched to the
                        // finished message; any other value shows the formatted text carried in
                        // msg.obj.
                        if ( msg.arg1 != 100  ){
                            UpdateService.this.contentView.setProgressBar(R.id.textviewmiddlefenprogress, 100, msg.arg1, false);
                        }else {
                            UpdateService.this.contentView.setProgressBar(R.id.textviewmiddlefenprogress, 100, 100, false);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if( UpdateService.this.contentView != null ){
                        try {
                            if ( msg.arg1 != 100  ){
                                UpdateService.this.contentView.setTextViewText(R.id.notificationPercent ,
                                        (String)msg.obj);
                            } else {
                                UpdateService.this.contentView.setTextViewText(R.id.notificationPercent , "下载完成，请安装");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    try {
                        if( notificationManager != null ){
                            notificationManager.notify(notification_id, UpdateService.this.notification);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case CANCELNOTIFICATION:
                    // The notification is cancelled only if one was built; the service stops
                    // either way.
                    if( notificationManager != null && notification != null ){
                        notificationManager.cancel(notification_id);
                    }
                    stopSelf();
                    break;
                case APKDOWNOK:
                    // The finished path goes into an explicit broadcast aimed at
                    // BroadcastReceiverMgr in this package, so tapping the notification delivers
                    // "fileapk" to that receiver.
                    Intent intent=new Intent();
                    intent.setAction("com.updateapk.minonix");
                    intent.putExtra("fileapk", (String)msg.obj);
                    intent.setPackage(AppUtils.getAppPackageName());
                    intent.setComponent(new ComponentName(AppUtils.getAppPackageName(), "com.minonix.integrated.BroadcastReceiverMgr"));
                    PendingIntent contentIntent = PendingIntent.getBroadcast(Utils.getApp(), 0,
                            intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    if( mBuilder != null ){
                        mBuilder.setContentIntent(contentIntent);
                    }
                    if( notification != null ){
                        // The intent is set on both the builder and the built object, because the
                        // posted notification is the already built one and later builder changes
                        // do not reach it.
                        notification.contentIntent = contentIntent;
                    }

                    // Installation starts only if CommUtils.getUninatllApkInfo accepts the file;
                    // the notification is updated to the finished state either way.
                    if( CommUtils.getUninatllApkInfo(UpdateService.this ,(String)msg.obj) ){
                        //安装APK
                        AppUtils.installApp( (String)msg.obj );
                    }
                    method_downok();
                    break;
                case APK_DOWNLOAD_FAIL_SEND:
                    if( callback != null ){
                        // Integer.MAX_VALUE signals a failed download to the callback
                        callback.OnBackResult(Integer.MAX_VALUE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public UpdateService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding only records the URL; the download itself starts through onStartCommand.
        this.down_url = intent.getStringExtra("urlapk");
        return new MyBinder();
    }

    public class MyBinder extends Binder implements  BinderInterface{
        @Override
        public void  callCancel() {
            // Clearing disposes the running download subscription; the cancel message then removes
            // the notification and stops the service.
            if (mCompositeDisposable != null) {
                mCompositeDisposable.clear();
            }
            method_downcancel();
        }

        @Override
        public void addCallBack(ICallbackResult cb) {
            callback = cb;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // On Android O and later the channel is created and the service moves to the foreground
        // with a blank notification under notification_id, which the download notification reuses
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME , NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            Notification.Builder builder = new Notification.Builder(getApplicationContext() , CHANNEL_ID);
            Notification notification = builder.build();
            startForeground(notification_id, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // A null intent returns START_STICKY_COMPATIBILITY without doing any work. Every other
        // path returns START_NOT_STICKY, so the system does not recreate the service after killing
        // it.
        if (intent == null) return START_STICKY_COMPATIBILITY;
        if (intent != null ){
            this.down_url = intent.getStringExtra("urlapk");
            if( !TextUtils.isEmpty(this.down_url) ){
                File apkfiledown = null;
                // The file name is the part after the last slash, so "a/b/app.apk" is looked for
                // as "app.apk" inside the "downapp" folder from CommUtils.mkdirBluetooth.
                apkfiledown = new File(CommUtils.mkdirBluetooth("downapp") + File.separator
                        + (this.down_url.substring(this.down_url.lastIndexOf("/") + 1)));
                if (FileUtils.isFileExists(apkfiledown)) {
                    if (CommUtils.getUninatllApkInfo(Utils.getApp(),apkfiledown.getAbsolutePath())) {
                        //安装APK
                        AppUtils.installApp(apkfiledown.getAbsolutePath());
                        // One second after the installer starts, the cancel message removes the
                        // notification and stops the service.
                        mCompositeDisposable.add(Observable.timer(1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                method_downcancel();
                            }
                        }));
                    }
                } else {
                    method_downApk();
                }
            }else{
                // An empty URL cancels at once, which stops the service.
                if( mHandler != null ){
                    mHandler.sendEmptyMessage(CANCELNOTIFICATION);
                }
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Pending progress and finish messages are dropped, so none of them touch the
            // notification after the service is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    /**
     * Field initialisers run at construction whatever their position, so this set exists before
     * onCreate.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private void method_downApk(){
        // The manager is fetched, and a high-importance channel with lights and vibration off is
        // created, only on the first download; method_downstart posts nothing while the manager is
        // null.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }
        }
        method_downApkNOHttp();
    }

    private void method_downApkNOHttp(){
        ToastUtils.showShort(R.string.backgroundldownwait);
        method_downstart();
        // Saves into a "downapp" folder under the external app cache, named by the URL's last
        // segment as in onStartCommand.
        mCompositeDisposable.add(DownloadApi.downloadFile(this.down_url , PathUtils.getExternalAppCachePath() + File.separator +
                "downapp" + File.separator , this.down_url.substring(this.down_url.lastIndexOf("/") + 1), new FileDownloadObserver<File>() {
            // currentProgress is the latest reported value and lastShowProgressSendOnNext the last
            // one forwarded.
            int currentProgress = 0;
            int lastShowProgressSendOnNext = 0;
            @Override
            public void onProgress(int progress, long total) {
                String strprogressBar = UpdateService.this.getString(R.string.download_progress);
                String message = String.format(Locale.getDefault(), strprogressBar, progress);
                currentProgress = progress;
                // Repeated reports of the same percentage are forwarded once; for example, three
                // calls with 37 give one callback and one notification update.
                if (currentProgress != lastShowProgressSendOnNext) {
                    lastShowProgressSendOnNext = currentProgress;
                    if( callback != null ){
                        callback.OnBackResult(lastShowProgressSendOnNext);
                    }
                    method_downprogress(message , lastShowProgressSendOnNext);
                }
            }
            @Override
            public void onDownLoadSuccess(File file) {
                if (file != null) {
                    method_downfinish(file.getPath());
                } else {
                    // A null file only shows a toast; no finish or fail message is posted, so the
                    // notification stays as it was.
                    ToastUtils.showShort("下载文件为空~");
                }
            }
            @Override
            public void onDownLoadFail(Throwable throwable) {
                // The failure is reported to the callback first. For HTTP errors the response body
                // is then read and logged, and any error while reading it is only printed.
                method_donwfail();
                if (throwable instanceof HttpException) {
                    try {
                        HttpException httpException = (HttpException) throwable;
                        String errorJson = httpException.response().errorBody().string();
                        LogUtil.d("appdev-->", " errorJson:" + errorJson);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }));
    }
}
