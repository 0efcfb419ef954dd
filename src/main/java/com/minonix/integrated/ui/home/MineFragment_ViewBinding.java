/*
 * Binds MineFragment's profile header and list from a root view: a name-and-community container, a
 * round head image, three text labels and a list. Unbind clears the same six fields and refuses a
 * second call.
 */
package com.minonix.integrated.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minonix.integrated.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Assignments run in order, so if a later lookup such as rv_list_mine_single fails, the earlier
   * fields are already set when the exception leaves the constructor.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.linearLayoutNameAndCommunity = Utils.findRequiredViewAsType(source, R.id.linearlayoutnameandcommunity, "field 'linearLayoutNameAndCommunity'", LinearLayout.class);
    // Typed as CircleImageView, so the view at imageviewhead must be that class or a subclass, or
    // the type check throws.
    target.imageViewHead = Utils.findRequiredViewAsType(source, R.id.imageviewhead, "field 'imageViewHead'", CircleImageView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.textusername, "field 'textUserName'", TextView.class);
    target.textUserPhone = Utils.findRequiredViewAsType(source, R.id.textuserphone, "field 'textUserPhone'", TextView.class);
    target.textUserCommunity = Utils.findRequiredViewAsType(source, R.id.textusercommunity, "field 'textUserCommunity'", TextView.class);
    target.rvListMineSingle = Utils.findRequiredViewAsType(source, R.id.rv_list_mine_single, "field 'rvListMineSingle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutNameAndCommunity = null;
    target.imageViewHead = null;
    target.textUserName = null;
    target.textUserPhone = null;
    target.textUserCommunity = null;
    target.rvListMineSingle = null;
  }
}
