/*
 * Binds a collapsible customer card. The header shows name, masked phone and creation time. The
 * expandable panel shows masked ID and bank card numbers, the bank name and a second copy of the
 * creation time. The item's openPanel value decides which part is visible, and canEditCustomerInfo
 * decides whether the shop row is shown and the edit button gets a click handler. Tapping that
 * button opens the customer edit screen with the item in a Bundle. Taps on the header layout go to
 * the host's child click listener.
 */
package com.minonix.integrated.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.EditCustomer;
import com.minonix.integrated.ui.cusinfo.RunManAddCustomerOpenCardEditActivity;
import com.minonix.integrated.utils.CommUtils;

import java.util.List;

public class RunManBankCustomerInfoAdapter extends BaseQuickAdapter<WorkBookFirstNode, BaseViewHolder> {
    private int actionFlag;
    /**
     * actionFlag is stored as passed in. The header layout is registered as a child click view, so
     * the host receives its taps.
     */
    public RunManBankCustomerInfoAdapter(int layoutResId, @Nullable List<WorkBookFirstNode> data,int actionFlag) {
        super(layoutResId, data);
        this.actionFlag = actionFlag;
        addChildClickViewIds(R.id.constraintlayouttoptitlerunman);
    }

    /**
     * A null node skips binding entirely and leaves the recycled views as they were.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WorkBookFirstNode workBookFirstNode) {
        if (null!=workBookFirstNode){
            String customerName = workBookFirstNode.getName();
            // Only the fuzzy getters for phone, ID number and bank card are read here, and their
            // results are shown as returned.
            String mobile = workBookFirstNode.getFuzzyPhone();
            String fuzzyIdNumber = workBookFirstNode.getFuzzyIdNumber();
            String bankName = workBookFirstNode.getBankName();
            String fuzzyBankCard = workBookFirstNode.getFuzzyBankCard();
            String shopName = workBookFirstNode.getShopName();
            String produceTime = workBookFirstNode.getProduceTime();
            int canEditCustomerInfo = workBookFirstNode.getCanEditCustomerInfo();
            int openPanel = workBookFirstNode.getOpenPanel();

            TextView textviewnameinbankrankrunman = baseViewHolder.getView(R.id.textviewnameinbankrankrunman);
            TextView textviewpersonnumberinbankrankrunman = baseViewHolder.getView(R.id.textviewpersonnumberinbankrankrunman);
            TextView textviewpersoncreatetimebank = baseViewHolder.getView(R.id.textviewpersoncreatetimebank);
            ImageView imageviewarrowinbankrankrightrunman = baseViewHolder.getView(R.id.imageviewarrowinbankrankrightrunman);
            ImageView imageviewarrowinbankrankdownrunman = baseViewHolder.getView(R.id.imageviewarrowinbankrankdownrunman);

            ConstraintLayout constraintlayoutsecondinbankrankrunman = baseViewHolder.getView(R.id.constraintlayoutsecondinbankrankrunman);
            TextView textviewpersonidcardinbankrunman = baseViewHolder.getView(R.id.textviewpersonidcardinbankrunman);
            TextView textviewpersonbankplaceinbankrunman = baseViewHolder.getView(R.id.textviewpersonbankplaceinbankrunman);
            TextView textviewpersonbankcardinbankrunman = baseViewHolder.getView(R.id.textviewpersonbankcardinbankrunman);
            TextView textviewpersoncreatetimeinbankrunman = baseViewHolder.getView(R.id.textviewpersoncreatetimeinbankrunman);
            RelativeLayout layoutbankcardinsidestationinbankrunman = baseViewHolder.getView(R.id.layoutbankcardinsidestationinbankrunman);
            TextView textviewpersoninsidestationinbankrunman = baseViewHolder.getView(R.id.textviewpersoninsidestationinbankrunman);
            RoundTextView buttontimecustomerchangerunman = baseViewHolder.getView(R.id.buttontimecustomerchangerunman);

            /*姓名*/
            CommUtils.setText(textviewnameinbankrankrunman,customerName);

            /*电话*/
            CommUtils.setText(textviewpersonnumberinbankrankrunman,mobile);

            /*身份证*/
            CommUtils.setText(textviewpersonidcardinbankrunman,fuzzyIdNumber);

           /*开户行*/
            CommUtils.setText(textviewpersonbankplaceinbankrunman,bankName);

           /*银行卡号*/
            CommUtils.setText(textviewpersonbankcardinbankrunman,fuzzyBankCard);

            /*顶上的创建时间*/
            CommUtils.setText(textviewpersoncreatetimebank,produceTime);

            /*底下的创建时间*/
            CommUtils.setText(textviewpersoncreatetimeinbankrunman,produceTime);

            // Only EDIT_YES shows the shop row and installs the edit click. Both other branches
            // hide the row, so any value other than EDIT_YES behaves like EDIT_NO for visibility.
            if (canEditCustomerInfo == EditCustomer.EDIT_YES.getValue()){
                CommUtils.setViewVisible(layoutbankcardinsidestationinbankrunman);

                CommUtils.setText(textviewpersoninsidestationinbankrunman,shopName);
                // The ClickUtils debouncing listener ignores repeated taps within its interval, so
                // a quick double tap starts the edit screen once.
                buttontimecustomerchangerunman.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        Bundle bundle =new Bundle();
                        // The jump-source value tells the edit screen where it was opened from.
                        // putParcelable requires WorkBookFirstNode to be Parcelable for this to
                        // compile.
                        bundle.putInt("extra_jumpfrom_where",ExtraValue.VALUE_JUMP_FORM_CUSTOMER_BANK_EDIT);
                        bundle.putParcelable("extra_workbookfirstnode",workBookFirstNode);
                        ActivityUtils.startActivity(bundle, RunManAddCustomerOpenCardEditActivity.class);
                    }
                });
            }else if (canEditCustomerInfo == EditCustomer.EDIT_NO.getValue()){
                CommUtils.setViewGone(layoutbankcardinsidestationinbankrunman);
            }else{
                CommUtils.setViewGone(layoutbankcardinsidestationinbankrunman);
            }

            // 0 collapses and 1 expands. Any other value changes none of these four views, so they
            // keep whatever the recycled holder last showed.
            if (openPanel==0){
                /*收缩状态的UI*/
                textviewpersoncreatetimebank.setVisibility(View.VISIBLE);
                imageviewarrowinbankrankrightrunman.setVisibility(View.VISIBLE);
                imageviewarrowinbankrankdownrunman.setVisibility(View.GONE);
                constraintlayoutsecondinbankrankrunman.setVisibility(View.GONE);
            }else if (openPanel==1){
                /*展开状态的UI*/
                textviewpersoncreatetimebank.setVisibility(View.INVISIBLE);
                // The header time above is made INVISIBLE rather than GONE, so it keeps its space
                // in the header. The expanded panel shows its own copy of the time.
                imageviewarrowinbankrankrightrunman.setVisibility(View.GONE);
                imageviewarrowinbankrankdownrunman.setVisibility(View.VISIBLE);
                constraintlayoutsecondinbankrankrunman.setVisibility(View.VISIBLE);
            }
        }
    }
}
