/*
 * Wires SettingActivity to its layout in the ButterKnife style. The constructor finds each
 * required view in source by id, stores it in the activity's field, and gives each clickable view
 * a debouncing listener. Every listener forwards the clicked view to the single
 * ClickInSettingView. The eight clickable views are also kept here so unbind can remove their
 * listeners. unbind nulls the activity fields and listeners and may run only once, since the
 * target is cleared on the first call.
 */
package com.minonix.integrated.ui.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * This is non-null between construction and unbind; unbind uses it to detect a second call.
     */
    private SettingActivity target;
    /**
     * These references exist only so unbind can detach the listeners. Two of them, for the
     * logout-account and head-info rows, have no matching field on the activity.
     */
    private View viewLayoutPushMessage;
    private View viewLayoutLogoutAcount;
    private View viewLayoutHeadViewInfo;
    private View viewLayoutCheckVersion;
    private View viewLayoutChangePassword;
    private View viewLayoutSetDetail;
    private View viewLayoutLoginOut;
    private View viewRlCleanCache;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // The decor view is used as the lookup root, so every view in the window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;
        View view;
        // The lookup fails with the quoted description if the id is absent or has another type,
        // rather than leaving the field null.
        target.imageViewHeadInfo = Utils.findRequiredViewAsType(source, R.id.imageviewheadinfo, "field 'imageViewHeadInfo'", ImageView.class);
        // view is reused for each clickable row: it is looked up, cast into the field, kept for
        // unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.layoutchangepassword, "field 'layoutChangePassword' and method 'ClickInSettingView'");
        target.layoutChangePassword = Utils.castView(view, R.id.layoutchangepassword, "field 'layoutChangePassword'", RelativeLayout.class);
        viewLayoutChangePassword = view;
        // ButterKnife's debouncing listeners share one enabled flag, so a click on any of these
        // rows right after another is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every row forwards to this one method, which has to tell the rows apart by the
                // clicked view.
                target.ClickInSettingView(p0);
            }
        });
        target.textviewUpdateContent = Utils.findRequiredViewAsType(source, R.id.textviewupdatecont, "field 'textviewUpdateContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_push_message, "field 'layoutPushMessage' and method 'ClickInSettingView'");
        target.layoutPushMessage = Utils.castView(view, R.id.layout_push_message, "field 'layoutPushMessage'", RelativeLayout.class);
        viewLayoutPushMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ClickInSettingView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutcheckversion, "field 'layoutCheckVersion' and method 'ClickInSettingView'");
        target.layoutCheckVersion = Utils.castView(view, R.id.layoutcheckversion, "field 'layoutCheckVersion'", RelativeLayout.class);
        viewLayoutCheckVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ClickInSettingView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutsetdetail, "field 'layoutSetDetail' and method 'ClickInSettingView'");
        target.layoutSetDetail = Utils.castView(view, R.id.layoutsetdetail, "field 'layoutSetDetail'", RelativeLayout.class);
        viewLayoutSetDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ClickInSettingView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_clean_cache, "field 'layoutCleanCache' and method 'ClickInSettingView'");
        target.layoutCleanCache = Utils.castView(view, R.id.rl_clean_cache, "field 'layoutCleanCache'", RelativeLayout.class);
        viewRlCleanCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ClickInSettingView(p0);
            }
        });
        target.textViewCacheContent = Utils.findRequiredViewAsType(source, R.id.textViewCacheContent, "field 'textViewCacheContent'", TextView.class);
        target.imageviewUpdateDian = Utils.findRequiredViewAsType(source, R.id.imageviewupdatedian, "field 'imageviewUpdateDian'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layoutloginout, "field 'layoutLoginOut' and method 'ClickInSettingView'");
        // This row is a RoundTextView, not a RelativeLayout like the others.
        target.layoutLoginOut = Utils.castView(view, R.id.layoutloginout, "field 'layoutLoginOut'", RoundTextView.class);
        viewLayoutLoginOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ClickInSettingView(p0);
            }
        });
        // This row has only a click binding and no field on the activity.
        view = Utils.findRequiredView(source, R.id.layoutlogoutacount, "method 'ClickInSettingView'");
        viewLayoutLogoutAcount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ClickInSettingView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutheadviewinfo, "method 'ClickInSettingView'");
        viewLayoutHeadViewInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ClickInSettingView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imageViewHeadInfo = null;
        target.layoutChangePassword = null;
        target.textviewUpdateContent = null;
        target.layoutPushMessage = null;
        target.layoutCheckVersion = null;
        target.layoutSetDetail = null;
        target.layoutCleanCache = null;
        target.textViewCacheContent = null;
        target.imageviewUpdateDian = null;
        target.layoutLoginOut = null;
        // Removing each listener drops the anonymous class's reference to the activity.
        viewLayoutChangePassword.setOnClickListener(null);
        viewLayoutChangePassword = null;
        viewLayoutPushMessage.setOnClickListener(null);
        viewLayoutPushMessage = null;
        viewLayoutCheckVersion.setOnClickListener(null);
        viewLayoutCheckVersion = null;
        viewLayoutSetDetail.setOnClickListener(null);
        viewLayoutSetDetail = null;
        viewRlCleanCache.setOnClickListener(null);
        viewRlCleanCache = null;
        viewLayoutLoginOut.setOnClickListener(null);
        viewLayoutLoginOut = null;
        viewLayoutLogoutAcount.setOnClickListener(null);
        viewLayoutLogoutAcount = null;
        viewLayoutHeadViewInfo.setOnClickListener(null);
        viewLayoutHeadViewInfo = null;
    }
}
