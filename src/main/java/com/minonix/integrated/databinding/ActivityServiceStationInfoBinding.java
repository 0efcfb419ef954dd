/*
 * Gives typed access to the views of R.layout.activity_service_station_info through final fields,
 * so callers skip repeated id lookups. A caller either uses one of the inflate overloads, which
 * inflate the layout and pass the new root to bind, or calls bind on a view that already holds
 * this layout. bind looks up each required child by id in a fixed order and builds the object only
 * when all of them were found. A built instance therefore never holds a missing view. The nested
 * toolbar is exposed as its own LayouttoobarBinding.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minonix.integrated.R;
import com.minonix.integrated.views.mqv.MarqueeView;

/**
 * Instances are fixed holders: every field is final and set once by the private constructor, and
 * bind is the only caller of that constructor.
 */
public final class ActivityServiceStationInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed LinearLayout because bind casts the view it
   * receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field, starting here, refers to a view inside rootView's hierarchy. Each is non-null
   * once built, because bind leaves before the constructor when any lookup returns null.
   */
  @NonNull
  public final RelativeLayout layoutsstationgetmoneycode;

  @NonNull
  public final RelativeLayout layoutsstationname;

  @NonNull
  public final RelativeLayout layoutsstationoperatetime;

  @NonNull
  public final RelativeLayout layoutsstationpersonadmin;

  @NonNull
  public final RelativeLayout layoutsstationplace;

  @NonNull
  public final RelativeLayout layoutsstationtlevel;

  @NonNull
  public final RelativeLayout layoutsstationtoperateman;

  @NonNull
  public final RelativeLayout layoutsstationtstate;

  @NonNull
  public final RelativeLayout layoutsstationtype;

  @NonNull
  public final NestedScrollView nestedscrollviewinstaiondetail;

  /**
   * Every TextView field was found by the R.id constant of the same name; for example,
   * textviewsstationname comes from R.id.textviewsstationname.
   */
  @NonNull
  public final TextView textviewgetmoneycodede;

  @NonNull
  public final TextView textviewgetmoneycodedes;

  @NonNull
  public final TextView textviewsstationname;

  @NonNull
  public final TextView textviewsstationnamedes;

  @NonNull
  public final TextView textviewsstationoperatetime;

  @NonNull
  public final TextView textviewsstationoperatetimedes;

  @NonNull
  public final TextView textviewsstationpersonadmin;

  @NonNull
  public final TextView textviewsstationpersonadmindes;

  /**
   * This field is a MarqueeView rather than a TextView, so the view under
   * R.id.textviewsstationplace must be a MarqueeView or a subclass; anything else fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final MarqueeView textviewsstationplace;

  @NonNull
  public final TextView textviewsstationplacedes;

  @NonNull
  public final TextView textviewsstationtlevel;

  @NonNull
  public final TextView textviewsstationtleveldes;

  @NonNull
  public final TextView textviewsstationtoperateman;

  @NonNull
  public final TextView textviewsstationtoperatemandes;

  @NonNull
  public final TextView textviewsstationtstate;

  @NonNull
  public final TextView textviewsstationtstatedes;

  @NonNull
  public final TextView textviewsstationtype;

  @NonNull
  public final TextView textviewsstationtypedes;

  /**
   * Holds a nested binding rather than a view; the toolbar's own children are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null. bind's final call must list the arguments in this same order.
   */
  private ActivityServiceStationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutsstationgetmoneycode,
      @NonNull RelativeLayout layoutsstationname,
      @NonNull RelativeLayout layoutsstationoperatetime,
      @NonNull RelativeLayout layoutsstationpersonadmin,
      @NonNull RelativeLayout layoutsstationplace,
      @NonNull RelativeLayout layoutsstationtlevel,
      @NonNull RelativeLayout layoutsstationtoperateman,
      @NonNull RelativeLayout layoutsstationtstate,
      @NonNull RelativeLayout layoutsstationtype,
      @NonNull NestedScrollView nestedscrollviewinstaiondetail,
      @NonNull TextView textviewgetmoneycodede, @NonNull TextView textviewgetmoneycodedes,
      @NonNull TextView textviewsstationname, @NonNull TextView textviewsstationnamedes,
      @NonNull TextView textviewsstationoperatetime,
      @NonNull TextView textviewsstationoperatetimedes,
      @NonNull TextView textviewsstationpersonadmin,
      @NonNull TextView textviewsstationpersonadmindes,
      @NonNull MarqueeView textviewsstationplace, @NonNull TextView textviewsstationplacedes,
      @NonNull TextView textviewsstationtlevel, @NonNull TextView textviewsstationtleveldes,
      @NonNull TextView textviewsstationtoperateman,
      @NonNull TextView textviewsstationtoperatemandes,
      @NonNull TextView textviewsstationtstate, @NonNull TextView textviewsstationtstatedes,
      @NonNull TextView textviewsstationtype, @NonNull TextView textviewsstationtypedes,
      @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.layoutsstationgetmoneycode = layoutsstationgetmoneycode;
    this.layoutsstationname = layoutsstationname;
    this.layoutsstationoperatetime = layoutsstationoperatetime;
    this.layoutsstationpersonadmin = layoutsstationpersonadmin;
    this.layoutsstationplace = layoutsstationplace;
    this.layoutsstationtlevel = layoutsstationtlevel;
    this.layoutsstationtoperateman = layoutsstationtoperateman;
    this.layoutsstationtstate = layoutsstationtstate;
    this.layoutsstationtype = layoutsstationtype;
    this.nestedscrollviewinstaiondetail = nestedscrollviewinstaiondetail;
    this.textviewgetmoneycodede = textviewgetmoneycodede;
    this.textviewgetmoneycodedes = textviewgetmoneycodedes;
    this.textviewsstationname = textviewsstationname;
    this.textviewsstationnamedes = textviewsstationnamedes;
    this.textviewsstationoperatetime = textviewsstationoperatetime;
    this.textviewsstationoperatetimedes = textviewsstationoperatetimedes;
    this.textviewsstationpersonadmin = textviewsstationpersonadmin;
    this.textviewsstationpersonadmindes = textviewsstationpersonadmindes;
    this.textviewsstationplace = textviewsstationplace;
    this.textviewsstationplacedes = textviewsstationplacedes;
    this.textviewsstationtlevel = textviewsstationtlevel;
    this.textviewsstationtleveldes = textviewsstationtleveldes;
    this.textviewsstationtoperateman = textviewsstationtoperateman;
    this.textviewsstationtoperatemandes = textviewsstationtoperatemandes;
    this.textviewsstationtstate = textviewsstationtstate;
    this.textviewsstationtstatedes = textviewsstationtstatedes;
    this.textviewsstationtype = textviewsstationtype;
    this.textviewsstationtypedes = textviewsstationtypedes;
    this.toolbarygxskout = toolbarygxskout;
  }

  /**
   * Returns the same LinearLayout that bind received, the outermost view of the layout, which is
   * what a caller attaches or shows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityServiceStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static ActivityServiceStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent. It still returns the layout's own root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_service_station_info, parent, false);
    if (attachToParent) {
      // The root is attached here, after inflation and before bind; the lookups in bind search
      // under root and do not need it to be attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: each child is searched for beneath it, and it is
   * cast to LinearLayout at the end. If any view is missing, this throws and names the first id
   * that was not found.
   */
  @NonNull
  public static ActivityServiceStationInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as a forward jump. Each failed lookup breaks out to the throw below,
    // and full success returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      // id is set before each lookup so that it holds the failed id on break. For example, if the
      // first seven lookups succeed and R.id.layoutsstationtstate is absent, the message names
      // that id and no later view is searched.
      id = R.id.layoutsstationgetmoneycode;
      // findChildViewById is generic, and its result is cast to the declared local type; a view of
      // another class under this id throws ClassCastException here rather than yielding null.
      RelativeLayout layoutsstationgetmoneycode = ViewBindings.findChildViewById(rootView, id);
      if (layoutsstationgetmoneycode == null) {
        break missingId;
      }

      id = R.id.layoutsstationname;
      RelativeLayout layoutsstationname = ViewBindings.findChildViewById(rootView, id);
      if (layoutsstationname == null) {
        break missingId;
      }

      id = R.id.layoutsstationoperatetime;
      RelativeLayout layoutsstationoperatetime = ViewBindings.findChildViewById(rootView, id);
      if (layoutsstationoperatetime == null) {
        break missingId;
      }

      id = R.id.layoutsstationpersonadmin;
      RelativeLayout layoutsstationpersonadmin = ViewBindings.findChildViewById(rootView, id);
      if (layoutsstationpersonadmin == null) {
        break missingId;
      }

      id = R.id.layoutsstationplace;
      RelativeLayout layoutsstationplace = ViewBindings.findChildViewById(rootView, id);
      if (layoutsstationplace == null) {
        break missingId;
      }

      id = R.id.layoutsstationtlevel;
      RelativeLayout layoutsstationtlevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutsstationtlevel == null) {
        break missingId;
      }

      id = R.id.layoutsstationtoperateman;
      RelativeLayout layoutsstationtoperateman = ViewBindings.findChildViewById(rootView, id);
      if (layoutsstationtoperateman == null) {
        break missingId;
      }

      id = R.id.layoutsstationtstate;
      RelativeLayout layoutsstationtstate = ViewBindings.findChildViewById(rootView, id);
      if (layoutsstationtstate == null) {
        break missingId;
      }

      id = R.id.layoutsstationtype;
      RelativeLayout layoutsstationtype = ViewBindings.findChildViewById(rootView, id);
      if (layoutsstationtype == null) {
        break missingId;
      }

      id = R.id.nestedscrollviewinstaiondetail;
      NestedScrollView nestedscrollviewinstaiondetail = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollviewinstaiondetail == null) {
        break missingId;
      }

      id = R.id.textviewgetmoneycodede;
      TextView textviewgetmoneycodede = ViewBindings.findChildViewById(rootView, id);
      if (textviewgetmoneycodede == null) {
        break missingId;
      }

      id = R.id.textviewgetmoneycodedes;
      TextView textviewgetmoneycodedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewgetmoneycodedes == null) {
        break missingId;
      }

      id = R.id.textviewsstationname;
      TextView textviewsstationname = ViewBindings.findChildViewById(rootView, id);
      if (textviewsstationname == null) {
        break missingId;
      }

      id = R.id.textviewsstationnamedes;
      TextView textviewsstationnamedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewsstationnamedes == null) {
        break missingId;
      }

      id = R.id.textviewsstationoperatetime;
      TextView textviewsstationoperatetime = ViewBindings.findChildViewById(rootView, id);
      if (textviewsstationoperatetime == null) {
        break missingId;
      }

      id = R.id.textviewsstationoperatetimedes;
      TextView textviewsstationoperatetimedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewsstationoperatetimedes == null) {
        break missingId;
      }

      id = R.id.textviewsstationpersonadmin;
      TextView textviewsstationpersonadmin = ViewBindings.findChildViewById(rootView, id);
      if (textviewsstationpersonadmin == null) {
        break missingId;
      }

      id = R.id.textviewsstationpersonadmindes;
      TextView textviewsstationpersonadmindes = ViewBindings.findChildViewById(rootView, id);
      if (textviewsstationpersonadmindes == null) {
        break missingId;
      }

      id = R.id.textviewsstationplace;
      MarqueeView textviewsstationplace = ViewBindings.findChildViewById(rootView, id);
      if (textviewsstationplace == null) {
        break missingId;
      }

      id = R.id.textviewsstationplacedes;
      TextView textviewsstationplacedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewsstationplacedes == null) {
        break missingId;
      }

      id = R.id.textviewsstationtlevel;
      TextView textviewsstationtlevel = ViewBindings.findChildViewById(rootView, id);
      if (textviewsstationtlevel == null) {
        break missingId;
      }

      id = R.id.textviewsstationtleveldes;
      TextView textviewsstationtleveldes = ViewBindings.findChildViewById(rootView, id);
      if (textviewsstationtleveldes == null) {
        break missingId;
      }

      id = R.id.textviewsstationtoperateman;
      TextView textviewsstationtoperateman = ViewBindings.findChildViewById(rootView, id);
      if (textviewsstationtoperateman == null) {
        break missingId;
      }

      id = R.id.textviewsstationtoperatemandes;
      TextView textviewsstationtoperatemandes = ViewBindings.findChildViewById(rootView, id);
      if (textviewsstationtoperatemandes == null) {
        break missingId;
      }

      id = R.id.textviewsstationtstate;
      TextView textviewsstationtstate = ViewBindings.findChildViewById(rootView, id);
      if (textviewsstationtstate == null) {
        break missingId;
      }

      id = R.id.textviewsstationtstatedes;
      TextView textviewsstationtstatedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewsstationtstatedes == null) {
        break missingId;
      }

      id = R.id.textviewsstationtype;
      TextView textviewsstationtype = ViewBindings.findChildViewById(rootView, id);
      if (textviewsstationtype == null) {
        break missingId;
      }

      id = R.id.textviewsstationtypedes;
      TextView textviewsstationtypedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewsstationtypedes == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only handed to LayouttoobarBinding.bind, which
      // works out the toolbar's own views.
      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // Reached only after every null check has passed, so the nested binding is created only when
      // all other views of this layout exist.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // Many arguments share a type, so a swap would still compile but wire fields to the wrong
      // views; the order must match the constructor's parameters. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityServiceStationInfoBinding((LinearLayout) rootView,
          layoutsstationgetmoneycode, layoutsstationname, layoutsstationoperatetime,
          layoutsstationpersonadmin, layoutsstationplace, layoutsstationtlevel,
          layoutsstationtoperateman, layoutsstationtstate, layoutsstationtype,
          nestedscrollviewinstaiondetail, textviewgetmoneycodede, textviewgetmoneycodedes,
          textviewsstationname, textviewsstationnamedes, textviewsstationoperatetime,
          textviewsstationoperatetimedes, textviewsstationpersonadmin,
          textviewsstationpersonadmindes, textviewsstationplace, textviewsstationplacedes,
          textviewsstationtlevel, textviewsstationtleveldes, textviewsstationtoperateman,
          textviewsstationtoperatemandes, textviewsstationtstate, textviewsstationtstatedes,
          textviewsstationtype, textviewsstationtypedes, binding_toolbarygxskout);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time keeps every field's non-null promise for the life of the object; the
    // exception is a NullPointerException even though nothing null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
