package com.minonix.integrated.ui.usercenter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eralp.circleprogressview.CircleProgressView;
import com.minonix.integrated.R;

public class WebViewNormalActivity_ViewBinding implements Unbinder {
  private WebViewNormalActivity target;

  public WebViewNormalActivity_ViewBinding(WebViewNormalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewNormalActivity_ViewBinding(WebViewNormalActivity target, View source) {
    this.target = target;

    target.frameLayoutWebviewNomal = Utils.findRequiredViewAsType(source, R.id.framelayoutwebviewnomal, "field 'frameLayoutWebviewNomal'", FrameLayout.class);
    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'mCircleProgressView'", CircleProgressView.class);
  }

  @Override
  public void unbind() {
    WebViewNormalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayoutWebviewNomal = null;
    target.mCircleProgressView = null;
  }
}
