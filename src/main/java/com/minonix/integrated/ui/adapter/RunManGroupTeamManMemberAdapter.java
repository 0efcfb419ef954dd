/*
 * Binds a selectable team member row the same way as the head man member adapter, but against the
 * team layout's own view ids. It shows the user name and department name, a checkbox from
 * isChecked, and a divider hidden on the last row. No checkbox listener is attached, so the
 * checked state shown is only read from the item.
 */
package com.minonix.integrated.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.RunManGroupHeadOrTeamCheck;
import com.minonix.integrated.utils.CommUtils;

import java.util.List;

public class RunManGroupTeamManMemberAdapter  extends BaseQuickAdapter<RunManGroupHeadOrTeamCheck, BaseViewHolder> {

    public RunManGroupTeamManMemberAdapter(int layoutResId, @Nullable List<RunManGroupHeadOrTeamCheck> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RunManGroupHeadOrTeamCheck runManGroupHeadOrTeamCheck) {
        if (null!=runManGroupHeadOrTeamCheck) {
            String groupUserName = runManGroupHeadOrTeamCheck.getGroupUserName();
            String businessDeptName = runManGroupHeadOrTeamCheck.getBusinessDeptName();
            int isChecked = runManGroupHeadOrTeamCheck.getIsChecked();
            // findView returns null when an id is missing from the layout, and these views are
            // used below without a null check.
            TextView textviewnameinteamman = baseViewHolder.findView(R.id.textviewnameinteamman);
            TextView textviewpersonteaminstaionname = baseViewHolder.findView(R.id.textviewpersonteaminstaionname);
            CheckBox checkboxinteamman = baseViewHolder.findView(R.id.checkboxinteamman);
            TextView textviewlineinteamman = baseViewHolder.findView(R.id.textviewlineinteamman);

            /*用户名*/
            CommUtils.setText(textviewnameinteamman, groupUserName);
            /*站点的名称*/
            CommUtils.setText(textviewpersonteaminstaionname, businessDeptName);

            // Compares the item's position with the last index. With four items, only index 3
            // hides its divider.
            if (getItemPosition(runManGroupHeadOrTeamCheck) == getData().size() - 1) {
                textviewlineinteamman.setVisibility(View.GONE);
            } else {
                textviewlineinteamman.setVisibility(View.VISIBLE);

            }
            // 1 checks and 0 unchecks. Any other value leaves the checkbox in the state the
            // recycled holder last had.
            if (isChecked == 1) {
                /*选中*/
                checkboxinteamman.setChecked(true);
            } else if (isChecked == 0) {
                checkboxinteamman.setChecked(false);
            }
        }
    }
}
