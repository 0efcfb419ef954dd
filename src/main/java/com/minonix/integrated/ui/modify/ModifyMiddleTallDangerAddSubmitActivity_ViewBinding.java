/*
 * Connects the add-submit activity's list view and round submit button fields to views found by
 * id, either under the window's decor view or under a given root. unbind nulls both fields and may
 * be called only once, because a second call finds target already cleared and throws.
 */
package com.minonix.integrated.ui.modify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;

public class ModifyMiddleTallDangerAddSubmitActivity_ViewBinding implements Unbinder {
    private ModifyMiddleTallDangerAddSubmitActivity target;

    @UiThread
    public ModifyMiddleTallDangerAddSubmitActivity_ViewBinding(ModifyMiddleTallDangerAddSubmitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyMiddleTallDangerAddSubmitActivity_ViewBinding(ModifyMiddleTallDangerAddSubmitActivity target, View source) {
        this.target = target;

        // A missing view or one of a different class throws, and the error names the field in
        // quotes.
        target.recyclerViewAddMiddleTallAdd = Utils.findRequiredViewAsType(source, R.id.recyclervieaddmiddletalladdintall, "field 'recyclerViewAddMiddleTallAdd'", RecyclerView.class);
        target.layoutButtonMiddleTallSubmit = Utils.findRequiredViewAsType(source, R.id.layoutbuttonmiddletallubmit, "field 'layoutButtonMiddleTallSubmit'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyMiddleTallDangerAddSubmitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewAddMiddleTallAdd = null;
        target.layoutButtonMiddleTallSubmit = null;
    }
}
