/*
 * Bottom popup that lets the user pick images or videos for the web view activity, shows them in a
 * MaskProgressLayout and hands result lists back to that activity. Tapping the layout's add cell
 * checks camera and storage permissions, then openMain builds picker settings from the
 * CameraOrAlbumOrVideo config and launches the picker with REQUEST_CODE_CHOOSE. There are two
 * lists of file maps, and the config's upload value picks which one is used. The public setters
 * replace them, closing an item trims them, and the submit button passes one to the activity.
 * mGlobalSetting exists only after openMain has run and is released on back press.
 */
package com.minonix.integrated.views;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.minonix.integrated.R;
import com.minonix.integrated.configeng.GifSizeFilter;
import com.minonix.integrated.configeng.Glide4Engine;
import com.minonix.integrated.enumcon.AlbumSettingHf;
import com.minonix.integrated.enumcon.SourceTypeHf;
import com.minonix.integrated.enumcon.UploadOrLoacalBase64;
import com.minonix.integrated.listener.AuthorityCallbackListener;
import com.minonix.integrated.permission.PermissionSetting;
import com.minonix.integrated.permission.RuntimeRationale;
import com.minonix.integrated.resp.station.CameraOrAlbumOrVideo;
import com.minonix.integrated.ui.usercenter.WebViewNormalActivity;
import com.minonix.integrated.utils.CommUtils;
import com.zhongjh.albumcamerarecorder.settings.AlbumSetting;
import com.zhongjh.albumcamerarecorder.settings.CameraSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.entity.MultiMedia;
import com.zhongjh.common.entity.SaveStrategy;
import com.zhongjh.common.enums.MimeType;
import com.zhongjh.progresslibrary.entity.MultiMediaView;
import com.zhongjh.progresslibrary.listener.MaskProgressLayoutListener;
import com.zhongjh.progresslibrary.widget.MaskProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ImageViewCustomPopup extends BottomPopupView {

    //请求码
    protected static final int REQUEST_CODE_CHOOSE = 2362;

    /**
     * Maps describing files for the upload mode. Each map is matched by its "file_name" value when
     * an item is closed, and the whole list goes to the activity on submit. Only setListForUpLoad
     * and the close handler change its contents.
     */
    private ArrayList<HashMap<String, Object>> files_upLoad_hashMap = new ArrayList<>();

    /**
     * Same shape as the upload list, but used when the config's upload value is the base64 one.
     * onItemClose and the submit button choose between the two lists by that value.
     */
    private ArrayList<HashMap<String, Object>> files_localbBase64_hashMap = new ArrayList<>();

    //个个界面提交的时候分别取不同的数据
    private CameraOrAlbumOrVideo cameraOrAlbumOrVideo;

    //当前界面的Activity
    private WebViewNormalActivity mActivityCurrent;

    //全局配置
    private GlobalSetting mGlobalSetting;

    //上传附件的框
    private MaskProgressLayout mpLimagelistInWebView;

    //权限管理
    private PermissionSetting mSetting;

    /**
     * Leaves the activity and the config null. With no config, submit and item close return at
     * once, and openMain takes its no-config branch.
     */
    public ImageViewCustomPopup(Context context) {
        super(context);
    }

    /**
     * Sets the activity but not the config, so the picker opens with the fixed no-config limits
     * and submit sends nothing.
     */
    public ImageViewCustomPopup(Context context, WebViewNormalActivity mActivityCurrent) {
        super(context);
        this.mActivityCurrent = mActivityCurrent;
    }

    /**
     * The only constructor that sets the config. The config chooses the media types, sources,
     * counts and delivery mode read by openMain, onItemClose and the submit button.
     */
    public ImageViewCustomPopup(Context context, WebViewNormalActivity mActivityCurrent, CameraOrAlbumOrVideo cameraOrAlbumOrVideo) {
        super(context);
        this.mActivityCurrent = mActivityCurrent;
        this.cameraOrAlbumOrVideo = cameraOrAlbumOrVideo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (files_upLoad_hashMap == null) files_upLoad_hashMap = new ArrayList<>();
        if (files_localbBase64_hashMap == null) files_localbBase64_hashMap = new ArrayList<>();
        // Built here, after construction, so it wraps whichever activity was passed in. It is used
        // later only to open the settings page after a permanent denial.
        mSetting = new PermissionSetting(mActivityCurrent);

        // The delete and submit views are null-checked below before their listeners are attached;
        // the list layout is used without a check.
        ImageView imageviewdeleteinpopuright = (ImageView) findViewById(R.id.imageviewdeleteinpopuright);
        mpLimagelistInWebView = (MaskProgressLayout) findViewById(R.id.mplimagelistinwebview);
        RoundTextView layoutbuttonworksubmitinweb = (RoundTextView) findViewById(R.id.layoutbuttonworksubmitinweb);

        // 加载图片和视频
        mpLimagelistInWebView.setMaskProgressLayoutListener(new MaskProgressLayoutListener() {
            // The three trailing counts go unchanged into openMain as maxImage, maxVideo and
            // maxAudio. All three of camera, write storage and read storage must already be
            // granted. If any is missing, an explanation dialog is shown first, and the runtime
            // request is made from its callback.
            @Override
            public void onItemAdd(View view, MultiMediaView multiMediaView, int number, int number2, int number3) {
                //多选
                if (AndPermission.hasPermissions(mActivityCurrent, Manifest.permission.CAMERA) &&
                        AndPermission.hasPermissions(mActivityCurrent, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        AndPermission.hasPermissions(mActivityCurrent, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    openMain(number, number2, number3);//通用方法
                } else {
                    CommUtils.authorityRequest(mActivityCurrent, "需要打开您的相机和存储权限",
                            new AuthorityCallbackListener() {
                                @Override
                                public void doSomeThing() {
                                    AndPermission.with(mActivityCurrent)
                                            .runtime()
                                            .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .rationale(new RuntimeRationale())
                                            .onGranted(new Action<List<String>>() {
                                                @Override
                                                public void onAction(List<String> permissions) {
                                                    // Granted: opens the picker with the same counts
                                                    // captured from the add tap.
                                                    openMain(number, number2, number3);
                                                }
                                            })
                                            .onDenied(new Action<List<String>>() {
                                                @Override
                                                public void onAction(List<String> permissions) {
                                                    ToastUtils.showShort("获取权限失败");
                                                    // Only a permanent denial offers the settings page
                                                    // through mSetting; an ordinary denial just shows
                                                    // the toast.
                                                    if (AndPermission.hasAlwaysDeniedPermission(mActivityCurrent, permissions)) {
                                                        mSetting.showSetting(35, mActivityCurrent, permissions);
                                                    }
                                                }
                                            })
                                            .start();

                                }
                            });

                }
            }

            @Override
            public void onAddDataSuccess(List<MultiMediaView> list) {

            }

            @Override
            public void onItemStartUploading(MultiMediaView multiMediaView) {

            }

            @Override
            public boolean onItemVideoStartDownload(View view, MultiMediaView multiMediaView) {
                return false;
            }

            @Override
            public void onItemAudioStartDownload(View view, String filePath) {

            }

            // Previews only images, GIFs and videos, starting at the item's position in the
            // layout's current list. mGlobalSetting is set only by openMain, so a tap before any
            // picker launch shows the toast instead. Any exception is printed and swallowed.
            @Override
            public void onItemClick(View view, MultiMediaView multiMediaView) {
                try {
                    if (multiMediaView != null) {
                        if (multiMediaView.isImageOrGif() || multiMediaView.isVideo()) {//如果是图片或者是视频，则点击预览
                            if (mGlobalSetting != null) {
                                mGlobalSetting.openPreviewData(
                                        mActivityCurrent, REQUEST_CODE_CHOOSE,
                                        mpLimagelistInWebView.getImagesAndVideos(), mpLimagelistInWebView.getImagesAndVideos().indexOf(multiMediaView));
                            } else {
                                ToastUtils.showShort(R.string.globalsettingnull);
                            }
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onItemClose(View view, MultiMediaView multiMediaView) {
                // Without a config there is no delivery mode, so nothing is removed.
                if (cameraOrAlbumOrVideo == null) return;
                if (cameraOrAlbumOrVideo.getUpload() == UploadOrLoacalBase64.TYPE_UPLOAD.getValue()) {
                    //上传的时候
                    if (multiMediaView != null) {
                        try {
                            // The item's path is reduced by CommUtils.valueStringSplit to a name.
                            // A map matches only when that name and its "file_name" are both
                            // non-empty and equal.
                            String str_file_name = CommUtils.valueStringSplit(multiMediaView.getPath());
                            if (files_upLoad_hashMap != null) {
                                if (!files_upLoad_hashMap.isEmpty()) {
                                    Iterator<HashMap<String, Object>> we = files_upLoad_hashMap.iterator();
                                    if (we != null) {
                                        while (we.hasNext()) {
                                            HashMap<String, Object> we_ = we.next();
                                            if (we_ != null) {
                                                String str_file_name2 = (String) we_.get("file_name");
                                                if (!TextUtils.isEmpty(str_file_name) && !TextUtils.isEmpty(str_file_name2)) {
                                                    if (TextUtils.equals(str_file_name, str_file_name2)) {
                                                        // Only the first matching map is removed. The method
                                                        // returns at once, so the iterator is not advanced
                                                        // after the list has changed under it.
                                                        files_upLoad_hashMap.remove(we_);
                                                        return;
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                    }

                } else if (cameraOrAlbumOrVideo.getUpload() == UploadOrLoacalBase64.TYPE_BASE64.getValue()) {
                    //返回base64到界面上面
                    if (multiMediaView != null) {
                        try {
                            // Same name matching as the upload branch, applied to the base64 list.
                            String str_file_name = CommUtils.valueStringSplit(multiMediaView.getPath());
                            if (files_localbBase64_hashMap != null) {
                                if (!files_localbBase64_hashMap.isEmpty()) {
                                    Iterator<HashMap<String, Object>> we = files_localbBase64_hashMap.iterator();
                                    if (we != null) {
                                        while (we.hasNext()) {
                                            HashMap<String, Object> we_ = we.next();
                                            if (we_ != null) {
                                                String str_file_name2 = (String) we_.get("file_name");
                                                if (!TextUtils.isEmpty(str_file_name) && !TextUtils.isEmpty(str_file_name2)) {
                                                    if (TextUtils.equals(str_file_name, str_file_name2)) {
                                                        files_localbBase64_hashMap.remove(we_);
                                                        return;
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                    }


                }

            }
        });


        if (imageviewdeleteinpopuright != null) {
            imageviewdeleteinpopuright.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses the popup if it is showing. Then it runs onBackPressed so
                    // mGlobalSetting is released, and finally asks the activity to close its own
                    // dialog; that call is skipped when no activity was given.
                    if (isShow()) {
                        dismiss();
                    }
                    onBackPressed();
                    if (mActivityCurrent != null)
                        mActivityCurrent.dismiss_fileSingleUpLoadToJs_dialog();
                }
            });
        }

        //点击确定的回调
        if (layoutbuttonworksubmitinweb != null) {
            // Debounced through ClickUtils so quick repeated taps do not send the list several
            // times.
            layoutbuttonworksubmitinweb.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View view) {
                    if (cameraOrAlbumOrVideo == null) return;
                    // Sends the list that matches the config's upload value; any other value sends
                    // nothing. The activity receives this popup's own list object, which a later
                    // setter call clears and refills.
                    if (cameraOrAlbumOrVideo.getUpload() == UploadOrLoacalBase64.TYPE_UPLOAD.getValue()) {
                        if (mActivityCurrent != null)
                            mActivityCurrent.method_fileSingleUpLoadFiles_upLoad_toJs(files_upLoad_hashMap);
                    } else if (cameraOrAlbumOrVideo.getUpload() == UploadOrLoacalBase64.TYPE_BASE64.getValue()) {
                        if (mActivityCurrent != null)
                            //把base64返回到界面上面
                            mActivityCurrent.method_fileSingleUpLoadFiles_local_Base64_toJs(files_localbBase64_hashMap);
                    }
                }
            });
        }

    }

    /**
     * 开始选择插件
     *
     * @param maxImage 已经存在多少张图片？点击了新增的左边框，所以需要传这个参数，不清空菜单数据的前提下，选择文件的数量不会突破设定的数量
     * @param maxVideo 已经存在多少个视频？点击了新增的左边框，所以需要传这个参数，不清空菜单数据的前提下，选择文件的数量不会突破设定的数量
     * @param maxAudio 已经存在多少个音频？点击了新增的左边框，所以需要传这个参数，不清空菜单数据的前提下，选择文件的数量不会突破设定的数量
     */
    private void openMain(int maxImage, int maxVideo, int maxAudio) {
        // Fresh settings are built on every call and mGlobalSetting is replaced. Preview and
        // onDestroy therefore act on the latest picker session.
        CameraSetting cameraSetting = new CameraSetting();
        // The filter's last argument is 5 * 1024 * 1024 = 5,242,880.
        AlbumSetting albumSetting = new AlbumSetting(false)
                .mimeTypeSet(MimeType.ofAll())
                .countable(true)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024));//判断条件
        // Starts from all MIME types; the config branches below narrow what the camera and album
        // offer.
        mGlobalSetting = MultiMediaSetting.from(mActivityCurrent)
                .choose(MimeType.ofAll());
        mGlobalSetting.isImageEdit(true);

        if (cameraOrAlbumOrVideo != null) {
            // A missing or empty media type list leaves the camera setting at its defaults.
            if (cameraOrAlbumOrVideo.getMediaType() == null || cameraOrAlbumOrVideo.getMediaType().isEmpty()) {
                //这里写死了，难道不传
            } else {
                // If the media types contain the video value, the camera may take both kinds;
                // otherwise it is limited to images. For example, a list holding only the image
                // value gives ofImage.
                if (cameraOrAlbumOrVideo.getMediaType().contains(SourceTypeHf.MEDIATYPE_VIDEO.getValue())) {
                    //这里不做判断，因为相机可勾选可不勾选的，只要存在视频和图片的都行
                    cameraSetting.mimeTypeSet(MimeType.ofAll());
                } else {
                    cameraSetting.mimeTypeSet(MimeType.ofImage());
                }
            }
            // Applied whatever the media type branch decided.
            mGlobalSetting.cameraSetting(cameraSetting);

            //具体设置相册的界面
            if (cameraOrAlbumOrVideo.getSourceType() == null || cameraOrAlbumOrVideo.getSourceType().isEmpty()) {
                // No source type: the picker launches straight away and albumSetting is never
                // applied, so the original-image choice and album type narrowing below do not
                // happen.
                mGlobalSetting.allStrategy(new SaveStrategy(true, "com.minonix.integrated.fileProvider", "middlelow"))
                        .imageEngine(new Glide4Engine())
                        .maxSelectablePerMediaType(10, cameraOrAlbumOrVideo.getCount(), 0, 0, maxImage, maxVideo, maxAudio)
                        .forResult(REQUEST_CODE_CHOOSE);
            } else {
                // When source types are present but lack the album value, none of the branches
                // below reach forResult, so the picker is not opened.
                if (cameraOrAlbumOrVideo.getSourceType().contains(SourceTypeHf.SOURCETYPE_ALBUM.getValue())) {
                    // Only the YES value enables original images; the NO value and any other value
                    // disable it.
                    int original = cameraOrAlbumOrVideo.getOriginal();
                    if (albumSetting != null) {
                        // 是否允许原图功能
                        if (original == AlbumSettingHf.ALBUM_ORIGINAL_YES.getValue()) {
                            albumSetting.originalEnable(true);
                        } else if (original == AlbumSettingHf.ALBUM_ORIGINAL_NO.getValue()) {
                            albumSetting.originalEnable(false);
                        } else {
                            albumSetting.originalEnable(false);
                        }
                        mGlobalSetting.albumSetting(albumSetting);
                    }

                    // Empty media types in album mode limit the album to images shown as a single
                    // media type.
                    if (cameraOrAlbumOrVideo.getMediaType() == null || cameraOrAlbumOrVideo.getMediaType().isEmpty()) {
                        //这里写死了，难道不传
                        albumSetting.mimeTypeSet(MimeType.ofImage());
                        albumSetting.showSingleMediaType(true);
                        mGlobalSetting.allStrategy(new SaveStrategy(true, "com.minonix.integrated.fileProvider", "middlelow"))
                                .imageEngine(new Glide4Engine())
                                .maxSelectablePerMediaType(10, cameraOrAlbumOrVideo.getCount(), 0, 0, maxImage, maxVideo, maxAudio)
                                .forResult(REQUEST_CODE_CHOOSE);
                    } else {
                        // The video branch differs from the image-only branches in two ways. It
                        // allows all MIME types in the album, and it passes 3 rather than 0 as the
                        // third limit argument.
                        if (cameraOrAlbumOrVideo.getMediaType().contains(SourceTypeHf.MEDIATYPE_VIDEO.getValue())) {
                            albumSetting.mimeTypeSet(MimeType.ofAll());
                            mGlobalSetting.albumSetting(albumSetting);
                            mGlobalSetting.allStrategy(new SaveStrategy(true, "com.minonix.integrated.fileProvider", "middlelow"))
                                    .imageEngine(new Glide4Engine())
                                    .maxSelectablePerMediaType(10, cameraOrAlbumOrVideo.getCount(), 3, 0, maxImage, maxVideo, maxAudio)
                                    .forResult(REQUEST_CODE_CHOOSE);
                        } else {
                            albumSetting.mimeTypeSet(MimeType.ofImage());
                            albumSetting.showSingleMediaType(true);
                            mGlobalSetting.allStrategy(new SaveStrategy(true, "com.minonix.integrated.fileProvider", "middlelow"))
                                    .imageEngine(new Glide4Engine())
                                    .maxSelectablePerMediaType(10, cameraOrAlbumOrVideo.getCount(), 0, 0, maxImage, maxVideo, maxAudio)
                                    .forResult(REQUEST_CODE_CHOOSE);
                        }
                    }

                }

            }


        } else {
            // No config at all: camera defaults, no album setting, and null as the first limit
            // argument followed by 10 and 3.
            mGlobalSetting.cameraSetting(cameraSetting);
            mGlobalSetting.allStrategy(new SaveStrategy(true, "com.minonix.integrated.fileProvider", "middlelow"))
                    .imageEngine(new Glide4Engine())
                    .maxSelectablePerMediaType(null, 10, 3, 0, maxImage, maxVideo, maxAudio)
                    .forResult(REQUEST_CODE_CHOOSE);
        }

    }

    /**
     * 内容高度，可以不写，在xml中写死
     */
    @Override
    protected int getMaxHeight() {
        // Caps the popup at 60% of the screen height, truncated to int. For example, a 2340 px
        // screen gives 1404.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .60f);
    }

    @Override
    protected void onShow() {
        super.onShow();


    }

    /**
     * 记录已有条目中不在传入列表里的情况
     */
    public void imagesAndVideos(ArrayList<MultiMedia> list) {
        // Does nothing until onCreate has found the layout.
        if (mpLimagelistInWebView != null) {
            LogUtils.d("itchen-->---imagesAndVideos---imagesAndVideos---imagesAndVideos-->" + list);
            // Walks the current items from the end. For each item it counts entries of list that
            // are not equal to it. When that count equals list.size(), meaning no entry matched,
            // only a log line is written and nothing is removed. With an empty list the count is
            // 0, which equals the size, so every item logs.
            for (int indexI = mpLimagelistInWebView.getImagesAndVideos().size() - 1; indexI >= 0; indexI--) {
                MultiMediaView multiMediaView = mpLimagelistInWebView.getImagesAndVideos().get(indexI);
                int num = 0;
                for (MultiMedia itemI : list) {
                    if (!multiMediaView.equals(itemI)) {
                        num++;
                    }
                }
                if (num == list.size()) {
                    LogUtils.d("itchen-->---imagesAndVideos---imagesAndVideos---imagesAndVideos-->" + list);
                }
            }
        }

    }

    /**
     * 批量上传新增文件，批量上传
     */
    public void addLocalFileStartUpload(List<LocalFile> imagesAndVideos_father) {
        // Ignored before onCreate, because the layout is only looked up there.
        if (mpLimagelistInWebView != null) {
            mpLimagelistInWebView.addLocalFileStartUpload(imagesAndVideos_father);
        }
    }

    /**
     * 提交上传的数据进行赋值
     */
    public void setListForUpLoad(ArrayList<HashMap<String, Object>> files_upLoad_hashMap) {
        //清空之前原来的数据
        if (this.files_upLoad_hashMap != null) {
            // Replaces rather than appends: the old contents are cleared first, so passing null or
            // an empty list leaves the upload list empty.
            if (!this.files_upLoad_hashMap.isEmpty()) {
                this.files_upLoad_hashMap.clear();
            }
        }
        if (files_upLoad_hashMap != null) {
            if (!files_upLoad_hashMap.isEmpty()) {
                if (this.files_upLoad_hashMap != null) {
                    // addAll copies the map references into the popup's own list. Later changes to
                    // the caller's list do not show here, but the maps themselves are shared.
                    this.files_upLoad_hashMap.addAll(files_upLoad_hashMap);

                }
            }
        }
    }

    /**
     * 提交本地转成base64直接返回的域
     */
    public void setListForLocalBase64(ArrayList<HashMap<String, Object>> files_localbBase64_hashMap) {
        //清空之前原来的数据
        if (this.files_localbBase64_hashMap != null) {
            if (!this.files_localbBase64_hashMap.isEmpty()) {
                // Same replace behaviour as setListForUpLoad, applied to the base64 list.
                this.files_localbBase64_hashMap.clear();
            }
        }
        if (files_localbBase64_hashMap != null) {
            if (!files_localbBase64_hashMap.isEmpty()) {
                if (this.files_localbBase64_hashMap != null) {
                    this.files_localbBase64_hashMap.addAll(files_localbBase64_hashMap);

                }
            }
        }
    }

    @Override
    protected boolean onBackPressed() {
        // Releases the picker settings before the default back handling. The delete icon also
        // reaches this method.
        if (mGlobalSetting != null) mGlobalSetting.onDestroy();
        return super.onBackPressed();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.imageviewcustompopup;
    }
}
