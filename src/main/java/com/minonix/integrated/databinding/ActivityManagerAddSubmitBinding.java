/*
 * Binds the views of the activity_manager_add_submit layout to typed, final fields so that callers
 * can reach each view without looking it up by id. The inflate methods build the view tree and
 * always pass its root to bind. bind looks up every required child id under that root, wraps the
 * included toolbar view in its own LayouttoobarBinding, casts the root to ConstraintLayout and
 * passes everything to the private constructor. If any id is not found, bind throws a
 * NullPointerException instead of returning, so every looked-up view in a returned binding is
 * non-null. The object holds no state beyond these references, and none of them changes after
 * construction.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.views.FJEditTextCountRepair;
import com.minonix.integrated.views.spinner.NiceSpinnersk;
import com.zhongjh.progresslibrary.widget.MaskProgressLayout;

/**
 * Holds one reference per required view, with getRoot returning the root itself. Instances come
 * only from bind, directly or through inflate.
 */
public final class ActivityManagerAddSubmitBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast at construction. If a layout ever puts a root of
   * another type here, the cast throws a ClassCastException inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned exactly once, in the constructor, from the matching lookup in
   * bind. Callers can read them directly but cannot reassign them.
   */
  @NonNull
  public final FJEditTextCountRepair edittextviewinputproblem;

  /**
   * A Guideline is a ConstraintLayout helper view. It is still checked like the others, so if it
   * is removed from the layout, bind throws.
   */
  @NonNull
  public final Guideline guidelineincheckinput;

  /**
   * Typed as the round view library's RoundTextView. The lookup in bind is generic, so a view of
   * another class under this id throws a ClassCastException when it is assigned.
   */
  @NonNull
  public final RoundTextView layoutbuttonaddsubmitinmanagecheck;

  @NonNull
  public final LinearLayout linearlayoutinpicupload;

  @NonNull
  public final LinearLayout lineaylayouthasproblem;

  /**
   * Typed as the progress library's MaskProgressLayout. The same type rule applies: the view found
   * under mplimagelistinmanagecheck must be this class or a subclass.
   */
  @NonNull
  public final MaskProgressLayout mplimagelistinmanagecheck;

  @NonNull
  public final NestedScrollView nestedscrollviewinchekinput;

  /**
   * Both spinner fields share the type NiceSpinnersk and come from ids written with underscores,
   * which map to these camelCase names.
   */
  @NonNull
  public final NiceSpinnersk niceSpinnerCheckmethod;

  @NonNull
  public final NiceSpinnersk niceSpinnerCheckstation;

  /**
   * Typed as a plain TextView, unlike the two NiceSpinnersk fields above it. Code that needs
   * spinner methods cannot call them on this field.
   */
  @NonNull
  public final TextView niceSpinnerTowncompany;

  /**
   * Both radio buttons and their group are separate fields found directly from the root. None of
   * them is reached through another, so each must carry its own id in the layout.
   */
  @NonNull
  public final RadioButton radiaobuttonnochooseinrepair;

  @NonNull
  public final RadioButton radiaobuttonyeschooseinrepair;

  @NonNull
  public final RadioGroup radiogrouphasproblem;

  @NonNull
  public final TextView textviewareamanagecompany;

  @NonNull
  public final TextView textviewbottomzhicompany;

  @NonNull
  public final TextView textviewbuinesstimelength;

  @NonNull
  public final TextView textviewbuinesstimelengthdes;

  @NonNull
  public final TextView textviewcheckmethoddes;

  @NonNull
  public final TextView textviewcheckresultcamerades;

  @NonNull
  public final TextView textviewcheckresulthasproblemdes;

  @NonNull
  public final TextView textviewcheckstationdes;

  @NonNull
  public final TextView textviewchecktowncompanydes;

  @NonNull
  public final TextView textviewcheckzhicompanydes;

  @NonNull
  public final TextView textviewdangerlevel;

  @NonNull
  public final TextView textviewdangerleveldes;

  @NonNull
  public final TextView textviewhelpinmanagecheckbottom;

  @NonNull
  public final TextView textviewlinebottombuinesstimelength;

  @NonNull
  public final TextView textviewlinebottomcheckmethod;

  @NonNull
  public final TextView textviewlinebottomdangerlevel;

  @NonNull
  public final TextView textviewlinebottomhasproblem;

  @NonNull
  public final TextView textviewlinebottompersonrunmanname;

  @NonNull
  public final TextView textviewlinebottomstation;

  @NonNull
  public final TextView textviewlinebottomstationpersonname;

  @NonNull
  public final TextView textviewlinebottomtowncompany;

  @NonNull
  public final TextView textviewstationpersonname;

  @NonNull
  public final TextView textviewstationpersonnamedes;

  @NonNull
  public final TextView textviewstationpersonrunman;

  @NonNull
  public final TextView textviewstationpersonrunmannamedes;

  /**
   * A nested binding, not a view. It wraps the view found under toolbarygxskout, and the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  /**
   * The parameters come in the same order as the arguments in bind's constructor call. Most of
   * them share the type TextView, so swapping two of them still compiles but silently binds the
   * wrong view. Adding a view means updating the field, this list, the assignment and the call
   * together.
   */
  private ActivityManagerAddSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FJEditTextCountRepair edittextviewinputproblem,
      @NonNull Guideline guidelineincheckinput,
      @NonNull RoundTextView layoutbuttonaddsubmitinmanagecheck,
      @NonNull LinearLayout linearlayoutinpicupload, @NonNull LinearLayout lineaylayouthasproblem,
      @NonNull MaskProgressLayout mplimagelistinmanagecheck,
      @NonNull NestedScrollView nestedscrollviewinchekinput,
      @NonNull NiceSpinnersk niceSpinnerCheckmethod, @NonNull NiceSpinnersk niceSpinnerCheckstation,
      @NonNull TextView niceSpinnerTowncompany,
      @NonNull RadioButton radiaobuttonnochooseinrepair,
      @NonNull RadioButton radiaobuttonyeschooseinrepair, @NonNull RadioGroup radiogrouphasproblem,
      @NonNull TextView textviewareamanagecompany, @NonNull TextView textviewbottomzhicompany,
      @NonNull TextView textviewbuinesstimelength, @NonNull TextView textviewbuinesstimelengthdes,
      @NonNull TextView textviewcheckmethoddes, @NonNull TextView textviewcheckresultcamerades,
      @NonNull TextView textviewcheckresulthasproblemdes,
      @NonNull TextView textviewcheckstationdes, @NonNull TextView textviewchecktowncompanydes,
      @NonNull TextView textviewcheckzhicompanydes, @NonNull TextView textviewdangerlevel,
      @NonNull TextView textviewdangerleveldes, @NonNull TextView textviewhelpinmanagecheckbottom,
      @NonNull TextView textviewlinebottombuinesstimelength,
      @NonNull TextView textviewlinebottomcheckmethod,
      @NonNull TextView textviewlinebottomdangerlevel,
      @NonNull TextView textviewlinebottomhasproblem,
      @NonNull TextView textviewlinebottompersonrunmanname,
      @NonNull TextView textviewlinebottomstation,
      @NonNull TextView textviewlinebottomstationpersonname,
      @NonNull TextView textviewlinebottomtowncompany, @NonNull TextView textviewstationpersonname,
      @NonNull TextView textviewstationpersonnamedes,
      @NonNull TextView textviewstationpersonrunman,
      @NonNull TextView textviewstationpersonrunmannamedes,
      @NonNull LayouttoobarBinding toolbarygxskout) {
    // These are plain reference copies with no checks. Non-null values are guaranteed only because
    // bind refuses to call this constructor while any lookup has failed.
    this.rootView = rootView;
    this.edittextviewinputproblem = edittextviewinputproblem;
    this.guidelineincheckinput = guidelineincheckinput;
    this.layoutbuttonaddsubmitinmanagecheck = layoutbuttonaddsubmitinmanagecheck;
    this.linearlayoutinpicupload = linearlayoutinpicupload;
    this.lineaylayouthasproblem = lineaylayouthasproblem;
    this.mplimagelistinmanagecheck = mplimagelistinmanagecheck;
    this.nestedscrollviewinchekinput = nestedscrollviewinchekinput;
    this.niceSpinnerCheckmethod = niceSpinnerCheckmethod;
    this.niceSpinnerCheckstation = niceSpinnerCheckstation;
    this.niceSpinnerTowncompany = niceSpinnerTowncompany;
    this.radiaobuttonnochooseinrepair = radiaobuttonnochooseinrepair;
    this.radiaobuttonyeschooseinrepair = radiaobuttonyeschooseinrepair;
    this.radiogrouphasproblem = radiogrouphasproblem;
    this.textviewareamanagecompany = textviewareamanagecompany;
    this.textviewbottomzhicompany = textviewbottomzhicompany;
    this.textviewbuinesstimelength = textviewbuinesstimelength;
    this.textviewbuinesstimelengthdes = textviewbuinesstimelengthdes;
    this.textviewcheckmethoddes = textviewcheckmethoddes;
    this.textviewcheckresultcamerades = textviewcheckresultcamerades;
    this.textviewcheckresulthasproblemdes = textviewcheckresulthasproblemdes;
    this.textviewcheckstationdes = textviewcheckstationdes;
    this.textviewchecktowncompanydes = textviewchecktowncompanydes;
    this.textviewcheckzhicompanydes = textviewcheckzhicompanydes;
    this.textviewdangerlevel = textviewdangerlevel;
    this.textviewdangerleveldes = textviewdangerleveldes;
    this.textviewhelpinmanagecheckbottom = textviewhelpinmanagecheckbottom;
    this.textviewlinebottombuinesstimelength = textviewlinebottombuinesstimelength;
    this.textviewlinebottomcheckmethod = textviewlinebottomcheckmethod;
    this.textviewlinebottomdangerlevel = textviewlinebottomdangerlevel;
    this.textviewlinebottomhasproblem = textviewlinebottomhasproblem;
    this.textviewlinebottompersonrunmanname = textviewlinebottompersonrunmanname;
    this.textviewlinebottomstation = textviewlinebottomstation;
    this.textviewlinebottomstationpersonname = textviewlinebottomstationpersonname;
    this.textviewlinebottomtowncompany = textviewlinebottomtowncompany;
    this.textviewstationpersonname = textviewstationpersonname;
    this.textviewstationpersonnamedes = textviewstationpersonnamedes;
    this.textviewstationpersonrunman = textviewstationpersonrunman;
    this.textviewstationpersonrunmannamedes = textviewstationpersonrunmannamedes;
    this.toolbarygxskout = toolbarygxskout;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type ConstraintLayout, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object that was handed to bind, not a copy or a new view.
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, LayoutInflater cannot create layout params for
   * the root from its layout attributes.
   */
  @NonNull
  public static ActivityManagerAddSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent set to false, so the null parent is never used for adding the
    // view.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, LayoutInflater uses it to create the root's layout params even when
   * the root is not attached. If attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityManagerAddSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is passed to LayoutInflater on purpose. It then returns the layout's own root
    // rather than the parent, and bind needs that root to find the ids.
    View root = inflater.inflate(R.layout.activity_manager_add_submit, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent fails here with a
    // NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added. If a required view is missing, the exception is
    // thrown with the inflated tree already attached to parent.
    return bind(root);
  }

  /**
   * Can also be used on a view that was already inflated elsewhere, as long as it holds every
   * required id. Lookups follow the field order, and the first one that fails stops the rest.
   */
  @NonNull
  public static ActivityManagerAddSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    // The labeled block lets each failed check jump straight to the error code below. The success
    // path leaves only through the return at the end of the block.
    missingId: {
      // The id is stored before each lookup. For example, if edittextviewinputproblem is found but
      // guidelineincheckinput is not, id still holds R.id.guidelineincheckinput when the break
      // runs. The error then names that view.
      id = R.id.edittextviewinputproblem;
      // ViewBindings.findChildViewById searches below rootView. The generic result is cast to the
      // declared local type when it is assigned.
      FJEditTextCountRepair edittextviewinputproblem = ViewBindings.findChildViewById(rootView, id);
      if (edittextviewinputproblem == null) {
        break missingId;
      }

      id = R.id.guidelineincheckinput;
      Guideline guidelineincheckinput = ViewBindings.findChildViewById(rootView, id);
      if (guidelineincheckinput == null) {
        break missingId;
      }

      id = R.id.layoutbuttonaddsubmitinmanagecheck;
      RoundTextView layoutbuttonaddsubmitinmanagecheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutbuttonaddsubmitinmanagecheck == null) {
        break missingId;
      }

      id = R.id.linearlayoutinpicupload;
      LinearLayout linearlayoutinpicupload = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutinpicupload == null) {
        break missingId;
      }

      id = R.id.lineaylayouthasproblem;
      LinearLayout lineaylayouthasproblem = ViewBindings.findChildViewById(rootView, id);
      if (lineaylayouthasproblem == null) {
        break missingId;
      }

      id = R.id.mplimagelistinmanagecheck;
      MaskProgressLayout mplimagelistinmanagecheck = ViewBindings.findChildViewById(rootView, id);
      if (mplimagelistinmanagecheck == null) {
        break missingId;
      }

      id = R.id.nestedscrollviewinchekinput;
      NestedScrollView nestedscrollviewinchekinput = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollviewinchekinput == null) {
        break missingId;
      }

      // The resource id keeps its underscores (nice_spinner_checkmethod), while the field uses the
      // camelCase form niceSpinnerCheckmethod. A search by one form will miss the other.
      id = R.id.nice_spinner_checkmethod;
      NiceSpinnersk niceSpinnerCheckmethod = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerCheckmethod == null) {
        break missingId;
      }

      id = R.id.nice_spinner_checkstation;
      NiceSpinnersk niceSpinnerCheckstation = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerCheckstation == null) {
        break missingId;
      }

      id = R.id.nice_spinner_towncompany;
      // Found under a spinner-style id but stored as a TextView. Any view class that extends
      // TextView would satisfy this assignment.
      TextView niceSpinnerTowncompany = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinnerTowncompany == null) {
        break missingId;
      }

      id = R.id.radiaobuttonnochooseinrepair;
      RadioButton radiaobuttonnochooseinrepair = ViewBindings.findChildViewById(rootView, id);
      if (radiaobuttonnochooseinrepair == null) {
        break missingId;
      }

      id = R.id.radiaobuttonyeschooseinrepair;
      RadioButton radiaobuttonyeschooseinrepair = ViewBindings.findChildViewById(rootView, id);
      if (radiaobuttonyeschooseinrepair == null) {
        break missingId;
      }

      id = R.id.radiogrouphasproblem;
      // The group is looked up after its two buttons. A layout missing both buttons and the group
      // reports only the "no" button, since that lookup runs first.
      RadioGroup radiogrouphasproblem = ViewBindings.findChildViewById(rootView, id);
      if (radiogrouphasproblem == null) {
        break missingId;
      }

      id = R.id.textviewareamanagecompany;
      TextView textviewareamanagecompany = ViewBindings.findChildViewById(rootView, id);
      if (textviewareamanagecompany == null) {
        break missingId;
      }

      id = R.id.textviewbottomzhicompany;
      TextView textviewbottomzhicompany = ViewBindings.findChildViewById(rootView, id);
      if (textviewbottomzhicompany == null) {
        break missingId;
      }

      id = R.id.textviewbuinesstimelength;
      TextView textviewbuinesstimelength = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinesstimelength == null) {
        break missingId;
      }

      id = R.id.textviewbuinesstimelengthdes;
      TextView textviewbuinesstimelengthdes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinesstimelengthdes == null) {
        break missingId;
      }

      id = R.id.textviewcheckmethoddes;
      TextView textviewcheckmethoddes = ViewBindings.findChildViewById(rootView, id);
      if (textviewcheckmethoddes == null) {
        break missingId;
      }

      id = R.id.textviewcheckresultcamerades;
      TextView textviewcheckresultcamerades = ViewBindings.findChildViewById(rootView, id);
      if (textviewcheckresultcamerades == null) {
        break missingId;
      }

      id = R.id.textviewcheckresulthasproblemdes;
      TextView textviewcheckresulthasproblemdes = ViewBindings.findChildViewById(rootView, id);
      if (textviewcheckresulthasproblemdes == null) {
        break missingId;
      }

      id = R.id.textviewcheckstationdes;
      TextView textviewcheckstationdes = ViewBindings.findChildViewById(rootView, id);
      if (textviewcheckstationdes == null) {
        break missingId;
      }

      id = R.id.textviewchecktowncompanydes;
      TextView textviewchecktowncompanydes = ViewBindings.findChildViewById(rootView, id);
      if (textviewchecktowncompanydes == null) {
        break missingId;
      }

      id = R.id.textviewcheckzhicompanydes;
      TextView textviewcheckzhicompanydes = ViewBindings.findChildViewById(rootView, id);
      if (textviewcheckzhicompanydes == null) {
        break missingId;
      }

      id = R.id.textviewdangerlevel;
      TextView textviewdangerlevel = ViewBindings.findChildViewById(rootView, id);
      if (textviewdangerlevel == null) {
        break missingId;
      }

      id = R.id.textviewdangerleveldes;
      TextView textviewdangerleveldes = ViewBindings.findChildViewById(rootView, id);
      if (textviewdangerleveldes == null) {
        break missingId;
      }

      id = R.id.textviewhelpinmanagecheckbottom;
      TextView textviewhelpinmanagecheckbottom = ViewBindings.findChildViewById(rootView, id);
      if (textviewhelpinmanagecheckbottom == null) {
        break missingId;
      }

      // The textviewlinebottom lookups follow the same pattern as every other TextView. Each one
      // is required, and each adds one more check before construction can happen.
      id = R.id.textviewlinebottombuinesstimelength;
      TextView textviewlinebottombuinesstimelength = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottombuinesstimelength == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomcheckmethod;
      TextView textviewlinebottomcheckmethod = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomcheckmethod == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomdangerlevel;
      TextView textviewlinebottomdangerlevel = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomdangerlevel == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomhasproblem;
      TextView textviewlinebottomhasproblem = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomhasproblem == null) {
        break missingId;
      }

      id = R.id.textviewlinebottompersonrunmanname;
      TextView textviewlinebottompersonrunmanname = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottompersonrunmanname == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomstation;
      TextView textviewlinebottomstation = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomstation == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomstationpersonname;
      TextView textviewlinebottomstationpersonname = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomstationpersonname == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomtowncompany;
      TextView textviewlinebottomtowncompany = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomtowncompany == null) {
        break missingId;
      }

      id = R.id.textviewstationpersonname;
      TextView textviewstationpersonname = ViewBindings.findChildViewById(rootView, id);
      if (textviewstationpersonname == null) {
        break missingId;
      }

      id = R.id.textviewstationpersonnamedes;
      TextView textviewstationpersonnamedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewstationpersonnamedes == null) {
        break missingId;
      }

      id = R.id.textviewstationpersonrunman;
      TextView textviewstationpersonrunman = ViewBindings.findChildViewById(rootView, id);
      if (textviewstationpersonrunman == null) {
        break missingId;
      }

      id = R.id.textviewstationpersonrunmannamedes;
      TextView textviewstationpersonrunmannamedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewstationpersonrunmannamedes == null) {
        break missingId;
      }

      // The last lookup, so a missing toolbar is reported only when every earlier view was found.
      id = R.id.toolbarygxskout;
      // Kept as a plain View because the nested binding below decides how to treat it. No cast is
      // applied here.
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // Built only after the included view is confirmed present. An absent toolbar is therefore
      // reported by this class's message and never reaches LayouttoobarBinding.bind.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // The root is cast here, after all lookups have succeeded. A root of the wrong type
      // therefore fails only once every child id has been found.
      return new ActivityManagerAddSubmitBinding((ConstraintLayout) rootView,
          edittextviewinputproblem, guidelineincheckinput, layoutbuttonaddsubmitinmanagecheck,
          linearlayoutinpicupload, lineaylayouthasproblem, mplimagelistinmanagecheck,
          nestedscrollviewinchekinput, niceSpinnerCheckmethod, niceSpinnerCheckstation,
          niceSpinnerTowncompany, radiaobuttonnochooseinrepair, radiaobuttonyeschooseinrepair,
          radiogrouphasproblem, textviewareamanagecompany, textviewbottomzhicompany,
          textviewbuinesstimelength, textviewbuinesstimelengthdes, textviewcheckmethoddes,
          textviewcheckresultcamerades, textviewcheckresulthasproblemdes,
          textviewcheckstationdes, textviewchecktowncompanydes, textviewcheckzhicompanydes,
          textviewdangerlevel, textviewdangerleveldes, textviewhelpinmanagecheckbottom,
          textviewlinebottombuinesstimelength, textviewlinebottomcheckmethod,
          textviewlinebottomdangerlevel, textviewlinebottomhasproblem,
          textviewlinebottompersonrunmanname, textviewlinebottomstation,
          textviewlinebottomstationpersonname, textviewlinebottomtowncompany,
          textviewstationpersonname, textviewstationpersonnamedes, textviewstationpersonrunman,
          textviewstationpersonrunmannamedes, binding_toolbarygxskout);
    }
    // Reached only through a break, so id holds the first missing view in lookup order. Other
    // missing views are not reported. The message carries the full resource name in
    // package:type/entry form, such as com.minonix.integrated:id/toolbarygxskout, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so callers of inflate or bind are not
    // forced to catch it. It escapes to whatever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
