/*
 * Walks the forgot-password flow from the login screen. The reset screen is built from the intent
 * that the login screen's link starts. It asks the server for an SMS code and waits for the
 * countdown. The test then fills in that code and the new password twice and submits. The screen
 * must finish with a success toast, and the server must hold the new password. The same login
 * screen then signs in with it, which must start the home screen and mark the session signed in.
 */
package com.minonix.integrated.ui.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.minonix.integrated.MinoNixHelper;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** J4: forgot password by SMS code, from the login screen's link; the new password then signs in. */
@RunWith(RobolectricTestRunner.class)
public class CallBackPsdActivityTest extends ServerTestSupport {

    @Test
    public void smsCodeSetsNewPasswordThatSignsIn() {
        // Both flags are written before the login screen is built, so they are in place when it
        // starts.
        MMKV.defaultMMKV().encode("p_secrecyturl_agree", true);
        MMKV.defaultMMKV().encode("isfirstlogin", true);
        MinoNixHelper.methodInitThridSDKNoHTTP(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("request_20401", 100)).setup().get();
        // uuidFromServer is set once the captcha arrives. It keys the captcha code that the
        // sign-in at the end reads from the server.
        waitFor(() -> !TextUtils.isEmpty(ReflectionHelpers.getField(login, "uuidFromServer")));

        login.findViewById(R.id.btn_textview_callback_psd).performClick();
        // Idling runs the work the click posted, so the started intent is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent forgot = shadowOf(login).getNextStartedActivity();
        assertEquals(CallBackPsdActivity.class.getName(), forgot.getComponent().getClassName());
        CallBackPsdActivity screen = Robolectric.buildActivity(CallBackPsdActivity.class, forgot).setup().get();
        TextView getCode = screen.findViewById(R.id.btn_get_verify_code_againinchaphone);

        ((EditText) screen.findViewById(R.id.edittextphonenumbercallback)).setText("13800000001");
        getCode.performClick();
        // The countdown runs once the stand-in has sent the code (and a second later the next tap is no double tap).
        waitFor(() -> "59s后重新获取".equals(getCode.getText().toString()));
        ((EditText) screen.findViewById(R.id.edittextcoderesultcallback)).setText(server.smsCode("13800000001"));
        ((EditText) screen.findViewById(R.id.etnewpasswordcallback)).setText("NewPass_88");
        ((EditText) screen.findViewById(R.id.etnewpasswordconfirmcallback)).setText("NewPass_88");
        screen.findViewById(R.id.btn_submit_inchaphone).performClick();

        // The checks below run only after the reset screen has finished.
        waitFor(screen::isFinishing);
        assertEquals("密码重置成功，请重新登录~", latestToast());
        // The server's store keeps the password as it was typed, so it compares equal to the
        // input.
        assertEquals("NewPass_88", server.store().user("admin1").getString("password"));

        ((EditText) login.findViewById(R.id.etphonenumber)).setText("admin1");
        ((EditText) login.findViewById(R.id.etcoderesult)).setText("NewPass_88");
        ((EditText) login.findViewById(R.id.etverificationcode))
                .setText(server.captchaCode(ReflectionHelpers.getField(login, "uuidFromServer")));
        ((CheckBox) login.findViewById(R.id.imageagreementcheckboxinlogin)).setChecked(true);
        login.findViewById(R.id.btn_next_inlogin).performClick();

        // peekNextStartedActivity leaves the intent queued, so the wait does not consume it.
        // getNextStartedActivity then takes it for the check.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeMainFragmentActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MMKV.defaultMMKV().decodeBool("p_islogin"));
    }
}
