/*
 * Binds each shop in an outer list to a header with its name and total quantity, plus a
 * collapsible panel holding an inner AssetManageInSideAdapter for its asset entries. Tapping the
 * header toggles the panel. Tapping an inner delete button passes that entry to
 * assetManageDeleteSecondItem, and tapping an inner row passes the whole shop bean to
 * assetManageJumpToItemDetail. Both go through the listener set by
 * setAssetManageDeleteSecondItemListener and are dropped while it is null. Whether the panel is
 * open lives only in view visibility, so every bind opens it again.
 */
package com.minonix.integrated.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.listener.AssetManageDeleteSecondItemListener;
import com.minonix.integrated.resp.station.AssetInSideBean;
import com.minonix.integrated.resp.station.AssetInSideSencodBean;
import com.minonix.integrated.utils.CommUtils;
import com.minonix.integrated.views.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AssetManageOutSideAdapter extends BaseQuickAdapter<AssetInSideBean, BaseViewHolder> {

    /**
     * Null until the setter runs; both inner-list callbacks check it first.
     */
    private AssetManageDeleteSecondItemListener assetManageDeleteSecondItemListener;

    public void setAssetManageDeleteSecondItemListener(AssetManageDeleteSecondItemListener assetManageDeleteSecondItemListener) {
        this.assetManageDeleteSecondItemListener = assetManageDeleteSecondItemListener;
    }

    public AssetManageOutSideAdapter(int layoutResId, @Nullable List<AssetInSideBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetInSideBean assetInSideBean) {
        // A null bean leaves the recycled row, its panel and its inner list as they were last
        // bound.
        if (assetInSideBean != null) {
            String shopName = assetInSideBean.getShopName();
            String libraryQty = assetInSideBean.getLibraryQty();
            ArrayList<AssetInSideSencodBean> assetsLibraryList = assetInSideBean.getAssetsLibraryList();

            ConstraintLayout constraintlayouttoptitleasset = helper.findView(R.id.constraintlayouttoptitleasset);
            LinearLayout linearLayoutTwoInfo = helper.findView(R.id.linearlayouttwoinfo);
            ImageView imageViewArrowRightInAsset = helper.findView(R.id.imageviewarrowrightinasset);
            // The arrows are reset on bind, to right shown and down hidden, and the panel is
            // reset to visible to match them.
            linearLayoutTwoInfo.setVisibility(View.VISIBLE);
            imageViewArrowRightInAsset.setVisibility(View.VISIBLE);
            ImageView imageViewArrowDownInAsset = helper.findView(R.id.imageviewarrowdowninasset);
            imageViewArrowDownInAsset.setVisibility(View.GONE);

            TextView textviewnamestationname = helper.findView(R.id.textviewnamestationname);
            TextView textviewassetcount = helper.findView(R.id.textviewassetcount);



            RecyclerView recyclerviewinassetmanage = helper.findView(R.id.recyclerviewinassetmanage);
            // A new layout manager and a new inner adapter are made on every bind, so a recycled
            // row always lists the entries of the shop now bound and carries fresh click
            // listeners.
            recyclerviewinassetmanage.setLayoutManager(new MyLinearLayoutManager(getContext()));

            AssetManageInSideAdapter insideAdapter = new AssetManageInSideAdapter(R.layout.assetmanageinsideadapter, assetsLibraryList);
            recyclerviewinassetmanage.setAdapter(insideAdapter);
            insideAdapter.notifyDataSetChanged();

            CommUtils.setText(textviewnamestationname, shopName);
            // A quantity of "12" shows as "12件"; null stays null.
            CommUtils.setText(textviewassetcount, libraryQty == null ? null : libraryQty + "件");

            // The toggle reads the panel's current visibility: an open panel closes and shows the
            // down arrow, and a closed panel opens and shows the right arrow again. The bean is
            // not updated, so the state is lost on rebind.
            constraintlayouttoptitleasset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (linearLayoutTwoInfo.getVisibility() == View.VISIBLE) {
                        imageViewArrowRightInAsset.setVisibility(View.GONE);
                        imageViewArrowDownInAsset.setVisibility(View.VISIBLE);
                        linearLayoutTwoInfo.setVisibility(View.GONE);
                    }else if (linearLayoutTwoInfo.getVisibility() == View.GONE) {
                        imageViewArrowRightInAsset.setVisibility(View.VISIBLE);
                        imageViewArrowDownInAsset.setVisibility(View.GONE);
                        linearLayoutTwoInfo.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Only the delete button reaches here, because the inner adapter registers just that
            // id; an entry that comes back null shows a toast instead.
            insideAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    AssetInSideSencodBean item = (AssetInSideSencodBean) adapter.getItem(position);
                    if (item != null) {
                        if (assetManageDeleteSecondItemListener != null) {
                            assetManageDeleteSecondItemListener.assetManageDeleteSecondItem(item);
                        }
                    }else {
                        ToastUtils.showShort(StringUtils.getString(R.string.assetbeanisnull));
                    }
                }
            });
            // Any inner row passes the outer shop bean, not the tapped entry, so every row of one
            // shop leads to the same detail. The listener is checked first, so with none set no
            // toast appears.
            insideAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (assetManageDeleteSecondItemListener != null) {
                        if (assetInSideBean != null) {
                            assetManageDeleteSecondItemListener.assetManageJumpToItemDetail(assetInSideBean);
                        }else {
                            ToastUtils.showShort(StringUtils.getString(R.string.assetbeanisitemnull));
                        }
                    }
                }
            });
        }
    }
}
