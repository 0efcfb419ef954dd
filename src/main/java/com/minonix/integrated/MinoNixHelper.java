/*
 * Collects the startup steps for logging, crash reporting, the album picker, push and the local
 * database managers. methodInitThridSDKWithHTTP also registers the app with the utility library,
 * reports policy consent and starts push. methodInitThridSDKNoHTTP does the same local setup
 * without those network-facing steps and returns early on a null context. Both call initLog and
 * initTenBugly first and end by giving every DAO manager the same context.
 */
package com.minonix.integrated;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.minonix.integrated.greendao.AssetStationInfoDaoManager;
import com.minonix.integrated.greendao.BankMiddleLowDaoManager;
import com.minonix.integrated.greendao.BankRankDaoManager;
import com.minonix.integrated.greendao.LoginInfoDaoManager;
import com.minonix.integrated.greendao.SafetyCompanyDaoManager;
import com.minonix.integrated.greendao.StationBankRankDaoManager;
import com.minonix.integrated.greendao.StationDaoManager;
import com.minonix.integrated.greendao.TownBankRankDaoManager;
import com.minonix.integrated.helper.PushHelper;
import com.minonix.integrated.sys.CrashHandler;
import com.minonix.integrated.sys.MediaLoader;
import com.minonix.integrated.utils.LiuAnUtils;

import java.util.Locale;

public class MinoNixHelper {

    /**
     * 初始化第三方sdk
     */
    public static void methodInitThridSDKNoHTTP(Context _context){
        // A null context skips all setup silently.
        if( _context != null ){
            MinoNixHelper.initLog(false);
            MinoNixHelper.initTenBugly(_context , false);
            Album.initialize(
                    AlbumConfig.newBuilder(_context)
                            .setAlbumLoader(new MediaLoader())
                            .setLocale(Locale.getDefault())
                            .build());
            LiuAnUtils.init(_context);

            LoginInfoDaoManager.getInstance().init(_context);
            BankRankDaoManager.getInstance().init(_context);
            StationDaoManager.getInstance().init(_context);
            BankMiddleLowDaoManager.getInstance().init(_context);
            AssetStationInfoDaoManager.getInstance().init(_context);
            StationBankRankDaoManager.getInstance().init(_context);
            TownBankRankDaoManager.getInstance().init(_context);
            SafetyCompanyDaoManager.getInstance().init(_context);
        }
    }

    /**
     * 初始化第三方sdk
     */
    public static void methodInitThridSDKWithHTTP(Context _context){
        // The cast needs the application object itself, which the application passes via
        // getApplicationContext(); any other Context type throws ClassCastException here.
        Utils.init((Application) _context);
        MinoNixHelper.initLog(false);
        UMConfigure.submitPolicyGrantResult(_context, true);
        PushAgent.getInstance(_context).onAppStart();
        MinoNixHelper.initUmengPushSDK(_context ,false);
        MinoNixHelper.initTenBugly(_context , false);
        Album.initialize(
                AlbumConfig.newBuilder(_context)
                        .setAlbumLoader(new MediaLoader())
                        .setLocale(Locale.getDefault())
                        .build());
        LiuAnUtils.init(_context);

        LoginInfoDaoManager.getInstance().init(_context);
        BankRankDaoManager.getInstance().init(_context);
        StationDaoManager.getInstance().init(_context);
        BankMiddleLowDaoManager.getInstance().init(_context);
        AssetStationInfoDaoManager.getInstance().init(_context);
        StationBankRankDaoManager.getInstance().init(_context);
        TownBankRankDaoManager.getInstance().init(_context);
        SafetyCompanyDaoManager.getInstance().init(_context);
    }

    /**
     * 设置UncaughtException
     */
    public static void initCrash(Context _context){
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(_context);
        // Only the calling thread gets this handler; exceptions on other threads reach it only if
        // those threads install it too.
        Thread.currentThread().setUncaughtExceptionHandler(crashHandler);
    }

    /**
     * 初始化LOG日志
     */
    public static void initLog(boolean log){
        // The flag switches the log switch, console output and headers together. Writing to file
        // stays on in either case, with every level from verbose up kept for 100 days under the
        // "appdev" tag and file prefix.
        LogUtils.getConfig()
                .setLogSwitch(log)
                .setConsoleSwitch(log)
                .setGlobalTag("appdev")
                .setLogHeadSwitch(log)
                .setLog2FileSwitch(true)
                .setSingleTagSwitch(true)
                .setDir("")
                .setFilePrefix("appdev")
                .setBorderSwitch(false)
                .setConsoleFilter( LogUtils.V )
                .setFileFilter(LogUtils.V)
                .setStackDeep(1)
                .setSaveDays(100);
    }

    /**
     * 初始化腾讯Bugly
     */
    private static void initTenBugly(Context _context , boolean debug){
        CrashReport.initCrashReport( _context ,
                "YOUR_BUGLY_APP_ID", debug);
    }

    /**
     * 初始化友盟推送SDK
     *
     */
    public static void initUmengPushSDK( final Context _context ,  boolean debug){
        // Checks the same agreement flag as the application, so a call made before consent does
        // nothing.
        boolean p_secrecyurl_agree = MMKV.defaultMMKV().decodeBool("p_secrecyturl_agree");
        if( p_secrecyurl_agree ){
            // In the main process preInit runs synchronously and the full init moves to a new
            // thread so it does not block the caller; other processes run init directly on the
            // caller's thread.
            if( PushHelper.isMainProcess(_context) ){
                //设置是否打印sdk中的log信息
                UMConfigure.setLogEnabled(debug);
                PushHelper.preInit(_context);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PushHelper.init(_context);
                    }
                }).start();
            }else{
                PushHelper.init(_context);
            }
        }
    }
}
