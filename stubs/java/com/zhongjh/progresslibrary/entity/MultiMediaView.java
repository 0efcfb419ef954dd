// Stand-in for AlbumCameraRecorder's MultiMediaView (library not served here): one item shown by
// MaskProgressLayout, a local file or a network url.
package com.zhongjh.progresslibrary.entity;

import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.entity.MultiMedia;

public class MultiMediaView extends MultiMedia {

    public MultiMediaView(LocalFile source) {
        super(source);
    }

    public MultiMediaView(long id, String url, String mimeType) {
        super(id, url, mimeType);
    }
}
