/*
 * Shows the personal-center page: a header with the signed-in user's photo, name, phone and
 * creator, read from the session, and a list of menu entries that open other screens. The list is
 * one ArrayList shared with the adapter. It is filled from the creation arguments, from the
 * home-data request when no arguments were given, or from home broadcasts. The three fixed entries
 * for settings, help and about are appended after any server entries. onCreate subscribes to RxBus
 * and registers with EventBus, and onDestroy clears both; onResume and broadcast operation 130
 * refresh the header from the session.
 */
package com.minonix.integrated.ui.home;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mmkv.MMKV;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.HomeMenusNavigation;
import com.minonix.integrated.enumcon.MinePathType;
import com.minonix.integrated.eventbus.HomeMainBroadcast;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.resp.main.ChildrenOutSideModuleFirst;
import com.minonix.integrated.resp.main.HomeInfoNavFirst;
import com.minonix.integrated.resp.main.MenusInfoSecond;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.rxbus.RxBusEventInfo;
import com.minonix.integrated.sys.Session;
import com.minonix.integrated.ui.BaseImmersionFragment;
import com.minonix.integrated.ui.adapter.MineCenterAdapter;
import com.minonix.integrated.ui.station.ServiceStationInfoActivity;
import com.minonix.integrated.ui.usercenter.AboutMeActivity;
import com.minonix.integrated.ui.usercenter.MineInfoActivity;
import com.minonix.integrated.ui.usercenter.SettingActivity;
import com.minonix.integrated.ui.usercenter.WebViewNormalActivity;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * 个人中心的容器
 */
public class MineFragment extends BaseImmersionFragment {


    /**
     * Bundle key under which newInstance stores the menu list and onCreate reads it back.
     */
    private static final String ARG_RESOURECES = "resoureces";


    //全局变量的引用
    private Session mSession;

    //RxBus 订阅的管理
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    //资源数据的引用
    private ArrayList<ChildrenOutSideModuleFirst> mDatasResources = new ArrayList<>();
    /**
     * Built in initView over the very list held in mDatasResources, so every add or clear on that
     * list must be followed by notifyDataSetChanged for the rows to match.
     */
    private MineCenterAdapter mineCenterAdapter;

    //用户头像
    @BindView(R.id.imageviewhead)
    CircleImageView imageViewHead;

    //用户昵称
    @BindView(R.id.textusername)
    TextView textUserName;

    //用户电话
    @BindView(R.id.textuserphone)
    TextView textUserPhone;

    //机构账号名称
    @BindView(R.id.textusercommunity)
    TextView textUserCommunity;

    @BindView(R.id.linearlayoutnameandcommunity)
    LinearLayout linearLayoutNameAndCommunity;//用户个人信息的布局


    @BindView(R.id.rv_list_mine_single)
    RecyclerView rvListMineSingle;//容器布局->个人中心的二级Path集合




    /**
     * Expects a non-null list, since its size is read for the log before anything else. The list
     * is stored as parcelables, so onCreate gets the entries back from the arguments.
     */
    public static MineFragment newInstance(ArrayList<ChildrenOutSideModuleFirst> resources) {
        LogUtils.d("itchen-->MineFragment newInstance--多个参数的,长度为->" + resources.size());
        MineFragment fragment = new MineFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_RESOURECES, resources);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Stores an empty Bundle rather than none, so getArguments() is non-null in onCreate. The
     * resource list read there is null, mDatasResources stays empty, and the fragment asks the
     * server for its menu data.
     */
    public static MineFragment newInstance() {
        LogUtils.d("itchen-->MineFragment newInstance--单个参数的");
        MineFragment fragment = new MineFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Runs before initView, so the list filled here is the one the adapter is later built over.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentInstance = this;
        LogUtils.d("itchen-->MineFragment--onCreate--onCreate--onCreate");
        // With no arguments at all, no server request is made here; the list keeps only what
        // initView appends.
        if (getArguments() != null) {
            ArrayList<ChildrenOutSideModuleFirst> resources = getArguments().getParcelableArrayList(ARG_RESOURECES);
            // Clearing first keeps a repeated onCreate from stacking a second copy of the entries.
            if (mDatasResources != null && !mDatasResources.isEmpty()) {
                mDatasResources.clear();
            }

            if (resources != null && !resources.isEmpty()) {
                mDatasResources.addAll(resources);

            } else {
                LogUtils.d("itchen-->个人中心的--携带 resources 是空的；");
            }

            //没有携带数据时，从服务器获取
            if (mDatasResources != null && mDatasResources.isEmpty()) {
                // Reached only when the arguments carried no entries. The request is asynchronous,
                // so its reply may land before or after initView has built the adapter; the reply
                // handler checks for a null adapter for that reason.
                gainDatas();
            }
        }
        // mSession is read by the RxBus handler and the broadcast handler, so it has to be set
        // before either can fire.
        if (isAdded()) {
            mSession = Session.get(getActivity());
        } else {
            mSession = Session.get(getContext());
        }

        //处理固定消息的接受
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // Both subscribing and observing on the main thread let the handler touch views directly.
        // The disposable is kept so onDestroy can end the subscription.
        mCompositeDisposable.add(RxBus.getInstance().toObserverable(RxBusEventInfo.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBusEventInfo>() {
                    @Override
                    public void accept(RxBusEventInfo rxBusEventInfo) throws Exception {
                        int operation = rxBusEventInfo.getActionFlag();
                        String descrip = rxBusEventInfo.getMsg();
                        //16：切换头像；17：修改昵称
                        if (operation == 16) {
                            LogUtils.d("itchen--MineFragment-mCompositeDisposable---内部准备执行 method_head_portrait");
                            // For operation 16 the event message is used as the new photo URL, not
                            // the session value.
                            method_head_portrait(descrip);
                        } else if (operation == 17) {
                            // For operation 17 the event message is ignored and the name is read
                            // again from the session.
                            method_nickName(mSession.getTrueName());
                        }

                    }
                }));

        //开启订阅者的eventBus
        if (!EventBus.getDefault().isRegistered(MineFragment.this)) {
            // The isRegistered guard is needed because EventBus throws when the same subscriber
            // registers twice.
            EventBus.getDefault().register(MineFragment.this);
        }
    }


    /**
     * Offline, only a short toast is shown and the list is left as it is; there is no retry.
     */
    @Override
    protected void gainDatas() {
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            ToastUtils.showShort("连接失败，请稍后重试");
        }
    }


    //***************************************************************和业务在一起*************************
    private void getServerDatas() {

        // The parameter map is empty and is only handed to the log/upload info, not to the request
        // call itself.
        HashMap<String, Object> hashMap = new HashMap<>();


        // Describes this request (what code 37, path, GET, toast on error) to the
        // ResponseTransformer, which uses it together with the listener for non-success replies.
        AddLogUpLoadInfo mAddLogUpLoadInfo = new AddLogUpLoadInfo();
        mAddLogUpLoadInfo.setActivity(getActivity());
        mAddLogUpLoadInfo.setWhat(37);
        mAddLogUpLoadInfo.setUrlPath("/home/getAppHomeData/");
        mAddLogUpLoadInfo.setRequestMethod("GET");
        mAddLogUpLoadInfo.setToastToUser(true);
        mAddLogUpLoadInfo.setHashMapParameter(hashMap);


        // The base URL comes from getBeforeSwitchUrl, and ResponseTransformer turns the reply into
        // a HomeInfoNavFirst before the success consumer runs.
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getAppHomeData(NetworkManager.getInstance().getBeforeSwitchUrl())
                .compose(new ResponseTransformer<>(mAddLogUpLoadInfo, new ApiRequestSubListener<HomeInfoNavFirst>() {
            @Override
            public void handlerSomeThingNotSuccessDataForItSelf(int realInteger, String message, String code) {
                super.handlerSomeThingNotSuccessDataForItSelf(realInteger, message, code);

            }
        })).subscribe(new Consumer<HomeInfoNavFirst>() {
            @Override
            public void accept(HomeInfoNavFirst homeInfoNavFirst) throws Throwable {
                //处理数据的返回->服务器请求成功的情况
                if (mDatasResources != null && !mDatasResources.isEmpty()) {
                    // The old entries, fixed ones included, are dropped before rebuilding, so the
                    // fixed entries are not appended twice.
                    mDatasResources.clear();//重置数据
                }

                // Notifying right after the clear keeps the adapter from holding positions that no
                // longer exist in the shared list.
                if (mineCenterAdapter != null) {
                    mineCenterAdapter.notifyDataSetChanged();
                }

                ArrayList<MenusInfoSecond> menus = homeInfoNavFirst.getMenus();
                // Keys are lower-cased paths, so the lookup below matches whatever case the server
                // sends. A later menu with the same path replaces an earlier one.
                HashMap<String, Object> mHashMapNav = new HashMap<>();//用户首页的Path路由
                if (menus != null && !menus.isEmpty()) {
                    for (MenusInfoSecond data : menus) {
                        if (!TextUtils.isEmpty(data.getPath())) {
                            // Menus with an empty or null path are skipped; their children never
                            // reach this page.
                            mHashMapNav.put(data.getPath().toLowerCase(), data.getChildren());
                        }
                    }
                    //获得一级首页的资源集合
                    ArrayList<ChildrenOutSideModuleFirst> resources = (ArrayList) mHashMapNav.get(HomeMenusNavigation.PATH_MINE.getValue().toLowerCase());
                    if (resources != null && !resources.isEmpty()) {
                        //赋值
                        if (mDatasResources != null) {
                            mDatasResources.addAll(resources);
                        }

                    }

                    // Appended after the server entries, so settings, help and about always sit at
                    // the bottom. For example, two server entries give a list of five.
                    initChangeLessData();

                    if (mineCenterAdapter != null) {
                        mineCenterAdapter.notifyDataSetChanged();
                    }

                } else {
                    // A reply with no menus still leaves the three fixed entries, so the page is
                    // never blank.
                    initChangeLessData();
                    if (mineCenterAdapter != null) {
                        mineCenterAdapter.notifyDataSetChanged();
                    }
                }


            }
        },  new ErrorConsumer() {
            // Failures are left to the ErrorConsumer base and the toast flag; the list keeps
            // whatever it held before.
            @Override
            protected void error(ApiException e) {
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("itchen-->MineFragment onResume");
        // Anything thrown while reading the session or setting views is caught and logged through
        // CommUtils, so a bad session value cannot crash the resume.
        try {
            if (getContext() != null) {
                mSession = Session.get(getContext());
            } else if (ActivityUtils.isActivityAlive(getActivity())) {
                mSession = Session.get(getActivity());
            }
            // Re-read on every resume, so edits made on other screens, such as the profile page,
            // show as soon as this page returns.
            method_head_portrait(mSession.getPhotoUrl());//用户头像处理
            method_nickName(mSession.getTrueName());//用户昵称
            method_userPhone(mSession.getUserPhone());//用户电话
            method_createBy(mSession.getUserCreateBy());//用户创建者
        } catch (Exception e) {
            // mActivity comes from the base fragment; the log tag is the class name followed by
            // onResume.
            CommUtils.addLogTryCatch(mActivity, getClass().getSimpleName() + "onResume", e.getMessage());
            e.printStackTrace();
        }
    }





    @Override
    protected void initView() {
        super.initView();
        //点击用户信息布局，跳转到个人信息页
        linearLayoutNameAndCommunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bundle is empty; MineInfoActivity gets no extras from here.
                Bundle bundle = new Bundle();
                ActivityUtils.startActivity(bundle, MineInfoActivity.class);
            }
        });

        //初始化适配器的数据->原始
        initChangeLessData();
        //初始化适配器
        mineCenterAdapter = new MineCenterAdapter(R.layout.minecenteradapter, mDatasResources);

        // The adapter is attached to the same list that was already filled in onCreate plus the
        // fixed entries appended just above.
        rvListMineSingle.setLayoutManager(new MyLinearLayoutManager(getContext()));
        rvListMineSingle.setAdapter(mineCenterAdapter);
        // A server reply that arrived before initView already filled the list, so this refresh
        // shows it at once.
        mineCenterAdapter.notifyDataSetChanged();
        // Items are matched by path, not by position, so server entries can come in any order.
        mineCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
          @Override
          public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
              ChildrenOutSideModuleFirst childrenOutSideModuleFirst = (ChildrenOutSideModuleFirst) adapter.getItem(position);
              // Entries without a path do nothing when tapped, as do paths that match none of the
              // four cases below.
              if (childrenOutSideModuleFirst != null && childrenOutSideModuleFirst.getPath() != null) {
                  //我的Path
                  if (TextUtils.equals(childrenOutSideModuleFirst.getPath().toLowerCase(), MinePathType.PATH_SHOPMANAGE.getValue().toLowerCase())) {
                      // The jump-from extra tells ServiceStationInfoActivity that it was opened
                      // from this page.
                      Bundle bundle = new Bundle();
                      bundle.putInt("extra_jumpfrom_where", ExtraValue.VALUE_JUMP_FORM_MINEFRAGMENT);
                      ActivityUtils.startActivity(bundle, ServiceStationInfoActivity.class);
                  } else if (TextUtils.equals(childrenOutSideModuleFirst.getPath().toLowerCase(), MinePathType.PATH_SET.getValue().toLowerCase())) {
                      Bundle bundle = new Bundle();
                      ActivityUtils.startActivity(bundle, SettingActivity.class);
                  } else if (TextUtils.equals(childrenOutSideModuleFirst.getPath().toLowerCase(), MinePathType.PATH_HELP.getValue().toLowerCase())) {
                      Bundle bundle = new Bundle();
                      bundle.putString("extra_webview_titlename", StringUtils.getString(R.string.usercenterapphelp));

                      // Chooses the help URL from the "environment" value stored in MMKV. If it is
                      // neither "official" nor "test", the bundle gets no load URL, and the
                      // override below is skipped as well.
                      if (TextUtils.equals(MMKV.defaultMMKV().decodeString("environment"), "official")){
                          //官方环境打开的Web
                          LogUtils.d("itchen=======================================>已经是 切换到 测试环境=====================================>");
                          bundle.putString("extra_webview_loadurl", "http://app.example/help");
                      }else if (TextUtils.equals(MMKV.defaultMMKV().decodeString("environment"), "test")){
                          //测试环境打开的Web
                          LogUtils.d("itchen=======================================>已经是 切换到 正式环境=====================================>");
                          bundle.putString("extra_webview_loadurl", "http://203.0.113.10:3378/help");
                      }
                      // The integrated.base_url setting points the help page at its host too, as NetworkManager does.
                      if (bundle.containsKey("extra_webview_loadurl") && !TextUtils.isEmpty(System.getProperty("integrated.base_url"))) {
                          // Replaces the environment URL with the NetworkManager public prefix
                          // followed by "help".
                          bundle.putString("extra_webview_loadurl", NetworkManager.getInstance().getPublic_url_prefix() + "help");
                      }

                      // The flag tells WebViewNormalActivity which page it is showing, along with
                      // the title set above.
                      bundle.putInt("extra_webview_flag", ExtraValue.WEBVIEWFLAG_USERCENTER_APP_HELP);
                      ActivityUtils.startActivity(bundle, WebViewNormalActivity.class);
                  } else if (TextUtils.equals(childrenOutSideModuleFirst.getPath().toLowerCase(), MinePathType.PATH_ME.getValue().toLowerCase())) {
                      Bundle bundle = new Bundle();
                      ActivityUtils.startActivity(bundle, AboutMeActivity.class);
                  }
              }
          }
      }
      );

    }




    /**
     * Appends, and never clears, the settings, help and about entries in that order. Each call
     * adds three more rows, so callers clear the list first when rebuilding. Paths come from
     * MinePathType, which the click handler in initView compares against.
     */
    private void initChangeLessData(){

        ChildrenOutSideModuleFirst childrenOutSideModuleFirstSet = new ChildrenOutSideModuleFirst();
        childrenOutSideModuleFirstSet.setMenuName(StringUtils.getString(R.string.usercenterappsetting));
        childrenOutSideModuleFirstSet.setPath(MinePathType.PATH_SET.getValue());
        childrenOutSideModuleFirstSet.setIconImageResouce(R.drawable.vector_settgs);


        ChildrenOutSideModuleFirst childrenOutSideModuleFirstHelp = new ChildrenOutSideModuleFirst();
        childrenOutSideModuleFirstHelp.setMenuName(StringUtils.getString(R.string.usercenterapphelp));
        childrenOutSideModuleFirstHelp.setPath(MinePathType.PATH_HELP.getValue());
        childrenOutSideModuleFirstHelp.setIconImageResouce(R.drawable.vector_helpers);


        ChildrenOutSideModuleFirst childrenOutSideModuleFirstMe = new ChildrenOutSideModuleFirst();
        childrenOutSideModuleFirstMe.setMenuName(StringUtils.getString(R.string.usercenterappaboutme));
        childrenOutSideModuleFirstMe.setPath(MinePathType.PATH_ME.getValue());
        childrenOutSideModuleFirstMe.setIconImageResouce(R.drawable.vector_aboutmes);


        // Appending after any existing entries puts these three at the end of the shared list.
        mDatasResources.add(childrenOutSideModuleFirstSet);
        mDatasResources.add(childrenOutSideModuleFirstHelp);
        mDatasResources.add(childrenOutSideModuleFirstMe);

    }


    /**
     * Required by the base fragment; this page has no empty-state view to react to.
     */
    @Override
    public void onClickNodata(View v) {
        //无需处理
    }

    /**
     * The list is cleared and set to null only when it held entries; an empty list stays non-null.
     * The null checks in the handlers cover both cases.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("itchen-->MineFragment onDestroy");
        // Notifying before the adapter reference is dropped lets the RecyclerView drop its rows
        // for the now-empty list.
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            mDatasResources.clear();

            if (mineCenterAdapter != null) {
                mineCenterAdapter.notifyDataSetChanged();
                mineCenterAdapter = null;
            }

            mDatasResources = null;
        }

        // clear() disposes the RxBus subscription made in onCreate, and the container can still be
        // reused if onCreate runs again.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }

        // Unregistering here pairs with the register call in onCreate, so broadcasts stop reaching
        // a destroyed fragment.
        if(EventBus.getDefault().isRegistered(MineFragment.this)) {
            //关闭注册的eventBus
            EventBus.getDefault().unregister(MineFragment.this);
        }

    }

    // ************************************************************个人信息*************************************************************************************


    private void method_head_portrait(String url) {

        // A non-empty URL loads the photo and makes the avatar open a full-size view. An empty or
        // null one shows the default image and makes tapping do nothing.
        if (!TextUtils.isEmpty(url)) {
            if (mFragmentInstance.getContext() != null) {
                // Both memory and disk caches are skipped, so a new photo saved under the same URL
                // is fetched again instead of showing the old one.
                Glide.with(getContext())
                        .load(url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.defaulttoub)
                        .error(R.drawable.defaulttoub)
                        .fallback(R.drawable.defaulttoub)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade()).into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // The view may already be unbound when the load finishes, hence
                                // the null check before setting the image.
                                if (imageViewHead != null) {
                                    imageViewHead.setImageDrawable(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }




            // Setting the listener on each call replaces the one before it, so the click behaviour
            // always follows the latest URL state.
            if (imageViewHead != null) {
                imageViewHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!DoubleClickListener.isFastDoubleClick()) {//防止重复的点击问题；
                            if (NetworkUtils.isConnected()) {
                                //点击之后放大图片；
                                ArrayList<String> ceshi = new ArrayList<>();
                                // Reads the photo URL from the session at tap time, not the url
                                // argument. After an RxBus operation 16, the two can differ until
                                // the session is updated.
                                ceshi.add(mSession.getPhotoUrl());

                                // Opens the single image in the album gallery as view-only
                                // (checkable false) with a light, white-status-bar style; the
                                // result callback is left empty.
                                Album.gallery(getActivity())
                                        .checkedList(ceshi)
                                        .checkable(false)
                                        .widget(
                                                Widget.newLightBuilder(getActivity())
                                                        .statusBarColor(Color.WHITE)
                                                        .title(StringUtils.getString(R.string.imgagebigtitle))
                                                        .build()
                                        )
                                        .onResult(new Action<ArrayList<String>>() {
                                            @Override
                                            public void onAction(@NonNull ArrayList<String> result) {
                                            }
                                        })
                                        .start();


                            }
                        }
                    }
                });
            }


        } else {

            // Also reached when an RxBus operation 16 arrives with an empty message.
            LogUtils.d("itchen--MineFragment--头像地址 是空--或者是被清空");
            if (mFragmentInstance.getContext() != null) {

                // Loads the local default resource through Glide with the same options, so the
                // cross-fade and crop match the URL branch.
                Glide.with(getContext())
                        .load(R.drawable.defaulttoub)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.defaulttoub)
                        .error(R.drawable.defaulttoub)
                        .fallback(R.drawable.defaulttoub)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade()).into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (imageViewHead != null) {
                                    imageViewHead.setImageDrawable(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });


            }


            if (imageViewHead != null) {
                // Replaces any earlier listener that opened the gallery, so tapping the default
                // image has no effect.
                imageViewHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //没有头像时不处理点击
                    }
                });
            }

        }
    }


    /**
     * Posting defers the update to the view's message queue on the UI thread. The name is captured
     * when the method is called, not when the runnable runs.
     */
    private void method_nickName(String trueName) {
        if (textUserName != null) {
            // Skipped when the view is not bound, for example if an event arrives before initView
            // or after the views are released.
            textUserName.post(new Runnable() {
                @Override
                public void run() {
                    CommUtils.setText(textUserName, trueName);
                }
            });
        }
    }


    /**
     * Same deferred, null-checked pattern as method_nickName, applied to the creator field.
     */
    private void method_createBy(String createBy) {
        if (textUserCommunity != null) {
            textUserCommunity.post(new Runnable() {
                @Override
                public void run() {
                    CommUtils.setText(textUserCommunity, createBy);
                }
            });
        }
    }


    /**
     * Same deferred, null-checked pattern, applied to the phone field.
     */
    private void method_userPhone(String userPhone) {
        if (textUserPhone != null) {
            textUserPhone.post(new Runnable() {
                @Override
                public void run() {
                    CommUtils.setText(textUserPhone, userPhone);
                }
            });

        }
    }






    //处理数据来源于首页的大接口传递的消息广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadSingleMine(HomeMainBroadcast homeMainBroadcast){
        // EventBus delivers on the main thread, so views can be touched directly. Values other
        // than 130, 39, 40 and 135 are ignored.
        if (homeMainBroadcast!=null){
            int caozuotype = homeMainBroadcast.getMessage();//接受到的数据，得到响应的操作type
            // Operation 130 refreshes the whole header from the session, the same four calls
            // onResume makes.
            if (caozuotype == 130){
                LogUtils.d("itchen-->个人中心--收到 首页 HOMEMAIN_BROADCAST_MINE_SINGLE--执行刷新头像等个人信息");
                method_head_portrait(mSession.getPhotoUrl());//用户头像处理
                method_nickName(mSession.getTrueName());//用户昵称
                method_userPhone(mSession.getUserPhone());//用户电话
                method_createBy(mSession.getUserCreateBy());//用户创建者
            }
            else if (caozuotype == 39){

                //重置子适配器的数据
                if (homeMainBroadcast.getHashMapNav() != null) {
                    // Uses the same lower-cased PATH_MINE key as the server reply handler. A
                    // missing key gives null, and the list is then rebuilt from the fixed entries
                    // alone.
                    ArrayList<ChildrenOutSideModuleFirst> resources = (ArrayList) homeMainBroadcast.getHashMapNav().get(HomeMenusNavigation.PATH_MINE.getValue().toLowerCase());

                    // This clear only happens when the broadcast carries a map. If the map is
                    // null, operation 39 leaves the list untouched.
                    if (mDatasResources != null && !mDatasResources.isEmpty()){
                        mDatasResources.clear();
                    }
                    //有的情况是没有数据的，例如：我的下面只有设置、帮助和关于我；
                    if (resources!=null && !resources.isEmpty()){
                        // Server entries go first and the three fixed entries after them, the same
                        // order getServerDatas builds.
                        mDatasResources.addAll(resources);
                        initChangeLessData();
                        LogUtils.d("itchen-->Mine--Mine--收到了首页的刷新界面消息--包含服务站信息-清空重置");
                    }else {
                        LogUtils.d("itchen-->Mine--Mine--收到了首页的刷新界面消息--缺少--没有服务站信息-清空重置");
                        // With no server entries, the list ends up with exactly the three fixed
                        // entries.
                        initChangeLessData();
                    }

                    if (mineCenterAdapter!=null){
                        mineCenterAdapter.notifyDataSetChanged();
                    }
                }

            }else if (caozuotype == 40){
                // Operation 40 only logs; the list is not changed.
                LogUtils.d("itchen-->个人中心--收到 首页 大接口 没有数据的刷新---HOMEMAIN_BROADCAST_HAS_NO_MAIN_DATAS");
            }else if (caozuotype == 135){
                //没有服务站信息的消息
                LogUtils.d("itchen-->个人中心--收到 首页 大接口 没有服务站信息的消息---HOMEMAIN_BROADCAST_MINE_SINGLE_FOR_STATION");
                //重置适配器的数据
                if (mDatasResources != null && !mDatasResources.isEmpty()){
                    // Operation 135 drops every server entry and keeps only the three fixed ones.
                    mDatasResources.clear();
                }
                initChangeLessData();
                if (mineCenterAdapter!=null){
                    mineCenterAdapter.notifyDataSetChanged();
                }
            }
        }
    }




}
