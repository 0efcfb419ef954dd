/*
 * Shows a paged list of customers for one shop, fetched from the financeExpire endpoint, with
 * pull-to-refresh, load-more and a call dialog on each row's phone area. onCreate reads the shop
 * id and a from-where code from the intent extras, sets up the list, then calls gainDatas, which
 * sends the first request only when the network is connected. getServerDatas posts the page
 * number, page size, shop id and an optional days value as JSON. A successful response goes to
 * methodLoadPage, which appends rows to mDatasResoureces, stores the page count and refreshes the
 * adapter. The refresh and load-more handlers and the response callbacks all share pageNum_upLoad,
 * totalPageNumberCount and mDatasResoureces, so refresh resets the page and clears the list before
 * it requests.
 */
package com.minonix.integrated.ui.cusinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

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
import com.minonix.integrated.resp.station.TimeCustomerBean;
import com.minonix.integrated.resp.station.TimeCustomerOutSideBean;
import com.minonix.integrated.resp.station.TimeCustomerSecondOutsideBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.BankTimeCustomerSecondListAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
*@description:到期客户-更多
 */
public class BankTimeCustomerSecondListActivity extends ErrorActivity implements ErrorParentExtraSingle {

    /**
     * 1-based page sent as pageNum; refresh sets it back to 1, and load-more increments it before
     * requesting, so it names the page the next response belongs to.
     */
    private int pageNum_upLoad = 1;//上传
    /**
     * Sent as pageSize; refresh writes the same 10 back, so it never changes in the shown code.
     */
    private int pageSize_upLoad = 10;//上传
    /**
     * Page count returned by setSmartPaging from the response's total. Because it starts at 1, a
     * load-more before any response has updated it moves pageNum_upLoad to 2, which is above 1, so
     * that branch only ends the load with no more data and sends nothing.
     */
    private int totalPageNumberCount = 1;

    @BindView(R.id.refreshlayoutintimecustomerseconddetail)
    SmartRefreshLayout refreshLayoutInTimeCustomerDetail;
    @BindView(R.id.recyclerviewintimecustomerseconddetail)
    RecyclerView recyclerViewInTimeCustomerDetail;

    private BankTimeCustomerSecondListAdapter bankTimeCustomerSecondListAdapter;
    /**
     * Rows shown by the list and passed to the adapter when it is built; refresh clears it, each
     * response appends to it, and onDestroy may set it to null, which is why the other methods
     * null-check it.
     */
    private ArrayList<TimeCustomerBean> mDatasResoureces = new ArrayList<>();
    private AlertView mAlertView;

    //extra
    private int extra_userId_upLoad;//上个页面传递过来的店铺id
    /**
     * Read with Bundle.getInt, so it is 0 when the extra is absent; its only use is choosing the
     * days key in getServerDatas.
     */
    private int extra_jumpfrom_where;
    /**
     * Held only to take the shop id in processExtraData; onDestroy drops the reference.
     */
    private TimeCustomerOutSideBean extra_timeCustomerOutSideBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first because the layout manager, the call dialog and the request log all use
        // mActivityInstance.
        mActivityInstance = this;
        // Extras are read before the first request so shopId and days are in place when gainDatas
        // runs.
        processExtraData();
        initloading();
        // initViews runs before gainDatas so the adapter and the refresh listeners exist when a
        // response comes back.
        initViews();
        gainDatas();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    /**
     * Passes false for the close and right slots, and true with a back icon for the left slot,
     * whose click calls methodBack.
     */
    @Override
    protected void initToolBar(BankTimeCustomerSecondListActivity.ToolbarHelper toolbarhelper) {
        toolbarhelper.setTitle("到期客户");//字符串
        toolbarhelper.setLayoutClose(false,"",null);
        toolbarhelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                methodBack();
            }
        });
        toolbarhelper.setLayoutRight(false, 0, "", null);
    }

    /**
     * Retries through gainDatas with the current pageNum_upLoad, which is not reset here.
     */
    @Override
    protected void onClickNodata(View v) {
        gainDatas();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.banktimecustomersecondactivity;
    }

    @Override
    protected void initViews() {
        recyclerViewInTimeCustomerDetail.setLayoutManager(new MyLinearLayoutManager(mActivityInstance));
        recyclerViewInTimeCustomerDetail.clearAnimation();
        // Turning off change animations stops rows that are rebound in place from cross-fading.
        if (((SimpleItemAnimator) recyclerViewInTimeCustomerDetail.getItemAnimator()) != null) {
            ((SimpleItemAnimator) recyclerViewInTimeCustomerDetail.getItemAnimator())
                    .setSupportsChangeAnimations(false);
        }
        // The adapter gets mDatasResoureces itself; later code changes that list and then calls
        // notifyDataSetChanged instead of giving the adapter new data.
        bankTimeCustomerSecondListAdapter = new BankTimeCustomerSecondListAdapter(R.layout.banktimecustomersecondlistadapter, mDatasResoureces);
        recyclerViewInTimeCustomerDetail.setAdapter(bankTimeCustomerSecondListAdapter);
        bankTimeCustomerSecondListAdapter.notifyDataSetChanged();

        bankTimeCustomerSecondListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TimeCustomerBean timeCustomerBean = (TimeCustomerBean) adapter.getItem(position);
                if (timeCustomerBean!=null) {
                    // Only the phone area of a non-null row reacts; other child clicks do nothing.
                    if (view.getId() == R.id.layoutpersonidcardinbankrankphone) {//打电话
                        final String mPhoneNumber = timeCustomerBean.getPhone();
                        CommUtils.checkDialog(mAlertView);
                        // The dialog shows the row's phone number as its message, with a cancel
                        // button and one call button.
                        mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips), mPhoneNumber, getString(R.string.clearcachecancel), new String[]{getString(R.string.buttoncallphone)},
                                null, mActivityInstance, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // Position -1 is ignored; any other position dials the number if
                                // it is non-empty and otherwise shows a failure toast.
                                if (position != -1) {
                                    if (!TextUtils.isEmpty(mPhoneNumber)) {
                                        // The number was captured from the row when the dialog was
                                        // built, not re-read on click.
                                        mActivityInstance.startActivity(CommUtils.callThePhoneNumAction_dial(mPhoneNumber));
                                    } else {
                                        ToastUtils.showShort(StringUtils.getString(R.string.callphonefail));
                                    }
                                }
                            }
                        });
                        mAlertView.setCancelable(true).show();
                    }
                }

            }
        });

        refreshLayoutInTimeCustomerDetail.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The work is posted to the layout's queue, so it runs after the current refresh
                // callback returns.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // Restart from page 1 and empty the list before requesting, so the
                        // response replaces the old rows instead of being appended after them.
                        pageNum_upLoad = 1;
                        pageSize_upLoad = 10;
                        if (mDatasResoureces!=null && !mDatasResoureces.isEmpty()) {
                            mDatasResoureces.clear();
                        }
                        if (bankTimeCustomerSecondListAdapter!=null) {
                            bankTimeCustomerSecondListAdapter.notifyDataSetChanged();
                        }
                        getServerDatas();
                        // finishRefresh is called right after the request is started, not from the
                        // response callback.
                        refreshLayout.finishRefresh();
                    }
                });
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented first, then compared with totalPageNumberCount. Example with
                        // 3 pages: from page 1, load-more asks for page 2 (2 < 3) and leaves more
                        // enabled; the next asks for page 3 (3 == 3) and marks no more data; any
                        // later attempt finds 4 > 3 and requests nothing.
                        pageNum_upLoad++;
                        if (pageNum_upLoad < totalPageNumberCount) {//这个是不包含临界值的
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
        // Without a connection no request is sent, and netWorkError handles the screen.
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            netWorkError();
        }
    }

    private void getServerDatas() {
        // The same map becomes the JSON body and is also handed to addLogUpLoadInfo.
        HashMap<String, Object> hashMap = new HashMap<>();
        // "days" follows the list the row came from: 69717 the 7-day list, 0x11065 the 30-day
        // list. With any other value, such as 0 when no extra was given, the key is left out.
        if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_TIMECUSTOMER_BANK_LITTLE_DAY) {
            hashMap.put("days", "7");
        } else if (extra_jumpfrom_where == 0x11065){
            hashMap.put("days", "30");
        }
        hashMap.put("shopId", extra_userId_upLoad);
        hashMap.put("pageNum",pageNum_upLoad);
        hashMap.put("pageSize",pageSize_upLoad);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        // 102 here is the same value that methodNotSuccessData checks errorcode against.
        addLogUpLoadInfo.setWhat(102);
        addLogUpLoadInfo.setUrlPath("/system/customerInfo/financeExpire");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);

        // fastjson's WriteMapNullValue keeps a null map value as null instead of dropping it;
        // bindUntilEvent(DESTROY) disposes the call when the activity is destroyed.
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .financeExpire(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(JSON.toJSONString(hashMap, SerializerFeature.PrettyFormat,
                                SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<TimeCustomerSecondOutsideBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorcode, String message, String data) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorcode, message, data);
                        // Non-success replies go to methodNotSuccessData after the listener's
                        // default handling.
                        methodNotSuccessData(errorcode,message,data);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // On subscribe the loading view is hidden and load-more is turned back on,
                        // undoing any disable left by an earlier error or empty result.
                        loadingGone();
                        if (refreshLayoutInTimeCustomerDetail!=null) {
                            refreshLayoutInTimeCustomerDetail.setEnableLoadMore(true);
                        }
                    }
                })
                .subscribe(new Consumer<TimeCustomerSecondOutsideBean>() {
                               @Override
                               public void accept(TimeCustomerSecondOutsideBean timeCustomerSecondOutsideBean) throws Throwable {
                                   //到达成功
                                   methodLoadPage(timeCustomerSecondOutsideBean);
                               }
                           },  new ErrorConsumer() {
                            @Override
                            protected void error(ApiException e1) {
                                // A failed request turns off load-more; rows already loaded stay
                                // in the list.
                                if (refreshLayoutInTimeCustomerDetail!=null) {
                                    refreshLayoutInTimeCustomerDetail.setEnableLoadMore(false);
                                }
                            }
                        });
    }

    @Override
    public void methodNotSuccessData(int errorcode, final String message, String data) {
        super.methodNotSuccessData(errorcode, message, data);
        if (errorcode == 102) {
            if (mDatasResoureces!=null && mDatasResoureces.isEmpty()) {
                if (refreshLayoutInTimeCustomerDetail!=null) {
                    refreshLayoutInTimeCustomerDetail.setEnableLoadMore(false);
                }
                CommUtils.checkCurrently( (ErrorActivity) mActivityInstance,message, R.drawable.errorsear, data, getString(R.string.currentlynodata));
            }
        }
    }

    /**
     * 展示页面
     * @param timeCustomerSecondOutsideBean
     */
    private void methodLoadPage(TimeCustomerSecondOutsideBean timeCustomerSecondOutsideBean) {
        // A null response skips both the append and the page-count update but still runs the empty
        // check below.
        if (timeCustomerSecondOutsideBean != null) {
            //填充数据
            if (timeCustomerSecondOutsideBean.getRows()!=null && !timeCustomerSecondOutsideBean.getRows().isEmpty()) {
                if (mDatasResoureces!=null) {
                    mDatasResoureces.addAll(timeCustomerSecondOutsideBean.getRows());
                }
            }
            // The page count is updated from the response's total even when the rows list is empty
            // or null.
            totalPageNumberCount = setSmartPaging(timeCustomerSecondOutsideBean.getTotal(), refreshLayoutInTimeCustomerDetail);
        }
        //空处理
        if (mDatasResoureces!=null && mDatasResoureces.isEmpty()) {
            if (refreshLayoutInTimeCustomerDetail!=null) {
                refreshLayoutInTimeCustomerDetail.setEnableLoadMore(false);
            }
            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
        }
        if (bankTimeCustomerSecondListAdapter!=null) {
            bankTimeCustomerSecondListAdapter.notifyDataSetChanged();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is cleared and dropped, and the adapter reference set to null, only when the
        // list held rows; an empty list and its adapter stay referenced.
        if (mDatasResoureces!=null && !mDatasResoureces.isEmpty()) {
            mDatasResoureces.clear();
            if (bankTimeCustomerSecondListAdapter!=null) {
                bankTimeCustomerSecondListAdapter.notifyDataSetChanged();
                bankTimeCustomerSecondListAdapter = null;
            }
            mDatasResoureces = null;
        }
        if (extra_timeCustomerOutSideBean!=null) {
            extra_timeCustomerOutSideBean = null;
        }
    }

    @Override
    protected void methodBack() {
        // Finishes only while the activity is still alive, so a later back press after finishing
        // does nothing.
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public void processExtraData() {
        Bundle extraBundle = getIntent().getExtras();
        // With no extras both ints stay 0 and the bean stays null, so requests go out without days
        // and with shopId 0.
        if (extraBundle!=null) {
            extra_jumpfrom_where = extraBundle.getInt("extra_jumpfrom_where");
            extra_timeCustomerOutSideBean = extraBundle.getParcelable("extra_timecustomer_outside_bean");
            if (extra_timeCustomerOutSideBean!=null) {
                // The shop id comes only from the parcelable bean; if the bean is missing,
                // extra_userId_upLoad stays 0.
                extra_userId_upLoad = extra_timeCustomerOutSideBean.getShopId();
            }
        }
    }

}
