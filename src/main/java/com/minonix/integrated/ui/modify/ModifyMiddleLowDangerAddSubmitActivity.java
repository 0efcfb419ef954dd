/*
 * Edits a list of remediation items and posts them as JSON, either as a new record or as an update
 * of an existing one. Each item holds a deadline, a bank, a business model and a stock amount, and
 * the list carries attached photos and videos. The integer extra extra_jumpfrom_where picks the
 * mode. onCreate reads the extras, fetches the bank and business-model dictionaries when none were
 * passed, and builds the item list with its footer. In update mode it then loads the record to
 * fill the items, the footer total, the file map and a history timeline. mDataResources backs the
 * adapter, fileSingleUpLoadFiles_hashMap holds one entry per attached file, and
 * uploadingImageCount blocks submitting while uploads run.
 */
package com.minonix.integrated.ui.modify;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.configeng.GifSizeFilter;
import com.minonix.integrated.configeng.Glide4Engine;
import com.minonix.integrated.eventbus.EventBusMiddleLowSearch;
import com.minonix.integrated.eventbus.EventModifyLowDanger;
import com.minonix.integrated.listener.AuthorityCallbackListener;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.listener.ModifyMiddleLowAddSubmitListener;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.permission.PermissionSetting;
import com.minonix.integrated.permission.RuntimeRationale;
import com.minonix.integrated.resp.station.BankBusinessInfo;
import com.minonix.integrated.resp.station.BankBusinessModleInfo;
import com.minonix.integrated.resp.station.FileModifyMiddleLowDangerUpLoadedToDown;
import com.minonix.integrated.resp.station.FileSingleUpLoadBean;
import com.minonix.integrated.resp.station.FileUpLoad;
import com.minonix.integrated.resp.station.ModifyMiddleLowAddSubmit;
import com.minonix.integrated.resp.station.ModifyMiddleLowDangerFirstBean;
import com.minonix.integrated.resp.station.ModifyMiddleLowDangerSecondBean;
import com.minonix.integrated.resp.station.ModifyMiddleLowEmbezzlesUpLoad;
import com.minonix.integrated.resp.station.ModifyMiddleLowEmbezzlesUpLoadSingle;
import com.minonix.integrated.resp.station.TimeLineBankBuiness;
import com.minonix.integrated.resp.station.TimeLineInfoOutSide;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.rxbus.RxBusModifyLowCalendarTime;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.ModifyMiddleLowAddSubmitAdapter;
import com.minonix.integrated.ui.businbook.CalendarViewCustomPopup;
import com.minonix.integrated.ui.businbook.TimeLineInSideInfo;
import com.minonix.integrated.ui.download.DownloadGroupActivity;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.utils.DateUtilFir;
import com.minonix.integrated.views.ClearEditTextTouch;
import com.minonix.integrated.views.MyLinearLayoutManager;
import com.minonix.integrated.views.spinner.NiceSpinnersk;
import com.zhongjh.albumcamerarecorder.settings.AlbumSetting;
import com.zhongjh.albumcamerarecorder.settings.CameraSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.entity.MediaExtraInfo;
import com.zhongjh.common.entity.MultiMedia;
import com.zhongjh.common.entity.SaveStrategy;
import com.zhongjh.common.enums.MimeType;
import com.zhongjh.common.utils.MediaUtils;
import com.zhongjh.progresslibrary.entity.MultiMediaView;
import com.zhongjh.progresslibrary.listener.MaskProgressLayoutListener;
import com.zhongjh.progresslibrary.widget.MaskProgressLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改中低风险
 */
public class ModifyMiddleLowDangerAddSubmitActivity extends ErrorActivity implements ErrorParentExtraSingle {

    /************************************************************************/
    /** 任务模块 ***********************************************************/
    /************************************************************************/

    //静态基本
    protected static final int REQUEST_CODE_CHOOSE = 0xEC;
    //提示
    private AlertView alertViewDialogSure;
    /**
     * Shared by the delete prompt, the submit confirmation and the success notice. The delete
     * prompt closes the previous dialog with CommUtils.checkDialog before replacing it. The submit
     * prompt and the success notice assign this field directly.
     */
    private AlertView mAlertView;
    //加载
    private MaterialDialog materialDialogLoadAdd;
    //提交按钮
    @BindView(R.id.layoutbuttonworkmiddlelowsubmit)
    RoundTextView layoutButtonWorkMiddleLowSubmit;
    // RecyclerView
    @BindView(R.id.recyclervieaddmiddletlowadd)
    RecyclerView recyclerViewAddMiddleLowAdd;
    //ListData
    private ArrayList<ModifyMiddleLowAddSubmit> mDataResources = new ArrayList<>();
    /**
     * Copy of the rows loaded in update mode, taken after the detail response fills
     * mDataResources, and handed to the search screen from the toolbar. addAll copies references,
     * so both lists hold the same row objects and an edit to a row shows in both.
     */
    private ArrayList<ModifyMiddleLowAddSubmit> newList_to_jump_search = new ArrayList<>();
    //Data
    private String shopId_upLoad = "";
    /**
     * shopId_upLoad and riskLevel_upLoad are first taken from whichever bean the extras carry. A
     * detail response then overwrites them. Both go into the add and the update request body.
     */
    private String riskLevel_upLoad = "";
    /**
     * Attachment URLs that the footer link hands to the download screen. They are filled from the
     * passed bean in processExtraData and replaced by the detail response.
     */
    private ArrayList<String> fileUrls_attachment_address = new ArrayList<>();
    /**
     * Rebuilt on each submit attempt from the "file_upload" values of the map list below, and
     * serialized as the "files" field of the request body.
     */
    private ArrayList<FileUpLoad> fileSingleUpLoadFiles_upLoad = new ArrayList<>();
    /**
     * One map per attached file. The keys used here are "file_name", "file_path_local",
     * "file_path_server", "file_url_server" and "file_upload". "file_name" is matched against a
     * closed thumbnail, "file_path_local" is set only after an upload from this device, and
     * "file_upload" holds the FileUpLoad object sent on submit. Entries come from the detail
     * response and from successful uploads, and are removed when their thumbnail is closed.
     */
    private ArrayList<HashMap<String,Object>> fileSingleUpLoadFiles_hashMap = new ArrayList<>();
    //正在上传的图片数量
    private int uploadingImageCount = 0;
    /**
     * Bank dictionary for all rows, taken from the extras or, when that list is empty, filled by
     * gainGetBankName. The fetch clears and refills this same list object. A new row takes a copy
     * when it is created, and a row whose own list is empty falls back to this one when its
     * spinner is tapped.
     */
    private ArrayList<BankBusinessInfo> extra_bank_business_bankInfo_list_outside = new ArrayList<>();
    /**
     * Business-model dictionary. Rows built by method_add_theFirstModifyMiddleLow keep a reference
     * to this list, not a copy, and take its first entry as their default model.
     */
    private ArrayList<BankBusinessModleInfo> extra_bank_business_modleinfo_list_outside = new ArrayList<>();
    /**
     * Counter stamped on each row as its identifier number. It goes up once per row loaded from
     * the detail response and once per tap on the add button, and onDestroy resets it to zero. The
     * first row in add mode is built before any increment, so it carries 0. The add button
     * increments before validating, so a refused tap still advances the counter.
     */
    private int identifierNumber = 0;//标识-唯一
    //接收Data
    private ModifyMiddleLowDangerFirstBean extra_ModifyMiddleLowDangerFirstBean;
    /**
     * Record id sent to the detail request and in the "id" field of the update body. It is set
     * from the second bean in processExtraData and refreshed from the detail response. It stays
     * null unless one of those ran.
     */
    private String id_upLoad;
    //适配器
    private ModifyMiddleLowAddSubmitAdapter modifyMiddleLowAddSubmitAdapter;
    //事件
    private MyModifyMiddleLowAddSubmitListener myModifyMiddleLowAddSubmitListener;
    //图库
    private PermissionSetting mSetting;
    /**
     * Media picker configuration. initConfig builds one at start-up so that preview works at once.
     * openMain replaces it each time the add tile opens the picker, and onDestroy releases
     * whichever one is current.
     */
    private GlobalSetting mGlobalSetting;
    /**
     * Thumbnail grid inside the footer. getFooterView assigns it, so it is null until initViews
     * has run.
     */
    private MaskProgressLayout mplImageListInMiddleLow;
    /**
     * Last computed total of the row stock amounts, shown in the footer. onCreate sets it to zero
     * before getFooterView calls toString on it.
     */
    private BigDecimal moneyFooterViewAll = null;
    //POPU
    private BasePopupView basePopupViewBankType,basePopupViewCompleteLimitTime;
    //时间轴数据源
    private BaseBinderAdapter baseBinderAdapter;
    /**
     * Rows for the timeline adapter. It holds one TimeLineInfoOutSide header, followed by at most
     * one TimeLineInSideInfo block that carries every history entry.
     */
    private ArrayList<Object> timeLineTwoInfoArrayList = new ArrayList<>();
    /**
     * Bean passed in when an existing record is edited. Besides setting the ids in
     * processExtraData, it is forwarded to the search screen.
     */
    private ModifyMiddleLowDangerSecondBean extra_modifyMiddleLowDangerSecondBean;
    /**
     * Mode read from the extras. The add-submit value starts with one blank row and posts to
     * remedialItems. The move-change value loads the record and posts to remedialItemsUpdateIt.
     * Any other value adds no row, loads nothing, and makes the final confirmation send nothing.
     */
    private int extra_jumpfrom_where;
    /**
     * Footer field that shows the summed stock amount. The submit check refuses an empty value
     * here.
     */
    private ClearEditTextTouch editBuinessMoneyContentTopAdditive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialogs, popups and requests built later use mActivityInstance as their context, so
        // it is set before any of them.
        mActivityInstance = this;
        if (mDataResources == null){
            mDataResources = new ArrayList<>();
        }
        if (newList_to_jump_search == null){
            newList_to_jump_search = new ArrayList<>();
        }
        if (extra_bank_business_bankInfo_list_outside == null){
            extra_bank_business_bankInfo_list_outside = new ArrayList<>();
        }
        if (extra_bank_business_modleinfo_list_outside == null){
            extra_bank_business_modleinfo_list_outside = new ArrayList<>();
        }
        if (fileUrls_attachment_address != null){
            fileUrls_attachment_address = new ArrayList<>();
        }
        if (fileSingleUpLoadFiles_upLoad == null){
            fileSingleUpLoadFiles_upLoad = new ArrayList<>();
        }
        if (fileSingleUpLoadFiles_hashMap  != null){
            fileSingleUpLoadFiles_hashMap = new ArrayList<>();
        }
        if (timeLineTwoInfoArrayList == null){
            timeLineTwoInfoArrayList = new ArrayList<>();
        }
        // getFooterView calls toString on this value during initViews, so it must be non-null
        // before that call.
        if (moneyFooterViewAll == null){
            moneyFooterViewAll = CommUtils.formatComma2BigDecimal(0.0);
        }
        // Used only when a runtime permission is denied permanently, to offer the system settings
        // screen.
        mSetting = new PermissionSetting(this);
        if (myModifyMiddleLowAddSubmitListener == null){
            myModifyMiddleLowAddSubmitListener = new MyModifyMiddleLowAddSubmitListener();
        }

        // Extras must be read first. The dictionary checks below and the mode checks in initViews
        // and gainDatas all depend on the fields set here.
        processExtraData();
        // The fetch is asynchronous. The first row built in initViews may therefore copy an empty
        // list, and it then falls back to this shared list when its spinner is tapped.
        if (extra_bank_business_bankInfo_list_outside != null && extra_bank_business_bankInfo_list_outside.isEmpty()){
            LogUtils.d("itchen-->银行信息的列表是空的");
            gainGetBankName();
        }else {
            LogUtils.d("itchen-->银行信息的列表-不是空值-->" + extra_bank_business_bankInfo_list_outside.size());
        }
        // Rows still point at this same list object, so they see the fetched models once they
        // arrive. The default model that method_add_theFirstModifyMiddleLow picks stays unset when
        // the list was empty at creation.
        if (extra_bank_business_modleinfo_list_outside != null && extra_bank_business_modleinfo_list_outside.isEmpty()){
            gainGetBankModel();
        }

        // initViews creates the adapter, the footer field, the media grid and the timeline
        // container. The detail response in gainDatas writes into all of these.
        initViews();
        gainDatas();
        //监听修改实施截止时间rxbus
        mCompositeDisposable.add(RxBus.getInstance().toObserverable(RxBusModifyLowCalendarTime.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBusModifyLowCalendarTime>() {
                    @Override
                    public void accept(RxBusModifyLowCalendarTime rxBusModifyLowCalendarTime) throws Throwable {
                        // Reacts only to date picks carrying the action flag of this screen. The
                        // calendar popup opened from a row in initViews is created with that flag
                        // and with the row it belongs to.
                        if (rxBusModifyLowCalendarTime != null && rxBusModifyLowCalendarTime.getActionFlag() == ExtraValue.MODIFY_LOW_COMPLETE_LIMIT_DATE_TO_ADDSUBMIT){
                            if (rxBusModifyLowCalendarTime.getCompleteDate() != null && modifyMiddleLowAddSubmitAdapter != null){
                                if (rxBusModifyLowCalendarTime.getModifyMiddleLowAddSubmit() != null){
                                    //判断同一时间维修项不能新增
                                    int idCompare = rxBusModifyLowCalendarTime.getModifyMiddleLowAddSubmit().getId();
                                    String oldTime = rxBusModifyLowCalendarTime.getModifyMiddleLowAddSubmit().getCompleteLimitTimeOrDeadLine(); //原来的时间
                                    String newTime = rxBusModifyLowCalendarTime.getCompleteDate();//最新的时间
                                    // Rows whose id is -1 skip this check. For any other row,
                                    // DateUtilFir.comparTwoTime compares the old and new dates,
                                    // and a true result refuses the change with a notice. The
                                    // row's date is left as it was.
                                    if (idCompare != -1 && DateUtilFir.comparTwoTime(oldTime,newTime)){
                                        CommUtils.checkDialog(alertViewDialogSure);
                                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示",getString(R.string.middlelowtimeandadd), true);
                                        alertViewDialogSure.show();
                                    }else {
                                        // The adapter position plus the header count gives the
                                        // RecyclerView position that getViewByPosition expects.
                                        // The model is updated first so that a later rebind shows
                                        // the new date. The visible TextView is then patched
                                        // directly, and it is null when the row is off screen.
                                        int position = modifyMiddleLowAddSubmitAdapter.getItemPosition(rxBusModifyLowCalendarTime.getModifyMiddleLowAddSubmit()) + modifyMiddleLowAddSubmitAdapter.getHeaderLayoutCount();
                                        //先变更数据
                                        rxBusModifyLowCalendarTime.getModifyMiddleLowAddSubmit().setCompleteLimitTimeOrDeadLine(rxBusModifyLowCalendarTime.getCompleteDate());
                                        //刷新具体的某个item里面的某个控件
                                        final TextView textCompleteTimeLow = (TextView) modifyMiddleLowAddSubmitAdapter.getViewByPosition(position, R.id.textviewbuinesscompletetimelow);
                                        // A null view means the row is not laid out. The model
                                        // change alone then shows up on the next bind.
                                        if (textCompleteTimeLow != null){
                                            textCompleteTimeLow.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    CommUtils.setText(textCompleteTimeLow,rxBusModifyLowCalendarTime.getCompleteDate());
                                                }
                                            });
                                        }
                                    }
                                }else {
                                    // Reached when the event carries a date but no row to apply it
                                    // to.
                                    ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                                }
                            }
                        }
                    }
                }));
        //初始化-单张选择模块
        initConfig();
        // EventBus throws when the same subscriber registers twice, so the check keeps the call
        // safe to repeat.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        // Reads the mode from the intent into a local variable here instead of using the field
        // that processExtraData sets. The click handler below uses the field.
        Bundle bundle = getIntent().getExtras();
        int extra_jumpfrom_where = 0;
        if (bundle != null){
            extra_jumpfrom_where = bundle.getInt("extra_jumpfrom_where",0);
        }
        toolbarHelper.setTitle(getString(R.string.middlelowaddsubmittitle));
        toolbarHelper.setLayoutClose(false,"",null);
        toolbarHelper.setLayoutLeft(true,R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                methodBack();
            }
        });
        toolbarHelper.setLayoutRight(false,0,"",null);
        // Add mode shows no right-hand action. Change mode shows a search action that opens the
        // search screen with the loaded rows, the record bean and both dictionaries.
        if (extra_jumpfrom_where == ExtraValue.EXTRA_MODIFY_MIDDLE_LOW_ADD_INCREASED_SUBMIT){
            toolbarHelper.setTextViewRight(false,"",null);
        }else if (extra_jumpfrom_where == ExtraValue.EXTRA_MODIFY_MIDDLE_LOW_ADD_MOVE_CHENAGE_SUBMIT){
            // ButterKnife's DebouncingOnClickListener drops rapid repeat taps, so the search
            // screen does not open twice.
            toolbarHelper.setTextViewRightSearch(true, new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("extra_jumpfrom_where",ModifyMiddleLowDangerAddSubmitActivity.this.extra_jumpfrom_where);
                    // newList_to_jump_search is filled when the detail response arrives. A tap
                    // before then sends an empty list.
                    bundle.putParcelableArrayList("middle_low_danger_second_datalist",newList_to_jump_search);
                    bundle.putParcelable("modifymiddlelowdangersecondbean",extra_modifyMiddleLowDangerSecondBean);
                    bundle.putParcelableArrayList("bank_businessinfo_list_outside",extra_bank_business_bankInfo_list_outside);
                    bundle.putParcelableArrayList("bank_business_modleinfo_list_outside",extra_bank_business_modleinfo_list_outside);
                    ActivityUtils.startActivity(bundle,ModifyMiddleLowDanagerAddSubmitSearchActivity.class);
                }
            });
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // ImmersionBar pads the toolbar view so it sits below the status bar.
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    protected void initViews() {
        // RecyclerView
        modifyMiddleLowAddSubmitAdapter = new ModifyMiddleLowAddSubmitAdapter(R.layout.modifymiddlelowdangeraddadapter, mDataResources,extra_jumpfrom_where);
        // The adapter wraps mDataResources directly. Adds, removes and clears on that list are
        // what it shows once notified. The listener receives bank, model and amount edits from the
        // rows.
        modifyMiddleLowAddSubmitAdapter.setModifyMiddleLowAddSubmitListener(myModifyMiddleLowAddSubmitListener);
        recyclerViewAddMiddleLowAdd.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerViewAddMiddleLowAdd.setAdapter(modifyMiddleLowAddSubmitAdapter);
        // The footer holds the total field, the add button, the media grid, the download link and
        // the timeline. It is built here, so all of those fields are null before this call.
        modifyMiddleLowAddSubmitAdapter.addFooterView(getFooterView(recyclerViewAddMiddleLowAdd));
        modifyMiddleLowAddSubmitAdapter.notifyDataSetChanged();
        // Add mode starts with one blank editable row. Change mode stays empty until
        // gainModifyMiddleLowDetail fills the list.
        if (extra_jumpfrom_where == ExtraValue.EXTRA_MODIFY_MIDDLE_LOW_ADD_INCREASED_SUBMIT){
            //添加增加
            LogUtils.d("itchen-->extra_jumpfrom_where == ExtraValue.EXTRA_MODIFY_MIDDLE_LOW_ADD_INCREASED_SUBMIT");
            modifyMiddleLowAddSubmitAdapter.addData(method_add_theFirstModifyMiddleLow());
        }else if (extra_jumpfrom_where == ExtraValue.EXTRA_MODIFY_MIDDLE_LOW_ADD_MOVE_CHENAGE_SUBMIT){
            LogUtils.d("itchen-->extra_jumpfrom_where == ExtraValue.EXTRA_MODIFY_MIDDLE_LOW_ADD_MOVE_CHENAGE_SUBMIT");
            //添加修改详情
        }
        //适配器事件
        modifyMiddleLowAddSubmitAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped row's model object. Each case below handles a null item on its own.
                final ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmitChild = (ModifyMiddleLowAddSubmit) adapter.getItem(position);
                switch (view.getId()){
                    // Asks before deleting. On confirmation the row is removed through the
                    // adapter, which updates mDataResources and the view, and the footer total is
                    // then recomputed from the remaining rows.
                    case R.id.imageviewdeleteinmoddlelowright:

                        CommUtils.checkDialog(mAlertView);
                        mAlertView = CommUtils.method_showAlertViewTwoButton(mActivityInstance, StringUtils.getString(R.string.clearcachecancel),StringUtils.getString(R.string.clearcachedelete), StringUtils.getString(R.string.deletesuremessage), false, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // Any button position other than -1 counts as confirmation.
                                if (position != -1) {
                                    if (mDataResources != null && !mDataResources.isEmpty()){
                                        if (modifyMiddleLowAddSubmitChild != null){
                                            if (modifyMiddleLowAddSubmitAdapter != null){
                                                modifyMiddleLowAddSubmitAdapter.remove(modifyMiddleLowAddSubmitChild);
                                            }
                                            method_footerView_moneyAmount();
                                        }else {
                                            ToastUtils.showShort(R.string.deletelowabnomal);
                                        }
                                    }
                                }
                            }
                        });
                        mAlertView.show();

                        break;
                    // Opens the date picker for this row. The popup is given the action flag and
                    // the row object so that the RxBus subscription in onCreate can write the
                    // picked date back to the row. isDestroyOnDismiss frees the popup when it
                    // closes.
                    case R.id.linearlayoutchoosebuinesslinetime:
                        if (modifyMiddleLowAddSubmitChild != null){
                            int identifierNumber = modifyMiddleLowAddSubmitChild.getIdentifierNumber();
                            CalendarViewCustomPopup calendarViewCustomPopup = new CalendarViewCustomPopup(ExtraValue.MODIFY_LOW_COMPLETE_LIMIT_DATE_TO_ADDSUBMIT,identifierNumber,ModifyMiddleLowDangerAddSubmitActivity.this,false);
                            calendarViewCustomPopup.setModifyMiddleLowAddSubmitItem(modifyMiddleLowAddSubmitChild);
                            basePopupViewCompleteLimitTime = new XPopup.Builder(ModifyMiddleLowDangerAddSubmitActivity.this)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false) //不随软键盘上移
                                    .isViewMode(true)
                                    .isDestroyOnDismiss(true)
                                    .isThreeDrag(false) //关闭三阶拖拽
                                    .asCustom(calendarViewCustomPopup)
                                    .show();
                        }
                        break;
                    // Opens the bank picker. The row's own bank list, which may have the current
                    // bank first, is preferred. When that list is null or empty, the shared
                    // dictionary is used. When both are empty, nothing opens. A pick reaches
                    // modifyBankName through the listener.
                    case R.id.nice_spinner_bank_name:
                        if (modifyMiddleLowAddSubmitChild != null){
                            if (modifyMiddleLowAddSubmitChild.getBankBusinessNameList() != null && !modifyMiddleLowAddSubmitChild.getBankBusinessNameList().isEmpty()){
                                //来源itme
                                basePopupViewBankType = new XPopup.Builder(ModifyMiddleLowDangerAddSubmitActivity.this)
                                        .hasShadowBg(true)
                                        .isViewMode(true)
                                        .asCustom(new BankSelectTypePopu(ModifyMiddleLowDangerAddSubmitActivity.this, modifyMiddleLowAddSubmitChild.getBankBusinessNameList() ,myModifyMiddleLowAddSubmitListener,modifyMiddleLowAddSubmitChild,mDataResources))
                                        .show();
                            }else {
                                //来源最外面
                                if (extra_bank_business_bankInfo_list_outside != null && !extra_bank_business_bankInfo_list_outside.isEmpty()){
                                    basePopupViewBankType = new XPopup.Builder(ModifyMiddleLowDangerAddSubmitActivity.this)
                                            .hasShadowBg(true)
                                            .isViewMode(true)
                                            .asCustom(new BankSelectTypePopu(ModifyMiddleLowDangerAddSubmitActivity.this, extra_bank_business_bankInfo_list_outside ,myModifyMiddleLowAddSubmitListener,modifyMiddleLowAddSubmitChild,mDataResources))
                                            .show();
                                }
                            }
                        }else {
                           LogUtils.d("itchen-->modifyMiddleLowAddSubmitChild 是空值");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void gainDatas() {
        // Without a connection the base class netWorkError is called. Add mode loads nothing even
        // when online.
        if (NetworkUtils.isConnected()){
            if (extra_jumpfrom_where == ExtraValue.EXTRA_MODIFY_MIDDLE_LOW_ADD_MOVE_CHENAGE_SUBMIT){
                gainModifyMiddleLowDetail();
            }
        }else {
            netWorkError();
        }
    }

    //获取问题详情列表的问题项
    private void gainModifyMiddleLowDetail(){
        //请求参数打印区域------
        HashMap<String,Object> hashMapParameter = new HashMap<>();
        // Loads the record being edited and rebuilds every part of the screen from it.
        // hashMapParameter goes only into addLogUpLoadInfo, while the request itself receives
        // id_upLoad as a separate argument.
        hashMapParameter.put("id",id_upLoad);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(119);
        addLogUpLoadInfo.setUrlPath("/remedial/remedialItems/");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMapParameter);
        // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so the
        // callback does not run against released views and lists.
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getModifyDangerChangedDetail(NetworkManager.getInstance().getBeforeSwitchUrl(),String.valueOf(id_upLoad))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ModifyMiddleLowDangerSecondBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorCode, String errorMessage, String errorData) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorCode, errorMessage, errorData);
                    }
                }))
                .subscribe(new Consumer<ModifyMiddleLowDangerSecondBean>() {
                    @Override
                    public void accept(ModifyMiddleLowDangerSecondBean modifyMiddleLowDangerSecondBean) throws Throwable {
                        if (modifyMiddleLowDangerSecondBean != null){
                            //获取id
                            id_upLoad = String.valueOf(modifyMiddleLowDangerSecondBean.getId());
                            shopId_upLoad = String.valueOf(modifyMiddleLowDangerSecondBean.getShopId());
                            riskLevel_upLoad = modifyMiddleLowDangerSecondBean.getRiskLevel();
                            //设置添加内容
                            ArrayList<ModifyMiddleLowEmbezzlesUpLoad> middleLowDangerSecondBeanListData = modifyMiddleLowDangerSecondBean.getNewList();
                            // Each returned item becomes a read-only row (setCanEditText false)
                            // with its own copy of the dictionaries, reordered so that its current
                            // bank and model come first. identifierNumber continues from its
                            // current value rather than restarting.
                            if (middleLowDangerSecondBeanListData != null && !middleLowDangerSecondBeanListData.isEmpty()){
                                if (mDataResources != null && !mDataResources.isEmpty()){
                                    mDataResources.clear();
                                }
                                //循环赋值
                                for (int i = 0; i < middleLowDangerSecondBeanListData.size(); i++) {
                                    identifierNumber = identifierNumber + 1;
                                    ModifyMiddleLowEmbezzlesUpLoad itemModifyMiddleLowEmbezzlesUpLoad = middleLowDangerSecondBeanListData.get(i);
                                    ModifyMiddleLowAddSubmit addSubmit = new ModifyMiddleLowAddSubmit();
                                    addSubmit.setId(itemModifyMiddleLowEmbezzlesUpLoad.getId());//需要用到
                                    addSubmit.setCanEditText(false);//不可编辑
                                    addSubmit.setIdentifierNumber(identifierNumber);//标识
                                    addSubmit.setBankNameIdOrBankCode(itemModifyMiddleLowEmbezzlesUpLoad.getBankCode());//银行编号ID
                                    addSubmit.setBankNameContent(itemModifyMiddleLowEmbezzlesUpLoad.getBankName());//银行名称
                                    addSubmit.setBankModelIdOrBusinessModel(itemModifyMiddleLowEmbezzlesUpLoad.getBusinessModel());//银行业务模式编号ID
                                    addSubmit.setBankModelContentOrBusinessModelName(itemModifyMiddleLowEmbezzlesUpLoad.getBusinessModelName());//银行业务模式名称
                                    addSubmit.setCompleteLimitTimeOrDeadLine(itemModifyMiddleLowEmbezzlesUpLoad.getDeadLine());//时间
                                    //保存可编辑的值-提供业务存量null值处理
                                    if (itemModifyMiddleLowEmbezzlesUpLoad.getStockMum() != null){
                                        addSubmit.setPerformanceStockMoneyBigDecimal(itemModifyMiddleLowEmbezzlesUpLoad.getStockMum());//业绩存量
                                        addSubmit.setPerformanceStockMoneyString(itemModifyMiddleLowEmbezzlesUpLoad.getStockMum().toString());//业绩存量,文本
                                    }else {
                                        addSubmit.setPerformanceStockMoneyBigDecimal(CommUtils.formatComma2BigDecimal(0.0));//业绩存量
                                        addSubmit.setPerformanceStockMoneyString(CommUtils.formatComma2BigDecimal(0.0).toString());//业绩存量,文本
                                    }
                                    //添加银行列表
                                    ArrayList<BankBusinessInfo> insideBankInfoList = new ArrayList<>();//用于处理选择的优先显示问题
                                    ArrayList<String> insideBankCodeList = new ArrayList<>();//母列表
                                    if (extra_bank_business_bankInfo_list_outside != null && !extra_bank_business_bankInfo_list_outside.isEmpty()){
                                        for (BankBusinessInfo bankBusinessInfo: extra_bank_business_bankInfo_list_outside
                                        ) {
                                            if (!TextUtils.isEmpty(itemModifyMiddleLowEmbezzlesUpLoad.getBankCode())){
                                                if (TextUtils.equals(itemModifyMiddleLowEmbezzlesUpLoad.getBankCode(),bankBusinessInfo.getDictValue())){
                                                    insideBankInfoList.add(0,bankBusinessInfo);//优先排序
                                                }else {
                                                    insideBankInfoList.add(bankBusinessInfo);
                                                }
                                            }
                                            insideBankCodeList.add(bankBusinessInfo.getDictValue());//保存列表
                                        }
                                    }
                                    // When the row's code is in the dictionary, the reordered list
                                    // is used. Otherwise the row gets a one-entry list built from
                                    // its own name and code, so its current bank still shows as a
                                    // choice. An empty dictionary runs neither branch and leaves
                                    // the row without a bank list.
                                    if (insideBankCodeList != null && !insideBankCodeList.isEmpty()){
                                        if (insideBankCodeList.contains(itemModifyMiddleLowEmbezzlesUpLoad.getBankCode())){
                                            //包含
                                            addSubmit.setBankBusinessNameList(insideBankInfoList);
                                        }else {
                                            //不包含,自己造成数据赋值
                                            BankBusinessInfo thisBankBusinessInfo = new BankBusinessInfo();
                                            thisBankBusinessInfo.setDictLabel(itemModifyMiddleLowEmbezzlesUpLoad.getBankName());
                                            thisBankBusinessInfo.setDictValue(itemModifyMiddleLowEmbezzlesUpLoad.getBankCode());
                                            ArrayList<BankBusinessInfo> thisBankBusinessInfoArrayList = new ArrayList<>();
                                            thisBankBusinessInfoArrayList.add(thisBankBusinessInfo);
                                            addSubmit.setBankBusinessNameList(thisBankBusinessInfoArrayList);
                                        }
                                    }
                                    //添加业务模式列表
                                    ArrayList<BankBusinessModleInfo> insideBankModleinfoList = new ArrayList<>();
                                    // Same reordering for business models, keyed on the model
                                    // code. For example, models [X, Y] with row model Y give [Y,
                                    // X], and an unknown model gives a one-entry list from the
                                    // row's own name and code.
                                    ArrayList<String> insideBankModleCodeList = new ArrayList<>();
                                    if (extra_bank_business_modleinfo_list_outside != null && !extra_bank_business_modleinfo_list_outside.isEmpty()){
                                        for (BankBusinessModleInfo bankBusinessModleInfo: extra_bank_business_modleinfo_list_outside
                                        ) {
                                            if (!TextUtils.isEmpty(itemModifyMiddleLowEmbezzlesUpLoad.getBusinessModel())){
                                                if (TextUtils.equals(itemModifyMiddleLowEmbezzlesUpLoad.getBusinessModel(),bankBusinessModleInfo.getDictValue())){
                                                    insideBankModleinfoList.add(0,bankBusinessModleInfo);//优先排序
                                                }else {
                                                    insideBankModleinfoList.add(bankBusinessModleInfo);
                                                }
                                            }
                                            insideBankModleCodeList.add(bankBusinessModleInfo.getDictValue());//保存列表
                                        }
                                    }
                                    if (insideBankModleinfoList != null && !insideBankModleCodeList.isEmpty()){
                                        if (insideBankModleCodeList.contains(itemModifyMiddleLowEmbezzlesUpLoad.getBusinessModel())){
                                            addSubmit.setBankBusinessModleList(insideBankModleinfoList);
                                        }else {
                                            //不包含,自己造成数据赋值
                                            BankBusinessModleInfo thisBankBusinessModleInfo = new BankBusinessModleInfo();
                                            thisBankBusinessModleInfo.setDictLabel(itemModifyMiddleLowEmbezzlesUpLoad.getBusinessModelName());
                                            thisBankBusinessModleInfo.setDictValue(itemModifyMiddleLowEmbezzlesUpLoad.getBusinessModel());
                                            ArrayList<BankBusinessModleInfo> thisBankBusinessModleinfoArrayList = new ArrayList<>();
                                            thisBankBusinessModleinfoArrayList.add(thisBankBusinessModleInfo);
                                            addSubmit.setBankBusinessModleList(thisBankBusinessModleinfoArrayList);
                                        }
                                    }
                                    if (mDataResources != null){
                                        mDataResources.add(addSubmit);
                                    }
                                }
                                // A single full refresh after the loop replaces the rows that were
                                // cleared before it.
                                if (modifyMiddleLowAddSubmitAdapter != null){
                                    modifyMiddleLowAddSubmitAdapter.notifyDataSetChanged();
                                }
                                //保存列表 start
                                if (newList_to_jump_search != null && !newList_to_jump_search.isEmpty()){
                                    newList_to_jump_search.clear();
                                }
                                if (newList_to_jump_search != null){
                                    newList_to_jump_search.addAll(mDataResources);
                                }
                                //保存列表 end
                            }else {
                                // When the response has no items, the current rows are kept and
                                // only redrawn.
                                if (modifyMiddleLowAddSubmitAdapter != null){
                                    modifyMiddleLowAddSubmitAdapter.notifyDataSetChanged();
                                }
                            }
                            // The footer shows the server's stockSum rather than a sum of the
                            // rows. method_footerView_moneyAmount recomputes from the rows after
                            // the next amount edit or row removal.
                            if (editBuinessMoneyContentTopAdditive != null){//总存量数据在这里
                                editBuinessMoneyContentTopAdditive.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        BigDecimal footviewTextSum;
                                        String text;
                                        // A missing stockSum shows as the formatted zero.
                                        if (modifyMiddleLowDangerSecondBean.getStockSum() != null){
                                            footviewTextSum  = modifyMiddleLowDangerSecondBean.getStockSum();
                                            text  = footviewTextSum.toString();
                                        }else {
                                            text  = CommUtils.formatComma2BigDecimal(Double.valueOf(0.0)).toString();
                                        }
                                        editBuinessMoneyContentTopAdditive.setText(text);
                                    }
                                });
                            }
                            //设置添加URl
                            if (fileUrls_attachment_address == null) {
                                //没有
                                fileUrls_attachment_address = new ArrayList<>();
                            } else {
                                //有
                                fileUrls_attachment_address.clear();
                                // The response URLs replace those taken from the extras. When the
                                // field is null, a fresh empty list is made and the response URLs
                                // are not copied into it.
                                if (modifyMiddleLowDangerSecondBean.getFileUrls() != null){
                                    fileUrls_attachment_address.addAll(modifyMiddleLowDangerSecondBean.getFileUrls());
                                }
                            }
                            //设置添加图片
                            ArrayList<FileModifyMiddleLowDangerUpLoadedToDown> middleLowDangerSecondBeanListDataFiles =  modifyMiddleLowDangerSecondBean.getFiles();
                            if (fileSingleUpLoadFiles_hashMap == null){
                                fileSingleUpLoadFiles_hashMap = new ArrayList<>();
                            }
                            ArrayList<String> imagesUrl = new ArrayList<>();
                            ArrayList<String> videosUrl = new ArrayList<>();
                            if (middleLowDangerSecondBeanListDataFiles != null && !middleLowDangerSecondBeanListDataFiles.isEmpty()){
                                for (FileModifyMiddleLowDangerUpLoadedToDown fileModifyMiddleLowDangerUpLoadedToDown : middleLowDangerSecondBeanListDataFiles
                                ) {
                                    String local_url_from_service_get = fileModifyMiddleLowDangerUpLoadedToDown.getUrl();//网络URL
                                    String local_url_from_service_update = fileModifyMiddleLowDangerUpLoadedToDown.getFileName();//网络名字
                                    String local_name = fileModifyMiddleLowDangerUpLoadedToDown.getName();//图片名字
                                    FileUpLoad itemFileUpLoad = new FileUpLoad();
                                    itemFileUpLoad.setFileName(local_url_from_service_update);
                                    itemFileUpLoad.setName(local_name);
                                    //分离出图片和视屏
                                    if (!TextUtils.isEmpty(local_url_from_service_get)){
                                        // Only these two spellings count as video. A mixed-case
                                        // extension falls into the image list.
                                        if (local_url_from_service_get.endsWith(".MP4") || local_url_from_service_get.endsWith(".mp4")){
                                            videosUrl.add(local_url_from_service_get);
                                        }else {
                                            imagesUrl.add(local_url_from_service_get);
                                        }
                                    }
                                    //保存修改参数
                                    HashMap<String,Object> hashMapParameterMore = new HashMap<>();
                                    // "file_name" is the file's own name from the response. Server
                                    // items are matched on "file_url_server" when their thumbnail
                                    // is closed.
                                    hashMapParameterMore.put("file_name",local_name);
                                    hashMapParameterMore.put("file_url_server",local_url_from_service_get);
                                    hashMapParameterMore.put("file_path_server",local_url_from_service_update);
                                    hashMapParameterMore.put("file_upload",itemFileUpLoad);
                                    fileSingleUpLoadFiles_hashMap.add(hashMapParameterMore);//保存对应关系
                                }
                                // Posted to the grid's view, so the URLs are set on the main
                                // thread after pending work. The grid then shows these files as
                                // URL items.
                                if (mplImageListInMiddleLow != null){
                                    mplImageListInMiddleLow.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mplImageListInMiddleLow.setImageUrls(imagesUrl);
                                            mplImageListInMiddleLow.setVideoUrls(videosUrl);
                                        }
                                    });
                                }
                            }
                            //时间轴
                            if (timeLineTwoInfoArrayList != null && !timeLineTwoInfoArrayList.isEmpty()){
                                timeLineTwoInfoArrayList.clear();
                            }
                            if (timeLineTwoInfoArrayList == null){
                                timeLineTwoInfoArrayList = new ArrayList<>();
                            }
                            ArrayList<ModifyMiddleLowEmbezzlesUpLoad> middleLowDangerSecondBeanListDataEmbezzles = modifyMiddleLowDangerSecondBean.getEmbezzles();
                            TimeLineInfoOutSide timeLineInfoOutSide = new TimeLineInfoOutSide();
                            timeLineInfoOutSide.setTitleNameOutSide(StringUtils.getString(R.string.timelinebuinesshistory));//标题
                            timeLineInfoOutSide.setWorkStatusNameOutSide(modifyMiddleLowDangerSecondBean.getWorkStatusName());//最新的进度状态
                            timeLineInfoOutSide.setTimeLineOutSide(modifyMiddleLowDangerSecondBean.getLowLevelDeadLine());//最新时间
                            timeLineTwoInfoArrayList.add(timeLineInfoOutSide);
                            if (middleLowDangerSecondBeanListDataEmbezzles != null && !middleLowDangerSecondBeanListDataEmbezzles.isEmpty()){
                                TimeLineInSideInfo timeLineInSideInfo = new TimeLineInSideInfo();
                                timeLineInSideInfo.setTitleNameInside(StringUtils.getString(R.string.timelinebuinesshistory));//子标题
                                ArrayList<TimeLineBankBuiness> timeLineBankBuinessTempArrayList = new ArrayList<>();
                                for (ModifyMiddleLowEmbezzlesUpLoad modifyMiddleLowEmbezzlesUpLoad: middleLowDangerSecondBeanListDataEmbezzles
                                ) {
                                    TimeLineBankBuiness timeLineBankBuiness = new TimeLineBankBuiness();
                                    String bankName = modifyMiddleLowEmbezzlesUpLoad.getBankName();
                                    String bankWorkTimeLimit = modifyMiddleLowEmbezzlesUpLoad.getDeadLine();
                                    String workStatus = modifyMiddleLowEmbezzlesUpLoad.getWorkStatusName();//最新的进度状态
                                    BigDecimal money = modifyMiddleLowEmbezzlesUpLoad.getStockMum();//存量
                                    timeLineBankBuiness.setBankName(bankName);
                                    timeLineBankBuiness.setWorkStatus(workStatus);//最新的进度状态
                                    timeLineBankBuiness.setTimeLimit(bankWorkTimeLimit);
                                    timeLineBankBuiness.setStockMum(money);//存量
                                    timeLineBankBuinessTempArrayList.add(timeLineBankBuiness);
                                }
                                timeLineInSideInfo.setTimeLineBankBuinessArrayList(timeLineBankBuinessTempArrayList);
                                timeLineTwoInfoArrayList.add(timeLineInSideInfo);
                            }
                            // baseBinderAdapter is created in a runnable that getFooterView posts
                            // in change mode. It is null until that runnable has run.
                            if (baseBinderAdapter != null){
                                baseBinderAdapter.setList(timeLineTwoInfoArrayList);
                            }
                        }
                    }
                },new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadMiddleLowFromAddSearch(EventBusMiddleLowSearch eventBusMiddleLowSearch) {
        // Handles a row edited on the search screen. The local row with the same id is found and
        // replaced, and then the footer total is recomputed. A row whose id is -1 is never
        // matched.
        if (eventBusMiddleLowSearch != null && eventBusMiddleLowSearch.getMessage() == ExtraValue.EVENTBUS_EVENT_TO_REFRESH_MIDDLE_LOW_ADDSUBMIT_FORM_SEARCH){
            if (mDataResources != null && !mDataResources.isEmpty()){
                findPoint:
                {
                    // The labeled block lets both the -1 case and a found match leave the search
                    // with break findPoint. The total below is recomputed either way.
                    if (eventBusMiddleLowSearch.getModifyMiddleLowAddSubmit() != null){
                        int dataIndentifi = eventBusMiddleLowSearch.getModifyMiddleLowAddSubmit().getId();
                        if (dataIndentifi == -1){
                            break findPoint;
                        }
                        Iterator<ModifyMiddleLowAddSubmit> it = mDataResources.iterator();
                        if (it != null){
                            while (it.hasNext()){
                                ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmitLocal = it.next();
                                // The id is compared by value, and the first row with that id
                                // wins.
                                if (modifyMiddleLowAddSubmitLocal != null && (dataIndentifi == modifyMiddleLowAddSubmitLocal.getId())){
                                    //找到了具体的某一个addSubmit item的实体类
                                    int position = modifyMiddleLowAddSubmitAdapter.getItemPosition(modifyMiddleLowAddSubmitLocal) + modifyMiddleLowAddSubmitAdapter.getHeaderLayoutCount();
                                    //赋值数据到正确的标题
                                    mDataResources.set(position,eventBusMiddleLowSearch.getModifyMiddleLowAddSubmit());
                                    //更新列表单个item
                                    modifyMiddleLowAddSubmitAdapter.notifyItemChanged(position);
                                    break findPoint;
                                }
                            }
                        }
                    }
                }
                // Runs even when no row matched, so the footer reflects the current rows.
                method_footerView_moneyAmount();
            }

        }
    }

    @Override
    protected void methodBack() {
        // Finishes only while the activity is still alive, so a back tap during teardown does
        // nothing.
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_middle_low_danger_add_submit;
    }


    @Override
    protected void onClickNodata(View view) {

    }



    @OnClick({R.id.layoutbuttonworkmiddlelowsubmit})
    public void clickInWorkMiddleLow(View view){
        //判断新增是否为空
        if (mDataResources != null && mDataResources.isEmpty()){
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示",getString(R.string.modifylow_modifylist), true);
            alertViewDialogSure.show();
            return;
        }
        //新增输入检测
        ArrayList<ModifyMiddleLowAddSubmit> modifyMiddleLowAddSubmitList = new ArrayList<>();
        // The rows are copied into a local list, and both loops below read that copy.
        for (ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit: mDataResources
        ) {
            modifyMiddleLowAddSubmitList.add(modifyMiddleLowAddSubmit);
        }
        //最外层实体类-添加Items
        final ArrayList<ModifyMiddleLowEmbezzlesUpLoadSingle> embezzles_upLoad_single = new ArrayList<>();
        //判断是否为空的值
        boolean deadlineNull = false;//完成时间
        boolean bankNameNull = false;//银行名称
        boolean businessModelNull = false;//业务模式
        boolean stockMumNull = false;//存量金额
        // Every row is added to the upload list before its checks. The flags only record whether
        // any row failed each check, so a single incomplete row blocks the whole submit. A row
        // needs both the bank name and the bank code, and both the model name and the model code.
        if (!modifyMiddleLowAddSubmitList.isEmpty()){
            for (ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit: modifyMiddleLowAddSubmitList
            ) {
                ModifyMiddleLowEmbezzlesUpLoadSingle modifyMiddleLowEmbezzlesUpLoadSingle = new ModifyMiddleLowEmbezzlesUpLoadSingle();
                String completeLimitTimeOrDeadLine = modifyMiddleLowAddSubmit.getCompleteLimitTimeOrDeadLine();//完成时间
                String bankNameContentOrBankCode = modifyMiddleLowAddSubmit.getBankNameContent();//银行名称
                String bankNameBankCode = modifyMiddleLowAddSubmit.getBankNameIdOrBankCode();//银行编号
                String businessModelNameBusinessModelName = modifyMiddleLowAddSubmit.getBankModelContentOrBusinessModelName();//业务模式名称
                String businessModelNameBusinessModel = modifyMiddleLowAddSubmit.getBankModelIdOrBusinessModel();//业务模式编号
                String performanceStockMoney = modifyMiddleLowAddSubmit.getPerformanceStockMoneyString();//业绩存量金额
                modifyMiddleLowEmbezzlesUpLoadSingle.setDeadLine(completeLimitTimeOrDeadLine);
                modifyMiddleLowEmbezzlesUpLoadSingle.setBankCode(bankNameBankCode);
                modifyMiddleLowEmbezzlesUpLoadSingle.setBusinessModel(businessModelNameBusinessModel);
                modifyMiddleLowEmbezzlesUpLoadSingle.setStockMum(performanceStockMoney);

                // Only the deadline, bank code, model code and amount text are sent. The names are
                // used just for the emptiness checks.
                embezzles_upLoad_single.add(modifyMiddleLowEmbezzlesUpLoadSingle);
                //判断是否为空
                if (TextUtils.isEmpty(completeLimitTimeOrDeadLine)){
                    deadlineNull = true;
                }
                if (TextUtils.isEmpty(bankNameContentOrBankCode) || TextUtils.isEmpty(bankNameBankCode)){
                    bankNameNull = true;
                }
                if (TextUtils.isEmpty(businessModelNameBusinessModelName) || TextUtils.isEmpty(businessModelNameBusinessModel)){
                    businessModelNull = true;
                }
                if (TextUtils.isEmpty(performanceStockMoney)){
                    stockMumNull = true;
                }
            }
        }


        //原有所有的银行类型ID集合
        ArrayList<String> bankCodeList = new ArrayList<>();
        // Duplicate banks are found by comparing list sizes. The codes are collected in row order,
        // and a distinct list is built with contains. A shorter distinct list means a repeat. For
        // example, codes [A, B, A] give [A, B], and 2 < 3 refuses the submit. Empty codes count as
        // well, so two rows with no bank chosen show this notice before the missing-bank notice.
        if (!modifyMiddleLowAddSubmitList.isEmpty()){
            for (ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit: modifyMiddleLowAddSubmitList
            ) {
                if (modifyMiddleLowAddSubmit != null){
                    bankCodeList.add(modifyMiddleLowAddSubmit.getBankNameIdOrBankCode());//银行编号
                }
            }
        }
        ArrayList<String> bankNewCodeList = new ArrayList<>();
        if (!bankCodeList.isEmpty()){
            for (int i = 0; i < bankCodeList.size(); i++) {
                String bankNameTemp = bankCodeList.get(i);
                if (!bankNewCodeList.contains(bankNameTemp)){
                    bankNewCodeList.add(bankNameTemp);
                }
            }
        }
        if (!bankNewCodeList.isEmpty()){
            if (bankNewCodeList.size() < bankCodeList.size()){
                //表示有相同的存在
                CommUtils.checkDialog(alertViewDialogSure);
                alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示",getString(R.string.stocksumnotsamebank), true);
                alertViewDialogSure.show();
                return;
            }
        }
        if (embezzles_upLoad_single.isEmpty()){
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示",getString(R.string.modifylow_modifylist_newincrement), true);
            alertViewDialogSure.show();
            return;
        }
        if (deadlineNull == true){
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示",getString(R.string.modifylow_completelimit), true);
            alertViewDialogSure.show();
            return;
        }
        if (bankNameNull == true){
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示",getString(R.string.modifylow_bankname), true);
            alertViewDialogSure.show();
            return;
        }
        if (businessModelNull == true){
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示",getString(R.string.modifylow_bankmodel), true);
            alertViewDialogSure.show();
            return;
        }
        if (stockMumNull == true){
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示",getString(R.string.modifylow_performmoney), true);
            alertViewDialogSure.show();
            return;
        }

        //获取业务存量
        if (editBuinessMoneyContentTopAdditive != null){
            // An empty total field blocks the submit. A missing footer field only shows a toast
            // and lets the submit continue.
            if (TextUtils.isEmpty(editBuinessMoneyContentTopAdditive.getText().toString())){
                CommUtils.checkDialog(alertViewDialogSure);
                alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示",getString(R.string.modifylow_buinessallconten), true);
                alertViewDialogSure.show();
                return;
            }
        }else {
            ToastUtils.showShort(StringUtils.getString(R.string.modifylow_buinessalleditnull));
        }
        // Counts uploads that started but have not finished. doFinally in
        // method_single_image_addSubmit_upLoad decrements the counter after success, error or
        // disposal.
        if (uploadingImageCount > 0){
            ToastUtils.showShort("图片正在上传，请稍后提交");
            return;
        }
        //判断是否已上传图片
        if (fileSingleUpLoadFiles_hashMap == null || fileSingleUpLoadFiles_hashMap.isEmpty()){
            // At least one file entry is needed. Entries appear from the detail response or after
            // a successful upload, not when a file is merely picked.
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示",getString(R.string.modifylow_fileimageupload), true);
            alertViewDialogSure.show();
            return;
        }
        //从自定义的保存图片List中获取出正确格式的List
        if (fileSingleUpLoadFiles_hashMap == null){
            fileSingleUpLoadFiles_hashMap = new ArrayList<>();
        }
        // The FileUpLoad objects are gathered fresh from the map list on each attempt. Files
        // removed from the grid since the last attempt are therefore not sent.
        if (fileSingleUpLoadFiles_upLoad != null && !fileSingleUpLoadFiles_upLoad.isEmpty()){
            fileSingleUpLoadFiles_upLoad.clear();
        }
        if (fileSingleUpLoadFiles_hashMap != null && !fileSingleUpLoadFiles_hashMap.isEmpty()){
            for (HashMap<String, Object> fileSingleUpLoadFile_hashMap : fileSingleUpLoadFiles_hashMap
            ) {
                if (fileSingleUpLoadFile_hashMap != null){
                    FileUpLoad fileUpLoad = (FileUpLoad) fileSingleUpLoadFile_hashMap.get("file_upload");
                    if (fileUpLoad != null){
                        fileSingleUpLoadFiles_upLoad.add(fileUpLoad);
                    }

                }
            }
        }

        // The row entries captured above are posted as they were built at this moment, and later
        // edits before confirming are not included. The "files" list is read when the request body
        // is built.
        mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips),
                StringUtils.getString(R.string.clearaddorsubmitsuremessage), StringUtils.getString(R.string.clearcachecancel), new String[]{StringUtils.getString(R.string.clearaddorsubmitsure)}, null, mActivityInstance, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Any button position other than -1 confirms. The mode decides between the add
                // endpoint and the update endpoint.
                if (position != -1){
                    if (extra_jumpfrom_where == ExtraValue.EXTRA_MODIFY_MIDDLE_LOW_ADD_INCREASED_SUBMIT){
                        method_remedialItems_addSubmit_upLoad(embezzles_upLoad_single);
                    }else if (extra_jumpfrom_where == ExtraValue.EXTRA_MODIFY_MIDDLE_LOW_ADD_MOVE_CHENAGE_SUBMIT){
                        method_remedialItems_updateSubmit_upLoad(embezzles_upLoad_single);
                    }
                }
            }
        });
        mAlertView.setCancelable(true);
        mAlertView.show();
    }

    @Override
    public void processExtraData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            //其他模块接收过来的参数
            extra_jumpfrom_where = bundle.getInt("extra_jumpfrom_where",0);
            // The first bean, from the previous step, takes precedence. The second bean, used when
            // editing, supplies the id, shop and risk level only when no first bean was passed.
            extra_ModifyMiddleLowDangerFirstBean = bundle.getParcelable("modifymiddlelowdangerfirstbean");
            extra_modifyMiddleLowDangerSecondBean = bundle.getParcelable("modifymiddlelowdangersecondbean");
            // These replace the lists created when the fields were initialised.
            // Bundle.getParcelableArrayList returns null when the key is absent.
            extra_bank_business_bankInfo_list_outside = bundle.getParcelableArrayList("bank_businessinfo_list_outside");
            LogUtils.d("itchen-->获取银行信息的列表-->" + extra_bank_business_bankInfo_list_outside.size());
            extra_bank_business_modleinfo_list_outside = bundle.getParcelableArrayList("bank_business_modleinfo_list_outside");
            // Here the first bean gives the shop, the risk level and the attachment URLs, but no
            // record id.
            if (extra_ModifyMiddleLowDangerFirstBean != null){
                shopId_upLoad = String.valueOf(extra_ModifyMiddleLowDangerFirstBean.getShopId());//提交审核获取shopid
                riskLevel_upLoad = extra_ModifyMiddleLowDangerFirstBean.getRiskLevel();//提交审核获取riskLevel
                //第一个界面提交过来的图片URL
                if (fileUrls_attachment_address != null && !fileUrls_attachment_address.isEmpty()){
                    fileUrls_attachment_address.clear();
                }
                if (extra_ModifyMiddleLowDangerFirstBean.getFileUrls() != null && !extra_ModifyMiddleLowDangerFirstBean.getFileUrls().isEmpty()){
                    if (fileUrls_attachment_address != null){
                        fileUrls_attachment_address.addAll(extra_ModifyMiddleLowDangerFirstBean.getFileUrls());
                    }
                }

            }else {
                // Editing path: the id from this bean feeds the detail request that gainDatas
                // sends.
                if (extra_modifyMiddleLowDangerSecondBean != null){
                    id_upLoad = String.valueOf(extra_modifyMiddleLowDangerSecondBean.getId());
                    shopId_upLoad = String.valueOf(extra_modifyMiddleLowDangerSecondBean.getShopId());
                    riskLevel_upLoad = extra_modifyMiddleLowDangerSecondBean.getRiskLevel();
                    if (fileUrls_attachment_address != null && !fileUrls_attachment_address.isEmpty()){
                        fileUrls_attachment_address.clear();
                    }
                    if (extra_modifyMiddleLowDangerSecondBean.getFileUrls() != null && !extra_modifyMiddleLowDangerSecondBean.getFileUrls().isEmpty()){
                        if (fileUrls_attachment_address != null){
                            fileUrls_attachment_address.addAll(extra_modifyMiddleLowDangerSecondBean.getFileUrls());
                        }
                    }

                }
            }
        }
    }


    /**
     * Receives edits from the adapter rows and from the bank popup. Each method changes the row's
     * model object in place, and views are patched directly where needed rather than by
     * re-notifying the adapter.
     */
    private class MyModifyMiddleLowAddSubmitListener implements ModifyMiddleLowAddSubmitListener {
        @Override
        public void modifyBankName(int position, BankBusinessInfo bankBusinessInfo, ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit) {
            // Refuses a bank that any row already uses, including the row being edited when it
            // already has that code. A refusal clears the row's bank and resets its spinner text.
            // Rows with an empty code, and picks with an empty code, are not compared.
            if (modifyMiddleLowAddSubmitAdapter != null){
                final String bankContent= bankBusinessInfo.getDictLabel();//银行名称
                final String bankCode = bankBusinessInfo.getDictValue();//银行编号
                //检测银行名称是否已经存在
                ArrayList<ModifyMiddleLowAddSubmit> newListTemp = mDataResources;
                boolean existenceCodeBool = false;//默认不存在
                if (newListTemp != null && !newListTemp.isEmpty()){
                    Iterator<ModifyMiddleLowAddSubmit> it = newListTemp.iterator();
                    if (it != null){
                        while (it.hasNext()){
                            ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmitItems = it.next();
                            if (modifyMiddleLowAddSubmitItems != null ){
                                String bankCodeInside = modifyMiddleLowAddSubmitItems.getBankNameIdOrBankCode();
                                if (TextUtils.isEmpty(bankCodeInside) || TextUtils.isEmpty(bankCode)){
                                    continue;
                                }
                                if (TextUtils.equals(bankCodeInside,bankCode)){
                                    existenceCodeBool = true;//存在
                                }
                            }
                        }
                    }
                }
                // The confirm popup's action is empty, so either button just closes it. The row is
                // cleared at once, without waiting for the popup.
                if (existenceCodeBool == true){
                    new XPopup.Builder(mActivityInstance)
                            .isDestroyOnDismiss(true)
                            .asConfirm(StringUtils.getString(R.string.clearaddorsubmitsuretitletips),
                                    StringUtils.getString(R.string.stocksumnotsamebank),
                                    StringUtils.getString(R.string.clearcachecancel),
                                    StringUtils.getString(R.string.popubuttonclose),
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    }, null, true)
                            .show();
                    modifyMiddleLowAddSubmit.setBankNameIdOrBankCode("");
                    modifyMiddleLowAddSubmit.setBankNameContent("");
                    //更改添加业务条目的银行名称和ID
                    int position_add_config = modifyMiddleLowAddSubmitAdapter.getItemPosition(modifyMiddleLowAddSubmit) + modifyMiddleLowAddSubmitAdapter.getHeaderLayoutCount();
                    final NiceSpinnersk niceSpinnerBankName = (NiceSpinnersk) modifyMiddleLowAddSubmitAdapter.getViewByPosition(position_add_config,R.id.nice_spinner_bank_name);
                    if (niceSpinnerBankName != null){
                        niceSpinnerBankName.post(new Runnable() {
                            @Override
                            public void run() {
                                niceSpinnerBankName.setText(StringUtils.getString(R.string.pleseselectbank));
                            }
                        });
                    }
                    return;
                }
                //优先显示已经选择的
                modifyMiddleLowAddSubmit.setBankNameContent(bankContent);//银行名称
                // The name and the code are stored together, and the submit check reads both.
                modifyMiddleLowAddSubmit.setBankNameIdOrBankCode(bankCode);//银行编号
                //重新排序----优先将选择的选择放到第一位置
                ArrayList<BankBusinessInfo> newInsideBankBusinessInfoList = new ArrayList<>();
                // The picked bank, matched by label, moves to the front of the row's list, or of
                // the shared dictionary when the row has no list. Entries with an empty label are
                // dropped. For example, [A, B, C] with C picked gives [C, A, B]. The result is a
                // new list, so the source list is not reordered.
                for (BankBusinessInfo bankBusinessInfoItem: modifyMiddleLowAddSubmit.getBankBusinessNameList() != null ? modifyMiddleLowAddSubmit.getBankBusinessNameList() : extra_bank_business_bankInfo_list_outside
                ) {
                    if (TextUtils.isEmpty(bankContent) || TextUtils.isEmpty(bankBusinessInfoItem.getDictLabel())){
                        continue;
                    }
                    if (TextUtils.equals(bankContent,bankBusinessInfoItem.getDictLabel())){
                        //包含
                        newInsideBankBusinessInfoList.add(0,bankBusinessInfoItem);
                    }else {
                        //不包含
                        newInsideBankBusinessInfoList.add(bankBusinessInfoItem);
                    }
                }
                // An empty result, as when the picked label is empty, leaves the row's list as it
                // was.
                if (newInsideBankBusinessInfoList != null && !newInsideBankBusinessInfoList.isEmpty()){
                    if (newInsideBankBusinessInfoList != null && !newInsideBankBusinessInfoList.isEmpty()){
                        modifyMiddleLowAddSubmit.setBankBusinessNameList(newInsideBankBusinessInfoList);
                    }
                }
                //更改添加业务条目的银行名称和ID
                int position_add = modifyMiddleLowAddSubmitAdapter.getItemPosition(modifyMiddleLowAddSubmit) + modifyMiddleLowAddSubmitAdapter.getHeaderLayoutCount();
                // Patches the visible spinner text directly. The view is null when the row is off
                // screen, and the model change then shows on the next bind.
                final NiceSpinnersk niceSpinnerBankName = (NiceSpinnersk) modifyMiddleLowAddSubmitAdapter.getViewByPosition(position_add,R.id.nice_spinner_bank_name);
                if (niceSpinnerBankName != null){
                    niceSpinnerBankName.post(new Runnable() {
                        @Override
                        public void run() {
                            niceSpinnerBankName.setText(bankContent);
                        }
                    });
                }
                //关闭popupwindow
                if (basePopupViewBankType != null){
                    // Closes the bank popup once a pick has been accepted.
                    basePopupViewBankType.dismiss();
                }
            }
        }

        @Override
        public void modifyBankModel(int position, BankBusinessModleInfo bankBusinessModleInfo, ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit) {
            // Stores the picked model on the row and reorders its model list by code rather than
            // by label. For example, [X, Y] with Y picked gives [Y, X]. There is no duplicate
            // check and no view patch here. Setting a new list also detaches a new row from the
            // shared dictionary it was created with.
            if (modifyMiddleLowAddSubmitAdapter != null){
                final String businessModelName = bankBusinessModleInfo.getDictLabel();//业务模式名称
                final String businessModel = bankBusinessModleInfo.getDictValue();//业务模式名称ID
                //优先显示已经选择的
                modifyMiddleLowAddSubmit.setBankModelContentOrBusinessModelName(businessModelName);//业务模式
                modifyMiddleLowAddSubmit.setBankModelIdOrBusinessModel(businessModel);//业务模式名称ID
                //重新排序----优先将选择的选择放到第一位置
                ArrayList<BankBusinessModleInfo> newInsideBankBusinessModleInfoList = new ArrayList<>();
                for (BankBusinessModleInfo bankBusinessModleInfoItem: modifyMiddleLowAddSubmit.getBankBusinessModleList() != null ? modifyMiddleLowAddSubmit.getBankBusinessModleList() : extra_bank_business_modleinfo_list_outside
                ) {
                    if (TextUtils.isEmpty(businessModel) || TextUtils.isEmpty(bankBusinessModleInfoItem.getDictValue())){
                        continue;
                    }
                    if (TextUtils.equals(businessModel,bankBusinessModleInfoItem.getDictValue())){
                        //包含
                        newInsideBankBusinessModleInfoList.add(0,bankBusinessModleInfoItem);
                    }else {
                        //不包含
                        newInsideBankBusinessModleInfoList.add(bankBusinessModleInfoItem);
                    }
                }
                // An empty result, as when the picked code is empty, leaves the row's list as it
                // was.
                if (newInsideBankBusinessModleInfoList != null && !newInsideBankBusinessModleInfoList.isEmpty()){
                    modifyMiddleLowAddSubmit.setBankBusinessModleList(newInsideBankBusinessModleInfoList);
                }

            }
        }

        @Override
        public void modifyBuinessMoney(int position, String content, ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit) {
            // Keeps both the raw text, which the submit check reads, and a parsed BigDecimal,
            // which the footer sums. Empty text counts as zero in the sum but still fails the
            // submit check.
            if (modifyMiddleLowAddSubmitAdapter != null){
                modifyMiddleLowAddSubmit.setPerformanceStockMoneyString(content);//业绩存量
                if (!TextUtils.isEmpty(content)){
                    modifyMiddleLowAddSubmit.setPerformanceStockMoneyBigDecimal(CommUtils.formatComma2BigDecimal(content));//业绩存量
                }else {
                    modifyMiddleLowAddSubmit.setPerformanceStockMoneyBigDecimal(CommUtils.formatComma2BigDecimal(0.0));//业绩存量
                }
            }
            //刷新业绩存量总额
            method_footerView_moneyAmount();
        }
    }

    /**
     * Sums the BigDecimal amount of every row, skipping null rows and null amounts, and writes the
     * result to the footer field. For example, rows of 1.5, 2 and an empty row give 3.5.
     * BigDecimal addition keeps the larger scale, so 1.50 + 2 shows as 3.50.
     */
    private void method_footerView_moneyAmount(){
        //计算得出最新的总金额
        BigDecimal allMoney = new BigDecimal(0);
        // With no rows, the field shows the formatted zero and moneyFooterViewAll keeps its
        // previous value.
        if (mDataResources != null && !mDataResources.isEmpty()){
            Iterator<ModifyMiddleLowAddSubmit> it = mDataResources.iterator();
            if (it != null){
                while (it.hasNext()){
                    ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit = it.next();
                    if (modifyMiddleLowAddSubmit != null){
                        BigDecimal itemsAccount = modifyMiddleLowAddSubmit.getPerformanceStockMoneyBigDecimal();
                        if (itemsAccount != null){
                            allMoney = allMoney.add(itemsAccount);//加法计算得出最终的总金额
                        }
                    }
                }
            }
            // Stored before posting, because the runnable reads the field when it runs rather than
            // the local sum.
            moneyFooterViewAll = allMoney;
            if (editBuinessMoneyContentTopAdditive != null){
                editBuinessMoneyContentTopAdditive.post(new Runnable() {
                    @Override
                    public void run() {
                        editBuinessMoneyContentTopAdditive.setText(moneyFooterViewAll.toString());
                    }
                });
            }
        }else {
            if (editBuinessMoneyContentTopAdditive != null){
                editBuinessMoneyContentTopAdditive.post(new Runnable() {
                    @Override
                    public void run() {
                        editBuinessMoneyContentTopAdditive.setText(CommUtils.formatComma2BigDecimal(Double.valueOf(0.0)).toString());
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The base class teardown runs first, and then the fields below are released.
        super.onDestroy();
        identifierNumber = 0;

        // Releases the picker, the popups and the media grid. The lists are dropped afterwards,
        // and a list that is already empty is kept rather than set to null.
        if (mGlobalSetting != null){
            mGlobalSetting.onDestroy();
        }
        if (mSetting != null){
            mSetting = null;
        }
        if (basePopupViewBankType != null){
            basePopupViewBankType.onDestroy();
            basePopupViewBankType = null;
        }
        if (basePopupViewCompleteLimitTime != null){
            basePopupViewCompleteLimitTime.onDestroy();
            basePopupViewCompleteLimitTime = null;
        }
        if (mplImageListInMiddleLow != null){
            mplImageListInMiddleLow.onDestroy();
            mplImageListInMiddleLow = null;
        }
        // The adapter is nulled inside this branch, so it stays set when the row list was already
        // empty.
        if (mDataResources != null && !mDataResources.isEmpty()){
            mDataResources.clear();
            if (modifyMiddleLowAddSubmitAdapter != null){
                modifyMiddleLowAddSubmitAdapter.notifyDataSetChanged();
                modifyMiddleLowAddSubmitAdapter = null;
            }
            mDataResources = null;
        }
        if (extra_modifyMiddleLowDangerSecondBean != null){
            extra_modifyMiddleLowDangerSecondBean = null;
        }
        if (fileUrls_attachment_address != null && !fileUrls_attachment_address.isEmpty()){
            fileUrls_attachment_address.clear();
            fileUrls_attachment_address = null;
        }
        if (fileSingleUpLoadFiles_upLoad != null && !fileSingleUpLoadFiles_upLoad.isEmpty()){
            fileSingleUpLoadFiles_upLoad.clear();
            fileSingleUpLoadFiles_upLoad = null;
        }
        if (fileSingleUpLoadFiles_hashMap != null && !fileSingleUpLoadFiles_hashMap.isEmpty()){
            fileSingleUpLoadFiles_hashMap.clear();
            fileSingleUpLoadFiles_hashMap = null;
        }
        if (extra_bank_business_bankInfo_list_outside != null && !extra_bank_business_bankInfo_list_outside.isEmpty()){
            extra_bank_business_bankInfo_list_outside.clear();
            extra_bank_business_bankInfo_list_outside = null;
        }
        if (extra_bank_business_modleinfo_list_outside != null && !extra_bank_business_modleinfo_list_outside.isEmpty()){
            extra_bank_business_modleinfo_list_outside.clear();
            extra_bank_business_modleinfo_list_outside = null;
        }
        if (myModifyMiddleLowAddSubmitListener != null){
            myModifyMiddleLowAddSubmitListener = null;
        }
        // Closes any dialogs still showing before unregistering from EventBus.
        CommUtils.checkDialog(mAlertView);
        CommUtils.checkDialog(alertViewDialogSure);
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);

        //取消注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inflates the footer with the application context from Utils.getApp(). Passing the
     * RecyclerView's parent as root with attachToRoot false lets that parent build the footer's
     * layout params, while the adapter attaches the view.
     */
    private View getFooterView(RecyclerView recyclerView) {
        View view;
        // Without a parent, inflation gets no root, and the footer root keeps no layout params
        // from its XML.
        if (recyclerView != null && recyclerView.getParent() != null) {
            view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.modifymiddlelowdangerfooterview, (ViewGroup) recyclerView.getParent(), false);
        } else {
            view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.modifymiddlelowdangerfooterview, null);
        }
        //总金额
        editBuinessMoneyContentTopAdditive = view.findViewById(R.id.editbuinessmoneycontenttopadditive);
        // Shows the starting total. moneyFooterViewAll must already be non-null here.
        if (editBuinessMoneyContentTopAdditive != null){
            editBuinessMoneyContentTopAdditive.setText(moneyFooterViewAll.toString());
        }
        //添加按钮
        ImageView imageView = view.findViewById(R.id.imageviewaddsubmitinmodifymiddlelow);
        //下载附件
        TextView textviewclickdownfilesinmiddlelow = view.findViewById(R.id.textviewclickdownfilesinmiddlelow);
        if (textviewclickdownfilesinmiddlelow != null){
            // Paint.setFlags replaces all the flags with the underline flag, which is why
            // anti-aliasing is turned back on in the next step.
            textviewclickdownfilesinmiddlelow.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            textviewclickdownfilesinmiddlelow.getPaint().setAntiAlias(true);//抗锯齿
            textviewclickdownfilesinmiddlelow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转到下载页面
                    Bundle bundle = new Bundle();
                    // Opens the download screen with the current attachment URLs, read at the time
                    // of the tap.
                    bundle.putInt("extra_jumpfrom_where",ExtraValue.ACTIVITY_MODIFY_MIDDLELOW_DANGER_ADDSUBMIT);
                    bundle.putStringArrayList("fileurls_attachment_address",fileUrls_attachment_address);
                    ActivityUtils.startActivity(bundle,DownloadGroupActivity.class);
                }
            });
        }
        // The grid and the timeline views live in the footer, so they exist only after this
        // inflation.
        mplImageListInMiddleLow = view.findViewById(R.id.mplimagelistinmiddlelow);
        final LinearLayout linearLayoutRecyclerViewMiddleLow = view.findViewById(R.id.linearlayoutrecyclerviewmiddlelow);
        final RecyclerView recyclerViewMiddleLowTimeLine = view.findViewById(R.id.recyclerviewmiddlelowtimeline);
        //点击新增按钮
        imageView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            // Debounced tap on the add button. It increments identifierNumber, hides the keyboard,
            // and refuses a new row while any row lacks a deadline, a bank code, a model name or
            // amount text.
            @Override
            public void onDebouncingClick(View view) {
                //新增标志序号增加
                identifierNumber = identifierNumber +1;
                KeyboardUtils.hideSoftInput(mActivityInstance);
                //判断新增是否为空
                boolean lowEditTextAndSpinnerNull = false;
                if (mDataResources != null && !mDataResources.isEmpty()){
                    for (ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit: mDataResources
                    ) {
                        String completeLimitTimeOrDeadLine = modifyMiddleLowAddSubmit.getCompleteLimitTimeOrDeadLine();//完成时间
                        String bankNameIdOrBankCode = modifyMiddleLowAddSubmit.getBankNameIdOrBankCode();//银行编号
                        String businessModelContentOrBusinessModel = modifyMiddleLowAddSubmit.getBankModelContentOrBusinessModelName();//业务模式名称
                        String performanceStockMoneyString = modifyMiddleLowAddSubmit.getPerformanceStockMoneyString();//业绩存量金额
                        // The check uses the model name, not the model code. New rows get both
                        // from the first dictionary entry.
                        if (TextUtils.isEmpty(completeLimitTimeOrDeadLine) || TextUtils.isEmpty(bankNameIdOrBankCode) || TextUtils.isEmpty(businessModelContentOrBusinessModel) || TextUtils.isEmpty(performanceStockMoneyString)){
                            lowEditTextAndSpinnerNull = true;
                        }
                    }
                }
                if (lowEditTextAndSpinnerNull){
                    ToastUtils.showShort(R.string.toastaddtips);
                    return;
                }
                // The new row goes to the end of the list, with a copy of the bank dictionary and
                // the shared model dictionary.
                if (modifyMiddleLowAddSubmitAdapter != null){
                    ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit = method_add_theFirstModifyMiddleLow();
                    modifyMiddleLowAddSubmitAdapter.addData(modifyMiddleLowAddSubmit);
                }

            }
        });
        //添加图片
        mplImageListInMiddleLow.setMaskProgressLayoutListener(new MaskProgressLayoutListener() {
            @Override
            public void onItemStartUploading(MultiMediaView multiMediaView) {
            }

            // Opens the picker when the camera permission and both storage permissions are held.
            // Otherwise CommUtils.authorityRequest explains the need first. The counts from this
            // tap are passed on, so the picker knows how much media the grid already holds.
            @Override
            public void onItemAdd(View v, MultiMediaView multiMediaView, int imageCount, int videoCount, int audioCount) {
                if (AndPermission.hasPermissions(mActivityInstance, new String[]{"android.permission.CAMERA"})
                        && AndPermission.hasPermissions(mActivityInstance, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                        && AndPermission.hasPermissions(mActivityInstance, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
                    openMain(imageCount,videoCount,audioCount);
                } else {
                    // On grant, openMain runs with the counts from the original tap. On denial a
                    // toast shows, and permanently denied permissions lead to the
                    // PermissionSetting prompt.
                    CommUtils.authorityRequest(mActivityInstance, "需要打开您的相机和存储权限", new AuthorityCallbackListener() {
                        @Override
                        public void doSomeThing() {
                            //添加权限
                            AndPermission.with(ModifyMiddleLowDangerAddSubmitActivity.this)
                                    .runtime()
                                    .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                                    .rationale(new RuntimeRationale())
                                    .onGranted(new Action<List<String>>() {
                                        @Override
                                        public void onAction(List<String> permissions) {
                                            openMain(imageCount,videoCount,audioCount);
                                        }
                                    })
                                    .onDenied(new Action<List<String>>() {
                                        @Override
                                        public void onAction(List<String> permissions) {
                                            ToastUtils.showShort("获取权限失败");

                                            // 这些权限被用户总是拒绝。
                                            if (AndPermission.hasAlwaysDeniedPermission(ModifyMiddleLowDangerAddSubmitActivity.this, permissions)) {
                                                // 这里使用一个Dialog展示没有这些权限应用程序无法继续运行，询问用户是否去设置中授权。
                                                mSetting.showSetting(35, ModifyMiddleLowDangerAddSubmitActivity.this, permissions);
                                            }
                                        }
                                    })
                                    .start();
                        }
                    });
                }

            }

            @Override
            public void onAddDataSuccess(List<MultiMediaView> multiMediaViews) {
            }

            /**
             * 进行对图片的的某个位置进行点击放大查看
             * @param v
             * @param multiMediaView
             */
            @Override
            public void onItemClick(View v, MultiMediaView multiMediaView) {
                // Logs the media details, then opens a preview at the tapped item's index within
                // the grid's combined image and video list.
                LogUtils.d("itchen-->multiMediaView--onItemClick");
                LogUtils.d("itchen-->","onResult id:" + multiMediaView.getId());
                LogUtils.i("itchen-->","onResult url:" + multiMediaView.getUrl());
                LogUtils.d("itchen-->","onResult 绝对路径:" + multiMediaView.getPath());
                LogUtils.d("itchen-->","onResult Uri:" + multiMediaView.getUri());
                LogUtils.d("itchen-->","onResult 文件大小: " + multiMediaView.getSize());
                LogUtils.d("itchen-->","onResult 视频音频长度: " + multiMediaView.getDuration());
                // Both branches test isImage, so a GIF passes the outer check but logs nothing
                // here.
                if (multiMediaView.isImageOrGif()) {
                    if (multiMediaView.isImage()) {
                        LogUtils.d("itchen-->","onResult 图片类型");
                    }else if (multiMediaView.isImage()) {
                        LogUtils.d("itchen-->","onResult 图片类型");
                    }
                } else if (multiMediaView.isVideo()) {
                    LogUtils.d("itchen-->","onResult 视频类型");
                } else if (multiMediaView.isAudio()) {
                    LogUtils.d("itchen-->","onResult 音频类型");
                }
                LogUtils.d("itchen-->","onResult 具体类型:"+ multiMediaView.getMimeType());
                LogUtils.d("itchen-->","onResult 宽高: " + multiMediaView.getWidth() + "x" + multiMediaView.getHeight());
                //进行对图片的的某个位置进行点击放大查看
                if (multiMediaView != null){
                    try {
                        if (multiMediaView.isImageOrGif() || multiMediaView.isVideo()){
                            if (mGlobalSetting != null){
                                // The preview is started with REQUEST_CODE_CHOOSE, so its result
                                // also reaches onActivityResult under that code.
                                mGlobalSetting.openPreviewData(ModifyMiddleLowDangerAddSubmitActivity.this, REQUEST_CODE_CHOOSE,mplImageListInMiddleLow.getImagesAndVideos(),mplImageListInMiddleLow.getImagesAndVideos().indexOf(multiMediaView));

                            }else {
                                ToastUtils.showShort(R.string.globalsettingnull);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public boolean onItemVideoStartDownload(View v ,MultiMediaView multiMediaView) {
                // Returning false leaves video downloads to the grid's own behaviour.
                return false;
            }

            @Override
            public void onItemAudioStartDownload(View v, String onItemStartDownloadCallBack) {
            }

            // Finds and removes the map entry for the closed thumbnail, so the file is no longer
            // counted or sent. Only the first matching entry is removed. Exceptions are caught and
            // printed, and the map list is then left as it was.
            @Override
            public void onItemClose(View v, MultiMediaView multiMediaView) {
                //判断删除的是哪一个item
                HashMap<String,Object> hashMapMove = null;
                if (multiMediaView != null){
                    try {
                        // Add mode: every thumbnail is a local file, so the name derived from its
                        // path is compared with the stored "file_name".
                        if (extra_jumpfrom_where == ExtraValue.EXTRA_MODIFY_MIDDLE_LOW_ADD_INCREASED_SUBMIT){
                            //获取新增要删除的文件的名字
                            String extra_removeMediaIndex_url_get = multiMediaView.getPath();//path
                            // The upload path also stores "file_name" through
                            // CommUtils.valueStringSplit on the local path, so both sides derive
                            // the name the same way.
                            String local_file_name_get = CommUtils.valueStringSplit(extra_removeMediaIndex_url_get);
                            //判断删除的是哪一个--过滤条件
                            if (fileSingleUpLoadFiles_hashMap != null && !fileSingleUpLoadFiles_hashMap.isEmpty()){
                                Iterator<HashMap<String,Object>> it = fileSingleUpLoadFiles_hashMap.iterator();
                                if (it != null){
                                    while (it.hasNext()){
                                        HashMap<String,Object> hashMap = it.next();
                                        if (hashMap != null){
                                            //获取数据模型的数据
                                            String local_file_name_tep = (String) hashMap.get("file_name");
                                            // Entries with no stored name, or a closed item with
                                            // no derivable name, are skipped rather than matched.
                                            if (TextUtils.isEmpty(local_file_name_get) || TextUtils.isEmpty(local_file_name_tep)){
                                                continue;
                                            }
                                            //相等判断
                                            if (TextUtils.equals(local_file_name_get,local_file_name_tep)){
                                                hashMapMove = hashMap;
                                                break;
                                            }
                                        }

                                    }
                                }
                                if (hashMapMove != null){
                                    fileSingleUpLoadFiles_hashMap.remove(hashMapMove);
                                }
                            }
                        }else if (extra_jumpfrom_where == ExtraValue.EXTRA_MODIFY_MIDDLE_LOW_ADD_MOVE_CHENAGE_SUBMIT){
                            // Change mode: a server item has a URL, and a picked item has only a
                            // path. after_file_name comes from whichever is set, with the URL
                            // tried first.
                            String localUrlTemp = multiMediaView.getUrl();
                            String localPathTemp = multiMediaView.getPath();
                            String after_file_name = "";
                            if (!TextUtils.isEmpty(localUrlTemp)){
                                after_file_name = CommUtils.valueStringSplit(localUrlTemp);
                            }else if (!TextUtils.isEmpty(localPathTemp)){
                                after_file_name = CommUtils.valueStringSplit(localPathTemp);
                            }
                            // Server items are matched on the name derived from the stored
                            // "file_url_server". Locally uploaded entries also hold a server URL,
                            // so they can match here as well.
                            if (!TextUtils.isEmpty(localUrlTemp)){
                                //网络图片，按文件名判断删除掉的是哪一个
                                if (fileSingleUpLoadFiles_hashMap != null && !fileSingleUpLoadFiles_hashMap.isEmpty()){
                                    Iterator<HashMap<String,Object>> it = fileSingleUpLoadFiles_hashMap.iterator();
                                    if (it != null){
                                        while (it.hasNext()){
                                            HashMap<String,Object> hashMap = it.next();
                                            if (hashMap != null){
                                                String networkUrl = (String) hashMap.get("file_url_server");//网络接口保存的URL
                                                String before_file_name = CommUtils.valueStringSplit(networkUrl);
                                                if (TextUtils.isEmpty(after_file_name) || TextUtils.isEmpty(before_file_name)){
                                                    continue;
                                                }
                                                if (TextUtils.equals(after_file_name,before_file_name)){
                                                    hashMapMove = hashMap;
                                                    break;
                                                }
                                            }

                                        }
                                    }
                                    if (hashMapMove != null){
                                        fileSingleUpLoadFiles_hashMap.remove(hashMapMove);
                                    }
                                }
                            }else {
                                //无网络图片
                                if (!TextUtils.isEmpty(localPathTemp)){
                                    //本地图片，按文件名判断删除掉的是哪一个
                                    if (fileSingleUpLoadFiles_hashMap != null && !fileSingleUpLoadFiles_hashMap.isEmpty()){
                                        Iterator<HashMap<String,Object>> it = fileSingleUpLoadFiles_hashMap.iterator();
                                        if (it != null){
                                            while (it.hasNext()){
                                                HashMap<String,Object> hashMap = it.next();
                                                if (hashMap != null){
                                                    // Uses the stored "file_name" when present, and
                                                    // otherwise derives the name from "file_path_local".
                                                    String before_file_name = "";
                                                    if (!TextUtils.isEmpty((String) hashMap.get("file_name"))){
                                                        before_file_name = (String) hashMap.get("file_name");
                                                    }else {
                                                        before_file_name = CommUtils.valueStringSplit((String) hashMap.get("file_path_local"));//本地保存的path
                                                    }
                                                    if (TextUtils.isEmpty(after_file_name) || TextUtils.isEmpty(before_file_name)){
                                                        continue;
                                                    }
                                                    if (TextUtils.equals(after_file_name,before_file_name)){
                                                        hashMapMove = hashMap;
                                                        break;
                                                    }
                                                }

                                            }
                                        }
                                        if (hashMapMove != null){
                                            fileSingleUpLoadFiles_hashMap.remove(hashMapMove);
                                        }
                                    }
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
        //第一次初始化的时候
        if (extra_jumpfrom_where == ExtraValue.EXTRA_MODIFY_MIDDLE_LOW_ADD_INCREASED_SUBMIT){
            // Add mode hides the timeline area. Change mode shows it and creates
            // baseBinderAdapter. Both run in runnables posted to the view, so they happen after
            // getFooterView returns.
            if (linearLayoutRecyclerViewMiddleLow != null){
                linearLayoutRecyclerViewMiddleLow.post(new Runnable() {
                    @Override
                    public void run() {
                        CommUtils.setViewGone(linearLayoutRecyclerViewMiddleLow);
                    }
                });

            }
        }else if (extra_jumpfrom_where == ExtraValue.EXTRA_MODIFY_MIDDLE_LOW_ADD_MOVE_CHENAGE_SUBMIT){
            if (linearLayoutRecyclerViewMiddleLow != null){
                linearLayoutRecyclerViewMiddleLow.post(new Runnable() {
                    @Override
                    public void run() {
                        CommUtils.setViewVisible(linearLayoutRecyclerViewMiddleLow);
                        //------时间轴区域------
                        baseBinderAdapter = new BaseBinderAdapter();
                        // Each row class maps to its binder and layout: the header class to
                        // TimeLineOutSideAdapter, and the history block to TimeLineInSideAdapter.
                        baseBinderAdapter.addItemBinder(TimeLineInfoOutSide.class, new TimeLineOutSideAdapter()) //第一父列表标题
                                .addItemBinder(TimeLineInSideInfo.class,new TimeLineInSideAdapter());
                        recyclerViewMiddleLowTimeLine.setLayoutManager(new MyLinearLayoutManager(ModifyMiddleLowDangerAddSubmitActivity.this));
                        recyclerViewMiddleLowTimeLine.setAdapter(baseBinderAdapter);
                    }
                });
            }
        }
        return view;
    }

    /**
     * Binds the timeline header row: the title, with a fixed label when it is empty, the status
     * and the date.
     */
    private static final class TimeLineOutSideAdapter extends QuickItemBinder<TimeLineInfoOutSide> {
        @Override
        public void convert(BaseViewHolder baseViewHolder, TimeLineInfoOutSide timeLineInfoOutSide) {
            if (timeLineInfoOutSide != null) {
                TextView title = baseViewHolder.getView(R.id.text_timeline_titletopoutside);
                TextView status = baseViewHolder.getView(R.id.text_timeline_workstatusoutside);
                TextView date = baseViewHolder.getView(R.id.text_timeline_dateoutside);
                final String titleContent = timeLineInfoOutSide.getTitleNameOutSide();
                String statusContent = timeLineInfoOutSide.getWorkStatusNameOutSide();
                String timeContent = timeLineInfoOutSide.getTimeLineOutSide();
                if (!TextUtils.isEmpty(titleContent)) {
                    CommUtils.setText(title, titleContent);
                } else {
                    CommUtils.setText(title, "业绩记录");
                }
                CommUtils.setText(status, statusContent);
                CommUtils.setText(date, timeContent);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.timelineoutsideadapter;
        }
    }
    //第一次添加子列表
    private static  final class TimeLineInSideAdapter extends QuickItemBinder<TimeLineInSideInfo>{
        @Override
        public void convert(BaseViewHolder baseViewHolder, TimeLineInSideInfo timeLineInSideInfo) {
            // Each history block gets its own nested list of entries. The marker images change
            // only when the timeline holds exactly one row.
            if (timeLineInSideInfo != null) {
                ArrayList<TimeLineBankBuiness> timeLineBankBuinessArrayList = timeLineInSideInfo.getTimeLineBankBuinessArrayList();
                ImageView imageViewTop = baseViewHolder.getView(R.id.imagetop);
                ImageView imageViewMiddle = baseViewHolder.getView(R.id.imagemiddle);
                ImageView imageViewBottom = baseViewHolder.getView(R.id.imagebottom);
                TextView textView = baseViewHolder.getView(R.id.text_timeline_titletop);
                RecyclerView recyclerViewInSide = baseViewHolder.getView(R.id.recyclerviewtimelineinside);
                // A new layout manager and a new adapter are made on every bind, so a recycled
                // view replaces its nested list each time.
                recyclerViewInSide.setLayoutManager(new MyLinearLayoutManager(getContext()));//纵向线性
                TimeLineBankBuinessAdapter timeLineBankBuinessAdapter = new TimeLineBankBuinessAdapter(R.layout.timelineinsideitemadapter,timeLineBankBuinessArrayList);
                recyclerViewInSide.setAdapter(timeLineBankBuinessAdapter);
                timeLineBankBuinessAdapter.notifyDataSetChanged();
                if (getData().size() == 1) {
                    imageViewTop.setVisibility(View.INVISIBLE);
                    imageViewMiddle.setVisibility(View.VISIBLE);
                    imageViewMiddle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_marker_active));
                    imageViewBottom.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.timelineadapter;
        }
    }

    /**
     * Binds one history entry. A null amount shows as the formatted zero, and the amount text gets
     * a fixed unit suffix.
     */
    private static final class TimeLineBankBuinessAdapter extends BaseQuickAdapter<TimeLineBankBuiness, BaseViewHolder> {

        public TimeLineBankBuinessAdapter(int layoutResId,  List<TimeLineBankBuiness> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TimeLineBankBuiness timeLineBankBuiness) {
            if (timeLineBankBuiness != null){
                String bankName = timeLineBankBuiness.getBankName();
                BigDecimal moneyBigDecimal = timeLineBankBuiness.getStockMum();
                String bankWorkTimeLimit = timeLineBankBuiness.getTimeLimit();
                String workStatus = timeLineBankBuiness.getWorkStatus();
                String money = "";
                if (moneyBigDecimal != null ){
                    money = moneyBigDecimal.toString();
                }else {
                    moneyBigDecimal = CommUtils.formatComma2BigDecimal(Double.valueOf(0.0));
                    money = moneyBigDecimal.toString();
                }
                TextView textViewBankName = baseViewHolder.getView(R.id.text_timeline_bankname);
                TextView textViewMoney = baseViewHolder.getView(R.id.text_timeline_moneyamount);
                TextView textViewLimitTime = baseViewHolder.getView(R.id.text_timeline_worklinetime);
                TextView textViewStatusInside= baseViewHolder.getView(R.id.text_timeline_workstatus);
                TextView textView_timeline_insidehelp= baseViewHolder.getView(R.id.textviewtimelineinsidehelp);
                CommUtils.setText(textViewBankName,bankName);
                CommUtils.setText(textViewMoney,money + "万" );
                CommUtils.setText(textViewLimitTime,bankWorkTimeLimit);
                CommUtils.setText(textViewStatusInside,workStatus);
                // The helper text is hidden for the last entry and shown for the others. For
                // example, with 3 entries, positions 0 and 1 show it and position 2 hides it.
                if ((getData().size() - 1) == getItemPosition(timeLineBankBuiness)){
                    CommUtils.setViewGone(textView_timeline_insidehelp);
                }else {
                    CommUtils.setViewVisible(textView_timeline_insidehelp);
                }
            }
        }
    }

    /**
     * Builds a blank editable row stamped with the current identifierNumber. It gets a copy of the
     * bank dictionary but the model dictionary itself. When the model dictionary has entries, the
     * row takes the first one as its default. For example, models [X, Y] give the row X's code and
     * label, so a new row already passes the model checks.
     */
    private ModifyMiddleLowAddSubmit method_add_theFirstModifyMiddleLow(){
        ModifyMiddleLowAddSubmit modifyMiddleLowAddSubmit = new ModifyMiddleLowAddSubmit();
        modifyMiddleLowAddSubmit.setIdentifierNumber(identifierNumber);//序列标识
        modifyMiddleLowAddSubmit.setCanEditText(true);//可编辑
        modifyMiddleLowAddSubmit.setCompleteLimitTimeOrDeadLine("");//完成日期/实施截止
        ArrayList<BankBusinessInfo> insideBankInfoList = new ArrayList<>();//创建新的列表-用于处理选择的优先显示问题
        // A copy, so reordering this row's banks in modifyBankName never touches the shared
        // dictionary.
        insideBankInfoList.addAll(extra_bank_business_bankInfo_list_outside);
        modifyMiddleLowAddSubmit.setBankBusinessNameList(insideBankInfoList);//银行名称
        LogUtils.d("itchen-->第一条数据的银行信息--method_add_theFirstModifyMiddleLow方法内--insideBankInfoList->"+insideBankInfoList.size());
        modifyMiddleLowAddSubmit.setBankBusinessModleList(extra_bank_business_modleinfo_list_outside);//业务模式
        modifyMiddleLowAddSubmit.setPerformanceStockMoneyString("");//业绩存量
        modifyMiddleLowAddSubmit.setPerformanceStockMoneyBigDecimal(CommUtils.formatComma2BigDecimal(0.0));//业绩存量
        modifyMiddleLowAddSubmit.setBankNameIdOrBankCode("");
        modifyMiddleLowAddSubmit.setBankNameContent("");
        //业务模式默认取集合的第一个值
        if (extra_bank_business_modleinfo_list_outside != null && !extra_bank_business_modleinfo_list_outside.isEmpty()){
            modifyMiddleLowAddSubmit.setBankModelIdOrBusinessModel(extra_bank_business_modleinfo_list_outside.get(0).getDictValue());
            modifyMiddleLowAddSubmit.setBankModelContentOrBusinessModelName(extra_bank_business_modleinfo_list_outside.get(0).getDictLabel());
        }
        return modifyMiddleLowAddSubmit;
    }



    /**
     * 获取银行的集合
     */
    private void  gainGetBankName(){
        //请求参数打印区域------
        HashMap<String,Object> hashMapParameter = new HashMap<>();
        // Fetches the bank dictionary and refills the shared list in place. A null or empty reply
        // leaves the current list unchanged. Rows that copied the list earlier do not see the new
        // entries, but a row whose copy is empty falls back to this list in the spinner handler.
        hashMapParameter.put("dictType","sys_bank");
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(this);
        addLogUpLoadInfo.setWhat(57);
        addLogUpLoadInfo.setUrlPath("/planning/contract/getList/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMapParameter);
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getBankBuinessName(NetworkManager.getInstance().getBeforeSwitchUrl(),"sys_bank")
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<BankBusinessInfo>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorCode, String errorMessage, String errorData) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorCode, errorMessage, errorData);
                    }
                }))
                .subscribe(new Consumer<ArrayList<BankBusinessInfo>>() {
                    @Override
                    public void accept(ArrayList<BankBusinessInfo> bankBusinessInfoArrayList) throws Throwable {
                        if (bankBusinessInfoArrayList != null && !bankBusinessInfoArrayList.isEmpty()){
                            if (extra_bank_business_bankInfo_list_outside != null && !extra_bank_business_bankInfo_list_outside.isEmpty()){
                                extra_bank_business_bankInfo_list_outside.clear();
                            }
                            if (extra_bank_business_bankInfo_list_outside != null){
                                extra_bank_business_bankInfo_list_outside.addAll(bankBusinessInfoArrayList);
                            }

                        }
                    }
                },new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {

                    }
                });
    }

    /**
     * 获取银行业务模式名称
     */
    private void  gainGetBankModel(){
        // Same for business models. Rows that still point at this list see the new entries, but
        // their default model is chosen only when they are created.
        HashMap<String,Object> hashMapParameter = new HashMap<>();
        hashMapParameter.put("dictType","business_model");
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(this);
        addLogUpLoadInfo.setWhat(57);
        addLogUpLoadInfo.setUrlPath("/planning/contract/getList/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMapParameter);
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getBankBuinessModelName(NetworkManager.getInstance().getBeforeSwitchUrl(),"business_model")
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<BankBusinessModleInfo>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorCode, String errorMessage, String errorData) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorCode, errorMessage, errorData);
                    }
                }))
                .subscribe(new Consumer<ArrayList<BankBusinessModleInfo>>() {
                    @Override
                    public void accept(ArrayList<BankBusinessModleInfo> bankBusinessModleInfoArrayList) throws Throwable {
                        if (bankBusinessModleInfoArrayList != null && !bankBusinessModleInfoArrayList.isEmpty()){
                            if (extra_bank_business_modleinfo_list_outside != null && !extra_bank_business_modleinfo_list_outside.isEmpty()){
                                extra_bank_business_modleinfo_list_outside.clear();
                            }
                            if (extra_bank_business_modleinfo_list_outside != null){
                                extra_bank_business_modleinfo_list_outside.addAll(bankBusinessModleInfoArrayList);
                            }
                        }
                    }
                },new ErrorConsumer(){

                    @Override
                    protected void error(ApiException e) {

                    }
                });
    }

    /******************************************************************************************/
    /** 上传-修改参数详情***********************************************************************/
    /******************************************************************************************/
    // 上传单张图片，保存服务器返回的文件信息
    private void method_single_image_addSubmit_upLoad(String path){
        HashMap<String,Object> hashMapParameter = new HashMap<>();
        hashMapParameter.put("file",path);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(73);
        addLogUpLoadInfo.setUrlPath("/common/minio/upload");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMapParameter);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(path);
        builder.addFormDataPart("file", file.getName(),RequestBody.create(file,MediaType.parse("image/*")));
        // Incremented before subscribing and decremented in doFinally after success, error or
        // disposal. clickInWorkMiddleLow refuses to submit while the counter is above zero.
        uploadingImageCount++;
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .uploadSingle(NetworkManager.getInstance().getBeforeSwitchUrl(),builder.build())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<FileSingleUpLoadBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorCode, String errorMessage, String errorData) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorCode, errorMessage, errorData);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {

                    }
                })
                .doFinally(new io.reactivex.rxjava3.functions.Action() {
                    @Override
                    public void run() throws Throwable {
                        uploadingImageCount--;
                    }
                })
                .subscribe(new Consumer<FileSingleUpLoadBean>() {
                    @Override
                    public void accept(FileSingleUpLoadBean fileEditBean) throws Throwable {
                        // The result is kept only when CommUtils.method_has_image reports a grid
                        // item for this file's name. Otherwise no entry is added for the upload.
                        if (fileEditBean != null && CommUtils.method_has_image(mplImageListInMiddleLow, CommUtils.valueStringSplit(path))){
                            HashMap<String,Object> hashMap = new HashMap<>();
                            FileUpLoad fileUpLoad = new FileUpLoad();
                            fileUpLoad.setFileName(fileEditBean.getFileName());//服务器URL地址
                            // Name is the part after the last slash of the server file name. For
                            // example, "dir/sub/a.jpg" gives "a.jpg". With no slash, lastIndexOf
                            // returns -1 and the whole name is kept.
                            fileUpLoad.setName(fileEditBean.getFileName().substring(fileEditBean.getFileName().lastIndexOf("/") + 1));//服务器存储的名字
                            hashMap.put("file_name",CommUtils.valueStringSplit(path));
                            hashMap.put("file_path_local",path);
                            hashMap.put("file_path_server",fileEditBean.getFileName());
                            hashMap.put("file_url_server",fileEditBean.getUrl());
                            hashMap.put("file_upload",fileUpLoad);
                            // An entry is added only when the upload succeeds and the image is
                            // still in the layout. A failed file shows in the image layout, but
                            // the submit check does not count it and it is not sent in "files".
                            if (fileSingleUpLoadFiles_hashMap != null){
                                fileSingleUpLoadFiles_hashMap.add(hashMap);
                            }
                        }
                    }
                },new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                    }
                });
    }


    /**
     * Posts id, shopId, riskLevel, embezzles and files as pretty-printed JSON to the update call.
     * A loading dialog opens on subscribe, closes on a non-success result or an error, and success
     * goes to methodUpLoadSuccess.
     */
    private void method_remedialItems_updateSubmit_upLoad(ArrayList<ModifyMiddleLowEmbezzlesUpLoadSingle> apis){
        HashMap<String,Object> hashMapParameter = new HashMap<>();
        hashMapParameter.put("id",id_upLoad);
        hashMapParameter.put("shopId",shopId_upLoad);
        hashMapParameter.put("riskLevel",riskLevel_upLoad);
        hashMapParameter.put("embezzles",apis);
        hashMapParameter.put("files",fileSingleUpLoadFiles_upLoad);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(72);
        addLogUpLoadInfo.setUrlPath("/remedial/remedialItems");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMapParameter);
        // PrettyFormat only adds whitespace to the body. The "files" value is the list rebuilt in
        // clickInWorkMiddleLow just before the confirmation.
        final RequestBody  body = RequestBody.create(JSON.toJSONString(hashMapParameter,
                        SerializerFeature.PrettyFormat,
                        /*输出值为null的字段*/
                        SerializerFeature.WriteMapNullValue
                ),
                MediaType.parse("application/json; charset=utf-8"));
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .remedialItemsUpdateIt(NetworkManager.getInstance().getBeforeSwitchUrl(), body)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorCode, String errorMessage, String errorData) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorCode, errorMessage, errorData);
                        // Closes the loading dialog when the server reports a non-success result.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Closes any earlier loading dialog before opening a new one, so repeated
                        // submits do not stack dialogs.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        methodUpLoadSuccess();
                    }
                },new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
    }

    /**
     * Same body as the update, without "id", posted through the remedialItems call for a new
     * record.
     */
    private void method_remedialItems_addSubmit_upLoad(ArrayList<ModifyMiddleLowEmbezzlesUpLoadSingle> apis){
        HashMap<String,Object> hashMapParameter = new HashMap<>();
        hashMapParameter.put("shopId",shopId_upLoad);
        hashMapParameter.put("riskLevel",riskLevel_upLoad);
        hashMapParameter.put("embezzles",apis);
        hashMapParameter.put("files",fileSingleUpLoadFiles_upLoad);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(72);
        addLogUpLoadInfo.setUrlPath("/remedial/remedialItems");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMapParameter);
        final RequestBody  body = RequestBody.create(JSON.toJSONString(hashMapParameter,
                        SerializerFeature.PrettyFormat,
                        /*输出值为null的字段*/
                        SerializerFeature.WriteMapNullValue
                ),
                MediaType.parse("application/json; charset=utf-8"));
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .remedialItems(NetworkManager.getInstance().getBeforeSwitchUrl(), body)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorCode, String errorMessage, String errorData) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorCode, errorMessage, errorData);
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
                    public void accept(String s) throws Throwable {
                        methodUpLoadSuccess();
                    }
                },new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
    }

    //上传成功的时候
    private void methodUpLoadSuccess(){
        // Posts a refresh event for the previous screen and shows a notice. One second later it
        // closes the notice and finishes the activity.
        EventModifyLowDanger eventModifyLowDanger = new EventModifyLowDanger(ExtraValue.EVENTBUS_EVENT_TO_REFRESH_MODIFYMIDDLE_LOW_DANGER_HISTORY);
        //通知上一级界面刷新
        EventBus.getDefault().post(eventModifyLowDanger);
        //延迟1秒，退出调回上一界面
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
        mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips),
                getString(R.string.addsubmitsuccess), null, null, null, this, AlertView.Style.Alert, null);
        mAlertView.setCancelable(true).show();
        // The timer is added to mCompositeDisposable and also bound to DESTROY, so it stops if the
        // activity is destroyed within the second.
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long times) throws Exception {
                        if (mAlertView != null && mAlertView.isShowing()) {
                            mAlertView.dismiss();
                            mAlertView = null;
                        }
                        //退出调回上一界面
                        if (ActivityUtils.isActivityAlive(ModifyMiddleLowDangerAddSubmitActivity.this)) {
                            ActivityUtils.finishActivity(ModifyMiddleLowDangerAddSubmitActivity.this);
                        }
                    }
                }));
    }

    /******************************************
     * 图库处理模块
     *************************************/
    private void openMain(int imageCount,int videoCount,int audioCount) {
        // Builds a fresh picker setting on each call for images and videos. It allows up to 10
        // images and 3 videos and no audio. The grid's current counts are passed as items already
        // present. Captures are saved through the given file provider authority and folder.
        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting.mimeTypeSet(MimeType.ofAll());
        mGlobalSetting = MultiMediaSetting.from(this)
                .choose(MimeType.ofAll())/* 图片+视频 */
                .cameraSetting(cameraSetting);
        // allStrategy, the engine and the limits are set on the same mGlobalSetting object that
        // forResult then launches.
        mGlobalSetting.allStrategy(new SaveStrategy(true, "com.minonix.integrated.fileProvider", "middlelow"))
                .imageEngine(new Glide4Engine())
                // 配置多媒体数量
                .maxSelectablePerMediaType(
                        // 多媒体总可以加载的数量
                        null,
                        // 图片可以加载的数量
                        10 ,
                        // 视频可以加载的数量
                        3,
                        // 语音可以加载的数量
                        0,
                        // 已有的图片数量
                        imageCount,
                        // 已有的视频数量
                        videoCount,
                        // 已有的语音数量
                        audioCount
                )
                .forResult(REQUEST_CODE_CHOOSE);
    }

    //初始化可以删除的配置文件
    private void initConfig() {
        // Gives mGlobalSetting a value at start-up so the preview in onItemClick works before the
        // picker has ever been opened. openMain later replaces it.
        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting.mimeTypeSet(MimeType.ofAll());
        AlbumSetting albumSetting = new AlbumSetting(true);
        albumSetting
                // 加载的媒体类型
                .mimeTypeSet(MimeType.ofAll())
                // 相册只显示一种数据类型
                .showSingleMediaType(true)
                .countable(true)
                // 限定GIF的图片大小为320*320，整个GIF大小不能超过5242880b=5m
                .addFilter(new GifSizeFilter(320, 320, 5242880))
                .gridExpectedSize(this.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                // 缩略图缩放比例
                .thumbnailScale(0.85f)
                // 选择变化的监听
                .setOnSelectedListener(uriList -> {
                })
                // 启用原图功能
                .originalEnable(true)
                // 最大原图的大小
                .maxOriginalSize(1)
                // 点击原图的监听
                .setOnCheckedListener(isChecked -> {
                });
        // Separate save strategies for pictures and videos are set in addition to the general one.
        mGlobalSetting = MultiMediaSetting.from(this)
                .choose(MimeType.ofAll())/* 图片+视频+语音 */
                .albumSetting(albumSetting)
                .cameraSetting(cameraSetting)
                .allStrategy(new SaveStrategy(true, "com.minonix.integrated.fileprovider", "AA/test"))
                // 保存拍摄的图片和视频
                .pictureStrategy(new SaveStrategy(true, "com.minonix.integrated.fileprovider", "AA/picture"))
                .videoStrategy(new SaveStrategy(true, "com.minonix.integrated.fileprovider", "AA/video"))
                .imageEngine(new Glide4Engine());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, and only those with REQUEST_CODE_CHOOSE.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            // A result carrying the extra_result_apply flag is only logged here. Any other result
            // carries newly picked files, which are added to the grid and uploaded.
            final boolean extraResultApply = data.getBooleanExtra("extra_result_apply", false);
            if (extraResultApply == true) {
                ArrayList<MultiMedia> selected = MultiMediaSetting.obtainMultiMediaResult(data);
                LogUtils.d("itchen-->--selected--的值内容-->"+selected);
                if (selected == null){
                    return;
                }
                // Walks the grid from its last item to its first, comparing each item with each
                // selected item. The loop only logs.
                for (int existenceIndex = mplImageListInMiddleLow.getImagesAndVideos().size() - 1; existenceIndex >= 0 ; --existenceIndex) {
                    for (MultiMedia multiMedia:selected
                    ) {
                        MultiMediaView item_mutliMediaView = (MultiMediaView) mplImageListInMiddleLow.getImagesAndVideos().get(existenceIndex);
                        if (!item_mutliMediaView.equals(multiMedia)){
                            LogUtils.d("itchen-->--视频的地址内容是---multiMedia--->" + multiMedia.getPath());
                        }
                    }
                }
            } else {
                // Picked files are read from the result, and each with a non-empty path is queued
                // for upload.
                List<LocalFile> localFiles = MultiMediaSetting.obtainLocalFileResult(data);
                // 获取返回图片列表
                ArrayList<String> path = new ArrayList<>();
                for (LocalFile localFile : localFiles) {
                    //视频没有宽高时补充宽高和时长
                    if (localFile.getWidth() == 0 && localFile.isVideo()) {
                        // Videos reported with zero width get their width, height and duration
                        // read from the file before the grid shows them.
                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this.getApplication(), localFile.getPath());
                        localFile.setWidth(videoExtraInfo.getWidth());
                        localFile.setHeight(videoExtraInfo.getHeight());
                        localFile.setDuration(videoExtraInfo.getDuration());
                    }
                    if (!TextUtils.isEmpty(localFile.getPath())) {
                            path.add(localFile.getPath());
                    }
                }
                //每200毫秒上传一个文件
                Observable<String> stringObservable = Observable.fromIterable(path).subscribeOn(AndroidSchedulers.mainThread());
                // zip pairs the n-th path with the n-th interval tick, so uploads start about 200
                // ms apart. For example, three paths start at roughly 200, 400 and 600 ms. The
                // stream ends when the path list ends, and the subscription is kept in
                // mCompositeDisposable.
                Observable<Long> observable = Observable.interval(200, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread());
                mCompositeDisposable.add(Observable.zip(stringObservable, observable, new BiFunction<String, Long, String>() {
                    @Override
                    public String apply(String string, Long aLong) throws Throwable {
                        return string;
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String pathItem) throws Throwable {
                                // observeOn puts each upload call on the main thread, where
                                // uploadingImageCount is incremented.
                                method_single_image_addSubmit_upLoad(pathItem);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {

                            }
                        }));
                // The grid shows the files at once as local items, before any upload finishes.
                // Their map entries are added only when each upload succeeds.
                mplImageListInMiddleLow.addLocalFileStartUpload(localFiles);
            }
        }
    }
}
