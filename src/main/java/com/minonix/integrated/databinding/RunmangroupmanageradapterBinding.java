/*
 * Wraps the runmangroupmanageradapter layout, whose root is a LinearLayout, in seven typed view
 * fields. These are a RoundLinearLayout, two RoundTextViews and four TextViews. inflate creates
 * the view tree and passes its root to bind. bind resolves the fields by ID in declaration order
 * and throws a NullPointerException naming the first ID missing. The private constructor means
 * callers get a binding only from inflate or bind, with every field non-null.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;

public final class RunmangroupmanageradapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout bodybottomtitle;

  @NonNull
  public final RoundTextView roundbuttoneditgrouprunman;

  @NonNull
  public final TextView textviewgroupheadman;

  @NonNull
  public final TextView textviewgroupheadmandes;

  @NonNull
  public final RoundTextView textviewgroupnameinrunman;

  @NonNull
  public final TextView textviewgrouppersoncount;

  @NonNull
  public final TextView textviewgrouppersoncountdes;

  private RunmangroupmanageradapterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout bodybottomtitle,
      @NonNull RoundTextView roundbuttoneditgrouprunman, @NonNull TextView textviewgroupheadman,
      @NonNull TextView textviewgroupheadmandes,
      @NonNull RoundTextView textviewgroupnameinrunman, @NonNull TextView textviewgrouppersoncount,
      @NonNull TextView textviewgrouppersoncountdes) {
    this.rootView = rootView;
    this.bodybottomtitle = bodybottomtitle;
    this.roundbuttoneditgrouprunman = roundbuttoneditgrouprunman;
    this.textviewgroupheadman = textviewgroupheadman;
    this.textviewgroupheadmandes = textviewgroupheadmandes;
    this.textviewgroupnameinrunman = textviewgroupnameinrunman;
    this.textviewgrouppersoncount = textviewgrouppersoncount;
    this.textviewgrouppersoncountdes = textviewgrouppersoncountdes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunmangroupmanageradapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunmangroupmanageradapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent serves only to build layout params, and the
    // explicit addView below attaches the root, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.runmangroupmanageradapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any addView, so a missing view throws only after the root has joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static RunmangroupmanageradapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its ID into id. On the first null, the break exits with id set to
    // that view's ID and skips the remaining lookups. For example, if only textviewgroupheadman is
    // absent, bodybottomtitle and roundbuttoneditgrouprunman are found first and that ID is
    // reported.
    missingId: {
      id = R.id.bodybottomtitle;
      RoundLinearLayout bodybottomtitle = ViewBindings.findChildViewById(rootView, id);
      if (bodybottomtitle == null) {
        break missingId;
      }

      id = R.id.roundbuttoneditgrouprunman;
      RoundTextView roundbuttoneditgrouprunman = ViewBindings.findChildViewById(rootView, id);
      if (roundbuttoneditgrouprunman == null) {
        break missingId;
      }

      id = R.id.textviewgroupheadman;
      TextView textviewgroupheadman = ViewBindings.findChildViewById(rootView, id);
      if (textviewgroupheadman == null) {
        break missingId;
      }

      id = R.id.textviewgroupheadmandes;
      TextView textviewgroupheadmandes = ViewBindings.findChildViewById(rootView, id);
      if (textviewgroupheadmandes == null) {
        break missingId;
      }

      id = R.id.textviewgroupnameinrunman;
      RoundTextView textviewgroupnameinrunman = ViewBindings.findChildViewById(rootView, id);
      if (textviewgroupnameinrunman == null) {
        break missingId;
      }

      id = R.id.textviewgrouppersoncount;
      TextView textviewgrouppersoncount = ViewBindings.findChildViewById(rootView, id);
      if (textviewgrouppersoncount == null) {
        break missingId;
      }

      id = R.id.textviewgrouppersoncountdes;
      TextView textviewgrouppersoncountdes = ViewBindings.findChildViewById(rootView, id);
      if (textviewgrouppersoncountdes == null) {
        break missingId;
      }

      // All seven views were found; the cast requires the layout root to be a LinearLayout.
      return new RunmangroupmanageradapterBinding((LinearLayout) rootView, bodybottomtitle,
          roundbuttoneditgrouprunman, textviewgroupheadman, textviewgroupheadmandes,
          textviewgroupnameinrunman, textviewgrouppersoncount, textviewgrouppersoncountdes);
    }
    // Maps the int ID to its full resource name for the message, e.g. one ending in
    // id/textviewgrouppersoncountdes when that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
