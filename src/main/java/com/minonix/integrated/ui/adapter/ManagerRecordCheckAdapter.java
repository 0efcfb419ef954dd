/*
 * Fills each row of a shop inspection record list from one ManagerRecordCheck. The shop name,
 * creation time and explanation are copied as text. The feedback, review and problem fields are
 * turned into fixed labels and colours. The list library calls convert for each visible row and
 * reuses row views, so each branch that sets a label also sets its colour. A null bean leaves the
 * row as it was.
 */
package com.minonix.integrated.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.ManageCheckIsSolved;
import com.minonix.integrated.enumcon.ManageExistingProblem;
import com.minonix.integrated.resp.station.ManagerRecordCheck;
import com.minonix.integrated.utils.CommUtils;

import java.util.List;

/**
 * 店面检查记录Adapter
 */
public class ManagerRecordCheckAdapter extends BaseQuickAdapter<ManagerRecordCheck, BaseViewHolder> {

    /**
     * The layout id and list go to the base adapter, which inflates the layout for each row and
     * calls convert with that row's item.
     */
    public ManagerRecordCheckAdapter(int layoutResId, List<ManagerRecordCheck> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerRecordCheck bean) {
        if (bean!=null){
            String stationName = bean.getShopName();
            String createTime = bean.getCreateTime();
            int existingProblem = bean.getExistingProblem();
            String explain = bean.getExplain();
            //是否反馈了 为空即未反馈
            String feedback = bean.getFeedback();
            //是否审核完成  未审核---已完成
            String isSolved = bean.getIsSolved();

            TextView textView_worknameinstation = (TextView) helper.findView(R.id.textviewtitleinworkhistorymanage);
            TextView textView_createtime = (TextView) helper.findView(R.id.textviewcheckdate);
            TextView textView_isfeedback = (TextView) helper.findView(R.id.textviewcheckfeedback);
            TextView textView_issolved = (TextView) helper.findView(R.id.textviewcheckcomplete);
            TextView textView_existingproblem = (TextView) helper.findView(R.id.textviewcheckhaserror);
            TextView textView_explain = (TextView) helper.findView(R.id.textviewcheckerrorinput);

            CommUtils.setText(textView_worknameinstation,stationName);
            CommUtils.setText(textView_createtime,createTime);
            // Any non-empty feedback string counts as feedback given, whatever its content. Null
            // and "" both give the not-fed-back label in the date picker's selected text colour.
            if (!TextUtils.isEmpty(feedback)){
                CommUtils.setText(textView_isfeedback,StringUtils.getString(R.string.feedbacked));
                textView_isfeedback.setTextColor(ColorUtils.getColor(R.color.biaotigreen));
            }else {
                CommUtils.setText(textView_isfeedback,StringUtils.getString(R.string.feedbacknot));
                textView_isfeedback.setTextColor(ColorUtils.getColor(R.color.com_ycuwq_datepicker_selectedTextColor));
            }
            // A missing review status is shown as not reviewed, the same as the explicit no value.
            // A non-empty value that matches neither enum value enters no branch, so neither the
            // text nor the colour is set for it.
            if (!TextUtils.isEmpty(isSolved)){
                if (TextUtils.equals(isSolved, ManageCheckIsSolved.ISSOLVED_NO.getValue())){
                    CommUtils.setText(textView_issolved,"未审核");
                    textView_issolved.setTextColor(ColorUtils.getColor(R.color.com_ycuwq_datepicker_selectedTextColor));
                }else if (TextUtils.equals(isSolved,ManageCheckIsSolved.ISSOLVED_YES.getValue())){
                    CommUtils.setText(textView_issolved,"已完成");
                    textView_issolved.setTextColor(ColorUtils.getColor(R.color.biaotigreen));
                }
            }else {
                CommUtils.setText(textView_issolved,"未审核");
                textView_issolved.setTextColor(ColorUtils.getColor(R.color.com_ycuwq_datepicker_selectedTextColor));
            }
            // existingProblem is an int compared with the two enum values, and any other number
            // sets no text in this field. Unlike the two status fields, this label gets no colour
            // change.
            if (existingProblem==ManageExistingProblem.EXISTINGPROBLEMYES.getValue()){
                CommUtils.setText(textView_existingproblem,StringUtils.getString(R.string.existingproblemyes));
            }else if (existingProblem==ManageExistingProblem.EXISTINGPROBLEMNO.getValue()){
                CommUtils.setText(textView_existingproblem,StringUtils.getString(R.string.existingproblemno));
            }
            CommUtils.setText(textView_explain,explain);

        }
    }
}
