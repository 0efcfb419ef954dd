/*
 * Resets a forgotten password in two server calls that share one form: the phone, code and two
 * password fields, all reached through mBinding. Get-code checks the phone and the network, then
 * posts the phone to /pub/changePwd/sendSmsCode. On success it starts a 60-second countdown that
 * keeps that button disabled. Submit checks every field in a fixed order, then posts phone, code
 * and password to /pub/changePwd/appSmsChangePwd and finishes on success. Both requests route
 * server failures to methodShowNotSuccess and are bound to DESTROY. The countdown is disposed and
 * the password fields are cleared in onDestroy.
 */
package com.minonix.integrated.ui.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ConstantApi;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.databinding.ActivityCallBackPsdBinding;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.resp.login.SmsCodeBean;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.utils.CommUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 找回密码: the user asks for an SMS code for a phone number, then sets a new password with that
 * code. Started from the login screen, and finishes back to it once the password is reset.
 */
public class CallBackPsdActivity extends ErrorActivity {

	//验证码倒计时的秒数
	private static final long COUNT_DOWN_SECONDS = 60L;

	/**
	 * Wraps the views of the layout already set on the window and is null until onCreate binds it,
	 * which is why the error and destroy paths check it.
	 */
	private ActivityCallBackPsdBinding mBinding;
	/**
	 * Holds the one 400-error dialog, so the next error and onDestroy can close it.
	 */
	private AlertView alertViewDialogSure;
	//验证码倒计时
	private Disposable mDisposableCountDown;
	//新密码、确认密码 是否明文显示
	private boolean isShowPasswordNew = false;
	/**
	 * Both flags start false to match the masked state that initViews applies, and each eye button
	 * flips only its own flag.
	 */
	private boolean isShowPasswordConfirm = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Pan scrolls the window so the focused field stays above the keyboard instead of resizing
		// the layout.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		super.onCreate(savedInstanceState);

		// Used as the context for dialogs and for hiding the keyboard in the rest of this class.
		mActivityInstance = this;
		// bind wraps existing views instead of inflating new ones. The first child of
		// android.R.id.content must be the root of activity_call_back_psd, so this runs after
		// super.onCreate.
		mBinding = ActivityCallBackPsdBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

		// initViews dereferences mBinding, so it must come after the bind above.
		this.initViews();

		// A tap outside the input fields closes the soft keyboard.
		KeyboardUtils.clickBlankArea2HideSoftInput();
	}

	/**
	 * 正则验证密码是否符合规则，与修改密码的规则相同
	 */
	private boolean methodCheckNewPassrod(String value) {
		// Allows 8 to 20 characters, each a digit, a letter or one of ~!@#$%^&*_ (the ^ inside the
		// brackets is literal). For example, "abc12345" passes, "abc1234" fails at 7 characters,
		// and "abc 1234" fails on the space.
		String regex = "^[0-9a-zA-Z~!@#$%^&*_]{8,20}$";
		return RegexUtils.isMatch(regex, value);
	}

	/**
	 * The form starts empty, so there is nothing to load.
	 */
	@Override
	protected void gainDatas() {

	}

	@Override
	protected void onClickNodata(View v) {

	}

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		// Marks the toolbar as the title bar so it is laid out below the status bar.
		ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
	}

	@Override
	protected void initToolBar(ToolbarHelper th) {
		th.setLayoutClose(false, "", null);
		th.setTitle("找回密码");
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

		// Larger button text on screens wider than 1080 px.
		if (ScreenUtils.getScreenWidth() > 1080) {
			// The size is in sp, the unit setTextSize(float) uses.
			mBinding.btnSubmitInchaphone.setTextSize(18f);
		}

		//密码规则提示
		mBinding.textviewhelpinmanagecheckbottom.setText(getString(R.string.password_rules));

		//新密码和确认密码默认密文显示
		methodShowOrHidePassword(mBinding.etnewpasswordcallback, mBinding.imageviewopencardnew, false);
		// Both fields start masked, matching the two flags at false.
		methodShowOrHidePassword(mBinding.etnewpasswordconfirmcallback, mBinding.imageviewopencardnewpasdnewnewpasd, false);

		//新密码的 显示/隐藏
		mBinding.imageviewopencardnew.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is flipped first and then applied, so the field and the eye image
				// always follow the flag.
				isShowPasswordNew = !isShowPasswordNew;
				methodShowOrHidePassword(mBinding.etnewpasswordcallback, mBinding.imageviewopencardnew, isShowPasswordNew);
			}
		});

		//确认密码的 显示/隐藏
		mBinding.imageviewopencardnewpasdnewnewpasd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isShowPasswordConfirm = !isShowPasswordConfirm;
				methodShowOrHidePassword(mBinding.etnewpasswordconfirmcallback, mBinding.imageviewopencardnewpasdnewnewpasd, isShowPasswordConfirm);
			}
		});

		//获取验证码
		mBinding.btnGetVerifyCodeAgaininchaphone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps that DoubleClickListener reports as too close together are dropped, so one
				// press cannot send two SMS requests.
				if (!DoubleClickListener.isFastDoubleClick()) {
					methodClickGetCode();
				}
			}
		});

		//提交
		mBinding.btnSubmitInchaphone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!DoubleClickListener.isFastDoubleClick()) {
					methodClickSubmit();
				}
			}
		});
	}

	/**
	 * Switches the field between plain text and dots, keeps the cursor at the end, and marks the
	 * eye image as selected while the text is shown.
	 */
	private void methodShowOrHidePassword(EditText editText, ImageView imageViewEye, boolean isShow) {
		if (isShow) {
			// Shows the characters as typed, while PasswordTransformationMethod shows dots.
			editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		imageViewEye.setSelected(isShow);
		if (editText.getText() != null) {
			// For example, with 9 characters typed, the cursor is put after the 9th.
			editText.setSelection(editText.getText().length());
		}
	}

	/**
	 * 点击获取验证码：校验手机号后请求发送短信
	 */
	private void methodClickGetCode() {
		// The keyboard is hidden first so the alert dialogs are not covered.
		KeyboardUtils.hideSoftInput(mActivityInstance);

		final String phone = mBinding.edittextphonenumbercallback.getText().toString().trim();

		if (TextUtils.isEmpty(phone)) {
			CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", "请输入手机号~", true);
			return;
		}
		// The network is checked only after the phone, so input errors still show when offline.
		if (!RegexUtils.isMobileSimple(phone)) {
			CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", "请输入正确的手机号~", true);
			return;
		}
		if (!NetworkUtils.isConnected()) {
			ToastUtils.showShort("网络未连接~");
			return;
		}

		// The button is disabled inside this call until the request fails or the countdown ends.
		method_sendSmsCode(phone);
	}

	/**
	 * 点击提交：校验输入后重置密码
	 */
	private void methodClickSubmit() {
		//隐藏键盘
		KeyboardUtils.hideSoftInput(mActivityInstance);

		// Values are trimmed, so surrounding spaces are never checked against the rule and never
		// sent.
		final String phone = mBinding.edittextphonenumbercallback.getText().toString().trim();
		final String code = mBinding.edittextcoderesultcallback.getText().toString().trim();
		// These are the trimmed values that the rule check and the request both use.
		final String newPassword = mBinding.etnewpasswordcallback.getText().toString().trim();
		final String newPasswordConfirm = mBinding.etnewpasswordconfirmcallback.getText().toString().trim();

		// Checks stop at the first failure, so only one message shows.
		if (TextUtils.isEmpty(phone)) {
			CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", "请输入手机号~", true);
			return;
		}
		if (!RegexUtils.isMobileSimple(phone)) {
			CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", "请输入正确的手机号~", true);
			return;
		}
		if (TextUtils.isEmpty(code)) {
			CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", "请输入验证码~", true);
			return;
		}
		if (TextUtils.isEmpty(newPassword)) {
			CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", "请输入新密码~", true);
			return;
		}
		// The rule runs only on a non-empty password, so an empty field gets its own message. A
		// failure shows the same password_rules text as the help line.
		if (!methodCheckNewPassrod(newPassword)) {
			CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", getString(R.string.password_rules), true);
			return;
		}
		if (TextUtils.isEmpty(newPasswordConfirm)) {
			CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", "请再次输入新密码~", true);
			return;
		}
		// For example, "abc12345" against "abc1234" stops here with 两次输入密码不一致.
		if (!TextUtils.equals(newPassword, newPasswordConfirm)) {
			CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", "两次输入密码不一致~", true);
			return;
		}
		// Connectivity is checked last, so every input problem is reported even without a network.
		if (!NetworkUtils.isConnected()) {
			ToastUtils.showShort("网络未连接~");
			return;
		}

		method_appSmsChangePwd(phone, code, newPassword);
	}

	/**
	 * Shows a failed response: code "400" in a dialog that replaces any earlier one, other codes
	 * as a toast when a message exists.
	 */
	private void methodShowNotSuccess(String code, String msg) {
		// Any code other than "400", including null, takes the toast branch. An empty message
		// there shows nothing.
		if (TextUtils.equals(code, "400")) {
			CommUtils.checkDialog(alertViewDialogSure);
			alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", msg, true);
			// The returned dialog is shown here and kept in alertViewDialogSure, so the next error
			// and onDestroy can close it.
			alertViewDialogSure.show();
		} else {//如果不是400错误
			if (!TextUtils.isEmpty(msg)) {
				ToastUtils.showLong(msg);
			}
		}
	}

	//获取短信验证码
	private void method_sendSmsCode(String phone) {

		//请求期间不能再次点击
		mBinding.btnGetVerifyCodeAgaininchaphone.setEnabled(false);

		// This describes the request for ResponseTransformer: the request id, path, method and
		// parameters. With the toast off, failure text reaches
		// handlerSomeThingNotSuccessDataForItSelf below.
		final AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
		addLogUpLoadInfo.setActivity(mActivityInstance);
		addLogUpLoadInfo.setWhat(256);//0x100 发送短信验证码
		addLogUpLoadInfo.setUrlPath("/pub/changePwd/sendSmsCode");
		addLogUpLoadInfo.setRequestMethod("POST");
		addLogUpLoadInfo.setToastToUser(false);//关闭自动提示，交由Activity/Fragment处理

		//拼接参数
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("phone", phone);

		addLogUpLoadInfo.setHashMapParameter(map);

		// The body is the map as JSON, pretty-printed and with null values kept, posted to the URL
		// from getBeforeSwitchUrl.
		NetworkManager.getInstance().initRetrofitRxJava()
				.create(ApiService.class)
				.sendSmsCode(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(map, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
				.compose(this.bindUntilEvent(ActivityEvent.DESTROY))
				.compose(new ResponseTransformer<SmsCodeBean>(addLogUpLoadInfo, new ApiRequestSubListener<SmsCodeBean>(ConstantApi.IS_ACTIVITY_ITSELF, this) {
					@Override
					public void handlerSomeThingNotSuccessDataForItSelf(int requestWhat, String code, String msg) {
						// super runs its shared handling first, then this screen shows the code
						// and message in its own way.
						super.handlerSomeThingNotSuccessDataForItSelf(requestWhat, code, msg);
						methodShowNotSuccess(code, msg);
					}
				}))
				.subscribe(new Consumer<SmsCodeBean>() {
					@Override
					public void accept(SmsCodeBean smsCodeBean) throws Throwable {
						// Nothing in the response is read; success alone starts the countdown.
						ToastUtils.showShort("验证码已发送~");
						// The button stays disabled; the countdown takes over re-enabling it.
						methodStartCountDown();
					}
				}, new ErrorConsumer() {
					@Override
					protected void error(ApiException ex) {
						//发送失败，可以重新获取
						if (mBinding != null) {
							// This is the only path here that re-enables the button before a
							// countdown has run.
							mBinding.btnGetVerifyCodeAgaininchaphone.setEnabled(true);
						}
					}
				});
	}

	/**
	 * The button stays disabled for 60 s and shows the seconds left, then reads 重新获取验证码.
	 */
	private void methodStartCountDown() {
		// An earlier countdown is disposed so two timers never write to the button at once.
		if (mDisposableCountDown != null && !mDisposableCountDown.isDisposed()) {
			mDisposableCountDown.dispose();
		}
		mBinding.btnGetVerifyCodeAgaininchaphone.setEnabled(false);
		// The first tick comes after a one-second delay, so "60s" is set here to show at once.
		mBinding.btnGetVerifyCodeAgaininchaphone.setText(COUNT_DOWN_SECONDS + "s后重新获取");

		// Emits 1 to 60, one per second after a one-second delay, then completes. observeOn moves
		// each tick to the main thread so the button can be changed.
		mDisposableCountDown = Observable.intervalRange(1, COUNT_DOWN_SECONDS, 1, 1, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new Consumer<Long>() {
					@Override
					public void accept(Long aLong) throws Throwable {
						// For example, tick 1 gives 59 and tick 59 gives 1. Tick 60 gives 0, so
						// the text is left for the completion action to set.
						long secondsLeft = COUNT_DOWN_SECONDS - aLong;
						if (secondsLeft > 0) {
							mBinding.btnGetVerifyCodeAgaininchaphone.setText(secondsLeft + "s后重新获取");
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Throwable {
						throwable.printStackTrace();
					}
				}, new Action() {
					@Override
					public void run() throws Throwable {
						// Runs only after all 60 ticks; disposal on destroy skips it, so the
						// button is not touched then.
						mBinding.btnGetVerifyCodeAgaininchaphone.setEnabled(true);
						mBinding.btnGetVerifyCodeAgaininchaphone.setText("重新获取验证码");
					}
				});
		// Also added to mCompositeDisposable, so clear in onDestroy stops it too.
		mCompositeDisposable.add(mDisposableCountDown);
	}

	//短信验证码重置密码
	private void method_appSmsChangePwd(String phone, String code, String newPassword) {

		final AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
		addLogUpLoadInfo.setActivity(mActivityInstance);
		addLogUpLoadInfo.setWhat(257);//0x101 修改密码短信
		addLogUpLoadInfo.setUrlPath("/pub/changePwd/appSmsChangePwd");
		addLogUpLoadInfo.setRequestMethod("POST");
		addLogUpLoadInfo.setToastToUser(false);//关闭自动提示，交由Activity/Fragment处理

		//拼接参数
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("phone", phone);
		map.put("code", code);
		// The password sent is the trimmed value that passed the rule and the match check.
		map.put("password", newPassword);

		addLogUpLoadInfo.setHashMapParameter(map);

		// The body is the map as JSON. The request is dropped if this screen is destroyed first.
		NetworkManager.getInstance().initRetrofitRxJava()
				.create(ApiService.class)
				.appSmsChangePwd(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(map, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
				.compose(this.bindUntilEvent(ActivityEvent.DESTROY))
				.compose(new ResponseTransformer<String>(addLogUpLoadInfo, new ApiRequestSubListener<String>(ConstantApi.IS_ACTIVITY_ITSELF, this) {
					@Override
					public void handlerSomeThingNotSuccessDataForItSelf(int requestWhat, String code, String msg) {
						super.handlerSomeThingNotSuccessDataForItSelf(requestWhat, code, msg);
						// A code of "400" opens a dialog, and any other code shows a toast.
						methodShowNotSuccess(code, msg);
					}
				}))
				.subscribe(new Consumer<String>() {
					@Override
					public void accept(String s) throws Exception {
						// The login screen is still below this one, so finishing returns to it.
						ToastUtils.showShort("密码重置成功，请重新登录~");
						// The toast is shown before finishing, so it stays visible on the screen
						// below.
						methodBack();
					}
				}, new ErrorConsumer() {
					@Override
					protected void error(ApiException ex) {

					}
				});
	}

	@Override
	protected void onDestroy() {
		// The countdown is disposed separately, and then the composite is cleared, which covers
		// anything else it still holds.
		super.onDestroy();
		if (mDisposableCountDown != null && !mDisposableCountDown.isDisposed()) {
			mDisposableCountDown.dispose();
		}
		mCompositeDisposable.clear();
		//清空 editText
		if (mBinding != null) {
			mBinding.etnewpasswordcallback.setText("");
			// The typed passwords are cleared from the fields as the screen goes away.
			mBinding.etnewpasswordconfirmcallback.setText("");
		}
		// Close any dialog still open with this screen.
		CommUtils.checkDialog(alertViewDialogSure);
	}

	@Override
	protected void methodBack() {
		ActivityUtils.finishActivity(this);
	}

	@Override
	protected int getContentViewId() {
		// This layout has to match ActivityCallBackPsdBinding, which onCreate binds to it.
		return R.layout.activity_call_back_psd;
	}

}
