/*
 * Shows a two-column grid of report modules and opens a tapped module either as one of eight
 * report web pages or as an ordinary module. The backing list mDataResources is filled from one of
 * three sources: a parcelable list passed through newInstance, the home-data request in
 * getServerDatas, or a HomeMainBroadcast delivered through EventBus. onCreate copies any passed
 * items, starts a network fetch only when none were passed, and registers for broadcasts. Failures
 * of requests tagged with what 37 reach methodNotSuccessData, which shows an empty-state view
 * while the list is still empty.
 */
package com.minonix.integrated.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.HomeMenusNavigation;
import com.minonix.integrated.enumcon.StatementPathType;
import com.minonix.integrated.eventbus.HomeMainBroadcast;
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
import com.minonix.integrated.ui.BaseImmersionFragment;
import com.minonix.integrated.ui.adapter.AchievementAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.utils.ViewUitls;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业绩页面
 */
public class AchievementFragment extends BaseImmersionFragment {
    /**
     * Bundle key shared by newInstance, which writes the module list, and onCreate, which reads it
     * back.
     */
    private static final String ARG_RESOURECES = "resoureces";
    /**
     * Items shown by the grid; refilled on server success and on broadcast 39, and set to null in
     * onDestroy once it holds items.
     */
    private ArrayList<ChildrenOutSideModuleFirst> mDataResources = new ArrayList<>();

    @BindView(R.id.toolbartitlehomemiddle)
    TextView toolBarTitleInMessage;
    @BindView(R.id.refreshlayoutinachievement)
    SmartRefreshLayout refreshLayoutInAchievement;
    @BindView(R.id.recyclerviewinachievement)
    RecyclerView recyclerViewInAchievement;

    private AchievementAdapter achievementAdapter;

    /**
     * The passed list travels as a parcelable in the arguments, so onCreate can show it without a
     * request.
     */
    public static AchievementFragment newInstance(ArrayList<ChildrenOutSideModuleFirst> resources) {
        LogUtils.d("itchen-->AchievementFragment newInstance--多个参数的");
        AchievementFragment fragment = new AchievementFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_RESOURECES, resources);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An empty Bundle is still set, so getArguments is not null in onCreate; the missing list
     * leaves mDataResources empty and onCreate fetches from the server.
     */
    public static AchievementFragment newInstance() {
        LogUtils.d("itchen-->AchievementFragment newInstance--单个参数的");
        AchievementFragment fragment = new AchievementFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_achievement;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentInstance = AchievementFragment.this;
        LogUtils.d("itchen-->AchievementFragment--onCreate--onCreate--onCreate---onCreate");
        if (getArguments() != null) {
            ArrayList<ChildrenOutSideModuleFirst> resources = getArguments().getParcelableArrayList(ARG_RESOURECES);
            // Clearing first means the list holds only the argument items, with no leftovers from
            // earlier content.
            if (mDataResources != null && !mDataResources.isEmpty()) {
                mDataResources.clear();
            }
            if (resources != null && !resources.isEmpty()) {
                LogUtils.d("itchen-->AchievementFragment--onCreate--onCreate--onCreate---onCreate");
                mDataResources.addAll(resources);
            } else {
                LogUtils.d("itchen-->AchievementFragment--onCreate--resources-是空值");
            }
        }

        // Only an empty list triggers gainDatas; with passed items no request is made.
        if (mDataResources != null && mDataResources.isEmpty()) {
            LogUtils.d("itchen-->AchievementFragment--执行--gainDatas");
            gainDatas();
        } else {
            LogUtils.d("itchen-->mDataResources是空值---AchievementFragment--执行--methodNotSuccessData");
            // The override below acts only on an empty list, so with passed items this call does
            // nothing beyond the base class call.
            methodNotSuccessData(37, "", StringUtils.getString(R.string.nulldatanow));
        }

        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(AchievementFragment.this)) {
            EventBus.getDefault().register(AchievementFragment.this);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        if (toolBarTitleInMessage != null)
            toolBarTitleInMessage.setText(R.string.toolbartitleachievement);
        initLoading(mRootView);
        // achievementAdapter stays null until this runs, so the server success path and the event
        // handler both check it before use.
        achievementAdapter = new AchievementAdapter(R.layout.achievementadapter, mDataResources);
        // Two columns, so items fill rows left to right, two per row.
        recyclerViewInAchievement.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerViewInAchievement.setAdapter(achievementAdapter);
        achievementAdapter.notifyDataSetChanged();

        achievementAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChildrenOutSideModuleFirst item = (ChildrenOutSideModuleFirst) adapter.getItem(position);
                if (item != null) {
                    // Both the item path and each report value are lowercased, so a path that
                    // differs from a report value only in letter case still opens that report
                    // page.
                    String path = item.getPath() == null ? "" : item.getPath().toLowerCase();
                    // An item with a null or empty path does nothing when tapped.
                    if (!TextUtils.isEmpty(path)) {
                        //按报表路径跳转到对应的网页页面，其余的按普通模块打开
                        if (TextUtils.equals(path, StatementPathType.PATH_RBTJ.getValue().toLowerCase())) {
                            ViewUitls.method_toWebView_childrenFirst(ExtraValue.STATEMENTPATHTYPE_PATH_RBTJ, item);
                        } else if (TextUtils.equals(path, StatementPathType.PATH_XZRB.getValue().toLowerCase())) {
                            ViewUitls.method_toWebView_childrenFirst(ExtraValue.STATEMENTPATHTYPE_PATH_XZRB, item);
                        } else if (TextUtils.equals(path, StatementPathType.PATH_GRYJ.getValue().toLowerCase())) {
                            ViewUitls.method_toWebView_childrenFirst(ExtraValue.STATEMENTPATHTYPE_PATH_GRYJ, item);
                        } else if (TextUtils.equals(path, StatementPathType.PATH_XZYJ.getValue().toLowerCase())) {
                            ViewUitls.method_toWebView_childrenFirst(ExtraValue.STATEMENTPATHTYPE_PATH_XZYJ, item);
                        } else if (TextUtils.equals(path, StatementPathType.PATH_FWZTJ.getValue().toLowerCase())) {
                            ViewUitls.method_toWebView_childrenFirst(ExtraValue.STATEMENTPATHTYPE_PATH_FWZTJ, item);
                        } else if (TextUtils.equals(path, StatementPathType.PATH_FWZYJ.getValue().toLowerCase())) {
                            ViewUitls.method_toWebView_childrenFirst(ExtraValue.STATEMENTPATHTYPE_PATH_FWZYJ, item);
                        } else if (TextUtils.equals(path, StatementPathType.PATH_YJFX.getValue().toLowerCase())) {
                            ViewUitls.method_toWebView_childrenFirst(ExtraValue.STATEMENTPATHTYPE_PATH_YJFX, item);
                        } else if (TextUtils.equals(path, StatementPathType.PATH_XJTJ.getValue().toLowerCase())) {
                            ViewUitls.method_toWebView_childrenFirst(ExtraValue.STATEMENTPATHTYPE_PATH_XJTJ, item);
                        } else {
                            // Any non-empty path that matches none of the eight report values
                            // opens as an ordinary module.
                            ViewUitls.method_isFrame_childrenFirst(item);
                        }
                    }
                }
            }
        });
        refreshLayoutInAchievement.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Posting to the layout runs the request on the view's thread after the current
                // refresh callback returns.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        getServerDatas();
                        // The refresh indicator ends right after getServerDatas returns, without
                        // waiting for the response callback.
                        refreshLayout.finishRefresh();
                    }
                });
            }
        });

    }

    @Override
    protected void gainDatas() {
        // Offline, no request is made and the base class netWorkError handles the state.
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            netWorkError();
        }
    }

    private void getServerDatas() {
        // The parameter map stays empty; it is only attached to the log info.
        HashMap<String, Object> requestParameters = new HashMap<>();

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(getActivity());
        // The value 37 tags this request; methodNotSuccessData reacts only to that value.
        addLogUpLoadInfo.setWhat(37);
        addLogUpLoadInfo.setUrlPath("/home/getAppHomeData/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(requestParameters);
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getAppHomeData(NetworkManager.getInstance().getBeforeSwitchUrl())
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<HomeInfoNavFirst>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String message, String dataBack) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, message, dataBack);
                        methodNotSuccessData(what, message, dataBack);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The loading view is hidden when the request is subscribed, not when it
                        // completes.
                        loadingGone();
                    }
                }).subscribe(new Consumer<HomeInfoNavFirst>() {
                    @Override
                    public void accept(HomeInfoNavFirst homeInfoNavFirst) throws Throwable {
                        // Old items are dropped before the new menus are read, so a refresh never
                        // duplicates entries.
                        if (mDataResources != null && !mDataResources.isEmpty()) {
                            mDataResources.clear();
                        }
                        ArrayList<MenusInfoSecond> dataContent = homeInfoNavFirst.getMenus();
                        HashMap<String, ArrayList<ChildrenOutSideModuleFirst>> hashMap = new HashMap<>();
                        if (dataContent != null && !dataContent.isEmpty()) {
                            // The map keys are menu paths in lowercase. Duplicate paths
                            // keep the last children list. Keys match the lowercased lookup
                            // below whatever the case of the received path.
                            for (MenusInfoSecond model : dataContent) {//自己封装导航栏
                                if (!TextUtils.isEmpty(model.getPath())) {
                                    hashMap.put(model.getPath().toLowerCase(), model.getChildren());
                                }
                            }
                            // Only the children of the menu whose path equals PATH_STATEMENT,
                            // ignoring case, are shown; if that menu is missing or empty the list
                            // stays empty.
                            ArrayList<ChildrenOutSideModuleFirst> modules = hashMap.get(HomeMenusNavigation.PATH_STATEMENT.getValue().toLowerCase());
                            if (modules != null && !modules.isEmpty() && mDataResources != null) {
                                mDataResources.addAll(modules);
                            }
                            // setList hands the rebuilt list to the adapter.
                            if (achievementAdapter != null) {
                                achievementAdapter.setList(mDataResources);
                            }
                        } else {
                            // Reached when the response has no menus; errorsear is the drawable
                            // used here, while request errors use errordat.
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                        }
                    }
                }, new ErrorConsumer(){
                    @Override
                    protected void error(ApiException e) {
                        // Any ApiException from the request ends here with the errordat
                        // empty-state view.
                        fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errordat);
                    }
                });

    }


    @Override
    public void methodNotSuccessData(int what, String message, String dataBack) {
        super.methodNotSuccessData(what, message, dataBack);
        // Filters to the home-data request and skips the check view when items are already shown,
        // for example from a passed list or an earlier load.
        if (what == 37 && mDataResources != null) {
            if (mDataResources.isEmpty()) {
                // Passes the server message and returned data together with the default no-data
                // text and errorsear drawable.
                CommUtils.checkCurrently(mFragmentInstance, message, R.drawable.errorsear, dataBack, StringUtils.getString(R.string.nulldatanow));
            }
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // The toolbar id is given to ImmersionBar so the title bar is laid out below the status
        // bar.
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskoutinachievement).init();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d("itchen-->AchievementFragment onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("itchen-->AchievementFragment onResume");
    }

    @Override
    public void onClickNodata(View view) {
        // Retrying from the empty view goes through gainDatas, so the connectivity check runs
        // again.
        gainDatas();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadSingleAchievement(HomeMainBroadcast event) {
        // Message 39 refreshes the grid and 40 shows the empty view; other values only log.
        if (event != null) {
            int defaultMessage = event.getMessage();
            LogUtils.d("itchen-->【业绩页面】收到了首页的刷新界面消息");
            if (defaultMessage == 39) {//收到通知，刷新页面了
                if (event.getHashMapNav() != null) {
                    // The map is looked up with the lowercased PATH_STATEMENT value, so a list is
                    // found only if the sender keyed it that way; a null map leaves the grid
                    // unchanged.
                    ArrayList<ChildrenOutSideModuleFirst> modules = (ArrayList<ChildrenOutSideModuleFirst>) event.getHashMapNav().get(HomeMenusNavigation.PATH_STATEMENT.getValue().toLowerCase());
                    if (mDataResources != null && !mDataResources.isEmpty()) {
                        mDataResources.clear();
                    }
                    if (modules != null && !modules.isEmpty()) {
                        if (mDataResources != null)
                            mDataResources.addAll(modules);
                    }
                    // The adapter is notified without setList, after the list has been cleared and
                    // refilled.
                    if (achievementAdapter != null) {
                        achievementAdapter.notifyDataSetChanged();
                    }
                }
            } else if (defaultMessage == 40) {//收到通知，显示空布局
                LogUtils.d("itchen-->【业绩页面】收到了 页面 无数据的通知");
                if (mFragmentInstance != null) {
                    // Uses errordat, the same drawable as the request error path.
                    mFragmentInstance.fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errordat);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("itchen-->AchievementFragment onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("itchen-->AchievementFragment onDestroy");
        // List and adapter are released only when the list holds items; an empty list is left in
        // place.
        if (mDataResources != null && !mDataResources.isEmpty()) {
            mDataResources.clear();
            if (achievementAdapter != null) {
                achievementAdapter.notifyDataSetChanged();
                achievementAdapter = null;
            }
            // From here on mDataResources is null, which the null checks in the other methods
            // guard against.
            mDataResources = null;
        }
        // Unregistering is skipped when the fragment is not registered.
        if (EventBus.getDefault().isRegistered(AchievementFragment.this)) {
            EventBus.getDefault().unregister(AchievementFragment.this);
        }
    }


}
