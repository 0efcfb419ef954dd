/*
 * Binds each summary entry into a row with its shop name, a count with the suffix 笔 and an amount
 * with the suffix 元. The base adapter calls convert for each visible row and passes in a recycled
 * holder.
 */
package com.minonix.integrated.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.TimeCustomerOutSideBean;
import com.minonix.integrated.utils.CommUtils;

import java.math.BigDecimal;
import java.util.List;

public class BankTimeCustomerFirstRankAdapter extends BaseQuickAdapter<TimeCustomerOutSideBean, BaseViewHolder> {
    public BankTimeCustomerFirstRankAdapter(int layoutResId, List<TimeCustomerOutSideBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TimeCustomerOutSideBean timeCustomerOutSideBean) {
        if (timeCustomerOutSideBean != null) {
            String shopName = timeCustomerOutSideBean.getShopName();
            // getFinanceCustomerNum returns an int, so the count always prints as a number; for
            // example, 3 becomes "3笔".
            int financeCustomerNum = timeCustomerOutSideBean.getFinanceCustomerNum();
            BigDecimal financeAccount = timeCustomerOutSideBean.getFinanceAccount();
            TextView stationName = baseViewHolder.getView(R.id.textviewnamestationnameintimecuslitt);
            TextView limitPerson = baseViewHolder.getView(R.id.textviewlimitpersonmansafety);
            TextView limitMoney = baseViewHolder.getView(R.id.textviewlimitmoneymansafety);
            CommUtils.setText(stationName, shopName);
            // A null amount is replaced by the string CommUtils.formatComma2BigDecimal returns for
            // zero. A non-null amount is printed with BigDecimal.toString, which keeps its scale,
            // so 12.50 stays "12.50".
            String money = financeAccount != null ? financeAccount.toString() : CommUtils.formatComma2BigDecimal(0.00).toString();
            CommUtils.setText(limitPerson, financeCustomerNum + "笔");
            CommUtils.setText(limitMoney, money + "元");
        }
    }
}
