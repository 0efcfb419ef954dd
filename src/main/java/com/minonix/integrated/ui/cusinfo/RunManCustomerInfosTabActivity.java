/*
 * Shows bank and insurance customers on two ViewPager2 pages, with each tab titled by its group
 * name and a count. onCreate builds both fragments, and initViews wires them and two CustomerTitle
 * objects (both starting at "0") to the pager through a TabLayoutMediator. gainDatas then chains
 * two POST requests: the finance count runs first behind a loading dialog, and on success or
 * ApiException it starts the insurance count. Each outcome of the insurance request detaches and
 * rebuilds the mediator so both stored counts appear. The dialog is dismissed in the EventBus
 * handler when a matching EventCustomerCount arrives; the bus is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.minonix.integrated.ui.cusinfo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.eventbus.EventCustomerCount;
import com.minonix.integrated.resp.station.CustomerTitle;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.utils.CommUtils;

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
 * 客户信息：银行客户与保险客户两个页签，页签标题显示各自的客户数量
 */
public class RunManCustomerInfosTabActivity extends ErrorActivity {


    /**
     * Set by RunManCustomerInfosTabActivity_ViewBinding; method_tabText writes each tab's text
     * into this layout.
     */
    @BindView(R.id.tab_layout_inrunman_customer)
    TabLayout tabLayoutInRunManCustomer;

    @BindView(R.id.viewpagerinrunmanbottom)
    ViewPager2 viewPagerInRunManBottom;


    /**
     * Both fragments are created once in onCreate before initViews runs, because initViews adds
     * these references to fragmentLists and would otherwise add null.
     */
    private RunManBankCustomerInfoFragment runManBankCustomerInfoFragment;//银行客户信息
    private RunManSafetyCustomerInfoFragment runManSafetyCustomerInfoFragment;//保险客户信息
    /**
     * The adapter keeps this same list, so its order decides which fragment shows at each pager
     * position: index 0 is bank, index 1 is insurance.
     */
    private ArrayList<Fragment> fragmentLists = new ArrayList<>();
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Read by position in onConfigureTab, so it must hold the same order as fragmentLists: bank
     * title first, insurance second.
     */
    private ArrayList<CustomerTitle> titleLists = new ArrayList<>();
    /**
     * The same object that sits in titleLists, so setSingleNumber on it changes that tab's text
     * once the mediator is rebuilt.
     */
    private CustomerTitle customerTitleSafety;//保险客户数量
    private CustomerTitle customerTitleBank;//银行客户数量

    /**
     * Created when the finance request is subscribed and dismissed in
     * onEventMainThreadInCustomTabs.
     */
    private MaterialDialog materialDialogLoadAdd;//正在加载中

    @Override
    protected int getContentViewId() {
        return R.layout.activity_runman_customer_infos;
    }

    @Override
    protected void onClickNodata(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before initViews; gainDatas runs after initViews, so the title objects and the
        // mediator already exist when responses arrive.
        runManBankCustomerInfoFragment = RunManBankCustomerInfoFragment.newInstance();
        runManSafetyCustomerInfoFragment = RunManSafetyCustomerInfoFragment.newInstance();


        initViews();
        gainDatas();

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Fits the toolbar below the status bar so the title bar is not covered.
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    /**
     * 初始化工具栏
     *
     * @param title_bar
     */
    @Override
    protected void initToolBar(ToolbarHelper title_bar) {
        title_bar.setTitle("客户信息");
        title_bar.setLayoutClose(false, "", null);
        title_bar.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                methodBack();
            }
        });//左边


        // A site user who is not an operator gets the right button hidden, and an operator gets an
        // "添加" button. A user who is neither leaves the right layout as the base class set it.
        if (mSession.isSiter() && !mSession.isOperator()) {
            title_bar.setLayoutRight(false, 0, "", null);//右边
        } else if (mSession.isOperator()) {
            // The debouncing listener drops rapid repeat taps, so one burst of clicks opens only
            // one add screen.
            title_bar.setLayoutRight(true, 1, "添加", new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    Bundle data = new Bundle();
                    data.putInt("extra_jumpfrom_where", ExtraValue.VALUE_JUMP_FORM_CUSTOMER_BANK_ADD);
                    ActivityUtils.startActivity(data, RunManAddCustomerOpenCardEditActivity.class);
                }
            });//右边
        }


    }


    /**
     * 初始化视图
     */
    @Override
    protected void initViews() {

        // Each call appends another title pair and fragment pair instead of replacing them, so
        // this method is meant to run once.
        if (fragmentLists == null) {
            fragmentLists = new ArrayList<>();
        }

        if (titleLists == null) {
            titleLists = new ArrayList<>();
        }


        // Both counts start as "0", so before any response the tabs read "银行客户信息(0)" and
        // "保险客户信息(0)".
        customerTitleBank = new CustomerTitle();
        customerTitleBank.setTitleName("银行客户信息");
        customerTitleBank.setSingleNumber("0");

        customerTitleSafety = new CustomerTitle();
        customerTitleSafety.setTitleName("保险客户信息");
        customerTitleSafety.setSingleNumber("0");

        titleLists.add(customerTitleBank);
        titleLists.add(customerTitleSafety);

        fragmentLists.add(runManBankCustomerInfoFragment);
        fragmentLists.add(runManSafetyCustomerInfoFragment);

        MyRunManCustomerCustomerInfoAdapter myOrdersInfoAdapter = new MyRunManCustomerCustomerInfoAdapter(this, fragmentLists);
        // The adapter must be set before method_tabText, because TabLayoutMediator.attach throws
        // when the pager has no adapter.
        viewPagerInRunManBottom.setAdapter(myOrdersInfoAdapter);


        // 关联TabLayout与ViewPager2
        method_tabText();


    }

    //更新文字
    private void method_tabText() {
        // Tab text is built once per tab when the mediator attaches. For a count of "12", the
        // first tab becomes "银行客户信息" + "(" + "12" + ")" = "银行客户信息(12)". Later count changes show
        // only after a new mediator attaches.
        tabLayoutMediator = new TabLayoutMediator(tabLayoutInRunManCustomer, viewPagerInRunManBottom, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = titleLists.get(position).getTitleName() + "(" + titleLists.get(position).getSingleNumber() + ")";
                tab.setText(title);
            }
        });
        // Attaching creates one tab per adapter item and keeps the tab selection and the pager
        // page in step.
        tabLayoutMediator.attach();  // 转接，关联
    }

    /**
     * 下载数据
     */
    @Override
    protected void gainDatas() {
        // When offline, only a toast is shown: no request is made, no dialog appears, and both
        // tabs keep their "0" counts.
        if (NetworkUtils.isConnected()) {
            getCountFinanceCustomers();//加载金融客户
        } else {
            ToastUtils.showShort("网络连接失败，请稍后重试");
        }
    }

    /**
     * @apiNote 获取保险客户客户数
     */
    private void getCountInsuranceCustomers() {
        // The map is serialized with fastjson into the JSON request body and also handed to
        // uploadInfo.
        HashMap<String, Object> params = new HashMap<>();
        params.put("", "");

        // uploadInfo describes this call (path, method, what code, toast flag) to
        // ResponseTransformer for its own handling of the response.
        AddLogUpLoadInfo uploadInfo = new AddLogUpLoadInfo();
        uploadInfo.setActivity(this);
        uploadInfo.setWhat(38);
        uploadInfo.setUrlPath("/client/information/countInsuranceCustomers");
        uploadInfo.setRequestMethod("POST");
        uploadInfo.setToastToUser(true);
        uploadInfo.setHashMapParameter(params);


        // A fresh ApiService is created from NetworkManager's Retrofit instance on each call.
        ApiService apiService = NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class);
        String json = JSON.toJSONString(
                params, // 需要序列化的对象或数据结构
                SerializerFeature.PrettyFormat, // 格式化输出
                SerializerFeature.WriteMapNullValue // 包含空值字段
        );

        // 构建 RequestBody
        RequestBody requestBody = RequestBody.create(
                json,
                MediaType.parse("application/json; charset=utf-8")
        );

        // ResponseTransformer turns the raw response into the String data passed to the success
        // consumer; the listener override only delegates to its parent.
        apiService.countInsuranceCustomers(NetworkManager.getInstance().getBeforeSwitchUrl(), requestBody)
                .compose(new ResponseTransformer<String>(uploadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String objectData, String msg) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, objectData, msg);
                    }
                }))
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String data) throws Throwable {

                                // The returned string is used as-is as the count text, so "5"
                                // makes the second tab read "保险客户信息(5)".
                                if (customerTitleSafety != null) {
                                    customerTitleSafety.setSingleNumber(data);
                                }

                                // The tabs are rebuilt here and on failure. The bank count stored
                                // earlier reaches the tab text through this rebuild too.
                                if (tabLayoutMediator != null) {
                                    // Detaching removes the old mediator's listeners from the tab
                                    // layout and pager before a new one attaches, so only one
                                    // mediator drives the tabs.
                                    tabLayoutMediator.detach();
                                }
                                method_tabText();

                            }
                        }, new ErrorConsumer() {
                            @Override
                            protected void error(ApiException e) {
                                // The tabs are rebuilt even when this request fails, so a bank
                                // count that arrived earlier still shows, with the insurance count
                                // left at its previous value.
                                if (tabLayoutMediator != null) {
                                    tabLayoutMediator.detach();
                                }
                                method_tabText();
                            }
                        });
    }


    /**
     * @apiNote 获取金融客户数
     */
    private void getCountFinanceCustomers() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("", "");

        AddLogUpLoadInfo uploadInfo = new AddLogUpLoadInfo();
        uploadInfo.setActivity(this);
        uploadInfo.setWhat(38);
        uploadInfo.setUrlPath("/system/customerInfo/countFinanceCustomers");
        uploadInfo.setRequestMethod("POST");
        uploadInfo.setToastToUser(true);
        uploadInfo.setHashMapParameter(params);


        ApiService apiService = NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class);
        String json = JSON.toJSONString(
                params, // 需要序列化的对象或数据结构
                SerializerFeature.PrettyFormat, // 格式化输出
                SerializerFeature.WriteMapNullValue // 包含空值字段
        );

        // 构建 RequestBody
        RequestBody requestBody = RequestBody.create(
                json,
                MediaType.parse("application/json; charset=utf-8")
        );


        apiService.countFinanceCustomers(NetworkManager.getInstance().getBeforeSwitchUrl(), requestBody)
                .compose(new ResponseTransformer<String>(uploadInfo, new ApiRequestSubListener<String>() {
                    @Override
                    public void handlerSomeThingNotSuccessDataForItSelf(int code, String objectData, String msg) {
                        super.handlerSomeThingNotSuccessDataForItSelf(code, objectData, msg);
                    }
                }))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The previous dialog, if any, goes to CommUtils.checkMaterialDialog
                        // before the reference is replaced by a new one.
                        CommUtils.checkMaterialDialog(materialDialogLoadAdd);
                        materialDialogLoadAdd = CommUtils.createMaterialDialog(mActivityInstance, "加载中");
                    }
                })
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String data) throws Throwable {

                                // Only stores the bank count; the tab text changes when the
                                // insurance callback rebuilds the mediator.
                                if (customerTitleBank != null) {
                                    customerTitleBank.setSingleNumber(data);
                                }
                                // The two requests run one after the other: the insurance count
                                // starts only after the finance count returns.
                                getCountInsuranceCustomers();

                            }
                        },
                        new ErrorConsumer() {
                            @Override
                            protected void error(ApiException e) {
                                // The insurance count is still requested after a finance
                                // ApiException, with the bank tab left at "0".
                                getCountInsuranceCustomers();
                            }
                        });
    }


    /**
     * 客户数量相关事件，收到 69761 时关闭加载框
     *
     * @param eventCustomerCount
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadInCustomTabs(EventCustomerCount eventCustomerCount) {
        // Delivered on the main thread, so the dialog can be dismissed directly. Only the dismiss
        // message has an effect here; the other branches do nothing.
        if (eventCustomerCount != null) {
            if (eventCustomerCount.getMessage() == ExtraValue.EVENTBUS_EVENT_TO_REFRESH_BANK_CUSTOMER_DISMISSDIALOG) {

                if (materialDialogLoadAdd != null && materialDialogLoadAdd.isShowing()) {
                    materialDialogLoadAdd.dismiss();
                }

            } else if (eventCustomerCount.getMessage() == ExtraValue.EVENTBUS_EVENT_TO_REFRESH_BANK_CUSTOMER_COUNT) {


            } else {
                int what = eventCustomerCount.getMessage();

            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so the bus stops holding and notifying this
        // finished activity.
        EventBus.getDefault().unregister(this);//解除注册
    }

    @Override
    protected void methodBack() {
        // Finishes only while the activity is still alive, so a repeated back action does nothing.
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    /**
     * Serves the pre-built fragments from the shared list instead of creating new ones.
     */
    private class MyRunManCustomerCustomerInfoAdapter extends FragmentStateAdapter {

        private ArrayList<Fragment> fragmentList; //ViewPager2的数据源

        // Fragment是显示在页面上的视图，Activity是操作和管理Fragment的
        public MyRunManCustomerCustomerInfoAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<Fragment> fragmentList) {
            super(fragmentActivity);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the same fragment object for a position each time it is asked, taken from
            // fragmentLists.
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            // With the two fragments added in initViews this is 2, which is also the number of
            // tabs the mediator creates.
            return fragmentList.size();
        }
    }
}
