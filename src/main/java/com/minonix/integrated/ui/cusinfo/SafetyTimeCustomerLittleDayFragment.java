/*
 * Shows a paged list of safety-time customers, requested by POST with a days parameter of 7 and
 * appended page by page into one list that the adapter displays. Loading starts from initData
 * through gainDatas, which checks connectivity before getServerDatas builds and sends the request.
 * Pull-to-refresh clears the list and returns to page one, while load-more advances the page
 * number. Each response may put a summary bean at the top, appends rows, and updates the total
 * page count that later load-more calls compare against. Failures step the page back through
 * rollBackPage and show the no-data view when nothing is listed.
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

public class SafetyTimeCustomerLittleDayFragment extends BaseImmersionFragment {
    /**
     * Current 1-based page to request: refresh resets it to 1, load-more increments it, and
     * rollBackPage decrements it after a failed later page.
     */
    private int pageNum_upLoad = 1;
    private int pageSize_upLoad = 10;
    /**
     * Total page count from the last successful response, taken from setSmartPaging. It stays 1
     * until then, so a load-more before any response moves to page 2 and requests nothing.
     */
    private int totalPageNumberCount = 1;

    @BindView(R.id.refreshlayoutinrunmantimecustomerlittleday)
    SmartRefreshLayout refreshLayoutInRunManTimeCustomerLittleDay;
    @BindView(R.id.recyclerviewinrunmantimecustomerlittleday)
    RecyclerView recyclerViewInRunManTimeCustomerLittleDay;

    /**
     * Backing list shared with the adapter by reference, so every change here must be followed by
     * notifyDataSetChanged. onDestroy may set it to null, hence the null checks.
     */
    private ArrayList<SafetyTimeCustomerOutSideBean> mDatasResoureces = new ArrayList<>();

    private SafetyTimeCustomerAdapter safetyTimeCustomerAdapter;

    /**
     * Creates the fragment with an empty argument bundle; no code here reads any arguments.
     */
    public static SafetyTimeCustomerLittleDayFragment newInstance() {
        SafetyTimeCustomerLittleDayFragment maiInRunSmallDayFragment = new SafetyTimeCustomerLittleDayFragment();
        Bundle bundle = new Bundle();
        maiInRunSmallDayFragment.setArguments(bundle);
        return maiInRunSmallDayFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for getServerDatas, which hands mActivity to the upload log, and for
        // methodNotSuccessData, which passes mFragmentInstance to CommUtils.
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
        // The adapter holds mDatasResoureces itself, which is why the response handlers mutate the
        // list and then only call notifyDataSetChanged.
        safetyTimeCustomerAdapter = new SafetyTimeCustomerAdapter(R.layout.runmantimecustomerlittledayadapter, mDatasResoureces);
        recyclerViewInRunManTimeCustomerLittleDay.setAdapter(safetyTimeCustomerAdapter);
        safetyTimeCustomerAdapter.notifyDataSetChanged();
        safetyTimeCustomerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SafetyTimeCustomerOutSideBean safetyTimeCustomerOutSideBean = (SafetyTimeCustomerOutSideBean) adapter.getItem(position);
                // A null item is skipped, so no screen opens for it.
                if (safetyTimeCustomerOutSideBean != null) {
                    Bundle bundle = new Bundle();
                    // The second list screen receives the source code for this little-day list
                    // plus the clicked bean as a Parcelable.
                    bundle.putInt("extra_jumpfrom_where", ExtraValue.VALUE_JUMP_FORM_TIMECUSTOMER_SAFETY_LITTLE_DAY);
                    bundle.putParcelable("extra_timecustomer_outside_bean", safetyTimeCustomerOutSideBean);
                    ActivityUtils.startActivity(bundle, SafetyTimeCustomerSecondListActivity.class);
                }
            }
        });
        refreshLayoutInRunManTimeCustomerLittleDay.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // View.post runs the reset on the UI thread's queue after this callback returns.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        pageNum_upLoad = 1;
                        pageSize_upLoad = 10;
                        if (mDatasResoureces != null) {
                            if (!mDatasResoureces.isEmpty()) {
                                // Clearing first means the next response finds an empty list, so
                                // the summary bean is placed at the top again.
                                mDatasResoureces.clear();
                            }
                        }
                        if (safetyTimeCustomerAdapter != null) {
                            safetyTimeCustomerAdapter.notifyDataSetChanged();
                        }
                        getServerDatas();
                        // finishRefresh is called as soon as getServerDatas returns, not when its
                        // response is handled.
                        refreshLayout.finishRefresh();
                    }
                });
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before comparing. With 3 total pages and page 2
                        // shown, it becomes 3, which equals the total, so page 3 is fetched and
                        // the footer is marked no-more-data. From page 3 it becomes 4 and nothing
                        // is fetched.
                        pageNum_upLoad += 1;
                        if (pageNum_upLoad < totalPageNumberCount) {
                            getServerDatas();
                            refreshLayout.finishLoadMore();
                        } else {
                            if (pageNum_upLoad == totalPageNumberCount) {
                                getServerDatas();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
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
        // Without a connection no request is sent, and netWorkError handles the screen instead.
        boolean isNetConnected = NetworkUtils.isConnected();
        if (isNetConnected) {
            getServerDatas();
        } else {
            netWorkError();
        }
    }

    private void getServerDatas() {
        HashMap<String, Object> hashMapPar = new HashMap<>();
        // days is sent as a string while pageNum and pageSize go as numbers; the same map is both
        // logged and serialized into the JSON body.
        hashMapPar.put("days", "7");
        hashMapPar.put("pageNum", pageNum_upLoad);
        hashMapPar.put("pageSize", pageSize_upLoad);
        // Snapshot of the page for this request, so the failure handlers can tell whether a
        // refresh or another load-more has since changed pageNum_upLoad.
        final int requestedPage = pageNum_upLoad;
        //组装上传服务器的日志
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivity);
        // The what code 112 is the value methodNotSuccessData checks to recognise failures of this
        // request.
        addLogUpLoadInfo.setWhat(112);
        addLogUpLoadInfo.setUrlPath("/client/information/insuranceRemindGroup");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);//通知用户此操作是否成功
        addLogUpLoadInfo.setHashMapParameter(hashMapPar);
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .insuranceRemindGroup(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(JSON.toJSONString(hashMapPar, SerializerFeature.PrettyFormat,
                                SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(new ResponseTransformer<SafetyTimeCustomerOutSideTwoObject>(addLogUpLoadInfo, new ApiRequestSubListener<SafetyTimeCustomerOutSideTwoObject>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorCode, String errorMsg, String extraUserMsg) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorCode, errorMsg, extraUserMsg);
                        // Rolls the page back before the shared failure handling, so the next
                        // load-more asks for the same page again.
                        rollBackPage(requestedPage);
                        methodNotSuccessData(errorCode, errorMsg, extraUserMsg);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        //消失进度条
                        loadingGone();
                        if (refreshLayoutInRunManTimeCustomerLittleDay != null) {
                            // Load-more may have been disabled by an earlier empty result or
                            // error; each new request turns it back on.
                            refreshLayoutInRunManTimeCustomerLittleDay.setEnableLoadMore(true);
                        }
                    }
                })
                .subscribe(new Consumer<SafetyTimeCustomerOutSideTwoObject>() {
                               @Override
                               public void accept(SafetyTimeCustomerOutSideTwoObject safetyTimeCustomerOutSideTwoObject) throws Throwable {
                                   if (safetyTimeCustomerOutSideTwoObject != null) {
                                       SafetyTimeCustomerOutSideBean insuranceCustomerNumJava = safetyTimeCustomerOutSideTwoObject.getFixed();
                                       // The summary bean goes to the top of the list, labelled
                                       // with the my-safety-customer string, and only when its
                                       // customer count is non-zero and the list is still empty.
                                       if (insuranceCustomerNumJava != null && insuranceCustomerNumJava.getInsuranceCustomerNum() != 0) {
                                           insuranceCustomerNumJava.setShopName(getString(R.string.mysafetycustomer));
                                           // On later pages the list already holds rows, so the
                                           // summary bean is not added a second time.
                                           if (mDatasResoureces != null && mDatasResoureces.isEmpty())
                                               mDatasResoureces.add(0, insuranceCustomerNumJava);
                                       }
                                       SafetyTimeCustomerFirstRankDataCodeMsg safetyTimeCustomerFirstRankDataCodeMsg = safetyTimeCustomerOutSideTwoObject.getList();
                                       //防止服务崩溃存在闪退的现象
                                       if (safetyTimeCustomerFirstRankDataCodeMsg != null) {
                                           SafetyTimeCustomerFirstRank safetyTimeCustomerFirstRank = safetyTimeCustomerFirstRankDataCodeMsg.getData();
                                           // Rows are appended after any summary bean already in
                                           // the list. A null or empty row list adds nothing, but
                                           // the total is still read below.
                                           if (safetyTimeCustomerFirstRank.getRows() != null && !safetyTimeCustomerFirstRank.getRows().isEmpty()) {
                                               if (mDatasResoureces != null)
                                                   mDatasResoureces.addAll(safetyTimeCustomerFirstRank.getRows());
                                           }
                                           // The returned page count is what onLoadMore compares
                                           // the advanced page number with.
                                           totalPageNumberCount = setSmartPaging(safetyTimeCustomerFirstRank.getTotal(), refreshLayoutInRunManTimeCustomerLittleDay);
                                       }
                                   }
                                   if (mDatasResoureces != null) {
                                       // An empty list after the response, including after a null
                                       // response, disables load-more and shows the no-data view
                                       // with the search-error image.
                                       if (mDatasResoureces.isEmpty()) {
                                           if (refreshLayoutInRunManTimeCustomerLittleDay != null) {
                                               refreshLayoutInRunManTimeCustomerLittleDay.setEnableLoadMore(false);
                                           }
                                           fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                                       }
                                   }
                                   if (safetyTimeCustomerAdapter != null) {
                                       safetyTimeCustomerAdapter.notifyDataSetChanged();
                                   }
                               }
                           }, new ErrorConsumer() {
                               @Override
                               protected void error(ApiException responeThrowable) {
                                   // Uses the same rollback as the non-success path. When rows are
                                   // already shown, the error leaves them in place.
                                   rollBackPage(requestedPage);
                                   // A request error shows the no-data view and stops load-more
                                   // only when no rows are shown yet.
                                   if (mDatasResoureces != null && mDatasResoureces.isEmpty()) {
                                       if (refreshLayoutInRunManTimeCustomerLittleDay != null) {
                                           refreshLayoutInRunManTimeCustomerLittleDay.setEnableLoadMore(false);
                                       }
                                       fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                                   }
                               }
                           }
                );

    }

    /**
     * Steps the page number back after a failed later page so the next load-more asks for it again.
     */
    private void rollBackPage(int requestedPage) {
        // Rolls back only when the request was a later page and no refresh or load-more has moved
        // the page since. For example, a failed page 3 with pageNum_upLoad still 3 sets it to 2,
        // and setNoMoreData(false) clears the no-more-data footer so load-more can retry. A failed
        // page 1, or a failed page 3 after a refresh reset to 1, changes nothing.
        if (requestedPage > 1 && pageNum_upLoad == requestedPage) {
            pageNum_upLoad = requestedPage - 1;
            if (refreshLayoutInRunManTimeCustomerLittleDay != null)
                refreshLayoutInRunManTimeCustomerLittleDay.setNoMoreData(false);
        }
    }

    @Override
    public void methodNotSuccessData(int errorCode, String errorCodeMsg, String userTipHappendError) {
        super.methodNotSuccessData(errorCode, errorCodeMsg, userTipHappendError);
        // Only failures tagged 112, the code set on this fragment's request log, are handled here,
        // and only while the list is empty; otherwise just the base handling runs.
        if (errorCode == 112) {
            if (mDatasResoureces != null) {
                if (mDatasResoureces.isEmpty()) {
                    if (refreshLayoutInRunManTimeCustomerLittleDay != null) {
                        refreshLayoutInRunManTimeCustomerLittleDay.setEnableLoadMore(false);
                    }
                    CommUtils.checkCurrently(mFragmentInstance, errorCodeMsg, R.drawable.errorsear,
                            userTipHappendError, StringUtils.getString(R.string.nulldatanow));
                }
            }
        }
    }

    @Override
    public void onClickNodata(View action_btn) {
        // Retrying from the no-data view repeats the connectivity check before requesting with the
        // current pageNum_upLoad.
        gainDatas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list and adapter are released only when the list holds rows; with an empty list both
        // references are kept.
        if (mDatasResoureces != null) {
            if (!mDatasResoureces.isEmpty()) {
                mDatasResoureces.clear();
                if (safetyTimeCustomerAdapter != null) {
                    safetyTimeCustomerAdapter.notifyDataSetChanged();
                    safetyTimeCustomerAdapter = null;
                }
                mDatasResoureces = null;
            }
        }
    }
}
