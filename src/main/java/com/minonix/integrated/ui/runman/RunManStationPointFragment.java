/*
 * Shows the service-station ranking page: three header slots for the first three entries and a
 * RecyclerView of all entries inside a SmartRefreshLayout. initView fills mDataResources with four
 * fixed rows and copies rows 1–3 into the header TextViews (name, monthly daily average and a
 * second amount). It then hands the list to RunManBankRankingStationPointAdapter. Pull-to-refresh
 * calls gainDatas before ending its animation, load-more only ends its animation, and the no-data
 * click also calls gainDatas.
 */
package com.minonix.integrated.ui.runman;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.RunManRankBen;
import com.minonix.integrated.ui.BaseImmersionFragment;
import com.minonix.integrated.ui.adapter.RunManBankRankingStationPointAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;

import java.util.ArrayList;

/**
 * Created through newInstance and shown as page 1 of RunManBankRankTabActivity's ViewPager2.
 */
public class RunManStationPointFragment extends BaseImmersionFragment {
    @BindView(R.id.refreshlayoutinrunmansrankstationpoint)
    SmartRefreshLayout refreshLayoutInRunMansRankStationPoint;

    @BindView(R.id.recyclerviewinrunmanbankrankstationpoint)
    RecyclerView recyclerViewInRunmanBankRankStationPoint;

    @BindView(R.id.textviewtitletopnum2)
    TextView textViewTitleTopNum2;
    @BindView(R.id.textviewnumber2yuerijun)
    TextView textViewNumber2MouthDayAverage;
    @BindView(R.id.textviewnumber2yuedu)
    TextView textViewNumber2YetToFilled;

    @BindView(R.id.textviewtitletopnum1)
    TextView textViewTitleTopNum1;
    @BindView(R.id.textviewnumber1yuerijun)
    TextView textViewNumber1MouthDayAverage;
    @BindView(R.id.textviewnumber1yuedu)
    TextView textViewNumber1YetToFilled;

    @BindView(R.id.textviewtitletopnum3)
    TextView textViewTitleTopNum3;
    @BindView(R.id.textviewnumber3yuerijun)
    TextView textViewNumber3MouthDayAverage;
    @BindView(R.id.textviewnumber3yuedu)
    TextView textViewNumber3YetToFilled;

    private RunManBankRankingStationPointAdapter runManRankAdapter;
    /**
     * Owned by this fragment and passed to the adapter in initView; it is the only row source for
     * the list.
     */
    private ArrayList<RunManRankBen> mDataResources = new ArrayList<>();


    public static RunManStationPointFragment newInstance() {
        // An empty argument Bundle is attached, so getArguments() is non-null even though no
        // arguments are read.
        Bundle args = new Bundle();
        RunManStationPointFragment fragment = new RunManStationPointFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_run_man_station_point;
    }

    @Override
    protected void initView() {
        super.initView();

        // These rows are hard-coded, and gainDatas is empty, so a refresh never replaces them.
        // Each initView call replaces the contents of mDataResources with these four rows.
        mDataResources.clear();
        // All four rows share myRankNumber "11", the same name and the same amounts; only
        // rankNumber differs, running from 1 to 4.
        RunManRankBen ben1 = new RunManRankBen();
        ben1.setMyRankNumber("11");
        ben1.setRankNumber("1");
        ben1.setStationPersonName("小陈村-张三");
        ben1.setMonthlyDailyAverage("30");
        ben1.setMoneyYetToFilled("100");
        mDataResources.add(ben1);

        RunManRankBen ben2 = new RunManRankBen();
        ben2.setMyRankNumber("11");
        ben2.setRankNumber("2");
        ben2.setStationPersonName("小陈村-张三");
        ben2.setMonthlyDailyAverage("30");
        ben2.setMoneyYetToFilled("100");
        mDataResources.add(ben2);

        RunManRankBen ben3 = new RunManRankBen();
        ben3.setMyRankNumber("11");
        ben3.setRankNumber("3");
        ben3.setStationPersonName("小陈村-张三");
        ben3.setMonthlyDailyAverage("30");
        ben3.setMoneyYetToFilled("100");
        mDataResources.add(ben3);

        RunManRankBen ben4 = new RunManRankBen();
        ben4.setMyRankNumber("11");
        ben4.setRankNumber("4");
        ben4.setStationPersonName("小陈村-张三");
        ben4.setMonthlyDailyAverage("30");
        ben4.setMoneyYetToFilled("100");
        mDataResources.add(ben4);

        // Header slot n shows row n for n = 1 to 3, and ben4 reaches only the list. The adapter
        // still receives all four rows, including ben1 to ben3.
        CommUtils.setText(textViewTitleTopNum1,ben1.getStationPersonName());
        CommUtils.setText(textViewNumber1MouthDayAverage,ben1.getMonthlyDailyAverage());
        CommUtils.setText(textViewNumber1YetToFilled,ben1.getMoneyYetToFilled());

        CommUtils.setText(textViewTitleTopNum2,ben2.getStationPersonName());
        CommUtils.setText(textViewNumber2MouthDayAverage,ben2.getMonthlyDailyAverage());
        CommUtils.setText(textViewNumber2YetToFilled,ben2.getMoneyYetToFilled());

        CommUtils.setText(textViewTitleTopNum3,ben3.getStationPersonName());
        CommUtils.setText(textViewNumber3MouthDayAverage,ben3.getMonthlyDailyAverage());
        CommUtils.setText(textViewNumber3YetToFilled,ben3.getMoneyYetToFilled());

        runManRankAdapter = new RunManBankRankingStationPointAdapter(R.layout.runmanbankstationpointadapter, mDataResources);

        // Each initView call creates a new layout manager and a new adapter, and these replace the
        // previous ones on the RecyclerView.
        recyclerViewInRunmanBankRankStationPoint.setLayoutManager(new MyLinearLayoutManager(getContext()));
        recyclerViewInRunmanBankRankStationPoint.clearAnimation();
        recyclerViewInRunmanBankRankStationPoint.setAdapter(runManRankAdapter);
        runManRankAdapter.notifyDataSetChanged();

        refreshLayoutInRunMansRankStationPoint.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Posting defers the work to the UI thread's queue, so finishRefresh runs after
                // this callback has returned rather than inside it.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // finishRefresh follows gainDatas directly, so the spinner covers only
                        // work that gainDatas completes before it returns.
                        gainDatas();
                        refreshLayout.finishRefresh();
                    }
                });
            }

            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more appends no rows; it only stops its indicator on the next
                        // UI-thread turn.
                        refreshLayout.finishLoadMore();
                    }
                });

            }
        });
    }

    @Override
    public void onClickNodata(View view) {
        // Clicking the no-data view takes the same data path as pull-to-refresh.
        gainDatas();
    }

    @Override
    protected void gainDatas() {

    }
}
