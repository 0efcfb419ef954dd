package com.minonix.integrated.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mmkv.MMKV;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.eventbus.EventBusMessageDot;
import com.minonix.integrated.eventbus.HomeMainBroadcast;
import com.minonix.integrated.resp.main.ChildrenOutSideModuleFirst;
import com.minonix.integrated.resp.main.HomeInfoNavFirst;
import com.minonix.integrated.resp.main.MenusInfoSecond;
import com.minonix.integrated.resp.mine.ProfileInfoBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.utils.CommUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The main screen: a bottom navigation over the four tabs 首页 / 消息 / 报表 / 我的, switched by
 * showing one fragment and hiding the others (the fragments react in onHiddenChanged). It loads the
 * menus and notices and hands them to the tabs as HomeMainBroadcast 39 (40 when there are none),
 * keeps the unread-message badge of the message tab and hands the signed-in user's profile to
 * CommUtils.method_userInfo_handler.
 */
public class HomeMainFragmentActivity extends ErrorActivity {

    @BindView(R.id.bottomnavigationviewinman)
    BottomNavigationView bottomNavigationViewInMan;

    private final Fragment[] fragments = new Fragment[4];
    private int currentIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        gainDatas();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_home_main_fragment;
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {

    }

    @Override
    protected void initViews() {
        mSession.setBottomNavigationViewInMan(bottomNavigationViewInMan);
        bottomNavigationViewInMan.setOnItemSelectedListener(item -> {
            showTab(tabIndex(item.getItemId()));
            return true;
        });
        // Opened from a push notice: straight to the message tab.
        if (getIntent().getIntExtra("extra_loginkey", 0) == ExtraValue.EXTRA_PUSHTOBULLETIN) {
            bottomNavigationViewInMan.setSelectedItemId(R.id.navigation_notifications);
        } else {
            bottomNavigationViewInMan.setSelectedItemId(R.id.navigation_home);
        }
    }

    private int tabIndex(int itemId) {
        if (itemId == R.id.navigation_notifications) {
            return 1;
        } else if (itemId == R.id.navigation_achievement) {
            return 2;
        } else if (itemId == R.id.navigation_mine) {
            return 3;
        }
        return 0;
    }

    private void showTab(int index) {
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex < 0) {
            // All four tabs are added at once, so each gets the menus of HomeMainBroadcast 39.
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = newTab(i);
                transaction.add(R.id.framelayouthomemain, fragments[i], String.valueOf(i));
                if (i != index) {
                    transaction.hide(fragments[i]);
                }
            }
        } else {
            transaction.hide(fragments[currentIndex]).show(fragments[index]);
        }
        transaction.commitNow();
        currentIndex = index;
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return MessageFragment.newInstance();
            case 2:
                return AchievementFragment.newInstance();
            case 3:
                return MineFragment.newInstance();
            default:
                return HomeFragment.newInstance();
        }
    }

    /**
     * 获取首页菜单和公告，转发给各个页签；再获取未读消息数
     */
    @Override
    protected void gainDatas() {
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(37);
        addLogUpLoadInfo.setUrlPath("/home/getAppHomeData/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(new HashMap<>());
        mCompositeDisposable.add(NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getAppHomeData(NetworkManager.getInstance().getBeforeSwitchUrl())
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<HomeInfoNavFirst>() {
                }))
                .subscribe(new Consumer<HomeInfoNavFirst>() {
                    @Override
                    public void accept(HomeInfoNavFirst homeInfoNavFirst) throws Throwable {
                        HomeMainBroadcast homeMainBroadcast = new HomeMainBroadcast();
                        HashMap<String, ArrayList<ChildrenOutSideModuleFirst>> hashMapNav = new HashMap<>();
                        if (homeInfoNavFirst.getMenus() != null) {
                            for (MenusInfoSecond menusInfoSecond : homeInfoNavFirst.getMenus()) {
                                if (!TextUtils.isEmpty(menusInfoSecond.getPath())) {
                                    hashMapNav.put(menusInfoSecond.getPath().toLowerCase(), menusInfoSecond.getChildren());
                                }
                            }
                        }
                        if (hashMapNav.isEmpty()) {
                            homeMainBroadcast.setMessage(40);
                        } else {
                            homeMainBroadcast.setMessage(39);
                            homeMainBroadcast.setHashMapNav(hashMapNav);
                            if (homeInfoNavFirst.getNoticeList() != null) {
                                homeMainBroadcast.setMessages(homeInfoNavFirst.getNoticeList());
                            }
                        }
                        EventBus.getDefault().post(homeMainBroadcast);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException apiException) {
                        HomeMainBroadcast homeMainBroadcast = new HomeMainBroadcast();
                        homeMainBroadcast.setMessage(40);
                        EventBus.getDefault().post(homeMainBroadcast);
                    }
                }));
        getNoticeCountNoRead();
        getMineInfo_userProfile();
    }

    /**
     * 获取当前用户信息，交给 CommUtils 存入 Session
     */
    private void getMineInfo_userProfile() {
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(36);
        addLogUpLoadInfo.setUrlPath("/system/user/profile/");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(new HashMap<>());
        mCompositeDisposable.add(NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .profile(NetworkManager.getInstance().getBeforeSwitchUrl())
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<ProfileInfoBean>() {
                }))
                .subscribe(new Consumer<ProfileInfoBean>() {
                    @Override
                    public void accept(ProfileInfoBean profileInfoBean) throws Throwable {
                        CommUtils.method_userInfo_handler(profileInfoBean, mSession);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException apiException) {

                    }
                }));
    }

    /**
     * 获取未读消息总数，显示在消息页签的角标上
     */
    private void getNoticeCountNoRead() {
        AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
        addLogUpLoadInfo.setActivity(mActivityInstance);
        addLogUpLoadInfo.setWhat(38);
        addLogUpLoadInfo.setUrlPath("/system/notice/getNoticeCountNoRead");
        addLogUpLoadInfo.setRequestMethod("GET");
        addLogUpLoadInfo.setToastToUser(false);
        addLogUpLoadInfo.setHashMapParameter(new HashMap<>());
        mCompositeDisposable.add(NetworkManager.getInstance().initRetrofitRxJava().create(ApiService.class)
                .getNoticeCountNoRead(NetworkManager.getInstance().getBeforeSwitchUrl())
                .compose(new ResponseTransformer<>(addLogUpLoadInfo, new ApiRequestSubListener<Integer>() {
                }))
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer count) throws Throwable {
                        MMKV.defaultMMKV().encode("noread_number", count);
                        BadgeDrawable badge = bottomNavigationViewInMan.getOrCreateBadge(R.id.navigation_notifications);
                        badge.setNumber(count);
                        badge.setVisible(count > 0);
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void error(ApiException apiException) {

                    }
                }));
    }

    /**
     * 消息页面通知刷新未读角标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadMessageDot(EventBusMessageDot eventBusMessageDot) {
        if (eventBusMessageDot != null && eventBusMessageDot.getMessage() == ExtraValue.EVENTBUS_EVENT_TO_REFRESH_MESSAGE_DOT) {
            getNoticeCountNoRead();
        }
    }

    @Override
    protected void onClickNodata(View v) {

    }

    @Override
    protected void methodBack() {
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void onBackPressed() {
        methodBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mCompositeDisposable.clear();
        mSession.setBottomNavigationViewInMan(null);
    }
}
