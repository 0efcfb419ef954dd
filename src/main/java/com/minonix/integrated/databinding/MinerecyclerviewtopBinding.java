/*
 * Wraps a layout whose root view is itself a RecyclerView and gives typed access to it. Each
 * inflate overload builds the view from R.layout.minerecyclerviewtop and hands it to bind. bind
 * casts the root and stores it in two fields, the root and the public list field, so both refer to
 * one object.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minonix.integrated.R;

public final class MinerecyclerviewtopBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerviewminelisttopsingle;

  private MinerecyclerviewtopBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerviewminelisttopsingle) {
    this.rootView = rootView;
    this.recyclerviewminelisttopsingle = recyclerviewminelisttopsingle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MinerecyclerviewtopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinerecyclerviewtopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.minerecyclerviewtop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinerecyclerviewtopBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is caught here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerviewminelisttopsingle = (RecyclerView) rootView;

    return new MinerecyclerviewtopBinding((RecyclerView) rootView,
        recyclerviewminelisttopsingle);
  }
}
