// Stand-in for AlbumCameraRecorder's SaveStrategy (library not served here): where the camera
// would save what it shoots (public or private storage, FileProvider authority, sub-folder).
// There is no camera here, so nothing reads it.
package com.zhongjh.common.entity;

public class SaveStrategy {

    public SaveStrategy(boolean isPublic, String authority, String directory) {
    }
}
