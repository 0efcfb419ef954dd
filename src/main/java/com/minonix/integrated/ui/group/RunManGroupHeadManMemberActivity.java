/*
 * Shows a refreshable list of staff who can be picked as a group's head man and lets the user tick
 * one; confirming posts the choice on RxBus and closes the screen. Launch extras set the request:
 * whether a group is being added or edited, its ID, the county department and any leader already
 * chosen. gainDatas() empties mDatasResources and, when online, getServerDatas() posts a JSON body
 * and refills the list from the response, pre-ticking the earlier leader by user ID. The item
 * click handler rewrites the isChecked flags of that shared list so a click leaves at most one
 * set, and the confirm button reads them back.
 */
package com.minonix.integrated.ui.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.resp.station.RunManGroupHeadOrTeamCheck;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.rxbus.RxBusRunManGroupHeadMan;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.RunManGroupHeadManMemberAdapter;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 复选框形式，单选一个人
 */
public class RunManGroupHeadManMemberActivity extends ErrorActivity implements ErrorParentExtraSingle {
    @BindView(R.id.refreshlayoutingroupheadman)
    SmartRefreshLayout refreshLayoutInGroupHeadMan;

    @BindView(R.id.recyclerviewingroupheadman)
    RecyclerView recyclerViewInGroupHeadMan;

    @BindView(R.id.roundbuttonsuregroupheadman)
    RoundTextView roundButtonSureGroupHeadMan;

    /**
     * Shared model list: the adapter is built over this same instance, so it is cleared and
     * refilled in place rather than replaced. An isChecked of 1 marks the picked person and 0 an
     * unpicked one.
     */
    private ArrayList<RunManGroupHeadOrTeamCheck> mDatasResources = new ArrayList<>();

    private RunManGroupHeadManMemberAdapter runManGroupHeadManMemberAdapter;

    /**
     * Launch mode read from extras, compared with ExtraValue.RUNMAN_GROUP_ADDGROUP and
     * RUNMAN_GROUP_EDIT_IT to choose the groupId sent; it stays 0 when no extras are given.
     */
    private int extra_jumpfrom_where;

    private String groupId_upLoad;

    /**
     * Sent as countyDeptId in every request; the extra replaces the empty default and may be null
     * if the key is missing.
     */
    private String extra_runmangroup_countydeptid_upload = "";

    /**
     * User ID of an already chosen leader, used to pre-tick that row when the list loads.
     */
    private String extra_runmangroup_headman_teamleaderid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read first so the request parameters are set before gainDatas() starts the
        // first load. initViews() runs before that load so the adapter exists when results arrive.
        processExtraData();
        initloading();
        initViews();
        gainDatas();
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
        toolbarHelper.setTitle("组长选择");
        toolbarHelper.setLayoutClose(false, "", null);
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodBack();
            }
        });
        toolbarHelper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void onClickNodata(View v) {
        // Retrying from the empty view reloads the list the same way as on first entry.
        gainDatas();
    }

    @Override
    protected void initViews() {
        // The adapter wraps mDatasResources itself, so later edits to that list only need a
        // notifyDataSetChanged().
        runManGroupHeadManMemberAdapter = new RunManGroupHeadManMemberAdapter(R.layout.groupmemberheadmanadapter, mDatasResources);
        recyclerViewInGroupHeadMan.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerViewInGroupHeadMan.clearAnimation();
        recyclerViewInGroupHeadMan.setAdapter(runManGroupHeadManMemberAdapter);
        runManGroupHeadManMemberAdapter.notifyDataSetChanged();
        runManGroupHeadManMemberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes both the adapter and mDatasResources, since they hold the same
                // list.
                RunManGroupHeadOrTeamCheck runManGroupHeadOrTeamCheck = (RunManGroupHeadOrTeamCheck) adapter.getItem(position);
                CheckBox checkBox = view.findViewById(R.id.checkboxinheadman);
                if (runManGroupHeadOrTeamCheck != null) {
                    int isChecked = runManGroupHeadOrTeamCheck.getIsChecked();
                    // Clicking an unticked row ticks it and unticks all others. For example, with
                    // three rows and flags 0,1,0, clicking row 2 leaves 0,0,1.
                    if (isChecked == 0) {//未选
                        for (int i = 0; i < mDatasResources.size(); i++) {
                            if (i == position) {
                                mDatasResources.get(i).setIsChecked(1);
                                checkBox.setChecked(true);
                            } else {
                                mDatasResources.get(i).setIsChecked(0);
                                checkBox.setChecked(false);
                            }
                        }
                    } else if (isChecked == 1) {//已经选中
                        for (int i = 0; i < mDatasResources.size(); i++) {
                            mDatasResources.get(i).setIsChecked(0);
                            checkBox.setChecked(false);
                        }
                    }
                    //更新数据
                    if (runManGroupHeadManMemberAdapter != null) {
                        runManGroupHeadManMemberAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        refreshLayoutInGroupHeadMan.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs as a task posted to the refresh layout. finishRefresh() is
                // called right after the request starts, not when its response arrives.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mDatasResources != null && !mDatasResources.isEmpty()) {
                            mDatasResources.clear();
                        }
                        if (runManGroupHeadManMemberAdapter != null) {
                            runManGroupHeadManMemberAdapter.notifyDataSetChanged();
                        }
                        gainDatas();
                        refreshLayout.finishRefresh();
                    }
                });
            }
        });

        roundButtonSureGroupHeadMan.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Scans the whole list, and if several rows are ticked the last one wins. If none
                // is ticked, nothing is set on the event and the check below stops the confirm.
                RxBusRunManGroupHeadMan rxBusRunManGroupHeadMan = new RxBusRunManGroupHeadMan(ExtraValue.RXBUS_RUNMANGROUP_HEADMAN);
                for (RunManGroupHeadOrTeamCheck runManGroupHeadOrTeamCheck : mDatasResources) {
                    //获取选中的人
                    if (runManGroupHeadOrTeamCheck.getIsChecked() == 1) {
                        rxBusRunManGroupHeadMan.setRunManGroupHeadOrTeamCheck(runManGroupHeadOrTeamCheck);
                    }
                }
                // Without a choice the user is prompted and the screen stays open.
                if (ObjectUtils.isEmpty(rxBusRunManGroupHeadMan.getRunManGroupHeadOrTeamCheck())) {
                    ToastUtils.showShort("请勾选组长~");
                    return;
                }
                //传递给组长模块处理
                RxBus.getInstance().post(rxBusRunManGroupHeadMan);
                //关闭自身
                ActivityUtils.finishActivity(mActivityInstance);
            }
        });
    }

    @Override
    protected void gainDatas() {
        // The list is emptied before every load, so an offline or failed load leaves it empty.
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            mDatasResources.clear();
        }
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            // When offline, no request is made and the inherited network-error view is shown
            // instead.
            netWorkError();
        }
    }

    private void getServerDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Adding sends the literal string "null" as groupId and editing sends the group's ID; any
        // other launch mode leaves the key out.
        if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_ADDGROUP) {//新增
            hashMap.put("groupId", "null");
        } else if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_EDIT_IT) {//修改的
            hashMap.put("groupId", groupId_upLoad);
        }

        //查看账户人员所属的oper
        hashMap.put("countyDeptId", extra_runmangroup_countydeptid_upload);

        // Carries the activity, URL path, method and parameter map into ResponseTransformer
        // alongside the request below.
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(50);
        addLogUpLoadInfo.setUrlPath("/structure/structureGroupUser/getShopManagerForOperator");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);
        // The map is sent as a JSON body. WriteMapNullValue keeps keys whose values are null, so a
        // null group or department ID still appears as null instead of being dropped.
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a late
        // response does not reach a cleared list.
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).getBusinessDeptManagersForCurrentUser(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(
                                JSON.toJSONString(hashMap,
                                        SerializerFeature.PrettyFormat,
                                        SerializerFeature.WriteMapNullValue
                                ), MediaType.parse("application/json; charset=utf-8"))
                ).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<ArrayList<RunManGroupHeadOrTeamCheck>>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<RunManGroupHeadOrTeamCheck>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String notSuccessData) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, msg, notSuccessData);
                    }
                }))
                .subscribe(new Consumer<ArrayList<RunManGroupHeadOrTeamCheck>>() {
                    @Override
                    public void accept(ArrayList<RunManGroupHeadOrTeamCheck> runManGroupHeadOrTeamChecks) throws Throwable {
                        // A null or empty response shows the no-data view instead of filling the
                        // list.
                        if (runManGroupHeadOrTeamChecks != null && !runManGroupHeadOrTeamChecks.isEmpty()) {
                            if (mDatasResources != null) {
                                mDatasResources.clear();
                                mDatasResources.addAll(runManGroupHeadOrTeamChecks);
                            }

                            //回显已选的组长
                            if (!TextUtils.isEmpty(extra_runmangroup_headman_teamleaderid)) {
                                for (RunManGroupHeadOrTeamCheck runManGroupHeadOrTeamCheck1 : mDatasResources) {
                                    if (TextUtils.equals(extra_runmangroup_headman_teamleaderid, runManGroupHeadOrTeamCheck1.getUserId())) {//选中
                                        runManGroupHeadOrTeamCheck1.setIsChecked(1);
                                    }
                                }
                            }

                        } else {
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                        }
                        // Notified in both branches so the view matches the list, whether it was
                        // refilled or left empty.
                        if (runManGroupHeadManMemberAdapter != null) {
                            runManGroupHeadManMemberAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException apiException) {

                    }
                });
    }

    @Override
    protected void methodBack() {
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //组长
        if (!TextUtils.isEmpty(extra_runmangroup_headman_teamleaderid)) {
            extra_runmangroup_headman_teamleaderid = "";
        }
        // The list is set to null only when it held items; the null checks in the other methods
        // cover that state.
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            mDatasResources.clear();
            if (runManGroupHeadManMemberAdapter != null) {
                runManGroupHeadManMemberAdapter.notifyDataSetChanged();
                runManGroupHeadManMemberAdapter = null;
            }
            mDatasResources = null;
        }
    }

    @Override
    public void processExtraData() {
        // Without extras every field keeps its default: launch mode 0, a null group ID, and empty
        // department and leader IDs. getString returns null for a missing key, which replaces
        // those empty defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extra_jumpfrom_where = extras.getInt("extra_jumpfrom_where");
            groupId_upLoad = extras.getString("group_id");
            extra_runmangroup_countydeptid_upload = extras.getString("runmangroup_countydeptid_upload");
            extra_runmangroup_headman_teamleaderid = extras.getString("teamleaderid");
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_run_man_group_member;
    }
}
