package com.minonix.integrated.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;

import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The main screen as sign-in opens it, for the tests of its tabs. */
public final class HomeScreen {

    public final ActivityController<HomeMainFragmentActivity> controller;
    public final HomeMainFragmentActivity activity;

    /** The main screen as ServerTestSupport.open starts it from Login's or Splash's intent. */
    public HomeScreen(ActivityController<HomeMainFragmentActivity> controller) {
        this.controller = controller;
        activity = controller.get();
    }

    /** Taps a bottom navigation item. */
    public void tab(int itemId) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomnavigationviewinman)).findViewById(itemId).performClick();
        frames();
    }

    /** Waits for the stand-in's answers to land, with frames drawn (lists lay out their rows). */
    public void waitFor(java.util.function.BooleanSupplier condition) {
        ServerTestSupport.waitFor(() -> {
            frames();
            return condition.getAsBoolean();
        });
    }

    /** The row of a list at an adapter position, laid out. */
    public View row(int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        frames();
        list.scrollToPosition(position);
        frames();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
