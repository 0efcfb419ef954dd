/*
 * Collects one business ledger entry on a single screen and posts it to the server. The entry has
 * a customer, station, transaction type, product type, amount, and start and end dates. onCreate
 * calls initViews to wire click listeners and RxBus subscriptions, then gainDatas to load the
 * station list and two dictionary lists. Popups and other screens send their choices back as RxBus
 * events. Each handler copies the chosen value into one of the *_upLoad string fields, and the
 * submit button reads those same fields. A product type must be chosen before either date, because
 * picking it or a new start date sets the end date to the start date plus the month count stored
 * in the product type's remark.
 */
package com.minonix.integrated.ui.businbook;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.listener.GainDataCallBackListener;
import com.minonix.integrated.resp.station.AssetStationInfoBean;
import com.minonix.integrated.resp.station.WorkBookSpinnerBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.asset.AssetManageStationSelectPopu;
import com.minonix.integrated.ui.cusinfo.CustomerInfoQueryListActivity;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.utils.DateUtilFir;
import com.minonix.integrated.utils.TimeUtilSer;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.WattLengthFilter;
import com.minonix.integrated.views.spinner.NiceSpinnersk;
import com.minonix.integrated.views.spinner.OnSpinnerItemSelectedListenersk;
import com.minonix.integrated.views.spinner.SpinnerTextFormattersk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WorkBookAddSubmitActivity extends ErrorActivity {
    /**
     * Popups opened by the date rows, the product type row and the station spinner; kept so
     * onDestroy can tear down whichever were created.
     */
    private BasePopupView basePopupViewStartTime;
    private BasePopupView basePopupViewEndTime;
    /**
     * Shared validation alert; each new warning first closes the previous one through
     * CommUtils.checkDialog, so at most one of these is tracked at a time.
     */
    private AlertView alertViewDialogSure;
    /**
     * Confirmation dialog shown before the upload; closed again in onDestroy.
     */
    private AlertView mAlertView;
    private BasePopupView basePopupViewMoneyType;
    /**
     * Last product type chosen in the WorkBookSelectTypePopu; method_end_time_count parses its
     * remark as the number of months between start and end date.
     */
    private WorkBookSpinnerBean workBookSpinnerBean_OutSide;
    /**
     * Dictionary value of the selected transaction type, sent as "transactionType"; preset to the
     * first loaded entry by get_finance_transaction_type.
     */
    private String spinner_buinessType_upLoad;
    /**
     * Dictionary value of the chosen product type, sent as "productType"; while empty, both date
     * rows refuse to open their calendars.
     */
    private String spinner_productType_upLoad;
    /**
     * Start date as a yyyy-MM-dd string; initViews presets it to today, and the calendar handler
     * replaces it.
     */
    private String startDate_upLoad;
    /**
     * End date sent to the server; either derived by method_end_time_count or picked by hand, and
     * cleared when the product type has no remark.
     */
    private String endDate_upLoad;

    /**
     * Progress dialog shown while the ledger entry uploads; every outcome of
     * method_WorkBookAddSubmitUpload and onDestroy close it.
     */
    private MaterialDialog materialDialogWorkBookUpLoad;

    /**
     * Amount text, read from the input only when submit is pressed and then sent as a string.
     */
    private String transactionAmount_upLoad;
    /**
     * Customer id taken from the RxBusWorkBookFirstNode event; the first field the submit checks.
     */
    private String financeCustomerId_upLoad;

    @BindView(R.id.et_searchinaddworkbook)
    TextView et_searchInAddWorkBook;

    @BindView(R.id.editbuinessmoneycontent)
    ClearEditTextNoClearSK editBuinessMoneyContent;
    //客户的真实信息 顶部部分
    @BindView(R.id.linearlayouttopinfoall)
    LinearLayout linearLayoutTopInfoAll;
    @BindView(R.id.textviewpersonstation)
    TextView textViewPersonStation;
    @BindView(R.id.textviewpersoncustomername)
    TextView textViewPersonCustomerName;
    @BindView(R.id.textviewpersonidcard)
    TextView textViewPersonIdCard;
    @BindView(R.id.textviepersonphonenumber)
    TextView textViewPersonPhoneNumber;
    @BindView(R.id.textviewpersonbankplace)
    TextView textViewPersonBankPlace;
    @BindView(R.id.textviewpersonbankcard)
    TextView textViewPersonBankCard;

    @BindView(R.id.nice_spinner_buiness_station_workbook)
    NiceSpinnersk niceSpinnerBuinessStationWorkBook;
    @BindView(R.id.nice_spinner_buiness_type_workbook)
    NiceSpinnersk niceSpinnerBuinessType;
    @BindView(R.id.nice_spinner_product_type_workbook)
    NiceSpinnersk niceSpinnerProductType;

    @BindView(R.id.linearlayoutchoosebuinesslinetime)
    RelativeLayout linearLayoutChooseBuinessLineTime;
    @BindView(R.id.textviewstarttimeinworkbook)
    TextView textViewStartTimeInWorkBook;

    @BindView(R.id.linearlayoutchooseendlintime)
    RelativeLayout linearLayoutChooseEndLinTime;
    @BindView(R.id.textviewendtimeinworkbook)
    TextView textViewEndTimeInWorkBook;

    @BindView(R.id.layoutbuttonworksubmit)
    RoundTextView layoutButtonWorkSubmit;

    @BindView(R.id.textviewhelpinworkbook)
    TextView textViewHelpInWorkBook;

    @BindView(R.id.textviewsearchinworkbook)
    TextView textViewSearchInWorkBook;

    /**
     * Backing list for the transaction type spinner; the spinner keeps this same instance, so
     * loads clear and refill it instead of replacing it.
     */
    private ArrayList<WorkBookSpinnerBean> buinessTypeLableArrayList = new ArrayList<WorkBookSpinnerBean>();

    /**
     * Product types handed to WorkBookSelectTypePopu; an empty list makes the product row fetch
     * again before opening.
     */
    private ArrayList<WorkBookSpinnerBean> productTypeLableArrayListForDialog = new ArrayList<WorkBookSpinnerBean>();

    /**
     * Stations handed to AssetManageStationSelectPopu; an empty list makes the station spinner
     * fetch again before opening.
     */
    private ArrayList<AssetStationInfoBean> assetStationInfoListForAddAsset = new ArrayList<AssetStationInfoBean>();
    private BasePopupView basePopupViewStationType;
    /**
     * Shop id of the chosen station, set either by the station event or automatically when exactly
     * one station is returned.
     */
    private String station_shopId_upLoad;

    /**
     * Handles the customer search field and the two date rows; each branch hides the keyboard
     * first so the popup or the next screen is not covered.
     */
    @OnClick({R.id.et_searchinaddworkbook, R.id.linearlayoutchoosebuinesslinetime, R.id.linearlayoutchooseendlintime})
    public void ClickInBuindessWorkView(View view) {
        switch (view.getId()) {
            // Opens the customer list screen; the chosen customer returns through the
            // RxBusWorkBookFirstNode subscription set up in initViews.
            case R.id.et_searchinaddworkbook:
                KeyboardUtils.hideSoftInput(mActivityInstance);
                ActivityUtils.startActivity(new Bundle(), CustomerInfoQueryListActivity.class);
                break;
            case R.id.linearlayoutchoosebuinesslinetime:
                KeyboardUtils.hideSoftInput(mActivityInstance);
                // A start date needs a product type first, because accepting a start date
                // recomputes the end date from the product type's month count.
                if (TextUtils.isEmpty(spinner_productType_upLoad)) {
                    CommUtils.checkDialog(alertViewDialogSure);
                    alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.spinner_productType_upLoad_before), true);
                    alertViewDialogSure.show();
                } else {
                    //69699: start time calendar
                    basePopupViewStartTime = new XPopup.Builder(this).hasShadowBg(true).isViewMode(true).asCustom(new CalendarViewCustomPopup(ExtraValue.RXBUS_WORKBOOK_STARTDATE_TO_ADDSUBMIT, this, false)).show();
                }
                break;
            case R.id.linearlayoutchooseendlintime:
                KeyboardUtils.hideSoftInput(mActivityInstance);
                // The end date row has the same product type precondition as the start row, plus a
                // further check that a start date exists.
                if (TextUtils.isEmpty(spinner_productType_upLoad)) {
                    CommUtils.checkDialog(alertViewDialogSure);
                    alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.spinner_productType_upLoad_before), true);
                    alertViewDialogSure.show();
                }else{
                    if (TextUtils.isEmpty(startDate_upLoad)) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.time_seselect_start_time), true);
                        alertViewDialogSure.show();
                    } else {
                        //69700: end time calendar
                        basePopupViewEndTime = new XPopup.Builder(this).hasShadowBg(true).isViewMode(true).asCustom(new CalendarViewCustomPopup(ExtraValue.RXBUS_WORKBOOK_ENDDATE_TO_ADDSUBMIT, this, false)).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        // Layout inflated by the base activity before the bound views are used.
        return R.layout.activity_work_book;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mActivityInstance is set before initViews and gainDatas because their dialogs, keyboard
        // calls and request logging all use it.
        super.onCreate(savedInstanceState);
        mActivityInstance = this;
        initViews();
        gainDatas();
        // Receives station choices from AssetManageStationSelectPopu; events with a different
        // action flag are ignored.
        mCompositeDisposable.add(com.minonix.integrated.listener.RxBus.getInstance().toObserverable(com.minonix.integrated.rxbus.RxBusAssetManageStation.class).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<com.minonix.integrated.rxbus.RxBusAssetManageStation>() {
            @Override
            public void accept(com.minonix.integrated.rxbus.RxBusAssetManageStation rxBusAssetManageStation) throws Throwable {
                if (rxBusAssetManageStation != null) {
                    if (rxBusAssetManageStation.getActionFlag() == ExtraValue.MODIFY_ASSET_MANAGE_STATION_SELECT) {
                        AssetStationInfoBean assetStationInfoBean = rxBusAssetManageStation.getAssetStationInfoBean();
                        if (assetStationInfoBean != null) {
                            KeyboardUtils.hideSoftInput(WorkBookAddSubmitActivity.this);
                            String stationShopInfo = "";
                            // A station without a shop id stores an empty string, so the submit
                            // check on station_shopId_upLoad still rejects it even though a name
                            // is shown.
                            if (!TextUtils.isEmpty(assetStationInfoBean.getShopId())) {
                                station_shopId_upLoad = assetStationInfoBean.getShopId();
                            }else{
                                station_shopId_upLoad = "";
                            }
                            // The label falls back to the department name when the shop name is
                            // empty; this affects only the text shown, not the id that is sent.
                            if (!TextUtils.isEmpty(assetStationInfoBean.getShopName())) {
                                stationShopInfo = assetStationInfoBean.getShopName();
                            } else {
                                stationShopInfo = assetStationInfoBean.getDeptName();
                            }
                            niceSpinnerBuinessStationWorkBook.setText(stationShopInfo);
                        }
                    }

                }
            }
        }));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar.
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        // The left button finishes the screen through methodBack; the right button is debounced so
        // rapid taps open the history screen only once.
        toolbarHelper.setTitle("业务台账");
        toolbarHelper.setLayoutClose(false, "", null);
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodBack();
            }
        });
        toolbarHelper.setLayoutRight(true, 1, "历史记录", new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ActivityUtils.startActivity(new Bundle(), WorkBookHistoryActivity.class);
            }
        });
    }

    @Override
    protected void onClickNodata(View view) {

    }

    @Override
    protected void initViews() {
        // The spinner shows the placeholder text until a station is chosen or a single station is
        // auto-selected.
        niceSpinnerBuinessStationWorkBook.setText(StringUtils.getString(R.string.pleseselectstation));
        // Debounced so repeated taps do not start several loads or popups at once. If the list is
        // empty it is fetched first and the popup opens from the callback. That callback runs only
        // when the server returns at least one station, so an empty result opens nothing.
        niceSpinnerBuinessStationWorkBook.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (assetStationInfoListForAddAsset == null || assetStationInfoListForAddAsset.isEmpty()) {
                    get_station_forPerson(new GainDataCallBackListener() {
                        @Override
                        public void doSomeThing() {
                            basePopupViewStationType = new XPopup.Builder(WorkBookAddSubmitActivity.this).hasShadowBg(true).isViewMode(true).asCustom(new AssetManageStationSelectPopu(WorkBookAddSubmitActivity.this, ExtraValue.VALUE_JUMP_FORM_WORKBOOK_ADD_SUBMIT_ACTIVITY, assetStationInfoListForAddAsset)).show();
                        }
                    });
                }else{
                    basePopupViewStationType = new XPopup.Builder(WorkBookAddSubmitActivity.this).hasShadowBg(true).isViewMode(true).asCustom(new AssetManageStationSelectPopu(WorkBookAddSubmitActivity.this, ExtraValue.VALUE_JUMP_FORM_WORKBOOK_ADD_SUBMIT_ACTIVITY, assetStationInfoListForAddAsset)).show();
                }
            }
        });

        // Passes 9 as the limit to WattLengthFilter; its onReachMaxLength callback warns the user
        // with a toast, and length changes below the limit are ignored.
        editBuinessMoneyContent.setFilters(new InputFilter[]{new WattLengthFilter(9, new WattLengthFilter.LengthWatch() {
            @Override
            public void onReachMaxLength() {
                ToastUtils.showShort(StringUtils.getString(R.string.watcher_size_int));
            }

            @Override
            public void onLengthChange(int length) {
            }
        })});

        // skip(1) drops the event RxBinding emits at subscription, so the initial empty text is not
        // checked. debounce(300 ms) then waits until typing pauses. Any amount starting with "0" is
        // wiped: "05" and "0.5" are cleared, while "50" is kept.
        RxTextView.afterTextChangeEvents(editBuinessMoneyContent).skip(1).debounce(300, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
            @Override
            public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Throwable {
                String textContent = textViewAfterTextChangeEvent.getView().getText().toString().trim();
                if (!TextUtils.isEmpty(textContent)) {
                    if (textContent.startsWith("0")) {
                        ToastUtils.showLong(StringUtils.getString(R.string.input_first_number_not_zero));
                        textViewAfterTextChangeEvent.getView().setText("");
                    }
                }
            }
        });

        // Defaults the start date to today so that choosing a product type alone is enough to fill
        // the derived end date.
        String currentStartTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        if (!TextUtils.isEmpty(currentStartTime)) {
            startDate_upLoad = currentStartTime;
            CommUtils.setText(textViewStartTimeInWorkBook, startDate_upLoad);
        }

        // One formatter renders the dictLabel both for rows in the dropdown and for the selected
        // text.
        SpinnerTextFormattersk spinnerTextFormattersk = new SpinnerTextFormattersk<WorkBookSpinnerBean>() {
            @Override
            public Spannable format(WorkBookSpinnerBean _AllChooseListBean) {
                return (new SpannableString(_AllChooseListBean.getDictLabel()));
            }
        };
        niceSpinnerBuinessType.setSpinnerTextFormatter(spinnerTextFormattersk);
        niceSpinnerBuinessType.setSelectedTextFormatter(spinnerTextFormattersk);
        // Attaches the still empty list; get_finance_transaction_type fills the same list later
        // and attaches it again so the spinner shows the entries.
        niceSpinnerBuinessType.attachDataSource(buinessTypeLableArrayList);

        // A selection stores only the entry's dictValue; the label stays inside the spinner.
        niceSpinnerBuinessType.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListenersk() {
            @Override
            public void onItemSelected(NiceSpinnersk parent, View view, int position, long id) {
                if (KeyboardUtils.isSoftInputVisible(WorkBookAddSubmitActivity.this)) {
                    KeyboardUtils.hideSoftInput(WorkBookAddSubmitActivity.this);
                }
                WorkBookSpinnerBean _AllChooseListBean = (WorkBookSpinnerBean) niceSpinnerBuinessType.getSelectedItem();
                if (_AllChooseListBean != null) {
                    spinner_buinessType_upLoad = _AllChooseListBean.getDictValue();
                }
            }
        });

        // The product type view is not used as a dropdown: a click opens WorkBookSelectTypePopu,
        // and the choice returns as an RxBusWorkBookMoneyTypeInfo event.
        niceSpinnerProductType.setText(StringUtils.getString(R.string.pleseselectstation));
        niceSpinnerProductType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(mActivityInstance);
                // The list is fetched lazily when empty, for example when the first load in
                // gainDatas found no network. The popup opens only from the success callback,
                // which runs just for a non-empty result.
                if (productTypeLableArrayListForDialog == null || productTypeLableArrayListForDialog.isEmpty()) {
                    get_finance_product_type(new GainDataCallBackListener() {
                        @Override
                        public void doSomeThing() {
                            basePopupViewMoneyType = new XPopup.Builder(WorkBookAddSubmitActivity.this).hasShadowBg(true).isViewMode(true).asCustom(new WorkBookSelectTypePopu(WorkBookAddSubmitActivity.this, productTypeLableArrayListForDialog)).show();
                        }

                    });
                } else {
                    basePopupViewMoneyType = new XPopup.Builder(WorkBookAddSubmitActivity.this).hasShadowBg(true).isViewMode(true).asCustom(new WorkBookSelectTypePopu(WorkBookAddSubmitActivity.this, productTypeLableArrayListForDialog)).show();
                }
            }
        });


        // Receives the customer chosen on the query list screen. Its id is kept for the upload and
        // its display fields fill the top panel, which becomes visible at that point.
        mCompositeDisposable.add(com.minonix.integrated.listener.RxBus.getInstance().toObserverable(com.minonix.integrated.rxbus.RxBusWorkBookFirstNode.class).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<com.minonix.integrated.rxbus.RxBusWorkBookFirstNode>() {
            @Override
            public void accept(com.minonix.integrated.rxbus.RxBusWorkBookFirstNode rxBusWorkBookFirstNode) throws Throwable {
                if (rxBusWorkBookFirstNode != null) {
                    if (rxBusWorkBookFirstNode.getActionFlag() == ExtraValue.RXBUS_WORKBOOKFIRSTNODE_TO_ADDSUBMIT) {
                        if (rxBusWorkBookFirstNode.getWorkBookFirstNode() != null) {
                            financeCustomerId_upLoad = rxBusWorkBookFirstNode.getWorkBookFirstNode().getCustomerId();
                            String shopNameString = rxBusWorkBookFirstNode.getWorkBookFirstNode().getShopName();
                            String nameString = rxBusWorkBookFirstNode.getWorkBookFirstNode().getName();
                            String idCardString = rxBusWorkBookFirstNode.getWorkBookFirstNode().getFuzzyIdNumber();
                            String phoneNumberString = rxBusWorkBookFirstNode.getWorkBookFirstNode().getFuzzyPhone();
                            String bankPlaceString = rxBusWorkBookFirstNode.getWorkBookFirstNode().getBankName();
                            String bankCardString = rxBusWorkBookFirstNode.getWorkBookFirstNode().getFuzzyBankCard();

                            // Values are captured into locals first, then applied in a posted
                            // Runnable so the panel updates after its current layout pass.
                            if (linearLayoutTopInfoAll != null) {
                                linearLayoutTopInfoAll.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        linearLayoutTopInfoAll.setVisibility(View.VISIBLE);
                                        CommUtils.setText(textViewPersonStation, shopNameString);
                                        CommUtils.setText(textViewPersonCustomerName, nameString);
                                        CommUtils.setText(textViewPersonIdCard, idCardString);
                                        CommUtils.setText(textViewPersonPhoneNumber, phoneNumberString);
                                        CommUtils.setText(textViewPersonBankPlace, bankPlaceString);
                                        CommUtils.setText(textViewPersonBankCard, bankCardString);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }));

        // Receives the chosen product type. The bean is kept for later end-date recalculations,
        // its dictValue is stored for upload, and the end date is recomputed from the current
        // start date at once.
        mCompositeDisposable.add(com.minonix.integrated.listener.RxBus.getInstance().toObserverable(com.minonix.integrated.rxbus.RxBusWorkBookMoneyTypeInfo.class).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<com.minonix.integrated.rxbus.RxBusWorkBookMoneyTypeInfo>() {
            @Override
            public void accept(com.minonix.integrated.rxbus.RxBusWorkBookMoneyTypeInfo rxBusWorkBookMoneyTypeInfo) throws Throwable {
                if (rxBusWorkBookMoneyTypeInfo != null) {
                    if (rxBusWorkBookMoneyTypeInfo.getActionFlag() == ExtraValue.RXBUS_WORKBOOK_MONEY_TYPE) {
                        if (rxBusWorkBookMoneyTypeInfo.getWorkBookSpinnerBean() != null) {
                            workBookSpinnerBean_OutSide = rxBusWorkBookMoneyTypeInfo.getWorkBookSpinnerBean();
                            spinner_productType_upLoad = rxBusWorkBookMoneyTypeInfo.getWorkBookSpinnerBean().getDictValue();
                            if (niceSpinnerProductType != null) {
                                niceSpinnerProductType.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs later on the view's queue, so it reads the label
                                        // from the event object captured by this handler.
                                        niceSpinnerProductType.setText(rxBusWorkBookMoneyTypeInfo.getWorkBookSpinnerBean().getDictLabel());
                                    }
                                });
                            }
                            // Uses the start date current at this moment, for example today's
                            // default; picking a new start later triggers the same calculation
                            // again.
                            method_end_time_count(startDate_upLoad, rxBusWorkBookMoneyTypeInfo.getWorkBookSpinnerBean().getRemark());
                        }
                    }
                }
            }
        }));

        // Calendar results for both date rows arrive here; the action flag set when the popup was
        // opened selects the branch.
        mCompositeDisposable.add(com.minonix.integrated.listener.RxBus.getInstance().toObserverable(com.minonix.integrated.rxbus.RxBusWorkBookCalendarTime.class).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<com.minonix.integrated.rxbus.RxBusWorkBookCalendarTime>() {
            @Override
            public void accept(com.minonix.integrated.rxbus.RxBusWorkBookCalendarTime rxBusWorkBookCalendarTime) throws Throwable {
                if (rxBusWorkBookCalendarTime != null) {
                    if (rxBusWorkBookCalendarTime.getActionFlag() == ExtraValue.RXBUS_WORKBOOK_STARTDATE_TO_ADDSUBMIT) {
                        if (rxBusWorkBookCalendarTime.getStartDate() != null) {
                            // With no end date yet there is nothing to compare against, so the
                            // start date is taken directly and an end date is derived.
                            if (TextUtils.isEmpty(endDate_upLoad)) {
                                startDate_upLoad = rxBusWorkBookCalendarTime.getStartDate();
                                CommUtils.setText(textViewStartTimeInWorkBook, startDate_upLoad);
                                method_end_time_count(startDate_upLoad, workBookSpinnerBean_OutSide.getRemark());
                            } else {
                                // When comparTwoTime returns true for the new start and the
                                // current end, the pick is rejected with an alert and the previous
                                // start date stays.
                                if (DateUtilFir.comparTwoTime(rxBusWorkBookCalendarTime.getStartDate(), endDate_upLoad)) {
                                    CommUtils.checkDialog(alertViewDialogSure);
                                    alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.workbook_time_compare), true);
                                    alertViewDialogSure.show();
                                    return;
                                } else {
                                    startDate_upLoad = rxBusWorkBookCalendarTime.getStartDate();
                                    CommUtils.setText(textViewStartTimeInWorkBook, startDate_upLoad);
                                    // Accepting a new start date replaces any hand-picked end date
                                    // with the derived one. If the product type has no remark, the
                                    // end date is cleared instead.
                                    method_end_time_count(startDate_upLoad, workBookSpinnerBean_OutSide.getRemark());
                                }
                            }
                        }
                    } else if (rxBusWorkBookCalendarTime.getActionFlag() == ExtraValue.RXBUS_WORKBOOK_ENDDATE_TO_ADDSUBMIT) {
                        // An end date is never recomputed here; it is either stored as picked or
                        // rejected against the current start date.
                        if (rxBusWorkBookCalendarTime.getEndDate() != null) {
                            if (TextUtils.isEmpty(startDate_upLoad)) {
                                endDate_upLoad = rxBusWorkBookCalendarTime.getEndDate();
                                CommUtils.setText(textViewEndTimeInWorkBook, endDate_upLoad);
                            } else {
                                // Same comparison as the start branch with the arguments in
                                // start-then-end order; a true result keeps the old end date.
                                if (DateUtilFir.comparTwoTime(startDate_upLoad, rxBusWorkBookCalendarTime.getEndDate())) {
                                    CommUtils.checkDialog(alertViewDialogSure);
                                    alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.workbook_time_compare), true);
                                    alertViewDialogSure.show();
                                    return;
                                }else {
                                    endDate_upLoad = rxBusWorkBookCalendarTime.getEndDate();
                                    CommUtils.setText(textViewEndTimeInWorkBook, endDate_upLoad);
                                }
                            }
                        }
                    }
                }
            }
        }));

        if (layoutButtonWorkSubmit != null) {
            // Submit checks the fields in a fixed order: customer, station, transaction type,
            // product type, amount, start date, end date. Only the first missing field is
            // reported, and nothing is sent until all seven are present.
            layoutButtonWorkSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The amount is read at press time, so text already wiped by the leading-zero
                    // check counts as missing.
                    transactionAmount_upLoad = editBuinessMoneyContent.getText().toString().trim();
                    if (TextUtils.isEmpty(financeCustomerId_upLoad)) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.financeCustomerId_upLoadnull), true);
                        alertViewDialogSure.show();
                        return;
                    }

                    if (TextUtils.isEmpty(station_shopId_upLoad)) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.financestationinfo_upLoadnull), true);
                        alertViewDialogSure.show();
                        return;
                    }

                    if (TextUtils.isEmpty(spinner_buinessType_upLoad)) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.spinner_buinessType_upLoadnull), true);
                        alertViewDialogSure.show();
                        return;
                    }

                    if (TextUtils.isEmpty(spinner_productType_upLoad)) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.spinner_productType_upLoadnull), true);
                        alertViewDialogSure.show();
                        return;
                    }

                    if (TextUtils.isEmpty(transactionAmount_upLoad)) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.transactionamount_uploadnull), true);
                        alertViewDialogSure.show();
                        return;
                    }
                    if (TextUtils.isEmpty(startDate_upLoad)) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.startDate_upLoadnull), true);
                        alertViewDialogSure.show();
                        return;
                    }
                    if (TextUtils.isEmpty(endDate_upLoad)) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.endDate_upLoadnull), true);
                        alertViewDialogSure.show();
                        return;
                    }

                    // Asks for confirmation before uploading. The listener uploads for any
                    // position other than -1, and only one confirm button is passed in the button
                    // array.
                    mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips), StringUtils.getString(R.string.clearaddorsubmitsuremessage), StringUtils.getString(R.string.clearcachecancel), new String[]{StringUtils.getString(R.string.clearaddorsubmitsure)}, null, mActivityInstance, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object object, int position) {
                            if (position != -1) {
                                method_WorkBookAddSubmitUpload();
                            }
                        }
                    });
                    // The dialog can be cancelled without uploading.
                    mAlertView.setCancelable(true);
                    mAlertView.show();
                }
            });
        }

        if (textViewHelpInWorkBook != null) {
            // Posted so the help text is set up after the view has been laid out.
            textViewHelpInWorkBook.post(new Runnable() {
                @Override
                public void run() {
                    CommUtils.methodHelpView(textViewHelpInWorkBook);
                }
            });
        }
    }

    /**
     * Derives the end date from a start date and the month count in workBookSpinnerBean_OutSide.
     * The remark argument is used only to test for emptiness; the number is parsed from the stored
     * bean's own remark. For example, a remark of "12" makes the end date
     * TimeUtilSer.addMonth(start, 12).
     */
    private void method_end_time_count(String startDate, String remark) {
        try {
            if (workBookSpinnerBean_OutSide != null) {
                if (workBookSpinnerBean_OutSide.getDictValue() != null) {
                    // An empty remark clears both the shown end date and the one to upload, so the
                    // user must then pick an end date by hand.
                    if (!TextUtils.isEmpty(remark)) {
                        int month_present = Integer.parseInt(workBookSpinnerBean_OutSide.getRemark());
                        endDate_upLoad = TimeUtilSer.addMonth(startDate, month_present);
                        CommUtils.setText(textViewEndTimeInWorkBook, TimeUtilSer.addMonth(startDate, month_present));
                    } else {
                        CommUtils.setText(textViewEndTimeInWorkBook, "");
                        endDate_upLoad = "";
                    }
                } else {
                    // With a null dictValue only the label shows the start date; endDate_upLoad
                    // keeps whatever value it had.
                    CommUtils.setText(textViewEndTimeInWorkBook, startDate_upLoad);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void gainDatas() {
        // The three loads run only when a network is present. Otherwise the lists stay empty, and
        // the station and product type rows fetch again when tapped.
        if (NetworkUtils.isConnected()) {
            getDatasFromServer();
        } else {
            ToastUtils.showShort("网络连接失败，请稍后重试");
        }
    }

    private void getDatasFromServer() {
        // The three requests run independently with no ordering between them. Null callbacks mean
        // no popup opens on this initial load.
        get_station_forPerson(null);
        get_finance_transaction_type();
        get_finance_product_type(null);
    }

    /**
     * Fetches the stations available to the operator as a JSON POST. When a callback is given, it
     * runs only after the list has been refilled with at least one station.
     */
    private void get_station_forPerson(GainDataCallBackListener _gainDataCallBackListener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("", "");

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(81);
        addLogUpLoadInfo.setUrlPath("/system/shop/getShopListForOperatorNoPage");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(map);

        // bindUntilEvent(DESTROY) stops the result from being delivered after the screen is
        // destroyed. ResponseTransformer receives the log info built above together with the
        // not-success listener.
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).getShopListForOperatorNoPageWorkBook(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(map, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8"))).compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(new ResponseTransformer<ArrayList<AssetStationInfoBean>>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<AssetStationInfoBean>>() {
            @Override
            public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String backDatas) {
                super.handlerSomeThingNotSuccessDataForItSelf(code, msg, backDatas);
            }
        })).subscribe(new Consumer<ArrayList<AssetStationInfoBean>>() {
            @Override
            public void accept(ArrayList<AssetStationInfoBean> _assetStationInfoBeansList) throws Throwable {
                // A null or empty response leaves the current list and selection untouched.
                if (_assetStationInfoBeansList != null) {
                    if (!_assetStationInfoBeansList.isEmpty()) {
                        if (assetStationInfoListForAddAsset != null) {
                            if (!assetStationInfoListForAddAsset.isEmpty()) {
                                assetStationInfoListForAddAsset.clear();
                            }
                        }
                        if (assetStationInfoListForAddAsset != null) {
                            assetStationInfoListForAddAsset.addAll(_assetStationInfoBeansList);
                        }
                        // With exactly one station there is nothing to choose: it is selected, its
                        // name is shown, and it is marked checked so the selection popup shows it
                        // as chosen.
                        if (_assetStationInfoBeansList.size() == 1) {
                            station_shopId_upLoad = _assetStationInfoBeansList.get(0).getShopId();
                            niceSpinnerBuinessStationWorkBook.setText(_assetStationInfoBeansList.get(0).getShopName());
                            for (AssetStationInfoBean assetStationInfoBean : assetStationInfoListForAddAsset) {
                                assetStationInfoBean.setChecked(true);
                            }
                        }

                        // The callback runs after the list is refilled, so the popup it opens
                        // shows the new stations.
                        if (_gainDataCallBackListener != null) {
                            _gainDataCallBackListener.doSomeThing();
                        }
                    }
                }
            }
        }, new ErrorConsumer() {
            @Override
            protected void error(ApiException ex) {
            }
        });
    }

    /**
     * Loads the finance_transaction_type dictionary into the transaction type spinner. The
     * dictType is passed to getDictData directly, and the map only feeds the request log.
     */
    private void get_finance_transaction_type() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dictType", "finance_transaction_type");

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(54);
        addLogUpLoadInfo.setUrlPath("/system/dict/data/type/");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(map);

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).getDictData(NetworkManager.getInstance().getBeforeSwitchUrl(), "finance_transaction_type").compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(new ResponseTransformer<ArrayList<WorkBookSpinnerBean>>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<WorkBookSpinnerBean>>() {
            @Override
            public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String backDatas) {
                super.handlerSomeThingNotSuccessDataForItSelf(code, msg, backDatas);
            }
        })).subscribe(new Consumer<ArrayList<WorkBookSpinnerBean>>() {
            @Override
            public void accept(ArrayList<WorkBookSpinnerBean> _allTypeWorkBoons) throws Throwable {
                if (_allTypeWorkBoons != null && !_allTypeWorkBoons.isEmpty()) {
                    if (buinessTypeLableArrayList != null) {
                        if (!buinessTypeLableArrayList.isEmpty()) {
                            buinessTypeLableArrayList.clear();
                        }
                    }
                    // Refills the spinner's own list and attaches it again so the new entries
                    // appear.
                    buinessTypeLableArrayList.addAll(_allTypeWorkBoons);
                    niceSpinnerBuinessType.attachDataSource(buinessTypeLableArrayList);
                    // Presets the stored value to the first entry, so a user who never opens the
                    // spinner still passes the transaction type check.
                    spinner_buinessType_upLoad = _allTypeWorkBoons.get(0).getDictValue();
                } else {
                    // On an empty result the spinner gets a single label-only placeholder entry
                    // built by fillNoDataTextInside.
                    fillNoDataTextInside(niceSpinnerBuinessType);
                }
            }
        }, new ErrorConsumer() {
            @Override
            protected void error(ApiException ex) {
            }
        });
    }

    /**
     * Loads the finance_product_type dictionary for WorkBookSelectTypePopu. The callback, when
     * given, runs only after a non-empty refill.
     */
    private void get_finance_product_type(GainDataCallBackListener _gainDataCallBackListener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dictType", "finance_product_type");

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(54);
        addLogUpLoadInfo.setUrlPath("/system/dict/data/type/");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(map);

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).getDictData(NetworkManager.getInstance().getBeforeSwitchUrl(), "finance_product_type").compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(new ResponseTransformer<ArrayList<WorkBookSpinnerBean>>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<WorkBookSpinnerBean>>() {
            @Override
            public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String backDatas) {
                super.handlerSomeThingNotSuccessDataForItSelf(code, msg, backDatas);
            }
        })).subscribe(new Consumer<ArrayList<WorkBookSpinnerBean>>() {
            @Override
            public void accept(ArrayList<WorkBookSpinnerBean> _allTypeWorkBoons) throws Throwable {
                if (_allTypeWorkBoons != null && !_allTypeWorkBoons.isEmpty()) {
                    if (productTypeLableArrayListForDialog != null) {
                        if (!productTypeLableArrayListForDialog.isEmpty()) {
                            productTypeLableArrayListForDialog.clear();
                        }
                    }
                    if (productTypeLableArrayListForDialog != null) {
                        productTypeLableArrayListForDialog.addAll(_allTypeWorkBoons);
                    }

                    if (_gainDataCallBackListener != null) {
                        _gainDataCallBackListener.doSomeThing();
                    }
                } else {
                    // An empty result, like a failed request below, resets the product row's text
                    // to the placeholder; the stored product type is not changed.
                    if (niceSpinnerProductType != null) {
                        niceSpinnerProductType.post(new Runnable() {
                            @Override
                            public void run() {
                                niceSpinnerProductType.setText(StringUtils.getString(R.string.pleseselectstation));
                            }
                        });
                    }
                }
            }
        }, new ErrorConsumer() {
            @Override
            protected void error(ApiException ex) {
                if (niceSpinnerProductType != null) {
                    niceSpinnerProductType.post(new Runnable() {
                        @Override
                        public void run() {
                            niceSpinnerProductType.setText(StringUtils.getString(R.string.pleseselectstation));
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the seven collected fields as a JSON POST. The submit handler has already checked that
     * each is non-empty. WriteMapNullValue in fastjson writes null map values as null instead of
     * dropping the key.
     */
    private void method_WorkBookAddSubmitUpload() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("financeCustomerId", financeCustomerId_upLoad);
        map.put("shopId", station_shopId_upLoad);
        map.put("transactionType", spinner_buinessType_upLoad);
        map.put("productType", spinner_productType_upLoad);
        map.put("transactionAmount", transactionAmount_upLoad);
        map.put("startDate", startDate_upLoad);
        map.put("endDate", endDate_upLoad);

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(55);
        addLogUpLoadInfo.setUrlPath("/planning/businessLedger");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(map);

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).businessLedgerAddSubmit(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(map, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8"))).compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(new ResponseTransformer<String>(addLogUpLoadInfo, new ApiRequestSubListener<String>() {
            @Override
            public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String backDatas) {
                super.handlerSomeThingNotSuccessDataForItSelf(code, msg, backDatas);
                // A not-success response closes the progress dialog and leaves the screen open so
                // the user can retry.
                CommUtils.checkMaterialDialog(materialDialogWorkBookUpLoad);
            }
        })).doOnSubscribe(new Consumer<Disposable>() {
            // The progress dialog appears when the request is subscribed; any earlier instance is
            // closed first so only one is tracked.
            @Override
            public void accept(Disposable disposable) throws Throwable {
                CommUtils.checkMaterialDialog(materialDialogWorkBookUpLoad);
                materialDialogWorkBookUpLoad = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String str) throws Throwable {
                // On success the dialog closes, a toast confirms the submission, and the screen
                // finishes if it is still alive.
                CommUtils.checkMaterialDialog(materialDialogWorkBookUpLoad);
                ToastUtils.showShort("提交成功");
                if (ActivityUtils.isActivityAlive(WorkBookAddSubmitActivity.this)) {
                    ActivityUtils.finishActivity(WorkBookAddSubmitActivity.this);
                }
            }
        }, new ErrorConsumer() {
            @Override
            protected void error(ApiException ex) {
                // On a request error the dialog is closed and the form stays as filled in.
                CommUtils.checkMaterialDialog(materialDialogWorkBookUpLoad);
            }
        });
    }

    @Override
    protected void methodBack() {
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes both alert views and destroys each popup that was created. It then clears the
        // data lists and closes the upload progress dialog.
        super.onDestroy();
        CommUtils.checkDialog(alertViewDialogSure);
        CommUtils.checkDialog(mAlertView);
        if (basePopupViewStartTime != null) {
            basePopupViewStartTime.onDestroy();
            basePopupViewStartTime = null;
        }
        if (basePopupViewEndTime != null) {
            basePopupViewEndTime.onDestroy();
            basePopupViewEndTime = null;
        }
        if (basePopupViewMoneyType != null) {
            basePopupViewMoneyType.onDestroy();
            basePopupViewMoneyType = null;
        }

        if (workBookSpinnerBean_OutSide != null) {
            workBookSpinnerBean_OutSide = null;
        }

        if (basePopupViewStationType != null) {
            basePopupViewStationType.onDestroy();
        }

        // Each list is cleared and set to null only when it holds entries; an empty list keeps its
        // reference.
        if (buinessTypeLableArrayList != null) {
            if (!buinessTypeLableArrayList.isEmpty()) {
                buinessTypeLableArrayList.clear();
                buinessTypeLableArrayList = null;
            }
        }
        if (productTypeLableArrayListForDialog != null) {
            if (!productTypeLableArrayListForDialog.isEmpty()) {
                productTypeLableArrayListForDialog.clear();
                productTypeLableArrayListForDialog = null;
            }
        }
        if (assetStationInfoListForAddAsset != null) {
            if (!assetStationInfoListForAddAsset.isEmpty()) {
                assetStationInfoListForAddAsset.clear();
                assetStationInfoListForAddAsset = null;
            }
        }

        if (workBookSpinnerBean_OutSide != null) {
            workBookSpinnerBean_OutSide = null;
        }
        CommUtils.checkMaterialDialog(materialDialogWorkBookUpLoad);
    }

    /**
     * Builds a one-entry list whose bean has only a label, so the spinner formatter shows the
     * no-data text. The spinner is replaced only when it is non-null.
     */
    private void fillNoDataTextInside(NiceSpinnersk niceSpinnersk) {
        ArrayList<WorkBookSpinnerBean> workBookSpinnerBeanslist = new ArrayList<>();
        WorkBookSpinnerBean _workBookSpinnerBean = new WorkBookSpinnerBean();
        _workBookSpinnerBean.setDictLabel(getString(R.string.spinner_no_data));
        workBookSpinnerBeanslist.add(_workBookSpinnerBean);
        if (niceSpinnersk != null) {
            niceSpinnersk.attachDataSource(workBookSpinnerBeanslist);
        }
    }
}
