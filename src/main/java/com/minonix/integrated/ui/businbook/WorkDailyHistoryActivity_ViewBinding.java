/*
 * Binds the activity's refresh layout and recycler view fields to their views by id, and clears
 * both fields again on unbind.
 */
package com.minonix.integrated.ui.businbook;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public class WorkDailyHistoryActivity_ViewBinding implements Unbinder {
    private WorkDailyHistoryActivity target;

    public WorkDailyHistoryActivity_ViewBinding(WorkDailyHistoryActivity target) {
        // With no root view given, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public WorkDailyHistoryActivity_ViewBinding(WorkDailyHistoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view with that id exists or it is not of the
        // expected type; the field name in the string is used in that error message.
        target.refreshLayoutInWorkDailyHistory = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinworkdailyhistory, "field 'refreshLayoutInWorkDailyHistory'", SmartRefreshLayout.class);
        target.recyclerViewInWorkDailyHistory = Utils.findRequiredViewAsType(source, R.id.recyclerviewinworkdailyhistory, "field 'recyclerViewInWorkDailyHistory'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WorkDailyHistoryActivity target = this.target;
        // A second unbind throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayoutInWorkDailyHistory = null;
        target.recyclerViewInWorkDailyHistory = null;
    }
}
