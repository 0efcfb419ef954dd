/*
 * Shows a searchable, pull-to-refresh list for the middle-low risk level that mixes two row types:
 * an unpaged list of entries, followed by paged entries that are appended page by page. Each full
 * load starts with getServerDatasFirst, and both its success and error handlers chain into
 * getServerDatasSecond. That keeps the unpaged rows ahead of the paged ones in datasTwoContent and
 * lets one loading dialog field span both requests. Refresh, search and an EventBus refresh event
 * reset the keyword or page and the shared lists before reloading, while load-more only requests
 * the next page. Two dictionary lists are fetched alongside, one also stored through
 * BankMiddleLowDaoManager, and both are passed in the Bundle when a row's button opens
 * ModifyMiddleLowDangerAddSubmitActivity.
 */
package com.minonix.integrated.ui.modify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.StationStateDangerLowLevel;
import com.minonix.integrated.enumcon.StationWorkStatus;
import com.minonix.integrated.eventbus.EventModifyLowDanger;
import com.minonix.integrated.greendao.BankMiddleLowDaoManager;
import com.minonix.integrated.resp.station.BankBusinessInfo;
import com.minonix.integrated.resp.station.BankBusinessModleInfo;
import com.minonix.integrated.resp.station.BankMiddleLowInfo;
import com.minonix.integrated.resp.station.ModifyMiddleLowDangerFirstBean;
import com.minonix.integrated.resp.station.ModifyMiddleLowDangerSecondBean;
import com.minonix.integrated.resp.station.ModifyMiddleLowDangerSecondOutSideBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.BaseImmersionFragment;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the search keyword, the paging counters and the row lists that every request method below
 * reads and writes. Most uses of the ButterKnife-bound views are null-checked before the view is
 * touched.
 */
public class ModifyMiddleLowDangerFragment extends BaseImmersionFragment {
    @BindView(R.id.et_searchincustom)
    ClearEditTextNoClearSK et_searchInCustom;
    @BindView(R.id.textviewsearchincustom)
    TextView textViewSearchInCustom;
    @BindView(R.id.recyclerviewinmodifymiddlelow)
    RecyclerView recyclerViewInModifyMiddleLow;
    /**
     * Pull-to-refresh container. Load-more is switched on at the start of each paged request and
     * switched off when the combined list stays empty or a paged request fails.
     */
    @BindView(R.id.refreshlayoutinsafetymiddlelowrunman)
    SmartRefreshLayout refreshLayoutInSafetyMiddleLowRunMan;
    /**
     * Multi-type adapter. initView registers one binder per bean class, so each item in
     * datasTwoContent is drawn by the binder that matches its runtime class.
     */
    private BaseBinderAdapter modifyMiddleLowDangerAdapter = new BaseBinderAdapter();
    /**
     * Keyword sent as shopName in both list requests, where an empty string means no filter.
     * Refresh and the EventBus event reset it to empty, and search sets it from the box.
     */
    private String keyWord_shopName_upLoad = "";
    /**
     * One-based page number for the paged request. Load-more increments it before requesting, and
     * refresh, search and the event reset it to 1.
     */
    private int pageNum_upLoad = 1;
    private int pageSize_upLoad = 10;
    /**
     * Page count returned by setSmartPaging after each paged response. Because it starts at 1, a
     * load-more before any response moves the page to 2, which exceeds it, so loading ends without
     * a request.
     */
    private int totalPageNumberCount = 1;
    /**
     * Single loading dialog field shared by both list requests. The unpaged request creates the
     * dialog, and the paged request passes it to checkMaterialDialog once its rows are handed to
     * the adapter.
     */
    private MaterialDialog materialDialogLoadAdd;
    /**
     * Combined rows handed to the adapter. Unpaged first beans are appended first, then each page
     * of second beans, so the order follows the request chain.
     */
    private List<Object> datasTwoContent = new ArrayList<>();
    /**
     * Holds only the latest unpaged response. It is cleared and refilled on each unpaged success
     * and cleared on an unpaged failure.
     */
    private ArrayList<ModifyMiddleLowDangerFirstBean> mDatasResourcesFirst = new ArrayList<>();
    /**
     * Accumulates paged rows across pages until search, refresh or the event clears it.
     */
    private ArrayList<ModifyMiddleLowDangerSecondBean> mDatasResourcesSecond = new ArrayList<>();
    /**
     * Dictionary rows for sys_other_bank. They are replaced only by a non-empty response and
     * forwarded to the submit screen from either row type.
     */
    private ArrayList<BankBusinessInfo> bankBusinessInfoListOutSide = new ArrayList<>();
    /**
     * Dictionary rows for business_model, kept in memory only and forwarded to the submit screen
     * alongside the bank list.
     */
    private ArrayList<BankBusinessModleInfo> bankBusinessModleInfoListOutSide = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_middle_low;
    }

    /**
     * Creates the fragment with an empty argument Bundle. No argument is read anywhere in this
     * class.
     */
    public static ModifyMiddleLowDangerFragment newInstance() {
        ModifyMiddleLowDangerFragment mInstance = new ModifyMiddleLowDangerFragment();
        mInstance.setArguments(new Bundle());
        return mInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy sets several of these list fields to null, so each one is rebuilt here before
        // gainDatas can start requests that use it.
        if (datasTwoContent == null) {
            datasTwoContent = new ArrayList<>();
        }
        if (mDatasResourcesFirst == null) {
            mDatasResourcesFirst = new ArrayList<>();
        }
        if (mDatasResourcesSecond == null) {
            mDatasResourcesSecond = new ArrayList<>();
        }
        if (bankBusinessInfoListOutSide == null) {
            bankBusinessInfoListOutSide = new ArrayList<>();
        }
        if (bankBusinessModleInfoListOutSide == null) {
            bankBusinessModleInfoListOutSide = new ArrayList<>();
        }
        // EventBus throws when the same subscriber registers twice, so registration only happens
        // when the instance is not registered yet.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        gainDatas();
    }

    /**
     * Wires the search box, the search button, the adapter and the refresh layout. Calling setList
     * with datasTwoContent shows whatever rows the requests started in onCreate have already
     * added.
     */
    @Override
    protected void initView() {
        super.initView();

        if (null != et_searchInCustom) {
            et_searchInCustom.setHint(StringUtils.getString(R.string.stationsearchhint));
        }
        if (null != et_searchInCustom) {
            et_searchInCustom.clearFocus();
            et_searchInCustom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                    // Either the keyboard's search action or an Enter key event starts a search.
                    // keyEvent can be null for plain editor actions, hence the null check before
                    // reading its key code.
                    if (i == EditorInfo.IME_ACTION_SEARCH || (null != keyEvent && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        if (KeyboardUtils.isSoftInputVisible(ModifyMiddleLowDangerFragment.this.mFragmentInstance.getActivity())) {
                            KeyboardUtils.hideSoftInput(ModifyMiddleLowDangerFragment.this.mFragmentInstance.getActivity());
                        }
                        method_SearchSomeThing();
                        // Returning true consumes the action, so the editor does not process it
                        // further; any other action returns false and is left to the default
                        // handling.
                        return true;
                    }
                    return false;
                }
            });
        }

        if (textViewSearchInCustom != null) {
            // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a
            // burst of taps runs one search.
            textViewSearchInCustom.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (KeyboardUtils.isSoftInputVisible(ModifyMiddleLowDangerFragment.this.mFragmentInstance.getActivity())) {
                        KeyboardUtils.hideSoftInput(ModifyMiddleLowDangerFragment.this.mFragmentInstance.getActivity());
                    }
                    method_SearchSomeThing();
                }
            });
        }

        // onDestroy sets this field to null, so a fresh adapter is created here when the view is
        // built again.
        if (null == modifyMiddleLowDangerAdapter) {
            modifyMiddleLowDangerAdapter = new BaseBinderAdapter();
        }
        // Binders are keyed by bean class. ModifyMiddleLowDangerFirstBean rows use the first
        // binder's layout, and ModifyMiddleLowDangerSecondBean rows use the second's.
        modifyMiddleLowDangerAdapter.addItemBinder(ModifyMiddleLowDangerFirstBean.class, new ModifyMiddleLowDangerFirstAdapter())
                .addItemBinder(ModifyMiddleLowDangerSecondBean.class, new ModifyMiddleLowDangerSecondAdapter());
        recyclerViewInModifyMiddleLow.setLayoutManager(new MyLinearLayoutManager(getContext()));
        recyclerViewInModifyMiddleLow.setAdapter(modifyMiddleLowDangerAdapter);

        modifyMiddleLowDangerAdapter.setList(datasTwoContent);

        refreshLayoutInSafetyMiddleLowRunMan.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 上拉加载
                refreshLayout.getLayout().post(new Runnable() {

                    @Override
                    public void run() {
                        // The page is advanced before the check. Example: with
                        // totalPageNumberCount 3, the first load-more moves 1 to 2, fetches and
                        // allows more. The second moves to 3, fetches and marks no more data. Any
                        // later one reaches 4 and only reports no more data.
                        pageNum_upLoad += 1;

                        if (pageNum_upLoad < totalPageNumberCount) {
                            // Only the paged request runs here, so new rows are appended after the
                            // existing ones and the unpaged rows stay at the top.
                            getServerDatasSecond();
                            // The footer is released as soon as the request is issued. The new
                            // rows arrive later through setList in the paged response.
                            refreshLayout.finishLoadMore();
                        } else if (pageNum_upLoad == totalPageNumberCount) {
                            getServerDatasSecond();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新
                refreshLayout.getLayout().post(new Runnable() {

                    @Override
                    public void run() {
                        // A refresh drops any search filter, empties the box and all three row
                        // lists, and starts the whole chain over from page 1.
                        keyWord_shopName_upLoad = "";
                        pageNum_upLoad = 1;
                        if (null != et_searchInCustom) {
                            et_searchInCustom.setText("");
                        }
                        if (null != mDatasResourcesFirst && !mDatasResourcesFirst.isEmpty()) {
                            mDatasResourcesFirst.clear();
                        }
                        if (null != mDatasResourcesSecond && !mDatasResourcesSecond.isEmpty()) {
                            mDatasResourcesSecond.clear();
                        }
                        if (null != datasTwoContent && !datasTwoContent.isEmpty()) {
                            datasTwoContent.clear();
                        }
                        getServerDatasFirst();
                        // finishRefresh runs right after the request is issued, not when its
                        // results come back, so the header closes while the loading dialog may
                        // still be up.
                        refreshLayout.finishRefresh();
                    }
                });
            }
        });
    }

    /**
     * Resets paging and all row lists, then reloads the chain filtered by the trimmed text of the
     * search box. An empty keyword still triggers the reload, which then asks for unfiltered
     * results; the toast only prompts for a keyword afterwards.
     */
    private void method_SearchSomeThing() {
        keyWord_shopName_upLoad = et_searchInCustom.getText().toString().trim();
        pageNum_upLoad = 1;
        // pageSize is put back to 10, its initial value, alongside the page reset.
        pageSize_upLoad = 10;
        if (null != mDatasResourcesFirst && !mDatasResourcesFirst.isEmpty()) {
            mDatasResourcesFirst.clear();
        }
        if (null != mDatasResourcesSecond) {
            mDatasResourcesSecond.clear();
        }
        if (null != datasTwoContent && !datasTwoContent.isEmpty()) {
            datasTwoContent.clear();
        }
        if (null != modifyMiddleLowDangerAdapter) {
            // The adapter is asked to redraw right after the clear, before the new request adds
            // rows.
            modifyMiddleLowDangerAdapter.notifyDataSetChanged();
        }
        getSearchDatas();
        if (TextUtils.isEmpty(keyWord_shopName_upLoad)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入搜索关键字");
        }
    }

    /**
     * Checks connectivity once. When connected, it starts the list chain and both dictionary
     * requests as independent subscriptions with no ordering between them; otherwise it calls
     * netWorkError. onClickNodata calls it again as the retry path.
     */
    @Override
    protected void gainDatas() {
        boolean connected = NetworkUtils.isConnected();
        if (connected) {
            getServerDatasFirst();
            gainGetBankName();
            gainGetBankModel();
        } else {
            netWorkError();
        }
    }

    /**
     * Fetches the unpaged entries for the middle-low risk level, filtered by the current keyword.
     * The body carries only riskLevel and shopName, with no paging fields.
     */
    private void getServerDatasFirst() {
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("riskLevel", StationStateDangerLowLevel.DANGER_LEVEL_MIDDLE_LOW.getValue());
        parameter.put("shopName", keyWord_shopName_upLoad);

        // The map is sent as a JSON body. WriteMapNullValue keeps keys whose value is null instead
        // of dropping them, and PrettyFormat only adds whitespace.
        RequestBody requestBody = RequestBody.create(JSON.toJSONString(parameter,
                        SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue),
                MediaType.parse("application/json; charset=utf-8"));

        // AddLogUpLoadInfo describes the request to ResponseTransformer and its listener, with
        // code 70, the path, the method label and the same parameter map.
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(getActivity());
        addLogUpLoadInfo.setWhat(70);
        addLogUpLoadInfo.setUrlPath("/remedial/remedialItems/increasedListForApp/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(parameter);
        mCompositeDisposable.add(NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .increasedListForApp(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        requestBody).compose(new ResponseTransformer<ArrayList<ModifyMiddleLowDangerFirstBean>>(addLogUpLoadInfo,
                        new ApiRequestSubListener<ArrayList<ModifyMiddleLowDangerFirstBean>>() {
                            @Override
                            public void handlerSomeThingNotSuccessDataForItSelf(int requestCode, String msg, String jsonStr) {
                                super.handlerSomeThingNotSuccessDataForItSelf(requestCode, msg, jsonStr);
                                // When the transformer reports an unsuccessful answer, the loading
                                // dialog is passed to checkMaterialDialog here.
                                CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                            }
                        })).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Whatever dialog the field still holds from an earlier load goes to
                        // checkMaterialDialog before a new one replaces it, so the field tracks
                        // one dialog at a time.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        // mActivity is used as the dialog's context when present, falling back to
                        // the fragment's own context when it is null.
                        if (mActivity != null) {
                            materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivity, "加载中");
                        } else {
                            materialDialogLoadAdd = CommUtils.createMaterialDialog(mFragmentInstance.getContext(), "加载中");
                        }
                        loadingGone();
                    }
                }).subscribe(new Consumer<ArrayList<ModifyMiddleLowDangerFirstBean>>() {
                    @Override
                    public void accept(ArrayList<ModifyMiddleLowDangerFirstBean> modifyMiddleLowDangerFirstBeans) throws Throwable {
                        // The unpaged list is replaced, not extended, on every success. A null or
                        // empty response leaves it empty.
                        if (null != mDatasResourcesFirst && !mDatasResourcesFirst.isEmpty()) {
                            mDatasResourcesFirst.clear();
                        }
                        if (null != modifyMiddleLowDangerFirstBeans && !modifyMiddleLowDangerFirstBeans.isEmpty()) {
                            if (null != mDatasResourcesFirst) {
                                mDatasResourcesFirst.addAll(modifyMiddleLowDangerFirstBeans);
                            }
                        }

                        // These rows are appended, so they sit before any paged rows the chained
                        // request adds next.
                        if (null != datasTwoContent) {
                            datasTwoContent.addAll(mDatasResourcesFirst);
                        }

                        // The paged request starts only after the unpaged one has settled, which
                        // keeps its rows after these.
                        getServerDatasSecond();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException apiException) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        if (null != mDatasResourcesFirst && !mDatasResourcesFirst.isEmpty()) {
                            mDatasResourcesFirst.clear();
                        }
                        // A failure clears the unpaged rows but still loads the paged ones, so the
                        // screen can show paged rows even when this request fails.
                        getServerDatasSecond();
                    }
                }));
    }

    /**
     * Search and the refresh event reload through the same unpaged-then-paged chain as the first
     * load.
     */
    private void getSearchDatas() {
        getServerDatasFirst();
    }

    /**
     * Fetches one page of paged entries using the same risk level and keyword plus pageNum and
     * pageSize. Its rows are appended to both mDatasResourcesSecond and datasTwoContent.
     */
    private void getServerDatasSecond() {
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("riskLevel", StationStateDangerLowLevel.DANGER_LEVEL_MIDDLE_LOW.getValue());
        parameter.put("shopName", keyWord_shopName_upLoad);

        parameter.put("pageNum", pageNum_upLoad);
        parameter.put("pageSize", pageSize_upLoad);

        RequestBody requestBody = RequestBody.create(JSON.toJSONString(parameter,
                        SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue),
                MediaType.parse("application/json; charset=utf-8"));


        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(getActivity());
        // Code 71 distinguishes this request from the unpaged one in the AddLogUpLoadInfo,
        // although both use the same path text.
        addLogUpLoadInfo.setWhat(71);
        addLogUpLoadInfo.setUrlPath("/remedial/remedialItems/increasedListForApp/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(parameter);
        mCompositeDisposable.add(NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .listForAppLowDanger(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        requestBody).compose(new ResponseTransformer<ModifyMiddleLowDangerSecondOutSideBean>(addLogUpLoadInfo,
                        new ApiRequestSubListener<ModifyMiddleLowDangerSecondOutSideBean>() {
                            @Override
                            public void handlerSomeThingNotSuccessDataForItSelf(int requestCode, String msg, String jsonStr) {
                                super.handlerSomeThingNotSuccessDataForItSelf(requestCode, msg, jsonStr);
                                CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                            }
                        })).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The field is kept while its dialog is showing, as after the unpaged
                        // request. It is replaced by a new dialog when it holds one that is not
                        // showing. When it is null, as on a load-more with no prior dialog, it
                        // stays null and no dialog appears.
                        if (materialDialogLoadAdd != null && !materialDialogLoadAdd.isShowing()) {
                            materialDialogLoadAdd = CommUtils.createMaterialDialog(mFragmentInstance.getContext(), "加载中");
                        }
                        loadingGone();
                        if (refreshLayoutInSafetyMiddleLowRunMan != null) {
                            // Load-more is enabled at the start of every paged request; the
                            // response or error handler may turn it off again.
                            refreshLayoutInSafetyMiddleLowRunMan.setEnableLoadMore(true);
                        }
                    }
                }).subscribe(new Consumer<ModifyMiddleLowDangerSecondOutSideBean>() {
                    @Override
                    public void accept(ModifyMiddleLowDangerSecondOutSideBean detailOutSideBean) throws Throwable {
                        if (null != detailOutSideBean) {
                            // Rows go to both lists. A null or empty rows list adds nothing, but
                            // the total from the response is still applied.
                            if (null != detailOutSideBean.getRows() && !detailOutSideBean.getRows().isEmpty()) {
                                if (null != mDatasResourcesSecond) {
                                    mDatasResourcesSecond.addAll(detailOutSideBean.getRows());
                                }

                                if (null != datasTwoContent) {
                                    datasTwoContent.addAll(detailOutSideBean.getRows());
                                }
                            }
                            // totalPageNumberCount takes the value setSmartPaging returns for the
                            // reported total and this layout. onLoadMore compares the page number
                            // against it.
                            totalPageNumberCount = setSmartPaging(detailOutSideBean.getTotal(), refreshLayoutInSafetyMiddleLowRunMan);
                        }

                        // The empty view appears only when the combined list is still empty, which
                        // needs both the unpaged result and this page to be empty. A later page
                        // with no rows keeps the rows already shown.
                        if (null != datasTwoContent && datasTwoContent.isEmpty()) {
                            if (refreshLayoutInSafetyMiddleLowRunMan != null) {
                                refreshLayoutInSafetyMiddleLowRunMan.setEnableLoadMore(false);
                            }
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                        }

                        if (null != modifyMiddleLowDangerAdapter) {
                            // setList receives the whole combined list on every page, so the
                            // adapter gets the accumulated rows, not just the new page.
                            modifyMiddleLowDangerAdapter.setList(datasTwoContent);
                        }

                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException apiException) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        // On failure, load-more is turned off and the rows gathered so far are
                        // handed to the adapter.
                        if (refreshLayoutInSafetyMiddleLowRunMan != null) {
                            refreshLayoutInSafetyMiddleLowRunMan.setEnableLoadMore(false);
                        }
                        if (null != modifyMiddleLowDangerAdapter) {
                            modifyMiddleLowDangerAdapter.setList(datasTwoContent);
                        }
                    }
                }));
    }

    /**
     * Loads the sys_other_bank dictionary. A non-empty answer replaces bankBusinessInfoListOutSide
     * and is mirrored into local storage, while a failure is ignored by the empty error handler.
     */
    private void gainGetBankName() {
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("dictType", "sys_other_bank");

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(getActivity());
        // Both dictionary requests use code 57 and the same path text; they differ only in the
        // dictType value and the service method called.
        addLogUpLoadInfo.setWhat(57);
        addLogUpLoadInfo.setUrlPath("/planning/contract/getList/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(parameter);
        mCompositeDisposable.add(NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getBankBuinessName(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        "sys_other_bank").compose(new ResponseTransformer<ArrayList<BankBusinessInfo>>(addLogUpLoadInfo,
                        new ApiRequestSubListener<ArrayList<BankBusinessInfo>>() {
                            @Override
                            public void handlerSomeThingNotSuccessDataForItSelf(int requestCode, String msg, String jsonStr) {
                                super.handlerSomeThingNotSuccessDataForItSelf(requestCode, msg, jsonStr);
                            }
                        }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The cached bank rows are replaced only when the response is non-empty,
                        // so an error or an empty answer keeps the stored rows.
                    }
                }).subscribe(new Consumer<ArrayList<BankBusinessInfo>>() {
                    @Override
                    public void accept(ArrayList<BankBusinessInfo> bankBusinessInfos) throws Throwable {
                        if (null != bankBusinessInfos && !bankBusinessInfos.isEmpty()) {
                            if (bankBusinessInfoListOutSide != null && !bankBusinessInfoListOutSide.isEmpty()) {
                                bankBusinessInfoListOutSide.clear();
                            }
                            if (null != bankBusinessInfoListOutSide) {
                                bankBusinessInfoListOutSide.addAll(bankBusinessInfos);
                            }

                            // Each dictionary row is copied into a BankMiddleLowInfo with its
                            // code, label and value, keeping the response order.
                            ArrayList<BankMiddleLowInfo> bankMiddleLowInfos = new ArrayList<>();
                            for(BankBusinessInfo bankBusinessInfo : bankBusinessInfoListOutSide) {
                                BankMiddleLowInfo bankMiddleLowInfo = new BankMiddleLowInfo();
                                bankMiddleLowInfo.setDictCode(bankBusinessInfo.getDictCode());
                                bankMiddleLowInfo.setDictLabel(bankBusinessInfo.getDictLabel());
                                bankMiddleLowInfo.setDictValue(bankBusinessInfo.getDictValue());
                                bankMiddleLowInfos.add(bankMiddleLowInfo);
                            }
                            // Deleting all stored rows before inserting leaves the table holding
                            // exactly the latest response, with no duplicates from earlier loads.
                            BankMiddleLowDaoManager.getInstance().deleteAllBankMiddleLowInfoBean();
                            BankMiddleLowDaoManager.getInstance().insertMultBankMiddleLow(bankMiddleLowInfos);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException apiException) {
                    }
                }));
    }

    /**
     * Loads the business_model dictionary into bankBusinessModleInfoListOutSide only, with no
     * local storage. An empty answer or a failure leaves the current list untouched.
     */
    private void gainGetBankModel() {
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("dictType", "business_model");

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(getActivity());
        addLogUpLoadInfo.setWhat(57);
        addLogUpLoadInfo.setUrlPath("/planning/contract/getList/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(parameter);
        mCompositeDisposable.add(NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getBankBuinessModelName(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        "business_model").compose(new ResponseTransformer<ArrayList<BankBusinessModleInfo>>(addLogUpLoadInfo,
                        new ApiRequestSubListener<ArrayList<BankBusinessModleInfo>>() {
                            @Override
                            public void handlerSomeThingNotSuccessDataForItSelf(int requestCode, String msg, String jsonStr) {
                                super.handlerSomeThingNotSuccessDataForItSelf(requestCode, msg, jsonStr);
                            }
                        }))
                .subscribe(new Consumer<ArrayList<BankBusinessModleInfo>>() {
                    @Override
                    public void accept(ArrayList<BankBusinessModleInfo> bankBusinessModleInfos) throws Throwable {
                        if (null != bankBusinessModleInfos && !bankBusinessModleInfos.isEmpty()) {
                            if (bankBusinessModleInfoListOutSide != null && !bankBusinessModleInfoListOutSide.isEmpty()) {
                                bankBusinessModleInfoListOutSide.clear();
                            }

                            bankBusinessModleInfoListOutSide.addAll(bankBusinessModleInfos);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException apiException) {
                    }
                }));
    }

    /**
     * Tapping the no-data view retries the full load, including both dictionary requests.
     */
    @Override
    public void onClickNodata(View clrNoDataView) {
        gainDatas();
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it can touch views. Only the
     * refresh-history message resets the search box, paging and row lists and reloads; any other
     * message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadInModifyMiddleLow(EventModifyLowDanger eventModifyLowDanger) {
        if (null != eventModifyLowDanger) {
            if (eventModifyLowDanger.getMessage() == ExtraValue.EVENTBUS_EVENT_TO_REFRESH_MODIFYMIDDLE_LOW_DANGER_HISTORY) {
                keyWord_shopName_upLoad = "";
                if (null != et_searchInCustom) {
                    et_searchInCustom.setText("");
                }
                pageNum_upLoad = 1;
                pageSize_upLoad = 10;
                if (null != mDatasResourcesFirst && !mDatasResourcesFirst.isEmpty()) {
                    mDatasResourcesFirst.clear();
                }
                if (null != mDatasResourcesSecond) {
                    mDatasResourcesSecond.clear();
                }
                if (null != datasTwoContent && !datasTwoContent.isEmpty()) {
                    datasTwoContent.clear();
                }
                if (null != modifyMiddleLowDangerAdapter) {
                    modifyMiddleLowDangerAdapter.notifyDataSetChanged();
                }

                // The reload uses an empty keyword, so it brings back the unfiltered list from
                // page 1.
                getSearchDatas();
            }
        }
    }


    /**
     * Closes the loading dialog and releases the lists and the adapter. Each of the four lists is
     * cleared and set to null only when it holds items, so an empty one stays as it is.
     * datasTwoContent is cleared but kept, and onCreate rebuilds any list left null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
        if (null != bankBusinessInfoListOutSide && !bankBusinessInfoListOutSide.isEmpty()) {
            bankBusinessInfoListOutSide.clear();
            bankBusinessInfoListOutSide = null;
        }
        if (null != bankBusinessModleInfoListOutSide && !bankBusinessModleInfoListOutSide.isEmpty()) {
            bankBusinessModleInfoListOutSide.clear();
            bankBusinessModleInfoListOutSide = null;
        }
        if (null != mDatasResourcesFirst && !mDatasResourcesFirst.isEmpty()) {
            mDatasResourcesFirst.clear();
            mDatasResourcesFirst = null;
        }
        if (null != mDatasResourcesSecond && !mDatasResourcesSecond.isEmpty()) {
            mDatasResourcesSecond.clear();
            mDatasResourcesSecond = null;
        }
        if (null != datasTwoContent && !datasTwoContent.isEmpty()) {
            datasTwoContent.clear();
        }
        if (null != modifyMiddleLowDangerAdapter) {
            // The adapter is told about the cleared data before the field is set to null.
            modifyMiddleLowDangerAdapter.notifyDataSetChanged();
            modifyMiddleLowDangerAdapter = null;
        }

        // Unregistering happens whenever this instance is registered. Registration in onCreate is
        // skipped when the instance is already registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Binds an unpaged entry, showing its shop name and risk change date. Its button opens the
     * submit screen with the increased-submit jump code.
     */
    private class ModifyMiddleLowDangerFirstAdapter extends QuickItemBinder<ModifyMiddleLowDangerFirstBean> {

        @Override
        public void convert(BaseViewHolder baseViewHolder, ModifyMiddleLowDangerFirstBean modifyMiddleLowDangerFirstBeanItem) {
            if (modifyMiddleLowDangerFirstBeanItem != null) {
                String shopName = modifyMiddleLowDangerFirstBeanItem.getShopName();
                String riskChangeDate = modifyMiddleLowDangerFirstBeanItem.getRiskChangeDate();

                TextView textViewNameStationName = (TextView) baseViewHolder.getView(R.id.textviewnamestationnameinlowdangerfirst);
                TextView textViewInDangerTimesValueFirst = (TextView) baseViewHolder.getView(R.id.textviewdangertimesvaluefirst);
                RoundTextView roundTextViewRoundButtonAdd = (RoundTextView) baseViewHolder.getView(R.id.roundbuttonaddinmiddlelowfirst);

                CommUtils.setText(textViewNameStationName, shopName);
                CommUtils.setText(textViewInDangerTimesValueFirst, riskChangeDate);

                // A new debounced listener is set on every bind, so a recycled button always
                // refers to the item currently bound to it.
                roundTextViewRoundButtonAdd.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        Bundle masterBundle = new Bundle();
                        masterBundle.putInt("extra_jumpfrom_where", ExtraValue.EXTRA_MODIFY_MIDDLE_LOW_ADD_INCREASED_SUBMIT);
                        masterBundle.putParcelable("modifymiddlelowdangerfirstbean", modifyMiddleLowDangerFirstBeanItem);

                        // Both dictionary lists are passed as they stand at tap time. If a
                        // dictionary request has not answered yet, the list passed may be empty.
                        masterBundle.putParcelableArrayList("bank_businessinfo_list_outside", bankBusinessInfoListOutSide);
                        masterBundle.putParcelableArrayList("bank_business_modleinfo_list_outside", bankBusinessModleInfoListOutSide);
                        ActivityUtils.startActivity(masterBundle, ModifyMiddleLowDangerAddSubmitActivity.class);
                    }
                });
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.firstmiddlelowdangeradapter;
        }
    }

    /**
     * Binds a paged entry, showing the shop name, the stock sum in 万元 and a deadline or completion
     * time that depends on status. Its button opens the submit screen with the move-change jump
     * code.
     */
    private class ModifyMiddleLowDangerSecondAdapter extends QuickItemBinder<ModifyMiddleLowDangerSecondBean> {

        @Override
        public void convert(BaseViewHolder baseViewHolder, ModifyMiddleLowDangerSecondBean modifyMiddleLowDangerSecondBeanItem) {
            if (modifyMiddleLowDangerSecondBeanItem != null) {
                String shopName = modifyMiddleLowDangerSecondBeanItem.getShopName();
                String lowLevelDeadLine = modifyMiddleLowDangerSecondBeanItem.getLowLevelDeadLine();
                String doneTime = modifyMiddleLowDangerSecondBeanItem.getDoneTime();

                BigDecimal damageFunds = modifyMiddleLowDangerSecondBeanItem.getStockSum();
                // A present stockSum is shown through BigDecimal.toString, which keeps its scale,
                // so 12.50 stays 12.50. A null sum falls back to CommUtils.formatComma2BigDecimal
                // applied to 0.0.
                String damageFundsValue = damageFunds != null ? damageFunds.toString() : CommUtils.formatComma2BigDecimal(Double.valueOf(0.0d)).toString();

                String workStatus = modifyMiddleLowDangerSecondBeanItem.getWorkStatus();

                TextView textViewNameStationName = (TextView) baseViewHolder.getView(R.id.textviewnamestationnameinlowdanger);
                TextView textViewInDangerTimesDes = (TextView) baseViewHolder.getView(R.id.textviewlowdangertimesdes);
                TextView textViewInDangerTimesValue = (TextView) baseViewHolder.getView(R.id.textviewdangertimesvalue);
                TextView textViewUpLoadMaterialNumValue = (TextView) baseViewHolder.getView(R.id.textviewstationinsavemoney);
                RoundTextView roundTextViewRoundButtonAdd = (RoundTextView) baseViewHolder.getView(R.id.roundbuttonaddinmiddlelow);
                CommUtils.setText(textViewNameStationName, shopName);
                // The amount is suffixed with the 万元 unit, so a sum of 12.50 renders as 12.50万元.
                CommUtils.setText(textViewUpLoadMaterialNumValue, damageFundsValue + "万元");
                // Only the progress and complete statuses set the caption and the time value. For
                // any other status, both views are emptied.
                if (TextUtils.equals(workStatus, StationWorkStatus.STATUS_PROGRESS.getValue())) {
                    textViewInDangerTimesDes.setText(StringUtils.getString(R.string.buinesscompletelimittimeleft));
                    CommUtils.setText(textViewInDangerTimesValue, lowLevelDeadLine);
                } else if (TextUtils.equals(workStatus, StationWorkStatus.STATUS_COMPLETE.getValue())) {
                    textViewInDangerTimesDes.setText(StringUtils.getString(R.string.buinesscompletetimeleft));
                    CommUtils.setText(textViewInDangerTimesValue, doneTime);
                } else {
                    textViewInDangerTimesDes.setText("");
                    textViewInDangerTimesValue.setText("");
                }

                // Unlike the first binder, this button uses a plain listener with no debouncing.
                // The extras also differ in the jump code and in the key under which the bean is
                // stored.
                roundTextViewRoundButtonAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle masterBundle = new Bundle();
                        masterBundle.putInt("extra_jumpfrom_where", ExtraValue.EXTRA_MODIFY_MIDDLE_LOW_ADD_MOVE_CHENAGE_SUBMIT);
                        masterBundle.putParcelable("modifymiddlelowdangersecondbean", modifyMiddleLowDangerSecondBeanItem);
                        masterBundle.putParcelableArrayList("bank_businessinfo_list_outside", bankBusinessInfoListOutSide);
                        masterBundle.putParcelableArrayList("bank_business_modleinfo_list_outside", bankBusinessModleInfoListOutSide);
                        ActivityUtils.startActivity(masterBundle, ModifyMiddleLowDangerAddSubmitActivity.class);
                    }
                });
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.middlelowdangeradapter;
        }
    }

}
