/*
 * Shows a searchable, paged list of remediation danger items that belong to one record passed in
 * through the intent, with a header row showing that record's high-level deadline.
 * processExtraData reads the jump source and the record bean, and initViews then wires the search
 * box, the list adapter, the item buttons and pull-to-refresh. gainDatas fires two independent
 * requests: one fills the header deadline and one loads a page of items. The list data, page
 * number, keyword and page count are fields shared by refresh, load-more, search and the submit
 * paths, and each of these resets or advances them before calling getServerDatas. The complete and
 * cancel buttons on an item ask for confirmation and POST that item's id. A successful POST
 * reloads page one and posts an EventBus event so other screens can refresh.
 */
package com.minonix.integrated.ui.modify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.enumcon.ButtonActionFlag;
import com.minonix.integrated.eventbus.EventModifyTallDanger;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.resp.station.ModifyMiddleTallDangerSecondBean;
import com.minonix.integrated.resp.station.ModifyMiddleTallEmbezzlesUpLoad;
import com.minonix.integrated.resp.station.ModifyMiddleTallEmbezzlesUpLoadOutSideBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.MiddleTallDangerHistoryAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The overridden hooks (initViews, gainDatas, onClickNodata, methodBack, initToolBar,
 * getContentViewId) and helpers such as initloading, loadingGone, fillNullDataView and
 * setSmartPaging come from ErrorActivity; processExtraData fulfils ErrorParentExtraSingle.
 */
public class ModifyMiddleTallDangerHistorySecondActivity extends ErrorActivity implements ErrorParentExtraSingle {
    /**
     * Drives both pull-to-refresh and load-more; load-more is switched on when each list request
     * subscribes and switched off on failure or an empty result.
     */
    @BindView(R.id.refreshlayoutinmiddletallhistorysecond)
    SmartRefreshLayout refreshLayoutInMiddleTallHistorySecond;
    @BindView(R.id.recyclerviewintallhistorysenond)
    RecyclerView recyclerViewInTallHistorySenond;
    /**
     * Its trimmed text becomes keyWord_personInfo_upLoad, which is sent as "search" in the list
     * request.
     */
    @BindView(R.id.et_searchincustom)
    ClearEditTextNoClearSK et_searchInCustom;
    /**
     * Tapping this view runs the same search as the keyboard search action.
     */
    @BindView(R.id.textviewsearchincustom)
    TextView textViewSearchInCustom;

    ///////////////// 智能刷新控件所需变量 /////////////////
    private ArrayList<ModifyMiddleTallEmbezzlesUpLoad> mDataResources = new ArrayList<>();
    /**
     * Built in initViews with a button mode that depends on extra_jumpfrom_where; it shares the
     * mDataResources list object.
     */
    private MiddleTallDangerHistoryAdapter middleTallDangerHistoryAdapter;
    //////////////// 其他控件所需变量 /////////////////////
    private TextView textViewStartTimeInMiddleTall;

    //////////////////////// 对话框所需变量声明 /////////////////////////
    private MaterialDialog materialDialogLoadAdd;
    /**
     * Holds the confirmation dialog of the most recent item button tap; the previous one is passed
     * to CommUtils.checkDialog before it is replaced.
     */
    private AlertView mAlertView;

    /**
     * Keyword for the list query; search sets it from the box, a successful submit resets it to an
     * empty string.
     */
    private String keyWord_personInfo_upLoad;
    ///////////////////// 一段时间内 的 提交传递参数 ///////////////
    private int pageNum_upLoad = 1, pageSize_upLoad = 10;
    /**
     * Record id taken from the passed bean; it is the "id" of both the list request and the
     * deadline request, and it stays null when no bean was passed.
     */
    private String id_upLoad;
    /**
     * Filled from the passed bean by processExtraData.
     */
    private String shopId_upLoad = "", riskLevel_upLoad = "";
    /**
     * Page count returned by setSmartPaging after each non-empty page; onLoadMore compares the
     * advanced page number with it. Its start value of 1 means that a load-more before any data
     * arrives moves the page to 2, which is past 1, so it ends with no more data and sends no
     * request.
     */
    private int totalPageNumberCount = 1;

    /**
     * 跳转所携带的数据
     */
    //////////////////// 从上一界面传递过来的数据 //////////////////
    private int extra_jumpfrom_where;
    /**
     * Parcelable read from the "modifymiddletalldangersecondbean" extra; it supplies id_upLoad,
     * shopId_upLoad and riskLevel_upLoad.
     */
    private ModifyMiddleTallDangerSecondBean extra_modifyMiddleTallDangerSecondBean;

    //////////////////////////////////// 生命周期方法 //////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used as the context for dialogs, keyboard calls and the request info objects throughout
        // the class.
        mActivityInstance = this;
        // Must run before initViews and gainDatas, because the adapter's button mode and the
        // request id both come from the extras.
        processExtraData();
        if (mDataResources == null) {
            mDataResources = new ArrayList<>();
        }
        // The loading state shown here is cleared by loadingGone when the list request subscribes.
        initloading();
        initViews();
        /**
         * 首次进入界面执行刷新 请求数据操作
         */
        gainDatas();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Registers the toolbar as the title bar so ImmersionBar can offset it under the status
        // bar.
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    //////////////////////////////////////// 抽象方法 手动/自动 ///////////////////
    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        // Only the left back icon is active; the close and right areas are turned off, and the
        // back icon routes to methodBack.
        toolbarHelper.setTitle("中高整改记录录入");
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
    protected void onClickNodata(View view) {
        // Retrying from the no-data view repeats both the deadline request and the list request,
        // with the current page and keyword.
        gainDatas();
    }

    @Override
    protected void initViews() {
        // Every use of the search views is guarded, so a layout without them still gets its list
        // set up below.
        if (et_searchInCustom != null) {
            et_searchInCustom.setHint(StringUtils.getString(R.string.stationcardnumberorpersonhint));
            // Seeds the keyword with whatever the box holds at start, so the first request uses
            // that text untrimmed.
            keyWord_personInfo_upLoad = et_searchInCustom.getText().toString();
            et_searchInCustom.clearFocus();
            // skip(1) drops the event RxBinding emits at subscription, so opening the screen
            // does not start a search. debounce then waits until 400 ms pass with no edit.
            RxTextView.afterTextChangeEvents(et_searchInCustom)
                    .skip(1)
                    .debounce(400, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                        @Override
                        public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Throwable {
                            // Only non-empty text starts a search. Clearing the box does not
                            // reload the full list, and the old keyword stays in use until the
                            // next search or submit.
                            if (!TextUtils.isEmpty(textViewAfterTextChangeEvent.getView().getText().toString())) {
                                method_SearchSomeThing();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // A stream error is swallowed here and ends the text-watch subscription.
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                        }
                    });
            et_searchInCustom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Accepts either the IME search action or a hardware Enter key, whose event
                    // may be null for IME actions; returning true consumes the action.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        if (KeyboardUtils.isSoftInputVisible(ModifyMiddleTallDangerHistorySecondActivity.this)) {
                            KeyboardUtils.hideSoftInput(ModifyMiddleTallDangerHistorySecondActivity.this);
                        }
                        method_SearchSomeThing();
                        return true;
                    }
                    return false;
                }
            });
        }
        if (textViewSearchInCustom != null) {
            // ButterKnife's debouncing listener ignores repeated taps that arrive before the
            // current click has been handled.
            textViewSearchInCustom.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (KeyboardUtils.isSoftInputVisible(ModifyMiddleTallDangerHistorySecondActivity.this)) {
                        KeyboardUtils.hideSoftInput(ModifyMiddleTallDangerHistorySecondActivity.this);
                    }
                    method_SearchSomeThing();
                }
            });
        }
        recyclerViewInTallHistorySenond.setLayoutManager(new MyLinearLayoutManager(this));
        // The jump source picks the adapter's button mode: from the fragment the adapter gets
        // BUTTON_COMPLETE, from the first history activity it gets BUTTON_NOONE.
        if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FROM_MODIFY_MIDDLE_TALL_DANGER_FRAGMENT) {
            middleTallDangerHistoryAdapter = new MiddleTallDangerHistoryAdapter(
                    R.layout.middletalldangerhistorysecondadapter,
                    mDataResources, ButtonActionFlag.BUTTON_COMPLETE.getValue());
        } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FROM_MODIFY_MIDDLE_TALL_FIRST_HISTORY_ACTIVITY) {
            middleTallDangerHistoryAdapter = new MiddleTallDangerHistoryAdapter(
                    R.layout.middletalldangerhistorysecondadapter,
                    mDataResources, ButtonActionFlag.BUTTON_NOONE.getValue());
        }
        recyclerViewInTallHistorySenond.setAdapter(middleTallDangerHistoryAdapter);
        /**
         * 在设置adapter之后  ，为其添加一个headerview
         * 先移除 所有的 header view
         */
        middleTallDangerHistoryAdapter.removeAllHeaderView();
        // 将 header view添加到 adapter上
        middleTallDangerHistoryAdapter.addHeaderView(getHeaderView(recyclerViewInTallHistorySenond));
        // Forces a redraw so the newly added header appears before any data arrives.
        middleTallDangerHistoryAdapter.notifyDataSetChanged();
        middleTallDangerHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(
                    BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The item can be null, so both button branches check it before building a dialog.
                ModifyMiddleTallEmbezzlesUpLoad embezzlesUpLoad = (ModifyMiddleTallEmbezzlesUpLoad) baseQuickAdapter.getItem(
                        position);
                switch (view.getId()) {
                    // Cancel button: hide the keyboard, close any previous dialog, then ask for
                    // confirmation before sending the workCancel request for this item's id.
                    case R.id.roundbuttonmodifymodifycancel:
                        KeyboardUtils.hideSoftInput(mActivityInstance);
                        if (embezzlesUpLoad != null) {
                            CommUtils.checkDialog(mAlertView);
                            mAlertView = new AlertView(
                                    StringUtils.getString(R.string.clearaddorsubmitsuretitletips),
                                    StringUtils.getString(R.string.modifycancelsubmitsuremessage),
                                    StringUtils.getString(R.string.clearcachecancel),
                                    new String[]{StringUtils.getString(R.string.clearcachetitlesure)},
                                    null,
                                    mActivityInstance,
                                    AlertView.Style.Alert,
                                    new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object o, int pos) {
                                            // Any position other than -1 counts as confirmation;
                                            // the dialog offers only the single "sure" button.
                                            if (pos != -1) {
                                                method_workCancel_upLoad(embezzlesUpLoad.getId());
                                            }
                                        }
                                    });
                            mAlertView.setCancelable(true);
                            mAlertView.show();
                        }
                        break;
                    // Complete button: same confirmation flow as cancel, but on confirmation it
                    // calls workDone.
                    case R.id.roundbuttonmodifymodifycomplete:
                        KeyboardUtils.hideSoftInput(mActivityInstance);
                        if (embezzlesUpLoad != null) {
                            CommUtils.checkDialog(mAlertView);
                            mAlertView = new AlertView(
                                    StringUtils.getString(R.string.clearaddorsubmitsuretitletips),
                                    StringUtils.getString(R.string.modifycompletesubmitsuremessage),
                                    StringUtils.getString(R.string.clearcachecancel),
                                    new String[]{StringUtils.getString(R.string.clearcachetitlesure)},
                                    null,
                                    mActivityInstance,
                                    AlertView.Style.Alert,
                                    new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object o, int pos) {
                                            if (pos != -1) {
                                                method_workDone_upLoad(embezzlesUpLoad.getId());
                                            }
                                        }
                                    });
                            mAlertView.setCancelable(true);
                            mAlertView.show();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        refreshLayoutInMiddleTallHistorySecond.setOnRefreshLoadMoreListener(
                new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Posting to the layout runs the reset on the UI thread after the current
                        // gesture callback returns.
                        refreshLayout.getLayout().post(new Runnable() {
                            @Override
                            public void run() {
                                // Refresh restarts at page 1 with an empty list. finishRefresh is
                                // called once the request has been started, not when its response
                                // arrives.
                                pageNum_upLoad = 1;
                                if (mDataResources != null && !mDataResources.isEmpty()) {
                                    mDataResources.clear();
                                    if (middleTallDangerHistoryAdapter != null) {
                                        middleTallDangerHistoryAdapter.notifyDataSetChanged();
                                    }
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
                                /**
                                 * 不能用itemcount 变量
                                 * 若是已经添加了 header之类，数量会计算不准确的
                                 */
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

    /**
     * 获取 header view 对象
     *
     * @param viewGroup 列表视图对象
     * @return view 头部视图对象
     */
    private View getHeaderView(RecyclerView viewGroup) {
        View headerView;
        // With a parent, the header is inflated against it so its layout params are resolved, but
        // it is not attached (false); without one the root is null.
        if (viewGroup == null || viewGroup.getParent() == null) {
            headerView = LayoutInflater.from(Utils.getApp()).inflate(
                    R.layout.middletalladdsubmitheadertime, null);
        } else {
            headerView = LayoutInflater.from(Utils.getApp()).inflate(
                    R.layout.middletalladdsubmitheadertime, (ViewGroup) viewGroup.getParent(),
                    false);
        }

        RelativeLayout relativeLayoutChooseTime = headerView.findViewById(R.id.linearlayoutchoosemiddletalltime);
        // The time row is made non-clickable and non-focusable, so the header only displays the
        // deadline on this screen.
        relativeLayoutChooseTime.setClickable(false);
        relativeLayoutChooseTime.setFocusable(false);
        // Kept so getHighLevelDeadLineForApp can write the deadline into it after its response
        // arrives.
        textViewStartTimeInMiddleTall = headerView.findViewById(R.id.textviewstarttimeinworkbook);
        return headerView;
    }

    /******************************************* 按钮动作方法 ****************/

    /**
     * 搜索相关内容按钮动作
     */
    private void method_SearchSomeThing() {
        // A search always restarts at page 1 with page size 10 and an emptied list, because
        // getServerDatas appends the rows it receives.
        KeyboardUtils.hideSoftInput(mActivityInstance);
        keyWord_personInfo_upLoad = et_searchInCustom.getText().toString().trim();
        pageNum_upLoad = 1;
        pageSize_upLoad = 10;
        if (mDataResources != null && !mDataResources.isEmpty()) {
            mDataResources.clear();
            if (middleTallDangerHistoryAdapter != null) {
                middleTallDangerHistoryAdapter.notifyDataSetChanged();
            }
        }
        getServerDatas();
    }

    /**
     * 点击工作完成 按钮动作
     *
     * @param id_ 当前点击条目在对应服务器中的唯一ID
     */
    private void method_workDone_upLoad(int id_) {
        keyWord_personInfo_upLoad = et_searchInCustom.getText().toString().trim();
        // The body is the JSON object {"id": id_}; WriteMapNullValue writes null map values
        // instead of dropping them.
        HashMap<String, Object> upLoadFreeParameters = new HashMap<>();
        upLoadFreeParameters.put("id", id_);
        AddLogUpLoadInfo info = new AddLogUpLoadInfo();
        // The info object describes this call (activity, path, method, parameters, toast flag) to
        // ResponseTransformer together with the listener below.
        info.setActivity(mActivityInstance);
        info.setWhat(129);
        info.setUrlPath("/remedial/remedialItemsDanger/workDone");
        info.setRequestMethod("POST");
        info.setToastToUser(true);
        info.setHashMapParameter(upLoadFreeParameters);
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).workDone(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(
                                JSON.toJSONString(upLoadFreeParameters,
                                        SerializerFeature.PrettyFormat,
                                        SerializerFeature.WriteMapNullValue),
                                MediaType.parse("application/json; charset=utf-8")))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<String>(info, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int message_, String message, String errorParameter) {
                        super.handlerSomeThingNotSuccessDataForItSelf(message_, message, errorParameter);
                        // A not-success response still dismisses the progress dialog opened in
                        // doOnSubscribe.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Closes any leftover dialog and then shows a "提交中" progress dialog for
                        // the duration of the request.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String embezzlesUpLoadListBeans) throws Throwable {
                        // On success the user is told the work is done, the list reloads from page
                        // 1, and then the dialog is closed.
                        ToastUtils.showShort(StringUtils.getString(R.string.workdonesuccess));
                        methodButtonSubmitSuccess();
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException ex) {
                        // On a transport or API error only the dialog is closed; the list is left
                        // unchanged.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
    }

    /**
     * 点击撤回 上传数据方法
     *
     * @param id_ 当前点击条目在对应服务器中的唯一ID
     */
    private void method_workCancel_upLoad(int id_) {
        // Same request shape and dialog handling as method_workDone_upLoad; only the endpoint and
        // the success toast differ.
        HashMap<String, Object> upLoadFreeParameters = new HashMap<>();
        upLoadFreeParameters.put("id", id_);
        AddLogUpLoadInfo info = new AddLogUpLoadInfo();
        info.setActivity(mActivityInstance);
        info.setWhat(128);
        info.setUrlPath("/remedial/remedialItemsDanger/workCancel");
        info.setRequestMethod("POST");
        info.setToastToUser(true);
        info.setHashMapParameter(upLoadFreeParameters);
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).workCancel(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(
                                JSON.toJSONString(upLoadFreeParameters,
                                        SerializerFeature.PrettyFormat,
                                        SerializerFeature.WriteMapNullValue),
                                MediaType.parse("application/json; charset=utf-8")))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<String>(info, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int message_, String message, String errorParameter) {
                        super.handlerSomeThingNotSuccessDataForItSelf(message_, message, errorParameter);
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String embezzlesUpLoadListBeans) throws Throwable {
                        // A successful cancel follows the same reload path as a successful
                        // completion.
                        ToastUtils.showShort(StringUtils.getString(R.string.workcancelsuccess));
                        methodButtonSubmitSuccess();
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException ex) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
    }

    /**
     * Runs after a successful workDone or workCancel and resets the screen to an unfiltered page
     * one.
     */
    private void methodButtonSubmitSuccess() {
        keyWord_personInfo_upLoad = "";
        // Clearing the box emits a text-change event, but the empty-text check in the watcher
        // stops it from starting a second search.
        et_searchInCustom.setText("");
        pageNum_upLoad = 1;
        pageSize_upLoad = 10;
        // The list is emptied before the fetch because getServerDatas appends rows rather than
        // replacing them.
        if (mDataResources != null && !mDataResources.isEmpty()) {
            mDataResources.clear();
            if (middleTallDangerHistoryAdapter != null) {
                middleTallDangerHistoryAdapter.notifyDataSetChanged();
            }
        }
        getServerDatas();

        /**
         * 执行自己本身 列表刷新动作完成后，还需要执行提交动作成功完成动作
         * 以此来 执行，其他的 想要联动列表刷新界面
         */
        EventModifyTallDanger modifySucess = new EventModifyTallDanger(ExtraValue.EVENTBUS_EVENT_TO_REFRESH_MODIFYMIDDLE_TALL_DANGER_HISTORY);
        // Other screens listening for this event code on the default EventBus can refresh their
        // own lists.
        EventBus.getDefault().post(modifySucess);
    }

    ///////////////////////// 网络 请求数据方法 时间错 /////////////////////
    private void getHighLevelDeadLineForApp() {
        // The map only feeds the info object; the request itself passes id_upLoad directly to the
        // service method.
        HashMap<String, Object> upLoadFreeParameters = new HashMap<>();
        upLoadFreeParameters.put("id", id_upLoad);
        AddLogUpLoadInfo info = new AddLogUpLoadInfo();
        info.setActivity(mActivityInstance);
        info.setWhat(119);
        info.setUrlPath("/remedial/remedialItems/");
        info.setRequestMethod("POST");
        info.setToastToUser(true);
        info.setHashMapParameter(upLoadFreeParameters);
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).getHighLevelDeadLineForApp(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        id_upLoad)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<ModifyMiddleTallDangerSecondBean>(info, new ApiRequestSubListener<ModifyMiddleTallDangerSecondBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int message_, String message, String errorParameter) {
                        super.handlerSomeThingNotSuccessDataForItSelf(message_, message, errorParameter);
                    }
                }))
                .subscribe(new Consumer<ModifyMiddleTallDangerSecondBean>() {
                    @Override
                    public void accept(ModifyMiddleTallDangerSecondBean modifymiddletalldangersecondbeans) throws Throwable {
                        // The header is updated only when the bean and a non-empty deadline come
                        // back and the header view still exists.
                        if (modifymiddletalldangersecondbeans != null) {
                            final String highLevelDeadLine = modifymiddletalldangersecondbeans.getHighLevelDeadLine();
                            if (!TextUtils.isEmpty(highLevelDeadLine) && textViewStartTimeInMiddleTall != null) {
                                // Posting to the text view's queue applies the text on the UI
                                // thread, from that view's message queue.
                                textViewStartTimeInMiddleTall.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        textViewStartTimeInMiddleTall.setText(highLevelDeadLine);
                                    }
                                });
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    // A failed deadline request is ignored, and the header keeps its layout text.
                    @Override
                    protected void error(ApiException ex) {
                    }
                });
    }

    ///////////////////////// 网络 请求数据方法 //////////////////////////////////
    private void getServerDatas() {
        // The body carries id, search, pageNum and pageSize; for example, a first unfiltered page
        // is sent as id = id_upLoad, search = "", pageNum = 1, pageSize = 10.
        HashMap<String, Object> upLoadFreeParameters = new HashMap<>();
        upLoadFreeParameters.put("id", id_upLoad);
        upLoadFreeParameters.put("search", keyWord_personInfo_upLoad);
        upLoadFreeParameters.put("pageNum", pageNum_upLoad);
        upLoadFreeParameters.put("pageSize", pageSize_upLoad);
        AddLogUpLoadInfo info = new AddLogUpLoadInfo();
        info.setActivity(mActivityInstance);
        info.setWhat(121);
        info.setUrlPath("/remedial/remedialItems/remedialDangers");
        info.setRequestMethod("POST");
        info.setToastToUser(true);
        info.setHashMapParameter(upLoadFreeParameters);
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).getEemedialDangers(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(
                                JSON.toJSONString(upLoadFreeParameters,
                                        SerializerFeature.PrettyFormat,
                                        SerializerFeature.WriteMapNullValue),
                                MediaType.parse("application/json; charset=utf-8")))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<ModifyMiddleTallEmbezzlesUpLoadOutSideBean>(info, new ApiRequestSubListener<ModifyMiddleTallEmbezzlesUpLoadOutSideBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int message_, String message, String errorParameter) {
                        super.handlerSomeThingNotSuccessDataForItSelf(message_, message, errorParameter);
                        // On a not-success response, load-more is turned off and the error view is
                        // shown only while the list holds no rows.
                        if (mDataResources != null && mDataResources.isEmpty()) {
                            if (refreshLayoutInMiddleTallHistorySecond != null) {
                                refreshLayoutInMiddleTallHistorySecond.setEnableLoadMore(false);
                            }
                            CommUtils.checkCurrently((ErrorActivity) mActivityInstance, message,
                                    R.drawable.errorsear, errorParameter, getString(
                                            R.string.currentlynodata));
                        }
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Subscribing hides the loading state and turns load-more back on, so a
                        // previous failure does not leave load-more disabled.
                        loadingGone();
                        if (refreshLayoutInMiddleTallHistorySecond != null) {
                            refreshLayoutInMiddleTallHistorySecond.setEnableLoadMore(true);
                        }
                    }
                })
                .subscribe(new Consumer<ModifyMiddleTallEmbezzlesUpLoadOutSideBean>() {
                    @Override
                    public void accept(ModifyMiddleTallEmbezzlesUpLoadOutSideBean embezzlesUpLoadListBeans) throws Throwable {
                        if (embezzlesUpLoadListBeans != null) {
                            // Rows are appended to the shared list; page one starts empty because
                            // every caller that resets the page also clears the list first.
                            if (embezzlesUpLoadListBeans.getRows() != null && !embezzlesUpLoadListBeans.getRows().isEmpty()) {
                                if (mDataResources != null) {
                                    mDataResources.addAll(embezzlesUpLoadListBeans.getRows());
                                }
                                // The total from the response goes to setSmartPaging, and the
                                // value it returns becomes the page count that onLoadMore compares
                                // against.
                                totalPageNumberCount = setSmartPaging(embezzlesUpLoadListBeans.getTotal(), refreshLayoutInMiddleTallHistorySecond);
                            }
                            // If the list is still empty after this response, as with an empty
                            // first page, load-more is turned off and the empty-data view is
                            // shown.
                            if (mDataResources != null && mDataResources.isEmpty()) {
                                if (refreshLayoutInMiddleTallHistorySecond != null) {
                                    refreshLayoutInMiddleTallHistorySecond.setEnableLoadMore(false);
                                }
                                fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                            }
                            if (middleTallDangerHistoryAdapter != null) {
                                // The adapter is handed the same list object that rows were just
                                // appended to.
                                middleTallDangerHistoryAdapter.setList(mDataResources);
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException ex) {
                        // After any request error, load-more stays off until the next request
                        // subscribes.
                        if (refreshLayoutInMiddleTallHistorySecond != null) {
                            refreshLayoutInMiddleTallHistorySecond.setEnableLoadMore(false);
                        }
                    }
                });
    }

    @Override
    protected void gainDatas() {
        // Without a connection only a toast is shown; no request is sent and no error view is set.
        if (NetworkUtils.isConnected()) {
            getHighLevelDeadLineForApp();
            getServerDatas();
        } else {
            ToastUtils.showShort("网络连接失败，请稍后重试");
        }
    }

    //////////////////// 处理界面之间跳转传递过来的数据 /////////////////
    @Override
    public void processExtraData() {
        // When there are no extras, the jump source stays 0 and id_upLoad stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 if the key is absent, which matches neither jump value checked in
            // initViews.
            extra_jumpfrom_where = extras.getInt("extra_jumpfrom_where");
            extra_modifyMiddleTallDangerSecondBean = extras.getParcelable("modifymiddletalldangersecondbean");
            if (extra_modifyMiddleTallDangerSecondBean != null) {
                // The bean's id and shop id are turned into strings; id_upLoad is sent as a string
                // in both requests.
                id_upLoad = String.valueOf(extra_modifyMiddleTallDangerSecondBean.getId());
                shopId_upLoad = String.valueOf(extra_modifyMiddleTallDangerSecondBean.getShopId());
                riskLevel_upLoad = extra_modifyMiddleTallDangerSecondBean.getRiskLevel();
            }
        }
    }

    @Override
    protected void methodBack() {
        // Finishes only if the activity is still alive, so a repeated back tap during teardown
        // does nothing.
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The header reference is dropped after super.onDestroy.
        if (textViewStartTimeInMiddleTall != null) {
            textViewStartTimeInMiddleTall = null;
        }
        // The list and adapter references are cleared only when the list still holds rows; an
        // empty list keeps both references.
        if (mDataResources != null && !mDataResources.isEmpty()) {
            mDataResources.clear();
            if (middleTallDangerHistoryAdapter != null) {
                middleTallDangerHistoryAdapter.notifyDataSetChanged();
                middleTallDangerHistoryAdapter = null;
            }
            mDataResources = null;
        }
        // Closes a progress dialog that may still be open when the activity is destroyed.
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
    }

    @Override
    protected int getContentViewId() {
        // The layout inflated by the base class, which provides the views bound with @BindView
        // above.
        return R.layout.activity_modify_middle_tall_danger_history_second;
    }
}
