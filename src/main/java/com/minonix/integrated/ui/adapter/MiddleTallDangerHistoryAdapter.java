/*
 * Fills each row of a medium/high risk remedial amount list from one
 * ModifyMiddleTallEmbezzlesUpLoad record and decides which of two round buttons the row shows.
 * Text fields are copied from the record, and the amount gets the 万元 unit. The adapter-wide
 * buttonActionFlag, together with the record's isDone value, picks between a complete button, a
 * cancel button or neither. Taps on those buttons reach the host through the base adapter's child
 * click listener, which only the three-argument constructor wires up.
 */
package com.minonix.integrated.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.ButtonActionFlag;
import com.minonix.integrated.resp.station.ModifyMiddleTallEmbezzlesUpLoad;
import com.minonix.integrated.utils.CommUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 中高风险新增金额Adapter
 */
public class MiddleTallDangerHistoryAdapter extends BaseQuickAdapter<ModifyMiddleTallEmbezzlesUpLoad, BaseViewHolder> {

    /**
     * Adapter-wide mode, compared with ButtonActionFlag.BUTTON_NOONE. The two-argument constructor
     * leaves it at Java's default of 0.
     */
    private int buttonActionFlag;

    public MiddleTallDangerHistoryAdapter(int layoutResId, List<ModifyMiddleTallEmbezzlesUpLoad> data) {
        super(layoutResId, data);
    }
    public MiddleTallDangerHistoryAdapter(int layoutResId, List<ModifyMiddleTallEmbezzlesUpLoad> data,int buttonActionFlag) {
        super(layoutResId, data);
        // Registering both button ids lets the base adapter forward their taps to a child click
        // listener set on it. Without this call the buttons report no clicks through the adapter.
        addChildClickViewIds(R.id.roundbuttonmodifymodifycomplete,R.id.roundbuttonmodifymodifycancel);
        this.buttonActionFlag = buttonActionFlag;
    }

    @Override
    protected void convert(BaseViewHolder helper, ModifyMiddleTallEmbezzlesUpLoad bean) {
        if (bean!=null){
            TextView textView_repirccardnum = (TextView) helper.getView(R.id.textviewmiddletallcardnumber);
            TextView textView_shopname = (TextView) helper.getView(R.id.textviewmiddletallcustomername);
            TextView textView_moneyval = (TextView) helper.getView(R.id.textviewmiddletallmodifymoney);
            TextView textView_modifytime = (TextView) helper.getView(R.id.textviewmiddletallmodifytime);
            TextView textView_modifyperson = (TextView) helper.getView(R.id.textviewmiddletallmodifyperson);
            TextView textView_modifypersontime = (TextView) helper.getView(R.id.textviewmiddletallmodifypersontime);

            RoundTextView roundTextView_comple = helper.getView(R.id.roundbuttonmodifymodifycomplete);
            RoundTextView roundTextView_cancel = helper.getView(R.id.roundbuttonmodifymodifycancel);
            String remedialNo = bean.getRemedialNo();
            int isDone = bean.getIsDone();
            String customerName = bean.getCustomerName();
            BigDecimal remedialAmount = bean.getRemedialAmount();
            String beginDate = bean.getBeginDate();
            String createdByName = bean.getCreatedByName();
            String createdTime = bean.getCreatedTime();

            CommUtils.setText(textView_repirccardnum,remedialNo);
            CommUtils.setText(textView_shopname,customerName);
            // A null amount becomes the formatted zero. Otherwise the plain toString is used, so
            // 3.20 shows as "3.20万元".
            if (remedialAmount!=null){
                CommUtils.setText(textView_moneyval,remedialAmount.toString()+"万元");
            }else {
                CommUtils.setText(textView_moneyval, CommUtils.formatComma2BigDecimal(0.00d).toString() + "万元");
            }
            CommUtils.setText(textView_modifytime,beginDate);
            CommUtils.setText(textView_modifyperson,createdByName);
            CommUtils.setText(textView_modifypersontime,createdTime);

            // In the no-button mode both buttons are hidden whatever isDone holds.
            if (buttonActionFlag == ButtonActionFlag.BUTTON_NOONE.getValue()){
                CommUtils.setViewGone(roundTextView_cancel);
                CommUtils.setViewGone(roundTextView_comple);
            }else {
                // An unfinished record offers only the complete button, and a finished one only
                // the cancel button. An isDone value matching neither enum value changes neither
                // button's visibility.
                if (isDone == ButtonActionFlag.BUTTONSTATUS_NOT_DONE.getValue()){
                    CommUtils.setViewVisible(roundTextView_comple);
                    CommUtils.setViewGone(roundTextView_cancel);
                }else if (isDone == ButtonActionFlag.BUTTONSTATUS_IS_DONE.getValue()){
                    CommUtils.setViewVisible(roundTextView_cancel);
                    CommUtils.setViewGone(roundTextView_comple);
                }
            }
        }
    }
}
