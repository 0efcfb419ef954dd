/*
 * Hosts two tabs over a ViewPager2, each tab backed by one fragment; initViews builds the titles
 * and fragments and pairs them by index. onCreate only sets mActivityInstance and calls initViews;
 * it reads no extras and sends no requests. A FragmentStateAdapter hands out the pre-built
 * fragments, and a TabLayoutMediator labels each tab from titleLists at the same position.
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

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.CustomerTitle;
import com.minonix.integrated.ui.ErrorActivity;

import java.util.ArrayList;

/**
 * 到期客户tab页：7天到期 / 30天到期
 */
public class BankTimeCustomerTabActivity  extends ErrorActivity {

    @BindView(R.id.tab_layout_stationtimecustomer)
    TabLayout tabLayoutInStationTimeCustomer;

    @BindView(R.id.viewpagerinstationtimecustomer)
    ViewPager2 viewPagerInStationTimeCustomer;

    private TabLayoutMediator tabLayoutMediator;
    /**
     * fragmentLists and titleLists run in parallel: index 0 of each is the 7-day page and index 1
     * is the 30-day page.
     */
    private ArrayList<Fragment> fragmentLists = new ArrayList<>();//viewpage 数据
    private ArrayList<CustomerTitle> titleLists = new ArrayList<>();//tab标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityInstance = this;
        initViews();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarhelper) {
        toolbarhelper.setTitle("到期客户");//字符串
        toolbarhelper.setLayoutClose(false,"",null);
        toolbarhelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                methodBack();
            }
        });
        toolbarhelper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void onClickNodata(View v) {
        gainDatas();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_time_customer_tab;
    }

    @Override
    protected void initViews() {
        // The null checks only guard against missing lists; each call appends one more title and
        // fragment pair, so running initViews twice would give four tabs.
        if (fragmentLists==null) {
            fragmentLists = new ArrayList<>();
        }
        if (titleLists==null) {
            titleLists = new ArrayList<>();
        }
        CustomerTitle customerTitle = new CustomerTitle();
        customerTitle.setTitleName("7天到期");
        CustomerTitle customerTitle1 = new CustomerTitle();
        customerTitle1.setTitleName("30天到期");
        titleLists.add(customerTitle);titleLists.add(customerTitle1);
        // The order here must match the order of titleLists above, since tabs are labelled by
        // position.
        fragmentLists.add(BankTimeCustomerLittleDayFragment.newInstance());//0
        fragmentLists.add(BankTimeCustomerLargeDayFragment.newInstance());//1

        //FragmentStateAdapter -- 增加
        MyTimeCustomerAdapter myTimeCustomerAdapter = new MyTimeCustomerAdapter(this, fragmentLists);
        viewPagerInStationTimeCustomer.setAdapter(myTimeCustomerAdapter);
        // The adapter is set first because TabLayoutMediator.attach throws when the ViewPager2 has
        // no adapter; attach then creates one tab per page and keeps selection in sync.
        tabLayoutMediator = new TabLayoutMediator(tabLayoutInStationTimeCustomer, viewPagerInStationTimeCustomer, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position indexes titleLists, so the list needs at least as many entries as the
                // adapter has pages.
                tab.setText(titleLists.get(position).getTitleName());
            }
        });
        tabLayoutMediator.attach();
    }

    @Override
    protected void methodBack() {
        // Unlike the list activity, this finishes without first checking that the activity is
        // alive.
        ActivityUtils.finishActivity(this);
    }

    /**
     * Empty, so the no-data retry in onClickNodata has no effect on this screen.
     */
    @Override
    protected void gainDatas() {

    }

    //重写fragmentstateadapter
    private class MyTimeCustomerAdapter extends FragmentStateAdapter {
        private ArrayList<Fragment> fragmentList;

        public MyTimeCustomerAdapter(FragmentActivity fragmentActivity, ArrayList<Fragment> fragmentList) {
            super(fragmentActivity);
            this.fragmentList = fragmentList;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            // Two pages here, one for each fragment added in initViews.
            return fragmentList.size();
        }
    }
}
