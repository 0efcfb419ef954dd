/*
 * Binds each customer entry into a row that can be opened and closed. The header shows the name
 * and phone, and a detail panel shows the phone, transaction type, product type, amount in 元 and
 * end date. Each bind resets the panel to closed and sets a click listener on the header that
 * toggles the panel and swaps the right and down arrows. Taps on the phone layout go through the
 * base adapter's child-click mechanism, so the hosting screen handles them with an item-child
 * click listener, not here.
 */
package com.minonix.integrated.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.TimeCustomerBean;
import com.minonix.integrated.utils.CommUtils;

import java.math.BigDecimal;
import java.util.List;

public class BankTimeCustomerSecondListAdapter extends BaseQuickAdapter<TimeCustomerBean, BaseViewHolder> {


    public BankTimeCustomerSecondListAdapter(int layoutResId, List<TimeCustomerBean> data) {
        super(layoutResId, data);
        // Registering this id makes BaseQuickAdapter report taps on that view to its item-child
        // click listener. The view is hidden for entries with no phone, so those rows cannot raise
        // such a click.
        addChildClickViewIds(R.id.layoutpersonidcardinbankrankphone);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TimeCustomerBean timeCustomerBean) {
        if (timeCustomerBean != null) {
            String name = timeCustomerBean.getName();
            String phone = timeCustomerBean.getPhone();
            String transactionTypeName = timeCustomerBean.getTransactionTypeName();
            String productTypeName = timeCustomerBean.getProductTypeName();
            BigDecimal transactionAmount = timeCustomerBean.getTransactionAmount();
            String endDate = timeCustomerBean.getEndDate();

            // findView returns null when the row layout lacks the id, whereas getView, used for
            // the arrows, throws. Only the phone layout is null-checked below, so every other view
            // must exist in the layout.
            ConstraintLayout constraintlayoutLittleDay = baseViewHolder.findView(R.id.constraintlayoutlittleday);
            ConstraintLayout constraintlayoutSecondinbankrankinside = baseViewHolder.findView(R.id.constraintlayoutsecondinbankrankinside);


            TextView nameTV = baseViewHolder.findView(R.id.textviewnameinlittleday);
            TextView phoneTV = baseViewHolder.findView(R.id.textviewpersonnumberinlittleday);

            ImageView imageViewArrowInBankRankRight = baseViewHolder.getView(R.id.imageviewarrowinbankrankrighttimecus);
            ImageView imageViewArrowInBankRankDown = baseViewHolder.getView(R.id.imageviewarrowinbankrankdowntimecus);

            RelativeLayout layoutpersonidcardinbankrankphone = baseViewHolder.findView(R.id.layoutpersonidcardinbankrankphone);
            TextView textviewpersonphonenumber = baseViewHolder.findView(R.id.textviewpersonphonenumber);
            TextView textviewpersonbuiness = baseViewHolder.findView(R.id.textviewpersonbuiness);
            TextView textviewpersonproducttype = baseViewHolder.findView(R.id.textviewpersonproducttype);
            TextView textviewpersonproductmoney = baseViewHolder.findView(R.id.textviewpersonproductmoney);
            TextView textviewpersonproducttimelimit = baseViewHolder.findView(R.id.textviewpersonproducttimelimit);

            CommUtils.setText(nameTV, name);
            CommUtils.setText(phoneTV, phone);
            CommUtils.setText(textviewpersonphonenumber, phone);
            CommUtils.setText(textviewpersonbuiness, transactionTypeName);
            CommUtils.setText(textviewpersonproducttype, productTypeName);
            // A null amount is shown as the zero string from CommUtils.formatComma2BigDecimal and
            // still gets the 元 suffix.
            String money = transactionAmount != null ? transactionAmount.toString() : CommUtils.formatComma2BigDecimal(0.00).toString();
            CommUtils.setText(textviewpersonproductmoney, money + "元");
            CommUtils.setText(textviewpersonproducttimelimit, endDate);
            // TextUtils.isEmpty treats both null and "" as empty, so either one hides the phone
            // layout.
            if (!TextUtils.isEmpty(phone)) {
                if (layoutpersonidcardinbankrankphone != null)
                    layoutpersonidcardinbankrankphone.setVisibility(View.VISIBLE);
            } else {
                if (layoutpersonidcardinbankrankphone != null)
                    layoutpersonidcardinbankrankphone.setVisibility(View.GONE);
            }
            // A new listener replaces the old one on each bind. Expansion is not stored in the
            // bean, so every bind starts with the panel closed.
            imageViewArrowInBankRankRight.setVisibility(View.VISIBLE);
            imageViewArrowInBankRankDown.setVisibility(View.GONE);
            constraintlayoutSecondinbankrankinside.setVisibility(View.GONE);
            // The listener captures only this holder's views and no bean, so it changes only
            // visibility and reads the panel's state at the moment of the click.
            constraintlayoutLittleDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The panel's own visibility is the toggle state: an open panel closes and a
                    // closed one opens. If the panel were ever INVISIBLE, neither branch would
                    // match and a tap would do nothing.
                    if (constraintlayoutSecondinbankrankinside.getVisibility() == View.VISIBLE) {
                        imageViewArrowInBankRankRight.setVisibility(View.VISIBLE);
                        imageViewArrowInBankRankDown.setVisibility(View.GONE);
                        constraintlayoutSecondinbankrankinside.setVisibility(View.GONE);
                    } else if (constraintlayoutSecondinbankrankinside.getVisibility() == View.GONE) {
                        imageViewArrowInBankRankRight.setVisibility(View.GONE);
                        imageViewArrowInBankRankDown.setVisibility(View.VISIBLE);
                        constraintlayoutSecondinbankrankinside.setVisibility(View.VISIBLE);
                    }
                }
            });

        }
    }
}
