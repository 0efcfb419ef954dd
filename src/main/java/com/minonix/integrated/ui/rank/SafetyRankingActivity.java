/*
 * Shows an insurance performance ranking per service station or per county, filtered by insurance
 * company, area range, year and month, with keyword search over the loaded rows. The
 * PATH_INDEX_VALUE launch extra chooses county or station mode, and that choice sets the titles,
 * the range options and the request type. Opening the screen loads the insurance companies first,
 * and that request picks the first company and then requests the ranking. Each selector writes one
 * *_upLoad field and calls getServerDatas, which reads them all, replaces the shown list and
 * mirrors it into a local table that search queries. Station and county picks come back as RxBus
 * events handled in onCreate.
 */
package com.minonix.integrated.ui.rank;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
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
import com.minonix.integrated.greendao.SafetyCompanyDaoManager;
import com.minonix.integrated.greendao.StationBankRankDaoManager;
import com.minonix.integrated.greendao.TownBankRankDaoManager;
import com.minonix.integrated.listener.Delivery;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.listener.GainDataCallBackListener;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.resp.station.BankRankBean;
import com.minonix.integrated.resp.station.BankRankCompany;
import com.minonix.integrated.resp.station.BankRankOutSideObject;
import com.minonix.integrated.resp.station.MonthItemRanking;
import com.minonix.integrated.resp.station.SafetyCompanyInfoBean;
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
import com.minonix.integrated.ui.adapter.SafetyRankAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.MyLinearLayoutManager;
import com.minonix.integrated.views.picker.CompanyAreaPickerDialogFragment;
import com.minonix.integrated.views.picker.MonthPickerDialogFragment;
import com.minonix.integrated.views.picker.NomalPickerDialogFragment;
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
 * Overrides the ErrorActivity hooks for the toolbar, view setup, data loading and the no-data tap.
 * All network work runs through NetworkManager and is bound to the DESTROY lifecycle event. All UI
 * state lives in the fields below, and every request and picker reads or writes those same fields.
 */
public class SafetyRankingActivity extends ErrorActivity implements ErrorParentExtraSingle {

    /**
     * Holds the PATH_INDEX_VALUE extra, or null when the intent has no extras. PATH_XYBXPM
     * switches the screen to county mode. PATH_FWZBXPM or PATH_BXPM give the station titles. Any
     * other value gets the generic title but still sends station-type requests.
     */
    private String extra_jumpfrom_where;

    /**
     * Created once in initViews. It is read by every result path, search included, so a null check
     * guards each use.
     */
    private SafetyRankAdapter safetyRankAdapter;
    /**
     * This list object is handed to the adapter itself. Server results and search results are both
     * written into it, so clearing it empties what the adapter shows after the next notify or
     * setList.
     */
    private ArrayList<BankRankBean> mDataResources = new ArrayList<>();
    /**
     * Options for the range picker, filled once by method_spinner_company. It holds two entries in
     * county mode and three in other modes.
     */
    private ArrayList<BankRankCompany> areaCompanyRankList = new ArrayList<>();
    /**
     * Insurance companies from the last successful company request. While it is non-empty, the
     * company selector opens the picker straight from it instead of asking the server again.
     */
    private ArrayList<SafetyCompanyInfoBean> safetyCompanyInfoList_formServer = new ArrayList<>();
    /**
     * Source for the year spinner. Callers clear it before method_spinner_year appends, so it
     * holds a single label: the chosen year followed by 年.
     */
    private ArrayList<String> datasDateYear = new ArrayList<>();
    /**
     * Source for the month spinner, kept to one entry built from month_upLoad in the same
     * clear-then-append way.
     */
    private ArrayList<MonthItemRanking> datasDateYearMonth = new ArrayList<>();

    /**
     * Station list shown by the station popup. While it is empty, the next tap on the station
     * selector fetches the list first and then opens the popup.
     */
    private ArrayList<StationBankRankBean> datasStationBankRankList = new ArrayList<>();
    /**
     * County list shown by the county popup, with the same fetch-on-empty rule as the station
     * list.
     */
    private ArrayList<TownBankRankBean> datasTownBankRankBeanList = new ArrayList<>();

    /**
     * Only one alert is meant to be on screen. Each place that builds a new alert first passes the
     * previous one to CommUtils.checkDialog.
     */
    private AlertView alertViewDialogSure;
    /**
     * One loading dialog is shared by the four requests. Each request's success, failure and error
     * paths pass it to CommUtils.checkMaterialDialog, so a later request can find it still set
     * from an earlier one.
     */
    private MaterialDialog materialDialogLoadAdd;

    /**
     * The popup views are kept only so that onDestroy can call onDestroy on them and drop the
     * references.
     */
    private BasePopupView basePopupViewStation;
    private BasePopupView basePopupViewTown;
    //上传服务器参数

    private String companyCode_upLoad;
    //上传参数
    private String shopId_upLoad;
    /**
     * County id for the ranking request, sent only in county mode. It is empty until a county is
     * picked and is reset to "" every time the range selection changes.
     */
    private String countyId_upLoad;

    /**
     * Year sent with every ranking request. It starts at the value derived from
     * WeekUtils.getCurMonthInteger and then follows the year picker, which stores String.valueOf
     * of the picked year.
     */
    private String year_upLoad;
    /**
     * Month sent with every ranking request. It starts from WeekUtils.getMonthCurrentPrevious and
     * becomes "" when the month picker returns zero or less.
     */
    private String month_upLoad;
    /**
     * Range type value taken from BankRankCompanyType. TYPE_ALL is the default. TYPE_DEPT and
     * TYPE_TOWN reveal the lower selector row.
     */
    private String dimensionality_upLoad;

    @BindView(R.id.textviewtitleheaderflagsafety)
    TextView textViewTitleHeaderFlagSafety;
    @BindView(R.id.nice_spinner_companyrange)
    NiceSpinnersk niceSpinnerCompanyRange;

    //选择站点 城镇
    @BindView(R.id.linearlayoutstationcontentsafety)
    LinearLayout linearLayoutStationContentSafety;
    @BindView(R.id.nice_spinner_station_select_safety)
    NiceSpinnersk niceSpinnerStationBottomSelectSafety;

    @BindView(R.id.linearlayouttowncontentsafety)
    LinearLayout linearLayoutTownContentSafety;
    @BindView(R.id.nice_spinner_townbottom_select_safety)
    NiceSpinnersk niceSpinnerTownBottomSelectSafety;

    @BindView(R.id.nice_spinner_safetytype)
    NiceSpinnersk niceSpinnerSafetyType;


    /**
     * Row holding the station and county selectors. It is hidden at start and whenever the range
     * is neither TYPE_TOWN nor TYPE_DEPT.
     */
    @BindView(R.id.relativelayouttopselectinfossafety)
    LinearLayout relativeLayoutTopSelectInfosSafety;

    @BindView(R.id.nice_spinner_time_year_safety)
    NiceSpinnersk niceSpinnerTimeYear;
    @BindView(R.id.nice_spinner_time_month_safety)
    NiceSpinnersk niceSpinnerTimeMonth;

    @BindView(R.id.refreshlayoutinstationsafetyrank)
    SmartRefreshLayout refreshLayoutInStationSafetyRank;
    @BindView(R.id.recyclerviewinstationsafetyrank)
    RecyclerView recyclerViewInStationSafetyRank;

    /**
     * Keyword box. Its text filters the local copy of the last ranking response and is never sent
     * to the server.
     */
    @BindView(R.id.et_searchincustomsmall)
    ClearEditTextNoClearSK et_searchInCustomSmall;
    @BindView(R.id.textviewsearchincustomsmall)
    TextView textViewSearchInCustomSmall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is stored in mActivityInstance because the dialogs, alerts and CommUtils
        // helpers below take it as their context.
        mActivityInstance = this;

        // This must run before initViews and any request, since titles, range options and the
        // request type all branch on extra_jumpfrom_where.
        processExtraData();

        if (areaCompanyRankList == null) {
            areaCompanyRankList = new ArrayList<>();
        }
        if (safetyCompanyInfoList_formServer == null) {
            safetyCompanyInfoList_formServer = new ArrayList<>();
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


        // The order matters. initViews sets the default filter fields, and only then does
        // gainDatas start the company request, whose result calls getServerDatas with those
        // fields.
        initloading();
        initViews();
        gainDatas();


        // 通过RxBus接收选择的服务站
        mCompositeDisposable.add(RxBus.getInstance().toObserverable(RxBusStationByBankRank.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.functions.Consumer<RxBusStationByBankRank>() {
                    @Override
                    public void accept(RxBusStationByBankRank eventBusBean) throws Throwable {
                        // Station picks arrive as RxBus events. Events carrying any other action
                        // flag, or no StationBankRankBean, are ignored.
                        if (eventBusBean != null) {
                            if (eventBusBean.getActionFlag() == ExtraValue.RXBUS_RANKBANK_STATIONINFO_TO_REFRESH_SAFETY) {
                                if (eventBusBean.getStationBankRankBean() != null) {
                                    LogUtils.json("itchen-->收到-【服务站】基础信息--->", eventBusBean.getStationBankRankBean());
                                    //赋值 ID
                                    shopId_upLoad = eventBusBean.getStationBankRankBean().getShopId();

                                    // The event's shop id becomes the station filter and its shop
                                    // name the selector label. The ranking is then requested
                                    // again, so the list matches the new station.
                                    String companyName = eventBusBean.getStationBankRankBean().getShopName();
                                    //显示 NAME
                                    if (niceSpinnerStationBottomSelectSafety != null) {
                                        niceSpinnerStationBottomSelectSafety.setText(companyName);
                                    }

                                    //服务站id变更后重新拉取排名数据
                                    getServerDatas();

                                }
                            }
                        }
                    }
                }));

        // 通过RxBus接收选择的县域
        mCompositeDisposable.add(RxBus.getInstance().toObserverable(RxBusTownByBankRank.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.functions.Consumer<RxBusTownByBankRank>() {
                    @Override
                    public void accept(RxBusTownByBankRank eventBusBean) throws Throwable {
                        if (eventBusBean != null) {
                            // Same pattern for counties. The event's business department id
                            // becomes countyId_upLoad, which getServerDatas sends only in county
                            // mode, and the department name becomes the label.
                            if (eventBusBean.getActionFlag() == ExtraValue.RXBUS_RANBANK_TOWNINFO_TO_REFRESH_SAFETY) {
                                if (eventBusBean.getTownBankRankBean() != null) {
                                    LogUtils.json("itchen-->收到-【县域】基础信息--->", eventBusBean.getTownBankRankBean());
                                    //赋值 ID
                                    countyId_upLoad = eventBusBean.getTownBankRankBean().getBusinessDeptId();
                                    String companyName = eventBusBean.getTownBankRankBean().getDeptName();
                                    //显示 NAME
                                    if (niceSpinnerTownBottomSelectSafety != null) {
                                        niceSpinnerTownBottomSelectSafety.setText(companyName);
                                    }
                                    //县域id变更后重新拉取排名数据
                                    getServerDatas();
                                }
                            }
                        }
                    }
                }));

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The toolbar is registered as the title bar with fitsSystemWindows, so the layout keeps
        // its content clear of the status bar.
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {

        // Parses the extra again so the title is correct whichever of onCreate or this hook runs
        // first. Repeating the call only reassigns the same intent value.
        processExtraData();

        // Title by mode: PATH_XYBXPM gives the county title. PATH_FWZBXPM or PATH_BXPM give the
        // service-station title. A missing or other value gives the generic ranking title.
        if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_XYBXPM.getValue())) {
            //工作台-首页项目链接-县域保险业绩排名
            toolbarHelper.setTitle("县域保险业绩排名");
        } else if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_FWZBXPM.getValue())
                || !TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_BXPM.getValue())) {
            //工作台-首页项目链接-服务站保险业绩排名
            toolbarHelper.setTitle("服务站保险业绩排名");
        } else {
            toolbarHelper.setTitle("保险业绩排名");
        }

        // Only the left back button is active, and it goes through methodBack. The close and right
        // actions are switched off.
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
     * 点击无数据视图时重新获取数据
     */
    @Override
    protected void onClickNodata(View v) {
        // Tapping the no-data view restarts from the company request rather than the ranking
        // alone, so a failed company load is retried as well.
        gainDatas();
    }

    @Override
    protected void initViews() {

        if (et_searchInCustomSmall != null) {

            et_searchInCustomSmall.setHint(StringUtils.getString(R.string.searchcarblackliststring));
            et_searchInCustomSmall.clearFocus();

            // skip(1) drops the event RxBinding emits on subscribe. debounce then waits for a 500
            // ms pause in typing, so typing three letters quickly leads to one search for the
            // whole text instead of three.
            RxTextView.afterTextChangeEvents(et_searchInCustomSmall).skip(1).debounce(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.functions.Consumer<TextViewAfterTextChangeEvent>() {
                        @Override
                        public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Throwable {

                            //跳过初始事件，输入框文字变化后按其内容搜索
                            if (!TextUtils.isEmpty(textViewAfterTextChangeEvent.getView().getText().toString())) {
                                // Empty text is ignored here. Clearing the box, including the
                                // clearing done by the refresh handler and by getServerDatas
                                // before each request, therefore never starts another request from
                                // this watcher.
                                method_SearchSomeThing(textViewAfterTextChangeEvent.getView().getText().toString());
                            }

                        }
                    }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {

                        }
                    });


            et_searchInCustomSmall.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView p1, int action, KeyEvent p2) {

                    //点击搜索按钮取消虚拟键盘显示 并且过滤数据 进行搜索
                    if (action == EditorInfo.IME_ACTION_SEARCH || (p2 != null && p2.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        // Handles both the IME search action and a hardware Enter key. Unlike the
                        // text watcher, this path passes an empty trimmed query through, and
                        // method_SearchSomeThing answers that by reloading from the server.
                        if (KeyboardUtils.isSoftInputVisible(SafetyRankingActivity.this)) {
                            KeyboardUtils.hideSoftInput(SafetyRankingActivity.this);
                        }
                        method_SearchSomeThing(et_searchInCustomSmall.getText().toString().trim());
                        // Returning true consumes the action so the IME does not also run its
                        // default handling. Any other action returns false and is left to the
                        // system.
                        return true;
                    }

                    return false;
                }
            });
        }


        if (textViewSearchInCustomSmall != null) {
            // The search button behaves like the IME action: hide the keyboard if shown, then
            // search with the trimmed text, where empty text reloads from the server.
            textViewSearchInCustomSmall.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (KeyboardUtils.isSoftInputVisible(SafetyRankingActivity.this)) {
                        KeyboardUtils.hideSoftInput(SafetyRankingActivity.this);
                    }

                    method_SearchSomeThing(et_searchInCustomSmall.getText().toString().trim());
                }
            });
        }


        // Header caption: only county mode shows the county caption, and both other branches show
        // the station caption. post defers the text change to the view's message queue.
        if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_XYBXPM.getValue())) {
            //工作台-首页项目链接-县域保险业绩排名
            if (textViewTitleHeaderFlagSafety != null) {

                textViewTitleHeaderFlagSafety.post(new Runnable() {
                    @Override
                    public void run() {
                        textViewTitleHeaderFlagSafety.setText(getString(R.string.bankranktown));
                    }
                });
            }
        } else if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_FWZBXPM.getValue())
                || !TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_BXPM.getValue())) {
            //工作台-首页项目链接-服务站保险业绩排名
            if (textViewTitleHeaderFlagSafety != null) {

                textViewTitleHeaderFlagSafety.post(new Runnable() {
                    @Override
                    public void run() {
                        textViewTitleHeaderFlagSafety.setText(getString(R.string.bankrankstation));
                    }
                });
            }
        } else {
            if (textViewTitleHeaderFlagSafety != null) {

                textViewTitleHeaderFlagSafety.post(new Runnable() {
                    @Override
                    public void run() {
                        textViewTitleHeaderFlagSafety.setText(getString(R.string.bankrankstation));
                    }
                });
            }
        }


        // Default filters before any request: range TYPE_ALL and county id "". The year and month
        // defaults are set further down, each just before the spinner that builds its label from
        // it.
        dimensionality_upLoad = BankRankCompanyType.TYPE_ALL.getValue();
        method_spinner_company();
        // The session shop id set here is replaced by "" two steps later when
        // method_spinner_station_town(false, false) clears both selectors. The first ranking
        // request therefore sends an empty shopId.
        shopId_upLoad = mSession.getShopId();
        countyId_upLoad = "";

        // The selector row starts hidden to match the default TYPE_ALL range.
        if (relativeLayoutTopSelectInfosSafety != null) {
            relativeLayoutTopSelectInfosSafety.setVisibility(View.GONE);
        }

        // Both flags are false, so both ids are cleared, both labels show their please-select
        // text, and neither selector gets a click listener yet.
        method_spinner_station_town(false, false);

        method_spinner_safetyType();

        // year_upLoad has to be set before method_spinner_year, because that method builds its
        // only label from the field.
        year_upLoad = WeekUtils.getYearStringMy(WeekUtils.getCurMonthInteger());
        method_spinner_year();
        // The year spinner does not open its own dropdown. A tap opens the year picker dialog
        // instead, with the debounced listener absorbing repeated taps.
        niceSpinnerTimeYear.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                //选择年
                YearPickerDialogFragment yearPickerDialogFragment = new YearPickerDialogFragment();
                // Picking a year stores it, rebuilds the one-entry spinner through Delivery and
                // requests again. getServerDatas reads year_upLoad directly, so it does not wait
                // for the spinner update.
                yearPickerDialogFragment.setOnYearChooseListener(new YearPickerDialogFragment.OnYearChooseListener() {
                    @Override
                    public void onYearChoose(int year) {
                        year_upLoad = String.valueOf(year);
                        Delivery.getInstance().post(new Runnable() {
                            @Override
                            public void run() {

                                if (datasDateYear != null) {

                                    datasDateYear.clear();
                                    method_spinner_year();
                                }
                            }
                        });


                        getServerDatas();

                    }
                });
                // The dialog is shown before setSelectedDate, and the preselection is skipped when
                // year_upLoad is empty. parseInt expects the digits that String.valueOf(year)
                // writes.
                yearPickerDialogFragment.show(getSupportFragmentManager(), "YearPickerDialogFragment");
                if (!TextUtils.isEmpty(year_upLoad)) {
                    yearPickerDialogFragment.setSelectedDate(Integer.parseInt(year_upLoad));
                }
            }
        });

        // month_upLoad must be set before method_spinner_year_month, which builds its single label
        // from it.
        month_upLoad = WeekUtils.getMonthCurrentPrevious();
        method_spinner_year_month();
        niceSpinnerTimeMonth.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {

                //选择月
                MonthPickerDialogFragment monthPickerDialogFragment = new MonthPickerDialogFragment();
                monthPickerDialogFragment.setOnMonthChooseListener(new MonthPickerDialogFragment.OnMonthChooseListener() {
                    @Override
                    public void onMonthChoose(int month) {
                        // A value above zero is a real month. For example, 3 sets month_upLoad to
                        // "3" and the label to "3" plus the month unit. Zero or less clears the
                        // month, shows the please-select text and requests with month "".
                        if (month > 0) {
                            month_upLoad = String.valueOf(month);
                            Delivery.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (datasDateYearMonth != null) {
                                        datasDateYearMonth.clear();
                                        method_spinner_year_month();
                                    }
                                }
                            });
                            getServerDatas();
                        } else {
                            month_upLoad = "";
                            //清除选择
                            niceSpinnerTimeMonth.post(new Runnable() {
                                @Override
                                public void run() {
                                    niceSpinnerTimeMonth.setText(R.string.monthpleseselect);
                                }
                            });
                            getServerDatas();
                        }
                    }
                });
                monthPickerDialogFragment.show(getSupportFragmentManager(), "MonthPickerDialogFragment");
                // The picker is preselected only when a month is set. After a clear it opens with
                // no preselection.
                if (!TextUtils.isEmpty(month_upLoad)) {
                    monthPickerDialogFragment.setSelectedDate(Integer.parseInt(month_upLoad));
                }
            }
        });


        // The adapter gets mDataResources itself, so later changes to that list appear once
        // notifyDataSetChanged or setList is called.
        safetyRankAdapter = new SafetyRankAdapter(R.layout.safetyrankadapter, mDataResources);
        recyclerViewInStationSafetyRank.setLayoutManager(new MyLinearLayoutManager(SafetyRankingActivity.this));
        recyclerViewInStationSafetyRank.clearAnimation();
        recyclerViewInStationSafetyRank.setAdapter(safetyRankAdapter);
        safetyRankAdapter.notifyDataSetChanged();

        safetyRankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

            }
        });

        refreshLayoutInStationSafetyRank.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh clears the search box and requests again. finishRefresh is called right
                // after the request starts, so the pull indicator ends without waiting for the
                // response.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        //清空搜索框
                        et_searchInCustomSmall.setText("");
                        getServerDatas();
                        refreshLayout.finishRefresh();
                    }
                });
            }
        });

    }


    @Override
    protected void gainDatas() {
        // With no connection the user gets a toast and nothing is requested. Otherwise the company
        // request runs with no listener, and its result or error goes on to request the ranking.
        if (NetworkUtils.isConnected()) {
            getSafetyCompanyInfo(null);
        } else {
            ToastUtils.showShort("网络连接失败，请稍后重试");
        }
    }

    /**
     * 获取保险业绩排名数据
     */
    private void getServerDatas() {

        // County mode sends type county plus countyId. Every other mode sends type shop with no
        // countyId. Example on first open in station mode: type shop, current year, default month,
        // dimensionality TYPE_ALL, shopId "", the first company's code, businessType insurance and
        // bank "".
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_XYBXPM.getValue())) {
            //工作台-首页项目链接-县域保险业绩排名
            map.put("type", "county");
            map.put("countyId", countyId_upLoad);

        } else {
            map.put("type", "shop");

        }

        map.put("year", year_upLoad);
        map.put("month", month_upLoad);
        map.put("dimensionality", dimensionality_upLoad);
        map.put("shopId", shopId_upLoad);
        map.put("companyCode", companyCode_upLoad);
        map.put("businessType", "insurance");
        map.put("bank", "");

        // This descriptor goes to ResponseTransformer with the same parameters. setToastToUser is
        // false here, while the other three requests use true, and failures are handled in the
        // listener below.
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(SafetyRankingActivity.this);
        addLogUpLoadInfo.setWhat(99);
        addLogUpLoadInfo.setUrlPath("/system/customerInfo/allFinanceCustomers");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(map);


        // fastjson's WriteMapNullValue writes null entries, such as companyCode before any company
        // is known, as explicit JSON nulls instead of dropping them. bindUntilEvent(DESTROY)
        // disposes the request when the activity is destroyed.
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .runManBankRanking(
                        NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(JSON.toJSONString(map, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8"))
                ).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<BankRankOutSideObject>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int flag_request, String code, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(flag_request, code, message);

                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);

                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        // Failure codes: "500" shows the error page with the server message. "400"
                        // shows the message in an alert, empties the list and shows the no-data
                        // view. Anything else shows a centered long toast with the message, or a
                        // generic text when the message is empty.
                        if (TextUtils.equals(code, "500")) {
                            CommUtils.checkCurrently((ErrorActivity) mActivityInstance, code, R.drawable.errorsear, message, getString(R.string.currentlynodata));
                        } else if (TextUtils.equals(code, "400")) {
                            //本接口的特殊处理
                            CommUtils.checkDialog(alertViewDialogSure);
                            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", message, true);
                            alertViewDialogSure.show();

                            if (mDataResources != null && !mDataResources.isEmpty()) {
                                mDataResources.clear();
                            }
                            if (safetyRankAdapter != null) {
                                safetyRankAdapter.notifyDataSetChanged();
                            }
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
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

                        // Runs before the request is sent. The search box is cleared so it matches
                        // the full list about to arrive, and the text watcher ignores the
                        // resulting empty text.
                        if (!TextUtils.isEmpty(et_searchInCustomSmall.getText().toString().trim())) {
                            et_searchInCustomSmall.setText("");
                        }

                        // The local rank table is wiped up front. While the request is pending, or
                        // after it fails, keyword search finds nothing.
                        BankRankDaoManager.getInstance().deleteAllBankInfoEntryInfoBean();
                        // The loading dialog is created on first use and shown again on later
                        // requests if it is hidden.
                        if (materialDialogLoadAdd == null) {
                            //加载中
                            materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "加载中");
                        } else if (!materialDialogLoadAdd.isShowing()) {
                            materialDialogLoadAdd.show();
                        }
                        loadingGone();
                    }
                }).subscribe(new Consumer<BankRankOutSideObject>() {
                    @Override
                    public void accept(BankRankOutSideObject bankRankOutSideObjects) throws Throwable {

                        // The list is cleared first. A null result or an empty list shows the
                        // no-data view and leaves the list empty. Otherwise every returned row is
                        // copied in, in server order.
                        if (bankRankOutSideObjects != null) {

                            if (mDataResources != null && !mDataResources.isEmpty()) {
                                mDataResources.clear();
                            }

                            if (bankRankOutSideObjects.getList() == null || bankRankOutSideObjects.getList().isEmpty()) {
                                fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                            } else {
                                if (mDataResources != null) {
                                    mDataResources.addAll(bankRankOutSideObjects.getList());
                                }
                            }
                        } else {
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                        }

                        if (safetyRankAdapter != null) {
                            // setList runs even when the list is empty, so the adapter drops the
                            // rows from the previous filter.
                            safetyRankAdapter.setList(mDataResources);
                        }

                        // Each shown row is mirrored into a BankRankInfo for keyword search. The
                        // rank becomes a string (3 becomes "3"), businessDeptId is widened to the
                        // long customerId, and both amounts are stored through toString.
                        // method_SearchSomeThing turns these back with Integer.valueOf and
                        // formatComma2BigDecimal.
                        ArrayList<BankRankInfo> bankRanks = new ArrayList<>();
                        if (mDataResources != null && !mDataResources.isEmpty()) {
                            //兼容保险和县域保险 的同一个表
                            for (BankRankBean safetyRankBean : mDataResources) {
                                BankRankInfo bankRankInfo = new BankRankInfo();
                                bankRankInfo.setRank(String.valueOf(safetyRankBean.getRank()));
                                bankRankInfo.setCustomerId((long) safetyRankBean.getBusinessDeptId());
                                bankRankInfo.setName(safetyRankBean.getName());
                                bankRankInfo.setOrderNum(safetyRankBean.getOrderNum());
                                bankRankInfo.setAccruingAmounts(safetyRankBean.getAccruingAmounts().toString());
                                bankRankInfo.setMonthlyAverageDailySum(safetyRankBean.getMonthlyAverageDailySum().toString());
                                bankRanks.add(bankRankInfo);
                            }
                            BankRankDaoManager.getInstance().insertMultBankRank(bankRanks);
                        } else {
                            // With no rows the table is wiped again, so search results can never
                            // come from an older response.
                            BankRankDaoManager.getInstance().deleteAllBankInfoEntryInfoBean();
                        }

                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);

                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });

    }

    /**
     * 获取全部服务站
     */
    private void gainDatasForGetShopByBank(GainDataCallBackListener gainDataCallBackListener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("", "");

        // The listener both marks a user-started fetch and controls the dialog. With a listener,
        // the request shows and closes the loading dialog and runs the listener once the list is
        // stored. With null, as from the range picker, it refreshes the cached list and local
        // table without a dialog.
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(145);
        addLogUpLoadInfo.setUrlPath("/system/shop/getShopByBank");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);

        addLogUpLoadInfo.setHashMapParameter(map);
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getAllShop(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(
                                JSON.toJSONString(map, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue),
                                MediaType.parse("application/json; charset=utf-8")
                        )
                ).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<StationBankRankBean>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int flag_request, String code, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(flag_request, code, message);
                        if (gainDataCallBackListener != null) {
                            CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        }
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The local station table is cleared before the request and refilled only
                        // when the server returns at least one station.
                        StationBankRankDaoManager.getInstance().deleteAllStationByRankEntryInfoBean();

                        if (gainDataCallBackListener != null) {
                            CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                            //加载中
                            materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "加载中");
                        }
                    }
                }).subscribe(new Consumer<ArrayList<StationBankRankBean>>() {
                    @Override
                    public void accept(ArrayList<StationBankRankBean> stationBankRankBeanArrayList) throws Throwable {
                        // The cached list is replaced, never appended. An empty or null answer
                        // leaves it empty, so the next tap on the station selector fetches again.
                        if (datasStationBankRankList != null && !datasStationBankRankList.isEmpty()) {
                            datasStationBankRankList.clear();
                        }

                        if (stationBankRankBeanArrayList != null && !stationBankRankBeanArrayList.isEmpty()) {
                            if (datasStationBankRankList != null) {
                                datasStationBankRankList.addAll(stationBankRankBeanArrayList);
                            }

                            StationBankRankDaoManager.getInstance().insertMultStationByBank(stationBankRankBeanArrayList);
                        }

                        // The listener runs only after the cache is filled, so the popup it opens
                        // already holds the new stations.
                        if (gainDataCallBackListener != null) {
                            gainDataCallBackListener.doSomeThing();
                            CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        }

                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException se) {
                        if (gainDataCallBackListener != null) {
                            CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        }
                    }
                });

    }


    /**
     * 获取当前用户的全部县域
     */
    private void gainDatasForGetTownByBank(GainDataCallBackListener gainDataCallBackListener) {
        HashMap<String, Object> map = new HashMap<>();

        // The empty map only goes into the log descriptor. The county request itself passes just
        // the base URL.
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(147);
        addLogUpLoadInfo.setUrlPath("/structure/dept/getCountyForUser/");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(map);
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getCountyForUser(NetworkManager.getInstance().getBeforeSwitchUrl()
                ).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<TownBankRankBean>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int flag_request, String code, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(flag_request, code, message);
                        if (gainDataCallBackListener != null) {
                            CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        }
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Same rule as for stations: the local county table is cleared first and
                        // refilled only from a non-empty answer. A listener also brings up the
                        // loading dialog.
                        TownBankRankDaoManager.getInstance().deleteAllTownByRankEntryInfoBean();
                        if (gainDataCallBackListener != null) {
                            CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                            //加载中
                            materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "加载中");
                        }
                    }
                }).subscribe(new Consumer<ArrayList<TownBankRankBean>>() {
                    @Override
                    public void accept(ArrayList<TownBankRankBean> townBankRankBeans) throws Throwable {
                        if (datasTownBankRankBeanList != null && !datasTownBankRankBeanList.isEmpty()) {
                            datasTownBankRankBeanList.clear();
                        }

                        // A non-empty answer replaces the cached counties and is also stored in
                        // the local county table. An empty answer leaves both empty.
                        if (townBankRankBeans != null && !townBankRankBeans.isEmpty()) {
                            if (datasTownBankRankBeanList != null) {
                                datasTownBankRankBeanList.addAll(townBankRankBeans);
                            }

                            TownBankRankDaoManager.getInstance().insertMultTownByBank(townBankRankBeans);
                        }

                        if (gainDataCallBackListener != null) {
                            gainDataCallBackListener.doSomeThing();
                            CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        }

                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException se) {
                        if (gainDataCallBackListener != null) {
                            CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        }
                    }
                });

    }


    /**
     * 获取所有保险公司
     */
    private void getSafetyCompanyInfo(GainDataCallBackListener gainDataCallBackListener) {
        HashMap<String, Object> map = new HashMap<>();
        // The key entry is only logged. The company request itself passes just the base URL.
        map.put("key", "null");

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(116);
        addLogUpLoadInfo.setUrlPath("/insurance/company/getAllInsuranceCompany");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);

        addLogUpLoadInfo.setHashMapParameter(map);
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getAllInsuranceCompany(NetworkManager.getInstance().getBeforeSwitchUrl()
                ).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<SafetyCompanyInfoBean>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int flag_request, String code, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(flag_request, code, message);
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The local company table and the MMKV "safety_company" entry are removed
                        // before the request, so neither keeps an older list if the request fails.
                        SafetyCompanyDaoManager.getInstance().deleteAllSafetyCompanyInfoBeanEntryInfoBean();
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        //加载中
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "加载中");
                        MMKV.defaultMMKV().removeValueForKey("safety_company");
                    }
                }).subscribe(new Consumer<ArrayList<SafetyCompanyInfoBean>>() {
                    @Override
                    public void accept(ArrayList<SafetyCompanyInfoBean> safetyCompanyInfoBeans) throws Throwable {

                        // With no companies there is no company filter. The spinner shows a single
                        // no-data entry and the ranking is still requested, with companyCode "".
                        if (safetyCompanyInfoBeans == null || safetyCompanyInfoBeans.isEmpty()) {

                            companyCode_upLoad = "";
                            fillNoDataTextInside(niceSpinnerSafetyType);
                            getServerDatas();
                        } else {

                            //存储服务器返回数据
                            MMKV.defaultMMKV().encode("safety_company", JSON.toJSONString(safetyCompanyInfoBeans));

                            // The cached list is replaced by the server list in server order. MMKV
                            // holds the same order until a pick moves the chosen company to the
                            // front.
                            if (safetyCompanyInfoList_formServer != null && !safetyCompanyInfoList_formServer.isEmpty()) {
                                safetyCompanyInfoList_formServer.clear();
                            }

                            if (safetyCompanyInfoList_formServer != null) {
                                safetyCompanyInfoList_formServer.addAll(safetyCompanyInfoBeans);
                            }


                            //首次选中
                            companyCode_upLoad = safetyCompanyInfoBeans.get(0).getCompanyCode();

                            // companyCode_upLoad is already set when the label update is posted,
                            // so the getServerDatas call below uses the first company's code
                            // whenever the label actually changes.
                            Delivery.getInstance().post(new Runnable() {
                                @Override
                                public void run() {

                                    if (niceSpinnerSafetyType != null) {
                                        niceSpinnerSafetyType.setText(safetyCompanyInfoBeans.get(0).getCompanyName());
                                    }
                                }
                            });


                            // The ranking request starts before the companies are written to the
                            // local table and before any listener opens the picker.
                            getServerDatas();
                            SafetyCompanyDaoManager.getInstance().insertMultSafetyCompany(safetyCompanyInfoBeans);

                            // A listener exists only when the company selector started this fetch.
                            // It opens the picker from the list cached just above.
                            if (gainDataCallBackListener != null) {
                                gainDataCallBackListener.doSomeThing();
                            }
                        }

                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException se) {
                        // On error the ranking is still requested, with an empty company code, so
                        // the screen does not stay empty while waiting for a company.
                        companyCode_upLoad = "";
                        getServerDatas();
                    }
                });

    }

    /**
     * Builds the one-entry month spinner from month_upLoad. For example, "3" becomes the month
     * item "3" plus the month unit at index 0. Callers clear datasDateYearMonth first, or a second
     * entry would be added.
     */
    private void method_spinner_year_month() {


        niceSpinnerTimeMonth.setTextColor(ColorUtils.getColor(R.color.white));

        if (datasDateYearMonth == null) {
            datasDateYearMonth = new ArrayList<>();
        }
        MonthItemRanking monthItemRanking0 = new MonthItemRanking();
        monthItemRanking0.setIndexPostion(0);
        monthItemRanking0.setMonthItem(month_upLoad + getString(R.string.unit_month));
        datasDateYearMonth.add(monthItemRanking0);


        // The same formatter is set for the dropdown rows and for the selected text, so both show
        // getMonthItem unchanged.
        SpinnerTextFormattersk<MonthItemRanking> SafetyCompanySpinnerTextFormattersk = new SpinnerTextFormattersk<MonthItemRanking>() {
            @Override
            public Spannable format(MonthItemRanking obj) {
                return new SpannableString(obj.getMonthItem());

            }
        };

        //如果你要让选择后、回到textview上的文字格式也跟着改变  需要设置第二个函数
        niceSpinnerTimeMonth.setSpinnerTextFormatter(SafetyCompanySpinnerTextFormattersk);
        // 设置回调的文字格式
        niceSpinnerTimeMonth.setSelectedTextFormatter(SafetyCompanySpinnerTextFormattersk);
        if (niceSpinnerTimeMonth != null) {
            niceSpinnerTimeMonth.attachDataSource(datasDateYearMonth);
        }

    }


    /**
     * Appends year_upLoad plus 年 and reattaches the list. The picker path clears the list first,
     * so the spinner shows only the latest year.
     */
    private void method_spinner_year() {
        if (datasDateYear == null) {
            datasDateYear = new ArrayList<>();
        }
        datasDateYear.add(year_upLoad + "年");
        niceSpinnerTimeYear.setTextColor(ColorUtils.getColor(R.color.white));

        if (niceSpinnerTimeYear != null) {
            niceSpinnerTimeYear.attachDataSource(datasDateYear);
        }

    }


    /**
     * The label reads please-select until the company request sets a name. A tap opens the picker
     * from the cached companies, or fetches them first and opens the picker from the listener once
     * they are stored.
     */
    private void method_spinner_safetyType() {

        niceSpinnerSafetyType.setText("请选择");
        niceSpinnerSafetyType.setTextColor(ColorUtils.getColor(R.color.white));
        niceSpinnerSafetyType.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (safetyCompanyInfoList_formServer != null && !safetyCompanyInfoList_formServer.isEmpty()) {
                    method_safety_fragmentDialog();
                } else {
                    //服务器拉保险公司
                    getSafetyCompanyInfo(new GainDataCallBackListener() {
                        @Override
                        public void doSomeThing() {
                            method_safety_fragmentDialog();
                        }
                    });
                }
            }
        });
    }


    /**
     * A choice sets companyCode_upLoad, posts the new label and requests the ranking again with
     * that code, then saves the reordered company list.
     */
    private void method_safety_fragmentDialog() {
        NomalPickerDialogFragment nomalPickerDialogFragment = NomalPickerDialogFragment.newInstance(safetyCompanyInfoList_formServer);
        nomalPickerDialogFragment.setOnNomalChooseListener(new NomalPickerDialogFragment.OnNomalChooseListener() {
            @Override
            public void onNomalChoose(SafetyCompanyInfoBean safetyCompanyInfoBean) {
                companyCode_upLoad = safetyCompanyInfoBean.getCompanyCode();
                niceSpinnerSafetyType.post(new Runnable() {
                    @Override
                    public void run() {
                        niceSpinnerSafetyType.setText(safetyCompanyInfoBean.getCompanyName());
                    }
                });

                //选择后重新拉取排名
                getServerDatas();

                // Rebuilds the list with the chosen code moved to the front and the others in
                // their original order; null entries are left out. Choosing B from A, B, C stores
                // B, A, C. If two entries share the chosen code, the later one ends up first.
                ArrayList<SafetyCompanyInfoBean> safetyCompanyInfoBeanArrayList = new ArrayList<>();

                if (safetyCompanyInfoList_formServer != null && !safetyCompanyInfoList_formServer.isEmpty()) {
                    Iterator<SafetyCompanyInfoBean> iterator = safetyCompanyInfoList_formServer.iterator();
                    if (iterator != null) {
                        while (iterator.hasNext()) {
                            SafetyCompanyInfoBean safetyCompanyInfoBean4 = iterator.next();
                            if (safetyCompanyInfoBean4 != null) {

                                if (TextUtils.equals(safetyCompanyInfoBean.getCompanyCode(), safetyCompanyInfoBean4.getCompanyCode())) {
                                    safetyCompanyInfoBeanArrayList.add(0, safetyCompanyInfoBean4);
                                } else {
                                    safetyCompanyInfoBeanArrayList.add(safetyCompanyInfoBean4);
                                }

                            }
                        }
                    }
                }
                //存储选中项置顶后的列表
                MMKV.defaultMMKV().encode("safety_company", JSON.toJSONString(safetyCompanyInfoBeanArrayList));

            }
        });
        nomalPickerDialogFragment.show(getSupportFragmentManager(), "NomalPickerDialogFragment");

    }


    /**
     * 根据条件过滤
     */
    private void method_SearchSomeThing(String searchContent) {

        // Non-empty text searches the local table written by the last ranking response. Empty text
        // requests the ranking from the server again.
        if (!TextUtils.isEmpty(searchContent)) {
            List<BankRankInfo> bankRankInfoList = BankRankDaoManager.getInstance().queryListByKeyWord(searchContent);
            // No match leaves the current list as it is. The keyboard is hidden, the previous
            // alert is passed to checkDialog, and a no-content alert is shown.
            if (bankRankInfoList == null || bankRankInfoList.isEmpty()) {
                KeyboardUtils.hideSoftInput(mActivityInstance);
                CommUtils.checkDialog(alertViewDialogSure);
                alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", StringUtils.getString(R.string.ranking_search_no_content), true);
                alertViewDialogSure.show();
            } else {
                // Matches replace the shown list in place. Each rebuilt row carries rank, amounts,
                // name and order number, but not the department id.
                if (mDataResources != null && !mDataResources.isEmpty()) {
                    mDataResources.clear();
                }

                //区域赛道排名搜索展示方式
                for (BankRankInfo bankRankInfo : bankRankInfoList) {
                    BankRankBean bankRankBean = new BankRankBean();
                    // The rank is stored as a string, so Integer.valueOf parses it back: "3"
                    // becomes 3 again.
                    bankRankBean.setRank(Integer.valueOf(bankRankInfo.getRank()));
                    bankRankBean.setAccruingAmounts(CommUtils.formatComma2BigDecimal(bankRankInfo.getAccruingAmounts()));
                    bankRankBean.setMonthlyAverageDailySum(CommUtils.formatComma2BigDecimal(bankRankInfo.getMonthlyAverageDailySum()));
                    bankRankBean.setName(bankRankInfo.getName());
                    bankRankBean.setOrderNum(bankRankInfo.getOrderNum());
                    mDataResources.add(bankRankBean);
                }
                if (safetyRankAdapter != null) {
                    safetyRankAdapter.notifyDataSetChanged();
                }
            }

        } else {
            getServerDatas();
        }

    }

    /**
     * 在niceSpinner中显示无数据
     */
    private void fillNoDataTextInside(NiceSpinnersk niceSpinnerSK) {
        // A placeholder entry with the no-data text and an empty company code, so the spinner has
        // something to show when the server lists no companies.
        SafetyCompanyInfoBean safetyCompanyInfoBean0 = new SafetyCompanyInfoBean();
        safetyCompanyInfoBean0.setCompanyName(StringUtils.getString(R.string.spinner_no_data));
        safetyCompanyInfoBean0.setCompanyCode("");
        ArrayList<SafetyCompanyInfoBean> listData = new ArrayList<>();
        listData.add(safetyCompanyInfoBean0);


        if (niceSpinnerSK != null) {
            niceSpinnerSK.attachDataSource(listData);
        }
    }


    /**
     * Range options: all and dept are always offered, and town only outside county mode. County
     * mode therefore has two options and the other modes three. The list is saved to MMKV under
     * "company_area" before any choice is made.
     */
    private void method_spinner_company() {

        niceSpinnerCompanyRange.setTextColor(ColorUtils.getColor(R.color.white));
        BankRankCompany bankRankCompany0 = new BankRankCompany();
        bankRankCompany0.setName(getString(R.string.rankcompanytypeall));
        bankRankCompany0.setType(BankRankCompanyType.TYPE_ALL.getValue());

        BankRankCompany bankRankCompany1 = new BankRankCompany();
        bankRankCompany1.setName(getString(R.string.rankcompanytypedept));
        bankRankCompany1.setType(BankRankCompanyType.TYPE_DEPT.getValue());

        BankRankCompany bankRankCompany2 = new BankRankCompany();
        bankRankCompany2.setName(getString(R.string.rankcompanytypetown));
        bankRankCompany2.setType(BankRankCompanyType.TYPE_TOWN.getValue());

        if (areaCompanyRankList == null) {
            areaCompanyRankList = new ArrayList<>();
        }
        areaCompanyRankList.add(bankRankCompany0);
        areaCompanyRankList.add(bankRankCompany1);

        if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_XYBXPM.getValue())) {
            LogUtils.d("itchen-->是从县域排名保险排名过来的--" + IndexWorkBench.PATH_XYBXPM);
        } else {
            areaCompanyRankList.add(bankRankCompany2);
        }

        niceSpinnerCompanyRange.setText(getString(R.string.rankcompanytypeall));
        //存储区域类型列表
        MMKV.defaultMMKV().encode("company_area", JSON.toJSONString(areaCompanyRankList));
        niceSpinnerCompanyRange.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {

                CompanyAreaPickerDialogFragment companyAreaPickerDialogFragment = CompanyAreaPickerDialogFragment.newInstance(areaCompanyRankList);
                companyAreaPickerDialogFragment.setOnNomalChooseListener(new CompanyAreaPickerDialogFragment.OnCompanyChooseListener() {
                    @Override
                    public void onNomalChoose(BankRankCompany bankRankCompany) {
                        // TYPE_TOWN or TYPE_DEPT shows the row plus, by mode, the county or
                        // station selector, resets the ids and quietly reloads that list. If the
                        // extra matches neither mode, only the row appears. Any other type hides
                        // everything and clears both ids. The ranking is then requested with the
                        // new range.
                        dimensionality_upLoad = bankRankCompany.getType();

                        niceSpinnerCompanyRange.post(new Runnable() {
                            @Override
                            public void run() {
                                niceSpinnerCompanyRange.setText(bankRankCompany.getName());
                            }
                        });

                        if (TextUtils.equals(dimensionality_upLoad, BankRankCompanyType.TYPE_TOWN.getValue()) || TextUtils.equals(dimensionality_upLoad, BankRankCompanyType.TYPE_DEPT.getValue())) {
                            //显示左下角
                            if (relativeLayoutTopSelectInfosSafety != null) {
                                relativeLayoutTopSelectInfosSafety.setVisibility(View.VISIBLE);
                            }

                            //获取全部服务站，分服务站,所有县域
                            if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_XYBXPM.getValue())) {
                                //工作台-首页项目链接-县域保险业绩排名
                                if (linearLayoutStationContentSafety != null) {
                                    linearLayoutStationContentSafety.setVisibility(View.GONE);
                                }
                                if (linearLayoutTownContentSafety != null) {
                                    linearLayoutTownContentSafety.setVisibility(View.VISIBLE);
                                }


                                // Flags false and true clear both ids, reset both labels and
                                // attach the county popup listener. The county list is then
                                // reloaded with no listener and no dialog.
                                method_spinner_station_town(false, true);
                                gainDatasForGetTownByBank(null);
                            } else if (!TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_FWZBXPM.getValue())
                                    || !TextUtils.isEmpty(extra_jumpfrom_where) && TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_BXPM.getValue())) {
                                //工作台-首页项目链接-服务站保险业绩排名
                                if (linearLayoutStationContentSafety != null) {
                                    linearLayoutStationContentSafety.setVisibility(View.VISIBLE);
                                }
                                if (linearLayoutTownContentSafety != null) {
                                    linearLayoutTownContentSafety.setVisibility(View.GONE);
                                }

                                method_spinner_station_town(true, false);
                                gainDatasForGetShopByBank(null);
                            }

                        } else {
                            //区域 全部 选择状态
                            //隐藏左下角
                            if (relativeLayoutTopSelectInfosSafety != null) {
                                relativeLayoutTopSelectInfosSafety.setVisibility(View.GONE);
                            }

                            if (linearLayoutStationContentSafety != null) {
                                linearLayoutStationContentSafety.setVisibility(View.GONE);
                            }
                            if (linearLayoutTownContentSafety != null) {
                                linearLayoutTownContentSafety.setVisibility(View.GONE);
                            }
                            method_spinner_station_town(false, false);
                        }

                        getServerDatas();

                        // Same reordering as the company picker, with the chosen type first, saved
                        // under "company_area".
                        ArrayList<BankRankCompany> bankRankCompanyArrayList = new ArrayList<>();

                        if (areaCompanyRankList != null && !areaCompanyRankList.isEmpty()) {
                            Iterator<BankRankCompany> iterator = areaCompanyRankList.iterator();
                            if (iterator != null) {
                                while (iterator.hasNext()) {
                                    BankRankCompany bankRankCompany4 = iterator.next();
                                    if (bankRankCompany4 != null) {

                                        if (TextUtils.equals(bankRankCompany.getType(), bankRankCompany4.getType())) {
                                            bankRankCompanyArrayList.add(0, bankRankCompany4);
                                        } else {
                                            bankRankCompanyArrayList.add(bankRankCompany4);
                                        }

                                    }
                                }
                            }
                        }
                        //存储选中项置顶后的列表
                        MMKV.defaultMMKV().encode("company_area", JSON.toJSONString(bankRankCompanyArrayList));

                    }
                });
                companyAreaPickerDialogFragment.show(getSupportFragmentManager(), "CompanyAreaPickerDialogFragment");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each list is cleared and set to null only when it held items, so an empty list keeps its
        // reference. The adapter is set to null only inside the first check.
        if (mDataResources != null && !mDataResources.isEmpty()) {
            mDataResources.clear();
            if (safetyRankAdapter != null) {
                safetyRankAdapter.notifyDataSetChanged();
                safetyRankAdapter = null;
            }
        }

        if (areaCompanyRankList != null && !areaCompanyRankList.isEmpty()) {
            areaCompanyRankList.clear();
            areaCompanyRankList = null;
        }

        if (safetyCompanyInfoList_formServer != null && !safetyCompanyInfoList_formServer.isEmpty()) {
            safetyCompanyInfoList_formServer.clear();
            safetyCompanyInfoList_formServer = null;
        }
        if (datasDateYear != null && !datasDateYear.isEmpty()) {
            datasDateYear.clear();
            datasDateYear = null;
        }
        if (datasDateYearMonth != null && !datasDateYearMonth.isEmpty()) {
            datasDateYearMonth.clear();
            datasDateYearMonth = null;
        }


        if (datasStationBankRankList != null && !datasStationBankRankList.isEmpty()) {
            datasStationBankRankList.clear();
            datasStationBankRankList = null;
        }

        if (datasTownBankRankBeanList != null && !datasTownBankRankBeanList.isEmpty()) {
            datasTownBankRankBeanList.clear();
            datasTownBankRankBeanList = null;
        }

        if (basePopupViewStation != null) {
            basePopupViewStation.onDestroy();
            basePopupViewStation = null;
        }

        if (basePopupViewTown != null) {
            basePopupViewTown.onDestroy();
            basePopupViewTown = null;
        }

        // The alert and the loading dialog go through the same CommUtils calls that every request
        // path uses for them.
        CommUtils.checkDialog(alertViewDialogSure);
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
    }


    /**
     * Resets the station filter to "" and puts the please-select text back on its label.
     */
    private void method_spinner_staion_clear() {
        shopId_upLoad = "";
        if (niceSpinnerStationBottomSelectSafety != null) {
            niceSpinnerStationBottomSelectSafety.setText(StringUtils.getString(R.string.pleseselectstationbybankrank));
            niceSpinnerStationBottomSelectSafety.setTextColor(ColorUtils.getColor(R.color.white));
        }
    }

    /**
     * Resets the county filter to "" and puts the please-select text back on its label.
     */
    private void method_spinner_town_clear() {
        countyId_upLoad = "";
        if (niceSpinnerTownBottomSelectSafety != null) {
            niceSpinnerTownBottomSelectSafety.setText(StringUtils.getString(R.string.pleseselecttownbybankrank));
            niceSpinnerTownBottomSelectSafety.setTextColor(ColorUtils.getColor(R.color.white));
        }
    }

    /**
     * A true flag resets that selector and attaches a listener that opens its popup. A false flag
     * only resets it. Both ids are "" after every call. A listener attached earlier is not removed
     * by a later call with a false flag.
     */
    private void method_spinner_station_town(boolean stationFlag, boolean townFlag) {

        if (stationFlag) {
            method_spinner_staion_clear();
            if (niceSpinnerStationBottomSelectSafety != null) {
                niceSpinnerStationBottomSelectSafety.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //排名使用的还是rxbus未来注意
                        if (datasStationBankRankList == null || datasStationBankRankList.isEmpty()) {
                            // With an empty cache, the shop list is fetched with a listener, which
                            // shows the loading dialog and opens the popup once the list is
                            // stored. Otherwise the popup opens straight from the cache. The flag
                            // passed in equals the one the onCreate subscriber checks for.
                            gainDatasForGetShopByBank(new GainDataCallBackListener() {
                                @Override
                                public void doSomeThing() {
                                    StationSelectViewPopu stationSelectViewPopu = new StationSelectViewPopu(SafetyRankingActivity.this, datasStationBankRankList, ExtraValue.RXBUS_RANKBANK_STATIONINFO_TO_REFRESH_SAFETY);
                                    // hasShadowBg(true) dims the screen behind the popup. The
                                    // BasePopupView is kept so onDestroy can release it.
                                    basePopupViewStation = new XPopup.Builder(SafetyRankingActivity.this)
                                            .hasShadowBg(true)//有无半透明背景
                                            .isViewMode(true)
                                            .moveUpToKeyboard(false)

                                            .asCustom(stationSelectViewPopu)
                                            .show();
                                }
                            });
                        } else {
                            StationSelectViewPopu stationSelectViewPopu = new StationSelectViewPopu(SafetyRankingActivity.this, datasStationBankRankList, ExtraValue.RXBUS_RANKBANK_STATIONINFO_TO_REFRESH_SAFETY);
                            basePopupViewStation = new XPopup.Builder(SafetyRankingActivity.this)
                                    .hasShadowBg(true)//有无半透明背景
                                    .isViewMode(true)
                                    .moveUpToKeyboard(false)

                                    .asCustom(stationSelectViewPopu)
                                    .show();
                        }

                    }
                });
            }
        } else {
            method_spinner_staion_clear();
        }

        if (townFlag) {
            method_spinner_town_clear();
            if (niceSpinnerTownBottomSelectSafety != null) {
                niceSpinnerTownBottomSelectSafety.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same as the station selector: fetch counties with a listener when the
                        // cache is empty, otherwise open the popup straight from the cache.
                        if (datasTownBankRankBeanList == null || datasTownBankRankBeanList.isEmpty()) {
                            gainDatasForGetTownByBank(new GainDataCallBackListener() {
                                @Override
                                public void doSomeThing() {
                                    TownSelectViewPopu townSelectViewPopu = new TownSelectViewPopu(SafetyRankingActivity.this, datasTownBankRankBeanList, ExtraValue.RXBUS_RANBANK_TOWNINFO_TO_REFRESH_SAFETY);
                                    basePopupViewTown = new XPopup.Builder(SafetyRankingActivity.this)
                                            .hasShadowBg(true)//有无半透明背景
                                            .isViewMode(true)
                                            .moveUpToKeyboard(false)
                                            .asCustom(townSelectViewPopu)
                                            .show();
                                }
                            });
                        } else {
                            TownSelectViewPopu townSelectViewPopu = new TownSelectViewPopu(SafetyRankingActivity.this, datasTownBankRankBeanList, ExtraValue.RXBUS_RANBANK_TOWNINFO_TO_REFRESH_SAFETY);
                            basePopupViewTown = new XPopup.Builder(SafetyRankingActivity.this)
                                    .hasShadowBg(true)//有无半透明背景
                                    .isViewMode(true)
                                    .moveUpToKeyboard(false)
                                    .asCustom(townSelectViewPopu)
                                    .show();
                        }

                    }
                });
            }
        } else {
            method_spinner_town_clear();
        }


    }


    @Override
    protected void methodBack() {
        // Back simply finishes this activity through ActivityUtils. No filter or list state is
        // saved on the way out.
        ActivityUtils.finishActivity(this);
    }

    /**
     * 解析上一页面跳转过来的参数
     */
    @Override
    public void processExtraData() {
        // Only the PATH_INDEX_VALUE extra is read. Without extras the field keeps its previous
        // value, which is null on first launch.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            extra_jumpfrom_where = extras.getString("PATH_INDEX_VALUE");
            LogUtils.d("itchen-->--extra_jumpfrom_where-->" + extra_jumpfrom_where);
        }
    }

    @Override
    protected int getContentViewId() {
        // The layout that the @BindView fields above are bound from.
        return R.layout.activity_safety_rank;
    }
}
