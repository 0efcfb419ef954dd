/*
 * Static helpers for the app's Android views. They toggle a shared loading overlay and fetch its
 * empty-state and error children by id, build the clickable consent text, and open web-view
 * activities with their settings passed in a Bundle. Menu items from the home module lists must
 * pass an isFrame check and have a component URL before a page opens; otherwise a short toast
 * shows the reason. The consent links and the four agreement launchers share the MMKV flag
 * "p_secrecyturl_agree", which picks a remote or a local page. The last two methods run JavaScript
 * at a touch point so the page can call back into named JS interfaces.
 */
package com.minonix.integrated.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.WebView;
import com.minonix.integrated.constant.ExtraValue;
import com.minonix.integrated.R;
import com.minonix.integrated.enumcon.IsFrameType;
import com.minonix.integrated.listener.Delivery;
import com.minonix.integrated.resp.main.ChildrenInSideModuleSecond;
import com.minonix.integrated.resp.main.ChildrenOutSideModuleFirst;
import com.minonix.integrated.ui.usercenter.WebViewAboriginalActivity;
import com.minonix.integrated.ui.usercenter.WebViewNormalActivity;

public class ViewUitls {
    /**
     * Acts only when the overlay is currently VISIBLE, so an INVISIBLE overlay stays INVISIBLE; a
     * null overlay is ignored.
     */
    public static void LoadingGone(FrameLayout frameLayoutLoading) {
        if (frameLayoutLoading != null && frameLayoutLoading.getVisibility() == View.VISIBLE) {
            frameLayoutLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of LoadingGone: only a GONE overlay becomes VISIBLE, and an INVISIBLE one is left as
     * it is.
     */
    public static void LoadingVisible(FrameLayout frameLayoutLoading) {
        if (frameLayoutLoading != null && frameLayoutLoading.getVisibility() == View.GONE) {
            frameLayoutLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null overlay gives null; findViewById also gives null if no_data_one is not in the
     * overlay's tree.
     */
    public static TextView getNo_data_one(FrameLayout frameLayoutLoading) {
        if (frameLayoutLoading != null) {
            return (TextView) frameLayoutLoading.findViewById(R.id.no_data_one);
        } else {
            return null;
        }
    }

    /**
     * This getter also hides the no-data layout before returning it, so callers get it hidden and
     * must set it VISIBLE themselves when there is nothing to show.
     */
    public static RelativeLayout getLayoutNoData(FrameLayout frameLayoutLoading) {
        if (frameLayoutLoading != null) {
            RelativeLayout relativeLayout = (RelativeLayout) frameLayoutLoading.findViewById(R.id.layoutnodata);
            if (relativeLayout.getVisibility() == View.VISIBLE) {
                relativeLayout.setVisibility(View.GONE);
            }
            return relativeLayout;
        } else {
            return null;
        }
    }

    /**
     * Same hide-then-return behaviour as getLayoutNoData, but the overlay is dereferenced
     * directly, so callers must pass a non-null one.
     */
    public static RelativeLayout getLayoutNullData(FrameLayout frameLayoutLoading) {
        RelativeLayout relativeLayout = (RelativeLayout) frameLayoutLoading.findViewById(R.id.layoutnulldata);
        if (relativeLayout.getVisibility() == View.VISIBLE) {
            relativeLayout.setVisibility(View.GONE);
        }
        return relativeLayout;
    }

    /**
     * Returns the error text view inside the overlay; the overlay must be non-null.
     */
    public static TextView getTextViewErrorNull(FrameLayout frameLayoutLoading) {
        return (TextView) frameLayoutLoading.findViewById(R.id.textViewErrorNull);
    }

    public static ImageView getImageViewErrorNull(FrameLayout frameLayoutLoading) {
        return (ImageView) frameLayoutLoading.findViewById(R.id.imageViewErrorNull);
    }

    /**
     * The return type is chosen by the caller's assignment; the cast is unchecked because of
     * erasure, so a wrong target type fails with ClassCastException where the result is assigned,
     * not here.
     */
    public static <T extends View> T findViewById(Activity mActivity, int id) {
        View localView = mActivity.findViewById(id);
        T elem = (T) localView;
        return elem;
    }

    /**
     * @param _imageViewPhone 设置TextView有无值显示隐藏ImageView
     */
    public static void method_showImageViewByTextView(TextView view, ImageView _imageViewPhone) {
        // A null TextView leaves the image untouched. The visibility change is not applied
        // directly but posted through Delivery. Empty text gives INVISIBLE, so the image keeps its
        // layout space.
        if (view != null) {
            if (TextUtils.isEmpty(view.getText().toString())) {
                Delivery.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (_imageViewPhone != null) {
                            _imageViewPhone.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            } else {
                Delivery.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (_imageViewPhone != null) {
                            _imageViewPhone.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }
    }
    /**
     * Inflates layouttextsecrecyturl with no parent and fills textviewonetopsecrecy with two blue
     * clickable links followed by the summary. The root view is returned for the caller to attach.
     */
    public static View getViewCustomForPrivacyAgreement(final Context mContext) {
        LayoutInflater layoutInflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View secrectView = layoutInflater.inflate(R.layout.layouttextsecrecyturl, null);
        TextView textviewonetopsecrecy = (TextView) secrectView.findViewById(R.id.textviewonetopsecrecy);
        // The testtabhuh string resource is inserted between the sections of the summary
        // paragraph.
        String _summary2 = "您点击【同意】,即表示您已阅读并同意以上条款。请您充分了解在使用本软件过程中我们可能收集、使用您的个人信息情形，希望您着重关注："
                + StringUtils.getString(R.string.testtabhuh)
                + "1：为了消息推送，我们采用友盟SDK，采集您的设备" +
                "（IMEI/MAC/Android ID/IDFA/OpenUDID/GUID/IMSI 信息等。" +
                StringUtils.getString(R.string.testtabhuh)
                + "APP内【设置-关于我们】有【隐私政策】的常驻入口，我们将全力保障您的合法权益与信息安全," +
                "并将持续为您提供更优质的服务。";

        // SpanUtils builds the text in append order, and each setClickSpan styles the piece
        // appended just before it, so every link call must follow its title text. create() writes
        // the result into the text view.
        SpanUtils
                .with(textviewonetopsecrecy)
                .append("请您在使用产品前仔细阅读")
                .append("《隐私政策》")
                .setClickSpan(ColorUtils.getColor(R.color.blue), true,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // decodeBool gives false for a key that was never stored, so the
                                // local page opens until the flag has been saved as true.
                                if (MMKV.defaultMMKV().decodeBool("p_secrecyturl_agree")) {
                                    methodSecrecytUrl(mContext);
                                } else {
                                    methodSecrecytUrl_loadLocal(mContext);
                                }
                            }
                        })
                .append("及")
                .append("《服务协议》")
                .setClickSpan(ColorUtils.getColor(R.color.blue), true,
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Same flag check as the privacy link, choosing between the remote
                                // and the local agreement page.
                                if (MMKV.defaultMMKV().decodeBool("p_secrecyturl_agree")) {
                                    methodAgreementUrl(mContext);
                                } else {
                                    methodAgreementUrl_loadLocal(mContext,"用户协议");
                                }
                            }
                        }).append(_summary2).create();
        return secrectView;
    }
    /**
     * The four launchers differ only in the extra_jumpfrom_where code passed to
     * WebViewAboriginalActivity. They call Context.startActivity without FLAG_ACTIVITY_NEW_TASK,
     * so callers should pass an Activity context.
     */
    public static void methodAgreementUrl_loadLocal(Context mContext,String mTextTitle) {
        Bundle mBundleAgreement = new Bundle();
        mBundleAgreement.putInt("extra_jumpfrom_where", ExtraValue.WHAT_TEXTAGREEMENTURL_LOADLOCAL);
        Intent mIntent = new Intent(mContext, WebViewAboriginalActivity.class);
        mIntent.putExtras(mBundleAgreement);
        mContext.startActivity(mIntent);
    }
    /**
     * Remote agreement page, chosen once the consent flag is true.
     */
    public static void methodAgreementUrl(Context mContext) {
        Bundle mBundleAgreement = new Bundle();
        mBundleAgreement.putInt("extra_jumpfrom_where", ExtraValue.WHAT_TEXTAGREEMENTURL);

        Intent mIntent = new Intent(mContext, WebViewAboriginalActivity.class);
        mIntent.putExtras(mBundleAgreement);
        mContext.startActivity(mIntent);
    }
    /**
     * Local privacy page, chosen while the consent flag is false or unset.
     */
    public static void methodSecrecytUrl_loadLocal(Context mContext) {
        Bundle mBundleAgreement = new Bundle();
        mBundleAgreement.putInt("extra_jumpfrom_where", ExtraValue.WHAT_TEXTSECRECYTURL_LOADLOCAL);

        Intent mIntent = new Intent(mContext, WebViewAboriginalActivity.class);
        mIntent.putExtras(mBundleAgreement);
        mContext.startActivity(mIntent);
    }
    /**
     * Remote privacy page, chosen once the consent flag is true.
     */
    public static void methodSecrecytUrl(Context mContext) {
        Bundle mBundleAgreement = new Bundle();
        mBundleAgreement.putInt("extra_jumpfrom_where", ExtraValue.WHAT_TEXTSECRECYTURL);

        Intent mIntent = new Intent(mContext, WebViewAboriginalActivity.class);
        mIntent.putExtras(mBundleAgreement);
        mContext.startActivity(mIntent);
    }

    /**
     * The checks run in order. An empty isFrame shows the isframenull toast. A value other than
     * ISFRAME_YES shows notisframe. An empty component shows isframecomponentnull. Only when all
     * three pass does WebViewNormalActivity start, with requestCode as the flag and the menu name
     * as the title.
     */
    public static void method_toWebView_childrenFirst(int requestCode, ChildrenOutSideModuleFirst _dataRowsBeanFirst) {
        if (!TextUtils.isEmpty(_dataRowsBeanFirst.getIsFrame())) {
            if (TextUtils.equals(_dataRowsBeanFirst.getIsFrame(), IsFrameType.ISFRAME_YES.getValue())) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("extra_webview_flag", requestCode);
                mBundle.putString("extra_webview_titlename", _dataRowsBeanFirst.getMenuName());
                if (!TextUtils.isEmpty(_dataRowsBeanFirst.getComponent())) {
                    mBundle.putString("extra_webview_loadurl", _dataRowsBeanFirst.getComponent());
                    ActivityUtils.startActivity(mBundle, WebViewNormalActivity.class);
                } else {
                    ToastUtils.showShort(R.string.isframecomponentnull);
                }

            } else {
                ToastUtils.showShort(R.string.notisframe);
            }

        } else {
            ToastUtils.showShort(R.string.isframenull);
        }
    }

    /**
     * Like method_toWebView_childrenFirst, but the flag is always ExtraValue.ISFRAME_YES, and a
     * non-empty isFrame other than yes returns silently with no toast.
     */
    public static void method_isFrame_childrenFirst(ChildrenOutSideModuleFirst _dataRowsBeanFirst) {
        if (!TextUtils.isEmpty(_dataRowsBeanFirst.getIsFrame())) {
            if (TextUtils.equals(_dataRowsBeanFirst.getIsFrame(), IsFrameType.ISFRAME_YES.getValue())) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("extra_webview_flag", ExtraValue.ISFRAME_YES);
                mBundle.putString("extra_webview_titlename", _dataRowsBeanFirst.getMenuName());
                if (!TextUtils.isEmpty(_dataRowsBeanFirst.getComponent())) {
                    mBundle.putString("extra_webview_loadurl", _dataRowsBeanFirst.getComponent());
                    ActivityUtils.startActivity(mBundle, WebViewNormalActivity.class);

                } else {
                    ToastUtils.showShort(R.string.isframecomponentnull);
                }
            }
        } else {
            ToastUtils.showShort(R.string.isframenull);
        }
    }


    /**
     * Same three-step check as the outer-item version, applied to inner items, with one request
     * code that changes the URL.
     */
    public static void method_toWebView_childrenSecond(int requestCode, ChildrenInSideModuleSecond _dataRowsBeanSecond) {
        if (!TextUtils.isEmpty(_dataRowsBeanSecond.getIsFrame())) {
            if (TextUtils.equals(_dataRowsBeanSecond.getIsFrame(), IsFrameType.ISFRAME_YES.getValue())) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("extra_webview_flag", requestCode);
                mBundle.putString("extra_webview_titlename", _dataRowsBeanSecond.getMenuName());
                if (!TextUtils.isEmpty(_dataRowsBeanSecond.getComponent())) {
                    if (requestCode != ExtraValue.INDEXXJ_PATH_SGXT) {
                        mBundle.putString("extra_webview_loadurl", _dataRowsBeanSecond.getComponent());
                    } else {
                        // this module's page expects the logged-in user name as a query parameter
                        mBundle.putString("extra_webview_loadurl", _dataRowsBeanSecond.getComponent()+"?companyType=gongxiao&userId="+ MMKV.defaultMMKV().decodeString("p_login_username"));
                    }
                    // Started only after the component has passed the emptiness check above.
                    ActivityUtils.startActivity(mBundle, WebViewNormalActivity.class);
                } else {
                    ToastUtils.showShort(R.string.isframecomponentnull);
                }

            } else {
                ToastUtils.showShort(R.string.notisframe);
            }

        } else {
            ToastUtils.showShort(R.string.isframenull);
        }
    }

    /**
     * Inner-item twin of method_isFrame_childrenFirst: the flag is always ISFRAME_YES, and a
     * non-yes isFrame gives no toast.
     */
    public static void method_isFrame_childrenSecond(ChildrenInSideModuleSecond _dataRowsBeanSecond) {
        if (!TextUtils.isEmpty(_dataRowsBeanSecond.getIsFrame())) {
            if (TextUtils.equals(_dataRowsBeanSecond.getIsFrame(), IsFrameType.ISFRAME_YES.getValue())) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("extra_webview_flag", ExtraValue.ISFRAME_YES);
                mBundle.putString("extra_webview_titlename", _dataRowsBeanSecond.getMenuName());
                if (!TextUtils.isEmpty(_dataRowsBeanSecond.getComponent())) {
                    mBundle.putString("extra_webview_loadurl", _dataRowsBeanSecond.getComponent());
                    ActivityUtils.startActivity(mBundle, WebViewNormalActivity.class);

                } else {
                    ToastUtils.showShort(R.string.isframecomponentnull);
                }
            }
        } else {
            ToastUtils.showShort(R.string.isframenull);
        }
    }

    /**
     * 在新的WebView页面中打开链接
     */
    public static void method_toWebView_OpenNew(String _urlSecond) {
        // Only the URL and the WEBVIEWFLAG_OPEN_NEW_ONE_WEBVIEW flag are set, with no title extra,
        // and the activity is started through ActivityUtils.startActivity(Bundle, Class).
        Bundle mBundle = new Bundle();
        mBundle.putString("extra_webview_loadurl", _urlSecond);
        mBundle.putInt("extra_webview_flag", ExtraValue.WEBVIEWFLAG_OPEN_NEW_ONE_WEBVIEW);
        ActivityUtils.startActivity(mBundle, WebViewNormalActivity.class);
    }

    /**
     * Same extras as method_toWebView_OpenNew, but sent in an explicit Intent with
     * FLAG_ACTIVITY_CLEAR_TOP. If a WebViewNormalActivity is already in the task, the activities
     * above it are finished and it comes to the front. mActivity is used only to resolve the
     * target class.
     */
    public static void method_toWebView_OpenNew_intent(Activity mActivity,String _urlSecond) {
        Bundle mBundle = new Bundle();
        mBundle.putString("extra_webview_loadurl", _urlSecond);
        mBundle.putInt("extra_webview_flag", ExtraValue.WEBVIEWFLAG_OPEN_NEW_ONE_WEBVIEW);
        Intent mIntent=new Intent();
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.putExtras(mBundle);
        mIntent.setClass(mActivity,WebViewNormalActivity.class);
        ActivityUtils.startActivity(mIntent);
    }



    /**
     * Notice variant: it passes the title, the URL, the WEBVIEWFLAG_HOMETOP_NOTICE flag and the
     * notice id under extra_webview_noticeid.
     */
    public static void method_toWebView_notice(String _titleName, String _id, String _url) {
        Bundle mBundle = new Bundle();
        mBundle.putString("extra_webview_titlename", _titleName);
        mBundle.putString("extra_webview_loadurl", _url);
        mBundle.putInt("extra_webview_flag", ExtraValue.WEBVIEWFLAG_HOMETOP_NOTICE);
        mBundle.putString("extra_webview_noticeid", _id);
        ActivityUtils.startActivity(mBundle, WebViewNormalActivity.class);
    }

    /**
     * Builds a javascript: URL from the touch point. elementFromPoint takes viewport coordinates
     * in CSS pixels, so x and y must already be in those units. Java float concatenation gives,
     * for example, "elementFromPoint(120.5,300.0)". The two if-blocks are independent: an img with
     * a preview attribute calls window.imageClick.openImage, and an element whose class is exactly
     * videoWrap with a src attribute calls window.videoClick.openVideo.
     */
    public static void clickImageInWebView(float x, float y, WebView mWebView) {
        String _jsurl = "javascript:(function(){var  obj=document.elementFromPoint("
                + x + "," + y
                + ");"
                + "if((obj.src!=null&&obj.nodeName.toLowerCase() == 'img')&&(obj.getAttribute('preview') != null && obj.getAttribute('preview') != undefined)){ window.imageClick.openImage(obj.src);}"
                + "if(obj.getAttribute('src')&&obj.className == 'videoWrap'){ window.videoClick.openVideo(obj.getAttribute('src'));}"
                + "})()";

        // A null WebView means the script is skipped without error.
        if (mWebView != null) {
            mWebView.loadUrl(_jsurl);
        }
    }

    /**
     * Narrower than clickImageInWebView: only a video element with a non-null src calls
     * window.videoClick.openVideo, and there is no class check.
     */
    public static void clickVideoInWebView(float x, float y, WebView mWebView) {
        String _jsurl = "javascript:(function(){var  obj=document.elementFromPoint("
                + x + "," + y
                + ");"
                + "if(obj.src!=null&&obj.nodeName.toLowerCase() == 'video'){ window.videoClick.openVideo(obj.src);}"
                + "})()";

        // The script runs only when a WebView is given.
        if (mWebView != null) {
            mWebView.loadUrl(_jsurl);
        }
    }
}
