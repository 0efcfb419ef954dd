// Stand-in for AlbumCameraRecorder's LogUtil (library not served here): debug logging.
package com.zhongjh.albumcamerarecorder.camera.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
