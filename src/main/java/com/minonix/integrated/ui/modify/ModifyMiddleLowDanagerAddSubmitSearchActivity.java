/*
 * Shows the rows of one record (bank, business model, deadline and performance amount), lets the
 * user filter them by a bank keyword, edit one row at a time and save that row to the server.
 * processExtraData seeds the upload ids, the dictionary lists and possibly the rows from the
 * intent; otherwise gainModifyMiddleLowDetail fetches the record and method_fill_datas turns its
 * list into mDataResources, which backs the adapter. The bank and business-model dictionaries are
 * fetched when none were passed in, and each one that arrives rebuilds the rows from lastLoadList
 * so the per-row dropdowns include it. Picked deadlines come back through RxBus, and a confirmed
 * save goes through method_remedialItems_updateSubmit_upLoad, whose success posts two EventBus
 * events.
 */
package com.minonix.integrated.ui.modify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.eventbus.EventBusMiddleLowSearch;
import com.minonix.integrated.eventbus.EventModifyLowDanger;
import com.minonix.integrated.greendao.BankMiddleLowDaoManager;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.listener.ModifyMiddleLowAddSubmitListener;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.resp.station.BankBusinessInfo;
import com.minonix.integrated.resp.station.BankBusinessModleInfo;
import com.minonix.integrated.resp.station.BankMiddleLowInfo;
import com.minonix.integrated.resp.station.ModifyMiddleLowAddSubmit;
import com.minonix.integrated.resp.station.ModifyMiddleLowDangerSecondBean;
import com.minonix.integrated.resp.station.ModifyMiddleLowEmbezzlesUpLoad;
import com.minonix.integrated.resp.station.ModifyMiddleLowEmbezzlesUpLoadSingle;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.rxbus.RxBusModifyLowCalendarTime;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.ModifyMiddleLowAddSearchAdapter;
import com.minonix.integrated.ui.businbook.CalendarViewCustomPopup;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.utils.DateUtilFir;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing ErrorParentExtraSingle supplies processExtraData, which onCreate calls before any
 * list or view is set up.
 */
public class ModifyMiddleLowDanagerAddSubmitSearchActivity extends ErrorActivity implements ErrorParentExtraSingle {

    @BindView(R.id.et_searchincustom)
    ClearEditTextNoClearSK etSearchInCustom;

    @BindView(R.id.textviewsearchincustom)
    TextView textViewSearchInCustom;

    @BindView(R.id.recyclervieaddmiddletlowsearch)
    RecyclerView recyclerViewAddMiddleLowSearch;

    @BindView(R.id.refreshlayoutinmodifysearch)
    SmartRefreshLayout refreshLayoutInModifySearch;

    @BindView(R.id.view_search_custominmodifysearch)
    LinearLayout viewSearchCustomInModifyAddSub;

    /**
     * Read from the extras with a default of 0 and handed unchanged to the adapter's constructor,
     * so it has to be set before initViews runs.
     */
    private int extra_jumpfrom_where;
    /**
     * Kept only to seed id_upLoad, shopId_upLoad and riskLevel_upLoad in processExtraData;
     * onDestroy drops the reference.
     */
    private ModifyMiddleLowDangerSecondBean extra_modifyMiddleLowDangerSecondBean;
    /**
     * Progress dialog for a save request: it is built in doOnSubscribe and passed to
     * CommUtils.checkMaterialDialog on the non-success, error and success paths.
     */
    private MaterialDialog materialDialogLoadAdd;
    private ModifyMiddleLowAddSearchAdapter modifyMiddleLowAddSearchAdapter;
    /**
     * Confirmation dialog for saving a row; it goes through CommUtils.checkDialog before being
     * replaced and again in onDestroy.
     */
    private AlertView mAlertView;
    /**
     * Shared by every validation and date-refusal message; each use first passes the previous
     * instance to CommUtils.checkDialog so only the newest is kept.
     */
    private AlertView alertViewDialogSure;
    /**
     * Held only so onDestroy can call onDestroy on the last calendar popup that was opened.
     */
    private BasePopupView basePopupViewCompleteLimitTime;

    /**
     * Full row set behind the adapter. Searches build separate lists for setNewInstance and leave
     * this one whole, so every search filters all rows rather than the previous result;
     * method_fill_datas clears and refills it in place.
     */
    private ArrayList<ModifyMiddleLowAddSubmit> mDataResources = new ArrayList<>();

    /**
     * Bank dictionary shared by every row's dropdown, either passed in the extras or filled by
     * gainGetBankName. processExtraData replaces this reference with whatever the extras hold.
     */
    private ArrayList<BankBusinessInfo> extra_bank_business_bankInfo_list_outside = new ArrayList<>();
    /**
     * Business-model dictionary, filled from the extras or by gainGetBankModel and read by
     * method_fill_datas and modifyBankModel.
     */
    private ArrayList<BankBusinessModleInfo> extra_bank_business_modleinfo_list_outside = new ArrayList<>();

    //上传对象需要
    private String id_upLoad;
    /**
     * Sent as shopId with each save; set from the extras bean and overwritten by every detail
     * response.
     */
    private String shopId_upLoad = "";
    /**
     * Sent as riskLevel with each save, set the same way as shopId_upLoad.
     */
    private String riskLevel_upLoad = "";
    /**
     * Counter handed out to rows in method_fill_datas. It is never reset here, so numbers keep
     * growing across rebuilds: three rows built twice get 1 to 3 and then 4 to 6.
     */
    private int identifierNumber = 0;
    /**
     * Last non-empty row list from the server. The dictionary callbacks rebuild the rows from it,
     * and it stays null until a detail response with rows has arrived.
     */
    private ArrayList<ModifyMiddleLowEmbezzlesUpLoad> lastLoadList;
    /**
     * Single adapter callback object, created in onCreate before initViews attaches it to the
     * adapter.
     */
    private MyModifyMiddleLowSearchListener myModifyMiddleLowSearchListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first because the dialogs, log records and requests built later use it as their
        // context.
        mActivityInstance = ModifyMiddleLowDanagerAddSubmitSearchActivity.this;

        // The field initializers already create these three lists; these checks only recreate one
        // that is null at this point.
        if (mDataResources == null) {
            mDataResources = new ArrayList<>();
        }

        if (extra_bank_business_bankInfo_list_outside == null) {
            extra_bank_business_bankInfo_list_outside = new ArrayList<>();
        }

        if (extra_bank_business_modleinfo_list_outside == null) {
            extra_bank_business_modleinfo_list_outside = new ArrayList<>();
        }

        // Must run before the dictionary checks and initViews, because it may replace both
        // dictionary lists, fill mDataResources and set the value the adapter is built with.
        processExtraData();

        if (myModifyMiddleLowSearchListener == null) {
            myModifyMiddleLowSearchListener = new MyModifyMiddleLowSearchListener();
        }

        // The fetch runs only when the list exists and is empty. If processExtraData left it null
        // because the extra was missing, no request is made.
        if (extra_bank_business_bankInfo_list_outside != null && extra_bank_business_bankInfo_list_outside.isEmpty()) {
            gainGetBankName();
        }

        if (extra_bank_business_modleinfo_list_outside != null && extra_bank_business_modleinfo_list_outside.isEmpty()) {
            gainGetBankModel();
        }

        // initViews builds the adapter over mDataResources, so rows copied from the extras are
        // already in its list.
        initViews();

        // Rows passed in the extras are shown as they are; only an empty list triggers a request,
        // and gainDatas still checks the network first.
        if (mDataResources == null || mDataResources.isEmpty()) {
            gainDatas();
        } else {
            if (modifyMiddleLowAddSearchAdapter != null) {
                modifyMiddleLowAddSearchAdapter.setList(mDataResources);
            }
        }

        //日历事件总线
        mCompositeDisposable.add(RxBus.getInstance().toObserverable
                (RxBusModifyLowCalendarTime.class)
                .subscribeOn(AndroidSchedulers.mainThread())//执行在main线程
                .observeOn(AndroidSchedulers.mainThread())//处理在main线程
                .subscribe(new Consumer<RxBusModifyLowCalendarTime>() {
                    @Override
                    public void accept(RxBusModifyLowCalendarTime rxBusCalendarTime) throws Throwable {
                        // Receives the deadline picked in the calendar popup. Only events tagged
                        // MODIFY_LOW_COMPLETE_LIMIT_DATE_TO_SEARCH that carry a date apply, and a
                        // missing item shows the abnormal-action toast instead.
                        if (rxBusCalendarTime != null) {
                            if (rxBusCalendarTime.getActionFlag() == ExtraValue.MODIFY_LOW_COMPLETE_LIMIT_DATE_TO_SEARCH) {
                                if (rxBusCalendarTime.getCompleteDate() != null) {
                                    if (modifyMiddleLowAddSearchAdapter != null) {
                                        if (rxBusCalendarTime.getModifyMiddleLowAddSubmit() != null) {

                                            // Rows with an id of -1 skip this check. For the
                                            // others, when DateUtilFir.comparTwoTime returns true
                                            // for the current deadline and the picked date, a
                                            // message is shown and the row keeps its old deadline.
                                            if (rxBusCalendarTime.getModifyMiddleLowAddSubmit().getId() != -1) {
                                                if (DateUtilFir.comparTwoTime
                                                        (rxBusCalendarTime.getModifyMiddleLowAddSubmit().getCompleteLimitTimeOrDeadLine(),
                                                                rxBusCalendarTime.getCompleteDate())) {

                                                    CommUtils.checkDialog(alertViewDialogSure);

                                                    alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                                            (mActivityInstance, "提示", getString(R.string.middlelowtimeandadd), true);
                                                    alertViewDialogSure.show();
                                                    return;
                                                }
                                            }

                                            // Adapter positions count header views, so the data
                                            // index plus the header count is the position to
                                            // refresh. For example, a row at index 2 under one
                                            // header gives position 3.
                                            int itemPosition = modifyMiddleLowAddSearchAdapter.getItemPosition
                                                    (rxBusCalendarTime.getModifyMiddleLowAddSubmit()) +
                                                    modifyMiddleLowAddSearchAdapter.getHeaderLayoutCount();

                                            // The date is written on the item carried by the
                                            // event, and getItemPosition finds that item in the
                                            // adapter's list so only its view is redrawn.
                                            rxBusCalendarTime.getModifyMiddleLowAddSubmit().setCompleteLimitTimeOrDeadLine
                                                    (rxBusCalendarTime.getCompleteDate());

                                            modifyMiddleLowAddSearchAdapter.notifyItemChanged(itemPosition);
                                        } else {
                                            //没拿到当前条目，提示操作异常
                                            ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                                        }
                                    }

                                }
                            }
                        }
                    }
                }));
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
    protected int getContentViewId() {
        return R.layout.activity_modify_middle_low_danager_add_submit_search;
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        // Only the left back button is shown, and it goes through methodBack; the close and right
        // slots are turned off.
        toolbarHelper.setTitle(getString(R.string.middlelowaddsubmittitle));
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

    }

    @Override
    protected void initViews() {
        // Visibility is set in a Runnable posted to the view, so it runs on the UI thread after
        // the current pass instead of inside onCreate.
        if (viewSearchCustomInModifyAddSub != null) {
            viewSearchCustomInModifyAddSub.post(new Runnable() {
                @Override
                public void run() {
                    viewSearchCustomInModifyAddSub.setVisibility(View.VISIBLE);
                }
            });
        }

        if (etSearchInCustom != null) {
            etSearchInCustom.setHint(StringUtils.getString(R.string.middlelowbanknamehint));
            etSearchInCustom.clearFocus();

            // The live search skips the event emitted on subscription and waits for 400 ms without
            // typing. Empty text is ignored here, so clearing the box does not reload; only the
            // keyboard action, the button or pull-to-refresh bring the full list back. The text is
            // not trimmed on this path.
            RxTextView.afterTextChangeEvents(etSearchInCustom)
                    .skip(1)//跳过订阅时发出的初始事件
                    .debounce(400, TimeUnit.MILLISECONDS)//防抖 400 毫秒
                    .subscribeOn(AndroidSchedulers.mainThread())//执行在main线程
                    .observeOn(AndroidSchedulers.mainThread())//处理在main线程
                    .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                        @Override
                        public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Throwable {
                            if (!TextUtils.isEmpty(textViewAfterTextChangeEvent.getView()
                                    .getText().toString())) {
                                method_SearchSomeThing(textViewAfterTextChangeEvent.getView()
                                        .getText().toString());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {

                        }
                    });

            // Fires on the keyboard search action or on an Enter key event. Returning true
            // consumes it, and the trimmed text is searched, so an empty box reloads through
            // gainDatas.
            etSearchInCustom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                            (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        KeyboardUtils.hideSoftInput(ModifyMiddleLowDanagerAddSubmitSearchActivity.this);
                        method_SearchSomeThing(etSearchInCustom.getText().toString().trim());
                        return true;
                    }
                    return false;
                }
            });
        }

        if (textViewSearchInCustom != null) {
            // ButterKnife's DebouncingOnClickListener guards against repeated quick taps; it
            // passes the same trimmed text as the keyboard action.
            textViewSearchInCustom.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    KeyboardUtils.hideSoftInput(ModifyMiddleLowDanagerAddSubmitSearchActivity.this);
                    method_SearchSomeThing(etSearchInCustom.getText().toString().trim());
                }
            });
        }

        // The adapter is built over mDataResources itself, so later setList calls with that same
        // list keep the two in step.
        modifyMiddleLowAddSearchAdapter = new ModifyMiddleLowAddSearchAdapter
                (R.layout.modifymiddlelowdangersearchadapter, mDataResources,
                        extra_jumpfrom_where);

        modifyMiddleLowAddSearchAdapter.setModifyMiddleLowAddSubmitListener(myModifyMiddleLowSearchListener);

        recyclerViewAddMiddleLowSearch.setLayoutManager(new MyLinearLayoutManager(this));

        recyclerViewAddMiddleLowSearch.setAdapter(modifyMiddleLowAddSearchAdapter);

        // The footer sits after the rows and is not counted by getHeaderLayoutCount, so the
        // position sums used in this file are unaffected by it.
        modifyMiddleLowAddSearchAdapter.addFooterView(getFooterView(recyclerViewAddMiddleLowSearch));

        modifyMiddleLowAddSearchAdapter.notifyDataSetChanged();

        //子条目的内部点击事件
        modifyMiddleLowAddSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                         @NonNull View view, int position) {

                // Handles three child views of a row: the deadline area, the edit toggle and the
                // save button. The row is read from the adapter, so after a search it comes from
                // the filtered list.
                ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmitChild = (ModifyMiddleLowAddSubmit)
                        adapter.getItem(position);
                int viewId = view.getId();
                // The calendar opens only for a row already switched to editable. The popup gets
                // the row itself so the RxBus event it sends back can point at that row.
                if (viewId == R.id.linearlayoutchoosebuinesslinetimese) {

                    if (modifyMiddleLowAddSubmitChild != null) {
                        if (modifyMiddleLowAddSubmitChild.isCanEditText()) {
                            int identifierNumber = modifyMiddleLowAddSubmitChild.getIdentifierNumber();
                            CalendarViewCustomPopup calendarViewCustomPopup = new
                                    CalendarViewCustomPopup(ExtraValue.MODIFY_LOW_COMPLETE_LIMIT_DATE_TO_SEARCH,
                                    identifierNumber,
                                    ModifyMiddleLowDanagerAddSubmitSearchActivity.this, false);
                            calendarViewCustomPopup.setModifyMiddleLowAddSubmitItem
                                    (modifyMiddleLowAddSubmitChild);
                            // Built with isDestroyOnDismiss and kept in a field so onDestroy can
                            // tear down the last popup if it is still around.
                            basePopupViewCompleteLimitTime = new XPopup.Builder(ModifyMiddleLowDanagerAddSubmitSearchActivity.this)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)//是否移动到软键盘上面
                                    .isViewMode(true)
                                    .isDestroyOnDismiss(true)//销毁对话框
                                    .isThreeDrag(false)//是否开启三阶拖拽
                                    .asCustom(calendarViewCustomPopup)
                                    .show();

                        }
                    }

                } else if (viewId == R.id.textviewmiddlelowmodifychangese) {
                    // Switching a row to editable is local only; nothing is sent until its save
                    // button is confirmed.
                    if (modifyMiddleLowAddSearchAdapter != null) {
                        int itemPosition_add =
                                modifyMiddleLowAddSearchAdapter.getItemPosition(modifyMiddleLowAddSubmitChild) +
                                        modifyMiddleLowAddSearchAdapter.getHeaderLayoutCount();
                        //切换为可编辑状态
                        modifyMiddleLowAddSubmitChild.setCanEditText(true);
                        modifyMiddleLowAddSearchAdapter.notifyItemChanged(itemPosition_add);
                    }
                } else if (viewId == R.id.textviewmiddlelowsavese) {

                    // A save sends only this row, wrapped as a one-element list. The payload is
                    // filled before validation but used only once every check passes.
                    ArrayList<ModifyMiddleLowEmbezzlesUpLoadSingle> embezzles_upLoad_single = new ArrayList<>();
                    ModifyMiddleLowEmbezzlesUpLoadSingle modifyMiddleLowEmbezzlesUpLoadSingle =
                            new ModifyMiddleLowEmbezzlesUpLoadSingle();
                    //完成时限
                    String completeLimitTimeOrDeadLine =
                            modifyMiddleLowAddSubmitChild.getCompleteLimitTimeOrDeadLine();
                    //银行名称id
                    String bankName =
                            modifyMiddleLowAddSubmitChild.getBankNameContent();
                    String bankCode =
                            modifyMiddleLowAddSubmitChild.getBankNameIdOrBankCode();
                    //银行业务模式id
                    String businessModelName =
                            modifyMiddleLowAddSubmitChild.getBankModelContentOrBusinessModelName();
                    String bankModel =
                            modifyMiddleLowAddSubmitChild.getBankModelIdOrBusinessModel();
                    //业绩规模
                    String performStockString =
                            modifyMiddleLowAddSubmitChild.getPerformanceStockMoneyString();
                    modifyMiddleLowEmbezzlesUpLoadSingle.setDeadLine(completeLimitTimeOrDeadLine);
                    modifyMiddleLowEmbezzlesUpLoadSingle.setBankCode(bankCode);
                    modifyMiddleLowEmbezzlesUpLoadSingle.setBusinessModel(bankModel);
                    modifyMiddleLowEmbezzlesUpLoadSingle.setStockMum(performStockString);

                    // Checks run in the order deadline, bank code, business model, amount. The
                    // first empty value shows its own message and stops the save; the amount check
                    // uses the string as typed, not the decimal.
                    if (TextUtils.isEmpty(completeLimitTimeOrDeadLine)) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                (mActivityInstance, "提示", getString(R.string.modifylow_completelimit), true);
                        alertViewDialogSure.show();
                        return;
                    }

                    if (TextUtils.isEmpty(bankCode)) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                (mActivityInstance, "提示", getString(R.string.modifylow_bankname), true);
                        alertViewDialogSure.show();
                        return;
                    }

                    if (TextUtils.isEmpty(bankModel)) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                (mActivityInstance, "提示", getString(R.string.modifylow_bankmodel), true);
                        alertViewDialogSure.show();
                        return;
                    }

                    if (TextUtils.isEmpty(performStockString)) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                (mActivityInstance, "提示", getString(R.string.modifylow_performmoney), true);
                        alertViewDialogSure.show();
                        return;
                    }

                    // From here on all four values are known to be non-empty.
                    embezzles_upLoad_single.add(modifyMiddleLowEmbezzlesUpLoadSingle);

                    CommUtils.checkDialog(mAlertView);

                    // The upload runs only from the confirm button. The list and row captured here
                    // are what it sends and what gets switched back to read-only.
                    mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips),
                            StringUtils.getString(R.string.middlelowmodifychange), StringUtils.getString(R.string.clearcachecancel),
                            new String[]{StringUtils.getString(R.string.clearaddorsubmitsure)},
                            null,
                            mActivityInstance,
                            AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            //-1 为取消
                            if (position != -1) {
                                method_remedialItems_updateSubmit_upLoad(embezzles_upLoad_single,
                                        modifyMiddleLowAddSubmitChild);
                            }
                        }
                    });

                    // Letting the dialog be cancelled means dismissing it sends nothing.
                    mAlertView.setCancelable(true);
                    mAlertView.show();
                }
            }
        });

        // Pull-to-refresh clears the search box and reloads the record without the network check
        // used by gainDatas. Because finishRefresh runs right after the request starts, the
        // spinner stops before the response arrives. Clearing the text fires the live search too,
        // but empty text is ignored there.
        refreshLayoutInModifySearch.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.hideSoftInput(mActivityInstance);
                        if (etSearchInCustom != null) {
                            etSearchInCustom.setText("");
                        }
                        gainModifyMiddleLowDetail();
                        refreshLayout.finishRefresh();
                    }
                });
            }
        });

    }

    /**
     * Filters through the local bank table: each entry the DAO returns for the key is matched on
     * its value against every row's bank code. Results follow DAO order, so entries with values A
     * and B against rows coded A, C, B give [A row, B row]. Two entries with the same value add a
     * row twice. An empty key reloads from the server instead.
     */
    private void method_SearchSomeThing(String key) {
        if (!TextUtils.isEmpty(key)) {
            //先写搜索银行名称
            List<BankMiddleLowInfo> bankMiddleLowInfos =
                    BankMiddleLowDaoManager.getInstance().queryListByKeyWord(key);

            if (bankMiddleLowInfos != null && !bankMiddleLowInfos.isEmpty()) {
                ArrayList<ModifyMiddleLowAddSubmit> modifyMiddleLowAddSubmitArrayList = new ArrayList<>();
                for (BankMiddleLowInfo bankMiddleLowInfo : bankMiddleLowInfos) {
                    String dictValue = bankMiddleLowInfo.getDictValue();
                    for (ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit : mDataResources) {
                        if (TextUtils.equals(dictValue, modifyMiddleLowAddSubmit.getBankNameIdOrBankCode())) {
                            modifyMiddleLowAddSubmitArrayList.add(modifyMiddleLowAddSubmit);
                        }
                    }
                }

                // A keyword that matches banks but no rows gets a different toast from one that
                // matches no bank, and in both cases the list on screen stays as it was.
                if (!modifyMiddleLowAddSubmitArrayList.isEmpty()) {
                    if (modifyMiddleLowAddSearchAdapter != null) {
                        modifyMiddleLowAddSearchAdapter.setNewInstance(modifyMiddleLowAddSubmitArrayList);
                    }
                } else {
                    ToastUtils.showShort(StringUtils.getString(R.string.middlelow_search_no_content));
                }
            } else {
                ToastUtils.showShort(StringUtils.getString(R.string.bank_search_no_content));
            }

        } else {
            gainDatas();
        }
    }

    @Override
    protected void gainDatas() {
        if (NetworkUtils.isConnected()) {
            gainModifyMiddleLowDetail();
        } else {
            netWorkError();
        }
    }

    /**
     * The map only feeds the request log; the request sends id_upLoad as a string path argument.
     * bindUntilEvent(DESTROY) disposes the call when the activity is destroyed, so its callbacks
     * do not reach views that are gone.
     */
    private void gainModifyMiddleLowDetail() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id_upLoad);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(119);
        addLogUpLoadInfo.setUrlPath("/remedial/remedialItems/");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getModifyDangerChangedDetail(NetworkManager.getInstance().getBeforeSwitchUrl(), String.valueOf(id_upLoad))
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<ModifyMiddleLowDangerSecondBean>
                        (addLogUpLoadInfo,
                                new ApiRequestSubListener<ModifyMiddleLowDangerSecondBean>() {
                                    @Override
                                    public void handlerSomeThingNotSuccessDataForItSelf(int code,
                                                                                        String msg, String data) {
                                        // After the base handling, the empty-data view is shown
                                        // only when there are no rows, so a failed refresh keeps
                                        // the rows already shown.
                                        super.handlerSomeThingNotSuccessDataForItSelf(code, msg, data);
                                        if (mDataResources != null && mDataResources.isEmpty()) {
                                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                                        }
                                    }
                                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        loadingGone();
                    }
                }).subscribe(new Consumer<ModifyMiddleLowDangerSecondBean>() {
                    @Override
                    public void accept(ModifyMiddleLowDangerSecondBean
                                               modifyMiddleLowDangerSecondBean) throws Throwable {
                        if (modifyMiddleLowDangerSecondBean != null) {

                            // Each response replaces the upload ids, so later saves use the
                            // server's id, shop and risk level rather than those from the extras.
                            id_upLoad = String.valueOf(modifyMiddleLowDangerSecondBean.getId());
                            shopId_upLoad = String.valueOf(modifyMiddleLowDangerSecondBean.getShopId());
                            riskLevel_upLoad = modifyMiddleLowDangerSecondBean.getRiskLevel();
                            ArrayList<ModifyMiddleLowEmbezzlesUpLoad> arrayListLoadList =
                                    modifyMiddleLowDangerSecondBean.getNewList();

                            // A non-empty list is stored for later dictionary rebuilds and turned
                            // into rows. An empty one leaves the current rows and only redraws
                            // them.
                            if (arrayListLoadList != null && !arrayListLoadList.isEmpty()) {
                                lastLoadList = arrayListLoadList;
                                method_fill_datas(arrayListLoadList);
                            } else {
                                if (modifyMiddleLowAddSearchAdapter != null) {
                                    modifyMiddleLowAddSearchAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                    }
                });
    }

    /**
     * Rebuilds every row from the server list. Each row starts read-only with a fresh
     * identifierNumber, so any unsaved edit or active search result is replaced by the full list.
     * A null amount becomes the value CommUtils.formatComma2BigDecimal gives for 0, kept both as a
     * decimal and as its string.
     */
    private void method_fill_datas(ArrayList<ModifyMiddleLowEmbezzlesUpLoad> arrayListLoadList) {
        if (mDataResources != null && !mDataResources.isEmpty()) {
            mDataResources.clear();
        }
        for (int i = 0; i < arrayListLoadList.size(); i++) {
            identifierNumber += 1;
            ModifyMiddleLowEmbezzlesUpLoad modifyMiddleLowEmbezzlesUpLoad =
                    arrayListLoadList.get(i);
            ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit = new ModifyMiddleLowAddSubmit();
            //id
            modifyMiddleLowAddSubmit.setId(modifyMiddleLowEmbezzlesUpLoad.getId());
            //不能编辑
            modifyMiddleLowAddSubmit.setCanEditText(false);
            //标识着当前数据
            modifyMiddleLowAddSubmit.setIdentifierNumber(identifierNumber);
            //银行名称
            modifyMiddleLowAddSubmit.setBankNameIdOrBankCode(modifyMiddleLowEmbezzlesUpLoad.getBankCode());
            modifyMiddleLowAddSubmit.setBankNameContent(modifyMiddleLowEmbezzlesUpLoad.getBankName());
            //业务模式
            modifyMiddleLowAddSubmit.setBankModelIdOrBusinessModel(modifyMiddleLowEmbezzlesUpLoad.getBusinessModel());
            modifyMiddleLowAddSubmit.setBankModelContentOrBusinessModelName(modifyMiddleLowEmbezzlesUpLoad.getBusinessModelName());
            //完成时限
            modifyMiddleLowAddSubmit.setCompleteLimitTimeOrDeadLine(modifyMiddleLowEmbezzlesUpLoad.getDeadLine());
            //业绩规模
            if (modifyMiddleLowEmbezzlesUpLoad.getStockMum() != null) {
                modifyMiddleLowAddSubmit.setPerformanceStockMoneyBigDecimal(modifyMiddleLowEmbezzlesUpLoad.getStockMum());
                modifyMiddleLowAddSubmit.setPerformanceStockMoneyString(modifyMiddleLowEmbezzlesUpLoad.getStockMum().toString());
            } else {
                modifyMiddleLowAddSubmit.setPerformanceStockMoneyBigDecimal(CommUtils.formatComma2BigDecimal(0d));
                modifyMiddleLowAddSubmit.setPerformanceStockMoneyString(CommUtils.formatComma2BigDecimal(0d).toString());
            }

            //bankName
            ArrayList<BankBusinessInfo> bankBusinessInfoArrayList = new ArrayList<>();
            ArrayList<String> bankBusinessNameArrayList = new ArrayList<>();
            // The dropdown for each row is built only from the bank dictionary that has arrived by
            // now. gainGetBankName is asynchronous, so if it has not finished, both lists stay
            // empty until the rows are rebuilt when it arrives. Entries are copied only when the
            // row has a bank code. A matching entry is
            // moved to the front, and with several matches the last one ends up first. The value
            // list collects every dictionary value either way.
            if (extra_bank_business_bankInfo_list_outside != null
                    && !extra_bank_business_bankInfo_list_outside.isEmpty()) {
                for (BankBusinessInfo bankBusinessInfo : extra_bank_business_bankInfo_list_outside) {
                    if (!TextUtils.isEmpty(modifyMiddleLowEmbezzlesUpLoad.getBankCode())) {
                        if (TextUtils.equals(modifyMiddleLowEmbezzlesUpLoad.getBankCode(),
                                bankBusinessInfo.getDictValue())) {
                            //处在第一位
                            bankBusinessInfoArrayList.add(0, bankBusinessInfo);
                        } else {
                            bankBusinessInfoArrayList.add(bankBusinessInfo);
                        }
                    }
                    bankBusinessNameArrayList.add(bankBusinessInfo.getDictValue());
                }
            }

            // With the bank dictionary loaded, a row whose code is in it gets the reordered full
            // list. Otherwise it gets a one-item list built from its own name and code, so its
            // current bank can still be shown. Values [A, B, C] with row code B give [B, A, C];
            // row code D gives [D] alone. With no dictionary the row's list is never set.
            if (!bankBusinessNameArrayList.isEmpty()) {
                if (bankBusinessNameArrayList.contains(modifyMiddleLowEmbezzlesUpLoad.getBankCode())) {
                    //列表中包含当前银行，使用排好序的列表
                    modifyMiddleLowAddSubmit.setBankBusinessNameList(bankBusinessInfoArrayList);
                } else {
                    BankBusinessInfo bankBusinessInfo = new BankBusinessInfo();
                    bankBusinessInfo.setDictLabel(modifyMiddleLowEmbezzlesUpLoad.getBankName());
                    bankBusinessInfo.setDictValue(modifyMiddleLowEmbezzlesUpLoad.getBankCode());
                    ArrayList<BankBusinessInfo> singleList = new ArrayList<>();
                    singleList.add(bankBusinessInfo);
                    //不包含时只放当前银行
                    modifyMiddleLowAddSubmit.setBankBusinessNameList(singleList);
                }
            }

            //模式
            ArrayList<BankBusinessModleInfo> bankBusinessModleInfos = new ArrayList<>();
            ArrayList<String> bankBusinessModleInfoArrayList = new ArrayList<>();
            // Built the same way as the bank list, using the business-model code and name. Values
            // [X, Y] with row model Y give [Y, X]; a model not in the dictionary gets a one-item
            // list of its own.
            if (extra_bank_business_modleinfo_list_outside != null && !extra_bank_business_modleinfo_list_outside.isEmpty()) {
                for (BankBusinessModleInfo bankBusinessModleInfo : extra_bank_business_modleinfo_list_outside) {
                    if (!TextUtils.isEmpty(modifyMiddleLowEmbezzlesUpLoad.getBusinessModel())) {
                        if (TextUtils.equals(modifyMiddleLowEmbezzlesUpLoad.getBusinessModel(),
                                bankBusinessModleInfo.getDictValue())) {
                            //处在第一位
                            bankBusinessModleInfos.add(0, bankBusinessModleInfo);
                        } else {
                            bankBusinessModleInfos.add(bankBusinessModleInfo);
                        }
                    }

                    bankBusinessModleInfoArrayList.add(bankBusinessModleInfo.getDictValue());
                }
            }

            if (!bankBusinessModleInfoArrayList.isEmpty()) {
                if (bankBusinessModleInfoArrayList.contains(modifyMiddleLowEmbezzlesUpLoad.getBusinessModel())) {
                    //列表中包含当前模式，使用排好序的列表
                    modifyMiddleLowAddSubmit.setBankBusinessModleList(bankBusinessModleInfos);
                } else {
                    BankBusinessModleInfo bankBusinessModleInfo = new BankBusinessModleInfo();
                    bankBusinessModleInfo.setDictLabel(modifyMiddleLowEmbezzlesUpLoad.getBusinessModelName());
                    bankBusinessModleInfo.setDictValue(modifyMiddleLowEmbezzlesUpLoad.getBusinessModel());
                    ArrayList<BankBusinessModleInfo> singleList = new ArrayList<>();
                    singleList.add(bankBusinessModleInfo);
                    //不包含时只放当前模式
                    modifyMiddleLowAddSubmit.setBankBusinessModleList(singleList);
                }
            }

            // Rows are added back into the same list the adapter was built with, which setList
            // then receives again.
            if (mDataResources != null) {
                mDataResources.add(modifyMiddleLowAddSubmit);
            }
        }

        if (modifyMiddleLowAddSearchAdapter != null) {
            modifyMiddleLowAddSearchAdapter.setList(mDataResources);
        }
    }

    @Override
    protected void methodBack() {
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public void processExtraData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            extra_jumpfrom_where = bundle.getInt("extra_jumpfrom_where", 0);
            ArrayList<ModifyMiddleLowAddSubmit> extra_middle_low_danger_second_datalist =
                    bundle.getParcelableArrayList("middle_low_danger_second_datalist");

            extra_modifyMiddleLowDangerSecondBean =
                    bundle.getParcelable("modifymiddlelowdangersecondbean");

            extra_bank_business_bankInfo_list_outside = bundle.getParcelableArrayList("bank_businessinfo_list_outside");

            extra_bank_business_modleinfo_list_outside = bundle.getParcelableArrayList("bank_business_modleinfo_list_outside");

            if (extra_modifyMiddleLowDangerSecondBean != null) {
                id_upLoad = String.valueOf(extra_modifyMiddleLowDangerSecondBean.getId());
                shopId_upLoad = String.valueOf(extra_modifyMiddleLowDangerSecondBean.getShopId());
                riskLevel_upLoad = extra_modifyMiddleLowDangerSecondBean.getRiskLevel();
            }

            if (extra_middle_low_danger_second_datalist != null &&
                    !extra_middle_low_danger_second_datalist.isEmpty()) {
                if (mDataResources != null && !mDataResources.isEmpty()) {
                    mDataResources.clear();
                }
                if (mDataResources != null) {
                    mDataResources.addAll(extra_middle_low_danger_second_datalist);
                }
            }
        }
    }

    /**
     * Loads the bank dictionary ("sys_bank"). A non-empty reply replaces the shared list's content
     * in place. If server rows have been loaded, the rows are rebuilt so their dropdowns include
     * the banks, which also makes them read-only again and drops any search filter. An empty reply
     * changes nothing.
     */
    private void gainGetBankName() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("dictType", "sys_bank");
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(ModifyMiddleLowDanagerAddSubmitSearchActivity.this);
        addLogUpLoadInfo.setWhat(57);
        addLogUpLoadInfo.setUrlPath("/planning/contract/getList/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getBankBuinessName(NetworkManager.getInstance().getBeforeSwitchUrl(), "sys_bank")
                .compose(new ResponseTransformer<ArrayList<BankBusinessInfo>>
                        (addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<BankBusinessInfo>>() {
                            @Override
                            public void handlerSomeThingNotSuccessDataForItSelf(int code,
                                                                                String msg, String data) {
                                super.handlerSomeThingNotSuccessDataForItSelf(code, msg, data);
                            }
                        }))
                .subscribe(new Consumer<ArrayList<BankBusinessInfo>>() {
                    @Override
                    public void accept(ArrayList<BankBusinessInfo> bankBusinessInfos) throws Throwable {
                        if (bankBusinessInfos != null) {
                            if (!bankBusinessInfos.isEmpty()) {
                                if (extra_bank_business_bankInfo_list_outside != null &&
                                        !extra_bank_business_bankInfo_list_outside.isEmpty()) {
                                    extra_bank_business_bankInfo_list_outside.clear();
                                }

                                if (extra_bank_business_bankInfo_list_outside != null) {
                                    extra_bank_business_bankInfo_list_outside.addAll(bankBusinessInfos);
                                }

                                if (lastLoadList != null && mDataResources != null) {
                                    method_fill_datas(lastLoadList);
                                }
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException responseThrowable) {
                    }
                });
    }

    /**
     * Same flow as gainGetBankName for the "business_model" dictionary. Because both replies can
     * arrive after the detail, the rows may be rebuilt up to twice.
     */
    private void gainGetBankModel() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("dictType", "business_model");
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(ModifyMiddleLowDanagerAddSubmitSearchActivity.this);
        addLogUpLoadInfo.setWhat(57);
        addLogUpLoadInfo.setUrlPath("/planning/contract/getList/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getBankBuinessModelName(NetworkManager.getInstance().getBeforeSwitchUrl(), "business_model")
                .compose(new ResponseTransformer<ArrayList<BankBusinessModleInfo>>
                        (addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<BankBusinessModleInfo>>() {
                            @Override
                            public void handlerSomeThingNotSuccessDataForItSelf(int code,
                                                                                String msg, String data) {
                                super.handlerSomeThingNotSuccessDataForItSelf(code, msg, data);
                            }
                        }))
                .subscribe(new Consumer<ArrayList<BankBusinessModleInfo>>() {
                    @Override
                    public void accept(ArrayList<BankBusinessModleInfo> bankBusinessModleInfos) throws Throwable {
                        if (bankBusinessModleInfos != null) {
                            if (!bankBusinessModleInfos.isEmpty()) {
                                if (extra_bank_business_modleinfo_list_outside != null &&
                                        !extra_bank_business_modleinfo_list_outside.isEmpty()) {
                                    extra_bank_business_modleinfo_list_outside.clear();
                                }

                                if (extra_bank_business_modleinfo_list_outside != null) {
                                    extra_bank_business_modleinfo_list_outside.addAll(bankBusinessModleInfos);
                                }

                                if (lastLoadList != null && mDataResources != null) {
                                    method_fill_datas(lastLoadList);
                                }
                            }

                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException responseThrowable) {

                    }
                });
    }

    /**
     * Posts the record ids, the one-row embezzles list and an empty files list as a JSON body.
     * WriteMapNullValue keeps keys whose value is null, such as a missing riskLevel, instead of
     * dropping them. The progress dialog starts in doOnSubscribe, and bindUntilEvent(DESTROY)
     * disposes the request with the activity.
     */
    private void method_remedialItems_updateSubmit_upLoad
            (ArrayList<ModifyMiddleLowEmbezzlesUpLoadSingle> embezzles_upLoad_single,
             ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmitChild) {

        //上传服务器
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id_upLoad);
        hashMap.put("shopId", shopId_upLoad);
        hashMap.put("riskLevel", riskLevel_upLoad);
        hashMap.put("embezzles", embezzles_upLoad_single);
        hashMap.put("files", new ArrayList<>());
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(72);
        addLogUpLoadInfo.setUrlPath("/remedial/remedialItems");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .remedialItemsUpdateIt(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(JSON.toJSONString
                                (hashMap, SerializerFeature.PrettyFormat,
                                        SerializerFeature.WriteMapNullValue),
                                MediaType.parse("application/json; charset=utf-8")))
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<String>
                        (addLogUpLoadInfo, new ApiRequestSubListener<String>() {
                            @Override
                            public void handlerSomeThingNotSuccessDataForItSelf(int code,
                                                                                String msg, String data) {
                                super.handlerSomeThingNotSuccessDataForItSelf(code, msg, data);
                                CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                            }
                        }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);

                        materialDialogLoadAdd = CommUtils.createMaterialDialog
                                (mActivityInstance, "提交中");
                    }
                }).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        methodUpLoadSuccess(modifyMiddleLowAddSubmitChild);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException responseThrowable) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
    }


    /**
     * After a save the row goes back to read-only and is redrawn. The saved row is posted over
     * EventBus with the ADDSUBMIT_FORM_SEARCH message, followed by a separate history-refresh
     * event, and then the progress dialog is checked.
     */
    private void methodUpLoadSuccess(ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmitChild) {
        //当前子 item 恢复为不可编辑并刷新
        if (modifyMiddleLowAddSearchAdapter != null) {
            int itemPosition_add =
                    modifyMiddleLowAddSearchAdapter.getItemPosition(modifyMiddleLowAddSubmitChild) +
                            modifyMiddleLowAddSearchAdapter.getHeaderLayoutCount();
            modifyMiddleLowAddSubmitChild.setCanEditText(false);
            modifyMiddleLowAddSearchAdapter.notifyItemChanged(itemPosition_add);
        }

        EventBusMiddleLowSearch eventBusMiddleLowSearch = new EventBusMiddleLowSearch();
        eventBusMiddleLowSearch.setMessage(ExtraValue.EVENTBUS_EVENT_TO_REFRESH_MIDDLE_LOW_ADDSUBMIT_FORM_SEARCH);
        eventBusMiddleLowSearch.setModifyMiddleLowAddSubmit(modifyMiddleLowAddSubmitChild);
        EventBus.getDefault().post(eventBusMiddleLowSearch);

        EventModifyLowDanger eventModifyLowDanger = new EventModifyLowDanger(ExtraValue.EVENTBUS_EVENT_TO_REFRESH_MODIFYMIDDLE_LOW_DANGER_HISTORY);
        EventBus.getDefault().post(eventModifyLowDanger);

        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
    }

    /**
     * Inflating with the RecyclerView's parent gives the footer layout params without attaching
     * it; the parent-less branch covers a view that is not attached yet.
     */
    private View getFooterView(RecyclerView recyclerView) {
        View footer = null;
        if (recyclerView != null && recyclerView.getParent() != null) {
            footer = LayoutInflater.from(Utils.getApp())
                    .inflate(R.layout.modifymiddlelowdangersearchfoot,
                            (ViewGroup) recyclerView.getParent(), false);
        } else {
            footer = LayoutInflater.from(Utils.getApp())
                    .inflate(R.layout.modifymiddlelowdangersearchfoot, null);
        }
        TextView textView = footer.findViewById(R.id.textviewinmoddlelowsearch);
        CommUtils.methodHelpView(textView);
        return footer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (extra_modifyMiddleLowDangerSecondBean != null) {
            extra_modifyMiddleLowDangerSecondBean = null;
        }

        if (mDataResources != null && !mDataResources.isEmpty()) {
            mDataResources.clear();
            if (modifyMiddleLowAddSearchAdapter != null) {
                modifyMiddleLowAddSearchAdapter.notifyDataSetChanged();
            }
            mDataResources = null;
        }

        if (extra_bank_business_bankInfo_list_outside != null &&
                !extra_bank_business_bankInfo_list_outside.isEmpty()) {
            extra_bank_business_bankInfo_list_outside.clear();
            extra_bank_business_bankInfo_list_outside = null;
        }

        if (extra_bank_business_modleinfo_list_outside != null &&
                !extra_bank_business_modleinfo_list_outside.isEmpty()) {
            extra_bank_business_modleinfo_list_outside.clear();
            extra_bank_business_modleinfo_list_outside = null;
        }

        if (basePopupViewCompleteLimitTime != null) {
            basePopupViewCompleteLimitTime.onDestroy();
            basePopupViewCompleteLimitTime = null;
        }

        CommUtils.checkDialog(mAlertView);
        CommUtils.checkDialog(alertViewDialogSure);
    }

    /**
     * Receives field edits that the adapter reports for a row. Each method writes straight onto
     * the row object, so a later save reads the edited values.
     */
    private class MyModifyMiddleLowSearchListener implements ModifyMiddleLowAddSubmitListener {

        @Override
        public void modifyBankName(int position, BankBusinessInfo bankBusinessInfo, ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmitSingle) {
        }

        /**
         * Stores the chosen model and reorders the row's list with it first, falling back to the
         * shared dictionary when the row has none. Entries with empty values are dropped, so [X,
         * Y, Z] with Z picked gives [Z, X, Y]. An empty pick builds nothing, and the row keeps its
         * old list.
         */
        @Override
        public void modifyBankModel(int position, BankBusinessModleInfo bankBusinessModleInfo, ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmitSingle) {
            if (modifyMiddleLowAddSearchAdapter != null) {
                String dictLabel = bankBusinessModleInfo.getDictLabel();
                String dictValue = bankBusinessModleInfo.getDictValue();
                modifyMiddleLowAddSubmitSingle.setBankModelContentOrBusinessModelName(dictLabel);
                modifyMiddleLowAddSubmitSingle.setBankModelIdOrBusinessModel(dictValue);
                ArrayList<BankBusinessModleInfo> bankBusinessModleInfos = new ArrayList<>();
                for (BankBusinessModleInfo bankBusinessModleInfo_1 : modifyMiddleLowAddSubmitSingle.getBankBusinessModleList() != null ? modifyMiddleLowAddSubmitSingle.getBankBusinessModleList() : extra_bank_business_modleinfo_list_outside) {
                    if (!TextUtils.isEmpty(dictValue)) {
                        if (!TextUtils.isEmpty(bankBusinessModleInfo_1.getDictValue())) {
                            if (TextUtils.equals(dictValue, bankBusinessModleInfo_1.getDictValue())) {
                                //相等
                                //跑到前面去
                                bankBusinessModleInfos.add(0, bankBusinessModleInfo_1);
                            } else {
                                bankBusinessModleInfos.add(bankBusinessModleInfo_1);
                            }
                        }
                    }
                }

                if (!bankBusinessModleInfos.isEmpty()) {
                    modifyMiddleLowAddSubmitSingle.setBankBusinessModleList
                            (bankBusinessModleInfos);
                }

            }
        }

        /**
         * The typed text is kept as it is, and save validation checks it, so an empty amount still
         * blocks saving even though the decimal becomes 0. Only non-empty text goes through
         * CommUtils.formatComma2BigDecimal.
         */
        @Override
        public void modifyBuinessMoney(int position, String businessMoney, ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmitSingle) {
            if (modifyMiddleLowAddSearchAdapter != null) {
                modifyMiddleLowAddSubmitSingle.setPerformanceStockMoneyString(businessMoney);
                //去除掉逗号
                if (!TextUtils.isEmpty(businessMoney)) {
                    modifyMiddleLowAddSubmitSingle.
                            setPerformanceStockMoneyBigDecimal(CommUtils.formatComma2BigDecimal(businessMoney));
                } else {
                    //为空时按 0 处理
                    modifyMiddleLowAddSubmitSingle.
                            setPerformanceStockMoneyBigDecimal(CommUtils.formatComma2BigDecimal(0d));
                }
            }
        }
    }
}
