/*
 * Connects the history activity's refresh layout and list view fields to the views with the
 * matching ids. The one-argument constructor searches the activity window's decor view; the
 * two-argument one searches any given root. unbind nulls both fields and releases the activity.
 */
package com.minonix.integrated.ui.modify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public class ModifyMiddleLowDangerHistorySecondActivity_ViewBinding implements Unbinder {
    private ModifyMiddleLowDangerHistorySecondActivity target;

    @UiThread
    public ModifyMiddleLowDangerHistorySecondActivity_ViewBinding(ModifyMiddleLowDangerHistorySecondActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyMiddleLowDangerHistorySecondActivity_ViewBinding(ModifyMiddleLowDangerHistorySecondActivity target, View source) {
        this.target = target;

        // Throws if no view has this id or it is of another type; the quoted field name is used in
        // that error.
        target.refreshLayoutInMiddleLowHistory = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinmiddlelowhistory, "field 'refreshLayoutInMiddleLowHistory'", SmartRefreshLayout.class);
        target.recyclerViewInMiddleLowHistory = Utils.findRequiredViewAsType(source, R.id.recyclerviewinmiddlelowhistory, "field 'recyclerViewInMiddleLowHistory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyMiddleLowDangerHistorySecondActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of silently running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayoutInMiddleLowHistory = null;
        target.recyclerViewInMiddleLowHistory = null;
    }
}
