// Stand-in for AlbumCameraRecorder's CameraSetting (library not served here): what the in-app
// camera may shoot. There is no camera here, so it has nothing to act on.
package com.zhongjh.albumcamerarecorder.settings;

import com.zhongjh.common.enums.MimeType;

import java.util.Set;

public class CameraSetting {

    public CameraSetting() {
    }

    public CameraSetting mimeTypeSet(Set<MimeType> mimeTypes) {
        return this;
    }
}
