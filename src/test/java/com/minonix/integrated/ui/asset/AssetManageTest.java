/*
 * Walks the asset screens from the home grid against the test server's seed data, checking the
 * visible rows and the server's tables after each step. The helpers find a showing TextView by
 * exact text, climb to its list row or to the nearest clickable parent, and read the edit popup
 * and the last toast. click idles the main looper for a second after each tap, and settle sleeps
 * past a background debounce. next takes the activity that the app itself started and opens it
 * with that intent, so each screen is reached by real navigation. The h2000dp qualifier gives a
 * tall window, so more rows are laid out and can be found.
 */
package com.minonix.integrated.ui.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.greendao.AssetStationInfoDaoManager;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * J36 (asset list per station: search, paging, delete) and J37 (adding a station's assets in a batch; adding, updating and
 * deleting single assets of a station), from the home grid's 资产管理 entry through the real screens against the
 * stand-in (seed: admin1 looks after 东王庄村 with 点钞机 2 (银行) and 保险柜 1 (服务站), 西河村 with 台式电脑 1 (公司)).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AssetManageTest extends ServerTestSupport {

    @Test
    public void listShowsStationsWithTheirAssetsSearchesAndDeletes() {
        AssetManageActivity list = openList();
        // Both the second station's header and its asset must be shown, so the whole first load
        // has been drawn.
        waitFor(() -> shown(list, "西河村金融服务站") != null && shown(list, "台式电脑") != null);
        // 3件 is 东王庄村's total: 点钞机 2 plus 保险柜 1.
        assertNotNull(shown(list, "3件"));
        assertNotNull(shown(list, "点钞机"));
        assertNotNull(shown(list, "银行"));
        // The local greendao store of station entries is checked alongside the screen after the
        // first load.
        assertEquals(7, AssetStationInfoDaoManager.getInstance().getAllAssetStationEntityBeans().size());

        ((EditText) list.findViewById(R.id.et_searchincustom)).setText("西河");
        click(list.findViewById(R.id.textviewsearchincustom));
        // Searching 西河 keeps 西河村's 台式电脑 and hides 东王庄村.
        waitFor(() -> shown(list, "东王庄村金融服务站") == null && shown(list, "台式电脑") != null);

        click(inRow(list, "台式电脑", R.id.roundbuttodeleteinasset));
        click(shown(list, "删除"));
        waitFor(() -> asset("台式电脑") == null
                && shown(list, "点钞机") != null);
        // With the only match deleted, the search box is cleared and the list goes back to all
        // stations, which is why 点钞机 shows again.
        assertNull(shown(list, "西河村金融服务站"));
        assertEquals("", ((EditText) list.findViewById(R.id.et_searchincustom)).getText().toString());
    }

    @Test
    public void listLoadsTenStationsAPageAndTheRestOnPullingUp() {
        // Adds 11 stations with ids 901 to 911, each with one asset, for 13 stations in all. Page
        // one shows 10 rows and page two appends the other 3.
        for (int i = 1; i <= 11; i++) {
            server.store().table("shops").add(new JSONObject(Map.of("shopId", String.valueOf(900 + i),
                    "shopName", "新建" + i + "号金融服务站", "operatorName", "王建国")));
            server.store().table("assetsLibrary").add(new JSONObject(Map.of("assetsLibraryId", String.valueOf(900 + i),
                    "shopId", String.valueOf(900 + i), "libraryName", "展架", "libraryQty", "1", "libraryOwner", "2")));
        }
        AssetManageActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerviewrunmanassectmanage);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);

        SmartRefreshLayout refresh = list.findViewById(R.id.refreshlayoutrunmanassetmanage);
        // The refresh that loaded the first page finishes its animation first: till then a load-more is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoLoadMore();
        waitFor(() -> rows.getAdapter().getItemCount() == 13);
    }

    @Test
    public void deletingAnAssetThatIsAlreadyGoneShowsTheServersMessage() {
        AssetManageActivity list = openList();
        waitFor(() -> shown(list, "台式电脑") != null);
        // The asset is removed on the server only, so the screen still shows it and the delete
        // request finds nothing.
        server.store().table("assetsLibrary").remove(asset("台式电脑"));

        click(inRow(list, "台式电脑", R.id.roundbuttodeleteinasset));
        click(shown(list, "删除"));
        waitFor(() -> "资产不存在".equals(toast()));
        assertNotNull(shown(list, "台式电脑"));
        // Counting the table shows that the refused delete left the server's other assets
        // untouched.
        assertEquals(3, server.store().table("assetsLibrary").size());
    }

    @Test
    public void addingAssetsToAStationStoresThemAndListsThem() {
        AssetManageActivity list = openList();
        waitFor(() -> shown(list, "点钞机") != null);
        click(shown(list, "添加"));
        AssetManageAddSubmitActivity add = next(AssetManageAddSubmitActivity.class);

        click(add.findViewById(R.id.nice_spinner_partofstaionasset));
        click(shown(add, "南庄村金融服务站"));
        // 确定 closes the picker, and the spinner text below confirms the choice took.
        click(shown(add, "确定"));
        assertEquals("南庄村金融服务站", ((TextView) add.findViewById(R.id.nice_spinner_partofstaionasset)).getText().toString());

        ((EditText) add.findViewById(R.id.editbuinessassetnamecontentasset)).setText("灭火器");
        ((EditText) add.findViewById(R.id.editassetnumbercontentasset)).setText("4");
        click(add.findViewById(R.id.layoutbuttonworksubmitinasset));
        // The submit asks for confirmation, and nothing is sent until 确定 is tapped.
        click(shown(add, "确定"));

        waitFor(() -> asset("灭火器") != null);
        JSONObject stored = asset("灭火器");
        // 103 is the server's id for 南庄村金融服务站. No owner is picked in the form, so the 1 checked
        // below is what the screen sends by itself.
        assertEquals("103", stored.getString("shopId"));
        assertEquals("4", stored.getString("libraryQty"));
        assertEquals("1", stored.getString("libraryOwner"));
        waitFor(() -> shown(list, "南庄村金融服务站") != null && shown(list, "灭火器") != null);
    }

    @Test
    public void aStationsAssetsAreUpdatedAddedAndDeletedOneByOne() {
        AssetManageActivity list = openList();
        waitFor(() -> shown(list, "保险柜") != null);
        // Tapping an asset name opens that asset's station in the add/edit screen.
        click(shown(list, "保险柜"));
        AssetManageAddSubmitActivity station = next(AssetManageAddSubmitActivity.class);
        waitFor(() -> shown(station, "点钞机") != null && shown(station, "保险柜") != null);
        assertEquals("东王庄村金融服务站", ((TextView) station.findViewById(R.id.nice_spinner_partofstaionasset)).getText().toString());

        // the edit popup closed without 完成 leaves 点钞机 as it was
        click(inRow(station, "点钞机", R.id.textviewmodifychange));
        ((EditText) popup(station).findViewById(R.id.editassetnumbercontentasset)).setText("8");
        // settle gives the debounce time to report the typed 8 before the popup is closed without
        // 完成. The "2" asserted below proves nothing was saved.
        settle();
        click(popup(station).findViewById(R.id.imageviewdeleteassetright));

        // update 点钞机: 2 -> 5
        click(inRow(station, "点钞机", R.id.textviewmodifychange));
        View popup = popup(station);
        EditText count = popup.findViewById(R.id.editassetnumbercontentasset);
        assertEquals("2", count.getText().toString());
        // Settling both before and after setText gives the debounce a quiet window on each side of
        // the change.
        settle();
        count.setText("5");
        settle();
        click(popup.findViewById(R.id.textviewcomplete));
        // The server is polled because the update request completes off the main thread.
        waitFor(() -> "5".equals(asset("点钞机").getString("libraryQty")));

        // add 饮水机 3
        click(station.findViewById(R.id.imageviewaddsubmitinassetmanage));
        // find scans children from last to first, so this picks the last 完成 in the layout, which
        // is the newly added row.
        View row = row(shown(station, "完成"));
        EditText name = row.findViewById(R.id.editbuinessassetnamecontentasset);
        ((EditText) row.findViewById(R.id.editassetnumbercontentasset)).setText("3");
        // a name typed and cleared again is missing: the row is not saved
        name.setText("饮水机");
        // Typing and then clearing leaves an empty name, which must trigger the toastsavetips
        // toast instead of a save.
        name.setText("");
        click(row.findViewById(R.id.textviewcomplete));
        assertEquals(station.getString(R.string.toastsavetips), toast());
        name.setText("饮水机");
        click(row.findViewById(R.id.textviewcomplete));
        waitFor(() -> asset("饮水机") != null);
        // 101 is 东王庄村's id, the station open in this screen.
        assertEquals("101", asset("饮水机").getString("shopId"));

        // delete 保险柜
        click(inRow(station, "保险柜", R.id.imageviewdeleteassetright));
        click(shown(station, "删除"));
        waitFor(() -> asset("保险柜") == null && shown(station, "保险柜") == null);

        // The list screen is still alive under the station screen and has picked up all three
        // server changes.
        waitFor(() -> shown(list, "饮水机") != null && shown(list, "5件") != null && shown(list, "保险柜") == null);

        // another station picked in the header: its assets become the rows
        click(station.findViewById(R.id.nice_spinner_partofstaionasset));
        click(shown(station, "西河村金融服务站"));
        click(shown(station, "确定"));
        // Switching the station replaces the rows: 西河村's 台式电脑 appears and 东王庄村's 点钞机 goes.
        waitFor(() -> shown(station, "台式电脑") != null && shown(station, "点钞机") == null);
    }

    /** Owners the list screen could not load (its dictionary request came back empty) are fetched by the add screen. */
    @Test
    public void addScreenFetchesTheOwnersTheListHadNot() {
        List<JSONObject> owners = new ArrayList<>(server.store().dict("assets_owner"));
        // The owner dictionary is emptied only while the list loads and is refilled before the add
        // screen opens. The owner sent later therefore had to come from the add screen's own
        // request.
        server.store().dict("assets_owner").clear();
        AssetManageActivity list = openList();
        waitFor(() -> shown(list, "点钞机") != null);
        server.store().dict("assets_owner").addAll(owners);
        click(shown(list, "添加"));
        AssetManageAddSubmitActivity add = next(AssetManageAddSubmitActivity.class);
        click(add.findViewById(R.id.nice_spinner_partofstaionasset));
        click(shown(add, "南庄村金融服务站"));
        click(shown(add, "确定"));
        // A fresh asset row is added before the name and count fields are filled.
        click(add.findViewById(R.id.imageviewaddsubmitinassetmanage));
        ((EditText) add.findViewById(R.id.editbuinessassetnamecontentasset)).setText("灭火器");
        ((EditText) add.findViewById(R.id.editassetnumbercontentasset)).setText("4");
        click(add.findViewById(R.id.layoutbuttonworksubmitinasset));
        click(shown(add, "确定"));
        waitFor(() -> asset("灭火器") != null);
        assertEquals("1", asset("灭火器").getString("libraryOwner"));
    }

    /** The stored asset with this name, or null. */
    private JSONObject asset(String name) {
        for (JSONObject a : server.store().table("assetsLibrary")) {
            if (name.equals(a.getString("libraryName"))) {
                return a;
            }
        }
        // null lets callers both wait for an asset to appear and wait for it to be gone.
        return null;
    }

    private AssetManageActivity openList() {
        signedIn("admin1");
        ActivityController<HomeMainFragmentActivity> home = open(HomeMainFragmentActivity.class, new Intent());
        // The grid entry is waited for because the menu arrives from the server after the home
        // screen opens.
        waitFor(() -> shown(home.get(), "资产管理") != null);
        click(shown(home.get(), "资产管理"));
        return next(AssetManageActivity.class);
    }

    private <T extends AppCompatActivity> T next(Class<T> screen) {
        // peek does not consume the intent, so the wait does not take it away from the get below.
        // Activities are started from the application, so its shadow is read.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is opened with the app's own intent, so it receives the extras that the
        // caller put in.
        return open(screen, intent).get();
    }

    /** The shown TextView with exactly this text (dialogs and popups included), or null. */
    private static TextView shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        // isShown requires the view and all its ancestors to be visible. contentEquals compares
        // the CharSequence as it stands.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Scanning last to first makes a view added later, such as an overlay on top, win over
            // an earlier view with the same text.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) holding the view. */
    private static View row(View view) {
        // The view must sit inside a RecyclerView. The loop climbs until its parent is one, and
        // the view reached is the row.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View inRow(Activity activity, String text, int id) {
        TextView shown = shown(activity, text);
        assertNotNull("not shown: " + text, shown);
        // The assert gives a readable failure when the text is not shown, before the row lookup
        // runs.
        return row(shown).findViewById(id);
    }

    /** The edit popup shown over the screen. */
    private static View popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The popup is taken to be the content frame's last child, and the class check fails the
        // test if something else is on top.
        View top = content.getChildAt(content.getChildCount() - 1);
        assertEquals(AssetEditTextBottomPopup.class, top.getClass());
        return top;
    }

    /** The text of the latest toast (ToastUtils draws it in its own view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Lets the popup's text debounce (300 ms, on a background scheduler) pass. */
    private static void settle() {
        try {
            // 700 ms covers the 300 ms debounce with margin. Real time is needed because the
            // scheduler runs off the main looper, and idle then delivers what it posted.
            Thread.sleep(700);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view, or the nearest parent that listens, then lets a second past. */
    private static void click(View view) {
        assertNotNull(view);
        // Text views inside rows often have no listener, so the tap goes to the nearest ancestor
        // that has one.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // idleFor advances the paused looper's clock by a second, so delayed posts and short
        // animations after the tap run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
