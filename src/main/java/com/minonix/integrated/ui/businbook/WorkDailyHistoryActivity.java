/*
 * Shows a paged list of daily reports fetched from the server and opens WorkDailyAddSubmitActivity
 * either to add a new report or to edit an existing one. onCreate calls gainDatas, which, when
 * online, requests the current page of reports and the business-type list. Report rows are
 * appended to mDataResourece, the same list the adapter renders, and business types fill
 * buinessTypeListOutSide, which is put into the bundle of every launch. Pull-to-refresh and a
 * main-thread EventBus event reset paging to page 1 and clear the list before refetching, while
 * load-more advances pageNum_upLoad and compares it with totalPageNumberCount.
 */
package com.minonix.integrated.ui.businbook;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.eventbus.EventWorkDailyHistory;
import com.minonix.integrated.resp.HttpEntitySK;
import com.minonix.integrated.resp.station.BuinessType;
import com.minonix.integrated.resp.station.WorkDailyHistoryBean;
import com.minonix.integrated.resp.station.WorkDailyHistoryOutSideBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.WorkDailyHistoryAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overrides ErrorActivity hooks for the layout id, toolbar, views, no-data click and back, and
 * uses its bindUntilEvent so requests are disposed when the activity reaches DESTROY.
 */
public class WorkDailyHistoryActivity extends ErrorActivity {
    /**
     * Filled in by WorkDailyHistoryActivity_ViewBinding through direct field assignment, so these
     * fields must stay non-private.
     */
    @BindView(R.id.refreshlayoutinworkdailyhistory)
    SmartRefreshLayout refreshLayoutInWorkDailyHistory;
    @BindView(R.id.recyclerviewinworkdailyhistory)
    RecyclerView recyclerViewInWorkDailyHistory;
    /**
     * Only one dialog is kept at a time: each new AlertView first passes the previous one to
     * CommUtils.checkDialog, and onDestroy does the same.
     */
    private AlertView mAlertView;

    private WorkDailyHistoryAdapter workDailyHistoryAdapter;
    /**
     * Page number sent as pageNum, starting at 1; it is reset to 1 on refresh and on the refresh
     * event, and raised by one on each load-more.
     */
    private int pageNum_upLoad = 1;
    private int pageSize_upLoad = 10;
    /**
     * Replaced after each successful list response with the value setSmartPaging returns for the
     * server total; it starts at 1, so before any response a load-more moves to page 2 and
     * requests nothing.
     */
    private int totalPageNumberCount = 1;
    /**
     * Passed to WorkDailyAddSubmitActivity on every launch; its contents are replaced only when a
     * non-empty business-type list arrives.
     */
    private ArrayList<BuinessType> buinessTypeListOutSide = new ArrayList<>();
    /**
     * The same ArrayList instance is handed to the adapter, so clear and addAll here change what
     * the list shows once the adapter is notified or setList is called.
     */
    private ArrayList<WorkDailyHistoryBean> mDataResourece = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_work_daily_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the steps below because the dialogs and the business-type request use
        // mActivityInstance as their context.
        mActivityInstance = this;

        initloading();

        // The adapter must exist before gainDatas, because the report response writes into it.
        initViews();

        gainDatas();

        // The isRegistered check keeps a second register call from being made on this subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbarygxskout)
                .fitsSystemWindows(true)
                .init();
    }


    /**
     * 功能描述 : 标题栏设置
     *
     * @method: initToolBar
     * @params: [toolbarHelper]
     * @return: void
     */
    @Override
    protected void initToolBar(final ErrorActivity.ToolbarHelper toolbarHelper) {
        // The title reads "daily report list".
        toolbarHelper.setTitle("日报列表");

        toolbarHelper.setLayoutClose(false, "", null);
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                methodBack();
            }
        });
        // Decides between editing and adding from the first row of mDataResourece only: if that
        // row's createTime counts as today for TimeUtils.isToday, a dialog offers to edit that
        // report. An empty list, a null first row, an empty createTime or a createTime from
        // another day all go straight to method_add_submit_item. The debouncing listener drops
        // rapid repeated taps, so the screen is not opened twice.
        toolbarHelper.setLayoutRight(true, 1, "添加", new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                //避免快速点击重复响应 防止重复跳转界面
                if (mDataResourece != null && !mDataResourece.isEmpty()) {
                    //这是数据源最上面的那个
                    final WorkDailyHistoryBean workDailyHistoryBeanFirst = mDataResourece.get(0);
                    if (workDailyHistoryBeanFirst != null) {
                        String createTime = workDailyHistoryBeanFirst.getCreateTime();
                        if (!TextUtils.isEmpty(createTime)) {
                            //相当于今天添加了新的了
                            boolean today = TimeUtils.isToday(createTime);
                            if (today) {
                                CommUtils.checkDialog(mAlertView);
                                mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips)
                                        , StringUtils.getString(R.string.workdailyhashistoryfirst)
                                        , StringUtils.getString(R.string.clearcachecancel)
                                        , new String[]{StringUtils.getString(R.string.clearaddormovechangesure)}
                                        , null, mActivityInstance, AlertView.Style.Alert, new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                        // Position -1 means the dialog was cancelled; the only
                                        // other button is the confirm button, which opens that
                                        // first report for editing.
                                        if (position != -1) {
                                            method_change_modify_item(workDailyHistoryBeanFirst);
                                        }
                                    }
                                });
                                mAlertView.setCancelable(true);
                                mAlertView.show();
                            } else {
                                //相当于上次的已经不是最新的那个了  就是今天第一次添加了
                                method_add_submit_item();
                            }
                        } else {
                            //createTime 是空的 服务器返回的数据异常  极端情况  直接跳转就是了
                            method_add_submit_item();
                        }
                    } else {
                        method_add_submit_item();
                    }
                } else {
                    //彻底等于空的 跳转数据添加页面  最新的页面
                    method_add_submit_item();
                }

            }
        });
    }

    @Override
    protected void onClickNodata(View view) {
        // Retrying from the no-data view goes through gainDatas, which does not reset the page or
        // clear the list, so new rows are appended.
        gainDatas();
    }

    @Override
    protected void initViews() {
        recyclerViewInWorkDailyHistory.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerViewInWorkDailyHistory.clearAnimation();

        // The adapter reads from mDataResourece directly, so both must keep referring to the same
        // list.
        workDailyHistoryAdapter = new WorkDailyHistoryAdapter(R.layout.workdailyhistoryadapter, mDataResourece);
        recyclerViewInWorkDailyHistory.setAdapter(workDailyHistoryAdapter);
        workDailyHistoryAdapter.notifyDataSetChanged();

        // Only taps on the child view buttonworkdailychange are handled; they open a confirm
        // dialog and then the editor for that row.
        workDailyHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // getItem looks up the row at the tapped position; the null check below skips the
                // dialog when no item is returned.
                final WorkDailyHistoryBean workDailyHistoryBean = (WorkDailyHistoryBean) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.buttonworkdailychange) {
                    //修改  模态对话框
                    if (workDailyHistoryBean != null) {
                        CommUtils.checkDialog(mAlertView);
                        mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips)
                                , StringUtils.getString(R.string.workdailysubmitsuremessage)
                                , StringUtils.getString(R.string.clearcachecancel)
                                , new String[]{StringUtils.getString(R.string.clearaddormovechangesure)}
                                , null, mActivityInstance, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position != -1) {
                                    method_change_modify_item(workDailyHistoryBean);
                                }
                            }
                        });
                        mAlertView.setCancelable(true);
                        mAlertView.show();
                    }

                }
            }
        });

        // Both callbacks post their work to the refresh layout's view so it runs on the main
        // thread after the current gesture has been handled.
        refreshLayoutInWorkDailyHistory.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                //这里跟刷新一样 是直接拉取网络上面 的数据
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        pageNum_upLoad = 1;
                        pageSize_upLoad = 10;
                        // The list is cleared and the adapter notified before page 1 is requested,
                        // so the response replaces old rows instead of being appended after them.
                        if (mDataResourece != null && !mDataResourece.isEmpty()) {
                            mDataResourece.clear();
                            workDailyHistoryAdapter.notifyDataSetChanged();
                        }
                        getServerDatas();
                        getBuinessType();
                        // finishRefresh is called as soon as both requests have been started, not
                        // when their responses arrive.
                        refreshLayout.finishRefresh();
                    }
                });

            }

            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // Example with totalPageNumberCount 3: a load-more from page 1 moves to 2,
                        // which is below 3, so it fetches and leaves load-more on; the next moves
                        // to 3, equal, so it fetches and marks no more data; any later load-more
                        // fetches nothing.
                        pageNum_upLoad = pageNum_upLoad + 1;
                        if (pageNum_upLoad < totalPageNumberCount) {
                            getServerDatas();
                            refreshLayout.finishLoadMore();
                        } else if (pageNum_upLoad == totalPageNumberCount) {
                            getServerDatas();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else
                            refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                });
            }
        });
    }

    /**
     * Add mode: only the jump-from flag and the business types are sent, with no report, and the
     * flag value is what separates this launch from method_add_submit_item's edit counterpart.
     */
    private void method_add_submit_item() {
        //用户想要提交新的日报
        //新添加日报 把当前的业务类型 提交过去
        Bundle bundle = new Bundle();
        bundle.putInt("extra_jumpfrom_where", ExtraValue.VALUE_JUMP_FORM_WORKDAILY_ADD);
        bundle.putParcelableArrayList("buinesstypelistoutside", buinessTypeListOutSide);
        ActivityUtils.startActivity(bundle, WorkDailyAddSubmitActivity.class);
    }

    /**
     * Edit mode: same target activity, a different extra_jumpfrom_where value, plus the chosen
     * report as a Parcelable under workdailyhistorybean.
     */
    private void method_change_modify_item(WorkDailyHistoryBean workDailyHistoryBean) {
        //修改从对话框点击确定之后  跳转过去的日报数据
        Bundle bundle = new Bundle();
        bundle.putInt("extra_jumpfrom_where", ExtraValue.VALUE_JUMP_FORM_WORKDAILYHISTORY);
        bundle.putParcelable("workdailyhistorybean", workDailyHistoryBean);
        bundle.putParcelableArrayList("buinesstypelistoutside", buinessTypeListOutSide);
        ActivityUtils.startActivity(bundle, WorkDailyAddSubmitActivity.class);
    }


    @Override
    protected void gainDatas() {

        // When offline neither request is made and netWorkError handles the screen; when online
        // the page number is left as it is, so rows are appended.
        boolean connected = NetworkUtils.isConnected();
        if (connected) {
            //这里刷新等于不清空原来的了 就是直接添加
            getServerDatas();
            //这里去获取 业务类型  跳转的时候传递过去
            getBuinessType();
        } else
            netWorkError();

    }


    /**
     * 获取业务类型
     */
    private void getBuinessType() {
        // The empty parameter map and AddLogUpLoadInfo only describe the request (what 57, path,
        // method) to ResponseTransformer; the GET itself takes just the base URL from
        // getBeforeSwitchUrl.
        HashMap<String, Object> hashMapParameter = new HashMap<>();
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(57);
        addLogUpLoadInfo.setUrlPath("/planning/contract/getList/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMapParameter);
        Observable<HttpEntitySK<ArrayList<BuinessType>>> workDailyBuinessTypeList = NetworkManager.getInstance()
                .initRetrofitRxJava()
                .create(ApiService.class)
                .getWorkDailyBuinessTypeList(NetworkManager.getInstance().getBeforeSwitchUrl());

        // ResponseTransformer turns the HttpEntitySK wrapper into the plain list the subscriber
        // receives. doOnSubscribe hides the loading view and turns load-more on as soon as the
        // request starts.
        workDailyBuinessTypeList.compose(WorkDailyHistoryActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<ArrayList<BuinessType>>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<BuinessType>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String urlPath, String noSuccessMessage) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, urlPath, noSuccessMessage);
                    }
                })).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Throwable {
                loadingGone();
                refreshLayoutInWorkDailyHistory.setEnableLoadMore(true);
            }
        })
                .subscribe(new Consumer<ArrayList<BuinessType>>() {
                    @Override
                    public void accept(ArrayList<BuinessType> buinessTypeArrayList) throws Throwable {
                        // A null or empty response keeps the previous business types; a non-empty
                        // one replaces them entirely.
                        if (buinessTypeArrayList != null && !buinessTypeArrayList.isEmpty()) {
                            if (buinessTypeListOutSide != null && !buinessTypeListOutSide.isEmpty())
                                buinessTypeListOutSide.clear();
                            buinessTypeListOutSide.addAll(buinessTypeArrayList);

                        }
                    }
                }, new ErrorConsumer() {

                    @Override
                    protected void error(ApiException throwable) {

                    }
                });
    }

    /**
     * 获取网络数据
     */
    private void getServerDatas() {
        // The page number and page size go into the JSON body, serialized by fastjson with pretty
        // formatting and with null map values written out, and sent as application/json.
        HashMap<String, Object> hashMapParameter = new HashMap<>();
        hashMapParameter.put("pageNum", pageNum_upLoad);
        hashMapParameter.put("pageSize", pageSize_upLoad);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(this);
        addLogUpLoadInfo.setWhat(56);
        addLogUpLoadInfo.setUrlPath("/planning/managerDaily/getList");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMapParameter);
        Observable<HttpEntitySK<WorkDailyHistoryOutSideBean>> workDiaryList = NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getWorkDiaryList(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(JSON.toJSONString(hashMapParameter,
                                        SerializerFeature.PrettyFormat,
                                        SerializerFeature.WriteMapNullValue),
                                MediaType.parse("application/json; charset=utf-8")));

        // Same chain as getBuinessType, except that a response the transformer does not treat as
        // successful is also routed to methodNotSuccessData under what 56.
        workDiaryList.compose(WorkDailyHistoryActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<WorkDailyHistoryOutSideBean>(addLogUpLoadInfo, new ApiRequestSubListener<WorkDailyHistoryOutSideBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String urlPath, String noSuccessJsonMessages) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, urlPath, noSuccessJsonMessages);
                        methodNotSuccessData(what, urlPath, noSuccessJsonMessages);
                    }
                })).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        loadingGone();
                        if (refreshLayoutInWorkDailyHistory != null)
                            refreshLayoutInWorkDailyHistory.setEnableLoadMore(true);
                    }
                })
                .subscribe(new Consumer<WorkDailyHistoryOutSideBean>() {
                    @Override
                    public void accept(WorkDailyHistoryOutSideBean workDailyHistoryOutSideBean) throws Throwable {
                        // Rows are appended, never replaced, which is why the callers clear
                        // mDataResourece before asking for page 1.
                        if (workDailyHistoryOutSideBean != null) {

                            //日报的对外数据类
                            if (workDailyHistoryOutSideBean.getRows() != null && !workDailyHistoryOutSideBean.getRows().isEmpty())
                                if (mDataResourece != null)
                                    mDataResourece.addAll(workDailyHistoryOutSideBean.getRows());

                            // totalPageNumberCount comes from setSmartPaging given the server
                            // total and the refresh layout; onLoadMore compares the page number
                            // against it.
                            totalPageNumberCount = setSmartPaging(workDailyHistoryOutSideBean.getTotal(), refreshLayoutInWorkDailyHistory);
                        }
                        // When the list is still empty after this response, the no-data view is
                        // shown and load-more is turned off, so an empty list cannot be paged
                        // further.
                        if (mDataResourece != null && mDataResourece.isEmpty()) {
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                            if (refreshLayoutInWorkDailyHistory != null)
                                refreshLayoutInWorkDailyHistory.setEnableLoadMore(false);
                        }
                        // setList is given the same list instance the adapter already holds, so
                        // the adapter redraws with the rows just added.
                        if (workDailyHistoryAdapter != null)
                            workDailyHistoryAdapter.setList(mDataResourece);

                    }
                }, new ErrorConsumer() {

                    @Override
                    protected void error(ApiException throwable) {

                    }
                });

    }



    @Override
    public void methodNotSuccessData(int what, String urlPath, String noSuccessJsonMessages) {
        super.methodNotSuccessData(what, urlPath, noSuccessJsonMessages);
        // Only the report-list request, tagged what 56, gets extra handling here, and only when
        // some rows are already on screen.
        switch (what) {
            case 56:
                if (mDataResourece != null && !mDataResourece.isEmpty())
                    CommUtils.checkCurrently((ErrorActivity) mActivityInstance, noSuccessJsonMessages, R.drawable.errorsear, "暂无数据", getString(R.string.currentlynodata));
                break;
        }
    }

    @Override
    protected void methodBack() {
        //关闭事件
        ActivityUtils.finishActivity(this);
    }


    /**
     * Receives EventWorkDailyHistory on the main thread, because it touches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadInWorkDailyHistory(EventWorkDailyHistory eventMessage) {
        //事件的接收函数,这里表示在主线程接收 因为是刷新UI,所以接收函数一定要在主线程中
        if (eventMessage != null) {
            int message = eventMessage.getMessage();
            switch (message) {
                // Reloads page 1 of the reports after clearing the list, while the business types
                // are left as they are.
                case ExtraValue.EVENTBUS_EVENT_TO_REFRESH_WORKDAILYHISTORY:
                    //修改成功了,拉取网络数据再渲染
                    pageNum_upLoad = 1;
                    pageSize_upLoad = 10;
                    if (mDataResourece != null && !mDataResourece.isEmpty()) {
                        mDataResourece.clear();
                        workDailyHistoryAdapter.notifyDataSetChanged();
                    }
                    getServerDatas();
                    break;
            }
        }
    }

    /**
     * Dismisses any open dialog, clears and releases both lists, and unregisters from EventBus so
     * no event reaches this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommUtils.checkDialog(mAlertView);
        if (buinessTypeListOutSide != null && !buinessTypeListOutSide.isEmpty()) {
            buinessTypeListOutSide.clear();
            buinessTypeListOutSide = null;
        }
        // The adapter is notified after clearing, while it still holds the list, so it stops
        // showing the old rows before its reference is dropped.
        if (mDataResourece != null && !mDataResourece.isEmpty()) {
            mDataResourece.clear();
            if (workDailyHistoryAdapter != null) {
                workDailyHistoryAdapter.notifyDataSetChanged();
                workDailyHistoryAdapter = null;
            }
            mDataResourece = null;
        }
        //注销事件接收
        EventBus.getDefault().unregister(this);
    }


}
