/*
 * Builds a typed handle on the views of the layout R.layout.activity_push_um_setting. Either
 * inflate creates the view tree and hands its root to bind, or bind is called on a tree that
 * already exists. bind looks up each required child by id in a fixed order and wraps the toolbar
 * in its own nested binding. It calls the private constructor only when every lookup succeeds. The
 * first missing id stops the lookups and ends in a NullPointerException naming that id.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.minonix.integrated.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding keeps pointing at the views it was built with.
 */
public final class ActivityPushUmSettingBinding implements ViewBinding {
  /**
   * The layout's root; bind passes this same object again as pushumsettingactivityoutside, so the
   * two fields name one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pushumsettingactivityoutside;

  @NonNull
  public final RelativeLayout relativecleanmessage;

  @NonNull
  public final RelativeLayout relativemessagesystemset;

  @NonNull
  public final SwitchButton switchbuttonappbanners;

  @NonNull
  public final SwitchButton switchbuttonappmiddayrest;

  @NonNull
  public final SwitchButton switchbuttonapppersonalized;

  @NonNull
  public final SwitchButton switchbuttonappshock;

  @NonNull
  public final SwitchButton switchbuttonappsound;

  @NonNull
  public final TextView textviewmessagestate;

  /**
   * A nested binding for the included toolbar, not the toolbar view itself; its root is the view
   * found under R.id.toolbarygxskout.
   */
  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  private ActivityPushUmSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pushumsettingactivityoutside,
      @NonNull RelativeLayout relativecleanmessage, @NonNull RelativeLayout relativemessagesystemset,
      @NonNull SwitchButton switchbuttonappbanners, @NonNull SwitchButton switchbuttonappmiddayrest,
      @NonNull SwitchButton switchbuttonapppersonalized, @NonNull SwitchButton switchbuttonappshock,
      @NonNull SwitchButton switchbuttonappsound, @NonNull TextView textviewmessagestate,
      @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.pushumsettingactivityoutside = pushumsettingactivityoutside;
    this.relativecleanmessage = relativecleanmessage;
    this.relativemessagesystemset = relativemessagesystemset;
    this.switchbuttonappbanners = switchbuttonappbanners;
    this.switchbuttonappmiddayrest = switchbuttonappmiddayrest;
    this.switchbuttonapppersonalized = switchbuttonapppersonalized;
    this.switchbuttonappshock = switchbuttonappshock;
    this.switchbuttonappsound = switchbuttonappsound;
    this.textviewmessagestate = textviewmessagestate;
    this.toolbarygxskout = toolbarygxskout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushUmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushUmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters for the root are made from it, but attaching is
    // left to the step below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_push_um_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushUmSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the view that was not found.
    int id;
    missingId: {
      // The root serves as this view; the cast throws ClassCastException before any lookup if the
      // root is not a ConstraintLayout.
      ConstraintLayout pushumsettingactivityoutside = (ConstraintLayout) rootView;

      id = R.id.relativecleanmessage;
      // findChildViewById returns its result cast to the variable's type, so a view of another
      // class under this id fails with ClassCastException rather than a missing-view error.
      // Example: if relativecleanmessage is found but relativemessagesystemset is not, the break
      // leaves id at R.id.relativemessagesystemset and no switch is looked up.
      RelativeLayout relativecleanmessage = ViewBindings.findChildViewById(rootView, id);
      if (relativecleanmessage == null) {
        break missingId;
      }

      id = R.id.relativemessagesystemset;
      RelativeLayout relativemessagesystemset = ViewBindings.findChildViewById(rootView, id);
      if (relativemessagesystemset == null) {
        break missingId;
      }

      id = R.id.switchbuttonappbanners;
      SwitchButton switchbuttonappbanners = ViewBindings.findChildViewById(rootView, id);
      if (switchbuttonappbanners == null) {
        break missingId;
      }

      id = R.id.switchbuttonappmiddayrest;
      SwitchButton switchbuttonappmiddayrest = ViewBindings.findChildViewById(rootView, id);
      if (switchbuttonappmiddayrest == null) {
        break missingId;
      }

      id = R.id.switchbuttonapppersonalized;
      SwitchButton switchbuttonapppersonalized = ViewBindings.findChildViewById(rootView, id);
      if (switchbuttonapppersonalized == null) {
        break missingId;
      }

      id = R.id.switchbuttonappshock;
      SwitchButton switchbuttonappshock = ViewBindings.findChildViewById(rootView, id);
      if (switchbuttonappshock == null) {
        break missingId;
      }

      id = R.id.switchbuttonappsound;
      SwitchButton switchbuttonappsound = ViewBindings.findChildViewById(rootView, id);
      if (switchbuttonappsound == null) {
        break missingId;
      }

      id = R.id.textviewmessagestate;
      TextView textviewmessagestate = ViewBindings.findChildViewById(rootView, id);
      if (textviewmessagestate == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // The toolbar view is handed to the nested binding's own bind only after it is known to
      // exist.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // Reached only when all nine lookups succeeded, including the toolbar and its nested
      // binding.
      return new ActivityPushUmSettingBinding((ConstraintLayout) rootView,
          pushumsettingactivityoutside, relativecleanmessage, relativemessagesystemset,
          switchbuttonappbanners, switchbuttonappmiddayrest, switchbuttonapppersonalized,
          switchbuttonappshock, switchbuttonappsound, textviewmessagestate,
          binding_toolbarygxskout);
    }
    // The message holds the full resource name, such as
    // "com.minonix.integrated:id/relativecleanmessage".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate or bind see a NullPointerException, not a binding-specific type, when the
    // layout lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
