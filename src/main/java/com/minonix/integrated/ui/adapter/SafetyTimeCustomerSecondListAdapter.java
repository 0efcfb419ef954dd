/*
 * Renders expandable rows for SafetyCustomerInfoBean: a header with client name and phone, and a
 * second-level panel with phone, company, product, order payment and end date. Here the open state
 * lives only in the views: each bind resets the row to collapsed, and a click listener on the
 * header toggles the panel and arrows in place. The phone row is registered as a child click so
 * the host screen handles its taps.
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
import com.minonix.integrated.resp.station.SafetyCustomerInfoBean;
import com.minonix.integrated.utils.CommUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;
import java.util.List;

public class SafetyTimeCustomerSecondListAdapter extends BaseQuickAdapter<SafetyCustomerInfoBean, BaseViewHolder> {
    public SafetyTimeCustomerSecondListAdapter(int layoutResId, @Nullable List<SafetyCustomerInfoBean> data) {
        super(layoutResId, data);
        // The phone row is passed to BaseQuickAdapter's child-click callback; convert hides it
        // when the phone is empty, so it can be tapped only when a number is present.
        addChildClickViewIds(R.id.layoutpersonidcardinbankrankphonesafe);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable SafetyCustomerInfoBean item) {
        if (item != null) {

            String SafetyTimeCustomerName = item.getClientName();
            String SafetyTimeCustomerPhone = item.getClientPhone();
            String SafetyCustomerSmallName = item.getCompanyName();
            String SafetyCustomerProductType = item.getProductName();
            BigDecimal SafetyCustomerMoney = item.getOrderPayment();
            String SafetyCustomerTimeLimit = item.getEndDate();

            // findView returns null when the id is missing from the layout, which is why the
            // header and the phone row are checked before use below.
            ConstraintLayout constraintLayoutlittledaysafe = helper.findView(R.id.constraintlayoutlittledaysafe);
            ConstraintLayout constraintlayoutSecondInBankRankInside = helper.findView(R.id.constraintlayoutsecondinbankrankinsidesafe);


            TextView textviewnameinlittledaysafe = ((TextView) helper.findView(R.id.textviewnameinlittledaysafe));
            TextView textviewpersonnumberinlittledaysafe = ((TextView) helper.findView(R.id.textviewpersonnumberinlittledaysafe));

            ImageView imageViewArrowInBankRankRight = helper.getView(R.id.imageviewarrowinbankrankrighttimecussafe);
            ImageView imageViewArrowInBankRankDown = helper.getView(R.id.imageviewarrowinbankrankdowntimecussafe);


            RelativeLayout personPhoneLayout = helper.findView(R.id.layoutpersonidcardinbankrankphonesafe);
            TextView textviewPersonPhoneNumberSafe = ((TextView) helper.findView(R.id.textviewpersonphonenumbersafe));
            TextView textviewPersonBuinessSafe = ((TextView) helper.findView(R.id.textviewpersonbuinesssafe));
            TextView textviewPersonProductTypeSafe = ((TextView) helper.findView(R.id.textviewpersonproducttypesafe));
            TextView textviewPersonProductMoneySafe = ((TextView) helper.findView(R.id.textviewpersonproductmoneysafe));
            TextView textviewPersonProductTimeLimitSafe = ((TextView) helper.findView(R.id.textviewpersonproducttimelimitsafe));


            CommUtils.setText(textviewnameinlittledaysafe, SafetyTimeCustomerName);
            CommUtils.setText(textviewpersonnumberinlittledaysafe, SafetyTimeCustomerPhone);

            CommUtils.setText(textviewPersonPhoneNumberSafe, SafetyTimeCustomerPhone);
            CommUtils.setText(textviewPersonBuinessSafe, SafetyCustomerSmallName);
            CommUtils.setText(textviewPersonProductTypeSafe, SafetyCustomerProductType);


            // A null payment becomes CommUtils.formatComma2BigDecimal(0.0), so the row shows a
            // zero amount with 元 rather than nothing.
            String formatSafetyCustomerMoney;
            if (SafetyCustomerMoney != null) {
                formatSafetyCustomerMoney = SafetyCustomerMoney.toString();
            } else {
                formatSafetyCustomerMoney = CommUtils.formatComma2BigDecimal(0.0).toString();
            }
            CommUtils.setText(textviewPersonProductMoneySafe, formatSafetyCustomerMoney + "元");


            CommUtils.setText(textviewPersonProductTimeLimitSafe, SafetyCustomerTimeLimit);

            // Both branches set visibility, so a recycled holder never keeps the previous item's
            // phone row; a null or empty phone hides it.
            if (!TextUtils.isEmpty(SafetyTimeCustomerPhone)) {
                if (personPhoneLayout != null) {
                    personPhoneLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (personPhoneLayout != null) {
                    personPhoneLayout.setVisibility(View.GONE);
                }
            }


            // The listener is replaced on every bind, so it always refers to this holder's views.
            // Every bind starts with the panel closed.
            imageViewArrowInBankRankRight.setVisibility(View.VISIBLE);
            imageViewArrowInBankRankDown.setVisibility(View.GONE);
            constraintlayoutSecondInBankRankInside.setVisibility(View.GONE);
            // Because nothing is written back to the item, a row scrolled away and bound again
            // comes back collapsed.
            if (constraintLayoutlittledaysafe != null) {
                constraintLayoutlittledaysafe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The toggle reads the panel's current visibility instead of a stored
                        // flag; a panel left INVISIBLE matches neither branch, and the click then
                        // changes nothing.
                        if (constraintlayoutSecondInBankRankInside.getVisibility() == View.VISIBLE) {
                            imageViewArrowInBankRankRight.setVisibility(View.VISIBLE);
                            imageViewArrowInBankRankDown.setVisibility(View.GONE);
                            constraintlayoutSecondInBankRankInside.setVisibility(View.GONE);
                        } else if (constraintlayoutSecondInBankRankInside.getVisibility() == View.GONE) {
                            imageViewArrowInBankRankRight.setVisibility(View.GONE);
                            imageViewArrowInBankRankDown.setVisibility(View.VISIBLE);
                            constraintlayoutSecondInBankRankInside.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

        }
    }
}
