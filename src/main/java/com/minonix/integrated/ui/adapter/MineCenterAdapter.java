/*
 * Fills each menu cell of the middle section on the "mine" page from one
 * ChildrenOutSideModuleFirst, choosing the icon source by the item's route path. Three fixed paths
 * from MinePathType use a drawable bundled with the app. Every other non-empty path loads the icon
 * string as a PictureDrawable through Glide, with an error image. Items with a null or empty path
 * get their menu name but no image load.
 */
package com.minonix.integrated.ui.adapter;

import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.MinePathType;
import com.minonix.integrated.resp.main.ChildrenOutSideModuleFirst;
import com.minonix.integrated.svg.SvgSoftwareLayerSetter;
import com.minonix.integrated.utils.CommUtils;

import java.util.List;

/**
 * 我的_中间业务_Adapter
 */
public class MineCenterAdapter extends BaseQuickAdapter<ChildrenOutSideModuleFirst, BaseViewHolder> {

    public MineCenterAdapter(int layoutResId, List<ChildrenOutSideModuleFirst> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, ChildrenOutSideModuleFirst bean) {
        if (bean!=null){
            int iconImageResouce = bean.getIconImageResouce();
            String icon = bean.getIcon();
            String menuName = bean.getMenuName();
            String path = bean.getPath();


            TextView textView = (TextView) helper.getView(R.id.textviewinminecenter);
            ImageView imageView = (ImageView) helper.getView(R.id.imageviewinminecenter);
            CommUtils.setText(textView,menuName);
            //路由path 全部小写
            String lowerCasePath = path == null ? "" : path.toLowerCase();
            // Both sides of each comparison are lowercased, so a path that differs from an enum
            // value only in letter case still matches. When the path is null or empty no load is
            // started, so the image view is not updated for that row.
            if (!TextUtils.isEmpty(lowerCasePath)){
                //通过页面path路由 加载不同的资源
                if (TextUtils.equals(lowerCasePath,MinePathType.PATH_SET.getValue().toLowerCase()) ||
                        TextUtils.equals(lowerCasePath,MinePathType.PATH_HELP.getValue().toLowerCase()) ||
                        TextUtils.equals(lowerCasePath,MinePathType.PATH_ME.getValue().toLowerCase())){
                    // The resource id is used for the load itself and, through ContextCompat, for
                    // the placeholder, error and fallback drawables. The same local icon therefore
                    // shows in every state.
                    Glide.with(getContext())
                            .load(iconImageResouce)
                            .centerInside()
                            .error(ContextCompat.getDrawable(getContext(),iconImageResouce))
                            .placeholder(ContextCompat.getDrawable(getContext(),iconImageResouce))
                            .fallback(ContextCompat.getDrawable(getContext(),iconImageResouce))
                            .into(imageView);
                }else {
                    // Other items take the icon from the string field. The request decodes as
                    // PictureDrawable, cross-fades in and passes its outcome to an
                    // SvgSoftwareLayerSetter listener. If the load fails it shows icon_errorfang.
                    Glide.with(getContext())
                            .as(PictureDrawable.class)
                            .error(R.drawable.icon_errorfang)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .listener(new SvgSoftwareLayerSetter())
                            .load(icon)
                            .into(imageView);
                }
            }
        }
    }
}
