/*
 * Binds the list screen's search field, search button, refresh layout and RecyclerView to the
 * activity's fields, and clears them again on unbind. Each lookup requires the view to exist with
 * the expected type, so a layout change that drops or retypes one of these ids fails when the
 * binding is created.
 */
package com.minonix.integrated.ui.modify;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;

public class ModifyMiddleTallDangerHistoryFirstActivity_ViewBinding implements Unbinder
{
    private ModifyMiddleTallDangerHistoryFirstActivity target;

    @UiThread
    public ModifyMiddleTallDangerHistoryFirstActivity_ViewBinding(ModifyMiddleTallDangerHistoryFirstActivity target)
    {
        // Without an explicit root, views are looked up from the window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyMiddleTallDangerHistoryFirstActivity_ViewBinding(ModifyMiddleTallDangerHistoryFirstActivity target, View source)
    {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class; the quoted field name only appears in that error message.
        target.et_searchInCustom = Utils.findRequiredViewAsType(source, R.id.et_searchincustom, "field 'et_searchInCustom'", ClearEditTextNoClearSK.class);
        target.textViewSearchInCustom = Utils.findRequiredViewAsType(source, R.id.textviewsearchincustom, "field 'textViewSearchInCustom'", TextView.class);
        target.refreshLayoutTallDangerHistoryFirst = Utils.findRequiredViewAsType(source, R.id.refreshlayouttalldangerhistoryfirst, "field 'refreshLayoutTallDangerHistoryFirst'", SmartRefreshLayout.class);
        target.recyclerViewTallDangerHistoryFirst = Utils.findRequiredViewAsType(source, R.id.recyclerviewtalldangerhistoryfirst, "field 'recyclerViewTallDangerHistoryFirst'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        ModifyMiddleTallDangerHistoryFirstActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws, so each binding can be
            // released only once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.et_searchInCustom = null;
        target.textViewSearchInCustom = null;
        target.refreshLayoutTallDangerHistoryFirst = null;
        target.recyclerViewTallDangerHistoryFirst = null;
    }
}
