/*
 * Shows the run-man groups from the server in a two-column grid, opens a group's details on tap,
 * sends a group to the add/edit screen from a child view, and offers a button to add a new group.
 * The field mDatasResources is the same list object the adapter was built with, so clearing it and
 * calling notifyDataSetChanged empties the grid before each reload. Loading runs from onCreate
 * through gainDatas, which checks the network, into getServerDatas, which posts the request and
 * copies a non-empty result into the list. Pull-down refresh and an EventBus message both clear
 * the list and reload. EventBus registration in onCreate is paired with unregistering in
 * onDestroy.
 */
package com.minonix.integrated.ui.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.eventbus.EventGroupManage;
import com.minonix.integrated.resp.station.RunManGroupManageBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.RunManGroupManageAdapter;
import com.minonix.integrated.utils.CommUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跑男小组管理
 */
public class RunManGroupManageActivity extends ErrorActivity {
    /**
     * 刷新视图
     */
    @BindView(R.id.refreshlayoutinrunmangroupmanage)
    SmartRefreshLayout refreshLayoutInRunManGroupManage;
    /**
     * recyclerview
     */
    @BindView(R.id.recyclerviewinrunmangroupmanage)
    RecyclerView recyclerViewInRunManGroupManage;
    /**
     * 新增小组
     */
    @BindView(R.id.roundbuttonaddgroupinrunmangroup)
    RoundTextView roundButtonAddGroupInRunManGroup;

    /**
     * 数据源
     */
    private ArrayList<RunManGroupManageBean> mDatasResources = new ArrayList<>();
    /**
     * 跑男小组适配器
     */
    private RunManGroupManageAdapter runManGroupManageAdapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The toolbar id tells ImmersionBar which view to keep clear of the status bar, so the
        // title is not drawn under it.
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolBarHelper) {
        toolBarHelper.setTitle("小组管理");
        // The close and right slots stay hidden; only the left back arrow is shown, and it goes
        // through methodBack, which finishes this activity.
        toolBarHelper.setLayoutClose(false, "", null);
        toolBarHelper.setLayoutLeft(true, R.drawable.vector_backs,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        methodBack();
                    }
                });
        toolBarHelper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs before gainDatas so the adapter exists before any result arrives.
        // EventBus is registered only after the first request starts, and isRegistered guards
        // against EventBus throwing on a second registration.
        initloading();
        initViews();
        gainDatas();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initViews() {
        recyclerViewInRunManGroupManage.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewInRunManGroupManage.clearAnimation();
        // The adapter gets the same list instance that the refresh, event and result code clear
        // and refill in place.
        runManGroupManageAdapter = new RunManGroupManageAdapter(R.layout.runmangroupmanageradapter, mDatasResources);
        recyclerViewInRunManGroupManage.setAdapter(runManGroupManageAdapter);
        runManGroupManageAdapter.notifyDataSetChanged();
        //设置点击子条目跳转详情
        runManGroupManageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position it does not hold; a null skips the jump.
                // Otherwise the group goes to the detail screen as a Parcelable under
                // "runmangroupmanagebean".
                RunManGroupManageBean runManGroupManageBean = (RunManGroupManageBean) adapter.getItem(position);
                if (null != runManGroupManageBean) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("runmangroupmanagebean", runManGroupManageBean);
                    ActivityUtils.startActivity(bundle, RunManGroupManageDetailActivity.class);
                }

            }
        });
        //点击子条目的子控件，编辑小组
        runManGroupManageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RunManGroupManageBean runManGroupManageBean = (RunManGroupManageBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The int under extra_jumpfrom_where separates this edit case from the add button
                // below. That button sends RUNMAN_GROUP_ADDGROUP and no group, while this one
                // sends RUNMAN_GROUP_EDIT_IT and the tapped group.
                bundle.putInt("extra_jumpfrom_where", ExtraValue.RUNMAN_GROUP_EDIT_IT);
                bundle.putParcelable("runmangroupmanagebean",runManGroupManageBean);
                ActivityUtils.startActivity(bundle, RunManGroupAddSubmitActivity.class);
            }
        });
        // The debouncing listener drops quick repeat taps, so one burst of taps opens the add
        // screen once.
        roundButtonAddGroupInRunManGroup.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override   //添加小组
            public void onDebouncingClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("extra_jumpfrom_where", ExtraValue.RUNMAN_GROUP_ADDGROUP);
                ActivityUtils.startActivity(bundle, RunManGroupAddSubmitActivity.class);
            }
        });
//设置下拉刷新
        refreshLayoutInRunManGroupManage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The work is posted to the refresh layout's view to run on its message queue.
                // Pull-down calls getServerDatas directly and so skips the network check in
                // gainDatas. The request is asynchronous, so finishRefresh stops the spinner
                // before the data arrives.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mDatasResources && !mDatasResources.isEmpty()) {
                            mDatasResources.clear();
                        }
                        if (null != runManGroupManageAdapter) {
                            runManGroupManageAdapter.notifyDataSetChanged();
                        }
                        //获取数据
                        getServerDatas();
                        refreshLayout.finishRefresh();
                    }
                });
            }
        });
    }

    @Override
    protected void methodBack() {
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected void onClickNodata(View view) {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_run_man_group_manage;
    }

    @Override
    protected void gainDatas() {
        // With no connection no request is made and netWorkError shows the offline state instead.
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            netWorkError();
        }
    }

    /**
     * 获取服务数据
     */
    private void getServerDatas() {
        // The map, path and method only go into AddLogUpLoadInfo for the transformer. The
        // getGrouplist call itself gets only the base URL.
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("key", "null");
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(41);
        addLogUpLoadInfo.setUrlPath("/structure/structureGroup/getGrouplist/");//接口后缀
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getGrouplist(NetworkManager.getInstance().getBeforeSwitchUrl())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<ArrayList<RunManGroupManageBean>>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<RunManGroupManageBean>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String url) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, msg, url);
                        // Responses the transformer does not treat as success end up in
                        // methodNotSuccessData, which may show the no-data page.
                        methodNotSuccessData(code, msg, url);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The loading view is hidden as soon as the request is subscribed, not
                        // when it finishes.
                        loadingGone();
                    }
                })
                .subscribe(new Consumer<ArrayList<RunManGroupManageBean>>() {
                    @Override
                    public void accept(ArrayList<RunManGroupManageBean> datas) throws Throwable {
                        // A non-empty result replaces the list; a null or empty one shows the empty
                        // view and leaves the list as it is.
                        if (null != datas && !datas.isEmpty()) {
                            if (null != mDatasResources) {
                                mDatasResources.clear();
                                mDatasResources.addAll(datas);
                            } else {
                                mDatasResources = new ArrayList<>();
                                mDatasResources.addAll(datas);
                            }
                            if (null != runManGroupManageAdapter) {
                                runManGroupManageAdapter.setList(mDatasResources);
                            }
                        } else {
                            // The empty view uses the nulldatanow string and the errorsear image.
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                            if (null != runManGroupManageAdapter) {
                                runManGroupManageAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        // On an error the list is not touched; the adapter is only redrawn with
                        // what it already holds.
                        if (null != runManGroupManageAdapter) {
                            runManGroupManageAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void methodNotSuccessData(int code, String msg, String url) {
        super.methodNotSuccessData(code, msg, url);
        // The no-data page appears only while the list is empty. A failed event reload keeps the
        // groups already shown, but a failed pull-down shows the page because pull-down cleared
        // the list first. When url is empty, the literal "暂无数据" is passed in its place.
        if (null != mDatasResources && mDatasResources.isEmpty()) {
            if (!TextUtils.isEmpty(url)) {
                CommUtils.checkCurrently((ErrorActivity) mActivityInstance, msg, R.drawable.errorsear, url, getString(R.string.currentlynodata));
            } else {
                CommUtils.checkCurrently((ErrorActivity) mActivityInstance, msg, R.drawable.errorsear, "暂无数据", getString(R.string.currentlynodata));
            }
        }

    }

    /**
     * Event 接受到消息后的回调处理方法，重新加载小组列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadInGroupManage(EventGroupManage eventbustagOne) {
        // Only messages equal to EVENTBUS_EVENTGROUPMANAGE_TO_REFRESH reload. Unlike pull-down,
        // this path goes through gainDatas, so the network check applies.
        if (null != eventbustagOne && ExtraValue.EVENTBUS_EVENTGROUPMANAGE_TO_REFRESH == eventbustagOne.getMessage()) {
            if (null != mDatasResources && !mDatasResources.isEmpty()) {
                mDatasResources.clear();
            }
            if (null != runManGroupManageAdapter) {
                runManGroupManageAdapter.notifyDataSetChanged();
            }
            //获取数据
            gainDatas();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list and adapter are released only when the list holds items; an empty list and its
        // adapter are left as they are.
        if (null != mDatasResources && !mDatasResources.isEmpty()) {
            mDatasResources.clear();
            if (null != runManGroupManageAdapter) {
                runManGroupManageAdapter.notifyDataSetChanged();
                runManGroupManageAdapter = null;
            }
            mDatasResources = null;
        }
        // Always unregisters, matching the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
