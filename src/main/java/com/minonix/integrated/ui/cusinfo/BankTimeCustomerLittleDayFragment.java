/*
 * Shows a paged list of customer rows fetched from the server with a fixed days value of 7. Each
 * page is appended to one list that the adapter renders, and tapping a row opens
 * BankTimeCustomerSecondListActivity. initData checks connectivity and fetches the current page.
 * Pull-to-refresh resets to page 1 and clears the list, while load-more raises pageNum_upLoad and
 * compares it with totalPageNumberCount, which each successful response recomputes. A failed
 * request steps the page back through rollBackPage, and when no rows are loaded
 * methodNotSuccessData shows an error or empty view for request code 100.
 */
package com.minonix.integrated.ui.cusinfo;

import android.os.Bundle;
import android.view.View;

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

public class BankTimeCustomerLittleDayFragment extends BaseImmersionFragment {

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads from it.
     */
    public static BankTimeCustomerLittleDayFragment newInstance(){
        BankTimeCustomerLittleDayFragment bankTimeCustomerLittleDayFragment = new BankTimeCustomerLittleDayFragment();
        Bundle bundle = new Bundle();
        bankTimeCustomerLittleDayFragment.setArguments(bundle);
        return bankTimeCustomerLittleDayFragment;
    }

    /**
     * These views are filled by the generated binding class, so they are null before binding and
     * after unbind.
     */
    @BindView(R.id.refreshlayoutintimecustomerlittleday)
    SmartRefreshLayout refreshLayoutInTimeCustomerLittleDay;
    @BindView(R.id.recyclerviewintimecustomerlittleday)
    RecyclerView recyclerViewInTimeCustomerLittleDay;

    /**
     * The adapter renders this list, so new rows show by appending here and calling
     * notifyDataSetChanged. onDestroy may set it to null, which is why other code checks it for
     * null.
     */
    private ArrayList<TimeCustomerOutSideBean> mDatasResoureces = new ArrayList<>();
    private BankTimeCustomerFirstRankAdapter bankTimeCustomerFirstRankAdapter;
    /**
     * Holds the 1-based page sent as pageNum. Load-more increments it before requesting, and
     * refresh resets it to 1.
     */
    private int pageNum_upLoad = 1;
    private int pageSize_upLoad = 10;
    /**
     * Holds the last page number returned by setSmartPaging after each successful response.
     * Because it starts at 1, a load-more before any response reaches page 2, which is above it,
     * so no request is made.
     */
    private int totalPageNumberCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the base-class references that getServerDatas passes to the log info and that
        // methodNotSuccessData passes to CommUtils.checkCurrently.
        mFragmentInstance = this;
        mActivity = getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_time_customer_small_day;
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            // Uses the fragment's context when attached, otherwise the activity.
            if (isAdded())
                recyclerViewInTimeCustomerLittleDay.setLayoutManager(new MyLinearLayoutManager(getContext()));
            else
                recyclerViewInTimeCustomerLittleDay.setLayoutManager(new MyLinearLayoutManager(getActivity()));
            recyclerViewInTimeCustomerLittleDay.clearAnimation();
            bankTimeCustomerFirstRankAdapter = new BankTimeCustomerFirstRankAdapter(R.layout.banktimecustomerlittledaysafety, mDatasResoureces);
            recyclerViewInTimeCustomerLittleDay.setAdapter(bankTimeCustomerFirstRankAdapter);
            bankTimeCustomerFirstRankAdapter.notifyDataSetChanged();
            bankTimeCustomerFirstRankAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The null check skips the launch when the adapter returns no bean for that
                    // position.
                    TimeCustomerOutSideBean timeCustomerOutSideBean = (TimeCustomerOutSideBean) adapter.getItem(position);
                    if (timeCustomerOutSideBean != null){
                        Bundle bundle = new Bundle();
                        // code telling the second list screen where it was opened from
                        bundle.putInt("extra_jumpfrom_where", ExtraValue.VALUE_JUMP_FORM_TIMECUSTOMER_BANK_LITTLE_DAY);
                        bundle.putParcelable("extra_timecustomer_outside_bean", timeCustomerOutSideBean);
                        ActivityUtils.startActivity(bundle, BankTimeCustomerSecondListActivity.class);
                    }
                }
            });

            refreshLayoutInTimeCustomerLittleDay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The work is posted to the layout's message queue, so it runs after this
                    // listener callback returns.
                    refreshLayout.getLayout().post(new Runnable() {
                        @Override
                        public void run() {
                            pageNum_upLoad = 1;
                            pageSize_upLoad = 10;
                            if (mDatasResoureces != null && !mDatasResoureces.isEmpty())
                                mDatasResoureces.clear();
                            if (bankTimeCustomerFirstRankAdapter != null)
                                bankTimeCustomerFirstRankAdapter.notifyDataSetChanged();
                            getServerDatas();
                            // finishRefresh runs right after the request is started, not when its
                            // response arrives, so the header closes while data may still be
                            // loading.
                            refreshLayout.finishRefresh();
                        }
                    });
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    refreshLayout.getLayout().post(new Runnable() {
                        @Override
                        public void run() {
                            // The page is incremented before the check. With totalPageNumberCount
                            // 3 after page 1, the first load-more requests page 2 and finishes
                            // normally. The second requests page 3 and marks no more data. A third
                            // raises the page to 4 and only marks no more data, with no request.
                            pageNum_upLoad += 1;
                            if (pageNum_upLoad < totalPageNumberCount) {
                                getServerDatas();
                                refreshLayout.finishLoadMore();
                            } else if (pageNum_upLoad == totalPageNumberCount){
                                getServerDatas();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    });
                }
            });
        } catch (Exception e){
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
        // Without a connection no request is made, and the base class's netWorkError handles the
        // display.
        if (NetworkUtils.isConnected())
            getServerDatas();
        else
            netWorkError();
    }

    private void getServerDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The request fields are days as the string "7", plus the current page and page size as
        // numbers.
        hashMap.put("days", "7");
        hashMap.put("pageNum", pageNum_upLoad);
        hashMap.put("pageSize", pageSize_upLoad);
        // Captures the page this call asked for, so a later failure can tell whether
        // pageNum_upLoad has moved since, for example after a refresh reset it to 1.
        final int requestedPage = pageNum_upLoad;
        AddLogUpLoadInfo postLogUpLoadInfo = new AddLogUpLoadInfo();
        postLogUpLoadInfo.setActivity(mActivity);
        // Request code 100 is the value methodNotSuccessData switches on.
        postLogUpLoadInfo.setWhat(100);
        postLogUpLoadInfo.setUrlPath("/system/customerInfo/financeRemindGroup");
        postLogUpLoadInfo.setRequestMethod("POST");
        postLogUpLoadInfo.setToastToUser(true);
        postLogUpLoadInfo.setHashMapParameter(hashMap);
        // The body is the same map serialized as JSON with null values kept. The URL from
        // getBeforeSwitchUrl is passed as the first argument.
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getTimeCustomerList(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(hashMap, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(new ResponseTransformer<>(postLogUpLoadInfo, new ApiRequestSubListener<TimeCustomerOutSideBeanObject>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int appInternalCodePar, String msgPar, String result) {
                        super.handlerSomeThingNotSuccessDataForItSelf(appInternalCodePar, msgPar, result);
                        // Rolls the page back before methodNotSuccessData runs, so the page
                        // counter is already corrected when an error or empty view is shown.
                        rollBackPage(requestedPage);
                        methodNotSuccessData(appInternalCodePar, msgPar, result);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // On subscribe, hides the loading view and re-enables load-more, which the
                        // empty-result paths switch off.
                        loadingGone();
                        if (refreshLayoutInTimeCustomerLittleDay != null)
                            refreshLayoutInTimeCustomerLittleDay.setEnableLoadMore(true);
                    }
                })
                .subscribe(new Consumer<TimeCustomerOutSideBeanObject>() {
                    @Override
                    public void accept(TimeCustomerOutSideBeanObject timeCustomerOutSideBeanObject) throws Throwable {
                        if (timeCustomerOutSideBeanObject != null){
                            // Rows are appended, never replaced; only refresh clears the list
                            // before page 1 is fetched again.
                            if (timeCustomerOutSideBeanObject.getRows() != null && !timeCustomerOutSideBeanObject.getRows().isEmpty() && mDatasResoureces != null){
                                mDatasResoureces.addAll(timeCustomerOutSideBeanObject.getRows());
                            }
                            // setSmartPaging turns the response's total into a page count and also
                            // receives the refresh layout.
                            totalPageNumberCount = setSmartPaging(timeCustomerOutSideBeanObject.getTotal(), refreshLayoutInTimeCustomerLittleDay);
                        }

                        // The no-data view appears only when the whole list is still empty; an
                        // empty later page leaves earlier rows in place.
                        if (mDatasResoureces != null && mDatasResoureces.isEmpty()){
                            if (refreshLayoutInTimeCustomerLittleDay != null)
                                refreshLayoutInTimeCustomerLittleDay.setEnableLoadMore(false);
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                        }
                        if (bankTimeCustomerFirstRankAdapter != null)
                            bankTimeCustomerFirstRankAdapter.notifyDataSetChanged();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        // Transport or API errors only roll the page back; no view is changed
                        // here.
                        rollBackPage(requestedPage);

                    }
                });
    }

    /**
     * Steps the page number back after a failed later page so the next load-more asks for it again.
     */
    private void rollBackPage(int requestedPage) {
        // Page 1 is skipped, since refresh always asks for it again, and so are stale failures. If
        // page 3 fails while pageNum_upLoad is still 3, it becomes 2; if a refresh already set it
        // to 1, nothing changes. setNoMoreData(false) clears the no-more-data flag the last-page
        // branch may have set.
        if (requestedPage > 1 && pageNum_upLoad == requestedPage) {
            pageNum_upLoad = requestedPage - 1;
            if (refreshLayoutInTimeCustomerLittleDay != null)
                refreshLayoutInTimeCustomerLittleDay.setNoMoreData(false);
        }
    }

    @Override
    public void methodNotSuccessData(int requestWhat, String msg, String result) {
        super.methodNotSuccessData(requestWhat, msg, result);
        // Other request codes get only the base handling.
        switch (requestWhat){
            // request code of the list request in getServerDatas()
            case 100:
                // Acts only when no rows are loaded, so a failure on a later page leaves the
                // loaded rows showing.
                if (mDatasResoureces != null && mDatasResoureces.isEmpty()){
                    if (refreshLayoutInTimeCustomerLittleDay != null)
                        refreshLayoutInTimeCustomerLittleDay.setEnableLoadMore(false);
                    CommUtils.checkCurrently(mFragmentInstance, msg, R.drawable.errorsear, result, StringUtils.getString(R.string.nulldatanow));
                }
                break;
        }
    }

    @Override
    public void onClickNodata(View view) {
        // Retries from the no-data view by checking the network again, without resetting the page
        // or the list.
        gainDatas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup runs only when the list has rows; an empty list keeps both its adapter and list
        // references.
        if (mDatasResoureces != null && !mDatasResoureces.isEmpty()){
            mDatasResoureces.clear();
            if (bankTimeCustomerFirstRankAdapter != null) {
                bankTimeCustomerFirstRankAdapter.notifyDataSetChanged();
                bankTimeCustomerFirstRankAdapter = null;
            }
            // Nulling the list is why the getServerDatas callbacks check mDatasResoureces for null
            // before using it.
            mDatasResoureces = null;
        }
    }
}
