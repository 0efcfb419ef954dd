/*
 * Assigns AssetManageAddSubmitActivity's asset list and submit button from views found by id under
 * a root view, and sets both back to null on unbind, which may run once only.
 */
package com.minonix.integrated.ui.asset;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;

public class AssetManageAddSubmitActivity_ViewBinding implements Unbinder {
  private AssetManageAddSubmitActivity target;

  public AssetManageAddSubmitActivity_ViewBinding(AssetManageAddSubmitActivity target) {
    // The decor view is the root, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AssetManageAddSubmitActivity_ViewBinding(AssetManageAddSubmitActivity target,
      View source) {
    this.target = target;

    target.recyclerViewInAsset = Utils.findRequiredViewAsType(source, R.id.recyclerviewinasset, "field 'recyclerViewInAsset'", RecyclerView.class);
    target.layoutButtonWorkSubmitInAsset = Utils.findRequiredViewAsType(source, R.id.layoutbuttonworksubmitinasset, "field 'layoutButtonWorkSubmitInAsset'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    AssetManageAddSubmitActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewInAsset = null;
    target.layoutButtonWorkSubmitInAsset = null;
  }
}
