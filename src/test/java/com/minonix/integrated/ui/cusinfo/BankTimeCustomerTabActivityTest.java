/*
 * Drives the bank expiring-customer screen under Robolectric: it signs in, opens the screen from
 * the home grid and reads each tab's list against the customers the test server holds. The helper
 * tab taps a tab, takes that position's fragment from the activity's fragmentLists field by
 * reflection and waits until the fragment's view shows the expected station. Each test then taps a
 * station row, builds the detail screen that tap started, and checks which customers and fields it
 * lists.
 */
package com.minonix.integrated.ui.cusinfo;

import static com.minonix.integrated.ui.cusinfo.CustomerScreens.await;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.click;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.find;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.next;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.openFromHome;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** J22: bank customers whose business ends within 7 / 30 days, per station. */
@RunWith(RobolectricTestRunner.class)
public class BankTimeCustomerTabActivityTest extends ServerTestSupport {

    /** The list of the tab at this position, once it shows the station. */
    private static View tab(BankTimeCustomerTabActivity activity, int position, String station) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout_stationtimecustomer);
        click(tabs.getTabAt(position).view);
        // The page is read from the activity's private list by the tab's own position, so the tab
        // order and the list order must agree or the wrong page comes back.
        Fragment page = ReflectionHelpers.<List<Fragment>>getField(activity, "fragmentLists").get(position);
        await(() -> page.getView() != null && find(page.getView(), station) != null);
        return page.getView();
    }

    @Test
    public void sevenDayListShowsStationsAndTheirExpiringCustomers() {
        signedIn("admin1");
        BankTimeCustomerTabActivity activity = (BankTimeCustomerTabActivity) openFromHome("银行到期客户");
        View week = tab(activity, 0, "东王庄村金融服务站");
        // texts keeps only on-screen TextViews in layout order, so this pins the station order and
        // the name, count and sum of each row; any extra visible label breaks the equality.
        assertEquals(Arrays.asList("东王庄村金融服务站", "1笔", "50000元", "西河村金融服务站", "1笔", "30000元"), texts(week));

        click(find(week, "东王庄村金融服务站"));
        View detail = next().getWindow().getDecorView();
        await(() -> find(detail, "张玉梅") != null);
        click(find(detail, "张玉梅"));
        await(() -> find(detail, "一年定期") != null);
        assertTrue(texts(detail).containsAll(Arrays.asList("13712340001", "存款", "50000元")));
        // The thirty-day detail of this station lists a second customer, and that customer must be
        // missing here because it falls outside the seven-day window.
        assertNull(find(detail, "李国强"));
    }

    @Test
    public void thirtyDayListCountsMoreAndItsStationListFollowsTheDays() {
        signedIn("admin1");
        BankTimeCustomerTabActivity activity = (BankTimeCustomerTabActivity) openFromHome("银行到期客户");
        View month = tab(activity, 1, "南庄村金融服务站");
        // Over thirty days the first station counts two items, and a third station joins at the
        // end of the list.
        assertEquals(Arrays.asList("东王庄村金融服务站", "2笔", "70000元", "西河村金融服务站", "1笔", "30000元",
                "南庄村金融服务站", "1笔", "80000元"), texts(month));

        click(find(month, "东王庄村金融服务站"));
        View detail = next().getWindow().getDecorView();
        // Two items for this station mean both of its customers must show in the detail.
        await(() -> find(detail, "张玉梅") != null && find(detail, "李国强") != null);
    }
}
