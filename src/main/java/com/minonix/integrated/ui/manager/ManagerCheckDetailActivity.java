/*
 * Shows one inspection record and lets the user either submit operations feedback on it or give a
 * solved/recheck decision with a suggestion; which of the two applies is set by the
 * "extra_jumpfrom_where" intent extra, matched against the IndexWorkBench paths PATH_JCFK and
 * PATH_JCJL. onCreate runs a fixed sequence: processExtraData reads the mode, record id,
 * inspection code and existing feedback from the intent; initViews uses the mode and feedback to
 * show, hide, enable or disable each section and wires the submit button; gainDatas fetches the
 * full record. methodLoadPage then fills the text fields, the photo/video grid, the latest
 * feedback and the stage timeline. A submit checks the text, asks for confirmation, posts JSON
 * built from the *_upLoad fields, and on success broadcasts a refresh event, shows a success alert
 * and closes the screen after one second.
 */
package com.minonix.integrated.ui.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.enumcon.IndexWorkBench;
import com.minonix.integrated.enumcon.ManageCheckIsSolved;
import com.minonix.integrated.enumcon.ManageExistingProblem;
import com.minonix.integrated.eventbus.EventManageCheckHistory;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.resp.station.FileUpLoadManageCheckRecord;
import com.minonix.integrated.resp.station.ManageCheckAgree;
import com.minonix.integrated.resp.station.ManageCheckRecordAllContentBean;
import com.minonix.integrated.resp.station.ManageCheckRecordDetailBean;
import com.minonix.integrated.resp.station.ManagerRecordCheck;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.ManageCheckStageAdapter;
import com.minonix.integrated.ui.videoplay.JumpUtils;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.FJEditTextCountEdit;
import com.minonix.integrated.views.MyLinearLayoutManager;
import com.minonix.integrated.views.NoScrollGridView;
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
 * Screen state lives in fields: the mode and extras are filled once from the intent, the *_upLoad
 * fields hold the values each request sends, and the dialog fields are replaced on every submit
 * and dismissed in onDestroy.
 */
public class ManagerCheckDetailActivity extends ErrorActivity implements ErrorParentExtraSingle {

    @BindView(R.id.textviewcheckcheckstationdetail)
    TextView textViewCheckCheckStationDetail;
    @BindView(R.id.textviewcheckzhicompanydetail)
    TextView textViewCheckZhiCompanyDetail;
    @BindView(R.id.textviewchecktowncompanydetail)
    TextView textViewCheckTownCompanyDetail;
    @BindView(R.id.textviewcheckmethoddetial)
    TextView textViewCheckMethodDetial;
    @BindView(R.id.radiaobuttonyeschooseinrepair)
    RadioButton radiaoButtonYesChooseInRepair;
    @BindView(R.id.radiaobuttonnochooseinrepair)
    RadioButton radiaoButtonNoChooseInRepair;
    @BindView(R.id.radiogrouphasproblem)
    RadioGroup radioGroupHasProblem;
    @BindView(R.id.linearlayouthasproblem)
    LinearLayout linearLayoutHasProblem;
    @BindView(R.id.textviewevacompletework)
    TextView textViewEvaCompleteWork;
    @BindView(R.id.textviewdangerleveldetail)
    TextView textViewDangerLevelDetail;
    @BindView(R.id.textviewbuinesstimelengthdetail)
    TextView textViewBuinessTimeLengthDetail;
    @BindView(R.id.textviewstationpersonnamedetail)
    TextView textViewStationPersonNameDetail;
    @BindView(R.id.textviewstationpersonrunmannamedetail)
    TextView textViewStationPersonRunmanNameDetail;
    @BindView(R.id.gridviewpicsmanagecheck)
    NoScrollGridView gridViewPicsManageCheck;
    @BindView(R.id.edittextviewcheckfankui)
    FJEditTextCountEdit editTextViewCheckFanKui;
    @BindView(R.id.roundlinearlayoutcheckstage)
    RoundLinearLayout roundLinearLayoutCheckStage;
    @BindView(R.id.roundlinearlayoutagreen)
    RoundLinearLayout roundLinearLayoutAgreen;
    @BindView(R.id.layoutbuttoninchecksubmit)
    RoundTextView layoutButtonInCheckSubmit;
    @BindView(R.id.edittextviewcheckcheckagree)
    FJEditTextCountEdit editTextViewCheckCheckAgree;
    @BindView(R.id.nice_spinner_managecheck_agree)
    NiceSpinnersk niceSpinnerManageCheckAgree;
    @BindView(R.id.textviewcheckbottom)
    TextView textViewCheckBottom;
    @BindView(R.id.recyclerviewmanagechecktimeline)
    RecyclerView recyclerViewManageCheckTimeLine;
    @BindView(R.id.roundlinearlayoutfeedbackinfo)
    RoundLinearLayout roundLinearLayoutFeedBackInfo;
    /**
     * Spinner options for the manager decision; methodPrepareDatas adds index 0 (agree) and index
     * 1 (recheck), and onItemSelected maps those indices to ISSOLVED_YES and ISSOLVED_NO.
     */
    private ArrayList<ManageCheckAgree> datasManageCheckAgreeList = new ArrayList<>();
    //检测是同意备案  还是   重新复查
    private String chooseCheckAgreen_upLoad;

    //从哪个界面跳过来
    private String extra_jumpfrom_where;
    /**
     * Parcelable record taken from the intent under the key "managerrecordcheck"; it supplies
     * id_upLoad, inspectionCode_upLoad and extra_feedbackValue.
     */
    private ManagerRecordCheck extra_ManagerRecordCheck;
    /**
     * Feedback already stored on the record; when non-empty initViews makes the feedback box
     * read-only, and in PATH_JCJL mode it also enables the manager reply.
     */
    private String extra_feedbackValue;
    private String extra_statusValue;
    //检测记录id
    private String id_upLoad;
    //检测记录编号
    private String inspectionCode_upLoad;
    //隐患整改意见上传
    private String agreen_info_upLoad;
    //运管人员反馈检测记录信息需要提交的内容
    private String checkFeedBack_upLoad;


    //提交动画
    private MaterialDialog materialDialogLoadAdd;
    /**
     * mAlertView is reused for the confirm prompt and for the success alert, while
     * alertViewDialogSure holds the empty-input warning; each is dismissed through
     * CommUtils.checkDialog before a new one is assigned.
     */
    private AlertView mAlertView, alertViewDialogSure;

    //主要用于 执行阶段的 RecyclerView
    private ManageCheckStageAdapter manageCheckStageAdapter;
    /**
     * The stage adapter is built on this same list instance, so methodLoadPage must clear and
     * refill it in place rather than assign a new list, or the adapter would keep showing the old
     * entries.
     */
    private ArrayList<ManageCheckRecordDetailBean> mDatasTimeLine = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_manager_check_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before gainDatas because the request log info and the dialogs created later use
        // mActivityInstance as their context.
        mActivityInstance = this;
        // Order matters: methodPrepareDatas reads the intent extras that initViews needs to choose
        // the mode, and gainDatas needs id_upLoad, which is also filled there.
        methodPrepareDatas();
        initViews();
        gainDatas();
    }

    /**
     * Builds the two decision options and the timeline list, then reads the intent extras; it runs
     * once, from onCreate.
     */
    private void methodPrepareDatas() {
        if (datasManageCheckAgreeList == null) {
            datasManageCheckAgreeList = new ArrayList<>();
        }
        // The index numbers here must match the checks in the spinner listener: 0 becomes
        // ISSOLVED_YES and 1 becomes ISSOLVED_NO.
        datasManageCheckAgreeList.add(new ManageCheckAgree(0, getString(R.string.manage_check_agreen_yes)));
        datasManageCheckAgreeList.add(new ManageCheckAgree(1, getString(R.string.manage_check_agreen_no)));
        if (mDatasTimeLine == null) {
            mDatasTimeLine = new ArrayList<>();
        }
        // Extras are read last so that the mode, id and code fields are set before initViews and
        // gainDatas run.
        processExtraData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applies the immersive status bar to the toolbar view so the title bar sits below the
        // system bar.
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    protected void initToolBar(ErrorActivity.ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("检查录入");
        // Only the left back button is active; the close and right toolbar items are turned off.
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
    protected void initViews() {
        // The default decision is ISSOLVED_YES, the same value as spinner option 0, so a submit
        // without any spinner change sends "solved".
        chooseCheckAgreen_upLoad = ManageCheckIsSolved.ISSOLVED_YES.getValue();
        //初始化整改建议状态的NiceSpinner
        SpinnerTextFormattersk<ManageCheckAgree> spinnerTextFormattersk = new SpinnerTextFormattersk<ManageCheckAgree>() {
            @Override
            public Spannable format(ManageCheckAgree item) {
                // The same formatter is used for the dropdown rows and the selected text, so both
                // show the item's agreenText.
                return new SpannableString(item.getAgreenText());
            }
        };
        niceSpinnerManageCheckAgree.setSpinnerTextFormatter(spinnerTextFormattersk);
        niceSpinnerManageCheckAgree.setSelectedTextFormatter(spinnerTextFormattersk);
        niceSpinnerManageCheckAgree.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListenersk() {
            @Override
            public void onItemSelected(NiceSpinnersk parent, View view, int position, long id) {
                // The item is read from the spinner's current selection, not from the position
                // argument; the placeholder item with index 3 matches neither branch and leaves
                // the previous decision unchanged.
                ManageCheckAgree item = (ManageCheckAgree) niceSpinnerManageCheckAgree.getSelectedItem();
                if (item != null) {
                    int indexPostion = item.getIndexPosition();
                    if (indexPostion == 0) {
                        //同意备案巡检
                        chooseCheckAgreen_upLoad = ManageCheckIsSolved.ISSOLVED_YES.getValue();
                    } else if (indexPostion == 1) {
                        //重新复查
                        chooseCheckAgreen_upLoad = ManageCheckIsSolved.ISSOLVED_NO.getValue();
                    }
                }
            }
        });
        // After methodPrepareDatas the list holds two items, so in onCreate the else branch runs;
        // the placeholder path runs only if the list is empty.
        if (null == datasManageCheckAgreeList || datasManageCheckAgreeList.isEmpty()) {
            fillNoDataTextInside(niceSpinnerManageCheckAgree);
        } else {
            niceSpinnerManageCheckAgree.attachDataSource(datasManageCheckAgreeList);
        }
        //初始化检测阶段时间轴
        recyclerViewManageCheckTimeLine.setLayoutManager(new MyLinearLayoutManager(ManagerCheckDetailActivity.this));
        // The adapter starts with the empty timeline list; methodLoadPage fills it after the
        // detail request returns.
        manageCheckStageAdapter = new ManageCheckStageAdapter(R.layout.managechecktimelineadapter, mDatasTimeLine);
        recyclerViewManageCheckTimeLine.setAdapter(manageCheckStageAdapter);
        manageCheckStageAdapter.notifyDataSetChanged();
        // PATH_JCFK mode is the feedback path: the decision section and the stage section are
        // hidden, and only the feedback box and submit button can be used.
        if (TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_JCFK.getValue())) {
            //隐藏 检查执行/隐患整改意见View
            CommUtils.setViewGone(roundLinearLayoutAgreen);
            //隐藏 检测复查View
            CommUtils.setViewGone(roundLinearLayoutCheckStage);
            // If feedback already exists it is shown read-only and the submit button is hidden, so
            // the same record cannot receive a second feedback from this screen.
            if (!TextUtils.isEmpty(extra_feedbackValue)) {
                //设置 运管反馈DataView不可编辑状态
                if (null != editTextViewCheckFanKui) {
                    editTextViewCheckFanKui.getEditText().setFocusable(false);
                    editTextViewCheckFanKui.getEditText().setEnabled(false);
                    editTextViewCheckFanKui.getEditText().setPressed(false);
                    editTextViewCheckFanKui.setText(extra_feedbackValue);
                }
                //设置  确认提交按钮 不可见状态
                CommUtils.setViewGone(layoutButtonInCheckSubmit);
            } else {
                //设置 运管反馈DataView可编辑状态
                if (null != editTextViewCheckFanKui) {
                    // When there is no feedback yet the box is cleared of focus and made editable,
                    // and the submit button is shown so the user can send feedback.
                    editTextViewCheckFanKui.clearFocus();
                }
                if (null != editTextViewCheckFanKui) {
                    editTextViewCheckFanKui.getEditText().setFocusable(true);
                    editTextViewCheckFanKui.getEditText().setEnabled(true);
                    editTextViewCheckFanKui.getEditText().setPressed(true);
                }
                //显示 确认提交按钮
                CommUtils.setViewVisible(layoutButtonInCheckSubmit);
            }
        } else if (TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_JCJL.getValue())) {
            //显示 检测复查View
            CommUtils.setViewVisible(roundLinearLayoutCheckStage);
            // PATH_JCJL mode is the manager path: the reply box, decision section and submit
            // button open only after feedback exists; otherwise every input is read-only and the
            // button is hidden.
            if (!TextUtils.isEmpty(extra_feedbackValue)) {
                //设置 运管反馈DataView不可编辑状态
                if (null != editTextViewCheckFanKui) {
                    editTextViewCheckFanKui.getEditText().setFocusable(false);
                    editTextViewCheckFanKui.getEditText().setEnabled(false);
                    editTextViewCheckFanKui.getEditText().setPressed(false);
                }
                //检测经理复查反馈
                if (null != editTextViewCheckCheckAgree) {
                    editTextViewCheckCheckAgree.getEditText().setFocusable(true);
                    editTextViewCheckCheckAgree.getEditText().setEnabled(true);
                }
                //显示 检查执行/隐患整改意见View
                CommUtils.setViewVisible(roundLinearLayoutAgreen);
                //显示 确认提交按钮
                CommUtils.setViewVisible(layoutButtonInCheckSubmit);
            } else {
                //设置 运管反馈DataView不可编辑状态
                if (null != editTextViewCheckFanKui) {
                    editTextViewCheckFanKui.getEditText().setFocusable(false);
                    editTextViewCheckFanKui.getEditText().setEnabled(false);
                    editTextViewCheckFanKui.getEditText().setPressed(false);
                }
                //检测经理复查反馈
                if (null != editTextViewCheckCheckAgree) {
                    editTextViewCheckCheckAgree.getEditText().setFocusable(false);
                    editTextViewCheckCheckAgree.getEditText().setEnabled(false);
                }
                //隐藏 检查执行/隐患整改意见View
                CommUtils.setViewGone(roundLinearLayoutAgreen);
                //隐藏 确认提交按钮
                CommUtils.setViewGone(layoutButtonInCheckSubmit);
            }
        }
        //底部帮助UI统一填充
        CommUtils.methodHelpView(textViewCheckBottom);
        // The click handler checks the mode again to choose the upload; if the mode matches
        // neither path, a click does nothing.
        if (null != layoutButtonInCheckSubmit) {
            layoutButtonInCheckSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_JCFK.getValue())) {
                        method_button_runMan_identity();
                    } else if (TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_JCJL.getValue())) {
                        method_button_manager_identity();
                    }
                }
            });
        }
    }

    /**
     * Left empty, so tapping the no-data view has no effect on this screen.
     */
    @Override
    protected void onClickNodata(View view) {

    }

    @Override
    protected void gainDatas() {
        // When offline only a toast is shown; nothing retries the request later.
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            ToastUtils.showShort("网络连接失败，请稍后重试");
        }
    }

    private void getServerDatas() {
        // The body is {"id": id_upLoad}; WriteMapNullValue keeps the key as null in the JSON when
        // the intent held no record.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id_upLoad);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(98);
        addLogUpLoadInfo.setUrlPath("/combine/report/getDetail");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(params);
        // The stream is bound to ActivityEvent.DESTROY, so a response that arrives after the
        // screen is destroyed is not delivered to methodLoadPage.
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).manageCheckReportGetDetail(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(params, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ManageCheckRecordAllContentBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String errorMsg, String errorBody) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, errorMsg, errorBody);
                    }
                }))
                .subscribe(new Consumer<ManageCheckRecordAllContentBean>() {
                    @Override
                    public void accept(ManageCheckRecordAllContentBean checkRecordAllContentBean) throws Throwable {
                        // Only a non-null body reaches methodLoadPage; the error callback below
                        // does nothing in this class.
                        if (null != checkRecordAllContentBean) {
                            methodLoadPage(checkRecordAllContentBean);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                    }
                });
    }

    /**
     * Manager upload: sends inspectionCode, isSolved from the spinner and suggest from the reply
     * box; method_button_manager_identity calls it only after the text check and a confirmation.
     */
    private void method_check_manager_add_agree_upLoad() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("inspectionCode", inspectionCode_upLoad);
        params.put("isSolved", chooseCheckAgreen_upLoad);
        params.put("suggest", agreen_info_upLoad);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(131);
        addLogUpLoadInfo.setUrlPath("/combine/report");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(params);
        // Uses the same ApiService method and URL path as the feedback upload; the two requests
        // differ only in the body fields and the log number.
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).runManCheckAddSubmitFeedbak(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(params, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String errorMsg, String errorBody) {
                        // On a non-success response the progress dialog is dismissed so the screen
                        // stays usable and the user can submit again.
                        super.handlerSomeThingNotSuccessDataForItSelf(code, errorMsg, errorBody);
                        //提交动画取消
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Any earlier progress dialog is dismissed before a new one is created, so
                        // repeated submits do not stack dialogs.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        // A successful reply is passed to methodSubmitSuccess; the string body is
                        // not read.
                        methodSubmitSuccess();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        // The progress dialog is also dismissed on a stream error, matching the
                        // non-success path above.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
    }

    /**
     * Feedback upload: sends the trimmed feedback text with inspectionCode;
     * method_button_runMan_identity calls it only after a non-empty check and a confirmation.
     */
    private void method_check_add_submit_feedBack_upLoad() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("feedback", checkFeedBack_upLoad);
        params.put("inspectionCode", inspectionCode_upLoad);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(115);
        addLogUpLoadInfo.setUrlPath("/combine/report");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(params);
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).runManCheckAddSubmitFeedbak(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(params, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String errorMsg, String errorBody) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, errorMsg, errorBody);
                        //提交动画取消
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Same dialog handling as the manager upload: dismiss the old dialog, then
                        // show a fresh "submitting" dialog when the request starts.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        methodSubmitSuccess();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
    }

    /**
     * Runs after either upload succeeds: posts the refresh event for the inspection history list,
     * swaps the progress dialog for a success alert, and closes the screen one second later.
     */
    private void methodSubmitSuccess() {
        EventManageCheckHistory eventManageCheckHistory = new EventManageCheckHistory(ExtraValue.EVENTBUS_EVENT_TO_REFRESH_MANAGE_CHECK_HISTORY);
        EventBus.getDefault().post(eventManageCheckHistory);
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
        mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips), getString(R.string.addsubmitsuccess), null, null, null, this, AlertView.Style.Alert, null);
        mAlertView.setCancelable(true).show();
        // The one-second timer is added to mCompositeDisposable and bound to DESTROY, so it does
        // not fire after the screen has already gone.
        mCompositeDisposable.add(
                Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        // The success alert is dismissed before closing so it does not remain
                        // attached to a finishing activity.
                        if (null != mAlertView && mAlertView.isShowing()) {
                            mAlertView.dismiss();
                            mAlertView = null;
                        }
                        // Guarded because the user may already have left with the back button
                        // during the one-second wait.
                        if (ActivityUtils.isActivityAlive(ManagerCheckDetailActivity.this)) {
                            ActivityUtils.finishActivity(ManagerCheckDetailActivity.this);
                        }
                    }
                })
        );
    }

    /**
     * Fills the page from three parts of the response: detail (fields and attachments), last (most
     * recent feedback) and record (stage timeline); each part is skipped when it is null.
     */
    private void methodLoadPage(ManageCheckRecordAllContentBean checkRecordAllContentBean) {
        if (null == checkRecordAllContentBean) {
            return;
        }
        ManageCheckRecordDetailBean mCheckRecordDetail = checkRecordAllContentBean.getDetail();
        if (null != mCheckRecordDetail) {
            String inspectionWayStr = mCheckRecordDetail.getInspectionWayStr();
            String operateManageDept = mCheckRecordDetail.getOperateManageDept();
            String countyName = mCheckRecordDetail.getCountyName();
            String deptName = mCheckRecordDetail.getDeptName();
            String riskLevel = mCheckRecordDetail.getRiskLevel();
            String operateTime = mCheckRecordDetail.getOperateTime();
            String siteManagerName = mCheckRecordDetail.getSiteManagerName();
            String operateUserName = mCheckRecordDetail.getOperateUserName();
            int existingProblem = mCheckRecordDetail.getExistingProblem();
            String explain = mCheckRecordDetail.getExplain();

            // existingProblem is compared with the ManageExistingProblem values; if it matches
            // neither, the radio buttons and problem layout keep the state set in the layout.
            if (existingProblem == ManageExistingProblem.EXISTINGPROBLEMYES.getValue()) {
                //隐患整改
                if (null != radiaoButtonYesChooseInRepair) {
                    radiaoButtonYesChooseInRepair.setChecked(true);
                }
                if (null != radiaoButtonNoChooseInRepair) {
                    radiaoButtonNoChooseInRepair.setChecked(false);
                }
                if (null != linearLayoutHasProblem) {
                    linearLayoutHasProblem.setVisibility(View.VISIBLE);
                }
                // The explanation text is shown only when a problem exists, inside the section
                // that is made visible.
                CommUtils.setText(textViewEvaCompleteWork, explain);
            } else if (existingProblem == ManageExistingProblem.EXISTINGPROBLEMNO.getValue()) {
                if (null != linearLayoutHasProblem) {
                    linearLayoutHasProblem.setVisibility(View.GONE);
                }
            }
            ArrayList<FileUpLoadManageCheckRecord> replaceContentBeanArrayList = mCheckRecordDetail.getInspectionReportAccessories();
            //检测方式
            CommUtils.setText(textViewCheckMethodDetial, inspectionWayStr);
            //运营管理部门
            CommUtils.setText(textViewCheckZhiCompanyDetail, operateManageDept);
            //区县名称
            CommUtils.setText(textViewCheckTownCompanyDetail, countyName);
            //检查人所在部门
            CommUtils.setText(textViewCheckCheckStationDetail, deptName);
            //险情等级
            CommUtils.setText(textViewDangerLevelDetail, riskLevel);
            //操作时间
            CommUtils.setText(textViewBuinessTimeLengthDetail, operateTime);
            //站点负责人
            CommUtils.setText(textViewStationPersonNameDetail, siteManagerName);
            //现场检查人员
            CommUtils.setText(textViewStationPersonRunmanNameDetail, operateUserName);
            //视频照片信息添加
            if (null != replaceContentBeanArrayList && !replaceContentBeanArrayList.isEmpty()) {
                ArrayList<String> mDatasImageList = new ArrayList<>();
                // Collects each attachment's fileUrl in order, so a grid position equals the index
                // in this list and in the gallery list.
                for (FileUpLoadManageCheckRecord replaceContentBean : replaceContentBeanArrayList) {
                    replaceContentBean.getFileName();
                    mDatasImageList.add(replaceContentBean.getFileUrl());
                }
                // The grid gets an adapter only when there are attachments; with none it keeps no
                // adapter.
                initGridViewReal(mDatasImageList, gridViewPicsManageCheck);
            }
        }
        ManageCheckRecordDetailBean mCheckRecordDetailLast = checkRecordAllContentBean.getLast();
        // last is the most recent feedback entry; its text fills the feedback box, or the no-data
        // string when the text is blank.
        if (null != mCheckRecordDetailLast) {
            String feedback = mCheckRecordDetailLast.getFeedback();
            if (!TextUtils.isEmpty(feedback)) {
                editTextViewCheckFanKui.setText(feedback);
            } else {
                editTextViewCheckFanKui.setText(StringUtils.getString(R.string.nulldatanow));
            }
        } else {
            // With no feedback entry, PATH_JCFK mode shows an empty feedback box ready for typing,
            // PATH_JCJL mode hides the box, and the decision section is hidden in both modes,
            // overriding initViews.
            if (TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_JCFK.getValue())) {
                //显示反馈View
                CommUtils.setViewVisible(roundLinearLayoutFeedBackInfo);
                editTextViewCheckFanKui.setText("");
            } else if (TextUtils.equals(extra_jumpfrom_where, IndexWorkBench.PATH_JCJL.getValue())) {
                if (null != roundLinearLayoutFeedBackInfo) {
                    //隐藏反馈View
                    CommUtils.setViewGone(roundLinearLayoutFeedBackInfo);
                }
            }
            if (null != roundLinearLayoutAgreen) {
                CommUtils.setViewGone(roundLinearLayoutAgreen);
            }
        }
        //填充检测阶段记录
        ArrayList<ManageCheckRecordDetailBean> recordBeanArrayList = checkRecordAllContentBean.getRecord();
        // The timeline is replaced only when the server returns entries; an empty or null list
        // leaves the current entries in place.
        if (null != recordBeanArrayList && !recordBeanArrayList.isEmpty()) {
            if (null != mDatasTimeLine && !mDatasTimeLine.isEmpty()) {
                // Cleared before adding, so loading the page twice does not duplicate the stage
                // entries.
                mDatasTimeLine.clear();
            }
            if (null != mDatasTimeLine) {
                mDatasTimeLine.addAll(recordBeanArrayList);
            }
            if (null != manageCheckStageAdapter) {
                manageCheckStageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void methodBack() {
        // Finishes only when the activity is still alive, so a second back press during finishing
        // does nothing.
        if (ActivityUtils.isActivityAlive(ManagerCheckDetailActivity.this)) {
            ActivityUtils.finishActivity(ManagerCheckDetailActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the option list and timeline list, detaching the adapter after one last
        // refresh.
        if (null != datasManageCheckAgreeList && !datasManageCheckAgreeList.isEmpty()) {
            datasManageCheckAgreeList.clear();
            datasManageCheckAgreeList = null;
        }
        if (null != mDatasTimeLine && !mDatasTimeLine.isEmpty()) {
            mDatasTimeLine.clear();
            if (null != manageCheckStageAdapter) {
                manageCheckStageAdapter.notifyDataSetChanged();
                manageCheckStageAdapter = null;
            }
            mDatasTimeLine = null;
        }
        if (null != extra_ManagerRecordCheck) {
            extra_ManagerRecordCheck = null;
        }
        // All three dialogs are dismissed here so none stays attached to the destroyed window.
        CommUtils.checkDialog(alertViewDialogSure);
        CommUtils.checkDialog(mAlertView);
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
    }

    @Override
    public void processExtraData() {
        // Without extras, or without the "managerrecordcheck" parcelable, the id, inspection code
        // and feedback fields stay null and the mode stays unset.
        Bundle mBundle = getIntent().getExtras();
        if (null != mBundle) {
            extra_jumpfrom_where = mBundle.getString("extra_jumpfrom_where");
            extra_ManagerRecordCheck = mBundle.getParcelable("managerrecordcheck");
            if (null != extra_ManagerRecordCheck) {
                // The record id is turned into a string because it is sent as the "id" value in
                // the detail request.
                id_upLoad = String.valueOf(extra_ManagerRecordCheck.getId());
                inspectionCode_upLoad = extra_ManagerRecordCheck.getInspectionCode();
                extra_feedbackValue = extra_ManagerRecordCheck.getFeedback();
            }
        }
    }

    /**
     * Grid adapter over attachment URLs; each cell is a square thumbnail, with a video icon on top
     * for .mp4 files.
     */
    private class ImageInDetailWorkAdapter extends BaseAdapter {

        private ArrayList<String> filesReplace = new ArrayList<>();

        public ImageInDetailWorkAdapter(ArrayList<String> filesIn) {
            this.filesReplace = filesIn;
        }

        @Override
        public int getCount() {
            // A null list counts as zero cells.
            return null == filesReplace ? 0 : filesReplace.size();
        }

        @Override
        public Object getItem(int position) {
            if (position > getCount()) {
                return null;
            }
            return filesReplace.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids since the URLs have no ids of their own.
            return position;
        }

        /**
         * Empties the same list instance that initGridViewReal passed in, which is also the list
         * the gallery uses, then refreshes the grid.
         */
        public void clearData() {
            if (null == filesReplace) {
                return;
            }
            if (!filesReplace.isEmpty()) {
                filesReplace.clear();
            }
            notifyDataSetChanged();
        }

        /**
         * Builds a new FrameLayout on each call rather than reusing convertView; with a display
         * density of 2.0, each 100 dp side becomes (int)(100 * 2.0) = 200 px.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String content = filesReplace.get(position);
            //视频标识图标
            ImageView imageIcon = new ImageView(mActivityInstance);
            ViewGroup.LayoutParams layoutParams = new AbsListView.LayoutParams((int) (100 * getResources().getDisplayMetrics().density), (int) (100 * getResources().getDisplayMetrics().density));
            imageIcon.setLayoutParams(layoutParams);
            //设置拉伸显示方式
            imageIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The video icon is prepared on every call but added to the cell only for .mp4 URLs.
            imageIcon.setImageDrawable(getApplicationContext().getDrawable(R.drawable.vector_shipin));

            ImageView imageView = new ImageView(mActivityInstance);
            ViewGroup.LayoutParams layoutParamsText = new AbsListView.LayoutParams((int) (100 * getResources().getDisplayMetrics().density), (int) (100 * getResources().getDisplayMetrics().density));
            imageView.setLayoutParams(layoutParamsText);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            FrameLayout imageFramelayout = new FrameLayout(mActivityInstance);
            imageFramelayout.setLayoutParams(new AbsListView.LayoutParams((int) (100 * getResources().getDisplayMetrics().density), (int) (100 * getResources().getDisplayMetrics().density)));

            // The thumbnail is added first so that the video icon added next is drawn on top of
            // it.
            imageFramelayout.addView(imageView);
            // Only the exact suffixes ".mp4" and ".MP4" count as video; a name ending in ".Mp4" is
            // treated as an image.
            if (content.endsWith(".mp4") || content.endsWith(".MP4")) {
                imageFramelayout.addView(imageIcon);
            }
            // Glide throws when a load is started for a destroyed activity, so in that case the
            // cell is returned without an image.
            if (mActivityInstance.isDestroyed()) {
                //已销毁
            } else {
                // Loads the URL as a bitmap; the error drawable serves as both placeholder and
                // fallback for a null URL.
                Glide.with((Activity) mActivityInstance).asBitmap().load(content).placeholder(R.drawable.icon_errorfang)
                        .fallback(R.drawable.icon_errorfang).into(new BitmapImageViewTarget(imageView) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                super.setResource(resource);
                            }
                        });
            }
            return imageFramelayout;
        }
    }


    /**
     * Builds a new adapter over the URL list and sets the click action: video URLs open the video
     * player, and all others open the Album gallery.
     */
    private void initGridViewReal(ArrayList<String> mDatasImageList, NoScrollGridView mGridViewIn) {
        ImageInDetailWorkAdapter imageInDetailWorkAdapter = new ImageInDetailWorkAdapter(mDatasImageList);
        if (null != mGridViewIn) {
            mGridViewIn.setAdapter(imageInDetailWorkAdapter);
            imageInDetailWorkAdapter.notifyDataSetChanged();
            mGridViewIn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The URL comes from the adapter, and its position matches the list index
                    // built in methodLoadPage.
                    String content = (String) imageInDetailWorkAdapter.getItem(position);
                    if (content.endsWith(".mp4") || content.endsWith(".MP4")) {
                        JumpUtils.goToVideoPlayer(ManagerCheckDetailActivity.this, content, view);
                    } else {
                        // The gallery receives the full URL list and starts at the tapped
                        // position; checkable(false) makes it view-only, and the result callback
                        // is empty.
                        Album.gallery(mActivityInstance).checkedList(mDatasImageList) //图片数据源
                                .currentPosition(position)
                                .checkable(false)
                                .widget(Widget.newLightBuilder(mActivityInstance).statusBarColor(Color.WHITE).title("查看大图").build()).onResult(new Action<ArrayList<String>>() {
                                    @Override
                                    public void onAction(ArrayList<String> result) {
                                    }
                                }).start();
                    }

                }
            });
        }
    }

    /**
     * 该方法主要用于选项数据为空时 NiceSpinner组件选项暂时填充提示文本！
     */
    private void fillNoDataTextInside(NiceSpinnersk mNiceSpinner) {
        // Placeholder option with index 3, which the selection listener ignores because it checks
        // only 0 and 1, so the decision stays at its default.
        ManageCheckAgree agree = new ManageCheckAgree();
        agree.setIndexPosition(3);
        agree.setAgreenText(StringUtils.getString(R.string.spinner_no_data));
        ArrayList<ManageCheckAgree> mDatas;
        mDatas = new ArrayList<>();
        mDatas.add(agree);
        if (null != mNiceSpinner) {
            mNiceSpinner.attachDataSource(mDatas);
        }
    }

    /**
     * 检测经理身份 按钮点击事件 主要用于回复 检测复查（同意备案）
     */
    private void method_button_manager_identity() {
        // The reply is trimmed, so whitespace-only input counts as empty and triggers the warning
        // alert instead of a request.
        agreen_info_upLoad = editTextViewCheckCheckAgree.getText().toString().trim();
        if (TextUtils.isEmpty(agreen_info_upLoad)) {
            // Any earlier warning is dismissed first so that repeated taps do not stack alerts.
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance,
                    "提示",
                    getString(R.string.chenck_checksuggest_upLoad),
                    true);
            alertViewDialogSure.show();
            return;
        }
        CommUtils.checkDialog(mAlertView);
        // Confirmation prompt with a cancel button and one confirm button; any position other than
        // -1 starts the upload.
        mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips), StringUtils.getString(R.string.clearaddorsubmitsuremessage), StringUtils.getString(R.string.clearcachecancel), new String[]{StringUtils.getString(R.string.clearaddorsubmitsure)}, null, mActivityInstance, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position != -1) {
                    method_check_manager_add_agree_upLoad();
                }
            }
        });
        mAlertView.setCancelable(true);
        mAlertView.show();
    }

    /**
     * 运管人员身份 按钮点击事件  用于  提交检测反馈内容
     */
    private void method_button_runMan_identity() {
        // Feedback is trimmed before the check and is sent in trimmed form, since the trimmed text
        // is the value stored in checkFeedBack_upLoad.
        checkFeedBack_upLoad = editTextViewCheckFanKui.getText().toString().trim();
        if (TextUtils.isEmpty(checkFeedBack_upLoad)) {
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance,
                    "提示",
                    getString(R.string.chenck_checkfeedback_upLoad),
                    true);
            alertViewDialogSure.show();
            return;
        }
        //弹框询问确定与取消事件
        CommUtils.checkDialog(mAlertView);
        // Same confirm prompt as the manager path; a position other than -1 sends the feedback
        // upload.
        mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips), StringUtils.getString(R.string.clearaddorsubmitsuremessage), StringUtils.getString(R.string.clearcachecancel), new String[]{StringUtils.getString(R.string.clearaddorsubmitsure)}, null, mActivityInstance, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                //判断位置
                if (position != -1) {
                    method_check_add_submit_feedBack_upLoad();
                }
            }
        });
        mAlertView.setCancelable(true);
        mAlertView.show();
    }
}
