/*
 * Shares one Baidu LocationClient across all LocService instances. The first constructor call
 * creates it from the application context with the default options, and later instances reuse it.
 * start, stop and setLocationOption guard the client with one static lock. setLocationOption stops
 * a running client, so new options take effect only after start is called again.
 */
package com.minonix.integrated.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位服务封装
 * 整个应用共用一个 LocationClient（用 ApplicationContext 创建），setLocationOption 为静态方法。
 */
public class LocService {
    private static final Object OBJ_LOCK = new Object();
    /**
     * Because this field is static, every instance's listeners and start or stop calls act on the
     * same client. Creating it from the application context keeps it from holding an activity.
     */
    private static LocationClient client = null;
    private LocationClientOption mOption;

    public LocService(Context locationContext) {
        synchronized (OBJ_LOCK) {
            if (client == null) {
                client = new LocationClient(locationContext.getApplicationContext());
                // Only the first instance runs this line. In later instances mOption stays null
                // until getDefaultLocationClientOption is called.
                client.setLocOption(getDefaultLocationClientOption());
            }
        }
    }

    /**
     * 注册定位监听
     */
    public void registerListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.registerLocationListener(listener);
        }
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * 设置定位参数；正在定位时先停止，需重新 start()
     */
    public static void setLocationOption(LocationClientOption option) {
        synchronized (OBJ_LOCK) {
            if (client == null || option == null) {
                return;
            }
            if (client.isStarted()) {
                client.stop();
            }
            client.setLocOption(option);
        }
    }

    /**
     * 默认定位参数：高精度模式，百度经纬度坐标（bd09ll），每 3 秒定位一次，需要地址，打开 GPS
     */
    public LocationClientOption getDefaultLocationClientOption() {
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mOption.setCoorType("bd09ll");
            // The scan span is in milliseconds, so 3000 gives one fix every 3 seconds while the
            // client is started.
            mOption.setScanSpan(3000);
            mOption.setIsNeedAddress(true);
            mOption.setOpenGps(true);
        }
        return mOption;
    }

    public void start() {
        synchronized (OBJ_LOCK) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (OBJ_LOCK) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }
}
