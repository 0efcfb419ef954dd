/*
 * Shows a ranked list of bank business figures and lets the user narrow it by year, month, company
 * dimension, bank and, for some dimensions, one station or county. The entry path read from the
 * intent extras picks county mode or station mode. That choice changes the toolbar title, the
 * dimension options, which selector is shown and the type sent to the server. Start-up fetches the
 * bank dictionary first; on success it picks the first bank, requests the ranking and preloads the
 * station or county list for that bank. Pickers, RxBus events, search and pull-to-refresh write
 * the shared *_upLoad fields and then call getServerDatas, which builds its request body from
 * them. Each ranking result is shown through the adapter and copied into a local table, and the
 * keyword search queries that table instead of the server.
 */
package com.minonix.integrated.ui.rank;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.enumcon.BankRankCompanyType;
import com.minonix.integrated.enumcon.IndexWorkBench;
import com.minonix.integrated.greendao.BankRankDaoManager;
import com.minonix.integrated.greendao.BankRankInfo;
import com.minonix.integrated.greendao.StationBankRankDaoManager;
import com.minonix.integrated.greendao.TownBankRankDaoManager;
import com.minonix.integrated.listener.Delivery;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.listener.GainDataCallBackListener;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.resp.station.BankBusinessInfo;
import com.minonix.integrated.resp.station.BankRankBean;
import com.minonix.integrated.resp.station.BankRankCompany;
import com.minonix.integrated.resp.station.BankRankOutSideObject;
import com.minonix.integrated.resp.station.MonthItemRanking;
import com.minonix.integrated.resp.station.StationBankRankBean;
import com.minonix.integrated.resp.station.TownBankRankBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.rxbus.RxBusStationByBankRank;
import com.minonix.integrated.rxbus.RxBusTownByBankRank;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.BankRankAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.MyLinearLayoutManager;
import com.minonix.integrated.views.picker.BankPickerDialogFragment;
import com.minonix.integrated.views.picker.CompanyAreaPickerDialogFragment;
import com.minonix.integrated.views.picker.MonthPickerDialogFragment;
import com.minonix.integrated.views.picker.WeekUtils;
import com.minonix.integrated.views.picker.YearPickerDialogFragment;
import com.minonix.integrated.views.spinner.NiceSpinnersk;
import com.minonix.integrated.views.spinner.SpinnerTextFormattersk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @description: 银行业绩排名
 * @package: com.minonix.integrated.ui.rank
 */
public class BankRankingActivity extends ErrorActivity implements ErrorParentExtraSingle {
    /**
     * Kept so onDestroy can destroy any station or county popup that is still open; a new one
     * replaces the reference on every open.
     */
    private BasePopupView basePopupViewStation, basePopupViewTown;
    /**
     * One alert is reused for the "no search result" and server 400 messages;
     * CommUtils.checkDialog is called on the old one before a new one is assigned.
     */
    private AlertView alertViewDialogSure;
    /**
     * One loading dialog is shared by all four requests. Whichever callback finishes dismisses it
     * through CommUtils.checkMaterialDialog, and getServerDatas reuses it when it already exists
     * instead of creating a second one.
     */
    private MaterialDialog materialDialogLoadAdd;
    /**
     * Created in initViews over mDataResources, so changes to that list show up once the adapter
     * is notified.
     */
    private BankRankAdapter bankRankAdapter;//银行排名
    /**
     * Rows of the ranking list. getServerDatas and the keyword search replace its contents in
     * place instead of assigning a new list, because the adapter was built on this same instance.
     */
    private ArrayList<BankRankBean> mDataResources = new ArrayList<>();//银行排名数据源
    /**
     * Options for the company dimension picker, appended by method_spinner_company; in county mode
     * it holds two entries, otherwise three.
     */
    private ArrayList<BankRankCompany> bankRankCompanyList = new ArrayList<>();//单位类型
    /**
     * Bank dictionary entries from the server. If it is non-empty the bank picker opens at once;
     * if empty, a click first fetches the list and then opens the picker.
     */
    private ArrayList<BankBusinessInfo> bankBusinessInfoList = new ArrayList<>();//银行类型
    /**
     * Backing list of the year spinner. Callers clear it before method_spinner_year appends, so it
     * normally holds the one selected year.
     */
    private ArrayList<String> datasDateYear = new ArrayList<>();//时间年
    /**
     * Backing list of the month spinner, cleared and refilled with one entry on each month choice.
     */
    private ArrayList<MonthItemRanking> datasDateYearMonth = new ArrayList<>();//时间月

    /**
     * Stations for the current bank, filled by gainDatasForGetShopByBank and shown in the station
     * popup; when empty, opening the selector fetches it first.
     */
    private ArrayList<StationBankRankBean> datasStationBankRankList = new ArrayList<>();//根据银行得到的服务站 集合
    /**
     * Counties for the current bank, filled by gainDatasForGetTownByBank and shown in the county
     * popup; when empty, opening the selector fetches it first.
     */
    private ArrayList<TownBankRankBean> datasTownBankRankBeanList = new ArrayList<>();//根据银行得到的县域 集合

    /**
     * Sent as "year" and "month". month_upLoad becomes an empty string when the month picker
     * returns zero or less, meaning no month filter is chosen.
     */
    private String year_upLoad, month_upLoad;//上传用
    /**
     * One of the BankRankCompanyType values. Choosing TYPE_TOWN or TYPE_DEPT shows the station or
     * county selector row; any other value hides it.
     */
    private String dimensionality_upLoad;//公司维度上传类型
    /**
     * dictValue of the chosen bank, sent as "bank". It is set to an empty string when the bank
     * list comes back empty or its request fails.
     */
    private String bank_upLoad;//银行code上传用
    /**
     * Value of the "PATH_INDEX_VALUE" extra. PATH_XYYHPM means county mode; PATH_FWZYHPM or
     * PATH_YHPM means station mode. It stays null when the intent has no extras, and then neither
     * mode's special branches run.
     */
    private String extra_jumpfrom_where;//从那里进入
    /**
     * Sent as "countyId" only in county mode; set from the county popup via RxBus and reset to an
     * empty string when the bank or county selector is reset.
     */
    private String countyId_upLoad;//当查询县域时上传的县域ID
    /**
     * Sent as "shopId" on every ranking request. It starts as the session's shop id and is
     * replaced by the station popup choice or reset to an empty string when the bank changes.
     */
    private String shopId_upLoad;//当查询服务站银行时上传的服务站ID

    @BindView(R.id.textviewtitleheaderflagbank)
    TextView textViewTitleHeaderFlagBank;
    @BindView(R.id.et_searchincustomsmall)
    ClearEditTextNoClearSK et_searchInCustomSmall;
    @BindView(R.id.textviewsearchincustomsmall)
    TextView textViewSearchInCustomSmall;
    @BindView(R.id.nice_spinner_time_year)
    NiceSpinnersk niceSpinnerTimeYear;
    @BindView(R.id.nice_spinner_time_month)
    NiceSpinnersk niceSpinnerTimeMonth;
    @BindView(R.id.nice_spinner_bankchoose)
    NiceSpinnersk niceSpinnerBankChoose;
    @BindView(R.id.nice_spinner_companyrangebank)
    NiceSpinnersk niceSpinnerCompany;
    @BindView(R.id.relativelayouttopselectinfos)
    LinearLayout relativeLayoutTopSelectInfos;
    @BindView(R.id.linearlayoutstationcontent)
    LinearLayout linearLayoutStationContent;
    @BindView(R.id.linearlayouttowncontent)
    LinearLayout linearLayoutTownContent;
    @BindView(R.id.nice_spinner_station_select)
    NiceSpinnersk niceSpinnerStationBottomSelect;
    @BindView(R.id.nice_spinner_townbottom_select)
    NiceSpinnersk niceSpinnerTownBottomSelect;
    @BindView(R.id.refreshlayoutinstationbankrank)
    SmartRefreshLayout refreshLayoutInStationBankRank;
    @BindView(R.id.recyclerviewinstationbankrank)
    RecyclerView recyclerViewInStationBankRank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialogs and helpers in this class use mActivityInstance as their context, so it must be
        // set before any of them is created below.
        mActivityInstance = this;
        // Must run before initViews and gainDatas, because the title label, company options and
        // request type all branch on extra_jumpfrom_where.
        processExtraData();//处理外面事件
        if (bankRankCompanyList == null) {
            bankRankCompanyList = new ArrayList<>();
        }
        if (bankBusinessInfoList == null) {
            bankBusinessInfoList = new ArrayList<>();
        }
        if (datasDateYear == null) {
            datasDateYear = new ArrayList<>();
        }
        if (datasDateYearMonth == null) {
            datasDateYearMonth = new ArrayList<>();
        }
        if (datasStationBankRankList != null) {
            datasStationBankRankList = new ArrayList<>();
        }
        if (datasTownBankRankBeanList != null) {
            datasTownBankRankBeanList = new ArrayList<>();
        }
        // The views and default filter values must be ready before gainDatas, because a successful
        // bank request calls getServerDatas, which reads every filter field and the search box.
        initloading();//初始化布局
        initViews();
        gainDatas();
        /*-----新增银行业绩排名-的-客户弹窗数据源-同时这里修改-选中的服务站-数据-----*/
        mCompositeDisposable.add(RxBus.getInstance().toObserverable(RxBusStationByBankRank.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBusStationByBankRank>() {
                    @Override
                    public void accept(RxBusStationByBankRank rxBusStationByBankRank) throws Throwable {
                        // Station popups are built with
                        // RXBUS_RANKBANK_STATIONINFO_TO_REFRESH_BANK, so the flag check takes only
                        // that selection. The chosen shop id becomes the shopId filter, its name
                        // goes on the selector, and the ranking is reloaded for that station.
                        if (rxBusStationByBankRank != null) {
                            if (rxBusStationByBankRank.getActionFlag() == ExtraValue.RXBUS_RANKBANK_STATIONINFO_TO_REFRESH_BANK) {
                                if (rxBusStationByBankRank.getStationBankRankBean() != null) {
                                    shopId_upLoad = rxBusStationByBankRank.getStationBankRankBean().getShopId();
                                    String nickName = rxBusStationByBankRank.getStationBankRankBean().getShopName();
                                    if (null != niceSpinnerStationBottomSelect) {
                                        niceSpinnerStationBottomSelect.setText(nickName);
                                    }
                                    getServerDatas();
                                }
                            }
                        }
                    }
                }));
        /*-----新增银行业绩排名-的-县域弹窗数据源-同时这里修改-选中的县域-数据-----*/
        mCompositeDisposable.add(RxBus.getInstance().toObserverable(RxBusTownByBankRank.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBusTownByBankRank>() {
                    @Override
                    public void accept(RxBusTownByBankRank rxBusTownByBankRank) throws Throwable {
                        // County popups are built with RXBUS_RANBANK_TOWNINFO_TO_REFRESH_BANK. The
                        // county's businessDeptId becomes countyId_upLoad, its name goes on the
                        // selector, and the ranking is reloaded; countyId reaches the server only
                        // in county mode.
                        if (rxBusTownByBankRank != null) {
                            if (rxBusTownByBankRank.getActionFlag() == ExtraValue.RXBUS_RANBANK_TOWNINFO_TO_REFRESH_BANK) {
                                if (rxBusTownByBankRank.getTownBankRankBean() != null) {
                                    countyId_upLoad = rxBusTownByBankRank.getTownBankRankBean().getBusinessDeptId();
                                    String deptName = rxBusTownByBankRank.getTownBankRankBean().getDeptName();
                                    if (null != niceSpinnerTownBottomSelect) {
                                        niceSpinnerTownBottomSelect.setText(deptName);
                                    }
                                    getServerDatas();
                                    LogUtils.json("itchen-->收到-【县域】基础信息--->", rxBusTownByBankRank.getTownBankRankBean());
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar so the layout sits under the immersive bar without
        // overlap.
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        // Reads the extras again so the title is right however this call is ordered against
        // onCreate's read; the second read just stores the same value.
        processExtraData();//处理外面事件
        // Because && binds tighter than ||, each path comparison has its own empty check. County
        // path gives the county title, the station or general ranking path gives the station
        // title, and anything else, including null, gives the generic title.
        if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_XYYHPM.getValue())) {
            toolbarHelper.setTitle("县域银行业绩排名");
        } else if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_FWZYHPM.getValue())
                || !TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_YHPM.getValue())) {
            toolbarHelper.setTitle("服务站银行业绩排名");
        } else {
            toolbarHelper.setTitle("银行业绩排名");
        }
        // Only the left back button is shown; the close and right actions are hidden and get no
        // listener.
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
    protected int getContentViewId() {
        return R.layout.activity_bank_ranking;
    }

    @Override
    protected void onClickNodata(View view) {
        // Retrying from the no-data view restarts the whole chain: bank list first, then the
        // ranking once a bank is known.
        gainDatas();
    }

    @Override
    protected void initViews() {
        if (null != et_searchInCustomSmall) {
            et_searchInCustomSmall.setHint(StringUtils.getString(R.string.searchinputstaionname));
            et_searchInCustomSmall.clearFocus();
            et_searchInCustomSmall.setFocusableInTouchMode(true);
            // skip(1) drops the event RxTextView emits for the current text at subscription. The
            // 500 ms debounce runs one local search after typing pauses instead of one per
            // keystroke.
            RxTextView.afterTextChangeEvents(et_searchInCustomSmall)
                    .skip(1)//跳过第一次不满足条件的事件
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                        @Override
                        public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Throwable {
                            // Blank text is ignored here. So when getServerDatas or
                            // pull-to-refresh clears the box, the clear does not start another
                            // search or reload.
                            if (!TextUtils.isEmpty(textViewAfterTextChangeEvent.getView().getText().toString().trim())) {
                                method_SearchSomeThing(textViewAfterTextChangeEvent.getView().getText().toString().trim());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {

                        }
                    });
            et_searchInCustomSmall.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Handles the keyboard search action and a hardware Enter. Unlike the
                    // debounced watcher, blank text is passed on here, so method_SearchSomeThing
                    // reloads from the server.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        if (KeyboardUtils.isSoftInputVisible(BankRankingActivity.this)) {
                            KeyboardUtils.hideSoftInput(BankRankingActivity.this);
                        }
                        // Returning true consumes the action so the editor does not also handle
                        // Enter.
                        method_SearchSomeThing(et_searchInCustomSmall.getText().toString().trim());
                        return true;
                    }
                    return false;
                }
            });
        }
        if (null != textViewSearchInCustomSmall) {
            // The debounced click stops rapid taps from running the same search twice; the
            // keyboard is hidden first so the result list is not covered.
            textViewSearchInCustomSmall.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    if (KeyboardUtils.isSoftInputVisible(BankRankingActivity.this)) {
                        KeyboardUtils.hideSoftInput(BankRankingActivity.this);
                    }
                    method_SearchSomeThing(et_searchInCustomSmall.getText().toString().trim());
                }
            });
        }
        // The header label names the county ranking in county mode and the station ranking
        // otherwise. It is set through post so the text is applied on the view's message queue
        // after binding.
        if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_XYYHPM.getValue())) {//从县域银行业绩排名跳转过来的
            if (textViewTitleHeaderFlagBank != null) {
                textViewTitleHeaderFlagBank.post(new Runnable() {
                    @Override
                    public void run() {
                        textViewTitleHeaderFlagBank.setText(getString(R.string.bankranktown));
                    }
                });
            }
        } else {
            if (textViewTitleHeaderFlagBank != null) {
                textViewTitleHeaderFlagBank.post(new Runnable() {
                    @Override
                    public void run() {
                        textViewTitleHeaderFlagBank.setText(getString(R.string.bankrankstation));
                    }
                });
            }
        }
        /*默认-公司维度-展示全部*/
        dimensionality_upLoad = BankRankCompanyType.TYPE_ALL.getValue();
        method_spinner_company();
        //默认取当前用户的服务站
        shopId_upLoad = mSession.getShopId();
        countyId_upLoad = "";//当前选择县域ID

        // The station/county selector row stays hidden until the user picks the TYPE_TOWN or
        // TYPE_DEPT dimension.
        if (null != relativeLayoutTopSelectInfos) {//负责选择变量的布局
            relativeLayoutTopSelectInfos.setVisibility(View.GONE);
        }
        // With both flags false, both selectors are only reset to their placeholder text and get
        // no click listener yet.
        method_spinner_station_town(false, false);//服务站信息、县域信息选择框（一开始是隐藏布局，当选择根据服务站银行排名时显示）
        method_spinner_banChoose();//银行选择
        /*------------------年-月--------------------*/
        year_upLoad = WeekUtils.getYearStringMy(WeekUtils.getCurMonthInteger());
        method_spinner_year();
        niceSpinnerTimeYear.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // A new picker is built on every tap. Its callback stores the year, rebuilds the
                // one-entry year spinner and reloads the ranking.
                final YearPickerDialogFragment yearPickerDialogFragment = new YearPickerDialogFragment();
                yearPickerDialogFragment.setOnYearChooseListener(new YearPickerDialogFragment.OnYearChooseListener() {
                    @Override
                    public void onYearChoose(int year) {
                        year_upLoad = String.valueOf(year);//得到选择的时间
                        // Only the spinner rebuild is posted. getServerDatas runs right away, but
                        // it already sees the new year_upLoad, so the request does not wait for
                        // the display.
                        Delivery.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                if (datasDateYear != null) {
                                    datasDateYear.clear();//清空
                                    method_spinner_year();
                                }
                            }
                        });
                        getServerDatas();//调用获取数据源
                    }
                });
                yearPickerDialogFragment.show(getSupportFragmentManager(), "YearPickerDialogFragment");
                // parseInt is called only on non-empty text; year_upLoad holds digits from
                // WeekUtils or String.valueOf, so the picker opens on the current selection.
                if (!TextUtils.isEmpty(year_upLoad)) {
                    yearPickerDialogFragment.setSelectedDate(Integer.parseInt(year_upLoad));
                }
            }
        });

        // The default month comes from WeekUtils.getMonthCurrentPrevious;
        // method_spinner_year_month turns it into the spinner label.
        month_upLoad = WeekUtils.getMonthCurrentPrevious();
        method_spinner_year_month();
        niceSpinnerTimeMonth.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                final MonthPickerDialogFragment monthPickerDialogFragment = new MonthPickerDialogFragment();
                monthPickerDialogFragment.setOnMonthChooseListener(new MonthPickerDialogFragment.OnMonthChooseListener() {
                    @Override
                    public void onMonthChoose(int month) {
                        // A positive month, for example 3, sets month_upLoad to "3" and rebuilds
                        // the spinner as "3月". Zero or less clears month_upLoad and shows the
                        // "please select" text. Both paths reload the ranking.
                        if (month > 0) {
                            month_upLoad = String.valueOf(month);//得到选择的时间
                            Delivery.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (datasDateYearMonth != null) {
                                        datasDateYearMonth.clear();
                                        method_spinner_year_month();
                                    }
                                }
                            });
                            getServerDatas();//调用获取数据源
                        } else {
                            month_upLoad = "";
                            niceSpinnerTimeMonth.post(new Runnable() {
                                @Override
                                public void run() {
                                    niceSpinnerTimeMonth.setText(R.string.monthpleseselect);
                                }
                            });
                            getServerDatas();//调用获取数据源
                        }
                    }
                });
                monthPickerDialogFragment.show(getSupportFragmentManager(), "MonthPickerDialogFragment");

                // Guarded because month_upLoad can be an empty string after a zero choice, and
                // parseInt would throw on it.
                if (!TextUtils.isEmpty(month_upLoad)) {
                    monthPickerDialogFragment.setSelectedDate(Integer.parseInt(month_upLoad));
                }
            }
        });
        /*------------------时间--------------------*/
        bankRankAdapter = new BankRankAdapter(R.layout.bankforstationadapter, mDataResources);
        recyclerViewInStationBankRank.setLayoutManager(new MyLinearLayoutManager(this));
        //当adapter数据源变化时，recyclerview有动画效果，当不想要动画效果时，使用以下代码
        recyclerViewInStationBankRank.clearAnimation();
        recyclerViewInStationBankRank.setAdapter(bankRankAdapter);
        bankRankAdapter.notifyDataSetChanged();
        // Rows currently do nothing when tapped.
        bankRankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
        refreshLayoutInStationBankRank.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the box before the request keeps the shown list from looking filtered
                // by an old keyword. finishRefresh runs right after the call starts, so the
                // refresh header closes without waiting for the response.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        et_searchInCustomSmall.setText("");//清空搜索框
                        /*刷新*/
                        getServerDatas();
                        refreshLayout.finishRefresh();
                    }
                });
            }
        });
    }

    /**
     * 在本地库中按关键字搜索排名，关键字为空时重新请求列表
     */
    private void method_SearchSomeThing(String realStation) {
        // A non-empty keyword searches the local table that the last ranking response filled, not
        // the server. A blank keyword reloads from the server.
        if (!TextUtils.isEmpty(realStation)) {
            List<BankRankInfo> bankRankInfoList = BankRankDaoManager.getInstance().queryListByKeyWord(realStation);
            if (null != bankRankInfoList && !bankRankInfoList.isEmpty()) {
                // The list is cleared only when there are matches, so a search with no hits leaves
                // the current rows on screen behind the alert.
                if (null != mDataResources && !mDataResources.isEmpty()) {
                    mDataResources.clear();
                }
                for (BankRankInfo bankRankInfo : bankRankInfoList) {
                    BankRankBean bankRankBean = new BankRankBean();
                    // The table stores rank as text written with String.valueOf, so
                    // Integer.valueOf reads it back; for example rank 3 is stored as "3" and read
                    // as 3.
                    bankRankBean.setRank(Integer.valueOf(bankRankInfo.getRank()));
                    // The amounts are stored as text and turned back into BigDecimal by
                    // CommUtils.formatComma2BigDecimal before display.
                    bankRankBean.setAccruingAmounts(CommUtils.formatComma2BigDecimal(bankRankInfo.getAccruingAmounts()));
                    bankRankBean.setMonthlyAverageDailySum(CommUtils.formatComma2BigDecimal(bankRankInfo.getMonthlyAverageDailySum()));
                    bankRankBean.setName(bankRankInfo.getName());
                    mDataResources.add(bankRankBean);
                }
                if (null != bankRankAdapter) {
                    bankRankAdapter.notifyDataSetChanged();//列表更新数据
                }
            } else {
                // The keyboard is hidden first so the alert is not covered, and the previous alert
                // is dismissed before the new one replaces it.
                KeyboardUtils.hideSoftInput(mActivityInstance);
                CommUtils.checkDialog(alertViewDialogSure);
                alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.ranking_search_no_content), true);
                alertViewDialogSure.show();
            }
        } else {
            getServerDatas();
        }
    }

    private View getHeaderView(RecyclerView viewRoot) {
        // Inflates the header layout with the RecyclerView's parent as layout-params root without
        // attaching it. A null root is used when no RecyclerView is given.
        View view = null;
        if (!ObjectUtils.isEmpty(viewRoot)) {
            view = getLayoutInflater().inflate(R.layout.bankforstationheader, (ViewGroup) viewRoot.getParent(), false);
        } else {
            view = getLayoutInflater().inflate(R.layout.bankforstationheader, null);
        }
        return view;
    }

    @Override
    protected void gainDatas() {
        // When offline nothing is requested and the screen keeps its current state.
        if (NetworkUtils.isConnected()) {
            //获取银行大类
            getBankBuinessInfoDatas(null);
        }
    }

    /**
     * 获取银行信息大标题
     */
    private void getBankBuinessInfoDatas(GainDataCallBackListener gainDataCallBackListener) {
        //参数设置
        HashMap<String, Object> parameterHashMap = new HashMap<>();
        // This map feeds only the log record; the request itself takes the dict type as a direct
        // argument.
        parameterHashMap.put("dictType", "sys_bank");
        //日志上传信息
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(BankRankingActivity.this);
        addLogUpLoadInfo.setWhat(57);
        addLogUpLoadInfo.setUrlPath("/planning/contract/getList/");
        addLogUpLoadInfo.setRequestMethod("GET");//请求方式
        addLogUpLoadInfo.setToastToUser(true);//是否提示用户
        addLogUpLoadInfo.setHashMapParameter(parameterHashMap);//请求参数
        NetworkManager.getInstance()
                .initRetrofitRxJava()
                .create(ApiService.class)
                .getBankBuinessName(NetworkManager.getInstance().getBeforeSwitchUrl(), "sys_bank")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<BankBusinessInfo>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int status, String codeText, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(status, codeText, message);
                        // A non-success reply closes the loading dialog here, because the success
                        // path that would lead to getServerDatas does not run.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        //删除原有数据
                        MMKV.defaultMMKV().removeValueForKey("bank_ranks");
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "加载中");
                    }
                })
                .subscribe(new Consumer<ArrayList<BankBusinessInfo>>() {
                               @Override
                               public void accept(ArrayList<BankBusinessInfo> bankBusinessInfoListResource) {
                                   // On a non-empty list: cache it as JSON, replace
                                   // bankBusinessInfoList, select the first entry, request the
                                   // ranking, preload stations or counties for the mode, then run
                                   // the callback.
                                   if (null != bankBusinessInfoListResource && !bankBusinessInfoListResource.isEmpty()) {
                                       MMKV.defaultMMKV().encode("bank_ranks", JSON.toJSONString(bankBusinessInfoListResource));
                                       if (null != bankBusinessInfoList && !bankBusinessInfoList.isEmpty()) {
                                           bankBusinessInfoList.clear();
                                       }
                                       if (bankBusinessInfoList != null) {
                                           bankBusinessInfoList.addAll(bankBusinessInfoListResource);
                                       }
                                       // The first entry is the default bank, so the first ranking
                                       // request always has a bank when the list is non-empty.
                                       bank_upLoad = bankBusinessInfoListResource.get(0).getDictValue();
                                       Delivery.getInstance().post(new Runnable() {
                                           @Override
                                           public void run() {
                                               if (null != niceSpinnerBankChoose) {
                                                   niceSpinnerBankChoose.setText(bankBusinessInfoListResource.get(0).getDictLabel());
                                               }
                                           }
                                       });
                                       //获取列表
                                       getServerDatas();
                                       // The preload passes no callback, so it opens no dialog and
                                       // no popup; it only fills the list the selector popup will
                                       // use later.
                                       if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_FWZYHPM.getValue())
                                               || !TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_YHPM.getValue())) {
                                           gainDatasForGetShopByBank(bank_upLoad, null);
                                       } else if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_XYYHPM.getValue())) {
                                           gainDatasForGetTownByBank(bank_upLoad, null);
                                       }

                                       // Runs last so a picker opened by the callback sees the
                                       // filled bankBusinessInfoList.
                                       if (null != gainDataCallBackListener) {
                                           gainDataCallBackListener.doSomeThing();
                                       }
                                   } else {
                                       // With no banks, the ranking is still requested, with an
                                       // empty bank filter and the selector showing its
                                       // placeholder.
                                       bank_upLoad = "";//上传类型
                                       if (null != niceSpinnerBankChoose) {
                                           niceSpinnerBankChoose.post(new Runnable() {
                                               @Override
                                               public void run() {
                                                   niceSpinnerBankChoose.setText(StringUtils.getString(R.string.pleseselectstation));
                                               }
                                           });
                                       }
                                       //获取列表
                                       getServerDatas();
                                   }
                               }
                           }
                        , new ErrorConsumer() {
                            @Override
                            protected void error(ApiException e) {
                                // On failure the ranking is still loaded, with no bank filter; the
                                // callback is not run, so a bank picker waiting on this fetch does
                                // not open.
                                bank_upLoad = "";//上传类型
                                //获取列表
                                getServerDatas();
                            }
                        }
                );
    }

    /**
     * 根据银行查找县域--根据银行类型直接请求到当做一个数据源保存用
     *
     * @param type 银行类型
     */
    private void gainDatasForGetTownByBank(String type, GainDataCallBackListener gainDataCallBackListener) {
        //参数设置
        HashMap<String, Object> parameterHashMap = new HashMap<>();
        // Used only for the log record; the request sends type directly.
        parameterHashMap.put("bank", type);
        //日志上传信息
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(145);
        addLogUpLoadInfo.setUrlPath("/structure/dept/getCountyByBank/");
        addLogUpLoadInfo.setRequestMethod("POST");//请求方式
        addLogUpLoadInfo.setToastToUser(true);//是否提示用户
        addLogUpLoadInfo.setHashMapParameter(parameterHashMap);//请求参数
        // The county, station, bank-list and ranking requests are bound to DESTROY, so their
        // callbacks do not run after the activity is gone.
        NetworkManager.getInstance()
                .initRetrofitRxJava()
                .create(ApiService.class)
                .getTownByBank(NetworkManager.getInstance().getBeforeSwitchUrl(), type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<TownBankRankBean>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int status, String codeText, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(status, codeText, message);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        //删除原有数据
                        TownBankRankDaoManager.getInstance().deleteAllTownByRankEntryInfoBean();
                        // A callback means the user opened the selector, so only then is a loading
                        // dialog shown; background preloads stay silent.
                        if (null != gainDataCallBackListener) {
                            CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                            materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "加载中");
                        }
                    }
                })
                .subscribe(new Consumer<ArrayList<TownBankRankBean>>() {
                               @Override
                               public void accept(ArrayList<TownBankRankBean> townBankRankBeansResource) {
                                   // The in-memory list is cleared even when the reply is empty. A
                                   // bank with no counties then leaves an empty list, and the next
                                   // tap on the selector fetches again.
                                   if (null != datasTownBankRankBeanList && !datasTownBankRankBeanList.isEmpty()) {
                                       datasTownBankRankBeanList.clear();
                                   }
                                   if (null != townBankRankBeansResource && !townBankRankBeansResource.isEmpty()) {
                                       if (datasTownBankRankBeanList != null) {
                                           datasTownBankRankBeanList.addAll(townBankRankBeansResource);
                                       }
                                       //加入数据到表里面去，方便数据库县域查询
                                       TownBankRankDaoManager.getInstance().insertMultTownByBank(townBankRankBeansResource);
                                   }

                                   // The dialog is dismissed after the callback has opened the
                                   // popup. The popup is opened even when the list came back
                                   // empty.
                                   if (null != gainDataCallBackListener) {
                                       gainDataCallBackListener.doSomeThing();
                                       CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                                   }
                               }
                           }
                        , new ErrorConsumer() {
                            @Override
                            protected void error(ApiException e) {
                                // Matches doOnSubscribe: the dialog exists only when a callback
                                // was given, so only then is there one to close.
                                if (null != gainDataCallBackListener) {
                                    CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                                }
                            }
                        }
                );
    }

    /**
     * 根据银行查找服务站--根据银行类型直接请求到当做一个数据源保存用
     *
     * @param type 银行类型
     */
    private void gainDatasForGetShopByBank(String type, GainDataCallBackListener gainDataCallBackListener) {
        //参数设置
        HashMap<String, Object> parameterHashMap = new HashMap<>();
        // The station query sends the bank plus realState and siteStatus, both "1".
        parameterHashMap.put("bank", type);
        parameterHashMap.put("realState", "1");
        parameterHashMap.put("siteStatus", "1");
        //日志上传信息
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(145);
        addLogUpLoadInfo.setUrlPath("/system/shop/getShopByBank");
        addLogUpLoadInfo.setRequestMethod("POST");//请求方式
        addLogUpLoadInfo.setToastToUser(true);//是否提示用户
        addLogUpLoadInfo.setHashMapParameter(parameterHashMap);//请求参数
        // WriteMapNullValue keeps null entries, so a null bank is sent as "bank": null instead of
        // being left out of the body.
        String bodyJsonFormat = JSON.toJSONString(parameterHashMap, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue);
        RequestBody requestBodyJsonFormat = RequestBody.create(bodyJsonFormat, MediaType.parse("application/json; charset=utf-8"));
        NetworkManager.getInstance()
                .initRetrofitRxJava()
                .create(ApiService.class)
                .getShopByBank(NetworkManager.getInstance().getBeforeSwitchUrl(), requestBodyJsonFormat)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<StationBankRankBean>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int status, String codeText, String message) {
                        // As in doOnSubscribe, the loading dialog was only shown for a callback
                        // request, so only then is it closed here.
                        super.handlerSomeThingNotSuccessDataForItSelf(status, codeText, message);
                        if (null != gainDataCallBackListener) {
                            CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        }
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        //删除原有数据
                        StationBankRankDaoManager.getInstance().deleteAllStationByRankEntryInfoBean();
                        if (null != gainDataCallBackListener) {
                            CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                            materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "加载中");
                        }
                    }
                })
                .subscribe(new Consumer<ArrayList<StationBankRankBean>>() {
                               @Override
                               public void accept(ArrayList<StationBankRankBean> stationBankRankBeansResource) {
                                   // Cleared whatever the reply, so a bank with no stations leaves
                                   // the list empty and the next selector tap fetches again.
                                   if (null != datasStationBankRankList && !datasStationBankRankList.isEmpty()) {
                                       datasStationBankRankList.clear();
                                   }
                                   if (null != stationBankRankBeansResource && !stationBankRankBeansResource.isEmpty()) {
                                       if (datasStationBankRankList != null) {
                                           datasStationBankRankList.addAll(stationBankRankBeansResource);
                                       }
                                       //加入数据到表里面去，方便数据库服务站查询
                                       StationBankRankDaoManager.getInstance().insertMultStationByBank(stationBankRankBeansResource);
                                   }
                                   // The popup is opened through the callback even when the list
                                   // is empty, then the dialog is dismissed.
                                   if (null != gainDataCallBackListener) {
                                       gainDataCallBackListener.doSomeThing();
                                       CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                                   }
                               }
                           }
                        , new ErrorConsumer() {
                            @Override
                            protected void error(ApiException e) {
                                if (null != gainDataCallBackListener) {
                                    CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                                }
                            }
                        }
                );
    }

    /**
     * 获取银行排名列表
     */
    private void getServerDatas() {
        //参数设置
        HashMap<String, Object> parameterHashMap = new HashMap<>();
        // County mode asks for county rows and adds countyId. Every other entry path, including a
        // null one, asks for shop rows with no countyId key.
        if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_XYYHPM.getValue())) {
            parameterHashMap.put("type", "county");
            parameterHashMap.put("countyId", countyId_upLoad);
        } else {
            parameterHashMap.put("type", "shop");
        }
        parameterHashMap.put("year", year_upLoad);
        parameterHashMap.put("month", month_upLoad);
        parameterHashMap.put("dimensionality", dimensionality_upLoad);

        // shopId is sent in both modes and companyCode is always an empty string. With
        // WriteMapNullValue, a filter field that is still null is sent as JSON null.
        parameterHashMap.put("shopId", shopId_upLoad);
        parameterHashMap.put("companyCode", "");
        parameterHashMap.put("businessType", "bank");
        parameterHashMap.put("bank", bank_upLoad);
        //日志上传信息
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(BankRankingActivity.this);
        addLogUpLoadInfo.setWhat(99);
        addLogUpLoadInfo.setUrlPath("/system/customerInfo/allFinanceCustomers");
        addLogUpLoadInfo.setRequestMethod("POST");//请求方式
        addLogUpLoadInfo.setToastToUser(false);//是否提示用户
        addLogUpLoadInfo.setHashMapParameter(parameterHashMap);//请求参数
        /*--------------新的请求头获取数据--------------*/
        String bodyJsonFormat = JSON.toJSONString(parameterHashMap, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue);
        RequestBody requestBodyJsonFormat = RequestBody.create(bodyJsonFormat, MediaType.parse("application/json; charset=utf-8"));
        NetworkManager.getInstance()
                .initRetrofitRxJava()
                .create(ApiService.class)
                .runManBankRanking(NetworkManager.getInstance().getBeforeSwitchUrl(), requestBodyJsonFormat)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<BankRankOutSideObject>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int status, String codeText, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(status, codeText, message);
                        // The loading dialog is closed before any error display, so it never stays
                        // on top of the error page or alert.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        // Server code "500" switches to the error page. "400" shows the message,
                        // empties the list and shows the no-data view. Any other code shows a long
                        // centered toast with the message, or a generic text when the message is
                        // empty.
                        if (TextUtils.equals(codeText, "500")) {
                            CommUtils.checkCurrently((ErrorActivity) mActivityInstance, codeText, R.drawable.errorsear, message, getString(R.string.currentlynodata));
                        } else if (TextUtils.equals(codeText, "400")) {
                            CommUtils.checkDialog(alertViewDialogSure);
                            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", message, true);
                            alertViewDialogSure.show();
                            if (null != mDataResources && !mDataResources.isEmpty()) {
                                mDataResources.clear();
                            }
                            if (null != bankRankAdapter) {
                                bankRankAdapter.notifyDataSetChanged();
                            }
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);//填充view
                        } else {
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtils.make().setGravity(Gravity.CENTER_VERTICAL, 0, 0).setDurationIsLong(true).show(message);
                            } else {
                                ToastUtils.make().setGravity(Gravity.CENTER_VERTICAL, 0, 0).setDurationIsLong(true).show(StringUtils.getString(R.string.action_abnormal));
                            }
                        }
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The search box is cleared because the new rows replace any filtered
                        // view. Clearing fires a text change, but the debounced watcher ignores
                        // blank text, so no search loop starts.
                        if (!TextUtils.isEmpty(et_searchInCustomSmall.getText().toString().trim())) {
                            et_searchInCustomSmall.setText("");//清空搜索框
                        }
                        //删除原有数据
                        BankRankDaoManager.getInstance().deleteAllBankInfoEntryInfoBean();
                        // The shared dialog is reused when it exists; it is created only the first
                        // time and shown again if an earlier callback dismissed it.
                        if (null == materialDialogLoadAdd) {
                            materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "加载中");
                        } else if (!materialDialogLoadAdd.isShowing()) {
                            materialDialogLoadAdd.show();
                        }
                        // Resets the base loading state to no-data so a previous error page does
                        // not stay over the new result.
                        loadingGone();//加载节点状态恢复没数据状态
                    }
                })
                .subscribe(new Consumer<BankRankOutSideObject>() {
                               @Override
                               public void accept(BankRankOutSideObject bankRankOutSideObject) {
                                   if (bankRankOutSideObject != null) {
                                       // The old rows are cleared before adding new ones, so a
                                       // reply with an empty list leaves no stale rows behind the
                                       // no-data view.
                                       if (null != mDataResources && !mDataResources.isEmpty()) {
                                           mDataResources.clear();
                                       }
                                       if (bankRankOutSideObject.getList() != null && !bankRankOutSideObject.getList().isEmpty()) {
                                           if (mDataResources != null) {
                                               mDataResources.addAll(bankRankOutSideObject.getList());
                                           }
                                       } else {
                                           fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);//填充view
                                       }
                                   } else {
                                       fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);//填充view
                                   }
                                   //填充数据源
                                   if (null != bankRankAdapter) {
                                       // The adapter is handed the same mDataResources list it was
                                       // built with, now holding the new rows.
                                       bankRankAdapter.setList(mDataResources);
                                   }
                                   /*---------------插入数据到表----start------------*/
                                   ArrayList<BankRankInfo> bankRankInfoArrayList = new ArrayList<>();//构建一份新的数据
                                   if (null != mDataResources && !mDataResources.isEmpty()) {
                                       for (BankRankBean bankRankBean : mDataResources) {
                                           BankRankInfo bankRankInfo = new BankRankInfo();
                                           bankRankInfo.setRank(String.valueOf(bankRankBean.getRank()));
                                           // The row's businessDeptId is saved as the customer id
                                           // of the stored entry.
                                           bankRankInfo.setCustomerId(bankRankBean.getBusinessDeptId());
                                           bankRankInfo.setName(bankRankBean.getName());
                                           bankRankInfo.setOrderNum(bankRankBean.getOrderNum());

                                           bankRankInfo.setAccruingAmounts(bankRankBean.getAccruingAmounts().toString());
                                           bankRankInfo.setMonthlyAverageDailySum(bankRankBean.getMonthlyAverageDailySum().toString());
                                           bankRankInfoArrayList.add(bankRankInfo);
                                       }

                                       BankRankDaoManager.getInstance().insertMultBankRank(bankRankInfoArrayList);
                                   } else {
                                       //清除所有，即不插入数据
                                       BankRankDaoManager.getInstance().deleteAllBankInfoEntryInfoBean();
                                   }
                                   /*---------------插入数据到表----end-------------*/
                                   CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                               }
                           }
                        , new ErrorConsumer() {
                            @Override
                            protected void error(ApiException e) {
                                // Errors passed to ErrorConsumer only close the dialog; the list
                                // keeps whatever it held before.
                                CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                            }
                        }
                );
    }

    /**
     * 时间月--当前月-上一个月
     */
    private void method_spinner_year_month() {
        // Appends one entry built from month_upLoad with the month suffix, for example "3" gives
        // "3月". Callers clear the list first, so the spinner shows just the current month.
        if (datasDateYearMonth == null) {
            datasDateYearMonth = new ArrayList<>();
        }
        niceSpinnerTimeMonth.setTextColor(ColorUtils.getColor(R.color.white));
        MonthItemRanking monthItemRankingLast = new MonthItemRanking();
        monthItemRankingLast.setIndexPostion(0);
        monthItemRankingLast.setMonthItem(month_upLoad + "月");
        datasDateYearMonth.add(monthItemRankingLast);
        // The same formatter is used for the drop-down rows and for the selected text, so both
        // show the monthItem text.
        SpinnerTextFormattersk<MonthItemRanking> spinnerTextFormattersk = new SpinnerTextFormattersk<MonthItemRanking>() {
            @Override
            public Spannable format(MonthItemRanking itemRankingStart) {
                return new SpannableString(itemRankingStart.getMonthItem());
            }
        };
        this.niceSpinnerTimeMonth.setSpinnerTextFormatter(spinnerTextFormattersk);
        this.niceSpinnerTimeMonth.setSelectedTextFormatter(spinnerTextFormattersk);

        if (null != niceSpinnerTimeMonth) {
            niceSpinnerTimeMonth.attachDataSource(datasDateYearMonth);
        }
    }

    /**
     * 获取年
     */
    private void method_spinner_year() {
        if (datasDateYear == null) {
            datasDateYear = new ArrayList<>();
        }
        // Appends the current year with the year suffix, for example "2" plus suffix; callers
        // clear the list first so the spinner holds one entry.
        datasDateYear.add(year_upLoad + "年");
        niceSpinnerTimeYear.setTextColor(ColorUtils.getColor(R.color.white));
        if (null != niceSpinnerTimeYear) {
            niceSpinnerTimeYear.attachDataSource(datasDateYear);
        }
    }

    private void method_spinner_banChoose() {
        // Placeholder text is set up front; bank_upLoad stays unset until the bank request answers
        // or the user picks.
        niceSpinnerBankChoose.setText(StringUtils.getString(R.string.pleseselectstation));//控件必须先设置默认值用于布局测量
        niceSpinnerBankChoose.setTextColor(ColorUtils.getColor(R.color.white));
        niceSpinnerBankChoose.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // An already loaded list opens the picker at once. Otherwise the bank request runs
                // with a callback that opens the picker once the list has loaded.
                if (null != bankBusinessInfoList && !bankBusinessInfoList.isEmpty()) {
                    method_bank_fragmentDialog();
                } else {
                    getBankBuinessInfoDatas(new GainDataCallBackListener() {
                        @Override
                        public void doSomeThing() {
                            method_bank_fragmentDialog();
                        }
                    });
                }
            }
        });
    }

    /**
     * 展示银行
     */
    private void method_bank_fragmentDialog() {
        BankPickerDialogFragment bankPickerDialogFragment = BankPickerDialogFragment.newInstance(bankBusinessInfoList);
        bankPickerDialogFragment.setOnBankCompanyChooseListener(new BankPickerDialogFragment.OnBankCompanyChooseListener() {
            @Override
            public void onBankChoose(BankBusinessInfo bankBusinessInfo) {
                // The new bank invalidates any station or county chosen for the previous bank, so
                // both ids are reset before the ranking is requested.
                bank_upLoad = bankBusinessInfo.getDictValue();
                niceSpinnerBankChoose.post(new Runnable() {
                    @Override
                    public void run() {
                        niceSpinnerBankChoose.setText(bankBusinessInfo.getDictLabel());
                    }
                });
                shopId_upLoad = "";//根据服务站银行排名时，服务站ID
                countyId_upLoad = "";//反之，如果县域激活，则是县域ID
                //如果是要显示的(根据服务站查询银行排名，则重新加载服务站信息)/如果是要显示的(根据县域查询银行排名，则重新加载县域信息)
                if (relativeLayoutTopSelectInfos.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_FWZYHPM.getValue())
                            || !TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_YHPM.getValue())) {
                        method_spinner_staion_clear();
                        gainDatasForGetShopByBank(bank_upLoad, null);
                    } else if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_XYYHPM.getValue())) {
                        method_spinner_town_clear();
                        gainDatasForGetTownByBank(bank_upLoad, null);
                    }
                } else {
                    if (null != datasStationBankRankList) {
                        datasStationBankRankList.clear();
                    }
                    if (null != datasTownBankRankBeanList) {
                        datasTownBankRankBeanList.clear();
                    }
                }
                //加载银行业绩排名
                getServerDatas();
                /*---------------------------------------保存【根据选中的银行信息】---------------------------------------*/
                ArrayList<BankBusinessInfo> bankBusinessInfos = new ArrayList<>();
                if (null != bankBusinessInfoList && !bankBusinessInfoList.isEmpty()) {
                    Iterator<BankBusinessInfo> iteratorFindPosition = bankBusinessInfoList.iterator();
                    if (iteratorFindPosition != null) {
                        while (iteratorFindPosition.hasNext()) {
                            BankBusinessInfo bankBusinessInfoItem = iteratorFindPosition.next();
                            if (bankBusinessInfoItem != null) {
                                if (TextUtils.equals(bankBusinessInfo.getDictValue(), bankBusinessInfoItem.getDictValue())) {
                                    bankBusinessInfos.add(0, bankBusinessInfoItem);
                                } else {
                                    bankBusinessInfos.add(bankBusinessInfoItem);
                                }
                            }
                        }
                    }
                }
                MMKV.defaultMMKV().encode("bank_ranks", JSON.toJSONString(bankBusinessInfos));
            }
        });
        bankPickerDialogFragment.show(getSupportFragmentManager(), "BankPickerDialogFragment");
    }

    /**
     * 单位选择
     */
    private void method_spinner_company() {
        // Builds the dimension options: "all" and "dept" always, and "town" only outside county
        // mode.
        niceSpinnerCompany.setTextColor(ColorUtils.getColor(R.color.white));
        final BankRankCompany bankRankCompanyTypeAll = new BankRankCompany();
        bankRankCompanyTypeAll.setName(getString(R.string.rankcompanytypeall));
        bankRankCompanyTypeAll.setType(BankRankCompanyType.TYPE_ALL.getValue());

        final BankRankCompany bankRankCompanyTypeDept = new BankRankCompany();
        bankRankCompanyTypeDept.setName(getString(R.string.rankcompanytypedept));
        bankRankCompanyTypeDept.setType(BankRankCompanyType.TYPE_DEPT.getValue());

        final BankRankCompany bankRankCompanyTypeTown = new BankRankCompany();
        bankRankCompanyTypeTown.setName(getString(R.string.rankcompanytypetown));
        bankRankCompanyTypeTown.setType(BankRankCompanyType.TYPE_TOWN.getValue());
        if (bankRankCompanyList == null) {
            bankRankCompanyList = new ArrayList<>();
        }
        bankRankCompanyList.add(bankRankCompanyTypeAll);
        bankRankCompanyList.add(bankRankCompanyTypeDept);
        if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_XYYHPM.getValue())) {
            LogUtils.d("itchen-->是从县域排名--银行排名过来的--" + IndexWorkBench.PATH_XYYHPM);
        } else {
            bankRankCompanyList.add(bankRankCompanyTypeTown);
        }
        // The spinner starts on "all", matching the TYPE_ALL default that initViews stores in
        // dimensionality_upLoad.
        niceSpinnerCompany.setText(getString(R.string.rankcompanytypeall));

        //单位默认选中类型,每次都是初始化默认选中
        MMKV.defaultMMKV().encode("company_area", JSON.toJSONString(bankRankCompanyList));
        niceSpinnerCompany.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                CompanyAreaPickerDialogFragment companyAreaPickerDialogFragment = CompanyAreaPickerDialogFragment.newInstance(bankRankCompanyList);
                companyAreaPickerDialogFragment.setOnNomalChooseListener(new CompanyAreaPickerDialogFragment.OnCompanyChooseListener() {
                    @Override
                    public void onNomalChoose(final BankRankCompany itemBeanSelected) {
                        // dimensionality_upLoad must be set before getServerDatas, which sends it.
                        // The selector row is rearranged first, so the request sends the reset ids.
                        dimensionality_upLoad = itemBeanSelected.getType();
                        niceSpinnerCompany.post(new Runnable() {
                            @Override
                            public void run() {
                                niceSpinnerCompany.setText(itemBeanSelected.getName());
                            }
                        });
                        /*----------处理商户、县域切换的过程中，显示首先隐藏商户、县域排名业绩信息------------*/
                        //-----------选中某些某种单位维度（例如：选中商户-根据商户查询-根据商户业绩排名、县域-根据县域查询-根据县域业绩排名），重新加载显示商户、县域信息
                        if (TextUtils.equals(dimensionality_upLoad, BankRankCompanyType.TYPE_TOWN.getValue())
                                || TextUtils.equals(dimensionality_upLoad, BankRankCompanyType.TYPE_DEPT.getValue())
                        ) {
                            if (null != relativeLayoutTopSelectInfos) {//显示负责选择变量的布局
                                relativeLayoutTopSelectInfos.setVisibility(View.VISIBLE);
                            }
                            if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_XYYHPM.getValue())) {
                                //从县域过来的，则隐藏商户信息
                                if (null != linearLayoutStationContent) {
                                    linearLayoutStationContent.setVisibility(View.GONE);
                                }
                                if (null != linearLayoutTownContent) {
                                    linearLayoutTownContent.setVisibility(View.VISIBLE);
                                }
                                // (false, true) resets the station id and text and attaches the
                                // county popup listener, so the next county choice comes back
                                // through RxBus.
                                method_spinner_station_town(false, true);
                            } else if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_FWZYHPM.getValue())
                                    || !TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_YHPM.getValue())) {
                                //从商户过来的，则隐藏县域信息
                                if (null != linearLayoutStationContent) {
                                    linearLayoutStationContent.setVisibility(View.VISIBLE);
                                }
                                if (null != linearLayoutTownContent) {
                                    linearLayoutTownContent.setVisibility(View.GONE);
                                }
                                // (true, false) resets the county id and text and attaches the
                                // station popup listener; the reset also clears shopId_upLoad, so
                                // the reload below covers all stations.
                                method_spinner_station_town(true, false);
                            }
                        } else {
                            //隐藏所有
                            if (null != relativeLayoutTopSelectInfos) {//隐藏负责选择变量的布局
                                relativeLayoutTopSelectInfos.setVisibility(View.GONE);
                            }
                            if (null != linearLayoutStationContent) {
                                linearLayoutStationContent.setVisibility(View.GONE);
                            }
                            if (null != linearLayoutTownContent) {
                                linearLayoutTownContent.setVisibility(View.GONE);
                            }
                            // Any other dimension hides the whole row and resets both ids and
                            // texts. A listener attached earlier stays on its view, but the view
                            // is hidden.
                            method_spinner_station_town(false, false);
                        }
                        getServerDatas();//根据条件获取最新的数据源
                        //保存选中的单位类型，选中项排在首位
                        ArrayList<BankRankCompany> bankRankCompanies = new ArrayList<>();
                        if (null != bankRankCompanyList && !bankRankCompanyList.isEmpty()) {
                            Iterator<BankRankCompany> iteratorFindPosition = bankRankCompanyList.iterator();
                            if (iteratorFindPosition != null) {
                                while (iteratorFindPosition.hasNext()) {
                                    BankRankCompany bankRankCompany = iteratorFindPosition.next();
                                    if (bankRankCompany != null) {
                                        if (TextUtils.equals(itemBeanSelected.getType(), bankRankCompany.getType())) {
                                            bankRankCompanies.add(0, bankRankCompany);
                                        } else {
                                            bankRankCompanies.add(bankRankCompany);
                                        }
                                    }
                                }
                            }
                        }
                        MMKV.defaultMMKV().encode("company_area", JSON.toJSONString(bankRankCompanies));
                    }
                });
                companyAreaPickerDialogFragment.show(getSupportFragmentManager(), "CompanyAreaPickerDialogFragment");
            }
        });
    }

    private void method_spinner_staion_clear() {
        // Resetting to an empty string makes the next ranking request cover all stations until the
        // user picks one again.
        shopId_upLoad = "";//根据服务站银行排名时，服务站ID
        if (null != niceSpinnerStationBottomSelect) {
            // The placeholder text is set so the selector has content for layout measuring.
            niceSpinnerStationBottomSelect.setText(StringUtils.getString(R.string.pleseselectstationbybankrank));//控件必须先设置默认值用于布局测量
            niceSpinnerStationBottomSelect.setTextColor(ColorUtils.getColor(R.color.white));
        }
    }

    private void method_spinner_town_clear() {
        // Resetting to an empty string makes the next county-mode request cover all counties until
        // one is picked.
        countyId_upLoad = "";//反之，如果县域激活，则是县域ID
        if (null != niceSpinnerTownBottomSelect) {
            niceSpinnerTownBottomSelect.setText(StringUtils.getString(R.string.pleseselecttownbybankrank));//控件必须先设置默认值用于布局测量
            niceSpinnerTownBottomSelect.setTextColor(ColorUtils.getColor(R.color.white));
        }
    }

    /**
     * 服务站、县域业绩选择
     * 前置条件--结合选中上方的单位维度-例如：根据商户查询-根据商户业绩排名、根据县域查询-根据县域业绩排名-调用这个方法
     * 且【公司维度排名】-根据选中的银行大类，查询对应业务的银行服务站
     * 且【公司维度排名】-根据选中的银行大类，查询对应业务的银行县域
     */
    private void method_spinner_station_town(boolean isStation, boolean isTown) {
        // Each flag resets its selector and attaches its popup listener. A false flag only resets
        // the id and text and leaves any earlier listener in place.
        if (isStation) {
            //默认商户
            method_spinner_staion_clear();
            if (null != niceSpinnerStationBottomSelect) {
                niceSpinnerStationBottomSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A loaded list opens the popup at once. Otherwise the station request
                        // runs with a callback that shows the loading dialog and opens the popup
                        // when the reply arrives.
                        if (null != datasStationBankRankList && !datasStationBankRankList.isEmpty()) {
                            // The action flag given to the popup is the one the onCreate RxBus
                            // subscriber checks, so a choice here reloads the ranking for that
                            // station.
                            StationSelectViewPopu stationSelectViewPopu = new StationSelectViewPopu(BankRankingActivity.this, datasStationBankRankList, ExtraValue.RXBUS_RANKBANK_STATIONINFO_TO_REFRESH_BANK);
                            basePopupViewStation = (BasePopupView) new XPopup.Builder(BankRankingActivity.this)
                                    .hasShadowBg(true)
                                    .isViewMode(true)
                                    .moveUpToKeyboard(false)//弹窗不随软键盘上移
                                    .asCustom(stationSelectViewPopu).show();
                        } else {
                            gainDatasForGetShopByBank(bank_upLoad, new GainDataCallBackListener() {
                                @Override
                                public void doSomeThing() {
                                    StationSelectViewPopu stationSelectViewPopu = new StationSelectViewPopu(BankRankingActivity.this, datasStationBankRankList, ExtraValue.RXBUS_RANKBANK_STATIONINFO_TO_REFRESH_BANK);
                                    basePopupViewStation = (BasePopupView) new XPopup.Builder(BankRankingActivity.this)
                                            .hasShadowBg(true)
                                            .isViewMode(true)
                                            .moveUpToKeyboard(false)//弹窗不随软键盘上移
                                            .asCustom(stationSelectViewPopu).show();
                                }
                            });
                        }
                    }
                });
            }
        } else {
            method_spinner_staion_clear();
        }

        if (isTown) {
            method_spinner_town_clear();
            if (null != niceSpinnerTownBottomSelect) {
                niceSpinnerTownBottomSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same pattern for counties: open at once when loaded, else fetch for the
                        // current bank with a callback that opens the popup afterwards.
                        if (null != datasTownBankRankBeanList && !datasTownBankRankBeanList.isEmpty()) {
                            // The county flag matches the onCreate subscriber, which copies the
                            // chosen county's businessDeptId into countyId_upLoad.
                            TownSelectViewPopu townSelectViewPopu = new TownSelectViewPopu(BankRankingActivity.this, datasTownBankRankBeanList, ExtraValue.RXBUS_RANBANK_TOWNINFO_TO_REFRESH_BANK);
                            basePopupViewTown = (BasePopupView) new XPopup.Builder(BankRankingActivity.this)
                                    .hasShadowBg(true)
                                    .isViewMode(true)
                                    .moveUpToKeyboard(false)//弹窗不随软键盘上移
                                    .asCustom(townSelectViewPopu).show();
                        } else {
                            gainDatasForGetTownByBank(bank_upLoad, new GainDataCallBackListener() {
                                @Override
                                public void doSomeThing() {
                                    TownSelectViewPopu townSelectViewPopu = new TownSelectViewPopu(BankRankingActivity.this, datasTownBankRankBeanList, ExtraValue.RXBUS_RANBANK_TOWNINFO_TO_REFRESH_BANK);
                                    basePopupViewTown = (BasePopupView) new XPopup.Builder(BankRankingActivity.this)
                                            .hasShadowBg(true)
                                            .isViewMode(true)
                                            .moveUpToKeyboard(false)//弹窗不随软键盘上移
                                            .asCustom(townSelectViewPopu).show();
                                }
                            });
                        }
                    }
                });
            }
        } else {
            method_spinner_town_clear();
        }
    }

    @Override
    protected void onDestroy() {
        // Calling super first also fires the DESTROY event that ends the bound requests, so their
        // callbacks cannot refill the lists cleared below.
        super.onDestroy();
        // The adapter reference is dropped only when the list held rows, after one last notify so
        // the list view is emptied.
        if (mDataResources != null && !mDataResources.isEmpty()) {
            mDataResources.clear();
            if (bankRankAdapter != null) {
                bankRankAdapter.notifyDataSetChanged();
                bankRankAdapter = null;
            }
            mDataResources = null;
        }
        if (null != datasStationBankRankList && !datasStationBankRankList.isEmpty()) {
            datasStationBankRankList.clear();
            datasStationBankRankList = null;
        }
        if (null != datasTownBankRankBeanList && !datasTownBankRankBeanList.isEmpty()) {
            datasTownBankRankBeanList.clear();
            datasTownBankRankBeanList = null;
        }
        // Open popups are destroyed so they do not outlive the activity that built them.
        if (null != basePopupViewStation) {
            basePopupViewStation.onDestroy();
            basePopupViewStation = null;
        }
        if (null != basePopupViewTown) {
            basePopupViewTown.onDestroy();
            basePopupViewTown = null;
        }
        // Both dialogs are dismissed so no window stays attached to the finished activity.
        CommUtils.checkDialog(alertViewDialogSure);
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
    }

    /**
     * 返回事件处理-是否侧滑都一样
     */
    @Override
    protected void methodBack() {
        // The back button and a side swipe both come here and just finish the activity.
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void processExtraData() {
        // With no extras the field keeps its previous value, null on the first call, and every
        // mode check then falls to its default branch.
        Bundle bundleResource = getIntent().getExtras();
        if (bundleResource != null) {
            extra_jumpfrom_where = bundleResource.getString("PATH_INDEX_VALUE");
            LogUtils.d("itchen-->--extra_jumpfrom_where-->" + extra_jumpfrom_where);
        }
    }
}
