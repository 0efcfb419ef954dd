/*
 * Wires ChangePasswordActivity's view fields to its layout. The two-argument constructor looks up
 * each view by id under source, failing if one is missing or has the wrong type, and routes submit
 * taps through a debouncing listener to clickInChangePassword. unbind reverses this by nulling the
 * fields and the listener; a second call throws IllegalStateException.
 */
package com.minonix.integrated.ui.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {

	private ChangePasswordActivity target;
	private View btnNextChangeView;


	public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
		// Uses the window's decor view as the root, so the activity's content must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
		this.target = target;

		target.bodyChange = Utils.findRequiredViewAsType(source, R.id.bodychange, "field 'bodyChange'", LinearLayout.class);
		target.etPasswordOld = Utils.findRequiredViewAsType(source, R.id.etpasswordold, "field 'etPasswordOld'", EditText.class);
		target.etPasswordNew = Utils.findRequiredViewAsType(source, R.id.etnewpassword, "field 'etPasswordNew'", EditText.class);
		target.etPasswordNewConfirm = Utils.findRequiredViewAsType(source, R.id.etnewpasswordconfirm, "field 'etPasswordNewConfirm'", EditText.class);
		View view;
		// The button view is kept so unbind can remove its listener.
		view = Utils.findRequiredView(source, R.id.btn_nextchangepasd, "field 'btnNextChange' and method 'clickInChangePassword'");
		target.btnNextChange = Utils.castView(view, R.id.btn_nextchangepasd, "field 'btnNextChange'", RoundTextView.class);
		btnNextChangeView = view;
		btnNextChangeView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickInChangePassword(p0);
			}
		});
	}


	@Override
	public void unbind() {
		ChangePasswordActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.bodyChange = null;
		target.etPasswordOld = null;
		target.etPasswordNew = null;
		target.etPasswordNewConfirm = null;
		target.btnNextChange = null;

		btnNextChangeView.setOnClickListener(null);
		btnNextChangeView = null;
	}
}
