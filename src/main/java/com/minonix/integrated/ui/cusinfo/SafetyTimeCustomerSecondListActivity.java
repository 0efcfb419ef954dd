/*
 * Shows one salesperson's expiring customers as a paged list, for either the 7-day or the 30-day
 * window chosen by the screen that opened it. onCreate reads the intent extras into fields, then
 * builds the list and issues the first request. Each request posts the current page number, page
 * size, user id and day window as JSON, and each response's rows are appended to the
 * mDatasResoureces list that backs the adapter. Pull-to-refresh resets paging and clears that list
 * before fetching page 1, while load-more advances the page counter against the page total taken
 * from the last response. Tapping a row's phone field opens a confirm dialog that dials the
 * number.
 */
package com.minonix.integrated.ui.cusinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.resp.station.SafetyCustomerInfoBean;
import com.minonix.integrated.resp.station.SafetyCustomerInfoOutSideBean;
import com.minonix.integrated.resp.station.SafetyTimeCustomerOutSideBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.SafetyTimeCustomerSecondListAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*==============================================
 *@Description:  到期客户的二级列表页面
 =============================================*/

public class SafetyTimeCustomerSecondListActivity extends ErrorActivity implements ErrorParentExtraSingle {
    /**
     * Assigned by SafetyTimeCustomerSecondListActivity_ViewBinding from this id and set back to
     * null by its unbind, which is why later code null-checks it.
     */
    @BindView(R.id.refreshlayoutintimecustomerdetail)
    SmartRefreshLayout refreshLayoutInTimeCustomerDetail;
    @BindView(R.id.recyclerviewintimecustomerdetail)
    RecyclerView recyclerViewInTimeCustomerDetail;
    private SafetyTimeCustomerSecondListAdapter safetyTimeCustomerSecondListAdapter;
    /**
     * The adapter is given this same list instance, so rows change only by mutating it in place
     * and then calling notifyDataSetChanged; assigning a new list to the field would leave the
     * adapter showing the old one.
     */
    private ArrayList<SafetyCustomerInfoBean> mDatasResoureces = new ArrayList<>();
    /**
     * Compared in getServerDatas against the two ExtraValue constants; Bundle.getInt gives 0 when
     * the key is absent.
     */
    private int extra_jumpfrom_where;  //上一层传递下来的数据,标记是7天到期的还是30天到期的
    private SafetyTimeCustomerOutSideBean extra_safetyTimeCustomerOutSideBean;  //到期客户的实体类数据
    /**
     * Stays 0 when no bundle or no parcelable bean was passed, and is then still sent as userId.
     */
    private int extra_userId_upLoad;  //用户的用户 ID
    /**
     * 1-based; reset to 1 on refresh and incremented before every load-more check, so it can run
     * past totalPageNumberCount.
     */
    private int pageNum_upLoad = 1;  //页码
    private int pageSize_upLoad = 10;  //每次请求加载的数据数量
    /**
     * Replaced after each non-null response by what setSmartPaging returns for the response total;
     * starting at 1 means a load-more before any response finds page 2 beyond the limit and
     * fetches nothing.
     */
    private int totalPageNumberCount = 1;  //总共的页数
    /**
     * Kept so the previous phone dialog can be passed to CommUtils.checkDialog before a new one
     * replaces it, and again in onDestroy.
     */
    private AlertView mAlertView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_run_man_time_customer_item_list;
    }

    @Override
    protected void onClickNodata(View v) {
        // Tapping the no-data placeholder retries with the current page number, after the same
        // network check that onCreate uses.
        gainDatas();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("到期客户");
        toolbarHelper.setLayoutClose(false, "", null);
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, v -> methodBack());
        toolbarHelper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityInstance = SafetyTimeCustomerSecondListActivity.this;
        // Extras must be read before gainDatas, because getServerDatas builds its parameters from
        // these fields; initViews must also run first so the adapter and refresh layout exist when
        // the response arrives.
        processExtraData();
        initloading();
        initViews();
        gainDatas();
    }

    /*===============================================
     *@Description:初始化视图
     =============================================*/
    @Override
    protected void initViews() {
        recyclerViewInTimeCustomerDetail.setLayoutManager(new MyLinearLayoutManager(mActivityInstance));
        recyclerViewInTimeCustomerDetail.clearAnimation();
        // The adapter wraps mDatasResoureces itself, so the rows methodLoadPage appends show up
        // once notifyDataSetChanged is called.
        safetyTimeCustomerSecondListAdapter = new SafetyTimeCustomerSecondListAdapter(R.layout.timecustomerlittledayadapter, mDatasResoureces);
        recyclerViewInTimeCustomerDetail.setAdapter(safetyTimeCustomerSecondListAdapter);
        safetyTimeCustomerSecondListAdapter.notifyDataSetChanged();
        // Only child clicks on the phone view are handled; other child ids fall through the
        // switch, and a null item is ignored.
        safetyTimeCustomerSecondListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SafetyCustomerInfoBean safetyCustomerInfoBean = (SafetyCustomerInfoBean) adapter.getItem(position);
            if (safetyCustomerInfoBean != null) {
                switch (view.getId()) {
                    case R.id.layoutpersonidcardinbankrankphonesafe://拨打客户电话
                        String mPhoneNumber = safetyCustomerInfoBean.getClientPhone();
                        // An empty or null number shows a failure toast instead of a dialog.
                        if (!TextUtils.isEmpty(mPhoneNumber)) {
                            CommUtils.checkDialog(mAlertView);
                            mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips), mPhoneNumber, getString(R.string.clearcachecancel), new String[]{getString(R.string.buttoncallphone)},
                                    null, mActivityInstance, AlertView.Style.Alert, (o, position1) -> {
                                // A callback position of -1 is ignored; any other position opens
                                // the dialer with the intent CommUtils builds from the number
                                // captured at tap time.
                                if (position1 != -1) {
                                    if (!TextUtils.isEmpty(mPhoneNumber)) {
                                        startActivity(CommUtils.callThePhoneNumAction_dial(mPhoneNumber));
                                    } else {
                                        ToastUtils.showShort(StringUtils.getString(R.string.callphonefail));
                                    }
                                }
                            });
                            mAlertView.setCancelable(true).show();
                        } else {
                            ToastUtils.showShort(R.string.callphonefail);
                        }
                        break;

                }
            }
        });
        refreshLayoutInTimeCustomerDetail.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Posted to the layout's queue, so the reset and request run after the refresh
                // callback has returned.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // Restart at page 1 and empty the list before requesting, so the page-1
                        // rows replace the old ones instead of being appended after them.
                        pageNum_upLoad = 1;
                        pageSize_upLoad = 10;
                        if (mDatasResoureces != null && !mDatasResoureces.isEmpty()) {
                            mDatasResoureces.clear();
                        }
                        if (safetyTimeCustomerSecondListAdapter != null) {
                            safetyTimeCustomerSecondListAdapter.notifyDataSetChanged();
                        }
                        getServerDatas();
                        // The request is asynchronous, so the refresh indicator ends here, before
                        // the rows arrive.
                        refreshLayout.finishRefresh();
                    }
                });
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // With totalPageNumberCount 3 and pageNum_upLoad 1: the first load-more
                        // makes it 2, which is below 3, so page 2 is fetched and loading stays
                        // enabled. The next makes it 3, which is equal, so page 3 is fetched and
                        // no-more-data is shown. Any later one makes it 4 and fetches nothing.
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

    /*=============================================
     *@Description:判断网络是否连接然后获取数据
     ============================================*/
    @Override
    protected void gainDatas() {
        // When offline, the base class's netWorkError view is shown and no request is made.
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            netWorkError();
        }
    }

    /*===============================================
     *@Description:加载网络数据
     =============================================*/
    private void getServerDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Maps the caller's flag to the server's day window; for any other flag value the days key
        // is left out of the body.
        if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_TIMECUSTOMER_SAFETY_LITTLE_DAY) {
            hashMap.put("days", "7");
        } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_TIMECUSTOMER_SAFETY_LARGE_DAY) {
            hashMap.put("days", "30");
        }
        //存客记录只需要查看当前的业务员的到期客户即可
        hashMap.put("userId", extra_userId_upLoad);
        hashMap.put("pageNum", pageNum_upLoad);
        hashMap.put("pageSize", pageSize_upLoad);
        // Passed to ResponseTransformer together with the listener below; it carries the same
        // parameter map as the request body, plus the path, the method, a fixed tag value and the
        // flag to toast the user.
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(103);
        addLogUpLoadInfo.setUrlPath("/client/information/getExpireList");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);
        // The map is serialized with null values kept and sent as a JSON body to insuranceExpire
        // at the base URL from getBeforeSwitchUrl; bindUntilEvent(DESTROY) ends the stream when
        // the activity is destroyed, so no callback touches views after that.
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .insuranceExpire(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(hashMap, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<SafetyCustomerInfoOutSideBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String message, String infoSource) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, message, infoSource);
                        // Non-success server codes first get the listener's default handling, then
                        // go to methodNotSuccessData with the same code, message and source.
                        methodNotSuccessData(code, message, infoSource);
                    }
                }))
                .doOnSubscribe(disposable -> {
                    // On subscribe, before any response, the loading view is hidden and load-more
                    // is turned back on, undoing the disable applied when an earlier response left
                    // the list empty.
                    loadingGone();
                    if (refreshLayoutInTimeCustomerDetail != null) {
                        refreshLayoutInTimeCustomerDetail.setEnableLoadMore(true);
                    }
                })
                .subscribe(safetyCustomerInfoOutSideBean -> {
                    methodLoadPage(safetyCustomerInfoOutSideBean);
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException apiException) {

                    }
                });
    }


    /*===============================================
     *@Description:加载分页数据
     =============================================*/
    private void methodLoadPage(SafetyCustomerInfoOutSideBean safetyCustomerInfoOutSideBean) {
        // A null response leaves the rows and the page limit as they were, but the empty check
        // below still runs.
        if (safetyCustomerInfoOutSideBean != null) {
            // Rows are only appended here; refresh is the step that clears the list before page 1.
            if (safetyCustomerInfoOutSideBean.getRows() != null && !safetyCustomerInfoOutSideBean.getRows().isEmpty()) {
                if (mDatasResoureces != null) {
                    mDatasResoureces.addAll(safetyCustomerInfoOutSideBean.getRows());
                }
            }
            // The response total goes to setSmartPaging together with the refresh layout, and its
            // return value becomes the page limit that onLoadMore compares against.
            totalPageNumberCount = setSmartPaging(safetyCustomerInfoOutSideBean.getTotal(), refreshLayoutInTimeCustomerDetail);
        }
        // Only when no rows are held at all is load-more disabled and the empty placeholder shown;
        // an empty later page after filled ones changes nothing here.
        if (mDatasResoureces != null && mDatasResoureces.isEmpty()) {
            if (refreshLayoutInTimeCustomerDetail != null) {
                refreshLayoutInTimeCustomerDetail.setEnableLoadMore(false);
            }
            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
        }
        if (safetyTimeCustomerSecondListAdapter != null) {
            safetyTimeCustomerSecondListAdapter.notifyDataSetChanged();
        }
    }

    /*===============================================
     *@Description:回收资源
     =============================================*/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommUtils.checkDialog(mAlertView);
        // The adapter is notified and its reference dropped only when the list still held rows;
        // with an empty list the adapter reference is kept.
        if (mDatasResoureces != null && !mDatasResoureces.isEmpty()) {
            mDatasResoureces.clear();

            if (safetyTimeCustomerSecondListAdapter != null) {
                safetyTimeCustomerSecondListAdapter.notifyDataSetChanged();
                safetyTimeCustomerSecondListAdapter = null;
            }
        }
        if (extra_safetyTimeCustomerOutSideBean != null) {
            extra_safetyTimeCustomerOutSideBean = null;
        }
    }

    @Override
    protected void methodBack() {
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public void processExtraData() {
        // Without extras, all three extra fields keep their defaults: flag 0, bean null and user
        // id 0.
        Bundle runManLinkManTimeBundle = getIntent().getExtras();
        if (runManLinkManTimeBundle != null) {
            extra_jumpfrom_where = runManLinkManTimeBundle.getInt("extra_jumpfrom_where");  //获取查看的是到期7还是到期30天的客户
            //解析用户信息数据
            extra_safetyTimeCustomerOutSideBean = runManLinkManTimeBundle.getParcelable("extra_timecustomer_outside_bean");
            if (extra_safetyTimeCustomerOutSideBean != null) {
                extra_userId_upLoad = extra_safetyTimeCustomerOutSideBean.getUserId();  //获取用户的用户 id
            }
        }
    }
}
