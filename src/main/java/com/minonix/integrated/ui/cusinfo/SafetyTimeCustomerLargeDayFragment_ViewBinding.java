/*
 * Finds the fragment's refresh layout and recycler view by id in the inflated view and stores them
 * in its fields, requiring each one to be present and of the expected type. unbind clears the same
 * two fields and may run only once.
 */
package com.minonix.integrated.ui.cusinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

@UiThread
public class SafetyTimeCustomerLargeDayFragment_ViewBinding implements Unbinder {
    /**
     * The fragment is held until unbind, which sets this field to null and uses it to detect a
     * second call.
     */
    private SafetyTimeCustomerLargeDayFragment target;

    @UiThread
    public SafetyTimeCustomerLargeDayFragment_ViewBinding(SafetyTimeCustomerLargeDayFragment target, View source) {
        this.target = target;

        target.refreshLayoutInRunManTimeCustomerLittleDay = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinrunmantimecustomerlittleday, "field 'refreshLayoutInRunManTimeCustomerLittleDay'", SmartRefreshLayout.class);
        target.recyclerViewInRunManTimeCustomerLittleDay = Utils.findRequiredViewAsType(source, R.id.recyclerviewinrunmantimecustomerlittleday, "field 'recyclerViewInRunManTimeCustomerLittleDay'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafetyTimeCustomerLargeDayFragment target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayoutInRunManTimeCustomerLittleDay = null;
        target.recyclerViewInRunManTimeCustomerLittleDay = null;
    }
}
