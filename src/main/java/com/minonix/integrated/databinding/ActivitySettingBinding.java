/*
 * Gives typed access to the views of R.layout.activity_setting, whose root must be a
 * ConstraintLayout. inflate creates the layout and hands its root to bind, or a caller binds an
 * existing view directly. bind finds fifteen child views plus the nested toolbar in a fixed order,
 * and throws on the first one missing, so any instance it returns is complete. The toolbar is
 * wrapped in a LayouttoobarBinding rather than exposed as a view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and assigned once by the private constructor, which only bind calls after
 * every lookup has succeeded.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView activitysettingoutside;

  @NonNull
  public final ImageView imagerightinfo;

  /**
   * Fields are typed with the exact class the layout must use under each id, including library
   * classes such as CircleImageView and RoundTextView; a mismatch surfaces as ClassCastException
   * in bind.
   */
  @NonNull
  public final CircleImageView imageviewheadinfo;

  @NonNull
  public final ImageView imageviewupdatedian;

  /**
   * Not every field name equals its id. This one comes from R.id.layout_push_message and
   * rlCleanCache from R.id.rl_clean_cache, so renaming an id in the layout must be matched in
   * bind.
   */
  @NonNull
  public final RelativeLayout layoutPushMessage;

  @NonNull
  public final RelativeLayout layoutchangepassword;

  @NonNull
  public final RelativeLayout layoutcheckversion;

  @NonNull
  public final CardView layoutheadviewinfo;

  @NonNull
  public final RoundTextView layoutloginout;

  @NonNull
  public final CardView layoutlogoutacount;

  @NonNull
  public final RelativeLayout layoutsetdetail;

  @NonNull
  public final RelativeLayout rlCleanCache;

  @NonNull
  public final TextView textViewCacheContent;

  @NonNull
  public final TextView textviewpushmessagecontent;

  @NonNull
  public final TextView textviewupdatecont;

  @NonNull
  public final LayouttoobarBinding toolbarygxskout;

  /**
   * Private and reached only from bind; the arguments in bind's final call must follow this
   * parameter order.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView activitysettingoutside, @NonNull ImageView imagerightinfo,
      @NonNull CircleImageView imageviewheadinfo, @NonNull ImageView imageviewupdatedian,
      @NonNull RelativeLayout layoutPushMessage, @NonNull RelativeLayout layoutchangepassword,
      @NonNull RelativeLayout layoutcheckversion, @NonNull CardView layoutheadviewinfo,
      @NonNull RoundTextView layoutloginout, @NonNull CardView layoutlogoutacount,
      @NonNull RelativeLayout layoutsetdetail, @NonNull RelativeLayout rlCleanCache,
      @NonNull TextView textViewCacheContent, @NonNull TextView textviewpushmessagecontent,
      @NonNull TextView textviewupdatecont, @NonNull LayouttoobarBinding toolbarygxskout) {
    this.rootView = rootView;
    this.activitysettingoutside = activitysettingoutside;
    this.imagerightinfo = imagerightinfo;
    this.imageviewheadinfo = imageviewheadinfo;
    this.imageviewupdatedian = imageviewupdatedian;
    this.layoutPushMessage = layoutPushMessage;
    this.layoutchangepassword = layoutchangepassword;
    this.layoutcheckversion = layoutcheckversion;
    this.layoutheadviewinfo = layoutheadviewinfo;
    this.layoutloginout = layoutloginout;
    this.layoutlogoutacount = layoutlogoutacount;
    this.layoutsetdetail = layoutsetdetail;
    this.rlCleanCache = rlCleanCache;
    this.textViewCacheContent = textViewCacheContent;
    this.textviewpushmessagecontent = textviewpushmessagecontent;
    this.textviewupdatecont = textviewupdatecont;
    this.toolbarygxskout = toolbarygxskout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives addView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false yields the layout's own root with
    // layout params built for parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On any missing id this throws instead of returning, and the message names the id that failed.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check skips the return below and falls through to the throw; id then still
    // holds the id that failed.
    missingId: {
      id = R.id.activitysettingoutside;
      NestedScrollView activitysettingoutside = ViewBindings.findChildViewById(rootView, id);
      if (activitysettingoutside == null) {
        break missingId;
      }

      id = R.id.imagerightinfo;
      ImageView imagerightinfo = ViewBindings.findChildViewById(rootView, id);
      if (imagerightinfo == null) {
        break missingId;
      }

      id = R.id.imageviewheadinfo;
      CircleImageView imageviewheadinfo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewheadinfo == null) {
        break missingId;
      }

      id = R.id.imageviewupdatedian;
      ImageView imageviewupdatedian = ViewBindings.findChildViewById(rootView, id);
      if (imageviewupdatedian == null) {
        break missingId;
      }

      // For example, if the first four lookups succeed and nothing carries
      // R.id.layout_push_message, the exception names that id and the remaining views are not
      // searched.
      id = R.id.layout_push_message;
      RelativeLayout layoutPushMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPushMessage == null) {
        break missingId;
      }

      id = R.id.layoutchangepassword;
      RelativeLayout layoutchangepassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutchangepassword == null) {
        break missingId;
      }

      id = R.id.layoutcheckversion;
      RelativeLayout layoutcheckversion = ViewBindings.findChildViewById(rootView, id);
      if (layoutcheckversion == null) {
        break missingId;
      }

      id = R.id.layoutheadviewinfo;
      CardView layoutheadviewinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutheadviewinfo == null) {
        break missingId;
      }

      id = R.id.layoutloginout;
      RoundTextView layoutloginout = ViewBindings.findChildViewById(rootView, id);
      if (layoutloginout == null) {
        break missingId;
      }

      id = R.id.layoutlogoutacount;
      CardView layoutlogoutacount = ViewBindings.findChildViewById(rootView, id);
      if (layoutlogoutacount == null) {
        break missingId;
      }

      id = R.id.layoutsetdetail;
      RelativeLayout layoutsetdetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutsetdetail == null) {
        break missingId;
      }

      id = R.id.rl_clean_cache;
      RelativeLayout rlCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (rlCleanCache == null) {
        break missingId;
      }

      id = R.id.textViewCacheContent;
      TextView textViewCacheContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewCacheContent == null) {
        break missingId;
      }

      id = R.id.textviewpushmessagecontent;
      TextView textviewpushmessagecontent = ViewBindings.findChildViewById(rootView, id);
      if (textviewpushmessagecontent == null) {
        break missingId;
      }

      id = R.id.textviewupdatecont;
      TextView textviewupdatecont = ViewBindings.findChildViewById(rootView, id);
      if (textviewupdatecont == null) {
        break missingId;
      }

      // Looked up as a plain View and passed to LayouttoobarBinding.bind, so the field exposes the
      // toolbar's binding rather than the view.
      id = R.id.toolbarygxskout;
      View toolbarygxskout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarygxskout == null) {
        break missingId;
      }
      LayouttoobarBinding binding_toolbarygxskout = LayouttoobarBinding.bind(toolbarygxskout);

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ActivitySettingBinding((ConstraintLayout) rootView, activitysettingoutside,
          imagerightinfo, imageviewheadinfo, imageviewupdatedian, layoutPushMessage,
          layoutchangepassword, layoutcheckversion, layoutheadviewinfo, layoutloginout,
          layoutlogoutacount, layoutsetdetail, rlCleanCache, textViewCacheContent,
          textviewpushmessagecontent, textviewupdatecont, binding_toolbarygxskout);
    }
    // Turns the int id into its package:type/entry name so that the message can name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
