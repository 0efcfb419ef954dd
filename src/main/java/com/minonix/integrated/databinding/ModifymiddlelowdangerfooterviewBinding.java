/*
 * Binds the views of the modifymiddlelowdangerfooterview layout to typed, final fields so callers
 * reach each child without their own lookups. Both inflate overloads end in bind. Bind resolves
 * thirteen child ids in a fixed order and then either builds the binding or throws, naming the
 * first id it could not find. Because instances come only from bind, every field is set once a
 * binding exists. The layout's top element must be a CardView, since bind casts the root to that
 * type.
 */
package com.minonix.integrated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextTouch;
import com.zhongjh.progresslibrary.widget.MaskProgressLayout;

public final class ModifymiddlelowdangerfooterviewBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot and passed to bind as the search
   * root for every child lookup.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below holds the child that bind found under the R.id of the same name, cast
   * to the field's declared type. Each is final and assigned once in the constructor.
   */
  @NonNull
  public final ClearEditTextTouch editbuinessmoneycontenttopadditive;

  @NonNull
  public final ImageView imageviewaddsubmitinmodifymiddlelow;

  @NonNull
  public final LinearLayout linearlayoutrecyclerviewmiddlelow;

  @NonNull
  public final MaskProgressLayout mplimagelistinmiddlelow;

  @NonNull
  public final RecyclerView recyclerviewmiddlelowtimeline;

  @NonNull
  public final TextView textviewbottomhelpinmiddlelowdanger;

  @NonNull
  public final TextView textviewbottomhelpinroundoutside;

  @NonNull
  public final TextView textviewbuinessmonedes;

  @NonNull
  public final TextView textviewbuinessmoneytimelin;

  @NonNull
  public final TextView textviewclickdownfilesinmiddlelow;

  @NonNull
  public final TextView textviewhelpinsecondrunman;

  @NonNull
  public final TextView textviewinmiddlelowleft;

  @NonNull
  public final TextView textviewinmiddlelowright;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed
   * bind's null checks.
   */
  private ModifymiddlelowdangerfooterviewBinding(@NonNull CardView rootView,
      @NonNull ClearEditTextTouch editbuinessmoneycontenttopadditive,
      @NonNull ImageView imageviewaddsubmitinmodifymiddlelow,
      @NonNull LinearLayout linearlayoutrecyclerviewmiddlelow,
      @NonNull MaskProgressLayout mplimagelistinmiddlelow,
      @NonNull RecyclerView recyclerviewmiddlelowtimeline,
      @NonNull TextView textviewbottomhelpinmiddlelowdanger,
      @NonNull TextView textviewbottomhelpinroundoutside, @NonNull TextView textviewbuinessmonedes,
      @NonNull TextView textviewbuinessmoneytimelin,
      @NonNull TextView textviewclickdownfilesinmiddlelow,
      @NonNull TextView textviewhelpinsecondrunman, @NonNull TextView textviewinmiddlelowleft,
      @NonNull TextView textviewinmiddlelowright) {
    this.rootView = rootView;
    this.editbuinessmoneycontenttopadditive = editbuinessmoneycontenttopadditive;
    this.imageviewaddsubmitinmodifymiddlelow = imageviewaddsubmitinmodifymiddlelow;
    this.linearlayoutrecyclerviewmiddlelow = linearlayoutrecyclerviewmiddlelow;
    this.mplimagelistinmiddlelow = mplimagelistinmiddlelow;
    this.recyclerviewmiddlelowtimeline = recyclerviewmiddlelowtimeline;
    this.textviewbottomhelpinmiddlelowdanger = textviewbottomhelpinmiddlelowdanger;
    this.textviewbottomhelpinroundoutside = textviewbottomhelpinroundoutside;
    this.textviewbuinessmonedes = textviewbuinessmonedes;
    this.textviewbuinessmoneytimelin = textviewbuinessmoneytimelin;
    this.textviewclickdownfilesinmiddlelow = textviewclickdownfilesinmiddlelow;
    this.textviewhelpinsecondrunman = textviewhelpinsecondrunman;
    this.textviewinmiddlelowleft = textviewinmiddlelowleft;
    this.textviewinmiddlelowright = textviewinmiddlelowright;
  }

  /**
   * Returns the CardView that bind received, typed more narrowly than the View declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is not added to any view, so
   * the caller must place getRoot itself.
   */
  @NonNull
  public static ModifymiddlelowdangerfooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * params. The root is then added by hand, so bind always gets the layout's own root and not the
   * parent, which inflate would return when attaching. A true attachToParent therefore needs a
   * non-null parent.
   */
  @NonNull
  public static ModifymiddlelowdangerfooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modifymiddlelowdangerfooterview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each required child, in declaration order. The first lookup that
   * returns null breaks out with id still holding that child's id. For example, if the first four
   * are found but recyclerviewmiddlelowtimeline is absent, id equals
   * R.id.recyclerviewmiddlelowtimeline and the message ends in id/recyclerviewmiddlelowtimeline. A
   * view found under an id but of another class fails with ClassCastException at its assignment.
   */
  @NonNull
  public static ModifymiddlelowdangerfooterviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump: any break skips the return and lands on the error
    // path after the block.
    missingId: {
      id = R.id.editbuinessmoneycontenttopadditive;
      ClearEditTextTouch editbuinessmoneycontenttopadditive = ViewBindings.findChildViewById(rootView, id);
      if (editbuinessmoneycontenttopadditive == null) {
        break missingId;
      }

      id = R.id.imageviewaddsubmitinmodifymiddlelow;
      ImageView imageviewaddsubmitinmodifymiddlelow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewaddsubmitinmodifymiddlelow == null) {
        break missingId;
      }

      id = R.id.linearlayoutrecyclerviewmiddlelow;
      LinearLayout linearlayoutrecyclerviewmiddlelow = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutrecyclerviewmiddlelow == null) {
        break missingId;
      }

      id = R.id.mplimagelistinmiddlelow;
      MaskProgressLayout mplimagelistinmiddlelow = ViewBindings.findChildViewById(rootView, id);
      if (mplimagelistinmiddlelow == null) {
        break missingId;
      }

      id = R.id.recyclerviewmiddlelowtimeline;
      RecyclerView recyclerviewmiddlelowtimeline = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewmiddlelowtimeline == null) {
        break missingId;
      }

      id = R.id.textviewbottomhelpinmiddlelowdanger;
      TextView textviewbottomhelpinmiddlelowdanger = ViewBindings.findChildViewById(rootView, id);
      if (textviewbottomhelpinmiddlelowdanger == null) {
        break missingId;
      }

      id = R.id.textviewbottomhelpinroundoutside;
      TextView textviewbottomhelpinroundoutside = ViewBindings.findChildViewById(rootView, id);
      if (textviewbottomhelpinroundoutside == null) {
        break missingId;
      }

      id = R.id.textviewbuinessmonedes;
      TextView textviewbuinessmonedes = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinessmonedes == null) {
        break missingId;
      }

      id = R.id.textviewbuinessmoneytimelin;
      TextView textviewbuinessmoneytimelin = ViewBindings.findChildViewById(rootView, id);
      if (textviewbuinessmoneytimelin == null) {
        break missingId;
      }

      id = R.id.textviewclickdownfilesinmiddlelow;
      TextView textviewclickdownfilesinmiddlelow = ViewBindings.findChildViewById(rootView, id);
      if (textviewclickdownfilesinmiddlelow == null) {
        break missingId;
      }

      id = R.id.textviewhelpinsecondrunman;
      TextView textviewhelpinsecondrunman = ViewBindings.findChildViewById(rootView, id);
      if (textviewhelpinsecondrunman == null) {
        break missingId;
      }

      id = R.id.textviewinmiddlelowleft;
      TextView textviewinmiddlelowleft = ViewBindings.findChildViewById(rootView, id);
      if (textviewinmiddlelowleft == null) {
        break missingId;
      }

      id = R.id.textviewinmiddlelowright;
      TextView textviewinmiddlelowright = ViewBindings.findChildViewById(rootView, id);
      if (textviewinmiddlelowright == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root passed in is not a CardView.
      return new ModifymiddlelowdangerfooterviewBinding((CardView) rootView,
          editbuinessmoneycontenttopadditive, imageviewaddsubmitinmodifymiddlelow,
          linearlayoutrecyclerviewmiddlelow, mplimagelistinmiddlelow, recyclerviewmiddlelowtimeline,
          textviewbottomhelpinmiddlelowdanger, textviewbottomhelpinroundoutside,
          textviewbuinessmonedes, textviewbuinessmoneytimelin, textviewclickdownfilesinmiddlelow,
          textviewhelpinsecondrunman, textviewinmiddlelowleft, textviewinmiddlelowright);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as written in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
