/*
 * Shows safety task money rows in a RecyclerView inside a SmartRefreshLayout. onCreate calls
 * initloading and then initViews. initViews fills mDatasResources with three rows built in code
 * and attaches SafetyTasksMoneyAdapter to the list. Pull-to-refresh and load-more close their
 * indicators without changing the rows. The toolbar back button and methodBack finish the
 * activity, and a click on the no-data view calls gainDatas.
 */
package com.minonix.integrated.ui.businbook;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.mine.SafetyTasksMoneyBean;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.adapter.SafetyTasksMoneyAdapter;
import com.minonix.integrated.views.MyLinearLayoutManager;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

import java.util.ArrayList;

public class SafetyTasksActivity extends ErrorActivity {

    @BindView(R.id.textviewyear)
    TextView textViewYear;
    @BindView(R.id.textviewmonth)
    TextView textViewMonth;
    @BindView(R.id.nice_spinner_dateselectinstation)
    NiceSpinnersk nice_spinner_dateSelectInStation;
    @BindView(R.id.refreshlayoutinsationsafetytasks)
    SmartRefreshLayout refreshLayoutInSationSafetyTasks;
    @BindView(R.id.recyclerviewinsationsafetytasks)
    RecyclerView recyclerViewInSationSafetyTasks;


    /**
     * List handed to the adapter in initViews. It starts empty, and initViews adds three rows.
     */
    private ArrayList<SafetyTasksMoneyBean> mDatasResources = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading setup from the base class runs before initViews builds the list and adapter.
        initloading();
        initViews();
    }

    @Override
    protected void initToolBar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getString(R.string.toolbarstationsaftytasktitle));
        // Only the back icon on the left is shown. The close and right-hand toolbar parts are
        // turned off.
        toolbarHelper.setLayoutClose(false, "", null);
        toolbarHelper.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                methodBack();
            }
        });
        toolbarHelper.setLayoutRight(false, 0, "", null);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the view with id toolbarygxskout below the status bar, and fitsSystemWindows keeps
        // the content out of the system bars.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbarygxskout)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_safety_tasks;
    }

    @Override
    protected void onClickNodata(View view) {
        // The no-data view's click is sent to gainDatas.
        gainDatas();
    }

    @Override
    protected void initViews() {

        // The three rows are the same except for currentMoney: 0, 20 and 30. Amounts and
        // percentages are stored as display strings, not numbers.
        SafetyTasksMoneyBean safetyTasksMoneyBean=new SafetyTasksMoneyBean();
        safetyTasksMoneyBean.setStationPersonName("王明");
        safetyTasksMoneyBean.setCompleMoney("20");
        safetyTasksMoneyBean.setCompleMoneyPercentage("40%");
        safetyTasksMoneyBean.setUnCompleMoney("400");
        safetyTasksMoneyBean.setUnCompleMoneyPercentage("60%");
        safetyTasksMoneyBean.setCurrentMoney("0");
        mDatasResources.add(safetyTasksMoneyBean);

        SafetyTasksMoneyBean safetyTasksMoneyBeans=new SafetyTasksMoneyBean();
        safetyTasksMoneyBeans.setStationPersonName("王明");
        safetyTasksMoneyBeans.setCompleMoney("20");
        safetyTasksMoneyBeans.setCompleMoneyPercentage("40%");
        safetyTasksMoneyBeans.setUnCompleMoney("400");
        safetyTasksMoneyBeans.setUnCompleMoneyPercentage("60%");
        safetyTasksMoneyBeans.setCurrentMoney("20");
        mDatasResources.add(safetyTasksMoneyBeans);

        SafetyTasksMoneyBean safetyTasksMoneyBeanss=new SafetyTasksMoneyBean();
        safetyTasksMoneyBeanss.setStationPersonName("王明");
        safetyTasksMoneyBeanss.setCompleMoney("20");
        safetyTasksMoneyBeanss.setCompleMoneyPercentage("40%");
        safetyTasksMoneyBeanss.setUnCompleMoney("400");
        safetyTasksMoneyBeanss.setUnCompleMoneyPercentage("60%");
        safetyTasksMoneyBeanss.setCurrentMoney("30");
        mDatasResources.add(safetyTasksMoneyBeanss);

        // Uses MyLinearLayoutManager for a vertical list. The list's animation is cleared before
        // the adapter is set.
        recyclerViewInSationSafetyTasks.setLayoutManager(new MyLinearLayoutManager(SafetyTasksActivity.this));
        recyclerViewInSationSafetyTasks.clearAnimation();
        SafetyTasksMoneyAdapter safetyTasksMoneyAdapter = new SafetyTasksMoneyAdapter(R.layout.stationsaftytasksadapter, mDatasResources);
        recyclerViewInSationSafetyTasks.setAdapter(safetyTasksMoneyAdapter);
        // Tells the adapter to redraw all rows after it is attached to the full list.
        safetyTasksMoneyAdapter.notifyDataSetChanged();



        refreshLayoutInSationSafetyTasks.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {

                // Closing is posted to the layout's message queue, so finishRefresh runs after
                // this callback returns rather than inside it.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {

                        refreshLayout.finishRefresh();

                    }
                });

            }

            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {

                // Load-more is closed the same way, without adding rows, so the list never grows
                // past its three entries.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {

                        refreshLayout.finishLoadMore();

                    }
                });

            }
        });


    }

    @Override
    protected void methodBack() {
        // Finishes this activity through ActivityUtils, which both the toolbar back icon and
        // base-class back handling use.
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected void gainDatas() {

    }

}
