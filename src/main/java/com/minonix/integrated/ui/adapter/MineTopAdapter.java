/*
 * Fills each cell of the top card grid on the "mine" page from one MineTopGridBean: a label and an
 * image loaded from a URL string through Glide.
 */
package com.minonix.integrated.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.mine.MineTopGridBean;

import java.util.List;

/**
 * 我的_顶部卡片_Adapter
 */
public class MineTopAdapter extends BaseQuickAdapter<MineTopGridBean, BaseViewHolder> {

    public MineTopAdapter(int layoutResId, List<MineTopGridBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MineTopGridBean bean) {
        if (bean!=null){
            String name = bean.getName();
            String imageUrl = bean.getImageUrl();

            helper.setText(R.id.textviewinminetopadapter,TextUtils.isEmpty(name)?"":name);
            // An empty URL, or one ending in a slash, gets iconmri as its placeholder, fallback
            // and error image; lowercasing has no effect on the slash test. Any other URL is
            // loaded with no placeholder or error drawable, so a failed load has no default image
            // to show.
            if (TextUtils.isEmpty(imageUrl) || imageUrl.toLowerCase().endsWith("/")){
                Glide.with(getContext())
                        .load(imageUrl)
                        .centerInside()
                        .placeholder(R.drawable.iconmri)
                        .fallback(R.drawable.iconmri)
                        .error(R.drawable.iconmri)
                        .into((ImageView) helper.getView(R.id.imageviewinminetopadapter));
            }else {
                Glide.with(getContext())
                        .load(imageUrl)
                        .centerInside()
                        .into((ImageView) helper.getView(R.id.imageviewinminetopadapter));
            }
        }
    }
}
