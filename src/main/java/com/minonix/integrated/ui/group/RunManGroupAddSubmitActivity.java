/*
 * Screen for creating a new group or editing an existing one. The user picks a town or county
 * department from a spinner, types a group name, picks one leader and a set of members, then
 * submits everything as one JSON body. The mode value from the launch intent (add or edit) drives
 * the branching: which submit call the button makes, whether incoming member picks replace or
 * merge with the list, and whether deleting a member first calls the server. Leader and member
 * picks come back from two picker screens as RxBus events and are written into the shared fields
 * teamLeaderId_upLoad, memberIds_upLoad and dataTeamResources, which the submit calls then read. A
 * successful submit posts an EventBus refresh event and finishes the activity.
 */
package com.minonix.integrated.ui.group;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.enumcon.GroupUserType;
import com.minonix.integrated.eventbus.EventGroupManage;
import com.minonix.integrated.listener.Delivery;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.resp.station.ManagerCheckTownComPanyName;
import com.minonix.integrated.resp.station.RunManGroupHeadOrTeamBean;
import com.minonix.integrated.resp.station.RunManGroupHeadOrTeamCheck;
import com.minonix.integrated.resp.station.RunManGroupManageBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.rxbus.RxBusRunManGroupHeadMan;
import com.minonix.integrated.rxbus.RxBusRunManGroupTeamMan;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.GroupMemberPersonItemAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.MarqueTextView;
import com.minonix.integrated.views.MyLinearLayoutManager;
import com.minonix.integrated.views.spinner.NiceSpinnersk;
import com.minonix.integrated.views.spinner.OnSpinnerItemSelectedListenersk;
import com.minonix.integrated.views.spinner.SpinnerTextFormattersk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ErrorParentExtraSingle through processExtraData, which onCreate calls before
 * initViews so that extra_jumpfrom_where is already known when the submit button text and listener
 * are chosen.
 */
public class RunManGroupAddSubmitActivity extends ErrorActivity implements ErrorParentExtraSingle {
    /**
     * Spinner of towns. Its selection sets countyDeptId_upLoad, and choosing an item also wipes
     * the leader, group name and member state (see the listener in initViews).
     */
    @BindView(R.id.nice_spinner_buiness_townstaion)
    NiceSpinnersk nice_spinner_buiness_townStaion;//选择乡镇
    @BindView(R.id.editgroupnameinputcontent)
    ClearEditTextNoClearSK editGroupNameInputContent;//小组的名字信息
    @BindView(R.id.layoutheaderman)
    RelativeLayout layoutHeaderMan;//小组长点击 添加头像控件
    @BindView(R.id.textviewgroupheadmaninfo)
    MarqueTextView textViewGroupHeadManInfo;//小组长 点击后的名字 职位
    @BindView(R.id.imageviewaddheadman)
    ImageView imageViewAddHeadMan;//添加小组长
    @BindView(R.id.layoutteamman)
    RelativeLayout layoutTeamMan;//组员 点击控件
    @BindView(R.id.recyclerviewinpersonmemberlist)
    RecyclerView recyclerViewInPersonMemberList;//组员的列表信息
    @BindView(R.id.roundtextviewingroupaddsubmit)
    RoundTextView roundTextViewInGroupAddSubmit;//提交 按钮

    /**
     * Mode read from the intent extras and compared against ExtraValue.RUNMAN_GROUP_ADDGROUP and
     * ExtraValue.RUNMAN_GROUP_EDIT_IT. Bundle.getInt yields 0 when the key is missing. A value
     * matching neither mode leaves the submit button with no click listener and makes the RxBus
     * member handler take its last branch.
     */
    private int extra_jumpfrom_where;//从哪里跳转过来
    /**
     * Group being edited, read as a Parcelable. Only edit mode reads it, for the group id, county
     * id and name. onDestroy sets it to null.
     */
    private RunManGroupManageBean extra_runManGroupManageBean;

    /**
     * Stays empty in add mode. In edit mode it is set from the passed bean and sent as groupId in
     * the submit body, in the member-list fetch and in the bundles given to both pickers.
     */
    private String groupId_upLoad = "";
    /**
     * Kept as a String so that emptiness means no town is chosen. It starts out null, and the
     * leader, member and submit handlers all test it first with TextUtils.isEmpty, which treats
     * null and "" alike.
     */
    private String countyDeptId_upLoad;//区县id
    /**
     * Leader's user id. It is filled either by the head-man RxBus event or by getGroupDetailDatas,
     * and cleared whenever the spinner selects a town, so the previous town's leader is dropped.
     */
    private String teamLeaderId_upLoad = "";//小组长id

    /**
     * Town list backing the spinner, refilled in place from gainDataTownList's response.
     * method_modify_townOrCompany reorders a copy of it and leaves this list in server order.
     */
    private ArrayList<ManagerCheckTownComPanyName> managerCheckTownComPanyNameOutSide = new ArrayList<>();//用户 所属乡镇信息

    /**
     * User ids of the chosen members, kept next to dataTeamResources and sent as the memberIds
     * JSON array. After each member event it is rebuilt through a HashSet, so duplicates vanish
     * and the pick order is not preserved.
     */
    private ArrayList<String> memberIds_upLoad = new ArrayList<>();
    /**
     * Holds the two RxBus subscriptions made in onCreate. onDestroy disposes it, so later leader
     * or member events no longer reach this instance.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private GroupMemberPersonItemAdapter groupMemberPersonItemAdapter;
    /**
     * Member rows shown in the list. initViews builds groupMemberPersonItemAdapter over this same
     * list object, so every change is made in place and followed by notifyDataSetChanged rather
     * than replacing the reference.
     */
    private ArrayList<RunManGroupHeadOrTeamCheck> dataTeamResources = new ArrayList<>();//组员信息

    /**
     * Progress dialog for delete and submit requests. Each doOnSubscribe passes the old one to
     * checkMaterialDialog and creates a new one, and success and error both pass it to
     * checkMaterialDialog again.
     */
    private MaterialDialog materialDialogGroupUpLoad;
    /**
     * Confirmation dialog for member deletes and submits. It is handed to CommUtils.checkDialog
     * before every reassignment and again in onDestroy.
     */
    private AlertView mAlertView;
    /**
     * Single-button hint used by the choose-town and group-name checks and by the code-400 handler
     * of the edit submit.
     */
    private AlertView alertViewDialogSure;

    @Override
    protected int getContentViewId() {
        // Layout id that the base activity uses for this screen.
        return R.layout.activity_run_man_group_add_submit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order of steps: read the extras, build the views, prefill the form and fetch members
        // when editing, request the town list, then subscribe to the leader and member pick
        // events.
        super.onCreate(savedInstanceState);
        mActivityInstance = this;
        if (managerCheckTownComPanyNameOutSide == null) {
            managerCheckTownComPanyNameOutSide = new ArrayList<>();
        }
        if (memberIds_upLoad == null) {
            memberIds_upLoad = new ArrayList<>();
        }
        if (dataTeamResources == null) {
            dataTeamResources = new ArrayList<>();
        }
        processExtraData();
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        initViews();
        // In edit mode the bean's county id and name are applied at once. The spinner is not
        // reordered yet, because managerCheckTownComPanyNameOutSide is still empty at this point.
        // gainDataTownList calls method_modify_townOrCompany again once the towns arrive, and that
        // second call does the reordering.
        if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_EDIT_IT) {//来至于 修改小组
            if (extra_runManGroupManageBean != null) {
                groupId_upLoad = extra_runManGroupManageBean.getGroupId();
                method_modify_townOrCompany();
                getGroupDetailDatas();
            }
        }
        gainDatas();//请求网络 获取乡镇信息
        //人员信息
        mCompositeDisposable.add(RxBus.getInstance().toObserverable(RxBusRunManGroupHeadMan.class).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxBusRunManGroupHeadMan -> {
                    // Only events flagged RXBUS_RUNMANGROUP_HEADMAN are handled. The label becomes
                    // name + "/" + department, with a null part shown as empty, so name "N" and a
                    // null department give "N/". The leader id is stored in the same step, so the
                    // later check on both label and id passes once a leader is picked.
                    if (rxBusRunManGroupHeadMan.getActionFlag() == ExtraValue.RXBUS_RUNMANGROUP_HEADMAN) {
                        if (textViewGroupHeadManInfo != null) {
                            Delivery.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (rxBusRunManGroupHeadMan.getRunManGroupHeadOrTeamCheck() != null) {
                                        CommUtils.setText(textViewGroupHeadManInfo, (rxBusRunManGroupHeadMan.getRunManGroupHeadOrTeamCheck().getGroupUserName() != null ? rxBusRunManGroupHeadMan.getRunManGroupHeadOrTeamCheck().getGroupUserName() : "") + "/" + (rxBusRunManGroupHeadMan.getRunManGroupHeadOrTeamCheck().getBusinessDeptName() != null ? rxBusRunManGroupHeadMan.getRunManGroupHeadOrTeamCheck().getBusinessDeptName() : ""));
                                        teamLeaderId_upLoad = rxBusRunManGroupHeadMan.getRunManGroupHeadOrTeamCheck().getUserId();
                                    }
                                }
                            });
                        }
                    }
                }));
        //人员信息
        mCompositeDisposable.add(RxBus.getInstance().toObserverable(RxBusRunManGroupTeamMan.class).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxBusRunManGroupTeamMan -> {
                    // Member events flagged RXBUS_RUNMANGROUP_TEAMMAN with a null or empty list
                    // are ignored, so such an event leaves the current members as they are.
                    if (rxBusRunManGroupTeamMan.getActionFlag() == ExtraValue.RXBUS_RUNMANGROUP_TEAMMAN) {
                        if (rxBusRunManGroupTeamMan.getRunManGroupHeadOrTeamCheckList() != null && !rxBusRunManGroupTeamMan.getRunManGroupHeadOrTeamCheckList().isEmpty()) {
                            Delivery.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    // Add mode replaces the shown list with the event's selection
                                    // and clears memberIds_upLoad, so the loop below collects only
                                    // the new ids. The picker received the current ids in its
                                    // bundle when it was opened.
                                    if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_ADDGROUP) {//来至于 新增小组
                                        if (dataTeamResources != null && !dataTeamResources.isEmpty()) {
                                            dataTeamResources.clear();
                                        }
                                        if (rxBusRunManGroupTeamMan.getRunManGroupHeadOrTeamCheckList() != null) {
                                            dataTeamResources.addAll(rxBusRunManGroupTeamMan.getRunManGroupHeadOrTeamCheckList());
                                        }
                                        if (memberIds_upLoad != null && !memberIds_upLoad.isEmpty()) {
                                            memberIds_upLoad.clear();
                                        }
                                    } else if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_EDIT_IT) {//来至于 修改小组
                                        // Edit mode merges instead. New entries are appended, then
                                        // the list is rebuilt from a HashSet. That drops entries
                                        // that are equal under RunManGroupHeadOrTeamCheck's equals
                                        // and hashCode, and leaves the rest in the set's iteration
                                        // order rather than the order picked.
                                        if (dataTeamResources != null) {
                                            if (rxBusRunManGroupTeamMan.getRunManGroupHeadOrTeamCheckList() != null) {
                                                dataTeamResources.addAll(rxBusRunManGroupTeamMan.getRunManGroupHeadOrTeamCheckList());
                                            }
                                            HashSet<RunManGroupHeadOrTeamCheck> hashset = new HashSet<>(dataTeamResources);
                                            dataTeamResources.clear();
                                            dataTeamResources.addAll(hashset);
                                        }
                                    } else {
                                        // In any other mode the shown list is emptied, while the
                                        // ids below are still collected from the event.
                                        if (dataTeamResources != null && !dataTeamResources.isEmpty()) {
                                            dataTeamResources.clear();
                                        }
                                    }
                                    // Refresh after the list change so the rows match
                                    // dataTeamResources.
                                    if (groupMemberPersonItemAdapter != null) {
                                        groupMemberPersonItemAdapter.notifyDataSetChanged();
                                    }
                                    if (memberIds_upLoad == null) {
                                        memberIds_upLoad = new ArrayList<>();
                                    }
                                    // Appends each selected member's user id. In edit mode this
                                    // adds to the ids already loaded by getGroupDetailDatas.
                                    for (RunManGroupHeadOrTeamCheck runManGroupHeadOrTeamCheck : rxBusRunManGroupTeamMan.getRunManGroupHeadOrTeamCheckList()
                                    ) {
                                        if (memberIds_upLoad != null) {
                                            memberIds_upLoad.add(runManGroupHeadOrTeamCheck.getUserId());
                                        } else {
                                            memberIds_upLoad.add(runManGroupHeadOrTeamCheck.getUserId());
                                        }
                                    }
                                    if (memberIds_upLoad != null && !memberIds_upLoad.isEmpty()) {
                                        // Collapses duplicate ids. For example, ids [u1, u2]
                                        // followed by an event carrying [u2, u3] leave three ids,
                                        // u1, u2 and u3, in HashSet order.
                                        HashSet<String> hashset = new HashSet<>(memberIds_upLoad);
                                        memberIds_upLoad.clear();
                                        memberIds_upLoad.addAll(hashset);
                                    }
                                }
                            });
                        }
                    }
                }));
    }


    /**
     * 方法说明:判断 修改小组
     */
    private void method_modify_townOrCompany() {
        // Applies the edited group to the form: stores the bean's county id as a String, fills in
        // the trimmed group name, and gives the spinner a reordered copy of the town list with the
        // matching town first. Null entries are dropped, and when several towns share the id the
        // last one ends up first. Example: towns with ids 5, 7 and 9 and county id 7 come out in
        // the order 7, 5, 9.
        if (extra_runManGroupManageBean != null) {
            int countyDeptId = extra_runManGroupManageBean.getCountyDeptId();
            countyDeptId_upLoad = String.valueOf(countyDeptId);
            if (!TextUtils.isEmpty(extra_runManGroupManageBean.getGroupName())) {
                editGroupNameInputContent.setText(extra_runManGroupManageBean.getGroupName().trim());
            }
            ArrayList<ManagerCheckTownComPanyName> temp = new ArrayList<>();
            if (managerCheckTownComPanyNameOutSide != null) {
                Iterator<ManagerCheckTownComPanyName> iterator = managerCheckTownComPanyNameOutSide.iterator();
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        ManagerCheckTownComPanyName next = iterator.next();
                        if (next != null) {
                            if (next.getBusinessDeptId() == countyDeptId) {
                                temp.add(0, next);
                            } else {
                                temp.add(next);
                            }
                        }
                    }
                }
            }
            // With no towns loaded the spinner keeps whatever it showed before, such as the
            // placeholder from initViews.
            if (!temp.isEmpty() && nice_spinner_buiness_townStaion != null)
                nice_spinner_buiness_townStaion.attachDataSource(temp);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once the leader label holds text, the add-leader image is swapped for the person icon.
        // This runs on every resume, so it also covers a leader set while the activity was in the
        // background.
        Delivery.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(textViewGroupHeadManInfo.getText().toString().trim())) {
                    imageViewAddHeadMan.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.vector_person24, null));
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Styles the status bar with the toolbar as its title bar; fitsSystemWindows(true) keeps
        // the content clear of the status bar.
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        // The title text is fixed for both modes. The close and right slots are hidden, and the
        // back arrow goes through methodBack.
        toolbarHelper.setTitle("添加小组");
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
    protected void initViews() {
        // One formatter serves both the dropdown rows and the selected text. It shows the
        // department name, or the nulldatanow string when that name is null or empty.
        SpinnerTextFormattersk<ManagerCheckTownComPanyName> spinnerTextFormattersk = new SpinnerTextFormattersk<ManagerCheckTownComPanyName>() {
            @Override
            public Spannable format(ManagerCheckTownComPanyName item) {
                String deptName;
                deptName = item.getDeptName();//区
                String stringData = deptName;
                if (TextUtils.isEmpty(deptName)) {
                    stringData = StringUtils.getString(R.string.nulldatanow);
                }
                return new SpannableString(stringData);
            }
        };
        nice_spinner_buiness_townStaion.setSpinnerTextFormatter(spinnerTextFormattersk);
        nice_spinner_buiness_townStaion.setSelectedTextFormatter(spinnerTextFormattersk);
        nice_spinner_buiness_townStaion.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListenersk() {
            @Override
            public void onItemSelected(NiceSpinnersk parent, View view, int position, long id) {
                // Choosing a town switches countyDeptId_upLoad and wipes everything tied to the
                // old town: leader id and label, group name, member ids and the member rows. The
                // two text resets are posted to their views instead of being set directly.
                ManagerCheckTownComPanyName managerCheckTownComPanyName = (ManagerCheckTownComPanyName) nice_spinner_buiness_townStaion.getSelectedItem();
                if (managerCheckTownComPanyName != null) {
                    countyDeptId_upLoad = String.valueOf(managerCheckTownComPanyName.getBusinessDeptId());
                    if (!TextUtils.isEmpty(teamLeaderId_upLoad)) {
                        teamLeaderId_upLoad = "";
                    }
                    if (editGroupNameInputContent != null) {
                        editGroupNameInputContent.post(new Runnable() {
                            @Override
                            public void run() {
                                editGroupNameInputContent.setText("");
                            }
                        });
                    }
                    if (memberIds_upLoad != null && !memberIds_upLoad.isEmpty()) {
                        memberIds_upLoad.clear();
                    }
                    if (textViewGroupHeadManInfo != null) {
                        textViewGroupHeadManInfo.post(new Runnable() {
                            @Override
                            public void run() {
                                textViewGroupHeadManInfo.setText("");
                            }
                        });
                    }
                    if (dataTeamResources != null && !dataTeamResources.isEmpty()) {
                        dataTeamResources.clear();
                    }
                    if (groupMemberPersonItemAdapter != null) {
                        groupMemberPersonItemAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // On the call from onCreate the town list is still empty, so the spinner shows the single
        // placeholder item until gainDataTownList answers.
        if (managerCheckTownComPanyNameOutSide != null && !managerCheckTownComPanyNameOutSide.isEmpty()) {
            nice_spinner_buiness_townStaion.attachDataSource(managerCheckTownComPanyNameOutSide);
        } else {
            fillNoDataTextInsideTownCompany(nice_spinner_buiness_townStaion);
        }
        // The button text and the mode carried by its listener follow extra_jumpfrom_where. The
        // listener keeps its own copy of the mode, taken at this point.
        if (roundTextViewInGroupAddSubmit != null) {
            if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_ADDGROUP) {
                roundTextViewInGroupAddSubmit.setText(StringUtils.getString(R.string.submitinfarm));
                roundTextViewInGroupAddSubmit.setOnClickListener(new MyButtonClickListener(ExtraValue.RUNMAN_GROUP_ADDGROUP));
            } else if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_EDIT_IT) {
                roundTextViewInGroupAddSubmit.setText(StringUtils.getString(R.string.suresubmitingroupdetail));
                roundTextViewInGroupAddSubmit.setOnClickListener(new MyButtonClickListener(ExtraValue.RUNMAN_GROUP_EDIT_IT));
            }
        }
        // Same icon check as in onResume, run once during setup.
        Delivery.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(textViewGroupHeadManInfo.getText().toString().trim())) {
                    imageViewAddHeadMan.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.vector_person24, null));
                }
            }
        });
        // The adapter wraps dataTeamResources directly, so later in-place changes to that list
        // appear after notifyDataSetChanged.
        groupMemberPersonItemAdapter = new GroupMemberPersonItemAdapter(R.layout.personmanlistadapter, dataTeamResources);
        recyclerViewInPersonMemberList.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerViewInPersonMemberList.clearAnimation();
        recyclerViewInPersonMemberList.setAdapter(groupMemberPersonItemAdapter);
        groupMemberPersonItemAdapter.notifyDataSetChanged();
        groupMemberPersonItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A null item only shows a toast. For a real item, only taps on the delete icon
                // are handled, and DoubleClickListener filters rapid repeats before the confirm
                // dialog opens.
                RunManGroupHeadOrTeamCheck runManGroupHeadOrTeamCheckItem = (RunManGroupHeadOrTeamCheck) adapter.getItem(position);
                if (runManGroupHeadOrTeamCheckItem != null) {
                    int id = view.getId();
                    if (id == R.id.imageviewdeletelaright) {
                        if (!DoubleClickListener.isFastDoubleClick()) {
                            CommUtils.checkDialog(mAlertView);
                            mAlertView = CommUtils.method_showAlertViewTwoButton(mActivityInstance, "取消",
                                    "删除", "删除【" + runManGroupHeadOrTeamCheckItem.getGroupUserName() + "】吗？", false, new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object o, int position) {
                                            // Any position other than -1 confirms the delete. In
                                            // edit mode the member is first deleted on the server
                                            // and removed locally only after success. In add mode
                                            // nothing has been saved yet, so only the local lists
                                            // change.
                                            if (position != -1) {
                                                if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_EDIT_IT) {
                                                    gainDatasDeleteMemberItem(runManGroupHeadOrTeamCheckItem);
                                                } else if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_ADDGROUP) {
                                                    method_deleteMemberItem(runManGroupHeadOrTeamCheckItem);//删除该item
                                                }
                                            }
                                        }
                                    });
                            mAlertView.show();
                        }
                    }
                } else {
                    ToastUtils.showShort(R.string.currentitemisnull);
                }
            }
        });
        layoutHeaderMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The leader picker needs a chosen town and a non-empty group name. It receives
                // the mode, the group id (empty when adding), the current leader id and the county
                // id under the keys below.
                if (TextUtils.isEmpty(countyDeptId_upLoad)) {
                    CommUtils.checkDialog(alertViewDialogSure);
                    alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示",
                            getString(R.string.group_spinnertown), true);
                    alertViewDialogSure.show();
                } else if (TextUtils.isEmpty(editGroupNameInputContent.getText().toString().trim())) {
                    CommUtils.checkDialog(alertViewDialogSure);
                    alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示",
                            getString(R.string.group_inputgroupname), true);
                    alertViewDialogSure.show();
                } else {
                    if (KeyboardUtils.isSoftInputVisible(mActivityInstance)) {
                        KeyboardUtils.hideSoftInput(mActivityInstance);
                    }
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("extra_jumpfrom_where", extra_jumpfrom_where);
                    if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_ADDGROUP) {//来至于 新增小组
                        mBundle.putString("group_id", "");
                    } else if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_EDIT_IT) {//来至于 修改小组
                        mBundle.putString("group_id", groupId_upLoad);
                    }
                    mBundle.putString("teamleaderid", teamLeaderId_upLoad);
                    mBundle.putString("runmangroup_countydeptid_upload", countyDeptId_upLoad);
                    ActivityUtils.startActivity(mBundle, RunManGroupHeadManMemberActivity.class);
                }
            }
        });
        layoutTeamMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The member picker needs a town, a group name and a leader, and the leader is
                // checked both by id and by label text. Besides the keys passed to the leader
                // picker, it also receives memberIds_upLoad under "memberids".
                if (TextUtils.isEmpty(countyDeptId_upLoad)) {
                    CommUtils.checkDialog(alertViewDialogSure);
                    alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示",
                            getString(R.string.group_spinnertown), true);
                    alertViewDialogSure.show();
                } else {
                    String groupName = editGroupNameInputContent.getText().toString().trim();
                    String headMan = textViewGroupHeadManInfo.getText().toString().trim();
                    if (TextUtils.isEmpty(groupName)) {
                        CommUtils.method_showAlertViewSingle(mActivityInstance, "提示",
                                getString(R.string.group_inputgroupname), true);
                    } else if (TextUtils.isEmpty(teamLeaderId_upLoad) || TextUtils.isEmpty(headMan)) {
                        CommUtils.method_showAlertViewSingle(mActivityInstance, "提示",
                                getString(R.string.group_chooseheadman), true);
                    } else {
                        if (KeyboardUtils.isSoftInputVisible(mActivityInstance)) {
                            KeyboardUtils.hideSoftInput(mActivityInstance);
                        }
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("extra_jumpfrom_where", extra_jumpfrom_where);
                        if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_ADDGROUP) {//来至于 新增小组
                            mBundle.putString("group_id", "");
                        } else if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_EDIT_IT) {//来至于 修改小组
                            mBundle.putString("group_id", groupId_upLoad);
                        }
                        mBundle.putString("teamleaderid", teamLeaderId_upLoad);
                        mBundle.putStringArrayList("memberids", memberIds_upLoad);
                        mBundle.putString("runmangroup_countydeptid_upload", countyDeptId_upLoad);
                        ActivityUtils.startActivity(mBundle, RunManGroupTeamManMemberActivity.class);
                    }
                }
            }
        });
    }

    @Override
    protected void gainDatas() {
        // Towns are requested only when a connection is reported. Otherwise a toast is shown and
        // the spinner keeps its current items, which at startup is the placeholder.
        if (NetworkUtils.isConnected()) {
            gainDataTownList();//获取所有镇名称
        } else {
            ToastUtils.showShort("连接失败，请稍后重试");
        }
    }

    private void gainDataTownList() {
        // The request takes no parameters, so the logged parameter map is empty. The
        // AddLogUpLoadInfo describes the call for ResponseTransformer, which turns the response
        // into the town list; bindUntilEvent(DESTROY) ends the stream when the activity is
        // destroyed.
        HashMap<String, Object> beforeHttData = new HashMap<>();
        AddLogUpLoadInfo mAddLogUpLoadInfo = new AddLogUpLoadInfo();
        mAddLogUpLoadInfo.setActivity(mActivityInstance);
        mAddLogUpLoadInfo.setWhat(57);
        mAddLogUpLoadInfo.setUrlPath("/planning/contract/getList/");
        mAddLogUpLoadInfo.setRequestMethod("GET");
        mAddLogUpLoadInfo.setToastToUser(true);
        mAddLogUpLoadInfo.setHashMapParameter(beforeHttData);
        NetworkManager.getInstance()
                .initRetrofitRxJava()
                .create(ApiService.class)
                .getCountyForCurrentUserForGroup(NetworkManager.getInstance().getBeforeSwitchUrl())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<ArrayList<ManagerCheckTownComPanyName>>(mAddLogUpLoadInfo,
                        new ApiRequestSubListener<ArrayList<ManagerCheckTownComPanyName>>() {
                            @Override
                            public void handlerSomeThingNotSuccessDataForItSelf(int what, String code, String message) {
                                super.handlerSomeThingNotSuccessDataForItSelf(what, code, message);
                            }
                        }))
                .subscribe(new Consumer<ArrayList<ManagerCheckTownComPanyName>>() {
                    @Override
                    public void accept(ArrayList<ManagerCheckTownComPanyName> managerCheckTownComPanyNames) throws Throwable {
                        // A non-empty result refills the shared town list in place, so the list
                        // object the spinner and method_modify_townOrCompany read stays the same.
                        if (managerCheckTownComPanyNames != null && !managerCheckTownComPanyNames.isEmpty()) {
                            if (managerCheckTownComPanyNameOutSide != null && !managerCheckTownComPanyNameOutSide.isEmpty()) {
                                managerCheckTownComPanyNameOutSide.clear();
                            }
                            if (managerCheckTownComPanyNameOutSide != null) {
                                managerCheckTownComPanyNameOutSide.addAll(managerCheckTownComPanyNames);
                            }
                            // In add mode the first town becomes the default county id; a response
                            // whose first town has id 12 sets countyDeptId_upLoad to "12". The
                            // spinner is then re-attached to the refilled list. In edit mode
                            // method_modify_townOrCompany moves the group's own town to the front
                            // instead.
                            if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_ADDGROUP) {
                                //获取用户所在的 镇id
                                countyDeptId_upLoad = String.valueOf(managerCheckTownComPanyNames.get(0).getBusinessDeptId());
                                Delivery.getInstance().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (nice_spinner_buiness_townStaion != null) {
                                            nice_spinner_buiness_townStaion.attachDataSource(managerCheckTownComPanyNameOutSide);
                                        }
                                    }
                                });
                            } else if (extra_jumpfrom_where == ExtraValue.RUNMAN_GROUP_EDIT_IT) {
                                //编辑修改小组
                                method_modify_townOrCompany();
                            }
                        } else {
                            // With no towns, the county id is emptied so every picker and the
                            // submit stop at the choose-town hint, and the placeholder item is
                            // shown.
                            countyDeptId_upLoad = "";
                            fillNoDataTextInsideTownCompany(nice_spinner_buiness_townStaion);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException mApiException) {
                        // A failed request also empties the county id, even in edit mode where it
                        // had been set from the bean. This blocks the pickers and the submit, and
                        // the spinner is left unchanged.
                        countyDeptId_upLoad = "";
                    }
                });
    }

    /**
     * Shows one placeholder entry whose name comes from spinner_no_data and whose parent id is -1.
     * This method does not touch countyDeptId_upLoad; the empty-result path clears it itself.
     */
    private void fillNoDataTextInsideTownCompany(NiceSpinnersk nice_spinner_buiness_townSaction) {
        ManagerCheckTownComPanyName managerCheckTownComPanyName = new ManagerCheckTownComPanyName();
        managerCheckTownComPanyName.setGrandfatheredName(StringUtils.getString(R.string.spinner_no_data));
        managerCheckTownComPanyName.setParentId(-1);
        ArrayList<ManagerCheckTownComPanyName> tempList = new ArrayList<>();
        tempList.add(managerCheckTownComPanyName);
        if (nice_spinner_buiness_townSaction != null) {
            nice_spinner_buiness_townSaction.attachDataSource(tempList);
        }
    }

    @Override
    protected void methodBack() {
        // Back closes the screen at once, without a confirmation and without saving.
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected void onDestroy() {
        // After super.onDestroy, the form is cleared and references are dropped. memberIds_upLoad,
        // and dataTeamResources when it held items, are set to null, which is why other code
        // null-checks them. Dialogs are handed to the CommUtils helpers and the RxBus
        // subscriptions are disposed last.
        super.onDestroy();
        if (!TextUtils.isEmpty(teamLeaderId_upLoad)) {
            teamLeaderId_upLoad = "";
        }
        if (editGroupNameInputContent != null) {
            editGroupNameInputContent.setText("");
        }
        if (memberIds_upLoad != null) {
            memberIds_upLoad.clear();
            memberIds_upLoad = null;
        }
        if (extra_runManGroupManageBean != null) {
            extra_runManGroupManageBean = null;
        }
        if (managerCheckTownComPanyNameOutSide != null && !managerCheckTownComPanyNameOutSide.isEmpty()) {
            managerCheckTownComPanyNameOutSide.clear();
        }
        if (dataTeamResources != null && !dataTeamResources.isEmpty()) {
            dataTeamResources.clear();
            if (groupMemberPersonItemAdapter != null) {
                groupMemberPersonItemAdapter.notifyDataSetChanged();
                groupMemberPersonItemAdapter = null;
            }
            dataTeamResources = null;
        }
        CommUtils.checkDialog(mAlertView);
        CommUtils.checkDialog(alertViewDialogSure);
        CommUtils.checkMaterialDialog(materialDialogGroupUpLoad);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public void processExtraData() {
        // Reads the mode and, for editing, the Parcelable group bean. Without extras both keep
        // their defaults, 0 and null.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            extra_jumpfrom_where = mBundle.getInt("extra_jumpfrom_where");
            extra_runManGroupManageBean = mBundle.getParcelable("runmangroupmanagebean");
        }
    }

    /**
     * Submit handler bound to one fixed mode. It checks, in order, the town, the group name, the
     * leader (both id and label) and the member ids, showing the first hint that applies, and only
     * then asks for confirmation. The member hint appears only when memberIds_upLoad is a non-null
     * empty list.
     */
    private class MyButtonClickListener implements View.OnClickListener {
        private int jumpfrom_where;

        public MyButtonClickListener(int jumpfrom_where) {
            this.jumpfrom_where = jumpfrom_where;
        }

        @Override
        public void onClick(View view) {
            if (TextUtils.isEmpty(countyDeptId_upLoad)) {
                CommUtils.checkDialog(alertViewDialogSure);
                alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示",
                        getString(R.string.group_spinnertown), true);
                alertViewDialogSure.show();
            } else {
                String groupName = editGroupNameInputContent.getText().toString().trim();
                String headMan = textViewGroupHeadManInfo.getText().toString().trim();
                if (TextUtils.isEmpty(groupName)) {
                    CommUtils.method_showAlertViewSingle(mActivityInstance, "提示",
                            getString(R.string.group_inputgroupname), true);
                } else if (TextUtils.isEmpty(teamLeaderId_upLoad) || TextUtils.isEmpty(headMan)) {
                    CommUtils.method_showAlertViewSingle(mActivityInstance, "提示",
                            getString(R.string.group_chooseheadman), true);
                } else {
                    if (memberIds_upLoad != null && memberIds_upLoad.isEmpty()) {
                        CommUtils.method_showAlertViewSingle(mActivityInstance, "提示",
                                getString(R.string.group_chooseteamman), true);
                    } else {
                        // Add mode confirms and then posts to the insert endpoint; edit mode
                        // confirms and then sends the update. Both finish the screen on success
                        // through method_loadPage. A position of -1 from the confirm dialog does
                        // nothing.
                        switch (jumpfrom_where) {
                            case ExtraValue.RUNMAN_GROUP_ADDGROUP://来至于 新增小组
                                CommUtils.checkDialog(mAlertView);
                                mAlertView = new AlertView("提示", "确定提交吗？", "取消", new String[]{"确定"}, null, mActivityInstance, AlertView.Style.Alert, new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                        if (position != -1) {
                                            method_addSubmitNewGroup();
                                        }
                                    }
                                });
                                mAlertView.setCancelable(true);
                                mAlertView.show();
                                break;
                            case ExtraValue.RUNMAN_GROUP_EDIT_IT://来至于 修改小组
                                CommUtils.checkDialog(mAlertView);
                                mAlertView = new AlertView("提示", "确定保存吗？", "取消", new String[]{"确定"}, null, mActivityInstance, AlertView.Style.Alert, new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                        if (position != -1) {
                                            method_update_group_upLoad();
                                        }
                                    }
                                });
                                mAlertView.setCancelable(true);
                                mAlertView.show();
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the row from the shown list using the item's equals, refreshes the adapter, then
     * removes the first equal user id from memberIds_upLoad. It is called directly in add mode,
     * and after a successful server delete in edit mode.
     */
    private void method_deleteMemberItem(RunManGroupHeadOrTeamCheck runManGroupHeadOrTeamCheckItem) {
        if (dataTeamResources != null && !dataTeamResources.isEmpty()) {
            dataTeamResources.remove(runManGroupHeadOrTeamCheckItem);
        }
        if (groupMemberPersonItemAdapter != null) {
            groupMemberPersonItemAdapter.notifyDataSetChanged();
        }
        if (memberIds_upLoad != null && !memberIds_upLoad.isEmpty()) {
            memberIds_upLoad.remove(runManGroupHeadOrTeamCheckItem.getUserId());
        }
    }


    /**
     * 方法说明:从服务器删除组员
     */
    private void gainDatasDeleteMemberItem(RunManGroupHeadOrTeamCheck runManGroupHeadOrTeamCheckItem) {
        // Deletes one membership on the server, keyed by the row's groupUserId;
        // getGroupDetailDatas fills that id from the server rows. A progress dialog opens on
        // subscribe and is passed to checkMaterialDialog on both success and error.
        HashMap<String, Object> beforeHttData = new HashMap<>();
        beforeHttData.put("groupUserId", runManGroupHeadOrTeamCheckItem.getGroupUserId());
        //*********************
        //封装公共参数
        AddLogUpLoadInfo mAddLogUpLoadInfo = new AddLogUpLoadInfo();
        mAddLogUpLoadInfo.setActivity(mActivityInstance);
        mAddLogUpLoadInfo.setWhat(51);
        mAddLogUpLoadInfo.setUrlPath("/structure/structureGroupUser/");
        mAddLogUpLoadInfo.setRequestMethod("DELETE");
        mAddLogUpLoadInfo.setToastToUser(true);
        mAddLogUpLoadInfo.setHashMapParameter(beforeHttData);
        //*********************
        NetworkManager.getInstance()
                .initRetrofitRxJava()
                .create(ApiService.class)
                .deleteGroupUserUrl(NetworkManager.getInstance().getBeforeSwitchUrl(), runManGroupHeadOrTeamCheckItem.getGroupUserId())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<String>(mAddLogUpLoadInfo, new ApiRequestSubListener<String>() {

                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String code, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, code, message);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        CommUtils.checkMaterialDialog(materialDialogGroupUpLoad);
                        materialDialogGroupUpLoad = CommUtils.createMaterialDialog(mActivityInstance, "加载中");
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Throwable {
                        //关闭对话框
                        CommUtils.checkMaterialDialog(materialDialogGroupUpLoad);
                        // On success the toast is shown, the local lists are updated to match the
                        // server, and EVENTGROUPMANAGE_TO_REFRESH is posted to EventBus
                        // subscribers.
                        ToastUtils.showShort(R.string.deleteteamersuccess);
                        method_deleteMemberItem(runManGroupHeadOrTeamCheckItem);
                        EventBus.getDefault().post(new EventGroupManage(ExtraValue.EVENTBUS_EVENTGROUPMANAGE_TO_REFRESH));
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException mApiException) {
                        CommUtils.checkMaterialDialog(materialDialogGroupUpLoad);
                    }
                });
    }

    /**
     * 方法说明:新增小组提交
     */
    private void method_addSubmitNewGroup() {
        // Builds the body from the shared state: groupId (empty when adding), trimmed name, leader
        // id, member id list and county id. fastjson writes it pretty-printed and keeps null
        // values, so a null value appears as null instead of being left out. Example, with key
        // order following the HashMap:
        // {"groupId":"","groupName":"G","teamLeaderId":"u1","memberIds":["u2"],"countyDeptId":"12"}.
        HashMap<String, Object> beforeHttData = new HashMap<>();
        beforeHttData.put("groupId", groupId_upLoad);
        beforeHttData.put("groupName", editGroupNameInputContent.getText().toString().trim());
        beforeHttData.put("teamLeaderId", teamLeaderId_upLoad);
        beforeHttData.put("memberIds", memberIds_upLoad);
        beforeHttData.put("countyDeptId", countyDeptId_upLoad);
        //*********************
        //封装公共参数
        AddLogUpLoadInfo mAddLogUpLoadInfo = new AddLogUpLoadInfo();
        mAddLogUpLoadInfo.setActivity(mActivityInstance);
        mAddLogUpLoadInfo.setWhat(49);
        mAddLogUpLoadInfo.setUrlPath("/structure/structureGroup/insert");
        mAddLogUpLoadInfo.setRequestMethod("POST");
        mAddLogUpLoadInfo.setToastToUser(true);
        mAddLogUpLoadInfo.setHashMapParameter(beforeHttData);
        //*********************
        NetworkManager.getInstance()
                .initRetrofitRxJava()
                .create(ApiService.class)
                .structureGroupInsert(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(JSON.toJSONString(beforeHttData, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue),
                                MediaType.parse("application/json; charset=utf-8"))
                )
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<String>(mAddLogUpLoadInfo, new ApiRequestSubListener<String>() {

                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String code, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, code, message);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        CommUtils.checkMaterialDialog(materialDialogGroupUpLoad);
                        materialDialogGroupUpLoad = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String retBooleanData) throws Throwable {
                        // Success goes through method_loadPage, which also closes the progress
                        // dialog; an error only closes the dialog and leaves the form as entered.
                        method_loadPage();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException mApiException) {
                        CommUtils.checkMaterialDialog(materialDialogGroupUpLoad);
                    }
                });
    }

    /**
     * 方法说明:修改小组提交
     */
    private void method_update_group_upLoad() {
        // Sends the same five fields as the add submit, through structureGroupUpdate with the PUT
        // method. setToastToUser(false) is paired with the handler below, which reports failures
        // on its own.
        HashMap<String, Object> beforeHttData = new HashMap<>();
        beforeHttData.put("groupId", groupId_upLoad);
        beforeHttData.put("groupName", editGroupNameInputContent.getText().toString().trim());
        beforeHttData.put("teamLeaderId", teamLeaderId_upLoad);
        beforeHttData.put("memberIds", memberIds_upLoad);
        beforeHttData.put("countyDeptId", countyDeptId_upLoad);
        //*********************
        //封装公共参数
        AddLogUpLoadInfo mAddLogUpLoadInfo = new AddLogUpLoadInfo();
        mAddLogUpLoadInfo.setActivity(mActivityInstance);
        mAddLogUpLoadInfo.setWhat(49);
        mAddLogUpLoadInfo.setUrlPath("/structure/structureGroup/insert");
        mAddLogUpLoadInfo.setRequestMethod("PUT");
        mAddLogUpLoadInfo.setToastToUser(false);
        mAddLogUpLoadInfo.setHashMapParameter(beforeHttData);
        //*********************
        NetworkManager.getInstance()
                .initRetrofitRxJava()
                .create(ApiService.class)
                .structureGroupUpdate(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(JSON.toJSONString(beforeHttData, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue),
                                MediaType.parse("application/json; charset=utf-8"))
                )
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<String>(mAddLogUpLoadInfo, new ApiRequestSubListener<String>() {

                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String code, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, code, message);
                        // Code "400" shows the server message in a hint dialog; any other failure
                        // code shows it as a long toast.
                        if (TextUtils.equals(code, "400")) {
                            CommUtils.checkDialog(alertViewDialogSure);
                            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示",
                                    message, true);
                            alertViewDialogSure.show();
                        } else {
                            ToastUtils.showLong(message);
                        }
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        CommUtils.checkMaterialDialog(materialDialogGroupUpLoad);
                        materialDialogGroupUpLoad = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String retBooleanData) throws Throwable {
                        method_loadPage();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException mApiException) {
                        CommUtils.checkMaterialDialog(materialDialogGroupUpLoad);
                    }
                });
    }

    /**
     * 方法说明:跳转页面
     */
    private void method_loadPage() {
        // Shared success path of both submits: posts EVENTGROUPMANAGE_TO_REFRESH to EventBus,
        // passes the progress dialog to checkMaterialDialog and finishes this activity.
        EventBus.getDefault().post(new EventGroupManage(ExtraValue.EVENTBUS_EVENTGROUPMANAGE_TO_REFRESH));
        CommUtils.checkMaterialDialog(materialDialogGroupUpLoad);
        ActivityUtils.finishActivity(mActivityInstance);
    }

    /**
     * 获取小组单个小组信息（编辑中）
     */
    private void getGroupDetailDatas() {
        HashMap<String, Object> beforeHttData = new HashMap<>();
        // Loads the group's current users in edit mode. A null or empty response leaves the form
        // untouched; otherwise both member lists are cleared and rebuilt from the rows.
        beforeHttData.put("groupId", groupId_upLoad);
        //*********************
        //封装公共参数
        AddLogUpLoadInfo mAddLogUpLoadInfo = new AddLogUpLoadInfo();
        mAddLogUpLoadInfo.setActivity(mActivityInstance);
        mAddLogUpLoadInfo.setWhat(48);
        mAddLogUpLoadInfo.setUrlPath("/structure/structureGroupUser/getGroupUserlist/");
        mAddLogUpLoadInfo.setRequestMethod("GET");
        mAddLogUpLoadInfo.setToastToUser(true);
        mAddLogUpLoadInfo.setHashMapParameter(beforeHttData);
        //*********************
        NetworkManager.getInstance()
                .initRetrofitRxJava()
                .create(ApiService.class)
                .getGroupUserlist(NetworkManager.getInstance().getBeforeSwitchUrl(), groupId_upLoad)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<ArrayList<RunManGroupHeadOrTeamBean>>(mAddLogUpLoadInfo, new ApiRequestSubListener<ArrayList<RunManGroupHeadOrTeamBean>>() {

                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String code, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, code, message);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                    }
                })
                .subscribe(new Consumer<ArrayList<RunManGroupHeadOrTeamBean>>() {
                    @Override
                    public void accept(ArrayList<RunManGroupHeadOrTeamBean> runManGroupHeadOrTeamBeans) throws Throwable {
                        if (runManGroupHeadOrTeamBeans != null && !runManGroupHeadOrTeamBeans.isEmpty()) {
                            if (dataTeamResources != null && !dataTeamResources.isEmpty()) {
                                dataTeamResources.clear();
                            }
                            if (memberIds_upLoad != null && !memberIds_upLoad.isEmpty()) {
                                memberIds_upLoad.clear();
                            }
                            for (RunManGroupHeadOrTeamBean runManGroupHeadOrTeamBeanItem : runManGroupHeadOrTeamBeans
                            ) {
                                if (runManGroupHeadOrTeamBeanItem != null) {
                                    // Rows are split by groupUserType. The head type sets the
                                    // leader id and label, and the label holds the name only,
                                    // unlike the name/department label from the picker event. The
                                    // team type becomes a member row plus its user id. Rows with
                                    // an empty or any other type are skipped, and if there are
                                    // several head rows the last one wins.
                                    String groupUserType = runManGroupHeadOrTeamBeanItem.getGroupUserType();
                                    if (!TextUtils.isEmpty(groupUserType)) {
                                        if (TextUtils.equals(groupUserType, GroupUserType.USERTYPE_HEAD.getValue())) {
                                            teamLeaderId_upLoad = runManGroupHeadOrTeamBeanItem.getUserId();
                                            if (textViewGroupHeadManInfo != null) {
                                                textViewGroupHeadManInfo.setText(runManGroupHeadOrTeamBeanItem.getGroupUserName());
                                            }
                                        } else if (TextUtils.equals(groupUserType, GroupUserType.USERTYPE_TEAM.getValue())) {
                                            RunManGroupHeadOrTeamCheck runManGroupHeadOrTeamCheck = new RunManGroupHeadOrTeamCheck();
                                            runManGroupHeadOrTeamCheck.setUserId(runManGroupHeadOrTeamBeanItem.getUserId());
                                            // Converted with String.valueOf, this is the key
                                            // gainDatasDeleteMemberItem later sends to delete the
                                            // membership.
                                            runManGroupHeadOrTeamCheck.setGroupUserId(String.valueOf(runManGroupHeadOrTeamBeanItem.getGroupUserId()));
                                            runManGroupHeadOrTeamCheck.setGroupUserName(runManGroupHeadOrTeamBeanItem.getGroupUserName());
                                            runManGroupHeadOrTeamCheck.setBusinessDeptName(runManGroupHeadOrTeamBeanItem.getBusinessDeptName());
                                            dataTeamResources.add(runManGroupHeadOrTeamCheck);
                                            if (memberIds_upLoad != null) {
                                                memberIds_upLoad.add(runManGroupHeadOrTeamCheck.getUserId());
                                            }
                                        }
                                    }
                                }
                            }
                            if (groupMemberPersonItemAdapter != null) {
                                groupMemberPersonItemAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                }, new ErrorConsumer() {
                    // An error here leaves the form as it was: no leader or members are filled.
                    @Override
                    protected void error(ApiException mApiException) {
                    }
                });
    }

    /**
     * Taps on the no-data view do nothing on this screen.
     */
    @Override
    protected void onClickNodata(View view) {
    }


}
