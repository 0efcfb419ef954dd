/*
 * Looks up the scan view and the three button layouts by id and stores them in the activity's
 * package-visible fields. unbind clears them again.
 */
package com.minonix.integrated.ui.zxing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.minonix.integrated.R;

public class MyBGAQRCodeActivity_ViewBinding implements Unbinder
{
    private MyBGAQRCodeActivity target;

    @UiThread
    public MyBGAQRCodeActivity_ViewBinding(MyBGAQRCodeActivity target)
    {
        // The window's decor view serves as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBGAQRCodeActivity_ViewBinding(MyBGAQRCodeActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or of another type, and the quoted
        // field name appears in that error.
        target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarviewinmy, "field 'mZBarView'", ZBarView.class);
        target.flashLightLayoutOpen = Utils.findRequiredViewAsType(source, R.id.flashLightLayoutinmyopen, "field 'flashLightLayoutOpen'", LinearLayoutCompat.class);
        target.flashLightLayoutClose = Utils.findRequiredViewAsType(source, R.id.flashLightLayoutinmyclose, "field 'flashLightLayoutClose'", LinearLayoutCompat.class);
        target.albumLayout = Utils.findRequiredViewAsType(source, R.id.albumLayoutinmy, "field 'albumLayout'", LinearLayoutCompat.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MyBGAQRCodeActivity target = this.target;
        // A second unbind throws, because the first one nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZBarView = null;
        target.flashLightLayoutOpen = null;
        target.flashLightLayoutClose = null;
        target.albumLayout = null;
    }
}
