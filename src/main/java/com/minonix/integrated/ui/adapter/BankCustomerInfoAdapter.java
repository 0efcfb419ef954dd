/*
 * Binds each WorkBookFirstNode customer record to a row with a summary header (name, fuzzy phone,
 * creation time) and a detail panel (shop, fuzzy ID number, bank name, fuzzy bank card, creation
 * time). openPanel alone decides whether the row is shown collapsed or expanded. Header taps go to
 * the adapter's child-click listener, and this adapter never changes visibility on a tap, so the
 * row changes only when openPanel changes and the row is bound again.
 */
package com.minonix.integrated.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.utils.CommUtils;

import java.util.List;

public class BankCustomerInfoAdapter extends BaseQuickAdapter<WorkBookFirstNode, BaseViewHolder> {

    public BankCustomerInfoAdapter(int layoutResId, @Nullable List<WorkBookFirstNode> data) {
        super(layoutResId, data);

        // Registers the header so its taps reach OnItemChildClickListener instead of being handled
        // here.
        addChildClickViewIds(R.id.constraintlayouttoptitle);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkBookFirstNode item) {
        if (item != null) {
            String name = item.getName();
            String shopName = item.getShopName();
            String fuzzyPhone = item.getFuzzyPhone();
            String fuzzyIdNumber = item.getFuzzyIdNumber();
            String bankName = item.getBankName();
            String fuzzyBankCard = item.getFuzzyBankCard();
            String produceTime = item.getProduceTime();
            // Any value other than 0 or 1 sets no visibility, so a recycled row keeps the previous
            // record's open or closed look.
            int openPanel = item.getOpenPanel();//0--:收起面板。1--：打开面板

            TextView textviewnameinbankrank = helper.getView(R.id.textviewnameinbankrank);
            TextView textviewpersonnumberinbankrank = helper.getView(R.id.textviewpersonnumberinbankrank);
            TextView textviewpersoncreatetimequery = helper.getView(R.id.textviewpersoncreatetimequery);
            ImageView imageviewarrowinbankrankright = helper.getView(R.id.imageviewarrowinbankrankright);
            ImageView imageviewarrowinbankrankdown = helper.getView(R.id.imageviewarrowinbankrankdown);
            ConstraintLayout constraintlayoutsecondinbankrank = helper.getView(R.id.constraintlayoutsecondinbankrank);
            TextView textviewpersonstation = helper.getView(R.id.textviewpersonstation);
            TextView textviewpersonidcardinbank = helper.getView(R.id.textviewpersonidcardinbank);
            TextView textviewpersonbankplaceinbank = helper.getView(R.id.textviewpersonbankplaceinbank);
            TextView textviewpersonbankcardinbank = helper.getView(R.id.textviewpersonbankcardinbank);
            TextView textviewpersoncreatetimeinbank = helper.getView(R.id.textviewpersoncreatetimeinbank);

            CommUtils.setText(textviewnameinbankrank, name);
            CommUtils.setText(textviewpersonnumberinbankrank, fuzzyPhone);
            // produceTime is filled into both the header and the detail panel; openPanel decides
            // which copy shows.
            CommUtils.setText(textviewpersoncreatetimequery, produceTime);

            CommUtils.setText(textviewpersonidcardinbank, fuzzyIdNumber);
            CommUtils.setText(textviewpersonstation, shopName);
            CommUtils.setText(textviewpersonbankplaceinbank, bankName);
            CommUtils.setText(textviewpersonbankcardinbank, fuzzyBankCard);
            CommUtils.setText(textviewpersoncreatetimeinbank, produceTime);

            // 0 collapses the row: header time shown, right arrow shown, down arrow and detail
            // panel gone. 1 expands it: the header time becomes INVISIBLE rather than GONE so it
            // keeps its space and the header does not shift, the down arrow shows and the detail
            // panel appears.
            if (openPanel == 0) {
                //0--:收起面板
                textviewpersoncreatetimequery.setVisibility(View.VISIBLE);
                imageviewarrowinbankrankright.setVisibility(View.VISIBLE);
                imageviewarrowinbankrankdown.setVisibility(View.GONE);
                constraintlayoutsecondinbankrank.setVisibility(View.GONE);
            }else if (openPanel == 1){
                //1--：打开面板
                textviewpersoncreatetimequery.setVisibility(View.INVISIBLE);
                imageviewarrowinbankrankright.setVisibility(View.GONE);
                imageviewarrowinbankrankdown.setVisibility(View.VISIBLE);
                constraintlayoutsecondinbankrank.setVisibility(View.VISIBLE);
            }
        }
    }
}
