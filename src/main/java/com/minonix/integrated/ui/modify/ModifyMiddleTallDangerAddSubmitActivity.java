package com.minonix.integrated.ui.modify;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.yanzhenjie.permission.AndPermission;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.configeng.GifSizeFilter;
import com.minonix.integrated.configeng.Glide4Engine;
import com.minonix.integrated.enumcon.RadioButtonMiddleTallType;
import com.minonix.integrated.eventbus.EventModifyTallDanger;
import com.minonix.integrated.listener.AuthorityCallbackListener;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.listener.ModifyMiddleTallAddSubmitListener;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.permission.PermissionSetting;
import com.minonix.integrated.permission.RuntimeRationale;
import com.minonix.integrated.resp.station.FileSingleUpLoadBean;
import com.minonix.integrated.resp.station.FileUpLoad;
import com.minonix.integrated.resp.station.ModifyMiddleLowDangerFirstBean;
import com.minonix.integrated.resp.station.ModifyMiddleTallEmbezzlesUpLoadSingle;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.rxbus.RxBusMiddleTallTime;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.ModifyMiddleTallAddSubmitAdapter;
import com.minonix.integrated.ui.businbook.CalendarViewCustomPopup;
import com.minonix.integrated.ui.businbook.ModifyMiddleTallAddSubmit;
import com.minonix.integrated.ui.businbook.ModifyMiddleTallAddSubmitTest;
import com.minonix.integrated.ui.download.DownloadGroupActivity;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.utils.DateUtilFir;
import com.minonix.integrated.views.ClearEditTextTouch;
import com.minonix.integrated.views.MyLinearLayoutManager;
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
import io.reactivex.rxjava3.functions.Action;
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

public class ModifyMiddleTallDangerAddSubmitActivity extends ErrorActivity implements ErrorParentExtraSingle {

    /**
     * Request code for the picker and preview opened from a row's media layout.
     * method_single_image_addSubmit_upLoad also receives it as a flag, so the server reply is
     * stored on the row in modifyMiddleTallItemWithMaskListener.
     */
    protected static final int REQUEST_CODE_CHOOSE = 236;   //响应requestCode
    /**
     * Request code for the footer's picker and preview. Passed as the same flag, it sends upload
     * replies into fileSingleUpLoadFiles_attachment_address_hashMap instead of a row.
     */
    protected static final int REQUEST_CODE_CHOOSE_FOOTERVIEW = 2361;
    //region view
    @BindView(R.id.recyclervieaddmiddletalladdintall)
    RecyclerView recyclerViewAddMiddleTallAdd;
    /**
     * Submit button; its debounced click runs all the validation and opens the confirmation dialog
     * that sends the request.
     */
    @BindView(R.id.layoutbuttonmiddletallubmit)
    RoundTextView layoutButtonMiddleTallSubmit;
    //endregion
    //region
    //额外的bundle
    private ModifyMiddleLowDangerFirstBean extra_ModifyMiddleLowDangerFirstBean;
    /**
     * Read with Bundle.getInt, so it is 0 when absent. Only
     * EXTRA_MODIFY_MIDDLE_TALL_ADD_INCREASED_SUBMIT makes initViews add a first blank row.
     */
    private int extra_jumpfrom_where;
    //endregion
    //region （查看）底部view
    private TextView textViewStartTimeInMiddleTall;
    /**
     * Footer fields found in getFooterView: the sum of the row amounts, the row count and the
     * deposit amount. The footer helpers write all three through post().
     */
    private ClearEditTextTouch editViewMiddleTallAllAmount;
    private ClearEditTextTouch editViewMiddleTallCount;
    private ClearEditTextTouch editViewMiddleTallDangerMoney;
    //endregion
    //region model
    private ArrayList<ModifyMiddleTallAddSubmit> mDataResources = new ArrayList<>();
    /**
     * Gets the name, amount and delete events from the adapter rows. It is created in onCreate
     * before initViews so the adapter receives a non-null listener.
     */
    private MyModifyMiddleTallAddSubmitListener myModifyMiddleTallAddSubmitListener;
    //endregion
    //region adapter
    private ModifyMiddleTallAddSubmitAdapter modifyMiddleTallAddSubmitAdapter;
    //endregion
    //region dialog
    private AlertView alertViewDialogSure;
    //endregion
    //region loadingDialog
    private MaterialDialog materialDialogLoadAdd;
    //endregion
    //region poplayout
    private BasePopupView basePopupViewHeaderTopLimitTime;
    /**
     * Header, start and end popups; each builder call replaces its field, and onDestroy destroys
     * whichever instances are still held.
     */
    private BasePopupView basePopupViewStartTime;
    private BasePopupView basePopupViewEndTime;
    //endregion
    //region MaskProgressLayout
    private MaskProgressLayout mplImagelistInMiddleTallFooter;
    /**
     * Listener given to the adapter for the row media layouts. It also records which row last
     * called setModifyMiddleTallAddSubmit.
     */
    private MyMaskProgressLayoutListener myMaskProgressLayoutListener;
    /**
     * Row that receives picker results, preview removals and upload replies. It starts as a
     * detached empty row and is replaced through
     * MyMaskProgressLayoutListener.setModifyMiddleTallAddSubmit; a reply goes to whatever row is
     * held when it arrives.
     */
    private ModifyMiddleTallAddSubmit modifyMiddleTallItemWithMaskListener;
    //endregion
    //region Permission
    private PermissionSetting mSetting;
    //endregion
    //region albumCamerarecorder
    private GlobalSetting mGlobalSetting;
    //endregion
    //region AlertView
    private AlertView mAlertView;
    //endregion
    //region upload params -- 提交文件
    //已上传的附件
    private ArrayList<HashMap<String, Object>> fileSingleUpLoadFiles_attachment_address_hashMap = new ArrayList<>();
    //附件下载地址
    private ArrayList<String> fileUrls_attachment_address = new ArrayList<>();
    /**
     * 用于记录添加一项时候的次数
     */
    private int identifierNumber = 0;
    /**
     * Picker settings for the footer. It stays null until openMainFooterView runs, so tapping a
     * footer item before that shows the globalsettingnull toast instead of a preview.
     */
    private GlobalSetting mGlobalSettingFooterView;

    //endregion


    //region upLoad
    private String shopId_upLoad = "";
    /**
     * Both values are filled from the launching bean in processExtraData and stay empty strings if
     * no bean was passed; shopId is String.valueOf of the bean's id.
     */
    private String riskLevel_upLoad = "";
    /**
     * Header deadline as the calendar popup reports it. While it is null, row start-date popups
     * and submission are both refused.
     */
    private String complete_header_limitTime_upLoad;
    /**
     * Sum of the row amounts, rebuilt from zero by method_footerView_moneyAmount whenever the list
     * is non-empty.
     */
    private BigDecimal stockSum_upLoad;
    private String remedialCount_upLoad;
    /**
     * Trimmed deposit text taken by the debounced watcher on the deposit field. It also picks up
     * the 1% value written by method_footerView_moneyAmount, because setText fires that same
     * watcher.
     */
    private String cashDeposit_upLoad;
    /**
     * RadioButtonMiddleTallType value of the checked radio button; submission is refused while it
     * is empty.
     */
    private String payment_upLoad;
    //endregion

    //region Activity_lifecircle
    @Override
    protected int getContentViewId() {
        // Layout id handed to ErrorActivity; it must contain the RecyclerView and the submit
        // button bound above.
        return R.layout.activity_modify_middle_tall_add;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // mActivityInstance is the context passed to the dialog, keyboard and permission helpers
        // throughout this class.
        mActivityInstance = this;

        if (mDataResources == null) {
            mDataResources = new ArrayList<>();
        }

        // Used only when a permission is denied for good, to open the system settings screen.
        mSetting = new PermissionSetting(this);

        // Placeholder row, so the preview and upload code has a target before any row media layout
        // reports itself.
        if (modifyMiddleTallItemWithMaskListener == null) {
            modifyMiddleTallItemWithMaskListener = new ModifyMiddleTallAddSubmit();
        }

        if (myMaskProgressLayoutListener == null) {
            myMaskProgressLayoutListener = new MyMaskProgressLayoutListener();
        }

        // Replaces the URL list with a fresh one before processExtraData copies the bean's URLs
        // into it.
        if (fileUrls_attachment_address != null){
            fileUrls_attachment_address = new ArrayList<>();
        }

        if (fileSingleUpLoadFiles_attachment_address_hashMap == null){
            fileSingleUpLoadFiles_attachment_address_hashMap = new ArrayList<>();
        }

        //初始化提供了extra
        this.processExtraData();

        // initViews hands this listener to the adapter, so it must exist before that call.
        if (myModifyMiddleTallAddSubmitListener == null) {
            myModifyMiddleTallAddSubmitListener = new MyModifyMiddleTallAddSubmitListener();
        }

        // Runs after processExtraData, so extra_jumpfrom_where is already known when initViews
        // decides whether to add the first blank row.
        this.initViews();

        //region 接受RxBus
        //由时间控件回调
        mCompositeDisposable.add(RxBus.getInstance()
                .toObserverable(RxBusMiddleTallTime.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBusMiddleTallTime>() {
                    // Calendar popups report here on the main thread. getActionFlag selects the
                    // header deadline, a row's start date or a row's end date, and each branch
                    // validates the date before it writes the model and then the visible text.
                    @Override
                    public void accept(RxBusMiddleTallTime rxBusMiddleTallTime) throws Throwable {
                        if (rxBusMiddleTallTime != null) {
                            if (rxBusMiddleTallTime.getActionFlag() == ExtraValue.RXBUS_MIDDLE_TALL_TIME_TO_ADDSUBMIT_HEADER) {
                                //表头时间控件回调
                                complete_header_limitTime_upLoad = rxBusMiddleTallTime.getTimeDateYearMonthDay();
                                // The text is set in a posted Runnable, so it is applied on the
                                // view's message queue after the current event has finished.
                                if (textViewStartTimeInMiddleTall != null) {
                                    textViewStartTimeInMiddleTall.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            CommUtils.setText(textViewStartTimeInMiddleTall, rxBusMiddleTallTime.getTimeDateYearMonthDay());
                                        }
                                    });
                                }
                            } else if (rxBusMiddleTallTime.getActionFlag() == ExtraValue.RXBUS_MIDDLE_TALL_TIME_TO_ADDSUBMIT_START_TIME) {
                                //开始时间
                                String timeDateYearMonthDay = rxBusMiddleTallTime.getTimeDateYearMonthDay();
                                // An empty start date is refused with an alert, and the row is not
                                // changed.
                                if (TextUtils.isEmpty(timeDateYearMonthDay)) {
                                    CommUtils.checkDialog(alertViewDialogSure);
                                    alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                            (
                                                    mActivityInstance,
                                                    "提示",
                                                    getString(R.string.middletallstarttimeabnomalnull),
                                                    true
                                            );
                                    alertViewDialogSure.show();
                                } else {
                                    //检查时间是否合法
                                    if (DateUtilFir.comparTwoTime(timeDateYearMonthDay, complete_header_limitTime_upLoad)) {
                                        // Reached when DateUtilFir.comparTwoTime(start, header
                                        // deadline) returns true; the date is refused and the row
                                        // keeps its previous start date.
                                        CommUtils.checkDialog(alertViewDialogSure);
                                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                                (
                                                        mActivityInstance,
                                                        "提示",
                                                        getString(R.string.middletallstarttimeaftercompletetime),
                                                        true
                                                );
                                        alertViewDialogSure.show();
                                    } else {
                                        //给每一列条目赋值
                                        if (modifyMiddleTallAddSubmitAdapter != null) {
                                            if (rxBusMiddleTallTime.getModifyMiddleTallAddSubmit() != null) {
                                                // getItemPosition counts only data rows, while
                                                // getViewByPosition uses adapter positions that
                                                // include the header. For example, the third row
                                                // (index 2) with one header is at position 3.
                                                int position = modifyMiddleTallAddSubmitAdapter
                                                        .getItemPosition(rxBusMiddleTallTime.getModifyMiddleTallAddSubmit())
                                                        +
                                                        modifyMiddleTallAddSubmitAdapter.getHeaderLayoutCount();
                                                // The model is written before the view is looked up,
                                                // so a row that is off screen still shows the new
                                                // date when it is bound again.
                                                rxBusMiddleTallTime.getModifyMiddleTallAddSubmit()
                                                        .setTimeStartDate(timeDateYearMonthDay);
                                                final TextView textViewStartDate = (TextView) modifyMiddleTallAddSubmitAdapter
                                                        .getViewByPosition
                                                                (position,
                                                                        R.id.textviewbuinessmiddletallstarttime);
                                                // getViewByPosition gives null when no holder is
                                                // bound at that position; in that case only the
                                                // model was updated.
                                                if (textViewStartDate != null) {
                                                    textViewStartDate.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            CommUtils.setText(textViewStartDate,
                                                                    rxBusMiddleTallTime.getTimeDateYearMonthDay());
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (rxBusMiddleTallTime.getActionFlag() == ExtraValue.RXBUS_MIDDLE_TALL_TIME_TO_ADDSUBMIT_END_TIME) {
                                //结束时间
                                if (modifyMiddleTallAddSubmitAdapter != null) {
                                    if (rxBusMiddleTallTime.getModifyMiddleTallAddSubmit() != null) {
                                        // An end date is only checked against this row's own start
                                        // date, which the item click handler requires to be set
                                        // before the end popup opens.
                                        String timeDateYearMonthDay = rxBusMiddleTallTime.getTimeDateYearMonthDay();
                                        //检查时间是否合法
                                        if (DateUtilFir.comparTwoTime(rxBusMiddleTallTime.getModifyMiddleTallAddSubmit().getTimeStartDate(), timeDateYearMonthDay)) {
                                            // Refused when comparTwoTime(row start, chosen end)
                                            // returns true; the end date is then left unchanged.
                                            CommUtils.checkDialog(alertViewDialogSure);
                                            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                                    (
                                                            mActivityInstance,
                                                            "提示",
                                                            getString(R.string.middletallstarttimeafterendtime),
                                                            true
                                                    );
                                            alertViewDialogSure.show();
                                        } else {
                                            int position = modifyMiddleTallAddSubmitAdapter
                                                    .getItemPosition(rxBusMiddleTallTime.getModifyMiddleTallAddSubmit())
                                                    +
                                                    modifyMiddleTallAddSubmitAdapter.getHeaderLayoutCount();
                                            rxBusMiddleTallTime.getModifyMiddleTallAddSubmit().setTimeEndDate(rxBusMiddleTallTime.getTimeDateYearMonthDay());
                                            final TextView textViewEndDate = (TextView) modifyMiddleTallAddSubmitAdapter.getViewByPosition(position, R.id.textviewbuinessendlimittime);
                                            if (textViewEndDate != null) {
                                                textViewEndDate.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        CommUtils.setText(textViewEndDate, rxBusMiddleTallTime.getTimeDateYearMonthDay());
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }));
        //endregion
        //region albumCamerarecorder(初始化)
        initConfig();
        //endregion
    }

    /*
        标题栏
     */
    @Override
    protected void initToolBar(ErrorActivity.ToolbarHelper toolbarHelper) {
        // Only the left back button is shown; it calls methodBack, which is the same path as the
        // hardware back key.
        toolbarHelper.setTitle("添加中高应整改明细");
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
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the toolbar toolbarygxskout clear of the status bar.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbarygxskout)
                .fitsSystemWindows(true)
                .init();
    }

    /*
          处理获得的数据
       */
    @Override
    public void processExtraData() {
        // Copies the launch extras into the upload fields; with no bundle, every field keeps its
        // default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            extra_jumpfrom_where = bundle.getInt("extra_jumpfrom_where");
            extra_ModifyMiddleLowDangerFirstBean = bundle.getParcelable("modifymiddletalldangerfirstbean");
            if (extra_ModifyMiddleLowDangerFirstBean != null) {
                shopId_upLoad = String.valueOf(extra_ModifyMiddleLowDangerFirstBean.getShopId());
                riskLevel_upLoad = extra_ModifyMiddleLowDangerFirstBean.getRiskLevel();
                if (fileUrls_attachment_address != null && !fileUrls_attachment_address.isEmpty()) {
                    fileUrls_attachment_address.clear();
                }
                // These URLs are only passed on to DownloadGroupActivity by the footer's download
                // link; they are not part of the submitted payload.
                if (extra_ModifyMiddleLowDangerFirstBean.getFileUrls() != null && !extra_ModifyMiddleLowDangerFirstBean.getFileUrls().isEmpty()) {
                    if (fileUrls_attachment_address != null) {
                        fileUrls_attachment_address.addAll(extra_ModifyMiddleLowDangerFirstBean.getFileUrls());
                    }   
                }
            }
        }
    }

    @Override
    protected void onDestroy() {

        // Teardown order: empty the rows, destroy the popups, release the picker settings, close
        // the dialogs, then drop the view references and lists.
        super.onDestroy();
        // The list is cleared and the adapter notified before the adapter reference is dropped;
        // the adapter is nulled only when the list had rows.
        if (mDataResources != null && !mDataResources.isEmpty()) {
            mDataResources.clear();
            if (modifyMiddleTallAddSubmitAdapter != null) {
                modifyMiddleTallAddSubmitAdapter.notifyDataSetChanged();
                modifyMiddleTallAddSubmitAdapter = null;
            }
        }

        if (myMaskProgressLayoutListener != null) {
            myMaskProgressLayoutListener = null;
        }

        if (extra_ModifyMiddleLowDangerFirstBean != null) {
            extra_ModifyMiddleLowDangerFirstBean = null;
        }

        if (basePopupViewHeaderTopLimitTime != null) {
            basePopupViewHeaderTopLimitTime.destroy();
        }

        if (basePopupViewStartTime != null) {
            basePopupViewStartTime.destroy();
        }

        if (basePopupViewEndTime != null) {
            basePopupViewEndTime.destroy();
        }

        //region albumCamerarecorder(销毁)
        if (mGlobalSetting != null) {
            // Releases the picker settings currently held in mGlobalSetting, which openMain may
            // have replaced since initConfig created them.
            mGlobalSetting.onDestroy();
        }
        //endregion

        CommUtils.checkDialog(alertViewDialogSure);

        CommUtils.checkMaterialDialog(materialDialogLoadAdd);

        if (editViewMiddleTallAllAmount != null) {
            editViewMiddleTallAllAmount = null;
        }

        if (editViewMiddleTallCount != null) {
            editViewMiddleTallCount = null;
        }

        if (editViewMiddleTallDangerMoney != null) {
            editViewMiddleTallDangerMoney = null;
        }

        if (textViewStartTimeInMiddleTall != null) {
            textViewStartTimeInMiddleTall = null;
        }

        if (mplImagelistInMiddleTallFooter != null) {
            mplImagelistInMiddleTallFooter = null;
        }

        if (myModifyMiddleTallAddSubmitListener != null) {
            myModifyMiddleTallAddSubmitListener = null;
        }

        // The lists are cleared and nulled only when they are non-empty; an empty list stays
        // referenced.
        if (fileUrls_attachment_address != null && !fileUrls_attachment_address.isEmpty()){
            fileUrls_attachment_address.clear();
            fileUrls_attachment_address = null;
        }

        if (fileSingleUpLoadFiles_attachment_address_hashMap != null && !fileSingleUpLoadFiles_attachment_address_hashMap.isEmpty()){
            fileSingleUpLoadFiles_attachment_address_hashMap.clear();
            fileSingleUpLoadFiles_attachment_address_hashMap = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker or preview results are ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            // A true extra_result_apply means the result comes back from the preview screen and
            // carries the items still selected; otherwise it carries newly picked files.
            if (data.getBooleanExtra("extra_result_apply", false)) {
                //预览界面返回：移除已被取消选中的条目
                ArrayList<MultiMedia> selected = MultiMediaSetting.obtainMultiMediaResult(data);
                if (selected == null) {
                    return;
                }
                if (modifyMiddleTallItemWithMaskListener != null) {
                    // Walks the layout's entries from last to first, so removing one does not
                    // shift entries not yet visited. Example: the layout holds A, B, C and the
                    // selection is A, C; for B no selected item matches, so k reaches 2 and B is
                    // removed.
                    for (int i = modifyMiddleTallItemWithMaskListener.getMaskProgressLayout().getImagesAndVideos().size() - 1; i >= 0; i--) {
                        int k = 0;
                        for (MultiMedia multiMedia : selected) {
                            if (!modifyMiddleTallItemWithMaskListener.getMaskProgressLayout().getImagesAndVideos().get(i).equals(multiMedia)) {
                                k++;
                            }
                        }
                        // k equals selected.size() only when no selected item equals entry i. With
                        // an empty selection k is 0, so every entry is removed.
                        if (k == selected.size()) {
                            modifyMiddleTallItemWithMaskListener.getMaskProgressLayout().removePosition(i);
                        }
                    }
                }
            } else {
                final List<LocalFile> result = MultiMediaSetting.obtainLocalFileResult(data);
                ArrayList<String> filePathList = new ArrayList<>();
                for (LocalFile localFile : result) {
                    //视频缺少尺寸时补全
                    if (localFile.getWidth() == 0 && localFile.isVideo()) {
                        // A video reported with width 0 gets its width, height and duration read
                        // from the file before it is shown.
                        MediaExtraInfo mediaExtraInfo = MediaUtils.getVideoSize(getApplication(), localFile.getPath());
                        localFile.setWidth(mediaExtraInfo.getWidth());
                        localFile.setHeight(mediaExtraInfo.getHeight());
                        localFile.setDuration(mediaExtraInfo.getDuration());
                    }
                    // Only non-empty paths are uploaded, but the full result list is still added
                    // to the layout.
                    if (!TextUtils.isEmpty(localFile.getPath())) {
                        filePathList.add(localFile.getPath());
                    }
                }
                if (modifyMiddleTallAddSubmitAdapter != null) {
                    // The row is looked up by its adapter position, which is data index plus
                    // header count, to find the MaskProgressLayout currently bound to it.
                    int position = modifyMiddleTallAddSubmitAdapter.getItemPosition(modifyMiddleTallItemWithMaskListener)
                            +
                            modifyMiddleTallAddSubmitAdapter.getHeaderLayoutCount();
                    final MaskProgressLayout mplImagelistInMiddleTallItem = (MaskProgressLayout) modifyMiddleTallAddSubmitAdapter.getViewByPosition(position, R.id.mplimagelistinmiddletallitem);
                    if (mplImagelistInMiddleTallItem != null) {
                        mplImagelistInMiddleTallItem.post(new Runnable() {
                            @Override
                            public void run() {
                                mplImagelistInMiddleTallItem.addLocalFileStartUpload(result);
                            }
                        });
                    }
                }
                // Uploads start independently of the layout view; replies are stored on the row
                // held in modifyMiddleTallItemWithMaskListener.
                method_observer_upLoadFile(filePathList, REQUEST_CODE_CHOOSE);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_FOOTERVIEW) {
            // Same preview and new-file handling as for a row, but it acts on the single footer
            // layout and the footer attachment list.
            if (data.getBooleanExtra("extra_result_apply", false)) {
                //预览界面返回：移除已被取消选中的条目
                ArrayList<MultiMedia> selected = MultiMediaSetting.obtainMultiMediaResult(data);
                if (selected == null) {
                    return;
                }
                if (mplImagelistInMiddleTallFooter != null) {
                    for (int i = mplImagelistInMiddleTallFooter.getImagesAndVideos().size() - 1; i >= 0; i--) {
                        int k = 0;
                        for (MultiMedia multiMedia : selected) {
                            if (!mplImagelistInMiddleTallFooter.getImagesAndVideos().get(i).equals(multiMedia)) {
                                k++;
                            }
                        }
                        if (k == selected.size()) {
                            mplImagelistInMiddleTallFooter.removePosition(i);
                        }
                    }
                }
            } else {
                // Footer files skip the video size fill-in that row files get.
                List<LocalFile> result = MultiMediaSetting.obtainLocalFileResult(data);
                ArrayList<String> filePathList = new ArrayList<>();
                for (LocalFile localFile : result) {
                    if (!TextUtils.isEmpty(localFile.getPath())) {
                        filePathList.add(localFile.getPath());
                    }
                }
                if (mplImagelistInMiddleTallFooter != null) {
                    mplImagelistInMiddleTallFooter.addLocalFileStartUpload(result);
                }
                method_observer_upLoadFile(filePathList, REQUEST_CODE_CHOOSE_FOOTERVIEW);
            }
        }
    }

    /*
       物理返回键按下
    */
    @Override
    protected void methodBack() {
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    protected void gainDatas() {

    }

    @Override
    protected void onClickNodata(View view) {

    }

    //region 重要方法(处理recyclerView数据)

    @Override
    protected void initViews() {

        // The adapter is built on mDataResources itself, so addData and remove change that list,
        // and the footer helpers read it directly.
        recyclerViewAddMiddleTallAdd.setLayoutManager(new MyLinearLayoutManager(this));
        modifyMiddleTallAddSubmitAdapter = new ModifyMiddleTallAddSubmitAdapter(R.layout.modifymiddletalldangeraddadapter, mDataResources);
        modifyMiddleTallAddSubmitAdapter.setModifyMiddleTallAddSubmitListener(myModifyMiddleTallAddSubmitListener);
        modifyMiddleTallAddSubmitAdapter.setMyMaskProgressLayoutListener(myMaskProgressLayoutListener);
        // The header and footer are added before the adapter is attached; each is one extra
        // adapter position that the position arithmetic in this class allows for.
        modifyMiddleTallAddSubmitAdapter.addHeaderView(getHeaderView(recyclerViewAddMiddleTallAdd));
        modifyMiddleTallAddSubmitAdapter.addFooterView(getFooterView(recyclerViewAddMiddleTallAdd));
        recyclerViewAddMiddleTallAdd.setAdapter(modifyMiddleTallAddSubmitAdapter);

        modifyMiddleTallAddSubmitAdapter.notifyDataSetChanged();

        // A blank first row is added only for this launch mode; otherwise the list starts empty
        // until the footer add button is used.
        if (extra_jumpfrom_where == ExtraValue.EXTRA_MODIFY_MIDDLE_TALL_ADD_INCREASED_SUBMIT) {
            if (modifyMiddleTallAddSubmitAdapter != null) {
                modifyMiddleTallAddSubmitAdapter.addData(method_add_theFirstModifyMiddleTall());
            }
        }

        modifyMiddleTallAddSubmitAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked row is taken from the adapter by the position it reports; a null row
                // leads only to a toast.
                ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit = (ModifyMiddleTallAddSubmit) adapter.getItem(position);
                int viewId = view.getId();
                if (viewId == R.id.linearlayoutchoosebuinesslinetime) {//开始时间控件微件
                    if (modifyMiddleTallAddSubmit != null) {
                        KeyboardUtils.hideSoftInput(mActivityInstance);
                        //判断首次截止时间是否选择时间
                        if (TextUtils.isEmpty(complete_header_limitTime_upLoad)) {
                            // A row start date can only be chosen after the header deadline,
                            // because the start date is validated against it.
                            CommUtils.checkDialog(alertViewDialogSure);
                            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                    (
                                            mActivityInstance,
                                            "提示",
                                            getString(R.string.modifytallcompletetimenull),
                                            true
                                    );
                            alertViewDialogSure.show();
                        } else {
                            //region 开始时间--逻辑
                            CalendarViewCustomPopup calendarViewCustomPopup = new CalendarViewCustomPopup(ExtraValue.RXBUS_MIDDLE_TALL_TIME_TO_ADDSUBMIT_START_TIME, modifyMiddleTallAddSubmit.getIdentifierNumber(), ModifyMiddleTallDangerAddSubmitActivity.this, false);
                            // The popup carries the row object, and the RxBus event returns it so
                            // the handler can update this exact row.
                            calendarViewCustomPopup.setModifyMiddleTallAddSubmit(modifyMiddleTallAddSubmit);
                            basePopupViewStartTime = new XPopup.Builder(ModifyMiddleTallDangerAddSubmitActivity.this)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                                    .isViewMode(true)
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .isThreeDrag(false)
                                    .asCustom(calendarViewCustomPopup)
                                    .show();
                            //endregion
                        }
                    } else {
                        ToastUtils.showShort(StringUtils.getString(R.string.action_abnormal));
                    }
                } else if (viewId == R.id.relativelayoutbuinessendlimittime) {//结束时间控件分控件
                    if (modifyMiddleTallAddSubmit != null) {
                        KeyboardUtils.hideSoftInput(mActivityInstance);
                        //判断开始时间是否选择时间
                        if (modifyMiddleTallAddSubmit != null && TextUtils.isEmpty(modifyMiddleTallAddSubmit.getTimeStartDate())){
                            // The end-date popup opens only once this row has a start date, which
                            // the end-date check compares against.
                            CommUtils.checkDialog(alertViewDialogSure);
                            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                    (
                                            mActivityInstance,
                                            "提示",
                                            getString(R.string.modifytallstarttimenull),
                                            true
                                    );
                            alertViewDialogSure.show();
                        }else {
                            //region 结束时间--逻辑
                            int identifierNumber = modifyMiddleTallAddSubmit.getIdentifierNumber();
                            CalendarViewCustomPopup calendarViewCustomPopup = new CalendarViewCustomPopup(ExtraValue.RXBUS_MIDDLE_TALL_TIME_TO_ADDSUBMIT_END_TIME, identifierNumber, ModifyMiddleTallDangerAddSubmitActivity.this, false);
                            calendarViewCustomPopup.setModifyMiddleTallAddSubmit(modifyMiddleTallAddSubmit);
                            basePopupViewEndTime = new XPopup.Builder(ModifyMiddleTallDangerAddSubmitActivity.this)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                                    .isViewMode(true)
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .isThreeDrag(false)
                                    .asCustom(calendarViewCustomPopup)
                                    .show();
                            //endregion
                        }
                    }
                }
            }
        });

        if (layoutButtonMiddleTallSubmit != null) {
            // A debounced listener, so a rapid double tap does not run the validation and open the
            // dialog twice.
            layoutButtonMiddleTallSubmit.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View view) {

                    //region test
                    method_test();
                    //endregion

                    //region 页首判断逻辑
                    //标题时间
                    if (TextUtils.isEmpty(complete_header_limitTime_upLoad)) {
                        // The checks stop at the first failure, each with its own alert: header
                        // deadline, then at least one row, then the row fields, then the deposit,
                        // the payment choice and the footer attachments.
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                (
                                        mActivityInstance,
                                        "提示",
                                        getString(R.string.modifylow_completelimit),
                                        true
                                );
                        alertViewDialogSure.show();
                        return;
                    }
                    //endregion

                    //region 页尾判断逻辑
                    if (mDataResources != null && mDataResources.isEmpty()) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                (
                                        mActivityInstance,
                                        "提示",
                                        getString(R.string.modifylow_modifytall),
                                        true
                                );
                        alertViewDialogSure.show();
                        return;
                    }
                    //endregion

                    //region 条目信息判断逻辑
                    int customerPersonName_null = 0;
                    // Each flag becomes 1 if any row is missing that field, so one incomplete row
                    // among several is enough to block submission.
                    int modify_must_money_amount_null = 0;
                    int time_start_date_null = 0;
                    int time_end_date_null = 0;
                    int fileUpong_null = 0;
                    ArrayList<ModifyMiddleTallEmbezzlesUpLoadSingle> embezzles_upLoadSingle = new ArrayList<>();
                    //region 条目信息逻辑
                    for (ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit : mDataResources) {
                        // Every row becomes a payload entry while it is checked; the list is only
                        // used if every later check passes.
                        ModifyMiddleTallEmbezzlesUpLoadSingle embezzles_upLoadSingle_item = new ModifyMiddleTallEmbezzlesUpLoadSingle();
                        String customerPersonName = modifyMiddleTallAddSubmit.getCustomerPersonName();//被检人姓名
                        String modifyMustMoneyAmount = modifyMiddleTallAddSubmit.getModifyMustMoneyAmountString();//应整改金额
                        String timeStartDate = modifyMiddleTallAddSubmit.getTimeStartDate();//开始时间
                        String timeEndDate = modifyMiddleTallAddSubmit.getTimeEndDate();//截止时间
                        ArrayList<HashMap<String, Object>> fileSingleUpLoadFiles_hashMap = modifyMiddleTallAddSubmit.getFileSingleUpLoadFiles_hashMap();
                        embezzles_upLoadSingle_item.setCustomerName(customerPersonName);
                        embezzles_upLoadSingle_item.setRemedialAmount(modifyMustMoneyAmount);
                        embezzles_upLoadSingle_item.setBeginDate(timeStartDate);
                        embezzles_upLoadSingle_item.setEndDate(timeEndDate);
                        if (fileSingleUpLoadFiles_hashMap != null && !fileSingleUpLoadFiles_hashMap.isEmpty()){
                            ArrayList<FileUpLoad> fileUpLoadList = new ArrayList<>();
                            for (HashMap<String, Object> item : fileSingleUpLoadFiles_hashMap){
                                // Only the FileUpLoad stored under "file_upload" by an upload
                                // reply is sent; the local path and URL keys stay on the client.
                                FileUpLoad fileUpLoad = (FileUpLoad) item.get("file_upload");
                                if (fileUpLoad != null){
                                    fileUpLoadList.add(fileUpLoad);
                                }
                            }
                            embezzles_upLoadSingle_item.getFiles().addAll(fileUpLoadList);
                        }
                        embezzles_upLoadSingle_item.setRemark("");
                        embezzles_upLoadSingle.add(embezzles_upLoadSingle_item);
                        if (TextUtils.isEmpty(customerPersonName)) {
                            customerPersonName_null = 1;
                        }
                        if (TextUtils.isEmpty(modifyMustMoneyAmount)) {
                            modify_must_money_amount_null = 1;
                        }
                        if (TextUtils.isEmpty(timeStartDate)) {
                            time_start_date_null = 1;
                        }
                        if (TextUtils.isEmpty(timeEndDate)) {
                            time_end_date_null = 1;
                        }
                        // A row counts as missing files only when its list exists and is empty; a
                        // null list is not flagged here.
                        if (fileSingleUpLoadFiles_hashMap != null && fileSingleUpLoadFiles_hashMap.isEmpty()){
                            fileUpong_null = 1;
                        }
                    }
                    //endregion
                    if (customerPersonName_null == 1) {
                        // The flags are tested in a fixed order, so when rows lack both a name and
                        // dates only the name alert appears.
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                (
                                        mActivityInstance,
                                        "提示",
                                        getString(R.string.customerpersonname_null),
                                        true
                                );
                        alertViewDialogSure.show();
                        return;
                    }
                    if (modify_must_money_amount_null == 1) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                (
                                        mActivityInstance,
                                        "提示",
                                        getString(R.string.modifymustmoneyamount_null),
                                        true
                                );
                        alertViewDialogSure.show();
                        return;
                    }
                    if (time_start_date_null == 1) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                (
                                        mActivityInstance,
                                        "提示",
                                        getString(R.string.timestartdate_null),
                                        true
                                );
                        alertViewDialogSure.show();
                        return;
                    }
                    if (time_end_date_null == 1) {
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                (
                                        mActivityInstance,
                                        "提示",
                                        getString(R.string.timeenddate_null),
                                        true
                                );
                        alertViewDialogSure.show();
                        return;
                    }
                    if (fileUpong_null == 1){
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                (
                                        mActivityInstance,
                                        "提示",
                                        getString(R.string.filesingleuploadfiles_upload_null),
                                        true
                                );
                        alertViewDialogSure.show();
                        return;
                    }
                    //endregion

                    //region 保证金
                    if (TextUtils.isEmpty(cashDeposit_upLoad)) {
                        // The deposit text comes from the debounced watcher; a field left
                        // untouched and never filled by the 1% calculation stays empty here.
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                (
                                        mActivityInstance,
                                        "提示",
                                        getString(R.string.cashdeposit_upload_null),
                                        true
                                );
                        alertViewDialogSure.show();
                        return;
                    }
                    if (TextUtils.isEmpty(payment_upLoad)){
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                (
                                        mActivityInstance,
                                        "提示",
                                        getString(R.string.cashdeposit_payment_upload_null),
                                        true
                                );
                        alertViewDialogSure.show();
                        return;
                    }
                    // Footer attachments are required: the list must hold at least one uploaded
                    // file.
                    if (fileSingleUpLoadFiles_attachment_address_hashMap != null && fileSingleUpLoadFiles_attachment_address_hashMap.isEmpty()){
                        CommUtils.checkDialog(alertViewDialogSure);
                        alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly
                                (
                                        mActivityInstance,
                                        "提示",
                                        getString(R.string.filesingleuploadfiles_attachment_address_null),
                                        true
                                );
                        alertViewDialogSure.show();
                        return;
                    }
                    //endregion

                    //region 上传附件
                    ArrayList<FileUpLoad> fileUpLoadListTemp = new ArrayList<>();
                    // Collects the FileUpLoad objects of the footer attachments for the "files"
                    // field of the payload.
                    if (fileSingleUpLoadFiles_attachment_address_hashMap != null && !fileSingleUpLoadFiles_attachment_address_hashMap.isEmpty()){
                        for (HashMap<String, Object> item : fileSingleUpLoadFiles_attachment_address_hashMap){
                            FileUpLoad fileUpLoad1 = (FileUpLoad) item.get("file_upload");
                            if (fileUpLoad1 != null){
                                fileUpLoadListTemp.add(fileUpLoad1);
                            }
                        }
                    }
                    //endregion

                    CommUtils.checkDialog(mAlertView);
                    // The confirmation dialog captures the payload lists built above, so edits
                    // made while it is open do not change what is sent.
                    mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips), //标题
                            StringUtils.getString(R.string.clearaddorsubmitsuremessage),//内容
                            StringUtils.getString(R.string.clearcachecancel), //取消
                            new String[]{StringUtils.getString(R.string.clearaddorsubmitsure)}, //多个按钮用逗号隔开
                            null,
                            mActivityInstance,
                            AlertView.Style.Alert,
                            new OnItemClickListener() {
                                // Position -1 is the cancel button; any other position sends the
                                // request.
                                @Override
                                public void onItemClick(Object o, int position) {
                                    //-1 为取消按钮
                                    if (position != -1) {
                                        //region 服务器返回数据
                                        method_remedialItems_addSubmit_upLoad(embezzles_upLoadSingle, fileUpLoadListTemp);
                                        //endregion
                                    }
                                }
                            }
                    ).setCancelable(true);
                    mAlertView.show(); //显示
                }
            });
        }

    }

    /*
       头部视图
    */
    private View getHeaderView(RecyclerView parent) {
        // Inflates the header against the RecyclerView's parent with attachToRoot false, so layout
        // params are resolved without attaching; it falls back to a null root when there is no
        // parent.
        View headerViewLayout = null;
        if (parent != null) {
            if (parent.getParent() != null){
                headerViewLayout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.middletalladdsubmitheadertime, (ViewGroup) parent.getParent(), false);
            }else {
                headerViewLayout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.middletalladdsubmitheadertime, null);
            }
        } else {
            headerViewLayout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.middletalladdsubmitheadertime, null);
        }
        RelativeLayout linearlayoutChooseMiddleTallTime = headerViewLayout.findViewById(R.id.linearlayoutchoosemiddletalltime);
        // Field kept so the RxBus header branch can show the picked deadline.
        textViewStartTimeInMiddleTall = headerViewLayout.findViewById(R.id.textviewstarttimeinworkbook);
        linearlayoutChooseMiddleTallTime.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // The keyboard is hidden first, so the bottom popup does not open over a raised
                // soft keyboard.
                KeyboardUtils.hideSoftInput(mActivityInstance);
                //region 整改截止时间
                basePopupViewHeaderTopLimitTime = new XPopup.Builder(ModifyMiddleTallDangerAddSubmitActivity.this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                        .isViewMode(true)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .isThreeDrag(false)
                        .asCustom(new CalendarViewCustomPopup(ExtraValue.RXBUS_MIDDLE_TALL_TIME_TO_ADDSUBMIT_HEADER, ModifyMiddleTallDangerAddSubmitActivity.this, false))
                        .show();
                //endregion
            }
        });
        return headerViewLayout;
    }

    /*
        尾部视图
     */
    private View getFooterView(RecyclerView parent) {
        // Inflates the footer the same way as the header, then finds its fields and wires the add
        // button, the deposit watcher, the payment radios, the download link and the footer media
        // layout.
        View footerViewLayout = null;
        if (parent != null) {
            if (parent.getParent() != null){
                footerViewLayout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.middletalladdsubmitfooter, (ViewGroup) parent.getParent(), false);
            }else {
                footerViewLayout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.middletalladdsubmitfooter, null);
            }
        } else {
            footerViewLayout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.middletalladdsubmitfooter, null);
        }

        ImageView imageViewAddSubmitInModifyMiddleTall = footerViewLayout.findViewById(R.id.imageviewaddsubmitinmodifymiddletall);
        editViewMiddleTallAllAmount = footerViewLayout.findViewById(R.id.editviewmiddletallallamount);//应整改总金额
        editViewMiddleTallCount = footerViewLayout.findViewById(R.id.textviewmiddletallcount);//应整改条目数
        editViewMiddleTallDangerMoney = footerViewLayout.findViewById(R.id.textviewmiddletalldangermoney);//保证金金额
        RadioGroup radioGroup_HasCheckMoney = footerViewLayout.findViewById(R.id.radiogrouphascheckmoney);
        RadioButton radiaoButtonYesChooseInTall = footerViewLayout.findViewById(R.id.radiaobuttonyeschooseintall);
        RadioButton radiaoButtonNoChooseInTall = footerViewLayout.findViewById(R.id.radiaobuttonnochooseintall);
        TextView textViewClickDownFileInMiddleTallFooter = footerViewLayout.findViewById(R.id.textviewclickdownfilesinmiddletall);

        // Add-row button: it refuses a new row while any existing row is incomplete, and otherwise
        // refreshes the totals and appends a blank row.
        imageViewAddSubmitInModifyMiddleTall.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Incremented on every tap before validation, so a refused tap still advances the
                // number that the next row gets.
                identifierNumber += 1;
                KeyboardUtils.hideSoftInput(mActivityInstance);
                boolean field_null = false;
                if (mDataResources !=null){
                    for (ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit : mDataResources){
                        if (modifyMiddleTallAddSubmit != null){
                            String customerPersonName = modifyMiddleTallAddSubmit.getCustomerPersonName();//被检人姓名
                            String modifyMustMoneyAmount = modifyMiddleTallAddSubmit.getModifyMustMoneyAmountString();//应整改金额
                            String timeStartDate = modifyMiddleTallAddSubmit.getTimeStartDate();//开始时间
                            String timeEndDate = modifyMiddleTallAddSubmit.getTimeEndDate();//截止时间
                            ArrayList<HashMap<String, Object>> fileSingleUpLoadFiles_hashMap = modifyMiddleTallAddSubmit.getFileSingleUpLoadFiles_hashMap();
                            // A row is incomplete when its name, amount, start date or end date is
                            // empty, or when it has no uploaded files.
                            if (TextUtils.isEmpty(customerPersonName)
                                    ||
                                    TextUtils.isEmpty(modifyMustMoneyAmount)
                                    ||
                                    TextUtils.isEmpty(timeStartDate)
                                    ||
                                    TextUtils.isEmpty(timeEndDate)
                                    ||
                                    fileSingleUpLoadFiles_hashMap.size() == 0){
                                field_null = true;
                            }
                        }
                    }
                }
                if (field_null){
                    ToastUtils.showShort(R.string.toastaddtips);
                }else {
                    //addFooterView增加
                    method_footerView_moneyAmount();
                    method_footerView_count();
                    ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit = method_add_theFirstModifyMiddleTall();
                    if (modifyMiddleTallAddSubmitAdapter != null) {
                        modifyMiddleTallAddSubmitAdapter.addData(modifyMiddleTallAddSubmit);
                    }
                }
            }
        });

        //应整改总金额
        method_footerView_moneyAmount();
        //应整改条目数
        method_footerView_count();

        // skip(1) drops the value RxBinding emits on subscribe, and the 300 ms debounce keeps only
        // the last text of a burst of typing.
        RxTextView.afterTextChangeEvents(editViewMiddleTallDangerMoney).
                debounce(300,
                        TimeUnit.MILLISECONDS).
                skip(1).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Throwable {
                        if (textViewAfterTextChangeEvent != null) {
                            //保证金金额
                            cashDeposit_upLoad = textViewAfterTextChangeEvent.getView().getText().toString().trim();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });

        if (radioGroup_HasCheckMoney != null) {
            // Stores the choice as a RadioButtonMiddleTallType value and sets both buttons'
            // checked state explicitly.
            radioGroup_HasCheckMoney.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    //是否已付保证金
                    if (checkedId == R.id.radiaobuttonyeschooseintall) {
                        payment_upLoad = RadioButtonMiddleTallType.RADIOBUTTON_YES.getValue();
                        if (radiaoButtonYesChooseInTall != null) {
                            radiaoButtonYesChooseInTall.setChecked(true);
                        }
                        if (radiaoButtonNoChooseInTall != null) {
                            radiaoButtonNoChooseInTall.setChecked(false);
                        }
                    } else if (checkedId == R.id.radiaobuttonnochooseintall) {
                        payment_upLoad = RadioButtonMiddleTallType.RADIOBUTTON_NO.getValue();
                        if (radiaoButtonYesChooseInTall != null) {
                            radiaoButtonYesChooseInTall.setChecked(false);
                        }
                        if (radiaoButtonNoChooseInTall != null) {
                            radiaoButtonNoChooseInTall.setChecked(true);
                        }
                    }
                }
            });
        }

        //region 下载附件
        if (textViewClickDownFileInMiddleTallFooter != null) {
            // Underlines the download link text.
            textViewClickDownFileInMiddleTallFooter.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            textViewClickDownFileInMiddleTallFooter.getPaint().setAntiAlias(true);
            //初始化监听器
            textViewClickDownFileInMiddleTallFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens DownloadGroupActivity with the URLs copied from the launching bean in
                    // processExtraData.
                    Bundle bundle = new Bundle();
                    bundle.putInt("extra_jumpfrom_where", ExtraValue.ACTIVITY_MODIFY_MIDDLELOW_DANGER_ADDSUBMIT);
                    bundle.putStringArrayList("fileurls_attachment_address", fileUrls_attachment_address);
                    ActivityUtils.startActivity(bundle, DownloadGroupActivity.class);
                }
            });
        }
        //endregion

        mplImagelistInMiddleTallFooter = footerViewLayout.findViewById(R.id.mplimagelistinmiddletallfooter);
        // The footer layout gets its own listener class, so its files go to the footer list and
        // never to a row.
        mplImagelistInMiddleTallFooter.setMaskProgressLayoutListener(new MyFooterMaskProgressLayoutListener());
        return footerViewLayout;
    }

    private void method_footerView_moneyAmount() {
        // With rows present, it sums the amounts and writes both the total and a deposit of 1% of
        // it. Example: rows of 1200.50 and 300 give 1500.50 and a deposit of 15.0050, which is
        // passed through CommUtils.formatComma2BigDecimal before display.
        if (mDataResources != null && !mDataResources.isEmpty()) {
            // Restarts at zero on every call, so the total always reflects the current rows and
            // never adds up older results.
            stockSum_upLoad = new BigDecimal(0);
            for (ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit : mDataResources){
                // A row with a null BigDecimal amount is skipped, contributing nothing to the
                // total.
                if (modifyMiddleTallAddSubmit != null && modifyMiddleTallAddSubmit.getModifyMustMoneyAmountBigDecimal() != null){
                    stockSum_upLoad = stockSum_upLoad.add(modifyMiddleTallAddSubmit.getModifyMustMoneyAmountBigDecimal());
                }
            }
            if (editViewMiddleTallAllAmount !=null){
                editViewMiddleTallAllAmount.post(new Runnable() {
                    @Override
                    public void run() {
                        if (stockSum_upLoad !=null){
                            editViewMiddleTallAllAmount.setText(stockSum_upLoad.toString());
                        }else {
                            editViewMiddleTallAllAmount.setText(CommUtils.formatComma2BigDecimal(0.00).toString());
                        }
                    }
                });
            }
            //保证金金额（总金额的1%）
            if (editViewMiddleTallDangerMoney != null) {
                // The deposit text set here fires the deposit watcher, which copies it into
                // cashDeposit_upLoad after the debounce.
                editViewMiddleTallDangerMoney.post(new Runnable() {
                    @Override
                    public void run() {
                        if (stockSum_upLoad != null) {
                            BigDecimal bigDecimalNumber = BigDecimal.valueOf(0.01);
                            if (bigDecimalNumber != null) {
                                BigDecimal bigDecimal = CommUtils.formatComma2BigDecimal(stockSum_upLoad.multiply(bigDecimalNumber));
                                if (bigDecimal != null) {
                                    editViewMiddleTallDangerMoney.setText(bigDecimal.toString());
                                }
                            }
                        } else {
                            editViewMiddleTallDangerMoney.setText(CommUtils.formatComma2BigDecimal(0.00).toString());
                        }
                    }
                });
            }
        } else {
            //保证金金额
            if (editViewMiddleTallDangerMoney != null) {
                // With no rows only the deposit is reset to zero; the total field and
                // stockSum_upLoad keep their last values.
                editViewMiddleTallDangerMoney.post(new Runnable() {
                    @Override
                    public void run() {
                         editViewMiddleTallDangerMoney.setText(CommUtils.formatComma2BigDecimal(0.00).toString());
                    }
                });
            }
        }
    }

    private void method_footerView_count() {
        // The size is read inside the Runnable, so the count reflects the list when the Runnable
        // runs, not when this method is called.
        if (editViewMiddleTallCount != null) {
            //应整改条目数
            editViewMiddleTallCount.post(new Runnable() {
                @Override
                public void run() {
                    if (mDataResources != null) {
                        editViewMiddleTallCount.setText(String.valueOf(mDataResources.size()));
                    }
                }
            });
        }
    }

    /**
     * Builds a blank row with empty strings, a zero BigDecimal amount and an empty file list; the
     * add button's completeness check relies on that list being non-null.
     */
    private ModifyMiddleTallAddSubmit method_add_theFirstModifyMiddleTall() {
        ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit = new ModifyMiddleTallAddSubmit();
        // The current identifierNumber is also passed to the calendar popups by the item click
        // handler.
        modifyMiddleTallAddSubmit.setIdentifierNumber(identifierNumber);
        modifyMiddleTallAddSubmit.setCardNumberCustom("");
        modifyMiddleTallAddSubmit.setCustomerPersonName("");
        modifyMiddleTallAddSubmit.setModifyMustMoneyAmountString("");
        modifyMiddleTallAddSubmit.setModifyMustMoneyAmountBigDecimal(CommUtils.formatComma2BigDecimal(0.00));
        modifyMiddleTallAddSubmit.setTimeStartDate("");
        modifyMiddleTallAddSubmit.setTimeEndDate("");
        if (modifyMiddleTallAddSubmit.getMaskProgressLayout() != null){
            modifyMiddleTallAddSubmit.getMaskProgressLayout().reset();
        }
        modifyMiddleTallAddSubmit.setFileSingleUpLoadFiles_hashMap(new ArrayList<HashMap<String, Object>>());
        //region test
        method_test_singleItem(modifyMiddleTallAddSubmit);
        //endregion
        return modifyMiddleTallAddSubmit;
    }

    private void method_test() {
        for (ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit : mDataResources) {
            ModifyMiddleTallAddSubmitTest modifyMiddleTallAddSubmitTest = new ModifyMiddleTallAddSubmitTest();
            modifyMiddleTallAddSubmitTest.setIdentifierNumber(modifyMiddleTallAddSubmit.getIdentifierNumber());
            modifyMiddleTallAddSubmitTest.setCustomerPersonName(modifyMiddleTallAddSubmit.getCustomerPersonName());
            modifyMiddleTallAddSubmitTest.setModifyMustMoneyAmountString(modifyMiddleTallAddSubmit.getModifyMustMoneyAmountString());
            modifyMiddleTallAddSubmitTest.setModifyMustMoneyAmountBigDecimal(modifyMiddleTallAddSubmit.getModifyMustMoneyAmountBigDecimal());
            modifyMiddleTallAddSubmitTest.setTimeStartDate(modifyMiddleTallAddSubmit.getTimeStartDate());
            modifyMiddleTallAddSubmitTest.setTimeEndDate(modifyMiddleTallAddSubmit.getTimeEndDate());
            modifyMiddleTallAddSubmitTest.setFileSingleUpLoadFiles_hashMap(modifyMiddleTallAddSubmit.getFileSingleUpLoadFiles_hashMap());
        }
    }

    private void method_test_singleItem(ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit) {
        ModifyMiddleTallAddSubmitTest modifyMiddleTallAddSubmitTest = new ModifyMiddleTallAddSubmitTest();
        modifyMiddleTallAddSubmitTest.setIdentifierNumber(modifyMiddleTallAddSubmit.getIdentifierNumber());
        modifyMiddleTallAddSubmitTest.setCustomerPersonName(modifyMiddleTallAddSubmit.getCustomerPersonName());
        modifyMiddleTallAddSubmitTest.setModifyMustMoneyAmountString(modifyMiddleTallAddSubmit.getModifyMustMoneyAmountString());
        modifyMiddleTallAddSubmitTest.setModifyMustMoneyAmountBigDecimal(modifyMiddleTallAddSubmit.getModifyMustMoneyAmountBigDecimal());
        modifyMiddleTallAddSubmitTest.setTimeStartDate(modifyMiddleTallAddSubmit.getTimeStartDate());
        modifyMiddleTallAddSubmitTest.setTimeEndDate(modifyMiddleTallAddSubmit.getTimeEndDate());
        modifyMiddleTallAddSubmitTest.setFileSingleUpLoadFiles_hashMap(modifyMiddleTallAddSubmit.getFileSingleUpLoadFiles_hashMap());
    }

    /**
     * 正式提交
     */
    private void method_remedialItems_addSubmit_upLoad(ArrayList<ModifyMiddleTallEmbezzlesUpLoadSingle> embezzles_upLoadSingle, ArrayList<FileUpLoad> _fileUpLoadList) {
        // The payload map is serialized with fastjson; WriteMapNullValue keeps keys whose value is
        // null (for example an unset cashDeposit) instead of dropping them.
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", shopId_upLoad);
        map.put("riskLevel", riskLevel_upLoad);
        // The header deadline is sent in the format the calendar popup reported it.
        map.put("highLevelDeadLine", complete_header_limitTime_upLoad);
        map.put("dangers", embezzles_upLoadSingle);
        map.put("cashDeposit", cashDeposit_upLoad);
        map.put("files", _fileUpLoadList);
        map.put("remark","");
        //region 获取服务器数据
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(120);
        addLogUpLoadInfo.setUrlPath("/remedial/remedialItems/addForHigh");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(map);
        // bindUntilEvent(DESTROY) ends the request when the screen is destroyed; the loading
        // dialog opens on subscribe and closes on failure or success.
        NetworkManager.getInstance().initRetrofitRxJava().
                create(ApiService.class).
                modifyDangeraddForHigh(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(JSON.toJSONString(map, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue)
                                , MediaType.parse("application/json; charset=utf-8"))).
                compose(this.bindUntilEvent(ActivityEvent.DESTROY)).
                compose(new ResponseTransformer<String>(addLogUpLoadInfo, new ApiRequestSubListener<String>() {
                    // On an unsuccessful server reply the loading dialog is closed; the base
                    // listener's handling runs first.
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String errmsg, String errmsgDetail) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, errmsg, errmsgDetail);
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                })).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Any earlier loading dialog is closed before a new one is created, so
                        // only one is held.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
                    }
                }).
                subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Throwable {
                        //提交成功
                        methodUpLoadSuccess();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
        //endregion
    }

    /**
     * After a successful submit it posts an event with the history-refresh flag, closes the
     * loading dialog, shows a buttonless alert and finishes the screen after 1000 ms.
     */
    private void methodUpLoadSuccess() {
        EventModifyTallDanger eventModifyTallDanger = new EventModifyTallDanger(ExtraValue.EVENTBUS_EVENT_TO_REFRESH_MODIFYMIDDLE_TALL_DANGER_HISTORY);
        EventBus.getDefault().post(eventModifyTallDanger);
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
        mAlertView = new AlertView(
                StringUtils.getString(R.string.clearaddorsubmitsuretitletips), //标题
                getString(R.string.addsubmitsuccess),//内容
                null,
                null, //多个按钮用逗号隔开
                null,
                this,
                AlertView.Style.Alert,
                null).setCancelable(true);
        mAlertView.show(); //显示
        // The one-second timer is also bound to DESTROY, so it does nothing if the screen is
        // already gone.
        mCompositeDisposable.add
                (
                        Observable.
                                timer(1000, TimeUnit.MILLISECONDS).
                                subscribeOn(AndroidSchedulers.mainThread()).
                                observeOn(AndroidSchedulers.mainThread()).
                                compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY)).
                                subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(@NonNull Long aLong) throws Exception {
                                        if (mAlertView != null && mAlertView.isShowing()) {
                                            mAlertView.dismiss();
                                            mAlertView = null;
                                        }
                                        // Checks that the activity is still alive before finishing
                                        // it, since the user may have left during the second.
                                        if (ActivityUtils.isActivityAlive(ModifyMiddleTallDangerAddSubmitActivity.this)) {
                                            ActivityUtils.finishActivity(ModifyMiddleTallDangerAddSubmitActivity.this);
                                        }
                                    }
                                })
                );
    }

    /**
     * 逐个上传本地文件，每 200 毫秒发出一个
     */
    private void method_observer_upLoadFile(ArrayList<String> filePathList, final int _actionItemOrFooterView) {
        // zip pairs each path with a 200 ms tick, so uploads start one at a time; three paths
        // start at about 200, 400 and 600 ms, and zip completes when the path list runs out.
        Observable<String> observableFilePath = Observable.fromIterable(filePathList)
                .subscribeOn(AndroidSchedulers.mainThread());
        Observable<Long> observableInterval = Observable.interval(200, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread());
        mCompositeDisposable.add(Observable.zip(observableFilePath, observableInterval, new BiFunction<String, Long, String>() {
                    @Override
                    public String apply(String filePath, Long aLong) throws Throwable {
                        return filePath;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String filePath) throws Throwable {
                        // The flag chooses where the reply is stored: the current row or the
                        // footer list.
                        method_single_image_addSubmit_upLoad(filePath, _actionItemOrFooterView);
                    }
                }, new Consumer<Throwable>() {
                    // Errors from the timing stream are swallowed; failures of each upload are
                    // handled inside method_single_image_addSubmit_upLoad.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                }));
    }

    /**
     * 上传附件
     *
     * @param _file
     */
    private void method_single_image_addSubmit_upLoad(final String _file, final int _actionItemOrFooterView) {
        // This map is only passed to AddLogUpLoadInfo; the request body is the multipart form
        // built below.
        HashMap<String, Object> bodyOrParameterMap = new HashMap<>();
        bodyOrParameterMap.put("file", _file);
        //region 获取服务器数据
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(73);
        addLogUpLoadInfo.setUrlPath("/common/minio/upload");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(bodyOrParameterMap);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //回传服务器非自定义String对象，必须指定media-type
        File file = new File(_file);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
        NetworkManager.getInstance().initRetrofitRxJava().
                create(ApiService.class).
                uploadSingle(NetworkManager.getInstance().getBeforeSwitchUrl(),builder.build()).
                compose(this.bindUntilEvent(ActivityEvent.DESTROY)).
                compose(new ResponseTransformer<FileSingleUpLoadBean>(addLogUpLoadInfo, new ApiRequestSubListener<FileSingleUpLoadBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String errmsg, String errmsgDetail) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, errmsg, errmsgDetail);
                    }
                })).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                    }
                }).
                doFinally(new Action() {
                    @Override
                    public void run() throws Throwable {
                    }
                }).
                subscribe(new Consumer<FileSingleUpLoadBean>() {
                    // Nothing is stored when the reply is null; otherwise the reply becomes a
                    // FileUpLoad plus a map of local and server details.
                    @Override
                    public void accept(FileSingleUpLoadBean data) throws Throwable {
                        //上传成功，记录到对应的附件列表
                        if (data != null) {
                            FileUpLoad fileUpLoad = new FileUpLoad();
                            fileUpLoad.setFileName(data.getFileName());
                            // The display name is the part after the last "/"; for example
                            // "a/b/c.jpg" gives "c.jpg", and a name with no "/" is kept whole.
                            fileUpLoad.setName(data.getFileName().substring(data.getFileName().lastIndexOf("/") + 1));
                            // The row is read from modifyMiddleTallItemWithMaskListener when the
                            // reply arrives, not when the upload started.
                            if (_actionItemOrFooterView == REQUEST_CODE_CHOOSE) {
                                //region 对上传了图片的item处理
                                if (modifyMiddleTallItemWithMaskListener != null) {
                                    HashMap<String, Object> modifyMiddleTallupLoadFilesHashMap = new HashMap<String, Object>();
                                    modifyMiddleTallupLoadFilesHashMap.put("file_name", CommUtils.valueStringSplit(_file));
                                    modifyMiddleTallupLoadFilesHashMap.put("file_path_local", _file);
                                    modifyMiddleTallupLoadFilesHashMap.put("file_path_server", data.getFileName());
                                    modifyMiddleTallupLoadFilesHashMap.put("file_url_server", data.getUrl());
                                    modifyMiddleTallupLoadFilesHashMap.put("file_upload", fileUpLoad);
                                    if (modifyMiddleTallItemWithMaskListener.getFileSingleUpLoadFiles_hashMap() != null) {
                                        modifyMiddleTallItemWithMaskListener.getFileSingleUpLoadFiles_hashMap().add(modifyMiddleTallupLoadFilesHashMap);
                                    }
                                }
                                //endregion
                            } else if (_actionItemOrFooterView == REQUEST_CODE_CHOOSE_FOOTERVIEW) {
                                //region 对上传了图片的footerView
                                HashMap<String, Object> modifyMiddleTallupLoadFilesHashMap = new HashMap<String, Object>();
                                // "file_name" is the key that onItemClose later matches against a
                                // removed item's path, so both must go through
                                // CommUtils.valueStringSplit.
                                modifyMiddleTallupLoadFilesHashMap.put("file_name", CommUtils.valueStringSplit(_file));
                                modifyMiddleTallupLoadFilesHashMap.put("file_path_local", _file);
                                modifyMiddleTallupLoadFilesHashMap.put("file_path_server", data.getFileName());
                                modifyMiddleTallupLoadFilesHashMap.put("file_url_server", data.getUrl());
                                modifyMiddleTallupLoadFilesHashMap.put("file_upload", fileUpLoad);
                                if (fileSingleUpLoadFiles_attachment_address_hashMap != null){
                                    fileSingleUpLoadFiles_attachment_address_hashMap.add(modifyMiddleTallupLoadFilesHashMap);
                                }
                                //endregion
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                    }
                });
        //endregion
    }

    //endregion

    //region 处理Listener
    //region MyModifyAddSubmitListener -- 整改项条目
    public class MyModifyMiddleTallAddSubmitListener implements ModifyMiddleTallAddSubmitListener {

        @Override
        public void modifyFileUpLoadImage(int _identifierNumber, String _file) {

        }

        /**
         * The string is kept for validation and the payload, the BigDecimal for the total (empty
         * text counts as zero). The total is recomputed even when the adapter is null and the row
         * was not updated.
         */
        @Override
        public void modifyMustMoneyAmount(int _identifierNumber, String _money, ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit) {
            if (modifyMiddleTallAddSubmitAdapter != null) {
                modifyMiddleTallAddSubmit.setModifyMustMoneyAmountString(_money);
                if (!TextUtils.isEmpty(_money)) {
                    modifyMiddleTallAddSubmit.setModifyMustMoneyAmountBigDecimal(CommUtils.formatComma2BigDecimal(_money));
                } else {
                    modifyMiddleTallAddSubmit.setModifyMustMoneyAmountBigDecimal(CommUtils.formatComma2BigDecimal(0.0));
                }
            }
            method_footerView_moneyAmount();
        }

        /**
         * Stores the typed name on the row only while the adapter exists; the totals are not
         * affected.
         */
        @Override
        public void modifyCustomerPersonName(int _identifierNumber, String _customerPersonName, ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit) {
            if (modifyMiddleTallAddSubmitAdapter != null) {
                modifyMiddleTallAddSubmit.setCustomerPersonName(_customerPersonName);
            }
        }

        @Override
        public void modifyStartTime(int _identifierNumber, ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit) {

        }

        @Override
        public void modifyEndTime(int _identifierNumber, ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit) {

        }

        /**
         * Deleting asks for confirmation first; the row stays untouched if cancelled.
         */
        @Override
        public void modifyDeleteCurrentItem(final int _identifierNumber, final ModifyMiddleTallAddSubmit _modifyMiddleTallAddSubmit) {
            method_test_singleItem(_modifyMiddleTallAddSubmit);
            CommUtils.checkDialog(mAlertView);
            mAlertView = CommUtils.method_showAlertViewTwoButton(mActivityInstance,
                    StringUtils.getString(R.string.clearcachecancel),
                    StringUtils.getString(R.string.clearcachedelete),
                    StringUtils.getString(R.string.deletesuremessage),
                    false,
                    new com.minonix.integrated.alertview.OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            //-1 为取消按钮
                            if (position != -1) {
                                //点击右侧按钮
                                if (modifyMiddleTallAddSubmitAdapter != null) {
                                    //清空每个item中的view
                                    if (_modifyMiddleTallAddSubmit.getMaskProgressLayout() != null) {
                                        // The row's media layout is reset before removal from the
                                        // adapter.
                                        _modifyMiddleTallAddSubmit.getMaskProgressLayout().reset();
                                    }
                                    modifyMiddleTallAddSubmitAdapter.remove(_modifyMiddleTallAddSubmit);
                                }
                                // After the removal both footer values are recomputed; with no
                                // rows left only the deposit returns to zero.
                                method_footerView_moneyAmount();
                                method_footerView_count();
                            }
                        }
                    }
            );
            mAlertView.show();
        }
    }
    //endregion

    //region MaskProgressLayout -- 整改项 item view
    public class MyMaskProgressLayoutListener implements MaskProgressLayoutListener {

        /**
         * Row that this listener uses for previews; setModifyMiddleTallAddSubmit also points the
         * shared upload target at the same row.
         */
        private ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmitMaskLayout;

        public void setModifyMiddleTallAddSubmit(ModifyMiddleTallAddSubmit modifyMiddleTallAddSubmit) {
            modifyMiddleTallItemWithMaskListener = modifyMiddleTallAddSubmit;
            this.modifyMiddleTallAddSubmitMaskLayout = modifyMiddleTallAddSubmit;
        }

        @Override
        public void onItemAdd(View view, MultiMediaView multiMediaView, final int alreadyImageCount, int alreadyVideoCount, int alreadyAudioCount) {
            // The picker opens only when camera, write and read storage permissions are all held;
            // otherwise a rationale dialog precedes the runtime request.
            if (AndPermission.hasPermissions(mActivityInstance, new String[]{Manifest.permission.CAMERA})
                    &&
                    AndPermission.hasPermissions(mActivityInstance, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    &&
                    AndPermission.hasPermissions(mActivityInstance, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})) {
                openMain(alreadyImageCount, alreadyVideoCount, alreadyAudioCount);
            } else {
                CommUtils.authorityRequest(mActivityInstance, "需要打开您的相机和存储权限", new AuthorityCallbackListener() {
                    @Override
                    public void doSomeThing() {
                        AndPermission.with(ModifyMiddleTallDangerAddSubmitActivity.this)
                                .runtime()
                                .permission(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                                .rationale(new RuntimeRationale())
                                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        openMain(alreadyImageCount, alreadyVideoCount, alreadyAudioCount);
                                    }
                                })
                                .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        ToastUtils.showShort("获取权限失败");
                                        // The settings screen opens only when the denial is
                                        // permanent; a plain denial just shows the toast.
                                        if (AndPermission.hasAlwaysDeniedPermission(ModifyMiddleTallDangerAddSubmitActivity.this, permissions)) {
                                            mSetting.showSetting(35, ModifyMiddleTallDangerAddSubmitActivity.this, permissions);
                                        }
                                    }
                                }).start();
                    }
                });
            }
        }

        @Override
        public void onItemClick(View view, MultiMediaView multiMediaView) {
            try {
                if (multiMediaView.isImageOrGif() || multiMediaView.isVideo()) {
                    // Preview uses mGlobalSetting and REQUEST_CODE_CHOOSE, so the preview result
                    // is applied to the row in modifyMiddleTallItemWithMaskListener.
                    if (modifyMiddleTallAddSubmitMaskLayout != null) {
                        if (mGlobalSetting != null) {
                            mGlobalSetting.openPreviewData(ModifyMiddleTallDangerAddSubmitActivity.this, REQUEST_CODE_CHOOSE, modifyMiddleTallAddSubmitMaskLayout.getMaskProgressLayout().getImagesAndVideos(), modifyMiddleTallAddSubmitMaskLayout.getMaskProgressLayout().getImagesAndVideos().indexOf(multiMediaView));
                        } else {
                            ToastUtils.showShort(StringUtils.getString(R.string.globalsettingnull));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 删除
         *
         * @param view
         * @param multiMediaView
         */
        @Override
        public void onItemClose(View view, MultiMediaView multiMediaView) {
            if (multiMediaView != null) {
                try {
                    // The removed item is matched by the same file-name form stored under
                    // "file_name" at upload time.
                    String file_name = CommUtils.valueStringSplit(multiMediaView.getPath());
                    if (modifyMiddleTallItemWithMaskListener.getFileSingleUpLoadFiles_hashMap() != null && !modifyMiddleTallItemWithMaskListener.getFileSingleUpLoadFiles_hashMap().isEmpty()) {
                        Iterator<HashMap<String, Object>> iterator = modifyMiddleTallItemWithMaskListener.getFileSingleUpLoadFiles_hashMap().iterator();
                        if (iterator != null) {
                            // Removes the first matching entry and breaks at once, so the iterator
                            // is never advanced after the list changed, which would throw
                            // ConcurrentModificationException.
                            while (iterator.hasNext()) {
                                HashMap<String, Object> item = iterator.next();
                                if (item != null) {
                                    String item_file_name = (String) item.get("file_name");
                                    if (!TextUtils.isEmpty(file_name) && !TextUtils.isEmpty(item_file_name)) {
                                        if (TextUtils.equals(file_name, item_file_name)) {
                                            modifyMiddleTallItemWithMaskListener.getFileSingleUpLoadFiles_hashMap().remove(item);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        public void onAddDataSuccess(List<MultiMediaView> listPath) {

        }

        @Override
        public void onItemStartUploading(MultiMediaView multiMediaView) {
        }

        @Override
        public void onItemAudioStartDownload(View view, String audioPath) {

        }

        @Override
        public boolean onItemVideoStartDownload(View view, MultiMediaView multiMediaView) {
            // Returns false for video download requests, so this listener takes no action for
            // them.
            return false;
        }
    }
    //endregion

    //region MaskProgressLayout -- 整改项 footerView
    public class MyFooterMaskProgressLayoutListener implements MaskProgressLayoutListener {
        /**
         * Same permission flow as for rows, but it opens openMainFooterView, so results arrive
         * with REQUEST_CODE_CHOOSE_FOOTERVIEW.
         */
        @Override
        public void onItemAdd(View view, MultiMediaView multiMediaView, final int alreadyImageCount, int alreadyVideoCount, int alreadyAudioCount) {
            if (AndPermission.hasPermissions(mActivityInstance, new String[]{Manifest.permission.CAMERA})
                    &&
                    AndPermission.hasPermissions(mActivityInstance, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    &&
                    AndPermission.hasPermissions(mActivityInstance, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})) {
                openMainFooterView(alreadyImageCount, alreadyVideoCount, alreadyAudioCount);
            } else {
                CommUtils.authorityRequest(mActivityInstance, "需要打开您的相机和存储权限", new AuthorityCallbackListener() {
                    @Override
                    public void doSomeThing() {
                        AndPermission.with(ModifyMiddleTallDangerAddSubmitActivity.this)
                                .runtime()
                                .permission(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                                .rationale(new RuntimeRationale())
                                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        openMainFooterView(alreadyImageCount, alreadyVideoCount, alreadyAudioCount);
                                    }
                                })
                                .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        ToastUtils.showShort("获取权限失败");
                                        if (AndPermission.hasAlwaysDeniedPermission(ModifyMiddleTallDangerAddSubmitActivity.this, permissions)) {
                                            mSetting.showSetting(35, ModifyMiddleTallDangerAddSubmitActivity.this, permissions);
                                        }
                                    }
                                }).start();
                    }
                });
            }
        }

        @Override
        public void onItemClick(View view, MultiMediaView multiMediaView) {
            try {
                if (multiMediaView.isImageOrGif() || multiMediaView.isVideo()) {
                    if (mplImagelistInMiddleTallFooter != null) {
                        // Footer preview needs mGlobalSettingFooterView, which exists only after
                        // the footer picker has been opened once.
                        if (mGlobalSettingFooterView != null) {
                            mGlobalSettingFooterView.openPreviewData(ModifyMiddleTallDangerAddSubmitActivity.this, REQUEST_CODE_CHOOSE_FOOTERVIEW, mplImagelistInMiddleTallFooter.getImagesAndVideos(), mplImagelistInMiddleTallFooter.getImagesAndVideos().indexOf(multiMediaView));
                        } else {
                            ToastUtils.showShort(StringUtils.getString(R.string.globalsettingnull));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 删除
         *
         * @param view
         * @param multiMediaView
         */
        @Override
        public void onItemClose(View view, MultiMediaView multiMediaView) {
            if (multiMediaView != null) {
                try {
                    String file_name = CommUtils.valueStringSplit(multiMediaView.getPath());
                    if (fileSingleUpLoadFiles_attachment_address_hashMap != null && !fileSingleUpLoadFiles_attachment_address_hashMap.isEmpty()) {
                        Iterator<HashMap<String, Object>> iterator = fileSingleUpLoadFiles_attachment_address_hashMap.iterator();
                        if (iterator != null) {
                            while (iterator.hasNext()) {
                                HashMap<String, Object> item = iterator.next();
                                if (item != null) {
                                    String item_file_name = (String) item.get("file_name");
                                    if (!TextUtils.isEmpty(file_name) && !TextUtils.isEmpty(item_file_name)) {
                                        if (TextUtils.equals(file_name, item_file_name)) {
                                            // Removes the first footer attachment with the same
                                            // file name and breaks for the same iterator reason as
                                            // in the row listener.
                                            fileSingleUpLoadFiles_attachment_address_hashMap.remove(item);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onAddDataSuccess(List<MultiMediaView> listPath) {

        }

        @Override
        public void onItemStartUploading(MultiMediaView multiMediaView) {

        }

        @Override
        public void onItemAudioStartDownload(View view, String audioPath) {

        }

        @Override
        public boolean onItemVideoStartDownload(View view, MultiMediaView multiMediaView) {
            return false;
        }
    }
    //endregion

    //endregion

    //Permission相机回调
    private void openMain(int alreadyImageCount, int alreadyVideoCount, int alreadyAudioCount) {
        // Builds fresh picker settings for every open and replaces mGlobalSetting, which the row
        // preview uses afterwards.
        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting.mimeTypeSet(MimeType.ofAll());
        //支持相机和各种媒体类型
        mGlobalSetting = MultiMediaSetting.from(ModifyMiddleTallDangerAddSubmitActivity.this)
                .choose(MimeType.ofAll());
        mGlobalSetting.cameraSetting(cameraSetting);
        // The counts already in the layout are passed in so the picker can limit further
        // selections; the result comes back to onActivityResult under REQUEST_CODE_CHOOSE.
        mGlobalSetting.allStrategy(new SaveStrategy(true, "com.minonix.integrated.fileProvider", "middlelow"))
                .imageEngine(new Glide4Engine())
                .maxSelectablePerMediaType(null, 10, 3, 0, alreadyImageCount, alreadyVideoCount, alreadyAudioCount)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    //Permission相机回调
    private void openMainFooterView(int alreadyImageCount, int alreadyVideoCount, int alreadyAudioCount) {
        // Footer counterpart of openMain, storing its settings in mGlobalSettingFooterView and
        // returning under REQUEST_CODE_CHOOSE_FOOTERVIEW.
        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting.mimeTypeSet(MimeType.ofAll());
        //支持相机和各种媒体类型
        mGlobalSettingFooterView = MultiMediaSetting.from(ModifyMiddleTallDangerAddSubmitActivity.this)
                .choose(MimeType.ofAll());
        mGlobalSettingFooterView.cameraSetting(cameraSetting);
        mGlobalSettingFooterView.allStrategy(new SaveStrategy(true, "com.minonix.integrated.fileProvider", "middlelow"))
                .imageEngine(new Glide4Engine())
                .maxSelectablePerMediaType(null, 10, 3, 0, alreadyImageCount, alreadyVideoCount, alreadyAudioCount)
                .forResult(REQUEST_CODE_CHOOSE_FOOTERVIEW);
    }

    //重要方法 -- albumCamerarecorder(初始化)
    private void initConfig(){

        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting.mimeTypeSet(MimeType.ofAll());
        // Album settings: one media type shown at a time, countable selection, and a size filter
        // whose last argument is 5242880 bytes, i.e. 5 × 1024 × 1024.
        AlbumSetting albumSetting = new AlbumSetting(true)
                .mimeTypeSet(MimeType.ofAll())
                //是否只显示一种MimeType
                .showSingleMediaType(true)
                .countable(true)
                //过滤不符合条件的图片（5MB）
                .addFilter(new GifSizeFilter(320, 320, 5242880))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .thumbnailScale(0.85f)
                .setOnSelectedListener((uriList) -> {
                        })
                //允许原图
                .originalEnable(true)
                //允许最大原图大小
                .maxOriginalSize(1)
                .setOnCheckedListener(isChecked -> {
                        }
                );

        // These initial settings make row preview work before any picker has been opened; openMain
        // later replaces them.
        mGlobalSetting = MultiMediaSetting.from(ModifyMiddleTallDangerAddSubmitActivity.this)
                .choose(MimeType.ofAll())
                .albumSetting(albumSetting)
                .cameraSetting(cameraSetting)
                .allStrategy(new SaveStrategy(true, "com.minonix.integrated.fileprovider", "AA/test"))
                .pictureStrategy(new SaveStrategy(true, "com.minonix.integrated.fileprovider", "AA/picture"))
                .videoStrategy(new SaveStrategy(true, "com.minonix.integrated.fileprovider", "AA/video"))
                .imageEngine(new Glide4Engine());
    }
    //endregion
}
