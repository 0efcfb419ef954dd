/*
 * Shows a searchable, paged list of customer records in a RecyclerView inside a pull-to-refresh
 * layout, and loads each page with a JSON POST through the shared Retrofit/RxJava client. initData
 * starts the first load. The search box, pull-to-refresh and load-more each change the shared
 * paging state (page number, page size, keywords) before calling getServerDatas. Every response is
 * appended to the one list the adapter reads, so a new search or refresh must clear that list and
 * reset the page to 1 first. isShowLoading decides whether a request shows the modal loading
 * dialog, and the page count stored from each response decides whether load-more fetches again.
 */
package com.minonix.integrated.ui.cusinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.enumcon.EditCustomer;
import com.minonix.integrated.resp.station.CustomerWorkBookFirstNodeOutSide;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.BaseImmersionFragment;
import com.minonix.integrated.ui.adapter.RunManSafetyCustomerInfoAdapter;
import com.minonix.integrated.ui.adapter.WorkBookFirstNode;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RunManSafetyCustomerInfoFragment extends BaseImmersionFragment {
    @BindView(R.id.et_searchincustom)
    ClearEditTextNoClearSK et_searchInCustom;
    @BindView(R.id.textviewsearchincustom)
    TextView textViewSearchInCustom;
    @BindView(R.id.refreshlayoutinsafetycustomerrunman)
    SmartRefreshLayout refreshLayoutInSafetyCustomerRunMan;
    @BindView(R.id.recyclerviewinsafetycustomerrunman)
    RecyclerView recyclerViewInSafetyCustomerRunMan;
    private RunManSafetyCustomerInfoAdapter runMansafetyCustomerInfoAdapter;
    private AlertView alertViewDialogSure;
    private MaterialDialog materialDialogLoadAdd;
    /**
     * One-based page asked for next: search and refresh reset it to 1, and load-more increments it
     * before comparing it with totalPageNumberCount.
     */
    private int pageNum_upLoad = 1;
    private int pageSize_upLoad2 = 20;
    /**
     * Both keywords are always assigned the same trimmed box text (empty strings on refresh), so
     * the one search term is sent as both "name" and "phone".
     */
    private String keyWord_name_upLoad;
    private String keyWord_phone_upLoad;
    /**
     * Page count returned by setSmartPaging2 after each successful response. It stays 1 until the
     * first response arrives, so an earlier load-more moves the page to 2, which is past 1, and
     * fetches nothing.
     */
    private int totalPageNumberCount = 1;
    /**
     * Passed to the adapter's constructor and never replaced, so it is cleared and appended to in
     * place, followed by notifyDataSetChanged.
     */
    private final ArrayList<WorkBookFirstNode> mDatasResources = new ArrayList<>();
    //判断是否需要显示加载框的判断符
    private boolean isShowLoading = false;

    /**
     * Builds the fragment with an empty arguments bundle; nothing in this class reads it.
     */
    public static RunManSafetyCustomerInfoFragment newInstance() {
        RunManSafetyCustomerInfoFragment fragment = new RunManSafetyCustomerInfoFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the first load, started from initData, show the loading dialog; the instance and
        // activity are kept for listeners and dialogs that run later.
        isShowLoading = true;
        mFragmentInstance = this;
        mActivity = getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_runman_safety_customer_info;
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            // Search wiring happens only when the box was bound; the list and refresh wiring below
            // runs either way.
            if (et_searchInCustom != null) {
                et_searchInCustom.setHint(StringUtils.getString(R.string.searchcarblackliststring));
                // Seeds both keywords with whatever text the box holds at setup time.
                keyWord_phone_upLoad = et_searchInCustom.getText().toString().trim();
                keyWord_name_upLoad = et_searchInCustom.getText().toString().trim();
                et_searchInCustom.clearFocus();
                et_searchInCustom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Accepts the keyboard's Search action or a hardware Enter key; event is
                        // null for plain IME actions, hence the null check. Returning true
                        // consumes the action.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                            if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                                KeyboardUtils.hideSoftInput(getActivity());
                            }
                            method_SearchSomeThing();
                            return true;
                        }
                        return false;
                    }
                });
                if (textViewSearchInCustom != null) {
                    // The debouncing listener ignores rapid repeat taps, so a double tap does not
                    // start two searches.
                    textViewSearchInCustom.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View view) {
                            if (KeyboardUtils.isSoftInputVisible(mFragmentInstance.getActivity())) {
                                KeyboardUtils.hideSoftInput(mFragmentInstance.getActivity());
                            }
                            method_SearchSomeThing();
                        }
                    });
                }
            }
            runMansafetyCustomerInfoAdapter = new RunManSafetyCustomerInfoAdapter(R.layout.runmansafetyrankstationadapter, mDatasResources);
            // Uses getContext once the fragment is attached and falls back to the activity
            // otherwise.
            if (isAdded()) {
                recyclerViewInSafetyCustomerRunMan.setLayoutManager(new MyLinearLayoutManager(getContext()));
            } else {
                recyclerViewInSafetyCustomerRunMan.setLayoutManager(new MyLinearLayoutManager(getActivity()));
            }
            recyclerViewInSafetyCustomerRunMan.clearAnimation();
            recyclerViewInSafetyCustomerRunMan.setAdapter(runMansafetyCustomerInfoAdapter);
            runMansafetyCustomerInfoAdapter.notifyDataSetChanged();
            // Tapping a row's title toggles its detail panel. The flag comes from the panel's
            // current visibility: VISIBLE gives 0 and GONE gives 1. The full notify then lets the
            // adapter rebind the row with that flag. If the row view is not available,
            // getViewByPosition returns null and the tap does nothing. An INVISIBLE panel also
            // leaves the flag unchanged.
            runMansafetyCustomerInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    WorkBookFirstNode data = (WorkBookFirstNode) adapter.getItem(position);
                    ConstraintLayout constraintLayoutsecondinsafetyrankrunman = (ConstraintLayout) adapter.getViewByPosition(position, R.id.constraintlayoutsecondinsafetyrankrunman);
                    if (view.getId() == R.id.constraintlayouttoptitlesafetyrunman && constraintLayoutsecondinsafetyrankrunman != null) {
                        if (constraintLayoutsecondinsafetyrankrunman.getVisibility() == View.VISIBLE) {
                            if (data != null)
                                data.setOpenPanel(0);
                        } else if (constraintLayoutsecondinsafetyrankrunman.getVisibility() == View.GONE) {
                            if (data != null)
                                data.setOpenPanel(1);
                        }
                        if (runMansafetyCustomerInfoAdapter != null) {
                            runMansafetyCustomerInfoAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            refreshLayoutInSafetyCustomerRunMan.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The reset is posted to the layout so it runs on a later main-thread pass,
                    // not inside the refresh callback itself.
                    refreshLayout.getLayout().post(new Runnable() {
                        @Override
                        public void run() {
                            isShowLoading = true;
                            if (KeyboardUtils.isSoftInputVisible(mFragmentInstance.getActivity())) {
                                KeyboardUtils.hideSoftInput(mFragmentInstance.getActivity());
                            }
                            // Refresh discards the search: page 1, size 20, empty box, empty
                            // keywords and an empty list before the new request. The refresh
                            // indicator is finished right after the request starts, not when its
                            // response arrives.
                            pageNum_upLoad = 1;
                            pageSize_upLoad2 = 20;
                            et_searchInCustom.setText("");
                            keyWord_name_upLoad = "";
                            keyWord_phone_upLoad = "";
                            if (mDatasResources != null && !mDatasResources.isEmpty()) {
                                mDatasResources.clear();
                            }
                            if (runMansafetyCustomerInfoAdapter != null) {
                                runMansafetyCustomerInfoAdapter.notifyDataSetChanged();
                            }
                            getServerDatas();
                            refreshLayout.finishRefresh();
                        }
                    });
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    refreshLayout.getLayout().post(new Runnable() {
                        @Override
                        public void run() {
                            isShowLoading = true;
                            // Example with totalPageNumberCount 3, starting at page 1. The first
                            // pull asks for page 2 and leaves load-more open. The second asks for
                            // page 3 and marks no more data. Any further pull only moves the page
                            // past 3 and fetches nothing.
                            pageNum_upLoad++;
                            if (pageNum_upLoad < totalPageNumberCount) {
                                getServerDatas();
                                refreshLayout.finishLoadMore();
                            } else if (pageNum_upLoad == totalPageNumberCount) {
                                getServerDatas();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            // An exception anywhere above skips every later wiring step and is only printed here.
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        gainDatas();
    }

    @Override
    public void onClickNodata(View view) {

    }

    @Override
    protected void gainDatas() {
        // Without a connection no request is made, and netWorkError handles the screen instead.
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            netWorkError();
        }
    }

    /**
     * Checks the box before searching: empty text shows one alert and text shorter than two
     * characters shows another, so "a" is rejected and "ab" passes. The previous alert is handed
     * to checkDialog before a new one replaces the field.
     */
    private void method_SearchSomeThing() {
        if (TextUtils.isEmpty(et_searchInCustom.getText().toString().trim())) {
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivity, "提示", StringUtils.getString(R.string.pleaseinputkeyword), true);
            alertViewDialogSure.show();
            return;
        }
        if (!TextUtils.isEmpty(et_searchInCustom.getText().toString().trim())) {
            if (et_searchInCustom.getText().toString().trim().length() < 2) {
                CommUtils.checkDialog(alertViewDialogSure);
                alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivity, "提示", StringUtils.getString(R.string.pleaseinputkeywordtwo), true);
                alertViewDialogSure.show();
                return;
            }
        }
        // A new search restarts at page 1 on an empty list, so results are not appended to the
        // previous search's rows. Only an accepted keyword replaces the one that later pages use.
        keyWord_name_upLoad = et_searchInCustom.getText().toString().trim();
        keyWord_phone_upLoad = et_searchInCustom.getText().toString().trim();
        pageNum_upLoad = 1;
        pageSize_upLoad2 = 20;
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            mDatasResources.clear();
        }
        if (runMansafetyCustomerInfoAdapter != null) {
            runMansafetyCustomerInfoAdapter.notifyDataSetChanged();
        }
        isShowLoading = true;
        getServerDatas();
    }

    private void getServerDatas() {
        // The request body is this map serialized as JSON. WriteMapNullValue sends a keyword that
        // is still null as an explicit null field instead of leaving it out.
        HashMap<String, Object> hashMapParameter = new HashMap<>();
        hashMapParameter.put("name", keyWord_name_upLoad);
        hashMapParameter.put("phone", keyWord_phone_upLoad);
        hashMapParameter.put("pageNum", pageNum_upLoad);
        hashMapParameter.put("pageSize", pageSize_upLoad2);
        // This descriptor and the parameter map go to ResponseTransformer below, together with the
        // listener for responses that are not a success.
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(getActivity());
        addLogUpLoadInfo.setWhat(38);
        addLogUpLoadInfo.setUrlPath("/system/notice/getNoticeList");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(hashMapParameter);
        // A page-1 request starts a new result set, so clearing the composite disposes any request
        // still in flight. Without this, a late response from the old search or page could append
        // rows to the list that was just emptied.
        if (pageNum_upLoad == 1) {
            mCompositeDisposable.clear();
        }
        mCompositeDisposable.add(NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .allInsuranceCustomers(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(hashMapParameter, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<CustomerWorkBookFirstNodeOutSide>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int errorCode, String message, String nowTimeMilliSecondsOrigin) {
                        super.handlerSomeThingNotSuccessDataForItSelf(errorCode, message, nowTimeMilliSecondsOrigin);
                        isShowLoading = false;
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        if (mDatasResources != null && mDatasResources.isEmpty()) {
                            if (refreshLayoutInSafetyCustomerRunMan != null) {
                                refreshLayoutInSafetyCustomerRunMan.setEnableLoadMore(false);
                            }
                            CommUtils.checkCurrently(mFragmentInstance, message, R.drawable.errorsear, nowTimeMilliSecondsOrigin, getString(R.string.currentlynodata));
                        }
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        if (isShowLoading) {
                            CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                            materialDialogLoadAdd = CommUtils.createMaterialDialog(mFragmentInstance.getContext(), "加载中");
                        }
                        loadingGone();
                        if (refreshLayoutInSafetyCustomerRunMan != null) {
                            refreshLayoutInSafetyCustomerRunMan.setEnableLoadMore(true);
                        }
                    }
                })
                .subscribe(new Consumer<CustomerWorkBookFirstNodeOutSide>() {
                               @Override
                               public void accept(CustomerWorkBookFirstNodeOutSide customerWorkBookFirstNodeOutside) throws Throwable {
                                   if (customerWorkBookFirstNodeOutside != null) {
                                       if (customerWorkBookFirstNodeOutside.getRows() != null && !customerWorkBookFirstNodeOutside.getRows().isEmpty()) {
                                           if (mDatasResources != null) {
                                               mDatasResources.addAll(customerWorkBookFirstNodeOutside.getRows());
                                               for (WorkBookFirstNode workBookFirstNode : mDatasResources) {
                                                   if (mSession.isSiter() && !mSession.isOperator()) {
                                                       workBookFirstNode.setCanEditCustomerInfo(EditCustomer.EDIT_NO.getValue());
                                                   } else if (mSession.isOperator()) {
                                                       workBookFirstNode.setCanEditCustomerInfo(EditCustomer.EDIT_YES.getValue());
                                                   }
                                               }
                                           }
                                       }
                                       // onLoadMore compares the page number with this stored
                                       // count. It is updated even when the response has no rows.
                                       totalPageNumberCount = setSmartPaging2(customerWorkBookFirstNodeOutside.getTotal(), refreshLayoutInSafetyCustomerRunMan);
                                   }
                                   // An empty list after a response disables load-more and shows
                                   // the no-data view; this covers a page-1 search or refresh that
                                   // matched nothing.
                                   if (mDatasResources != null && mDatasResources.isEmpty()) {
                                       if (refreshLayoutInSafetyCustomerRunMan != null) {
                                           refreshLayoutInSafetyCustomerRunMan.setEnableLoadMore(false);
                                       }
                                       fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                                   }
                                   if (runMansafetyCustomerInfoAdapter != null) {
                                       runMansafetyCustomerInfoAdapter.notifyDataSetChanged();
                                   }
                                   // Clearing the flag here and in both failure paths means only a
                                   // request that sets it again shows the dialog.
                                   isShowLoading = false;
                                   CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                               }
                           },
                        new ErrorConsumer() {
                            @Override
                            protected void error(ApiException e) {
                                // Unlike the not-success handler, this path disables load-more
                                // however many rows are already listed, and it leaves the list and
                                // empty-state view untouched.
                                isShowLoading = false;
                                CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                                if (refreshLayoutInSafetyCustomerRunMan != null) {
                                    refreshLayoutInSafetyCustomerRunMan.setEnableLoadMore(false);
                                }
                            }
                        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both dialogs are passed to the CommUtils check helpers as the fragment is destroyed, so
        // neither outlives it through these fields.
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
        CommUtils.checkDialog(alertViewDialogSure);
    }
}
