/*
 * Binds read-only history rows showing the shop name, a remedial amount with a unit suffix, and a
 * time plus an overtime icon that depend on the work status. The item's status string is compared
 * with two work status constants to choose which time is shown and whether the icon may appear.
 * The row's history button is registered as a child click view, so its taps go to the host's child
 * click listener.
 */
package com.minonix.integrated.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.StationWorkStatus;
import com.minonix.integrated.resp.station.ModifyMiddleTallDangerSecondBean;
import com.minonix.integrated.utils.CommUtils;

import java.math.BigDecimal;
import java.util.List;

public class ModifyMiddleTallDangerHistoryFirstAdapter extends BaseQuickAdapter<ModifyMiddleTallDangerSecondBean, BaseViewHolder> {

    public ModifyMiddleTallDangerHistoryFirstAdapter(int layoutResId, @Nullable List<ModifyMiddleTallDangerSecondBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.roundbuttonhistoryinmiddlelowfirst);
    }

    /**
     * A null item skips binding and leaves the recycled holder's previous values.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ModifyMiddleTallDangerSecondBean modifyMiddleTallDangerSecondBean) {
        if (null != modifyMiddleTallDangerSecondBean) {
            String shopName = modifyMiddleTallDangerSecondBean.getShopName();
            String highLevelDeadLine = modifyMiddleTallDangerSecondBean.getHighLevelDeadLine();
            String doneTime = modifyMiddleTallDangerSecondBean.getDoneTime();
            BigDecimal remedialSum = modifyMiddleTallDangerSecondBean.getRemedialSum();
            // This is compared below with TextUtils.equals, which is null-safe. A null status
            // reaches the final branch unless a constant's value is also null.
            String workStatus = modifyMiddleTallDangerSecondBean.getWorkStatus();
            boolean bOverTimeLow = modifyMiddleTallDangerSecondBean.isOverTimeLow();

            TextView textViewnamestationnameinlowdangerfirst = baseViewHolder.getView(R.id.textviewnamestationnameinlowdangerfirst);
            TextView textviewlowdangertimesdesfirst = baseViewHolder.getView(R.id.textviewlowdangertimesdesfirst);
            TextView textviewdangertimesvaluefirst = baseViewHolder.getView(R.id.textviewdangertimesvaluefirst);
            TextView textviewstationinsavemoneyfirst = baseViewHolder.getView(R.id.textviewstationinsavemoneyfirst);
            ImageView imageviewovertimefirst = baseViewHolder.getView(R.id.imageviewovertimefirst);

            CommUtils.setText(textViewnamestationnameinlowdangerfirst,shopName);
            // A null remedialSum falls back to CommUtils' formatted zero. A present value uses
            // BigDecimal.toString, which keeps its scale, so 12.50 is shown as 12.50, not 12.5.
            String savemoney = remedialSum!=null ? remedialSum.toString() : CommUtils.formatComma2BigDecimal(0d).toString();
            CommUtils.setText(textviewstationinsavemoneyfirst,savemoney + "\u4e07\u5143");
            // In progress shows the deadline and hides the overtime icon. Complete shows the done
            // time, with the icon shown only when overtime. Any other status clears the value and
            // hides the icon.
            if (TextUtils.equals(workStatus, StationWorkStatus.STATUS_PROGRESS.getValue())) {
                CommUtils.setText(textviewdangertimesvaluefirst,highLevelDeadLine);
                CommUtils.setViewGone(imageviewovertimefirst);
            } else if (TextUtils.equals(workStatus, StationWorkStatus.STATUS_COMPLETE.getValue())) {
                CommUtils.setText(textviewdangertimesvaluefirst,doneTime);
                if (bOverTimeLow){
                    CommUtils.setViewVisible(imageviewovertimefirst);
                }else{
                    CommUtils.setViewGone(imageviewovertimefirst);

                }
            } else {
                // Emptied explicitly so a recycled holder does not keep the previous row's time.
                textviewdangertimesvaluefirst.setText("");
                CommUtils.setViewGone(imageviewovertimefirst);
            }
        }
    }
}
