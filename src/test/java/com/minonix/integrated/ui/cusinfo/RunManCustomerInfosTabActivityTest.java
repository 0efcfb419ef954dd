/*
 * Checks the customer information screen's tab counts, search, row expansion, role limits and
 * paging against the customers seeded on the test server. The tab titles carry the totals, so
 * tests wait for a title before reading the lists. An operator sees every station, the add button
 * and an edit button in an expanded row; a station manager sees only his station's customers and
 * neither button. The two paging tests add 25 rows to a table, expect a first page of 20, and call
 * the refresh layout's load-more to fetch the rest. One of them also checks that a search keyword
 * the screen refuses does not replace the filter of the search it accepted before.
 */
package com.minonix.integrated.ui.cusinfo;

import static com.minonix.integrated.ui.cusinfo.CustomerScreens.await;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.click;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.find;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.openFromHome;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/** J20: customer information from the home grid. */
@RunWith(RobolectricTestRunner.class)
public class RunManCustomerInfosTabActivityTest extends ServerTestSupport {

    @Test
    public void operatorSeesCountsSearchesAndExpandsBankCustomers() {
        signedIn("admin1");
        RunManCustomerInfosTabActivity activity = (RunManCustomerInfosTabActivity) openFromHome("客户信息");
        View root = activity.getWindow().getDecorView();
        TabLayout tabs = activity.findViewById(R.id.tab_layout_inrunman_customer);
        // The insurance count arriving shows that the totals have loaded, so the bank tab's title
        // can be read at once.
        await(() -> "保险客户信息(4)".contentEquals(tabs.getTabAt(1).getText()));
        assertEquals("银行客户信息(7)", tabs.getTabAt(0).getText().toString());
        await(() -> find(root, "吴德华") != null);
        assertNotNull(find(root, "添加"));

        ((EditText) activity.findViewById(R.id.et_searchincustom)).setText("0002");
        click(find(root, "搜索"));
        await(() -> find(root, "李国强") != null && find(root, "吴德华") == null);
        // The bank name belongs to the expanded part of a row and stays hidden until the row is
        // tapped.
        assertNull(find(root, "中国农业银行"));
        click(find(root, "李国强"));
        await(() -> find(root, "中国农业银行") != null);
        // Expanded rows mask their numbers: the phone keeps 3 + 4 digits, the ID number 6 + 4 of
        // its 18, and the card 4 + 4 of its 19.
        assertTrue(texts(root).containsAll(Arrays.asList("137****0002", "130123********0015",
                "6228***********0029", "东王庄村金融服务站", "修改")));
    }

    @Test
    public void stationManagerSeesOnlyHisStationWithoutAddOrEdit() {
        signedIn("zhanzhang01");
        RunManCustomerInfosTabActivity activity = (RunManCustomerInfosTabActivity) openFromHome("客户信息");
        View root = activity.getWindow().getDecorView();
        TabLayout tabs = activity.findViewById(R.id.tab_layout_inrunman_customer);
        // For a station manager the totals shrink to his own station: 1 insurance customer and 2
        // bank customers.
        await(() -> "保险客户信息(1)".contentEquals(tabs.getTabAt(1).getText()) && find(root, "张玉梅") != null);
        assertEquals("银行客户信息(2)", tabs.getTabAt(0).getText().toString());
        assertNull(find(root, "添加"));
        click(find(root, "张玉梅"));
        await(() -> find(root, "6228***********0011") != null);
        assertNull(find(root, "修改"));
        // The expanded row shows no station name for this role.
        assertNull(find(root, "东王庄村金融服务站"));
    }

    @Test
    public void loadingMoreAppendsTheNextPage() {
        // The added rows get ids 101 to 125 and names, phones, ID numbers, cards and creation days
        // numbered 01 to 25; with the 7 seeded rows the table holds 32.
        for (int i = 1; i <= 25; i++) {
            server.store().table("financeCustomers").add(JSONObject.parseObject(String.format("{\"customerId\":\"%d\","
                    + "\"name\":\"客户%02d\",\"phone\":\"139000000%02d\",\"idNumber\":\"1301231990010100%02d\","
                    + "\"bankCard\":\"62284800123456700%02d\",\"bankCode\":\"103\",\"shopId\":\"101\","
                    + "\"createBy\":\"1\",\"createTime\":\"2020-01-%02d\",\"isDelete\":\"0\"}", 100 + i, i, i, i, i, i)));
        }
        signedIn("admin1");
        RunManCustomerInfosTabActivity activity = (RunManCustomerInfosTabActivity) openFromHome("客户信息");
        View root = activity.getWindow().getDecorView();
        RecyclerView rows = activity.findViewById(R.id.recyclerviewinbankcustomerrunman);
        // The first page holds 20 rows.
        await(() -> rows.getAdapter().getItemCount() == 20);
        // The refresh that loaded the first page finishes its animation first: till then a pull-up is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshlayoutinbankcustomerrunman)).autoLoadMore();
        // 32 rows in all means the second page brought the remaining 12.
        await(() -> rows.getAdapter().getItemCount() == 32);
        // Scrolling to the last position makes that row laid out and on screen; the row created
        // earliest, on 2020-01-01, is the one expected there.
        rows.scrollToPosition(31);
        await(() -> find(root, "客户01") != null);
    }

    /** A keyword the insurance search refuses (one character) leaves the accepted search's filter on the next page. */
    @Test
    public void refusedKeywordKeepsTheInsuranceFilterForLaterPages() {
        for (int i = 1; i <= 25; i++) {
            // The added policies share one name prefix and use ids 101 to 125; with the 4 seeded
            // policies the tab title counts 29.
            server.store().table("insuranceCustomers").add(JSONObject.parseObject(String.format("{\"clientId\":\"%d\","
                    + "\"name\":\"投保人%02d\",\"phone\":\"139000000%02d\",\"idNumber\":\"1301231990010100%02d\",\"shopId\":\"101\","
                    + "\"companyCode\":\"PICC\",\"insuranceType\":\"种植险\",\"startDate\":\"2026-01-%02d\",\"endDate\":\"2027-01-%02d\","
                    + "\"premium\":100,\"createBy\":\"1\",\"createTime\":\"2026-01-%02d\",\"isDelete\":\"0\"}", 100 + i, i, i, i, i, i, i)));
        }
        signedIn("admin1");
        RunManCustomerInfosTabActivity activity = (RunManCustomerInfosTabActivity) openFromHome("客户信息");
        View root = activity.getWindow().getDecorView();
        TabLayout tabs = activity.findViewById(R.id.tab_layout_inrunman_customer);
        await(() -> "保险客户信息(29)".contentEquals(tabs.getTabAt(1).getText()));
        tabs.getTabAt(1).select();
        await(() -> activity.findViewById(R.id.recyclerviewinsafetycustomerrunman) != null);
        RecyclerView rows = activity.findViewById(R.id.recyclerviewinsafetycustomerrunman);
        View page = (View) activity.findViewById(R.id.refreshlayoutinsafetycustomerrunman).getParent();
        EditText search = page.findViewById(R.id.et_searchincustom);
        await(() -> rows.getAdapter().getItemCount() == 20);

        search.setText("投保人");
        click(page.findViewById(R.id.textviewsearchincustom));
        // The prefix matches only the added rows, so the first page stays at 20 while seeded
        // customers drop out of the list.
        await(() -> rows.getAdapter().getItemCount() == 20 && find(root, "孙建平") == null);
        search.setText("a");
        click(page.findViewById(R.id.textviewsearchincustom));
        // A one-character keyword is refused with a dialog showing this prompt, and the dialog is
        // closed before paging.
        await(() -> find(root, activity.getString(R.string.pleaseinputkeywordtwo)) != null);
        click(find(root, "关    闭"));
        // As in the bank test, a load-more sent before the refresh animation ends is ignored, so
        // the clock is moved on first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((SmartRefreshLayout) page.findViewById(R.id.refreshlayoutinsafetycustomerrunman)).autoLoadMore();
        // 25 rows is 20 + 5, only the prefix matches; with no filter the 29 rows of the table
        // would be listed.
        await(() -> rows.getAdapter().getItemCount() == 25);
    }
}
