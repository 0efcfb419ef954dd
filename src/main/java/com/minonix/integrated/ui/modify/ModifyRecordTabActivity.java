/*
 * Shows two swipeable tabs over prebuilt fragments and keeps the toolbar's right-hand history
 * button in step with the selected tab. initViews fills parallel title and fragment lists, gives
 * the fragments to a ViewPager2 adapter and links the pager to the TabLayout, tagging each tab
 * with a ModifyRecordTabTag value. Selecting a tab copies its tag into tab_tag and swaps the right
 * button's label and click target, while initToolBar reads tab_tag to choose the first button.
 * Each history button opens its own history activity, and the back button finishes this one.
 */
package com.minonix.integrated.ui.modify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.ModifyRecordTabTag;
import com.minonix.integrated.resp.station.CustomerTitle;
import com.minonix.integrated.ui.ErrorActivity;

import java.util.ArrayList;

/**
 * Description: 整改记录TabActivity
 */
public class ModifyRecordTabActivity extends ErrorActivity {
    /**
     * TabLayout
     */
    @BindView(R.id.tab_layout_runman_modify)
    TabLayout tabLayoutRunmanModify;

    /**
     * ViewPager2
     */
    @BindView(R.id.viewpagerinrunman_modify)
    ViewPager2 viewPagerInRunmanModify;

    /**
     * viewPager Lists
     */
    private ArrayList<Fragment> fragmentLists = new ArrayList<>();
    /**
     * tabLayout Lists
     */
    private ArrayList<CustomerTitle> titleLists = new ArrayList<>();

    /**
     * Kept so the tab listener can redraw the right button later; it is null until initToolBar
     * runs, which is why the listener checks it before use.
     */
    private ToolbarHelper toolbarHelperOutSide;

    //当前Tab的标记
    private String tab_tag = ModifyRecordTabTag.TAG_ONE.getValue();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this)
                .titleBar(R.id.toolbarygxskout)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelperOutSide) {
        this.toolbarHelperOutSide = toolbarHelperOutSide;
        toolbarHelperOutSide.setTitle("整改记录");
        toolbarHelperOutSide.setLayoutClose(false, "", null);
        toolbarHelperOutSide.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodBack();
            }
        });

        // tab_tag starts as TAG_ONE, so on first setup the right button shows the low-danger
        // history label and opens the low history screen; a tag matching neither value leaves the
        // right button unset.
        if (TextUtils.equals(tab_tag, ModifyRecordTabTag.TAG_ONE.getValue())) {
            toolbarHelperOutSide.setLayoutRight(true, 1, getString(R.string.rightmiddlelowhistory), new MyLowOnClickListener());
        } else if (TextUtils.equals(tab_tag, ModifyRecordTabTag.TAG_TWO.getValue())) {
            toolbarHelperOutSide.setLayoutRight(true, 1, getString(R.string.rightmiddletallhistory), new MyTallOnClickListener());
        }
    }

    @Override
    protected void onClickNodata(View view) {
        gainDatas();
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initViews() {
        if (fragmentLists == null) {
            fragmentLists = new ArrayList<>();
        }

        if (titleLists == null) {
            titleLists = new ArrayList<>();
        }

        //title
        CustomerTitle titleM = new CustomerTitle();
        titleM.setTitleName(getString(R.string.tabmiddlelowstationtitle));

        CustomerTitle createCount = new CustomerTitle();
        createCount.setTitleName(getString(R.string.tabmiddletallstationtitle));

        // Title order must match the fragment order below and the tag positions in onConfigureTab:
        // index 0 is the low-danger pair, index 1 the tall-danger pair.
        titleLists.add(titleM);
        titleLists.add(createCount);

        //fragment
        fragmentLists.add(ModifyMiddleLowDangerFragment.newInstance());
        fragmentLists.add(ModifyMiddleTallDangerFragment.newInstance());

        //初始化ViewPager2适配器
        MyRunManModifyInfoAdapter adapter = new MyRunManModifyInfoAdapter(this, fragmentLists);
        // The adapter keeps this same fragmentLists object, so its two entries set the page count;
        // attach then calls onConfigureTab once for each page.
        viewPagerInRunmanModify.setAdapter(adapter);
        new TabLayoutMediator(tabLayoutRunmanModify, viewPagerInRunmanModify, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // With two pages, position 0 gets the low-danger title and TAG_ONE, and position 1
                // gets the tall-danger title and TAG_TWO. A position above 1 gets no tag, and
                // titleLists.get throws if there are fewer titles than fragments.
                tab.setText(titleLists.get(position).getTitleName());
                tab.setId(position);

                if (position == 0) {
                    tab.setTag(ModifyRecordTabTag.TAG_ONE.getValue());
                } else if (position == 1) {
                    tab.setTag(ModifyRecordTabTag.TAG_TWO.getValue());
                }
            }
        }).attach();

        //监听TabLayout的selected变化情况
        tabLayoutRunmanModify.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag set in onConfigureTab drives this choice. For example, selecting
                // position 1 sets tab_tag to TAG_TWO's value, so the right button shows the
                // tall-danger label and opens ModifyMiddleTallDangerHistoryFirstActivity. An
                // untagged tab yields null, which matches neither branch and leaves the button as
                // it was.
                tab_tag = (String) tab.getTag();
                if (TextUtils.equals(tab_tag, ModifyRecordTabTag.TAG_ONE.getValue())) {
                    if (toolbarHelperOutSide != null) {
                        toolbarHelperOutSide.setTextViewRight(true, StringUtils.getString(R.string.rightmiddlelowhistory), new MyLowOnClickListener());
                    }
                } else if (TextUtils.equals(tab_tag, ModifyRecordTabTag.TAG_TWO.getValue())) {
                    if (toolbarHelperOutSide != null) {
                        toolbarHelperOutSide.setTextViewRight(true, StringUtils.getString(R.string.rightmiddletallhistory), new MyTallOnClickListener());
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void gainDatas() {

    }

    /**
     * activity返回事件
     */
    @Override
    protected void methodBack() {
        // Finishes only while the activity is neither finishing nor destroyed, so a repeated back
        // press during finishing does nothing.
        if (ActivityUtils.isActivityAlive(this)) {
            ActivityUtils.finishActivity(this);
        }
    }

    private class MyLowOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Starts the low-danger history screen with an empty Bundle, so it receives no extras
            // from this page.
            ActivityUtils.startActivity(new Bundle(), ModifyMiddleLowDangerHistoryFirstActivity.class);
        }
    }

    private class MyTallOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ActivityUtils.startActivity(new Bundle(), ModifyMiddleTallDangerHistoryFirstActivity.class);
        }
    }

    /**
     * 创建一个FragmentStateAdapter的实现
     */
    private class MyRunManModifyInfoAdapter extends FragmentStateAdapter {

        /**
         * This is the activity's fragmentLists object, so its size sets the page count, which is
         * two here.
         */
        private ArrayList<Fragment> fragmentList;

        //重写构造函数
        public MyRunManModifyInfoAdapter(FragmentActivity fragmentActivity, ArrayList<Fragment> fragmentList) {
            super(fragmentActivity);
            this.fragmentList = fragmentList;
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }

        // 只需要实现 createFragment 方法即可
        @NonNull
        @Override
        public Fragment createFragment(int position) {

            // Hands back the instance built in initViews for that position instead of constructing
            // a new fragment.
            return this.fragmentList.get(position);
        }
    }
}
