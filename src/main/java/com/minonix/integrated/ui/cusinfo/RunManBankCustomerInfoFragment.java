/*
 * Shows a paged list of finance customers loaded by POST, with keyword search, pull-to-refresh,
 * load-more and a per-row panel toggle. Keywords, page number, page total and the row list are
 * shared by every entry point: search, refresh and the add-customer event reset to page 1 and
 * clear the list, while load-more raises the page. getServerDatas then appends each returned page
 * to the list. After every successful response an EventCustomerCount is posted. The fragment
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.minonix.integrated.ui.cusinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.enumcon.EditCustomer;
import com.minonix.integrated.eventbus.EventAddCustomer;
import com.minonix.integrated.eventbus.EventCustomerCount;
import com.minonix.integrated.resp.station.CustomerWorkBookFirstNodeOutSide;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.BaseImmersionFragment;
import com.minonix.integrated.ui.adapter.RunManBankCustomerInfoAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RunManBankCustomerInfoFragment extends BaseImmersionFragment {
    /*****   owner ui    ******/
    @BindView(R.id.et_searchincustom)
    ClearEditTextNoClearSK et_searchInCustom;
    @BindView(R.id.textviewsearchincustom)
    TextView textViewSearchInCustom;
    @BindView(R.id.refreshlayoutinbankcustomerrunman)
    SmartRefreshLayout refreshLayoutInBankCustomerRunMan;
    @BindView(R.id.recyclerviewinbankcustomerrunman)
    RecyclerView recyclerViewInBankCustomerRunMan;


    /*****   others      ******/
    private AlertView alertViewDialogSure; //alertView dialog
    /**
     * Sent as the "name" and "phone" fields of each request; every assignment gives both the same
     * text, so one keyword is matched against both fields.
     */
    private String keyWord_name_upLoad, keyWord_phone_upLoad;  //keyword
    private MaterialDialog materialDialogLoadAdd;
    /**
     * Page numbers start at 1 and each page asks for 20 rows; totalPageNumberCount comes from the
     * last response and decides whether load-more requests again.
     */
    private int pageNum_upLoad = 1, pageSize_upLoad2 = 20, totalPageNumberCount = 1;
    /**
     * Holds the rows of every page loaded so far, since each response is appended; the adapter
     * shows this same list, which onDestroy sets to null when it holds rows.
     */
    private ArrayList<WorkBookFirstNode> mDatasResources = new ArrayList<>();  //the All Datas resource ArrayList! first
    private RunManBankCustomerInfoAdapter runManBankCustomerInfoAdapter;
    /**
     * When true, the next request shows a blocking loading dialog on subscribe; the first load
     * from initData leaves it false, so no dialog appears then.
     */
    private boolean isShowLoading = false;

    public static RunManBankCustomerInfoFragment newInstance() {
        Bundle args = new Bundle();
        RunManBankCustomerInfoFragment fragment = new RunManBankCustomerInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentInstance = this;
        mActivity = getActivity();
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            //init search args......
            if (et_searchInCustom != null) {
                et_searchInCustom.setHint(StringUtils.getString(R.string.searchcarblackliststring));
                // Seeds the keywords from whatever text the field holds when the view is set up.
                keyWord_name_upLoad = et_searchInCustom.getText().toString().trim();
                keyWord_phone_upLoad = et_searchInCustom.getText().toString().trim();
                et_searchInCustom.clearFocus();
                et_searchInCustom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Both the keyboard's search action and a hardware Enter key start a
                        // search; returning true consumes the event.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                            if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                                KeyboardUtils.hideSoftInput(getActivity()); //hides the soft
                            }
                            method_SearchSomeThing();
                            return true;
                        }
                        return false;
                    }
                });
            }

            //search!
            if (textViewSearchInCustom != null) {
                // A debouncing listener collapses rapid repeat taps into one search.
                textViewSearchInCustom.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        if (KeyboardUtils.isSoftInputVisible(mFragmentInstance.getActivity())) {
                            KeyboardUtils.hideSoftInput(mFragmentInstance.getActivity());
                        }
                        method_SearchSomeThing();
                    }
                });
            }

            //recyclerView!
            //init adapter!
            runManBankCustomerInfoAdapter = new RunManBankCustomerInfoAdapter(R.layout.bankrankstationadapterrunman, mDatasResources, ExtraValue.BANK_CUSTOMER);
            // getContext() can be null while the fragment is not attached, so the activity is used
            // in that case.
            if (isAdded()) {  //isAdded() to judge not to call  the context = null !
                recyclerViewInBankCustomerRunMan.setLayoutManager(new MyLinearLayoutManager(getContext()));
            } else {
                recyclerViewInBankCustomerRunMan.setLayoutManager(new MyLinearLayoutManager(getActivity()));
            }
            recyclerViewInBankCustomerRunMan.clearAnimation();
            recyclerViewInBankCustomerRunMan.setAdapter(runManBankCustomerInfoAdapter);
            //notifyData
            runManBankCustomerInfoAdapter.notifyDataSetChanged();

            //recyclerView setOnItemChildClickListener!
            runManBankCustomerInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    WorkBookFirstNode workBookJustSplit = ((WorkBookFirstNode) adapter.getItem(position));
                    // getViewByPosition gives null when the row has no bound view, and then the
                    // tap does nothing.
                    ConstraintLayout constraintLayout = (ConstraintLayout) adapter.getViewByPosition(position, R.id.constraintlayoutsecondinbankrankrunman);
                    switch (view.getId()) {
                        // Only taps on a row's head are handled; other child ids fall through the
                        // switch.
                        case R.id.constraintlayouttoptitlerunman: {  //click the head part !
                            //toggle the second panel
                            if (constraintLayout != null) {
                                // Only the model's open flag is changed here, from the panel's
                                // current visibility; the full notify then rebinds the rows. An
                                // INVISIBLE panel matches neither branch and keeps its flag.
                                if (constraintLayout.getVisibility() == View.VISIBLE) {
                                    if (workBookJustSplit != null) {
                                        workBookJustSplit.setOpenPanel(0); //close!
                                    }
                                } else if (constraintLayout.getVisibility() == View.GONE) {
                                    if (workBookJustSplit != null) {
                                        workBookJustSplit.setOpenPanel(1); //show!
                                    }
                                }
                                if (runManBankCustomerInfoAdapter != null) {
                                    runManBankCustomerInfoAdapter.notifyDataSetChanged();
                                }
                            }
                            break;
                        }
                    }
                }
            });

            //Smart refresh Layout ....
            refreshLayoutInBankCustomerRunMan.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Posted to the layout's queue so the work runs after the current refresh
                    // callback returns.
                    refreshlayout.getLayout().post(new Runnable() {
                        @Override
                        public void run() {
                            isShowLoading = true;
                            //hideSoft
                            if (KeyboardUtils.isSoftInputVisible(mFragmentInstance.getActivity())) {
                                KeyboardUtils.hideSoftInput(mFragmentInstance.getActivity()); //hides the soft
                            }
                            pageNum_upLoad = 1;
                            // A refresh drops any search: the field and both keywords are emptied
                            // and the unfiltered first page is loaded again.
                            et_searchInCustom.setText("");
                            keyWord_name_upLoad = "";
                            keyWord_phone_upLoad = "";
                            //clear list and notify...
                            if (mDatasResources != null && !mDatasResources.isEmpty()) {
                                mDatasResources.clear();
                            }
                            if (runManBankCustomerInfoAdapter != null) {
                                runManBankCustomerInfoAdapter.notifyDataSetChanged();
                            }
                            //request the server information
                            getServerDatas();
                            // The refresh header ends as soon as the request is started; the
                            // loading dialog, enabled by isShowLoading, covers the wait for the
                            // response.
                            refreshlayout.finishRefresh();
                        }
                    });
                }

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    refreshlayout.getLayout().post(new Runnable() {
                        @Override
                        public void run() {
                            isShowLoading = true;
                            // The page is raised before it is compared. With totalPageNumberCount
                            // 3: page 2 requests and ends normally, page 3 requests and marks no
                            // more data, and a later pull to page 4 sends nothing.
                            pageNum_upLoad += 1;
                            if (pageNum_upLoad < totalPageNumberCount) {
                                getServerDatas();
                                refreshlayout.finishLoadMore();
                            } else if (pageNum_upLoad == totalPageNumberCount) {  ////最后一页补充
                                getServerDatas();
                                refreshlayout.finishLoadMoreWithNoMoreData();
                            } else if (pageNum_upLoad > totalPageNumberCount) {
                                refreshlayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bank_customer_info_runman;
    }

    @Override
    protected void initData() {
        super.initData();
        gainDatas();
    }

    @Override
    protected void gainDatas() {
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            netWorkError(); //show net work error!
        }
    }

    //upLoadInfo!
    private void getServerDatas() {
        // The request body carries the keywords and paging; WriteMapNullValue keeps null values as
        // explicit JSON nulls instead of dropping those keys.
        HashMap<String, Object> PostMap = new HashMap<>();
        PostMap.put("name", keyWord_name_upLoad);
        PostMap.put("phone", keyWord_phone_upLoad);
        PostMap.put("pageNum", pageNum_upLoad);
        PostMap.put("pageSize", pageSize_upLoad2);
        // Describes the request to ResponseTransformer, which takes the listener below for
        // responses that do not succeed.
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivity);
        addLogUpLoadInfo.setWhat(99);
        addLogUpLoadInfo.setUrlPath("/system/customerInfo/allFinanceCustomers");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(PostMap);

        // Starting from page 1 disposes every request still in flight, so a late page from an
        // earlier search or refresh cannot append its rows to the new list; later pages keep
        // earlier requests running.
        if (pageNum_upLoad == 1) {
            mCompositeDisposable.clear();
        }
        mCompositeDisposable.add(NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .allFinanceCustomers(NetworkManager.getInstance().getBeforeSwitchUrl(),  //switchUrl
                        RequestBody.create(JSON.toJSONString(PostMap, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue),
                                MediaType.parse("application/json; charset=utf-8")))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<CustomerWorkBookFirstNodeOutSide>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String codeMsg) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, msg, codeMsg);
                        isShowLoading = false;
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        if (mDatasResources != null && mDatasResources.isEmpty()) {
                            if (refreshLayoutInBankCustomerRunMan != null)
                                refreshLayoutInBankCustomerRunMan.setEnableLoadMore(false);
                            CommUtils.checkCurrently(mFragmentInstance, msg, R.drawable.errorsear, codeMsg, getString(R.string.currentlynodata));
                        }
                    }
                })).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Any earlier dialog is closed before a new one is created, so only one is
                        // ever tracked in materialDialogLoadAdd.
                        if (isShowLoading) {
                            CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                            materialDialogLoadAdd = CommUtils.createMaterialDialog(mFragmentInstance.getContext(), "加载中");
                        }
                        loadingGone();
                        if (refreshLayoutInBankCustomerRunMan != null) {
                            // Turned back on for each request because the empty, failure and error
                            // paths turn it off.
                            refreshLayoutInBankCustomerRunMan.setEnableLoadMore(true);
                        }
                    }
                }).subscribe(new Consumer<CustomerWorkBookFirstNodeOutSide>() {
                    @Override
                    public void accept(CustomerWorkBookFirstNodeOutSide customerWorkBookFirstNodeOutSide) throws Throwable {
                        if (customerWorkBookFirstNodeOutSide != null) {
                            if (customerWorkBookFirstNodeOutSide.getRows() != null && !customerWorkBookFirstNodeOutSide.getRows().isEmpty()) {
                                if (mDatasResources != null) {           //THE all data ArrayList!
                                    mDatasResources.addAll(customerWorkBookFirstNodeOutSide.getRows());
                                // Loops over all accumulated rows, not only the new page: a site
                                // user who is not an operator gets EDIT_NO, an operator gets
                                // EDIT_YES, and any other role leaves the flag unchanged.
                                for (WorkBookFirstNode customerInfoAll : mDatasResources) {
                                    if (mSession.isSiter() && !mSession.isOperator()) {         //judge identify!!!!!!!!!!!!
                                        customerInfoAll.setCanEditCustomerInfo(EditCustomer.EDIT_NO.getValue());
                                    } else if (mSession.isOperator()) {
                                        customerInfoAll.setCanEditCustomerInfo(EditCustomer.EDIT_YES.getValue());
                                    }
                                }
                                }
                            }
                            //paging by the total count
                            totalPageNumberCount = setSmartPaging2(customerWorkBookFirstNodeOutSide.getTotal(), refreshLayoutInBankCustomerRunMan);
                        }
                        // An empty list after the append, for example when the first page has no
                        // rows, shows the no-data view and stops further load-more.
                        if (mDatasResources != null && mDatasResources.isEmpty()) {
                            if (refreshLayoutInBankCustomerRunMan != null)
                                refreshLayoutInBankCustomerRunMan.setEnableLoadMore(false);
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                        }
                        //list
                        if (runManBankCustomerInfoAdapter != null) {
                            runManBankCustomerInfoAdapter.notifyDataSetChanged();
                        }
                        //帐户统计!
                        EventCustomerCount runManCustomerCount = new EventCustomerCount(ExtraValue.EVENTBUS_EVENT_TO_REFRESH_BANK_CUSTOMER_DISMISSDIALOG);
                        // Posted after every successful response, including an empty one, with a
                        // fixed message value that tells subscribers to refresh and dismiss their
                        // dialog.
                        EventBus.getDefault().post(runManCustomerCount);
                        //end!
                        isShowLoading = false;
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException ex) {
                        // On error the rows already shown stay, but load-more is switched off
                        // until the next request re-enables it.
                        isShowLoading = false;
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        if (refreshLayoutInBankCustomerRunMan != null)
                            refreshLayoutInBankCustomerRunMan.setEnableLoadMore(false); //取消了加载更多
                    }
                }));
    }

    @Override
    public void onClickNodata(View view) {
        gainDatas();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadInBankHistory(EventAddCustomer eventAddCustomer) {
        // Does the same reset as a refresh but leaves isShowLoading as it is, so a dialog shows
        // only if an earlier action left the flag true.
        if (eventAddCustomer != null && eventAddCustomer.getMessage() == ExtraValue.EVENTBUS_EVENT_TO_REFRESH_BANKCUSTOMER_HISTORY) {
            //reset search and request the server information
            keyWord_name_upLoad = "";
            keyWord_phone_upLoad = "";
            if (et_searchInCustom != null) {
                et_searchInCustom.setText("");
            }
            pageNum_upLoad = 1;
            //clear list and notify...
            if (mDatasResources != null && !mDatasResources.isEmpty()) {
                mDatasResources.clear();
            }
            if (runManBankCustomerInfoAdapter != null) {
                runManBankCustomerInfoAdapter.notifyDataSetChanged();
            }
            getServerDatas();
        }
    }

    @Override
    public void onDestroy() {
        // The list is cleared and the adapter released only when the list holds rows; dialogs are
        // closed and EventBus unregistered in every case.
        super.onDestroy();
        isShowLoading = false;
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            mDatasResources.clear();
            if (runManBankCustomerInfoAdapter != null) {
                runManBankCustomerInfoAdapter.notifyDataSetChanged();
                runManBankCustomerInfoAdapter = null;
            }
            // Later callbacks all check the list for null before using it.
            mDatasResources = null;
        }
        //cancel dialog
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
        CommUtils.checkDialog(alertViewDialogSure);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //search!
    private void method_SearchSomeThing() {
        //check search condition
        // The keyword is required and must be at least two characters after trimming; otherwise an
        // alert is shown and no request is sent.
        if (TextUtils.isEmpty(et_searchInCustom.getText().toString().trim())) {//keyword is required
            // Any earlier alert is passed to checkDialog before a new one takes the field.
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivity, "提示", StringUtils.getString(R.string.pleaseinputkeyword), true);
            alertViewDialogSure.show();
            return;
        }
        // Trimmed length decides: "a" shows the two-character alert, while "ab" passes to the
        // search.
        if (!TextUtils.isEmpty(et_searchInCustom.getText().toString().trim()) && et_searchInCustom.getText().toString().trim().length() < 2) {//keyword needs at least two characters
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivity, "提示", StringUtils.getString(R.string.pleaseinputkeywordtwo), true);
            alertViewDialogSure.show();
            return;
        }
        // A new search restarts at page 1 with an empty list, because results are appended. Only an
        // accepted keyword replaces the one that later pages use.
        keyWord_name_upLoad = et_searchInCustom.getText().toString().trim();
        keyWord_phone_upLoad = et_searchInCustom.getText().toString().trim();
        pageNum_upLoad = 1;
        //clear list and notify...
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            mDatasResources.clear();
        }
        if (runManBankCustomerInfoAdapter != null) {
            runManBankCustomerInfoAdapter.notifyDataSetChanged();
        }
        //request the server information
        isShowLoading = true;
        // Set just before the request so doOnSubscribe shows the loading dialog for this search.
        getServerDatas();
        //toast
        if (TextUtils.isEmpty(keyWord_name_upLoad) || TextUtils.isEmpty(keyWord_phone_upLoad)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入搜索关键字");
        }
    }
}
