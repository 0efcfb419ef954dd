package com.minonix.integrated.ui.usercenter;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.arialyy.aria.core.scheduler.TaskSchedulers;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.Utils;
import com.minonix.integrated.AndroidHttpConnections;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.listener.DoubleClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base of the settings and account tests: a device as a fresh process finds it, and what the tests
 * share: finding and clicking shown texts, the last toast, signing in on the login screen, files
 * stored on the stand-in.
 */
public abstract class AccountTestSupport extends ServerTestSupport {

    /**
     * What a fresh process on a device has: the install-time permission the manifest asks for
     * (INTERNET), storage mounted with free space, http connections with Android's header map,
     * utilcode bound to this run's Application (as the start after consent does), no screens of
     * earlier tests, and the click guards armed.
     */
    @Before
    public void freshDevice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        AndroidHttpConnections.install();
        Utils.init(RuntimeEnvironment.getApplication());
        forgetDownloadScreens();
        armClicks();
    }

    /** Leaves utilcode unbound, no screen registered for downloads and the click guards armed, as later tests expect. */
    @After
    public void leaveDevice() throws ClassNotFoundException {
        ReflectionHelpers.callStaticMethod(Class.forName("com.blankj.utilcode.util.UtilsBridge"), "unInit",
                ReflectionHelpers.ClassParameter.from(Application.class, RuntimeEnvironment.getApplication()));
        ReflectionHelpers.setStaticField(Utils.class, "sApp", null);
        forgetDownloadScreens();
        armClicks();
    }

    /**
     * Aria keeps each screen registered for download events until it sees the screen destroyed; the
     * screens of a finished test never are, and would all be called for this test's downloads.
     */
    private static void forgetDownloadScreens() {
        TaskSchedulers<?> schedulers = ReflectionHelpers.getStaticField(TaskSchedulers.class, "INSTANCE");
        if (schedulers != null) {
            ReflectionHelpers.<Map<?, ?>>getField(schedulers, "mObservers").clear();
        }
    }

    /** The system settings app, which answers this app's details page. */
    protected static void settingsAppInstalled() {
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "com.android.settings.AppDetails";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.minonix.integrated")),
                settingsApp);
    }

    /**
     * Lets the next click through the click guards, as when the user waits a moment before it:
     * ButterKnife's (re-armed by a posted runnable a test may end before), utilcode's, and the app's
     * 800 ms double-click guard.
     */
    public static void armClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(ClickUtils.OnDebouncingClickListener.class, "mEnabled", true);
        ReflectionHelpers.setStaticField(DoubleClickListener.class, "lastClickTime", 0L);
    }

    /** The first TextView under root whose text is exactly text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the activity's window shows this text (e.g. in an AlertView). */
    public static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Clicks the shown text, e.g. a button of an AlertView. */
    public static void clickText(Activity activity, String text) {
        TextView view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("not shown: " + text);
        }
        view.performClick();
    }

    /** The text of the toast shown last (utilcode's ToastUtils puts it into the toast's own view). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = toast.getView() instanceof TextView ? (TextView) toast.getView()
                : toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /** Types a sign-in on the login screen with the captcha it currently shows and submits it. */
    protected void signIn(LoginActivity login, String userName, String password) {
        waitFor(() -> server.captchaCode(ReflectionHelpers.getField(login, "uuidFromServer")) != null);
        String uuid = ReflectionHelpers.getField(login, "uuidFromServer");
        ((EditText) login.findViewById(R.id.etphonenumber)).setText(userName);
        ((EditText) login.findViewById(R.id.etcoderesult)).setText(password);
        ((EditText) login.findViewById(R.id.etverificationcode)).setText(server.captchaCode(uuid));
        ((CheckBox) login.findViewById(R.id.imageagreementcheckboxinlogin)).setChecked(true);
        login.findViewById(R.id.btn_next_inlogin).performClick();
    }

    /** Stores a file on the stand-in as the app's own upload does (/common/minio/upload), and returns its link. */
    protected String upload(String token, String name, byte[] bytes) throws IOException {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(bytes, MediaType.parse("application/octet-stream")))
                .build();
        Request request = new Request.Builder().url(server.baseUrl() + "prod-api/common/minio/upload")
                .header("Authorization", "Bearer " + token).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string()).getJSONObject("data").getString("url");
        }
    }
}
