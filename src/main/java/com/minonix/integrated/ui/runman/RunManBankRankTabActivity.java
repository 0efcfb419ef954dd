/*
 * Shows a ranking screen with two tabs: a TabLayout above a ViewPager2 whose pages are a
 * county-level fragment and a service-station-level fragment. initViews fills two lists in the
 * same order, one of titles and one of fragments. It passes the fragment list to an inner
 * FragmentStateAdapter and then attaches a TabLayoutMediator that labels each tab by position from
 * the title list. The toolbar back arrow goes through methodBack, which finishes this activity.
 */
package com.minonix.integrated.ui.runman;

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
 * @description:银行业务排名里面的县域维度，服务站维度
 */
public class RunManBankRankTabActivity extends ErrorActivity {

    /**
     * Filled in by RunManBankRankTabActivity_ViewBinding, and set back to null when that binding
     * is unbound.
     */
    @BindView(R.id.tab_layout_runmanbankrank)
    TabLayout tabLayoutInRunmanBankRank;
    @BindView(R.id.viewpagerinrunmanbankrank)
    ViewPager2 viewPagerInRunmanbankRank;

    private TabLayoutMediator tabLayoutMediator;//关联ViewPager2和TabLayout

    /**
     * Index i here must line up with index i in titleLists, because tab i shows titleLists[i]
     * above page fragmentLists[i].
     */
    private ArrayList<Fragment> fragmentLists = new ArrayList<>();
    private ArrayList<CustomerTitle> titleLists = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_run_bank_rank;
    }

    @Override
    protected void onClickNodata(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the toolbar view with this id so it sits below the status bar, so that id
        // must exist in the layout from getContentViewId.
        ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
    }

    @Override
    protected void initToolBar(ToolbarHelper helper) {
        helper.setTitle("银行业绩排名");
        // The close and right-side toolbar areas are hidden, so the left back arrow is the only
        // toolbar action.
        helper.setLayoutClose(false, "", null);
        helper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                methodBack();
            }
        });

        helper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void initViews() {
        // Both lists are appended to and never cleared here, so each call to initViews adds two
        // more titles and two more fragments.
        if (fragmentLists == null)
            fragmentLists = new ArrayList<>();
        if (titleLists == null)
            titleLists = new ArrayList<>();

        //设置tab数据---> 目前无请求
        CustomerTitle countyDimension = new CustomerTitle();//县域维度
        countyDimension.setTitleName("县域维度");
        CustomerTitle serviceStationDimension = new CustomerTitle();//服务站维度
        serviceStationDimension.setTitleName("服务站维度");

        // The order of the titles sets the order of the tabs: position 0 is the county dimension
        // and position 1 is the service-station dimension.
        titleLists.add(countyDimension);
        titleLists.add(serviceStationDimension);
        //添加到fragment集合
        fragmentLists.add(RunManTownPointFragment.newInstance());
        fragmentLists.add(RunManStationPointFragment.newInstance());
        //设置适配器
        MyRunManCustomerInfoAdapter adapter = new MyRunManCustomerInfoAdapter(this, fragmentLists);
        // The adapter must be set before the mediator attaches, because TabLayoutMediator throws
        // if ViewPager2 has no adapter at attach time.
        viewPagerInRunmanbankRank.setAdapter(adapter);
        tabLayoutMediator = new TabLayoutMediator(tabLayoutInRunmanBankRank, viewPagerInRunmanbankRank, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                // position ranges over the adapter's items, which number fragmentLists.size().
                // With two titles and two fragments, positions 0 and 1 both have a title.
                String tabName = titleLists.get(position).getTitleName();

                tab.setText(tabName);

            }
        });
        //开启监听
        tabLayoutMediator.attach();

    }

    @Override
    protected void methodBack() {
        ActivityUtils.finishActivity(RunManBankRankTabActivity.this);
    }

    @Override
    protected void gainDatas() {

    }

    /**
     * Returns fragments that were already built in initViews rather than creating them, so each
     * index always yields the same instance.
     */
    private class MyRunManCustomerInfoAdapter extends FragmentStateAdapter {
        private ArrayList<Fragment> fragmentList;

        public MyRunManCustomerInfoAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<Fragment> fragments) {
            super(fragmentActivity);
            // Keeps the same list object as fragmentLists, so getItemCount follows any later
            // additions to that list.
            this.fragmentList = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            // This count sets the number of pages, and through the mediator it also sets the
            // number of tabs.
            return fragmentList.size();
        }
    }

}
