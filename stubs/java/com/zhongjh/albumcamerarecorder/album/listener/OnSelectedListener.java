// Stand-in for AlbumCameraRecorder's album selection listener (library not served here): the
// album screen reports its current selection through it.
package com.zhongjh.albumcamerarecorder.album.listener;

import com.zhongjh.common.entity.LocalFile;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<LocalFile> localFiles);
}
