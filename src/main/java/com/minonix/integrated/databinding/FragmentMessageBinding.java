/*
 * Exposes the RecyclerView, the SmartRefreshLayout and a child bound as LayouttoobarBinding from
 * fragment_message through final fields. A caller either inflates, which hands the new tree
 * straight to bind, or binds an existing tree. bind checks the list, then the refresh layout, then
 * the toolbar child, and wraps the last in a LayouttoobarBinding before building the holder. Any
 * missing child ends binding with an exception that carries that child's resource name.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewinmessagelist;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinmessagelist;

  /**
   * This holds the result of LayouttoobarBinding.bind on the child with id
   * toolbarygxskoutinmessage, not the child view itself.
   */
  @NonNull
  public final LayouttoobarBinding toolbarygxskoutinmessage;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewinmessagelist,
      @NonNull SmartRefreshLayout refreshlayoutinmessagelist,
      @NonNull LayouttoobarBinding toolbarygxskoutinmessage) {
    this.rootView = rootView;
    this.recyclerviewinmessagelist = recyclerviewinmessagelist;
    this.refreshlayoutinmessagelist = refreshlayoutinmessagelist;
    this.toolbarygxskoutinmessage = toolbarygxskoutinmessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params from that parent while
    // leaving it detached unless the flag below asks otherwise.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.recyclerviewinmessagelist;
      RecyclerView recyclerviewinmessagelist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinmessagelist == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinmessagelist;
      SmartRefreshLayout refreshlayoutinmessagelist = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinmessagelist == null) {
        break missingId;
      }

      id = R.id.toolbarygxskoutinmessage;
      // It is typed as a plain View because it is only passed on to LayouttoobarBinding.bind,
      // whose result is what the holder keeps.
      View toolbarygxskoutinmessage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskoutinmessage == null) {
        break missingId;
      }
      LayouttoobarBinding binding_toolbarygxskoutinmessage = LayouttoobarBinding.bind(toolbarygxskoutinmessage);

      return new FragmentMessageBinding((ConstraintLayout) rootView, recyclerviewinmessagelist,
          refreshlayoutinmessagelist, binding_toolbarygxskoutinmessage);
    }
    // This is reached only through a break, with id naming the lookup that failed. For example, it
    // names refreshlayoutinmessagelist when the list exists but the refresh layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
