/*
 * Base activity for the app's screens, with shared start-up, toolbar set-up and a loading, empty
 * or network-error overlay. onCreate runs in a fixed order: it removes the window title, inflates
 * the layout from getContentViewId, binds views and styles the system bars. If the layout has
 * R.id.toolbarygxskout, it makes that toolbar the action bar and passes a ToolbarHelper to
 * initToolBar. Subclasses call initloading after the layout exists; loadingGone, netWorkError and
 * fillNullDataView then switch between overlay states. Resources are forced back to a default
 * Configuration, and subscriptions in mCompositeDisposable are cleared in onDestroy.
 */
package com.minonix.integrated.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.umeng.message.PushAgent;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.listener.Delivery;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.sys.Session;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.utils.ViewUitls;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class ErrorActivity extends RxAppCompatActivity {

    /**
     * Set in onCreate and read again from Session.get(this) on every onResume, not kept from
     * creation.
     */
    protected Session mSession;
    private final Object object = new Object();
    protected Activity mActivityInstance = this;

    private RelativeLayout layoutNoData;
    protected TextView no_data_one;
    private RelativeLayout layoutNullData;
    private ImageView imageViewErrorNull;
    private TextView textViewErrorNull;

    /**
     * Subclasses add their subscriptions here; onDestroy clears the container, which disposes each
     * one added so far.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Layout resource that onCreate passes to setContentView before any view lookup, so it must be
     * a valid layout id.
     */
    protected abstract int getContentViewId();

    /**
     * Called from onCreate only when the layout contains R.id.toolbarygxskout, after that toolbar
     * has become the support action bar.
     */
    protected abstract void initToolBar(ToolbarHelper toolbarHelper);

    protected abstract void initViews();

    protected abstract void gainDatas();

    protected abstract void methodBack();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);//注意一定要在setContentView之前调用
        super.onCreate(savedInstanceState);
        mActivityInstance = this;
        setContentView(getContentViewId());
        // ButterKnife.bind needs the views that setContentView has just inflated, so it must stay
        // after that call.
        ButterKnife.bind(this);
        initImmersionBar();

        mSession = Session.get(this);
        Toolbar toolbar = findViewById(R.id.toolbarygxskout);
        // Layouts without this toolbar skip the whole block, including the initToolBar callback.
        if (null != toolbar) {
            // The empty title and setDisplayShowTitleEnabled(false) stop the action bar drawing
            // its own title; visible titles go through ToolbarHelper.setTitle into the toolbar's
            // own TextView.
            toolbar.setTitle("");
            //不需要头部添加返回默认图标
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            initToolBar(new ToolbarHelper(toolbar, this));
        }

        // 用户同意隐私协议后才启动推送统计
        if (MMKV.defaultMMKV().decodeBool("p_secrecyturl_agree")) {
            PushAgent.getInstance(this).onAppStart();
        }

    }


    @Override
    public Resources getResources() {
        // Each call builds a new Configuration, resets it with setToDefaults (font scale 1.0 among
        // other fields) and applies it to the resources, so text ignores the system font size
        // setting; a null Resources is returned untouched.
        final Resources resources = super.getResources();
        if (resources != null) {
            final Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Example: the user sets system font scale 1.3; newConfig.fontScale is 1.3, not 1, so
        // getResources applies the defaults again before super handles the change.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Called from onCreate just after binding: colorPrimary status bar, black navigation bar;
     * subclasses can override it for other colors.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * For layouts drawn under the status bar: colors the bar, switches it to light mode and adds a
     * top margin equal to the status bar height to the given view. onCreate does not call it.
     */
    protected void setStatusBarParent(View view) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.colorPrimary));
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }

    /**
     * Overlay container; stays null until initloading finds R.id.loadingfragmentall in the layout.
     */
    protected FrameLayout loading;

    /**
     * Call after setContentView. If the layout has no R.id.loadingfragmentall, nothing here
     * happens, and the overlay methods below find no views to toggle.
     */
    public void initloading() {
        loading = findViewById(R.id.loadingfragmentall);
        if (loading != null) {
            if (NetworkUtils.isConnected()) {
                loading.setFocusable(false);
                loading.setPressed(false);
                loading.setOnClickListener(new NodataClicker());

            } else {
                loading.setFocusable(false);
                loading.setPressed(false);
                // Either way, taps go to NodataClicker, which checks the network again at tap
                // time.
                loading.setOnClickListener(new NodataClicker());
            }

            // The overlay's child views are looked up once here; the overlay state methods only
            // toggle these cached views and skip any that ViewUitls returned as null.
            layoutNoData = ViewUitls.getLayoutNoData(loading);
            no_data_one = ViewUitls.getNo_data_one(loading);

            layoutNullData = ViewUitls.getLayoutNullData(loading);
            imageViewErrorNull = ViewUitls.getImageViewErrorNull(loading);
            textViewErrorNull = ViewUitls.getTextViewErrorNull(loading);
            // The overlay starts hidden; netWorkError or fillNullDataView make it visible later.
            if (loading.getVisibility() == View.VISIBLE) {
                loading.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        mSession = Session.get(this);
    }

    /**
     * Tap handler for the overlay; each initloading call installs a new one, and alertViewNet
     * holds the dialog from this handler's last offline tap.
     */
    public class NodataClicker implements View.OnClickListener {
        private AlertView alertViewNet;

        @Override
        public void onClick(View v) {
            if (!DoubleClickListener.isFastDoubleClick()) { // 自定义的快速双击控制
                // The network is checked at tap time: connected taps go to onClickNodata, offline
                // taps pass the previous dialog to CommUtils.checkDialog and show a new one
                // offering wireless settings.
                if (NetworkUtils.isConnected()) {
                    //没数据的点击
                    onClickNodata(v);
                } else {
                    //网络异常
                    CommUtils.checkDialog(alertViewNet);
                    alertViewNet = new AlertView("提示", "网络未连接，是否打开设置？", "取消", new String[]{"打开"}, null, ErrorActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // Position -1 is ignored; any other index opens the system wireless
                            // settings screen.
                            if (position != -1) {
                                //打开网络设置
                                NetworkUtils.openWirelessSettings();
                            }
                        }
                    });
                    // Cancelable, so the user can dismiss it without choosing.
                    alertViewNet.setCancelable(true).show();
                }
            }
        }
    }

    /**
     * Receives the tapped overlay view, only when the network is connected and the tap is not a
     * fast double click.
     */
    protected abstract void onClickNodata(View v);


    /**
     * 这个必需要写在重写的地方
     */
    public final class ClickEventOutActivity implements View.OnClickListener {
        /**
         * Drops fast double taps, then forwards the view to ClickeOnEvent, which does nothing
         * unless a subclass overrides it.
         */
        @Override
        public void onClick(View view) {
            if (!DoubleClickListener.isFastDoubleClick()) { // 自定义的快速双击控制
                ClickeOnEvent(view);
            }
        }
    }


    protected void ClickeOnEvent(View view) {
    }


    //=====================================我的本地方法--HANDLER的obj============================
    public void sendMsg(Handler handler, int operation, Object obj) {
        // obtainMessage takes a pooled Message with what set to operation; obj is attached before
        // sending, and the handler must not be null.
        Message message = handler.obtainMessage(operation);
        message.obj = obj;
        handler.sendMessage(message);
    }

    /**
     * 这里可以重写
     */
    protected void methodLoadCache(String cache) {
    }

    /**
     * 这里可以重写
     */
    public void methodNotSuccessData(int code, String msg, String resultContent) {
    }

    /**
     * 这个方法里面需要重写--UI加载数据是成功的那方的地方
     */

    public void loadingGone() {
        // Hides the overlay through ViewUitls, then both state layouts; the layouts are null when
        // initloading did not run or found no overlay, and their checks then skip them.
        ViewUitls.LoadingGone((FrameLayout) loading);

        if (layoutNoData != null) {
            if (layoutNoData.getVisibility() == View.VISIBLE) {
                layoutNoData.setVisibility(View.GONE);
            }
        }

        if (layoutNullData != null) {
            if (layoutNullData.getVisibility() == View.VISIBLE) {
                layoutNullData.setVisibility(View.GONE);
            }
        }


    }

    /**
     * 显示网络错误布局
     */

    public void netWorkError() {
        // Any exception while switching views is caught and printed, so a late error callback
        // cannot crash the caller.
        try {
            if (loading != null) {
                // Network-error state: overlay shown, no-network layout shown, empty-data layout
                // hidden. Nothing changes while loading is null.
                ViewUitls.LoadingVisible((FrameLayout) loading);

                if (layoutNoData != null) {
                    if (layoutNoData.getVisibility() == View.GONE) {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                }

                if (layoutNullData != null) {
                    if (layoutNullData.getVisibility() == View.VISIBLE) {
                        layoutNullData.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示空数据布局，带提示文字和图片
     */

    public void fillNullDataView(String message, int error) {
        // Empty-data state, the reverse of netWorkError: message fills the text view, and error
        // must be a drawable resource id, loaded with the application context.
        if (loading != null) {
            ViewUitls.LoadingVisible((FrameLayout) loading);

            if (layoutNoData != null) {
                if (layoutNoData.getVisibility() == View.VISIBLE) {
                    layoutNoData.setVisibility(View.GONE);
                }
            }

            if (layoutNullData != null) {
                if (layoutNullData.getVisibility() == View.GONE) {
                    layoutNullData.setVisibility(View.VISIBLE);
                }
            }
            if (textViewErrorNull != null) {
                textViewErrorNull.setText(message);
            }
            if (imageViewErrorNull != null) {
                imageViewErrorNull.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), error));
            }
        }

    }

    /**
     * 总共多少条数据
     */
    public int setSmartPaging(int total, SmartRefreshLayout smartRefreshLayout) {

        // Page size is fixed at 10. Examples: total 7 gives 1 page and ends load-more; 10 gives 1
        // page; 25 gives 25/10+1 = 3; 30 gives 3. Zero or negative totals take the first branch
        // and return 1.
        int numPagers = 1;
        if (total < 10) {
            // Tells the refresh layout there is no further page, so pulling up no longer loads.
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            numPagers = 1;
            LogUtils.d("applog-->总数量 小于10-总共有1页数据=>" + total);
        } else if (total == 10) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            numPagers = 1;
            LogUtils.d("applog-->总数量 等于10-总共有1页数据");
        } else if (total > 10) {
            if (total % 10 == 0) {
                numPagers = total / 10;
            } else {
                numPagers = total / 10 + 1;
            }
            // Only totals above 10 turn load-more back on, and the returned page count lets
            // callers stop once their page index reaches it.
            smartRefreshLayout.setEnableLoadMore(true);
            LogUtils.d("applog-->总量是=>" + total + "条--总共有->" + numPagers + "个页面");
        }
        return numPagers;

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; clear disposes every pending subscription so their callbacks
        // stop reaching this finished activity, and the container stays usable.
        mCompositeDisposable.clear();
    }


    /**
     * Wraps the toolbar found in onCreate; each method looks its child view up by id on every call
     * and returns quietly when the toolbar or that child is missing.
     */
    public final class ToolbarHelper {
        private final Toolbar toolbar;
        /**
         * Used only as the Context for the stand-alone TextView that getTitleTextView returns when
         * there is no toolbar.
         */
        private final ErrorActivity activity;


        public ToolbarHelper(Toolbar toolbar, ErrorActivity activity) {
            this.toolbar = toolbar;
            this.activity = activity;
        }

        public Toolbar getToolbar() {
            return toolbar;
        }


        //========================================通用的标题模块=====================================
        public TextView getTitleTextView() {
            // Screens wider than 1080 px get text size 17 (setTextSize's default unit is sp).
            // Returns null if the id is absent; without a toolbar it returns a new TextView that
            // is in no layout, so edits to it never show.
            if (toolbar != null) {
                TextView toolbartitlehomemiddle = toolbar.findViewById(R.id.toolbartitlehomemiddle);
                int screenWidth = ScreenUtils.getScreenWidth();
                if (screenWidth > 1080) {
                    if (toolbartitlehomemiddle != null) {
                        toolbartitlehomemiddle.setTextSize(17);
                    }
                }
                return toolbartitlehomemiddle;
            } else {
                return new TextView(activity);
            }
        }


        /**
         * Both branches post their changes through Delivery, so they apply later, not during this
         * call. Showing prefixes "v", e.g. "2.1" becomes "v2.1"; hiding also clears the text and
         * paints the background white.
         */
        public void setVersionName(boolean isShow, String versionName) {
            if (toolbar != null) {

                TextView textView = toolbar.findViewById(R.id.toprightversionname);
                if (textView == null) {
                    return;
                }
                if (isShow) {
                    Delivery.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            toolbar.findViewById(R.id.toprightversionname).setVisibility(View.VISIBLE);
                            ((TextView) toolbar.findViewById(R.id.toprightversionname)).setText("v" + versionName);
                        }
                    });

                } else {
                    Delivery.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            toolbar.findViewById(R.id.toprightversionname).setVisibility(View.GONE);
                            ((TextView) toolbar.findViewById(R.id.toprightversionname)).setText("");
                            toolbar.findViewById(R.id.toprightversionname).setBackgroundColor(ColorUtils.getColor(R.color.white));
                        }
                    });
                }
            }
        }


        public void setTitle(String titleName) {
            if (toolbar != null) {
                TextView textView = toolbar.findViewById(R.id.toolbartitlehomemiddle);
                if (textView == null) {
                    return;
                }
                // Same width rule as getTitleTextView, so the title size matches whichever path
                // sets it.
                int screenWidth = ScreenUtils.getScreenWidth();
                if (screenWidth > 1080) {
                    if (toolbar.findViewById(R.id.toolbartitlehomemiddle) != null) {
                        ((TextView) toolbar.findViewById(R.id.toolbartitlehomemiddle)).setTextSize(17);
                    }
                }
                ((TextView) toolbar.findViewById(R.id.toolbartitlehomemiddle)).setText(titleName);
            }
        }


        /**
         * 右侧
         */
        public void setTextViewRight(boolean visible, String right, View.OnClickListener onClickListener) {
            // Showing applies at once and logs when the view is missing; hiding is posted to the
            // view's queue, so it runs after work already queued there.
            if (visible) {
                if (toolbar != null) {
                    TextView textView = toolbar.findViewById(R.id.top_arrow_right_in_home);
                    if (textView != null) {
                        ((TextView) toolbar.findViewById(R.id.top_arrow_right_in_home)).setVisibility(View.VISIBLE);
                        ((TextView) toolbar.findViewById(R.id.top_arrow_right_in_home)).setText(right);
                        ((TextView) toolbar.findViewById(R.id.top_arrow_right_in_home)).setOnClickListener(onClickListener);
                    } else {
                        LogUtils.d("applog--setTextViewRight->右侧是空值");
                    }
                }
            } else {
                if (toolbar != null && toolbar.findViewById(R.id.top_arrow_right_in_home) != null) {
                    ((TextView) toolbar.findViewById(R.id.top_arrow_right_in_home)).post(new Runnable() {
                        @Override
                        public void run() {
                            ((TextView) toolbar.findViewById(R.id.top_arrow_right_in_home)).setVisibility(View.GONE);
                        }
                    });
                }
            }
        }

        /**
         * Both showing and hiding are posted through the view's own queue; the click listener is
         * attached only when showing.
         */
        public void setTextViewRightSearch(boolean visible, View.OnClickListener onClickListener) {
            if (visible) {
                if (toolbar != null) {
                    TextView textView = toolbar.findViewById(R.id.top_search_with_image);
                    if (textView != null) {
                        ((TextView) toolbar.findViewById(R.id.top_search_with_image)).post(new Runnable() {
                            @Override
                            public void run() {
                                ((TextView) toolbar.findViewById(R.id.top_search_with_image)).setVisibility(View.VISIBLE);
                                ((TextView) toolbar.findViewById(R.id.top_search_with_image)).setOnClickListener(onClickListener);
                            }
                        });
                    }
                }
            } else {
                if (toolbar != null && toolbar.findViewById(R.id.top_search_with_image) != null) {
                    ((TextView) toolbar.findViewById(R.id.top_search_with_image)).post(new Runnable() {
                        @Override
                        public void run() {
                            ((TextView) toolbar.findViewById(R.id.top_search_with_image)).setVisibility(View.GONE);
                        }
                    });

                }
            }
        }


        /**
         * focusedId 0 keeps the back icon's current background, and a null listener leaves the
         * existing click listener in place; hiding changes neither.
         */
        public void setLayoutLeft(boolean isShow, int focusedId, View.OnClickListener onClickListener) {
            if (toolbar != null) {
                RelativeLayout view = toolbar.findViewById(R.id.toolbar_layoutbackinhome);
                if (view == null) {
                    return;
                }
                if (isShow) {
                    CommUtils.setViewVisible((RelativeLayout) toolbar.findViewById(R.id.toolbar_layoutbackinhome));
                    ImageView imageView = toolbar.findViewById(R.id.top_arrow_back);
                    if (imageView != null) {
                        if (focusedId != 0) {
                            ((ImageView) toolbar.findViewById(R.id.top_arrow_back)).setBackgroundResource(focusedId);
                        }
                    }
                    if (onClickListener != null) {
                        ((RelativeLayout) toolbar.findViewById(R.id.toolbar_layoutbackinhome)).setOnClickListener(onClickListener);

                    }
                } else {
                    CommUtils.setViewGone((RelativeLayout) toolbar.findViewById(R.id.toolbar_layoutbackinhome));
                }
            }
        }

        /**
         * 设置关闭窗口
         */
        public void setLayoutClose(boolean isShow, String message, View.OnClickListener onClickListener) {
            // Showing sets both text and listener; hiding only makes the view gone and leaves the
            // earlier text and listener.
            if (toolbar != null) {
                TextView textView = toolbar.findViewById(R.id.texttopclose);
                if (textView == null) {
                    return;
                }
                if (isShow) {
                    CommUtils.setViewVisible((TextView) toolbar.findViewById(R.id.texttopclose));
                    ((TextView) toolbar.findViewById(R.id.texttopclose)).setText(message);
                    ((TextView) toolbar.findViewById(R.id.texttopclose)).setOnClickListener(onClickListener);
                } else {
                    CommUtils.setViewGone((TextView) toolbar.findViewById(R.id.texttopclose));
                }
            }
        }


        /**
         * 设置右边-文字，或者ico
         */
        public void setLayoutRight(boolean isShow, int i, String rightText, View.OnClickListener onClickListener) {
            // i picks the style: 1 shows rightText, 2 shows it in buttonnomcolor grey, any other
            // value only makes the view visible with its current text. isShow false does nothing,
            // and a null listener is not set.
            if (toolbar != null) {
                if (isShow && toolbar != null) {
                    if (toolbar.findViewById(R.id.top_arrow_right_in_home) == null) {
                        return;
                    } else {
                        CommUtils.setViewVisible((TextView) toolbar.findViewById(R.id.top_arrow_right_in_home));
                        if (i == 1) {
                            CommUtils.setViewVisible((TextView) toolbar.findViewById(R.id.top_arrow_right_in_home));
                            if (toolbar.findViewById(R.id.top_arrow_right_in_home) != null) {
                                ((TextView) toolbar.findViewById(R.id.top_arrow_right_in_home)).setText(rightText);
                            }


                        } else if (i == 2) {
                            // 文字以灰色显示
                            CommUtils.setViewVisible((TextView) toolbar.findViewById(R.id.top_arrow_right_in_home));
                            if (toolbar.findViewById(R.id.top_arrow_right_in_home) != null) {
                                ((TextView) toolbar.findViewById(R.id.top_arrow_right_in_home)).setText(rightText);
                                ((TextView) toolbar.findViewById(R.id.top_arrow_right_in_home)).setTextColor(ColorUtils.getColor(R.color.buttonnomcolor));
                            }
                        }
                        if (onClickListener != null) {
                            ((TextView) toolbar.findViewById(R.id.top_arrow_right_in_home)).setOnClickListener(onClickListener);
                        }
                    }
                }
            }
        }
    }


    static {
        // Runs once when the class loads, before any instance exists, and lets AppCompat inflate
        // vector drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
