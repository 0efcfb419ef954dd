/*
 * Sets up process-wide state when the app starts: it keeps a static reference to the application,
 * opens MMKV storage before anything reads it, and starts the network-using SDKs only once the
 * stored agreement flag is true.
 */
package com.minonix.integrated;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.PathUtils;
import com.kathline.library.content.ZFileContent;
import com.tamsiree.rxkit.RxTool;
import com.tencent.mmkv.MMKV;
import com.minonix.integrated.diy.MyFileImageListener;
import com.minonix.integrated.sys.Session;

import java.io.File;

public class MinoNixApplication extends Application{
    private static MinoNixApplication _instance;

    @Override
    public void onCreate() {
        super.onCreate();
        if( _instance == null ){
            _instance = this;
        }
        MMKV.initialize(this);
        Session.get(getApplicationContext());
        ZFileContent.getZFileHelp().init( new MyFileImageListener() );
        // MMKV returns false for a key that was never written, so a fresh install skips these SDKs
        // until the flag is saved.
        if( MMKV.defaultMMKV().decodeBool("p_secrecyturl_agree") ){
            MinoNixHelper.methodInitThridSDKWithHTTP(_instance.getApplicationContext());
        }
        RxTool.init(this);
    }

    public static MinoNixApplication getInstance(){
        return _instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public String getApkDownLoadPath(String url){
        // Keeps only the part after the last slash, so "a/b/app.apk" becomes "app.apk"; a URL with
        // no slash is used whole, since lastIndexOf gives -1 and the substring starts at 0.
        return PathUtils.getInternalAppCachePath() + File.separator + url.substring(url.lastIndexOf("/") + 1);
    }
}
