/*
 * Shows the members of one group, with the head first and team members after, and lets the user
 * dissolve the group. The group bean from the intent extras supplies the id, which is used both
 * for the member-list request and for the delete request. The list request turns each member
 * record into a head or team bean by user type, and the binder adapter draws each bean with its
 * own row layout. A pull to refresh empties the list and requests it again. Dissolving asks for
 * confirmation, sends the delete, posts a refresh event on the event bus, shows a success alert
 * and closes the screen after one second.
 */
package com.minonix.integrated.ui.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.enumcon.GroupUserType;
import com.minonix.integrated.eventbus.EventGroupManage;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.resp.station.RunManGroupHeadManBean;
import com.minonix.integrated.resp.station.RunManGroupHeadOrTeamBean;
import com.minonix.integrated.resp.station.RunManGroupManageBean;
import com.minonix.integrated.resp.station.RunManGroupTeamManBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class RunManGroupManageDetailActivity extends ErrorActivity implements ErrorParentExtraSingle {
    @BindView(R.id.refreshlayoutingroupmanagedetail)
    SmartRefreshLayout refreshLayoutInGroupManageDetail;//刷新框架
    @BindView(R.id.recyclerviewingroupmanagedetail)
    RecyclerView recyclerViewInGroupManageDetail;//分组列表
    @BindView(R.id.roundtextviewingroupdetaildelete)
    RoundTextView roundTextViewInGroupDetailDelete;//解散小组

    /**
     * Set only in processExtraData from the passed-in bean; if the extras or the bean are missing
     * it stays null and both requests are sent with null.
     */
    private String groupId_upLoad;//小组id-必传


    private BaseBinderAdapter adapterInDetail = new BaseBinderAdapter();
    /**
     * Mixed list of RunManGroupHeadManBean and RunManGroupTeamManBean objects, the only two
     * classes the adapter has binders for.
     */
    private List<Object> dataResources = new ArrayList<>();
    private RunManGroupManageBean extra_runManGroupManageBean;//传入的小组信息
    private AlertView mAlertView;//提示框架-单按钮or双按钮
    private MaterialDialog materialDialogLoadAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dataResources == null) {
            dataResources = new ArrayList<>();
        }
        if (dataResources == null) {
            dataResources = new ArrayList<>();
        }
        // Must run before gainDatas, because gainDatas reads the group id that this call fills in.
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
        // Reads the same extra as processExtraData; when the bean is absent the title falls back
        // to the fixed group-info text.
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            extra_runManGroupManageBean = extras.getParcelable("runmangroupmanagebean");
        }
        if(extra_runManGroupManageBean != null) {
            toolbarHelper.setTitle(extra_runManGroupManageBean.getGroupName());
        } else {
            toolbarHelper.setTitle("小组信息");
        }
        // The close and right-hand areas are hidden, so the left back arrow, which calls
        // methodBack, is the only toolbar action.
        toolbarHelper.setLayoutClose(false, "", (View.OnClickListener) null);
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, view -> methodBack());
        toolbarHelper.setLayoutRight(false, 0, "", null);
    }


    @Override
    protected void initViews() {
        // The adapter picks the binder by the item's class: head beans get the header row and team
        // beans get the member row.
        adapterInDetail.addItemBinder(RunManGroupHeadManBean.class, new HeadManItemBinder())//组长身份
                .addItemBinder(RunManGroupTeamManBean.class, new TeamManItemBinder());//组员身份
        recyclerViewInGroupManageDetail.setLayoutManager(new MyLinearLayoutManager(this));//设置线性布局管理器
        recyclerViewInGroupManageDetail.setAdapter(adapterInDetail);//设置适配器
        adapterInDetail.setList(dataResources);//填充数据

        //刷新小组信息
        refreshLayoutInGroupManageDetail.setOnRefreshListener(refreshlayout -> {
            // Posting to the layout's view runs the reload on the main thread, where the list and
            // adapter may be touched.
            refreshlayout.getLayout().post(() -> {
                //刷新数据/或直接获取数据
                if(dataResources != null && !dataResources.isEmpty()) {
                    dataResources.clear();
                }

                if(adapterInDetail != null) {
                    // Clearing and then notifying empties the visible rows at once, before the new
                    // request has answered.
                    adapterInDetail.notifyDataSetChanged();
                }
                getServerDatas(groupId_upLoad);


                // Called right after the request starts, so the refresh indicator closes without
                // waiting for the response and never reports failure.
                refreshlayout.finishRefresh();//传入false表示刷新失败
            });
        });

        //解散小组
       roundTextViewInGroupDetailDelete.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
           @Override
           public void onDebouncingClick(View v) {
                CommUtils.checkDialog(mAlertView);
                String msgContent = "";
                if(extra_runManGroupManageBean != null) {
                   msgContent = "解散【" + extra_runManGroupManageBean.getGroupName()+ "】吗？";
               } else {
                   msgContent = "解散小组吗？";
               }
               // Position -1 is taken as the cancel button and does nothing; any other position,
               // such as tapping the dissolve button, starts the delete request.
               mAlertView = CommUtils.method_showAlertViewTwoButton(mActivityInstance, "取消", "解散", msgContent, false, (Object o, int position) -> {
                    switch (position) {
                        case -1:
                            break;
                        default:
                            gainDatasDeleteGroupUpLoad();
                            break;
                    }
                });
                mAlertView.show();
           }
       });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_run_man_group_manage_detail;
    }
    @Override
    protected void onClickNodata(View view) {}//不用具体实现


    //获取数据
    @Override
    protected void gainDatas() {
        // When offline no request is made and netWorkError shows the base screen's network error
        // state instead.
        if (NetworkUtils.isConnected()) {
            getServerDatas(groupId_upLoad);
        } else {
            netWorkError();
        }
    }

    //获取小组详情
    private void getServerDatas(String groupId) {
        // The map only feeds the request log; the request itself sends groupId_upLoad. Both
        // callers pass groupId_upLoad, so the logged id and the sent id are the same.
        HashMap<String, Object> hashMapRequestParam = new HashMap<>();
        hashMapRequestParam.put("groupId", groupId);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(48);
        addLogUpLoadInfo.setUrlPath("/structure/structureGroupUser/getGroupUserlist/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);//是否toast提示用户
        addLogUpLoadInfo.setHashMapParameter(hashMapRequestParam);
        String beforeSwitchUrl = NetworkManager.getInstance().getBeforeSwitchUrl();

        NetworkManager.getInstance()
                .initRetrofitRxJava()
                .create(ApiService.class)
                .getGroupUserlist(beforeSwitchUrl, groupId_upLoad)//准备好的请求的，耗时操作，在io线程
                //绑定周期，不在需要在乎RXbus和RXLifecycle出现的内在泄漏
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                //子线程处理以及解析json数据
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<RunManGroupHeadOrTeamBean>>() {

                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorCode, String message, String showErrorMsg) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorCode, message, showErrorMsg);

                    }
                }))
                //接受参数的初始化
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Hides the loading view as soon as the request is subscribed, before any
                        // data arrives.
                        loadingGone();
                    }
                })
                //接受数据
                .subscribe(new Consumer<ArrayList<RunManGroupHeadOrTeamBean>>() {
                    @Override
                    public void accept(ArrayList<RunManGroupHeadOrTeamBean> groupHeadOrTeamList) throws Throwable {
                        // A null or empty member list, like a failed request, shows the empty-data
                        // view rather than an empty list.
                        if (groupHeadOrTeamList != null && !groupHeadOrTeamList.isEmpty()) {
                            if(dataResources != null && !dataResources.isEmpty()) {
                                // Clearing first makes a response replace the current rows instead
                                // of adding to them.
                                dataResources.clear();
                            }
                            for(RunManGroupHeadOrTeamBean groupHeadOrTeamBean : groupHeadOrTeamList) {
                                // Records with an empty user type, or a type matching neither the
                                // head nor the team value, are skipped.
                                if (!TextUtils.isEmpty(groupHeadOrTeamBean.getGroupUserType())) {
                                    if(TextUtils.equals(groupHeadOrTeamBean.getGroupUserType(), GroupUserType.USERTYPE_HEAD.getValue())) {//组长放在首位
                                        RunManGroupHeadManBean runManGroupHeadManBean = new RunManGroupHeadManBean();
                                        runManGroupHeadManBean.setHeadManName(groupHeadOrTeamBean.getGroupUserName());
                                        runManGroupHeadManBean.setHeadManStationName(groupHeadOrTeamBean.getBusinessDeptName());
                                        // Inserting at index 0 puts the head first whatever its
                                        // place in the response. Example: team A, head B, team C
                                        // gives [A], then [B, A], then [B, A, C]. With two heads,
                                        // the later one ends up first.
                                        dataResources.add(0, runManGroupHeadManBean);
                                    } else if(TextUtils.equals(groupHeadOrTeamBean.getGroupUserType(), GroupUserType.USERTYPE_TEAM.getValue())) {
                                        RunManGroupTeamManBean runManGroupTeamManBean = new RunManGroupTeamManBean();
                                        runManGroupTeamManBean.setTeamManName(groupHeadOrTeamBean.getGroupUserName());
                                        runManGroupTeamManBean.setTeamManStationName(groupHeadOrTeamBean.getBusinessDeptName());
                                        dataResources.add(runManGroupTeamManBean);
                                    }
                                }
                                // Runs once per record inside the loop; the call after the last
                                // record leaves the adapter holding the full list.
                                if(adapterInDetail != null) {
                                    adapterInDetail.setList(dataResources);
                                }

                            }
                        } else {
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                        }
                    }
                }, new ErrorConsumer(){//错误处理
                    @Override
                    protected void error(ApiException ex) {
                        fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                    }
                });
    }


    //解散小组
    private void gainDatasDeleteGroupUpLoad() {
        // The delete uses the same group id as the member list; the map again only goes into the
        // request log.
        HashMap<String, Object> hashMapRequestParam = new HashMap<>();
        hashMapRequestParam.put("groupId", groupId_upLoad);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(66);
        addLogUpLoadInfo.setUrlPath("/structure/structureGroup/");
        addLogUpLoadInfo.setRequestMethod("DELETE");
        addLogUpLoadInfo.setToastToUser(true);//是否toast提示用户
        addLogUpLoadInfo.setHashMapParameter(hashMapRequestParam);
        String beforeSwitchUrl = NetworkManager.getInstance().getBeforeSwitchUrl();

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).getBusinessStructureGroup(beforeSwitchUrl, groupId_upLoad)//准备好的请求的，耗时操作，在io线程
                //绑定周期，不在需要在乎RXbus和RXLifecycle出现的内在泄漏
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                //子线程处理以及解析json数据
                .compose(new ResponseTransformer<String>(addLogUpLoadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorCode, String message, String showErrorMsg) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorCode, message, showErrorMsg);
                        // A non-success answer closes the submitting dialog, since neither the
                        // success nor the error consumer below runs for it.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }))
                //接受参数的初始化
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Closes any leftover dialog before opening the submitting one, so only
                        // one stays on screen.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
                    }
                })
                //接受数据
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        // Tells other screens listening for group-management events to reload;
                        // this is posted before the success alert appears.
                        EventBus.getDefault().post(new EventGroupManage(ExtraValue.EVENTBUS_EVENTGROUPMANAGE_TO_REFRESH));
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        method_load_success();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException ex) {
                        // On error only the dialog closes; the screen stays open so the user can
                        // try again.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
    }


    //提示框架
    //1秒之后直接finish该Activity
    private void method_load_success() {
        // An alert with no buttons, cancelable by the user, that only shows the success text.
        mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips), getString(R.string.runmanmangergroupsuccess), null, null, null, this, AlertView.Style.Alert, null);
        mAlertView.setCancelable(true).show();
        // The 1000 ms timer is tracked in mCompositeDisposable and also bound to DESTROY, so it
        // never fires after the activity is destroyed.
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong1) throws Exception {
                // The alert is dismissed and cleared only if it is still showing; if the user
                // already cancelled it, nothing is done.
                if (null != mAlertView) {
                    if (mAlertView.isShowing()) {
                        mAlertView.dismiss();
                        mAlertView = null;
                    }
                }
                // The check prevents finishing an activity the user has already left during the
                // one-second wait.
                if (ActivityUtils.isActivityAlive(RunManGroupManageDetailActivity.this)) {
                    ActivityUtils.finishActivity(RunManGroupManageDetailActivity.this);
                }

            }
        }));
    }


    @Override
    protected void methodBack() {
        ActivityUtils.finishActivity(this);
    }



    /**
     * Header row for the head. getView requires both ids to exist in the itemheaderman layout.
     */
    private final class HeadManItemBinder extends QuickItemBinder<RunManGroupHeadManBean> {
        @Override
        public void convert(BaseViewHolder baseViewHolder, RunManGroupHeadManBean runManGroupHeadManBean) {
            String headMandName = runManGroupHeadManBean.getHeadManName();
            String headManStationName = runManGroupHeadManBean.getHeadManStationName();

            // getView here throws if the id is missing, unlike findView in the member row.
            TextView textViewHeadManNameInDetailHeader = (TextView) baseViewHolder.getView(R.id.textviewnameinheadmanindetail);
            TextView textViewHeadManStationNameInDetailHeader = (TextView) baseViewHolder.getView(R.id.textviewpersoninstaionnameindetail);

            CommUtils.setText(textViewHeadManNameInDetailHeader, headMandName);
            CommUtils.setText(textViewHeadManStationNameInDetailHeader, headManStationName);
        }

        @Override
        public int getLayoutId() {
            return R.layout.itemheaderman;
        }

    }


    /**
     * Row for a team member. findView returns null for an id missing from itemteamerman, and a
     * null bean leaves the recycled row's text unchanged.
     */
    private final class TeamManItemBinder extends QuickItemBinder<RunManGroupTeamManBean> {
        @Override
        public void convert(BaseViewHolder baseViewHolder, RunManGroupTeamManBean runManGroupTeamManBean) {
            if(runManGroupTeamManBean != null) {
                String teamManName = runManGroupTeamManBean.getTeamManName();
                String teamManStationName = runManGroupTeamManBean.getTeamManStationName();

                TextView textViewTeamManNameInTeamMangagerDetail = (TextView) baseViewHolder.findView(R.id.textviewteamnameindetail);
                TextView textViewTeamManStationNameInTeamMangagerDetail = baseViewHolder.findView(R.id.textviewteamstaionnameindetail);
                TextView textViewViewLineInTeamMangagerDetail = baseViewHolder.findView(R.id.textviewlineinteamman);

                CommUtils.setText(textViewTeamManNameInTeamMangagerDetail, teamManName);
                CommUtils.setText(textViewTeamManStationNameInTeamMangagerDetail, teamManStationName);
            }

        }

        @Override
        public int getLayoutId() {
            return R.layout.itemteamerman;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list and adapter are released only when the list still has rows; an empty list
        // leaves both references in place.
        if (dataResources != null && !dataResources.isEmpty()) {
            dataResources.clear();
            if (adapterInDetail != null) {
                adapterInDetail.notifyDataSetChanged();
                adapterInDetail = null;
            }
            dataResources = null;
        }
        if(extra_runManGroupManageBean != null) {
            extra_runManGroupManageBean = null;
        }
        // Closes any open alert or submitting dialog so neither stays attached to a destroyed
        // window.
        CommUtils.checkDialog(mAlertView);
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
    }

    /**
     * Takes the group id from the bean passed under the "runmangroupmanagebean" key. This is the
     * only place groupId_upLoad is set.
     */
    @Override
    public void processExtraData() {
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            extra_runManGroupManageBean = extras.getParcelable("runmangroupmanagebean");
            if(extra_runManGroupManageBean != null) {
                groupId_upLoad = extra_runManGroupManageBean.getGroupId();
            }
        }
    }
}
