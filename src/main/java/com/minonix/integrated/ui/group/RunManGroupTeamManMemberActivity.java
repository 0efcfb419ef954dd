/*
 * Shows a pull-to-refresh list of candidate group members loaded from the server and lets the user
 * check or uncheck each one. When the user confirms, it posts the checked members on the RxBus and
 * finishes. onCreate first copies the intent extras into fields, then builds the views, then calls
 * gainDatas. gainDatas cancels any pending request, clears mDatasResources and starts a new load,
 * or shows the network error if there is no connection. The response handler removes the team
 * leader from the list, pre-checks members chosen earlier and hands the list to the adapter.
 */
package com.minonix.integrated.ui.group;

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
import com.minonix.integrated.rxbus.RxBusRunManGroupTeamMan;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.RunManGroupTeamManMemberAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 小组成员选择
 */
public class RunManGroupTeamManMemberActivity extends ErrorActivity implements ErrorParentExtraSingle {

    /**
     * These three views are assigned by RunManGroupTeamManMemberActivity_ViewBinding and set back
     * to null when it unbinds.
     */
    @BindView(R.id.refreshlayoutingroupteamman)
    SmartRefreshLayout refreshLayoutInGroupTeamMan;

    @BindView(R.id.recyclerviewingroupteamman)
    RecyclerView recyclerViewInGroupTeamMan;

    @BindView(R.id.roundbuttonsuregroupteamman)
    RoundTextView roundButtonSureGroupTeamMan;

    /**
     * This is the list given to the adapter, and the request callback fills it. It is cleared
     * before each load, and onDestroy sets it to null only if it still holds items.
     */
    private ArrayList<RunManGroupHeadOrTeamCheck> mDatasResources = new ArrayList<>();

    /**
     * Sent as "groupId" only when the screen was opened for editing.
     */
    private String groupId_upLoad;

    private String extra_runmangroup_countydeptid_upload;
    private RunManGroupTeamManMemberAdapter runManGroupTeamManMemberAdapter;

    /**
     * After each load, the first list entry whose userId equals this id is removed.
     */
    private String teamLeaderId_upLoad;

    /**
     * Holds the ids of members already chosen; matching entries are checked after each load.
     */
    private ArrayList<String> extra_runmangroup_teamman_memberids = new ArrayList<>();

    /**
     * Bundle.getInt returns 0 when the extra is missing. If the value matches neither the add case
     * nor the edit case, the request carries no "groupId" key.
     */
    private int extra_jumpfrom_where;

    /**
     * Disposed at the start of each gainDatas call, so an older response cannot add rows to a list
     * that was just cleared.
     */
    private Disposable mMemberDisposable;


    /**
     * The order matters: the extras must be read before gainDatas builds the request, and the
     * adapter must exist before any response arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The log entity, the confirm handler's finish call and the not-success handler all use
        // this instance.
        mActivityInstance = RunManGroupTeamManMemberActivity.this;

        // This check runs before processExtraData, which can still set the field to null when the
        // extras lack "memberids". For that reason the response handler and onDestroy each check
        // it for null again.
        if (extra_runmangroup_teamman_memberids == null) {
            extra_runmangroup_teamman_memberids = new ArrayList<>();
        }

        //处理数据
        processExtraData();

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
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("成员选择");
        // Only the back arrow is shown. The close and right-side controls are hidden.
        toolbarHelper.setLayoutClose(false, "", null);
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodBack();
            }
        });
        toolbarHelper.setLayoutRight(false, 0, "", null);
    }

    /**
     * Tapping the empty or error view retries the load.
     */
    @Override
    protected void onClickNodata(View view) {
        gainDatas();
    }

    @Override
    protected void initViews() {

        //adapter
        runManGroupTeamManMemberAdapter = new RunManGroupTeamManMemberAdapter(R.layout.groupmemberteammanadapter, mDatasResources);

        recyclerViewInGroupTeamMan.setLayoutManager(new MyLinearLayoutManager(RunManGroupTeamManMemberActivity.this));
        recyclerViewInGroupTeamMan.clearAnimation();
        recyclerViewInGroupTeamMan.setAdapter(runManGroupTeamManMemberAdapter);
        runManGroupTeamManMemberAdapter.notifyDataSetChanged();

        runManGroupTeamManMemberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap flips isChecked between 0 and 1 and redraws only that row; for example, 0
                // becomes 1. Any other value is left as it is, and the row is not redrawn.
                if (adapter.getItem(position) != null) {
                    int isChecked = ((RunManGroupHeadOrTeamCheck) adapter.getItem(position)).getIsChecked();
                    if (isChecked == 0) {
                        ((RunManGroupHeadOrTeamCheck) adapter.getItem(position)).setIsChecked(1);
                        runManGroupTeamManMemberAdapter.notifyItemChanged(position);
                    } else if (isChecked == 1) {
                        ((RunManGroupHeadOrTeamCheck) adapter.getItem(position)).setIsChecked(0);
                        runManGroupTeamManMemberAdapter.notifyItemChanged(position);
                    }
                }
            }
        });

        //refresh
        refreshLayoutInGroupTeamMan.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified before reloading, so the
                // RecyclerView does not keep rows whose data is gone. finishRefresh is called
                // right after the request starts, not when the response arrives.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        //刷新数据
                        if (mDatasResources != null && !(mDatasResources.isEmpty())) {
                            mDatasResources.clear();
                        }

                        if (runManGroupTeamManMemberAdapter != null) {
                            runManGroupTeamManMemberAdapter.notifyDataSetChanged();
                        }

                        //请求数据
                        gainDatas();

                        refreshLayout.finishRefresh();
                    }
                });
            }
        });

        roundButtonSureGroupTeamMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //所有勾选小组成员
                ArrayList<RunManGroupHeadOrTeamCheck> runManGroupHeadOrTeamCheckArrayList = new ArrayList<>();
                // This collects every row with isChecked 1, including rows that were pre-checked
                // from memberids.
                for (RunManGroupHeadOrTeamCheck runManGroupHeadOrTeamCheck : mDatasResources) {
                    if (runManGroupHeadOrTeamCheck.getIsChecked() == 1) {
                        runManGroupHeadOrTeamCheckArrayList.add(runManGroupHeadOrTeamCheck);
                    }
                }

                // If nothing is checked, a toast is shown and the screen stays open.
                if (runManGroupHeadOrTeamCheckArrayList.isEmpty()) {
                    ToastUtils.showShort("请勾选小组成员~");
                } else {

                    //发消息
                    RxBusRunManGroupTeamMan rxBusRunManGroupTeamMan = new RxBusRunManGroupTeamMan(ExtraValue.RXBUS_RUNMANGROUP_TEAMMAN);
                    rxBusRunManGroupTeamMan.setRunManGroupHeadOrTeamCheckList(runManGroupHeadOrTeamCheckArrayList);
                    // The event carries the checked row objects themselves. The activity is then
                    // finished only if it is still alive.
                    RxBus.getInstance().post(rxBusRunManGroupTeamMan);

                    //关闭
                    if (ActivityUtils.isActivityAlive(mActivityInstance)) {
                        ActivityUtils.finishActivity(mActivityInstance);
                    }
                }
            }
        });
    }

    @Override
    protected void gainDatas() {
        // Cancelling the previous request first keeps two responses from both appending to
        // mDatasResources.
        if (mMemberDisposable != null && !mMemberDisposable.isDisposed()) {
            mMemberDisposable.dispose();
        }

        //数据
        if (mDatasResources != null && !(mDatasResources.isEmpty())) {
            mDatasResources.clear();
        }

        // The list is cleared here without notifying the adapter; the adapter is updated later by
        // the response handler.
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            netWorkError();
        }
    }

    private void getServerDatas() {

        HashMap<String, Object> hashMapInGain = new HashMap<>();
        if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_ADDGROUP) {
            // The add case sends the literal string "null", not a JSON null, for example
            // {"groupId":"null","countyDeptId":"..."}.
            hashMapInGain.put("groupId", "null");
        } else if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_EDIT_IT) {
            hashMapInGain.put("groupId", groupId_upLoad);
        }

        // Because the body is serialized with WriteMapNullValue, a missing department or group id
        // is still sent as a key with a null value rather than left out.
        hashMapInGain.put("countyDeptId", extra_runmangroup_countydeptid_upload);

        //日志实体
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        // methodNotSuccessData uses the what value 50 to recognize failures from this request.
        addLogUpLoadInfo.setWhat(50);
        addLogUpLoadInfo.setUrlPath("/structure/structureGroupUser/getShopManagerForOperator");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMapInGain);

        //rxjava 方式
        ApiService apiService = NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class);
        // The parameter map is posted as a pretty-printed JSON body with charset utf-8.
        // bindUntilEvent ends the stream when the activity is destroyed.
        mMemberDisposable = apiService.getBusinessDeptManagersForCurrentUser(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(hashMapInGain, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(RunManGroupTeamManMemberActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<RunManGroupHeadOrTeamCheck>>() {

                    // Server responses that are not a success are passed on to
                    // methodNotSuccessData.
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String msg, String code) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, msg, code);
                        methodNotSuccessData(what, msg, code);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The loading view is hidden as soon as the subscription starts, not when
                        // data arrives.
                        loadingGone();
                    }
                })
                .subscribe(new Consumer<ArrayList<RunManGroupHeadOrTeamCheck>>() {
                    @Override
                    public void accept(ArrayList<RunManGroupHeadOrTeamCheck> runManGroupHeadOrTeamCheckArrayList) throws Throwable {
                        // A null or empty result shows the empty-data view, and the adapter is
                        // notified so that no stale rows remain.
                        if (runManGroupHeadOrTeamCheckArrayList == null || runManGroupHeadOrTeamCheckArrayList.isEmpty()) {
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);

                            if (runManGroupTeamManMemberAdapter != null) {
                                runManGroupTeamManMemberAdapter.notifyDataSetChanged();
                            }
                        } else {

                            //添加数据 除去队长
                            if (mDatasResources != null) {
                                mDatasResources.addAll(runManGroupHeadOrTeamCheckArrayList);

                                // This loop removes only the first entry matching the leader id
                                // and then stops. It is skipped entirely when no leader id was
                                // passed, and entries with an empty userId are stepped over. For
                                // example, with leader "7", userIds [3,7,9] become [3,9].
                                Iterator<RunManGroupHeadOrTeamCheck> iterator = mDatasResources.iterator();
                                if (iterator != null) {
                                    while (iterator.hasNext()) {
                                        String id = iterator.next().getUserId();

                                        if (!TextUtils.isEmpty(RunManGroupTeamManMemberActivity.this.teamLeaderId_upLoad)) {
                                            if (TextUtils.isEmpty(id)) {
                                                continue;
                                            } else {
                                                if (TextUtils.equals(RunManGroupTeamManMemberActivity.this.teamLeaderId_upLoad, id)) {
                                                    iterator.remove();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            if (runManGroupTeamManMemberAdapter != null) {
                                runManGroupTeamManMemberAdapter.notifyDataSetChanged();
                            }

                            //之前选中的小组成员
                            if (RunManGroupTeamManMemberActivity.this.extra_runmangroup_teamman_memberids != null && !(RunManGroupTeamManMemberActivity.this.extra_runmangroup_teamman_memberids.isEmpty())) {
                                // Every remaining entry whose userId appears in the earlier member
                                // ids gets isChecked 1. This compares each id with each row, so
                                // the cost is the number of ids times the number of rows.
                                for (String teamman_id : RunManGroupTeamManMemberActivity.this.extra_runmangroup_teamman_memberids) {
                                    for (RunManGroupHeadOrTeamCheck runManGroupHeadOrTeamCheck : mDatasResources) {
                                        if (TextUtils.equals(teamman_id, runManGroupHeadOrTeamCheck.getUserId())) {
                                            runManGroupHeadOrTeamCheck.setIsChecked(1);
                                        }
                                    }
                                }
                            }

                            if (mDatasResources != null) {
                                // If the server returned only the leader, the list is empty after
                                // the removal and the empty-data view is shown.
                                if (mDatasResources.isEmpty()) {
                                    //填充空
                                    fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                                }
                            }

                            if (runManGroupTeamManMemberAdapter != null) {
                                runManGroupTeamManMemberAdapter.setList(mDatasResources);
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    // This adds no error handling beyond what ErrorConsumer itself does.
                    @Override
                    protected void error(ApiException e) {

                    }
                });
    }

    /**
     * The base handling runs first. For request 50, the empty or error view is shown only when no
     * rows are on screen; rows that are already shown are kept.
     */
    @Override
    public void methodNotSuccessData(int what, String msg, String code) {
        super.methodNotSuccessData(what, msg, code);

        if (what == 50) {
            //填充list 还没数据
            if (mDatasResources != null) {
                //已经有数据显示
                if (!(mDatasResources.isEmpty())) {
                    return;
                }

                //当前暂时没有数据
                CommUtils.checkCurrently((ErrorActivity) mActivityInstance, msg, R.drawable.errorsear, code, getString(R.string.currentlynodata));
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_run_man_group_team_member;
    }

    /**
     * Going back finishes the screen without posting anything on the RxBus.
     */
    @Override
    protected void methodBack() {
        //关闭当前
        ActivityUtils.finishActivity(RunManGroupTeamManMemberActivity.this);
    }

    /**
     * If the intent has no extras, every field keeps its default: 0, null, or the empty member
     * list set at construction. Missing individual keys give 0 or null.
     */
    @Override
    public void processExtraData() {
        Bundle extraBundle = RunManGroupTeamManMemberActivity.this.getIntent().getExtras();
        if (extraBundle != null) {
            //从哪里过来
            extra_jumpfrom_where = extraBundle.getInt("extra_jumpfrom_where");

            //编辑小组成员 小组id
            groupId_upLoad = extraBundle.getString("group_id");

            //部门id
            extra_runmangroup_countydeptid_upload = extraBundle.getString("runmangroup_countydeptid_upload");

            //队长id
            teamLeaderId_upLoad = extraBundle.getString("teamleaderid");

            //小组成员id
            extra_runmangroup_teamman_memberids = extraBundle.getStringArrayList("memberids");
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // The adapter is notified and released only when the list still has items. An empty list
        // is left in place and the adapter reference is kept.
        if (mDatasResources != null && !(mDatasResources.isEmpty())) {
            mDatasResources.clear();
            if (runManGroupTeamManMemberAdapter != null) {
                runManGroupTeamManMemberAdapter.notifyDataSetChanged();
                runManGroupTeamManMemberAdapter = null;
            }
            mDatasResources = null;
        }

        // The member id list is cleared even though its contents came from the intent.
        if (extra_runmangroup_teamman_memberids != null) {
            extra_runmangroup_teamman_memberids.clear();
        }
    }
}
