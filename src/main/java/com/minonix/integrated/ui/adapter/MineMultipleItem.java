package com.minonix.integrated.ui.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 我的_多布局_条目：the item type picks the layout in MineMultipleItemQuickAdapter (1 top, 2 bottom).
 */
public class MineMultipleItem implements MultiItemEntity {

    private final int itemType;

    public MineMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
