/*
 * Connects the activity's four view fields to views in its layout by id, and releases them again
 * on unbind.
 */
package com.minonix.integrated.ui.modify;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;

public class ModifyMiddleLowDangerHistoryFirstActivity_ViewBinding implements Unbinder {
	private ModifyMiddleLowDangerHistoryFirstActivity target;

	@UiThread
	public ModifyMiddleLowDangerHistoryFirstActivity_ViewBinding(ModifyMiddleLowDangerHistoryFirstActivity target) {
		// Searches the activity's whole window, starting from its decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ModifyMiddleLowDangerHistoryFirstActivity_ViewBinding(ModifyMiddleLowDangerHistoryFirstActivity target,
			View source) {
		this.target = target;

		// findRequiredViewAsType fails with this field description if the id is missing or the
		// view has a different type.
		target.et_searchInCustom = Utils.findRequiredViewAsType(source, R.id.et_searchincustom, "field 'et_searchInCustom'", ClearEditTextNoClearSK.class);
		target.textViewSearchInCustom = Utils.findRequiredViewAsType(source, R.id.textviewsearchincustom, "field 'textViewSearchInCustom'", TextView.class);
		target.refreshLayoutLowDangerHistoryFirst = Utils.findRequiredViewAsType(source, R.id.refreshlayoutlowdangerhistoryfirst, "field 'refreshLayoutLowDangerHistoryFirst'", SmartRefreshLayout.class);
		target.recyclerViewLowDangerHistoryFirst = Utils.findRequiredViewAsType(source, R.id.recyclerviewlowdangerhistoryfirst, "field 'recyclerViewLowDangerHistoryFirst'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ModifyMiddleLowDangerHistoryFirstActivity target = this.target;
		// Unbinding twice throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields, so a later unbind fails at once instead of nulling
		// them again.
		this.target = null;

		target.et_searchInCustom = null;
		target.textViewSearchInCustom = null;
		target.refreshLayoutLowDangerHistoryFirst = null;
		target.recyclerViewLowDangerHistoryFirst = null;
	}
}
