/*
 * Lets the user change their password. Three fields take the old password, the new one and its
 * repeat. A debounced watcher warns early when the new password equals the old one or the default,
 * and the submit button runs the full validation before asking for confirmation. Confirming posts
 * both passwords as JSON to the update endpoint through NetworkManager, with the call tied to the
 * activity's lifetime. On success it closes the entry, settings and home screens still in the
 * stack, then opens the login screen and finishes itself. Field text is wiped on stop and on
 * destroy so typed passwords don't linger.
 */
package com.minonix.integrated.ui.usercenter;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.minonix.integrated.constant.ConstantApi;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.alertview.AlertView;
import com.minonix.integrated.alertview.OnItemClickListener;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.retrofit.AddLogUpLoadInfo;
import com.minonix.integrated.retrofit.ApiException;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.retrofit.ApiService;
import com.minonix.integrated.retrofit.ErrorConsumer;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.retrofit.ResponseTransformer;
import com.minonix.integrated.ui.ErrorActivity;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;
import com.minonix.integrated.utils.CommUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The annotated view fields are filled in and cleared by ChangePasswordActivity_ViewBinding.
 */
public class ChangePasswordActivity extends ErrorActivity {

	private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

	/**
	 * Confirmation dialog. It is held so an earlier one can be closed before a new one is shown,
	 * and so onDestroy can close it.
	 */
	private AlertView mAlertView;
	/**
	 * Dialog showing the server message when the update fails with code "400". It is replaced on
	 * each such failure and closed in onDestroy.
	 */
	private AlertView alertViewDialogSure;
	@BindView(R.id.bodychange)
	LinearLayout bodyChange;
	@BindView(R.id.etpasswordold)
	EditText etPasswordOld;

	@BindView(R.id.etnewpassword)
	EditText etPasswordNew;

	@BindView(R.id.etnewpasswordconfirm)
	EditText etPasswordNewConfirm;

	@BindView(R.id.btn_nextchangepasd)
	RoundTextView btnNextChange;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Pan the window instead of resizing it when the keyboard opens; it is set before
		// super.onCreate so it applies from the start.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		super.onCreate(savedInstanceState);

		// The text watcher and the click handlers show dialogs and hide the keyboard against
		// mActivityInstance, so it is assigned before initViews runs.
		mActivityInstance = this;

		this.processExtraData();

		this.initViews();

		KeyboardUtils.clickBlankArea2HideSoftInput();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	/**
	 * 正则验证密码是否符合规则
	 */
	private boolean methodCheckNewPassrod(String value) {
		// Accepts 8 to 20 characters drawn only from digits, letters and ~!@#$%^&*_. For example
		// "abc12345" passes, "Ab1!" fails on length (4) and "abc 1234" fails on the space.
		String regex = "^[0-9a-zA-Z~!@#$%^&*_]{8,20}$";
		return RegexUtils.isMatch(regex, value);
	}

	@Override
	protected void gainDatas() {

	}

	@Override
	protected void onClickNodata(View v) {

	}

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
	}

	@Override
	protected void initToolBar(ToolbarHelper th) {
		th.setLayoutClose(false, "", null);
		th.setTitle(getString(R.string.toobartitlechangepsd));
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

		// Screens wider than 1080 px get 18 sp button text: a 1440 px screen gets the larger text,
		// while exactly 1080 keeps the layout's size.
		if (ScreenUtils.getScreenWidth() > 1080) {
			btnNextChange.setTextSize(18f);
		}

		//新密码输入500毫秒防抖后，检查是否与原密码或默认密码相同
		RxTextView.afterTextChangeEvents(etPasswordNew)
				.debounce(500, TimeUnit.MILLISECONDS)
				.skip(1L)
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
					@Override
					public void accept(TextViewAfterTextChangeEvent o) throws Throwable {
						// afterTextChangeEvents emits the current text once on subscribe, and
						// skip(1) drops it so an untouched field never alerts. debounce waits for
						// 500 ms without an edit, and observeOn returns to the main thread for the
						// dialog. Typing "abc" and pausing checks "abc" once.
						String newPassword = o.getView().getText().toString();
						//如果输入的是空串，并且正好原密码也是空串，就没有意义啦
						if (!TextUtils.isEmpty(newPassword)) {
							//获取原密码
							String oldPassword = etPasswordOld.getText().toString();
							// Equal to the old password: hide the keyboard, alert, and return so
							// the default-password alert below can't stack on top of it.
							if (TextUtils.equals(newPassword, oldPassword))
								if (TextUtils.equals(oldPassword, newPassword)) {
									KeyboardUtils.hideSoftInput(mActivityInstance);
									CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", "新旧密码相同~", true);
									return;
								}
							// The literal "12345678" is rejected with the default-password
							// message. This only warns; submit repeats the same test and blocks
							// there.
							if (TextUtils.equals(newPassword, "12345678")) {
								KeyboardUtils.hideSoftInput(mActivityInstance);
								CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", "新密码不能与默认密码相同~", true);
							}
						}
					}
				});
	}

	@Override
	protected void onStop() {
		super.onStop();
		//清空 editText
		if (etPasswordOld != null) etPasswordOld.setText("");
		if (etPasswordNew != null) etPasswordNew.setText("");
		if (etPasswordNewConfirm != null) etPasswordNewConfirm.setText("");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//清空 editText
		if (etPasswordOld != null) {
			etPasswordOld.setText("");
			// Dropping each reference after wiping it lets the null checks here and in onStop skip
			// it later.
			etPasswordOld = null;
		}

		if (etPasswordNew != null) {
			etPasswordNew.setText("");
			etPasswordNew = null;
		}

		if (etPasswordNewConfirm != null) {
			etPasswordNewConfirm.setText("");
			etPasswordNewConfirm = null;
		}
		// Close both dialogs if they are still showing, so neither outlives the activity.
		CommUtils.checkDialog(alertViewDialogSure);
		CommUtils.checkDialog(mAlertView);
	}

	@Override
	protected void methodBack() {
		ActivityUtils.finishActivity(this);
	}

	private void processExtraData() {
		getIntent().getExtras();
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_change_password;
	}

	/**
	 * 点击事件
	 */
	@OnClick({R.id.btn_nextchangepasd})
	public void clickInChangePassword(View v) {
		int vId = v.getId();
		if (vId == R.id.btn_nextchangepasd) {      /*提交密码*/
			// isFastDoubleClick screens out rapid repeat taps so one press opens at most one
			// confirmation dialog.
			if (!DoubleClickListener.isFastDoubleClick()) {
				//隐藏键盘
				KeyboardUtils.hideSoftInput(mActivityInstance);
				//获取输入框的数据
				final String oldPassword = etPasswordOld.getText().toString().trim();

				final String newPassword = etPasswordNew.getText().toString().trim();

				// The trimmed values feed checks that stop at the first failure, in this order:
				// old empty, new empty, default, same as old, pattern, repeat empty, mismatch. For
				// example, old "pass1234" with new "pass1234" reports the same-password message
				// before the pattern is tested.
				final String newPasswordConfirm = etPasswordNewConfirm.getText().toString().trim();

				//检测输入框是否为空
				if (TextUtils.isEmpty(oldPassword)) {
					CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", "请输入旧密码~", true);
					return;
				}
				if (TextUtils.isEmpty(newPassword)) {
					CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", "请输入新密码~", true);
					return;
				}
				if (TextUtils.equals(newPassword, "12345678")) {
					CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", "新密码不能与默认密码相同~", true);
					return;
				}
				if (TextUtils.equals(oldPassword, newPassword)) {
					CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", "新旧密码相同~", true);
					return;
				}
				// The confirm field is not examined until the new value passes the pattern, so a
				// bad new password is reported first.
				if (!methodCheckNewPassrod(newPassword)) {
					CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", getString(R.string.password_rules), true);
					return;
				}
				if (TextUtils.isEmpty(newPasswordConfirm)) {
					CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", "请再次输入新密码~", true);
					return;
				}
				if (!TextUtils.equals(newPassword, newPasswordConfirm)) {
					CommUtils.method_showAlertViewSingle(mActivityInstance, "提示", "两次输入密码不一致~", true);
					return;
				}

				//如果当前提示框存在就关闭一下
				CommUtils.checkDialog(mAlertView);

				// The dialog captures the final old and new values, and only a button other than
				// cancel starts the upload.
				mAlertView = new AlertView("提示", "确定修改吗？", "取消",
						new String[]{"确定"}, null, mActivityInstance,
						AlertView.Style.Alert, new OnItemClickListener() {
					@Override
					public void onItemClick(Object o, int superPosition) {
						//-1 为取消按钮
						if (superPosition != -1)
							method_changePsdUpLoad(oldPassword, newPassword);
					}
				});
				mAlertView.setCancelable(true);
				mAlertView.show();
			}
		}
	}

	//设置的修改密码的方法🧭
	private void method_changePsdUpLoad(String oldPassword, String newPassword) {

		// Describes the request for ResponseTransformer: activity, path, method and parameter map.
		final AddLogUpLoadInfo addLogUpLoadInfo = new AddLogUpLoadInfo();
		addLogUpLoadInfo.setActivity(mActivityInstance);
		addLogUpLoadInfo.setWhat(18);
		addLogUpLoadInfo.setUrlPath("/system/user/profile/updatePwd");
		addLogUpLoadInfo.setRequestMethod("POST");
		addLogUpLoadInfo.setToastToUser(false);//关闭自动提示，交由Activity/Fragment处理

		//拼接参数
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("oldPassword", oldPassword);
		// The same map is both attached to addLogUpLoadInfo and serialized as the JSON request
		// body.
		map.put("newPassword", newPassword);

		addLogUpLoadInfo.setHashMapParameter(map);

		// The body is the map as JSON with null values kept, posted to the address from
		// getBeforeSwitchUrl. bindUntilEvent(DESTROY) disposes the call if the activity is
		// destroyed first.
		NetworkManager.getInstance().initRetrofitRxJava()
				.create(ApiService.class)
				.updatePwd(NetworkManager.getInstance().getBeforeSwitchUrl(), RequestBody.create(JSON.toJSONString(map, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue), MediaType.parse("application/json; charset=utf-8")))
				.compose(this.bindUntilEvent(ActivityEvent.DESTROY))
				.compose(new ResponseTransformer<String>(addLogUpLoadInfo, new ApiRequestSubListener<String>(ConstantApi.IS_ACTIVITY_ITSELF, this) {
					@Override
					public void handlerSomeThingNotSuccessDataForItSelf(int requestWhat, String code, String msg) {
						super.handlerSomeThingNotSuccessDataForItSelf(requestWhat, code, msg);
						// A "400" reply shows the server message in a dialog, closing any earlier
						// one. Other failures only toast the message when it is non-empty.
						if (TextUtils.equals(code, "400")) {
							CommUtils.checkDialog(alertViewDialogSure);
							alertViewDialogSure = CommUtils.method_showAlertViewSingleSlowly(mActivityInstance, "提示", msg, true);
							alertViewDialogSure.show();
						} else {//如果不是400错误
							if (!TextUtils.isEmpty(msg)) {
								ToastUtils.showLong(msg);
							}
						}
					}
				}))
				.flatMap(s -> {
					// A successful response toasts once, then fans out into 1, 2, 3 so the
					// consumer runs its steps in that order.
					ToastUtils.showShort("修改成功~");
					return Observable.just(1, 2, 3);
				})
				.subscribe(new Consumer<Integer>() {
					@Override
					public void accept(Integer integer) throws Exception {

						// Step 1 closes the password entry screen, settings and home if they are
						// in the stack. It runs before step 3, so those screens are gone before
						// login opens.
						if (integer == 1) {
                            if (ActivityUtils.isActivityExistsInStack(ChangePsdViewActivity.class))
						        ActivityUtils.finishActivity(ChangePsdViewActivity.class);
                            if (ActivityUtils.isActivityExistsInStack(SettingActivity.class))
                                ActivityUtils.finishActivity(SettingActivity.class);
                            if (ActivityUtils.isActivityExistsInStack(HomeMainFragmentActivity.class))
                                ActivityUtils.finishActivity(HomeMainFragmentActivity.class);
						} else if (integer == 2) {
							//  什么都不做
						} else if (integer == 3) {
							// Step 3 opens LoginActivity with ExtraValue.RESPONSE_20401 under
							// "request_20401", then finishes this screen.
							Bundle bundle = new Bundle();
							bundle.putInt("request_20401", ExtraValue.RESPONSE_20401);
							ActivityUtils.startActivity(bundle, LoginActivity.class);
							methodBack();
						}
					}
		}, new ErrorConsumer() {
			@Override
			protected void error(ApiException ex) {

			}
		});
	}

}
