/*
 * Binds the fragment_home layout, whose root is a LinearLayout, to four typed fields: a
 * RecyclerView, a SmartRefreshLayout, a Toolbar and a TextView. inflate produces the view tree and
 * passes it to bind. bind alone resolves the children by id and chooses between returning a
 * complete holder and throwing. No nested binding is involved, so each field is a view found
 * directly by its id.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewinhomemanlist;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinhomemainlist;

  @NonNull
  public final Toolbar toolbarinhomefragment;

  /**
   * Like the other fields, this is looked up from rootView, so bind does not depend on where it
   * sits relative to the Toolbar.
   */
  @NonNull
  public final TextView toolbartitlefragmentmiddle;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewinhomemanlist,
      @NonNull SmartRefreshLayout refreshlayoutinhomemainlist,
      @NonNull Toolbar toolbarinhomefragment, @NonNull TextView toolbartitlefragmentmiddle) {
    this.rootView = rootView;
    this.recyclerviewinhomemanlist = recyclerviewinhomemanlist;
    this.refreshlayoutinhomemainlist = refreshlayoutinhomemainlist;
    this.toolbarinhomefragment = toolbarinhomefragment;
    this.toolbartitlefragmentmiddle = toolbartitlefragmentmiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This matches the three-argument form with no parent and no attaching, so the returned root
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // If only toolbartitlefragmentmiddle is missing, the first three lookups succeed and id has
      // already moved on to its value before the break, so that is the name reported.
      id = R.id.recyclerviewinhomemanlist;
      RecyclerView recyclerviewinhomemanlist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinhomemanlist == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinhomemainlist;
      SmartRefreshLayout refreshlayoutinhomemainlist = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinhomemainlist == null) {
        break missingId;
      }

      id = R.id.toolbarinhomefragment;
      Toolbar toolbarinhomefragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarinhomefragment == null) {
        break missingId;
      }

      id = R.id.toolbartitlefragmentmiddle;
      TextView toolbartitlefragmentmiddle = ViewBindings.findChildViewById(rootView, id);
      if (toolbartitlefragmentmiddle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, recyclerviewinhomemanlist,
          refreshlayoutinhomemainlist, toolbarinhomefragment, toolbartitlefragmentmiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
