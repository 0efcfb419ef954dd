/*
 * Signs in, opens the main screen on the report tab and checks its eight-tile grid. The first
 * tile's icon must finish loading as a decoded SVG picture. Then each tile's click must start the
 * web view screen with the title, flag and page address that match the seeded data. The expected
 * values come from two sources kept in step: the children of the store's second menu entry give
 * titles and paths in grid order, and FLAGS pairs each path with its flag.
 */
package com.minonix.integrated.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.ui.usercenter.WebViewNormalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J9: the report tab's grid shows its icons and opens each report page. */
@RunWith(RobolectricTestRunner.class)
public class AchievementFragmentTest extends ServerTestSupport {

    /**
     * Flat pairs: an even index holds a report path and the odd index after it holds that path's
     * flag as a string. Tile i uses entries 2i and 2i+1, so tile 1 reads FLAGS[2] and FLAGS[3].
     */
    private static final String[] FLAGS = {"RBTJ", "69681", "XZRB", "69682", "GRYJ", "69680", "XZYJ", "69673",
            "FWZTJ", "69684", "FWZYJ", "69685", "YJFX", "69686", "XJTJ", "69687"};

    @Test
    public void reportGridOpensEachReportPage() {
        signedIn("admin1");
        HomeScreen home = new HomeScreen(open(HomeMainFragmentActivity.class, new Intent()));
        home.tab(R.id.navigation_achievement);
        RecyclerView grid = home.activity.findViewById(R.id.recyclerviewinachievement);
        // Eight tiles are expected, one per child of the report menu, and the loop below relies on
        // this count.
        home.waitFor(() -> grid.getAdapter().getItemCount() == 8);
        // The tiles' SVG icons load through the Glide module that registers the SVG decoder.
        home.waitFor(() -> {
            Drawable icon = ((ImageView) home.row(R.id.recyclerviewinachievement, 0).findViewById(R.id.imageintopitem)).getDrawable();
            // The loaded icon fades in over the placeholder.
            return icon instanceof TransitionDrawable && ((TransitionDrawable) icon).getDrawable(1) instanceof PictureDrawable;
        });
        // Index 1 of the menus table is the report group, and its children are compared with the
        // grid position by position.
        List<JSONObject> reports = server.store().table("menus").get(1).getJSONArray("children").toJavaList(JSONObject.class);
        for (int i = 0; i < 8; i++) {
            home.row(R.id.recyclerviewinachievement, i).performClick();
            Intent started = shadowOf(home.activity).getNextStartedActivity();
            assertEquals(WebViewNormalActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(reports.get(i).getString("menuName"), started.getStringExtra("extra_webview_titlename"));
            // This checks the seed data itself, so a failure here points at the store rather than
            // the screen.
            assertEquals(FLAGS[2 * i], reports.get(i).getString("path"));
            assertEquals((int) Integer.valueOf(FLAGS[2 * i + 1]), started.getIntExtra("extra_webview_flag", 0));
            // The page address joins the server base URL, the h5 folder and the path, so tile 0
            // expects baseUrl + "h5/" + FLAGS[0] + ".html".
            assertEquals(server.baseUrl() + "h5/" + FLAGS[2 * i] + ".html", started.getStringExtra("extra_webview_loadurl"));
        }
    }
}
