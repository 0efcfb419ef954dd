/*
 * Adapts a list of SafetyCustomerInfoBean items through BaseQuickAdapter and inflates the layout
 * resource passed to the constructor for each row; SafetyTimeCustomerSecondListAdapter binds the
 * same bean type field by field.
 */
package com.minonix.integrated.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.resp.station.SafetyCustomerInfoBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class SafetyCustomerInfoAdapter extends BaseQuickAdapter<SafetyCustomerInfoBean, BaseViewHolder> {
    public SafetyCustomerInfoAdapter(int layoutResId, @Nullable List<SafetyCustomerInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable SafetyCustomerInfoBean item) {

    }
}
