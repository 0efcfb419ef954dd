/*
 * Shows the county-level ranking page: header slots for the first three entries and a RecyclerView
 * of all entries inside a SmartRefreshLayout. initView rebuilds mDataResources with four fixed
 * rows, each holding a company name, a monthly increase and a total. It writes rows 1–3 into the
 * header TextViews and passes the list to RunManBankRankingTownPointAdapter. Refresh and load-more
 * both only stop their indicators, and the no-data click calls gainDatas.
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
import com.minonix.integrated.ui.adapter.RunManBankRankingTownPointAdapter;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;

import java.util.ArrayList;

/**
 * Page 0 of RunManBankRankTabActivity's ViewPager2, created through newInstance.
 */
public class RunManTownPointFragment extends BaseImmersionFragment {

    @BindView(R.id.refreshlayoutinrunmanbankrank)
    SmartRefreshLayout refreshLayoutInRunmanBankRank;
    @BindView(R.id.recyclerviewinrunmanbankrank)
    RecyclerView recyclerViewInRunManBankRank;

    @BindView(R.id.textviewnumber2yuezeng)
    TextView textViewNumber2MouthAdd;
    @BindView(R.id.textviewnumber2leiji)
    TextView textViewNumber2GrandTotal;
    @BindView(R.id.textviewtitletopnumber2)
    TextView textViewTitleTopNumber2;

    @BindView(R.id.textviewnumber1yuezeng)
    TextView textViewNumber1MouthAdd;
    @BindView(R.id.textviewtitletopnumber1)
    TextView textViewTitleTopNumber1;
    @BindView(R.id.textviewnumber1leiji)
    TextView textViewNumber1GrandTotal;


    @BindView(R.id.textviewnumber3yuezeng)
    TextView textViewNumber3MouthAdd;
    @BindView(R.id.textviewnumber3leiji)
    TextView textViewNumber3GrandTotal;
    @BindView(R.id.textviewtitletopnumber3)
    TextView textViewTitleTopNumber3;

    private RunManBankRankingTownPointAdapter runManRankAdapter;
    /**
     * Filled in initView. Without the clear in initView, a second call would leave eight rows
     * instead of four.
     */
    private ArrayList<RunManRankBen> mDataResources = new ArrayList<>();


    public static RunManTownPointFragment newInstance() {
        // Uses the same empty-Bundle pattern as RunManStationPointFragment: no arguments are read,
        // but getArguments() is non-null.
        Bundle args = new Bundle();
        RunManTownPointFragment fragment = new RunManTownPointFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ran_man_town_point;
    }

    @Override
    protected void initView() {
        super.initView();

        // These rows are fixed sample data. Each initView call replaces the contents of
        // mDataResources with them, and gainDatas is empty, so a refresh keeps them.
        mDataResources.clear();
        // The four rows differ only in rankNumber, which runs from 1 to 4; the company name,
        // monthly increase "30" and total "100" are identical.
        RunManRankBen ben1 = new RunManRankBen();
        ben1.setMyRankNumber("11");
        ben1.setRankNumber("1");
        ben1.setCompanyName("赵县支公司");
        ben1.setMonthlyIncreaseMoney("30");
        ben1.setGrandTotalMoney("100");
        mDataResources.add(ben1);

        RunManRankBen ben2 = new RunManRankBen();
        ben2.setMyRankNumber("11");
        ben2.setRankNumber("2");
        ben2.setCompanyName("赵县支公司");
        ben2.setMonthlyIncreaseMoney("30");
        ben2.setGrandTotalMoney("100");
        mDataResources.add(ben2);

        RunManRankBen ben3 = new RunManRankBen();
        ben3.setMyRankNumber("11");
        ben3.setRankNumber("3");
        ben3.setCompanyName("赵县支公司");
        ben3.setMonthlyIncreaseMoney("30");
        ben3.setGrandTotalMoney("100");
        mDataResources.add(ben3);

        RunManRankBen ben4 = new RunManRankBen();
        ben4.setMyRankNumber("11");
        ben4.setRankNumber("4");
        ben4.setCompanyName("赵县支公司");
        ben4.setMonthlyIncreaseMoney("30");
        ben4.setGrandTotalMoney("100");
        mDataResources.add(ben4);

        // Header slot n shows row n for n = 1 to 3, in the order company name, monthly increase,
        // then total; ben4 appears only in the list.
        CommUtils.setText(textViewTitleTopNumber1,ben1.getCompanyName());
        CommUtils.setText(textViewNumber1MouthAdd,ben1.getMonthlyIncreaseMoney());
        CommUtils.setText(textViewNumber1GrandTotal,ben1.getGrandTotalMoney());

        CommUtils.setText(textViewTitleTopNumber2,ben2.getCompanyName());
        CommUtils.setText(textViewNumber2MouthAdd,ben2.getMonthlyIncreaseMoney());
        CommUtils.setText(textViewNumber2GrandTotal,ben2.getGrandTotalMoney());

        CommUtils.setText(textViewTitleTopNumber3,ben3.getCompanyName());
        CommUtils.setText(textViewNumber3MouthAdd,ben3.getMonthlyIncreaseMoney());
        CommUtils.setText(textViewNumber3GrandTotal,ben3.getGrandTotalMoney());

        // Uses the row layout runmanbankpaimingadapter, which differs from the layout the station
        // page passes to its adapter.
        runManRankAdapter = new RunManBankRankingTownPointAdapter(R.layout.runmanbankpaimingadapter, mDataResources);

        // A new layout manager and adapter are attached on each initView call, and the previous
        // adapter is dropped.
        recyclerViewInRunManBankRank.setLayoutManager(new MyLinearLayoutManager(getContext()));
        recyclerViewInRunManBankRank.clearAnimation();
        recyclerViewInRunManBankRank.setAdapter(runManRankAdapter);
        runManRankAdapter.notifyDataSetChanged();

        refreshLayoutInRunmanBankRank.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Unlike the station page, refresh does not call gainDatas here; it only posts
                // finishRefresh, so pulling down just plays and ends the animation.
                refreshLayout.getLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                });
            }

            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Load-more appends nothing; finishLoadMore ends the indicator on the next
                // UI-thread turn.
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
    public void onClickNodata(View view) {

        // The no-data click is the only place in this fragment that calls gainDatas.
        gainDatas();
    }

    @Override
    protected void gainDatas() {

    }

}
