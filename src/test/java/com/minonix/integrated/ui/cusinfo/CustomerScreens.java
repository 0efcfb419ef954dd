package com.minonix.integrated.ui.cusinfo;

import static com.minonix.integrated.ServerTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.sys.Session;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Finding and tapping what the customer screens show, and following the screens they start. */
final class CustomerScreens {

    private CustomerScreens() {
    }

    /**
     * Opens the main screen of the signed-in user and taps the home grid entry with this name once
     * the user's roles are known (the home list loads the profile when pulled down to refresh).
     */
    static Activity openFromHome(String menuName) {
        HomeMainFragmentActivity home = ServerTestSupport.open(HomeMainFragmentActivity.class, new Intent()).get();
        View root = home.getWindow().getDecorView();
        await(() -> find(root, menuName) != null);
        if (Session.get(RuntimeEnvironment.getApplication()).getLoginInfoUserId().isEmpty()) {
            ((SmartRefreshLayout) home.findViewById(R.id.refreshlayoutinhomemainlist)).autoRefresh();
        }
        await(() -> !Session.get(RuntimeEnvironment.getApplication()).getLoginInfoUserId().isEmpty());
        click(find(root, menuName));
        return next();
    }

    /**
     * Waits for the condition while the main looper runs and its clock moves on, so that layout
     * passes, animations and delayed steps of the screens happen as they would on a device.
     */
    static void await(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Creates and shows the activity the app started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown TextView under root whose text is exactly this, or null. */
    static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast (the app's toasts carry their own text view). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts, false);
        return String.join("", texts);
    }

    /** The texts of the shown TextViews under root that lie on screen (not a list's idle header or footer), in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, true);
        return out;
    }

    private static void collect(View view, List<String> out, boolean shownOnly) {
        if (view instanceof TextView && (!shownOnly || view.isShown() && view.getGlobalVisibleRect(new Rect()))) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out, shownOnly);
            }
        }
    }

    /**
     * Taps the view, or the nearest enclosing view that reacts to taps, a second after the last tap
     * (the screens drop taps that follow each other closer than that).
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View target = view;
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        (target != null ? target : view).performClick();
    }
}
