/*
 * Lets the user search customers by one keyword and pick one, handing the chosen record back over
 * RxBus. A search is accepted only when the trimmed text is non-empty and at least two characters
 * long. The keyword is then sent as both "name" and "phone" to a fuzzy customer-list endpoint, and
 * the results are shown in a list. mDatasResources is the list the adapter was built on, so every
 * change is a clear or addAll followed by notifyDataSetChanged. Pull-to-refresh and the no-data
 * view rerun gainDatas with the last accepted keyword. A loading dialog opens when the request is
 * subscribed and is closed on success, on error and on an unsuccessful response.
 */
package com.minonix.integrated.ui.cusinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.rxbus.RxBusWorkBookFirstNode;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.BankCustomerInfoAdapter;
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

/**
 * Fills in the ErrorActivity hooks it overrides: content view id, toolbar, immersion bar, no-data
 * click, data loading and back.
 */
public class CustomerInfoQueryListActivity extends ErrorActivity {

    /**
     * Holds the single validation prompt so checkDialog can close it before a new one replaces it,
     * and again in onDestroy.
     */
    private AlertView alertViewDialogSure;
    /**
     * Replaced on every subscribe; checkMaterialDialog closes it on each outcome of the request
     * and in onDestroy.
     */
    private MaterialDialog materialDialogLoadAdd;

    private BankCustomerInfoAdapter bankCustomerInfoAdapter;
    /**
     * The adapter receives this list itself at construction, so it has to be changed in place; it
     * is nulled in onDestroy only if it still holds items.
     */
    private ArrayList<WorkBookFirstNode> mDatasResources = new ArrayList<>();

    @BindView(R.id.et_searchincustom)
    ClearEditTextNoClearSK et_searchInCustom;

    @BindView(R.id.textviewsearchincustom)
    TextView textViewSearchInCustom;

    @BindView(R.id.refreshlayoutinworkbookquery)
    SmartRefreshLayout refreshLayoutInWorkBookQuery;

    @BindView(R.id.recyclerviewinworkbookquery)
    RecyclerView recyclerViewInWorkBookQuery;

    /**
     * Both keyword fields hold the same trimmed text and stay null until a search is accepted;
     * WriteMapNullValue then sends them as explicit null values.
     */
    private String keyWord_name_upLoad;
    private String keyWord_phone_upLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initViews because the listeners created there use mActivityInstance.
        mActivityInstance = this;
        initloading();
        initViews();
        // Only the empty placeholder is shown at first; onCreate starts no request, so the first
        // load waits for a search.
        fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_info_query_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses the toolbar id as the title bar so it sits clear of the status bar.
        ImmersionBar.with(this).
                titleBar(R.id.toolbarygxskout).
                fitsSystemWindows(true).
                init();
    }

    @Override
    protected void initToolBar(ToolbarHelper helper) {
        helper.setTitle(getString(R.string.toolbartitlecustomerinfoquery));
        // Close and right slots stay hidden; only the left back arrow gets a listener.
        helper.setLayoutClose(false, "", null);

        helper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first because initViews sets the window to keep it
                // visible.
                KeyboardUtils.hideSoftInput(mActivityInstance);
                methodBack();
            }
        });
        helper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void onClickNodata(View view) {
        // A retry from the no-data view reuses the stored keywords.
        gainDatas();
    }

    @Override
    protected void initViews() {
        if (et_searchInCustom != null) {
            et_searchInCustom.setHint(StringUtils.getString(R.string.workbooksearchhint));
            et_searchInCustom.setFocusable(true);
            et_searchInCustom.setFocusableInTouchMode(true);
            // Focus plus SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard on the search box as
            // soon as the screen appears.
            et_searchInCustom.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            et_searchInCustom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Handles the IME search action and an Enter key event. Returning true
                    // consumes it; any other action returns false and keeps its default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                        if (KeyboardUtils.isSoftInputVisible(mActivityInstance))
                            KeyboardUtils.hideSoftInput(mActivityInstance);
                        method_SearchSomeThing();
                        return true;
                    }
                    return false;
                }
            });
        }

        if (textViewSearchInCustom != null) {
            textViewSearchInCustom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (KeyboardUtils.isSoftInputVisible(mActivityInstance))
                        KeyboardUtils.hideSoftInput(mActivityInstance);
                    method_SearchSomeThing();
                }
            });
        }

        bankCustomerInfoAdapter = new BankCustomerInfoAdapter(R.layout.bankrankstationadapter, mDatasResources);
        recyclerViewInWorkBookQuery.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerViewInWorkBookQuery.clearAnimation();
        // getItemAnimator can be null. Disabling change animations stops rows from cross-fading on
        // the full rebinds done after each panel toggle.
        if ((SimpleItemAnimator) recyclerViewInWorkBookQuery.getItemAnimator() != null) {
            ((SimpleItemAnimator) recyclerViewInWorkBookQuery.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        recyclerViewInWorkBookQuery.setAdapter(bankCustomerInfoAdapter);
        bankCustomerInfoAdapter.notifyDataSetChanged();
        bankCustomerInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
                final WorkBookFirstNode workBookFirstNode = (WorkBookFirstNode) adapter.getItem(position);
                // Null when the row has no view at that position, in which case the tap does
                // nothing.
                ConstraintLayout constraintLayoutSecondInBankRank = (ConstraintLayout) adapter.getViewByPosition(position, R.id.constraintlayoutsecondinbankrank);

                // Only taps on the title row toggle the flag: a visible panel sets 0 and a gone
                // panel sets 1. An INVISIBLE panel matches neither branch, so the flag stays as it
                // was.
                if (view.getId() == R.id.constraintlayouttoptitle && constraintLayoutSecondInBankRank != null) {
                    if (constraintLayoutSecondInBankRank.getVisibility() == View.VISIBLE) {
                        if (workBookFirstNode != null) {
                            workBookFirstNode.setOpenPanel(0);
                        }
                    } else if (constraintLayoutSecondInBankRank.getVisibility() == View.GONE) {
                        if (workBookFirstNode != null) {
                            workBookFirstNode.setOpenPanel(1);
                        }
                    }
                    if (bankCustomerInfoAdapter != null) {
                        bankCustomerInfoAdapter.notifyDataSetChanged();
                    }

                }
            }
        });

        bankCustomerInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
                final WorkBookFirstNode workBookFirstNode = (WorkBookFirstNode) adapter.getItem(position);
                if (workBookFirstNode != null) {
                    // The node is posted with the ADDSUBMIT action flag before this screen
                    // finishes, so the result is published even though the list is then closed.
                    RxBusWorkBookFirstNode rxBusWorkBookFirstNode = new RxBusWorkBookFirstNode();
                    rxBusWorkBookFirstNode.setActionFlag(ExtraValue.RXBUS_WORKBOOKFIRSTNODE_TO_ADDSUBMIT);
                    rxBusWorkBookFirstNode.setWorkBookFirstNode(workBookFirstNode);
                    RxBus.getInstance().post(rxBusWorkBookFirstNode);

                    ActivityUtils.finishActivity(CustomerInfoQueryListActivity.this);

                }
            }
        });

        refreshLayoutInWorkBookQuery.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the shown rows and reloads with the stored keywords. finishRefresh runs
                // right away, not when the response arrives.
                if (mDatasResources != null && !mDatasResources.isEmpty()) {
                    mDatasResources.clear();
                }
                if (bankCustomerInfoAdapter != null) {
                    bankCustomerInfoAdapter.notifyDataSetChanged();
                }
                gainDatas();

                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void gainDatas() {
        // When offline, netWorkError runs and no request is made.
        if (NetworkUtils.isConnected()) {
            getDatasFromServer();
        } else {
            netWorkError();
        }

    }

    /**
     * 立即模糊查询
     */
    private void getDatasFromServer() {

        // Both keys carry the same keyword, so the server matches it against name or phone.
        final HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("name", keyWord_name_upLoad);
        mHashMap.put("phone", keyWord_phone_upLoad);

        //从网络上获取数据
        AddLogUpLoadInfo mAddLogUpLoadInfo = new AddLogUpLoadInfo();
        // This request description is handed to ResponseTransformer together with the same
        // parameter map that forms the body.
        mAddLogUpLoadInfo.setActivity(mActivityInstance);
        mAddLogUpLoadInfo.setWhat(53);//界面接口的标识
        mAddLogUpLoadInfo.setUrlPath("/system/customerInfo/getCustomerListAmbiguous");
        mAddLogUpLoadInfo.setRequestMethod("POST");
        mAddLogUpLoadInfo.setToastToUser(true);
        mAddLogUpLoadInfo.setHashMapParameter(mHashMap);

        // The body is the JSON of the map, sent to the base URL from getBeforeSwitchUrl.
        // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, and
        // ResponseTransformer unwraps the response into the customer list.
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getCustomerListAmbiguous(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(mHashMap, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<ArrayList<WorkBookFirstNode>>(mAddLogUpLoadInfo, new ApiRequestSubListener<ArrayList<WorkBookFirstNode>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String resultStatus, String msg) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, resultStatus, msg);
                        // An unsuccessful response shows the error page through
                        // methodNotSuccessData and closes the loading dialog.
                        methodNotSuccessData(code, resultStatus, msg);
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Any previous dialog is closed before a new one is created, so only one
                        // loading dialog is ever referenced.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "加载中");
                        loadingGone();
                    }
                })
                .subscribe(new Consumer<ArrayList<WorkBookFirstNode>>() {
                    @Override
                    public void accept(ArrayList<WorkBookFirstNode> workBookFirstNodeArrayList) throws Throwable {
                        // A non-empty result replaces the list. A null or empty one shows the
                        // no-data view instead. For example, a search clears the list, the server
                        // returns [], and the list stays empty with the placeholder shown.
                        if (workBookFirstNodeArrayList != null && !workBookFirstNodeArrayList.isEmpty()) {
                            if (mDatasResources != null && !mDatasResources.isEmpty()) {
                                mDatasResources.clear();//清除原来的数据
                            }

                            if (mDatasResources != null) {
                                mDatasResources.addAll(workBookFirstNodeArrayList);
                            }
                            if (bankCustomerInfoAdapter != null) {
                                bankCustomerInfoAdapter.notifyDataSetChanged();
                            }
                        } else {
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                            if (bankCustomerInfoAdapter != null) {
                                bankCustomerInfoAdapter.notifyDataSetChanged();
                            }
                        }

                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException apiException) {
                        // On a network or parse error only the dialog is closed; the list keeps
                        // whatever it held.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });

    }

    @Override
    public void methodNotSuccessData(int code, String resultStatus, String msg) {
        super.methodNotSuccessData(code, resultStatus, msg);

        // The error page appears only if no rows are shown, so earlier results stay visible.
        // Status "400" shows the server's message; any other status shows fixed text.
        if (mDatasResources != null && mDatasResources.isEmpty()) {
            if (TextUtils.equals(resultStatus, "400")) {
                CommUtils.checkCurrently((ErrorActivity) mActivityInstance, resultStatus, R.drawable.errorsear, msg, getString(R.string.currentlynodata));
            } else {
                CommUtils.checkCurrently((ErrorActivity) mActivityInstance, resultStatus, R.drawable.errorsear, "暂无数据", getString(R.string.currentlynodata));
            }
        }
    }

    /**
     * 立即刷新
     */
    private void method_SearchSomeThing() {
        // Input is trimmed before both checks. For example, " a " becomes "a" with length 1 and
        // gets the two-character prompt.
        if (TextUtils.isEmpty(et_searchInCustom.getText().toString().trim())) {
            CommUtils.checkDialog(alertViewDialogSure);
            alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", StringUtils.getString(R.string.pleaseinputkeyword), true);
            alertViewDialogSure.show();
            return;
        }

        if (!TextUtils.isEmpty(et_searchInCustom.getText().toString().trim())) {
            if (et_searchInCustom.getText().toString().trim().length() < 2) {
                CommUtils.checkDialog(alertViewDialogSure);
                alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", StringUtils.getString(R.string.pleaseinputkeywordtwo), true);
                alertViewDialogSure.show();
                return;
            }
        }

        // The keywords are stored only once accepted, so rejected input never becomes what a later
        // pull-to-refresh sends.
        keyWord_name_upLoad = (et_searchInCustom.getText().toString().trim());
        keyWord_phone_upLoad = (et_searchInCustom.getText().toString().trim());

        // Old rows are cleared before the request, so the list is blank while it loads.
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            mDatasResources.clear();//清除原来的数据
        }
        if (bankCustomerInfoAdapter != null) {
            bankCustomerInfoAdapter.notifyDataSetChanged();
        }
        // Clearing focus leaves the search box after the keyboard was hidden.
        et_searchInCustom.clearFocus();//立即清除焦点

        getDatasFromServer();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The prompt and loading dialog are closed here so neither stays attached to a finished
        // activity.
        CommUtils.checkDialog(alertViewDialogSure);
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);

        // The adapter is notified and nulled only when the list still had items; an empty list
        // leaves both references set.
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            mDatasResources.clear();
            if (bankCustomerInfoAdapter != null) {
                bankCustomerInfoAdapter.notifyDataSetChanged();
                bankCustomerInfoAdapter = null;
            }
            mDatasResources = null;
        }

    }

    @Override
    protected void methodBack() {
        // The isActivityAlive guard skips finish once the activity is already finishing or
        // destroyed.
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }
}
