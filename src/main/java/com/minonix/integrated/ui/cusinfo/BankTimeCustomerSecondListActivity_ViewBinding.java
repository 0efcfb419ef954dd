/*
 * Ties the list activity's refresh layout and RecyclerView fields to their views by id and clears
 * them again on unbind; the stored target is what marks the binding as live.
 */
package com.minonix.integrated.ui.cusinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public class BankTimeCustomerSecondListActivity_ViewBinding implements Unbinder {
  private BankTimeCustomerSecondListActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public BankTimeCustomerSecondListActivity_ViewBinding(BankTimeCustomerSecondListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankTimeCustomerSecondListActivity_ViewBinding(BankTimeCustomerSecondListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.refreshLayoutInTimeCustomerDetail = Utils.findRequiredViewAsType(source, R.id.refreshlayoutintimecustomerseconddetail, "field 'refreshLayoutInTimeCustomerDetail'", SmartRefreshLayout.class);
    target.recyclerViewInTimeCustomerDetail = Utils.findRequiredViewAsType(source, R.id.recyclerviewintimecustomerseconddetail, "field 'recyclerViewInTimeCustomerDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankTimeCustomerSecondListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayoutInTimeCustomerDetail = null;
    target.recyclerViewInTimeCustomerDetail = null;
  }
}
