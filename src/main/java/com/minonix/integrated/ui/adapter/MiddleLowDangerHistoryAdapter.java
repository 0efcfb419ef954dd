/*
 * Fills each row of a medium/low risk amount history list from one ModifyMiddleLowEmbezzlesUpLoad
 * record. The bank, deadline, business model, creator and creation time are copied as text, and
 * the two amounts are shown with the 万元 unit appended. The shop name comes from a single value
 * given to the adapter rather than from the record, so every row shows the same shop.
 */
package com.minonix.integrated.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.ModifyMiddleLowEmbezzlesUpLoad;
import com.minonix.integrated.utils.CommUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 中低风险金额Adapter
 */
public class MiddleLowDangerHistoryAdapter extends BaseQuickAdapter<ModifyMiddleLowEmbezzlesUpLoad, BaseViewHolder> {

    /**
     * Shop name shared by all rows. Only the three-argument constructor sets it; with the
     * two-argument constructor it stays null and is passed as null to CommUtils.setText.
     */
    private String shopName;


    public MiddleLowDangerHistoryAdapter(int layoutResId, List<ModifyMiddleLowEmbezzlesUpLoad> data) {
        super(layoutResId, data);
    }

    /**
     * Same as the two-argument constructor, but also stores the shop name that every row displays.
     */
    public MiddleLowDangerHistoryAdapter(int layoutResId, List<ModifyMiddleLowEmbezzlesUpLoad> data,String shopName) {
        super(layoutResId, data);
        this.shopName = shopName;
    }

    @Override
    protected void convert(BaseViewHolder helper, ModifyMiddleLowEmbezzlesUpLoad bean) {
        if (bean!=null){
            String bankName = bean.getBankName();
            String deadLine = bean.getDeadLine();
            String businessModelName = bean.getBusinessModelName();
            BigDecimal stockMum = bean.getStockMum();
            BigDecimal adjustSum = bean.getAdjustSum();
            String createdByName = bean.getCreatedByName();
            String createdTime = bean.getCreatedTime();

            TextView textView_shopName = (TextView) helper.getView(R.id.textviewnamestationnameinlowdanger);
            TextView textView_bankname = (TextView) helper.getView(R.id.textviewbanknamework);
            TextView textView_bussinesscompletetime = (TextView) helper.getView(R.id.textviewbuinesscompletetime);
            TextView textView_bankmodel = (TextView) helper.getView(R.id.textviewbankmodel);
            TextView textView_performancemoney = (TextView) helper.getView(R.id.textviewperformancestockmoney);
            TextView textView_cutaftermoney = (TextView) helper.getView(R.id.textviewcutafterstockmoney);
            TextView textView_recordperson = (TextView) helper.getView(R.id.textviewrecordperson);
            TextView textView_recordtime = (TextView) helper.getView(R.id.textviewrecordtime);


            CommUtils.setText(textView_shopName,shopName);
            CommUtils.setText(textView_bankname,bankName);
            CommUtils.setText(textView_bussinesscompletetime,deadLine);
            CommUtils.setText(textView_bankmodel,businessModelName);
            // The amount's own toString is used with no rounding or grouping, so a stock of 12.5
            // shows as "12.5万元". A null amount is replaced by zero formatted through
            // CommUtils.formatComma2BigDecimal before the unit is appended.
            if (stockMum!=null){
                CommUtils.setText(textView_performancemoney,stockMum.toString()+"万元");
            }else {
                CommUtils.setText(textView_performancemoney, CommUtils.formatComma2BigDecimal( 0.00d).toString() + "万元");
            }
            // adjustSum follows the same rule: its plain string plus the unit, or the formatted
            // zero when it is null.
            if (adjustSum!=null){
                CommUtils.setText(textView_cutaftermoney,adjustSum.toString()+"万元");
            }else {
                CommUtils.setText(textView_cutaftermoney, CommUtils.formatComma2BigDecimal( 0.00d).toString() + "万元");
            }
            CommUtils.setText(textView_recordperson,createdByName);
            CommUtils.setText(textView_recordtime,createdTime);

        }
    }
}
