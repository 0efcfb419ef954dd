/*
 * Builds the bank rank tab screen and checks the sample rows each tab shows. After the two tab
 * titles are checked, frames waits until the first tab's list has laid out four rows, and then its
 * top row title is read. Selecting the second tab brings in the station-point list, which is
 * awaited the same way before its top name and two figures are checked.
 */
package com.minonix.integrated.ui.runman;

import static com.minonix.integrated.ServerTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.minonix.integrated.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** J19: the demo screen nothing opens shows the sample rows its two tabs build. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RunManBankRankTabActivityTest {

    @Test
    public void showsTheSampleRowsOfBothDimensions() {
        RunManBankRankTabActivity activity = Robolectric.buildActivity(RunManBankRankTabActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout_runmanbankrank);
        assertEquals("县域维度", tabs.getTabAt(0).getText().toString());
        assertEquals("服务站维度", tabs.getTabAt(1).getText().toString());
        // The null check guards the cast while the tab's list is not yet in the view tree.
        // getChildCount counts only laid-out rows, and the tall h2000dp screen lets that count
        // reach 4.
        frames(() -> activity.findViewById(R.id.recyclerviewinrunmanbankrank) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerviewinrunmanbankrank)).getChildCount() == 4);
        assertEquals("赵县支公司", ((TextView) activity.findViewById(R.id.textviewtitletopnumber1)).getText().toString());

        // The second tab's list and texts have ids of their own, so the wait and lookups below use
        // those ids.
        tabs.getTabAt(1).select();
        frames(() -> activity.findViewById(R.id.recyclerviewinrunmanbankrankstationpoint) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerviewinrunmanbankrankstationpoint)).getChildCount() == 4);
        assertEquals("小陈村-张三", ((TextView) activity.findViewById(R.id.textviewtitletopnum1)).getText().toString());
        assertEquals("30", ((TextView) activity.findViewById(R.id.textviewnumber1yuerijun)).getText().toString());
        assertEquals("100", ((TextView) activity.findViewById(R.id.textviewnumber1yuedu)).getText().toString());
    }

    /**
     * Each time waitFor evaluates the condition, the main looper first runs 20 ms of posted work
     * and layout, so the screen moves forward between tries.
     */
    private static void frames(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }
}
