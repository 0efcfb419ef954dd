/*
 * Decides whether a GIF in the album picker may be selected: it returns a message to show when the
 * GIF breaks a size rule, and null to accept it.
 */
package com.minonix.integrated.configeng;

import android.content.Context;

import com.zhongjh.albumcamerarecorder.album.filter.BaseFilter;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.enums.MimeType;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/**
 * 相册选择的 GIF 过滤：宽或高小于最小值、或文件大于最大字节数的 GIF 不能选
 */
public class GifSizeFilter extends BaseFilter {
    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        // Limits the filter to GIF items, so other MIME types are not checked here.
        return EnumSet.of(MimeType.GIF);
    }

    @Override
    public String filter(Context context, LocalFile localFile) {
        // Null means accept, so items that need no filtering always pass.
        if (!needFiltering(localFile)) {
            return null;
        }
        // Any one breach rejects the GIF. For example, with limits 160, 160 and 5242880 bytes, a
        // 200x100 GIF fails on height even if it is small.
        if (localFile.getWidth() < mMinWidth || localFile.getHeight() < mMinHeight || localFile.getSize() > mMaxSize) {
            // The byte limit is shown in megabytes with one decimal, so 5242880 prints as 5.0M.
            return String.format(Locale.CHINA, "GIF图片的宽高不能小于%dx%d，大小不能超过%.1fM",
                    mMinWidth, mMinHeight, mMaxSize / 1024f / 1024f);
        }
        return null;
    }
}
