/*
 * Starts the viewer for an image or a video link. Images open in PhotoBrowserActivity, with the
 * link in the "IMG_URL" extra. Videos go out as a view intent to any installed app that accepts
 * video, and grow from the tapped view when one is given. Both methods return quietly on a null
 * context or an empty link.
 */
package com.minonix.integrated.ui.videoplay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.minonix.integrated.ui.usercenter.PhotoBrowserActivity;

/**
 * 打开大图和视频
 */
public class JumpUtils {

    private JumpUtils() {
    }

    /**
     * 用大图页面 PhotoBrowserActivity 查看图片（网络地址或本地路径）
     */
    public static void goToPhotoBrowser(Context context, String imageUrl) {
        if (context == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        Intent intent = new Intent(context, PhotoBrowserActivity.class);
        intent.putExtra("IMG_URL", imageUrl);
        // A context that is not an Activity, such as the application, needs the new-task flag
        // before it can start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 用系统中能播放视频的应用打开视频地址；view 是被点击的控件，播放页从它的位置放大打开
     */
    public static void goToVideoPlayer(Activity activity, String videoUrl, View view) {
        if (activity == null || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(videoUrl), "video/*");
        try {
            if (view != null) {
                // The animation grows from the view's top-left corner to its full width and
                // height.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
                activity.startActivity(intent, options.toBundle());
            } else {
                activity.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以播放该视频的应用");
        }
    }
}
