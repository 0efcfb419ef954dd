/*
 * Binds each group member entry into a row whose scrolling text view shows the member name and
 * department joined by a slash. It also registers one child view for taps.
 */
package com.minonix.integrated.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.RunManGroupHeadOrTeamCheck;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MarqueTextView;

import java.util.List;

public class GroupMemberPersonItemAdapter extends BaseQuickAdapter<RunManGroupHeadOrTeamCheck, BaseViewHolder> {

    public GroupMemberPersonItemAdapter(int layoutResId, List<RunManGroupHeadOrTeamCheck> data) {
        super(layoutResId, data);
        // BaseQuickAdapter reports taps on this view, with the row position, to its item-child
        // click listener, so the hosting screen decides what the tap does.
        addChildClickViewIds(R.id.imageviewdeletelaright);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RunManGroupHeadOrTeamCheck runManGroupHeadOrTeamCheck) {
        // A null entry leaves the recycled row showing its previous text.
        if (runManGroupHeadOrTeamCheck != null) {
            String groupUserName = runManGroupHeadOrTeamCheck.getGroupUserName();
            String businessDeptName = runManGroupHeadOrTeamCheck.getBusinessDeptName();
            MarqueTextView textViewPersonMansStationName = baseViewHolder.findView(R.id.textviewpersonmanstationname);
            // A missing name or department is shown as empty text, for example
            // "/Sales".
            CommUtils.setText(textViewPersonMansStationName, (groupUserName != null ? groupUserName : "") + "/" + (businessDeptName != null ? businessDeptName : ""));
        }
    }
}
