/*
 * Fills each cell of the bottom grid on the "mine" page from one MineBottomGridBean: a label and
 * an icon given as a drawable resource id.
 */
package com.minonix.integrated.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.mine.MineBottomGridBean;

import java.util.List;

/**
 * 我的_底部业务_Adapter
 */
public class MineBottomAdapter extends BaseQuickAdapter<MineBottomGridBean, BaseViewHolder> {

    public MineBottomAdapter(int layoutResId, List<MineBottomGridBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MineBottomGridBean bean) {
        if (bean!=null){
            String name = bean.getName();
            int imageViewResources = bean.getImageViewResources();

            // A null or empty name is shown as an empty string. The int resource id is loaded
            // through Glide and scaled with centerInside to fit inside the image view.
            helper.setText(R.id.textviewinminebottomadapter,TextUtils.isEmpty(name)?"":name);
            Glide.with(getContext())
                    .load(imageViewResources)
                    .centerInside()
                    .into((ImageView) helper.getView(R.id.imageviewinminebottomadapter));

        }
    }
}
