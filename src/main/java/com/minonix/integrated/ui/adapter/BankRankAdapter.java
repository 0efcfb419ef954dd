/*
 * Binds each ranking entry into a list row, showing the name, the rank and two amounts that go
 * through CommUtils.formatRemoveDotAfter and get the suffix 万. Places one to three show the rank
 * as a medal image, and any other rank shows it as plain text. The base adapter calls convert once
 * for each visible row and passes in a recycled holder. That is why every branch sets the
 * visibility of both rank views, so that no state from an earlier binding is left behind.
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

import java.math.BigDecimal;
import java.util.List;

public class BankRankAdapter extends BaseQuickAdapter<BankRankBean, BaseViewHolder> {
    public BankRankAdapter(int layoutResId, List<BankRankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankRankBean bankRankBean) {
        // A null bean skips everything below, so the recycled row keeps whatever its previous
        // binding showed.
        if (bankRankBean != null) {
            int rank = bankRankBean.getRank();
            String name = bankRankBean.getName();
            //本月日均
            BigDecimal monthlyAverageDailySum = CommUtils.formatRemoveDotAfter(bankRankBean.getMonthlyAverageDailySum());
            //应提训
            BigDecimal accruingAmounts = CommUtils.formatRemoveDotAfter(bankRankBean.getAccruingAmounts());
            TextView textViewRankingNumber = baseViewHolder.findView(R.id.textviewrankingnumber);
            ImageView imageViewRankingNumber = baseViewHolder.findView(R.id.imageviewrankingnumber);
            TextView stationName = baseViewHolder.findView(R.id.textviewpersonstationname);
            TextView mouthDay = baseViewHolder.findView(R.id.textviewmouthdayare);

            TextView yetToFilled = baseViewHolder.findView(R.id.textviewmoneyyettofilled);
            // Ranks one, two and three each load their own drawable into the image view and hide
            // the text view. The same substitute drawable, iconmri, is used as placeholder, error
            // and fallback, so it is shown while loading and on failure instead of an empty slot.
            if (rank == 1) {
                imageViewRankingNumber.setVisibility(View.VISIBLE);
                textViewRankingNumber.setVisibility(View.GONE);
                Glide.with(getContext())
                        .load(R.drawable.vector_num1)
                        .centerInside()
                        .error(R.drawable.iconmri)
                        .placeholder(R.drawable.iconmri)
                        .fallback(R.drawable.iconmri)
                        .into(imageViewRankingNumber);
            } else if (rank == 2) {
                imageViewRankingNumber.setVisibility(View.VISIBLE);
                textViewRankingNumber.setVisibility(View.GONE);
                Glide.with(getContext())
                        .load(R.drawable.vector_num2)
                        .centerInside()
                        .error(R.drawable.iconmri)
                        .placeholder(R.drawable.iconmri)
                        .fallback(R.drawable.iconmri)
                        .into(imageViewRankingNumber);
            } else if (rank == 3) {
                imageViewRankingNumber.setVisibility(View.VISIBLE);
                textViewRankingNumber.setVisibility(View.GONE);
                Glide.with(getContext())
                        .load(R.drawable.vector_num3)
                        .centerInside()
                        .error(R.drawable.iconmri)
                        .placeholder(R.drawable.iconmri)
                        .fallback(R.drawable.iconmri)
                        .into(imageViewRankingNumber);
            } else {
                // Any other rank, including zero or a negative value, shows the number as text
                // instead; for example, rank 7 displays "7".
                imageViewRankingNumber.setVisibility(View.GONE);
                textViewRankingNumber.setVisibility(View.VISIBLE);
            }
            CommUtils.setText(textViewRankingNumber, String.valueOf(rank));
            CommUtils.setText(stationName, name);
            // If the formatted amount is null, the code falls back to the string
            // CommUtils.formatComma2BigDecimal returns for zero, so the row shows a zero value
            // followed by 万 rather than "null万".
            CommUtils.setText(mouthDay, (monthlyAverageDailySum != null ? monthlyAverageDailySum.toString() : CommUtils.formatComma2BigDecimal(0).toString()) + "万");
            CommUtils.setText(yetToFilled, (accruingAmounts != null ? accruingAmounts.toString() : CommUtils.formatComma2BigDecimal(0).toString()) + "万");
        }
    }
}
