// Stand-in for AlbumCameraRecorder's "original picture" check listener (library not served here).
package com.zhongjh.albumcamerarecorder.album.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
