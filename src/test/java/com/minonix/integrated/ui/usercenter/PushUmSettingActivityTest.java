/*
 * Tests the message settings screen. The first test checks that toggled switches are still set on
 * a fresh instance. The second checks that the screen reports the notification state, clears the
 * posted notifications after confirmation, and opens this app's page in the system settings from
 * its system-settings row. Both tests sign in first. The first test reaches the screen through the
 * settings row's intent, and the second starts it directly.
 */
package com.minonix.integrated.ui.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.minonix.integrated.R;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** J15: 设置 → 消息设置: the notification state, the switches kept in MMKV, clearing the notifications. */
@RunWith(RobolectricTestRunner.class)
public class PushUmSettingActivityTest extends AccountTestSupport {

    @Test
    public void switchesAreKeptForTheNextVisit() {
        signedIn("admin1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        setting.findViewById(R.id.layout_push_message).performClick();
        Intent open = shadowOf(setting).getNextStartedActivity();
        ActivityController<PushUmSettingActivity> first = Robolectric.buildActivity(PushUmSettingActivity.class, open).setup();
        // Three switches are toggled away from their defaults. The sound and shock switches are
        // left untouched as a control, so a screen that stored every switch as on would fail the
        // last two asserts.
        int[] switched = {R.id.switchbuttonappbanners, R.id.switchbuttonappmiddayrest, R.id.switchbuttonapppersonalized};
        for (int id : switched) {
            ((SwitchButton) first.get().findViewById(id)).toggle();
        }
        // Runs main-looper tasks up to one second ahead, so any delayed work triggered by the
        // toggles finishes before the screen is torn down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first instance is taken through pause, stop and destroy, so the second instance can
        // only show what was stored, not state held in the old views.
        first.pause().stop().destroy();

        PushUmSettingActivity again = Robolectric.buildActivity(PushUmSettingActivity.class, open).setup().get();
        for (int id : switched) {
            assertTrue(((SwitchButton) again.findViewById(id)).isChecked());
        }
        assertFalse(((SwitchButton) again.findViewById(R.id.switchbuttonappsound)).isChecked());
        assertFalse(((SwitchButton) again.findViewById(R.id.switchbuttonappshock)).isChecked());
    }

    @Test
    public void notificationStateIsShownAndNotificationsCleared() {
        signedIn("admin1");
        NotificationManager notifications = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The two notifications below are posted on this channel, which is created first because
        // each builder targets it by id.
        notifications.createNotificationChannel(new NotificationChannel("push", "推送", NotificationManager.IMPORTANCE_DEFAULT));
        notifications.notify(1, new Notification.Builder(RuntimeEnvironment.getApplication(), "push")
                .setContentTitle("公告").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        notifications.notify(2, new Notification.Builder(RuntimeEnvironment.getApplication(), "push")
                .setContentTitle("任务").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        PushUmSettingActivity screen = Robolectric.buildActivity(PushUmSettingActivity.class, new Intent()).setup().get();
        // Lets posted main-thread work run, so the state text has been filled in before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已开启", ((TextView) screen.findViewById(R.id.textviewmessagestate)).getText().toString());

        screen.findViewById(R.id.relativecleanmessage).performClick();
        assertTrue(shows(screen, "确定要清空所有消息吗？"));
        clickText(screen, "删除");
        // The shadow manager counts active notifications. Zero means the confirmation removed both
        // id 1 and id 2.
        assertEquals(0, shadowOf(notifications).size());

        // 系统设置 opens the app's page in the system settings app.
        settingsAppInstalled();
        armClicks();
        screen.findViewById(R.id.relativemessagesystemset).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The data is a package URI carrying this app's id, so the page opened is this app's own.
        assertEquals("package:com.minonix.integrated", started.getDataString());
    }
}
