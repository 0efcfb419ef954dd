/*
 * Builds a typed handle on R.layout.activity_run_man_group_add_submit: a form with images, text
 * labels, an editable name field, a spinner, a member list, a submit control and an included
 * toolbar. inflate creates the tree and hands it to bind. bind runs 24 lookups by id in a fixed
 * order, turns the toolbar view into a nested binding and passes everything to the private
 * constructor. The constructor only stores references. No listeners, adapters or text are set
 * anywhere here, so all wiring of behaviour is left to whoever holds the binding. The first id not
 * found ends bind with a NullPointerException naming it.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.MarqueTextView;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

/**
 * Each public field is final and assigned once by the constructor, which only bind reaches, so a
 * binding always refers to the views found when it was built.
 */
public final class ActivityRunManGroupAddSubmitBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed with a class from the com.flyco.roundview library; bind's lookup casts to it, so the
   * layout must declare that class under this id or bind throws ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout bodychangeingroup;

  /**
   * The field type is the project's own view class, and the generic lookup in bind casts to it, so
   * the layout must use that exact class, or a subclass, for this id.
   */
  @NonNull
  public final ClearEditTextNoClearSK editgroupnameinputcontent;

  @NonNull
  public final ImageView imageviewaddheadman;

  @NonNull
  public final ImageView imageviewgroupheadman;

  @NonNull
  public final ImageView imageviewgroupintown;

  @NonNull
  public final ImageView imageviewgroupmanagename;

  @NonNull
  public final ImageView imageviewgrouppersonman;

  @NonNull
  public final ImageView imageviewpersonman;

  @NonNull
  public final RelativeLayout layoutheaderman;

  @NonNull
  public final RelativeLayout layoutteamman;

  /**
   * Named in camel case while its id is R.id.nice_spinner_buiness_townstaion; the spelling is kept
   * as generated, and a rename must change both the layout id and every use of this field.
   */
  @NonNull
  public final NiceSpinnersk niceSpinnerBuinessTownstaion;

  /**
   * Only located by this binding; neither an adapter nor a layout manager is set here, so the
   * caller must supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerviewinpersonmemberlist;

  @NonNull
  public final RoundTextView roundtextviewingroupaddsubmit;

  @NonNull
  public final TextView textviewbusinesstypedes;

  /**
   * One of two fields typed as MarqueTextView; as with the other custom types, bind fails with
   * ClassCastException if the layout declares a plain TextView under this id.
   */
  @NonNull
  public final MarqueTextView textviewgroupheadmaninfo;

  @NonNull
  public final TextView textviewgroupnameindes;

  @NonNull
  public final TextView textviewgroupnameinputdes;

  @NonNull
  public final MarqueTextView textviewgrouppersonman;

  @NonNull
  public final TextView textviewlinebottomgroupname;

  @NonNull
  public final TextView textviewlinebottomtown;

  @NonNull
  public final TextView textviewlinehelpingroupmember;

  @NonNull
  public final TextView textviewlineopencard;

  @NonNull
  public final TextView textviewpersonmandes;

  /**
   * A nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  /**
   * Stores the arguments unchanged. Many parameters share a type (six ImageView and ten TextView),
   * so a change must keep the argument order at the call in bind matching this list, because a
   * swapped pair still compiles and binds the wrong views.
   */
  private ActivityRunManGroupAddSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout bodychangeingroup,
      @NonNull ClearEditTextNoClearSK editgroupnameinputcontent,
      @NonNull ImageView imageviewaddheadman, @NonNull ImageView imageviewgroupheadman,
      @NonNull ImageView imageviewgroupintown, @NonNull ImageView imageviewgroupmanagename,
      @NonNull ImageView imageviewgrouppersonman, @NonNull ImageView imageviewpersonman,
      @NonNull RelativeLayout layoutheaderman, @NonNull RelativeLayout layoutteamman,
      @NonNull NiceSpinnersk niceSpinnerBuinessTownstaion,
      @NonNull RecyclerView recyclerviewinpersonmemberlist,
      @NonNull RoundTextView roundtextviewingroupaddsubmit,
      @NonNull TextView textviewbusinesstypedes, @NonNull MarqueTextView textviewgroupheadmaninfo,
      @NonNull TextView textviewgroupnameindes, @NonNull TextView textviewgroupnameinputdes,
      @NonNull MarqueTextView textviewgrouppersonman,
      @NonNull TextView textviewlinebottomgroupname, @NonNull TextView textviewlinebottomtown,
      @NonNull TextView textviewlinehelpingroupmember, @NonNull TextView textviewlineopencard,
      @NonNull TextView textviewpersonmandes, @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.bodychangeingroup = bodychangeingroup;
    this.editgroupnameinputcontent = editgroupnameinputcontent;
    this.imageviewaddheadman = imageviewaddheadman;
    this.imageviewgroupheadman = imageviewgroupheadman;
    this.imageviewgroupintown = imageviewgroupintown;
    this.imageviewgroupmanagename = imageviewgroupmanagename;
    this.imageviewgrouppersonman = imageviewgrouppersonman;
    this.imageviewpersonman = imageviewpersonman;
    this.layoutheaderman = layoutheaderman;
    this.layoutteamman = layoutteamman;
    this.niceSpinnerBuinessTownstaion = niceSpinnerBuinessTownstaion;
    this.recyclerviewinpersonmemberlist = recyclerviewinpersonmemberlist;
    this.roundtextviewingroupaddsubmit = roundtextviewingroupaddsubmit;
    this.textviewbusinesstypedes = textviewbusinesstypedes;
    this.textviewgroupheadmaninfo = textviewgroupheadmaninfo;
    this.textviewgroupnameindes = textviewgroupnameindes;
    this.textviewgroupnameinputdes = textviewgroupnameinputdes;
    this.textviewgrouppersonman = textviewgrouppersonman;
    this.textviewlinebottomgroupname = textviewlinebottomgroupname;
    this.textviewlinebottomtown = textviewlinebottomtown;
    this.textviewlinehelpingroupmember = textviewlinehelpingroupmember;
    this.textviewlineopencard = textviewlineopencard;
    this.textviewpersonmandes = textviewpersonmandes;
    this.toolbarygxskout = toolbarygxskout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunManGroupAddSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to be built
    // against, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunManGroupAddSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the view is added below on request, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_run_man_group_add_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunManGroupAddSubmitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the view that was not found.
    int id;
    missingId: {
      // Lookups follow the field order, from bodychangeingroup through toolbarygxskout, and the
      // first null stops the rest; for example, a layout lacking only textviewlineopencard gets
      // through 21 lookups and reports R.id.textviewlineopencard.
      id = R.id.bodychangeingroup;
      RoundLinearLayout bodychangeingroup = ViewBindings.findChildViewById(rootView, id);
      if (bodychangeingroup == null) {
        break missingId;
      }

      id = R.id.editgroupnameinputcontent;
      // The result is cast to the declared type, so a view of a different class under this id
      // surfaces as ClassCastException here, not as a missing view.
      ClearEditTextNoClearSK editgroupnameinputcontent = ViewBindings.findChildViewById(rootView, id);
      if (editgroupnameinputcontent == null) {
        break missingId;
      }

      id = R.id.imageviewaddheadman;
      ImageView imageviewaddheadman = ViewBindings.findChildViewById(rootView, id);
      if (imageviewaddheadman == null) {
        break missingId;
      }

      id = R.id.imageviewgroupheadman;
      ImageView imageviewgroupheadman = ViewBindings.findChildViewById(rootView, id);
      if (imageviewgroupheadman == null) {
        break missingId;
      }

      id = R.id.imageviewgroupintown;
      ImageView imageviewgroupintown = ViewBindings.findChildViewById(rootView, id);
      if (imageviewgroupintown == null) {
        break missingId;
      }

      id = R.id.imageviewgroupmanagename;
      ImageView imageviewgroupmanagename = ViewBindings.findChildViewById(rootView, id);
      if (imageviewgroupmanagename == null) {
        break missingId;
      }

      id = R.id.imageviewgrouppersonman;
      ImageView imageviewgrouppersonman = ViewBindings.findChildViewById(rootView, id);
      if (imageviewgrouppersonman == null) {
        break missingId;
      }

      id = R.id.imageviewpersonman;
      ImageView imageviewpersonman = ViewBindings.findChildViewById(rootView, id);
      if (imageviewpersonman == null) {
        break missingId;
      }

      id = R.id.layoutheaderman;
      RelativeLayout layoutheaderman = ViewBindings.findChildViewById(rootView, id);
      if (layoutheaderman == null) {
        break missingId;
      }

      id = R.id.layoutteamman;
      RelativeLayout layoutteamman = ViewBindings.findChildViewById(rootView, id);
      if (layoutteamman == null) {
        break missingId;
      }

      id = R.id.nice_spinner_buiness_townstaion;
      // The resource id uses underscores and the local uses camel case; both refer to the same
      // view.
      NiceSpinnersk niceSpinnerBuinessTownstaion = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerBuinessTownstaion == null) {
        break missingId;
      }

      id = R.id.recyclerviewinpersonmemberlist;
      RecyclerView recyclerviewinpersonmemberlist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewinpersonmemberlist == null) {
        break missingId;
      }

      id = R.id.roundtextviewingroupaddsubmit;
      RoundTextView roundtextviewingroupaddsubmit = ViewBindings.findChildViewById(rootView, id);
      if (roundtextviewingroupaddsubmit == null) {
        break missingId;
      }

      id = R.id.textviewbusinesstypedes;
      TextView textviewbusinesstypedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbusinesstypedes == null) {
        break missingId;
      }

      id = R.id.textviewgroupheadmaninfo;
      MarqueTextView textviewgroupheadmaninfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewgroupheadmaninfo == null) {
        break missingId;
      }

      id = R.id.textviewgroupnameindes;
      TextView textviewgroupnameindes = ViewBindings.findChildViewById(rootView, id);
      if (textviewgroupnameindes == null) {
        break missingId;
      }

      id = R.id.textviewgroupnameinputdes;
      TextView textviewgroupnameinputdes = ViewBindings.findChildViewById(rootView, id);
      if (textviewgroupnameinputdes == null) {
        break missingId;
      }

      id = R.id.textviewgrouppersonman;
      MarqueTextView textviewgrouppersonman = ViewBindings.findChildViewById(rootView, id);
      if (textviewgrouppersonman == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomgroupname;
      TextView textviewlinebottomgroupname = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomgroupname == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomtown;
      TextView textviewlinebottomtown = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomtown == null) {
        break missingId;
      }

      id = R.id.textviewlinehelpingroupmember;
      TextView textviewlinehelpingroupmember = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinehelpingroupmember == null) {
        break missingId;
      }

      id = R.id.textviewlineopencard;
      TextView textviewlineopencard = ViewBindings.findChildViewById(rootView, id);
      if (textviewlineopencard == null) {
        break missingId;
      }

      id = R.id.textviewpersonmandes;
      TextView textviewpersonmandes = ViewBindings.findChildViewById(rootView, id);
      if (textviewpersonmandes == null) {
        break missingId;
      }

      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // The toolbar is the last child checked, so its nested binding is built only after every
      // other required view has been found.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // The root is cast here as well; a root that is not a ConstraintLayout fails with
      // ClassCastException only after all 24 children were found.
      return new ActivityRunManGroupAddSubmitBinding((ConstraintLayout) rootView,
          bodychangeingroup, editgroupnameinputcontent, imageviewaddheadman,
          imageviewgroupheadman, imageviewgroupintown, imageviewgroupmanagename,
          imageviewgrouppersonman, imageviewpersonman, layoutheaderman, layoutteamman,
          niceSpinnerBuinessTownstaion, recyclerviewinpersonmemberlist,
          roundtextviewingroupaddsubmit, textviewbusinesstypedes, textviewgroupheadmaninfo,
          textviewgroupnameindes, textviewgroupnameinputdes, textviewgrouppersonman,
          textviewlinebottomgroupname, textviewlinebottomtown, textviewlinehelpingroupmember,
          textviewlineopencard, textviewpersonmandes, binding_toolbarygxskout);
    }
    // The message holds the full resource name, for example
    // "com.minonix.integrated:id/textviewpersonmandes".
    String missingId = rootView.getResources().getResourceName(id);
    // Whatever the failing lookup, the caller receives this single exception type, with the
    // resolved resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
