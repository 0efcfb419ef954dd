/*
 * Hosts two swipeable tabs, one for 7-day and one for 30-day expiring customers, each backed by a
 * fragment created once in initViews and kept in fragmentLists. Titles and fragments go into two
 * parallel lists in the same order, and TabLayoutMediator labels each tab by reading titleLists at
 * the pager position, so index i of one list must match index i of the other. The activity loads
 * no data itself; its gainDatas and no-data click handler are empty.
 */
package com.minonix.integrated.ui.cusinfo;

import android.os.Bundle;
import android.view.View;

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

public class SafetyTimeCustomerTabActivity extends ErrorActivity {
    @BindView(R.id.tab_layout_runmantimecustomer)
    TabLayout tabLayoutInRunManTimeCustomer;
    @BindView(R.id.viewpagerinrunmantimecustomer)
    ViewPager2 viewPagerInRunManTimeCustomer;
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Handed by reference to the pager adapter, which reads its size and items directly.
     */
    private ArrayList<Fragment> fragmentLists = new ArrayList<>();
    private ArrayList<CustomerTitle> titleLists = new ArrayList<>();


    @Override
    protected int getContentViewId() {
        return R.layout.activity_run_man_time_customer_tab;
    }

    @Override
    protected void onClickNodata(View v) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("到期客户");
        toolbarHelper.setLayoutClose(false, "", null);
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, v -> methodBack());
        toolbarHelper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews is called only here; calling it again would append another pair of titles and
        // fragments to the lists.
        initViews();
    }

    /*===============================================
     *@Description:初始化视图
     =============================================*/
    @Override
    protected void initViews() {
        if (fragmentLists == null) {
            fragmentLists = new ArrayList<>();
        }
        if (titleLists == null) {
            titleLists = new ArrayList<>();
        }
        //设置标签
        CustomerTitle customerTitle1 = new CustomerTitle();
        customerTitle1.setTitleName("7天到期");
        CustomerTitle customerTitle2 = new CustomerTitle();
        customerTitle2.setTitleName("30天到期");
        titleLists.add(customerTitle1);
        titleLists.add(customerTitle2);
        //填充 viewpager2
        fragmentLists.add(SafetyTimeCustomerLittleDayFragment.newInstance());
        fragmentLists.add(SafetyTimeCustomerLargeDayFragment.newInstance());
        MyRunManTimeCustomerAdapter myRunManTimeCustomerAdapter = new MyRunManTimeCustomerAdapter(this, fragmentLists);
        // The adapter is set before the mediator is attached, because TabLayoutMediator.attach
        // needs the pager's adapter to create one tab per item.
        viewPagerInRunManTimeCustomer.setAdapter(myRunManTimeCustomerAdapter);
        //将titlelayout和viewpage2绑定在一起
        tabLayoutMediator = new TabLayoutMediator(tabLayoutInRunManTimeCustomer, viewPagerInRunManTimeCustomer, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Position indexes titleLists directly, so there must be at least as many titles
                // as fragments or this call throws.
                tab.setText(titleLists.get(position).getTitleName());
            }
        });
        tabLayoutMediator.attach();
    }

    @Override
    protected void methodBack() {
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    protected void gainDatas() {

    }

    /**
     * Serves the prebuilt fragment instances from the shared list instead of creating a new one
     * per position; the item count follows that list's size.
     */
    private class MyRunManTimeCustomerAdapter extends FragmentStateAdapter {
        private ArrayList<Fragment> fragmentList;

        public MyRunManTimeCustomerAdapter(FragmentActivity fragmentActivity, ArrayList<Fragment> fragmentList) {
            super(fragmentActivity);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the same stored instance each time the pager asks for this position.
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }

}
