/*
 * ButterKnife view binding for the fragment. The constructor looks up the refresh layout and
 * recycler view by id in the inflated view and assigns them to the fragment's fields, and unbind
 * clears those fields. findRequiredViewAsType fails if a view is absent or has another type.
 */
package com.minonix.integrated.ui.cusinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public class SafetyTimeCustomerLittleDayFragment_ViewBinding implements Unbinder {
    private SafetyTimeCustomerLittleDayFragment target;

    public SafetyTimeCustomerLittleDayFragment_ViewBinding(SafetyTimeCustomerLittleDayFragment target,
                                                           View source) {
        this.target = target;

        target.refreshLayoutInRunManTimeCustomerLittleDay = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinrunmantimecustomerlittleday, "field 'refreshLayoutInRunManTimeCustomerLittleDay'", SmartRefreshLayout.class);
        target.recyclerViewInRunManTimeCustomerLittleDay = Utils.findRequiredViewAsType(source, R.id.recyclerviewinrunmantimecustomerlittleday, "field 'recyclerViewInRunManTimeCustomerLittleDay'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SafetyTimeCustomerLittleDayFragment target = this.target;
        // unbind works only once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayoutInRunManTimeCustomerLittleDay = null;
        target.recyclerViewInRunManTimeCustomerLittleDay = null;
    }
}
