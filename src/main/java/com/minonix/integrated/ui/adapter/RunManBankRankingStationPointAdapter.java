/*
 * Binds one ranking row of station staff: rank, person name and two amounts, each amount followed
 * by a unit character. All values are strings used as the item holds them, with no number
 * formatting or arithmetic here. The adapter registers no click handling of its own.
 */
package com.minonix.integrated.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.RunManRankBen;
import com.minonix.integrated.utils.CommUtils;

import java.util.List;

public class RunManBankRankingStationPointAdapter extends BaseQuickAdapter<RunManRankBen, BaseViewHolder> {

    public RunManBankRankingStationPointAdapter(int layoutResId, @Nullable List<RunManRankBen> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RunManRankBen runManRankBen) {
        // A null item leaves the recycled row unchanged.
        if (null!=runManRankBen){
            String rankNumber = runManRankBen.getRankNumber();
            String stationPersonName = runManRankBen.getStationPersonName();
            String monthlyDailyAverage = runManRankBen.getMonthlyDailyAverage();
            String moneyYetToFilled = runManRankBen.getMoneyYetToFilled();

            TextView textviewrunmanrankkingnumber = baseViewHolder.getView(R.id.textviewrunmanrankkingnumber);
            TextView textviewzhicompanyname = baseViewHolder.getView(R.id.textviewzhicompanyname);
            TextView textviewmoneyyuezengedu = baseViewHolder.getView(R.id.textviewmoneyyuezengedu);
            TextView textviewmoneyleiji = baseViewHolder.getView(R.id.textviewmoneyleiji);

            /*排行*/
            CommUtils.setText(textviewrunmanrankkingnumber,rankNumber);
          /*名称*/
            CommUtils.setText(textviewzhicompanyname,stationPersonName);
           /*月日均*/
            CommUtils.setText(textviewmoneyyuezengedu,monthlyDailyAverage  + "万");
            // String concatenation turns a null amount into the text null, so the unit suffix
            // always appears. This label shows moneyYetToFilled in the same way as the daily
            // average above.
            CommUtils.setText(textviewmoneyleiji,moneyYetToFilled  + "万");

        }
    }
}
