package com.minonix.integrated;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import com.minonix.integrated.listener.DoubleClickListener;
import com.minonix.integrated.retrofit.ApiRequestSubListener;
import com.minonix.integrated.sys.Session;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/**
 * Base of the tests that talk to the back-end stand-in: each test gets a fresh server on a free
 * local port, with the app pointed at it through the integrated.base_url setting.
 */
public abstract class ServerTestSupport {

    protected BackendServer server;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() {
        server = BackendServer.start(0);
        System.setProperty("integrated.base_url", server.baseUrl());
        Session.mInstance = null;
        // As on a device, external storage is mounted: the app's files (e.g. captcha pictures) stay in its folders.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // As in a new process: utilcode follows this test's application and activities, and no
        // earlier tap counts for the double-tap guard, no earlier error log for the log's 120 s limit.
        Utils.init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(DoubleClickListener.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(ApiRequestSubListener.class, "lastAddLogTime", 0L);
    }

    @After
    public void stopServer() {
        // Runs what the test left due soon, e.g. ClickUtils re-enabling the debounced buttons (one lock for all).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Screens left open would keep their timers and event subscriptions into the next test.
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = screens.get(i);
            Lifecycle.State state = ((AppCompatActivity) screen.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                screen.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                screen.stop();
            }
            if (state.isAtLeast(Lifecycle.State.CREATED)) {
                screen.destroy();
            }
        }
        screens.clear();
        server.stop();
        System.clearProperty("integrated.base_url");
        // Bugly, which the app starts, ends the JVM on an uncaught exception: a request of this test
        // that fails once the test is over must not end the next tests with it.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Starts a screen as an intent of the app does (created, started, resumed); it is closed after the test. */
    public static <T extends AppCompatActivity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller;
    }

    /**
     * Runs the main looper until the condition holds; requests answer on background threads. It waits
     * up to 30 s, as on a busy machine a garbage collection can hold a run up for many seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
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
