/*
 * Finds the TabLayout and the ViewPager2 of SafetyTimeCustomerTabActivity by id under a root view,
 * casts each to its class, and stores them in the activity's fields. unbind clears those fields
 * back to null and may run only once.
 */
package com.minonix.integrated.ui.cusinfo;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.minonix.integrated.R;

public class SafetyTimeCustomerTabActivity_ViewBinding implements Unbinder {
    private SafetyTimeCustomerTabActivity target;

    public SafetyTimeCustomerTabActivity_ViewBinding(SafetyTimeCustomerTabActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SafetyTimeCustomerTabActivity_ViewBinding(SafetyTimeCustomerTabActivity target, View source) {
        this.target = target;

        target.tabLayoutInRunManTimeCustomer = Utils.findRequiredViewAsType(source, R.id.tab_layout_runmantimecustomer, "field 'tabLayoutInRunManTimeCustomer'", TabLayout.class);
        target.viewPagerInRunManTimeCustomer = Utils.findRequiredViewAsType(source, R.id.viewpagerinrunmantimecustomer, "field 'viewPagerInRunManTimeCustomer'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        SafetyTimeCustomerTabActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayoutInRunManTimeCustomer = null;
        target.viewPagerInRunManTimeCustomer = null;
    }
}
