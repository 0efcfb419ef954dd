/*
 * Binds seven MineInfoActivity view fields by id under a root view, checking each view's type, and
 * clears them all in unbind. No click listeners are attached here. unbind may run only once,
 * because the target reference marks whether the bindings are still live.
 */
package com.minonix.integrated.ui.usercenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minonix.integrated.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineInfoActivity_ViewBinding implements Unbinder {
  private MineInfoActivity target;

  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be in place.
    this(target, target.getWindow().getDecorView());
  }

  public MineInfoActivity_ViewBinding(MineInfoActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, naming the field in the
    // message.
    target.imageViewHeadInfo = Utils.findRequiredViewAsType(source, R.id.imageviewheadinfo, "field 'imageViewHeadInfo'", CircleImageView.class);
    target.textViewNickName = Utils.findRequiredViewAsType(source, R.id.textviewnickname, "field 'textViewNickName'", TextView.class);
    target.textViewGenderName = Utils.findRequiredViewAsType(source, R.id.textviewgendername, "field 'textViewGenderName'", TextView.class);
    target.textViewInJobNumber = Utils.findRequiredViewAsType(source, R.id.textviewinjobnumber, "field 'textViewInJobNumber'", TextView.class);
    target.textViewInJobDept = Utils.findRequiredViewAsType(source, R.id.textviewinjobdept, "field 'textViewInJobDept'", TextView.class);
    target.textViewYearName = Utils.findRequiredViewAsType(source, R.id.textviewyearname, "field 'textViewYearName'", TextView.class);
    target.textViewInJobName = Utils.findRequiredViewAsType(source, R.id.textviewinjobname, "field 'textViewInJobName'", TextView.class);
  }

  @Override
  public void unbind() {
    MineInfoActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.imageViewHeadInfo = null;
    target.textViewNickName = null;
    target.textViewGenderName = null;
    target.textViewInJobNumber = null;
    target.textViewInJobDept = null;
    target.textViewYearName = null;
    target.textViewInJobName = null;
  }
}
