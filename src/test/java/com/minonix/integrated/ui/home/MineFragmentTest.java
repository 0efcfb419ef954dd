/*
 * Covers the Mine tab and the About screen. The first test signs in as a station operator, waits
 * for the profile, checks the header and walks the four entries, checking that each starts its
 * screen with the right extras. It then opens About from the captured intent, and the personal
 * info page from the header. The second test long-presses the About version twice, starting from
 * the official environment. Each press must flip the environment, toast its API address, start
 * login and clear the signed-in flag.
 */
package com.minonix.integrated.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.ui.station.ServiceStationInfoActivity;
import com.minonix.integrated.ui.usercenter.AboutMeActivity;
import com.minonix.integrated.ui.usercenter.LoginActivity;
import com.minonix.integrated.ui.usercenter.MineInfoActivity;
import com.minonix.integrated.ui.usercenter.SettingActivity;
import com.minonix.integrated.ui.usercenter.WebViewNormalActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J10: the Mine tab, its entries, the personal info page and About; J16 the environment switch on About. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends ServerTestSupport {

    @Test
    public void mineTabShowsTheUserAndOpensItsPages() throws Exception {
        signedIn("zhanzhang01");
        HomeScreen home = new HomeScreen(open(HomeMainFragmentActivity.class, new Intent()));
        // The main screen loads the profile that the Mine header shows as it opens.
        home.waitFor(() -> "您好，赵德明".equals(((TextView) home.activity.findViewById(R.id.textviewaskafterintop)).getText().toString()));
        home.tab(R.id.navigation_mine);
        RecyclerView entries = home.activity.findViewById(R.id.rv_list_mine_single);
        // This account has four entries, in the same order as the names and screens arrays below.
        home.waitFor(() -> entries.getAdapter().getItemCount() == 4);
        assertEquals("赵德明", text(home, R.id.textusername));
        assertEquals("13800000003", text(home, R.id.textuserphone));
        assertEquals("东王庄村金融服务站", text(home, R.id.textusercommunity));

        // What Splash stores at the first start; the help address follows it.
        MMKV.defaultMMKV().encode("environment", "official");
        String[] names = {"我的服务站", "设置", "帮助中心", "关于我们"};
        Class<?>[] screens = {ServiceStationInfoActivity.class, SettingActivity.class, WebViewNormalActivity.class, AboutMeActivity.class};
        Intent[] started = new Intent[4];
        // Each row is fetched again before the click because row() scrolls it into view and lays
        // it out. The started intents are kept for the checks after the loop.
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], ((TextView) home.row(R.id.rv_list_mine_single, i).findViewById(R.id.textviewinminecenter)).getText().toString());
            home.row(R.id.rv_list_mine_single, i).performClick();
            started[i] = shadowOf(home.activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started[i].getComponent().getClassName());
        }
        assertEquals(69705, started[0].getIntExtra("extra_jumpfrom_where", 0));
        assertEquals(69697, started[2].getIntExtra("extra_webview_flag", 0));
        assertEquals("帮助中心", started[2].getStringExtra("extra_webview_titlename"));
        assertEquals(server.baseUrl() + "help", started[2].getStringExtra("extra_webview_loadurl"));

        // The About intent captured from the fourth entry is reused here to start that screen for
        // real.
        AboutMeActivity about = open(AboutMeActivity.class, started[3]).get();
        assertEquals("综合", ((TextView) about.findViewById(R.id.textviewappnameinaboutme)).getText().toString());
        String version = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName;
        // The version text is "v" followed by the installed package's version name, so the check
        // follows the build without hard-coding a number.
        assertEquals("v" + version, ((TextView) about.findViewById(R.id.textviewversioninaboutme)).getText().toString());

        home.activity.findViewById(R.id.linearlayoutnameandcommunity).performClick();
        Intent info = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(MineInfoActivity.class.getName(), info.getComponent().getClassName());
        MineInfoActivity mineInfo = open(MineInfoActivity.class, info).get();
        // The info page fills from its own request, so the job number is awaited before the other
        // fields are read.
        waitFor(() -> "zhanzhang01".equals(((TextView) mineInfo.findViewById(R.id.textviewinjobnumber)).getText().toString()));
        assertEquals("赵德明", ((TextView) mineInfo.findViewById(R.id.textviewnickname)).getText().toString());
        assertEquals("男", ((TextView) mineInfo.findViewById(R.id.textviewgendername)).getText().toString());
        assertEquals("东王庄村金融服务站", ((TextView) mineInfo.findViewById(R.id.textviewinjobdept)).getText().toString());
    }

    @Test
    public void longPressOnAboutVersionSwitchesTheEnvironment() {
        signedIn("admin1");
        MMKV.defaultMMKV().encode("environment", "official");
        // Expected in order: from official, the first press switches to test and the second
        // switches back to official. Each toast names the environment and its API address under
        // the server's base URL.
        String[] toasts = {"是测试环境=test 地址=" + server.baseUrl() + "stage-api", "是正式环境=official 地址=" + server.baseUrl() + "prod-api"};
        for (String toast : toasts) {
            // A fresh About screen is opened for each press, since the asserts below show each
            // press finishes the screen.
            AboutMeActivity about = open(AboutMeActivity.class, new Intent()).get();
            about.findViewById(R.id.textviewversioninaboutme).performLongClick();
            assertEquals(toast, latestToast());
            Intent login = shadowOf(about).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertEquals(69752, login.getIntExtra("request_20401", 0));
            assertTrue(about.isFinishing());
            // After each switch the signed-in flag is false and login has been started, so the
            // user must sign in again.
            assertFalse(MMKV.defaultMMKV().decodeBool("p_islogin"));
        }
    }

    private static String text(HomeScreen home, int id) {
        return ((TextView) home.activity.findViewById(id)).getText().toString();
    }
}
