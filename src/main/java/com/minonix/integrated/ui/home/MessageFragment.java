/*
 * Shows a paged list of system notices that can be filtered by a label dropdown and a title
 * keyword. initView wires the search box, search button, label spinner, recycler adapter and
 * pull-to-refresh/load-more, then gainDatas fetches the labels and the first page when the device
 * is online. All reload paths share the same state: label filter, keyword, page number, page size,
 * total page count and mDatasResources, which the adapter is built over. A full reload clears that
 * list, sets the page to 1 and calls getServerDatasList, which appends the returned rows. Opening
 * a notice records its row so onResume can re-read its read state, and a delayed EventBus post
 * asks for the message dot to refresh.
 */
package com.minonix.integrated.ui.home;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.eventbus.EventBusMessageDot;
import com.minonix.integrated.eventbus.EventBusMessageSingle;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.resp.main.SysNotice;
import com.minonix.integrated.resp.main.SysNoticeLable;
import com.minonix.integrated.resp.mine.MessageBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.BaseImmersionFragment;
import com.minonix.integrated.ui.adapter.MessageAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.utils.ViewUitls;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.MyLinearLayoutManager;
import com.minonix.integrated.views.spinner.NiceSpinnersk;
import com.minonix.integrated.views.spinner.OnSpinnerItemSelectedListenersk;
import com.minonix.integrated.views.spinner.SpinnerTextFormattersk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overrides the base fragment's hooks (getLayoutId, initView, gainDatas, methodNotSuccessData,
 * onClickNodata), so the base class decides when they run.
 */
public class MessageFragment extends BaseImmersionFragment {

    @BindView(R.id.toolbartitlehomemiddle)
    TextView toolBarTitleInMessage;

    @BindView(R.id.textviewsearchinmessagelist)
    TextView textViewSearchInMessageList;

    @BindView(R.id.nice_spinner_inmessage)
    NiceSpinnersk nice_spinner_inMessage;
    //下拉框

    @BindView(R.id.refreshlayoutinmessagelist)
    SmartRefreshLayout refreshLayoutInMessageList;

    @BindView(R.id.et_searchmessagelist)
    ClearEditTextNoClearSK et_searchMessageList;

    @BindView(R.id.recyclerviewinmessagelist)
    RecyclerView recyclerViewInMessageList;

    private MessageAdapter messageAdapter;

    /**
     * A value of -1 means no row is pending. An item click sets it to the clicked position, and
     * onResume reads it once as an index into mDatasResources.
     */
    private int selectIndexPosition = -1;//选中了 列表内的子项

    /**
     * Backs the spinner. Index 0 is the local "all" entry with an empty dict value, and
     * getServerLablel appends the server labels after it.
     */
    private ArrayList<SysNoticeLable> sysNoticeLableArrayList = new ArrayList<>();
    /**
     * Sent as noticeLabel. It holds the selected label's dict value, so choosing the "all" entry
     * sends an empty string, meaning no label filter.
     */
    private String noticeLabel_noticeId_upLoad = "";
    /**
     * Sent as noticeTitle. It is cleared when a label is chosen or the list is pulled to refresh,
     * and set from the search box by method_SearchSomeThing.
     */
    private String keyWord_noticeTitle_upLoad = "";
    /**
     * 1-based page sent as pageNum. onLoadMore increments it, and every full reload sets it back
     * to 1.
     */
    private int pageNum_upLoad = 1;
    private int pageSize_upLoad = 10;
    /**
     * Set from setSmartPaging after each successful list response. onLoadMore compares the
     * incremented page number against it.
     */
    private int totalPageNumberCount = 1;//当前共有页面数量
    /**
     * The adapter is constructed over this list, so clearing it and calling notifyDataSetChanged
     * empties the screen. getServerDatasList only appends, never replaces.
     */
    private ArrayList<SysNotice> mDatasResources = new ArrayList<>();

    /**
     * Holds the delayed dot-refresh timers so onDestroy can dispose any that have not fired yet.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static MessageFragment newInstance() {
        LogUtils.d("msglog-->MessageFragment newInstance--单个参数的");
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("msglog-->MessageFragment onCreate");
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Lets ImmersionBar adjust the toolbar view for the status bar.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbarygxskoutinmessage)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        super.initView();

        if (toolBarTitleInMessage != null) {
            toolBarTitleInMessage.setText(R.string.toolbartitlemessage);
        }

        // Captures whatever is in the search box at setup, normally an empty string.
        keyWord_noticeTitle_upLoad = et_searchMessageList.getText().toString().trim();//搜索关键字

        if (et_searchMessageList != null) {
            et_searchMessageList.clearFocus();//初始化时，去除焦点

            et_searchMessageList.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Both the keyboard's search action and a hardware Enter start a search. The
                    // event can be null for IME actions, hence the null check. Returning true
                    // consumes the action.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                            KeyboardUtils.hideSoftInput(getActivity());
                        }//如果输入法已经显示，则隐藏
                        method_SearchSomeThing();

                        return true;
                    }
                    return false;
                }
            });
        }

        if (textViewSearchInMessageList != null) {
            // The debouncing listener filters clicks that arrive in quick succession, so one tap
            // does not start several identical searches.
            textViewSearchInMessageList.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (KeyboardUtils.isSoftInputVisible(mFragmentInstance.getActivity())) {
                        KeyboardUtils.hideSoftInput(mFragmentInstance.getActivity());
                    }//如果输入法已经显示，则隐藏
                    method_SearchSomeThing();

                }
            });
        }

        //标签---切换控件内容填充
        if (sysNoticeLableArrayList != null && !sysNoticeLableArrayList.isEmpty()) {
            sysNoticeLableArrayList.clear();
        }
        SysNoticeLable sysNoticeLable_default_all = new SysNoticeLable();
        sysNoticeLable_default_all.setDictValue("");
        sysNoticeLable_default_all.setDictLabel(getString(R.string.message_all_text));//全部  通知消息
        sysNoticeLableArrayList.add(sysNoticeLable_default_all);

        // One formatter serves both the dropdown rows and the selected text, showing each label's
        // dict label.
        SpinnerTextFormattersk spinnerTextFormatter = new SpinnerTextFormattersk<SysNoticeLable>() {
            @Override
            public Spannable format(SysNoticeLable item) {
                return new SpannableString(item.getDictLabel());
            }
        };//字符格式化

        nice_spinner_inMessage.setSpinnerTextFormatter(spinnerTextFormatter);//给下拉列表，指定字符格式化器
        nice_spinner_inMessage.setSelectedTextFormatter(spinnerTextFormatter);//给下拉列表 单选，指定字符格式化器

        nice_spinner_inMessage.attachDataSource(sysNoticeLableArrayList);

        // Choosing a label resets everything except the filter. For example, picking a label whose
        // dict value is X leads to a request with noticeLabel X, noticeTitle "" and pageNum 1,
        // after the old rows are cleared.
        nice_spinner_inMessage.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListenersk() {//下拉列表选中监听
            @Override
            public void onItemSelected(NiceSpinnersk parent, View view, int position, long id) {
                LogUtils.d("msglog-->因为选中-导致 可能要刷新--消息列表");

                if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                    KeyboardUtils.hideSoftInput(getActivity());
                }//如果输入法已经显示，则隐藏

                // Reads the label from the spinner itself rather than from the position argument.
                SysNoticeLable sysNoticeLableSelect = (SysNoticeLable) nice_spinner_inMessage.getSelectedItem();
                if (sysNoticeLableSelect != null) {
                    noticeLabel_noticeId_upLoad = sysNoticeLableSelect.getDictValue();
                    keyWord_noticeTitle_upLoad = "";
                    pageNum_upLoad = 1;
                    et_searchMessageList.setText("");
                    // The list is emptied before fetching because getServerDatasList appends rows
                    // instead of replacing them.
                    if (mDatasResources != null && !mDatasResources.isEmpty()) {
                        mDatasResources.clear();
                        if (messageAdapter != null) {
                            messageAdapter.notifyDataSetChanged();
                        }
                    }
                    getServerDatasList();
                }
            }
        });

        // Turning off change animations also stops the single-row notifyItemChanged in
        // gainGetNoticeReadLog from animating.
        recyclerViewInMessageList.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        if (recyclerViewInMessageList != null && (SimpleItemAnimator) recyclerViewInMessageList.getItemAnimator() != null) {
            ((SimpleItemAnimator) recyclerViewInMessageList.getItemAnimator()).setSupportsChangeAnimations(false);//解决RecyclerView的Item刷新时出现闪烁的问题
        }

        // The adapter gets mDatasResources itself as its data, which is why the rest of the code
        // mutates that list and then notifies the adapter.
        messageAdapter = new MessageAdapter(R.layout.messageadapter, mDatasResources);
        recyclerViewInMessageList.setAdapter(messageAdapter);
        messageAdapter.notifyDataSetChanged();
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // DoubleClickListener rejects a second tap that comes too soon, so a notice is not
                // opened twice.
                if (!DoubleClickListener.isFastDoubleClick()) {//不是快速点击
                    SysNotice sysNotice_this = (SysNotice) adapter.getItem(position);
                    if (sysNotice_this != null) {
                        // onResume uses this index into mDatasResources to re-check the read state
                        // of the notice opened here.
                        selectIndexPosition = position;//记下位置，回来后，刷新用
                        // Opens the notice page with its label, its id as a string and its detail
                        // URL.
                        ViewUitls.method_toWebView_notice(sysNotice_this.getNoticeLabel(), String.valueOf(sysNotice_this.getNoticeId()), sysNotice_this.getDetailUrl());
                    } else {
                        ToastUtils.showShort(StringUtils.getString(R.string.hometoptitlenodata));
                    }
                }

            }
        });

        refreshLayoutInMessageList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Posting to the layout runs the reset after the refresh callback returns.
                // finishRefresh is then called right after the request is started, not when its
                // data arrives.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        //收起键盘
                        if (KeyboardUtils.isSoftInputVisible(mFragmentInstance.getActivity())) {
                            KeyboardUtils.hideSoftInput(mFragmentInstance.getActivity());
                        }//如果输入法已经显示，则隐藏

                        // Refresh returns to page 1 with the default size of 10. It also wipes the
                        // keyword and the search box but keeps the label filter.
                        pageNum_upLoad = 1;
                        pageSize_upLoad = 10;  //刷新-每页十条  默认的
                        et_searchMessageList.setText("");
                        keyWord_noticeTitle_upLoad = "";
                        if (mDatasResources != null && !mDatasResources.isEmpty()) {
                            mDatasResources.clear();//上拉加载 不清空，刷新，清空
                            if (messageAdapter != null) {
                                messageAdapter.notifyDataSetChanged();
                            }
                        }
                        getServerDatasList();
                        refreshLayout.finishRefresh();
                    }
                });
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // Worked example with totalPageNumberCount = 3, starting on page 1. The
                        // first load-more makes the page 2, which is below 3, so it fetches and
                        // finishes normally. The next makes it 3, equal to the total, so it
                        // fetches the last page and marks no more data. Any later trigger makes it
                        // 4, which only marks no more data.
                        pageNum_upLoad++;
                        if (pageNum_upLoad < totalPageNumberCount) {
                            getServerDatasList();
                            refreshLayout.finishLoadMore();
                        } else if (pageNum_upLoad == totalPageNumberCount) {
                            getServerDatasList();
                            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        } else {
                            LogUtils.d("msglog-->--已经没有下一页，");
                            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        }
                    }


                });
            }
        });


        // First load, done after all listeners and the adapter are in place.
        gainDatas();

    }

    /**
     * Uses the trimmed search text as the keyword and keeps the current label filter. It resets to
     * page 1 and size 10, and clears the rows before fetching.
     */
    private void method_SearchSomeThing() {
        keyWord_noticeTitle_upLoad = et_searchMessageList.getText().toString().trim();
        pageNum_upLoad = 1;
        pageSize_upLoad = 10;
        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            mDatasResources.clear();
        }
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
        getServerDatasList();
    }


    @Override
    protected void gainDatas() {
        if (NetworkUtils.isConnected()) {//有网络
            getServerLablel();
            getServerDatasList();
        }
    }

    /**
     * Fetches the notice labels. The parameter map goes only into the log info object; the request
     * itself is given just the base URL.
     */
    private void getServerLablel() {
        HashMap<String, Object> hashMapparameter = new HashMap<>();
        hashMapparameter.put("key", "null");

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(getActivity());
        addLogUpLoadInfo.setWhat(38);
        addLogUpLoadInfo.setUrlPath("/system/notice/getNoticeList");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);//要用户错误提示
        addLogUpLoadInfo.setHashMapParameter(hashMapparameter);

        // Non-success replies reach handlerSomeThingNotSuccessDataForItSelf, which here only calls
        // super.
        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getNoticeLabel(NetworkManager.getInstance().getBeforeSwitchUrl())
                .compose(new ResponseTransformer<ArrayList<SysNoticeLable>>(addLogUpLoadInfo, new ApiRequestSubListener<ArrayList<SysNoticeLable>>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String message, String data) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, message, data);
                    }
                }))
                .subscribe(new Consumer<ArrayList<SysNoticeLable>>() {
                    @Override
                    public void accept(ArrayList<SysNoticeLable> sysNoticeLables) throws Throwable {
                        LogUtils.d("msglog-->执行获取标签 处理--接口 响应的数据-");

                        // A null or empty response leaves the spinner with only the "all" entry.
                        if (sysNoticeLables != null && !sysNoticeLables.isEmpty()) {
                            if (sysNoticeLableArrayList != null) {
                                // Trims back to the "all" entry before appending, so a repeated
                                // call replaces the server labels instead of doubling them. For
                                // example, [all, A, B] followed by a response of [A, B, C] gives
                                // [all, A, B, C].
                                while (sysNoticeLableArrayList.size() > 1) {
                                    sysNoticeLableArrayList.remove(sysNoticeLableArrayList.size() - 1);
                                }
                                sysNoticeLableArrayList.addAll(sysNoticeLables);
                            }
                            if (nice_spinner_inMessage != null) {
                                // Re-attaches the list so the spinner shows the new labels.
                                nice_spinner_inMessage.attachDataSource(sysNoticeLableArrayList);
                            }
                        }

                    }

                }, new ErrorConsumer() {
                    // Label fetch errors are swallowed here; any user-facing message comes from
                    // the transformer path with setToastToUser(true).
                    @Override
                    protected void error(ApiException e) {
                    }
                });

    }

    /**
     * Builds the request from the shared filter state at call time, so callers must update those
     * fields first.
     */
    private void getServerDatasList() {
        LogUtils.d("msglog-->getServerDatas--getServerDatas--getServerDatas");
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("noticeLabel", noticeLabel_noticeId_upLoad);
        parameter.put("noticeTitle", keyWord_noticeTitle_upLoad);
        parameter.put("pageNum", pageNum_upLoad);
        parameter.put("pageSize", pageSize_upLoad);

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(getActivity());
        addLogUpLoadInfo.setWhat(38);
        addLogUpLoadInfo.setUrlPath("/system/notice/getNoticeList");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(true);//要用户错误提示
        addLogUpLoadInfo.setHashMapParameter(parameter);

        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getNoticeList(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(parameter, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
                .compose(new ResponseTransformer<MessageBean>(addLogUpLoadInfo, new ApiRequestSubListener<MessageBean>() {
                    // Also routes failures to methodNotSuccessData, which acts only when the code
                    // is 38, the same value passed to setWhat above.
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String message, String data) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, message, data);
                        methodNotSuccessData(code, message, data);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        loadingGone();
                        if (refreshLayoutInMessageList != null) {
                            refreshLayoutInMessageList.setEnableLoadMore(true);//初始为可以加载更多的，当为空值时隐藏--》没有更多数据
                        }
                    }
                })
                .subscribe(new Consumer<MessageBean>() {
                    @Override
                    public void accept(MessageBean messageBean) throws Throwable {
                        // Appends any returned rows, then stores the page count computed from the
                        // total for onLoadMore to use.
                        if (messageBean != null) {
                            if (messageBean.getRows() != null && !messageBean.getRows().isEmpty()) {
                                if (mDatasResources != null) {
                                    mDatasResources.addAll(messageBean.getRows());
                                }
                            }
                            totalPageNumberCount = setSmartPaging(messageBean.getTotal(), refreshLayoutInMessageList);
                        }
                        if (mDatasResources != null) {
                            // The empty check comes after appending, so the placeholder shows only
                            // when no rows exist at all, not when a later page returns none.
                            if (mDatasResources.isEmpty()) {
                                if (refreshLayoutInMessageList != null) {
                                    refreshLayoutInMessageList.setEnableLoadMore(false);//初始为可以加载更多的，当为空值时隐藏--》没有更多数据
                                }
                                fillNullDataView(StringUtils.getString(R.string.nulldatanow), R.drawable.errorsear);
                            }
                        }


                        if (messageAdapter != null) {
                            // Hands the shared backing list to the adapter to redraw.
                            messageAdapter.setList(mDatasResources);
                        }
                        // Each successful list load schedules a dot refresh.
                        method_refresh_messageDot();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                    }
                });
    }

    /**
     * Waits 1000 ms on the main thread, then posts an EventBusMessageDot carrying the refresh
     * constant. Keeping the disposable lets onDestroy cancel a pending post.
     */
    private void method_refresh_messageDot() {
        mCompositeDisposable.add(
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                EventBusMessageDot eventBusMessageDot = new EventBusMessageDot();
                                eventBusMessageDot.setMessage(ExtraValue.EVENTBUS_EVENT_TO_REFRESH_MESSAGE_DOT);
                                EventBus.getDefault().post(eventBusMessageDot);
                            }
                        }));
    }

    /**
     * For code 38 with no rows on screen, disables load-more and shows the no-data view through
     * CommUtils.checkCurrently. When rows are already shown, for instance after a failed
     * load-more, they stay.
     */
    @Override
    public void methodNotSuccessData(int code, String message, String data) {
        super.methodNotSuccessData(code, message, data);
        if (code == 38) {
            if (mDatasResources != null) {
                if (mDatasResources.isEmpty()) {
                    if (refreshLayoutInMessageList != null) {
                        refreshLayoutInMessageList.setEnableLoadMore(false);//初始为可以加载更多的，当为空值时隐藏--》没有更多数据
                    }

                    CommUtils.checkCurrently(mFragmentInstance, message, R.drawable.errorsear, data, getString(R.string.currentlynodata));//暂无数据
                }
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * When the fragment is shown again it reloads from page 1, keeping the current label filter
     * and keyword.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden == false && isAdded()) {//显示时
            LogUtils.d("msglog-->-MessageFragment--MessageFragment--MessageFragment--MessageFragment-hidden------------------------是【显示】的->" + hidden);

            if (mDatasResources != null && !mDatasResources.isEmpty()) {
                mDatasResources.clear();
                if (messageAdapter != null) {
                    messageAdapter.notifyDataSetChanged();
                }
            }
            pageNum_upLoad = 1;
            getServerDatasList();

        } else {//隐藏时
            LogUtils.d("msglog-->-MessageFragment--MessageFragment--MessageFragment--MessageFragment-hidden---------------------是【隐藏】的->" + hidden);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("msglog-->MessageFragment onResume--onResume--onResume--onResume--selectIndexPosition=>" + selectIndexPosition);
        try {
            // Only notices still marked unread (readed 0) are queried. The position is cleared
            // first so the next resume does not repeat the request. If the list shrank since the
            // click, get throws IndexOutOfBoundsException, which the catch below absorbs.
            if (mDatasResources != null && !mDatasResources.isEmpty()) {
                if (selectIndexPosition != -1) {
                    SysNotice sysNotice_resume = mDatasResources.get(selectIndexPosition);
                    selectIndexPosition = -1;//置为-1，取出一次即用一次

                    if (messageAdapter != null && sysNotice_resume != null) {
                        int isRead = sysNotice_resume.getReaded();

                        if (isRead == 0) {//未读时
                            gainGetNoticeReadLog(sysNotice_resume.getNoticeId(), sysNotice_resume);
                        }
                    }
                } else {
                    LogUtils.d("msglog-->取出的刷新对象为空值");
                }
            }

            //刷新消息红点--在有未读消息时，才刷新
            int unReadNumber = MMKV.defaultMMKV().decodeInt("noread_number", 0);

            if (unReadNumber == 0) {
                LogUtils.d("msglog-->本地消息 未读的是0，不用刷新接口");
            } else {
                method_refresh_messageDot();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for one notice's read state, with the notice id passed to the request. The
     * empty parameter map is used only for the log info, and no error toast is shown.
     */
    private void gainGetNoticeReadLog(String noticeId, SysNotice sysNotice) {
        HashMap<String, Object> hashMapParameter = new HashMap<>();

        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mFragmentInstance.getActivity());
        addLogUpLoadInfo.setWhat(137);
        addLogUpLoadInfo.setUrlPath("/system/noticeRead/getNoticeReadLog/");
        addLogUpLoadInfo.setRequestMethod("POST");
        addLogUpLoadInfo.setToastToUser(false);//不要用户错误提示
        addLogUpLoadInfo.setHashMapParameter(hashMapParameter);

        NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .getNoticeReadLog(NetworkManager.getInstance().getBeforeSwitchUrl(), noticeId)
                .compose(new ResponseTransformer<String>(addLogUpLoadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String message, String data) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, message, data);
                    }
                }))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String readNumber) throws Throwable {
                        // "0" marks the notice unread and "1" marks it read; any other non-empty
                        // reply leaves the flag as it was, but the row is still redrawn.
                        if (!TextUtils.isEmpty(readNumber)) {
                            if (messageAdapter != null) {
                                // getItemPosition finds the notice in the adapter's data, and the
                                // header count turns that into an adapter position. For example,
                                // data index 2 with one header gives notifyItemChanged(3).
                                int currentRefreshCenterPosition = messageAdapter.getItemPosition(sysNotice);
                                int positionRefresh = currentRefreshCenterPosition + messageAdapter.getHeaderLayoutCount();
                                if (sysNotice != null) {
                                    if (TextUtils.equals(readNumber, "0")) {
                                        sysNotice.setReaded(0);//未读
                                    } else if (TextUtils.equals(readNumber, "1")) {
                                        sysNotice.setReaded(1);//已读
                                    }

                                }
                                messageAdapter.notifyItemChanged(positionRefresh);
                            }
                        }

                    }

                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException e) {
                        // Failures are only logged.
                        if (e != null) {
                            LogUtils.d("msglog-->gainGetNoticeCountNoRead--接口出错->" + e.getDisplayMessage());
                        } else {
                            LogUtils.d("msglog-->gainGetNoticeCountNoRead--接口出错->apiException 是空的");
                        }
                    }
                });
    }

    @Override
    public void onClickNodata(View view) {
        gainDatas();
    }

    /**
     * MAIN thread mode delivers the event on the main thread, where the list and adapter are
     * touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadMessageFragment(EventBusMessageSingle event) {
        if (event != null) {
            // A 69765 event reloads the list from page 1. Filter and keyword are left as they
            // are.
            if (event.getMessage() == ExtraValue.EVENTBUS_EVENT_TO_REFRESH_MESSAGE_FRAGMENT_SINGLE) {
                LogUtils.d("msglog-->消息列表收到了--点击【消息】导航--EVENTBUS_EVENT_TO_REFRESH_MESSAGE_FRAGMENT_SINGLE");

                if (mDatasResources != null && !mDatasResources.isEmpty()) {
                    mDatasResources.clear();
                    if (messageAdapter != null) {
                        messageAdapter.notifyDataSetChanged();
                    }
                }
                pageNum_upLoad = 1;
                getServerDatasList();
            }

        }
    }

    /**
     * Releases the label and notice lists and the adapter, cancels pending dot timers, and leaves
     * EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (sysNoticeLableArrayList != null && !sysNoticeLableArrayList.isEmpty()) {
            sysNoticeLableArrayList.clear();
            sysNoticeLableArrayList = null;
        }

        if (mDatasResources != null && !mDatasResources.isEmpty()) {
            mDatasResources.clear();
            if (messageAdapter != null) {
                messageAdapter.notifyDataSetChanged();
                messageAdapter = null;
            }

            mDatasResources = null;
        }


        // clear disposes every timer added by method_refresh_messageDot, so no dot event is posted
        // after destruction.
        mCompositeDisposable.clear();

        // Unregistration happens only while the fragment is still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
}
