// Stand-in for AlbumCameraRecorder's AlbumSetting (library not served here): what the album may
// offer. The stand-in's picker is the system one, so the types, the exclusive flag, the filters
// and the selection listener are what take effect; the grid and "original picture" options have nothing to act on.
package com.zhongjh.albumcamerarecorder.settings;

import com.zhongjh.albumcamerarecorder.album.filter.BaseFilter;
import com.zhongjh.albumcamerarecorder.album.listener.OnCheckedListener;
import com.zhongjh.albumcamerarecorder.album.listener.OnSelectedListener;
import com.zhongjh.common.enums.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AlbumSetting {
    Set<MimeType> mimeTypes;
    final List<BaseFilter> filters = new ArrayList<>();
    OnSelectedListener onSelectedListener;
    final boolean mediaTypeExclusive;

    /** @param mediaTypeExclusive whether one pick may hold only one kind (image, video or audio) */
    public AlbumSetting(boolean mediaTypeExclusive) {
        this.mediaTypeExclusive = mediaTypeExclusive;
    }

    public AlbumSetting mimeTypeSet(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public AlbumSetting addFilter(BaseFilter filter) {
        filters.add(filter);
        return this;
    }

    /** Called with the files finally picked. */
    public AlbumSetting setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
        return this;
    }

    // Album-grid options: the system picker has no such settings.

    public AlbumSetting showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public AlbumSetting countable(boolean countable) {
        return this;
    }

    public AlbumSetting gridExpectedSize(int size) {
        return this;
    }

    public AlbumSetting thumbnailScale(float scale) {
        return this;
    }

    public AlbumSetting originalEnable(boolean enable) {
        return this;
    }

    public AlbumSetting maxOriginalSize(int size) {
        return this;
    }

    public AlbumSetting setOnCheckedListener(OnCheckedListener listener) {
        return this;
    }
}
