/*
 * Binds the six views of MessageFragment's searchable, refreshable list screen from a root view: a
 * spinner filter, a search input with its search label, a title, the list and its refresh
 * container. Unbind nulls all six fields and the binder's own reference. Calling it a second time
 * throws.
 */
package com.minonix.integrated.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // The quoted description only names the field in the exception thrown when the id is missing
    // or the view's type differs.
    target.nice_spinner_inMessage = Utils.findRequiredViewAsType(source, R.id.nice_spinner_inmessage, "field 'nice_spinner_inMessage'", NiceSpinnersk.class);
    target.et_searchMessageList = Utils.findRequiredViewAsType(source, R.id.et_searchmessagelist, "field 'et_searchMessageList'", ClearEditTextNoClearSK.class);
    target.textViewSearchInMessageList = Utils.findRequiredViewAsType(source, R.id.textviewsearchinmessagelist, "field 'textViewSearchInMessageList'", TextView.class);
    // This field is filled from the view with id toolbartitlehomemiddle; the id, not the field
    // name, decides which view is bound.
    target.toolBarTitleInMessage = Utils.findRequiredViewAsType(source, R.id.toolbartitlehomemiddle, "field 'toolBarTitleInMessage'", TextView.class);
    target.recyclerViewInMessageList = Utils.findRequiredViewAsType(source, R.id.recyclerviewinmessagelist, "field 'recyclerViewInMessageList'", RecyclerView.class);
    target.refreshLayoutInMessageList = Utils.findRequiredViewAsType(source, R.id.refreshlayoutinmessagelist, "field 'refreshLayoutInMessageList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment's fields from referring to views once it is unbound.
    target.nice_spinner_inMessage = null;
    target.et_searchMessageList = null;
    target.textViewSearchInMessageList = null;
    target.toolBarTitleInMessage = null;
    target.recyclerViewInMessageList = null;
    target.refreshLayoutInMessageList = null;
  }
}
