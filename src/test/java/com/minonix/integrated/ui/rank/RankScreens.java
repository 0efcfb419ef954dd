package com.minonix.integrated.ui.rank;

import static com.minonix.integrated.ServerTestSupport.open;
import static com.minonix.integrated.ServerTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.minonix.integrated.ui.home.HomeMainFragmentActivity;
import com.minonix.integrated.views.picker.WheelPicker;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Steps the bank and insurance ranking tests share: the home grid route and the screens' views. */
final class RankScreens {

    private RankScreens() {
    }

    /** Like waitFor, also letting frames pass so that lists lay out the rows they were given. */
    static void until(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /**
     * Opens the main screen of a signed-in user, taps the home grid entry with this name and
     * starts what it launched.
     */
    static <T extends Activity> T openFromHome(Class<T> screen, String menuName) {
        HomeMainFragmentActivity home = open(HomeMainFragmentActivity.class, new Intent()).get();
        until(() -> find(home.getWindow().getDecorView(), menuName) != null);
        ((View) find(home.getWindow().getDecorView(), menuName).getParent()).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks a view whose listener ignores clicks within a second of the last one, then lets that second pass. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * Types a keyword into a search box and waits until the search shows what it should. The boxes drop
     * the first text their debounce lets through, the one they held when opened, so the keyword comes
     * after that pause (at most 500 ms), as a user's would; should the VM stall past the debounce, the
     * keyword becomes the dropped text, and it is typed again, as a user would.
     */
    static void type(EditText box, String keyword, BooleanSupplier searched) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        long[] typed = {System.currentTimeMillis()};
        box.setText(keyword);
        until(() -> {
            if (!searched.getAsBoolean() && System.currentTimeMillis() - typed[0] > 3000) {
                typed[0] = System.currentTimeMillis();
                box.setText(keyword);
            }
            return searched.getAsBoolean();
        });
    }

    /** The shown dialog fragment with this tag, once it is there. */
    static DialogFragment dialog(FragmentActivity activity, String tag) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Turns the wheel of a picker dialog to the first item that matches, as a swipe would, lets it
     * settle, then taps the dialog's confirm button.
     */
    static <T> void pick(DialogFragment dialog, int wheelId, Predicate<T> item, int confirmId) {
        @SuppressWarnings("unchecked")
        WheelPicker<T> wheel = dialog.requireView().findViewById(wheelId);
        int position = -1;
        for (int i = 0; i < wheel.getDataList().size() && position < 0; i++) {
            position = item.test(wheel.getDataList().get(i)) ? i : -1;
        }
        // A turn the dialog started when it opened comes to rest first.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            wheel.computeScroll();
        }
        int target = position;
        wheel.setCurrentPosition(target, true);
        until(() -> {
            wheel.computeScroll();
            return wheel.getCurrentPosition() == target;
        });
        dialog.requireView().findViewById(confirmId).performClick();
    }

    /** The texts of one view of each row a list shows. */
    static List<String> rows(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** The shown TextView with exactly this text under root, or null. */
    static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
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
}
