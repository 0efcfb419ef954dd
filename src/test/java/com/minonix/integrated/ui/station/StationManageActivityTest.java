/*
 * Tests the operator's station list reached from the home grid. The first test waits for the seven
 * stations admin1 runs, narrows them by a name keyword to one row, and opens that row's detail
 * screen from its button. The second test adds eight stations so the list spans two pages and
 * loads the next page. It then empties the list with a keyword that matches nothing, and refreshes
 * to get the first page back with the keyword cleared.
 */
package com.minonix.integrated.ui.station;

import static com.minonix.integrated.ui.station.Screens.shown;
import static com.minonix.integrated.ui.station.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** J27: the operator's service stations from the home grid, searched by name and paged, and one station's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StationManageActivityTest extends ServerTestSupport {

    @Test
    public void searchesTheOperatorsStationsAndOpensOne() {
        signedIn("admin1");
        StationManageActivity list = Screens.openHomeEntry("服务站列表", StationManageActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerviewinstationmanage);
        // The 7 of the 10 stations that this operator runs.
        waitFor(() -> rows.getAdapter().getItemCount() == 7 && shown(list, "东王庄村金融服务站") != null);

        ((EditText) list.findViewById(R.id.et_searchincustom)).setText("西河");
        // tap waits for the button and then one more second, so a debounced search button still
        // takes the tap.
        tap(list, "搜索");
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && shown(list, "西河村金融服务站") != null);
        // With a single row left, the only 详情 button shown belongs to 西河村金融服务站.
        tap(list, "详情");

        // next takes the intent the list started and fails unless it names the detail screen.
        ServiceStationInfoActivity detail = Screens.next(ServiceStationInfoActivity.class);
        TextView name = detail.findViewById(R.id.textviewsstationname);
        waitFor(() -> "西河村金融服务站".contentEquals(name.getText()));
        assertEquals("刘桂芳", ((TextView) detail.findViewById(R.id.textviewsstationpersonadmin)).getText().toString());
        assertEquals("B类站点", ((TextView) detail.findViewById(R.id.textviewsstationtype)).getText().toString());
        assertEquals("王建国", ((TextView) detail.findViewById(R.id.textviewsstationtoperateman)).getText().toString());
    }

    @Test
    public void loadsTheNextPageAndRefreshesWithoutTheKeyword() {
        signedIn("admin1");
        for (int i = 1; i <= 8; i++) {
            // Each new station is a copy of the first stored shop with a new id (901 to 908) and a
            // new name. It keeps that shop's other fields, so it counts among admin1's stations: 7
            // + 8 = 15.
            JSONObject shop = (JSONObject) server.store().table("shops").get(0).clone();
            shop.put("shopId", 900 + i);
            shop.put("shopName", "新建" + i + "号金融服务站");
            server.store().table("shops").add(shop);
        }
        StationManageActivity list = Screens.openHomeEntry("服务站列表", StationManageActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerviewinstationmanage);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshlayoutinstationmanage);
        // Only 10 of the 15 stations appear, so the first page holds 10 rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // The pull-up and pull-down gestures, with time for their animations.
        // The refresh that loaded the first page finishes its animation first: till then a load-more is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The next page adds the remaining 5 stations: 10 + 5 = 15.
        waitFor(() -> rows.getAdapter().getItemCount() == 15);

        EditText search = list.findViewById(R.id.et_searchincustom);
        search.setText("没有这个站");
        tap(list, "搜索");
        // A keyword with no match leaves no rows, and the empty-state text shows instead.
        waitFor(() -> rows.getAdapter().getItemCount() == 0 && shown(list, "暂无数据") != null);
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The pull-down refresh reloads page one without the keyword, so the list is back to 10
        // rows and the search box is emptied.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals("", search.getText().toString());
    }
}
