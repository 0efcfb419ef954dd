/*
 * Binds inner asset entries, each showing a name, a quantity with a 件 suffix and an owner; the
 * delete button is registered for child clicks so the outer adapter's listener receives those
 * taps.
 */
package com.minonix.integrated.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.station.AssetInSideSencodBean;
import com.minonix.integrated.utils.CommUtils;

import java.util.List;

public class AssetManageInSideAdapter extends BaseQuickAdapter<AssetInSideSencodBean, BaseViewHolder> {

    public AssetManageInSideAdapter(int layoutResId, @Nullable List<AssetInSideSencodBean> data) {
        super(layoutResId, data);

        // Without this registration, taps on the delete button would not reach
        // OnItemChildClickListener.
        addChildClickViewIds(R.id.roundbuttodeleteinasset);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetInSideSencodBean item) {
        if (item != null) {
            String lname = item.getLibraryName();
            String lcount = item.getLibraryQty();
            String lowner = item.getLibraryOwner();
            TextView textviewassetcountdes = helper.getView(R.id.textviewassetcountdes);
            TextView textviewassetcount = helper.getView(R.id.textviewassetcount);
            TextView textviewowner = helper.getView(R.id.textviewowner);

            CommUtils.setText(textviewassetcountdes, lname);
            // A quantity of "3" shows as "3件"; a null quantity is passed as null rather than as
            // "null件".
            CommUtils.setText(textviewassetcount, lcount == null ? null : lcount + "件");
            CommUtils.setText(textviewowner, lowner);

        }
    }
}
