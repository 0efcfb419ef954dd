package com.minonix.integrated.ui.usercenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.PathUtils;
import com.minonix.integrated.MinoNixHelper;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.enumcon.LoginToast;
import com.minonix.integrated.greendao.LoginInfo;
import com.minonix.integrated.greendao.LoginInfoDaoManager;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;
import com.minonix.integrated.ui.home.HomeScreen;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

/** J2 sign-in with the captcha the stand-in issued, its input checks and failures; J3 the update check on this screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTestSupport {

    /** The login screen as Splash opens it after the consent, once its captcha has arrived. */
    private LoginActivity openLogin(boolean firstLogin) {
        MMKV.defaultMMKV().encode("p_secrecyturl_agree", true);
        MMKV.defaultMMKV().encode("isfirstlogin", firstLogin);
        MinoNixHelper.methodInitThridSDKNoHTTP(RuntimeEnvironment.getApplication());
        // Closed after the test: its update-check timer would otherwise ask the next test's stand-in.
        LoginActivity activity = open(LoginActivity.class, new Intent().putExtra("request_20401", 100)).get();
        waitFor(() -> !TextUtils.isEmpty(uuid(activity)));
        return activity;
    }

    private static String uuid(LoginActivity activity) {
        return ReflectionHelpers.getField(activity, "uuidFromServer");
    }

    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void signInWithCaptchaOpensMainScreen() {
        LoginActivity activity = openLogin(true);

        type(activity, R.id.etphonenumber, "admin1");
        type(activity, R.id.etcoderesult, "Admin123");
        type(activity, R.id.etverificationcode, server.captchaCode(uuid(activity)));
        ((CheckBox) activity.findViewById(R.id.imageagreementcheckboxinlogin)).setChecked(true);
        activity.findViewById(R.id.btn_next_inlogin).performClick();

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeMainFragmentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(MMKV.defaultMMKV().decodeBool("p_islogin"));
        String token = MMKV.defaultMMKV().decodeString("p_token");
        assertNotNull(token);
        assertEquals(token, LoginInfoDaoManager.getInstance().queryAll(new LoginInfo()).get(0).getUserToken());
        assertNull(LoginInfoDaoManager.getInstance().queryAll(new LoginInfo()).get(0).getPassword());

        // The main screen loads the profile as it opens: the greeting holds the user's name.
        HomeScreen home = new HomeScreen(open(HomeMainFragmentActivity.class, next));
        home.waitFor(() -> "您好，王建国".equals(((TextView) home.activity.findViewById(R.id.textviewaskafterintop)).getText().toString()));
    }

    /** Each empty field stops at its LoginToast alert, an unchecked agreement at the bubble; nothing is sent. */
    @Test
    public void emptyFieldsAndUncheckedAgreementStopBeforeSending() {
        LoginActivity activity = openLogin(true);
        String uuid = uuid(activity);
        View submit = activity.findViewById(R.id.btn_next_inlogin);

        // One tap at a time: ButterKnife's click listeners (all of them, statically) take the next tap
        // only after the main looper ran.
        submit.performClick();
        closeAlert(activity, LoginToast.USER_NAME.getToastValue());
        type(activity, R.id.etphonenumber, "admin1");
        submit.performClick();
        closeAlert(activity, LoginToast.USER_PASSWORD.getToastValue());
        type(activity, R.id.etcoderesult, "Admin123");
        submit.performClick();
        closeAlert(activity, LoginToast.USER_YOURVERIFICATIONCODE.getToastValue());
        type(activity, R.id.etverificationcode, server.captchaCode(uuid));
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findBubble((ViewGroup) activity.findViewById(android.R.id.content)));

        // The captcha is used up by a login attempt: still valid, so none was made.
        assertNotNull(server.captchaCode(uuid));
        assertFalse(MMKV.defaultMMKV().decodeBool("p_islogin"));
    }

    private static void closeAlert(LoginActivity activity, String message) {
        assertNotNull(viewWithText(activity, message));
        viewWithText(activity, "关    闭").performClick();
        assertNull(viewWithText(activity, message));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CustomBubbleAttachPopup findBubble(ViewGroup content) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof CustomBubbleAttachPopup) {
                return (CustomBubbleAttachPopup) content.getChildAt(i);
            }
        }
        return null;
    }

    /** The server's message shows in the alert and a new captcha replaces the used one; login failures send no error log. */
    @Test
    public void wrongPasswordShowsServerMessageAndReloadsCaptcha() {
        LoginActivity activity = openLogin(true);
        String uuid = uuid(activity);

        type(activity, R.id.etphonenumber, "admin1");
        type(activity, R.id.etcoderesult, "Wrong1234");
        type(activity, R.id.etverificationcode, server.captchaCode(uuid));
        ((CheckBox) activity.findViewById(R.id.imageagreementcheckboxinlogin)).setChecked(true);
        activity.findViewById(R.id.btn_next_inlogin).performClick();

        waitFor(() -> viewWithText(activity, "用户不存在/密码错误") != null);
        waitFor(() -> !uuid.equals(uuid(activity)));
        assertNull(server.captchaCode(uuid));
        assertNotNull(server.captchaCode(uuid(activity)));
        assertFalse(MMKV.defaultMMKV().decodeBool("p_islogin"));
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertTrue(server.operLogs().toString(), server.operLogs().isEmpty());
    }

    /** J3: 2 s after the screen opens (not the first login) the newer version is offered; it downloads into the cache and goes to the installer. */
    @Test
    public void newerVersionDownloadsInAppAndOpensInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What a device gives the installed app: its permissions and free storage.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(app.getCacheDir(), 100_000, 50_000, 50_000);
        LoginActivity activity = openLogin(false);

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.updateinfotitle), dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("/app-release.apk"));
        File apk = new File(PathUtils.getInternalAppCachePath(), "app-release.apk");
        assertArrayEquals(server.store().file("app-release.apk").bytes, Files.readAllBytes(apk.toPath()));
    }
}
