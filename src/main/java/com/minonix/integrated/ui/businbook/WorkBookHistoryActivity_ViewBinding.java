/*
 * Looks up the four views of WorkBookHistoryActivity by id, assigns them to its fields, and clears
 * them again in unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails if an id is missing or a view has a different type. unbind sets
 * target to null before clearing the fields, so a second call throws IllegalStateException.
 */
package com.minonix.integrated.ui.businbook;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;

public class WorkBookHistoryActivity_ViewBinding implements Unbinder {
  private WorkBookHistoryActivity target;

  public WorkBookHistoryActivity_ViewBinding(WorkBookHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkBookHistoryActivity_ViewBinding(WorkBookHistoryActivity target, View source) {
    this.target = target;

    target.refreshLayoutInWorkHistory = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinworkhistory, "field 'refreshLayoutInWorkHistory'", SmartRefreshLayout.class);
    target.recyclerViewInWorkBookHistory = Utils.findRequiredViewAsType(source, R.id.recyclerviewinworkbookhistory, "field 'recyclerViewInWorkBookHistory'", RecyclerView.class);
    target.et_searchInWorkBookHistory = Utils.findRequiredViewAsType(source, R.id.et_searchinworkbookhistory, "field 'et_searchInWorkBookHistory'", ClearEditTextNoClearSK.class);
    target.textViewSearchInWorkBookHistory = Utils.findRequiredViewAsType(source, R.id.textviewsearchinworkbookhistory, "field 'textViewSearchInWorkBookHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkBookHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayoutInWorkHistory = null;
    target.recyclerViewInWorkBookHistory = null;
    target.et_searchInWorkBookHistory = null;
    target.textViewSearchInWorkBookHistory = null;
  }
}
