/*
 * Shows the home screen: a RecyclerView of home modules under a header view that holds a greeting,
 * a scrolling notice marquee and a "more" link. Module and notice data come from three places: the
 * arguments read in onCreate, the home-data request started by gainDatas on pull-to-refresh or on
 * the no-data retry, and EventBus broadcasts handled in onEventMainThreadSingleHome. The module
 * list is passed to the adapter's constructor, and the event handler clears and refills it in
 * place before notifying the adapter. The header marquee reads the notice list the same way. As
 * the list scrolls, the toolbar fades in across the header's height, and each pull-to-refresh also
 * asks for the user profile one second after the home request.
 */
package com.minonix.integrated.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.HomeMenusNavigation;
import com.minonix.integrated.eventbus.HomeMainBroadcast;
import com.minonix.integrated.resp.main.ChildrenOutSideModuleFirst;
import com.minonix.integrated.resp.main.HomeInfoNavFirst;
import com.minonix.integrated.resp.main.HomeTopMessage;
import com.minonix.integrated.resp.main.MenusInfoSecond;
import com.minonix.integrated.resp.mine.ProfileInfoBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.sys.Session;
import com.minonix.integrated.ui.BaseImmersionFragment;
import com.minonix.integrated.ui.adapter.HomeMainOutSideAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.utils.DensityUtilSk;
import com.minonix.integrated.utils.ViewUitls;
import com.minonix.integrated.views.MyLinearLayoutManager;
import com.minonix.integrated.views.mqv.MarqueeView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends BaseImmersionFragment {
    /**
     * Toolbar whose alpha and visibility are driven by the scroll offset in setListener; a
     * pull-to-refresh hides it again.
     */
    @BindView(R.id.toolbarinhomefragment)
    Toolbar toolBarInHomeFragment;

    @BindView(R.id.refreshlayoutinhomemainlist)
    SmartRefreshLayout refreshLayoutInHomeManList;   //刷新控制器
    @BindView(R.id.recyclerviewinhomemanlist)
    RecyclerView recyclerViewInHomeManList;
    /**
     * Created in initView and set to null in onDestroy; every use checks it for null first.
     */
    private HomeMainOutSideAdapter homeMainOutSideAdapter;
    /**
     * Module list given to the adapter when it is built; method_loadPage and event 39 clear and
     * refill this same instance. onDestroy sets it to null only when it was non-empty.
     */
    private ArrayList<ChildrenOutSideModuleFirst> homeMainOutSideBeanArrayList = new ArrayList<>();
    /**
     * Notices for the header marquee; arguments, the home-data response and event 39 each replace
     * its contents.
     */
    private ArrayList<HomeTopMessage> homeMainTopMessagesList = new ArrayList<>();
    /**
     * Scroll distance in pixels over which the toolbar fades in. For example, 220dp at density 3
     * is 660px; with a 72px status bar the result is 588. If the computation throws it stays 0, so
     * onScrolled always takes the fully visible branch.
     */
    private int mBannerHeight;

    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String ARG_RESOURECES = "resoureces";
    private static final String ARG_MESSAGES = "messages";
    /**
     * Marquee inside the header; it is reassigned each time addHeaderView inflates a new header.
     */
    private MarqueeView rollingTextView;
    /**
     * Greeting inside the header; set in addHeaderView and refreshed on event 130.
     */
    private TextView textViewAskAfterInTop;  //问候语

    //SESSION
    private Session mSession;

    /**
     * 创建首页实例
     *
     * @param params1
     * @param params2
     * @return
     */
    public static HomeFragment newInstance(ArrayList<ChildrenOutSideModuleFirst> params1, ArrayList<HomeTopMessage> params2) {
        // Both lists go into the arguments as parcelable lists, and onCreate copies them into the
        // fragment's own lists through method_loadPage.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_RESOURECES, params1);
        args.putParcelableArrayList(ARG_MESSAGES, params2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty arguments make getArguments non-null but both list lookups return null, so
     * method_loadPage in onCreate only clears the lists.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Base-class field that event 40 and methodNotSuccessData use to show the empty-data view
        // on this fragment.
        mFragmentInstance = this;
        LogUtils.d("applog-->HomeFragment onCreate--onCreate--onCreate--onCreate--onCreate");
        // Copies the argument data in onCreate, which runs before the views exist, so initView
        // builds the adapter and header from lists that are already filled.
        if (getArguments() != null) {
            method_loadPage(getArguments().getParcelableArrayList(ARG_RESOURECES), getArguments().getParcelableArrayList(ARG_MESSAGES));
        }
        if (homeMainTopMessagesList == null) {
            homeMainTopMessagesList = new ArrayList<>();
        }
        mSession = Session.get(getContext());
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Registers the toolbar as the title bar with ImmersionBar, which pads it for the status
        // bar.
        ImmersionBar.with(this).titleBar(R.id.toolbarinhomefragment).init();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initView() {
        super.initView();
        //得到头部的 高度
        try {
            // The header is 220dp high, converted to pixels, minus the status bar height that the
            // toolbar covers. The activity is used as the context when attached, otherwise
            // getContext.
            if (getActivity() != null) {
                mBannerHeight = DensityUtilSk.dip2px(getActivity(), 220f) - ImmersionBar.getStatusBarHeight(this);
            } else {
                mBannerHeight = DensityUtilSk.dip2px(getContext(), 220f) - ImmersionBar.getStatusBarHeight(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter must exist before addHeaderView runs, because that method only attaches the
        // header when the adapter is non-null.
        homeMainOutSideAdapter = new HomeMainOutSideAdapter(R.layout.homemainoutsideadapter, homeMainOutSideBeanArrayList);
        MyLinearLayoutManager layout = new MyLinearLayoutManager(mActivity);
        recyclerViewInHomeManList.setLayoutManager(layout);
        recyclerViewInHomeManList.setAdapter(homeMainOutSideAdapter);
        addHeaderView();
        homeMainOutSideAdapter.notifyDataSetChanged();
        // On pull-to-refresh the work is posted to the refresh layout's queue. finishRefresh is
        // called right after the request starts, so the spinner does not wait for the network
        // response.
        refreshLayoutInHomeManList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // Starts the home-data request; the profile request follows after a
                        // one-second timer whose Disposable is kept in mCompositeDisposable.
                        gainDatas();
                        // 获取个人信息数据---user profile
                        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        getMineInfo_userProfile(0);
                                    }
                                }));
                        // A pull can only start at the top of the list, where the scroll rule
                        // below would keep the toolbar hidden anyway.
                        if (toolBarInHomeFragment != null && toolBarInHomeFragment.getVisibility() == View.VISIBLE) {
                            toolBarInHomeFragment.setVisibility(View.GONE);
                        }
                        refreshLayout.finishRefresh(); //刷新完成
                    }
                });
            }
        });
    }


    @Override
    protected void setListener() {
        super.setListener();
        if (recyclerViewInHomeManList != null) {
            recyclerViewInHomeManList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                /**
                 * 滚动的距离
                 */
                private int totalDy = 0;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Glide loading is paused while the list moves and resumed once it is idle, so
                    // images are not decoded during a fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Glide.with((Activity) mActivity).resumeRequests();
                    } else {
                        Glide.with((Activity) mActivity).pauseRequests();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // totalDy sums the vertical deltas to track the offset from the top and is
                    // clamped at zero. With mBannerHeight 588: at 294 the alpha is 0.5 and the
                    // toolbar is GONE (under 400); at 500 the alpha is about 0.85 and it is
                    // VISIBLE; from 588 on it is VISIBLE at alpha 1.
                    totalDy += dy;
                    totalDy = Math.max(totalDy, 0);
                    if (totalDy < mBannerHeight) {
                        float scale = (float) totalDy / mBannerHeight;
                        if (toolBarInHomeFragment != null) {
                            toolBarInHomeFragment.setAlpha(scale);
                        }
                        // The 400px cutoff is fixed and does not depend on mBannerHeight.
                        if (totalDy < 400) {
                            toolBarInHomeFragment.setVisibility(View.GONE);
                        } else {
                            toolBarInHomeFragment.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (toolBarInHomeFragment != null) {
                            toolBarInHomeFragment.setVisibility(View.VISIBLE);
                            toolBarInHomeFragment.setAlpha(1f);
                        }
                    }
                }
            });
        }
    }

    /**
     * 增加 header
     */
    private void addHeaderView() {
        View view;
        // Inflating against the RecyclerView's parent gives the header matching layout params.
        // attachToRoot is false because the adapter adds the header itself. With no parent, the
        // view is inflated without params.
        if (recyclerViewInHomeManList != null && recyclerViewInHomeManList.getParent() != null) {
            view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.headerhome, (ViewGroup) recyclerViewInHomeManList.getParent(), false);
        } else {
            view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.headerhome, null);
        }
        rollingTextView = view.findViewById(R.id.textviewrollingtextview);
        TextView textViewTopRightMore = view.findViewById(R.id.textviewtoprightmore);
        //问候语
        textViewAskAfterInTop = view.findViewById(R.id.textviewaskafterintop);
        if (textViewAskAfterInTop != null) {
            // The greeting appends the stored real name from MMKV to a longer prefix; when no name
            // is stored, the plain greeting is used.
            String mUserName = MMKV.defaultMMKV().decodeString("p_truename");
            if (!TextUtils.isEmpty(mUserName)) {
                textViewAskAfterInTop.setText(StringUtils.getString(R.string.textaskaftermore) + mUserName);
            } else {
                textViewAskAfterInTop.setText(StringUtils.getString(R.string.textaskafter));
            }
        }
        //如果消息不为空的话
        if (homeMainTopMessagesList != null && !homeMainTopMessagesList.isEmpty()) {
            // The marquee starts only when notices exist. A click looks up the notice at the
            // clicked position in the same list and opens its detail page by label, id and URL.
            rollingTextView.startWithList(homeMainTopMessagesList);
            rollingTextView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    if (homeMainTopMessagesList != null && !homeMainTopMessagesList.isEmpty()) {
                        HomeTopMessage homeTopMessage = homeMainTopMessagesList.get(position);
                        if (homeTopMessage != null) {
                            ViewUitls.method_toWebView_notice(homeTopMessage.getNoticeLabel(), String.valueOf(homeTopMessage.getNoticeId()), homeTopMessage.getDetailUrl());
                        } else {
                            ToastUtils.showShort(R.string.hometoptitlenodata);
                        }
                    }
                }
            });
        }
        // "More" switches the main bottom navigation to the notifications item through the shared
        // Session.
        textViewTopRightMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSession != null) {
                    if (mSession.getBottomNavigationViewInMan() != null) {
                        mSession.getBottomNavigationViewInMan().setSelectedItemId(R.id.navigation_notifications);
                    }
                }
            }
        });
        if (homeMainOutSideAdapter != null) {
            // Event 39 calls removeAllHeaderView before calling this method again, so only one
            // header is ever attached.
            homeMainOutSideAdapter.addHeaderView(view);
        }
    }

    @Override
    protected void gainDatas() {
        // Without a connection no request is made and the base-class network-error handling runs
        // instead.
        if (NetworkUtils.isConnected()) {
            //请求数据
            getServerDatas();
        } else {
            netWorkError();
        }
    }

    /**
     * 获取数据
     */
    private void getServerDatas() {
        // The parameter map is empty and only goes into the log info. The value 37 is the request
        // id that methodNotSuccessData checks to decide whether to show the error view.
        HashMap<String, Object> params = new HashMap<>();
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(getActivity());
        addLogUpLoadInfo.setWhat(37);
        addLogUpLoadInfo.setUrlPath("/home/getAppHomeData/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(params);
        // The home data is requested from the base URL that NetworkManager returns from
        // getBeforeSwitchUrl. ResponseTransformer unwraps the body and sends non-success results
        // to the listener below.
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).getAppHomeData(NetworkManager.getInstance().getBeforeSwitchUrl())
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<HomeInfoNavFirst>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String type, String code) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, type, code);
                        methodNotSuccessData(what, type, code);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The loading view is hidden as soon as the request is subscribed, not
                        // when the response arrives.
                        loadingGone();
                    }
                })
                .subscribe(new Consumer<HomeInfoNavFirst>() {
                    @Override
                    public void accept(HomeInfoNavFirst homeInfoNavFirst) throws Throwable {
                        ArrayList<MenusInfoSecond> menusInfoSecondList = homeInfoNavFirst.getMenus();
                        ArrayList<HomeTopMessage> homeTopMessages00 = homeInfoNavFirst.getNoticeList();
                        // The notices are replaced: the list is cleared, then the response's
                        // notices are added. A null notice list in the response leaves it empty.
                        if (homeMainTopMessagesList != null && !homeMainTopMessagesList.isEmpty()) {
                            homeMainTopMessagesList.clear();
                        }
                        if (homeMainTopMessagesList != null && homeTopMessages00 != null) {
                            homeMainTopMessagesList.addAll(homeTopMessages00);
                        }
                        //重新开启动画---
                        if (rollingTextView != null) {
                            // The marquee's own message list is cleared before restarting, so an
                            // empty response leaves the marquee with nothing to show instead of
                            // the old notices.
                            if (rollingTextView.getMessages() != null && !rollingTextView.getMessages().isEmpty()) {
                                rollingTextView.getMessages().clear();
                            }
                            if (homeMainTopMessagesList != null && !homeMainTopMessagesList.isEmpty()) {
                                rollingTextView.startWithList(homeMainTopMessagesList);

                            }
                        }
                        /**
                         * 将所有menus的data全部存取到一个hashmap集合里
                         */
                        HashMap<String, ArrayList<ChildrenOutSideModuleFirst>> childrenOutSideModuleFirstHashMap = new HashMap<>();
                        // Menus are keyed by path in lowercase. Entries with an empty path are
                        // skipped. For a repeated path, the later entry wins.
                        if (menusInfoSecondList != null && !menusInfoSecondList.isEmpty()) {
                            for (MenusInfoSecond menusInfoSecondItem : menusInfoSecondList) {
                                if (!TextUtils.isEmpty(menusInfoSecondItem.getPath())) {
                                    ArrayList<ChildrenOutSideModuleFirst> childrenOutSideModuleFirstArrayList = menusInfoSecondItem.getChildren();
                                    childrenOutSideModuleFirstHashMap.put(menusInfoSecondItem.getPath().toLowerCase(), childrenOutSideModuleFirstArrayList);
                                }
                            }
                            // Only the menu whose path equals the index path, ignoring case, fills
                            // the list. If none matches, get returns null and that null is passed
                            // to setList.
                            ArrayList<ChildrenOutSideModuleFirst> childrenOutSideModuleFirstArrayList = childrenOutSideModuleFirstHashMap.get(HomeMenusNavigation.PATH_INDEX.getValue().toLowerCase());
                            if (homeMainOutSideAdapter != null) {
                                homeMainOutSideAdapter.setList(childrenOutSideModuleFirstArrayList);
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException apiException) {
                        // Only display code "30003" switches to the empty-data view here; other
                        // errors leave the current content as it is.
                        if (apiException != null && !TextUtils.isEmpty(apiException.getDisplayCode())) {
                            if (TextUtils.equals(apiException.getDisplayCode(), "30003")) {
                                fillNullDataView(StringUtils.getString(R.string.currentlynodata), R.drawable.errordat);
                            }
                        }
                    }
                });
    }

    // 切换Fragment时调用：1.切换时隐藏了   2.切换时显示了
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when a fragment transaction shows or hides this fragment. The marquee runs only
        // while the fragment is shown and added.
        if (!hidden && isAdded()) {//hidden等于false的时候执行
            //用户可见 开启动画
            if (rollingTextView != null) {
                rollingTextView.startFlipping();
            }
        } else {//hidden等于true的时候执行
            //用户不可见 停止动画
            if (rollingTextView != null) {
                rollingTextView.stopFlipping();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d("applog-->HomeFragment onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Session is fetched again on each resume, so the "more" click uses the one tied to
        // the current activity.
        mSession = Session.get(getActivity());
        LogUtils.d("applog-->HomeFragment onResume");
        // Resets the stored "p_request_20401" flag to false whenever the home screen resumes with
        // it set.
        if (MMKV.defaultMMKV().decodeBool("p_request_20401")) {
            MMKV.defaultMMKV().encode("p_request_20401", false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("applog-->HomeFragment onStop");
        // The marquee stops whenever the fragment leaves the screen; onHiddenChanged is the place
        // here that starts it flipping again.
        if (rollingTextView != null) {
            rollingTextView.stopFlipping();
        }

    }

    @Override
    public void onClickNodata(View view) {
        // Retry from the empty-data view runs the same path as a pull-to-refresh, without the
        // profile request.
        gainDatas();
    }

    /**
     * 接收主界面发来的首页刷新消息
     *
     * @param homeMainBroadcast
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadSingleHome(HomeMainBroadcast homeMainBroadcast) {
        // The broadcast's message id picks the action: 39 loads modules and notices, 40 shows the
        // empty-data view, and 130 refreshes the greeting. Any other id is ignored.
        if (homeMainBroadcast != null) {
            int mWhat = homeMainBroadcast.getMessage();
            LogUtils.d("applog-->\u6536\u5230\u4e86\u3010\u9996\u9875\u3011\u7684\u5237\u65b0\u754c\u9762\u6d88\u606f");
            if (mWhat == 39) {
                //得到首页的子菜单数据
                if (homeMainBroadcast.getHashMapNav() != null) {
                    // The module list is looked up under the lowercase index path, the same key
                    // the home-data response uses.
                    ArrayList<ChildrenOutSideModuleFirst> childrenOutSideModuleFirstArrayList = (ArrayList<ChildrenOutSideModuleFirst>) homeMainBroadcast.getHashMapNav().get(HomeMenusNavigation.PATH_INDEX.getValue().toLowerCase());
                    if (homeMainOutSideBeanArrayList != null && !homeMainOutSideBeanArrayList.isEmpty()) {
                        homeMainOutSideBeanArrayList.clear();
                    }
                    // The current modules are cleared even when the broadcast has none, so an
                    // empty broadcast empties the list.
                    if (childrenOutSideModuleFirstArrayList != null && !childrenOutSideModuleFirstArrayList.isEmpty()) {
                        homeMainOutSideBeanArrayList.addAll(childrenOutSideModuleFirstArrayList);
                    }
                }
                //得到公告数据
                ArrayList<HomeTopMessage> messages = homeMainBroadcast.getMessages();
                // Notices are replaced only when the broadcast carries some. The header is then
                // rebuilt, because addHeaderView is what starts the marquee with the new list.
                if (messages != null && !messages.isEmpty()) {
                    if (homeMainTopMessagesList != null && !homeMainTopMessagesList.isEmpty()) {
                        homeMainTopMessagesList.clear();
                    }
                    homeMainTopMessagesList.addAll(messages);
                    if (homeMainOutSideAdapter != null) {
                        //不删除这个HeaderView就会显示多个
                        homeMainOutSideAdapter.removeAllHeaderView();
                        addHeaderView();
                    }
                }
                // One notify covers both the module change and the header change.
                if (homeMainOutSideAdapter != null) {
                    homeMainOutSideAdapter.notifyDataSetChanged();
                }
            } else if (mWhat == 40) {
                LogUtils.d("applog-->HomeFragment \u63a5\u6536\u5230\u9996\u9875\u53d1\u9001\u7684 \u9875\u9762\u65e0\u6570\u636e \u6d88\u606f");
                if (mFragmentInstance != null) {
                    mFragmentInstance.fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errordat);
                }
            } else if (mWhat == 130) {
                if (textViewAskAfterInTop != null) {
                    // The update is posted to the view's queue so it runs on the UI thread after
                    // any pending layout, reading the name stored at that moment.
                    textViewAskAfterInTop.post(new Runnable() {
                        @Override
                        public void run() {
                            String mUserName = MMKV.defaultMMKV().decodeString("p_truename");
                            if (!TextUtils.isEmpty(mUserName)) {
                                textViewAskAfterInTop.setText(StringUtils.getString(R.string.textaskaftermore) + mUserName);
                            } else {
                                textViewAskAfterInTop.setText(StringUtils.getString(R.string.textaskafter));
                            }
                        }
                    });
                }
            }
        } else {
            LogUtils.d("applog-->HomeFragment \u6536\u5230\u7684\u6d88\u606f\u5b9e\u4f53\u662f\u7a7a\u503c");
        }

    }


    @Override
    public void methodNotSuccessData(int what, String code, String message) {
        super.methodNotSuccessData(what, code, message);
        // The error view is shown only for the home-data request (37), and only when no modules
        // are shown, so a failed refresh keeps existing content.
        if (what == 37) {
            if (homeMainOutSideBeanArrayList != null && homeMainOutSideBeanArrayList.isEmpty()) {
                CommUtils.checkCurrently(mFragmentInstance, code, R.drawable.errorsear, message, getString(R.string.nulldatanow));
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("applog-->HomeFragment onDestroy");
        // The adapter is notified after the list is cleared and before both are set to null, so it
        // does not keep showing rows for removed items.
        if (homeMainOutSideBeanArrayList != null && !homeMainOutSideBeanArrayList.isEmpty()) {
            homeMainOutSideBeanArrayList.clear();
            if (homeMainOutSideAdapter != null) {
                homeMainOutSideAdapter.notifyDataSetChanged();
                homeMainOutSideAdapter = null;
            }
            homeMainOutSideBeanArrayList = null;
        }
        if (homeMainTopMessagesList != null && !homeMainTopMessagesList.isEmpty()) {
            homeMainTopMessagesList.clear();
            homeMainTopMessagesList = null;
        }
        // Unregistering is done only while the fragment is still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 加载page的数据
     *
     * @param childrenOutSideModuleFirstArrayList
     */
    private void method_loadPage(ArrayList<ChildrenOutSideModuleFirst> childrenOutSideModuleFirstArrayList, ArrayList<HomeTopMessage> homeTopMessages) {
        // 首页导航
        if (homeMainOutSideBeanArrayList != null && !homeMainOutSideBeanArrayList.isEmpty()) {
            // Clears both lists and refills them from the given data. Null or empty inputs leave
            // that list empty. onCreate calls it before any view or adapter exists.
            homeMainOutSideBeanArrayList.clear();
        }
        if (homeMainTopMessagesList != null && !homeMainTopMessagesList.isEmpty()) {
            homeMainTopMessagesList.clear();
        }
        if (childrenOutSideModuleFirstArrayList != null && !childrenOutSideModuleFirstArrayList.isEmpty()) {
            homeMainOutSideBeanArrayList.addAll(childrenOutSideModuleFirstArrayList);
        }
        if (homeTopMessages != null && !homeTopMessages.isEmpty()) {
            homeMainTopMessagesList.addAll(homeTopMessages);
        }
    }

    /**
     * 获取用户个人信息
     */
    private void getMineInfo_userProfile(int type) {
        HashMap<String, Object> params = new HashMap<>();
        // This map is only attached to the log info; the profile call itself takes just the base
        // URL.
        params.put("key", "null");
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivity);
        addLogUpLoadInfo.setWhat(36);
        addLogUpLoadInfo.setUrlPath("/system/user/profile/");
        addLogUpLoadInfo.setRequestMethod("GET");
        // Toasts are off and the error consumer is empty, so a failed profile request shows
        // nothing to the user.
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(params);
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).profile(NetworkManager.getInstance().getBeforeSwitchUrl())
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ProfileInfoBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String type, String code) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, type, code);
                    }
                }))
                .subscribe(new Consumer<ProfileInfoBean>() {
                    @Override
                    public void accept(ProfileInfoBean profileInfoBean) throws Throwable {
                        // The returned profile is handed to CommUtils together with the current
                        // Session.
                        CommUtils.method_userInfo_handler(profileInfoBean, mSession);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException apiException) {

                    }
                });
    }
}
