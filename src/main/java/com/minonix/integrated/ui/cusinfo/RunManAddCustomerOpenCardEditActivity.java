/*
 * Runs a bank card opening form for a customer in one of three modes read from the intent: add,
 * bank edit or safety edit. onCreate reads the extras, wires the views and then starts the
 * requests for the mode. In the edit modes the customer record loads first; its station id and
 * bank code are copied into the upload fields and the form is filled, and only then are the
 * station and bank lists fetched, so the current entries can be moved to the front. Station picks
 * and calendar dates arrive through RxBus and write to the same upload fields. Submitting checks
 * the fields in a fixed order, asks for confirmation, sends the add or edit request, and on
 * success posts a refresh event on EventBus and closes the screen one second later.
 */
package com.minonix.integrated.ui.cusinfo;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tamsiree.rxkit.RxDataTool;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.eventbus.EventAddCustomer;
import com.minonix.integrated.listener.Delivery;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.listener.GainDataCallBackListener;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.resp.station.AssetStationInfoBean;
import com.minonix.integrated.resp.station.BankBusinessInfo;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.rxbus.RxBusCustomerOpenCardCalendarTime;
import com.minonix.integrated.rxbus.RxBusCustomerOpenCardStation;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.WorkBookFirstNode;
import com.minonix.integrated.ui.businbook.CalendarViewCustomPopup;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.utils.TimeUtilSer;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.spinner.NiceSpinnersk;
import com.minonix.integrated.views.spinner.OnSpinnerItemSelectedListenersk;
import com.minonix.integrated.views.spinner.SpinnerTextFormattersk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The *_upLoad fields hold the values that the add and edit requests send. They are written by the
 * loaded record, by RxBus events, by spinner selection and by the submit click, so the last writer
 * wins. For example, method_handler_bankList replaces a bank code taken from the record with the
 * first entry of the list it receives.
 */
public class RunManAddCustomerOpenCardEditActivity extends ErrorActivity implements ErrorParentExtraSingle {

    /**
     * One alert is reused for every validation message. Each check passes the previous alert to
     * CommUtils.checkDialog before replacing it, and onDestroy does the same.
     */
    private AlertView alertViewDialogSure;
    /**
     * Holds the submit confirmation first. It is later replaced by the success alert, which the
     * one-second timer in methodLoadSuccess dismisses and sets to null.
     */
    private AlertView mAlertView;
    /**
     * Station picker popup. It is built only in add mode, each time the station spinner is tapped
     * with a list available, and onDestroy releases it.
     */
    private BasePopupView basePopupViewStationType;
    //提交弹窗
    private MaterialDialog materialDialogWorkBookUpLoad;
    @BindView(R.id.textviewhelpinbottominputperson)
    TextView textViewHelpInBottomInputPerson;
    /**
     * Shows the staff name: the session's true name by default, or createByName from a loaded
     * record when that field is non-empty. Neither submit request sends it.
     */
    @BindView(R.id.editpersontruenameinput)
    ClearEditTextNoClearSK editPersonTrueNameInput;
    @BindView(R.id.imageviewcardscanpersonidcard)
    ImageView imageViewCardScanPersonIdCard;
    @BindView(R.id.editbuinesspersonnamecontent)
    ClearEditTextNoClearSK editBuinessPersonNameContent;
    @BindView(R.id.editpersonphonenumbercontent)
    ClearEditTextNoClearSK editPersonPhoneNumberContent;
    @BindView(R.id.editpersonplacecontent)
    ClearEditTextNoClearSK editPersonPlaceContent;
    @BindView(R.id.editopencardpersonidcard)
    ClearEditTextNoClearSK editOpenCardPersonIdCard;
    @BindView(R.id.imageviewcardscanpersonbankcard)
    ImageView imageViewCardScanPersonBankCard;
    /**
     * At submit this must hold exactly 19 characters that RxDataTool.isNumber accepts.
     */
    @BindView(R.id.editopencardpersonbankcard)
    ClearEditTextNoClearSK editOpenCardPersonBankCard;
    /**
     * Bank spinner backed by bank_list_outSide. Its selection listener writes
     * customerBankCode_upLoad.
     */
    @BindView(R.id.nice_spinner_partbankcode)
    NiceSpinnersk niceSpinnerPartBankCode;
    @BindView(R.id.layoutbuttonopencardsubmit)
    RoundTextView layoutButtonOpenCardSubmit;
    /**
     * Record id: customerId in bank edit mode and clientId in safety edit mode. processExtraData
     * sets it from the intent and method_loadSuccess sets it again from the server copy. The edit
     * request sends it, and it stays null in add mode.
     */
    private String extra_id_for_getdetail;
    /**
     * Every mode branch in this class compares this value with the add, bank edit or safety edit
     * constant. It is set once, in processExtraData.
     */
    private int extra_jumpfrom_where;
    /**
     * Record passed in by the caller. method_loadSuccess replaces it with the server's copy, and
     * the safety edit detail request reads its clientId.
     */
    private WorkBookFirstNode extra_WorkBookFirstNode;
    /**
     * Station id sent as shopId. An empty value stops submit at the first check. It is set by the
     * station RxBus event, by the loaded record and by method_handler_staionList, which overwrites
     * it with the first station of the list it receives.
     */
    private String shopId_upLoad;
    /**
     * Set from the trimmed form text on each submit click, just before validation.
     */
    private String customerName_upLoad;
    private String customerPhone_upLoad;
    private String customerPlace_upLoad;
    private String customerIdNumber_upLoad;
    private String customerBankCard_upLoad;
    /**
     * Bank dictValue sent as bankCode. The no-data placeholder carries an empty value, so
     * selecting it makes submit fail at the bank code check.
     */
    private String customerBankCode_upLoad;
    //站点信息
    @BindView(R.id.nice_spinner_partofstaion)
    NiceSpinnersk niceSpinnerPartofStaion;
    @BindView(R.id.textviewstationcompany)
    TextView textViewStationCompany;
    @BindView(R.id.textviewstationname)
    TextView textViewStationName;
    @BindView(R.id.textviewstationtypeabc)
    TextView textViewStationTypeAbc;
    /**
     * Stations for the picker popup. Each load clears and refills this list in place. onDestroy
     * sets it to null only if it has items.
     */
    private ArrayList<AssetStationInfoBean> station_list_outSide = new ArrayList<>();
    /**
     * Banks attached to the bank spinner. It is refilled in place by method_handler_bankList and
     * released in onDestroy like the station list.
     */
    private ArrayList<BankBusinessInfo> bank_list_outSide = new ArrayList<>();

    /**
     * Calendar popup. It can be opened only from the time row, and that row is wired only when an
     * edited record has no produceTime.
     */
    private BasePopupView basePopupViewStartTime;
    @BindView(R.id.linearlayoutchoosebuinessinputtime)
    RelativeLayout linearLayoutChooseBuinessInputTime;
    /**
     * Sent by the add and edit requests as produceTime.
     */
    private String produceTime_upLoad;
    /**
     * Shows produceTime_upLoad: today's date in add mode, the record's date in edit mode, or a
     * date from the calendar RxBus event.
     */
    @BindView(R.id.textviewstarttimeininputtime)
    TextView textViewStartTimeInInputTime;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_run_man_open_card_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialogs and request log info use mActivityInstance as their context, so it is assigned
        // before any of them is created.
        mActivityInstance = this;
        // processExtraData must run first: initViews and gainDatas both branch on
        // extra_jumpfrom_where, and the edit requests need extra_WorkBookFirstNode.
        processExtraData();
        initViews();
        // gainDatas starts requests whose callbacks fill the views that initViews has just wired.
        gainDatas();
        // Station choices arrive as RxBusCustomerOpenCardStation events and are handled on the
        // main thread. The subscription is held in mCompositeDisposable together with the calendar
        // subscription below.
        mCompositeDisposable.add(RxBus.getInstance().toObserverable(RxBusCustomerOpenCardStation.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBusCustomerOpenCardStation>() {
                    @Override
                    public void accept(RxBusCustomerOpenCardStation rxBusCustomerOpenCardStation) throws Throwable {
                        if (rxBusCustomerOpenCardStation != null) {
                            // Only events whose action flag equals 1116434 are applied. A non-null
                            // bean sets shopId_upLoad and the spinner text, then fills the three
                            // station detail views from the same bean.
                            if (rxBusCustomerOpenCardStation.getActionFlag() == 1116434) {
                                AssetStationInfoBean assetStationInfoBean = rxBusCustomerOpenCardStation.getAssetStationInfoBean();
                                if (assetStationInfoBean != null) {
                                    shopId_upLoad = assetStationInfoBean.getShopId();
                                    niceSpinnerPartofStaion.setText(assetStationInfoBean.getDeptName());
                                    //填充content数据
                                    methodFillDataStationInfo(assetStationInfoBean);
                                }
                            }
                        }
                    }
                }));
        //时间
        mCompositeDisposable.add(RxBus.getInstance().toObserverable(RxBusCustomerOpenCardCalendarTime.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBusCustomerOpenCardCalendarTime>() {
                    @Override
                    public void accept(RxBusCustomerOpenCardCalendarTime rxBusCustomerOpenCardCalendarTime) throws Throwable {
                        if (rxBusCustomerOpenCardCalendarTime != null) {
                            // Only events with action flag 69721 and a non-null date are used. The
                            // date is shown and kept in produceTime_upLoad.
                            if (rxBusCustomerOpenCardCalendarTime.getActionFlag() == ExtraValue.MODIFY_CUSTOMER_OPENCARD_SATRT_LIMIT_DATE_TO_ADDSUBMIT) {
                                String startDate = rxBusCustomerOpenCardCalendarTime.getStartDate();
                                // A null date leaves both produceTime_upLoad and the shown text
                                // unchanged.
                                if (startDate != null) {
                                    produceTime_upLoad = startDate;
                                    CommUtils.setText(textViewStartTimeInInputTime, produceTime_upLoad);
                                    LogUtils.d("opencard-->produceTime_upLoad-->" + produceTime_upLoad);
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the view with id toolbarygxskout below the status bar and fits system windows, so
        // the layout must contain that id.
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        // The title reads 开卡. There is no close button and no right menu, and the back arrow goes
        // through methodBack.
        toolbarHelper.setTitle("开卡");
        //关闭
        toolbarHelper.setLayoutClose(false, "", null);
        //左边返回
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodBack();
            }
        });
        //右边菜单否
        toolbarHelper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void initViews() {
        //站点信息--初始化填充数据
        if (niceSpinnerPartofStaion != null) {
            // Prompt text shown until a station is picked or loaded. In edit modes
            // method_handler_staionList replaces it once the list arrives.
            niceSpinnerPartofStaion.setText(StringUtils.getString(R.string.pleseselectstation));
            // Only add mode lets the user pick a station. Both edit modes make the spinner
            // read-only: a tap just toasts the current station name when there is one.
            if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_BANK_ADD) {
                // The debouncing listener drops rapid repeat taps, so one burst opens a single
                // popup.
                niceSpinnerPartofStaion.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        //弹窗
                        if (station_list_outSide != null && !station_list_outSide.isEmpty()) {
                            basePopupViewStationType = new XPopup.Builder(RunManAddCustomerOpenCardEditActivity.this)
                                    .hasShadowBg(true).isViewMode(true)
                                    .asCustom(new OpenCardStationSelectPopu(RunManAddCustomerOpenCardEditActivity.this, ExtraValue.VALUE_JUMP_FORM_RUNMANADDCUSTOMEROPENCARDEDIT_ACTIVITY, station_list_outSide))
                                    .show();
                        } else {
                            // With no list stored yet, the stations are fetched and the popup
                            // opens from the callback. getDatasStationList calls it only after a
                            // non-empty server result, so an empty or failed load opens nothing.
                            getDatasStationList(new GainDataCallBackListener() {
                                @Override
                                public void doSomeThing() {
                                    basePopupViewStationType = new XPopup.Builder(RunManAddCustomerOpenCardEditActivity.this)
                                            .hasShadowBg(true).isViewMode(true)
                                            .asCustom(new OpenCardStationSelectPopu(RunManAddCustomerOpenCardEditActivity.this, ExtraValue.VALUE_JUMP_FORM_RUNMANADDCUSTOMEROPENCARDEDIT_ACTIVITY, station_list_outSide))
                                            .show();
                                }
                            });
                        }
                    }
                });
                //站点id跳转过来 只能看 不能修改
            } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_BANK_EDIT
                    || extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_SAFETY_EDIT) {
                niceSpinnerPartofStaion.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        if (!TextUtils.isEmpty(niceSpinnerPartofStaion.getText())) {
                            ToastUtils.showShort(niceSpinnerPartofStaion.getText());
                        }
                    }
                });
            }
        }
        // The same formatter draws both the dropdown rows and the selected text from dictLabel, so
        // the placeholder bean shows its no-data label in both places.
        SpinnerTextFormattersk bankBusinessNameFormatter = new SpinnerTextFormattersk<BankBusinessInfo>() {
            @Override
            public Spannable format(BankBusinessInfo bankBusinessInfo) {
                return new SpannableString(bankBusinessInfo.getDictLabel());
            }
        };
        niceSpinnerPartBankCode.setSpinnerTextFormatter(bankBusinessNameFormatter);
        niceSpinnerPartBankCode.setSelectedTextFormatter(bankBusinessNameFormatter);
        //监听器
        niceSpinnerPartBankCode.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListenersk() {
            @Override
            public void onItemSelected(NiceSpinnersk parent, View view, int position, long id) {
                // Reads the selected item rather than indexing by position, and stores its
                // dictValue. For example, selecting the placeholder stores an empty string, which
                // the last submit check rejects.
                BankBusinessInfo bankBusinessInfo = (BankBusinessInfo) niceSpinnerPartBankCode.getSelectedItem();
                if (bankBusinessInfo != null) {
                    customerBankCode_upLoad = bankBusinessInfo.getDictValue();
                }
            }
        });
        // When initViews runs from onCreate, the bank list has not loaded yet, so the one-item
        // placeholder list is attached. method_handler_bankList swaps in the server list later.
        if (bank_list_outSide != null && !bank_list_outSide.isEmpty()) {
            niceSpinnerPartBankCode.attachDataSource(bank_list_outSide);
        } else {
            fillNoDataTextInsidBank(niceSpinnerPartBankCode);
        }
        //实名员工站点信息--默认是当前开卡的
        if (editPersonTrueNameInput != null) {
            // Default staff name. In edit modes methodLoadPage may replace it with the record's
            // createByName.
            editPersonTrueNameInput.setText(mSession.getTrueName());
        }
        if (layoutButtonOpenCardSubmit != null) {
            // Each click copies the five text fields, trimmed, into the *_upLoad fields, so a
            // field holding only spaces counts as empty. The request then sends those captured
            // values.
            layoutButtonOpenCardSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //第一步检查
                    customerName_upLoad = editBuinessPersonNameContent.getText().toString().trim();
                    customerPhone_upLoad = editPersonPhoneNumberContent.getText().toString().trim();
                    customerPlace_upLoad = editPersonPlaceContent.getText().toString().trim();
                    customerIdNumber_upLoad = editOpenCardPersonIdCard.getText().toString().trim();
                    customerBankCard_upLoad = editOpenCardPersonBankCard.getText().toString().trim();
                    // Checks run in this order and stop at the first failure: station, name,
                    // phone, id number, card present, card numeric, card length 19, bank code.
                    // Each failure shows one alert and nothing is sent. The place field is not
                    // checked, so an empty site is sent as an empty string.
                    if (TextUtils.isEmpty(shopId_upLoad)) {
                        //没有站点id--未提交
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.asset_stationowner), true);
                        alertViewDialogSure.show();
                    } else if (TextUtils.isEmpty(customerName_upLoad)) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.opencard_name_upLoad), true);
                        alertViewDialogSure.show();
                    } else if (TextUtils.isEmpty(customerPhone_upLoad)) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.opencard_phone_upLoad), true);
                        alertViewDialogSure.show();
                    } else if (TextUtils.isEmpty(customerIdNumber_upLoad)) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.opencard_idnumber_upLoad), true);
                        alertViewDialogSure.show();
                    } else if (TextUtils.isEmpty(customerBankCard_upLoad)) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.opencard_bankcard_upLoad), true);
                        alertViewDialogSure.show();
                    } else if (!TextUtils.isEmpty(customerBankCard_upLoad) && !RxDataTool.isNumber(customerBankCard_upLoad)) {
                        // Example: a 19-character card that contains a letter stops here. A card
                        // of 16 digits passes this check and fails the next one.
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", "银行卡号只能是数字", true);
                        alertViewDialogSure.show();
                    } else if (!TextUtils.isEmpty(customerBankCard_upLoad) && (customerBankCard_upLoad.length() < 19 || customerBankCard_upLoad.length() > 19)) {
                        // The two length tests together reject any length other than 19. For
                        // example, 18 or 20 digits both show the 19-digit message.
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", "请录入19位银行卡数字", true);
                        alertViewDialogSure.show();
                    } else if (TextUtils.isEmpty(customerBankCode_upLoad)) {
                        // The bank code can be empty when nothing real was selected, such as when
                        // only the placeholder was shown and picked.
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.opencard_bankcode_upLoad), true);
                        alertViewDialogSure.show();
                    } else {
                        //提交数据
                        CommUtils.checkDialog(mAlertView);
                        // Confirmation dialog with a cancel label and one confirm button. Only the
                        // confirm path leads to a request.
                        mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips),
                                StringUtils.getString(R.string.clearaddorsubmitsuremessage),
                                StringUtils.getString(R.string.clearcachecancel),
                                new String[]{StringUtils.getString(R.string.clearaddorsubmitsure)}, null, mActivityInstance, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // Position -1 is ignored. Any other position submits, and the mode
                                // chooses the request. The edit call receives the mode so that the
                                // id is put under the matching key.
                                if (position != -1) {
                                    if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_BANK_ADD) {
                                        method_addSubmitCustomerPerson_upLoad();
                                    } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_BANK_EDIT
                                            || extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_SAFETY_EDIT) {
                                        method_editSubmitCustomerPerson_upLoad(extra_jumpfrom_where);
                                    }
                                }
                            }
                        });
                        // A cancelable confirmation can be dismissed without any request being
                        // sent.
                        mAlertView.setCancelable(true);
                        mAlertView.show();
                    }
                }
            });
        }
        //起始时间
        if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_BANK_ADD) {
            // Add mode preloads today as formatted by TimeUtilSer.formatSelectTime, so an
            // untouched add form still sends a date. The value is set only when both the date and
            // its formatted text are non-empty.
            if (!ObjectUtils.isEmpty(TimeUtils.getNowDate()) && !TextUtils.isEmpty(TimeUtilSer.formatSelectTime(TimeUtils.getNowDate()))) {
                produceTime_upLoad = TimeUtilSer.formatSelectTime(TimeUtils.getNowDate());
                CommUtils.setText(textViewStartTimeInInputTime, TimeUtilSer.formatSelectTime(TimeUtils.getNowDate()));
            }
        }
        //扫描身份证
        if (imageViewCardScanPersonIdCard != null) {
            // Both scan icons only show a toast with the funcutionnot string. No scanning starts.
            imageViewCardScanPersonIdCard.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ToastUtils.showShort(StringUtils.getString(R.string.funcutionnot));
                }
            });
        }
        //扫描银行卡
        if (imageViewCardScanPersonBankCard != null) {
            // Same toast-only handling as the id card scan icon.
            imageViewCardScanPersonBankCard.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ToastUtils.showShort(StringUtils.getString(R.string.funcutionnot));
                }
            });
        }
        //实名站不能手动录入
        if (editPersonTrueNameInput != null) {
            // Taps on the staff name field show a cannot-edit toast. The field keeps the session
            // name or the record name.
            editPersonTrueNameInput.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ToastUtils.showShort(R.string.opencardcannotedit);
                }
            });
        }
        //底部帮助提示
        CommUtils.methodHelpView(textViewHelpInBottomInputPerson);
    }

    /**
     * Fills the three station detail views from one bean inside a Runnable posted to Delivery:
     * serviceManagerName goes to textViewStationName, siteTypeMerger to textViewStationTypeAbc,
     * and accountManager to textViewStationCompany. Both the RxBus handler and
     * method_handler_staionList call it.
     */
    private void methodFillDataStationInfo(AssetStationInfoBean assetStationInfoBean) {
        Delivery.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (textViewStationName != null) {
                    CommUtils.setText(textViewStationName, assetStationInfoBean.getServiceManagerName());
                }
                if (textViewStationTypeAbc != null) {
                    CommUtils.setText(textViewStationTypeAbc, assetStationInfoBean.getSiteTypeMerger());
                }
                if (textViewStationCompany != null) {
                    CommUtils.setText(textViewStationCompany, assetStationInfoBean.getAccountManager());
                }
            }
        });
    }

    /**
     * Attaches a one-item list whose only bean has the no-data label and an empty dictValue. It is
     * used at startup and when the bank request returns nothing. Attaching it does not change
     * customerBankCode_upLoad, but selecting it stores an empty code.
     */
    private void fillNoDataTextInsidBank(NiceSpinnersk niceSpinnersk) {
        BankBusinessInfo businessTypeManManClientTypeBean = new BankBusinessInfo();
        businessTypeManManClientTypeBean.setDictLabel(StringUtils.getString(R.string.spinner_no_data));
        businessTypeManManClientTypeBean.setDictValue("");
        ArrayList<BankBusinessInfo> businessTypeManManClientTypeBeans = new ArrayList<>();
        businessTypeManManClientTypeBeans.add(businessTypeManManClientTypeBean);
        if (niceSpinnersk != null) {
            niceSpinnersk.attachDataSource(businessTypeManManClientTypeBeans);
        }
    }

    /**
     * Left empty: a call here starts no reload.
     */
    @Override
    protected void onClickNodata(View rootView) {

    }

    @Override
    protected void gainDatas() {
        // Without a connection only a toast is shown, and nothing in this class retries later. Add
        // mode starts the bank and station requests side by side. Each edit mode loads its record
        // first, and method_loadSuccess then chains both list requests.
        if (NetworkUtils.isConnected()) {
            if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_BANK_ADD) {
                gainGetBankName();
                // Null callback: the stations are only stored, and the popup opens on a later tap.
                getDatasStationList(null);
            } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_BANK_EDIT) {
                gainBusinessInformationDetailUser();
            } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_SAFETY_EDIT) {
                gainBusinessInformationSafetyDetail();
            }
        } else {
            ToastUtils.showShort("网络连接失败，请稍后重试");
        }
    }

    //预先加载数据
    private void methodLoadPage(WorkBookFirstNode workBookFirstNode) {
        // Copies a loaded record into the form and skips each view that is null. It runs before
        // the list requests start, so the list handlers can still overwrite the station spinner
        // and the bank code.
        if (editBuinessPersonNameContent != null) {
            editBuinessPersonNameContent.setText(workBookFirstNode.getName());
        }
        if (editPersonPhoneNumberContent != null) {
            editPersonPhoneNumberContent.setText(workBookFirstNode.getPhone());
        }
        if (editPersonPlaceContent != null) {
            editPersonPlaceContent.setText(workBookFirstNode.getSite());
        }
        if (editOpenCardPersonIdCard != null) {
            editOpenCardPersonIdCard.setText(workBookFirstNode.getIdNumber());
        }
        if (editOpenCardPersonBankCard != null) {
            editOpenCardPersonBankCard.setText(workBookFirstNode.getBankCard());
        }
        if (editPersonTrueNameInput != null) {
            //返回的不一定有这个字段
            if (!TextUtils.isEmpty(workBookFirstNode.getCreateByName())) {
                // A record with a non-empty createByName shows that name; otherwise the field
                // keeps or returns to the session's true name.
                editPersonTrueNameInput.setText(workBookFirstNode.getCreateByName());
            } else {
                editPersonTrueNameInput.setText(mSession.getTrueName());
            }
        }
        //入职日期--修改
        if (textViewStartTimeInInputTime != null) {
            // produceTime_upLoad takes the record's value even when it is empty, replacing any
            // earlier value. The time row is wired to the calendar only in the empty case, so a
            // date already on the record cannot be changed here.
            produceTime_upLoad = workBookFirstNode.getProduceTime();
            if (!TextUtils.isEmpty(workBookFirstNode.getProduceTime())) {
                textViewStartTimeInInputTime.setText(workBookFirstNode.getProduceTime());
            } else {
                //没有时间时可选择
                if (linearLayoutChooseBuinessInputTime != null) {
                    linearLayoutChooseBuinessInputTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap builds a new popup and assigns it to the field.
                            // isDestroyOnDismiss(false) keeps it after it closes, which is why
                            // onDestroy calls destroy on it.
                            basePopupViewStartTime = new XPopup.Builder(RunManAddCustomerOpenCardEditActivity.this)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)//如果不加这个，评论弹窗会移动到软键盘上面
                                    .isViewMode(true)
                                    .isDestroyOnDismiss(false)
                                    .isThreeDrag(false)
                                    .asCustom(new CalendarViewCustomPopup(ExtraValue.RXBUS_RUNMAN_ADDCUSTOMER_OPENCARD_STARTDATE_TO_ADDSUBMIT, RunManAddCustomerOpenCardEditActivity.this, true))
                                    .show();
                        }
                    });
                }
            }
        }
    }

    //实名员工详情--任务安全通知
    private void gainBusinessInformationSafetyDetail() {
        // Loads the record for safety edit mode by clientId. After filling the form it compares
        // the logged-in user with the record's businessPersonnelId to decide how the submit button
        // is styled.
        HashMap<String, Object> hashMap = new HashMap<>();
        // The map only feeds the request log info. The request itself receives clientId as a
        // direct argument.
        hashMap.put("id", extra_WorkBookFirstNode.getClientId());
        final AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(105);
        addLogUpLoadInfo.setUrlPath("/system/customerInfo/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);
        // bindUntilEvent(DESTROY) disposes the request when the screen is destroyed, so a late
        // response never reaches the callbacks below.
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getSafetyInformationDetailUser(
                        NetworkManager.getInstance().getBeforeSwitchUrl(),
                        extra_WorkBookFirstNode.getClientId()
                )
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<WorkBookFirstNode>(addLogUpLoadInfo, new ApiRequestSubListener<WorkBookFirstNode>() {
                    // Defers to the default non-success handling without adding anything.
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int retCode, String tips, String whole_data) {
                        super.handlerSomeThingNotSuccessDataForItSelf(retCode, tips, whole_data);
                    }
                }))
                .subscribe(new Consumer<WorkBookFirstNode>() {
                    @Override
                    public void accept(WorkBookFirstNode workBookFirstNode) throws Throwable {
                        if (workBookFirstNode != null) {
                            //预先加载数据
                            method_loadSuccess(workBookFirstNode);
                            //各种判断
                            String businessPersonnelId = workBookFirstNode.getBusinessPersonnelId();
                            // The submit button goes to CommUtils.RoundTextViewButtonModify when
                            // the login user id differs from businessPersonnelId, or when either
                            // id is empty. It is left alone only when both ids are non-empty and
                            // equal.
                            if (!TextUtils.isEmpty(mSession.getLoginInfoUserId()) && !TextUtils.isEmpty(businessPersonnelId)) {
                                if (!TextUtils.equals(mSession.getLoginInfoUserId(), businessPersonnelId)) {
                                    if (layoutButtonOpenCardSubmit != null) {
                                        CommUtils.RoundTextViewButtonModify(layoutButtonOpenCardSubmit);
                                    }
                                }
                            } else {
                                if (layoutButtonOpenCardSubmit != null) {
                                    CommUtils.RoundTextViewButtonModify(layoutButtonOpenCardSubmit);
                                }
                            }
                        } else {
                            // A null body only shows a toast. The form stays unfilled and neither
                            // list request starts.
                            ToastUtils.showShort(StringUtils.getString(R.string.customerdetailnull));
                        }
                    }
                }, new ErrorConsumer() {
                    // Nothing is added here on error, and the form stays as it was.
                    @Override
                    protected void error(ApiException e) {

                    }
                });
    }

    //实名员工详情
    private void gainBusinessInformationDetailUser() {
        // Loads the record for bank edit mode. The request passes extra_id_for_getdetail, which
        // processExtraData took from customerId. The map value only goes to the log info.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", extra_WorkBookFirstNode.getCustomerId());
        final AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(105);
        addLogUpLoadInfo.setUrlPath("/system/customerInfo/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);
        // Same response handling as the safety detail request, without the ownership check on the
        // submit button.
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getBusinessInformationDetailUser(NetworkManager.getInstance().getBeforeSwitchUrl(), extra_id_for_getdetail)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<WorkBookFirstNode>(addLogUpLoadInfo, new ApiRequestSubListener<WorkBookFirstNode>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int retCode, String tips, String whole_data) {
                        super.handlerSomeThingNotSuccessDataForItSelf(retCode, tips, whole_data);
                    }
                }))
                .subscribe(new Consumer<WorkBookFirstNode>() {
                    @Override
                    public void accept(WorkBookFirstNode workBookFirstNode) throws Throwable {
                        if (workBookFirstNode != null) {
                            //预先加载数据
                            method_loadSuccess(workBookFirstNode);
                        } else {
                            ToastUtils.showShort(StringUtils.getString(R.string.customerdetailnull));
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {

                    }
                });
    }

    /**
     * Order matters here: shopId_upLoad and customerBankCode_upLoad are set before the list
     * requests start, because the list handlers move the matching station and bank to the front
     * and then take the first entry. For example, a record with bank code B2 and server banks [B1,
     * B2] gives [B2, B1], so the code stays B2.
     */
    private void method_loadSuccess(WorkBookFirstNode workBookFirstNode) {
        if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_BANK_EDIT) {
            extra_id_for_getdetail = workBookFirstNode.getCustomerId();
        } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_SAFETY_EDIT) {
            extra_id_for_getdetail = workBookFirstNode.getClientId();
        }
        // The server copy replaces the intent copy for the rest of the screen's life.
        extra_WorkBookFirstNode = workBookFirstNode;
        // An empty shopId on the record leads method_handler_staionList to take the first server
        // station.
        shopId_upLoad = workBookFirstNode.getShopId();
        customerBankCode_upLoad = workBookFirstNode.getBankCode();
        //初始化加载数据
        methodLoadPage(workBookFirstNode);
        getDatasStationList(null);
        gainGetBankName();
    }

    //银行参数
    private void gainGetBankName() {
        // Fetches the sys_bank dictionary. Add mode uses the list in server order, so its first
        // bank becomes the default code. Edit modes move the customer's bank to the front first.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("dictType", "sys_bank");
        final AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(this);
        addLogUpLoadInfo.setWhat(57);
        addLogUpLoadInfo.setUrlPath("/planning/contract/getList/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);
        // Log info records the path /planning/contract/getList/ with what code 57, while the real
        // call goes through getBankBuinessName.
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getBankBuinessName(NetworkManager.getInstance().getBeforeSwitchUrl(), "sys_bank")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<ArrayList<BankBusinessInfo>>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<BankBusinessInfo>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int retCode, String tips, String whole_data) {
                        super.handlerSomeThingNotSuccessDataForItSelf(retCode, tips, whole_data);
                    }
                }))
                .subscribe(new Consumer<ArrayList<BankBusinessInfo>>() {
                    @Override
                    public void accept(ArrayList<BankBusinessInfo> bankBusinessInfos) throws Throwable {
                        // A null or empty list shows the placeholder and leaves
                        // customerBankCode_upLoad unchanged.
                        if (bankBusinessInfos != null && !bankBusinessInfos.isEmpty()) {
                            if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_BANK_ADD) {
                                method_handler_bankList(bankBusinessInfos);
                            } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_BANK_EDIT
                                    || extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_SAFETY_EDIT) {

                                // An entry is kept only when both the current code and its
                                // dictValue are non-empty. Null entries are dropped.
                                ArrayList<BankBusinessInfo> bankBusinessInfoArrayList = new ArrayList<>();
                                for (BankBusinessInfo bankBusinessInfo : bankBusinessInfos) {
                                    if (bankBusinessInfo != null) {
                                        String dictValue = bankBusinessInfo.getDictValue();
                                        if (!TextUtils.isEmpty(customerBankCode_upLoad) && !TextUtils.isEmpty(dictValue)) {
                                            //当前客户的银行放在最前面
                                            if (TextUtils.equals(customerBankCode_upLoad, dictValue)) {
                                                // The match is inserted at index 0. If several
                                                // entries match, the last one seen ends up first.
                                                bankBusinessInfoArrayList.add(0, bankBusinessInfo);
                                            } else {
                                                bankBusinessInfoArrayList.add(bankBusinessInfo);
                                            }
                                        }
                                    }
                                }
                                // If nothing was kept, for example when the record had no bank
                                // code, the raw list is used and its first entry becomes the code.
                                method_handler_bankList(bankBusinessInfoArrayList.isEmpty() ? bankBusinessInfos : bankBusinessInfoArrayList);
                            }
                        } else {
                            fillNoDataTextInsidBank(niceSpinnerPartBankCode);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {

                    }
                });
    }


    /**
     * Posts businessType bank as JSON to get the current user's stations. The callback runs after
     * the list is stored, and only when the result is non-empty.
     */
    private void getDatasStationList(GainDataCallBackListener gainDataCallBackListener) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("businessType", "bank");
        final AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(104);
        addLogUpLoadInfo.setUrlPath("/system/customerInfo");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);
        // The request log uses what code 104 and path /system/customerInfo, the same values the
        // submit requests use.
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getBusinessDeptsForCurrentUser(
                        NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(
                                JSON.toJSONString(hashMap,
                                        SerializerFeature.PrettyFormat,
                                        SerializerFeature.WriteMapNullValue
                                ), MediaType.parse("application/json; charset=utf-8"))
                )
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<ArrayList<AssetStationInfoBean>>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<AssetStationInfoBean>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int retCode, String tips, String whole_data) {
                        super.handlerSomeThingNotSuccessDataForItSelf(retCode, tips, whole_data);
                    }
                }))
                .subscribe(new Consumer<ArrayList<AssetStationInfoBean>>() {
                    @Override
                    public void accept(ArrayList<AssetStationInfoBean> assetStationInfoBeans) throws Throwable {
                        if (assetStationInfoBeans != null && !assetStationInfoBeans.isEmpty()) {
                            if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_BANK_ADD) {
                                // Add mode stores the stations in server order without
                                // preselecting one, so the spinner keeps its prompt until an RxBus
                                // pick arrives.
                                if (station_list_outSide != null && !station_list_outSide.isEmpty()) {
                                    station_list_outSide.clear();
                                }
                                if (station_list_outSide != null) {
                                    station_list_outSide.addAll(assetStationInfoBeans);
                                }
                            } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_BANK_EDIT
                                    || extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_SAFETY_EDIT) {
                                // Edit modes rebuild the list with the record's station first and
                                // checked, and every other station unchecked. For example,
                                // shopId_upLoad S2 and stations [S1, S2, S3] give [S2, S1, S3].
                                // Null entries are dropped.
                                ArrayList<AssetStationInfoBean> sortConditionComes = new ArrayList<>();
                                for (AssetStationInfoBean assetStationInfoBean : assetStationInfoBeans) {
                                    if (assetStationInfoBean != null) {
                                        String shopId = assetStationInfoBean.getShopId();
                                        if (!TextUtils.isEmpty(shopId_upLoad) && !TextUtils.isEmpty(shopId)) {
                                            //选中的站点放在最前面
                                            if (TextUtils.equals(shopId_upLoad, shopId)) {
                                                // setChecked changes the bean itself, so the mark
                                                // goes with the bean into station_list_outSide.
                                                assetStationInfoBean.setChecked(true);
                                                sortConditionComes.add(0, assetStationInfoBean);
                                            } else {
                                                assetStationInfoBean.setChecked(false);
                                                sortConditionComes.add(assetStationInfoBean);
                                            }
                                        } else {
                                            assetStationInfoBean.setChecked(false);
                                            sortConditionComes.add(assetStationInfoBean);
                                        }
                                    }
                                }
                                // method_handler_staionList then takes the first entry as the
                                // station. With no match, or an empty shopId_upLoad, the first
                                // server station replaces shopId_upLoad.
                                method_handler_staionList(sortConditionComes);
                            }
                            // The callback runs in every mode once the list is stored, so the
                            // add-mode popup opens only after station_list_outSide is filled.
                            if (gainDataCallBackListener != null) {
                                gainDataCallBackListener.doSomeThing();
                            }
                        } else {
                            // An empty result resets the prompt text but leaves shopId_upLoad
                            // unchanged.
                            if (niceSpinnerPartofStaion != null) {
                                niceSpinnerPartofStaion.setText(StringUtils.getString(R.string.pleseselectstation));
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {

                    }
                });
    }

    //处理返回结果
    private void method_handler_bankList(ArrayList<BankBusinessInfo> bankBusinessInfos) {
        // Both callers pass a non-empty list, which get(0) needs. The contents are copied into
        // bank_list_outSide in their given order.
        if (bank_list_outSide != null && !bank_list_outSide.isEmpty()) {
            bank_list_outSide.clear();
        }
        bank_list_outSide.addAll(bankBusinessInfos);
        // Overwrites any code chosen earlier with the first entry. In edit modes the customer's
        // bank was moved first, so its code survives this step.
        customerBankCode_upLoad = bankBusinessInfos.get(0).getDictValue();
        // Only the spinner update is posted. The code above has already been set by the time the
        // Runnable runs.
        Delivery.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (niceSpinnerPartBankCode != null) {
                    niceSpinnerPartBankCode.attachDataSource(bank_list_outSide);
                }
            }
        });
    }

    //处理返回结果
    private void method_handler_staionList(ArrayList<AssetStationInfoBean> assetStationInfoBeans) {
        // Needs at least one entry, because get(0) supplies the default station both for
        // shopId_upLoad and for the posted view update.
        if (station_list_outSide != null && !station_list_outSide.isEmpty()) {
            station_list_outSide.clear();
        }
        if (station_list_outSide != null) {
            station_list_outSide.addAll(assetStationInfoBeans);
        }
        //默认取第一个站点
        shopId_upLoad = assetStationInfoBeans.get(0).getShopId();
        // The spinner text and the detail views update inside the posted Runnable, while
        // shopId_upLoad was set before it, synchronously.
        Delivery.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (niceSpinnerPartofStaion != null) {
                    niceSpinnerPartofStaion.setText(assetStationInfoBeans.get(0).getDeptName());
                }
                //填充站点信息
                methodFillDataStationInfo(assetStationInfoBeans.get(0));
            }
        });
    }

    //修改提交
    private void method_editSubmitCustomerPerson_upLoad(int jumpFromWhere) {
        // The record id goes under "customerId" in mode 69729 and under "clientId" in mode 69764.
        // Like the add request, it sends produceTime: the server's date, or the one picked when it
        // had none.
        HashMap<String, Object> hashMap = new HashMap<>();
        // jumpFromWhere is the same value as extra_jumpfrom_where, passed from the confirm
        // callback. If it matches neither edit constant, no id key is added.
        if (jumpFromWhere == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_BANK_EDIT) {
            hashMap.put("customerId", extra_id_for_getdetail);
        } else if (jumpFromWhere == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_SAFETY_EDIT) {
            hashMap.put("clientId", extra_id_for_getdetail);
        }
        // The remaining values come from the *_upLoad fields captured at the last submit click.
        // idCardType and email are always empty strings, and isDelete is always the string 0.
        hashMap.put("shopId", shopId_upLoad);
        hashMap.put("name", customerName_upLoad);
        hashMap.put("site", customerPlace_upLoad);
        hashMap.put("idNumber", customerIdNumber_upLoad);
        hashMap.put("idCardType", "");
        hashMap.put("email", "");
        hashMap.put("phone", customerPhone_upLoad);
        hashMap.put("bankCard", customerBankCard_upLoad);
        hashMap.put("bankCode", customerBankCode_upLoad);
        hashMap.put("isDelete", "0");
        hashMap.put("produceTime", produceTime_upLoad);
        final AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(104);
        addLogUpLoadInfo.setUrlPath("/system/customerInfo");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);
        // WriteMapNullValue keeps keys whose value is null, so a missing produceTime or id is sent
        // as JSON null instead of being left out. PrettyFormat only adds whitespace.
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .editBusinessInformationDetailUrl(
                        NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(
                                JSON.toJSONString(hashMap,
                                        SerializerFeature.PrettyFormat,
                                        SerializerFeature.WriteMapNullValue
                                ), MediaType.parse("application/json; charset=utf-8"))
                )
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<String>(addLogUpLoadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int retCode, String tips, String whole_data) {
                        // A non-success response also closes the progress dialog. On success,
                        // methodLoadSuccess closes it.
                        super.handlerSomeThingNotSuccessDataForItSelf(retCode, tips, whole_data);
                        CommUtils.checkMaterialDialog(materialDialogWorkBookUpLoad);
                    }
                }))//开始执行网络请求
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // doOnSubscribe runs as the request starts, so the 提交中 dialog appears
                        // before any response. An earlier dialog is passed to checkMaterialDialog
                        // first.
                        CommUtils.checkMaterialDialog(materialDialogWorkBookUpLoad);
                        materialDialogWorkBookUpLoad = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        methodLoadSuccess(s);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {

                    }
                });
    }

    //添加提交
    private void method_addSubmitCustomerPerson_upLoad() {
        // Builds the same body as the edit request without the id key and sends it to
        // addSubmitInformation. The progress dialog, the failure handling and the success path
        // match the edit request.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("shopId", shopId_upLoad);
        hashMap.put("name", customerName_upLoad);
        hashMap.put("site", customerPlace_upLoad);
        hashMap.put("idNumber", customerIdNumber_upLoad);
        hashMap.put("idCardType", "");
        hashMap.put("email", "");
        hashMap.put("phone", customerPhone_upLoad);
        hashMap.put("bankCard", customerBankCard_upLoad);
        hashMap.put("bankCode", customerBankCode_upLoad);
        hashMap.put("isDelete", "0");
        hashMap.put("produceTime", produceTime_upLoad);
        final AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(104);
        addLogUpLoadInfo.setUrlPath("/system/customerInfo");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);
        // Fastjson options as in the edit request: a null produceTime is sent as JSON null.
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .addSubmitInformation(
                        NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(
                                JSON.toJSONString(hashMap,
                                        SerializerFeature.PrettyFormat,
                                        SerializerFeature.WriteMapNullValue
                                ), MediaType.parse("application/json; charset=utf-8"))
                )
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<String>(addLogUpLoadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int retCode, String tips, String whole_data) {
                        super.handlerSomeThingNotSuccessDataForItSelf(retCode, tips, whole_data);
                        CommUtils.checkMaterialDialog(materialDialogWorkBookUpLoad);
                    }
                }))//开始执行网络请求
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        CommUtils.checkMaterialDialog(materialDialogWorkBookUpLoad);
                        materialDialogWorkBookUpLoad = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        methodLoadSuccess(s);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {

                    }
                });
    }

    //提交成功--实时刷新
    private void methodLoadSuccess(String s) {
        // Shared by add and edit. It posts an EventAddCustomer with the bank customer history
        // refresh flag on EventBus, closes the progress dialog, shows a success alert without
        // buttons, then dismisses it after 1000 ms and finishes this screen if it is still alive.
        // The response string s is not read.
        EventAddCustomer eventAddCustomer = new EventAddCustomer(ExtraValue.EVENTBUS_EVENT_TO_REFRESH_BANKCUSTOMER_HISTORY);
        EventBus.getDefault().post(eventAddCustomer);
        CommUtils.checkMaterialDialog(materialDialogWorkBookUpLoad);
        // The success alert replaces the confirmation in mAlertView, so the timer below can find
        // and dismiss it.
        mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips),
                getString(R.string.addsubmitsuccess),
                null,
                null, null, this, AlertView.Style.Alert, null);
        mAlertView.setCancelable(true).show();
        // The timer is both added to mCompositeDisposable and bound until DESTROY, so leaving the
        // screen before one second passes cancels the delayed finish.
        mCompositeDisposable.add(Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Checks isShowing because the alert is cancelable and may already be
                        // closed by the user.
                        if (mAlertView != null && mAlertView.isShowing()) {
                            mAlertView.dismiss();
                            mAlertView = null;
                        }
                        // The liveness check keeps a screen that is already finishing from being
                        // finished again.
                        if (ActivityUtils.isActivityAlive(RunManAddCustomerOpenCardEditActivity.this)) {
                            ActivityUtils.finishActivity(RunManAddCustomerOpenCardEditActivity.this);
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Releases the popups, the dialogs and the lists. The lists become null only when they
        // hold items, and an empty list is kept as it is.
        super.onDestroy();
        //弹窗内部销毁方法
        if (basePopupViewStartTime != null) {
            // The calendar popup is kept on dismiss, so destroy is called on it explicitly. The
            // station popup gets its onDestroy instead.
            basePopupViewStartTime.destroy();
            basePopupViewStartTime = null;
        }
        if (basePopupViewStationType != null) {
            basePopupViewStationType.onDestroy();
            basePopupViewStationType = null;
        }
        if (extra_WorkBookFirstNode != null) {
            extra_WorkBookFirstNode = null;
        }
        if (station_list_outSide != null && !station_list_outSide.isEmpty()) {
            station_list_outSide.clear();
            station_list_outSide = null;
        }
        if (bank_list_outSide != null && !bank_list_outSide.isEmpty()) {
            bank_list_outSide.clear();
            bank_list_outSide = null;
        }
        CommUtils.checkDialog(mAlertView);
        CommUtils.checkDialog(alertViewDialogSure);
        CommUtils.checkMaterialDialog(materialDialogWorkBookUpLoad);
    }

    @Override
    protected void methodBack() {
        // Closes the screen only if it is still alive. No prompt about unsent input is shown.
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public void processExtraData() {
        // With no extras, every field keeps its default: mode 0, no record and no id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent.
            extra_jumpfrom_where = bundle.getInt("extra_jumpfrom_where");
            extra_WorkBookFirstNode = bundle.getParcelable("extra_workbookfirstnode");
            if (extra_WorkBookFirstNode != null) {
                // The id is chosen by mode and stays null in add mode. method_loadSuccess
                // overwrites it later from the server record.
                if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_BANK_EDIT) {
                    extra_id_for_getdetail = String.valueOf(extra_WorkBookFirstNode.getCustomerId());
                } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_CUSTOMER_SAFETY_EDIT) {
                    extra_id_for_getdetail = String.valueOf(extra_WorkBookFirstNode.getClientId());
                }
            }
        }
    }
}
