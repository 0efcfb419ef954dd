/*
 * Base fragment for immersion-bar screens. On the first onCreateView it inflates the subclass
 * layout and keeps that root view, then hands the same view back on later view creations. Each
 * onViewCreated binds ButterKnife, fits the toolbar under the status bar, and then calls initView,
 * initData and setListener in that order. A shared loading overlay switches between hidden,
 * no-network and empty-data panels. Tapping the overlay calls onClickNodata when the device is
 * online, or offers wireless settings when it is not. The paging helpers turn an item count into a
 * page number and set the SmartRefreshLayout load-more state.
 */
package com.minonix.integrated.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.sys.Session;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.utils.ViewUitls;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseImmersionFragment extends SimpleImmersionFragment implements OnRequestListenFragment {

    protected Session mSession;
    protected Toolbar toolbar;
    protected Activity mActivity;
    /**
     * Set to this in onAttach, so nested or anonymous classes can reach the fragment without a
     * qualified this.
     */
    protected BaseImmersionFragment mFragmentInstance;
    private Unbinder unbinder;
    protected View mRootView;
    /**
     * Cleared in onDestroy; clear() disposes what was added but leaves the container usable.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected FrameLayout loading;
    protected TextView no_data_one;
    private RelativeLayout layoutNoData;
    private RelativeLayout layoutNullData;
    private ImageView imageViewErrorNull;
    private TextView textViewErrorNull;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mFragmentInstance = this;
        // The host context is cast directly, so attaching to a context that is not an Activity
        // throws ClassCastException.
        this.mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session is fetched before initDataBeforeView runs, so subclass overrides of that
        // hook can already use mSession.
        this.mSession = Session.get(getActivity());
        initDataBeforeView(savedInstanceState);
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view outlives onDestroyView. When the view is recreated, for example on return
        // from the back stack, the cached view is detached from its old parent, because a View
        // with a parent cannot be added again. initLoading runs only on the first inflation.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            initLoading(mRootView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //绑定到butterknife
        unbinder = ButterKnife.bind(BaseImmersionFragment.this, view);
        // This stays null when the layout has no view with R.id.toolbar.
        toolbar = view.findViewById(R.id.toolbar);
        //fitsLayoutOverlap 在initView 之前调用
        fitsLayoutOverlap();
        initView();
        initData();
        setListener();
    }


    /**
     * One instance is attached to the loading overlay. It keeps the last network dialog so
     * CommUtils.checkDialog can be given it before a new one replaces it.
     */
    public class NodataClicker implements View.OnClickListener {
        private AlertView alertViewNet;

        @Override
        public void onClick(View v) {
            //是否二次点击
            if (DoubleClickListener.isFastDoubleClick()) {
                return;
            }
            if (NetworkUtils.isConnected()) {
                onClickNodata(v);
            } else {
                CommUtils.checkDialog(alertViewNet);
                alertViewNet = new AlertView("提示", "网络未连接，是否打开设置？", "取消", new String[]{"打开"}, null,
                        getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        //注意取消位置position是-1,不是0.
                        if (position != -1) {
                            NetworkUtils.openWirelessSettings();//打开网络设置
                        }
                    }
                });
                alertViewNet.setCancelable(true).show();
            }
        }
    }

    protected void sendMsg(Handler handler, int what, Object obj) {
        // obtainMessage takes a pooled Message already targeted at this handler; the message is
        // queued behind any pending ones.
        Message msg = handler.obtainMessage(what);
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    /**
     * 页面加载失败点击重新加载
     */
    protected void initLoading(View mRootView) {
        if (mRootView != null) {
            loading = ((FrameLayout) mRootView.findViewById(R.id.loadingfragmentall));
            if (loading != null) {
                // Network state is read only once, at inflation, for focus and pressed state;
                // NodataClicker checks it again at each tap.
                if (NetworkUtils.isConnected()) {//判断网络
                    loading.setFocusable(false);
                    loading.setPressed(false);
                    loading.setOnClickListener(new NodataClicker());
                } else {
                    loading.setFocusable(true);
                    loading.setPressed(true);
                    loading.setOnClickListener(new NodataClicker());
                }
                // These panel views come from the overlay through ViewUitls. Any of them may be
                // null, which is why later methods check each one.
                layoutNoData = ViewUitls.getLayoutNoData(loading);
                no_data_one = ViewUitls.getNo_data_one(loading);
                layoutNullData = ViewUitls.getLayoutNullData(loading);
                imageViewErrorNull = ViewUitls.getImageViewErrorNull(loading);
                textViewErrorNull = ViewUitls.getTextViewErrorNull(loading);
                // The overlay starts hidden whatever the XML says; netWorkError or
                // fillNullDataView bring it back.
                if (loading.getVisibility() == View.VISIBLE) {
                    loading.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * 关闭数据异常提示
     */
    public void loadingGone() {
        // If the layout has no overlay, this does nothing; otherwise it hides the overlay and both
        // panels.
        if (loading != null) {
            ViewUitls.LoadingGone(loading);
            if (layoutNoData != null && layoutNoData.getVisibility() == View.VISIBLE) {
                layoutNoData.setVisibility(View.GONE);
            }
            if (layoutNullData != null && layoutNullData.getVisibility() == View.VISIBLE) {
                layoutNullData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 填充空数据
     *
     * @param message
     * @param resIcon
     */
    public void fillNullDataView(String message, int resIcon) {
        // Shows the overlay with the empty-data panel and hides the no-network panel. resIcon must
        // be a valid drawable resource, because it is resolved against the application context.
        if (loading != null) {
            ViewUitls.LoadingVisible(loading);
            if (layoutNoData != null && layoutNoData.getVisibility() == View.VISIBLE) {
                layoutNoData.setVisibility(View.GONE);
            }
            if (layoutNullData != null && layoutNullData.getVisibility() == View.GONE) {
                layoutNullData.setVisibility(View.VISIBLE);
            }
            if (textViewErrorNull != null) {
                textViewErrorNull.setText(message);
            }
            if (imageViewErrorNull != null) {
                imageViewErrorNull.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), resIcon));
            }
        }
    }

    /**
     * 填充错误信息
     */
    public void netWorkError() {
        // The isAdded guard lets async callbacks call this after the fragment has been detached,
        // without touching a stale view.
        if (this.isAdded()) {
            if (loading != null) {
                ViewUitls.LoadingVisible(loading);
                if (layoutNoData != null && layoutNoData.getVisibility() == View.GONE) {
                    layoutNoData.setVisibility(View.VISIBLE);
                }
                if (layoutNullData != null && layoutNullData.getVisibility() == View.VISIBLE) {
                    layoutNullData.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is still null if onViewCreated never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        mCompositeDisposable.clear();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the toolbar's status-bar offset after a change such as rotation.
        fitsLayoutOverlap();
    }

    @Override
    public void initImmersionBar() {
        // Sets up the status bar for this fragment with ImmersionBar's keyboard handling turned
        // off.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .init();
    }

    /**
     * 此处获取子类传的视图id
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化数据，包括接收保存的数据
     *
     * @param savedInstanceState
     */
    protected void initDataBeforeView(Bundle savedInstanceState) {
    }

    /**
     * 得到服务器的数据
     */
    protected abstract void gainDatas();

    /**
     * 无网络时显示网络错误提示
     */
    protected void initData() {
        // The default only shows the no-network panel; it does not call gainDatas. Overrides that
        // load data should call super to keep the offline display.
        if (!NetworkUtils.isConnected()) {
            netWorkError();
        }
    }

    /**
     * 初始化View的代码写在此
     */
    protected void initView() {

    }

    private void fitsLayoutOverlap() {
        ImmersionBar.setTitleBar(this, toolbar);
    }

    protected void setListener() {

    }

    /**
     * 请求未成功的回调
     *
     * @param resultCode
     * @param resultMsg
     * @param method
     */
    public void methodNotSuccessData(int resultCode, String resultMsg, String method) {

    }

    /**
     * 按屏幕高度计算每页条数，屏幕高度小于2340时为10条
     *
     * @return
     */
    protected int pageSiseAutoCount() {
        // The full screen height only decides the branch; the count uses the app screen height.
        // For example, an app height of 2300px at density 3 gives a margin of 114 and an item
        // height of 156, so 2186 / 156 = 14 rows.
        int screenHeight = ScreenUtils.getScreenHeight();//整个屏幕高度
        LogUtils.d("applog-->--整个屏幕高度--screenHeight--->" + screenHeight);
        int count = 10;
        if (screenHeight >= 2340) {//>=2340
            int margin = ConvertUtils.dp2px(38);
            int height = ScreenUtils.getAppScreenHeight();
            int view_height = height - margin;
            int item_height = ConvertUtils.dp2px(52);
            count = view_height / item_height;
            LogUtils.d("applog-->-view_height--->" + view_height + "--count-->" + count);
            return count;
        } else {
            count = 10;
            return count;
        }

    }

    /**
     * 计算自适应的页数-->传的页面编辑数
     *
     * @param counts
     * @param page_size
     * @param smartRefreshLayout
     * @return
     */
    public int setSmartPagingAuto(int counts, int page_size, SmartRefreshLayout smartRefreshLayout) {
        // A count at or below page_size finishes with no more data and returns 1. A larger count
        // returns counts / page_size + 1, so 25 with a size of 10 gives 3, and 20 with a size of
        // 10 also gives 3. The no-more-data branches never re-enable load-more. A page_size of
        // zero throws ArithmeticException once counts is positive.
        int page = 1;
        if (counts < page_size) {
            page = 1;
            // 没有更多数据
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else if (counts == page_size) {
            page = 1;
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else if (counts > page_size) {
            page = counts / page_size + 1;
            // 还有数据，开启上拉加载
            smartRefreshLayout.setEnableLoadMore(true);
        }
        return page;
    }

    /**
     * 按每页20条计算页数
     *
     * @param counts
     * @param smartRefreshLayout
     * @return
     */
    public int setSmartPaging2(int counts, SmartRefreshLayout smartRefreshLayout) {
        // Same rule with a fixed size of 20: 45 gives 45 / 20 + 1 = 3, and 20 gives 1 with no more
        // data.
        int page_size = 20;
        int page = 1;
        if (counts < page_size) {
            page = 1;
            // 没有更多数据
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else if (counts == page_size) {
            page = 1;
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else if (counts > page_size) {
            page = counts / page_size + 1;
            // 还有数据，开启上拉加载
            smartRefreshLayout.setEnableLoadMore(true);
        }
        return page;
    }

    /**
     * 按每页10条计算页数
     *
     * @param counts
     * @param smartRefreshLayout
     * @return
     */
    public int setSmartPaging(int counts, SmartRefreshLayout smartRefreshLayout) {
        // Same rule with a fixed size of 10: 10 gives 1 with no more data, and 31 gives 31 / 10 +
        // 1 = 4 with load-more enabled.
        int page_size = 10;
        int page = 1;
        if (counts < page_size) {
            page = 1;
            // 没有更多数据
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else if (counts == page_size) {
            page = 1;
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else if (counts > page_size) {
            page = counts / page_size + 1;
            // 还有数据，开启上拉加载
            smartRefreshLayout.setEnableLoadMore(true);
        }
        return page;
    }

}
