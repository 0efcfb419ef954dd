/*
 * Binds ManagerCheckRecordActivity's searchable record list: a search label and input, a date
 * spinner, a refresh container and the list. Unbind nulls these five fields and drops the target.
 */
package com.minonix.integrated.ui.manager;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

public class ManagerCheckRecordActivity_ViewBinding implements Unbinder {
  private ManagerCheckRecordActivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public ManagerCheckRecordActivity_ViewBinding(ManagerCheckRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerCheckRecordActivity_ViewBinding(ManagerCheckRecordActivity target, View source) {
    this.target = target;

    target.textViewSearchInManageCheckRecord = Utils.findRequiredViewAsType(source, R.id.textviewsearchinmanagecheckrecord, "field 'textViewSearchInManageCheckRecord'", TextView.class);
    target.etSearchInManageCheckRecord = Utils.findRequiredViewAsType(source, R.id.et_searchinmanagecheckrecord, "field 'etSearchInManageCheckRecord'", ClearEditTextNoClearSK.class);
    // The field nice_spinner_date is filled from id nice_spinner_inchekrecorddate; the layout must
    // hold a NiceSpinnersk under that id or construction throws.
    target.nice_spinner_date = Utils.findRequiredViewAsType(source, R.id.nice_spinner_inchekrecorddate, "field 'nice_spinner_date'", NiceSpinnersk.class);
    target.refreshLayoutInManagerRecordList = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinmanagerrecordlist, "field 'refreshLayoutInManagerRecordList'", SmartRefreshLayout.class);
    target.recyclerViewInManagerRecordList = Utils.findRequiredViewAsType(source, R.id.recyclerviewinmanagerrecordlist, "field 'recyclerViewInManagerRecordList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing it, so the nulling below still reaches the
    // activity.
    ManagerCheckRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSearchInManageCheckRecord = null;
    target.etSearchInManageCheckRecord = null;
    target.nice_spinner_date = null;
    target.refreshLayoutInManagerRecordList = null;
    target.recyclerViewInManagerRecordList = null;
  }
}
