/*
 * Shows a two-part list of items at the DANGER_LEVEL_MIDDLE_TALL risk level: an unpaged first
 * section from increasedListForApp, followed by paged rows from listForAppTallDanger. Both
 * sections are appended to the shared datasTwoContent list, which one BaseBinderAdapter renders by
 * choosing a binder from each item's class. Every load starts with getServerDatasFirst. On success
 * or on error it calls getServerDatasSecond, which appends rows, updates the page count and hands
 * the list to the adapter. Search, pull-to-refresh and the EventBus refresh event first reset the
 * keyword, page and lists, then rerun that chain. Load-more calls only the second request.
 */
package com.minonix.integrated.ui.modify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.minonix.integrated.eventbus.EventModifyTallDanger;
import com.minonix.integrated.resp.station.BankBusinessInfo;
import com.minonix.integrated.resp.station.BankBusinessModleInfo;
import com.minonix.integrated.resp.station.ModifyMiddleLowDangerFirstBean;
import com.minonix.integrated.resp.station.ModifyMiddleTallDangerSecondBean;
import com.minonix.integrated.resp.station.ModifyMiddleTallDangerSecondOutSideBean;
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

public class ModifyMiddleTallDangerFragment extends BaseImmersionFragment {
    @BindView(R.id.textviewsearchincustom)
    TextView textViewSearchInCustom;
    @BindView(R.id.et_searchincustom)
    ClearEditTextNoClearSK et_searchInCustom;
    @BindView(R.id.recyclerviewinmodifymiddletall)
    RecyclerView recyclerViewInModifyMiddleTall;
    @BindView(R.id.refreshlayoutinsafetymiddletallrunman)
    SmartRefreshLayout refreshLayoutInSafetyMiddleTallRunMan;

    /**
     * Loading dialog shared by both requests. The first request's subscription replaces it. Each
     * request passes it to CommUtils.checkMaterialDialog when it succeeds or fails, and onDestroy
     * does the same.
     */
    private MaterialDialog materialDialogLoadAdd;
    /**
     * Created at construction. onDestroy sets it to null and initView builds a new one, so code
     * that runs after destruction must null-check it.
     */
    private BaseBinderAdapter modifyMiddleTallDangerAdapter = new BaseBinderAdapter();

    /**
     * Sent as shopName in both requests. Search sets it from the trimmed input; refresh and the
     * EventBus event reset it to empty.
     */
    private String keyWord_shopName_upLoad = "";
    /**
     * One-based page index sent only by getServerDatasSecond. onLoadMore increments it before
     * comparing it with totalPageNumberCount. Search, refresh and the event set it back to 1.
     */
    private int pageNum_upLoad = 1;
    private int pageSize_upLoad = 10;
    /**
     * Page count returned by setSmartPaging from the server's total. It starts at 1 and is only
     * updated when a second-request response arrives.
     */
    private int totalPageNumberCount = 1;

    /**
     * Mixed list of ModifyMiddleLowDangerFirstBean and ModifyMiddleTallDangerSecondBean items, in
     * that order, backing the adapter. The request callbacks only append to it, so every reload
     * must clear it first.
     */
    private List<Object> datasTwoContent = new ArrayList<>();
    /**
     * Mirror of the first section, replaced on each successful first request. It feeds
     * datasTwoContent.
     */
    private ArrayList<ModifyMiddleLowDangerFirstBean> mDatasResourcesFirst = new ArrayList<>();
    /**
     * Accumulates second-section rows across pages, in the same order they are appended to
     * datasTwoContent.
     */
    private ArrayList<ModifyMiddleTallDangerSecondBean> mDatasResourcesSecond = new ArrayList<>();

    private ArrayList<BankBusinessInfo> bankBusinessInfoListOutSide = new ArrayList<>();
    private ArrayList<BankBusinessModleInfo> bankBusinessModleInfoListOutSide = new ArrayList<>();

    /**
     * Attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static ModifyMiddleTallDangerFragment newInstance() {
        ModifyMiddleTallDangerFragment modifyMiddleTallDanger = new ModifyMiddleTallDangerFragment();
        Bundle args = new Bundle();
        modifyMiddleTallDanger.setArguments(args);
        return modifyMiddleTallDanger;
    }

    /**
     * Recreates any list that is null, registers with EventBus and starts the first load.
     * Registration is guarded because EventBus throws when the same subscriber registers twice.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        gainDatas();
    }

    /**
     * Starts the request chain only when NetworkUtils reports a connection; otherwise it defers to
     * the base class's netWorkError. Neither path clears the lists, so callers that need a fresh
     * list clear them first.
     */
    @Override
    protected void gainDatas() {
        if (NetworkUtils.isConnected()) {
            getServerDatasFirst();
        } else {
            netWorkError();
        }
    }

    /**
     * Wires the search field, the search button, the adapter binders and the refresh/load-more
     * listener. It also sets the list once, so the adapter shares datasTwoContent from the start.
     */
    @Override
    protected void initView() {
        super.initView();
        if (null != et_searchInCustom) {
            et_searchInCustom.setHint(StringUtils.getString(R.string.stationsearchhint));
        }

        if (null != et_searchInCustom) {
            et_searchInCustom.clearFocus();
            // Reacts to the IME search action or to any Enter key event. Returning true marks the
            // action as handled, so the keyboard does not also run its default behavior.
            et_searchInCustom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                            (null != keyEvent && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                        // 首先隐藏软件盘先
                        if (KeyboardUtils.isSoftInputVisible(mFragmentInstance.getActivity())) {
                            KeyboardUtils.hideSoftInput(mFragmentInstance.getActivity());
                        }

                        method_SearchSomeThing();
                        return true;
                    }
                    return false;
                }
            });
        }

        if (null != textViewSearchInCustom) {
            // DebouncingOnClickListener drops rapid repeat taps, so one tap starts one search.
            textViewSearchInCustom.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {

                    // 首先隐藏软件盘先
                    if (KeyboardUtils.isSoftInputVisible(mFragmentInstance.getActivity())) {
                        KeyboardUtils.hideSoftInput(mFragmentInstance.getActivity());
                    }

                    method_SearchSomeThing();
                }
            });
        }

        // The adapter is null after onDestroy, so a recreated view gets a new adapter before the
        // binders are registered.
        if (modifyMiddleTallDangerAdapter == null) {
            modifyMiddleTallDangerAdapter = new BaseBinderAdapter();
        }
        // Each bean class maps to one binder. Items in datasTwoContent of any other class would
        // have no binder to render them.
        modifyMiddleTallDangerAdapter.addItemBinder(ModifyMiddleLowDangerFirstBean.class, new ModifyMiddleTallDangerFirstAdapter())
                .addItemBinder(ModifyMiddleTallDangerSecondBean.class, new ModifyMiddleTallDangerSecondAdapter());
        recyclerViewInModifyMiddleTall.setLayoutManager(new MyLinearLayoutManager(getContext()));
        recyclerViewInModifyMiddleTall.setAdapter(modifyMiddleTallDangerAdapter);
        modifyMiddleTallDangerAdapter.setList(datasTwoContent);

        refreshLayoutInSafetyMiddleTallRunMan.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Posting to the layout runs the reset on the main thread after the current frame,
                // since it touches views and the shared lists.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // 刷新数据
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

                        // finishRefresh runs right after the request starts, so the refresh header
                        // closes without waiting for the response. The loading dialog covers the
                        // wait.
                        getServerDatasFirst();
                        refreshLayout.finishRefresh();
                    }
                });
            }

            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // Traced with totalPageNumberCount = 3: the page goes from 1 to 2, which
                        // is below 3, so page 2 loads and load-more stays open. Next it reaches 3,
                        // so page 3 loads and load-more is closed with no more data. Any further
                        // call pushes the page to 4 or beyond without loading, until a reset sets
                        // it back to 1.
                        pageNum_upLoad = pageNum_upLoad + 1;
                        if (pageNum_upLoad < totalPageNumberCount) {
                            // 数据正常加载
                            getServerDatasSecond();
                            refreshLayout.finishLoadMore();
                        } else if (pageNum_upLoad == totalPageNumberCount) {
                            getServerDatasSecond();
                            // 最后一页不能再加载了
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // 最后一页判断数据不能再加载了
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
            }
        });
    }

    /**
     * Resets paging and all three lists and refreshes the adapter so old rows disappear, then
     * reruns the chain with the trimmed keyword. The null checks cover onDestroy, which can set
     * the adapter to null.
     */
    private void method_SearchSomeThing() {
        keyWord_shopName_upLoad = et_searchInCustom.getText().toString().trim();
        pageNum_upLoad = 1;
        pageSize_upLoad = 10;

        if (null != mDatasResourcesFirst && !mDatasResourcesFirst.isEmpty()) {
            mDatasResourcesFirst.clear();
        }

        if (null != mDatasResourcesSecond && !mDatasResourcesSecond.isEmpty()) {
            mDatasResourcesSecond.clear();
        }

        if (null != datasTwoContent && !datasTwoContent.isEmpty()) {
            datasTwoContent.clear();
        }

        if (null != modifyMiddleTallDangerAdapter) {
            modifyMiddleTallDangerAdapter.notifyDataSetChanged();
        }

        getSearchDatas();

        // An empty keyword still reloads the unfiltered lists; the toast is shown in addition to
        // that reload, not instead of it.
        if (TextUtils.isEmpty(keyWord_shopName_upLoad)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入搜索关键字");
        }
    }

    /**
     * Search uses the same two-step chain as the initial load, so the keyword filters both
     * sections.
     */
    private void getSearchDatas() {
        getServerDatasFirst();
    }

    /**
     * Sends riskLevel and shopName as a JSON body, with null map values written out
     * (WriteMapNullValue), to increasedListForApp against the base URL from getBeforeSwitchUrl.
     * The AddLogUpLoadInfo passed to ResponseTransformer carries the request path, the "GET"
     * label, what = 80, the parameters and toastToUser = false.
     */
    private void getServerDatasFirst() {
        final HashMap<String, Object> businessModleHashMap = new HashMap<>();
        businessModleHashMap.put("riskLevel", StationStateDangerLowLevel.DANGER_LEVEL_MIDDLE_TALL.getValue());
        businessModleHashMap.put("shopName", keyWord_shopName_upLoad);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(getActivity());
        addLogUpLoadInfo.setWhat(80);
        addLogUpLoadInfo.setUrlPath("/remedial/remedialItems/increasedListForApp/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(businessModleHashMap);
        mCompositeDisposable.add(NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).increasedListForApp(NetworkManager.getInstance().getBeforeSwitchUrl(),
                RequestBody.create(JSON.toJSONString(businessModleHashMap,
                        new SerializerFeature[]{SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue}),
                        MediaType.parse("application/json; charset=utf-8")))
                .compose(new ResponseTransformer<ArrayList<ModifyMiddleLowDangerFirstBean>>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<ModifyMiddleLowDangerFirstBean>>() {
                    // Adds dialog handling on top of the base listener's handling of non-success
                    // responses.
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int type, String errCode, String msg) {
                        super.handlerSomeThingNotSuccessDataForItSelf(type, errCode, msg);
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs when the request is subscribed, before any response. The old dialog is
                    // passed to checkMaterialDialog and a new one is created, using mActivity when
                    // the fragment has no context.
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        if (null != mFragmentInstance.getContext()) {
                            /** 请求网络 */
                            materialDialogLoadAdd = CommUtils.createMaterialDialog(mFragmentInstance.getContext(), "加载中");
                        } else {
                            materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivity, "加载中");
                        }
                        loadingGone();
                    }
                })
                .subscribe(new Consumer<ArrayList<ModifyMiddleLowDangerFirstBean>>() {
                    @Override
                    public void accept(ArrayList<ModifyMiddleLowDangerFirstBean> responseError) throws Throwable {
                        if (null != mDatasResourcesFirst && !mDatasResourcesFirst.isEmpty()) {
                            mDatasResourcesFirst.clear();
                        }

                        if (null != responseError && !responseError.isEmpty() && null != mDatasResourcesFirst) {
                            mDatasResourcesFirst.addAll(responseError);
                        }

                        if (null != datasTwoContent) {
                            datasTwoContent.addAll(mDatasResourcesFirst);
                        }

                        getServerDatasSecond();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        if (null != mDatasResourcesFirst && !mDatasResourcesFirst.isEmpty()) {
                            mDatasResourcesFirst.clear();
                        }

                        getServerDatasSecond();
                    }
                }));
    }

    /**
     * Sends the same riskLevel and shopName as the first request plus pageNum and pageSize, with
     * what = 71, to listForAppTallDanger. Load-more calls it on its own, so its rows are always
     * appended after whatever is already in datasTwoContent.
     */
    private void getServerDatasSecond() {
        final HashMap<String, Object> businessModleHashMap = new HashMap<>();
        businessModleHashMap.put("riskLevel", StationStateDangerLowLevel.DANGER_LEVEL_MIDDLE_TALL.getValue());
        businessModleHashMap.put("shopName", keyWord_shopName_upLoad);
        businessModleHashMap.put("pageNum", pageNum_upLoad);
        businessModleHashMap.put("pageSize", pageSize_upLoad);
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(getActivity());
        addLogUpLoadInfo.setWhat(71);
        addLogUpLoadInfo.setUrlPath("/remedial/remedialItems/increasedListForApp/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(businessModleHashMap);
        mCompositeDisposable.add(NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).listForAppTallDanger(NetworkManager.getInstance().getBeforeSwitchUrl(),
                RequestBody.create(JSON.toJSONString(businessModleHashMap,
                        new SerializerFeature[]{SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue}),
                        MediaType.parse("application/json; charset=utf-8")))
                .compose(new ResponseTransformer<ModifyMiddleTallDangerSecondOutSideBean>(addLogUpLoadInfo, new ApiRequestSubListener<ModifyMiddleTallDangerSecondOutSideBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int type, String errCode, String msg) {
                        super.handlerSomeThingNotSuccessDataForItSelf(type, errCode, msg);
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // A new dialog is created only when one exists and is not showing. While
                        // the first request's dialog is still visible, no second dialog is opened;
                        // when none was ever created, none is created here.
                        if (null != materialDialogLoadAdd && !materialDialogLoadAdd.isShowing()) {
                            /** 请求网络 */
                            materialDialogLoadAdd = CommUtils.createMaterialDialog(mFragmentInstance.getContext(), "加载中");
                        }
                        loadingGone();
                        // Load-more is enabled on every subscription, undoing any earlier disable
                        // from an empty result or an error.
                        if (null != refreshLayoutInSafetyMiddleTallRunMan) {
                            refreshLayoutInSafetyMiddleTallRunMan.setEnableLoadMore(true);
                        }
                    }
                })
                .subscribe(new Consumer<ModifyMiddleTallDangerSecondOutSideBean>() {
                    @Override
                    public void accept(ModifyMiddleTallDangerSecondOutSideBean responseError) throws Throwable {
                        // Rows go to both lists. For example, 2 first-section items plus a 10-row
                        // page 1 give datasTwoContent 12 items, and page 2 appends after them. The
                        // page count is updated even when the response has no rows.
                        if (null != responseError) {
                            if (null != responseError.getRows() && !responseError.getRows().isEmpty()) {
                                if (null != mDatasResourcesSecond) {
                                    mDatasResourcesSecond.addAll(responseError.getRows());
                                }
                                if (null != datasTwoContent) {
                                    datasTwoContent.addAll(responseError.getRows());
                                }
                            }
                            totalPageNumberCount = setSmartPaging(responseError.getTotal(), refreshLayoutInSafetyMiddleTallRunMan);
                        }

                        // The empty view and the disabled load-more only apply when both sections
                        // are empty; a first section with items and no paged rows still shows the
                        // list.
                        if (null != datasTwoContent && datasTwoContent.isEmpty()) {
                            if (null != refreshLayoutInSafetyMiddleTallRunMan) {
                                refreshLayoutInSafetyMiddleTallRunMan.setEnableLoadMore(false);
                            }
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                        }

                        if (null != modifyMiddleTallDangerAdapter) {
                            // Handing the whole list to the adapter after each page is what makes
                            // newly appended rows visible.
                            modifyMiddleTallDangerAdapter.setList(datasTwoContent);
                        }
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }, new ErrorConsumer() {
                    // Any error turns off load more until the next request re-enables it. The
                    // rows gathered so far are handed to the adapter.
                    @Override
                    protected void error(ApiException e) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        if (null != refreshLayoutInSafetyMiddleTallRunMan) {
                            refreshLayoutInSafetyMiddleTallRunMan.setEnableLoadMore(false);
                        }
                        if (null != modifyMiddleTallDangerAdapter) {
                            modifyMiddleTallDangerAdapter.setList(datasTwoContent);
                        }
                    }
                }));
    }

    @Override
    public void onClickNodata(View v) {
        // 把再加载一次的事件交给子类
        gainDatas();
    }

    /**
     * 需要用到事件接收EventBus处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadInModifyMiddleTall(EventModifyTallDanger eventModifyTallDanger) {
        if (null != eventModifyTallDanger && eventModifyTallDanger.getMessage() == ExtraValue.EVENTBUS_EVENT_TO_REFRESH_MODIFYMIDDLE_TALL_DANGER_HISTORY) {
            // 刷新数据
            keyWord_shopName_upLoad = "";

            if (null != et_searchInCustom) {
                et_searchInCustom.setText("");
            }

            pageNum_upLoad = 1;
            pageSize_upLoad = 10;

            if (null != mDatasResourcesFirst && !mDatasResourcesFirst.isEmpty()) {
                mDatasResourcesFirst.clear();
            }

            if (null != mDatasResourcesSecond && !mDatasResourcesSecond.isEmpty()) {
                mDatasResourcesSecond.clear();
            }

            if (null != datasTwoContent && !datasTwoContent.isEmpty()) {
                datasTwoContent.clear();
            }

            if (null != modifyMiddleTallDangerAdapter) {
                modifyMiddleTallDangerAdapter.notifyDataSetChanged();
            }

            getSearchDatas();
        }
    }

    /**
     * 需要用到事件接收EventBus处理
     */
    @Override
    public void onDestroy() {
        // The bank lists are cleared and set to null only when they are non-empty. The adapter is
        // notified after the lists are cleared and then set to null.
        super.onDestroy();
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
        if (null != bankBusinessInfoListOutSide) {
            if (!bankBusinessInfoListOutSide.isEmpty()) {
                bankBusinessInfoListOutSide.clear();
                bankBusinessInfoListOutSide = null;
            }
        }

        if (null != bankBusinessModleInfoListOutSide) {
            if (!bankBusinessModleInfoListOutSide.isEmpty()) {
                bankBusinessModleInfoListOutSide.clear();
                bankBusinessModleInfoListOutSide = null;
            }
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

        if (null != modifyMiddleTallDangerAdapter) {
            modifyMiddleTallDangerAdapter.notifyDataSetChanged();
            modifyMiddleTallDangerAdapter = null;
        }

        // EventBus unregistration runs only while the fragment is still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_middle_tall_danger;
    }


    /**
     * Renders first-section items. It skips a null item and writes the shop name and
     * riskChangeDate.
     */
    private class ModifyMiddleTallDangerFirstAdapter extends QuickItemBinder<ModifyMiddleLowDangerFirstBean> {
        @Override
        public int getLayoutId() {
            return R.layout.firstmiddletalldangeradapter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable final ModifyMiddleLowDangerFirstBean modifyMiddleLowDangerFirstBean) {
            if (null != modifyMiddleLowDangerFirstBean) {
                String strShopName = modifyMiddleLowDangerFirstBean.getShopName();
                String strRiskChangeDate = modifyMiddleLowDangerFirstBean.getRiskChangeDate();
                TextView textViewNameStationNameInLowDangerFirst = baseViewHolder.getView(R.id.textviewnamestationnameintalldangerfirst);
                TextView textViewStationDangerTimesInLowDangerFirst = baseViewHolder.getView(R.id.textviewdangertimesvaluetallfirst);
                RoundTextView btnAdd = baseViewHolder.getView(R.id.roundbuttonaddinmiddletallfirst);

                CommUtils.setText(textViewNameStationNameInLowDangerFirst, strShopName);
                CommUtils.setText(textViewStationDangerTimesInLowDangerFirst, strRiskChangeDate);

                // The click listener is replaced on every bind, so a recycled row always opens the
                // item currently bound to it. The bean travels as a Parcelable together with the
                // EXTRA_MODIFY_MIDDLE_TALL_ADD_INCREASED_SUBMIT marker.
                btnAdd.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("extra_jumpfrom_where", ExtraValue.EXTRA_MODIFY_MIDDLE_TALL_ADD_INCREASED_SUBMIT);
                        mBundle.putParcelable("modifymiddletalldangerfirstbean", modifyMiddleLowDangerFirstBean);
                        ActivityUtils.startActivity(mBundle, ModifyMiddleTallDangerAddSubmitActivity.class);
                    }
                });
            }
        }
    }

    /**
     * Renders paged rows. Unlike the first binder it reads the bean without a null check.
     */
    private class ModifyMiddleTallDangerSecondAdapter extends QuickItemBinder<ModifyMiddleTallDangerSecondBean> {
        @Override
        public int getLayoutId() {
            return R.layout.middletalldangeradapter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable final ModifyMiddleTallDangerSecondBean modifyMiddleTallDangerSecondBean) {
            String strShopname = modifyMiddleTallDangerSecondBean.getShopName();
            String strHighLevelDeadLine = modifyMiddleTallDangerSecondBean.getHighLevelDeadLine();
            int intRemedialCount = modifyMiddleTallDangerSecondBean.getRemedialCount();
            BigDecimal bigDecimalReMediaSum = modifyMiddleTallDangerSecondBean.getRemedialSum();
            int intRemedialSurplus = modifyMiddleTallDangerSecondBean.getRemedialSurplus();
            BigDecimal bigDecimalRemediaSumSurplus = modifyMiddleTallDangerSecondBean.getRemedialSumSurplus();
            BigDecimal bigDecimalCashDeposit = modifyMiddleTallDangerSecondBean.getCashDeposit();
            TextView textViewNameStationName = baseViewHolder.getView(R.id.textviewnamestationnameintalldanger);
            TextView textViewStationDangerTimesS = baseViewHolder.getView(R.id.textviewdangertimesvalue);
            TextView textViewTotalRemidiaCount = baseViewHolder.getView(R.id.textviewmodifymoneysumcount);
            TextView textViewTotalRemidiaAmount = baseViewHolder.getView(R.id.textviewmodifymoneysumamount);
            TextView textViewSurplusRemidiaCount = baseViewHolder.getView(R.id.textviewmodifymoneyremaindercount);
            TextView textViewSurplusRemidiaAmount = baseViewHolder.getView(R.id.textviewmodifymoneyremainderamount);
            TextView textViewStationMarginMoney = baseViewHolder.getView(R.id.textviewstationinsavemoney);
            RoundTextView btnAdd = baseViewHolder.getView(R.id.roundbuttonaddinmiddletall);

            CommUtils.setText(textViewNameStationName, strShopname);
            CommUtils.setText(textViewStationDangerTimesS, strHighLevelDeadLine);
            // Counts are shown as plain integers followed by a unit suffix.
            CommUtils.setText(textViewTotalRemidiaCount, String.valueOf(intRemedialCount) + "笔");
            // A null amount falls back to CommUtils.formatComma2BigDecimal(0.0). Non-null amounts
            // use BigDecimal.toString without that formatting, so the two cases can differ in
            // format.
            CommUtils.setText(textViewTotalRemidiaAmount, ((null != bigDecimalReMediaSum ? bigDecimalReMediaSum.toString() :
                    CommUtils.formatComma2BigDecimal(0.0).toString())) + "万元");
            CommUtils.setText(textViewSurplusRemidiaCount, String.valueOf(intRemedialSurplus) + "笔");
            CommUtils.setText(textViewSurplusRemidiaAmount, ((null != bigDecimalRemediaSumSurplus ? bigDecimalRemediaSumSurplus.toString() :
                    CommUtils.formatComma2BigDecimal(0.0).toString())) + "万元");
            CommUtils.setText(textViewStationMarginMoney, ((null != bigDecimalCashDeposit ? bigDecimalCashDeposit.toString() :
                    CommUtils.formatComma2BigDecimal(0.0).toString())) + "万元");

            // Opens the history screen with this row's bean and the
            // VALUE_JUMP_FROM_MODIFY_MIDDLE_TALL_DANGER_FRAGMENT marker, which is a different
            // marker from the one the first binder sends.
            btnAdd.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("extra_jumpfrom_where", ExtraValue.VALUE_JUMP_FROM_MODIFY_MIDDLE_TALL_DANGER_FRAGMENT);
                    mBundle.putParcelable("modifymiddletalldangersecondbean", modifyMiddleTallDangerSecondBean);
                    ActivityUtils.startActivity(mBundle, ModifyMiddleTallDangerHistorySecondActivity.class);
                }
            });
        }
    }
}
