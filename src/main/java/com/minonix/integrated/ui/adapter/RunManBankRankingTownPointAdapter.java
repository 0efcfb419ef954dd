/*
 * Binds one ranking row of companies: rank, company name, monthly increase and running total, with
 * the two amounts followed by a unit character. It uses the same item type and view ids as the
 * station ranking adapter, but reads the company name and the increase and total fields. Values
 * are shown as the strings the item holds.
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

public class RunManBankRankingTownPointAdapter extends BaseQuickAdapter<RunManRankBen, BaseViewHolder> {

    public RunManBankRankingTownPointAdapter(int layoutResId, @Nullable List<RunManRankBen> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RunManRankBen runManRankBen) {
        // A null item leaves the recycled row unchanged.
        if (null!=runManRankBen){
            runManRankBen.getMyRankNumber();
            // The rank comes from getRankNumber as a string and is shown as given. It is not
            // computed from the adapter position. A null amount below is concatenated into the
            // text null before the suffix.
            String rankNumber = runManRankBen.getRankNumber();
            String companyName = runManRankBen.getCompanyName();
            String monthlyIncreaseMoney = runManRankBen.getMonthlyIncreaseMoney();
            String grandTotalMoney = runManRankBen.getGrandTotalMoney();

            TextView textviewrunmanrankkingnumber = baseViewHolder.getView(R.id.textviewrunmanrankkingnumber);
            TextView textviewzhicompanyname = baseViewHolder.getView(R.id.textviewzhicompanyname);
            TextView textviewmoneyyuezengedu = baseViewHolder.getView(R.id.textviewmoneyyuezengedu);
            TextView textviewmoneyleiji = baseViewHolder.getView(R.id.textviewmoneyleiji);

            /*排行*/
            CommUtils.setText(textviewrunmanrankkingnumber,rankNumber);
          /*公司名称*/
            CommUtils.setText(textviewzhicompanyname,companyName);
           /*月增*/
            CommUtils.setText(textviewmoneyyuezengedu,monthlyIncreaseMoney  + "万");
           /*累计*/
            CommUtils.setText(textviewmoneyleiji,grandTotalMoney  + "万");
        }
    }
}
