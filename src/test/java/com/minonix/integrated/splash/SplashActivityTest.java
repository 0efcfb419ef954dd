/*
 * Runs SplashActivity without the shared test server and checks three launch routes: a first run
 * where the user agrees to the MaterialDialog consent, a later run with consent stored and no
 * login, and a refusal. Each test starts with the static Session instance cleared. Each ends by
 * removing any default uncaught-exception handler that agreeing installed. A refusal calls
 * System.exit, which a temporary SecurityManager turns into an exception so that the JVM keeps
 * running.
 */
package com.minonix.integrated.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.minonix.integrated.sys.Session;
import com.minonix.integrated.ui.usercenter.LoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J1: the first launch asks for the privacy consent, then every launch routes by the login flag. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void freshSession() {
        // Session holds a static instance, and clearing it keeps one test's session out of the
        // next.
        Session.mInstance = null;
    }

    @After
    public void withoutBuglyHandler() {
        // Agreeing starts Bugly, whose handler ends the JVM on an uncaught exception.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /**
     * Checks type and visibility before the cast, so a missing or hidden dialog fails as an
     * assertion rather than as a ClassCastException.
     */
    private static MaterialDialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MaterialDialog);
        assertTrue(dialog.isShowing());
        return (MaterialDialog) dialog;
    }

    @Test
    public void firstRunShowsConsentAndAgreeingOpensLogin() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        MaterialDialog dialog = privacyDialog();
        assertEquals("用户协议和隐私政策", dialog.getTitleView().getText().toString());

        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Idling runs the work posted by the click, including the activity start checked below.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(MMKV.defaultMMKV().decodeBool("p_secrecyturl_agree"));
        // isfirstrun is read with a default of true, so false proves the flag was actually
        // written.
        assertFalse(MMKV.defaultMMKV().decodeBool("isfirstrun", true));
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(100, next.getIntExtra("request_20401", 0));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void laterRunWithoutLoginGoesToLogin() {
        MMKV.defaultMMKV().encode("isfirstrun", false);
        MMKV.defaultMMKV().encode("p_secrecyturl_agree", true);
        MMKV.defaultMMKV().encode("p_islogin", false);

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // Either no dialog was ever built or the latest one is hidden, and both mean the consent
        // prompt was skipped.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("removal")
    public void refusingStoresRefusalAndEndsTheApp() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        MaterialDialog dialog = privacyDialog();
        // The previous manager is put back in finally, so later tests run without this one.
        SecurityManager previous = System.getSecurityManager();
        // The code ends with System.exit(0): stop it there, so the test JVM survives.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Every other permission check passes, so only the exit is blocked.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            dialog.getActionButton(DialogAction.NEUTRAL).performClick();
            // This line is reached only if the click returned without trying to exit.
            fail("refusing should end the process");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The default of true means false proves the refusal was stored before the exit attempt.
        assertFalse(MMKV.defaultMMKV().decodeBool("p_secrecyturl_agree", true));
        assertFalse(dialog.isShowing());
        assertTrue(controller.get().isFinishing());
    }
}
