/*
 * Binds each ChildrenOutSideModuleFirst to a row: Glide loads its icon as an SVG picture into the
 * image view, and the right-hand text view is shown only on odd positions.
 */
package com.minonix.integrated.ui.adapter;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.main.ChildrenOutSideModuleFirst;
import com.minonix.integrated.svg.SvgSoftwareLayerSetter;

import java.util.List;

public class AchievementAdapter extends BaseQuickAdapter<ChildrenOutSideModuleFirst, BaseViewHolder>{

    public AchievementAdapter(int layoutResId, @Nullable List<ChildrenOutSideModuleFirst> modulesFirst) {
        super(layoutResId, modulesFirst);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildrenOutSideModuleFirst item) {
        // A null item leaves the recycled row showing whatever was last bound to it.
        if (item != null) {
            // The icon value goes straight to Glide: a null value shows the fallback drawable and
            // a failed load shows the error drawable.
            String icon = item.getIcon();
            ImageView intoimageview = helper.getView(R.id.imageintopitem);
            TextView textview = helper.getView(R.id.textviewrightachievement);

            //加载svg
            Glide.with(getContext())
                    .as(PictureDrawable.class)
                    .error(R.drawable.icon_errorfang)
                    .fallback(R.drawable.icon_errorfang)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new SvgSoftwareLayerSetter())
                    .centerInside()
                    .load(icon)
                    .into(intoimageview);

            // getItemPosition looks the item up in the data list, so positions 0, 1, 2 and 3 give
            // gone, visible, gone, visible; both branches set visibility so a recycled view never
            // keeps the old state.
            if (getItemPosition(item) % 2 == 1) {
                if (textview != null) {
                    textview.setVisibility(View.VISIBLE);
                }
            }else {
                if (textview != null) {
                    textview.setVisibility(View.GONE);
                }
            }
        }
    }
}
