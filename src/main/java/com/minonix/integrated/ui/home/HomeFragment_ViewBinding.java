/*
 * Looks up the three views HomeFragment uses by resource id inside the root view it is given,
 * stores them in the fragment's fields, and clears those fields again on unbind. The binder keeps
 * its own reference to the fragment and drops it first in unbind, so each binder can be cleared
 * once.
 */
package com.minonix.integrated.ui.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Source is the fragment's root view. Each lookup throws if the id is absent or the view found
   * is not the requested type.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The id reads homemainlist while the field reads HomeManList; only the id decides which view
    // is bound.
    target.refreshLayoutInHomeManList = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinhomemainlist, "field 'refreshLayoutInHomeManList'", SmartRefreshLayout.class);
    target.recyclerViewInHomeManList = Utils.findRequiredViewAsType(source, R.id.recyclerviewinhomemanlist, "field 'recyclerViewInHomeManList'", RecyclerView.class);
    target.toolBarInHomeFragment = Utils.findRequiredViewAsType(source, R.id.toolbarinhomefragment, "field 'toolBarInHomeFragment'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayoutInHomeManList = null;
    target.recyclerViewInHomeManList = null;
    target.toolBarInHomeFragment = null;
  }
}
