/*
 * Binds one daily work history record to a list row. Each field of the record is written to its
 * text view, and a null amount falls back to a zero value formatted by CommUtils. The
 * semicolon-separated business content is shown one entry per line. The change button and one
 * other text view show only when the record's creation time is today. Taps on that button reach
 * the adapter's item-child click listener because its id is registered in the constructor.
 */
package com.minonix.integrated.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.WorkDailyHistoryBean;
import com.minonix.integrated.utils.CommUtils;

import java.math.BigDecimal;
import java.util.List;

public class WorkDailyHistoryAdapter extends BaseQuickAdapter<WorkDailyHistoryBean, BaseViewHolder> {


    /**
     * Registering buttonworkdailychange sends its taps to the listener set with
     * setOnItemChildClickListener, along with the row position. The button is hidden on older
     * rows, so only today's records can raise that click.
     */
    public WorkDailyHistoryAdapter(int layoutResId, List<WorkDailyHistoryBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.buttonworkdailychange);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkDailyHistoryBean item) {
        // A null item leaves the row's views showing whatever a previous binding put there.
        if (item != null){
            String shopName = item.getShopName();
            String createTime = item.getCreateTime();
            String cardNum = String.valueOf(item.getCardNum());
            BigDecimal depositAmount = item.getDepositAmount();
            String onlinePublicityNum = String.valueOf(item.getOnlinePublicityNum());
            String offlinePublicityNum = String.valueOf(item.getOfflinePublicityNum());
            String businessContent = item.getBusinessContent();
            String insuranceNum = String.valueOf(item.getInsuranceNum());
            BigDecimal insuranceAmount = item.getInsuranceAmount();


            TextView textviewtitleinworkhistory_ = helper.findView(R.id.textviewtitleinworkhistory);
            TextView textviewtimevalue_ = helper.findView(R.id.textviewtimevalue);
            TextView textviewopencardvalueinhis_ = helper.findView(R.id.textviewopencardvalueinhis);
            TextView textviewcunmoneynumber_ = helper.findView(R.id.textviewcunmoneynumber);
            TextView textviewonlytipsvalueinhis_ = helper.findView(R.id.textviewonlinetipsvalue);
            TextView textviewofflinetipsvalueinhis_ = helper.findView(R.id.textviewofflinetipsvalue);
            TextView textviewinfobuinissvaluehis_ = helper.findView(R.id.textviewbuinissvaluehis);
            TextView textviewsftycomplenvaluehis_ = helper.findView(R.id.textviewsafetycomplernumbervalue);
            TextView textviewvaluejiaoyiedu_ = helper.findView(R.id.textviewvaluejiaoyiedu);
            TextView textviewhisbutton_ = helper.findView(R.id.textviewlineopencardhisbutton);

            RoundTextView buttonworkdailychange_ = helper.findView(R.id.buttonworkdailychange);
            CommUtils.setText(textviewtitleinworkhistory_,shopName);
            CommUtils.setText(textviewtimevalue_,createTime);
            CommUtils.setText(textviewopencardvalueinhis_,cardNum);
            // The deposit and insurance amounts are shown with BigDecimal.toString, as stored.
            // Only the null case goes through CommUtils.formatComma2BigDecimal.
            if (depositAmount != null){
                CommUtils.setText(textviewcunmoneynumber_,depositAmount.toString());
            }else {
                CommUtils.setText(textviewcunmoneynumber_, CommUtils.formatComma2BigDecimal(0.0).toString());
            }
            CommUtils.setText(textviewonlytipsvalueinhis_,onlinePublicityNum);
            CommUtils.setText(textviewofflinetipsvalueinhis_,offlinePublicityNum);
            // Content is split on the full-width semicolon and every part gets a CRLF after it, so
            // "A；B" becomes "A\r\nB\r\n" with a trailing line break. Empty or null content sets an
            // empty string.
            StringBuffer buffer = new StringBuffer();
            if (!TextUtils.isEmpty(businessContent)){
                String[] split = businessContent.split("；");
                for(int i = 0;i < split.length;i++){
                    buffer.append(split[i]);
                    buffer.append("\r\n");
                }
            }
            CommUtils.setText(textviewinfobuinissvaluehis_,buffer.toString());
            CommUtils.setText(textviewsftycomplenvaluehis_,insuranceNum);
            if (insuranceAmount != null){
                CommUtils.setText(textviewvaluejiaoyiedu_,insuranceAmount.toString());
            }else {
                CommUtils.setText(textviewvaluejiaoyiedu_, CommUtils.formatComma2BigDecimal(0.0).toString());
            }


            // Both branches set visibility because rows are recycled. Without the GONE branch, a
            // row last bound to today's record would keep showing the button when rebound to an
            // older one.
            if (TimeUtils.isToday(createTime)) {
                textviewhisbutton_.setVisibility(View.VISIBLE);
                buttonworkdailychange_.setVisibility(View.VISIBLE);
            }else {
                textviewhisbutton_.setVisibility(View.GONE);
                buttonworkdailychange_.setVisibility(View.GONE);
            }


        }

    }
}
