/*
 * Opens the real home screen against the test server and taps every cell of its menu grids. Each
 * result is compared with three tables built once in the static block: native screens by path with
 * an optional PATH_INDEX_VALUE, web pages with their webview flag, and entries that only toast.
 * Paths are looked up lower-cased, because the menu records use mixed case such as Jryx and Qyx.
 * The first test also requires the set of tapped paths to equal the union of the tables, so a
 * table entry the server no longer serves fails too. The second test appends entries to the first
 * group to check how isFrame decides for paths without a screen of their own.
 */
package com.minonix.integrated.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.ui.asset.AssetManageActivity;
import com.minonix.integrated.ui.businbook.WorkBookAddSubmitActivity;
import com.minonix.integrated.ui.businbook.WorkDailyHistoryActivity;
import com.minonix.integrated.ui.cusinfo.BankTimeCustomerTabActivity;
import com.minonix.integrated.ui.cusinfo.RunManCustomerInfosTabActivity;
import com.minonix.integrated.ui.cusinfo.SafetyTimeCustomerTabActivity;
import com.minonix.integrated.ui.group.RunManGroupManageActivity;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;
import com.minonix.integrated.ui.home.HomeScreen;
import com.minonix.integrated.ui.manager.ManagerCheckRecordActivity;
import com.minonix.integrated.ui.modify.ModifyRecordTabActivity;
import com.minonix.integrated.ui.rank.BankRankingActivity;
import com.minonix.integrated.ui.rank.SafetyRankingActivity;
import com.minonix.integrated.ui.station.StationManageActivity;
import com.minonix.integrated.ui.usercenter.WebViewNormalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** J8: every entry of the home menu grid routes as HomeMainOutSideAdapter says. */
@RunWith(RobolectricTestRunner.class)
public class HomeMainOutSideAdapterTest extends ServerTestSupport {

    /** Native screens by path (lower case), with their PATH_INDEX_VALUE extra where one is passed. */
    private static final Map<String, Object[]> NATIVE = new HashMap<>();
    /** Web pages by path: the extra_webview_flag WebViewNormalActivity gets. */
    private static final Map<String, Integer> WEB = new HashMap<>();
    /** Entries that only toast. */
    private static final Map<String, String> TOAST = new HashMap<>();

    static {
        // Slot 1 holds the expected PATH_INDEX_VALUE, or null when the screen gets none.
        // assertEquals with null then also checks that the extra is absent.
        NATIVE.put("ywtz", new Object[]{WorkBookAddSubmitActivity.class, null});
        NATIVE.put("khxx", new Object[]{RunManCustomerInfosTabActivity.class, null});
        NATIVE.put("gzrb", new Object[]{WorkDailyHistoryActivity.class, null});
        NATIVE.put("fwzyhpm", new Object[]{BankRankingActivity.class, "FWZYHPM"});
        NATIVE.put("xyyhpm", new Object[]{BankRankingActivity.class, "XYYHPM"});
        NATIVE.put("yhpm", new Object[]{BankRankingActivity.class, "YHPM"});
        NATIVE.put("fwzbxpm", new Object[]{SafetyRankingActivity.class, "FWZBXPM"});
        NATIVE.put("bxpm", new Object[]{SafetyRankingActivity.class, "BXPM"});
        NATIVE.put("xybxpm", new Object[]{SafetyRankingActivity.class, "XYBXPM"});
        NATIVE.put("xzgl", new Object[]{RunManGroupManageActivity.class, null});
        NATIVE.put("fwzgl", new Object[]{StationManageActivity.class, null});
        NATIVE.put("jcjl", new Object[]{ManagerCheckRecordActivity.class, "JCJL"});
        NATIVE.put("jcfk", new Object[]{ManagerCheckRecordActivity.class, "JCFK"});
        NATIVE.put("zgjl", new Object[]{ModifyRecordTabActivity.class, null});
        NATIVE.put("assetmanage", new Object[]{AssetManageActivity.class, null});
        NATIVE.put("yhdqkh", new Object[]{BankTimeCustomerTabActivity.class, null});
        NATIVE.put("bxdqkh", new Object[]{SafetyTimeCustomerTabActivity.class, null});
        // Flat path/flag pairs in which flags may repeat: polling and rwzb both map to 69649, and
        // bxrw and pxfn both map to 69689.
        String[] web = {"polling", "69649", "performance", "69648", "xzyj", "69716", "tzrw", "69736", "rwzb", "69649",
                "bxrw", "69689", "pxfn", "69689", "qyx", "69655", "xcdy", "69657", "wqyx", "69664", "clzdy", "69665",
                "zfjl", "69666", "jdgz", "69650", "bxcp", "69651", "bxdd", "69652", "lpfz", "69653", "bdpg", "69654",
                "xjjl", "69668", "yyxj", "69669", "fxxj", "69670", "bxxz", "69671", "sgxt", "69768"};
        // Steps by two, taking web[i] as the path and web[i + 1] as its flag. For i = 0 this gives
        // polling -> 69649.
        for (int i = 0; i < web.length; i += 2) {
            WEB.put(web[i], Integer.valueOf(web[i + 1]));
        }
        TOAST.put("dqkh", "该功能暂未开放");
        TOAST.put("zzyw", "增值业务_未开发");
    }

    @Test
    public void everyServedEntryRoutesToItsScreen() {
        signedIn("admin1");
        server.store().user("admin1").put("isSiter", true); // sees the siter-only entries too
        HomeScreen home = new HomeScreen(open(HomeMainFragmentActivity.class, new Intent()));
        RecyclerView groups = home.activity.findViewById(R.id.recyclerviewinhomemanlist);
        // The count is polled because the groups arrive from the server after the activity opens.
        home.waitFor(() -> groups.getAdapter().getItemCount() == 7); // header + 6 groups
        Set<String> seen = new HashSet<>();
        // g starts at 1 to skip the header row. Each group row holds a nested grid of menu cells.
        for (int g = 1; g < 7; g++) {
            RecyclerView grid = home.row(R.id.recyclerviewinhomemanlist, g).findViewById(R.id.recyclerviewinhomemanadapter);
            for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
                View cell = grid.findViewHolderForAdapterPosition(i).itemView;
                String name = ((TextView) cell.findViewById(R.id.textviewgridinhometopitem)).getText().toString();
                // A cell shows only its name, so the path comes from the server's menu table by
                // that name, and the first record with a matching name wins.
                String path = entry(name).getString("path");
                // Reset per cell so that toast() cannot report a toast left by an earlier tap.
                ShadowToast.reset();
                cell.performClick();
                HomeScreen.frames();
                // getNextStartedActivity consumes the intent, so each cell sees only what its own
                // tap started.
                Intent started = shadowOf(home.activity).getNextStartedActivity();
                String key = path.toLowerCase();
                if (NATIVE.containsKey(key)) {
                    assertEquals(path, ((Class<?>) NATIVE.get(key)[0]).getName(), started.getComponent().getClassName());
                    assertEquals(path, NATIVE.get(key)[1], started.getStringExtra("PATH_INDEX_VALUE"));
                } else if (WEB.containsKey(key)) {
                    String url = server.baseUrl() + "h5/" + path + ".html";
                    assertEquals(path, WebViewNormalActivity.class.getName(), started.getComponent().getClassName());
                    assertEquals(path, (int) WEB.get(key), started.getIntExtra("extra_webview_flag", 0));
                    assertEquals(path, name, started.getStringExtra("extra_webview_titlename"));
                    String loaded = started.getStringExtra("extra_webview_loadurl");
                    // Only sgxt gets a query string with a user id appended, so for it only the
                    // prefix is compared.
                    assertTrue(path + " " + loaded, key.equals("sgxt") ? loaded.startsWith(url + "?companyType=gongxiao&userId=") : loaded.equals(url));
                } else {
                    // A path in no table also ends here. If it opens nothing and shows no toast it
                    // passes these asserts, but the set comparison below still fails it.
                    assertNull(path, started);
                    assertEquals(path, TOAST.get(key), toast());
                }
                seen.add(key);
            }
        }
        Set<String> all = new HashSet<>(NATIVE.keySet());
        all.addAll(WEB.keySet());
        all.addAll(TOAST.keySet());
        // Equality in both directions means every tapped path is in some table and every table
        // path was served and tapped.
        assertEquals(all, seen);
    }

    @Test
    public void pathWithoutNativeScreenOpensItsPageOnlyWhenIsFrameIsYes() {
        // This is the first tab's first group. The three entries appended here become the grid's
        // last three cells, reached below as count - 3, count - 2 and count - 1.
        JSONArray daily = server.store().table("menus").get(0).getJSONArray("children").getJSONObject(0).getJSONArray("children");
        // In these records isFrame "0" is the yes that the first click expects to open, and "1" is
        // the no.
        daily.add(JSONObject.parseObject("{\"menuName\":\"金融夜校\",\"path\":\"Jryx\",\"isFrame\":\"0\"}"));
        daily.add(JSONObject.parseObject("{\"menuName\":\"助农讲堂\",\"path\":\"Znjt\",\"isFrame\":\"1\"}"));
        // Qyx is also a WEB path, so this entry covers a known web page whose isFrame is no.
        daily.add(JSONObject.parseObject("{\"menuName\":\"全员营销二\",\"path\":\"Qyx\",\"isFrame\":\"1\"}"));
        // The entries are added before signing in and opening, so the first menu load already
        // includes them.
        signedIn("admin1");
        HomeScreen home = new HomeScreen(open(HomeMainFragmentActivity.class, new Intent()));
        RecyclerView groups = home.activity.findViewById(R.id.recyclerviewinhomemanlist);
        home.waitFor(() -> groups.getAdapter().getItemCount() > 1);
        RecyclerView grid = home.row(R.id.recyclerviewinhomemanlist, 1).findViewById(R.id.recyclerviewinhomemanadapter);
        int count = grid.getAdapter().getItemCount();

        // A path with no screen of its own, isFrame yes: its page in the general web screen.
        grid.findViewHolderForAdapterPosition(count - 3).itemView.performClick();
        Intent started = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(WebViewNormalActivity.class.getName(), started.getComponent().getClassName());
        // 69656 is in no table here: it is the flag expected for a path that has no screen of its
        // own.
        assertEquals(69656, started.getIntExtra("extra_webview_flag", 0));
        assertEquals("金融夜校", started.getStringExtra("extra_webview_titlename"));
        assertEquals(server.baseUrl() + "h5/Jryx.html", started.getStringExtra("extra_webview_loadurl"));

        // The same with isFrame no: nothing opens, without a word.
        ShadowToast.reset();
        grid.findViewHolderForAdapterPosition(count - 2).itemView.performClick();
        HomeScreen.frames();
        assertNull(shadowOf(home.activity).getNextStartedActivity());
        assertNull(toast());

        // A web path with isFrame no: nothing opens, the user is told why.
        grid.findViewHolderForAdapterPosition(count - 1).itemView.performClick();
        HomeScreen.frames();
        assertNull(shadowOf(home.activity).getNextStartedActivity());
        assertEquals("该页面不是外链页面", toast());
    }

    /** The text of the last toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // ToastUtils gives the toast a custom view, so the text is read from that view's
        // android.R.id.message child.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The stand-in's record of a menu entry, by its name. */
    private JSONObject entry(String menuName) {
        // Walks tab -> group -> child. A group without children is skipped by iterating an empty
        // array instead of null.
        for (JSONObject tab : server.store().table("menus")) {
            for (Object group : tab.getJSONArray("children")) {
                JSONArray children = ((JSONObject) group).getJSONArray("children");
                for (Object child : children == null ? new JSONArray() : children) {
                    if (menuName.equals(((JSONObject) child).getString("menuName"))) {
                        return (JSONObject) child;
                    }
                }
            }
        }
        throw new AssertionError("no menu entry " + menuName);
    }
}
