/*
 * Shows a paged, searchable list of middle-and-low risk history records loaded from the server,
 * and opens a detail screen for a tapped record. onCreate prepares the loading view, then
 * initViews wires the search box, the search button, the list and the pull-to-refresh/load-more
 * callbacks, and gainDatas asks for the first page. Every load goes through getServerDatasSecond,
 * which posts the current keyword, page number and page size and appends the returned rows to
 * mDatasResourcesSecond, the list handed to the adapter. Search and refresh set the page back to
 * 1, cancel any pending request through disposableHistoryFirst and empty the list before fetching.
 * Load-more only advances the page counter and checks it against totalPageNumberCount.
 */
package com.minonix.integrated.ui.modify;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.StationStateDangerLowLevel;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.resp.station.ModifyMiddleLowDangerSecondBean;
import com.minonix.integrated.resp.station.ModifyMiddleLowDangerSecondOutSideBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.ModifyMiddleLowDangerHistoryFirstAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.MyLinearLayoutManager;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * Relies on ErrorActivity for the loading, empty-data and network-error views, for
 * mActivityInstance and for setSmartPaging.
 */
public class ModifyMiddleLowDangerHistoryFirstActivity extends ErrorActivity implements ErrorParentExtraSingle {

    @BindView(R.id.et_searchincustom)
    ClearEditTextNoClearSK et_searchInCustom;// 输入框

    @BindView(R.id.textviewsearchincustom)
    TextView textViewSearchInCustom;// 搜索

    @BindView(R.id.refreshlayoutlowdangerhistoryfirst)
    SmartRefreshLayout refreshLayoutLowDangerHistoryFirst;

    @BindView(R.id.recyclerviewlowdangerhistoryfirst)
    RecyclerView recyclerViewLowDangerHistoryFirst;

    private ModifyMiddleLowDangerHistoryFirstAdapter modifyMiddleLowDangerHistoryFirstAdapter;

    private String keyWord_shopName_upLoad = "";// 搜索关键字
    private int pageNum_upLoad = 1;// page 页码 默认第一页
    private int pageSize_upLoad = 10;// 每页显示的条数 默认10条
    /**
     * Set from each successful response by setSmartPaging; onLoadMore compares the advanced page
     * number against it.
     */
    private int totalPageNumberCount = 1;// 总页数，默认1页

    /**
     * Filled from the launching Intent by processExtraData; it stays null if the extra is absent.
     */
    private String extra_jumpfrom_where;

    /**
     * Collects rows across pages. Search and refresh clear it, and each successful response
     * appends to it. It was given to the adapter at construction, so every change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<ModifyMiddleLowDangerSecondBean> mDatasResourcesSecond = new ArrayList<ModifyMiddleLowDangerSecondBean>();

    /**
     * Handle of the latest request, kept so that a new search or refresh can cancel a reply that
     * would otherwise add old rows to the freshly cleared list.
     */
    private Disposable disposableHistoryFirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the first request, because the failure handler casts
        // mActivityInstance to ErrorActivity to show its error view.
        mActivityInstance = this;
        initloading();
        initViews();
        gainDatas();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Places the toolbar below the status bar and lets the layout fit the system windows.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbarygxskout)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolBarHelper) {
        toolBarHelper.setTitle("中低风险历史记录");
        toolBarHelper.setLayoutClose(false, "", null);// 是否显示左上角关闭按钮
        // The left back arrow takes the same path as methodBack, which finishes only a live
        // activity.
        toolBarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                methodBack();
            }
        });
        toolBarHelper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void onClickNodata(View view) {
        // Retrying from the no-data view reloads with the keyword and page number already held,
        // and it checks the network first.
        gainDatas();
    }

    @Override
    protected void initViews() {
        if (et_searchInCustom != null) {
            et_searchInCustom.setHint(StringUtils.getString(R.string.stationsearchhint));
            // Takes whatever text the box holds at startup as the first keyword.
            keyWord_shopName_upLoad = et_searchInCustom.getText().toString();
            et_searchInCustom.clearFocus();

            et_searchInCustom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // Accepts both the keyboard's search action and a hardware Enter key.
                    // Returning true consumes the event, so the editor does not handle it as well.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        if (KeyboardUtils.isSoftInputVisible(ModifyMiddleLowDangerHistoryFirstActivity.this)) {
                            KeyboardUtils.hideSoftInput(ModifyMiddleLowDangerHistoryFirstActivity.this);
                        }
                        method_SearchSomeThing();
                        return true;
                    }
                    return false;

                }
            });
        }

        if (textViewSearchInCustom != null) {
            // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start
            // two searches.
            textViewSearchInCustom.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (KeyboardUtils.isSoftInputVisible(ModifyMiddleLowDangerHistoryFirstActivity.this)) {
                        KeyboardUtils.hideSoftInput(ModifyMiddleLowDangerHistoryFirstActivity.this);
                    }
                    method_SearchSomeThing();
                }
            });
        }

        recyclerViewLowDangerHistoryFirst.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerViewLowDangerHistoryFirst.clearAnimation();
        modifyMiddleLowDangerHistoryFirstAdapter = new ModifyMiddleLowDangerHistoryFirstAdapter(R.layout.middlelowdangerhistoryfirstadapter, mDatasResourcesSecond);
        recyclerViewLowDangerHistoryFirst.setAdapter(modifyMiddleLowDangerHistoryFirstAdapter);
        // The list is still empty here; rows appear once the first response arrives and notifies
        // the adapter again.
        modifyMiddleLowDangerHistoryFirstAdapter.notifyDataSetChanged();

        modifyMiddleLowDangerHistoryFirstAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                ModifyMiddleLowDangerSecondBean modifyMiddleLowDangerSecondBean = (ModifyMiddleLowDangerSecondBean) baseQuickAdapter.getItem(i);

                // Only the round button inside a row opens the detail screen; other taps in the
                // row are ignored here.
                if (view.getId() == R.id.roundbuttonhistoryinmiddlelowfirst) {// 跳转下一页
                    if (modifyMiddleLowDangerSecondBean != null) {
                        Bundle bundle = new Bundle();
                        // The whole record goes to ModifyMiddleLowDangerHistorySecondActivity as a
                        // Parcelable under this key.
                        bundle.putParcelable("modifymiddlelowdangersecondbean", modifyMiddleLowDangerSecondBean);
                        ActivityUtils.startActivity(bundle, ModifyMiddleLowDangerHistorySecondActivity.class);
                    }
                }

            }
        });

        refreshLayoutLowDangerHistoryFirst.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (KeyboardUtils.isSoftInputVisible(ModifyMiddleLowDangerHistoryFirstActivity.this)) {
                    KeyboardUtils.hideSoftInput(ModifyMiddleLowDangerHistoryFirstActivity.this);
                }


                // Refresh drops the search: page, page size, box text and keyword all go back to
                // their start values before page 1 is fetched again.
                pageNum_upLoad = 1;
                pageSize_upLoad = 10;
                disposePendingRequest();
                et_searchInCustom.setText("");
                keyWord_shopName_upLoad = "";
                if (ModifyMiddleLowDangerHistoryFirstActivity.this.mDatasResourcesSecond != null && !ModifyMiddleLowDangerHistoryFirstActivity.this.mDatasResourcesSecond.isEmpty()) {
                    ModifyMiddleLowDangerHistoryFirstActivity.this.mDatasResourcesSecond.clear();
                }
                if (modifyMiddleLowDangerHistoryFirstAdapter != null) {
                    modifyMiddleLowDangerHistoryFirstAdapter.notifyDataSetChanged();
                }

                getServerDatasSecond();

                // The refresh spinner is finished at once, not when the reply arrives; the rows
                // show up later through the subscriber.
                refreshLayout.finishRefresh();// 完成刷新
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Posting the work to the layout runs it after the load-more callback has
                // returned, on the UI thread.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // With 3 pages, going from page 1 to 2 fetches and keeps load-more open,
                        // going to 3 fetches and marks the end, and going to 4 only marks the end.
                        // The counter still rises each time.
                        pageNum_upLoad += 1;

                        if (pageNum_upLoad < totalPageNumberCount) {
                            getServerDatasSecond();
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
        });

    }

    /**
     * 搜索关键字
     */
    private void method_SearchSomeThing() {
        // Trimmed, so a keyword of only spaces counts as empty.
        keyWord_shopName_upLoad = et_searchInCustom.getText().toString().trim();
        disposePendingRequest();
        pageNum_upLoad = 1;
        pageSize_upLoad = 10;
        if (mDatasResourcesSecond != null && !mDatasResourcesSecond.isEmpty()) {
            mDatasResourcesSecond.clear();
        }
        if (modifyMiddleLowDangerHistoryFirstAdapter != null) {
            modifyMiddleLowDangerHistoryFirstAdapter.notifyDataSetChanged();
        }

        // The fetch runs even with an empty keyword, which lists every record; the toast below
        // only prompts the user to type something.
        getServerDatasSecond();

        if (TextUtils.isEmpty(keyWord_shopName_upLoad)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入搜索关键字");
        }

    }

    private void disposePendingRequest() {
        // Disposes only a live subscription, so it does nothing before the first request or after
        // one has finished.
        if (disposableHistoryFirst != null && !disposableHistoryFirst.isDisposed()) {
            disposableHistoryFirst.dispose();
        }
    }

    @Override
    protected void gainDatas() {
        // When offline, no request is made and the network-error view is shown instead.
        if (NetworkUtils.isConnected()) {
            getServerDatasSecond();
        } else {
            netWorkError();
        }
    }

    @SuppressLint("CheckResult")
    private void getServerDatasSecond() {
        HashMap<String, Object> mapParams = new HashMap<String, Object>();
        // Request body fields: the fixed middle-low risk level from the enum, the shop-name
        // keyword and the paging pair.
        mapParams.put("riskLevel", StationStateDangerLowLevel.DANGER_LEVEL_MIDDLE_LOW.getValue());
        mapParams.put("shopName", keyWord_shopName_upLoad);
        mapParams.put("pageNum", pageNum_upLoad);
        mapParams.put("pageSize", pageSize_upLoad);

        // Describes this request (path, method, parameters and owning activity) for
        // ResponseTransformer.
        AddLogUpLoadInfo info = new AddLogUpLoadInfo();
        info.setActivity(this);
        info.setWhat(118);
        info.setUrlPath("/remedial/remedialItems/history");
        info.setRequestMethod("POST");
        info.setToastToUser(false);
        info.setHashMapParameter(mapParams);

        Retrofit retrofit = NetworkManager.getInstance().initRetrofitRxJava();//初始化和设置retrofit对象
        ApiService apiService = retrofit.create(ApiService.class); //接口类进行实例化
        // The map is serialised to pretty-printed JSON that keeps null-valued keys, and it is
        // posted as UTF-8 JSON to the base URL from NetworkManager.
        disposableHistoryFirst = apiService.modifyDangerChange(NetworkManager.getInstance().getBeforeSwitchUrl(),
                RequestBody.create(JSON.toJSONString(mapParams, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(new ResponseTransformer<ModifyMiddleLowDangerSecondOutSideBean>(info, new ApiRequestSubListener<ModifyMiddleLowDangerSecondOutSideBean>() {
            @Override
            public void handlerSomeThingNotSuccessDataForItSelf(int code, String msg, String flag) {
                super.handlerSomeThingNotSuccessDataForItSelf(code, msg, flag);
                // A non-success reply shows the error view and stops load-more only when nothing
                // is listed yet; rows from earlier pages stay visible.
                if (mDatasResourcesSecond != null && mDatasResourcesSecond.isEmpty()) {
                    if (refreshLayoutLowDangerHistoryFirst != null) {
                        refreshLayoutLowDangerHistoryFirst.setEnableLoadMore(false);
                    }
                    CommUtils.checkCurrently((ErrorActivity) mActivityInstance, msg, R.drawable.errorsear, flag, getString(R.string.currentlynodata));
                }
            }
        }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Load-more is turned back on at each subscription, so a earlier empty or
                        // failed result does not keep it off for a new search.
                        loadingGone();
                        if (refreshLayoutLowDangerHistoryFirst != null) {
                            refreshLayoutLowDangerHistoryFirst.setEnableLoadMore(true);
                        }
                    }
                })
                .subscribe(new Consumer<ModifyMiddleLowDangerSecondOutSideBean>() {

                    @Override
                    public void accept(ModifyMiddleLowDangerSecondOutSideBean modifyMiddleLowDangerSecondOutSideBean) throws Throwable {
                        if (modifyMiddleLowDangerSecondOutSideBean != null) {
                            // Rows are added only when the response has a non-empty row list; the
                            // total still updates the page count whenever the response is not
                            // null.
                            if (modifyMiddleLowDangerSecondOutSideBean.getRows() != null && !modifyMiddleLowDangerSecondOutSideBean.getRows().isEmpty() && mDatasResourcesSecond != null) {
                                mDatasResourcesSecond.addAll(modifyMiddleLowDangerSecondOutSideBean.getRows());
                            }

                            totalPageNumberCount = setSmartPaging(modifyMiddleLowDangerSecondOutSideBean.getTotal(), refreshLayoutLowDangerHistoryFirst);
                        }

                        // If the list is still empty after merging, for example when a search
                        // matches nothing, the empty-data view replaces the list.
                        if (mDatasResourcesSecond != null && mDatasResourcesSecond.isEmpty()) {
                            if (refreshLayoutLowDangerHistoryFirst != null) {
                                refreshLayoutLowDangerHistoryFirst.setEnableLoadMore(false);
                            }
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                        }

                        if (modifyMiddleLowDangerHistoryFirstAdapter != null) {
                            modifyMiddleLowDangerHistoryFirstAdapter.notifyDataSetChanged();
                        }

                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException apiException) {
                        // Any error only turns off load-more; the rows already shown and the page
                        // counter are left as they are.
                        if (refreshLayoutLowDangerHistoryFirst != null) {
                            refreshLayoutLowDangerHistoryFirst.setEnableLoadMore(false);
                        }
                    }
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list and adapter are released only when the list holds rows; an empty list is kept
        // and the adapter reference stays set.
        if (mDatasResourcesSecond != null && !mDatasResourcesSecond.isEmpty()) {
            mDatasResourcesSecond.clear();
            if (modifyMiddleLowDangerHistoryFirstAdapter != null) {
                modifyMiddleLowDangerHistoryFirstAdapter.notifyDataSetChanged();
                modifyMiddleLowDangerHistoryFirstAdapter = null;
            }
            mDatasResourcesSecond = null;
        }
    }

    @Override
    protected void methodBack() {
        // Finishing only a live activity means a second back tap after finishing does nothing.
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public void processExtraData() {
        // The extras bundle can be null when the activity is started without one, so the field is
        // then left unset.
        Bundle _bundleUp = getIntent().getExtras();
        if (_bundleUp != null) {
            extra_jumpfrom_where = _bundleUp.getString("extra_jumpfrom_where");//获得Intent的参数
        }
    }

    @Override
    protected int getContentViewId() {
        // This layout must contain the four views bound by id, or binding fails when the activity
        // starts.
        return R.layout.activity_modify_middle_low_danger_history_first;
    }

}
