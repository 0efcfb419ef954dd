/*
 * Initialises the X5 web core of the QbSdk library on the worker thread that IntentService uses
 * for each intent. Settings are applied before initX5Environment, and preInit runs only when the
 * core is not yet initialised. The download listener and the cb callbacks are registered but do
 * nothing.
 */
package com.minonix.integrated;

import android.app.IntentService;
import android.content.Intent;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

import java.util.HashMap;

public class X5CorePreLoadService extends IntentService {

    private static final String TAG = "appdev";

    public X5CorePreLoadService() {
        // The tag becomes the name of the worker thread.
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        initX5();
    }

    private void initX5(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        // Lets the core download over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.canLoadX5FirstTimeThirdApp(getApplicationContext());
        QbSdk.initX5Environment(getApplicationContext(), cb);
        if(!QbSdk.isTbsCoreInited()){
            QbSdk.preInit(getApplicationContext(), cb);
        }
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int code){
            }
            @Override
            public void onInstallFinish(int code) {
            }
            @Override
            public void onDownloadProgress(int i){
            }
        });
    }

    QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
        @Override
        public void onCoreInitFinished() {
        }

        @Override
        public void onViewInitFinished(boolean b) {
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
