/*
 * Multi-layout list for the "mine" page that maps each item's type to a top or a bottom layout and
 * leaves each row's contents unfilled.
 */
package com.minonix.integrated.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;

import java.util.List;

/**
 * 我的_多布局_Adapter
 */
public class MineMultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<MineMultipleItem, BaseViewHolder> {

    public MineMultipleItemQuickAdapter(List<MineMultipleItem> data) {
        super(data);
        //1 顶部布局，2 底部布局
        addItemType(1,R.layout.minerecyclerviewtop);
        addItemType(2,R.layout.minerecyclerviewbottom);
    }

    /**
     * convert binds nothing, so each row shows only what its inflated layout contains.
     */
    @Override
    protected void convert(BaseViewHolder helper, MineMultipleItem item) {
    }


}
