/*
 * Checks how the app handles an expired token on the home screen. The server issues tokens with no
 * lifetime, so the home screen's own requests are refused. The test waits for the expiry dialog,
 * checks what the sign-out left in MMKV, and taps the re-login button.
 */
package com.minonix.integrated.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;
import com.minonix.integrated.ui.usercenter.LoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A 401 answer on any screen signs the user out and offers to sign in again. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestSubListenerTest extends ServerTestSupport {

    @Test
    public void expiredTokenSignsOutAndOffersLoginAgain() {
        // This is set before signedIn so that the token it obtains is already expired.
        server.store().tokenTtlMillis = 0;
        signedIn("admin1");
        HomeMainFragmentActivity home = open(HomeMainFragmentActivity.class, new Intent()).get();

        waitFor(() -> viewWithText(home, "登录状态已过期，请重新登录") != null);
        assertFalse(MMKV.defaultMMKV().decodeBool("p_islogin"));
        assertNull(MMKV.defaultMMKV().decodeString("p_token"));
        // The sign-out drops the login flag and the token but keeps the last entered user name.
        assertEquals("admin1", MMKV.defaultMMKV().decodeString("p_inputnamelasttime"));

        viewWithText(home, "重新登录").performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // 69752 differs from the 100 that Splash sends, so LoginActivity can tell that this login
        // comes from an expired session.
        assertEquals(69752, login.getIntExtra("request_20401", 0));
        assertTrue(home.isFinishing());
    }
}
