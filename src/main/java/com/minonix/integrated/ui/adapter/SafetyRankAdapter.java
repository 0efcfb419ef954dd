/*
 * Renders ranking rows from BankRankBean: the rank, the staff name, the order count and the
 * accumulated amount. Ranks 1 to 3 show a medal drawable, loaded with Glide into an image view,
 * and hide the numeric text; every other rank shows the number instead. The amount is passed
 * through CommUtils.formatRemoveDotAfter and shown with 元, and a formatted zero is used when that
 * returns null.
 */
package com.minonix.integrated.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.BankRankBean;
import com.minonix.integrated.utils.CommUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;
import java.util.List;

public class SafetyRankAdapter extends BaseQuickAdapter<BankRankBean, BaseViewHolder> {
    public SafetyRankAdapter(int layoutResId, @Nullable List<BankRankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable BankRankBean bankRankBean) {
        if (bankRankBean != null) {

            int rank = bankRankBean.getRank();
            String staffName = bankRankBean.getName();
            String bankOrderCount = bankRankBean.getOrderNum();
            // The amount is formatted before any view lookup; a null result is allowed here and is
            // handled where the text is set.
            BigDecimal bankAllMoney = CommUtils.formatRemoveDotAfter(bankRankBean.getAccruingAmounts());



            TextView textViewrunmanrankkingnumbersafetyrank = ((TextView) helper.findView(R.id.textviewrunmanrankkingnumbersafetyrank));
            ImageView imageviewrankingnumbersafetyrank = ((ImageView) helper.findView(R.id.imageviewrankingnumbersafetyrank));

            TextView textviewzhicompanynamesafetyrank = ((TextView) helper.findView(R.id.textviewzhicompanynamesafetyrank));
            TextView textviewmoneyyuezengedusafetyrank = ((TextView) helper.findView(R.id.textviewmoneyyuezengedusafetyrank));
            TextView textviewmoneyleijisafetyrank = ((TextView) helper.findView(R.id.textviewmoneyleijisafetyrank));

            // Every branch sets the visibility of both views, so a recycled holder that last
            // showed a medal switches correctly to a number, and the reverse. Example: rank 2
            // loads vector_num2 and hides the text; rank 7 hides the image and shows "7".
            if (rank == 1) {
                imageviewrankingnumbersafetyrank.setVisibility(View.VISIBLE);
                textViewrunmanrankkingnumbersafetyrank.setVisibility(View.GONE);

                // iconmri serves as placeholder, error and fallback, so the view shows it while
                // the medal loads or when the drawable cannot be loaded.
                Glide.with(getContext())
                        .load(R.drawable.vector_num1)
                        .centerInside()
                        .error(R.drawable.iconmri)
                        .placeholder(R.drawable.iconmri)
                        .fallback(R.drawable.iconmri)
                        .into(imageviewrankingnumbersafetyrank);
            } else if (rank == 2) {
                imageviewrankingnumbersafetyrank.setVisibility(View.VISIBLE);
                textViewrunmanrankkingnumbersafetyrank.setVisibility(View.GONE);

                Glide.with(getContext())
                        .load(R.drawable.vector_num2)
                        .centerInside()
                        .error(R.drawable.iconmri)
                        .placeholder(R.drawable.iconmri)
                        .fallback(R.drawable.iconmri)
                        .into(imageviewrankingnumbersafetyrank);
            } else if (rank == 3) {
                imageviewrankingnumbersafetyrank.setVisibility(View.VISIBLE);
                textViewrunmanrankkingnumbersafetyrank.setVisibility(View.GONE);

                Glide.with(getContext())
                        .load(R.drawable.vector_num3)
                        .centerInside()
                        .error(R.drawable.iconmri)
                        .placeholder(R.drawable.iconmri)
                        .fallback(R.drawable.iconmri)
                        .into(imageviewrankingnumbersafetyrank);
            } else {
                imageviewrankingnumbersafetyrank.setVisibility(View.GONE);
                textViewrunmanrankkingnumbersafetyrank.setVisibility(View.VISIBLE);
            }

            // The rank text is written even for ranks 1 to 3, where its view is gone, so the text
            // always matches the bound item.
            CommUtils.setText(textViewrunmanrankkingnumbersafetyrank, String.valueOf(rank));
            CommUtils.setText(textviewzhicompanynamesafetyrank, staffName);
            CommUtils.setText(textviewmoneyyuezengedusafetyrank, bankOrderCount);

            // When formatting yields null, CommUtils.formatComma2BigDecimal(0.0) supplies a zero,
            // so the column shows a formatted zero with 元 rather than nothing.
            if (bankAllMoney != null) {
                CommUtils.setText(textviewmoneyleijisafetyrank, bankAllMoney.toString() + "元");
            } else {
                BigDecimal formatBigDecimal = CommUtils.formatComma2BigDecimal(0.0);
                CommUtils.setText(textviewmoneyleijisafetyrank, formatBigDecimal.toString() + "元");
            }
        }
    }
}
