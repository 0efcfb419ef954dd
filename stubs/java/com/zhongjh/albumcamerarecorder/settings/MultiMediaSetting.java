// Stand-in for AlbumCameraRecorder's MultiMediaSetting (library not served here): entry point of
// the picker and reader of its answer. The answer is what the system picker returns (a data uri
// or a ClipData of uris); each uri becomes a LocalFile with its path (file:// uri, a content
// uri's _data column, or else a copy in the cache folder), mime type, size and, for images,
// width and height.
package com.zhongjh.albumcamerarecorder.settings;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.Toast;

import com.zhongjh.albumcamerarecorder.album.filter.BaseFilter;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.entity.MultiMedia;
import com.zhongjh.common.enums.MimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Limits are applied after the pick rather than during it, because the system picker lets the user
 * choose anything it lists; the library's own album screen stops the user at a limit instead.
 * obtainLocalFileResult therefore drops files that fall outside the offered types, break a
 * media-type-exclusive mix, fail a filter or exceed a count. The limits come from
 * GlobalSetting.current. An answer read after another picker was opened is checked against that
 * picker's settings. An answer read after onDestroy cleared the settings is not checked at all.
 */
public final class MultiMediaSetting {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private static Context appContext;

    private final Activity activity;

    private MultiMediaSetting(Activity activity) {
        this.activity = activity;
    }

    public static MultiMediaSetting from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new MultiMediaSetting(activity);
    }

    /** The types that may be picked. */
    public GlobalSetting choose(Set<MimeType> mimeTypes) {
        return new GlobalSetting(activity, mimeTypes);
    }

    /** The picked files as MultiMedia items, or null when the intent holds none. */
    @SuppressWarnings("unchecked")
    public static <T extends LocalFile> ArrayList<T> obtainMultiMediaResult(Intent data) {
        if (data == null) {
            return null;
        }
        ArrayList<T> result = new ArrayList<>();
        for (LocalFile file : obtainLocalFileResult(data)) {
            result.add((T) new MultiMedia(file));
        }
        return result;
    }

    /**
     * The picked files, within the types, per-type limits and filters of the picker opened last.
     * Files a filter refuses are left out and the reason is shown in a toast.
     */
    public static List<LocalFile> obtainLocalFileResult(Intent data) {
        List<LocalFile> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        GlobalSetting setting = GlobalSetting.current;
        int images = 0;
        int videos = 0;
        int audios = 0;
        for (Uri uri : uris) {
            LocalFile file = toLocalFile(uri);
            if (setting != null) {
                MimeType type = MimeType.fromName(file.getMimeType());
                if (type == null || !setting.offeredTypes().contains(type)) {
                    continue;
                }
                if (setting.albumSetting != null && setting.albumSetting.mediaTypeExclusive
                        && !result.isEmpty() && !sameKind(result.get(0), file)) {
                    continue;
                }
                if (refused(setting, file)) {
                    continue;
                }
                int total = images + videos + audios;
                int already = setting.alreadyImageCount + setting.alreadyVideoCount + setting.alreadyAudioCount;
                // A full overall limit ends the loop, so every later uri is dropped, while a full
                // per-type limit below only skips this file. Example: maxSelectable 3 with two
                // files already shown and four images picked gives remaining 1. The first image is
                // kept, and the second hits this break.
                if (full(GlobalSetting.remaining(setting.maxSelectable, already), total)) {
                    break;
                }
                if (file.isImageOrGif() && full(GlobalSetting.remaining(setting.maxImageSelectable, setting.alreadyImageCount), images)
                        || file.isVideo() && full(GlobalSetting.remaining(setting.maxVideoSelectable, setting.alreadyVideoCount), videos)
                        || file.isAudio() && full(GlobalSetting.remaining(setting.maxAudioSelectable, setting.alreadyAudioCount), audios)) {
                    continue;
                }
            }
            if (file.isImageOrGif()) {
                images++;
            } else if (file.isVideo()) {
                videos++;
            } else if (file.isAudio()) {
                audios++;
            }
            result.add(file);
        }
        if (setting != null && setting.albumSetting != null && setting.albumSetting.onSelectedListener != null) {
            setting.albumSetting.onSelectedListener.onSelected(result);
        }
        return result;
    }

    private static boolean full(int remaining, int taken) {
        return remaining >= 0 && taken >= remaining;
    }

    private static boolean sameKind(LocalFile a, LocalFile b) {
        return a.isImageOrGif() == b.isImageOrGif() && a.isVideo() == b.isVideo() && a.isAudio() == b.isAudio();
    }

    private static boolean refused(GlobalSetting setting, LocalFile file) {
        if (setting.albumSetting == null) {
            return false;
        }
        for (BaseFilter filter : setting.albumSetting.filters) {
            if (filter.needFiltering(file)) {
                String reason = filter.filter(appContext, file);
                if (reason != null) {
                    if (appContext != null) {
                        Toast.makeText(appContext, reason, Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private static LocalFile toLocalFile(Uri uri) {
        String path = null;
        String mime = null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            path = uri.getPath();
        } else if (appContext != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver resolver = appContext.getContentResolver();
            mime = resolver.getType(uri);
            path = dataColumn(resolver, uri);
            if (path == null || !new File(path).canRead()) {
                path = copyToCache(resolver, uri);
            }
        }
        if (mime == null) {
            MimeType type = MimeType.fromFileName(path != null ? path : uri.getLastPathSegment());
            mime = type != null ? type.getMimeTypeName() : null;
        }
        long size = 0;
        int width = 0;
        int height = 0;
        if (path != null) {
            File file = new File(path);
            size = file.length();
            if (mime != null && mime.startsWith("image/")) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                width = Math.max(0, options.outWidth);
                height = Math.max(0, options.outHeight);
            }
        }
        return new LocalFile(NEXT_ID.getAndIncrement(), path, uri, mime, size, width, height);
    }

    private static String dataColumn(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex("_data");
                if (column >= 0) {
                    return cursor.getString(column);
                }
            }
        } catch (RuntimeException e) {
            // the provider has no _data column
        }
        return null;
    }

    /** Copies the content into the cache folder, under its display name; null if unreadable. */
    private static String copyToCache(ContentResolver resolver, Uri uri) {
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) >= 0) {
                name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
        } catch (RuntimeException e) {
            // no display name
        }
        if (name == null) {
            name = String.valueOf(uri.getLastPathSegment());
        }
        File dir = new File(appContext.getCacheDir(), "picked");
        dir.mkdirs();
        File target = new File(dir, System.currentTimeMillis() + "_" + new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            target.delete();
            return null;
        }
    }
}
