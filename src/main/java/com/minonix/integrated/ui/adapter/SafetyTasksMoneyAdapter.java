/*
 * Fills a per-person task row with the name, the current amount, the completed and uncompleted
 * amounts in 万, their percentage strings, and a circular progress view. The amounts and
 * percentages arrive as strings and are shown unchanged apart from the 万 suffix. The progress
 * target comes from parsePercentage applied to the completed-percentage string, and a current
 * amount of exactly "0" sets the circle to zero without animation.
 */
package com.minonix.integrated.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.mine.SafetyTasksMoneyBean;
import com.minonix.integrated.utils.CommUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class SafetyTasksMoneyAdapter extends BaseQuickAdapter<SafetyTasksMoneyBean, BaseViewHolder> {
    public SafetyTasksMoneyAdapter(int layoutResId, @Nullable List<SafetyTasksMoneyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable SafetyTasksMoneyBean item) {
        String safetyCustomerName = item.getStationPersonName();
        String safetyCustomerMoney = item.getCurrentMoney();
        String safetyCompleteCustomerMoney = item.getCompleMoney();
        String safetyCompleteCustomerMoneyPersentage = item.getCompleMoneyPercentage();
        String safetyIdleCustomerMoney = item.getUnCompleMoney();
        String safetyIdleCustomerMoneyPersentage = item.getUnCompleMoneyPercentage();


        TextView textviewstationpersonname = ((TextView) helper.findView(R.id.textviewstationpersonname));
        TextView textviewstationpersonmoney = ((TextView) helper.findView(R.id.textviewstationpersonmoney));
        TextView textviewcompleteorder = ((TextView) helper.findView(R.id.textviewcompleteorder));
        TextView textviewindonutprogresscenter = ((TextView) helper.findView(R.id.textviewindonutprogresscenter));

        TextView textviewuncompleteorder = ((TextView) helper.findView(R.id.textviewuncompleteorder));
        TextView textviewindonutundoprogresscenter = ((TextView) helper.findView(R.id.textviewindonutundoprogresscenter));

        CircleProgressView circleProgressViewInTask = helper.findView(R.id.circleprogressviewintask);

        CommUtils.setText(textviewstationpersonname, safetyCustomerName);

        // No numeric formatting happens here; a value such as "12.50" is shown as "12.50万".
        CommUtils.setText(textviewstationpersonmoney, safetyCustomerMoney + "万");

        CommUtils.setText(textviewcompleteorder, safetyCompleteCustomerMoney + "万");

        CommUtils.setText(textviewuncompleteorder, safetyIdleCustomerMoney + "万");

        CommUtils.setText(textviewindonutprogresscenter, safetyCompleteCustomerMoneyPersentage);
        CommUtils.setText(textviewindonutundoprogresscenter, safetyIdleCustomerMoneyPersentage);

        // The comparison is on text, so only "0" takes this branch; "0.0" or "0.00" take the
        // animated branch, where the parsed percentage sets the target.
        if (TextUtils.equals(safetyCustomerMoney, "0")) {
            circleProgressViewInTask.setValue((float) 0);
        } else {
            // The view is reset to 0 first so the animation starts from zero, not from the value a
            // recycled holder last showed. The target is the item's completion percentage.
            circleProgressViewInTask.setValue((float) 0);
            circleProgressViewInTask.setValueAnimated(parsePercentage(safetyCompleteCustomerMoneyPersentage));
        }

    }

    /**
     * Every % sign is removed and surrounding spaces trimmed before parsing; null, empty or
     * non-numeric input gives 0. Example: "45.5%" gives 45.5, " 80 % " becomes "80" and gives 80,
     * and "--" gives 0.
     */
    private static float parsePercentage(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        try {
            return Float.parseFloat(value.replace("%", "").trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
