/*
 * Lists asset library entries from the server one page at a time, with search by shop name,
 * pull-to-refresh, load-more and confirmed deletion of second-level items. At start it also caches
 * the operator's station list in a local greenDAO table and keeps an asset-owner dictionary in
 * memory; that dictionary is passed to AssetManageAddSubmitActivity for both add and modify. The
 * keyword, page number, page size and mDataResources are shared by every request path. Refresh,
 * search, the EventBus refresh event and a successful delete each set the page back to 1, clear
 * the list, notify the adapter and call getServerDatas, which appends the rows it receives.
 * EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.minonix.integrated.ui.asset;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.eventbus.EventAssetManage;
import com.minonix.integrated.greendao.AssetStationInfoDaoManager;
import com.minonix.integrated.listener.AssetManageDeleteSecondItemListener;
import com.minonix.integrated.resp.station.AssetInSideBean;
import com.minonix.integrated.resp.station.AssetInSideSencodBean;
import com.minonix.integrated.resp.station.AssetOutSideBean;
import com.minonix.integrated.resp.station.AssetStationInfoBean;
import com.minonix.integrated.resp.station.BankBusinessInfo;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.AssetManageOutSideAdapter;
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

public class AssetManageActivity extends ErrorActivity {

    /**
     * Sent as shopName in each list request. Search sets it from the trimmed search box; refresh,
     * the EventBus event and delete set it back to the empty string.
     */
    private String keyWord_shopName_upLoad = "";
    /**
     * Page to request next. It starts at 1, is raised by onLoadMore and is reset to 1 by every
     * reload path; the page size is always set back to 10.
     */
    private int pageNum_upLoad = 1;
    private int pageSize_upLoad = 10;
    /**
     * Compared with pageNum_upLoad in onLoadMore. It is replaced by setSmartPaging's result after
     * each page that returns rows, and stays 1 until then.
     */
    private int totalPageNumberCount = 1;
    @BindView(R.id.recyclerviewrunmanassectmanage)
    RecyclerView recyclerViewRunManAssectManage;
    @BindView(R.id.refreshlayoutrunmanassetmanage)
    SmartRefreshLayout refreshLayoutRunManAssetManage;
    private AssetManageOutSideAdapter assetManageOutSideAdapter;
    private AlertView mAlertView;
    private MaterialDialog materialDialogLoadAdd;
    @BindView(R.id.et_searchincustom)
    ClearEditTextNoClearSK et_searchInCustom;
    @BindView(R.id.textviewsearchincustom)
    TextView textViewSearchInCustom;
    /**
     * Handed to the adapter in initViews, so clearing it and calling notifyDataSetChanged keeps
     * the view in step before the next first page arrives.
     */
    private ArrayList<AssetInSideBean> mDataResources = new ArrayList<>();

    //可选资产所属
    private ArrayList<BankBusinessInfo> assetUnderBusinessInfoListOutSide = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned before initViews and gainDatas because the requests, dialogs and error view
        // below all take mActivityInstance.
        mActivityInstance = this;

        if (mDataResources != null) {
            mDataResources = new ArrayList<>();
        }
        if (assetUnderBusinessInfoListOutSide == null) {
            assetUnderBusinessInfoListOutSide = new ArrayList<>();
        }

        // Order matters: initViews creates the adapter and the listeners. gainDatas subscribes at
        // once, and the doOnSubscribe in getAssetUnderWho touches the refresh layout without a
        // null check.
        initloading();
        initViews();
        gainDatas();

        //订阅并获取EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("资产管理");
        toolbarHelper.setLayoutClose(false, "", null);
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //回退键
                methodBack();
            }
        });
        // Add button: hides the keyboard and opens the submit screen in add mode. The owner list
        // key is left out of the Bundle while the dictionary is unloaded or came back empty.
        toolbarHelper.setLayoutRight(true, 1, "添加", new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {

                KeyboardUtils.hideSoftInput(mActivityInstance);

                Bundle bundle = new Bundle();
                bundle.putInt("extra_jumpfrom_where", ExtraValue.VALUE_JUMP_FORM_ASSET_ADD);
                if (assetUnderBusinessInfoListOutSide != null && !assetUnderBusinessInfoListOutSide.isEmpty()) {
                    bundle.putParcelableArrayList("assetunderbusinessinfolistoutside",assetUnderBusinessInfoListOutSide);
                }
                ActivityUtils.startActivity(bundle, AssetManageAddSubmitActivity.class);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_asset_manage;
    }

    /**
     * Retry from the no-data view reissues all three requests with the current keyword and page,
     * without clearing the list first.
     */
    @Override
    protected void onClickNodata(View v) {
        gainDatas();
    }

    @Override
    protected void initViews() {

        if (et_searchInCustom != null) {
            et_searchInCustom.setHint(StringUtils.getString(R.string.stationsearchhint));
            // Reads whatever text the box holds at setup, so the first request uses it as the
            // keyword.
            this.keyWord_shopName_upLoad = et_searchInCustom.getText().toString();
            et_searchInCustom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // event is null for IME actions, so the null check lets only a real Enter key
                    // reach getKeyCode.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                            (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    ) {
                        if (KeyboardUtils.isSoftInputVisible(AssetManageActivity.this)) {
                            KeyboardUtils.hideSoftInput(AssetManageActivity.this);
                        }
                        method_SearchSomeThing();
                        // Returning true consumes the action so the editor does not handle it
                        // again.
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }

        if (textViewSearchInCustom != null) {
            textViewSearchInCustom.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (KeyboardUtils.isSoftInputVisible(AssetManageActivity.this)) {
                        KeyboardUtils.hideSoftInput(AssetManageActivity.this);
                    }
                    method_SearchSomeThing();
                }
            });
        }


        // The adapter is built on mDataResources itself, which is why the reset paths clear that
        // list instead of replacing it.
        recyclerViewRunManAssectManage.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerViewRunManAssectManage.clearAnimation();
        assetManageOutSideAdapter = new AssetManageOutSideAdapter(R.layout.firstassetmanageadapter, mDataResources);
        assetManageOutSideAdapter.setAssetManageDeleteSecondItemListener(new MyAssetManageDeleteSecondItemListener());
        recyclerViewRunManAssectManage.setAdapter(assetManageOutSideAdapter);
        assetManageOutSideAdapter.notifyDataSetChanged();

        // Both callbacks post their work to the refresh layout's view, so it runs on the UI thread
        // after the gesture callback returns.
        refreshLayoutRunManAssetManage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {

                        if (KeyboardUtils.isSoftInputVisible(AssetManageActivity.this)) {
                            KeyboardUtils.hideSoftInput(AssetManageActivity.this);
                        }

                        // Pull-to-refresh also empties the search box, so the reload ignores any
                        // earlier search.
                        pageNum_upLoad = 1;
                        pageSize_upLoad = 10;

                        et_searchInCustom.setText("");
                        keyWord_shopName_upLoad = "";

                        if (mDataResources != null && !mDataResources.isEmpty()) {
                            mDataResources.clear();
                        }

                        if (assetManageOutSideAdapter != null) {
                            assetManageOutSideAdapter.notifyDataSetChanged();
                        }

                        // Refresh reloads the first page and the station cache, but not the owner
                        // dictionary.
                        getServerDatas();
                        //资产站点列表
                        getServerStationLablel();
                        // finishRefresh runs right after the requests are issued, not when their
                        // responses arrive.
                        refreshLayout.finishRefresh();
                    }
                });
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // The page is raised first and then compared. With 3 pages and page 1
                        // shown, the first pull asks for page 2 (2 < 3). The second asks for page
                        // 3 and marks no more data (3 == 3). A third would reach 4 and only
                        // finish, with no request.
                        pageNum_upLoad = pageNum_upLoad + 1;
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
    }


    /**
     * Unlike refresh, search keeps the typed text in the box and does not reload the station list.
     */
    private void method_SearchSomeThing() {
        keyWord_shopName_upLoad = et_searchInCustom.getText().toString().trim();
        pageNum_upLoad = 1;
        pageSize_upLoad = 10;

        if (mDataResources != null && !mDataResources.isEmpty()) {
            mDataResources.clear();
        }

        if (assetManageOutSideAdapter != null) {
            assetManageOutSideAdapter.notifyDataSetChanged();
        }

        // The list was cleared first, so the response for page 1 becomes the whole content.
        getServerDatas();
    }

    @Override
    protected void gainDatas() {
        // Without a connection nothing is requested and the screen keeps its current state.
        if (NetworkUtils.isConnected()) {
            getServerDatas();
            //资产站点列表
            getServerStationLablel();

            //资产所属字典
            getAssetUnderWho();
        }
    }

    /**
     * Loads the dictionary of type assets_owner. The AddLogUpLoadInfo describes the request (tag
     * 83, path, method, parameters) to ResponseTransformer, which handles the response before it
     * reaches subscribe.
     */
    private void getAssetUnderWho() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("dictType", "assets_owner");
        AddLogUpLoadInfo mAddLogUpLoadInfo = new AddLogUpLoadInfo();
        mAddLogUpLoadInfo.setActivity(this);
        mAddLogUpLoadInfo.setWhat(83);
        mAddLogUpLoadInfo.setUrlPath("/system/dict/data/type/");
        mAddLogUpLoadInfo.setRequestMethod("GET");
        mAddLogUpLoadInfo.setToastToUser(true);
        mAddLogUpLoadInfo.setHashMapParameter(mHashMap);

        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class).getAssetUnderWhich(NetworkManager.getInstance().getBeforeSwitchUrl(), "assets_owner")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<ArrayList<BankBusinessInfo>>(mAddLogUpLoadInfo, new ApiRequestSubListener<ArrayList<BankBusinessInfo>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String url, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, url, message);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Runs at subscribe time: hides the loading view and enables load-more
                        // before any response.
                        loadingGone();
                        refreshLayoutRunManAssetManage.setEnableLoadMore(true);
                    }
                })
                .subscribe(new Consumer<ArrayList<BankBusinessInfo>>() {
                    @Override
                    public void accept(ArrayList<BankBusinessInfo> mApiResponse) throws Throwable {
                        // An empty or null response leaves the earlier dictionary in place. A
                        // non-empty one replaces it: the clear comes before addAll, so entries are
                        // never doubled.
                        if (mApiResponse != null && !mApiResponse.isEmpty()) {

                            if (assetUnderBusinessInfoListOutSide != null && !assetUnderBusinessInfoListOutSide.isEmpty()) {
                                assetUnderBusinessInfoListOutSide.clear();
                            }
                            assetUnderBusinessInfoListOutSide.addAll(mApiResponse);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException mApiException) {

                    }
                });
    }

    /**
     * Only tag 82, the list request from getServerDatas, gets extra handling here. Load-more is
     * switched off, and the error view appears only when no rows are shown yet, so a failed later
     * page leaves the loaded rows visible.
     */
    @Override
    public void methodNotSuccessData(int what, String url, String message) {
        super.methodNotSuccessData(what, url, message);
        if (what == 82) {
            if (refreshLayoutRunManAssetManage != null) {
                refreshLayoutRunManAssetManage.setEnableLoadMore(false);
            }

            if (mDataResources != null && mDataResources.isEmpty()) {
                CommUtils.checkCurrently(((ErrorActivity) mActivityInstance), url, R.drawable.errorsear, message, getString(R.string.currentlynodata));
            }
        }
    }

    /**
     * Fetches the operator's full, unpaged station list as a JSON POST and stores it in the local
     * AssetStationInfo table.
     */
    private void getServerStationLablel() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("", "");
        AddLogUpLoadInfo mAddLogUpLoadInfo = new AddLogUpLoadInfo();
        mAddLogUpLoadInfo.setActivity(mActivityInstance);
        mAddLogUpLoadInfo.setWhat(81);
        mAddLogUpLoadInfo.setUrlPath("/system/shop/getShopListForOperatorNoPage");
        mAddLogUpLoadInfo.setRequestMethod("POST");
        mAddLogUpLoadInfo.setToastToUser(true);
        mAddLogUpLoadInfo.setHashMapParameter(mHashMap);
        String jsonData = JSON.toJSONString(mHashMap, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue);
        RequestBody requestBody = RequestBody.create(jsonData, MediaType.parse("application/json; charset=utf-8"));

        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class).getShopListForOperatorNoPage(NetworkManager.getInstance().getBeforeSwitchUrl(), requestBody)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<ArrayList<AssetStationInfoBean>>(mAddLogUpLoadInfo, new ApiRequestSubListener<ArrayList<AssetStationInfoBean>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String url, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, url, message);
                    }
                }))
                .subscribe(new Consumer<ArrayList<AssetStationInfoBean>>() {
                    @Override
                    public void accept(ArrayList<AssetStationInfoBean> mApiResponse) throws Throwable {
                        // The delete runs before the insert, so the table holds only the latest
                        // list. An empty or null response keeps the earlier cache.
                        if (mApiResponse != null && !mApiResponse.isEmpty()) {
                            //删除表里所有的数据信息
                            AssetStationInfoDaoManager.getInstance().deleteAllAssetStationInfoEntryInfoBean();
                            AssetStationInfoDaoManager.getInstance().insertMultAssetStation(mApiResponse);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException mApiException) {

                    }
                });
    }


    /**
     * Requests one page of the asset library. The keyword, page and size go into a JSON body;
     * WriteMapNullValue keeps any key whose value is null instead of dropping it.
     */
    private void getServerDatas() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("shopName", keyWord_shopName_upLoad);
        mHashMap.put("pageNum", pageNum_upLoad);
        mHashMap.put("pageSize", pageSize_upLoad);
        AddLogUpLoadInfo mAddLogUpLoadInfo = new AddLogUpLoadInfo();
        mAddLogUpLoadInfo.setActivity(mActivityInstance);
        mAddLogUpLoadInfo.setWhat(82);
        mAddLogUpLoadInfo.setUrlPath("/assets/library/getAssetsLibraryList");
        mAddLogUpLoadInfo.setRequestMethod("POST");
        mAddLogUpLoadInfo.setToastToUser(true);
        mAddLogUpLoadInfo.setHashMapParameter(mHashMap);
        String jsonData = JSON.toJSONString(mHashMap, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue);
        RequestBody requestBody = RequestBody.create(jsonData, MediaType.parse("application/json; charset=utf-8"));

        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class).getAssetsLibraryList(NetworkManager.getInstance().getBeforeSwitchUrl(), requestBody)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<AssetOutSideBean>(mAddLogUpLoadInfo, new ApiRequestSubListener<AssetOutSideBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String url, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, url, message);
                        // Forwards failures to methodNotSuccessData, which recognises this request
                        // by its tag 82.
                        methodNotSuccessData(what, url, message);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Each list request turns load-more back on. A page with no rows turns it
                        // off again in subscribe.
                        loadingGone();

                        if (refreshLayoutRunManAssetManage != null) {
                            refreshLayoutRunManAssetManage.setEnableLoadMore(true);
                        }
                    }
                })
                .subscribe(new Consumer<AssetOutSideBean>() {
                    @Override
                    public void accept(AssetOutSideBean mApiResponse) throws Throwable {
                        if (mApiResponse != null) {
                            if (mApiResponse.getRows() != null && !mApiResponse.getRows().isEmpty()) {
                                if (mDataResources != null) {
                                    // Rows are appended, not replaced. Reload paths must therefore
                                    // clear mDataResources before calling this, or the first page
                                    // would follow the old rows.
                                    mDataResources.addAll(mApiResponse.getRows());
                                }
                                // setSmartPaging receives the server's total together with the
                                // refresh layout; its result becomes the bound used by onLoadMore.
                                totalPageNumberCount = setSmartPaging(mApiResponse.getTotal(), refreshLayoutRunManAssetManage);
                            } else {
                                if (refreshLayoutRunManAssetManage != null) {
                                    refreshLayoutRunManAssetManage.setEnableLoadMore(false);
                                }
                            }
                            // Checked after the append, so the empty view appears only when no
                            // rows are shown at all, for example a search with no match on page 1.
                            if (mDataResources != null && mDataResources.isEmpty()) {
                                fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                            }

                            if (assetManageOutSideAdapter != null) {
                                // The adapter is given the same list instance it was built on, now
                                // holding the appended rows.
                                assetManageOutSideAdapter.setList(mDataResources);
                            }

                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException mApiException) {

                    }
                });
    }


    @Override
    protected void methodBack() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }

        // Finishes only if the activity is still alive, so a repeated back press does nothing
        // more.
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    /**
     * Posted, for example, by the submit screen after an add or edit. It is delivered on the main
     * thread because the handler touches views. It resets the keyword, box, page and list, then
     * reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadInAssetManage(EventAssetManage eventMINONIXMessage) {
        if (eventMINONIXMessage != null) {
            if (eventMINONIXMessage.getMessage() == ExtraValue.EVENTBUS_EVENT_TO_REFRESH_ASSETMANAGE) {
                this.keyWord_shopName_upLoad = "";
                if (this.et_searchInCustom != null) {
                    this.et_searchInCustom.setText("");
                }
                this.pageNum_upLoad = 1;
                this.pageSize_upLoad = 10;
                if (this.mDataResources != null && !this.mDataResources.isEmpty()) {
                    this.mDataResources.clear();
                }
                if (this.assetManageOutSideAdapter != null) {
                    this.assetManageOutSideAdapter.notifyDataSetChanged();
                }
                getServerDatas();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the delete confirmation if one is still held, then stops event delivery.
        CommUtils.checkDialog(mAlertView);
        EventBus.getDefault().unregister(this);

        // The list is cleared and the adapter reference dropped only when rows were present.
        if (mDataResources != null && !mDataResources.isEmpty()) {
            mDataResources.clear();
            if (assetManageOutSideAdapter != null) {
                assetManageOutSideAdapter.notifyDataSetChanged();
            }
            assetManageOutSideAdapter = null;
        }

        if (!TextUtils.isEmpty(keyWord_shopName_upLoad)) {
            keyWord_shopName_upLoad = null;
        }
        CommUtils.checkMaterialDialog(materialDialogLoadAdd);

        // The owner list is cleared and set to null only when it had entries. The null checks
        // elsewhere guard this case.
        if (assetUnderBusinessInfoListOutSide != null && !assetUnderBusinessInfoListOutSide.isEmpty()) {
            assetUnderBusinessInfoListOutSide.clear();
            assetUnderBusinessInfoListOutSide = null;
        }
    }

    /**
     * Receives item actions from the adapter: delete requests for second-level items and taps that
     * open the detail screen.
     */
    private class MyAssetManageDeleteSecondItemListener implements AssetManageDeleteSecondItemListener {

        @Override
        public void assetManageDeleteSecondItem(AssetInSideSencodBean assetInSideSencodBean) {
            // The confirmation names the item by its library name. Any position other than -1,
            // here the single delete button, starts the delete.
            mAlertView = new AlertView(StringUtils.getString(R.string.clearaddorsubmitsuretitletips),
                    StringUtils.getString(R.string.assetseconditemdelete) + "【" + assetInSideSencodBean.getLibraryName() + "】" + StringUtils.getString(R.string.assetseconditemdeleteafter),
                    StringUtils.getString(R.string.clearcachecancel),
                    new String[]{StringUtils.getString(R.string.clearcachedelete)},
                    null,
                    mActivityInstance,
                    AlertView.Style.Alert,
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            if (position != -1) {
                                methodAssetManageDeleteSecondItem(assetInSideSencodBean);
                            }
                        }
                    });
            // Cancelable, so the dialog can be closed without choosing and no request is made.
            mAlertView.setCancelable(true);
            mAlertView.show();
        }

        @Override
        public void assetManageJumpToItemDetail(AssetInSideBean assetInSideBeanItem) {
            // Opens the submit screen in modify mode for the tapped item's shop id. The owner list
            // is attached on the same non-empty rule as the add button.
            if (assetInSideBeanItem != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("extra_jumpfrom_where", ExtraValue.VALUE_JUMP_FORM_ASSET_MODIFY);
                bundle.putString("assetinsidebean_shopid", assetInSideBeanItem.getShopId());

                if (assetUnderBusinessInfoListOutSide != null && !assetUnderBusinessInfoListOutSide.isEmpty()) {
                    bundle.putParcelableArrayList("assetunderbusinessinfolistoutside",assetUnderBusinessInfoListOutSide);
                }

                ActivityUtils.startActivity(bundle, AssetManageAddSubmitActivity.class);
            }
        }
    }

    /**
     * Deletes one library entry. Its id is sent as a string argument of deleteAssetLibrary, and
     * the request is tagged 85.
     */
    private void methodAssetManageDeleteSecondItem(AssetInSideSencodBean assetInSideSencodBean) {
        int assetsLibraryId = assetInSideSencodBean.getAssetsLibraryId();
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("assetsLibraryId", assetsLibraryId);
        AddLogUpLoadInfo mAddLogUpLoadInfo = new AddLogUpLoadInfo();
        mAddLogUpLoadInfo.setActivity(mActivityInstance);
        mAddLogUpLoadInfo.setWhat(85);
        mAddLogUpLoadInfo.setUrlPath("/assets/library/");
        mAddLogUpLoadInfo.setRequestMethod("DELETE");
        mAddLogUpLoadInfo.setToastToUser(true);
        mAddLogUpLoadInfo.setHashMapParameter(mHashMap);


        NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .deleteAssetLibrary(NetworkManager.getInstance().getBeforeSwitchUrl(), String.valueOf(assetsLibraryId))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<String>(mAddLogUpLoadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String url, String message) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, url, message);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Dismisses any earlier progress dialog before creating a new one, so only
                        // one is held in materialDialogLoadAdd.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "提交中");
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        // On success the screen reloads from page 1 with no keyword, so the
                        // deleted item disappears and paging starts over.
                        pageNum_upLoad = 1;
                        pageSize_upLoad = 10;
                        keyWord_shopName_upLoad = "";
                        if (et_searchInCustom != null) {
                            et_searchInCustom.setText("");
                        }
                        if (mDataResources != null && !mDataResources.isEmpty()) {
                            mDataResources.clear();
                        }
                        if (assetManageOutSideAdapter != null) {
                            assetManageOutSideAdapter.notifyDataSetChanged();
                        }
                        getServerDatas();

                        // The progress dialog is closed on both success and error, so it does not
                        // stay on screen after either outcome.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException mApiException) {
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                    }
                });
    }
}
