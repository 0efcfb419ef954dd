/*
 * Renders one row per SafetyTimeCustomerOutSideBean with a title, an insured-customer count
 * followed by 笔, and an insured amount followed by 元. The title joins the shop name and the true
 * name, except when the shop name starts with 我的, in which case the shop name stands alone.
 */
package com.minonix.integrated.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.SafetyTimeCustomerOutSideBean;
import com.minonix.integrated.utils.CommUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;
import java.util.List;

public class SafetyTimeCustomerAdapter extends BaseQuickAdapter<SafetyTimeCustomerOutSideBean, BaseViewHolder> {
    public SafetyTimeCustomerAdapter(int layoutResId, @Nullable List<SafetyTimeCustomerOutSideBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable SafetyTimeCustomerOutSideBean item) {
        if (item != null) {

            String transStationName = item.getShopName();
            String cooperatedName = item.getTrueName();
            int maxCustomerCount = item.getInsuranceCustomerNum();
            BigDecimal maxCustomerMoney = item.getInsuranceAccount();

            TextView textviewnamestationnameintimecus = ((TextView) helper.findView(R.id.textviewnamestationnameintimecus));
            TextView textviewlimitpersonman = ((TextView) helper.findView(R.id.textviewlimitpersonman));
            TextView textviewlimitmoneyman = ((TextView) helper.findView(R.id.textviewlimitmoneyman));

            // Example: shop "North" and name "Li" give "North-Li". Because startsWith is called on
            // it, the shop name must be non-null.
            String shopPerson = transStationName + "-" + cooperatedName;

            if (!transStationName.startsWith("我的")) {
                CommUtils.setText(textviewnamestationnameintimecus, shopPerson);
            } else {
                CommUtils.setText(textviewnamestationnameintimecus, transStationName);
            }


            // A null insured amount falls back to CommUtils.formatComma2BigDecimal(0.0), so the
            // amount column always shows a number before 元.
            String formatMaxProfit;
            if (maxCustomerMoney != null) {
                formatMaxProfit = maxCustomerMoney.toString();
            } else {
                BigDecimal maxBigDecimal = CommUtils.formatComma2BigDecimal(0.0);
                formatMaxProfit = maxBigDecimal.toString();
            }

            // The count is an int and is printed as-is, so 0 shows as "0笔".
            CommUtils.setText(textviewlimitpersonman, maxCustomerCount + "笔");
            CommUtils.setText(textviewlimitmoneyman, formatMaxProfit + "元");

        }

    }
}
