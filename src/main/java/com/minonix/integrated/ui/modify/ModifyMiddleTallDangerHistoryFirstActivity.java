/*
 * Shows a paged, searchable list of middle/high risk history records fetched from the server, and
 * opens a detail screen when a record's button is tapped. Search, pull-to-refresh and the EventBus
 * refresh event each reset the page to 1, dispose any pending request, clear mDatasResourcesSecond
 * and call getServerDatasSecond. That method posts the keyword and page as JSON and appends the
 * returned rows to the same list the adapter displays. Load-more increments the page and compares
 * it with totalPageNumberCount, which each successful response updates. The bound views come from
 * the matching _ViewBinding class.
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
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.StationStateDangerLowLevel;
import com.minonix.integrated.eventbus.EventModifyTallDanger;
import com.minonix.integrated.listener.ErrorParentExtraSingle;
import com.minonix.integrated.resp.station.ModifyMiddleTallDangerSecondBean;
import com.minonix.integrated.resp.station.ModifyMiddleTallDangerSecondOutSideBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.ModifyMiddleTallDangerHistoryFirstAdapter;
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

/**
 * Fulfils ErrorParentExtraSingle through processExtraData, which reads the launch extras; the
 * error, loading and no-data views come from ErrorActivity.
 */
public class ModifyMiddleTallDangerHistoryFirstActivity
        extends ErrorActivity
        implements ErrorParentExtraSingle
{
    @BindView(R.id.et_searchincustom)
    ClearEditTextNoClearSK et_searchInCustom;//输入框
    @BindView(R.id.textviewsearchincustom)
    TextView textViewSearchInCustom;//搜索按钮
    @BindView(R.id.refreshlayouttalldangerhistoryfirst)
    SmartRefreshLayout refreshLayoutTallDangerHistoryFirst;//下拉刷新布局
    @BindView(R.id.recyclerviewtalldangerhistoryfirst)
    RecyclerView recyclerViewTallDangerHistoryFirst;//列表
    private String extra_jumpfrom_where;//跳转来源的源头携带的数据
    //搜索关键字
    private String keyWord_shopName_upLoad = "";
    //列表适配器
    private ModifyMiddleTallDangerHistoryFirstAdapter modifyMiddleTallDangerHistoryFirstAdapter;
    //列表数据集合
    private ArrayList<ModifyMiddleTallDangerSecondBean> mDatasResourcesSecond = new ArrayList<>();
    /**
     * Subscription of the most recent list request, kept so the reset paths can dispose it before
     * starting a new page-1 request.
     */
    private Disposable disposableHistoryFirst;
    /**
     * 1-based page sent as pageNum; search, refresh and the refresh event reset it to 1, and
     * load-more increments it before the bounds check.
     */
    private int pageNum_upLoad = 1;
    private int pageSize_upLoad = 10;//默认为10
    /**
     * Page count returned by setSmartPaging for the server total. It stays 1 until a response sets
     * it, so a load-more before then moves the page to 2 and only closes loading without a
     * request.
     */
    private int totalPageNumberCount = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Stored so the non-success handler in getServerDatasSecond can pass this screen, cast to
        // ErrorActivity, to CommUtils.checkCurrently.
        mActivityInstance = this;
        initloading();//加载弹窗
        initViews();
        // Runs after initViews because the request callbacks use the adapter and refresh layout
        // created there.
        gainDatas();
        //注册EventBus用于接受相关界面跳转效果回调并更新界面
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    //沉浸式状态栏
    @Override
    protected void initImmersionBar()
    {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbarygxskout)
                .fitsSystemWindows(true)
                .init();
    }

    //动态申明弹窗统一ToolBar样式，必须包含关闭和返回键、还有标题栏和右边功能键视具体情况而定展示不展示和其显示文字也是一样[强制覆盖实现]
    @Override
    protected void initToolBar(@NonNull ToolbarHelper toolbarHelper)
    {
        toolbarHelper.setTitle("中高风险历史记录");//标题宣贯
        toolbarHelper.setLayoutClose(false, "", null);//是否展示关闭走逻辑注入一种响应以及文字描述
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                methodBack();
            }
        });//是否展示返回键走逻辑注入一种响应返回键功能键背景图标
        toolbarHelper.setLayoutRight(false, 0, "", null);//是否展示右侧功能键走逻辑注入一种响应以及相关功能描述文字
    }

    @Override
    protected void onClickNodata(View v)
    {
        // Retry from the no-data view re-runs the connectivity check and the request, keeping the
        // current page and keyword.
        gainDatas();
    }

    //初始化控件相关
    @Override
    protected void initViews()
    {
        if (et_searchInCustom != null) {
            et_searchInCustom.setHint(StringUtils.getString(R.string.stationsearchhint));
            //获取默认搜索内容
            keyWord_shopName_upLoad = et_searchInCustom.getText().toString();
            et_searchInCustom.clearFocus();
            //键盘搜索按钮响应
            et_searchInCustom.setOnEditorActionListener(new TextView.OnEditorActionListener()
            {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                {
                    // Accepts both the keyboard search action and a hardware Enter key; event is
                    // null for plain IME actions, hence the null check. Returning true consumes
                    // the action.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
                        if (KeyboardUtils.isSoftInputVisible(ModifyMiddleTallDangerHistoryFirstActivity.this)){
                            KeyboardUtils.hideSoftInput(ModifyMiddleTallDangerHistoryFirstActivity.this);
                        }
                        method_SearchSomeThing();
                        return true;
                    }
                    return false;
                }
            });
        }
        if (textViewSearchInCustom != null) {
            //普通搜索按钮响应
            textViewSearchInCustom.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View v)
                {
                    if (KeyboardUtils.isSoftInputVisible(ModifyMiddleTallDangerHistoryFirstActivity.this)){
                        KeyboardUtils.hideSoftInput(ModifyMiddleTallDangerHistoryFirstActivity.this);
                    }
                    method_SearchSomeThing();
                }
            });
        }
        recyclerViewTallDangerHistoryFirst.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerViewTallDangerHistoryFirst.clearAnimation();
        // The adapter wraps mDatasResourcesSecond itself, so later clear and addAll calls on that
        // list change what is shown once the adapter is notified.
        modifyMiddleTallDangerHistoryFirstAdapter = new ModifyMiddleTallDangerHistoryFirstAdapter(R.layout.middletalldangerhistoryfirstadapter, mDatasResourcesSecond);
        recyclerViewTallDangerHistoryFirst.setAdapter(modifyMiddleTallDangerHistoryFirstAdapter);
        modifyMiddleTallDangerHistoryFirstAdapter.notifyDataSetChanged();
        modifyMiddleTallDangerHistoryFirstAdapter.setOnItemChildClickListener(new OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
            {
                // Only the detail button id is handled; other child clicks fall through the
                // switch, and a null item is skipped.
                ModifyMiddleTallDangerSecondBean modifyMiddleTallDangerSecondBean = (ModifyMiddleTallDangerSecondBean) adapter.getItem(position);
                switch (view.getId())
                {
                    case R.id.roundbuttonhistoryinmiddlelowfirst:{//点击查看该条历史记录的详情
                        if (modifyMiddleTallDangerSecondBean != null) {
                            Bundle bundle = new Bundle();
                            // The detail screen receives the origin as an int extra and the record
                            // as a Parcelable under "modifymiddletalldangersecondbean".
                            bundle.putInt("extra_jumpfrom_where", ExtraValue.VALUE_JUMP_FROM_MODIFY_MIDDLE_TALL_FIRST_HISTORY_ACTIVITY);
                            bundle.putParcelable("modifymiddletalldangersecondbean", modifyMiddleTallDangerSecondBean);
                            ActivityUtils.startActivity(bundle, ModifyMiddleTallDangerHistorySecondActivity.class);
                        }
                        break;
                    }
                }
            }
        });
        refreshLayoutTallDangerHistoryFirst.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                if (KeyboardUtils.isSoftInputVisible(ModifyMiddleTallDangerHistoryFirstActivity.this)){
                    KeyboardUtils.hideSoftInput(ModifyMiddleTallDangerHistoryFirstActivity.this);
                }
                //下拉刷新逻辑
                pageNum_upLoad = 1;
                pageSize_upLoad = 10;
                // Disposing before the list is cleared keeps a late response from the previous
                // request from being appended to the fresh list.
                disposePendingRequest();
                et_searchInCustom.setText("");//清空搜索栏数据
                keyWord_shopName_upLoad = "";
                if (mDatasResourcesSecond != null && !mDatasResourcesSecond.isEmpty()) {
                    mDatasResourcesSecond.clear();
                    if (modifyMiddleTallDangerHistoryFirstAdapter != null) {
                        modifyMiddleTallDangerHistoryFirstAdapter.notifyDataSetChanged();
                    }
                }
                getServerDatasSecond();
                // Called right after the request starts, so the refresh header closes before the
                // data arrives.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                // Posted to the layout so the page bump and request run on a later main-loop pass,
                // not inside the load-more callback.
                refreshLayout.getLayout().post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        //上拉加载逻辑
                        pageNum_upLoad = pageNum_upLoad + 1;
                        // Example with totalPageNumberCount 3: page 1→2 requests and keeps loading
                        // open; 2→3 requests the last page and marks no more data; 3→4 only marks
                        // no more data without a request.
                        if (pageNum_upLoad < totalPageNumberCount) {
                            getServerDatasSecond();
                            refreshLayout.finishLoadMore();
                        }else if (pageNum_upLoad == totalPageNumberCount){//刚好加载到最后一页:请求该页数据后封堵后续加载
                            getServerDatasSecond();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {//否则不刷新数据不请求服务端数据,仅仅封堵全部数据加载
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
            }
        });
    }

    //搜索提交逻辑
    private void method_SearchSomeThing()
    {
        //搜索内容
        keyWord_shopName_upLoad = et_searchInCustom.getText().toString().trim();
        // Same reset order as pull-to-refresh, but the search text is kept and trimmed rather than
        // cleared.
        disposePendingRequest();
        pageNum_upLoad = 1;
        pageSize_upLoad = 10;
        if (mDatasResourcesSecond != null && !mDatasResourcesSecond.isEmpty()) {
            mDatasResourcesSecond.clear();
        }
        if (modifyMiddleTallDangerHistoryFirstAdapter != null) {
            modifyMiddleTallDangerHistoryFirstAdapter.notifyDataSetChanged();
        }
        getServerDatasSecond();
        // An empty keyword still fetches the unfiltered first page; the toast only adds a hint.
        if (TextUtils.isEmpty(keyWord_shopName_upLoad)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入搜索关键字");
        }
    }

    private void disposePendingRequest()
    {
        if (disposableHistoryFirst != null && !disposableHistoryFirst.isDisposed()) {
            disposableHistoryFirst.dispose();
        }
    }

    //初始化数据
    @Override
    protected void gainDatas()
    {
        if (NetworkUtils.isConnected()) {
            getServerDatasSecond();
        }else {
            netWorkError();//发生网络错误就需要反馈给用户了
        }
    }

    //向服务器请求中高风险历史记录列表
    private void getServerDatasSecond()
    {
        //请求参数
        HashMap<String, Object> params = new HashMap<>();
        // The body always carries the risk level, the keyword (empty string when not searching),
        // the page and the fixed page size of 10.
        params.put("riskLevel", StationStateDangerLowLevel.DANGER_LEVEL_MIDDLE_TALL.getValue());
        params.put("shopName", keyWord_shopName_upLoad);//检查商铺的关键字
        params.put("pageNum", pageNum_upLoad);
        params.put("pageSize", pageSize_upLoad);
        // Request details handed to ResponseTransformer with toasts turned off, so failures are
        // shown through the handler below instead.
        AddLogUpLoadInfo info = new AddLogUpLoadInfo();
        info.setActivity(ModifyMiddleTallDangerHistoryFirstActivity.this);
        info.setWhat(118);
        info.setUrlPath("/remedial/remedialItems/history");
        info.setRequestMethod("POST");
        info.setToastToUser(false);
        info.setHashMapParameter(params);
        //构造请求实体
        RequestBody recordBodys = RequestBody.create(JSON.toJSONString(params, new SerializerFeature[]{SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue}), MediaType.parse("application/json; charset=utf-8"));
        // The base URL comes from getBeforeSwitchUrl, and the returned Disposable replaces the
        // previous one so the reset paths can cancel it.
        disposableHistoryFirst = NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class).modifyDangerChangeTall(NetworkManager.getInstance().getBeforeSwitchUrl(), recordBodys)
                .compose(new ResponseTransformer<ModifyMiddleTallDangerSecondOutSideBean>(info, new ApiRequestSubListener<ModifyMiddleTallDangerSecondOutSideBean>()
                {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String message, String url)
                    {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, message, url);
                        // The error view only replaces an empty list; if earlier pages are already
                        // shown, they stay and nothing else changes here.
                        if (mDatasResourcesSecond != null && mDatasResourcesSecond.isEmpty()) {
                            if (refreshLayoutTallDangerHistoryFirst != null) {
                                refreshLayoutTallDangerHistoryFirst.setEnableLoadMore(false);
                            }
                            CommUtils.checkCurrently((ErrorActivity) mActivityInstance, message, R.drawable.errorsear, url, getString(R.string.currentlynodata));
                        }
                    }
                })).doOnSubscribe(new Consumer<Disposable>()
                {
                    @Override
                    public void accept(Disposable disposable) throws Throwable
                    {
                        // Runs when the request is subscribed: the loading view is hidden and
                        // load-more re-enabled, since an earlier empty or failed result may have
                        // switched it off.
                        loadingGone();
                        if (refreshLayoutTallDangerHistoryFirst != null) {
                            refreshLayoutTallDangerHistoryFirst.setEnableLoadMore(true);
                        }
                    }
                })
                .subscribe(new Consumer<ModifyMiddleTallDangerSecondOutSideBean>()
                {
                    @Override
                    public void accept(ModifyMiddleTallDangerSecondOutSideBean modifyMiddleTallDangerSecondOutSideBean) throws Throwable
                    {
                        if (modifyMiddleTallDangerSecondOutSideBean != null) {
                            // Rows are appended, not replaced, so page N adds to pages 1..N-1; an
                            // empty or null rows list adds nothing.
                            if (modifyMiddleTallDangerSecondOutSideBean.getRows() != null && !modifyMiddleTallDangerSecondOutSideBean.getRows().isEmpty()) {
                                if (mDatasResourcesSecond != null) {
                                    mDatasResourcesSecond.addAll(modifyMiddleTallDangerSecondOutSideBean.getRows());
                                }
                                if (modifyMiddleTallDangerHistoryFirstAdapter != null) {
                                    modifyMiddleTallDangerHistoryFirstAdapter.setList(mDatasResourcesSecond);
                                }
                            }
                            // Updated even when rows are empty, so the load-more bounds follow the
                            // latest server total.
                            totalPageNumberCount = setSmartPaging(modifyMiddleTallDangerSecondOutSideBean.getTotal(), refreshLayoutTallDangerHistoryFirst);
                        }
                        // Still empty after the response, for example a search with no match:
                        // load-more is disabled and the no-data view is shown.
                        if (mDatasResourcesSecond != null && mDatasResourcesSecond.isEmpty()) {
                            if (refreshLayoutTallDangerHistoryFirst != null) {
                                refreshLayoutTallDangerHistoryFirst.setEnableLoadMore(false);
                            }
                            fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                        }
                        if (modifyMiddleTallDangerHistoryFirstAdapter != null) {
                            modifyMiddleTallDangerHistoryFirstAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorConsumer()
                {
                    @Override
                    protected void error(ApiException e)
                    {
                        // A failed request switches off load-more and leaves any rows already
                        // loaded in place.
                        if (refreshLayoutTallDangerHistoryFirst != null) {
                            refreshLayoutTallDangerHistoryFirst.setEnableLoadMore(false);
                        }
                    }
                });
    }

    //接收刷新事件,在主线程中清空搜索条件并重新请求列表数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadInMiddleTallHistoryFirst(EventModifyTallDanger eventModifyTallDanger)
    {
        // Does the same reset as pull-to-refresh, clearing both the field and the keyword, but
        // there is no refresh header to finish.
        if (eventModifyTallDanger != null) {
            switch (eventModifyTallDanger.getMessage())
            {
                case ExtraValue.EVENTBUS_EVENT_TO_REFRESH_MODIFYMIDDLE_TALL_DANGER_HISTORY:
                    //重新刷新列表数据和填充布局控件
                    keyWord_shopName_upLoad = "";
                    if (et_searchInCustom != null) {
                        et_searchInCustom.setText("");
                    }
                    pageNum_upLoad = 1;
                    pageSize_upLoad = 10;
                    disposePendingRequest();
                    if (mDatasResourcesSecond != null && !mDatasResourcesSecond.isEmpty()) {
                        mDatasResourcesSecond.clear();
                        if (modifyMiddleTallDangerHistoryFirstAdapter != null) {
                            modifyMiddleTallDangerHistoryFirstAdapter.notifyDataSetChanged();
                        }
                    }
                    getServerDatasSecond();//重新获取网络数据并更新列表
                    break;
                default:
                    break;
            }
        }
    }

    //销毁时清理列表数据并注销EventBus
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The list is cleared and the adapter reference dropped only when rows exist; EventBus is
        // unregistered in every case.
        if (mDatasResourcesSecond != null && !mDatasResourcesSecond.isEmpty()) {
            mDatasResourcesSecond.clear();
            if (modifyMiddleTallDangerHistoryFirstAdapter != null) {
                modifyMiddleTallDangerHistoryFirstAdapter.notifyDataSetChanged();
                modifyMiddleTallDangerHistoryFirstAdapter = null;
            }
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void methodBack()
    {
        // Finishes only a live activity, so a back press during teardown does nothing.
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public void processExtraData()
    {
        // Reads the origin as a String under "extra_jumpfrom_where"; with no extras the field
        // stays null.
        Bundle bundleExtra = getIntent().getExtras();
        if (bundleExtra != null) {
            extra_jumpfrom_where = bundleExtra.getString("extra_jumpfrom_where");
        }
    }

    //返回本类活动的布局
    @Override
    protected int getContentViewId()
    {
        return R.layout.activity_modify_middle_tall_danger_history_first;
    }
}
