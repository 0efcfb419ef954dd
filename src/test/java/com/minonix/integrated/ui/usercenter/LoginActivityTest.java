package com.minonix.integrated.ui.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.Utils;
import com.minonix.integrated.MinoNixHelper;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.greendao.LoginInfo;
import com.minonix.integrated.greendao.LoginInfoDaoManager;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** J2: signing in with the captcha the stand-in issued opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTestSupport {

    @Test
    public void signInWithCaptchaOpensMainScreen() {
        // As the first launch's consent left it.
        MMKV.defaultMMKV().encode("p_secrecyturl_agree", true);
        MMKV.defaultMMKV().encode("isfirstlogin", true);
        // The consent also initialised UtilCode, whose ActivityUtils starts the main screen from
        // this test's activities (not from those an earlier test left behind).
        Utils.init(RuntimeEnvironment.getApplication());
        MinoNixHelper.methodInitThridSDKNoHTTP(RuntimeEnvironment.getApplication());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("request_20401", 100)).setup().get();
        waitFor(() -> ReflectionHelpers.getField(activity, "uuidFromServer") != null);
        String uuid = ReflectionHelpers.getField(activity, "uuidFromServer");

        ((EditText) activity.findViewById(R.id.etphonenumber)).setText("admin1");
        ((EditText) activity.findViewById(R.id.etcoderesult)).setText("Admin123");
        ((EditText) activity.findViewById(R.id.etverificationcode)).setText(server.captchaCode(uuid));
        ((CheckBox) activity.findViewById(R.id.imageagreementcheckboxinlogin)).setChecked(true);
        activity.findViewById(R.id.btn_next_inlogin).performClick();

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeMainFragmentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(MMKV.defaultMMKV().decodeBool("p_islogin"));
        String token = MMKV.defaultMMKV().decodeString("p_token");
        assertNotNull(token);
        assertEquals(token, LoginInfoDaoManager.getInstance().queryAll(new LoginInfo()).get(0).getUserToken());
    }
}
