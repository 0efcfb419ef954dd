/*
 * Wraps fragment_mine2, rooted in a CoordinatorLayout, with typed fields for its AppBarLayout,
 * RecyclerView, Toolbar and CollapsingToolbarLayout. inflate builds the tree and defers to bind.
 * bind resolves the four children by id in order and constructs the holder only when each is
 * found. A missing child raises an exception naming its id.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.minonix.integrated.R;

public final class FragmentMine2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field is resolved from the id app_bar. Field names here are camel-cased and do not always
   * match their ids letter for letter, which matters when searching the layout for them.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView rvListMineSingle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayoutinfragmentmine2;

  private FragmentMine2Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView rvListMineSingle, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayoutinfragmentmine2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvListMineSingle = rvListMineSingle;
    this.toolbar = toolbar;
    this.toolbarLayoutinfragmentmine2 = toolbarLayoutinfragmentmine2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; false keeps the inflater from attaching and
    // leaves that to the addView below.
    View root = inflater.inflate(R.layout.fragment_mine2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout root of this layout, since it is cast to that type once
   * all lookups succeed.
   */
  @NonNull
  public static FragmentMine2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.rv_list_mine_single;
      RecyclerView rvListMineSingle = ViewBindings.findChildViewById(rootView, id);
      if (rvListMineSingle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only after app_bar, rv_list_mine_single and toolbar have all resolved. If
      // this last child is missing, the error names toolbar_layoutinfragmentmine2.
      id = R.id.toolbar_layoutinfragmentmine2;
      CollapsingToolbarLayout toolbarLayoutinfragmentmine2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutinfragmentmine2 == null) {
        break missingId;
      }

      return new FragmentMine2Binding((CoordinatorLayout) rootView, appBar, rvListMineSingle,
          toolbar, toolbarLayoutinfragmentmine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
