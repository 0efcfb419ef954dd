package com.minonix.integrated.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.mine.MyHomeMainSection;

import java.util.List;

/**
 * Section list: header rows use sectionHeadResId and normal rows use layoutResId. Only header rows
 * receive content here.
 */
public class HomeMainSelectionSideAdapter extends BaseSectionQuickAdapter<MyHomeMainSection, BaseViewHolder> {

    /**
     * @param sectionHeadResId The section head layout id
     * @param layoutResId      The layout resource id of each normal item
     * @param data             The section data
     */
    public HomeMainSelectionSideAdapter(int sectionHeadResId, int layoutResId, List<MyHomeMainSection> data) {
        super(sectionHeadResId, data);
        // The super constructor used takes only the head layout, so normal rows get their layout
        // here.
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, MyHomeMainSection item) {
        // The header text is set only when the section payload is a String. Any other payload
        // leaves the recycled header text unchanged.
        if (item.getObject() instanceof String){
            helper.setText(R.id.textviewheaderinmain, (String) item.getObject());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHomeMainSection item) {

    }
}
