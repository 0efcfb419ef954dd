/*
 * Assigns AssetManageActivity's search field, search text view, refresh layout and list from views
 * found by id under a root view, and sets them back to null on unbind. Binding needs the
 * activity's content to be in place already, and unbind works once per binding.
 */
package com.minonix.integrated.ui.asset;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;

public class AssetManageActivity_ViewBinding implements Unbinder {
  private AssetManageActivity target;

  public AssetManageActivity_ViewBinding(AssetManageActivity target) {
    // The window's decor view is used as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AssetManageActivity_ViewBinding(AssetManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another type, and the quoted
    // field name identifies which one failed.
    target.et_searchInCustom = Utils.findRequiredViewAsType(source, R.id.et_searchincustom, "field 'et_searchInCustom'", ClearEditTextNoClearSK.class);
    target.textViewSearchInCustom = Utils.findRequiredViewAsType(source, R.id.textviewsearchincustom, "field 'textViewSearchInCustom'", TextView.class);
    target.refreshLayoutRunManAssetManage = Utils.findRequiredViewAsType(source, R.id.refreshlayoutrunmanassetmanage, "field 'refreshLayoutRunManAssetManage'", SmartRefreshLayout.class);
    target.recyclerViewRunManAssectManage = Utils.findRequiredViewAsType(source, R.id.recyclerviewrunmanassectmanage, "field 'recyclerViewRunManAssectManage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssetManageActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_searchInCustom = null;
    target.textViewSearchInCustom = null;
    target.refreshLayoutRunManAssetManage = null;
    target.recyclerViewRunManAssectManage = null;
  }
}
