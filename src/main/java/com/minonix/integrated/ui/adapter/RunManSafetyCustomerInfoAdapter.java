/*
 * Renders each WorkBookFirstNode as an expandable customer row: a header with name, phone and
 * create time, and a second-level panel with the masked ID number, the create time again and, when
 * editing is allowed, a shop-name row with an edit button. The item's openPanel value chooses
 * between the collapsed and the expanded look, so the open state is carried by the data rather
 * than by the views. The header is registered as a child click, so expanding happens outside this
 * class. The edit button passes the whole item, as a Parcelable, to
 * RunManAddCustomerOpenCardEditActivity.
 */
package com.minonix.integrated.ui.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class RunManSafetyCustomerInfoAdapter extends BaseQuickAdapter<WorkBookFirstNode, BaseViewHolder> {
    public RunManSafetyCustomerInfoAdapter(int layoutResId, @Nullable List<WorkBookFirstNode> data) {
        super(layoutResId, data);

        // The header layout goes to BaseQuickAdapter's child-click callback and gets no listener
        // of its own here; the expanded or collapsed look in convert follows only the item's
        // openPanel value.
        addChildClickViewIds(R.id.constraintlayouttoptitlesafetyrunman);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable WorkBookFirstNode item) {
        if (item != null) {
            String customerName = item.getName();
            String SafetyCashierPhoneNumber = item.getPhone();
            String SafetyCashierIdNumber = item.getFuzzyIdNumber();
            String SafetyCustomerSmallName = item.getShopName();
            String SafetyCashierStartTime = item.getCreateTime();
            int editType = item.getCanEditCustomerInfo();
            int openPanelType = item.getOpenPanel();

            TextView textViewNameInSafetyRankRunman = helper.getView(R.id.textviewnameinsafetyrankrunman);
            TextView textViewPersonNumberInSafetyRankRunman = helper.getView(R.id.textviewpersonnumberinsafetyrankrunman);
            TextView textViewPersonCreateTimeSafety = helper.getView(R.id.textviewpersoncreatetimesafety);

            ImageView imageViewArrowInSafetyRankRightRunman = helper.getView(R.id.imageviewarrowinsafetyrankrightrunman);
            ImageView imageViewArrowInSafetyRankXDownRunman = helper.getView(R.id.imageviewarrowinsafetyrankxdownrunman);

            ConstraintLayout constraintLayoutSecondInSafetyRankRunman = helper.getView(R.id.constraintlayoutsecondinsafetyrankrunman);


            //第二级
            RelativeLayout layoutPersonIdCardInSafetyRankRunman = helper.getView(R.id.layoutpersonidcardinsafetyrankrunman);
            TextView textViewPersonIdcardInsafetyRunman = helper.getView(R.id.textviewpersonidcardinsafetyrunman);
            TextView textViewPersonCreateTimeInsafetyRunman = helper.getView(R.id.textviewpersoncreatetimeinsafetyrunman);

            RelativeLayout layoutbankcardinsidestationinsafetyrunman= helper.getView(R.id.layoutbankcardinsidestationinsafetyrunman);
            TextView textViewPersonInSideStationInsafetyRunman = helper.getView(R.id.textviewpersoninsidestationinsafetyrunman);

            RoundTextView buttonSafetyCustomerChangeRunman = helper.getView(R.id.buttonsafetycustomerchangerunman);


            CommUtils.setText(textViewNameInSafetyRankRunman, customerName);
            CommUtils.setText(textViewPersonNumberInSafetyRankRunman, SafetyCashierPhoneNumber);

            // A null or empty fuzzy ID hides the ID row and also blanks its text, so a recycled
            // holder cannot keep the previous item's number in a row that later becomes visible.
            if (!TextUtils.isEmpty(SafetyCashierIdNumber)) {
                CommUtils.setViewVisible(layoutPersonIdCardInSafetyRankRunman);
                CommUtils.setText(textViewPersonIdcardInsafetyRunman, SafetyCashierIdNumber);
            } else {
                CommUtils.setViewGone(layoutPersonIdCardInSafetyRankRunman);
                CommUtils.setText(textViewPersonIdcardInsafetyRunman, "");
            }


            // The create time is written to both the header and the expanded panel; when the row
            // is open the header copy is made INVISIBLE rather than GONE, so the header keeps its
            // width.
            CommUtils.setText(textViewPersonCreateTimeSafety, SafetyCashierStartTime);
            CommUtils.setText(textViewPersonCreateTimeInsafetyRunman, SafetyCashierStartTime);

            //跳转我的-修改银行客户-基本信息

            if (editType == EditCustomer.EDIT_YES.getValue()) {
                CommUtils.setViewVisible(layoutbankcardinsidestationinsafetyrunman);
                CommUtils.setText(textViewPersonInSideStationInsafetyRunman, SafetyCustomerSmallName);


                //跳转修改银行客户基本信息
                buttonSafetyCustomerChangeRunman.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        Bundle bundle = new Bundle();
                        // The jump-from value tells the target screen that it was opened from the
                        // safety-customer edit path; the item is sent whole as a Parcelable under
                        // the node key.
                        bundle.putInt("extra_jumpfrom_where", ExtraValue.VALUE_JUMP_FORM_CUSTOMER_SAFETY_EDIT);
                        bundle.putParcelable("extra_workbookfirstnode", item);

                        ActivityUtils.startActivity(bundle, RunManAddCustomerOpenCardEditActivity.class);

                    }
                });
            } else if (editType == EditCustomer.EDIT_NO.getValue()) {
                CommUtils.setViewGone(layoutbankcardinsidestationinsafetyrunman);
            } else {
                CommUtils.setViewGone(layoutbankcardinsidestationinsafetyrunman);
            }


            // 0 is collapsed: right arrow, header time visible, panel gone. 1 is expanded: down
            // arrow, header time invisible, panel shown. Any other value changes none of these
            // four views, so they keep whatever state the recycled holder last had.
            if (openPanelType == 0) {
                textViewPersonCreateTimeSafety.setVisibility(View.VISIBLE);
                imageViewArrowInSafetyRankRightRunman.setVisibility(View.VISIBLE);
                imageViewArrowInSafetyRankXDownRunman.setVisibility(View.GONE);
                constraintLayoutSecondInSafetyRankRunman.setVisibility(View.GONE);
            } else if (openPanelType == 1) {
                textViewPersonCreateTimeSafety.setVisibility(View.INVISIBLE);
                imageViewArrowInSafetyRankRightRunman.setVisibility(View.GONE);
                imageViewArrowInSafetyRankXDownRunman.setVisibility(View.VISIBLE);
                constraintLayoutSecondInSafetyRankRunman.setVisibility(View.VISIBLE);
            }


        }

    }
}
