/*
 * Binds ModifyMiddleLowDangerAddSubmitActivity's list and submit button, and sends taps on the
 * button to the activity's clickInWorkMiddleLow. When only the activity is given, the views are
 * searched from its decor view. unbind clears the fields and detaches the click listener.
 */
package com.minonix.integrated.ui.modify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;

public class ModifyMiddleLowDangerAddSubmitActivity_ViewBinding implements Unbinder {
    private ModifyMiddleLowDangerAddSubmitActivity target;

    /**
     * Keeps the submit button's view so unbind can remove the listener, which holds a reference to
     * the activity.
     */
    private View view7f0a0365;

    @UiThread
    public ModifyMiddleLowDangerAddSubmitActivity_ViewBinding(ModifyMiddleLowDangerAddSubmitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyMiddleLowDangerAddSubmitActivity_ViewBinding(final ModifyMiddleLowDangerAddSubmitActivity target, View source) {
        this.target = target;

        target.recyclerViewAddMiddleLowAdd = Utils.findRequiredViewAsType(source, R.id.recyclervieaddmiddletlowadd, "field 'recyclerViewAddMiddleLowAdd'", RecyclerView.class);
        // The view is fetched without a type first, so the same instance can receive the click
        // listener after castView checks that it is a RoundTextView.
        View view = Utils.findRequiredView(source, R.id.layoutbuttonworkmiddlelowsubmit, "field 'layoutButtonWorkMiddleLowSubmit' and method 'clickInWorkMiddleLow'");
        target.layoutButtonWorkMiddleLowSubmit = Utils.castView(view, R.id.layoutbuttonworkmiddlelowsubmit, "field 'layoutButtonWorkMiddleLowSubmit'", RoundTextView.class);
        view7f0a0365 = view;
        // DebouncingOnClickListener ignores clicks until it re-enables itself, so a fast double
        // tap does not call clickInWorkMiddleLow twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickInWorkMiddleLow(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyMiddleLowDangerAddSubmitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewAddMiddleLowAdd = null;
        target.layoutButtonWorkMiddleLowSubmit = null;

        // Removing the listener drops the anonymous class's reference to the activity. After the
        // fields are nulled, view7f0a0365 is the only remaining handle to that button.
        view7f0a0365.setOnClickListener(null);
        view7f0a0365 = null;
    }
}
