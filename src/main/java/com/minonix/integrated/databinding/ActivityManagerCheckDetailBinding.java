/*
 * Holds typed references to the views that the check-detail screen layout needs, so callers reach
 * them as fields instead of looking them up by ID. Construction runs one way: inflate reads
 * R.layout.activity_manager_check_detail, optionally attaches the result to a parent, then hands
 * the root to bind. bind walks the required IDs once, in a fixed order. It either builds the
 * object through the private constructor or throws, naming the first ID it could not find. The
 * toolbar is not stored as a plain view but wrapped in its own LayouttoobarBinding, so its
 * children are reached through that nested object.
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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.views.FJEditTextCountEdit;
import com.minonix.integrated.views.NoScrollGridView;

/**
 * Every field is final and set exactly once by the private constructor, which only bind calls. A
 * successful instance therefore always refers to each listed view, and those references never
 * change afterwards, even if the hierarchy does.
 */
public final class ActivityManagerCheckDetailBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy. bind casts the passed view to ConstraintLayout after all
   * child lookups succeed, so a layout whose root is any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FJEditTextCountEdit edittextviewcheckfankui;

  @NonNull
  public final NoScrollGridView gridviewpicsmanagecheck;

  /**
   * A Guideline is a layout helper with no drawing of its own, yet it is required like any other
   * view here, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineincheckresultdetail;

  @NonNull
  public final RoundTextView layoutbuttoninchecksubmit;

  @NonNull
  public final LinearLayout linearlayouthasproblem;

  @NonNull
  public final LinearLayout lineaylayouthasproblemdetail;

  @NonNull
  public final NestedScrollView nestedscrollviewincheckresultdetail;

  @NonNull
  public final RadioButton radiaobuttonnochooseinrepair;

  @NonNull
  public final RadioButton radiaobuttonyeschooseinrepair;

  /**
   * Only the RadioGroup reference is held. No listener or checked state is set in this class, so
   * whoever uses the binding must wire selection changes.
   */
  @NonNull
  public final RadioGroup radiogrouphasproblem;

  @NonNull
  public final RoundLinearLayout roundlinearlayoutfeedbackinfo;

  @NonNull
  public final TextView textviewbuinesstimelengthdetail;

  @NonNull
  public final TextView textviewbuinesstimelengthdetaildes;

  @NonNull
  public final TextView textviewcheckbottom;

  @NonNull
  public final TextView textviewcheckcheckstationdetail;

  @NonNull
  public final TextView textviewcheckfankuides;

  @NonNull
  public final TextView textviewcheckmethoddetial;

  @NonNull
  public final TextView textviewcheckmethoddetialdes;

  @NonNull
  public final TextView textviewcheckresultcamerades;

  @NonNull
  public final TextView textviewcheckresulthasproblemdes;

  @NonNull
  public final TextView textviewcheckstationdetaildes;

  @NonNull
  public final TextView textviewchecktowncompanydetail;

  @NonNull
  public final TextView textviewchecktowncompanydetaildes;

  @NonNull
  public final TextView textviewcheckzhicompanydetail;

  @NonNull
  public final TextView textviewcheckzhicompanydetaildes;

  @NonNull
  public final TextView textviewdangerhelpinbottom;

  @NonNull
  public final TextView textviewdangerleveldetail;

  @NonNull
  public final TextView textviewdangerleveldetaildes;

  @NonNull
  public final TextView textviewevacompletework;

  @NonNull
  public final TextView textviewlinebottombuinesstimelengthdetail;

  @NonNull
  public final TextView textviewlinebottomcheckmethoddetail;

  @NonNull
  public final TextView textviewlinebottomdangerleveldetail;

  @NonNull
  public final TextView textviewlinebottomhasproblemdetail;

  @NonNull
  public final TextView textviewlinebottomstationpersonnamedetail;

  @NonNull
  public final TextView textviewlinebottomstationpersonrunmandetail;

  @NonNull
  public final TextView textviewlinebottomstatopmdetail;

  @NonNull
  public final TextView textviewlinebottomtowncompanydetail;

  @NonNull
  public final TextView textviewlinebottomzhicompanydetail;

  @NonNull
  public final TextView textviewstationpersonnamedetail;

  @NonNull
  public final TextView textviewstationpersonnamedetaildes;

  @NonNull
  public final TextView textviewstationpersonrunmannamedetail;

  @NonNull
  public final TextView textviewstationpersonrunmannamedetaildes;

  /**
   * This is not a view but a nested binding, built by LayouttoobarBinding.bind from the view found
   * under R.id.toolbarygxskout. Toolbar children are reached as fields of this object rather than
   * by ID.
   */
  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found. Argument order must match the call in bind exactly, because many parameters share the
   * TextView type and a swap would compile but wire the wrong views.
   */
  private ActivityManagerCheckDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FJEditTextCountEdit edittextviewcheckfankui,
      @NonNull NoScrollGridView gridviewpicsmanagecheck,
      @NonNull Guideline guidelineincheckresultdetail,
      @NonNull RoundTextView layoutbuttoninchecksubmit,
      @NonNull LinearLayout linearlayouthasproblem,
      @NonNull LinearLayout lineaylayouthasproblemdetail,
      @NonNull NestedScrollView nestedscrollviewincheckresultdetail,
      @NonNull RadioButton radiaobuttonnochooseinrepair,
      @NonNull RadioButton radiaobuttonyeschooseinrepair,
      @NonNull RadioGroup radiogrouphasproblem,
      @NonNull RoundLinearLayout roundlinearlayoutfeedbackinfo,
      @NonNull TextView textviewbuinesstimelengthdetail,
      @NonNull TextView textviewbuinesstimelengthdetaildes,
      @NonNull TextView textviewcheckbottom,
      @NonNull TextView textviewcheckcheckstationdetail,
      @NonNull TextView textviewcheckfankuides,
      @NonNull TextView textviewcheckmethoddetial,
      @NonNull TextView textviewcheckmethoddetialdes,
      @NonNull TextView textviewcheckresultcamerades,
      @NonNull TextView textviewcheckresulthasproblemdes,
      @NonNull TextView textviewcheckstationdetaildes,
      @NonNull TextView textviewchecktowncompanydetail,
      @NonNull TextView textviewchecktowncompanydetaildes,
      @NonNull TextView textviewcheckzhicompanydetail,
      @NonNull TextView textviewcheckzhicompanydetaildes,
      @NonNull TextView textviewdangerhelpinbottom,
      @NonNull TextView textviewdangerleveldetail,
      @NonNull TextView textviewdangerleveldetaildes,
      @NonNull TextView textviewevacompletework,
      @NonNull TextView textviewlinebottombuinesstimelengthdetail,
      @NonNull TextView textviewlinebottomcheckmethoddetail,
      @NonNull TextView textviewlinebottomdangerleveldetail,
      @NonNull TextView textviewlinebottomhasproblemdetail,
      @NonNull TextView textviewlinebottomstationpersonnamedetail,
      @NonNull TextView textviewlinebottomstationpersonrunmandetail,
      @NonNull TextView textviewlinebottomstatopmdetail,
      @NonNull TextView textviewlinebottomtowncompanydetail,
      @NonNull TextView textviewlinebottomzhicompanydetail,
      @NonNull TextView textviewstationpersonnamedetail,
      @NonNull TextView textviewstationpersonnamedetaildes,
      @NonNull TextView textviewstationpersonrunmannamedetail,
      @NonNull TextView textviewstationpersonrunmannamedetaildes,
      @NonNull LayouttoobarBinding toolbarygxskout) {
    // Plain field copies with no checks. The non-null guarantee rests entirely on bind breaking
    // out on any missing view before it reaches this constructor.
    this.rootView = rootView;
    this.edittextviewcheckfankui = edittextviewcheckfankui;
    this.gridviewpicsmanagecheck = gridviewpicsmanagecheck;
    this.guidelineincheckresultdetail = guidelineincheckresultdetail;
    this.layoutbuttoninchecksubmit = layoutbuttoninchecksubmit;
    this.linearlayouthasproblem = linearlayouthasproblem;
    this.lineaylayouthasproblemdetail = lineaylayouthasproblemdetail;
    this.nestedscrollviewincheckresultdetail = nestedscrollviewincheckresultdetail;
    this.radiaobuttonnochooseinrepair = radiaobuttonnochooseinrepair;
    this.radiaobuttonyeschooseinrepair = radiaobuttonyeschooseinrepair;
    this.radiogrouphasproblem = radiogrouphasproblem;
    this.roundlinearlayoutfeedbackinfo = roundlinearlayoutfeedbackinfo;
    this.textviewbuinesstimelengthdetail = textviewbuinesstimelengthdetail;
    this.textviewbuinesstimelengthdetaildes = textviewbuinesstimelengthdetaildes;
    this.textviewcheckbottom = textviewcheckbottom;
    this.textviewcheckcheckstationdetail = textviewcheckcheckstationdetail;
    this.textviewcheckfankuides = textviewcheckfankuides;
    this.textviewcheckmethoddetial = textviewcheckmethoddetial;
    this.textviewcheckmethoddetialdes = textviewcheckmethoddetialdes;
    this.textviewcheckresultcamerades = textviewcheckresultcamerades;
    this.textviewcheckresulthasproblemdes = textviewcheckresulthasproblemdes;
    this.textviewcheckstationdetaildes = textviewcheckstationdetaildes;
    this.textviewchecktowncompanydetail = textviewchecktowncompanydetail;
    this.textviewchecktowncompanydetaildes = textviewchecktowncompanydetaildes;
    this.textviewcheckzhicompanydetail = textviewcheckzhicompanydetail;
    this.textviewcheckzhicompanydetaildes = textviewcheckzhicompanydetaildes;
    this.textviewdangerhelpinbottom = textviewdangerhelpinbottom;
    this.textviewdangerleveldetail = textviewdangerleveldetail;
    this.textviewdangerleveldetaildes = textviewdangerleveldetaildes;
    this.textviewevacompletework = textviewevacompletework;
    this.textviewlinebottombuinesstimelengthdetail = textviewlinebottombuinesstimelengthdetail;
    this.textviewlinebottomcheckmethoddetail = textviewlinebottomcheckmethoddetail;
    this.textviewlinebottomdangerleveldetail = textviewlinebottomdangerleveldetail;
    this.textviewlinebottomhasproblemdetail = textviewlinebottomhasproblemdetail;
    this.textviewlinebottomstationpersonnamedetail = textviewlinebottomstationpersonnamedetail;
    this.textviewlinebottomstationpersonrunmandetail = textviewlinebottomstationpersonrunmandetail;
    this.textviewlinebottomstatopmdetail = textviewlinebottomstatopmdetail;
    this.textviewlinebottomtowncompanydetail = textviewlinebottomtowncompanydetail;
    this.textviewlinebottomzhicompanydetail = textviewlinebottomzhicompanydetail;
    this.textviewstationpersonnamedetail = textviewstationpersonnamedetail;
    this.textviewstationpersonnamedetaildes = textviewstationpersonnamedetaildes;
    this.textviewstationpersonrunmannamedetail = textviewstationpersonrunmannamedetail;
    this.textviewstationpersonrunmannamedetaildes = textviewstationpersonrunmannamedetaildes;
    this.toolbarygxskout = toolbarygxskout;
  }

  /**
   * Satisfies the ViewBinding contract by returning the exact root given to bind, not a new
   * lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no container: it inflates with a null parent and no
   * attachment, so the root gets no layout params generated from a parent.
   */
  @NonNull
  public static ActivityManagerCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the attach branch calls parent.addView on it directly.
   */
  @NonNull
  public static ActivityManagerCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching by itself, so it returns the layout's own
    // root rather than the parent. parent still supplies layout params for that root, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_manager_check_detail, parent, false);
    // Attaching happens before bind, so if bind throws, the inflated view has already been added
    // to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from this root, so every required ID must sit inside the layout just inflated.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view. Each required ID is looked up under rootView,
   * and the first one missing ends the search with a NullPointerException naming it, so a partial
   * binding is never returned.
   */
  @NonNull
  public static ActivityManagerCheckDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for every failed lookup. break missingId jumps past the
    // return to the error code below, while a full pass returns from inside the block.
    missingId: {
      // id is set before each lookup rather than after, so when a break happens it still holds the
      // ID that failed, and the error message depends on that.
      id = R.id.edittextviewcheckfankui;
      // findChildViewById returns null when no view under rootView carries this ID, which triggers
      // the break. A view found with a different class than declared would instead fail at this
      // assignment with ClassCastException.
      FJEditTextCountEdit edittextviewcheckfankui = ViewBindings.findChildViewById(rootView, id);
      if (edittextviewcheckfankui == null) {
        break missingId;
      }

      // Example: if the layout lacked this grid, the first lookup succeeds, id becomes
      // R.id.gridviewpicsmanagecheck, the lookup returns null and break fires. The thrown message
      // then ends with that ID's resource name.
      id = R.id.gridviewpicsmanagecheck;
      NoScrollGridView gridviewpicsmanagecheck = ViewBindings.findChildViewById(rootView, id);
      if (gridviewpicsmanagecheck == null) {
        break missingId;
      }

      id = R.id.guidelineincheckresultdetail;
      Guideline guidelineincheckresultdetail = ViewBindings.findChildViewById(rootView, id);
      if (guidelineincheckresultdetail == null) {
        break missingId;
      }

      id = R.id.layoutbuttoninchecksubmit;
      RoundTextView layoutbuttoninchecksubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutbuttoninchecksubmit == null) {
        break missingId;
      }

      id = R.id.linearlayouthasproblem;
      LinearLayout linearlayouthasproblem = ViewBindings.findChildViewById(rootView, id);
      if (linearlayouthasproblem == null) {
        break missingId;
      }

      id = R.id.lineaylayouthasproblemdetail;
      LinearLayout lineaylayouthasproblemdetail = ViewBindings.findChildViewById(rootView, id);
      if (lineaylayouthasproblemdetail == null) {
        break missingId;
      }

      id = R.id.nestedscrollviewincheckresultdetail;
      NestedScrollView nestedscrollviewincheckresultdetail = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollviewincheckresultdetail == null) {
        break missingId;
      }

      // Both RadioButtons are looked up directly under rootView, not through radiogrouphasproblem.
      // bind checks only that each exists, not where it sits in the tree.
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
      RadioGroup radiogrouphasproblem = ViewBindings.findChildViewById(rootView, id);
      if (radiogrouphasproblem == null) {
        break missingId;
      }

      id = R.id.roundlinearlayoutfeedbackinfo;
      RoundLinearLayout roundlinearlayoutfeedbackinfo = ViewBindings.findChildViewById(rootView, id);
      if (roundlinearlayoutfeedbackinfo == null) {
        break missingId;
      }

      // From here most lookups are TextViews taken in field order. Only the first absent one is
      // reported, even if later ones are absent too, because the break stops the search
      // immediately.
      id = R.id.textviewbuinesstimelengthdetail;
      TextView textviewbuinesstimelengthdetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinesstimelengthdetail == null) {
        break missingId;
      }

      id = R.id.textviewbuinesstimelengthdetaildes;
      TextView textviewbuinesstimelengthdetaildes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinesstimelengthdetaildes == null) {
        break missingId;
      }

      id = R.id.textviewcheckbottom;
      TextView textviewcheckbottom = ViewBindings.findChildViewById(rootView, id);
      if (textviewcheckbottom == null) {
        break missingId;
      }

      id = R.id.textviewcheckcheckstationdetail;
      TextView textviewcheckcheckstationdetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewcheckcheckstationdetail == null) {
        break missingId;
      }

      id = R.id.textviewcheckfankuides;
      TextView textviewcheckfankuides = ViewBindings.findChildViewById(rootView, id);
      if (textviewcheckfankuides == null) {
        break missingId;
      }

      id = R.id.textviewcheckmethoddetial;
      TextView textviewcheckmethoddetial = ViewBindings.findChildViewById(rootView, id);
      if (textviewcheckmethoddetial == null) {
        break missingId;
      }

      id = R.id.textviewcheckmethoddetialdes;
      TextView textviewcheckmethoddetialdes = ViewBindings.findChildViewById(rootView, id);
      if (textviewcheckmethoddetialdes == null) {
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

      id = R.id.textviewcheckstationdetaildes;
      TextView textviewcheckstationdetaildes = ViewBindings.findChildViewById(rootView, id);
      if (textviewcheckstationdetaildes == null) {
        break missingId;
      }

      id = R.id.textviewchecktowncompanydetail;
      TextView textviewchecktowncompanydetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewchecktowncompanydetail == null) {
        break missingId;
      }

      id = R.id.textviewchecktowncompanydetaildes;
      TextView textviewchecktowncompanydetaildes = ViewBindings.findChildViewById(rootView, id);
      if (textviewchecktowncompanydetaildes == null) {
        break missingId;
      }

      id = R.id.textviewcheckzhicompanydetail;
      TextView textviewcheckzhicompanydetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewcheckzhicompanydetail == null) {
        break missingId;
      }

      id = R.id.textviewcheckzhicompanydetaildes;
      TextView textviewcheckzhicompanydetaildes = ViewBindings.findChildViewById(rootView, id);
      if (textviewcheckzhicompanydetaildes == null) {
        break missingId;
      }

      id = R.id.textviewdangerhelpinbottom;
      TextView textviewdangerhelpinbottom = ViewBindings.findChildViewById(rootView, id);
      if (textviewdangerhelpinbottom == null) {
        break missingId;
      }

      id = R.id.textviewdangerleveldetail;
      TextView textviewdangerleveldetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewdangerleveldetail == null) {
        break missingId;
      }

      id = R.id.textviewdangerleveldetaildes;
      TextView textviewdangerleveldetaildes = ViewBindings.findChildViewById(rootView, id);
      if (textviewdangerleveldetaildes == null) {
        break missingId;
      }

      id = R.id.textviewevacompletework;
      TextView textviewevacompletework = ViewBindings.findChildViewById(rootView, id);
      if (textviewevacompletework == null) {
        break missingId;
      }

      // Every TextView in this run is required the same way and none is optional. A layout variant
      // that leaves one out cannot be bound by this class.
      id = R.id.textviewlinebottombuinesstimelengthdetail;
      TextView textviewlinebottombuinesstimelengthdetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottombuinesstimelengthdetail == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomcheckmethoddetail;
      TextView textviewlinebottomcheckmethoddetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomcheckmethoddetail == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomdangerleveldetail;
      TextView textviewlinebottomdangerleveldetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomdangerleveldetail == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomhasproblemdetail;
      TextView textviewlinebottomhasproblemdetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomhasproblemdetail == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomstationpersonnamedetail;
      TextView textviewlinebottomstationpersonnamedetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomstationpersonnamedetail == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomstationpersonrunmandetail;
      TextView textviewlinebottomstationpersonrunmandetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomstationpersonrunmandetail == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomstatopmdetail;
      TextView textviewlinebottomstatopmdetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomstatopmdetail == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomtowncompanydetail;
      TextView textviewlinebottomtowncompanydetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomtowncompanydetail == null) {
        break missingId;
      }

      id = R.id.textviewlinebottomzhicompanydetail;
      TextView textviewlinebottomzhicompanydetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewlinebottomzhicompanydetail == null) {
        break missingId;
      }

      id = R.id.textviewstationpersonnamedetail;
      TextView textviewstationpersonnamedetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewstationpersonnamedetail == null) {
        break missingId;
      }

      id = R.id.textviewstationpersonnamedetaildes;
      TextView textviewstationpersonnamedetaildes = ViewBindings.findChildViewById(rootView, id);
      if (textviewstationpersonnamedetaildes == null) {
        break missingId;
      }

      id = R.id.textviewstationpersonrunmannamedetail;
      TextView textviewstationpersonrunmannamedetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewstationpersonrunmannamedetail == null) {
        break missingId;
      }

      id = R.id.textviewstationpersonrunmannamedetaildes;
      TextView textviewstationpersonrunmannamedetaildes = ViewBindings.findChildViewById(rootView, id);
      if (textviewstationpersonrunmannamedetaildes == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View, since only its presence is checked here. Its
      // own children are resolved afterwards by the nested binding.
      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      // Delegates to LayouttoobarBinding.bind with the found toolbar view as its root. Anything
      // that call throws passes straight out of this method, since no handler surrounds it.
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // Reached only when all lookups succeeded. The cast of rootView to ConstraintLayout happens
      // here, after the child searches, and the arguments go in constructor order.
      return new ActivityManagerCheckDetailBinding((ConstraintLayout) rootView,
          edittextviewcheckfankui, gridviewpicsmanagecheck, guidelineincheckresultdetail,
          layoutbuttoninchecksubmit, linearlayouthasproblem, lineaylayouthasproblemdetail,
          nestedscrollviewincheckresultdetail, radiaobuttonnochooseinrepair,
          radiaobuttonyeschooseinrepair, radiogrouphasproblem, roundlinearlayoutfeedbackinfo,
          textviewbuinesstimelengthdetail, textviewbuinesstimelengthdetaildes, textviewcheckbottom,
          textviewcheckcheckstationdetail, textviewcheckfankuides, textviewcheckmethoddetial,
          textviewcheckmethoddetialdes, textviewcheckresultcamerades,
          textviewcheckresulthasproblemdes, textviewcheckstationdetaildes,
          textviewchecktowncompanydetail, textviewchecktowncompanydetaildes,
          textviewcheckzhicompanydetail, textviewcheckzhicompanydetaildes, textviewdangerhelpinbottom,
          textviewdangerleveldetail, textviewdangerleveldetaildes, textviewevacompletework,
          textviewlinebottombuinesstimelengthdetail, textviewlinebottomcheckmethoddetail,
          textviewlinebottomdangerleveldetail, textviewlinebottomhasproblemdetail,
          textviewlinebottomstationpersonnamedetail, textviewlinebottomstationpersonrunmandetail,
          textviewlinebottomstatopmdetail, textviewlinebottomtowncompanydetail,
          textviewlinebottomzhicompanydetail, textviewstationpersonnamedetail,
          textviewstationpersonnamedetaildes, textviewstationpersonrunmannamedetail,
          textviewstationpersonrunmannamedetaildes, binding_toolbarygxskout);
    }
    // Reached only through break missingId. getResourceName turns the numeric ID into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate get either a complete
    // binding or an exception, never a half-filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
