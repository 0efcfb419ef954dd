/*
 * Shows a paged, pull-to-refresh list of customer groups loaded by a POST with days "30", and
 * opens a second list screen when a row is tapped. The first page loads from initData through
 * gainDatas. getServerDatas then appends each page's rows to mDatasResoureces, which is the list
 * the adapter shows. A refresh resets the page counter and clears the list before asking again. A
 * load-more moves the counter forward, and restorePageAfterFailure moves it back when that request
 * fails. Both failure paths can turn load-more off when nothing is shown, and the next request's
 * doOnSubscribe turns it on again.
 */
package com.minonix.integrated.ui.cusinfo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.SafetyTimeCustomerFirstRank;
import com.minonix.integrated.resp.station.SafetyTimeCustomerFirstRankDataCodeMsg;
import com.minonix.integrated.resp.station.SafetyTimeCustomerOutSideBean;
import com.minonix.integrated.resp.station.SafetyTimeCustomerOutSideTwoObject;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.BaseImmersionFragment;
import com.minonix.integrated.ui.adapter.SafetyTimeCustomerAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SafetyTimeCustomerLargeDayFragment extends BaseImmersionFragment {

    /**
     * The adapter is built on this same list instance, so adding to or clearing it and then
     * calling notifyDataSetChanged is how rows change. onDestroy may set it to null, which is why
     * every use checks for null first.
     */
    private ArrayList<SafetyTimeCustomerOutSideBean> mDatasResoureces = new ArrayList<SafetyTimeCustomerOutSideBean>();
    //RecycleView
    @BindView(R.id.refreshlayoutinrunmantimecustomerlittleday)
    SmartRefreshLayout refreshLayoutInRunManTimeCustomerLittleDay;
    @BindView(R.id.recyclerviewinrunmantimecustomerlittleday)
    RecyclerView recyclerViewInRunManTimeCustomerLittleDay;
    private SafetyTimeCustomerAdapter safetyTimeCustomerAdapter;

    /**
     * This is the 1-based page that the next request asks for. Refresh sets it back to 1,
     * load-more adds 1, and a failed later page takes 1 away again.
     */
    private int pageNum_upLoad = 1;
    private int pageSize_upLoad = 10;
    /**
     * This holds the page count that setSmartPaging returns from the server's total. It stays 1
     * until a response carries data.
     */
    private int totalPageNumberCount = 1;

    /**
     * The arguments Bundle is empty, so nothing configures the fragment from outside.
     */
    public static SafetyTimeCustomerLargeDayFragment newInstance() {
        SafetyTimeCustomerLargeDayFragment fragment = new SafetyTimeCustomerLargeDayFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        // mActivity is later handed to AddLogUpLoadInfo, and mFragmentInstance is handed to
        // CommUtils.checkCurrently for the error view.
        mFragmentInstance = this;
        mActivity = getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_runman_time_customer_small_day;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerViewInRunManTimeCustomerLittleDay.setLayoutManager(new MyLinearLayoutManager(getContext()));
        recyclerViewInRunManTimeCustomerLittleDay.clearAnimation();
        // The adapter gets the shared list, so the rows added later in getServerDatas show up
        // without a new adapter.
        safetyTimeCustomerAdapter = new SafetyTimeCustomerAdapter(R.layout.runmantimecustomerlittledayadapter, mDatasResoureces);
        recyclerViewInRunManTimeCustomerLittleDay.setAdapter(safetyTimeCustomerAdapter);
        safetyTimeCustomerAdapter.notifyDataSetChanged();
        safetyTimeCustomerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped row is passed on whole as a parcelable, together with a code that
                // tells the next screen which list it came from.
                SafetyTimeCustomerOutSideBean safetyTimeCustomerOutSideBean = (SafetyTimeCustomerOutSideBean) adapter.getItem(position);
                if (safetyTimeCustomerOutSideBean != null) {

                    Bundle mBundleJumpCustomerView = new Bundle();
                    mBundleJumpCustomerView.putInt("extra_jumpfrom_where", ExtraValue.VALUE_JUMP_FORM_TIMECUSTOMER_SAFETY_LARGE_DAY);
                    mBundleJumpCustomerView.putParcelable("extra_timecustomer_outside_bean", safetyTimeCustomerOutSideBean);
                    ActivityUtils.startActivity(mBundleJumpCustomerView, SafetyTimeCustomerSecondListActivity.class);

                }
            }
        });

        refreshLayoutInRunManTimeCustomerLittleDay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The work is posted to the layout's view, so it runs on the UI thread after this
                // callback returns. finishRefresh is called as soon as the request starts, not
                // when the response arrives.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        pageNum_upLoad = 1;
                        pageSize_upLoad = 10;
                        // The list is cleared so that page 1 replaces the old rows instead of
                        // being added after them.
                        if (mDatasResoureces != null && !mDatasResoureces.isEmpty())
                            mDatasResoureces.clear();
                        if (safetyTimeCustomerAdapter != null)
                            safetyTimeCustomerAdapter.notifyDataSetChanged();
                        getServerDatas();
                        refreshLayout.finishRefresh();
                    }
                });
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // With totalPageNumberCount 3 and the counter at 1, the first load-more
                        // asks for page 2. The next asks for page 3 and marks no more data. Any
                        // later one only marks no more data.
                        pageNum_upLoad += 1;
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
    protected void initData() {
        super.initData();
        gainDatas();

    }

    @Override
    protected void gainDatas() {
        // When offline, no request is made and netWorkError handles the screen.
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            netWorkError();
        }
    }

    /**
     * This sends one page request, and the success consumer merges the response into the shared
     * list. The number 114 given to setWhat is the same code that methodNotSuccessData switches
     * on.
     */
    private void getServerDatas() {
        HashMap<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("days", "30");
        // The page is captured now, so the failure handlers can tell whether a refresh or
        // load-more has changed the counter since this request began.
        final int requestedPage = pageNum_upLoad;
        parameterMap.put("pageNum", pageNum_upLoad);
        parameterMap.put("pageSize", pageSize_upLoad);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivity);
        addLogUpLoadInfo.setWhat(114);
        addLogUpLoadInfo.setUrlPath("/client/information/insuranceRemindGroup");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(parameterMap);
        NetworkManager.getInstance().initRetrofitRxJava().
                create(ApiService.class).
                insuranceRemindGroup(
                        NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(JSON.toJSONString(parameterMap, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue),
                                MediaType.parse("application/json; charset=utf-8"))
                ).compose(new ResponseTransformer<SafetyTimeCustomerOutSideTwoObject>(addLogUpLoadInfo, new ApiRequestSubListener<SafetyTimeCustomerOutSideTwoObject>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorCode, String errorMsg, String activityTag) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorCode, errorMsg, activityTag);
                        // The page is rolled back before methodNotSuccessData runs, so the next
                        // load-more asks for the page that failed again.
                        restorePageAfterFailure(requestedPage);
                        methodNotSuccessData(errorCode, errorMsg, activityTag);
                    }
                })).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Load-more is switched back on here because the failure paths may have
                        // turned it off.
                        loadingGone();
                        if (refreshLayoutInRunManTimeCustomerLittleDay != null)
                            refreshLayoutInRunManTimeCustomerLittleDay.setEnableLoadMore(true);
                    }
                }).subscribe(new Consumer<SafetyTimeCustomerOutSideTwoObject>() {
                    @Override
                    public void accept(SafetyTimeCustomerOutSideTwoObject safetyTimeCustomerOutSideTwoObject) throws Throwable {
                        // The "fixed" summary row goes in at index 0, under the name from
                        // R.string.mysafetycustomer. It is skipped when it is null or its
                        // insurance customer count is 0, and on pages after the first.
                        SafetyTimeCustomerOutSideBean safetyTimeCustomerOutSideBean = safetyTimeCustomerOutSideTwoObject.getFixed();
                        if (pageNum_upLoad == 1 && safetyTimeCustomerOutSideBean != null && safetyTimeCustomerOutSideBean.getInsuranceCustomerNum() != 0) {
                            safetyTimeCustomerOutSideBean.setShopName(getString(R.string.mysafetycustomer));
                            if (mDatasResoureces != null)
                                mDatasResoureces.add(0, safetyTimeCustomerOutSideBean);
                        }
                        SafetyTimeCustomerFirstRankDataCodeMsg safetyTimeCustomerFirstRankDataCodeMsg = safetyTimeCustomerOutSideTwoObject.getList();
                        if (safetyTimeCustomerFirstRankDataCodeMsg != null) {
                            SafetyTimeCustomerFirstRank safetyTimeCustomerFirstRank = safetyTimeCustomerFirstRankDataCodeMsg.getData();
                            // Rows are appended after the rows already shown, and a page with no
                            // rows adds nothing.
                            if (safetyTimeCustomerFirstRank != null && !safetyTimeCustomerFirstRank.getRows().isEmpty()) {
                                if (mDatasResoureces != null) {
                                    mDatasResoureces.addAll(safetyTimeCustomerFirstRank.getRows());
                                }
                            }
                            // The page count changes only when the response has a data object, and
                            // its total drives setSmartPaging on the refresh layout.
                            if (safetyTimeCustomerFirstRank != null)
                                totalPageNumberCount = setSmartPaging(safetyTimeCustomerFirstRank.getTotal(), refreshLayoutInRunManTimeCustomerLittleDay);
                        }
                        // Once everything is merged, an empty list means there is nothing to page
                        // through, so load-more is turned off and the empty view is shown.
                        if (mDatasResoureces != null && mDatasResoureces.isEmpty()) {
                            if (recyclerViewInRunManTimeCustomerLittleDay != null)
                                refreshLayoutInRunManTimeCustomerLittleDay.setEnableLoadMore(false);
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                        }
                        if (safetyTimeCustomerAdapter != null)
                            safetyTimeCustomerAdapter.notifyDataSetChanged();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        // The same rollback as for a non-success response is applied here to
                        // network and parsing errors.
                        restorePageAfterFailure(requestedPage);
                        // Stops load-more after a failed request when no rows are shown. The next
                        // request turns it back on in doOnSubscribe.
                        if (mDatasResoureces != null && mDatasResoureces.isEmpty()) {
                            if (recyclerViewInRunManTimeCustomerLittleDay != null)
                                refreshLayoutInRunManTimeCustomerLittleDay.setEnableLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Example: the request for page 3 fails while the counter is still 3, so the counter drops to
     * 2 and no-more-data is cleared, and the next load-more asks for page 3 again. If a refresh
     * has already set the counter to 1, it is left alone. Page 1 is never rolled back.
     */
    private void restorePageAfterFailure(int requestedPage) {
        if (requestedPage > 1 && pageNum_upLoad == requestedPage) {
            pageNum_upLoad = requestedPage - 1;
            if (refreshLayoutInRunManTimeCustomerLittleDay != null)
                refreshLayoutInRunManTimeCustomerLittleDay.setNoMoreData(false);
        }
    }

    @Override
    public void methodNotSuccessData(int errorCode, String errorMsg, String activityTag) {
        super.methodNotSuccessData(errorCode, errorMsg, activityTag);
        // Only code 114 gets handling here, and only while no rows are shown: load-more is turned
        // off and the error view shows errorMsg.
        switch (errorCode) {
            case 114:
                if (mDatasResoureces != null && mDatasResoureces.isEmpty()) {
                    if (refreshLayoutInRunManTimeCustomerLittleDay != null)
                        refreshLayoutInRunManTimeCustomerLittleDay.setEnableLoadMore(false);
                    CommUtils.checkCurrently(mFragmentInstance, errorMsg, R.drawable.errorsear, activityTag, StringUtils.getString(R.string.nulldatanow));
                }
                break;
        }
    }

    /**
     * Tapping the empty-data view does nothing on this screen.
     */
    @Override
    public void onClickNodata(View view) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The list and adapter are released only when the list has rows. An empty list keeps both
        // references.
        if (mDatasResoureces != null && !mDatasResoureces.isEmpty()) {
            mDatasResoureces.clear();
            if (safetyTimeCustomerAdapter != null) {
                safetyTimeCustomerAdapter.notifyDataSetChanged();
                safetyTimeCustomerAdapter = null;
            }
            mDatasResoureces = null;
        }
    }

}
