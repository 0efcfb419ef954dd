// Stand-in for AlbumCameraRecorder's album filter base (library not served here): decides whether
// a picked file may be used. The app's configeng.GifSizeFilter extends it; picked files that a
// filter rejects are left out of MultiMediaSetting.obtainLocalFileResult.
package com.zhongjh.albumcamerarecorder.album.filter;

import android.content.Context;

import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.enums.MimeType;

import java.util.Set;

public abstract class BaseFilter {

    /** The types this filter looks at; files of other types always pass. */
    protected abstract Set<MimeType> constraintTypes();

    /** Returns why the file is refused (shown to the user), or null when it may be used. */
    public abstract String filter(Context context, LocalFile localFile);

    /** Whether the file's type is one this filter looks at. */
    public boolean needFiltering(LocalFile localFile) {
        MimeType type = MimeType.fromName(localFile.getMimeType());
        return type != null && constraintTypes().contains(type);
    }
}
