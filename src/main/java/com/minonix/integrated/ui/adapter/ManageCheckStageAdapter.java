/*
 * Renders one row of a manager check record's stage timeline from a ManageCheckRecordDetailBean.
 * The item's status string selects one of three stages: input, feedback or end. Each stage sets
 * its marker drawable, title, status text and timestamp, plus a label and body text taken from a
 * different field of the bean. Rows whose status is empty or matches none of the three leave their
 * views untouched.
 */
package com.minonix.integrated.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.ManageCheckIsSolved;
import com.minonix.integrated.enumcon.ManageCheckStageStatus;
import com.minonix.integrated.enumcon.ManageExistingProblem;
import com.minonix.integrated.resp.station.ManageCheckRecordDetailBean;
import com.minonix.integrated.utils.CommUtils;

import java.util.List;

/**
 * Each list item is one stage record; the layout must contain the three marker images and five
 * TextViews looked up in convert.
 */
public class ManageCheckStageAdapter extends BaseQuickAdapter<ManageCheckRecordDetailBean, BaseViewHolder> {
    public ManageCheckStageAdapter(int layoutResId, List<ManageCheckRecordDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageCheckRecordDetailBean item) {
        // A null item leaves the recycled row exactly as its previous binding set it.
        if (null != item){
            String stageStatus = item.getStatus();
            String createTime = item.getCreateTime();
            String feeback = item.getFeedback();
            int existProblem = item.getExistingProblem();
            String problem = item.getExplain();
            if (existProblem != ManageExistingProblem.EXISTINGPROBLEMNO.getValue()) {
                ManageExistingProblem.EXISTINGPROBLEMYES.getValue();
            }
            String feedbackTime = item.getFeedbackTime();
            String isSolved = item.getIsSolved();
            String solvedTime = item.getSolvedTime();
            String note = item.getSuggest();

            // Top, middle and bottom images make up the timeline connector and marker; only the
            // middle image's drawable is changed.
            ImageView imageView1 = (ImageView)helper.getView(R.id.imagetopcheck);
            ImageView imageView2 = (ImageView)helper.getView(R.id.imagemiddle);
            ImageView imageView3 = (ImageView)helper.getView(R.id.imagebottomcheck);
            TextView stageTitle = helper.getView(R.id.textviewcheckstagedes);
            TextView stageName = helper.getView(R.id.textviewcheckstatusdes);
            TextView stageTime = helper.getView(R.id.textviewcheckstagetimedes);
            TextView problemOrOpinion =  helper.getView(R.id.textviewcheckedittitledes);
            TextView problemOrOpinionEdit =  helper.getView(R.id.textvieweeditinputcontent);
            // The status is compared exactly against the ManageCheckStageStatus values; an empty
            // or unmatched status sets nothing.
            if (!TextUtils.isEmpty(stageStatus)) {
                //检查录入
                if (TextUtils.equals(stageStatus, ManageCheckStageStatus.STAGE_START_INPUT.getValue())){
                    Drawable currencyDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_marker_inactive);
                    imageView2.setBackground(currencyDrawable);
                    // The input stage hides the bottom image, while the other two stages show it;
                    // the top image is only made visible in the end stage.
                    imageView3.setVisibility(View.INVISIBLE);
                    stageTitle.setText("检查录入");
                    // stageName is set only when no feedback exists; when feedback is present the
                    // view keeps whatever text it already had.
                    if (TextUtils.isEmpty(feeback)){
                        stageName.setText("进行中");
                    }
                    CommUtils.setText(stageTime,createTime);
                    CommUtils.setText(problemOrOpinion,"检查问题");
                    CommUtils.setText(problemOrOpinionEdit,problem);
                }else if (TextUtils.equals(stageStatus, ManageCheckStageStatus.STAGE_MIDDLE_FEEDBACK.getValue())) {
                    //检查反馈
                    Drawable currencyDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_marker_inactive);
                    imageView2.setBackground(currencyDrawable);
                    imageView3.setVisibility(View.VISIBLE);
                    stageTitle.setText("检查反馈");
                    // The feedback stage shows feedbackTime and the feedback text, not createTime
                    // or the problem text.
                    if (!TextUtils.isEmpty(feeback)) {
                        stageName.setText("已反馈");
                    }else {
                        stageName.setText("进行中");
                    }
                    CommUtils.setText(stageTime,feedbackTime);
                    CommUtils.setText(problemOrOpinion,"检查反馈");
                    CommUtils.setText(problemOrOpinionEdit,feeback);
                }else if (TextUtils.equals(stageStatus, ManageCheckStageStatus.STAGE_END_AGREE.getValue())) {
                    imageView1.setVisibility(View.VISIBLE);
                    Drawable currencyDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_marker_active);
                    imageView2.setBackground(currencyDrawable);
                    imageView3.setVisibility(View.VISIBLE);
                    stageTitle.setText("检查审核");
                    // Only the two ManageCheckIsSolved values change stageName; any other
                    // non-empty value leaves it unchanged.
                    if (!TextUtils.isEmpty(isSolved)){
                        if (TextUtils.equals(isSolved,ManageCheckIsSolved.ISSOLVED_NO.getValue())){
                            stageName.setText("审核未通过");
                        }else if (TextUtils.equals(isSolved,ManageCheckIsSolved.ISSOLVED_YES.getValue())){
                            stageName.setText("审核已通过");
                        }

                    }
                    CommUtils.setText(stageTime,solvedTime);
                    CommUtils.setText(problemOrOpinion,"审核意见");
                    CommUtils.setText(problemOrOpinionEdit,note);
                }
            }
        }

    }


}
