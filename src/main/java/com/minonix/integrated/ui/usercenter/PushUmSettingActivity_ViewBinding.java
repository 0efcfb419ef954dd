/*
 * Binds PushUmSettingActivity's annotated fields to the views in its layout, and sends clicks on
 * the two rows to OnClickInPushSetting through debouncing listeners. The one-argument constructor
 * searches the window's decor view. unbind clears every field and both click listeners, and it
 * works only once.
 */
package com.minonix.integrated.ui.usercenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.minonix.integrated.R;

public class PushUmSettingActivity_ViewBinding implements Unbinder {
    private PushUmSettingActivity target;
    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View viewRelativeMessageSystemset;
    private View viewRelativeCleanMessage;

    public PushUmSettingActivity_ViewBinding(PushUmSettingActivity target) {
        // The decor view is the root of the whole window, so every id in the layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public PushUmSettingActivity_ViewBinding(final PushUmSettingActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is absent; the description names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.relativemessagesystemset, "field 'relativeMessageSystemset' and method 'OnClickInPushSetting'");
        target.relativeMessageSystemset = Utils.castView(view, R.id.relativemessagesystemset, "field 'relativeMessageSystemset'", RelativeLayout.class);
        viewRelativeMessageSystemset = view;
        // ButterKnife's DebouncingOnClickListener drops a click that comes too soon after another,
        // on top of the activity's own isFastDoubleClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickInPushSetting(p0);
            }
        });
        target.textviewMessageState = Utils.findRequiredViewAsType(source, R.id.textviewmessagestate, "field 'textviewMessageState'", TextView.class);
        target.switchButtonAppBanners = Utils.findRequiredViewAsType(source, R.id.switchbuttonappbanners, "field 'switchButtonAppBanners'", SwitchButton.class);
        target.switchButtonAppSound = Utils.findRequiredViewAsType(source, R.id.switchbuttonappsound, "field 'switchButtonAppSound'", SwitchButton.class);
        target.switchButtonAppShock = Utils.findRequiredViewAsType(source, R.id.switchbuttonappshock, "field 'switchButtonAppShock'", SwitchButton.class);
        target.switchButtonAppMiddayrest = Utils.findRequiredViewAsType(source, R.id.switchbuttonappmiddayrest, "field 'switchButtonAppMiddayrest'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.relativecleanmessage, "field 'relativeCleanMessage' and method 'OnClickInPushSetting'");
        target.relativeCleanMessage = Utils.castView(view, R.id.relativecleanmessage, "field 'relativeCleanMessage'", RelativeLayout.class);
        viewRelativeCleanMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickInPushSetting(p0);
            }
        });
        target.switchButtonAppPersonalized = Utils.findRequiredViewAsType(source, R.id.switchbuttonapppersonalized, "field 'switchButtonAppPersonalized'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        PushUmSettingActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.relativeMessageSystemset = null;
        target.textviewMessageState = null;
        target.switchButtonAppBanners = null;
        target.switchButtonAppSound = null;
        target.switchButtonAppShock = null;
        target.switchButtonAppMiddayrest = null;
        target.relativeCleanMessage = null;
        target.switchButtonAppPersonalized = null;
        // The listeners are removed, so the views no longer hold a reference back to the activity.
        viewRelativeMessageSystemset.setOnClickListener(null);
        viewRelativeMessageSystemset = null;
        viewRelativeCleanMessage.setOnClickListener(null);
        viewRelativeCleanMessage = null;
    }
}
