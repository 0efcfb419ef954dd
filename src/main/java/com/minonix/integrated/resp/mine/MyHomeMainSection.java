/*
 * Wraps one sectioned-list entry whose header flag and payload are fixed at construction; the list
 * library calls isHeader to choose the row kind, and callers cast getObject.
 */
package com.minonix.integrated.resp.mine;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * 首页分组列表的一项：isHeader 为 true 时是分组标题，object 是标题文字或条目数据
 */
public class MyHomeMainSection extends JSectionEntity {

    private boolean isHeader;
    private Object object;

    public MyHomeMainSection(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
