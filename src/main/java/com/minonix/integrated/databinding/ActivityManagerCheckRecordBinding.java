/*
 * Wraps the activity_manager_check_record layout in an object holding typed references to its
 * ConstraintLayout root and eight required child views, one of them a nested LayouttoobarBinding
 * for toolbarygxskout. Both inflate overloads end in bind. bind looks up every child by id in a
 * fixed order and stops at the first one that is missing, throwing with that id's resource name.
 * Otherwise it passes all the found views to the private constructor, and callers then read the
 * public final fields, which never change afterwards.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

public final class ActivityManagerCheckRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditTextNoClearSK etSearchinmanagecheckrecord;

  @NonNull
  public final RoundLinearLayout layoutsearchcarcard;

  @NonNull
  public final LinearLayout layouttopchecksearch;

  @NonNull
  public final NiceSpinnersk niceSpinnerInchekrecorddate;

  @NonNull
  public final RecyclerView recyclerviewinmanagerrecordlist;

  @NonNull
  public final SmartRefreshLayout refreshlayoutinmanagerrecordlist;

  @NonNull
  public final TextView textviewsearchinmanagecheckrecord;

  /**
   * Holds the binding built by LayouttoobarBinding.bind from the view with id toolbarygxskout, not
   * the raw view itself.
   */
  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  private ActivityManagerCheckRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditTextNoClearSK etSearchinmanagecheckrecord,
      @NonNull RoundLinearLayout layoutsearchcarcard, @NonNull LinearLayout layouttopchecksearch,
      @NonNull NiceSpinnersk niceSpinnerInchekrecorddate,
      @NonNull RecyclerView recyclerviewinmanagerrecordlist,
      @NonNull SmartRefreshLayout refreshlayoutinmanagerrecordlist,
      @NonNull TextView textviewsearchinmanagecheckrecord,
      @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.etSearchinmanagecheckrecord = etSearchinmanagecheckrecord;
    this.layoutsearchcarcard = layoutsearchcarcard;
    this.layouttopchecksearch = layouttopchecksearch;
    this.niceSpinnerInchekrecorddate = niceSpinnerInchekrecorddate;
    this.recyclerviewinmanagerrecordlist = recyclerviewinmanagerrecordlist;
    this.refreshlayoutinmanagerrecordlist = refreshlayoutinmanagerrecordlist;
    this.textviewsearchinmanagecheckrecord = textviewsearchinmanagecheckrecord;
    this.toolbarygxskout = toolbarygxskout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always off here. With attaching on, the inflater would return the parent, so
    // bind would not receive the inflated root.
    View root = inflater.inflate(R.layout.activity_manager_check_record, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerCheckRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception below;
    // a complete tree leaves only through the return.
    missingId: {
      id = R.id.et_searchinmanagecheckrecord;
      // findChildViewById takes its type from this variable, so a view with this id but another
      // class fails here with a ClassCastException rather than giving null.
      ClearEditTextNoClearSK etSearchinmanagecheckrecord = ViewBindings.findChildViewById(rootView, id);
      if (etSearchinmanagecheckrecord == null) {
        break missingId;
      }

      id = R.id.layoutsearchcarcard;
      RoundLinearLayout layoutsearchcarcard = ViewBindings.findChildViewById(rootView, id);
      if (layoutsearchcarcard == null) {
        break missingId;
      }

      id = R.id.layouttopchecksearch;
      LinearLayout layouttopchecksearch = ViewBindings.findChildViewById(rootView, id);
      if (layouttopchecksearch == null) {
        break missingId;
      }

      id = R.id.nice_spinner_inchekrecorddate;
      NiceSpinnersk niceSpinnerInchekrecorddate = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerInchekrecorddate == null) {
        break missingId;
      }

      id = R.id.recyclerviewinmanagerrecordlist;
      RecyclerView recyclerviewinmanagerrecordlist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinmanagerrecordlist == null) {
        break missingId;
      }

      id = R.id.refreshlayoutinmanagerrecordlist;
      SmartRefreshLayout refreshlayoutinmanagerrecordlist = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutinmanagerrecordlist == null) {
        break missingId;
      }

      id = R.id.textviewsearchinmanagecheckrecord;
      TextView textviewsearchinmanagecheckrecord = ViewBindings.findChildViewById(rootView, id);
      if (textviewsearchinmanagecheckrecord == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      // Fetched as a plain View because it is only handed to LayouttoobarBinding.bind, which runs
      // after this null check.
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // The root cast runs only after all eight lookups succeed, so a missing child is reported
      // before a root that is not a ConstraintLayout.
      return new ActivityManagerCheckRecordBinding((ConstraintLayout) rootView,
          etSearchinmanagecheckrecord, layoutsearchcarcard, layouttopchecksearch,
          niceSpinnerInchekrecorddate, recyclerviewinmanagerrecordlist,
          refreshlayoutinmanagerrecordlist, textviewsearchinmanagecheckrecord,
          binding_toolbarygxskout);
    }
    // Turns the failing id into its full resource name; for example, a missing search field gives
    // a name ending in ":id/et_searchinmanagecheckrecord" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
