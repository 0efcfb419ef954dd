/*
 * Binds the detail screen's search field, search button, refresh layout and RecyclerView to
 * ModifyMiddleTallDangerHistorySecondActivity's fields, and nulls them on unbind. These field
 * names are the ones that activity declares, so renaming a field or id there means changing the
 * matching lookup here too.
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

public class ModifyMiddleTallDangerHistorySecondActivity_ViewBinding implements Unbinder
{
    private ModifyMiddleTallDangerHistorySecondActivity target;

    @UiThread
    public ModifyMiddleTallDangerHistorySecondActivity_ViewBinding(ModifyMiddleTallDangerHistorySecondActivity target)
    {
        // Defaults the lookup root to the decor view, so the activity's content view must be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyMiddleTallDangerHistorySecondActivity_ViewBinding(ModifyMiddleTallDangerHistorySecondActivity target, View source)
    {
        this.target = target;
        target.et_searchInCustom = Utils.findRequiredViewAsType(source, R.id.et_searchincustom, "field 'et_searchInCustom'", ClearEditTextNoClearSK.class);
        target.textViewSearchInCustom = Utils.findRequiredViewAsType(source, R.id.textviewsearchincustom, "field 'textViewSearchInCustom'", TextView.class);
        // Each required lookup throws if its id is absent from the detail layout or has a
        // different view type, so binding fails immediately instead of leaving a field null.
        target.refreshLayoutInMiddleTallHistorySecond = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinmiddletallhistorysecond, "field 'refreshLayoutInMiddleTallHistorySecond'", SmartRefreshLayout.class);
        target.recyclerViewInTallHistorySenond = Utils.findRequiredViewAsType(source, R.id.recyclerviewintallhistorysenond, "field 'recyclerViewInTallHistorySenond'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        ModifyMiddleTallDangerHistorySecondActivity target = this.target;
        if (target == null) {
            // Guards against a repeated unbind; after the first call the target is null and each
            // bound field has been cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.et_searchInCustom = null;
        target.textViewSearchInCustom = null;
        target.refreshLayoutInMiddleTallHistorySecond = null;
        target.recyclerViewInTallHistorySenond = null;
    }
}
