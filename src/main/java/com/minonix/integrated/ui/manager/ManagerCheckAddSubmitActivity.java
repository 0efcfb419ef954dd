/*
 * Collects one inspection report for a station and submits it. On creation the screen loads the
 * user's counties and takes the first one. It then loads that county's stations, and then the
 * structure details of the selected station, so each request feeds the next through the string
 * fields ending in _upLoad. Photos picked through the album/camera library appear in the progress
 * grid and are uploaded one at a time as they come back; each server reply is stored under its
 * local file name and dropped when its grid item is closed. Submitting validates the fields, asks
 * for confirmation, refuses while any upload is still running, posts the report as JSON, tells the
 * history list to refresh through EventBus and closes the screen.
 */
package com.minonix.integrated.ui.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.configeng.Glide4Engine;
import com.minonix.integrated.enumcon.ManageExistingProblem;
import com.minonix.integrated.eventbus.EventManageCheckHistory;
import com.minonix.integrated.listener.AuthorityCallbackListener;
import com.minonix.integrated.permission.PermissionSetting;
import com.minonix.integrated.permission.RuntimeRationale;
import com.minonix.integrated.resp.station.FileSingleUpLoadBean;
import com.minonix.integrated.resp.station.FileUpLoadManageCheckRecord;
import com.minonix.integrated.resp.station.ManagerCheckTownComPanyName;
import com.minonix.integrated.resp.station.ManagerStationDetailBean;
import com.minonix.integrated.resp.station.ManagerStationInfoBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.FJEditTextCountRepair;
import com.minonix.integrated.views.spinner.NiceSpinnersk;
import com.minonix.integrated.views.spinner.OnSpinnerItemSelectedListenersk;
import com.minonix.integrated.views.spinner.SpinnerTextFormattersk;
import com.zhongjh.albumcamerarecorder.settings.CameraSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.entity.SaveStrategy;
import com.zhongjh.common.enums.MimeType;
import com.zhongjh.progresslibrary.entity.MultiMediaView;
import com.zhongjh.progresslibrary.listener.MaskProgressLayoutListener;
import com.zhongjh.progresslibrary.widget.MaskProgressLayout;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

//检查上报
public class ManagerCheckAddSubmitActivity extends ErrorActivity {

    /**
     * The same request code is used to launch the picker in openMain and to open the preview from
     * a grid click. onActivityResult tells the two apart by the extra_result_apply flag, not by
     * this code.
     */
    protected static final int REQUEST_CODE_CHOOSE = 0xED;

    @BindView(R.id.nestedscrollviewinchekinput)
    NestedScrollView nestedScrollViewInChekInput;
    @BindView(R.id.nice_spinner_checkmethod)
    NiceSpinnersk niceSpinnerCheckMethod;
    /**
     * Despite the spinner id, this is a plain TextView. The user never picks the county; it shows
     * the name of the first county the server returns.
     */
    @BindView(R.id.nice_spinner_towncompany)
    TextView textNiceSpinnerTownCompany;
    @BindView(R.id.nice_spinner_checkstation)
    NiceSpinnersk niceSpinnerCheckStation;
    @BindView(R.id.textviewareamanagecompany)
    TextView textViewAreaManageCompany;
    @BindView(R.id.textviewdangerlevel)
    TextView textViewDangerLevel;
    @BindView(R.id.textviewbuinesstimelength)
    TextView textViewBuinessTimeLength;
    @BindView(R.id.textviewstationpersonname)
    TextView textViewStationPersonName;
    @BindView(R.id.textviewstationpersonrunman)
    TextView textViewStationPersonRunMan;
    @BindView(R.id.radiogrouphasproblem)
    RadioGroup radioGroupHasProblem;
    @BindView(R.id.radiaobuttonyeschooseinrepair)
    RadioButton radiaoButtonYesChooseInRepair;
    @BindView(R.id.radiaobuttonnochooseinrepair)
    RadioButton radiaoButtonNoChooseInRepair;
    /**
     * Its trimmed text becomes explain_upLoad only when submit is pressed. The text is required
     * only when a problem is reported.
     */
    @BindView(R.id.edittextviewinputproblem)
    FJEditTextCountRepair editTextViewInputProblem;
    @BindView(R.id.textviewhelpinmanagecheckbottom)
    TextView textViewHelpInManageCheckBottom;
    /**
     * The grid of picked media is also the reference for the upload reply check, which keeps a
     * reply only if this grid still holds the file.
     */
    @BindView(R.id.mplimagelistinmanagecheck)
    MaskProgressLayout mpLimageListInManageCheck;
    @BindView(R.id.layoutbuttonaddsubmitinmanagecheck)
    RoundTextView layoutButtonAddSubmitInManageCheck;

    //检查方式：位置 i 对应上传的 inspectionWay = i + 1
    private ArrayList<String> datasCheckMethod = new ArrayList<>();
    //当前用户的区县
    private ArrayList<ManagerCheckTownComPanyName> datasTownCompany = new ArrayList<>();
    //区县下的站点
    private ArrayList<ManagerStationInfoBean> datasCheckStation = new ArrayList<>();
    //已上传成功的图片：key file_name 本地文件名，key file_upload 上传的附件
    private ArrayList<HashMap<String, Object>> fileSingleUpLoadFiles_hashMap = new ArrayList<>();
    //正在上传的图片数量
    private int uploadingImageCount = 0;

    //区县id
    private String countyId_upLoad = "";
    //站点所属营业部id
    private String deptId_upLoad = "";
    //站点id
    private String shopId_upLoad = "";
    //检查方式
    private String inspectionWay_upLoad = "";
    //是否存在问题
    private String existingProblem_upLoad = "";
    //问题说明
    private String explain_upLoad = "";

    /**
     * Set each time the picker opens and null until the first openMain. A grid click before then
     * shows a toast instead of a preview. onDestroy releases it and sets it back to null.
     */
    private GlobalSetting mGlobalSetting;
    /**
     * Receives the permanently denied permissions in the photo permission flow.
     */
    private PermissionSetting mSetting;
    //提交动画
    private MaterialDialog materialDialogLoadAdd;
    /**
     * Any earlier confirmation dialog is passed to CommUtils.checkDialog before a new one replaces
     * it, and again in onDestroy.
     */
    private AlertView mAlertView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_manager_add_submit;
    }

    /**
     * The two check methods are added before initViews so that attachDataSource sees both entries
     * there. gainDatas then starts the county, station and detail request chain.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivityInstance is the Context used for permission checks, dialogs and request
        // descriptors throughout this class.
        mActivityInstance = this;
        if (datasCheckMethod == null) {
            datasCheckMethod = new ArrayList<>();
        }
        // The order here fixes the uploaded code through the spinner listener. New methods must be
        // appended; inserting one would shift the numbers of those after it.
        datasCheckMethod.add("现场检查");
        datasCheckMethod.add("视频检查");
        // Created before initViews because the denial branch of the photo permission flow uses it.
        mSetting = new PermissionSetting(this);
        initViews();
        gainDatas();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applies the immersive status bar styling, anchored on the toolbar view and fitting
        // system windows.
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    /**
     * Only the left back button is enabled. It leaves through methodBack and keeps nothing that
     * was entered.
     */
    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("检查上报");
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
     * Wires each input to the _upLoad field it feeds, so those fields follow the UI choices as
     * they are made instead of being read back at submit. The problem text is the exception; it is
     * read at submit.
     */
    @Override
    protected void initViews() {
        //检查方式
        niceSpinnerCheckMethod.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListenersk() {
            @Override
            public void onItemSelected(NiceSpinnersk parent, View view, int position, long id) {
                // Example: position 0 ("现场检查") stores "1" and position 1 ("视频检查") stores "2".
                inspectionWay_upLoad = String.valueOf(position + 1);
            }
        });
        // attachDataSource selects the first entry without calling the listener, so the upload
        // value is set here to match it.
        niceSpinnerCheckMethod.attachDataSource(datasCheckMethod);
        inspectionWay_upLoad = "1";

        //检查站点
        SpinnerTextFormattersk<ManagerStationInfoBean> spinnerTextFormattersk = new SpinnerTextFormattersk<ManagerStationInfoBean>() {
            @Override
            public Spannable format(ManagerStationInfoBean item) {
                String deptName = item.getDeptName();
                if (TextUtils.isEmpty(deptName)) {
                    deptName = StringUtils.getString(R.string.nulldatanow);
                }
                return new SpannableString(deptName);
            }
        };
        niceSpinnerCheckStation.setSpinnerTextFormatter(spinnerTextFormattersk);
        niceSpinnerCheckStation.setSelectedTextFormatter(spinnerTextFormattersk);
        // The listener reads the spinner's selected item instead of indexing datasCheckStation. It
        // therefore also works for the placeholder list, whose single row method_choose_station
        // treats as no selection.
        niceSpinnerCheckStation.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListenersk() {
            @Override
            public void onItemSelected(NiceSpinnersk parent, View view, int position, long id) {
                method_choose_station((ManagerStationInfoBean) niceSpinnerCheckStation.getSelectedItem());
            }
        });
        // Starts with the placeholder row so the station spinner is never empty before the list
        // arrives, and so the station ids begin cleared.
        fillNoDataTextInsideStation();

        //检查时间
        CommUtils.setText(textViewBuinessTimeLength, TimeUtils.getNowString());

        //是否存在问题
        radioGroupHasProblem.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // existingProblem_upLoad starts empty and is set only here. Submit stays blocked
                // until a radio button fires this listener.
                if (checkedId == R.id.radiaobuttonyeschooseinrepair) {
                    // The enum value is stored as text and parsed back with Integer.valueOf when
                    // the report is built.
                    existingProblem_upLoad = String.valueOf(ManageExistingProblem.EXISTINGPROBLEMYES.getValue());
                } else if (checkedId == R.id.radiaobuttonnochooseinrepair) {
                    existingProblem_upLoad = String.valueOf(ManageExistingProblem.EXISTINGPROBLEMNO.getValue());
                }
            }
        });

        //现场照片
        mpLimageListInManageCheck.setMaskProgressLayoutListener(new MaskProgressLayoutListener() {
            @Override
            public void onItemAdd(View view, MultiMediaView multiMediaView, int alreadyImageCount, int alreadyVideoCount, int alreadyAudioCount) {
                // The picker opens directly only when the camera, write-storage and read-storage
                // permissions are all held. Otherwise an explanation dialog comes first, and the
                // runtime request follows from its callback.
                if (AndPermission.hasPermissions(mActivityInstance, new String[]{"android.permission.CAMERA"})
                        && AndPermission.hasPermissions(mActivityInstance, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                        && AndPermission.hasPermissions(mActivityInstance, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
                    openMain(alreadyImageCount, alreadyVideoCount, alreadyAudioCount);
                } else {
                    CommUtils.authorityRequest(mActivityInstance, "需要打开您的相机和存储权限", new AuthorityCallbackListener() {
                        @Override
                        public void doSomeThing() {
                            AndPermission.with(ManagerCheckAddSubmitActivity.this)
                                    .runtime()
                                    .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                                    .rationale(new RuntimeRationale())
                                    .onGranted(new Action<List<String>>() {
                                        @Override
                                        public void onAction(List<String> permissions) {
                                            // Same call as the direct path, using the grid counts
                                            // captured when the add item was tapped.
                                            openMain(alreadyImageCount, alreadyVideoCount, alreadyAudioCount);
                                        }
                                    })
                                    .onDenied(new Action<List<String>>() {
                                        @Override
                                        public void onAction(List<String> permissions) {
                                            // The toast shows on every denial. The settings route
                                            // is offered only when some permission can no longer
                                            // be requested at runtime.
                                            ToastUtils.showShort("获取权限失败");
                                            if (AndPermission.hasAlwaysDeniedPermission(ManagerCheckAddSubmitActivity.this, permissions)) {
                                                mSetting.showSetting(35, ManagerCheckAddSubmitActivity.this, permissions);
                                            }
                                        }
                                    })
                                    .start();
                        }
                    });
                }
            }

            // Uploads start from onActivityResult, so these grid hooks have nothing to do.
            @Override
            public void onAddDataSuccess(List<MultiMediaView> multiMediaViews) {
            }

            @Override
            public void onItemStartUploading(MultiMediaView multiMediaView) {
            }

            @Override
            public void onItemClick(View view, MultiMediaView multiMediaView) {
                // Audio items open no preview. Images and videos open at the tapped item's index
                // within the grid's combined image-and-video list.
                if (multiMediaView != null && (multiMediaView.isImageOrGif() || multiMediaView.isVideo())) {
                    // mGlobalSetting stays null until openMain has run once in this activity.
                    if (mGlobalSetting != null) {
                        mGlobalSetting.openPreviewData(ManagerCheckAddSubmitActivity.this, REQUEST_CODE_CHOOSE,
                                mpLimageListInManageCheck.getImagesAndVideos(),
                                mpLimageListInManageCheck.getImagesAndVideos().indexOf(multiMediaView));
                    } else {
                        ToastUtils.showShort(R.string.globalsettingnull);
                    }
                }
            }

            @Override
            public void onItemClose(View view, MultiMediaView multiMediaView) {
                // The removed view is matched by its local file name. An upload that has not
                // returned yet has no entry, so nothing is removed for it.
                if (multiMediaView != null && fileSingleUpLoadFiles_hashMap != null) {
                    // valueStringSplit turns the full path into the same key that
                    // method_single_image_addSubmit_upLoad stored. The two places must derive the
                    // key in the same way or entries will never match.
                    String local_file_name_get = CommUtils.valueStringSplit(multiMediaView.getPath());
                    Iterator<HashMap<String, Object>> it = fileSingleUpLoadFiles_hashMap.iterator();
                    while (it.hasNext()) {
                        HashMap<String, Object> hashMap = it.next();
                        if (hashMap != null && !TextUtils.isEmpty(local_file_name_get)
                                && TextUtils.equals(local_file_name_get, (String) hashMap.get("file_name"))) {
                            it.remove();
                            // Stops at the first match, so one close removes at most one stored
                            // reply.
                            break;
                        }
                    }
                }
            }

            @Override
            public boolean onItemVideoStartDownload(View view, MultiMediaView multiMediaView) {
                return false;
            }

            @Override
            public void onItemAudioStartDownload(View view, String url) {
            }
        });

        //底部帮助UI统一填充
        CommUtils.methodHelpView(textViewHelpInManageCheckBottom);

        // The debouncing listener drops rapid repeat taps, so one burst of taps builds a single
        // confirmation dialog.
        layoutButtonAddSubmitInManageCheck.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                method_button_submit();
            }
        });
    }

    @Override
    protected void onClickNodata(View v) {

    }

    @Override
    protected void gainDatas() {
        // With no connection only a toast is shown and nothing retries. County and station then
        // stay empty, which stops submit at its first check.
        if (NetworkUtils.isConnected()) {
            gainDataTownList();
        } else {
            ToastUtils.showShort("网络连接失败，请稍后重试");
        }
    }

    /**
     * 获取当前用户的区县，默认选中第一个，再取它下面的站点
     */
    private void gainDataTownList() {
        // This descriptor (what tag, path, method, parameters) goes to ResponseTransformer
        // together with the listener. The request itself is built by the ApiService call below,
        // using the base URL from NetworkManager.
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(88);
        addLogUpLoadInfo.setUrlPath("/structure/dept/getCountyForCurrentUser");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(new HashMap<>());
        // bindUntilEvent(DESTROY) ties the request to the activity lifecycle so it is disposed
        // when the screen is destroyed.
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getCountyForCurrentUser(NetworkManager.getInstance().getBeforeSwitchUrl())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<ManagerCheckTownComPanyName>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String code, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, code, message);
                    }
                }))
                .subscribe(new Consumer<ArrayList<ManagerCheckTownComPanyName>>() {
                    @Override
                    public void accept(ArrayList<ManagerCheckTownComPanyName> managerCheckTownComPanyNames) throws Throwable {
                        // The list is cleared first so that a repeated load replaces the old
                        // entries instead of appending to them.
                        if (datasTownCompany != null) {
                            datasTownCompany.clear();
                            if (managerCheckTownComPanyNames != null) {
                                datasTownCompany.addAll(managerCheckTownComPanyNames);
                            }
                        }
                        // Only the first county is used. Its businessDeptId serves both as
                        // countyId for the report and as parentId for the station request.
                        // Example: a first county with id 12 gives countyId_upLoad "12" and a
                        // station request with parentId 12.
                        if (datasTownCompany != null && !datasTownCompany.isEmpty()) {
                            ManagerCheckTownComPanyName townCompany = datasTownCompany.get(0);
                            countyId_upLoad = String.valueOf(townCompany.getBusinessDeptId());
                            CommUtils.setText(textNiceSpinnerTownCompany, townCompany.getDeptName());
                            gainDataStationList(townCompany.getBusinessDeptId());
                        } else {
                            // With no county, no station request is made and the station spinner
                            // keeps its placeholder. Submit stops at the county check.
                            countyId_upLoad = "";
                            CommUtils.setText(textNiceSpinnerTownCompany, StringUtils.getString(R.string.spinner_no_data));
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        // A failed request leaves the county text as it was but clears the id,
                        // which still blocks submit.
                        countyId_upLoad = "";
                    }
                });
    }

    /**
     * 获取区县下的站点，默认选中第一个
     */
    private void gainDataStationList(int parentId) {
        // The map becomes the JSON body. WriteMapNullValue keeps keys whose value is null, and the
        // same map is also stored in the descriptor.
        HashMap<String, Object> params = new HashMap<>();
        params.put("parentId", parentId);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(89);
        addLogUpLoadInfo.setUrlPath("/structure/dept/getBusinessDeptsByParentId");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(params);
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getBusinessDeptsByParentId(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(JSON.toJSONString(params, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue),
                                MediaType.parse("application/json; charset=utf-8")))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<ManagerStationInfoBean>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String code, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, code, message);
                    }
                }))
                .subscribe(new Consumer<ArrayList<ManagerStationInfoBean>>() {
                    @Override
                    public void accept(ArrayList<ManagerStationInfoBean> managerStationInfoBeans) throws Throwable {
                        if (datasCheckStation != null) {
                            datasCheckStation.clear();
                            if (managerStationInfoBeans != null) {
                                datasCheckStation.addAll(managerStationInfoBeans);
                            }
                        }
                        // The first station is chosen explicitly so its ids and details load
                        // without the user making a selection.
                        if (datasCheckStation != null && !datasCheckStation.isEmpty()) {
                            niceSpinnerCheckStation.attachDataSource(datasCheckStation);
                            method_choose_station(datasCheckStation.get(0));
                        } else {
                            // An empty reply brings back the placeholder row and clears both
                            // station ids.
                            fillNoDataTextInsideStation();
                        }
                    }
                }, new ErrorConsumer() {
                    // On failure the station spinner keeps whatever it showed before, including
                    // the placeholder.
                    @Override
                    protected void error(ApiException e) {
                    }
                });
    }

    /**
     * 选中站点：记录站点id并获取站点的层级信息
     */
    private void method_choose_station(ManagerStationInfoBean stationInfoBean) {
        // The details are cleared before any check, so switching stations never leaves the
        // previous station's details on screen while the new request runs.
        method_clear_station_detail();
        // The placeholder row has shopId 0 and selects nothing.
        if (stationInfoBean == null || stationInfoBean.getShopId() == 0) {
            shopId_upLoad = "";
            deptId_upLoad = "";
            return;
        }
        // shopId and deptId are always set and cleared together here, in the branch above and in
        // fillNoDataTextInsideStation. So whenever shopId_upLoad is non-empty at submit,
        // deptId_upLoad is non-empty too and can be parsed.
        shopId_upLoad = String.valueOf(stationInfoBean.getShopId());
        deptId_upLoad = String.valueOf(stationInfoBean.getBusinessDeptId());
        gainDataStationDetail(shopId_upLoad);
    }

    /**
     * The callback captures the shopId argument and compares it with the current selection.
     * Example: choose station 5, then 7; if the reply for 5 arrives last, "5" differs from
     * shopId_upLoad "7" and the reply is ignored.
     */
    private void gainDataStationDetail(String shopId) {
        HashMap<String, Object> params = new HashMap<>();
        // Only the descriptor sees this map; the request passes shopId as its own argument.
        params.put("shopId", shopId);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(96);
        addLogUpLoadInfo.setUrlPath("/structure/dept/getShopStructureInfo/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(params);
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getShopStructureInfo(NetworkManager.getInstance().getBeforeSwitchUrl(), shopId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ManagerStationDetailBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String code, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, code, message);
                    }
                }))
                .subscribe(new Consumer<ManagerStationDetailBean>() {
                    @Override
                    public void accept(ManagerStationDetailBean managerStationDetailBean) throws Throwable {
                        // A late answer for a station that is no longer selected is dropped.
                        if (managerStationDetailBean != null && TextUtils.equals(shopId, shopId_upLoad)) {
                            //运营管理部门
                            CommUtils.setText(textViewAreaManageCompany, managerStationDetailBean.getOperateManageDept());
                            //网点类型
                            CommUtils.setText(textViewDangerLevel, managerStationDetailBean.getSiteTypeMerger());
                            //站点负责人
                            CommUtils.setText(textViewStationPersonName, managerStationDetailBean.getServiceManagerName());
                            //运营经理
                            CommUtils.setText(textViewStationPersonRunMan, managerStationDetailBean.getOperateManagerName());
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                    }
                });
    }

    /**
     * Empties the four station detail views. This runs on every station change and whenever the
     * placeholder row is shown.
     */
    private void method_clear_station_detail() {
        CommUtils.setText(textViewAreaManageCompany, "");
        CommUtils.setText(textViewDangerLevel, "");
        CommUtils.setText(textViewStationPersonName, "");
        CommUtils.setText(textViewStationPersonRunMan, "");
    }

    /**
     * 该方法主要用于站点为空时 NiceSpinner组件选项暂时填充提示文本！
     */
    private void fillNoDataTextInsideStation() {
        // The ids are cleared before the placeholder is swapped in, so submit cannot use a station
        // that is no longer listed.
        shopId_upLoad = "";
        deptId_upLoad = "";
        method_clear_station_detail();
        // A fresh bean with only a name set. method_choose_station treats it as no selection if
        // this row is picked.
        ManagerStationInfoBean stationInfoBean = new ManagerStationInfoBean();
        stationInfoBean.setDeptName(StringUtils.getString(R.string.spinner_no_data));
        ArrayList<ManagerStationInfoBean> tempList = new ArrayList<>();
        tempList.add(stationInfoBean);
        if (niceSpinnerCheckStation != null) {
            niceSpinnerCheckStation.attachDataSource(tempList);
        }
    }

    /**
     * 提交按钮：逐项校验后弹框确认
     */
    private void method_button_submit() {
        // The checks run in the order the fields appear on screen. The first failure shows one
        // toast and stops.
        if (TextUtils.isEmpty(countyId_upLoad)) {
            ToastUtils.showShort("请选择区县");
            return;
        }
        if (TextUtils.isEmpty(shopId_upLoad)) {
            ToastUtils.showShort("请选择检查站点");
            return;
        }
        if (TextUtils.isEmpty(inspectionWay_upLoad)) {
            ToastUtils.showShort("请选择检查方式");
            return;
        }
        if (TextUtils.isEmpty(existingProblem_upLoad)) {
            ToastUtils.showShort("请选择是否存在问题");
            return;
        }
        // The text is read and trimmed only here, so input made only of whitespace counts as
        // empty.
        explain_upLoad = editTextViewInputProblem.getText().toString().trim();
        // An explanation is required only when "yes" is chosen. With "no", any text typed is still
        // sent in the explain field.
        if (TextUtils.equals(existingProblem_upLoad, String.valueOf(ManageExistingProblem.EXISTINGPROBLEMYES.getValue()))
                && TextUtils.isEmpty(explain_upLoad)) {
            ToastUtils.showShort("请填写问题说明");
            return;
        }
        // An earlier confirmation dialog is passed to checkDialog before the field is overwritten.
        CommUtils.checkDialog(mAlertView);
        mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips), StringUtils.getString(R.string.clearaddorsubmitsuremessage), StringUtils.getString(R.string.clearcachecancel), new String[]{StringUtils.getString(R.string.clearaddorsubmitsure)}, null, mActivityInstance, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Besides cancel, the dialog lists a single button. Any position other than -1
                // starts the upload.
                if (position != -1) {
                    method_check_report_addSubmit_upLoad();
                }
            }
        });
        mAlertView.setCancelable(true);
        mAlertView.show();
    }

    private void method_check_report_addSubmit_upLoad() {
        // This check runs after confirmation. A user who confirms while a photo is still uploading
        // gets a toast and must tap submit again.
        if (uploadingImageCount > 0) {
            ToastUtils.showShort("图片正在上传，请稍后提交");
            return;
        }
        // Only replies that arrived while their file was still in the grid, and that were not
        // closed since, are sent. A failed upload has no entry and is left out of the report.
        ArrayList<FileUpLoadManageCheckRecord> inspectionReportAccessories = new ArrayList<>();
        if (fileSingleUpLoadFiles_hashMap != null) {
            for (HashMap<String, Object> hashMap : fileSingleUpLoadFiles_hashMap) {
                if (hashMap != null && hashMap.get("file_upload") != null) {
                    inspectionReportAccessories.add((FileUpLoadManageCheckRecord) hashMap.get("file_upload"));
                }
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        // Integer.valueOf parses the strings set earlier. The validations guarantee that countyId,
        // shopId, inspectionWay and existingProblem are non-empty, and deptId is set together with
        // shopId. Example: countyId_upLoad "12" is sent as the number 12.
        params.put("countyId", Integer.valueOf(countyId_upLoad));
        params.put("deptId", Integer.valueOf(deptId_upLoad));
        params.put("shopId", Integer.valueOf(shopId_upLoad));
        params.put("inspectionWay", Integer.valueOf(inspectionWay_upLoad));
        params.put("existingProblem", Integer.valueOf(existingProblem_upLoad));
        params.put("explain", explain_upLoad);
        // Sent as a JSON array of the stored records, each holding the server file name and URL.
        params.put("inspectionReportAccessories", inspectionReportAccessories);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(97);
        addLogUpLoadInfo.setUrlPath("/combine/report");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(params);
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .manageCheckReportUpLoad(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        RequestBody.create(JSON.toJSONString(params, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue),
                                MediaType.parse("application/json; charset=utf-8")))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String errorMsg, String errorBody) {
                        // The progress dialog is closed here for responses that do not count as
                        // success.
                        super.handlerSomeThingNotSuccessDataForItSelf(code, errorMsg, errorBody);
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // When the request subscribes, any earlier progress dialog is closed
                        // before the new "提交中" dialog is created.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        // The progress dialog is closed before the toast, the refresh message and
                        // leaving the screen.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        ToastUtils.showShort(R.string.addsubmitsuccess);
                        // The record list reloads from page 1 on this message.
                        EventBus.getDefault().post(new EventManageCheckHistory(ExtraValue.EVENTBUS_EVENT_TO_REFRESH_MANAGE_CHECK_HISTORY));
                        methodBack();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        // Errors also close the dialog. The form keeps its values so the user can
                        // submit again.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
    }

    // 上传单张图片，保存服务器返回的文件信息
    private void method_single_image_addSubmit_upLoad(String path) {
        // This map only feeds the descriptor. The upload itself is the multipart body built from
        // the file at path.
        HashMap<String, Object> hashMapParameter = new HashMap<>();
        hashMapParameter.put("file", path);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(73);
        addLogUpLoadInfo.setUrlPath("/common/minio/upload");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMapParameter);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(path);
        // The file is sent under the form field "file", with its own name as the filename.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
        // The counter goes up before subscribing and down in doFinally, which runs on success,
        // error or disposal. The submit guard therefore clears once every upload has ended either
        // way.
        uploadingImageCount++;
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .uploadSingle(NetworkManager.getInstance().getBeforeSwitchUrl(), builder.build())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<FileSingleUpLoadBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorCode, String errorMessage, String errorData) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorCode, errorMessage, errorData);
                    }
                }))
                .doFinally(new io.reactivex.rxjava3.functions.Action() {
                    @Override
                    public void run() throws Throwable {
                        uploadingImageCount--;
                    }
                })
                .subscribe(new Consumer<FileSingleUpLoadBean>() {
                    @Override
                    public void accept(FileSingleUpLoadBean fileSingleUpLoadBean) throws Throwable {
                        // A reply is kept only if the grid still shows this file. Without this
                        // check, a photo closed during its upload would be added afterwards,
                        // because onItemClose had nothing to remove at that time.
                        if (fileSingleUpLoadBean != null && fileSingleUpLoadFiles_hashMap != null
                                && CommUtils.method_has_image(mpLimageListInManageCheck, CommUtils.valueStringSplit(path))) {
                            FileUpLoadManageCheckRecord fileUpLoad = new FileUpLoadManageCheckRecord();
                            fileUpLoad.setFileName(fileSingleUpLoadBean.getFileName());
                            fileUpLoad.setFileUrl(fileSingleUpLoadBean.getUrl());
                            HashMap<String, Object> hashMap = new HashMap<>();
                            // The key is the split local path, the same form that onItemClose
                            // computes.
                            hashMap.put("file_name", CommUtils.valueStringSplit(path));
                            hashMap.put("file_upload", fileUpLoad);
                            fileSingleUpLoadFiles_hashMap.add(hashMap);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                    }
                });
    }

    /******************************************
     * 图库处理模块
     *************************************/
    private void openMain(int imageCount, int videoCount, int audioCount) {
        // Both the camera and the picker accept every MIME type.
        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting.mimeTypeSet(MimeType.ofAll());
        // mGlobalSetting is replaced on every open. The grid's preview uses the most recent one.
        mGlobalSetting = MultiMediaSetting.from(this)
                .choose(MimeType.ofAll())
                .cameraSetting(cameraSetting);
        mGlobalSetting.allStrategy(new SaveStrategy(true, "com.minonix.integrated.fileProvider", "managecheck"))
                .imageEngine(new Glide4Engine())
                .maxSelectablePerMediaType(null, 10, 3, 0, imageCount, videoCount, audioCount)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing Intent changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // A return from preview ("extra_result_apply") changes nothing here.
        if (requestCode == REQUEST_CODE_CHOOSE && !data.getBooleanExtra("extra_result_apply", false)) {
            // Returned files go to the grid first, and then each one starts its own upload. The
            // grid shows them while the uploads run side by side.
            List<LocalFile> localFiles = MultiMediaSetting.obtainLocalFileResult(data);
            if (localFiles == null || localFiles.isEmpty()) {
                return;
            }
            mpLimageListInManageCheck.addLocalFileStartUpload(localFiles);
            for (LocalFile localFile : localFiles) {
                // A file with an empty path is shown in the grid but never uploaded, so it never
                // reaches the report.
                if (!TextUtils.isEmpty(localFile.getPath())) {
                    method_single_image_addSubmit_upLoad(localFile.getPath());
                }
            }
        }
    }

    @Override
    protected void methodBack() {
        // Finishes only while the activity is neither finishing nor destroyed, so a second back
        // press or a late call does nothing more.
        if (ActivityUtils.isActivityAlive(ManagerCheckAddSubmitActivity.this)) {
            ActivityUtils.finishActivity(ManagerCheckAddSubmitActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        // After the superclass call, the picker settings and the grid are released, then every
        // list is emptied and set to null. The null checks on these lists in the callbacks above
        // cover any reply that reaches them afterwards.
        super.onDestroy();
        if (mGlobalSetting != null) {
            mGlobalSetting.onDestroy();
            mGlobalSetting = null;
        }
        if (mSetting != null) {
            mSetting = null;
        }
        if (mpLimageListInManageCheck != null) {
            mpLimageListInManageCheck.onDestroy();
        }
        if (datasCheckMethod != null) {
            datasCheckMethod.clear();
            datasCheckMethod = null;
        }
        if (datasTownCompany != null) {
            datasTownCompany.clear();
            datasTownCompany = null;
        }
        if (datasCheckStation != null) {
            datasCheckStation.clear();
            datasCheckStation = null;
        }
        if (fileSingleUpLoadFiles_hashMap != null) {
            fileSingleUpLoadFiles_hashMap.clear();
            fileSingleUpLoadFiles_hashMap = null;
        }
        // Both dialog fields go through the same CommUtils helpers that are used before each
        // dialog is replaced.
        CommUtils.checkDialog(mAlertView);
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
    }
}
