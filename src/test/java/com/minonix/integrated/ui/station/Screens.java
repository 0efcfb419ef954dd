package com.minonix.integrated.ui.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Steps through the app's screens for the station and inspection tests: the main screen's home grid
 * and Mine list, the screen an entry starts, and the views a user sees and taps by their text.
 */
public final class Screens {

    private Screens() {
    }

    /** Starts the main screen, taps the home grid entry with this name and returns the screen it opens. */
    public static <T extends Activity> T openHomeEntry(String menuName, Class<T> screen) {
        HomeMainFragmentActivity home = ServerTestSupport.open(HomeMainFragmentActivity.class, new Intent()).get();
        tap(home, menuName);
        return next(screen);
    }

    /** Starts the main screen, switches to the Mine tab, taps the entry with this name and returns the screen it opens. */
    public static <T extends Activity> T openMineEntry(String menuName, Class<T> screen) {
        HomeMainFragmentActivity home = ServerTestSupport.open(HomeMainFragmentActivity.class, new Intent()).get();
        home.findViewById(R.id.navigation_mine).performClick();
        tap(home, menuName);
        return next(screen);
    }

    /** Builds and shows the activity the app asked to start last, which must be of this class. */
    public static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The shown view whose text is exactly this, or null. */
    public static TextView shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Waits until a view with this text shows, then taps it (or the nearest tappable view holding it)
     * a second later, as a user would: debounced buttons ignore a second tap within a second.
     */
    public static void tap(Activity activity, String text) {
        ServerTestSupport.waitFor(() -> shown(activity, text) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View view = shown(activity, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The text of the last toast (ToastUtils shows it in a view of its own), or null when none was shown. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = firstText(toast.getView());
        return text == null ? null : text.getText().toString();
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
