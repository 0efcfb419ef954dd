/*
 * Screen for entering and editing the asset rows of one station. The intent supplies a mode value,
 * a station shop id and possibly an owner list. onCreate reads those and loads the cached station
 * list from the local database. It then builds a RecyclerView with a station header and an add-row
 * footer, and fetches whatever stations or owners are missing plus, in the modify mode, the
 * station's saved assets. In the add mode rows are locked locally and sent together by the submit
 * button; in the modify mode each saved, added or deleted row goes to the server at once. The
 * rows, station list, owner list and selected shop id are fields that every callback reads and
 * writes, and each successful write posts an EventBus refresh event.
 */
package com.minonix.integrated.ui.asset;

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
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.eventbus.EventAssetManage;
import com.minonix.integrated.greendao.AssetStationInfoDaoManager;
import com.minonix.integrated.listener.AssetManagerAddSubmitListener;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.listener.GainDataCallBackListener;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.resp.station.AssetManageAddSubmit;
import com.minonix.integrated.resp.station.AssetManageDetailBean;
import com.minonix.integrated.resp.station.AssetManageUpLoad;
import com.minonix.integrated.resp.station.AssetStationInfoBean;
import com.minonix.integrated.resp.station.BankBusinessInfo;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.rxbus.RxBusAssetManageStation;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.AssetAddSubmitAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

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
 * Implements ErrorParentExtraSingle through processExtraData, which onCreate calls before any view
 * is built.
 */
public class AssetManageAddSubmitActivity extends ErrorActivity implements ErrorParentExtraSingle {
    /**
     * Running counter stamped onto rows through setIdentifierNumber. It grows by one on every
     * footer add click, even a rejected one, and once per asset row loaded by gainDatasgetDetail.
     * It is never reset, so a reload gives the rows new numbers.
     */
    private int identifierNumber = 0;

    /**
     * Filled by ButterKnife from the layout. initViews uses it with no null check, so binding must
     * have run before initViews.
     */
    @BindView(R.id.recyclerviewinasset)
    RecyclerView recyclerViewInAsset;
    /**
     * Adapter over mDatasResoureces with one header and one footer. Row refreshes add
     * getHeaderLayoutCount to the data index to get the adapter position. onDestroy nulls it,
     * which is why the callbacks check it.
     */
    private AssetAddSubmitAdapter assetAddSubmitAdapter;

    //轮询数据源-当前资产
    private ArrayList<AssetManageAddSubmit> mDatasResoureces = new ArrayList<>();
    /**
     * These four header widgets are looked up in getHeaderView. They stay null until initViews
     * builds the header and are nulled again in onDestroy, so method_fillStation checks each one.
     */
    private NiceSpinnersk nice_spinner_partofStaionAsset;
    private TextView textViewStationPersonNameAsset;
    private TextView textViewStationTypeAbcAsset;
    private TextView textViewStationCompanyAsset;
    /**
     * Mode read from the intent and compared throughout with VALUE_JUMP_FORM_ASSET_ADD and
     * VALUE_JUMP_FORM_ASSET_MODIFY. Bundle.getInt gives 0 when the extra is absent. A value equal
     * to neither constant skips every mode branch: no data is fetched, no header text is set and
     * no button is wired.
     */
    private int extra_jumpfrom_where;
    /**
     * Station choices for the header picker. onCreate replaces them from the local database when
     * it has rows; otherwise getServerStationLablel fetches them. In the modify mode getHeaderView
     * reorders the list in place so the current station comes first.
     */
    private ArrayList<AssetStationInfoBean> extra_assetStationInfoListForAddAsset_loacalDB = new ArrayList<>();
    /**
     * Owner choices offered to the rows. The intent list is used when its key is present;
     * otherwise getAssetUnderWho fills this list. Rows made by method_add_theFirstAssetManage are
     * given this list as their owner options.
     */
    private ArrayList<BankBusinessInfo> extra_assetUnderBusinessInfoListOutSide = new ArrayList<>();

    /**
     * Shown and wired only in the add mode. In the modify mode it is hidden, because each row is
     * sent on its own.
     */
    @BindView(R.id.layoutbuttonworksubmitinasset)
    RoundTextView layoutButtonWorkSubmitInAsset;

    /**
     * Bottom edit popup opened by buttonModifyChangeCurrent. The save and dismiss callbacks
     * dismiss it, and onDestroy destroys it.
     */
    private BasePopupView basePopupViewItem;

    //更新接口数据
    private ArrayList<AssetManageUpLoad> assetsLibraryList_upLoad = new ArrayList<>();
    /**
     * Shop id of the selected station, taken from the intent or from an RxBus station pick. Every
     * save request and the detail request send it, and the add-mode submit refuses to go on while
     * it is empty.
     */
    private String station_shopId_upLoad;

    // dialog
    private AlertView alertViewDialogSure;
    /**
     * One loading dialog shared by every request that shows one. Each such request closes any
     * previous dialog through CommUtils.checkMaterialDialog before creating its own.
     */
    private MaterialDialog materialDialogLoadAdd;

    /**
     * Shared by the submit confirmation, the delete confirmation and the submit success alert.
     * method_loadPage's timer dismisses it and nulls it.
     */
    private AlertView mAlertView;

    /**
     * Station picker popup opened from the header spinner and released in onDestroy.
     */
    private BasePopupView basePopupViewStationType;

    //监听
    private MyAssetManagerAddSubmitListener myAssetManagerAddSubmitListener;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_asset_manage_add_submitlist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stored before anything else so that the dialogs, toasts and requests below can use
        // mActivityInstance as their context.
        mActivityInstance = this;

        // The fields start as empty lists. These guards keep the later clear and addAll calls off
        // null lists in case onDestroy has nulled them.
        if (mDatasResoureces == null) {
            mDatasResoureces = new ArrayList<>();
        }

        if (extra_assetStationInfoListForAddAsset_loacalDB == null) {
            extra_assetStationInfoListForAddAsset_loacalDB = new ArrayList<>();
        }

        if (extra_assetUnderBusinessInfoListOutSide == null) {
            extra_assetUnderBusinessInfoListOutSide = new ArrayList<>();
        }

        if (assetsLibraryList_upLoad == null) {
            assetsLibraryList_upLoad = new ArrayList<>();
        }

        // Must run before initViews and gainDatas. The mode, shop id and owner list it reads
        // decide the header text, whether the button is shown and which requests run.
        processExtraData();

        //在这里初始化数据库数据
        ArrayList<AssetStationInfoBean> assetStationInfoBeanArrayList = AssetStationInfoDaoManager.getInstance().getAllAssetStationEntityBeans();
        // A non-empty database result replaces the list's contents. A null or empty result leaves
        // the list as it was, and gainDatas then fetches stations from the server if it is still
        // empty.
        if (assetStationInfoBeanArrayList != null && !assetStationInfoBeanArrayList.isEmpty()) {
            //不为空--清空原本有的数据结构--
            if (extra_assetStationInfoListForAddAsset_loacalDB != null && !extra_assetStationInfoListForAddAsset_loacalDB.isEmpty()) {
                extra_assetStationInfoListForAddAsset_loacalDB.clear();
            }

            if (extra_assetStationInfoListForAddAsset_loacalDB != null) {
                extra_assetStationInfoListForAddAsset_loacalDB.addAll(assetStationInfoBeanArrayList);
            }
        }

        // Runs after the station list is loaded because getHeaderView, in the modify mode,
        // reorders that list and fills the header from it.
        initViews();

        gainDatas();

        // Station picks arrive as RxBusAssetManageStation events and are handled on the main
        // thread because the handler touches views. The subscription is kept in
        // mCompositeDisposable.
        mCompositeDisposable.add(RxBus.getInstance().toObserverable(RxBusAssetManageStation.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBusAssetManageStation>() {
                    @Override
                    public void accept(RxBusAssetManageStation rxBusAssetManageStation) throws Throwable {
                        if (rxBusAssetManageStation == null) {
                            return;
                        }
                        // Only MODIFY_ASSET_MANAGE_STATION_SELECT acts. Other flags, and events
                        // that carry no station, are ignored.
                        switch (rxBusAssetManageStation.getActionFlag()) {
                            case ExtraValue.MODIFY_ASSET_MANAGE_STATION_SELECT:
                                AssetStationInfoBean assetStationInfoBean = rxBusAssetManageStation.getAssetStationInfoBean();
                                if (assetStationInfoBean != null) {
                                    KeyboardUtils.hideSoftInput(mActivityInstance);
                                    if (!TextUtils.isEmpty(assetStationInfoBean.getShopId())) {

                                        // The shop id is replaced before the modify-mode reload
                                        // below, because gainDatasgetDetail sends this field.
                                        station_shopId_upLoad = assetStationInfoBean.getShopId();

                                    } else {

                                        station_shopId_upLoad = "";

                                    }

                                    // The header is refilled from the picked station even when its
                                    // shop id is empty. In 69760 mode the rows shown become the
                                    // picked station's assets.
                                    method_fillStation(assetStationInfoBean);
                                    if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_ASSET_MODIFY) {
                                        gainDatasgetDetail();
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }));
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Marks the toolbar view as the title bar and fits system windows, after the base setup in
        // super.
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    protected void initToolBar(ToolbarHelper mToolbarHelper) {
        // Only the left back button is shown. It goes through methodBack, which finishes the
        // screen.
        mToolbarHelper.setTitle("资产添加");
        mToolbarHelper.setLayoutClose(false, "", null);
        mToolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, view -> methodBack());
        mToolbarHelper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void initViews() {
        recyclerViewInAsset.setLayoutManager(new MyLinearLayoutManager(this));
        // Turning off change animations stops notifyItemChanged, which row locks and edits use,
        // from cross-fading the row.
        if ((SimpleItemAnimator) recyclerViewInAsset.getItemAnimator() != null) {
            ((SimpleItemAnimator) recyclerViewInAsset.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // The adapter is given the row list and the mode, and row callbacks come back through the
        // single myAssetManagerAddSubmitListener instance.
        assetAddSubmitAdapter = new AssetAddSubmitAdapter(R.layout.assetaddsubmitadapter, mDatasResoureces, extra_jumpfrom_where);
        myAssetManagerAddSubmitListener = new MyAssetManagerAddSubmitListener();
        assetAddSubmitAdapter.setAssetManagerAddSubmitListener(myAssetManagerAddSubmitListener);
        //建立初始化 头部
        assetAddSubmitAdapter.addHeaderView(getHeaderView(recyclerViewInAsset));
        // With this single header, getHeaderLayoutCount is 1. That is the offset added to data
        // indexes whenever a row is refreshed or scrolled to.
        assetAddSubmitAdapter.addFooterView(getFooterView(recyclerViewInAsset));
        recyclerViewInAsset.setAdapter(assetAddSubmitAdapter);
        assetAddSubmitAdapter.notifyDataSetChanged();

        //提交数据- 改
        if (layoutButtonWorkSubmitInAsset != null) {
            //显示
            if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_ASSET_ADD) {
                // The submit handler is attached only here, in the add mode. No other code calls
                // method_button_addSubmit_newAsset_upLoad.
                CommUtils.setViewVisible(layoutButtonWorkSubmitInAsset);
                method_button_addSubmit_newAsset_upLoad();
            } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_ASSET_MODIFY) {
                CommUtils.setViewGone(layoutButtonWorkSubmitInAsset);
            }
        }
    }

    /**
     * 网点新增-新资产 -data type -upload
     */
    private void method_button_addSubmit_newAsset_upLoad() {
        // The click requires a selected station, rebuilds assetsLibraryList_upLoad from the
        // complete rows, requires at least one such row, and then asks for confirmation before
        // posting.
        layoutButtonWorkSubmitInAsset.setOnClickListener(v -> {
            //数据校验
            if (TextUtils.isEmpty(station_shopId_upLoad)) {

                // Any earlier validation alert is closed first so that only one is on screen.
                CommUtils.checkDialog(alertViewDialogSure);
                alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance,
                        "提示",
                        getString(R.string.asset_stationowner),
                        true);
                alertViewDialogSure.show();

            } else {

                if (assetsLibraryList_upLoad == null) {
                    assetsLibraryList_upLoad = new ArrayList<>();
                }
                // The upload list is rebuilt on every click, so pressing submit again does not
                // stack duplicate entries.
                if (assetsLibraryList_upLoad != null && !assetsLibraryList_upLoad.isEmpty()) {
                    assetsLibraryList_upLoad.clear();
                }

                //在这里遍历-处理上传数据
                if (mDatasResoureces != null && !mDatasResoureces.isEmpty()) {

                    for (AssetManageAddSubmit assetManageAddSubmit : mDatasResoureces) {

                        AssetManageUpLoad assetManageUpLoad = new AssetManageUpLoad();

                        String assetName = assetManageAddSubmit.getAssetName();
                        String assetCount = assetManageAddSubmit.getAssetCount();
                        String assetOwnerId = assetManageAddSubmit.getAssetOwnerId();

                        assetManageUpLoad.setLibraryName(assetName);
                        assetManageUpLoad.setLibraryQty(assetCount);
                        assetManageUpLoad.setLibraryOwner(assetOwnerId);

                        // Rows missing a name, a count or an owner id are dropped without a
                        // message. Example: rows (pc, 2, v1), (desk, empty count, v1) and (chair,
                        // 1, empty owner) leave one entry, the pc row.
                        if (!TextUtils.isEmpty(assetName)
                                && !TextUtils.isEmpty(assetCount)
                                && !TextUtils.isEmpty(assetOwnerId)) {
                            assetsLibraryList_upLoad.add(assetManageUpLoad);
                        }
                    }

                }

                //检测- 是否有填写资产数据
                if (assetsLibraryList_upLoad == null || (assetsLibraryList_upLoad != null && !assetsLibraryList_upLoad.isEmpty())) {

                } else {

                    // Reached when no row was complete. The click ends here with an alert and no
                    // confirmation.
                    CommUtils.checkDialog(alertViewDialogSure);
                    alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance,
                            "提示",
                            getString(R.string.asset_infos_input),
                            true);
                    alertViewDialogSure.show();
                    return;
                }

                mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips),
                        StringUtils.getString(R.string.clearaddorsubmitsuremessage),
                        StringUtils.getString(R.string.clearcachecancel),
                        new String[]{StringUtils.getString(R.string.clearaddorsubmitsure)}, null, mActivityInstance,
                        AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Any position other than -1 counts as the confirm choice and starts the
                        // batch upload.
                        if (position != -1) {
                            //点击提交数据
                            if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_ASSET_ADD) {

                                method_assetManage_addSubmit_upLoad();
                            } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_ASSET_MODIFY) {

                            }
                        }
                    }
                });
                mAlertView.setCancelable(true);
                mAlertView.show();
            }

        });
    }

    private View getHeaderView(RecyclerView _recyclerViewAsset) {
        View view = null;
        // Inflating against the RecyclerView's parent with attachToRoot false gives the header
        // layout params from that parent without adding it there. Without a parent it inflates
        // with no layout params.
        if (_recyclerViewAsset != null && _recyclerViewAsset.getParent() != null) {
            view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.assetaddsubmitheader, (ViewGroup) _recyclerViewAsset.getParent(), false);
        } else {
            view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.assetaddsubmitheader, null);
        }

        nice_spinner_partofStaionAsset = (NiceSpinnersk) view.findViewById(R.id.nice_spinner_partofstaionasset);
        textViewStationPersonNameAsset = (TextView) view.findViewById(R.id.textviewstationpersonnameasset);
        textViewStationTypeAbcAsset = (TextView) view.findViewById(R.id.textviewstationtypeabcasset);
        textViewStationCompanyAsset = (TextView) view.findViewById(R.id.textviewstationcompanyasset);

        // The add mode starts with the select-station prompt. The modify mode with a shop id shows
        // the matching station. The modify mode without a shop id leaves the spinner text as the
        // layout sets it.
        if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_ASSET_ADD) {
            nice_spinner_partofStaionAsset.setText(StringUtils.getString(R.string.pleseselectstation));
        } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_ASSET_MODIFY) {
            //填充一下-当前选中的数据
            if (!TextUtils.isEmpty(station_shopId_upLoad)) {

                //填充网点
                ArrayList<AssetStationInfoBean> station_selected_arraylist = new ArrayList<>();

                // Example: stations A(s1), B(empty id) and C(s3) with shop id s3 become [C, A]. C
                // is checked, A is unchecked, and B is dropped because its shop id is empty.
                if (extra_assetStationInfoListForAddAsset_loacalDB != null && !extra_assetStationInfoListForAddAsset_loacalDB.isEmpty()) {

                    for (AssetStationInfoBean assetStationInfoBean : extra_assetStationInfoListForAddAsset_loacalDB) {

                        if (!TextUtils.isEmpty(assetStationInfoBean.getShopId())) {

                            if (TextUtils.equals(station_shopId_upLoad, assetStationInfoBean.getShopId())) {

                                assetStationInfoBean.setChecked(true);
                                station_selected_arraylist.add(0, assetStationInfoBean);
                            } else {

                                assetStationInfoBean.setChecked(false);
                                station_selected_arraylist.add(assetStationInfoBean);
                            }

                        }
                    }

                    // The list is refilled in place rather than replaced, so the object later
                    // handed to the picker popup is the reordered one.
                    extra_assetStationInfoListForAddAsset_loacalDB.clear();
                    extra_assetStationInfoListForAddAsset_loacalDB.addAll(station_selected_arraylist);

                    // When no station matches the shop id, the first remaining station fills the
                    // header; with none left, the select-station prompt is shown.
                    if (!station_selected_arraylist.isEmpty()) {
                        method_fillStation(station_selected_arraylist.get(0));
                    } else {
                        nice_spinner_partofStaionAsset.setText(StringUtils.getString(R.string.pleseselectstation));
                    }

                } else {

                    nice_spinner_partofStaionAsset.setText(StringUtils.getString(R.string.pleseselectstation));

                }

            }
        }

        // Debounced. A cached station list opens the picker at once. Otherwise the list is fetched
        // first, and the callback opens the picker only when the server returns a non-empty list,
        // so an empty or failed fetch opens nothing.
        nice_spinner_partofStaionAsset.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {

                //网点
                if (extra_assetStationInfoListForAddAsset_loacalDB != null && !extra_assetStationInfoListForAddAsset_loacalDB.isEmpty()) {

                    basePopupViewStationType = new XPopup.Builder(AssetManageAddSubmitActivity.this)
                            .hasShadowBg(true)
                            .isViewMode(true)
                            .isThreeDrag(false)//是否开启三阶拖拽效果，缺点是内容被管理，比如内容是scrollview类似的，优点是全屏效果
                            .moveUpToKeyboard(false) //是否移动到软件盘上面，默认为true
                            .asCustom(new AssetManageStationSelectPopuLocalDB(AssetManageAddSubmitActivity.this, ExtraValue.VALUE_JUMP_FORM_ASSETMANAGEADDSUBMIT_ACTIVITY, extra_assetStationInfoListForAddAsset_loacalDB))
                            .show();

                } else {

                    //网络获取数据
                    getServerStationLablel(new GainDataCallBackListener() {
                        @Override
                        public void doSomeThing() {

                            //当拿到数据的时候 -回调
                            basePopupViewStationType = new XPopup.Builder(AssetManageAddSubmitActivity.this)
                                    .hasShadowBg(true)
                                    .isViewMode(true)
                                    .isThreeDrag(false)//是否开启三阶拖拽效果，缺点是内容被管理，比如内容是scrollview类似的，优点是全屏效果
                                    .moveUpToKeyboard(false) //是否移动到软件盘上面，默认为true
                                    .asCustom(new AssetManageStationSelectPopuLocalDB(AssetManageAddSubmitActivity.this, ExtraValue.VALUE_JUMP_FORM_ASSETMANAGEADDSUBMIT_ACTIVITY, extra_assetStationInfoListForAddAsset_loacalDB))
                                    .show();

                        }
                    });

                }

            }
        });
        return view;
    }

    private View getFooterView(RecyclerView _recyclerViewAsset) {
        View view = null;
        if (_recyclerViewAsset != null && _recyclerViewAsset.getParent() != null) {
            // Inflated the same way as the header: it takes layout params from the RecyclerView's
            // parent but is not attached to it.
            view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.assetmanagefooter, (ViewGroup) _recyclerViewAsset.getParent(), false);
        } else {
            view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.assetmanagefooter, null);
        }
        ImageView addImageView = view.findViewById(R.id.imageviewaddsubmitinassetmanage);

        TextView textViewBottomHelp = view.findViewById(R.id.textviewbottomhelpinassetmanage);
        CommUtils.methodHelpView(textViewBottomHelp);

        addImageView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {

                // Incremented before validation, so a rejected click still advances the number
                // that the next new row gets.
                identifierNumber++;
                KeyboardUtils.hideSoftInput(mActivityInstance);

                //总体思路：遍历存在的资产列表的当前完整性 -就像存在的“ItemView” 是否完整
                boolean confirm_flag = false;
                // Any row missing a name, count or owner id blocks adding another row. A fresh row
                // with the placeholder owner list has an empty owner id, so it blocks until an
                // owner is chosen.
                if (mDatasResoureces != null && !mDatasResoureces.isEmpty()) {

                    for (AssetManageAddSubmit assetManage : mDatasResoureces) {

                        //名称，数量，所属人三种方式
                        String assetName = assetManage.getAssetName();
                        String assetCount = assetManage.getAssetCount();
                        String assetOwnerId = assetManage.getAssetOwnerId();

                        if (TextUtils.isEmpty(assetName)
                                || TextUtils.isEmpty(assetCount)
                                || TextUtils.isEmpty(assetOwnerId)) {
                            confirm_flag = true;
                        }
                    }
                }

                if (confirm_flag) {
                    ToastUtils.showShort(R.string.toastaddtips);
                    return;
                }

                // Every existing row is locked before the new blank row is appended. In the modify
                // mode, each row without a library id is also posted to the server as a new asset
                // during this pass.
                if (assetAddSubmitAdapter != null) {
                    //每次点击增加一个新的空的布局，已有的不可编辑 -
                    for (AssetManageAddSubmit assetManageAddSubmit : mDatasResoureces) {
                        if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_ASSET_MODIFY) {
                            //请求数据
                            if (TextUtils.isEmpty(assetManageAddSubmit.getAssetsLibraryId())) {
                                //提交数据--新增
                                LogUtils.d("tag-->即将单独的添加资产--->" + assetManageAddSubmit);
                                gainData_popuButton_addNewOneModifyItem(assetManageAddSubmit);

                            }
                        }

                        assetManageAddSubmit.setEditable(false);
                    }
                    // setList redraws all rows so the locked state is shown before the blank row
                    // is added.
                    assetAddSubmitAdapter.setList(mDatasResoureces);
                    //添加最新数据布局
                    AssetManageAddSubmit assetManageAddSubmit = method_add_theFirstAssetManage();
                    assetAddSubmitAdapter.addData(assetManageAddSubmit);

                    // With one header, the target is the data size after the append. Example: 3
                    // rows put the header at position 0 and the rows at 1 to 3, so scrolling to 3
                    // shows the newest row. With no header the last index is size minus 1.
                    if (_recyclerViewAsset != null) {
                        if (assetAddSubmitAdapter.getHeaderLayoutCount() >= 1) {
                            _recyclerViewAsset.scrollToPosition(assetAddSubmitAdapter.getData().size() - (assetAddSubmitAdapter.getHeaderLayoutCount() - 1));
                        } else {
                            _recyclerViewAsset.scrollToPosition(assetAddSubmitAdapter.getData().size() - 1);
                        }
                    }
                }
            }
        });

        return view;
    }

    private void method_fillStation(AssetStationInfoBean asset_select_stationInfoBean) {
        // The header shows the station name in the spinner and the manager name, type and county
        // in the text views.
        String stationName = asset_select_stationInfoBean.getShopName();

        String stationPersonName = asset_select_stationInfoBean.getShopManagerName();
        String stationTypeAbc = asset_select_stationInfoBean.getSiteTypeMerger();
        String stationAffiliation = asset_select_stationInfoBean.getCountyName();

        if (nice_spinner_partofStaionAsset != null) {
            nice_spinner_partofStaionAsset.setText(stationName);
        }
        if (textViewStationPersonNameAsset != null) {
            CommUtils.setText(textViewStationPersonNameAsset, stationPersonName);
        }
        if (textViewStationTypeAbcAsset != null) {
            CommUtils.setText(textViewStationTypeAbcAsset, stationTypeAbc);
        }
        if (textViewStationCompanyAsset != null) {
            CommUtils.setText(textViewStationCompanyAsset, stationAffiliation);
        }
    }

    @Override
    protected void gainDatas() {
        // When offline, a toast is the only result: no request runs, and in the add mode no
        // starting row is added.
        if (NetworkUtils.isConnected()) {
            //服务器请求数据-
            if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_ASSET_ADD) {

                gainDatasAddNewSubmit();

            } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_ASSET_MODIFY) {

                // The three modify-mode requests run at the same time, so their results can arrive
                // in any order. That is why the owner options are filled both while rows are built
                // and again when the owners arrive.
                if (extra_assetStationInfoListForAddAsset_loacalDB != null && extra_assetStationInfoListForAddAsset_loacalDB.isEmpty()) {
                    //网络请求网点
                    getServerStationLablel(null);
                }

                if (extra_assetUnderBusinessInfoListOutSide != null && extra_assetUnderBusinessInfoListOutSide.isEmpty()) {
                    //网络请求资产所属人
                    getAssetUnderWho();
                }

                gainDatasgetDetail();
            }

        } else {
            ToastUtils.showShort("连接失败，请稍后重试");
        }
    }

    private void gainDatasAddNewSubmit() {
        //网点- 数据
        if (extra_assetStationInfoListForAddAsset_loacalDB != null && extra_assetStationInfoListForAddAsset_loacalDB.isEmpty()) {
            //本地没有网点列表，网络获取
            getServerStationLablel(null);
        } else {
            LogUtils.d("tag-->获取 服务站列表 携带 不是空值--");
        }

        // When the owners are already known, the first blank row is added at once. When they must
        // be fetched, no row is added here, and getAssetUnderWho only fills rows that already
        // exist.
        if (extra_assetUnderBusinessInfoListOutSide != null && extra_assetUnderBusinessInfoListOutSide.isEmpty()) {

            getAssetUnderWho();

        } else {
            //可以直接用
            if (assetAddSubmitAdapter != null) {
                assetAddSubmitAdapter.addData(method_add_theFirstAssetManage());
            }
        }
    }

    /**
     * 获取网点列表
     */
    private void getServerStationLablel(GainDataCallBackListener _gainDataCallBackListener) {

        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("", "");

        // The log info records the activity, message tag, path, method and parameters. It is
        // handed to ResponseTransformer together with a listener whose non-success override closes
        // the loading dialog.
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        //本地定义的MSG 标识
        addLogUpLoadInfo.setWhat(81);
        addLogUpLoadInfo.setUrlPath("/system/shop/getShopListForOperatorNoPage");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(parameter);

        // The body is the parameter map serialized by fastjson with null map values kept and sent
        // as UTF-8 JSON. bindUntilEvent ties the request to the screen's DESTROY event.
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getShopListForOperatorNoPage(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(parameter,
                        SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo,
                        new ApiRequestSubListener<ArrayList<AssetStationInfoBean>>() {

                            @Override
                            public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String _flag_addlogupload) {
                                super.handlerSomeThingNotSuccessDataForItSelf(code, msg, _flag_addlogupload);

                                CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                            }
                        }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The loading dialog opens when the request is subscribed and closes on
                        // success, on error or on a non-success response.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "加载中");
                    }
                })
                .subscribe(new Consumer<ArrayList<AssetStationInfoBean>>() {
                    @Override
                    public void accept(ArrayList<AssetStationInfoBean> assetStationInfoBeans) throws Throwable {
                        // An empty result leaves the in-memory list and the database untouched and
                        // does not invoke the callback.
                        if (assetStationInfoBeans != null && !assetStationInfoBeans.isEmpty()) {
                            //赋值
                            //先清空,在填充
                            if (extra_assetStationInfoListForAddAsset_loacalDB != null && !extra_assetStationInfoListForAddAsset_loacalDB.isEmpty()) {
                                extra_assetStationInfoListForAddAsset_loacalDB.clear();
                            }

                            if (extra_assetStationInfoListForAddAsset_loacalDB != null) {
                                extra_assetStationInfoListForAddAsset_loacalDB.addAll(assetStationInfoBeans);
                            }

                            //数据库全部删除
                            AssetStationInfoDaoManager.getInstance().deleteAllAssetStationInfoEntryInfoBean();
                            //成功就可以入库
                            AssetStationInfoDaoManager.getInstance().insertMultAssetStation(assetStationInfoBeans);

                            if (_gainDataCallBackListener != null) {
                                _gainDataCallBackListener.doSomeThing();
                            }
                        }
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException ex) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
    }

    private void gainDatasgetDetail() {
        //网络请求
        HashMap<String, Object> parameter = new HashMap<>();
        // The shop id is read when the request is built, so after an RxBus pick this loads the
        // newly picked station's assets.
        parameter.put("shopId", station_shopId_upLoad);

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        //本地定义的MSG 标识
        addLogUpLoadInfo.setWhat(132);
        addLogUpLoadInfo.setUrlPath("/assets/library/getAssetsLibraryByShopId");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(parameter);

        // No loading dialog here. Non-success responses go through methodNotSuccessData, and
        // errors are swallowed.
        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getAssetsLibraryByShopId(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(parameter,
                        SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo,
                        new ApiRequestSubListener<ArrayList<AssetManageDetailBean>>() {

                            @Override
                            public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String addlog_upload_string) {
                                super.handlerSomeThingNotSuccessDataForItSelf(code, msg, addlog_upload_string);
                                methodNotSuccessData(code, msg, addlog_upload_string);
                            }
                        }))
                .subscribe(new Consumer<ArrayList<AssetManageDetailBean>>() {
                    @Override
                    public void accept(ArrayList<AssetManageDetailBean> assetManageDetailBeans) throws Throwable {

                        // The rows are cleared before the result is checked, so an empty result
                        // leaves an empty list, including losing any unsaved blank row.
                        if (mDatasResoureces != null && !mDatasResoureces.isEmpty()) {
                            mDatasResoureces.clear();
                        }

                        if (assetManageDetailBeans != null && !assetManageDetailBeans.isEmpty()) {
                            //重组数据
                            for (AssetManageDetailBean assetManageDetailBean : assetManageDetailBeans) {
                                identifierNumber++;

                                AssetManageAddSubmit assetManageAddSubmit = new AssetManageAddSubmit();

                                // Loaded rows start locked. They are edited through the popup or
                                // unlocked by an owner change.
                                assetManageAddSubmit.setEditable(false);

                                String assetName = assetManageDetailBean.getLibraryName();
                                String assetCount = assetManageDetailBean.getLibraryQty();
                                String assetOwnerId = assetManageDetailBean.getLibraryOwner();

                                // The library id is kept so that later saves and deletes of this
                                // row go to the server instead of staying local.
                                assetManageAddSubmit.setAssetsLibraryId(assetManageDetailBean.getAssetsLibraryId());
                                assetManageAddSubmit.setIdentifierNumber(identifierNumber);
                                assetManageAddSubmit.setAssetName(assetName);
                                assetManageAddSubmit.setAssetCount(assetCount);
                                assetManageAddSubmit.setAssetOwnerId(assetOwnerId);

                                // Owner options and owner name are set here when the owner list is
                                // already non-empty; otherwise getAssetUnderWho sets them later.
                                if (extra_assetUnderBusinessInfoListOutSide != null && !extra_assetUnderBusinessInfoListOutSide.isEmpty()) {

                                    // Example: owners (v1,L1), (v2,L2), (v3,L3) and owner id v2
                                    // give [(v2), (v1), (v3)] and owner name L2. Entries with an
                                    // empty value are dropped, and if that leaves nothing, the
                                    // full list is used.
                                    ArrayList<BankBusinessInfo> sort_bankBusinessInfoList = new ArrayList<>();
                                    for (BankBusinessInfo bankBusinessInfo : extra_assetUnderBusinessInfoListOutSide) {
                                        String dictValue = bankBusinessInfo.getDictValue();
                                        if (!TextUtils.isEmpty(dictValue)) {
                                            if (TextUtils.equals(dictValue, assetOwnerId)) {
                                                sort_bankBusinessInfoList.add(0, bankBusinessInfo);
                                                assetManageAddSubmit.setAssetOwnerName(bankBusinessInfo.getDictLabel());
                                            } else {
                                                sort_bankBusinessInfoList.add(bankBusinessInfo);
                                            }
                                        }
                                    }

                                    if (!sort_bankBusinessInfoList.isEmpty()) {
                                        assetManageAddSubmit.setAssetOwners(sort_bankBusinessInfoList);
                                    } else {
                                        assetManageAddSubmit.setAssetOwners(extra_assetUnderBusinessInfoListOutSide);
                                    }
                                }
                                if (mDatasResoureces != null) {
                                    mDatasResoureces.add(assetManageAddSubmit);
                                }

                            }

                            // setList swaps the adapter data for the rebuilt rows and redraws
                            // them.
                            if (assetAddSubmitAdapter != null) {
                                assetAddSubmitAdapter.setList(mDatasResoureces);
                            }

                        } else {

                            if (assetAddSubmitAdapter != null) {
                                assetAddSubmitAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException ex) {
                    }
                });
    }

    @Override
    public void methodNotSuccessData(int code, String msg, String systemTime) {
        // Only delegates to the base handling for detail requests that do not succeed.
        super.methodNotSuccessData(code, msg, systemTime);
    }

    private void getAssetUnderWho() {
        //资产权属-网络请求
        HashMap<String, Object> parameter = new HashMap<>();
        // This map feeds only the log info. The request itself passes the dict type as its own
        // argument.
        parameter.put("dictType", "assets_owner");

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(this);
        //本地定义的MSG 标识
        addLogUpLoadInfo.setWhat(57);
        addLogUpLoadInfo.setUrlPath("/planning/contract/getList/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(parameter);

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getAssetUnderWhich(NetworkManager.getInstance().getBeforeSwitchUrl(), "assets_owner")
                .compose(new ResponseTransformer<>(addLogUpLoadInfo,
                        new ApiRequestSubListener<ArrayList<BankBusinessInfo>>() {

                            @Override
                            public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String systemTime) {
                                super.handlerSomeThingNotSuccessDataForItSelf(code, msg, systemTime);
                            }
                        }))
                .subscribe(new Consumer<ArrayList<BankBusinessInfo>>() {
                    @Override
                    public void accept(ArrayList<BankBusinessInfo> bankBusinessInfos) throws Throwable {
                        // An empty result leaves the existing owner list unchanged.
                        if (bankBusinessInfos != null && !bankBusinessInfos.isEmpty()) {

                            if (extra_assetUnderBusinessInfoListOutSide != null && !extra_assetUnderBusinessInfoListOutSide.isEmpty()) {
                                extra_assetUnderBusinessInfoListOutSide.clear();
                            }

                            extra_assetUnderBusinessInfoListOutSide.addAll(bankBusinessInfos);

                            // Rows loaded before the owners arrived get their owner options and
                            // owner name now.
                            if (mDatasResoureces != null && assetAddSubmitAdapter != null) {
                                for (AssetManageAddSubmit row : mDatasResoureces) {
                                    // Only rows with no owner options are backfilled. A blank row
                                    // holding the one-entry placeholder list is not empty, so it
                                    // keeps the placeholder.
                                    if (row.getAssetOwners() == null || row.getAssetOwners().isEmpty()) {
                                        ArrayList<BankBusinessInfo> sortList = new ArrayList<>();
                                        for (BankBusinessInfo info : extra_assetUnderBusinessInfoListOutSide) {
                                            if (!TextUtils.isEmpty(info.getDictValue())) {
                                                if (TextUtils.equals(info.getDictValue(), row.getAssetOwnerId())) {
                                                    sortList.add(0, info);
                                                    row.setAssetOwnerName(info.getDictLabel());
                                                } else {
                                                    sortList.add(info);
                                                }
                                            }
                                        }
                                        row.setAssetOwners(sortList.isEmpty() ? extra_assetUnderBusinessInfoListOutSide : sortList);
                                    }
                                }
                                assetAddSubmitAdapter.notifyDataSetChanged();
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
     * --资产管理提交按钮--
     */
    private void method_assetManage_addSubmit_upLoad() {

        HashMap<String, Object> parametersAddSubmit = new HashMap<>();
        // Sends the upload list built by the submit click handler, so this must run only after
        // that handler has rebuilt it.
        parametersAddSubmit.put("shopId", station_shopId_upLoad);
        parametersAddSubmit.put("assetsLibraryList", assetsLibraryList_upLoad);

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        //本地定义的MSG 标识
        addLogUpLoadInfo.setWhat(84);
        addLogUpLoadInfo.setUrlPath("/assets/library/saveAssetsLibraryList");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(parametersAddSubmit);

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .saveAssetsLibraryList(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(parametersAddSubmit,
                        SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo,
                        new ApiRequestSubListener<String>() {

                            @Override
                            public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String systemTime) {
                                super.handlerSomeThingNotSuccessDataForItSelf(code, msg, systemTime);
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
                        // method_loadPage closes the loading dialog, so it is not closed here.
                        method_loadPage();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException ex) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
    }

    /**
     * 通知资产管理页面刷新
     */
    private void method_refreshAssetManagerActivity() {

        // Any EventBus subscriber for EventAssetManage gets the refresh flag. Every successful
        // save and delete on this screen posts it.
        EventAssetManage _e = new EventAssetManage(ExtraValue.EVENTBUS_EVENT_TO_REFRESH_ASSETMANAGE);
        EventBus.getDefault().post(_e);
    }

    private void method_loadPage() {

        // The loading dialog is closed and the refresh is broadcast before the success alert, so
        // the list screen updates while this one is still open.
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
        method_refreshAssetManagerActivity();

        mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips),
                getString(R.string.addsubmitsuccess),
                null,
                null,
                null,
                this, AlertView.Style.Alert, null);
        mAlertView.setCancelable(true).show();

        // After one second the alert is dismissed and the screen finishes. The timer is bound to
        // DESTROY, so leaving earlier cancels it.
        mCompositeDisposable.add(Observable.timer(1000L, TimeUnit.MILLISECONDS)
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

                        //关闭此页面
                        if (ActivityUtils.isActivityAlive(AssetManageAddSubmitActivity.this)) {
                            ActivityUtils.finishActivity(AssetManageAddSubmitActivity.this);
                        }
                    }
                }));

    }

    @Override
    protected void onClickNodata(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The edit popup is destroyed and the station popup released before the lists they were
        // given are cleared.
        if (basePopupViewItem != null) {
            basePopupViewItem.destroy();
        }

        if (basePopupViewStationType != null) {
            basePopupViewStationType.onDestroy();
            basePopupViewStationType = null;
        }

        CommUtils.checkDialog(alertViewDialogSure);
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);

        // The adapter is notified before it is nulled so it does not keep drawing rows from the
        // cleared list. An already empty list is left non-null.
        if (mDatasResoureces != null && !mDatasResoureces.isEmpty()) {
            mDatasResoureces.clear();

            if (assetAddSubmitAdapter != null) {
                assetAddSubmitAdapter.notifyDataSetChanged();
                assetAddSubmitAdapter = null;
            }

            mDatasResoureces = null;
        }

        if (extra_assetStationInfoListForAddAsset_loacalDB != null && !extra_assetStationInfoListForAddAsset_loacalDB.isEmpty()) {
            extra_assetStationInfoListForAddAsset_loacalDB.clear();
            extra_assetStationInfoListForAddAsset_loacalDB = null;
        }

        if (extra_assetUnderBusinessInfoListOutSide != null && !extra_assetUnderBusinessInfoListOutSide.isEmpty()) {
            extra_assetUnderBusinessInfoListOutSide.clear();
            extra_assetUnderBusinessInfoListOutSide = null;
        }

        //此处清空提交数据缓存
        if (assetsLibraryList_upLoad != null && !assetsLibraryList_upLoad.isEmpty()) {
            assetsLibraryList_upLoad.clear();
            assetsLibraryList_upLoad = null;
        }

        if (nice_spinner_partofStaionAsset != null) {
            nice_spinner_partofStaionAsset = null;
        }

        if (textViewStationPersonNameAsset != null) {
            textViewStationPersonNameAsset = null;
        }

        if (textViewStationTypeAbcAsset != null) {
            textViewStationTypeAbcAsset = null;
        }

        if (textViewStationCompanyAsset != null) {
            textViewStationCompanyAsset = null;
        }
    }

    @Override
    protected void methodBack() {
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void processExtraData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 and getString returns null when a key is absent. A null shop
            // id counts as no station everywhere TextUtils.isEmpty is used.
            extra_jumpfrom_where = bundle.getInt("extra_jumpfrom_where");

            station_shopId_upLoad = bundle.getString("assetinsidebean_shopid");

            // The key is absent when the list screen had no owners yet; the empty list set up in
            // onCreate then stays, so this screen fetches the owners itself.
            if (bundle.containsKey("assetunderbusinessinfolistoutside")) {
                extra_assetUnderBusinessInfoListOutSide = bundle.getParcelableArrayList("assetunderbusinessinfolistoutside");
            }

        }
    }

    /**
     * 资产提交添加项--添加第一个item
     *
     * @return
     */
    private AssetManageAddSubmit method_add_theFirstAssetManage() {

        // New rows start editable with blank name and count. The id of the last footer click, or
        // of the last loaded row, is stamped on.
        AssetManageAddSubmit assetManageAddSubmit = new AssetManageAddSubmit();

        assetManageAddSubmit.setIdentifierNumber(identifierNumber);
        assetManageAddSubmit.setAssetsLibraryId("");
        assetManageAddSubmit.setEditable(true);
        assetManageAddSubmit.setAssetName("");
        assetManageAddSubmit.setAssetCount("");

        // Example: owners [(v1,L1), (v2,L2)] give the row owner id v1 and name L1, since the first
        // entry is the default.
        if (extra_assetUnderBusinessInfoListOutSide != null && !extra_assetUnderBusinessInfoListOutSide.isEmpty()) {
            assetManageAddSubmit.setAssetOwners(extra_assetUnderBusinessInfoListOutSide);
            assetManageAddSubmit.setAssetOwnerId(extra_assetUnderBusinessInfoListOutSide.get(0).getDictValue());
            assetManageAddSubmit.setAssetOwnerName(extra_assetUnderBusinessInfoListOutSide.get(0).getDictLabel());
        } else {

            // With no owners known, the row gets the placeholder option and an empty owner id, so
            // it fails the completeness checks until a real owner is picked.
            assetManageAddSubmit.setAssetOwners(method_fillNoDataSpinner());
            assetManageAddSubmit.setAssetOwnerId("");
            assetManageAddSubmit.setAssetOwnerName("");
        }

        return assetManageAddSubmit;
    }

    /**
     * --所属人指定为无数据--
     *
     * @return
     */
    private ArrayList<BankBusinessInfo> method_fillNoDataSpinner() {

        // A single option labelled with the no-data string. Its empty value means that choosing it
        // still leaves the row's owner id empty.
        ArrayList<BankBusinessInfo> bankBusinessInfos = new ArrayList<>();

        BankBusinessInfo bankBusinessInfo = new BankBusinessInfo();
        bankBusinessInfo.setDictLabel(StringUtils.getString(R.string.spinner_no_data));
        bankBusinessInfo.setDictValue("");

        bankBusinessInfos.add(bankBusinessInfo);

        return bankBusinessInfos;
    }

    /**
     * --网络请求-数据- 删除ID
     */
    private void methodAssetManageDeleteSecondItem(AssetManageAddSubmit _assetManageAddSubmit) {

        HashMap<String, Object> parametersSubmit = new HashMap<>();
        // This map feeds only the log info. The request passes the library id itself, through
        // String.valueOf.
        parametersSubmit.put("assetsLibraryId", _assetManageAddSubmit.getAssetsLibraryId());

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        //本地定义的MSG 标识
        addLogUpLoadInfo.setWhat(85);
        addLogUpLoadInfo.setUrlPath("/assets/library/");
        addLogUpLoadInfo.setRequestMethod("DELETE");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(parametersSubmit);

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .deleteAssetLibrary(NetworkManager.getInstance().getBeforeSwitchUrl(), String.valueOf(_assetManageAddSubmit.getAssetsLibraryId()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo,
                        new ApiRequestSubListener<String>() {

                            @Override
                            public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String systemTime) {
                                super.handlerSomeThingNotSuccessDataForItSelf(code, msg, systemTime);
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
                        // The row leaves the list only after the server confirms. On failure it
                        // stays and a failure toast is shown.
                        method_removeItem(_assetManageAddSubmit);
                        method_refreshAssetManagerActivity();

                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);

                        ToastUtils.showShort(StringUtils.getString(R.string.assetdeletesuccess));
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException ex) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        ToastUtils.showShort(StringUtils.getString(R.string.assetdeletefail));
                    }
                });
    }

    /**
     * Receives row and edit-popup actions. The null checks on the adapter cover its being nulled
     * in onDestroy.
     */
    public class MyAssetManagerAddSubmitListener implements AssetManagerAddSubmitListener {
        @Override
        public void modifyAssetUnderOwnerName(BankBusinessInfo bankBusinessInfo, AssetManageAddSubmit assetManageAddSubmit) {

            if (bankBusinessInfo != null && assetAddSubmitAdapter != null && assetManageAddSubmit != null) {
                // The adapter position is worked out before the row changes. Example: data index 2
                // plus one header gives position 3.
                int position = assetAddSubmitAdapter.getItemPosition(assetManageAddSubmit) + assetAddSubmitAdapter.getHeaderLayoutCount();
                assetManageAddSubmit.setAssetOwnerId(bankBusinessInfo.getDictValue());
                assetManageAddSubmit.setAssetOwnerName(bankBusinessInfo.getDictLabel());

                // Options are reordered with the chosen owner first. Example: [(v1), (v2), (v3)]
                // with v3 picked becomes [(v3), (v1), (v2)]. Unlike the loading code, entries with
                // an empty value are kept.
                ArrayList<BankBusinessInfo> sort_hulkBankBusinessInfo = new ArrayList<>();
                if (assetManageAddSubmit.getAssetOwners() != null && !assetManageAddSubmit.getAssetOwners().isEmpty()) {
                    for (BankBusinessInfo item_business : assetManageAddSubmit.getAssetOwners()) {
                        if (TextUtils.equals(assetManageAddSubmit.getAssetOwnerId(), item_business.getDictValue())) {
                            sort_hulkBankBusinessInfo.add(0, item_business);
                        } else {
                            sort_hulkBankBusinessInfo.add(item_business);
                        }
                    }
                }
                assetManageAddSubmit.setAssetOwners(sort_hulkBankBusinessInfo);
                // Changing the owner also unlocks the row, so name and count can be typed again.
                assetManageAddSubmit.setEditable(true);
                assetAddSubmitAdapter.notifyItemChanged(position);
            }
        }

        @Override
        public void afterTextChangeAssetInputName(String s, AssetManageAddSubmit assetManageAddSubmit) {
            if (assetManageAddSubmit != null) {
                // An empty text clears the name in the row. Locked rows ignore typing.
                if (assetManageAddSubmit.isEditable()) {
                    assetManageAddSubmit.setAssetName(s);
                }
            }
        }

        @Override
        public void afterTextChangeAssetInputCount(String s, AssetManageAddSubmit assetManageAddSubmit) {
            if (assetManageAddSubmit != null) {
                // An empty text clears the count in the row. Locked rows ignore typing.
                if (assetManageAddSubmit.isEditable()) {
                    assetManageAddSubmit.setAssetCount(s);
                }
            }
        }

        @Override
        public void modifyAssetDeleteCurrent(AssetManageAddSubmit _assetManageAddSubmit) {
            // Fast repeated taps are ignored so that only one delete confirmation opens.
            if (!DoubleClickListener.isFastDoubleClick()) {

                CommUtils.checkDialog(mAlertView);
                mAlertView = CommUtils.method_showAlertViewTwoButton(mActivityInstance, StringUtils.getString(R.string.clearcachecancel), StringUtils.getString(R.string.clearcachedelete),
                        StringUtils.getString(R.string.deletesuremessage), false, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {

                                if (position != -1) {
                                    //确定删除
                                    if (mDatasResoureces != null && !mDatasResoureces.isEmpty()) {

                                        // Add-mode rows exist only locally. In the modify mode, an
                                        // empty id or the literal text null means the row was
                                        // never saved, so it is removed locally; any other id is
                                        // deleted on the server first.
                                        if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_ASSET_ADD) {

                                            method_removeItem(_assetManageAddSubmit);

                                        } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_ASSET_MODIFY) {
                                            if (TextUtils.isEmpty(_assetManageAddSubmit.getAssetsLibraryId()) || TextUtils.equals(_assetManageAddSubmit.getAssetsLibraryId(), "null")) {
                                                //本地数据删除
                                                method_removeItem(_assetManageAddSubmit);
                                            } else {
                                                //网络数据删除
                                                methodAssetManageDeleteSecondItem(_assetManageAddSubmit);
                                            }
                                        }

                                    }
                                }
                            }
                        });

                mAlertView.show();

            }
        }

        @Override
        public void buttonModifyCompleteCurrent(AssetManageAddSubmit assetManageAddSubmit) {
            if (assetAddSubmitAdapter != null) {
                String assetName = assetManageAddSubmit.getAssetName();
                String assetCount = assetManageAddSubmit.getAssetCount();
                String assetOwnerId = assetManageAddSubmit.getAssetOwnerId();

                // All three fields must be non-empty; otherwise a toast is shown and nothing is
                // saved or locked.
                if (!TextUtils.isEmpty(assetName) && !TextUtils.isEmpty(assetCount) && !TextUtils.isEmpty(assetOwnerId)) {
                    //网络请求区分
                    if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_ASSET_ADD) {
                        method_addItem(assetManageAddSubmit);
                    } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_ASSET_MODIFY) {

                        // For an existing asset the row is passed as both original and result, so
                        // on success method_updateItem copies the row onto itself and only redraws
                        // it.
                        if (!TextUtils.isEmpty(assetManageAddSubmit.getAssetsLibraryId())) {
                            //已有资产ID-修改
                            gainData_popuButton_updateModifyItem(assetManageAddSubmit, assetManageAddSubmit);
                        } else {
                            // 这个是新增的东西了- 提交的这边
                            gainData_popuButton_addNewOneModifyItem(assetManageAddSubmit);
                        }

                    }

                } else {
                    ToastUtils.showShort(StringUtils.getString(R.string.toastsavetips));
                }
            }
        }

        @Override
        public void popuButtonSaveChangeResult(AssetManageAddSubmit assetManageAddSubmit_original, AssetManageAddSubmit assetManageAddSubmit_result) {

            // The popup is closed first, whatever the mode.
            if (basePopupViewItem != null) {
                if (basePopupViewItem.isShow()) {
                    basePopupViewItem.dismiss();
                }
            }
            // The add mode copies the edited values at once. The modify mode copies them only
            // after the server accepts the update.
            if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_ASSET_ADD) {

                method_updateItem(assetManageAddSubmit_original, assetManageAddSubmit_result);

            } else if (extra_jumpfrom_where == ExtraValue.VALUE_JUMP_FORM_ASSET_MODIFY) {

                gainData_popuButton_updateModifyItem(assetManageAddSubmit_original, assetManageAddSubmit_result);
            }
        }

        @Override
        public void buttonModifyChangeCurrent(AssetManageAddSubmit assetManageAddSubmit) {
            if (assetAddSubmitAdapter != null) {

                // Opens the edit popup with the keyboard raised and hands it this row and the
                // shared listener.
                basePopupViewItem = new XPopup.Builder(mActivityInstance)
                        .autoOpenSoftInput(true)
                        .asCustom(new AssetEditTextBottomPopup(mActivityInstance, assetManageAddSubmit, myAssetManagerAddSubmitListener))
                        .show();
            }
        }

        @Override
        public void popuButtonDismissPopupViewItem() {
            // Closes the edit popup only if it is still showing. The row is not changed.
            if (basePopupViewItem != null) {
                if (basePopupViewItem.isShow()) {
                    basePopupViewItem.dismiss();
                }
            }
        }
    }

    private void method_addItem(AssetManageAddSubmit assetManageAddSubmit) {
        // Locks the row, then redraws only its position. The position is the data index plus the
        // header count.
        assetManageAddSubmit.setEditable(false);

        if (assetAddSubmitAdapter != null) {
            int position = assetAddSubmitAdapter.getItemPosition(assetManageAddSubmit) + assetAddSubmitAdapter.getHeaderLayoutCount();
            assetAddSubmitAdapter.notifyItemChanged(position);
        }
    }

    /**
     * recyclerview列表局部刷新
     *
     * @param assetManageAddSubmit_original
     * @param assetManageAddSubmit_result
     */
    private void method_updateItem(AssetManageAddSubmit assetManageAddSubmit_original, AssetManageAddSubmit assetManageAddSubmit_result) {
        if (assetAddSubmitAdapter != null) {
            // The position is taken from the original row, which stays in the list and receives
            // the edits.
            int position = assetAddSubmitAdapter.getItemPosition(assetManageAddSubmit_original) + assetAddSubmitAdapter.getHeaderLayoutCount();

            assetManageAddSubmit_original.setEditable(false);
            // The name, the count, the owner and the owner list are copied.
            assetManageAddSubmit_original.setAssetName(assetManageAddSubmit_result.getAssetName());
            assetManageAddSubmit_original.setAssetCount(assetManageAddSubmit_result.getAssetCount());
            assetManageAddSubmit_original.setAssetOwnerId(assetManageAddSubmit_result.getAssetOwnerId());
            assetManageAddSubmit_original.setAssetOwnerName(assetManageAddSubmit_result.getAssetOwnerName());

            assetManageAddSubmit_original.setAssetOwners(assetManageAddSubmit_result.getAssetOwners());

            assetAddSubmitAdapter.notifyItemChanged(position);
        }
    }

    /**
     * recyclerview列表局部刷新
     *
     * @param assetManageAddSubmit_original
     */
    private void method_removeItem(AssetManageAddSubmit assetManageAddSubmit_original) {

        if (assetAddSubmitAdapter != null) {

            if (assetManageAddSubmit_original != null) {

                // The adapter removes the row object it holds. A null row gets an error toast
                // instead.
                assetAddSubmitAdapter.remove(assetManageAddSubmit_original);

            } else {

                ToastUtils.showShort(StringUtils.getString(R.string.handler_abnormal));
            }
        }
    }

    /**
     * 新增单个资产
     *
     * @param _newAssetManageAddSubmit
     */
    private void gainData_popuButton_addNewOneModifyItem(AssetManageAddSubmit _newAssetManageAddSubmit) {

        HashMap<String, Object> parametersSubmit = new HashMap<>();
        // A new row's library id is whatever the row holds, which is empty for rows never saved.
        // The remaining fields come from the row and the selected station.
        parametersSubmit.put("assetsLibraryId", _newAssetManageAddSubmit.getAssetsLibraryId());
        parametersSubmit.put("libraryName", _newAssetManageAddSubmit.getAssetName());
        parametersSubmit.put("libraryQty", _newAssetManageAddSubmit.getAssetCount());
        parametersSubmit.put("libraryOwner", _newAssetManageAddSubmit.getAssetOwnerId());
        parametersSubmit.put("shopId", station_shopId_upLoad);
        parametersSubmit.put("remark", "");

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        //本地定义的MSG 标识
        addLogUpLoadInfo.setWhat(134);
        addLogUpLoadInfo.setUrlPath("/assets/library");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(parametersSubmit);

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .modifyAssetSingleAddSubmit(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(parametersSubmit,
                        SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo,
                        new ApiRequestSubListener<String>() {

                            @Override
                            public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String systemTime) {
                                super.handlerSomeThingNotSuccessDataForItSelf(code, msg, systemTime);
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

                        // On success the row is locked and redrawn, the list screen is told to
                        // refresh, and the loading dialog is closed.
                        method_addItem(_newAssetManageAddSubmit);

                        method_refreshAssetManagerActivity();

                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);

                        ToastUtils.showShort(StringUtils.getString(R.string.assetaddsuccess));

                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException ex) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        ToastUtils.showShort(StringUtils.getString(R.string.assetaddfail));
                    }
                });
    }

    /**
     * 编辑后-修改接口请求
     */
    private void gainData_popuButton_updateModifyItem(AssetManageAddSubmit assetManageAddSubmit_original, AssetManageAddSubmit _newAssetManageAddSubmit) {

        HashMap<String, Object> parametersSubmit = new HashMap<>();
        // The values come from the result row. This uses the same message tag and path as a single
        // add but a different ApiService method, and shows no loading dialog.
        parametersSubmit.put("assetsLibraryId", _newAssetManageAddSubmit.getAssetsLibraryId());
        parametersSubmit.put("libraryName", _newAssetManageAddSubmit.getAssetName());
        parametersSubmit.put("libraryQty", _newAssetManageAddSubmit.getAssetCount());
        parametersSubmit.put("libraryOwner", _newAssetManageAddSubmit.getAssetOwnerId());
        parametersSubmit.put("shopId", station_shopId_upLoad);
        parametersSubmit.put("remark", "");

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        //本地定义的MSG 标识
        addLogUpLoadInfo.setWhat(134);
        addLogUpLoadInfo.setUrlPath("/assets/library");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(parametersSubmit);

        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .modifyAssetSingleUpdateSubmit(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(parametersSubmit,
                        SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo,
                        new ApiRequestSubListener<String>() {

                            @Override
                            public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String systemTime) {
                                super.handlerSomeThingNotSuccessDataForItSelf(code, msg, systemTime);
                            }
                        }))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        ToastUtils.showShort(R.string.assetmodifysuccess);
                        // The edited values reach the displayed row only after the server accepts
                        // them. On failure the row keeps its old values.
                        method_updateItem(assetManageAddSubmit_original, _newAssetManageAddSubmit);

                        method_refreshAssetManagerActivity();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException ex) {
                        ToastUtils.showShort(R.string.assetmodifyfail);
                    }
                });

    }
}
