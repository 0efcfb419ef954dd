package com.minonix.integrated;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.minonix.integrated.sys.Session;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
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
        // UtilCode keeps the first Application it saw (ActivityUtils starts screens from its activity
        // list); each test has a new one.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        // Runs what the test left due soon, e.g. ClickUtils re-enabling the debounced buttons (one lock for all).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        server.stop();
        System.clearProperty("integrated.base_url");
        // Bugly, which the app starts, ends the JVM on an uncaught exception: a request of this test
        // that fails once the test is over must not end the next tests with it.
        Thread.setDefaultUncaughtExceptionHandler(null);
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

    /** The view showing exactly this text in the activity's window (alerts and popups included), or null. */
    public static View viewWithText(Activity activity, String text) {
        return viewWithText(activity.getWindow().getDecorView(), text);
    }

    /** The text of the last toast (UtilCode's ToastUtils shows it in a view of its own), after the main looper ran. */
    public static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        if (view instanceof ViewGroup) {
            view = ((ViewGroup) view).findViewById(android.R.id.message);
        }
        return view instanceof TextView ? ((TextView) view).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static View viewWithText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
