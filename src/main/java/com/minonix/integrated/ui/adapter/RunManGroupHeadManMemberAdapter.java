/*
 * Binds a selectable member row with the user name and department name, a checkbox driven by the
 * item's isChecked value, and a divider that is hidden on the last row. The checkbox state is only
 * read from the item here. No change listener is attached, so toggling the box is not written back
 * by this adapter.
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

public class RunManGroupHeadManMemberAdapter extends BaseQuickAdapter<RunManGroupHeadOrTeamCheck, BaseViewHolder> {
    public RunManGroupHeadManMemberAdapter(int layoutResId, @Nullable List<RunManGroupHeadOrTeamCheck> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RunManGroupHeadOrTeamCheck runManGroupHeadOrTeamCheck) {
        if (null!=runManGroupHeadOrTeamCheck){

            String groupUserName = runManGroupHeadOrTeamCheck.getGroupUserName();
            String businessDeptName = runManGroupHeadOrTeamCheck.getBusinessDeptName();
            int isChecked = runManGroupHeadOrTeamCheck.getIsChecked();
            // findView returns null when an id is missing from the layout, and the calls below use
            // the views without a null check.
            TextView textviewnameinheadman = baseViewHolder.findView(R.id.textviewnameinheadman);
            TextView textviewpersoninstaionname = baseViewHolder.findView(R.id.textviewpersoninstaionname);
            CheckBox checkboxinheadman = baseViewHolder.findView(R.id.checkboxinheadman);
            TextView textviewlineinheadman = baseViewHolder.findView(R.id.textviewlineinheadman);

            /*用户名*/
            CommUtils.setText(textviewnameinheadman,groupUserName);
            /*站点的名称*/
            CommUtils.setText(textviewpersoninstaionname,businessDeptName);

            // The last item in the data list hides its divider. With three items, only position 2
            // loses it.
            if (getItemPosition(runManGroupHeadOrTeamCheck)==getData().size()-1){
                textviewlineinheadman.setVisibility(View.GONE);
            }else{
                textviewlineinheadman.setVisibility(View.VISIBLE);

            }
            // 1 checks and 0 unchecks. Any other value leaves the checkbox as the recycled holder
            // had it.
            if (isChecked==1){
                /*选中*/
                checkboxinheadman.setChecked(true);
            }else if (isChecked==0){
                checkboxinheadman.setChecked(false);
            }
        }
    }
}
