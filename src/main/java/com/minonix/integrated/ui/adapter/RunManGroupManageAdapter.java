/*
 * Binds one group summary row with the group's name, manager name and member count. It registers
 * the row's edit button as a child click view, so the host's child click listener handles editing.
 */
package com.minonix.integrated.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.RunManGroupManageBean;
import com.minonix.integrated.utils.CommUtils;

import java.util.List;

public class RunManGroupManageAdapter extends BaseQuickAdapter<RunManGroupManageBean, BaseViewHolder> {


    public RunManGroupManageAdapter(int layoutResId, @Nullable List<RunManGroupManageBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.roundbuttoneditgrouprunman);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RunManGroupManageBean runManGroupManageBean) {
        // A null bean leaves the recycled row unchanged. The member count is already a string and
        // is shown without formatting.
        if (null!=runManGroupManageBean){
            String groupName = runManGroupManageBean.getGroupName();
            String groupManagerName = runManGroupManageBean.getGroupManagerName();
            String groupUserNum = runManGroupManageBean.getGroupUserNum();
             TextView textviewgroupnameinrunman = baseViewHolder.getView(R.id.textviewgroupnameinrunman);
             TextView textviewgroupheadman = baseViewHolder.getView(R.id.textviewgroupheadman);
             TextView textviewgrouppersoncount = baseViewHolder.getView(R.id.textviewgrouppersoncount);

            /*组名*/
            CommUtils.setText(textviewgroupnameinrunman,groupName);
            /*组长*/
            CommUtils.setText(textviewgroupheadman,groupManagerName);
            /*组人数*/
            CommUtils.setText(textviewgrouppersoncount,groupUserNum);

        }
    }
}
