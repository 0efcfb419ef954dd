/*
 * Binds WorkBookFirstNode items into the rows of a BaseQuickAdapter list. convert reads the
 * displayable values from each item and writes them into the row's text views through
 * CommUtils.setText. The masked phone, ID and bank card values are shown instead of the raw ones.
 * The title area of each row toggles a detail section; that state lives only in the views and is
 * never written to the item.
 */
package com.minonix.integrated.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.utils.CommUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 工作簿客户基本信息列表的适配器.
 */

public class WorkBookFirstNodeProvider extends BaseQuickAdapter<WorkBookFirstNode, BaseViewHolder> {

    /**
     * layoutResId must name a layout that contains every view id looked up in convert; data is
     * passed straight to BaseQuickAdapter.
     */
    public WorkBookFirstNodeProvider(int layoutResId, List<WorkBookFirstNode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, WorkBookFirstNode item) {

        // A null item binds no values and sets no click listener, so the row's views keep whatever
        // they showed before.
        if (item != null) {

            //获取对应的值.
            String name = item.getName();
            // Only the masked variants of phone, ID number and bank card are read; the raw phone,
            // idNumber and bankCard fields are not shown anywhere in this row.
            String fuzzyPhone = item.getFuzzyPhone();
            String fuzzyIdNumber = item.getFuzzyIdNumber();
            String shopName = item.getShopName();
            String bankCodeName = item.getBankCodeName();
            String fuzzyBankCard = item.getFuzzyBankCard();
            String transactionTypeName = item.getTransactionTypeName();
            // productTypeName, startDate and endDate, like shopName and the masked values, are not
            // part of WorkBookFirstNode's Parcel form, so for an item rebuilt from a Parcel these
            // are null when handed to CommUtils.setText.
            String productTypeName = item.getProductTypeName();
            BigDecimal transactionAmount = item.getTransactionAmount();
            // The empty default keeps the label buildable when there is no amount. toString keeps
            // the BigDecimal's scale, so an amount of 1200.50 is shown as "1200.50元", while a null
            // amount leaves only "元".
            String bigtransactionAmount = "";
            if (transactionAmount != null) {
                bigtransactionAmount = transactionAmount.toString();
            }
            String startDate = item.getStartDate();
            String endDate = item.getEndDate();
            String createTime = item.getCreateTime();

            //获取对应的控件内容.
            final ConstraintLayout constraintlayouttitlecontent = ((ConstraintLayout) helper.getView(R.id.constraintlayoutfirsttitle));
            // The title layout is the tap target, and this second layout is the detail section it
            // shows and hides; both are final so the click listener below can capture them.
            final ConstraintLayout constraintlayoutsecondcontent = ((ConstraintLayout) helper.getView(R.id.constraintlayoutsecondinstationhis));

            TextView textviewpersonstaionnameinbook = ((TextView) helper.getView(R.id.textviewpersonstaionnameinbook));
            TextView textviewpersonidcardinnode = ((TextView) helper.getView(R.id.textviewpersonidcardinnode));
            TextView textviewpersonbankplaceinnode = ((TextView) helper.getView(R.id.textviewpersonbankplaceinnode));
            TextView textviewpersonbankcardinnode = ((TextView) helper.getView(R.id.textviewpersonbankcardinnode));
            TextView textviewpersonbuinesstypeinnode = ((TextView) helper.getView(R.id.textviewpersonbuinesstypeinnode));
            TextView textviewpersonproducttypeinnode = ((TextView) helper.getView(R.id.textviewpersonproducttypeinnode));
            TextView textviewpersonbuinessmoneyinnode = ((TextView) helper.getView(R.id.textviewpersonbuinessmoneyinnode));
            TextView textviewpersonbuinesstimeinnode = ((TextView) helper.getView(R.id.textviewpersonbuinesstimeinnode));
            TextView textviewpersonexpirestimeinnode = ((TextView) helper.getView(R.id.textviewpersonexpirestimeinnode));
            TextView textviewpersonbankcardinsidetime = ((TextView) helper.getView(R.id.textviewpersonbankcardinsidetime));

            TextView textviewnameinleft = ((TextView) helper.getView(R.id.textviewnameinleft));
            TextView textviewpersonnumberinleft = ((TextView) helper.getView(R.id.textviewpersonnumberinleft));
            //给控件填值.
            CommUtils.setText(textviewnameinleft, name);
            CommUtils.setText(textviewpersonnumberinleft, fuzzyPhone);

            CommUtils.setText(textviewpersonstaionnameinbook, shopName);
            CommUtils.setText(textviewpersonidcardinnode, fuzzyIdNumber);
            CommUtils.setText(textviewpersonbankplaceinnode, bankCodeName);
            CommUtils.setText(textviewpersonbankcardinnode, fuzzyBankCard);
            CommUtils.setText(textviewpersonbuinesstypeinnode, transactionTypeName);
            CommUtils.setText(textviewpersonproducttypeinnode, productTypeName);
            CommUtils.setText(textviewpersonbuinessmoneyinnode, bigtransactionAmount + "元");
            CommUtils.setText(textviewpersonbuinesstimeinnode, startDate);
            CommUtils.setText(textviewpersonexpirestimeinnode, endDate);
            CommUtils.setText(textviewpersonbankcardinsidetime, createTime);

            // Tapping the title toggles the detail section only between VISIBLE and GONE; any
            // other visibility, such as INVISIBLE, is left unchanged. The listener is replaced on
            // every bind, so it always toggles the section of the holder being bound.
            // Every bind starts with the section shown, as in the layout.
            constraintlayoutsecondcontent.setVisibility(View.VISIBLE);
            constraintlayouttitlecontent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (constraintlayoutsecondcontent.getVisibility() == View.VISIBLE) {
                        constraintlayoutsecondcontent.setVisibility(View.GONE);
                    } else if (constraintlayoutsecondcontent.getVisibility() == View.GONE) {
                        constraintlayoutsecondcontent.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
