/*
 * Entry screen for changing the password. It shows who is signed in and opens
 * ChangePasswordActivity when its content row is tapped. After a successful change,
 * ChangePasswordActivity finishes this screen if it is still in the stack.
 */
package com.minonix.integrated.ui.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.minonix.integrated.R;
import com.minonix.integrated.ui.ErrorActivity;

public class ChangePsdViewActivity extends ErrorActivity {

	@BindView(R.id.layoutchangeviewcontent)
	RelativeLayout layoutChangeViewContent;//填入修改密码的布局
	@BindView(R.id.textviewcheckpersonphonedetial)
	TextView textViewCheckPersonPhoneDetial; //手机号详情、用户名

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.initViews();
	}

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
	}

	@Override
	protected void initToolBar(ToolbarHelper th) {
		th.setTitle("修改密码");
		th.setLayoutClose(false, "", null);
		th.setLayoutLeft(true, R.drawable.vector_backs, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				methodBack();
			}
		});
		th.setLayoutRight(false, 0, "", null);
	}

	@Override
	protected void initViews() {
		//设置电话号码
		if (!TextUtils.isEmpty(mSession.getUserPhone()))
			textViewCheckPersonPhoneDetial.setText(mSession.getUserPhone());
		else if (!TextUtils.isEmpty(mSession.getTrueName()))
			textViewCheckPersonPhoneDetial.setText(mSession.getTrueName());
		else textViewCheckPersonPhoneDetial.setText(mSession.getInputNameLastTime());
		// The debouncing listener ignores quick repeat taps, so one tap opens one password screen.
		layoutChangeViewContent.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
			@Override
			public void onDebouncingClick(View v) {
				ActivityUtils.startActivity(new Bundle(), ChangePasswordActivity.class);
			}
		});
	}

	@Override
	protected void gainDatas() {

	}

	@Override
	protected void onClickNodata(View v) {

	}

	@Override
	protected void methodBack() {
		ActivityUtils.finishActivity(this);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_change_psd_view;
	}
}
