// Stand-in for AlbumCameraRecorder's GlobalSetting (library not served here): the chained picker
// settings. forResult opens the system picker (ACTION_GET_CONTENT) for the chosen types; its
// answer goes to the activity's onActivityResult, where MultiMediaSetting.obtainLocalFileResult
// turns it into LocalFiles within these settings' limits and filters. The camera, save
// strategies, image engine and image editing belong to the library's own screens, which do not
// exist here, so they are only kept.
package com.zhongjh.albumcamerarecorder.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zhongjh.common.engine.ImageEngine;
import com.zhongjh.common.entity.MultiMedia;
import com.zhongjh.common.entity.SaveStrategy;
import com.zhongjh.common.enums.MimeType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GlobalSetting {
    /** The settings of the picker opened last; its answer is read against them. */
    static GlobalSetting current;

    private final WeakReference<Activity> activity;
    final Set<MimeType> mimeTypes;
    AlbumSetting albumSetting;
    Integer maxSelectable;
    Integer maxImageSelectable;
    Integer maxVideoSelectable;
    Integer maxAudioSelectable;
    int alreadyImageCount;
    int alreadyVideoCount;
    int alreadyAudioCount;

    GlobalSetting(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = new WeakReference<>(activity);
        this.mimeTypes = mimeTypes;
    }

    public GlobalSetting albumSetting(AlbumSetting albumSetting) {
        this.albumSetting = albumSetting;
        return this;
    }

    public GlobalSetting cameraSetting(CameraSetting cameraSetting) {
        return this;
    }

    public GlobalSetting allStrategy(SaveStrategy strategy) {
        return this;
    }

    public GlobalSetting pictureStrategy(SaveStrategy strategy) {
        return this;
    }

    public GlobalSetting videoStrategy(SaveStrategy strategy) {
        return this;
    }

    public GlobalSetting imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public GlobalSetting isImageEdit(boolean imageEdit) {
        return this;
    }

    /**
     * Limits of one pick. A null maximum means no limit of its own; the already-counts are the
     * files the caller shows now, which count against the maxima.
     */
    public GlobalSetting maxSelectablePerMediaType(Integer maxSelectable, Integer maxImageSelectable,
                                                   Integer maxVideoSelectable, Integer maxAudioSelectable,
                                                   int alreadyImageCount, int alreadyVideoCount,
                                                   int alreadyAudioCount) {
        this.maxSelectable = maxSelectable;
        this.maxImageSelectable = maxImageSelectable;
        this.maxVideoSelectable = maxVideoSelectable;
        this.maxAudioSelectable = maxAudioSelectable;
        this.alreadyImageCount = alreadyImageCount;
        this.alreadyVideoCount = alreadyVideoCount;
        this.alreadyAudioCount = alreadyAudioCount;
        return this;
    }

    /** Opens the system picker; the answer arrives in the activity's onActivityResult. */
    public void forResult(int requestCode) {
        Activity host = activity.get();
        if (host == null) {
            return;
        }
        Set<MimeType> types = offeredTypes();
        List<String> groups = new ArrayList<>();
        for (MimeType type : types) {
            String group = type.getMimeTypeName().substring(0, type.getMimeTypeName().indexOf('/')) + "/*";
            if (!groups.contains(group)) {
                groups.add(group);
            }
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (groups.size() == 1) {
            intent.setType(groups.get(0));
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, groups.toArray(new String[0]));
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, remaining(maxSelectable,
                alreadyImageCount + alreadyVideoCount + alreadyAudioCount) != 1);
        current = this;
        host.startActivityForResult(intent, requestCode);
    }

    /** Shows the file at {@code index} of the list in the system viewer. */
    public void openPreviewData(Activity activity, int requestCode, List<? extends MultiMedia> list, int index) {
        MultiMedia item = list.get(index);
        Uri uri;
        if (item.getUri() != null) {
            uri = item.getUri();
        } else if (item.getPath() != null) {
            uri = Uri.fromFile(new File(item.getPath()));
        } else {
            uri = Uri.parse(item.getUrl());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, item.getMimeType());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    public void onDestroy() {
        if (current == this) {
            current = null;
        }
        activity.clear();
    }

    /** The album's types when it names them, else the chosen ones. */
    Set<MimeType> offeredTypes() {
        if (albumSetting != null && albumSetting.mimeTypes != null && !albumSetting.mimeTypes.isEmpty()) {
            return albumSetting.mimeTypes;
        }
        return mimeTypes;
    }

    /** How many more may be picked against {@code max}; -1 for no limit. */
    static int remaining(Integer max, int already) {
        return max == null ? -1 : Math.max(0, max - already);
    }
}
