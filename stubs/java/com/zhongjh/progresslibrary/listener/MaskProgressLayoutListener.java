// Stand-in for AlbumCameraRecorder's MaskProgressLayoutListener (library not served here): what
// MaskProgressLayout reports about its items.
package com.zhongjh.progresslibrary.listener;

import android.view.View;

import com.zhongjh.progresslibrary.entity.MultiMediaView;

import java.util.List;

public interface MaskProgressLayoutListener {

    /** The add tile was tapped; the counts are the items shown now (multiMediaView is null). */
    void onItemAdd(View view, MultiMediaView multiMediaView, int alreadyImageCount, int alreadyVideoCount,
                   int alreadyAudioCount);

    /** Items were added to the layout. */
    void onAddDataSuccess(List<MultiMediaView> multiMediaViews);

    /** A local file was added and is waiting for the app to upload it. */
    void onItemStartUploading(MultiMediaView multiMediaView);

    /** An item's thumbnail was tapped. */
    void onItemClick(View view, MultiMediaView multiMediaView);

    /** An item's close mark was tapped; the item is then removed. */
    void onItemClose(View view, MultiMediaView multiMediaView);

    /**
     * A video known only by url was tapped; return true when the app handles it (downloads it),
     * false to have onItemClick called instead.
     */
    boolean onItemVideoStartDownload(View view, MultiMediaView multiMediaView);

    /** An audio file needs downloading. The stand-in shows no audio player, so never calls it. */
    default void onItemAudioStartDownload(View view, String url) {
    }
}
