package com.minonix.integrated.ui.usercenter;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.databinding.ActivityWebViewAboriginalBinding;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.ui.ErrorActivity;

/**
 * 用户协议 / 隐私政策 in the system (native) WebView. The page is chosen by the
 * extra_jumpfrom_where flag that the ViewUitls launchers put: 69634 agreement and 69636 privacy
 * from the server, 69635 / 69637 the same two pages from the local assets.
 */
public class WebViewAboriginalActivity extends ErrorActivity {

	private static final String AGREEMENT_PAGE_PATH = "app/html/agreement/agreementPage.html";//用户协议
	private static final String PRIVACY_PAGE_PATH = "app/html/privacy/privacyPage.html";//隐私政策
	private static final String AGREEMENT_PAGE_LOCAL = "file:///android_asset/agreement.html";
	private static final String PRIVACY_PAGE_LOCAL = "file:///android_asset/privacy.html";

	private ActivityWebViewAboriginalBinding mBinding;
	private WebView mWebView;
	//从哪个入口进来的
	private int jumpFromWhere;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The flag is read before super.onCreate, because initToolBar runs inside it and picks the
		// title from the flag.
		this.processExtraData();
		super.onCreate(savedInstanceState);

		mActivityInstance = this;
		mBinding = ActivityWebViewAboriginalBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

		this.initViews();

		this.gainDatas();
	}

	private void processExtraData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			jumpFromWhere = bundle.getInt("extra_jumpfrom_where");
		}
	}

	private boolean isAgreement() {
		return jumpFromWhere == ExtraValue.WHAT_TEXTAGREEMENTURL || jumpFromWhere == ExtraValue.WHAT_TEXTAGREEMENTURL_LOADLOCAL;
	}

	private boolean isPrivacy() {
		return jumpFromWhere == ExtraValue.WHAT_TEXTSECRECYTURL || jumpFromWhere == ExtraValue.WHAT_TEXTSECRECYTURL_LOADLOCAL;
	}

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		ImmersionBar.with(this).titleBar(R.id.toolbarygxskout).fitsSystemWindows(true).init();
	}

	@Override
	protected void initToolBar(ToolbarHelper th) {
		th.setLayoutClose(false, "", null);
		if (isAgreement()) {
			th.setTitle("用户协议");
		} else if (isPrivacy()) {
			th.setTitle("隐私政策");
		} else {
			th.setTitle("");
		}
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
		// The WebView is built in code and added into the frame, so it can be taken out and
		// destroyed on its own in onDestroy.
		mWebView = new WebView(this);
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setAllowFileAccess(true);//加载 file:///android_asset 下的本地页面
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setDefaultTextEncodingName("utf-8");
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				//链接仍在当前WebView内打开
				return false;
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				//HTTPS证书校验失败时不继续加载
				handler.cancel();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				LogUtils.d("applog-->协议页面加载完毕-->" + url);
			}
		});
		mBinding.framelayoutwebinorgi.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}

	/**
	 * Both server pages hang off the base URL in use (NetworkManager.getPublic_url_prefix, which
	 * ends with "/"), with the app name as the name parameter.
	 */
	@Override
	protected void gainDatas() {
		String urlAddress = "";
		if (jumpFromWhere == ExtraValue.WHAT_TEXTAGREEMENTURL) {
			//用户协议地址
			urlAddress = NetworkManager.getInstance().getPublic_url_prefix() + AGREEMENT_PAGE_PATH + "?name=" + Uri.encode(AppUtils.getAppName());
		} else if (jumpFromWhere == ExtraValue.WHAT_TEXTAGREEMENTURL_LOADLOCAL) {
			//用户协议-本地
			urlAddress = AGREEMENT_PAGE_LOCAL;
		} else if (jumpFromWhere == ExtraValue.WHAT_TEXTSECRECYTURL) {
			//隐私政策地址
			urlAddress = NetworkManager.getInstance().getPublic_url_prefix() + PRIVACY_PAGE_PATH + "?name=" + Uri.encode(AppUtils.getAppName());
		} else if (jumpFromWhere == ExtraValue.WHAT_TEXTSECRECYTURL_LOADLOCAL) {
			//隐私政策-本地
			urlAddress = PRIVACY_PAGE_LOCAL;
		}

		if (!TextUtils.isEmpty(urlAddress)) {
			LogUtils.d("applog-->协议页面地址-->" + urlAddress);
			mWebView.loadUrl(urlAddress);
		} else {
			// An unknown flag has no page to show.
			ToastUtils.showShort("页面地址有误~");
			methodBack();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			checkWebBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 检查webview是否还有前一个页面，有就返回到前一个页面，没有就finish
	 */
	private void checkWebBack() {
		if (mWebView != null && mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			methodBack();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mWebView != null) {
			mWebView.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mWebView != null) {
			mWebView.onPause();
		}
	}

	@Override
	protected void onDestroy() {
		// The WebView leaves its parent before destroy, as the framework asks.
		if (mWebView != null) {
			ViewGroup parent = (ViewGroup) mWebView.getParent();
			if (parent != null) {
				parent.removeView(mWebView);
			}
			mWebView.stopLoading();
			mWebView.removeAllViews();
			mWebView.destroy();
			mWebView = null;
		}
		super.onDestroy();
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
		return R.layout.activity_web_view_aboriginal;
	}
}
