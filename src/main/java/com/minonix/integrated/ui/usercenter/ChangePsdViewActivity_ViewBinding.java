/*
 * Binds ChangePsdViewActivity's label and content row by id under the given root, failing if
 * either is missing or has the wrong type. The one-argument constructor uses the window's decor
 * view. unbind nulls both fields and throws IllegalStateException if it was already called.
 */
package com.minonix.integrated.ui.usercenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minonix.integrated.R;

public class ChangePsdViewActivity_ViewBinding implements Unbinder {

	private ChangePsdViewActivity target;

	public ChangePsdViewActivity_ViewBinding(ChangePsdViewActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ChangePsdViewActivity_ViewBinding(ChangePsdViewActivity target, View source) {
		this.target = target;

		target.textViewCheckPersonPhoneDetial = Utils.findRequiredViewAsType(source, R.id.textviewcheckpersonphonedetial, "field 'textViewCheckPersonPhoneDetial'", TextView.class);
		target.layoutChangeViewContent = Utils.findRequiredViewAsType(source, R.id.layoutchangeviewcontent, "field 'layoutChangeViewContent'", RelativeLayout.class);
	}


	@Override
	public void unbind() {
		ChangePsdViewActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.textViewCheckPersonPhoneDetial = null;
		target.layoutChangeViewContent = null;
	}
}
