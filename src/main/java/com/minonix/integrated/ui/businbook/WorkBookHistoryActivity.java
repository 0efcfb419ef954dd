/*
 * Shows the paged business-ledger history with a keyword search, loading pages from
 * /planning/businessLedger/getList/ into a RecyclerView. The first load uses the initial field
 * values. Search, from the keyboard action or the search text, and pull-to-refresh both reset the
 * page to 1, clear mDataResource and call getServerDatas. Load-more advances the page and appends
 * the new rows. keyWord_upLoad, pageNum_upLoad and pageSize_upLoad are the request state that
 * these paths share, and totalPageNumberCount, updated from each response, decides whether
 * load-more fetches again. Failures of requests tagged 52 come back through methodNotSuccessData,
 * which turns load-more off and shows an error view only while the list is empty.
 */
package com.minonix.integrated.ui.businbook;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.WorkBookFirstNodeOutSideBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.WorkBookFirstNode;
import com.minonix.integrated.ui.adapter.WorkBookFirstNodeProvider;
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
 * 工作台-->业务流水账 --> 消息台 --> 历史记录
 */
public class WorkBookHistoryActivity extends ErrorActivity {

    @BindView(R.id.refreshlayoutinworkhistory)
    SmartRefreshLayout refreshLayoutInWorkHistory;//自定义刷新器
    @BindView(R.id.recyclerviewinworkbookhistory)
    RecyclerView recyclerViewInWorkBookHistory;//RecyclerView列表
    @BindView(R.id.et_searchinworkbookhistory)
    ClearEditTextNoClearSK et_searchInWorkBookHistory;//输入框
    @BindView(R.id.textviewsearchinworkbookhistory)
    TextView textViewSearchInWorkBookHistory;//搜索


    //列表数据资源
    private ArrayList<WorkBookFirstNode> mDataResource = new ArrayList<>();

    //向服务器上传信息变量
    private String keyWord_upLoad = "";//关键字
    /**
     * Read by getServerDatas on every request; search and refresh set them back to 1 and 10, and
     * only onLoadMore moves the page forward.
     */
    private int pageNum_upLoad = 1, pageSize_upLoad = 10;//页码

    //总页数
    private int totalPageNumberCount = 1;

    //适配器
    private WorkBookFirstNodeProvider workBookFirstNodeProvider;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_work_book_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initViews and gainDatas run, because the keyboard handling, the request log
        // info and the error view all read mActivityInstance.
        mActivityInstance = WorkBookHistoryActivity.this;
        //初始化进度条
        initloading();
        //初始化组件
        initViews();
        //获取服务器数据
        gainDatas();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar view toolbarygxskout for the status bar so the title is not drawn under
        // it.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbarygxskout)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initToolBar(ToolbarHelper mToolbarHelper) {

        mToolbarHelper.setTitle("历史记录");
        mToolbarHelper.setLayoutClose(false, "", null);
        /**
         参数1 是否可以返回
         参数2 返回图标
         参数3 点击事件
         */
        mToolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodBack();
            }
        });
        /**
         参数1 是否显示布局
         参数2 右侧图标
         参数3 右侧文字
         参数4 右侧点击事件
         */
        mToolbarHelper.setLayoutRight(false, 0, "", null);
    }

    /**
     * Retrying from the no-data view goes through gainDatas so the connectivity check runs again;
     * the current page and keyword are kept.
     */
    @Override
    protected void onClickNodata(View v) {
        //点击重新获取数据
        gainDatas();
    }

    @Override
    protected void initViews() {

        if (et_searchInWorkBookHistory != null) {
            et_searchInWorkBookHistory.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The soft keyboard's search action and a hardware Enter key both start a
                    // search; returning true consumes the event, and any other action is left to
                    // default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        if (KeyboardUtils.isSoftInputVisible(WorkBookHistoryActivity.this)) {
                            KeyboardUtils.hideSoftInput(WorkBookHistoryActivity.this);
                        }
                        method_SearchSomeThing();
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }

        if (textViewSearchInWorkBookHistory != null){

            textViewSearchInWorkBookHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (KeyboardUtils.isSoftInputVisible(mActivityInstance)){
                        KeyboardUtils.hideSoftInput(mActivityInstance);
                    }
                    method_SearchSomeThing();
                }
            });
        }

        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(WorkBookHistoryActivity.this);
        recyclerViewInWorkBookHistory.setLayoutManager(myLinearLayoutManager);
        recyclerViewInWorkBookHistory.clearAnimation();
        // The adapter is given mDataResource itself, so the clear and addAll calls on that list,
        // followed by notifyDataSetChanged, are how the screen updates.
        workBookFirstNodeProvider = new WorkBookFirstNodeProvider(R.layout.workbookrootnodeproviderheader, mDataResource);
        recyclerViewInWorkBookHistory.setAdapter(workBookFirstNodeProvider);
        workBookFirstNodeProvider.notifyDataSetChanged();
        refreshLayoutInWorkHistory.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                refreshlayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {

                        if (KeyboardUtils.isSoftInputVisible(mActivityInstance)) {
                            KeyboardUtils.hideSoftInput(mActivityInstance);
                        }

                        // Refresh drops the keyword as well as the page, so pulling down after a
                        // search shows the unfiltered first page again.
                        pageNum_upLoad = 1;
                        pageSize_upLoad = 10;

                        et_searchInWorkBookHistory.setText("");
                        keyWord_upLoad = "";

                        //第一页，清空数据列表
                        if (mDataResource != null && mDataResource.isEmpty() == false) {
                            mDataResource.clear();
                        }
                        if (workBookFirstNodeProvider != null) {
                            workBookFirstNodeProvider.notifyDataSetChanged();
                        }
                        getServerDatas();
                        // Called right after the request is issued, not from the response handler.
                        refreshlayout.finishRefresh();
                    }
                });
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before it is compared: with totalPageNumberCount 3,
                        // going from page 1 to 2 fetches and ends normally, 2 to 3 fetches and
                        // marks no more data, and 3 to 4 fetches nothing.
                        pageNum_upLoad += 1;
                        if (pageNum_upLoad < totalPageNumberCount) {
                            getServerDatas();
                            refreshLayout.finishLoadMore();
                        } else if (pageNum_upLoad == totalPageNumberCount) {
                            //最后一页数据
                            getServerDatas();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // No request is made here, but pageNum_upLoad stays incremented until
                            // a search or refresh resets it.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
            }
        });
    }

    //根据搜索框内容搜索内容
    private void method_SearchSomeThing() {
        //获取输入框输入的值
        keyWord_upLoad = et_searchInWorkBookHistory.getText().toString().trim();
        //初始化值
        pageNum_upLoad = 1;
        // The keyword is read before the reset, so the request below carries whatever is in the
        // box, trimmed.
        pageSize_upLoad = 10;
        //清空列表数据
        if (mDataResource != null && mDataResource.isEmpty() == false) {
            mDataResource.clear();
        }
        //刷新列表
        if (workBookFirstNodeProvider != null){
            workBookFirstNodeProvider.notifyDataSetChanged();
        }
        //发送服务器请求
        getServerDatas();

        // The request is sent even when the keyword is empty, which loads the unfiltered first
        // page; the toast only asks for a keyword.
        if (TextUtils.isEmpty(keyWord_upLoad)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入搜索关键字");
        }
    }


    @Override
    protected void gainDatas() {
        // Offline, no request is made and the network error view is shown instead.
        if (NetworkUtils.isConnected()) {
            getServerDatas();
        } else {
            netWorkError();
        }
    }

    /**
     * Appends to mDataResource rather than replacing it, so any caller that wants page 1 must
     * clear the list first, as the search and refresh paths do.
     */
    private void getServerDatas() {

        HashMap<String, Object> typeMaps = new HashMap<>();
        typeMaps.put("pageNum", pageNum_upLoad);
        typeMaps.put("pageSize", pageSize_upLoad);
        typeMaps.put("keyWord", keyWord_upLoad);

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        // Tags this request; methodNotSuccessData matches the same code 52 to handle its
        // non-success responses.
        addLogUpLoadInfo.setWhat(52);
        addLogUpLoadInfo.setUrlPath("/planning/businessLedger/getList/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(true);
        addLogUpLoadInfo.setHashMapParameter(typeMaps);

        // The same parameter map is sent as the JSON body, with null values kept by
        // WriteMapNullValue; bindUntilEvent ends the subscription when the activity is destroyed.
        NetworkManager
                .getInstance()
                .initRetrofitRxJava()
                .create(ApiService.class)
                .businessLedgerList(NetworkManager.getInstance().getBeforeSwitchUrl(),
                        //通过对象生成一个符合json格式，并且UTF-8编码格式的上传数据
                        RequestBody.create(JSON.toJSONString(typeMaps, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<WorkBookFirstNodeOutSideBean>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int what, String urlPath, String jsonData) {
                        super.handlerSomeThingNotSuccessDataForItSelf(what, urlPath, jsonData);
                        methodNotSuccessData(what, urlPath, jsonData);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Load-more is turned back on before every request, because an empty
                        // result or a failure turns it off.
                        loadingGone();
                        if (refreshLayoutInWorkHistory != null) {
                            refreshLayoutInWorkHistory.setEnableLoadMore(true);
                        }
                    }
                })
                .subscribe(new Consumer<WorkBookFirstNodeOutSideBean>() {
                               @Override
                               public void accept(WorkBookFirstNodeOutSideBean workBookFirstNodeOutSideBean) {

                                   // The response total goes through setSmartPaging, and its
                                   // return value becomes totalPageNumberCount for the next
                                   // onLoadMore.
                                   if (workBookFirstNodeOutSideBean != null) {

                                       // Rows are added only when the page has some, so an empty
                                       // later page leaves the earlier rows in place.
                                       if (workBookFirstNodeOutSideBean.getRows() != null && workBookFirstNodeOutSideBean.getRows().isEmpty() == false) {
                                           //向集合存数据
                                           if (mDataResource != null) {
                                               mDataResource.addAll(workBookFirstNodeOutSideBean.getRows());
                                           }
                                       }

                                       //处理分页
                                       totalPageNumberCount = setSmartPaging(workBookFirstNodeOutSideBean.getTotal(), refreshLayoutInWorkHistory);

                                   }

                                   // An empty list after appending means no page so far had rows,
                                   // so load-more is turned off and the empty-state view is
                                   // filled.
                                   if ((mDataResource != null && mDataResource.isEmpty()) == true) {
                                       //添加界面不存在数据显示
                                       if (refreshLayoutInWorkHistory != null) {
                                           refreshLayoutInWorkHistory.setEnableLoadMore(false); //关闭加载更多功能
                                       }
                                       fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                                   }

                                   //刷新列表数据
                                   if (workBookFirstNodeProvider != null) {
                                       workBookFirstNodeProvider.notifyDataSetChanged();
                                   }
                               }
                           },
                        new ErrorConsumer() {
                            @Override
                            protected void error(ApiException ex) {
                            }
                        });
    }

    @Override
    public void methodNotSuccessData(int what, String urlPath, String jsonData) {
        super.methodNotSuccessData(what, urlPath, jsonData);
        // Only requests tagged 52 are handled here; the other codes get only the base class
        // handling.
        switch (what) {
            case 52:

                //关闭加载更多功能
                if (refreshLayoutInWorkHistory != null){
                    refreshLayoutInWorkHistory.setEnableLoadMore(false);
                }
                //判断数据状态
                if (mDataResource != null && mDataResource.isEmpty() == true) {
                    CommUtils.checkCurrently((ErrorActivity) mActivityInstance,
                            urlPath,
                            R.drawable.errorsear,
                            jsonData,
                            getString(R.string.currentlynodata)
                    );
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The list and the adapter reference are set to null only when rows were loaded; the null
        // checks in the other methods cover both states.
        if (mDataResource != null && mDataResource.isEmpty() == false){
            mDataResource.clear();
            if (workBookFirstNodeProvider != null){
                workBookFirstNodeProvider.notifyDataSetChanged();
                workBookFirstNodeProvider = null;
            }
            mDataResource = null;
        }
    }

    @Override
    protected void methodBack() {
        // Back, from the toolbar, just finishes this activity.
        ActivityUtils.finishActivity(WorkBookHistoryActivity.this);
    }
}
