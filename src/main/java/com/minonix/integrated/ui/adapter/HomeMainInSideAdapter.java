/*
 * Fills a grid of menu items, each with a name and an icon. Glide loads the icon from the item's
 * icon value as a PictureDrawable, with a cross-fade and a SvgSoftwareLayerSetter listener
 * attached.
 */
package com.minonix.integrated.ui.adapter;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.main.ChildrenInSideModuleSecond;
import com.minonix.integrated.svg.SvgSoftwareLayerSetter;
import com.minonix.integrated.utils.CommUtils;

import java.util.List;

public class HomeMainInSideAdapter extends BaseQuickAdapter<ChildrenInSideModuleSecond, BaseViewHolder> {

    public HomeMainInSideAdapter(int layoutResId, @Nullable List<ChildrenInSideModuleSecond> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChildrenInSideModuleSecond item) {
        if (item != null) {
            String menuName = item.getMenuName();
            String icon = item.getIcon();
            // getView throws if the layout lacks either id, so both views must be present in the
            // item layout.
            ImageView imageViewGridInHomeTopItem = helper.getView(R.id.imagegridinhometopitem);
            TextView textViewGridInHomeTopItem = helper.getView(R.id.textviewgridinhometopitem);
            CommUtils.setText(textViewGridInHomeTopItem, menuName);
            // Glide cancels any earlier load into this recycled image view before starting a new
            // one. If the icon is null or the load fails, icon_errorfang is shown, because no
            // fallback or placeholder is set.
            Glide.with(getContext())
                    .as(PictureDrawable.class)
                    .error(R.drawable.icon_errorfang)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new SvgSoftwareLayerSetter())
                    .load(icon)
                    .into(imageViewGridInHomeTopItem);

        }
    }
}
