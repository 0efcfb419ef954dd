/*
 * Binds the nine views of the station info screen into the activity's fields and clears them
 * again. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. The two-argument form accepts any root view. unbind nulls the same fields and
 * can run only once.
 */
package com.minonix.integrated.ui.station;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minonix.integrated.R;
import com.minonix.integrated.views.mqv.MarqueeView;

public class ServiceStationInfoActivity_ViewBinding implements Unbinder {
  private ServiceStationInfoActivity target;

  @UiThread
  public ServiceStationInfoActivity_ViewBinding(ServiceStationInfoActivity target) {
    // The decor view is the root of the whole window, so ids from the layout set with
    // setContentView are found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceStationInfoActivity_ViewBinding(ServiceStationInfoActivity target, View source) {
    this.target = target;

    target.textViewsStationName = Utils.findRequiredViewAsType(source, R.id.textviewsstationname, "field 'textViewsStationName'", TextView.class);
    target.textViewsStationPersonAdmin = Utils.findRequiredViewAsType(source, R.id.textviewsstationpersonadmin, "field 'textViewsStationPersonAdmin'", TextView.class);
    // This field is typed as the marquee view, so a plain TextView with this id would fail the
    // type check and throw.
    target.textViewsStationpPlace = Utils.findRequiredViewAsType(source, R.id.textviewsstationplace, "field 'textViewsStationpPlace'", MarqueeView.class);
    target.textViewGetMoneyCode = Utils.findRequiredViewAsType(source, R.id.textviewgetmoneycodede, "field 'textViewGetMoneyCode'", TextView.class);
    target.textViewsStationType = Utils.findRequiredViewAsType(source, R.id.textviewsstationtype, "field 'textViewsStationType'", TextView.class);
    target.textViewsStationtState = Utils.findRequiredViewAsType(source, R.id.textviewsstationtstate, "field 'textViewsStationtState'", TextView.class);
    target.textViewsStationtLevel = Utils.findRequiredViewAsType(source, R.id.textviewsstationtlevel, "field 'textViewsStationtLevel'", TextView.class);
    target.textViewsStationOperateTime = Utils.findRequiredViewAsType(source, R.id.textviewsstationoperatetime, "field 'textViewsStationOperateTime'", TextView.class);
    target.textViewsStationOperateMan = Utils.findRequiredViewAsType(source, R.id.textviewsstationtoperateman, "field 'textViewsStationOperateMan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields are nulled makes a repeated unbind throw rather than run
    // twice.
    ServiceStationInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewsStationName = null;
    target.textViewsStationPersonAdmin = null;
    target.textViewsStationpPlace = null;
    target.textViewGetMoneyCode = null;
    target.textViewsStationType = null;
    target.textViewsStationtState = null;
    target.textViewsStationtLevel = null;
    target.textViewsStationOperateTime = null;
    target.textViewsStationOperateMan = null;
  }
}
