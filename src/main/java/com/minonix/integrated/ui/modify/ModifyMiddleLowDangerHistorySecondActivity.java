/*
 * Shows the history entries for one record whose bean arrives in the launching intent's extras.
 * onCreate reads the extras into the id and shop fields before building the adapter, then
 * gainDatas checks connectivity and getServerDatas fetches the record by id and appends its
 * embezzles list into mDataResources. That list object is shared with the adapter, so every change
 * to it is followed by notifyDataSetChanged. Pull-to-refresh empties the list and fetches again,
 * and onDestroy clears the list and drops the adapter and bean references.
 */
package com.minonix.integrated.ui.modify;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.R;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.resp.station.ModifyMiddleLowDangerSecondBean;
import com.minonix.integrated.resp.station.ModifyMiddleLowEmbezzlesUpLoad;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.MiddleLowDangerHistoryAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 中低危险隐患历史
 */
public class ModifyMiddleLowDangerHistorySecondActivity extends ErrorActivity implements ErrorParentExtraSingle {
    //屏幕上面那个刷新
    @BindView(R.id.refreshlayoutinmiddlelowhistory)
    SmartRefreshLayout refreshLayoutInMiddleLowHistory;
    @BindView(R.id.recyclerviewinmiddlelowhistory)
    RecyclerView recyclerViewInMiddleLowHistory;
    /**
     * Built in initViews around mDataResources and the shop name; both values are read only at
     * construction.
     */
    private MiddleLowDangerHistoryAdapter middleLowDangerHistoryAdapter;
    /**
     * The same list instance is handed to the adapter, so it must be mutated in place
     * (clear/addAll) rather than reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<ModifyMiddleLowEmbezzlesUpLoad> mDataResources = new ArrayList<>();
    //第一次传过来的参数
    private int extra_jumpfrom_where;
    private ModifyMiddleLowDangerSecondBean extra_modifyMiddleLowDangerSecondBean;
    //上传数据的参数
    private String id_upLoad;
    //整改对应的门店id
    private String shopId_upLoad = "";
    //整改对应的风险等级
    private String riskLevel_upLoad = "";
    //门店名称，传给适配器
    private String shopName_upLoad = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_middle_low_danger_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityInstance = this;
        // Must run before initViews, because the adapter captures shopName_upLoad when it is
        // constructed; a later assignment would not reach it.
        processExtraData();
        // The field is initialised at declaration and set to null only in onDestroy, so this only
        // guards against a reused instance.
        if (mDataResources == null) {
            mDataResources = new ArrayList<>();
        }
        initloading();
        initViews();
        gainDatas();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lays the status bar over the toolbar view and keeps the content inside the system window
        // insets.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbarygxskout)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("业绩记录");
        // Only the left back button is shown; the close and right toolbar slots are hidden.
        toolbarHelper.setLayoutClose(false, "", null);

        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                methodBack();
            }
        });

        toolbarHelper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void onClickNodata(View v) {
        // Retries through gainDatas so the connectivity check runs again before a new request.
        gainDatas();
    }

    @Override
    protected void initViews() {
        middleLowDangerHistoryAdapter = new MiddleLowDangerHistoryAdapter(R.layout.modifymiddlelowhistoryadapter, mDataResources, shopName_upLoad);
        recyclerViewInMiddleLowHistory.setAdapter(middleLowDangerHistoryAdapter);
        middleLowDangerHistoryAdapter.notifyDataSetChanged();
        recyclerViewInMiddleLowHistory.setLayoutManager(new MyLinearLayoutManager(this));
        // The layout manager is set after the adapter; both must be in place before the first
        // response calls notifyDataSetChanged.
        recyclerViewInMiddleLowHistory.clearAnimation();

        refreshLayoutInMiddleLowHistory.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Posting queues the reset on the UI thread's message queue, so the list is
                // cleared after the current refresh callback returns.
                refreshlayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // The old rows are cleared first because getServerDatas appends with
                        // addAll; without the clear, each refresh would duplicate every row.
                        if (mDataResources != null && mDataResources.isEmpty() == false) {
                            mDataResources.clear();
                        }

                        //重置刷新当前列表
                        if (middleLowDangerHistoryAdapter != null) {
                            middleLowDangerHistoryAdapter.notifyDataSetChanged();
                        }

                        // This path skips the connectivity check in gainDatas. The request is
                        // asynchronous, so finishRefresh stops the spinner before the response
                        // arrives.
                        getServerDatas();
                        refreshlayout.finishRefresh();
                    }
                });
            }
        });
    }

    @Override
    protected void gainDatas() {
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            netWorkError();
        }
    }

    private void getServerDatas() {
        // The map is only attached to the log info object; the request itself receives id_upLoad
        // as a direct argument.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id_upLoad);

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(119);
        addLogUpLoadInfo.setUrlPath("/remedial/remedialItems/");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(map);

        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getModifyDangerChangedDetail(NetworkManager.getInstance().getBeforeSwitchUrl(), id_upLoad)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ModifyMiddleLowDangerSecondBean>() {

                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int ErrorSKVariable, String message, String serverErrorPackage) {
                        super.handlerSomeThingNotSuccessDataForItSelf(ErrorSKVariable, message, serverErrorPackage);
                        // The error page appears only when nothing is displayed. After a refresh
                        // the list was just cleared, so a failed refresh also shows it.
                        if (mDataResources != null && mDataResources.isEmpty() == true) {
                            CommUtils.checkCurrently((ErrorActivity) mActivityInstance, message, R.drawable.errorsear, serverErrorPackage, getString(R.string.currentlynodata));
                        }
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The loading view is hidden as soon as the subscription starts, not when
                        // the data arrives.
                        loadingGone();
                    }
                })
                .subscribe(new Consumer<ModifyMiddleLowDangerSecondBean>() {
                    @Override
                    public void accept(ModifyMiddleLowDangerSecondBean modifyTeamMemberResp) throws Throwable {
                        if (modifyTeamMemberResp != null) {
                            ArrayList<ModifyMiddleLowEmbezzlesUpLoad> embezzles = modifyTeamMemberResp.getEmbezzles();
                            // A non-empty result is appended. A null bean or a null or empty
                            // embezzles list shows the empty-data view instead, and in that case
                            // the list is left unchanged.
                            if (embezzles != null && embezzles.isEmpty() == false) {
                                if (mDataResources != null) {
                                    mDataResources.addAll(embezzles);
                                }
                            } else {
                                fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errordat);
                            }
                        } else {
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errordat);
                        }

                        if (middleLowDangerHistoryAdapter != null) {
                            middleLowDangerHistoryAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                    }
                });
    }

    @Override
    protected void methodBack() {
        // Finishes only if the activity is still alive, so repeated back presses after finishing
        // do nothing.
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public void processExtraData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            extra_jumpfrom_where = bundle.getInt("extra_jumpfrom_where");
            // If either the bundle or the bean is missing, id_upLoad stays null and the shop
            // fields keep their empty-string defaults.
            extra_modifyMiddleLowDangerSecondBean = bundle.getParcelable("modifymiddlelowdangersecondbean");
            if (extra_modifyMiddleLowDangerSecondBean != null) {
                id_upLoad = String.valueOf(extra_modifyMiddleLowDangerSecondBean.getId());
                shopId_upLoad = String.valueOf(extra_modifyMiddleLowDangerSecondBean.getShopId());
                riskLevel_upLoad = extra_modifyMiddleLowDangerSecondBean.getRiskLevel();
                // Read before initViews, so this name is the one the adapter receives.
                shopName_upLoad = extra_modifyMiddleLowDangerSecondBean.getShopName();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is notified while it still holds the now-empty list. The list and adapter
        // are set to null only when the list was non-empty; otherwise both references are kept.
        if (mDataResources != null && mDataResources.isEmpty() == false) {
            mDataResources.clear();
            if (middleLowDangerHistoryAdapter != null) {
                middleLowDangerHistoryAdapter.notifyDataSetChanged();
                middleLowDangerHistoryAdapter = null;
            }
            mDataResources = null;
        }
        if (extra_modifyMiddleLowDangerSecondBean != null) {
            extra_modifyMiddleLowDangerSecondBean = null;
        }
    }
}
