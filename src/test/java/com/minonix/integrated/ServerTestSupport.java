package com.minonix.integrated;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.minonix.integrated.sys.Session;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/**
 * Base of the tests that talk to the back-end stand-in: each test gets a fresh server on a free
 * local port, with the app pointed at it through the integrated.base_url setting.
 */
public abstract class ServerTestSupport {

    protected BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(0);
        System.setProperty("integrated.base_url", server.baseUrl());
        Session.mInstance = null;
        // utilcode otherwise keeps an earlier test's application and starts screens from that
        // test's activities; a fresh process has only its own.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("integrated.base_url");
    }

    /** Runs the main looper until the condition holds; requests answer on background threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached in time");
    }

    /**
     * The state a finished first launch and a login leave behind, for a user that the stand-in
     * signed in without the login screen (the login itself is tested through its screen).
     */
    protected String signedIn(String userName) {
        String token = server.store().issueToken(userName);
        MMKV.defaultMMKV().encode("isfirstrun", false);
        MMKV.defaultMMKV().encode("p_secrecyturl_agree", true);
        MMKV.defaultMMKV().encode("p_islogin", true);
        MMKV.defaultMMKV().encode("p_inputnamelasttime", userName);
        Session.get(RuntimeEnvironment.getApplication()).setToken(token);
        MinoNixHelper.methodInitThridSDKNoHTTP(RuntimeEnvironment.getApplication());
        return token;
    }
}
