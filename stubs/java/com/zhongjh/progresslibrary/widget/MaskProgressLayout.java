// Stand-in for AlbumCameraRecorder's MaskProgressLayout (library not served here): a grid of
// picked or uploaded media. Each item shows its thumbnail (Glide) with a close mark, and an add
// tile ends the grid. Taps go to the MaskProgressLayoutListener; local files added through
// addLocalFileStartUpload are handed to the listener to upload.
package com.zhongjh.progresslibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.enums.MimeType;
import com.zhongjh.progresslibrary.entity.MultiMediaView;
import com.zhongjh.progresslibrary.listener.MaskProgressLayoutListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Unlike the library's layout, which covers an uploading item with a progress mask, this stub
 * draws no upload progress. Items added through addLocalFileStartUpload show only their thumbnail
 * and close mark while the app uploads them. render rebuilds every cell, and starts each Glide
 * load again, on each add, remove or reset.
 */
public class MaskProgressLayout extends FrameLayout {
    private static final int COLUMNS = 4;
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final GridLayout grid;
    private final ArrayList<MultiMediaView> items = new ArrayList<>();
    private MaskProgressLayoutListener listener;

    public MaskProgressLayout(Context context) {
        this(context, null);
    }

    public MaskProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        render();
    }

    public void setMaskProgressLayoutListener(MaskProgressLayoutListener listener) {
        this.listener = listener;
    }

    /** Shows these network images in place of the ones set before. */
    public void setImageUrls(List<String> urls) {
        setUrls(urls, false);
    }

    /** Shows these network videos in place of the ones set before. */
    public void setVideoUrls(List<String> urls) {
        setUrls(urls, true);
    }

    /** Adds the local files and hands each to the listener's onItemStartUploading. */
    public void addLocalFileStartUpload(List<LocalFile> localFiles) {
        List<MultiMediaView> added = new ArrayList<>();
        for (LocalFile file : localFiles) {
            added.add(new MultiMediaView(file));
        }
        items.addAll(added);
        render();
        if (listener != null) {
            listener.onAddDataSuccess(added);
            for (MultiMediaView item : added) {
                listener.onItemStartUploading(item);
            }
        }
    }

    /** The images (gifs included) and videos shown, in order. */
    public ArrayList<MultiMediaView> getImagesAndVideos() {
        ArrayList<MultiMediaView> result = new ArrayList<>();
        for (MultiMediaView item : items) {
            if (item.isImageOrGif() || item.isVideo()) {
                result.add(item);
            }
        }
        return result;
    }

    /** Removes the item at this index of {@link #getImagesAndVideos()}. */
    public void removePosition(int position) {
        removeItem(getImagesAndVideos().get(position));
    }

    /** Removes every item. */
    public void reset() {
        items.clear();
        render();
    }

    public void onDestroy() {
        listener = null;
        items.clear();
        grid.removeAllViews();
    }

    /** Removes this very item (equal items of the same file stay). */
    private void removeItem(MultiMediaView item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) {
                items.remove(i);
                break;
            }
        }
        render();
    }

    private void setUrls(List<String> urls, boolean video) {
        List<MultiMediaView> added = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            MultiMediaView item = items.get(i);
            if (item.getUrl() != null && item.getPath() == null && item.getUri() == null
                    && (video ? item.isVideo() : item.isImageOrGif())) {
                items.remove(i);
            }
        }
        if (urls != null) {
            for (String url : urls) {
                MimeType type = MimeType.fromFileName(url);
                String mime = type != null ? type.getMimeTypeName() : (video ? "video/mp4" : "image/jpeg");
                added.add(new MultiMediaView(NEXT_ID.getAndIncrement(), url, mime));
            }
        }
        items.addAll(added);
        render();
        if (listener != null && !added.isEmpty()) {
            listener.onAddDataSuccess(added);
        }
    }

    private void render() {
        grid.removeAllViews();
        for (MultiMediaView item : items) {
            grid.addView(itemCell(item), cellParams());
        }
        TextView add = new TextView(getContext());
        add.setText("+");
        add.setGravity(Gravity.CENTER);
        add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        add.setTextColor(Color.GRAY);
        add.setBackgroundColor(0xFFEEEEEE);
        add.setOnClickListener(v -> {
            if (listener != null) {
                int images = 0;
                int videos = 0;
                int audios = 0;
                for (MultiMediaView item : items) {
                    if (item.isImageOrGif()) {
                        images++;
                    } else if (item.isVideo()) {
                        videos++;
                    } else if (item.isAudio()) {
                        audios++;
                    }
                }
                listener.onItemAdd(v, null, images, videos, audios);
            }
        });
        grid.addView(add, cellParams());
    }

    private View itemCell(MultiMediaView item) {
        FrameLayout cell = new FrameLayout(getContext());
        ImageView thumbnail = new ImageView(getContext());
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbnail.setBackgroundColor(0xFFDDDDDD);
        cell.addView(thumbnail, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (item.isVideo() || item.isAudio()) {
            TextView mark = new TextView(getContext());
            mark.setText(item.isVideo() ? "\u25B6" : "\u266A");
            mark.setTextColor(Color.WHITE);
            mark.setGravity(Gravity.CENTER);
            cell.addView(mark, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (!item.isAudio()) {
            Object source = item.getPath() != null ? new File(item.getPath())
                    : item.getUri() != null ? item.getUri() : item.getUrl();
            Glide.with(this).load(source).centerCrop().into(thumbnail);
        }
        TextView close = new TextView(getContext());
        close.setText("\u00D7");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x88000000);
        close.setGravity(Gravity.CENTER);
        int closeSize = dp(20);
        cell.addView(close, new LayoutParams(closeSize, closeSize, Gravity.TOP | Gravity.END));
        cell.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            boolean remoteVideo = item.isVideo() && item.getPath() == null && item.getUri() == null;
            if (remoteVideo && listener.onItemVideoStartDownload(v, item)) {
                return;
            }
            listener.onItemClick(v, item);
        });
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClose(v, item);
            }
            removeItem(item);
        });
        return cell;
    }

    private GridLayout.LayoutParams cellParams() {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = dp(72);
        params.height = dp(72);
        params.setMargins(dp(4), dp(4), dp(4), dp(4));
        return params;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
