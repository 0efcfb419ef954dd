/*
 * Drives the home tab as a signed-in administrator. It waits for the notice marquee to hold five
 * items, then pulls to refresh until the greeting shows the profile name. It then taps the first
 * notice and checks the web view intent that notice starts. Finally it taps the top-right more
 * link and checks that the bottom navigation moved to the notifications tab.
 */
package com.minonix.integrated.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.ui.usercenter.WebViewNormalActivity;
import com.minonix.integrated.views.mqv.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J5: the home tab's greeting, notice marquee, "更多" and pull-to-refresh. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends ServerTestSupport {

    @Test
    public void dashboardShowsNoticesAndRefreshesProfile() {
        signedIn("admin1");
        HomeScreen home = new HomeScreen(open(HomeMainFragmentActivity.class, new Intent()));
        // The wait is on the marquee's child count because notices arrive asynchronously, and five
        // is the number the seeded store yields.
        home.waitFor(() -> ((MarqueeView) home.activity.findViewById(R.id.textviewrollingtextview)).getChildCount() == 5);
        MarqueeView marquee = home.activity.findViewById(R.id.textviewrollingtextview);
        TextView first = (TextView) marquee.getChildAt(0);
        assertEquals("关于做好春耕备耕期间助农金融服务的通知", first.getText().toString());

        // Pull to refresh reloads the profile: the greeting gets the user's real name.
        ((SmartRefreshLayout) home.activity.findViewById(R.id.refreshlayoutinhomemainlist)).autoRefresh();
        // The greeting carries the real name only after the refreshed profile lands, so this wait
        // also shows that the refresh request completed.
        home.waitFor(() -> "您好，王建国".equals(((TextView) home.activity.findViewById(R.id.textviewaskafterintop)).getText().toString()));

        first.performClick();
        Intent notice = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(WebViewNormalActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(69683, notice.getIntExtra("extra_webview_flag", 0));
        // The notice id extra is read as a string, while the flag above is read as an int with 0
        // as the default when missing.
        assertEquals("1", notice.getStringExtra("extra_webview_noticeid"));
        assertEquals("通知公告", notice.getStringExtra("extra_webview_titlename"));
        assertEquals(server.baseUrl() + "h5/notice/1.html", notice.getStringExtra("extra_webview_loadurl"));

        home.activity.findViewById(R.id.textviewtoprightmore).performClick();
        // Runs pending main-looper work so the tab switch is applied before the navigation and
        // fragment state are read.
        HomeScreen.frames();
        assertEquals(R.id.navigation_notifications,
                ((BottomNavigationView) home.activity.findViewById(R.id.bottomnavigationviewinman)).getSelectedItemId());
        // Fragment tag "1" is the one the notifications tab shows, so not hidden means that tab is
        // the visible one.
        assertFalse(home.activity.getSupportFragmentManager().findFragmentByTag("1").isHidden());
    }
}
