/*
 * Shows a paged list of check records fetched from a server, filtered by a shop-name keyword and a
 * single creation date, with pull-to-refresh and load-more. The PATH_INDEX_VALUE extra of the
 * launching intent decides which of two endpoints getServerDatas calls and whether the toolbar
 * offers an add button. Each search, date pick, refresh or EventBus refresh event runs the same
 * steps in order: set the filter fields, reset pageNum_upLoad to 1, clear mDatasResources, notify
 * the adapter, then call getServerDatas. methodLoadPage appends each returned page and stores the
 * page count that load-more checks against. The adapter holds the same list object, so the list is
 * cleared in place while the screen is alive.
 */
package com.minonix.integrated.ui.manager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.IndexWorkBench;
import com.minonix.integrated.eventbus.EventManageCheckHistory;
import com.minonix.integrated.listener.Delivery;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.resp.station.ManagerRecordCheck;
import com.minonix.integrated.resp.station.ManagerRecordCheckOutSide;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.ManagerRecordCheckAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.MyLinearLayoutManager;
import com.minonix.integrated.views.picker.YearMonthDayDialogFragment;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//检查记录
public class ManagerCheckRecordActivity extends ErrorActivity
        implements ErrorParentExtraSingle {
    /**
     * List view for the records, bound from the layout; initViews gives it its layout manager and
     * adapter.
     */
    @BindView(R.id.recyclerviewinmanagerrecordlist)
    RecyclerView recyclerViewInManagerRecordList;
    /**
     * Created in initViews over mDatasResources, so it is null until then; every use outside
     * initViews checks for null.
     */
    private ManagerRecordCheckAdapter managerRecordCheckAdapter;
    /**
     * Backing list shared with the adapter; pages are appended by methodLoadPage and the list is
     * cleared before each new first-page load.
     */
    private ArrayList<ManagerRecordCheck> mDatasResources = new ArrayList<>();

    /**
     * Hosts pull-to-refresh and load-more; load-more is turned off whenever the list ends up empty
     * and turned back on as each request is subscribed.
     */
    @BindView(R.id.refreshlayoutinmanagerrecordlist)
    SmartRefreshLayout refreshLayoutInManagerRecordList;

    /**
     * Shows the chosen date, or the default text from method_spinner_createTime_firstCreate; a tap
     * opens the date picker instead of a dropdown.
     */
    @BindView(R.id.nice_spinner_inchekrecorddate)
    NiceSpinnersk nice_spinner_date;
    /**
     * Keyword sent as shopName. It is sent as an empty string, not left out, when nothing was
     * typed.
     */
    private String keyWord_shopName_upLoad = "";
    /**
     * Date in yyyy-MM-dd form, or empty for no date filter; getServerDatas adds the time part only
     * when it is non-empty.
     */
    private String spinner_createTime_upLoad = "";
    /**
     * One-based page requested next; load-more increments it before checking it against
     * totalPageNumberCount.
     */
    private int pageNum_upLoad = 1;
    /**
     * Rows per page; every reset path sets it back to 10 and nothing else changes it.
     */
    private int pageSize_upLoad = 10;
    /**
     * Page count from the last response, as returned by setSmartPaging; starts at 1, so a
     * load-more before any response goes to the no-more-data branch.
     */
    private int totalPageNumberCount = 1;

    /**
     * Single-entry data source for the date spinner: either the chosen date string or the default
     * label.
     */
    private ArrayList<String> datasDate = new ArrayList<>();

    //搜索key
    @BindView(R.id.et_searchinmanagecheckrecord)
    ClearEditTextNoClearSK etSearchInManageCheckRecord;
    /**
     * Search button next to the keyword field; it runs the same search as the keyboard's search
     * action.
     */
    @BindView(R.id.textviewsearchinmanagecheckrecord)
    TextView textViewSearchInManageCheckRecord;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_manager_check_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class runs first; the calls below then go in a fixed order. processExtraData
        // must come before gainDatas because getServerDatas picks its endpoint from
        // extra_jumpfrom_where, and initViews must come before it so the adapter exists when the
        // first page arrives.
        super.onCreate(savedInstanceState);
        mActivityInstance = this;
        if (null == datasDate) {
            datasDate = new ArrayList<String>();
        }
        processExtraData();
        initloading();
        initViews();
        gainDatas();
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already in place.
        if (!EventBus.getDefault().isRegistered(ManagerCheckRecordActivity.this))
            EventBus.getDefault().register(ManagerCheckRecordActivity.this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbarygxskout)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        // Reads the extras here as well, so extra_jumpfrom_where is already set when the
        // right-hand button is chosen, whenever the base class builds the toolbar relative to
        // onCreate.
        processExtraData();
        toolbarHelper.setTitle("\u68c0\u67e5\u8bb0\u5f55");
        toolbarHelper.setLayoutClose(false, "",
                null);
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodBack();
            }
        });
        // PATH_JCFK hides the right-hand button and PATH_JCJL shows an add button that opens
        // ManagerCheckAddSubmitActivity; any other value, or no extra, leaves the right side as
        // the base class set it.
        if (!TextUtils.isEmpty(extra_jumpfrom_where)) {
            if (TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_JCFK.getValue())) {
                toolbarHelper.setLayoutRight(false, 0, "",
                         null);
            } else if (TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_JCJL.getValue())) {
                toolbarHelper.setLayoutRight(true, 1, "\u6dfb\u52a0", new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        ActivityUtils.startActivity(new Bundle(), ManagerCheckAddSubmitActivity.class);
                    }
                });
            }
        }
    }

    @Override
    protected void onClickNodata(View v) {
        // The retry tap on the empty or error view reruns the connectivity check and then the
        // current query, keeping the current filters and page number.
        gainDatas();
    }

    @Override
    protected void initViews() {
        if (etSearchInManageCheckRecord != null) {
            // Picks up any text already in the field, so the first request uses it.
            keyWord_shopName_upLoad = etSearchInManageCheckRecord.getText().toString().trim();
            etSearchInManageCheckRecord.clearFocus();
            etSearchInManageCheckRecord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Handles both the IME search action and a hardware Enter key; returning true
                    // consumes the event, and other actions fall through to default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        if (KeyboardUtils.isSoftInputVisible(ManagerCheckRecordActivity.this))
                            KeyboardUtils.hideSoftInput(ManagerCheckRecordActivity.this);
                        method_SearchSomeThing();
                        return true;
                    }
                    return false;
                }
            });
        }
        if (textViewSearchInManageCheckRecord != null) {
            textViewSearchInManageCheckRecord.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (KeyboardUtils.isSoftInputVisible(ManagerCheckRecordActivity.this))
                        KeyboardUtils.hideSoftInput(ManagerCheckRecordActivity.this);
                    method_SearchSomeThing();
                }
            });
        }
        // Puts the default label in the date spinner before its click handler is attached.
        method_spinner_createTime_firstCreate();
        nice_spinner_date.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                YearMonthDayDialogFragment fragment = YearMonthDayDialogFragment.newInstance(0);
                fragment.setOnYearMonthDayChooseListener(new YearMonthDayDialogFragment.OnYearMonthDayChooseListener() {
                    @Override
                    public void onYearMonthDayChoose(int year, int month, int dayOfMonth) {
                        // The picker reports zero or negative parts when no date was chosen; that
                        // branch clears the date filter and restores the default label, and either
                        // branch reloads page one.
                        if (year > 0 && month > 0 && dayOfMonth > 0) {
                            // Month and day are zero-padded, so month 3 and day 7 give "03" and
                            // "07", producing year-03-07 in the yyyy-MM-dd form the request
                            // expects.
                            spinner_createTime_upLoad = year + "-" + String.format("%02d", month)
                                    + "-" + String.format("%02d", dayOfMonth);
                            // The spinner text is replaced through Delivery rather than right
                            // here, while the fields below are reset and the request is sent
                            // straight away.
                            Delivery.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (datasDate != null) {
                                        datasDate.clear();
                                        datasDate.add(0, spinner_createTime_upLoad);
                                        method_spinner_createTime_select();
                                    }
                                }
                            });
                            // Keeps the keyword currently typed, so a date pick combines with the
                            // existing search text instead of discarding it.
                            keyWord_shopName_upLoad = etSearchInManageCheckRecord.getText().toString().trim();
                            pageNum_upLoad = 1;
                            if (mDatasResources != null && !mDatasResources.isEmpty()) {
                                mDatasResources.clear();
                            }
                            if (managerRecordCheckAdapter != null) {
                                managerRecordCheckAdapter.notifyDataSetChanged();
                            }
                            getServerDatas();
                        } else {
                            spinner_createTime_upLoad = "";
                            method_spinner_createTime_firstCreate();
                            keyWord_shopName_upLoad = etSearchInManageCheckRecord.getText().toString().trim();
                            pageNum_upLoad = 1;
                            if (mDatasResources != null && !mDatasResources.isEmpty()) {
                                mDatasResources.clear();
                            }
                            if (managerRecordCheckAdapter != null) {
                                managerRecordCheckAdapter.notifyDataSetChanged();
                            }
                            getServerDatas();
                        }
                    }
                });
                fragment.show(getSupportFragmentManager(), "CheckDatePickerDialogFragment");
            }
        });
        // The adapter gets the same list object that methodLoadPage appends to, which is why the
        // list is always cleared, never reassigned, before a reload.
        managerRecordCheckAdapter = new ManagerRecordCheckAdapter(R.layout.managerrecordadapter, mDatasResources);
        recyclerViewInManagerRecordList.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerViewInManagerRecordList.clearAnimation();
        recyclerViewInManagerRecordList.setAdapter(managerRecordCheckAdapter);
        managerRecordCheckAdapter.notifyDataSetChanged();
        managerRecordCheckAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item comes from the adapter rather than by index into mDatasResources; a
                // null item makes the click do nothing.
                ManagerRecordCheck managerRecordCheck = (ManagerRecordCheck) adapter.getItem(position);
                if (managerRecordCheck != null) {
                    Bundle bundle = new Bundle();
                    // The detail screen gets the same origin value, along with the clicked record
                    // as a Parcelable.
                    bundle.putString("extra_jumpfrom_where", extra_jumpfrom_where);
                    bundle.putParcelable("managerrecordcheck", managerRecordCheck);
                    ActivityUtils.startActivity(bundle, ManagerCheckDetailActivity.class);
                }
            }
        });
        refreshLayoutInManagerRecordList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The work is posted to the layout's view queue, so it runs after the current
                // gesture callback returns.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        if (KeyboardUtils.isSoftInputVisible(ManagerCheckRecordActivity.this))
                            KeyboardUtils.hideSoftInput(ManagerCheckRecordActivity.this);
                        // A pull-to-refresh drops every filter, including the typed text and the
                        // chosen date, and reloads page one unfiltered; totalPageNumberCount is
                        // left as it was until the response replaces it.
                        pageNum_upLoad = 1;
                        pageSize_upLoad = 10;
                        keyWord_shopName_upLoad = "";
                        spinner_createTime_upLoad = "";
                        if (null != etSearchInManageCheckRecord)
                            etSearchInManageCheckRecord.setText("");
                        if (nice_spinner_date != null) {
                            method_spinner_createTime_firstCreate();
                        }
                        if (mDatasResources != null && !mDatasResources.isEmpty()) {
                            mDatasResources.clear();
                        }
                        if (managerRecordCheckAdapter != null) {
                            managerRecordCheckAdapter.notifyDataSetChanged();
                        }
                        getServerDatas();
                        // The spinner is closed as soon as the request is started; it does not
                        // wait for the response.
                        refreshLayout.finishRefresh();
                    }
                });
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // The page number goes up before the check. For example, with
                        // totalPageNumberCount 3 and page 2 loaded, it becomes 3, so the last page
                        // is fetched and no-more-data is shown. From page 3 it becomes 4 and
                        // nothing is fetched, and the number stays at 4 until a reset.
                        pageNum_upLoad = pageNum_upLoad + 1;
                        if (pageNum_upLoad < totalPageNumberCount) {
                            getServerDatas();
                            refreshLayout.finishLoadMore();
                        } else if (pageNum_upLoad == totalPageNumberCount) {
                            getServerDatas();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void gainDatas() {
        // Without a connection, no request is made and the base class's network-error view is
        // shown.
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            netWorkError();
        }
    }

    private void getServerDatas() {
        // Builds the request body. Every key is always present, and WriteMapNullValue keeps null
        // values in the JSON instead of dropping them.
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("shopName", keyWord_shopName_upLoad);//店铺名称
        if (!TextUtils.isEmpty(spinner_createTime_upLoad)) {
            // A date filter becomes a full timestamp at midnight, for example year-03-07 00:00:00;
            // with no filter, an empty string is sent.
            stringStringHashMap.put("createTime", spinner_createTime_upLoad + " 00:00:00");//创建时间
        } else {
            stringStringHashMap.put("createTime", spinner_createTime_upLoad);//创建时间
        }
        stringStringHashMap.put("pageNum", pageNum_upLoad);//当前页
        stringStringHashMap.put("pageSize", pageSize_upLoad);//每页多少条

        AddLogUpLoadInfo upLoadInfoMine = new AddLogUpLoadInfo();
        upLoadInfoMine.setActivity(mActivityInstance);
        // 87 tags this request; methodNotSuccessData checks its first argument for the same number
        // before showing the empty or error view.
        upLoadInfoMine.setWhat(87);
        upLoadInfoMine.setUrlPath("/combine/report/getList");
        upLoadInfoMine.setRequestMethod("POST");
        upLoadInfoMine.setToastToUser(true);
        upLoadInfoMine.setHashMapParameter(stringStringHashMap);
        // The same body and handling go to one of two endpoints, chosen by the origin extra; if it
        // matches neither path, no request is sent at all.
        if (TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_JCFK.getValue())) {
            NetworkManager.getInstance()
                    .initRetrofitRxJava()
                    .create(ApiService.class)
                    .getListOperate(NetworkManager.getInstance().getBeforeSwitchUrl(),
                            RequestBody.create(
                                    JSON.toJSONString(stringStringHashMap,
                                            SerializerFeature.PrettyFormat,
                                            SerializerFeature.WriteMapNullValue),
                                    MediaType.parse("application/json; charset=utf-8")))
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(new ResponseTransformer<>(upLoadInfoMine, new ApiRequestSubListener<ManagerRecordCheckOutSide>() {
                        @Override
                        public void handlerSomeThingNotSuccessDataForItSelf(int errorCode,
                                                                            String errorMsg, String method) {
                            super.handlerSomeThingNotSuccessDataForItSelf(errorCode, errorMsg, method);
                            // Failure responses are passed on to this activity's
                            // methodNotSuccessData after the base listener's own handling, with
                            // the error code as its first argument.
                            methodNotSuccessData(errorCode, errorMsg, method);
                        }
                    }))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Throwable {
                            // Runs when the request is subscribed, before any response: it hides
                            // the loading view and turns load-more back on, undoing any earlier
                            // disable from an empty result.
                            loadingGone();
                            if (refreshLayoutInManagerRecordList != null)
                                refreshLayoutInManagerRecordList.setEnableLoadMore(true);
                        }
                    })
                    .subscribe(new Consumer<ManagerRecordCheckOutSide>() {
                        @Override
                        public void accept(ManagerRecordCheckOutSide managerRecordCheckOutSide) throws Throwable {
                            methodLoadPage(managerRecordCheckOutSide);
                        }
                    }, new ErrorConsumer() {
                        @Override
                        protected void error(ApiException e) {
                        }
                    });
        } else if (TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_JCJL.getValue())) {
            NetworkManager.getInstance()
                    .initRetrofitRxJava()
                    .create(ApiService.class)
                    .managerCheckRecordget(NetworkManager.getInstance().getBeforeSwitchUrl(),
                            RequestBody.create(
                                    JSON.toJSONString(stringStringHashMap,
                                            SerializerFeature.PrettyFormat,
                                            SerializerFeature.WriteMapNullValue),
                                    MediaType.parse("application/json; charset=utf-8")))
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(new ResponseTransformer<>(upLoadInfoMine, new ApiRequestSubListener<ManagerRecordCheckOutSide>() {
                        @Override
                        public void handlerSomeThingNotSuccessDataForItSelf(int errorCode,
                                                                            String errorMsg, String method) {
                            super.handlerSomeThingNotSuccessDataForItSelf(errorCode, errorMsg, method);
                            methodNotSuccessData(errorCode, errorMsg, method);
                        }
                    }))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Throwable {
                            loadingGone();
                            if (refreshLayoutInManagerRecordList != null)
                                refreshLayoutInManagerRecordList.setEnableLoadMore(true);
                        }
                    })
                    .subscribe(new Consumer<ManagerRecordCheckOutSide>() {
                        @Override
                        public void accept(ManagerRecordCheckOutSide managerRecordCheckOutSide) throws Throwable {
                            methodLoadPage(managerRecordCheckOutSide);
                        }
                    }, new ErrorConsumer() {
                        @Override
                        protected void error(ApiException e) {
                        }
                    });
        }
    }

    /**
     * Appends one page of results and records the page count; a null body or empty rows add
     * nothing. If the list is still empty afterwards, load-more is turned off and the "no data"
     * view is shown. The adapter is notified in every case.
     */
    public void methodLoadPage(ManagerRecordCheckOutSide body) {
        if (null != body) {
            if (body.getRows() != null && !body.getRows().isEmpty()) {
                if (mDatasResources != null)
                    mDatasResources.addAll(body.getRows());
            }
            // setSmartPaging gets the total from the response and the refresh layout; its return
            // value becomes the limit that onLoadMore compares pageNum_upLoad against.
            totalPageNumberCount = setSmartPaging(body.getTotal(), refreshLayoutInManagerRecordList);
        }
        if (mDatasResources != null && mDatasResources.isEmpty()) {
            if (refreshLayoutInManagerRecordList != null)
                refreshLayoutInManagerRecordList.setEnableLoadMore(false);
            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
        }
        if (managerRecordCheckAdapter != null)
            managerRecordCheckAdapter.notifyDataSetChanged();
    }

    @Override
    public void methodNotSuccessData(int what, String code, String msg) {
        // The base handling always runs. The extra step applies only to tag 87 and only while the
        // list is empty, so a failed later page keeps the rows already shown.
        super.methodNotSuccessData(what, code, msg);
        if (what == 87) {
            if (mDatasResources != null && mDatasResources.isEmpty()) {
                if (refreshLayoutInManagerRecordList != null)
                    refreshLayoutInManagerRecordList.setEnableLoadMore(false);
                // The code, icon, message and fallback text go to CommUtils.checkCurrently, which
                // chooses what to show on this activity in place of the empty list.
                CommUtils.checkCurrently((ErrorActivity) mActivityInstance, code, R.drawable.errorsear,
                        msg, getString(R.string.currentlynodata));
            }
        }
    }

    /**
     * Delivered on the main thread, so the view and list updates below happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadInManageCheck(EventManageCheckHistory eventManageCheckHistory) {
        if (eventManageCheckHistory != null) {
            // Only the refresh message for check history is acted on; it clears the keyword, date
            // and typed text, and reloads page one, the same as a pull-to-refresh.
            if (eventManageCheckHistory.getMessage() == ExtraValue.EVENTBUS_EVENT_TO_REFRESH_MANAGE_CHECK_HISTORY) {
                keyWord_shopName_upLoad = "";
                spinner_createTime_upLoad = "";
                if (etSearchInManageCheckRecord != null)
                    etSearchInManageCheckRecord.setText("");
                if (nice_spinner_date != null) {
                    method_spinner_createTime_firstCreate();
                }
                pageNum_upLoad = 1;
                pageSize_upLoad = 10;
                if (mDatasResources != null && !mDatasResources.isEmpty()) {
                    mDatasResources.clear();
                }
                if (managerRecordCheckAdapter != null) {
                    managerRecordCheckAdapter.notifyDataSetChanged();
                }
                getServerDatas();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs after the base class's destroy. Both lists are set to null only if they
        // held items; an empty list keeps its reference.
        super.onDestroy();
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            mDatasResources.clear();
            if (managerRecordCheckAdapter != null) {
                managerRecordCheckAdapter.notifyDataSetChanged();
                managerRecordCheckAdapter = null;
            }
            mDatasResources = null;
        }
        if (datasDate != null && !datasDate.isEmpty()) {
            datasDate.clear();
            datasDate = null;
        }
        // Unregisters the subscriber that onCreate registered, so no further refresh events are
        // delivered to this instance.
        EventBus.getDefault().unregister(ManagerCheckRecordActivity.this);
    }

    @Override
    protected void methodBack() {
        // Finishing is skipped if the activity is no longer alive, for example when it is already
        // finishing or destroyed.
        if (ActivityUtils.isActivityAlive(this))
            ActivityUtils.finishActivity(this);
    }

    private void method_spinner_createTime_select() {
        if (nice_spinner_date != null) {
            // Rebinds the spinner to datasDate; datasDate is cleared and refilled in place before
            // this is called.
            nice_spinner_date.attachDataSource(datasDate);
        }
    }

    private void method_spinner_createTime_firstCreate() {
        // Recreates the list if onDestroy or another path left it null, then replaces any entry
        // with the single default label string resource.
        if (datasDate == null) {
            datasDate = new ArrayList<String>();
        } else {
            datasDate.clear();
        }
        String defaultTime = getString(R.string.managecheckdefaulttime);
        datasDate.add(defaultTime);
        if (nice_spinner_date != null) {
            nice_spinner_date.attachDataSource(datasDate);
        }
    }

    private void method_SearchSomeThing() {
        if (etSearchInManageCheckRecord != null) {
            // A search uses the typed keyword and clears the date filter, but leaves the spinner's
            // shown label as it is.
            keyWord_shopName_upLoad = etSearchInManageCheckRecord.getText().toString().trim();
        }
        spinner_createTime_upLoad = "";
        pageNum_upLoad = 1;
        pageSize_upLoad = 10;
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            mDatasResources.clear();
        }
        if (managerRecordCheckAdapter != null) {
            managerRecordCheckAdapter.notifyDataSetChanged();
        }
        // The request is sent even when the keyword is empty, which then returns the unfiltered
        // first page; the centered prompt toast is shown after it in that case.
        getServerDatas();
        if (TextUtils.isEmpty(keyWord_shopName_upLoad)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("\u8bf7\u8f93\u5165\u641c\u7d22\u5173\u952e\u5b57");
        }
    }

    // ####################################外部传入的参数############################################
    private String extra_jumpfrom_where;// 从哪里跳转而来
    // #############################################################################################
    @Override
    public void processExtraData() {
        // Reads the origin path from the PATH_INDEX_VALUE extra. With no extras, the field keeps
        // its previous value, which is null on first use.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            extra_jumpfrom_where = bundle.getString("PATH_INDEX_VALUE");
        }
    }
}
