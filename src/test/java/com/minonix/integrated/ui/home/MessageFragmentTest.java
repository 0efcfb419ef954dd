/*
 * Exercises the notifications tab from a signed-in main screen against the seeded notice table.
 * Opening an unread notice clears its dot and lowers the bottom navigation badge. Label and
 * keyword filters plus paging reshape the list. A push-style start intent lands on this tab while
 * the home tab still loads its menus. An empty table shows the no-data layout with no badge. Each
 * test waits on adapter counts through HomeScreen.waitFor, which draws frames between checks so
 * rows get laid out.
 */
package com.minonix.integrated.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.ui.usercenter.WebViewNormalActivity;
import com.minonix.integrated.views.spinner.NiceSpinnersk;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** J6: the message tab's notice list, opening a notice and the unread badge. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest extends ServerTestSupport {

    @Test
    public void openingAnUnreadNoticeMarksItReadAndLowersTheBadge() {
        signedIn("admin1");
        HomeScreen home = new HomeScreen(open(HomeMainFragmentActivity.class, new Intent()));
        RecyclerView list = home.activity.findViewById(R.id.recyclerviewinmessagelist);
        // The tab loads its list when the main screen starts and again when shown: the user taps it once
        // the first load is in (both answers would land in the one list otherwise).
        home.waitFor(() -> list.getAdapter().getItemCount() == 10);
        home.tab(R.id.navigation_notifications);
        // Ten rows is a full first page, and the badge reads nine before any notice is opened and
        // eight after the first one is.
        home.waitFor(() -> list.getAdapter().getItemCount() == 10 && badge(home).getNumber() == 9);
        View row = home.row(R.id.recyclerviewinmessagelist, 0);
        assertEquals("【通知公告】关于做好春耕备耕期间助农金融服务的通知", ((TextView) row.findViewById(R.id.textviewtitle)).getText().toString());
        // The dot beside the title marks the first notice as unread before it is opened.
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageviewrightdotmsg).getVisibility());

        row.performClick();
        Intent notice = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(WebViewNormalActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/notice/1.html", notice.getStringExtra("extra_webview_loadurl"));
        // Back from the notice page.
        home.controller.pause().resume();
        home.waitFor(() -> home.row(R.id.recyclerviewinmessagelist, 0).findViewById(R.id.imageviewrightdotmsg).getVisibility() == View.GONE
                && badge(home).getNumber() == 8);
        // With eight left the badge is still visible, unlike the empty-table case below.
        assertTrue(badge(home).isVisible());
    }

    @Test
    public void labelSearchAndPagingFilterTheList() {
        signedIn("admin1");
        HomeScreen home = new HomeScreen(open(HomeMainFragmentActivity.class, new Intent()));
        RecyclerView list = home.activity.findViewById(R.id.recyclerviewinmessagelist);
        NiceSpinnersk labels = home.activity.findViewById(R.id.nice_spinner_inmessage);
        // Also waits, through reflection, for the label spinner's private item list to hold five
        // labels, so the later item click has entries to pick from.
        home.waitFor(() -> list.getAdapter().getItemCount() == 10 && ReflectionHelpers.<List<?>>getField(labels, "mItems").size() == 5);
        home.tab(R.id.navigation_notifications);
        home.waitFor(() -> list.getAdapter().getItemCount() == 10);

        // The second page is appended.
        // The refresh that loaded the first page finishes its animation first: till then a load-more is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((SmartRefreshLayout) home.activity.findViewById(R.id.refreshlayoutinmessagelist)).autoLoadMore();
        // Twelve rows means the second page added two items to the ten of the first.
        home.waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Shown again, the list starts over from its first page.
        home.tab(R.id.navigation_home);
        home.tab(R.id.navigation_notifications);
        // Back to ten rows: switching tabs reset the paging instead of keeping twelve.
        home.waitFor(() -> list.getAdapter().getItemCount() == 10);

        labels.performClick();
        // Clicking position 2 on the spinner's private popup picks the third label directly,
        // without laying out the popup's rows.
        ReflectionHelpers.<ListPopupWindow>getField(labels, "mPopupWindow").performItemClick(2);
        home.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("业务动态", labels.getText().toString());

        // The keyword searches within the chosen label.
        ((EditText) home.activity.findViewById(R.id.et_searchmessagelist)).setText("服务站");
        home.activity.findViewById(R.id.textviewsearchinmessagelist).performClick();
        // Label and keyword combine: the three rows under the label narrow to the one that matches
        // the keyword.
        home.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("【业务动态】临水县新增两家服务站投入运营",
                ((TextView) home.row(R.id.recyclerviewinmessagelist, 0).findViewById(R.id.textviewtitle)).getText().toString());
    }

    @Test
    public void openedFromAPushTheMainScreenShowsTheMessages() {
        signedIn("admin1");
        // As Splash starts it when the app was opened from a push notice.
        HomeScreen home = new HomeScreen(open(HomeMainFragmentActivity.class, new Intent().putExtra("extra_loginkey", 69751)));
        RecyclerView list = home.activity.findViewById(R.id.recyclerviewinmessagelist);
        home.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(R.id.navigation_notifications,
                ((BottomNavigationView) home.activity.findViewById(R.id.bottomnavigationviewinman)).getSelectedItemId());
        // The home tab got its menus all the same.
        home.tab(R.id.navigation_home);
        RecyclerView groups = home.activity.findViewById(R.id.recyclerviewinhomemanlist);
        // Seven groups in the home list show that the home tab's menu load still ran when the
        // screen started on another tab.
        home.waitFor(() -> groups.getAdapter().getItemCount() == 7);
    }

    @Test
    public void emptyNoticeListShowsNoDataAndNoBadge() {
        // Clearing the table before sign-in means every request in this test sees no notices.
        server.store().table("notices").clear();
        signedIn("admin1");
        HomeScreen home = new HomeScreen(open(HomeMainFragmentActivity.class, new Intent()));
        // More than one row in the home list shows that the start-up loads have answered, so the
        // empty marquee is checked after data arrived rather than before.
        home.waitFor(() -> ((RecyclerView) home.activity.findViewById(R.id.recyclerviewinhomemanlist)).getAdapter().getItemCount() > 1);
        assertEquals(0, ((ViewGroup) home.activity.findViewById(R.id.textviewrollingtextview)).getChildCount());

        home.tab(R.id.navigation_notifications);
        View noData = home.activity.getSupportFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.layoutnulldata);
        // Waits for both conditions together, the no-data layout shown and the badge hidden, since
        // zero notices leave nothing to count.
        home.waitFor(() -> noData.isShown() && !badge(home).isVisible());
        assertEquals("暂无数据", ((TextView) noData.findViewById(R.id.textViewErrorNull)).getText().toString());
    }

    /**
     * getOrCreateBadge returns the tab's existing badge or makes one, so calling it on each check
     * reads the current state.
     */
    private static BadgeDrawable badge(HomeScreen home) {
        return ((BottomNavigationView) home.activity.findViewById(R.id.bottomnavigationviewinman)).getOrCreateBadge(R.id.navigation_notifications);
    }
}
