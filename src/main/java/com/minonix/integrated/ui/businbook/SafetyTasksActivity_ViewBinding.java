/*
 * Binds five views of a SafetyTasksActivity layout to that activity's fields in the constructor,
 * and clears them again in unbind. The binding keeps the activity in a field, and unbind sets that
 * field to null, so unbind may be called only once per binding.
 */
package com.minonix.integrated.ui.businbook;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

/**
 * 自动生成的butterKnife的代码
 */
public class SafetyTasksActivity_ViewBinding implements Unbinder {
    private SafetyTasksActivity target;

    /**
     * Uses the window's decor view as the root to search, so the activity's content view must
     * already be set before this runs.
     */
    public SafetyTasksActivity_ViewBinding(SafetyTasksActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or the view has the wrong type, so a layout change
     * fails here rather than later as a null field.
     */
    public SafetyTasksActivity_ViewBinding(SafetyTasksActivity target, View source) {
        this.target = target;

        target.textViewMonth = Utils.findRequiredViewAsType(source, R.id.textviewmonth, "field 'textViewMonth'", TextView.class);
        target.textViewYear = Utils.findRequiredViewAsType(source, R.id.textviewyear, "field 'textViewYear'", TextView.class);
        target.nice_spinner_dateSelectInStation = Utils.findRequiredViewAsType(source, R.id.nice_spinner_dateselectinstation, "field 'nice_spinner_dateSelectInStation'", NiceSpinnersk.class);
        target.refreshLayoutInSationSafetyTasks = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinsationsafetytasks, "field 'refreshLayoutInSationSafetyTasks'", SmartRefreshLayout.class);
        target.recyclerViewInSationSafetyTasks = Utils.findRequiredViewAsType(source, R.id.recyclerviewinsationsafetytasks, "field 'recyclerViewInSationSafetyTasks'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SafetyTasksActivity target = this.target;
        // A second unbind call ends up here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewMonth = null;
        target.textViewYear = null;
        target.nice_spinner_dateSelectInStation = null;
        target.refreshLayoutInSationSafetyTasks = null;
        target.recyclerViewInSationSafetyTasks = null;
    }
}
