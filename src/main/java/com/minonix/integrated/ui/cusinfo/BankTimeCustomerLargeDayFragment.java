/*
 * Shows a pull-to-refresh, page-by-page list of customer records, fetched by POSTing to
 * "/system/customerInfo/financeRemindGroup" with days "30". initData calls gainDatas, which checks
 * the network and then calls getServerDatas. A successful page is appended to mDatasResoureces,
 * totalPageNumberCount is updated and the adapter is notified. Refresh resets the page counter and
 * clears the list; load-more advances the counter and fetches only while it is within
 * totalPageNumberCount. Both failure paths roll the counter back through restorePageAfterFailure
 * and show the empty view when nothing is loaded.
 */
package com.minonix.integrated.ui.cusinfo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.TimeCustomerOutSideBean;
import com.minonix.integrated.resp.station.TimeCustomerOutSideBeanObject;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.BaseImmersionFragment;
import com.minonix.integrated.ui.adapter.BankTimeCustomerFirstRankAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BankTimeCustomerLargeDayFragment extends BaseImmersionFragment {

    @BindView(R.id.refreshlayoutintimecustomerlargeday)
    SmartRefreshLayout refreshLayoutInTimeCustomerLargeDay;
    @BindView(R.id.recyclerviewintimecustomerlargeday)
    RecyclerView recyclerViewInTimeCustomerLargeDay;
    private BankTimeCustomerFirstRankAdapter bankTimeCustomerFirstRankAdapter;

    /**
     * Rows from every page loaded so far, in arrival order; the fragment changes only this list
     * and then calls notifyDataSetChanged. onDestroy may set it to null, which is why every use
     * checks it.
     */
    private ArrayList<TimeCustomerOutSideBean> mDatasResoureces = new ArrayList<>();
    /**
     * One-based page to request next; onLoadMore raises it before fetching, and onRefresh or a
     * failure rolls it back.
     */
    private int pageNum_upLoad = 1;
    private int pageSize_upLoad = 10;
    /**
     * Page limit taken from setSmartPaging after each success. Starting at 1 means a load-more
     * before any response reaches page 2, which is greater than 1, so nothing is fetched.
     */
    private int totalPageNumberCount = 1;

    @Override protected int getLayoutId() { return R.layout.fragment_time_customer_large_day; }

    public static BankTimeCustomerLargeDayFragment newInstance() {
        BankTimeCustomerLargeDayFragment fragment = new BankTimeCustomerLargeDayFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentInstance = this;
        mActivity = this.getActivity();
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            // Takes the context from getContext once the fragment is attached and from getActivity
            // otherwise.
            if(isAdded()){
                recyclerViewInTimeCustomerLargeDay.setLayoutManager(new MyLinearLayoutManager(getContext()));
            }else {
                recyclerViewInTimeCustomerLargeDay.setLayoutManager(new MyLinearLayoutManager(getActivity()));
            }
            recyclerViewInTimeCustomerLargeDay.clearAnimation();
            // Binds the adapter to the shared row list, which is still empty here, so the list
            // starts blank until the first response.
            bankTimeCustomerFirstRankAdapter = new BankTimeCustomerFirstRankAdapter(R.layout.banktimecustomerlittledaysafety, mDatasResoureces);
            recyclerViewInTimeCustomerLargeDay.setAdapter(bankTimeCustomerFirstRankAdapter);
            bankTimeCustomerFirstRankAdapter.notifyDataSetChanged();
            bankTimeCustomerFirstRankAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The item can be null, and then nothing opens; otherwise the record is passed
                    // as a Parcelable along with a fixed origin code.
                    TimeCustomerOutSideBean timeCustomerOutSideBean = (TimeCustomerOutSideBean) adapter.getItem(position);
                    if(timeCustomerOutSideBean != null){
                        Bundle bundle = new Bundle();
                        bundle.putInt("extra_jumpfrom_where", 0x11065);
                        bundle.putParcelable("extra_timecustomer_outside_bean", timeCustomerOutSideBean);
                        ActivityUtils.startActivity(bundle, BankTimeCustomerSecondListActivity.class);
                    }
                }
            });

            refreshLayoutInTimeCustomerLargeDay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Posting to the layout's view runs the reset on the UI thread after the
                    // current gesture callback has finished.
                    refreshLayout.getLayout()
                            .post(new Runnable() {
                                @Override
                                public void run() {
                                    pageNum_upLoad = 1;
                                    pageSize_upLoad = 10;
                                    // Clears the old rows before the page-1 request so that its
                                    // rows do not append after stale data.
                                    if(mDatasResoureces != null && !mDatasResoureces.isEmpty()){
                                        mDatasResoureces.clear();
                                    }
                                    if(bankTimeCustomerFirstRankAdapter != null){
                                        bankTimeCustomerFirstRankAdapter.notifyDataSetChanged();
                                    }
                                    getServerDatas();
                                    // Ends the refresh animation as soon as the request is issued,
                                    // not when the response arrives.
                                    refreshLayout.finishRefresh();
                                }
                            });
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    refreshLayout.getLayout()
                            .post(new Runnable() {
                                @Override
                                public void run() {
                                    // Counter runs ahead of the check. With totalPageNumberCount
                                    // 3: page 2 fetches and allows more, page 3 fetches and marks
                                    // no more data, and page 4 fetches nothing.
                                    pageNum_upLoad += 1;
                                    if(pageNum_upLoad < totalPageNumberCount){
                                        getServerDatas();
                                        refreshLayout.finishLoadMore();
                                    }else if(pageNum_upLoad == totalPageNumberCount){
                                        getServerDatas();
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }else {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            });
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        gainDatas();
    }

    @Override
    protected void gainDatas() {
        if(NetworkUtils.isConnected()){
            getServerDatas();
        } else {
            netWorkError();
        }
    }

    /**
     * Captures the page before the async call, so the callbacks can tell whether a later request
     * has since moved the counter.
     */
    private void getServerDatas(){
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("days", "30");
        final int requestedPage = pageNum_upLoad;
        hashMap.put("pageNum", pageNum_upLoad);
        hashMap.put("pageSize", pageSize_upLoad);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivity);
        // 0x71 is the request tag that methodNotSuccessData matches to handle this call's
        // failures.
        addLogUpLoadInfo.setWhat(0x71);
        addLogUpLoadInfo.setUrlPath("/system/customerInfo/financeRemindGroup");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getTimeCustomerList(
                        NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(JSON.toJSONString(hashMap, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8"))
                )
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<TimeCustomerOutSideBeanObject>() {
                    // Runs when the response transformer reports a non-success result. It rolls
                    // the page back first and then shows the empty view through
                    // methodNotSuccessData.
                    @Override public void handlerSomeThingNotSuccessDataForItSelf(int what, String tag, String returnJson) { super.handlerSomeThingNotSuccessDataForItSelf(what, tag, returnJson); restorePageAfterFailure(requestedPage); methodNotSuccessData(what, tag, returnJson); }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Hides the loading view and turns load-more back on before each request,
                        // which undoes the disable applied by an earlier empty result.
                        loadingGone();
                        if (refreshLayoutInTimeCustomerLargeDay != null) {
                            refreshLayoutInTimeCustomerLargeDay.setEnableLoadMore(true);
                        }
                    }
                })
                .subscribe(new Consumer<TimeCustomerOutSideBeanObject>() {
                    @Override
                    public void accept(TimeCustomerOutSideBeanObject timeCustomerOutSideBeanObject) throws Throwable {
                        if(timeCustomerOutSideBeanObject != null){
                            if(timeCustomerOutSideBeanObject.getRows() != null && !timeCustomerOutSideBeanObject.getRows().isEmpty()){
                                if(mDatasResoureces != null){
                                    mDatasResoureces.addAll(timeCustomerOutSideBeanObject.getRows());
                                }
                            }
                            // totalPageNumberCount follows the server's total on every page, so
                            // the limit in onLoadMore uses the latest count.
                            totalPageNumberCount = setSmartPaging(timeCustomerOutSideBeanObject.getTotal(), refreshLayoutInTimeCustomerLargeDay);
                        }
                        // Shows the empty view only when no page has produced rows, and blocks
                        // load-more then because no page exists to follow.
                        if(mDatasResoureces != null && mDatasResoureces.isEmpty()){
                            if(refreshLayoutInTimeCustomerLargeDay != null){
                                refreshLayoutInTimeCustomerLargeDay.setEnableLoadMore(false);
                            }
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                        }
                        if(bankTimeCustomerFirstRankAdapter != null){
                            bankTimeCustomerFirstRankAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        // Network or parse errors roll the page back the same way non-success
                        // results do.
                        restorePageAfterFailure(requestedPage);
                        if(mDatasResoureces != null && mDatasResoureces.isEmpty()){
                            if(refreshLayoutInTimeCustomerLargeDay != null){
                                refreshLayoutInTimeCustomerLargeDay.setEnableLoadMore(false);
                            }
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                        }
                    }
                });
    }

    /**
     * Rolls back only pages after the first, and only when no other request has changed the
     * counter since. For example, if page 3 fails, the counter drops to 2, so the next load-more
     * asks for page 3 again. Reopening no-more-data undoes the finishLoadMoreWithNoMoreData call
     * made when the last page was requested.
     */
    private void restorePageAfterFailure(int requestedPage){
        if(requestedPage > 1 && pageNum_upLoad == requestedPage){
            pageNum_upLoad = requestedPage - 1;
            if(refreshLayoutInTimeCustomerLargeDay != null){
                refreshLayoutInTimeCustomerLargeDay.setNoMoreData(false);
            }
        }
    }

    @Override
    public void methodNotSuccessData(int what, String tag, String returnJson) {
        super.methodNotSuccessData(what, tag, returnJson);
        // Other request tags are left to the parent handling; this one shows the error or empty
        // view only when the list holds no rows.
        if(what == 0x71){
            if(mDatasResoureces != null && mDatasResoureces.isEmpty()){
                if(refreshLayoutInTimeCustomerLargeDay != null){
                    refreshLayoutInTimeCustomerLargeDay.setEnableLoadMore(false);
                }
                CommUtils.checkCurrently(mFragmentInstance, tag, R.drawable.errorsear, returnJson, StringUtils.getString(R.string.nulldatanow));
            }
        }
    }

    @Override
    public void onClickNodata(View view) {
        // Retrying from the empty view repeats the network check and requests the current page.
        gainDatas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears and releases the list and adapter only when rows exist; an empty list leaves both
        // set.
        if(mDatasResoureces != null && !mDatasResoureces.isEmpty()){
            mDatasResoureces.clear();
            if(bankTimeCustomerFirstRankAdapter != null){
                bankTimeCustomerFirstRankAdapter.notifyDataSetChanged();
                bankTimeCustomerFirstRankAdapter = null;
            }
            mDatasResoureces = null;
        }
    }
}
