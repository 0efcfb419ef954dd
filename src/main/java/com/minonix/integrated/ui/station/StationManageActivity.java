/*
 * Shows a paged, searchable list of service stations fetched from the server, and opens a
 * station's detail screen when an item child is tapped. The search box, the search button,
 * pull-to-refresh and load-more all lead to getServerDatas. It posts shopName, pageNum and
 * pageSize, then appends the returned rows to mDatasResources, the list the adapter displays.
 * Because each response only appends, a new search or a refresh must reset the page to 1 and clear
 * the list first; load-more just advances the page number.
 */
package com.minonix.integrated.ui.station;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.listener.Delivery;
import com.minonix.integrated.resp.station.ServiceStationInfoBean;
import com.minonix.integrated.resp.station.ServiceStationInfoOutSideBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.SatationManageAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @decrithion 服务站管理类
 */
public class StationManageActivity extends ErrorActivity {
    /**
     * Passed to the adapter when it is built. The code here only changes its contents and then
     * calls notifyDataSetChanged; it never gives the adapter a new list.
     */
    private ArrayList<ServiceStationInfoBean> mDatasResources = new ArrayList<>();//数据源
    private SatationManageAdapter stationManageAdapter;
    @BindView(R.id.et_searchincustom)
    ClearEditTextNoClearSK et_searchInCustom;
    @BindView(R.id.textviewsearchincustom)
    TextView textViewSearchInCustom;
    @BindView(R.id.refreshlayoutinstationmanage)
    SmartRefreshLayout refreshLayoutInStationManage;
    @BindView(R.id.recyclerviewinstationmanage)
    RecyclerView recyclerViewInStationManage;
    /**
     * pageNum_upLoad is the 1-based page sent next and goes back to 1 on search or refresh.
     * totalPageNumberCount starts at 1, is replaced by setSmartPaging's result after each
     * response, and is what load-more compares the page against.
     */
    private int pageNum_upLoad = 1, pageSize_upLoad = 10, totalPageNumberCount = 1;//分页加载
    /**
     * Sent as shopName on every request; after a refresh it is empty, so that request carries an
     * empty name.
     */
    private String keyWord_shopName_upLoad = "";//搜索关键字：服务站名称
    /**
     * Loading dialog for the current request. It is passed to CommUtils.checkMaterialDialog before
     * being replaced, and again when a response, an error or destroy ends it.
     */
    private MaterialDialog materialDialogLoadAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and the adapter are set up before the first fetch, so the response callbacks have
        // a list to fill.
        initloading();
        initViews();
        gainDatas();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    protected void initToolBar(ToolbarHelper helper) {
        // Only the left back button is enabled, and it goes through methodBack; the close and
        // right slots are turned off.
        helper.setTitle("服务站列表");
        helper.setLayoutClose(false, "", null);
        helper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                methodBack();
            }
        });
        helper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void onClickNodata(View v) {
        // Retrying from the no-data view goes through the same network check as the first load.
        gainDatas();
    }

    @Override
    protected void initViews() {
        // The hint is applied inside a Runnable handed to Delivery rather than set directly here.
        Delivery.getInstance().post(new Runnable() {
            @Override
            public void run() {
                et_searchInCustom.setHint(StringUtils.getString(R.string.stationsearchhint));
            }
        });
        if (et_searchInCustom != null) {
            // Seeds the keyword from any text the box already holds, so the first fetch uses it.
            keyWord_shopName_upLoad = et_searchInCustom.getText().toString().trim();
            et_searchInCustom.clearFocus();
            et_searchInCustom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // Fires on the keyboard's search action or on a hardware Enter key. Returning
                    // true marks the event handled; any other action returns false and is left to
                    // the editor.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                            (null != keyEvent && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        if (KeyboardUtils.isSoftInputVisible(StationManageActivity.this)) {
                            KeyboardUtils.hideSoftInput(StationManageActivity.this);
                        }
                        method_SearchSomeThing();
                        return true;
                    }
                    return false;
                }
            });
        }
        if (textViewSearchInCustom != null) {
            //搜索
            textViewSearchInCustom.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (KeyboardUtils.isSoftInputVisible(StationManageActivity.this)) {
                        KeyboardUtils.hideSoftInput(StationManageActivity.this);
                    }
                    method_SearchSomeThing();
                }
            });
        }
        stationManageAdapter = new SatationManageAdapter(R.layout.satationmanageadapter, mDatasResources);
        recyclerViewInStationManage.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerViewInStationManage.clearAnimation();
        recyclerViewInStationManage.setAdapter(stationManageAdapter);
        stationManageAdapter.notifyDataSetChanged();
        stationManageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The null check skips the detail screen when no item is found at the position.
                // Otherwise the source code VALUE_JUMP_FORM_STATION_MANAGE_ACTIVITY, the shop id
                // and the whole bean go to ServiceStationInfoActivity.
                ServiceStationInfoBean serviceStationInfoBean = (ServiceStationInfoBean) adapter.getItem(position);
                if (serviceStationInfoBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("extra_jumpfrom_where", ExtraValue.VALUE_JUMP_FORM_STATION_MANAGE_ACTIVITY);
                    bundle.putInt("station_shop_id", serviceStationInfoBean.getShopId());
                    bundle.putParcelable("EXTRA_SERVICESTATIONINFOBEAN", serviceStationInfoBean);
                    ActivityUtils.startActivity(bundle, ServiceStationInfoActivity.class);
                }
            }
        });
        refreshLayoutInStationManage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh drops any search: it clears the box and keyword, resets to page 1 and
                // empties the list before fetching. The refresh animation is finished right after
                // the fetch is started.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        if (KeyboardUtils.isSoftInputVisible(StationManageActivity.this)) {
                            KeyboardUtils.hideSoftInput(StationManageActivity.this);
                        }
                        pageNum_upLoad = 1;
                        pageSize_upLoad = 10;
                        et_searchInCustom.setText("");
                        keyWord_shopName_upLoad = "";
                        if (mDatasResources != null && !mDatasResources.isEmpty()) {
                            mDatasResources.clear();
                        }
                        if (stationManageAdapter != null) {
                            stationManageAdapter.notifyDataSetChanged();
                        }
                        getServerDatas();
                        refreshLayout.finishRefresh();
                    }
                });
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced, then compared with the total page count. With
                        // totalPageNumberCount 3, going from page 1 to 2 fetches and leaves more
                        // to load. Going from 2 to 3 fetches the last page and marks no more data.
                        // A later attempt (page 4) fetches nothing and marks no more data again.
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
    protected int getContentViewId() {
        return R.layout.activity_satation_manage;
    }

    @Override
    protected void gainDatas() {
        // Offline, no request is made and netWorkError shows the error state instead.
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            netWorkError();
        }
    }

    //获取服务器数据
    private void getServerDatas() {
        // This parameter map is both serialized as the JSON request body and given to
        // AddLogUpLoadInfo along with the path, the method and the other settings.
        HashMap<String, Object> hashMapParameter = new HashMap<>();
        hashMapParameter.put("shopName", keyWord_shopName_upLoad);
        hashMapParameter.put("pageNum", pageNum_upLoad);//当前页码
        hashMapParameter.put("pageSize", pageSize_upLoad);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(68);
        addLogUpLoadInfo.setUrlPath("/system/shop/getShopListForOperator");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMapParameter);
        // WriteMapNullValue keeps keys whose value is null in the JSON body.
        // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed, so the callbacks
        // do not run against torn-down views.
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getShopListForOperator(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(hashMapParameter,
                        SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue),
                        MediaType.parse("application/json; charset=utf-8"))).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ServiceStationInfoOutSideBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String message, String data) {
                        // A non-success reply from the server is also sent to
                        // methodNotSuccessData, and the loading dialog is closed.
                        super.handlerSomeThingNotSuccessDataForItSelf(code, message, data);
                        methodNotSuccessData(code, message, data);
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                })).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // On subscription the previous dialog is checked before a new one is
                        // shown, and the loading view is hidden. Load-more is switched back on
                        // because an earlier empty or failed response may have turned it off.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "加载中");
                        loadingGone();
                        if (refreshLayoutInStationManage != null) {
                            refreshLayoutInStationManage.setEnableLoadMore(true);
                        }
                    }
                }).subscribe(new Consumer<ServiceStationInfoOutSideBean>() {
                    @Override
                    public void accept(ServiceStationInfoOutSideBean serviceStationInfoOutSideBean) throws Throwable {
                        if (serviceStationInfoOutSideBean != null) {
                            // Rows are appended, never replaced, which is why callers reset the
                            // list for page 1. A page with no rows turns load-more off.
                            if (serviceStationInfoOutSideBean.getRows() != null && !serviceStationInfoOutSideBean.getRows().isEmpty()) {
                                if (mDatasResources != null) {
                                    mDatasResources.addAll(serviceStationInfoOutSideBean.getRows());
                                }
                            } else {
                                if (refreshLayoutInStationManage != null) {
                                    refreshLayoutInStationManage.setEnableLoadMore(false);
                                }
                            }
                            // The total page count comes from setSmartPaging, given the server's
                            // total and the refresh layout; the next load-more checks against it.
                            totalPageNumberCount = setSmartPaging(serviceStationInfoOutSideBean.getTotal(), refreshLayoutInStationManage);
                            LogUtils.d("itchen-->--totalPageNumberCount-->" + totalPageNumberCount);
                        }
                        // If nothing has been loaded at all, the empty-result view is shown
                        // instead of a blank list, and load-more stays off.
                        if (mDatasResources != null && mDatasResources.isEmpty()) {
                            if (refreshLayoutInStationManage != null) {
                                refreshLayoutInStationManage.setEnableLoadMore(false);
                            }
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                        }
                        if (stationManageAdapter != null) {
                            stationManageAdapter.notifyDataSetChanged();
                        }
                        // The dialog is closed after the list is updated, whether or not rows
                        // arrived.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        // On a request error load-more is switched off and the dialog is closed;
                        // rows already loaded stay on screen.
                        if (refreshLayoutInStationManage != null) {
                            refreshLayoutInStationManage.setEnableLoadMore(false);
                        }
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
    }

    private void method_SearchSomeThing() {
        // Unlike refresh, search keeps the typed text as the new keyword. Paging restarts at page
        // 1 and the list is emptied before the fetch, so the results do not land after the old
        // ones.
        keyWord_shopName_upLoad = et_searchInCustom.getText().toString().trim();
        pageNum_upLoad = 1;
        pageSize_upLoad = 10;
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            mDatasResources.clear();
        }
        if (stationManageAdapter != null) {
            stationManageAdapter.notifyDataSetChanged();
        }
        getServerDatas();
    }

    @Override
    public void methodNotSuccessData(int code, String msg, String data) {
        super.methodNotSuccessData(code, msg, data);
        // The error view is shown only when no rows are on screen; if rows are already loaded, the
        // list is left in place.
        if (mDatasResources != null && mDatasResources.isEmpty()) {
            if (refreshLayoutInStationManage != null) {
                refreshLayoutInStationManage.setEnableLoadMore(false);
            }
            CommUtils.checkCurrently(this, msg, R.drawable.errorsear, "暂无数据", this.getString(R.string.currentlynodata));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list and the adapter are cleared and released only when the list holds rows; with an
        // empty list both references remain. The dialog is checked in either case.
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            mDatasResources.clear();
            if (stationManageAdapter != null) {
                stationManageAdapter.notifyDataSetChanged();
                stationManageAdapter = null;
            }
            mDatasResources = null;
        }
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
    }

    @Override
    protected void methodBack() {
        // Finishes only while the activity is still alive, so a back press during teardown does
        // nothing.
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }
}
