/*
 * Tests two CommUtils paths under Robolectric. In the first, method_open switches the app between
 * the test and official environments and each call flips it back; it also sends the user to the
 * login screen with the last user name kept. In the second, a request that fails on the
 * password-recovery screen shows the server's message and sends an operation log to the test
 * server. The @After hook resets the NetworkManager singleton, because method_open leaves it
 * switched for any later test.
 */
package com.minonix.integrated.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.sys.Session;
import com.minonix.integrated.ui.usercenter.CallBackPsdActivity;
import com.minonix.integrated.ui.usercenter.LoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J16 the hidden environment switch; J45 the error-log upload. */
@RunWith(RobolectricTestRunner.class)
public class CommUtilsTest extends ServerTestSupport {

    @After
    public void backToOfficial() {
        // NetworkManager is shared by every test in the process, so its release flag is set back
        // to true after each one.
        NetworkManager.getInstance().setReleaseInManager(true);
    }

    /** method_open has no caller in the app: called directly, as the screen that would hold it would. */
    @Test
    public void environmentSwitchTogglesTestAndOfficialAndSignsOut() {
        signedIn("admin1");
        // The test starts from official, so the first call switches to test and the second call
        // switches back.
        MMKV.defaultMMKV().encode("environment", "official");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        CommUtils.method_open(Session.get(screen), screen);

        // After one switch the base address is the stage one. The stored environment, the door
        // flag and the cleared login flag show the switch also signed the user out.
        assertEquals("stage-api", NetworkManager.getInstance().getBeforeSwitchUrl());
        assertEquals("test", MMKV.defaultMMKV().decodeString("environment"));
        assertTrue(MMKV.defaultMMKV().decodeBool("isoperatedoor"));
        assertFalse(MMKV.defaultMMKV().decodeBool("p_islogin"));
        // Only the login state is cleared; the last user name stays stored.
        assertEquals("admin1", MMKV.defaultMMKV().decodeString("p_inputnamelasttime"));
        assertTrue(latestToast().startsWith("是测试"));
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(69752, login.getIntExtra("request_20401", 0));
        assertTrue(screen.isFinishing());

        // A new activity is needed because the first call finished the previous one.
        Activity again = Robolectric.buildActivity(Activity.class).setup().get();
        CommUtils.method_open(Session.get(again), again);
        assertEquals("prod-api", NetworkManager.getInstance().getBeforeSwitchUrl());
        assertEquals("official", MMKV.defaultMMKV().decodeString("environment"));
        assertTrue(latestToast().startsWith("是正式"));
    }

    /** A request that fails on a screen shows the server's message there and reports the failure to the stand-in. */
    @Test
    public void failedRequestUploadsErrorLog() {
        MMKV.defaultMMKV().encode("p_secrecyturl_agree", true);
        // This stored name is what later appears in the log's operLocation as #loginName=admin1#.
        MMKV.defaultMMKV().encode("p_inputnamelasttime", "admin1");
        CallBackPsdActivity screen = Robolectric.buildActivity(CallBackPsdActivity.class).setup().get();

        ((EditText) screen.findViewById(R.id.edittextphonenumbercallback)).setText("13900000000");
        screen.findViewById(R.id.btn_get_verify_code_againinchaphone).performClick();

        // The number is not registered on the test server, so the request fails and the screen
        // shows the server's message.
        waitFor(() -> viewWithText(screen, "该手机号未注册") != null);
        // After the failure the button stays enabled, so the user can ask again at once.
        assertTrue(((TextView) screen.findViewById(R.id.btn_get_verify_code_againinchaphone)).isEnabled());
        // The log reaches the server separately from the failed request, so the test waits until
        // one has arrived.
        waitFor(() -> !server.operLogs().isEmpty());
        JSONObject log = server.operLogs().get(0);
        assertEquals("/pub/changePwd/sendSmsCode", log.getString("operUrl"));
        assertEquals("POST", log.getString("requestMethod"));
        assertEquals(2, log.getIntValue("operatorType"));
        // The log records both the request body, containing the phone number, and the server's
        // error reply.
        assertTrue(log.getString("operParam").contains("13900000000"));
        assertTrue(log.getString("jsonResult").contains("该手机号未注册"));
        assertNotNull(log.getString("operTime"));
        assertTrue(log.getString("operLocation").contains("#loginName=admin1#"));
    }
}
