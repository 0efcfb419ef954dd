/*
 * Tests two push paths in the app under Robolectric, against the test server that
 * ServerTestSupport provides. The first test records consent, runs the third-party start-up and
 * waits for the Umeng PushAgent's register callback. It feeds that callback a device token by
 * hand, then logs in through the real LoginActivity and checks the token in MMKV and in the
 * server's user record. The second test waits for the click handler and gives it a built notice.
 * It follows the Splash that this starts into the main screen and reads which bottom tab is
 * selected.
 */
package com.minonix.integrated.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.minonix.integrated.MinoNixHelper;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.splash.SplashActivity;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;
import com.minonix.integrated.ui.usercenter.LoginActivity;
import com.tencent.mmkv.MMKV;
import com.umeng.message.MessageSharedPrefs;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** J44: the app registers for push at start, the device token it gets goes with the login, a tapped notice opens the messages. */
@RunWith(RobolectricTestRunner.class)
public class PushHelperTest extends ServerTestSupport {

    @Test
    public void deviceTokenFromPushRegistrationReachesTheLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // Consent is written first, so the start-up call below runs in the state the app reaches
        // after the user agrees.
        MMKV.defaultMMKV().encode("p_secrecyturl_agree", true);
        // The start after consent, as MinoNixApplication.onCreate runs it.
        MinoNixHelper.methodInitThridSDKWithHTTP(app);
        PushAgent agent = PushAgent.getInstance(app);
        // The register callback is polled for rather than read at once, so the test does not run
        // ahead of the start-up.
        waitFor(() -> agent.getRegisterCallback() != null);
        // What Umeng's servers hand back to a registered device (they can't be reached here).
        String token = "AqZ7mvbTQFtn5kR0cXJ2YWxzZXJ2ZXI";
        // The token goes into the SDK's own prefs and through the callback, so both places agree.
        // The assert then reads the copy the callback wrote to MMKV under devicetoken.
        MessageSharedPrefs.getInstance(app).setDeviceToken(token);
        agent.getRegisterCallback().onSuccess(token);
        assertEquals(token, MMKV.defaultMMKV().decodeString("devicetoken"));

        // request_20401 = 100 is the same extra that Splash passes to LoginActivity on a first
        // run.
        LoginActivity login = open(LoginActivity.class, new Intent().putExtra("request_20401", 100)).get();
        // The captcha field is filled only once the screen holds its uuid, because
        // server.captchaCode looks the code up by that uuid.
        waitFor(() -> !TextUtils.isEmpty(ReflectionHelpers.getField(login, "uuidFromServer")));
        ((EditText) login.findViewById(R.id.etphonenumber)).setText("admin1");
        ((EditText) login.findViewById(R.id.etcoderesult)).setText("Admin123");
        ((EditText) login.findViewById(R.id.etverificationcode)).setText(server.captchaCode(ReflectionHelpers.getField(login, "uuidFromServer")));
        ((CheckBox) login.findViewById(R.id.imageagreementcheckboxinlogin)).setChecked(true);
        login.findViewById(R.id.btn_next_inlogin).performClick();
        // A started activity marks the end of the login. Only then is the server record read, so
        // deviceCode holds whatever the login request carried.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(token, server.store().user("admin1").getString("deviceCode"));
    }

    @Test
    public void tappedNoticeOpensTheMessageTabOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signedIn("admin1");
        MinoNixHelper.methodInitThridSDKWithHTTP(app);
        PushAgent agent = PushAgent.getInstance(app);
        waitFor(() -> agent.getNotificationClickHandler() != null);
        // What the SDK hands the app when a notice that opens the app is tapped.
        UMessage notice = new UMessage(new JSONObject().put("msg_id", "uu41").put("display_type", UMessage.DISPLAY_TYPE_NOTIFICATION)
                .put("body", new JSONObject().put("title", "通知").put("text", "新公告").put("after_open", UMessage.NOTIFICATION_GO_APP)));
        notice.clickOrDismiss = true;
        agent.getNotificationClickHandler().handleMessage(app, notice);
        // The handler starts Splash from the application context, so the intent is read from the
        // application's shadow, not from an activity.
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());

        // The intent from the notice selects the notifications tab. A plain intent opened
        // afterwards lands on home, which shows the routing does not carry over to the next
        // launch.
        assertEquals(R.id.navigation_notifications, selectedTab(splash));
        assertEquals(R.id.navigation_home, selectedTab(new Intent()));
    }

    /** The tab the main screen shows after Splash, started with this intent, hands over to it. */
    private int selectedTab(Intent splashIntent) {
        // Each call builds fresh Splash and main activities. The main screen gets the exact intent
        // Splash started, so any extras Splash passes on decide the tab.
        SplashActivity splash = open(SplashActivity.class, splashIntent).get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        HomeMainFragmentActivity main = open(HomeMainFragmentActivity.class, shadowOf(splash).getNextStartedActivity()).get();
        return ((BottomNavigationView) main.findViewById(R.id.bottomnavigationviewinman)).getSelectedItemId();
    }
}
