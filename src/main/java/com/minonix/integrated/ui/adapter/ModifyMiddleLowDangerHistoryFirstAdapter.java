/*
 * Binds history rows of ModifyMiddleLowDangerSecondBean. Each row shows a shop name, a deposit
 * amount suffixed with 万元, and a label, value and overtime icon chosen by the row's work status.
 * The status string is compared with StationWorkStatus.STATUS_PROGRESS and STATUS_COMPLETE. An
 * in-progress row shows the deadline, and a complete row shows the done time plus the overtime
 * icon when isOverTimeLow is true. One round button per row is registered for child clicks.
 */
package com.minonix.integrated.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.StationWorkStatus;
import com.minonix.integrated.resp.station.ModifyMiddleLowDangerSecondBean;
import com.minonix.integrated.utils.CommUtils;

import java.math.BigDecimal;
import java.util.List;

public class ModifyMiddleLowDangerHistoryFirstAdapter extends BaseQuickAdapter<ModifyMiddleLowDangerSecondBean, BaseViewHolder> {
    public ModifyMiddleLowDangerHistoryFirstAdapter(int layoutResId, List<ModifyMiddleLowDangerSecondBean> data) {
        // Registers the round button so taps reach the child-click listener set on this adapter
        // from outside.
        super(layoutResId, data);
        //设置点击事件
        addChildClickViewIds(R.id.roundbuttonhistoryinmiddlelowfirst);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModifyMiddleLowDangerSecondBean item) {
        // A null item leaves the recycled row's views untouched.
        if (item != null) {
            String shopName = item.getShopName();
            String lowLevelDeadLine = item.getLowLevelDeadLine();
            String doneTime = item.getDoneTime();
            BigDecimal stockSum = item.getStockSum();
            String workStatus = item.getWorkStatus();
            boolean overTimeLow = item.isOverTimeLow();

            TextView textviewnamestationnameinlowdangerfirst = helper.getView(R.id.textviewnamestationnameinlowdangerfirst);
            TextView textviewlowdangertimesdesfirst = helper.getView(R.id.textviewlowdangertimesdesfirst);
            TextView textviewdangertimesvaluefirst = helper.getView(R.id.textviewdangertimesvaluefirst);
            TextView textviewstationinsavemoneyfirst = helper.getView(R.id.textviewstationinsavemoneyfirst);
            ImageView imageviewovertimefirst = helper.getView(R.id.imageviewovertimefirst);


            //设置shopName
            CommUtils.setText(textviewnamestationnameinlowdangerfirst, shopName);
            //履约保证金金额设置
            String moneyStockSum = stockSum != null ? stockSum.toString() : CommUtils.formatComma2BigDecimal(0d).toString();
            CommUtils.setText(textviewstationinsavemoneyfirst, moneyStockSum + "万元");

            // Only the in-progress and complete statuses set the label, value and overtime icon.
            // Other statuses clear the label and value and hide the overtime icon.
            if (TextUtils.equals(workStatus, StationWorkStatus.STATUS_PROGRESS.getValue())) {
                //当前进度
                textviewlowdangertimesdesfirst.setText(StringUtils.getString(R.string.buinesscompletelimittimeleft));
                //设置值
                CommUtils.setText(textviewdangertimesvaluefirst, lowLevelDeadLine);
                //设置迟延
                CommUtils.setViewGone(imageviewovertimefirst);


            } else if (TextUtils.equals(workStatus, StationWorkStatus.STATUS_COMPLETE.getValue())) {
                //当前进度
                textviewlowdangertimesdesfirst.setText(StringUtils.getString(R.string.buinesscompletetimeleft));
                //设置值

                CommUtils.setText(textviewdangertimesvaluefirst, doneTime);
                //设置迟延
                if (overTimeLow) {
                    // The overtime icon can appear only here, for complete rows where
                    // isOverTimeLow is true. Every other path hides it, which keeps recycled rows
                    // from showing a stale icon.
                    CommUtils.setViewVisible(imageviewovertimefirst);
                } else {
                    CommUtils.setViewGone(imageviewovertimefirst);
                }
            } else {
                // Clearing here keeps a recycled row from showing the label or time of a previous
                // in-progress or complete item.
                textviewlowdangertimesdesfirst.setText("");
                textviewdangertimesvaluefirst.setText("");
                CommUtils.setViewGone(imageviewovertimefirst);
            }


        }
    }
}
