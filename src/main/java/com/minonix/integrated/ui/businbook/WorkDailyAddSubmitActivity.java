/*
 * Runs a screen for entering a daily work report, either as a new report or as an edit of a saved
 * one, chosen by the extra_jumpfrom_where launch extra. Six header inputs hold counts and amounts,
 * a RecyclerView shows business rows (contract type, count, amount) backed by mDataResources, and
 * a footer adds rows and takes a remark. In add mode the type list is fetched if none was passed
 * in and one blank row is created. In edit mode the types are fetched first if needed, then the
 * saved report is loaded into rows and inputs. Row edits arrive through
 * MyWorkDailyItemMoveChangeListener, which changes the row objects in place; submitting validates
 * everything, asks for confirmation, sends a POST or a PUT, and then posts a history-refresh
 * event.
 */
package com.minonix.integrated.ui.businbook;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.eventbus.EventWorkDailyHistory;
import com.minonix.integrated.listener.Delivery;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.listener.WorkDailyItemMoveChangeListener;
import com.minonix.integrated.resp.station.BuinessType;
import com.minonix.integrated.resp.station.NpManagerDailyBusiness;
import com.minonix.integrated.resp.station.WorkDailyAddSubmit;
import com.minonix.integrated.resp.station.WorkDailyHistoryBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.WorkDailyAddSubmitAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditTextTouch;
import com.minonix.integrated.views.FJEditTextCountEdit;
import com.minonix.integrated.views.MaxLengthWatcher;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * mActivityInstance, mSession and mCompositeDisposable are not declared here, so they come from
 * ErrorActivity or its ancestors; processExtraData is the ErrorParentExtraSingle hook that reads
 * the launch extras.
 */
public class WorkDailyAddSubmitActivity extends ErrorActivity implements ErrorParentExtraSingle {
    @BindView(R.id.layoutbuttonworksubmit)
    RoundTextView layoutButtonWorkSubmit;
    @BindView(R.id.recyclerviewinworkdaily)
    RecyclerView recyclerViewWorkDaily;
    /**
     * Created in initViews over mDataResources and set to null in onDestroy once rows existed,
     * which is why the callbacks check it for null before use.
     */
    private WorkDailyAddSubmitAdapter workDailyAddSubmitAdapter;
    /**
     * Rows shown by the adapter. The listener and the submit code read and change these same
     * objects, so a row's state is whatever was last typed or picked in it.
     */
    private ArrayList<WorkDailyAddSubmit> mDataResources = new ArrayList<>();
    /**
     * Counter stamped on each new row by method_add_theFirstWorkDaily. The row made at start gets
     * 0, and each tap on the footer add button raises it by one before any check runs, so a
     * refused add still uses up a number.
     */
    private int identifierNumber = 0;
    /**
     * The six header inputs are found in getHeaderView and stay null until initViews has run;
     * clickInWorkDaily reads all of them, so it relies on that order.
     */
    private ClearEditTextTouch editOpenCardNumberContent;
    private ClearEditTextTouch editBuinessNumberContent;
    private ClearEditTextTouch editOpenSafetyNumberContent;
    private ClearEditTextTouch editOpenSafetMoneyContent;
    private ClearEditTextTouch editOnLineTipsContent;
    private ClearEditTextTouch editOffLineTipsContent;
    /**
     * Remark input from the footer. Its trimmed text is sent as remark on upload, and in edit mode
     * it is filled from the saved report.
     */
    private FJEditTextCountEdit editTextViewFeedBack;
    /**
     * Loading dialog shared by the detail load and both uploads; the previous one is always handed
     * to CommUtils.checkMaterialDialog before a new one is stored here.
     */
    private MaterialDialog materialDialogLoadAdd;
    /**
     * Shared by the submit confirmation, the delete confirmation and the success notice, so
     * opening one of them replaces the reference to whichever was stored before.
     */
    private AlertView mAlertView;
    /**
     * Single-button notice used for the validation messages and for a 400 reply to a new-report
     * POST.
     */
    private AlertView alertViewDialogSure;
    /**
     * Bottom edit popup opened from buttonModifyChange, dismissed by the popup callbacks and
     * destroyed in onDestroy.
     */
    private BasePopupView basePopupViewItem;
    private MyWorkDailyItemMoveChangeListener myWorkDailyItemMoveChangeListener;
    /**
     * Trimmed header values captured at submit time. The two upload methods read these fields
     * rather than the inputs, so they must run after clickInWorkDaily has filled them.
     */
    private String buinessNumberContent;
    private String openCardNumberContent;
    private String openSafetyNumberContent;
    private String openSafetMoneyContent;
    private String onLineTipsContent;
    private String offLineTipsContent;

    /**
     * Id of the report being edited. It is taken from the launch bean in onCreate, then
     * overwritten by the detail reply, and is sent in the detail request and as dailyId in the PUT
     * body.
     */
    private String dailyId_upLoad;

    /**
     * Screen mode from the launch extras, compared against
     * ExtraValue.VALUE_JUMP_FORM_WORKDAILY_ADD and VALUE_JUMP_FORM_WORKDAILYHISTORY in onCreate
     * and in the confirm dialog; Bundle.getInt yields 0 when the extra is absent.
     */
    private int extra_jumpfrom_where;
    /**
     * Saved report passed in edit mode; only its daily id is read here.
     */
    private WorkDailyHistoryBean extra_workDailyHistoryBean;
    /**
     * Business types used to seed new rows. processExtraData replaces this list with the extra,
     * which can leave it null, and the type requests clear and refill it.
     */
    private ArrayList<BuinessType> buinessTypeListOutSide = new ArrayList<>();

    /**
     * Validates and submits. Header inputs are checked in a fixed order and only the first empty
     * one is reported. Then every row is scanned, and a missing type outranks a missing count,
     * which outranks a missing amount, whichever rows they are in. Only when everything passes are
     * the upload list and summary built and the confirm dialog shown.
     */
    @OnClick(R.id.layoutbuttonworksubmit)
    public void clickInWorkDaily(View view) {
        // Snapshots are taken before any check, so the upload methods later send exactly what was
        // validated.
        openCardNumberContent = editOpenCardNumberContent.getText().toString().trim();
        buinessNumberContent = editBuinessNumberContent.getText().toString().trim();
        openSafetyNumberContent = editOpenSafetyNumberContent.getText().toString().trim();
        openSafetMoneyContent = editOpenSafetMoneyContent.getText().toString().trim();
        onLineTipsContent = editOnLineTipsContent.getText().toString().trim();
        offLineTipsContent = editOffLineTipsContent.getText().toString().trim();
        if (TextUtils.isEmpty(openCardNumberContent)) {
            // The earlier notice is passed to CommUtils.checkDialog before a new one is stored, so
            // alertViewDialogSure tracks only one notice at a time; every branch below follows the
            // same pattern.
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.opencardnumbercontent), true);
            alertViewDialogSure.show();
        } else if (TextUtils.isEmpty(buinessNumberContent)) {
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.buinessnumbercontent), true);
            alertViewDialogSure.show();
        } else if (TextUtils.isEmpty(openSafetyNumberContent)) {
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.opensafetynumbercontent), true);
            alertViewDialogSure.show();
        } else if (TextUtils.isEmpty(openSafetMoneyContent)) {
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.opensafetmoneycontent), true);
            alertViewDialogSure.show();
        } else if (TextUtils.isEmpty(onLineTipsContent)) {
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.onlinetipscontent), true);
            alertViewDialogSure.show();
        } else if (TextUtils.isEmpty(offLineTipsContent)) {
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.offlinetipscontent), true);
            alertViewDialogSure.show();
        } else {
            // Flags are gathered across all rows so a single pass can report the highest-priority
            // gap; for example, row 1 missing its amount and row 3 missing its type yields the
            // type message.
            boolean contractIdMissing = false;
            boolean contractNumberIncomplete = false;
            boolean contractAmountIncomplete = false;
            if (mDataResources != null && !mDataResources.isEmpty()) {
                for (WorkDailyAddSubmit _submit : mDataResources) {
                    String _contractId = _submit.getContractId();
                    String _contractNum = _submit.getIncrementCountNumber();
                    String _contractAmount = _submit.getIncrementCountMoneyString();

                    if (TextUtils.isEmpty(_contractId)) {
                        contractIdMissing = true;
                    }

                    if (TextUtils.isEmpty(_contractNum)) {
                        contractNumberIncomplete = true;
                    }

                    if (TextUtils.isEmpty(_contractAmount)) {
                        contractAmountIncomplete = true;
                    }
                }
            }
            if (contractIdMissing) {
                CommUtils.checkDialog(alertViewDialogSure);
                alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.buiness_spinner_typevalue), true);
                alertViewDialogSure.show();
            } else if (contractNumberIncomplete) {
                CommUtils.checkDialog(alertViewDialogSure);
                alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.buiness_numbervalue), true);
                alertViewDialogSure.show();
            } else if (contractAmountIncomplete) {
                CommUtils.checkDialog(alertViewDialogSure);
                alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.buiness_amountvalue), true);
                alertViewDialogSure.show();
            } else {
                // Each row becomes one NpManagerDailyBusiness carrying contract id, count and
                // amount. Rows with both count and amount also add a summary entry: a row with
                // type name A, count 3 and a parsed amount that prints as 250 appends the
                // business-type, order-count and amount text for A, 3 and 250, ended by a
                // semicolon.
                ArrayList<NpManagerDailyBusiness> npManagerDailyBusinessListUpLoad = new ArrayList<>();
                StringBuffer stringBufferUpLoad = new StringBuffer();
                if (mDataResources != null && !mDataResources.isEmpty()) {
                    for (WorkDailyAddSubmit _submit : mDataResources) {
                        NpManagerDailyBusiness npManagerDailyBusiness = new NpManagerDailyBusiness();
                        String _contractId = _submit.getContractId();
                        String _contractNum = _submit.getIncrementCountNumber();
                        String _contractAmount = _submit.getIncrementCountMoneyString();
                        BigDecimal _contractAmountBigDecimal;
                        if (!TextUtils.isEmpty(_contractAmount)) {
                            // The amount text is turned into a BigDecimal by
                            // CommUtils.formatComma2BigDecimal; that same value is both uploaded
                            // and printed in the summary string.
                            _contractAmountBigDecimal = CommUtils.formatComma2BigDecimal(_contractAmount);
                        } else {
                            _contractAmountBigDecimal = CommUtils.formatComma2BigDecimal(0.0);
                        }
                        String _valueAddedTypeName = _submit.getValueAddedTypeName();


                        npManagerDailyBusiness.setContractId(_contractId);
                        npManagerDailyBusiness.setContractNum(_contractNum);
                        npManagerDailyBusiness.setContractAmount(_contractAmountBigDecimal);

                        npManagerDailyBusinessListUpLoad.add(npManagerDailyBusiness);

                        if (!TextUtils.isEmpty(_contractNum) && !TextUtils.isEmpty(_contractAmount)) {
                            stringBufferUpLoad.append("业务类型：").append(_valueAddedTypeName).append("，单量：").append(_contractNum).append("单，业绩金额：").append(_contractAmountBigDecimal.toString()).append("元").append("；");
                        }
                    }
                }

                // The confirm button picks the request by screen mode, and the upload list and
                // summary built above are captured by this listener as they are now. If the mode
                // matches neither value, confirming sends nothing.
                mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips), StringUtils.getString(R.string.clearaddorsubmitsuremessage), StringUtils.getString(R.string.clearcachecancel), new String[]{StringUtils.getString(R.string.clearaddorsubmitsure)}, null, mActivityInstance, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        //-1 为取消按钮
                        if (position != -1) {
                            //69702 新增日报，69701 修改日报
                            if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_WORKDAILY_ADD) {
                                method_workDailySubmit_upLoad(npManagerDailyBusinessListUpLoad, stringBufferUpLoad);
                            } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_WORKDAILYHISTORY)
                                method_workDailyMoveChange_upLoad(npManagerDailyBusinessListUpLoad, stringBufferUpLoad);
                        }
                    }
                });

                mAlertView.setCancelable(true);
                mAlertView.show();
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_work_daily_add_submit;
    }

    /**
     * Order matters: extras are read before the views are built, and loading starts only after
     * initViews has created the header inputs that the edit-mode detail load fills in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityInstance = this;

        // These null guards run before processExtraData, which can still set
        // buinessTypeListOutSide back to null when the extra is missing; later code checks it
        // again.
        if (mDataResources == null)
            mDataResources = new ArrayList<>();

        if (buinessTypeListOutSide == null)
            buinessTypeListOutSide = new ArrayList<>();

        if (myWorkDailyItemMoveChangeListener == null)
            myWorkDailyItemMoveChangeListener = new MyWorkDailyItemMoveChangeListener();

        processExtraData();
        initViews();
        // In edit mode the type list must exist before the saved rows are built, because each
        // row's type name and type order come from it, so the types are fetched first when none
        // were passed in.
        if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_WORKDAILYHISTORY) {
            if (extra_workDailyHistoryBean != null) {
                dailyId_upLoad = String.valueOf(extra_workDailyHistoryBean.getDailyId());
            }
            if (buinessTypeListOutSide == null || buinessTypeListOutSide.isEmpty()) {
                method_WorkBookBuinessType_detail();
            } else {
                method_WorkBookMoveChange_detail();
            }
        } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_WORKDAILY_ADD) {
            gainDatas();
        }
    }

    /**
     * Reads the screen mode, the saved report and the type list; with no extras at all, the fields
     * keep their defaults.
     */
    @Override
    public void processExtraData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extra_jumpfrom_where = extras.getInt("extra_jumpfrom_where");
            extra_workDailyHistoryBean = extras.getParcelable("workdailyhistorybean");
            // getParcelableArrayList returns null for a missing key, which replaces the list
            // created when the field was declared.
            buinessTypeListOutSide = extras.getParcelableArrayList("buinesstypelistoutside");
        }
    }

    /**
     * Shows the screen title meaning work daily report and only the back button, which goes
     * through methodBack; the close and right-side items are hidden.
     */
    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("工作日报");

        //关闭
        toolbarHelper.setLayoutClose(false, "", null);

        //返回按钮
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodBack();
            }
        });

        //右侧文字
        toolbarHelper.setLayoutRight(false, 0, "", null);
    }

    /**
     * Binds the adapter to mDataResources, so later additions to that list appear after a notify.
     * Adding the header and footer here also creates the edit inputs, and change animations are
     * turned off so notifyItemChanged redraws a row in place.
     */
    @Override
    protected void initViews() {
        workDailyAddSubmitAdapter = new WorkDailyAddSubmitAdapter(R.layout.workdailystationadapter, mDataResources);
        workDailyAddSubmitAdapter.setWorkDailyItemMoveChangeListener(myWorkDailyItemMoveChangeListener);
        recyclerViewWorkDaily.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerViewWorkDaily.clearAnimation();
        //关闭item变化动画
        if (((SimpleItemAnimator) recyclerViewWorkDaily.getItemAnimator()) != null)
            ((SimpleItemAnimator) recyclerViewWorkDaily.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerViewWorkDaily.setAdapter(workDailyAddSubmitAdapter);
        workDailyAddSubmitAdapter.addHeaderView(getHeaderView(recyclerViewWorkDaily));
        workDailyAddSubmitAdapter.addFooterView(getFooterView(recyclerViewWorkDaily));
        workDailyAddSubmitAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a blank, editable row stamped with the current identifierNumber, with empty count and
     * amount text and a zero BigDecimal amount. It is given the whole type list and preselects the
     * first type's contract id and name; when there are no types, neither is set here.
     */
    private WorkDailyAddSubmit method_add_theFirstWorkDaily() {
        WorkDailyAddSubmit workDailyAddSubmit = new WorkDailyAddSubmit();

        workDailyAddSubmit.setIdentifierNumber(identifierNumber);
        workDailyAddSubmit.setEditable(true);
        workDailyAddSubmit.setIncrementCountNumber("");
        workDailyAddSubmit.setIncrementCountMoneyString("");
        workDailyAddSubmit.setIncrementCountMoneyBigDecimal(CommUtils.formatComma2BigDecimal(0.0));
        workDailyAddSubmit.setBuinessTypeList(buinessTypeListOutSide);

        if (buinessTypeListOutSide != null && !buinessTypeListOutSide.isEmpty()) {
            workDailyAddSubmit.setContractId(buinessTypeListOutSide.get(0).getContractId());
            workDailyAddSubmit.setValueAddedTypeName(buinessTypeListOutSide.get(0).getValueAddedTypeName());
        }

        return workDailyAddSubmit;
    }

    /**
     * Inflates the header with the application context. When the RecyclerView has a parent, that
     * parent supplies layout params without attaching the view; otherwise the view is inflated
     * with no root. It then finds the six inputs and gives each a length watcher.
     */
    private View getHeaderView(RecyclerView parent) {
        View headerView;
        if (null == parent || null == parent.getParent()) {
            headerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.workdailyheader, null);
        } else {
            headerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.workdailyheader, (ViewGroup) parent.getParent(), false);
        }
        editOpenCardNumberContent = headerView.findViewById(R.id.editopencardnumbercontent);
        // Every watcher gets a limit argument of 9. The card, insurance-count and both publicity
        // inputs use the integer message, while editBuinessNumberContent and
        // editOpenSafetMoneyContent use the decimal one.
        editOpenCardNumberContent.addTextChangedListener(new MaxLengthWatcher(9, editOpenCardNumberContent, StringUtils.getString(R.string.watcher_size_int)));
        editBuinessNumberContent = headerView.findViewById(R.id.editbuinessnumbercontent);
        editBuinessNumberContent.addTextChangedListener(new MaxLengthWatcher(9, editBuinessNumberContent, StringUtils.getString(R.string.watcher_size_bigdecimal)));
        editOpenSafetyNumberContent = headerView.findViewById(R.id.editopensafetynumbercontent);
        editOpenSafetyNumberContent.addTextChangedListener(new MaxLengthWatcher(9, editOpenSafetyNumberContent, StringUtils.getString(R.string.watcher_size_int)));
        editOpenSafetMoneyContent = headerView.findViewById(R.id.editopensafetmoneycontent);
        editOpenSafetMoneyContent.addTextChangedListener(new MaxLengthWatcher(9, editOpenSafetMoneyContent, StringUtils.getString(R.string.watcher_size_bigdecimal)));
        editOnLineTipsContent = headerView.findViewById(R.id.editonlinetipscontent);
        editOnLineTipsContent.addTextChangedListener(new MaxLengthWatcher(9, editOnLineTipsContent, StringUtils.getString(R.string.watcher_size_int)));
        editOffLineTipsContent = headerView.findViewById(R.id.editofflinetipscontent);
        editOffLineTipsContent.addTextChangedListener(new MaxLengthWatcher(9, editOffLineTipsContent, StringUtils.getString(R.string.watcher_size_int)));

        return headerView;
    }

    /**
     * Inflates the footer with the add button, the remark input and the help text, using the same
     * parent rule as the header, and wires the add button.
     */
    private View getFooterView(RecyclerView parent) {
        View footerView;
        if (null == parent || null == parent.getParent()) {
            footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.workdailyfooter, null);
        } else {
            footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.workdailyfooter, (ViewGroup) parent.getParent(), false);
        }

        ImageView imageViewAddSubmit = footerView.findViewById(R.id.imageviewaddsubmitinworkdaily);
        editTextViewFeedBack = footerView.findViewById(R.id.edittextviewfankui);
        TextView textViewHelp = footerView.findViewById(R.id.textviewbottomhelpinworkdaily);
        ViewGroup.LayoutParams lp = textViewHelp.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The help text is a third of the screen height; on a 1920-pixel-high screen it is 640
        // pixels.
        lp.height = ScreenUtils.getScreenHeight() / 3;
        textViewHelp.setLayoutParams(lp);

        // The debouncing listener drops rapid repeat taps, so one press adds at most one row.
        imageViewAddSubmit.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Raised before any check, so the counter advances even when the add is refused
                // below.
                identifierNumber++;
                if (KeyboardUtils.isSoftInputVisible(mActivityInstance)) {
                    KeyboardUtils.hideSoftInput(mActivityInstance);
                }
                if (workDailyAddSubmitAdapter != null) {
                    boolean isCompleteAdd = false;
                    if (mDataResources != null && !mDataResources.isEmpty()) {
                        for (WorkDailyAddSubmit _submit : mDataResources) {
                            String _currentContictIdSubmit = _submit.getContractId();
                            String _currentContractNumberSubmit = _submit.getIncrementCountNumber();
                            String _currentContractAmountSubmit = _submit.getIncrementCountMoneyString();

                            // Every existing row is collapsed to non-editable during the scan,
                            // whether or not the add goes ahead.
                            _submit.setEditable(false);

                            // Any row missing its type, count or amount blocks the add, and a
                            // toast is shown instead.
                            if (TextUtils.isEmpty(_currentContictIdSubmit) || TextUtils.isEmpty(_currentContractNumberSubmit) || TextUtils.isEmpty(_currentContractAmountSubmit)) {
                                isCompleteAdd = true;
                            }
                        }
                    }
                    if (!isCompleteAdd) {
                        // The collapsed rows are handed to the adapter again with setList before
                        // addData appends the new blank row.
                        workDailyAddSubmitAdapter.setList(mDataResources);
                        WorkDailyAddSubmit _add_theFirstWorkDaily = method_add_theFirstWorkDaily();
                        workDailyAddSubmitAdapter.addData(_add_theFirstWorkDaily);
                        if (recyclerViewWorkDaily != null) {
                            // With one header, data row k of n sits at adapter position k + 1, so
                            // the formula gives n, the last row; with three rows it scrolls to
                            // position 3.
                            if (workDailyAddSubmitAdapter.getHeaderLayoutCount() >= 1) {
                                recyclerViewWorkDaily.scrollToPosition(workDailyAddSubmitAdapter.getData().size() - (workDailyAddSubmitAdapter.getHeaderLayoutCount() - 1));
                            } else {
                                recyclerViewWorkDaily.scrollToPosition(workDailyAddSubmitAdapter.getData().size() - 1);
                            }
                        }
                    } else {
                        ToastUtils.showShort(R.string.toastaddtips);
                    }
                }
            }
        });
        return footerView;
    }

    /**
     * Add-mode start. When offline, only a toast is shown and no row is built. If types were
     * passed in, one blank row is added at once; otherwise the types are fetched and
     * method_getBuinessType adds the row.
     */
    @Override
    protected void gainDatas() {
        if (NetworkUtils.isConnected()) {
            if (buinessTypeListOutSide == null || buinessTypeListOutSide.isEmpty()) {
                method_getBuinessType();
            } else {
                if (workDailyAddSubmitAdapter != null) {
                    WorkDailyAddSubmit workDailyAddSubmit = method_add_theFirstWorkDaily();
                    workDailyAddSubmitAdapter.addData(workDailyAddSubmit);
                }
            }
        } else {
            ToastUtils.showShort("连接失败，请稍后重试");
        }
    }

    @Override
    protected void onClickNodata(View view) {

    }

    /**
     * Edit mode, step one: fetches the business types and then calls
     * method_WorkBookMoveChange_detail on every outcome, so the saved report loads whether the
     * type request succeeds, returns nothing or fails. Only a non-empty reply replaces
     * buinessTypeListOutSide; otherwise the saved rows are matched against whatever list is
     * already there.
     */
    private void method_WorkBookBuinessType_detail() {
        HashMap<String, Object> hashMap = new HashMap<>();

        // Describes the request to ResponseTransformer. The call itself comes from
        // ApiService.getWorkDailyBuinessTypeList, not from the path and method recorded here.
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(57);
        addLogUpLoadInfo.setUrlPath("/planning/contract/getList/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);


        // Bound to the DESTROY event, so the stream ends when the activity is destroyed and the
        // callbacks below do not run after onDestroy.
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).getWorkDailyBuinessTypeList(NetworkManager.getInstance().getBeforeSwitchUrl())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<BuinessType>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorType, String codeDatabase, String codeMessageNet) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorType, codeDatabase, codeMessageNet);
                    }
                }))
                .subscribe(new Consumer<ArrayList<BuinessType>>() {
                    @Override
                    public void accept(ArrayList<BuinessType> buinessTypes) throws Throwable {
                        if (buinessTypes != null && !buinessTypes.isEmpty()) {
                            if (buinessTypeListOutSide == null) {
                                buinessTypeListOutSide = new ArrayList<>();
                            }
                            // Old entries are cleared before the reply is added, so the list holds
                            // exactly the types returned.
                            if (buinessTypeListOutSide != null && !buinessTypeListOutSide.isEmpty()) {
                                buinessTypeListOutSide.clear();
                            }
                            buinessTypeListOutSide.addAll(buinessTypes);

                            // The detail load runs only after the type list is in place, so the
                            // saved rows can be matched to their type names.
                            method_WorkBookMoveChange_detail();
                        } else {
                            ArrayList<BuinessType> buinessTypeList = new ArrayList<>();
                            BuinessType buinessType = new BuinessType();
                            buinessType.setCorpName("暂无数据");
                            buinessTypeList.add(buinessType);

                            method_WorkBookMoveChange_detail();
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        ArrayList<BuinessType> buinessTypeList = new ArrayList<>();
                        BuinessType buinessType = new BuinessType();
                        buinessType.setCorpName("暂无数据");
                        buinessTypeList.add(buinessType);

                        method_WorkBookMoveChange_detail();
                    }
                });
    }

    /**
     * Add-mode type fetch. Each of the three outcomes ends with a blank row added to
     * mDataResources and the adapter notified, so the form always has a row to fill in.
     */
    private void method_getBuinessType() {
        HashMap<String, Object> hashMap = new HashMap<>();

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(57);
        addLogUpLoadInfo.setUrlPath("/planning/contract/getList/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).getWorkDailyBuinessTypeList(NetworkManager.getInstance().getBeforeSwitchUrl())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<BuinessType>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorType, String codeDatabase, String codeMessageNet) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorType, codeDatabase, codeMessageNet);
                    }
                }))
                .subscribe(new Consumer<ArrayList<BuinessType>>() {
                    @Override
                    public void accept(ArrayList<BuinessType> buinessTypes) throws Throwable {
                        if (buinessTypeListOutSide == null) {
                            buinessTypeListOutSide = new ArrayList<>();
                        }
                        if (buinessTypes != null && !buinessTypes.isEmpty()) {
                            if (buinessTypeListOutSide != null && !buinessTypeListOutSide.isEmpty()) {
                                buinessTypeListOutSide.clear();
                            }
                            buinessTypeListOutSide.addAll(buinessTypes);

                            // The row is added after the list has been refilled, so it preselects
                            // the first fetched type.
                            if (mDataResources != null) {
                                mDataResources.add(method_add_theFirstWorkDaily());
                            }

                            if (workDailyAddSubmitAdapter != null) {
                                workDailyAddSubmitAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Empty reply: a one-entry placeholder list, with the no-data corp
                            // name and an empty type name, is given only to a row that already
                            // exists; the row added next takes buinessTypeListOutSide instead.
                            ArrayList<BuinessType> buinessTypeList = new ArrayList<>();
                            BuinessType buinessType = new BuinessType();
                            buinessType.setCorpName("暂无数据");
                            buinessType.setValueAddedTypeName("");
                            buinessTypeList.add(buinessType);
                            if (mDataResources != null && !mDataResources.isEmpty()) {
                                mDataResources.get(0).setBuinessTypeList(buinessTypeList);
                            }
                            if (mDataResources != null) {
                                mDataResources.add(method_add_theFirstWorkDaily());
                            }

                            if (workDailyAddSubmitAdapter != null) {
                                workDailyAddSubmitAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        // Here the row is added first, so mDataResources is never empty below and
                        // row 0 always gets the placeholder list; on an otherwise empty form that
                        // is the new row itself.
                        if (mDataResources != null) {
                            mDataResources.add(method_add_theFirstWorkDaily());
                        }
                        ArrayList<BuinessType> buinessTypeList = new ArrayList<>();
                        BuinessType buinessType = new BuinessType();
                        buinessType.setCorpName("暂无数据");
                        buinessType.setValueAddedTypeName("");
                        buinessTypeList.add(buinessType);

                        if (mDataResources != null && !mDataResources.isEmpty()) {
                            mDataResources.get(0).setBuinessTypeList(buinessTypeList);
                        }

                        if (workDailyAddSubmitAdapter != null) {
                            workDailyAddSubmitAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * New-report POST. The body carries the six header snapshots, the row list, the summary, the
     * trimmed remark (empty text if the footer input is gone) and the shop and department ids from
     * mSession.
     */
    private void method_workDailySubmit_upLoad(ArrayList<NpManagerDailyBusiness> npManagerDailyBusinessListUpLoad, StringBuffer stringBufferUpLoad) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("cardNum", openCardNumberContent);
        hashMap.put("depositAmount", buinessNumberContent);
        hashMap.put("insuranceNum", openSafetyNumberContent);
        hashMap.put("insuranceAmount", openSafetMoneyContent);
        hashMap.put("onlinePublicityNum", onLineTipsContent);
        hashMap.put("offlinePublicityNum", offLineTipsContent);
        hashMap.put("npManagerDailyBusinessList", npManagerDailyBusinessListUpLoad);
        hashMap.put("businessContent", stringBufferUpLoad.toString());
        if (editTextViewFeedBack != null) {
            hashMap.put("remark", editTextViewFeedBack.getText().toString().trim());
        } else {
            hashMap.put("remark", "");
        }
        hashMap.put("shopId", mSession.getShopId());
        hashMap.put("businessDeptId", mSession.getBusinessDeptId());

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(64);
        addLogUpLoadInfo.setUrlPath("/planning/managerDaily");
        addLogUpLoadInfo.setRequestMethod("POST");
        // Unlike the PUT, this request passes false for toastToUser, and its handler shows errors
        // itself: a 400 code gives a notice with the server text, or a generic unknown-error text
        // when that is empty, and any other code a short toast of the server text.
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(hashMap);

        // fastjson writes the map as indented JSON, and WriteMapNullValue keeps null values as
        // null entries instead of dropping them.
        RequestBody requestBody = RequestBody.create(JSON.toJSONString(hashMap, SerializerFeature.PrettyFormat,
                SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8"));

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).managerDaily(NetworkManager.getInstance().getBeforeSwitchUrl(), requestBody)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorType, String codeDatabase, String codeMessageNet) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorType, codeDatabase, codeMessageNet);
                        if (TextUtils.equals(codeDatabase, "400")) {
                            CommUtils.checkDialog(alertViewDialogSure);
                            if (!TextUtils.isEmpty(codeMessageNet)) {
                                alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", codeMessageNet, true);
                            } else {
                                alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", getString(R.string.unknownerror), true);
                            }
                            alertViewDialogSure.show();
                        } else {
                            ToastUtils.showShort(codeMessageNet);
                        }
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The loading dialog opens at subscription and is closed either in
                        // methodLoadSuccess or in the error consumer below.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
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
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
    }

    /**
     * Edit PUT to the same path as the POST. The body is built the same way plus dailyId, and
     * errors go through the default handler with toastToUser set to true.
     */
    private void method_workDailyMoveChange_upLoad(ArrayList<NpManagerDailyBusiness> npManagerDailyBusinessListUpLoad, StringBuffer stringBufferUpLoad) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("cardNum", openCardNumberContent);
        hashMap.put("depositAmount", buinessNumberContent);
        hashMap.put("insuranceNum", openSafetyNumberContent);
        hashMap.put("insuranceAmount", openSafetMoneyContent);
        hashMap.put("onlinePublicityNum", onLineTipsContent);
        hashMap.put("offlinePublicityNum", offLineTipsContent);
        hashMap.put("npManagerDailyBusinessList", npManagerDailyBusinessListUpLoad);
        hashMap.put("businessContent", stringBufferUpLoad.toString());
        if (editTextViewFeedBack != null) {
            hashMap.put("remark", editTextViewFeedBack.getText().toString().trim());
        } else {
            hashMap.put("remark", "");
        }
        hashMap.put("shopId", mSession.getShopId());
        hashMap.put("businessDeptId", mSession.getBusinessDeptId());
        // If neither the launch bean nor the detail reply has set dailyId_upLoad, it is null here,
        // and WriteMapNullValue sends it as a null entry.
        hashMap.put("dailyId", dailyId_upLoad);

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(64);
        addLogUpLoadInfo.setUrlPath("/planning/managerDaily");
        addLogUpLoadInfo.setRequestMethod("PUT");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);

        RequestBody requestBody = RequestBody.create(JSON.toJSONString(hashMap, SerializerFeature.PrettyFormat,
                SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8"));

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).managerDailyMoveChange(NetworkManager.getInstance().getBeforeSwitchUrl(), requestBody)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorType, String codeDatabase, String codeMessageNet) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorType, codeDatabase, codeMessageNet);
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
                    public void accept(String s) throws Throwable {
                        methodLoadSuccess(s);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
    }

    /**
     * Shared success path for both uploads. The refresh event is posted and the loading dialog
     * closed whatever the reply is. Only an empty reply string shows the success notice and, after
     * 1000 ms, closes it and finishes the activity; a non-empty reply leaves the screen open.
     */
    private void methodLoadSuccess(String s) {
        //69703 通知日报历史列表刷新
        EventWorkDailyHistory eventWorkDailyHistory = new EventWorkDailyHistory(ExtraValue.EVENTBUS_EVENT_TO_REFRESH_WORKDAILYHISTORY);
        EventBus.getDefault().post(eventWorkDailyHistory);
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
        if (TextUtils.isEmpty(s)) {
            mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips), getString(R.string.addsubmitsuccess), null, null, null, this, AlertView.Style.Alert, null);
            mAlertView.setCancelable(true).show();
            // The timer is held in mCompositeDisposable and bound to DESTROY, so leaving within
            // that second stops it; finishing is still guarded by isActivityAlive.
            mCompositeDisposable.add(
                    Observable.timer(1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    if (mAlertView != null && mAlertView.isShowing()) {
                                        mAlertView.dismiss();
                                        mAlertView = null;
                                    }
                                    if (ActivityUtils.isActivityAlive(WorkDailyAddSubmitActivity.this)) {
                                        ActivityUtils.finishActivity(WorkDailyAddSubmitActivity.this);
                                    }
                                }
                            }));
        }
    }

    /**
     * Edit mode, step two: loads the saved report by dailyId_upLoad, rebuilds one row per saved
     * business entry, then fills the header and footer inputs. Rows are appended to whatever
     * mDataResources already holds.
     */
    private void method_WorkBookMoveChange_detail() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("dailyId", dailyId_upLoad);

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(64);
        addLogUpLoadInfo.setUrlPath("/planning/managerDaily/daily/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMap);


        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).managerDailyMoveChange(NetworkManager.getInstance().getBeforeSwitchUrl(), dailyId_upLoad)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<WorkDailyHistoryBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorType, String codeDatabase, String codeMessageNet) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorType, codeDatabase, codeMessageNet);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "加载中");
                    }
                })
                .subscribe(new Consumer<WorkDailyHistoryBean>() {
                    @Override
                    public void accept(WorkDailyHistoryBean workDailyHistoryBean) throws Throwable {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        if (workDailyHistoryBean != null) {

                            // The id from the reply replaces the launch value, so a later PUT
                            // targets the report that was actually loaded.
                            dailyId_upLoad = String.valueOf(workDailyHistoryBean.getDailyId());

                            // Copied into finals because the Runnable below fills the inputs from
                            // them.
                            final int cardNum = workDailyHistoryBean.getCardNum();
                            final BigDecimal depositAmount = workDailyHistoryBean.getDepositAmount();
                            final int insuranceNum = workDailyHistoryBean.getInsuranceNum();
                            final BigDecimal insuranceAmount = workDailyHistoryBean.getInsuranceAmount();
                            final int onlinePublicityNum = workDailyHistoryBean.getOnlinePublicityNum();
                            final int offlinePublicityNum = workDailyHistoryBean.getOfflinePublicityNum();

                            ArrayList<NpManagerDailyBusiness> npManagerDailyBusinessList = workDailyHistoryBean.getNpManagerDailyBusinessList();

                            if (npManagerDailyBusinessList != null && !npManagerDailyBusinessList.isEmpty()) {
                                // For each saved entry, a fresh type list is built from
                                // buinessTypeListOutSide with every matching contract moved to the
                                // front and its name copied onto the row; types A, B, C with saved
                                // id B give B, A, C. With no types, the row gets an empty list and
                                // no name.
                                for(int i=0;i<npManagerDailyBusinessList.size();i++){
                                    ArrayList<BuinessType> buinessTypeListIn = new ArrayList<>();
                                    String contractId_old = npManagerDailyBusinessList.get(i).getContractId();
                                    String contractNum_old = npManagerDailyBusinessList.get(i).getContractNum();
                                    BigDecimal contractAmount_old = npManagerDailyBusinessList.get(i).getContractAmount();

                                    WorkDailyAddSubmit workDailyAddSubmit = new WorkDailyAddSubmit();
                                    workDailyAddSubmit.setContractId(contractId_old);
                                    workDailyAddSubmit.setIncrementCountNumber(contractNum_old);
                                    // A null saved amount shows as the zero value's text, while
                                    // the BigDecimal field keeps the null.
                                    if (contractAmount_old != null) {
                                        workDailyAddSubmit.setIncrementCountMoneyString(contractAmount_old.toString());
                                    } else {
                                        workDailyAddSubmit.setIncrementCountMoneyString(CommUtils.formatComma2BigDecimal(0.0).toString());
                                    }
                                    workDailyAddSubmit.setIncrementCountMoneyBigDecimal(contractAmount_old);
                                    if (buinessTypeListOutSide != null && !buinessTypeListOutSide.isEmpty()) {
                                        for (BuinessType buinessType : buinessTypeListOutSide) {
                                            if (TextUtils.equals(contractId_old, buinessType.getContractId())) {
                                                buinessTypeListIn.add(0, buinessType);
                                                workDailyAddSubmit.setValueAddedTypeName(buinessType.getValueAddedTypeName());
                                            } else
                                                buinessTypeListIn.add(buinessType);
                                        }
                                    }

                                    workDailyAddSubmit.setBuinessTypeList(buinessTypeListIn);

                                    mDataResources.add(workDailyAddSubmit);
                                }

                                if (workDailyAddSubmitAdapter != null) {
                                    workDailyAddSubmitAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (workDailyAddSubmitAdapter != null) {
                                    workDailyAddSubmitAdapter.addData(method_add_theFirstWorkDaily());
                                }
                            }

                            String remark = workDailyHistoryBean.getRemark();

                            //回填头部和底部的输入框
                            Delivery.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    // Counts are printed with String.valueOf, so a saved 0 appears
                                    // as the text 0 and passes the empty check on submit; null
                                    // amounts show the zero value's text.
                                    if (editOpenCardNumberContent != null) {
                                        editOpenCardNumberContent.setText(String.valueOf(cardNum));
                                    }
                                    if (editBuinessNumberContent != null) {
                                        if (depositAmount != null) {
                                            editBuinessNumberContent.setText(depositAmount.toString());
                                        } else {
                                            editBuinessNumberContent.setText(CommUtils.formatComma2BigDecimal(0.0).toString());
                                        }
                                    }
                                    if (editOpenSafetyNumberContent != null) {
                                        editOpenSafetyNumberContent.setText(String.valueOf(insuranceNum));
                                    }
                                    if (editOpenSafetMoneyContent != null) {
                                        if (insuranceAmount != null) {
                                            editOpenSafetMoneyContent.setText(insuranceAmount.toString());
                                        } else {
                                            editOpenSafetMoneyContent.setText(CommUtils.formatComma2BigDecimal(0.0).toString());
                                        }
                                    }
                                    if (editOnLineTipsContent != null) {
                                        editOnLineTipsContent.setText(String.valueOf(onlinePublicityNum));
                                    }
                                    if (editOffLineTipsContent != null) {
                                        editOffLineTipsContent.setText(String.valueOf(offlinePublicityNum));
                                    }
                                    if (editTextViewFeedBack != null) {
                                        editTextViewFeedBack.setText(remark);
                                    }
                                }
                            });
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
    }

    /**
     * Releases state after the superclass has run: destroys the popup, clears and drops the type
     * and row lists, notifies the adapter while it still holds the cleared list, drops the input
     * references and closes any open dialogs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (basePopupViewItem != null) {
            basePopupViewItem.onDestroy();
        }

        // Only a non-empty list is cleared and set to null; an empty one is left as it is, and the
        // same holds for mDataResources and the adapter below.
        if (buinessTypeListOutSide != null && !buinessTypeListOutSide.isEmpty()) {
            buinessTypeListOutSide.clear();
            buinessTypeListOutSide = null;
        }

        if (mDataResources != null && !mDataResources.isEmpty()) {
            mDataResources.clear();
            if (workDailyAddSubmitAdapter != null) {
                workDailyAddSubmitAdapter.notifyDataSetChanged();
                workDailyAddSubmitAdapter = null;
            }
            mDataResources = null;
        }
        if (editOpenCardNumberContent != null) {
            editOpenCardNumberContent = null;
        }
        if (editBuinessNumberContent != null) {
            editBuinessNumberContent = null;
        }
        if (editOpenSafetyNumberContent != null) {
            editOpenSafetyNumberContent = null;
        }
        if (editOpenSafetMoneyContent != null) {
            editOpenSafetMoneyContent = null;
        }
        if (editOnLineTipsContent != null) {
            editOnLineTipsContent = null;
        }
        if (editOffLineTipsContent != null) {
            editOffLineTipsContent = null;
        }
        if (editTextViewFeedBack != null) {
            editTextViewFeedBack = null;
        }
        CommUtils.checkDialog(mAlertView);
        CommUtils.checkDialog(alertViewDialogSure);
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
    }

    /**
     * Pads the toolbar view below the status bar and makes the layout fit the system windows.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbarygxskout)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Finishes the screen without sending anything; the toolbar back button calls this.
     */
    @Override
    protected void methodBack() {
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    /**
     * Receives row events from WorkDailyAddSubmitAdapter and from the edit popup, and applies them
     * to the row object passed in. Positions are recomputed from that object as getItemPosition
     * plus the header count, not taken from globalViewAdapterPosition; data index 2 with one
     * header is adapter position 3.
     */
    public class MyWorkDailyItemMoveChangeListener implements WorkDailyItemMoveChangeListener {
        @Override
        public void buinessTypecontractId(String contractId, String valueAddedTypeName, WorkDailyAddSubmit _workDailyAddSubmit) {
            if (workDailyAddSubmitAdapter != null && _workDailyAddSubmit != null) {
                int currentPosition = workDailyAddSubmitAdapter.getItemPosition(_workDailyAddSubmit) + workDailyAddSubmitAdapter.getHeaderLayoutCount();
                _workDailyAddSubmit.setContractId(contractId);
                _workDailyAddSubmit.setValueAddedTypeName(valueAddedTypeName);
                //把选中的业务类型排到列表首位
                ArrayList<BuinessType> buinessTypeArrayList = new ArrayList<>();
                if (_workDailyAddSubmit.getBuinessTypeList() != null && !_workDailyAddSubmit.getBuinessTypeList().isEmpty()) {
                    for (BuinessType buinessType : _workDailyAddSubmit.getBuinessTypeList()) {
                        if (!TextUtils.isEmpty(contractId)) {
                            if (TextUtils.equals(contractId, buinessType.getContractId())) {
                                buinessTypeArrayList.add(0, buinessType);
                            } else
                                buinessTypeArrayList.add(buinessType);
                        }
                    }
                }

                _workDailyAddSubmit.setBuinessTypeList(buinessTypeArrayList);

                // Only a collapsed row is reopened and redrawn; a row that is already open is not
                // notified here.
                if (!_workDailyAddSubmit.isEditable()) {
                    _workDailyAddSubmit.setEditable(true);
                    workDailyAddSubmitAdapter.notifyItemChanged(currentPosition);
                }
            }
        }

        @Override
        public void buinessContractNum(String contractNum, WorkDailyAddSubmit _workDailyAddSubmit) {
            // Null or empty input is stored as the empty string, which submit validation and the
            // add button treat as missing.
            if (_workDailyAddSubmit != null) {
                if (!TextUtils.isEmpty(contractNum)) {
                    _workDailyAddSubmit.setIncrementCountNumber(contractNum);
                } else
                    _workDailyAddSubmit.setIncrementCountNumber("");
            }
        }

        @Override
        public void buinessContractAmount(String contractAmount, WorkDailyAddSubmit _workDailyAddSubmit) {
            // The raw text is kept for display and validation, and the BigDecimal is parsed next
            // to it, falling back to zero for empty input.
            if (_workDailyAddSubmit != null) {
                _workDailyAddSubmit.setIncrementCountMoneyString(contractAmount);
                if (!TextUtils.isEmpty(contractAmount)) {
                    _workDailyAddSubmit.setIncrementCountMoneyBigDecimal(CommUtils.formatComma2BigDecimal(contractAmount));
                } else
                    _workDailyAddSubmit.setIncrementCountMoneyBigDecimal(CommUtils.formatComma2BigDecimal(0.0));
            }
        }

        @Override
        public void buinessDeleteCurrent(WorkDailyAddSubmit _workDailyAddSubmit) {
            // Repeat taps are filtered out, and the keyboard is hidden before the delete
            // confirmation opens.
            if (!DoubleClickListener.isFastDoubleClick()) {
                KeyboardUtils.hideSoftInput(mActivityInstance);
                CommUtils.checkDialog(mAlertView);
                mAlertView = CommUtils.method_showAlertViewTwoButton(mActivityInstance, StringUtils.getString(R.string.clearcachecancel), StringUtils.getString(R.string.clearcachedelete), StringUtils.getString(R.string.deletesuremessage), false, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position != -1) {
                            if (workDailyAddSubmitAdapter != null) {
                                if (_workDailyAddSubmit != null) {
                                    // The row is removed through the adapter; if no row object was
                                    // passed, a short toast is shown instead.
                                    workDailyAddSubmitAdapter.remove(_workDailyAddSubmit);
                                } else
                                    ToastUtils.showShort(StringUtils.getString(R.string.handler_abnormal));
                            }
                        }
                    }
                });
                mAlertView.show();
            }
        }

        @Override
        public void buttonComplete(int globalViewAdapterPosition, WorkDailyAddSubmit _workDailyAddSubmit) {
            if (workDailyAddSubmitAdapter != null) {
                String buinessContractNum = _workDailyAddSubmit.getIncrementCountNumber();
                String buinessContractAmount = _workDailyAddSubmit.getIncrementCountMoneyString();
                String contractId = _workDailyAddSubmit.getContractId();
                if (!TextUtils.isEmpty(buinessContractNum) && !TextUtils.isEmpty(buinessContractAmount) && !TextUtils.isEmpty(contractId)) {
                    _workDailyAddSubmit.setEditable(false);
                    int currentPosition = workDailyAddSubmitAdapter.getItemPosition(_workDailyAddSubmit) + workDailyAddSubmitAdapter.getHeaderLayoutCount();
                    workDailyAddSubmitAdapter.notifyItemChanged(currentPosition);
                } else {
                    ToastUtils.showShort(StringUtils.getString(R.string.toastsavetips));
                }
            }
        }

        @Override
        public void buttonModifyChange(int globalViewAdapterPosition, WorkDailyAddSubmit _workDailyAddSubmit) {
            // The popup receives this same listener, so its events come back through this class;
            // the keyboard opens with it.
            basePopupViewItem = new XPopup.Builder(mActivityInstance)
                    .autoOpenSoftInput(true)
                    .asCustom(new WorkDailyEditTextBottomPopup(mActivityInstance, _workDailyAddSubmit, myWorkDailyItemMoveChangeListener))
                    .show();
        }

        @Override
        public void popuButtonComplete(int globalViewAdapterPosition, WorkDailyAddSubmit _workDailyAddSubmit, WorkDailyAddSubmit _workDailyAddSubmitCallBack) {
            if (basePopupViewItem != null) {
                if (basePopupViewItem.isShow()) {
                    basePopupViewItem.dismiss();
                }
            }
            if (workDailyAddSubmitAdapter != null) {
                int currentPosition = workDailyAddSubmitAdapter.getItemPosition(_workDailyAddSubmit) + workDailyAddSubmitAdapter.getHeaderLayoutCount();
                // The popup's count, amount and type are copied back.
                _workDailyAddSubmit.setIncrementCountNumber(_workDailyAddSubmitCallBack.getIncrementCountNumber());
                _workDailyAddSubmit.setIncrementCountMoneyString(_workDailyAddSubmitCallBack.getIncrementCountMoneyString());
                _workDailyAddSubmit.setIncrementCountMoneyBigDecimal(_workDailyAddSubmitCallBack.getIncrementCountMoneyBigDecimal());
                _workDailyAddSubmit.setContractId(_workDailyAddSubmitCallBack.getContractId());
                _workDailyAddSubmit.setValueAddedTypeName(_workDailyAddSubmitCallBack.getValueAddedTypeName());
                _workDailyAddSubmit.setBuinessTypeList(_workDailyAddSubmitCallBack.getBuinessTypeList());
                workDailyAddSubmitAdapter.notifyItemChanged(currentPosition);
            }
        }

        @Override
        public void popuButtonDismissPopupViewItem() {
            if (basePopupViewItem != null) {
                if (basePopupViewItem.isShow()) {
                    basePopupViewItem.dismiss();
                }
            }
        }
    }
}
