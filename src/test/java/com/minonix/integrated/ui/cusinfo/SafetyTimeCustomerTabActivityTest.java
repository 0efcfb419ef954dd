/*
 * Drives the insurance expiring-customer screen, where each tab lists one row per staff member
 * with a policy count and a premium sum. The helper tab taps a tab, takes that position's fragment
 * from the activity's fragmentLists field by reflection and waits for the given row. The operator
 * test reads the seven-day row of his own customers, the order of the detail list and one expanded
 * entry. The station manager test reads the thirty-day row of the staff member who registered his
 * station's policy, and that row's detail.
 */
package com.minonix.integrated.ui.cusinfo;

import static com.minonix.integrated.ui.cusinfo.CustomerScreens.await;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.click;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.find;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.next;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.openFromHome;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.texts;
import static org.junit.Assert.assertEquals;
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

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/** J23: insurance customers whose policy ends within 7 / 30 days, per staff member. */
@RunWith(RobolectricTestRunner.class)
public class SafetyTimeCustomerTabActivityTest extends ServerTestSupport {

    /** The list of the tab at this position, once it shows the row. */
    private static View tab(SafetyTimeCustomerTabActivity activity, int position, String row) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout_runmantimecustomer);
        click(tabs.getTabAt(position).view);
        Fragment page = ReflectionHelpers.<List<Fragment>>getField(activity, "fragmentLists").get(position);
        await(() -> page.getView() != null && find(page.getView(), row) != null);
        return page.getView();
    }

    @Test
    public void sevenDayListShowsTheUsersOwnExpiringPolicies() {
        signedIn("admin1");
        SafetyTimeCustomerTabActivity activity = (SafetyTimeCustomerTabActivity) openFromHome("保险到期客户");
        View week = tab(activity, 0, "我的客户");
        // A single row for the signed-in user: three policies with premiums summing to 5600.
        assertEquals(Arrays.asList("我的客户", "3笔", "5600元"), texts(week));

        click(find(week, "我的客户"));
        View detail = next().getWindow().getDecorView();
        await(() -> find(detail, "郭振华") != null);
        assertEquals(Arrays.asList("郭振华", "13712340013", "林秀珍", "13712340016", "孙建平", "13712340011"),
                texts(detail).subList(texts(detail).indexOf("郭振华"), texts(detail).size()));
        click(find(detail, "郭振华"));
        await(() -> find(detail, "养殖险") != null);
        // The expected end date is computed from today because the seeded policy ends three days
        // after the run date.
        assertTrue(texts(detail).containsAll(Arrays.asList("中国人民财产保险", "2600元", LocalDate.now().plusDays(3).toString())));
    }

    @Test
    public void stationManagerSeesTheStaffWhoRegisteredPoliciesOfHisStation() {
        signedIn("zhanzhang01");
        SafetyTimeCustomerTabActivity activity = (SafetyTimeCustomerTabActivity) openFromHome("保险到期客户");
        View month = tab(activity, 1, "清河县营业部-王建国");
        // A row names the registering staff member as department and person joined by a hyphen.
        assertEquals(Arrays.asList("清河县营业部-王建国", "1笔", "1200元"), texts(month));

        click(find(month, "清河县营业部-王建国"));
        View detail = next().getWindow().getDecorView();
        await(() -> find(detail, "孙建平") != null);
    }
}
