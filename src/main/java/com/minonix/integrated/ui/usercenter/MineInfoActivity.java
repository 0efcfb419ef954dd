/*
 * Shows the signed-in user's profile: avatar, display name, gender, user name in the job-number
 * slot, and department names joined into one line. onCreate first draws the avatar from the URL
 * stored in the session. If the device is online, it then requests the profile from the server and
 * fills the views, swapping in the server avatar when one is given. The request is tied to the
 * DESTROY lifecycle event, so a response that arrives late is dropped rather than applied to a
 * finished screen. Tapping a loaded avatar opens it in a read-only full-screen gallery.
 */
package com.minonix.integrated.ui.usercenter;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.UserGenderInfoType;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.resp.mine.ProfileInfoBean;
import com.minonix.integrated.resp.mine.ProfileUserInfo;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.utils.CommUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

public class MineInfoActivity extends ErrorActivity {

    /**
     * Read and written from asynchronous image-load callbacks and click setup, which is why
     * method_head_portrait checks it for null each time.
     */
    @BindView(R.id.imageviewheadinfo)
    CircleImageView imageViewHeadInfo;
    @BindView(R.id.textviewnickname)
    TextView textViewNickName;
    @BindView(R.id.textviewgendername)
    TextView textViewGenderName;
    /**
     * Filled with the profile's user name, not a separate job-number value.
     */
    @BindView(R.id.textviewinjobnumber)
    TextView textViewInJobNumber;
    /**
     * Filled with the profile's department names joined by a full-width semicolon.
     */
    @BindView(R.id.textviewinjobdept)
    TextView textViewInJobDept;

    //第二部分
    @BindView(R.id.textviewyearname)
    TextView textViewYearName;
    @BindView(R.id.textviewinjobname)
    TextView textViewInJobName;


    @Override
    protected int getContentViewId() {
        return R.layout.activiy_mineinfo_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs before gainDatas so the session's cached avatar shows while the profile
        // request is still pending.
        initViews();
        gainDatas();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar takes the toolbar's id so its content is laid out below the status bar instead
        // of under it.
        ImmersionBar
                .with(this)
                .titleBar(R.id.toolbarygxskout)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        // Only the left back arrow is shown, and it routes to methodBack; the close and right-hand
        // slots are switched off.
        toolbarHelper.setTitle("个人信息");
        toolbarHelper.setLayoutClose(false, "", null);
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodBack();
            }
        });
        toolbarHelper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void initViews() {
        method_head_portrait(mSession.getPhotoUrl());
    }

    @Override
    protected void gainDatas() {
        // When offline no request is made and only a short toast appears, so the views keep
        // whatever initViews put there.
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            ToastUtils.showShort("网络不给力，请稍后重试");
        }
    }

    private void getServerDatas() {
        HashMap<String, Object> mapPar = new HashMap<>();
        // Describes the request for ResponseTransformer: the activity, the what code 36, the path,
        // the GET method, an empty parameter map, and that failures are toasted to the user.
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(36);
        addLogUpLoadInfo.setUrlPath("/system/user/profile/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(mapPar);
        // Builds the API service from NetworkManager and calls profile with its base URL.
        // bindUntilEvent(DESTROY) disposes the stream when the activity is destroyed, and
        // ResponseTransformer unwraps the reply into a ProfileInfoBean or hands a failure to the
        // listener, which only defers to its parent handling.
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).profile(NetworkManager.getInstance().getBeforeSwitchUrl()).compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ProfileInfoBean>() {
            @Override
            public void handlerSomeThingNotSuccessDataForItSelf(int errorCode, String msg, String data) {
                super.handlerSomeThingNotSuccessDataForItSelf(errorCode, msg, data);
            }
        })).subscribe(new Consumer<ProfileInfoBean>() {
            @Override
            public void accept(ProfileInfoBean profileInfoBean) throws Throwable {
                // Used twice below: as the fallback display name and as the job-number text.
                String userName = profileInfoBean.getUserName();
                // 昵称或者真实姓名
                ProfileUserInfo profileUserInfo = profileInfoBean.getUser();
                // When the bean carries no user object, none of the views are updated and the
                // screen keeps its initial state.
                if (profileUserInfo != null) {
                    String sex = profileUserInfo.getSex();
                    // Compared against the three enum values; a sex that matches none of them,
                    // including null, leaves the gender text unchanged.
                    if (TextUtils.equals(sex, UserGenderInfoType.GENDER_MAN.getValue())) {
                        //男
                        textViewGenderName.setText(StringUtils.getString(R.string.gender_man));
                    } else if (TextUtils.equals(sex, UserGenderInfoType.GENDER_WOMAN.getValue())) {
                        textViewGenderName.setText(StringUtils.getString(R.string.gender_woman));
                    } else if (TextUtils.equals(sex, UserGenderInfoType.GENDER_UNKNOW.getValue())) {
                        textViewGenderName.setText(StringUtils.getString(R.string.gender_unknow));
                    }
                    // The true name wins when non-empty. For example, trueName "" with userName
                    // "u01" shows "u01", and a null trueName falls back the same way.
                    if (!TextUtils.isEmpty(profileUserInfo.getTrueName())) {
                        CommUtils.setText(textViewNickName, profileUserInfo.getTrueName());
                    } else {
                        CommUtils.setText(textViewNickName, userName);
                    }
                    // An empty server avatar falls back to the session URL, so the avatar never
                    // goes blank just because the profile lacks one.
                    if (!TextUtils.isEmpty(profileUserInfo.getAvatar())) {
                        method_head_portrait(profileUserInfo.getAvatar());
                    } else {
                        method_head_portrait(mSession.getPhotoUrl());
                    }
                    CommUtils.setText(textViewInJobNumber, profileInfoBean.getUserName());
                    //进数组转为字符串 拼接起来
                    ArrayList<String> businessDeptName = profileInfoBean.getBusinessDeptName();
                    StringBuffer deptBuffer = new StringBuffer();
                    // A null or empty list leaves the buffer empty, so an empty string is passed
                    // for the department text.
                    if (businessDeptName != null && !businessDeptName.isEmpty()) {
                        for (int inum = 0; inum < businessDeptName.size(); inum++) {
                            deptBuffer.append(businessDeptName.get(inum));
                            // The separator goes only between items: ["A","B","C"] becomes
                            // "A；B；C", and a single item gets no separator.
                            if (inum != businessDeptName.size() - 1) {
                                deptBuffer.append("；");
                            }
                        }
                    }
                    CommUtils.setText(textViewInJobDept, deptBuffer.toString());
                }
            }
        }, new ErrorConsumer() {
            @Override
            protected void error(ApiException exception) {

            }
        });


    }


    @Override
    protected void onClickNodata(View view) {

    }

    @Override
    protected void methodBack() {
        // Finishes only this activity; the toolbar's back arrow reaches it through the listener
        // set in initToolBar.
        ActivityUtils.finishActivity(this);
    }

    /**
     * Sets the avatar image and the avatar's tap action for one URL. Each call replaces the click
     * listener set by the previous call, so the last URL passed decides what a tap does.
     */
    private void method_head_portrait(String photo_url) {
        if (!TextUtils.isEmpty(photo_url)) {
            // Both the memory and disk caches are skipped, so the image is fetched again on every
            // call and a new picture at the same URL shows up. The default drawable covers
            // loading, errors and a null model.
            Glide.with(this)
                    .load(photo_url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.defaulttoub)
                    .error(R.drawable.defaulttoub)
                    .fallback(R.drawable.defaulttoub)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (imageViewHeadInfo != null) {
                                imageViewHeadInfo.setImageDrawable(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            if (imageViewHeadInfo != null) {
                // The listener captures this call's photo_url, so the gallery opens with the URL
                // that was loaded here.
                imageViewHeadInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rapid repeat taps are dropped before any gallery is opened.
                        if (DoubleClickListener.isFastDoubleClick()) {
                            return;
                        }
                        // When offline, a tap does nothing.
                        if (NetworkUtils.isConnected()) {
                            ArrayList<String> mstrList = new ArrayList<>();
                            if (!TextUtils.isEmpty(photo_url)) {
                                mstrList.add(photo_url);
                            } else {
                                mstrList.add(mSession.getPhotoUrl());
                            }
                            // Opens the gallery on a one-item list with checkable(false), so it
                            // only displays the image. It uses a light theme with a white status
                            // bar and a string-resource title.
                            Album.gallery(MineInfoActivity.this)
                                    .checkedList(mstrList)
                                    .checkable(false)
                                    .widget(
                                            Widget.newLightBuilder(MineInfoActivity.this)
                                                    .statusBarColor(Color.WHITE)
                                                    .title(StringUtils.getString(R.string.imgagebigtitle))
                                                    .build()
                                    ).onResult(new Action<ArrayList<String>>() {
                                        @Override
                                        public void onAction(@NonNull ArrayList<String> result) {
                                        }
                                    }).start();
                        }
                    }
                });
            }
        } else {
            // With no URL, the default drawable is loaded through the same options, so the result
            // looks the same as a failed load.
            Glide.with(this)
                    .load(R.drawable.defaulttoub)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.defaulttoub)
                    .error(R.drawable.defaulttoub)
                    .fallback(R.drawable.defaulttoub)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (imageViewHeadInfo != null) {
                                imageViewHeadInfo.setImageDrawable(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            if (imageViewHeadInfo != null) {
                // An empty listener replaces any gallery listener set by an earlier call, so
                // tapping the default avatar does nothing.
                imageViewHeadInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        }
    }

}
