/*
 * End-to-end Robolectric tests of the middle/low-risk rectification screens: the record tab list,
 * the add/submit form, its bank search screen and both history screens, all signed in as admin1.
 * `show` builds each screen and keeps its `ActivityController` in `screens`, so `closeScreens` can
 * close them newest first after every test. `openNext` follows the intent the app just started to
 * build the next screen. The step helpers drive the real widgets; assertions then read the server
 * store's `remedialItems` table and its stored files. The lookup helpers match only shown
 * TextViews by exact text and climb to the enclosing RecyclerView row.
 */
package com.minonix.integrated.ui.modify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.greendao.BankMiddleLowDaoManager;
import com.minonix.integrated.ui.download.DownloadGroupActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * J31 (middle/low-risk rectification: new shops, add, update, search) and J32 (its history), from the
 * home grid's 整改记录 entry through the real screens against the stand-in (seed: 南庄村 rated without a
 * record, 槐树湾村 in progress with 中国银行 12.50 and 交通银行 5.00, 石桥村 completed).
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyMiddleLowDangerTest extends ServerTestSupport {

    /**
     * Bytes handed to the app as the picked photo. They are later compared with what the server
     * stored for the upload.
     */
    private static final byte[] PHOTO = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0);

    /**
     * Controllers in creation order, so that teardown can walk them backwards.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        // Reverse order closes each screen before the screen that started it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).close();
        }
    }

    @Test
    public void addingARectificationForANewShopStoresItAndListsItInProgress() throws IOException {
        ModifyRecordTabActivity records = openRecords();
        waitFor(() -> text(records, "南庄村金融服务站") != null);
        // 新增 on a shop that has no record yet opens an empty add form for that shop.
        inRow(records, "南庄村金融服务站", "新增").performClick();
        ModifyMiddleLowDangerAddSubmitActivity add = openNext(ModifyMiddleLowDangerAddSubmitActivity.class);

        // The form's first item row is the one holding the bank spinner.
        View row = row(add.findViewById(R.id.nice_spinner_bank_name));
        pickBank(add, row.findViewById(R.id.nice_spinner_bank_name), "交通银行");
        // The deadline text is read back from the row so it can be compared with the stored
        // `deadLine`.
        String deadline = pickLastDay(add, row);
        ((TextView) row.findViewById(R.id.editbuinessmoneycontentinmiddlelow)).setText("12.5");
        // The footer is bound only when scrolled into view, and the download button and photo grid
        // live there.
        showFooter(add);
        text(add, "下载附件").performClick();
        // Tapping 下载附件 starts the download screen from the application context. The test checks
        // its mode extra and two attachment links, the first of which is served with the shop's
        // name in it.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DownloadGroupActivity.class.getName(), download.getComponent().getClassName());
        assertEquals(69744, download.getIntExtra("extra_jumpfrom_where", 0));
        ArrayList<String> attachments = download.getStringArrayListExtra("fileurls_attachment_address");
        assertEquals(2, attachments.size());
        assertTrue(new String(served(attachments.get(0)), StandardCharsets.UTF_8).contains("南庄村金融服务站"));
        pickPhoto(add);
        submit(add);

        // The newly added record is the last entry in the table.
        JSONObject record = records().get(records().size() - 1);
        assertEquals("103", record.getString("shopId"));
        JSONObject item = record.getJSONArray("items").getJSONObject(0);
        assertEquals("301", item.getString("bankCode"));
        assertEquals("1", item.getString("businessModel"));
        assertEquals(deadline, item.getString("deadLine"));
        assertEquals("12.5", item.getString("stockMum"));
        // The first file of the stored record must hold exactly the bytes that were picked.
        assertArrayEquals(PHOTO, served(record.getJSONArray("files").getJSONObject(0).getString("fileName")));
        // The list reloads when the form closes. The amount 12.5 is shown formatted as "12.50万元".
        waitFor(() -> inRow(records, "南庄村金融服务站", "12.50万元") != null);
        assertNotNull(inRow(records, "南庄村金融服务站", deadline));
        assertNotNull(inRow(records, "南庄村金融服务站", "整改期限："));
    }

    @Test
    public void listHoldsOnlyTheSignedInUsersShops() {
        ModifyRecordTabActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.recyclerviewinmodifymiddlelow);
        waitFor(() -> text(records, "南庄村金融服务站") != null);
        // 杨柳青村, rated middle/low too, is another operator's station.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            assertNull(text(records, "杨柳青村金融服务站"));
        }
    }

    @Test
    public void rowAddedToARecordInProgressShowsInItsHistory() {
        ModifyRecordTabActivity records = openRecords();
        ModifyMiddleLowDangerAddSubmitActivity add = openRecord(records, "槐树湾村金融服务站", "中国银行");
        View row = addRow(add);
        pickBank(add, row.findViewById(R.id.nice_spinner_bank_name), "农村商业银行");
        pickLastDay(add, row);
        ((TextView) row.findViewById(R.id.editbuinessmoneycontentinmiddlelow)).setText("3");
        submit(add);
        // Record 3 held two items before this submit, so a third one proves the new row was stored
        // on it.
        assertEquals(3, record(3).getJSONArray("items").size());

        records.findViewById(R.id.top_arrow_right_in_home).performClick();
        ModifyMiddleLowDangerHistoryFirstActivity history = openNext(ModifyMiddleLowDangerHistoryFirstActivity.class);
        waitFor(() -> text(history, "槐树湾村金融服务站") != null);
        // The history total is the record's sum: 12.50 + 5.00 + 3 = 20.50.
        assertNotNull(inRow(history, "槐树湾村金融服务站", "20.50万元"));
        inRow(history, "槐树湾村金融服务站", "历史记录").performClick();
        ModifyMiddleLowDangerHistorySecondActivity entries = openNext(ModifyMiddleLowDangerHistorySecondActivity.class);
        waitFor(() -> text(entries, "农村商业银行") != null);
        // The new entry shows its own amount unformatted ("3万元") next to the record total.
        assertNotNull(inRow(entries, "农村商业银行", "3万元"));
        assertNotNull(inRow(entries, "农村商业银行", "20.50万元"));
        assertNotNull(inRow(entries, "农村商业银行", "王建国"));
    }

    @Test
    public void searchFindsEachBankOfTheRecordAndSavesTheEditedRowBackToTheForm() {
        ModifyRecordTabActivity records = openRecords();
        ModifyMiddleLowDangerAddSubmitActivity add = openRecord(records, "槐树湾村金融服务站", "中国银行");
        // The search screen queries the local bank table, so the test waits until that table holds
        // matching banks.
        waitFor(() -> !BankMiddleLowDaoManager.getInstance().queryListByKeyWord("中国").isEmpty());
        add.findViewById(R.id.top_search_with_image).performClick();
        ModifyMiddleLowDanagerAddSubmitSearchActivity search = openNext(ModifyMiddleLowDanagerAddSubmitSearchActivity.class);

        searchFor(search, "交通");
        assertNotNull(text(search, "交通银行"));
        assertNull(text(search, "中国银行"));
        searchFor(search, "中国");
        assertNotNull(text(search, "中国银行"));
        assertNull(text(search, "交通银行"));

        // 修改 makes the row editable. After the amount is set to 20, 保存 and the 确定 confirm write
        // it. The save button disappears once the row leaves edit mode.
        inRow(search, "中国银行", "修改").performClick();
        idle();
        ((TextView) row(text(search, "中国银行")).findViewById(R.id.editbuinessmoneycontentinmiddlelowse)).setText("20");
        inRow(search, "中国银行", "保存").performClick();
        idle();
        text(search, "确定").performClick();
        waitFor(() -> inRow(search, "中国银行", "保存") == null);
        assertEquals("20", record(3).getJSONArray("items").getJSONObject(0).getString("stockMum"));
        showFooter(add);
        // The form's total follows the edit: 20 + 5.00 = 25.00.
        assertEquals("25.00", ((TextView) add.findViewById(R.id.editbuinessmoneycontenttopadditive)).getText().toString());
    }

    @Test
    public void bankChoicesFallBackToTheBankDictionaryWhenTheListHadNone() {
        // Emptying the `sys_other_bank` dictionary makes the spinner take its choices from the
        // bank dictionary instead.
        server.store().dict("sys_other_bank").clear();
        ModifyRecordTabActivity records = openRecords();
        waitFor(() -> text(records, "南庄村金融服务站") != null);
        inRow(records, "南庄村金融服务站", "新增").performClick();
        ModifyMiddleLowDangerAddSubmitActivity add = openNext(ModifyMiddleLowDangerAddSubmitActivity.class);

        TextView spinner = add.findViewById(R.id.nice_spinner_bank_name);
        // The spinner is tapped on every poll, because a tap made before the bank list arrives
        // shows no choices.
        waitFor(() -> {
            spinner.performClick();
            idle();
            return text(add, "中国工商银行") != null;
        });
        row(text(add, "中国工商银行")).performClick();
        text(add, "确定").performClick();
        idle();
        assertEquals("中国工商银行", spinner.getText().toString());
    }

    @Test
    public void changingACompletedRecordIsRefusedWithTheServersReason() {
        ModifyRecordTabActivity records = openRecords();
        ModifyMiddleLowDangerAddSubmitActivity add = openRecord(records, "石桥村金融服务站", "中国银行");
        View row = addRow(add);
        pickBank(add, row.findViewById(R.id.nice_spinner_bank_name), "交通银行");
        pickLastDay(add, row);
        ((TextView) row.findViewById(R.id.editbuinessmoneycontentinmiddlelow)).setText("2");
        text(add, "提交").performClick();
        idle();
        text(add, "确定").performClick();

        // The server refuses a change to record 2. The form stays open and its stored items stay
        // at two.
        waitFor(() -> "该整改记录已完成，不能修改".equals(toastText()));
        assertFalse(add.isFinishing());
        assertEquals(2, record(2).getJSONArray("items").size());
    }

    // ---------------------------------------------------------------- steps

    /** The rectification screen as the home grid's 整改记录 entry starts it (an empty Bundle). */
    private ModifyRecordTabActivity openRecords() {
        signedIn("admin1");
        // The home entry starts this screen with an empty Bundle, so the test does the same.
        return show(ModifyRecordTabActivity.class, new Intent().putExtras(new Bundle()));
    }

    /** Opens a listed record (mode 69713) and waits for its rows, one of them with this bank. */
    private ModifyMiddleLowDangerAddSubmitActivity openRecord(ModifyRecordTabActivity records, String shop, String bank) {
        RecyclerView list = records.findViewById(R.id.recyclerviewinmodifymiddlelow);
        waitFor(() -> {
            // Scrolls row by row and stops as soon as the shop's row is shown.
            for (int i = 0; i < list.getAdapter().getItemCount() && text(records, shop) == null; i++) {
                list.scrollToPosition(i);
                idle();
            }
            return text(records, shop) != null;
        });
        inRow(records, shop, "新增").performClick();
        ModifyMiddleLowDangerAddSubmitActivity add = openNext(ModifyMiddleLowDangerAddSubmitActivity.class);
        // A row showing the given bank means the record's existing items have loaded.
        waitFor(() -> text(add, bank) != null);
        return add;
    }

    /** Taps the footer's add button and returns the new row. */
    private View addRow(ModifyMiddleLowDangerAddSubmitActivity add) {
        showFooter(add);
        add.findViewById(R.id.imageviewaddsubmitinmodifymiddlelow).performClick();
        RecyclerView list = add.findViewById(R.id.recyclervieaddmiddletlowadd);
        // After the add button, the new row sits second to last, just above the footer.
        list.scrollToPosition(list.getAdapter().getItemCount() - 2);
        idle();
        // The new row is the one still showing the placeholder 请选择银行.
        return row(text(add, "请选择银行"));
    }

    private static void pickBank(Activity screen, View spinner, String bank) {
        spinner.performClick();
        idle();
        // The tap lands on the popup row holding the bank name, then the choice is confirmed.
        row(text(screen, bank)).performClick();
        text(screen, "确定").performClick();
        idle();
    }

    /** Opens the row's date picker and taps the last day the calendar shows (always after today). */
    private static String pickLastDay(Activity screen, View row) {
        row.findViewById(R.id.linearlayoutchoosebuinesslinetime).performClick();
        idle();
        // The calendar's first child is the month view, and its last child is the bottom week row.
        ViewGroup month = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.calendarView)).getChildAt(0);
        View week = month.getChildAt(month.getChildCount() - 1);
        long now = SystemClock.uptimeMillis();
        // A touch at the row's right edge hits the last day cell; down and up share one timestamp.
        week.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, week.getWidth() - 1, 1, 0));
        week.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, week.getWidth() - 1, 1, 0));
        idle();
        // The row's completion-time text shows the picked day, which the caller then compares with
        // the store.
        return ((TextView) row.findViewById(R.id.textviewbuinesscompletetimelow)).getText().toString();
    }

    /** Picks a photo in the system picker the image grid opens and waits until it is uploaded. */
    private static void pickPhoto(ModifyMiddleLowDangerAddSubmitActivity add) throws IOException {
        // Permissions are granted up front, so the image grid opens the picker without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        showFooter(add);
        text(add, "+").performClick();
        // The add tile starts `ACTION_GET_CONTENT` for a result, which is answered with the photo
        // file's URI.
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File photo = new File(add.getCacheDir(), "site.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(PHOTO);
        }
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload is done once the screen's private upload list is non-empty; the list is read
        // by reflection.
        waitFor(() -> !((List<?>) ReflectionHelpers.getField(add, "fileSingleUpLoadFiles_hashMap")).isEmpty());
    }

    private static void submit(ModifyMiddleLowDangerAddSubmitActivity add) {
        text(add, "提交").performClick();
        idle();
        text(add, "确定").performClick();
        // The form finishes only on a successful submit.
        waitFor(add::isFinishing);
    }

    private static void searchFor(ModifyMiddleLowDanagerAddSubmitSearchActivity search, String key) {
        ((TextView) search.findViewById(R.id.et_searchincustom)).setText(key);
        search.findViewById(R.id.textviewsearchincustom).performClick();
        idle();
    }

    private static void showFooter(ModifyMiddleLowDangerAddSubmitActivity add) {
        RecyclerView list = add.findViewById(R.id.recyclervieaddmiddletlowadd);
        // The footer is the adapter's last position.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
    }

    // ---------------------------------------------------------------- plumbing

    private <T extends Activity> T show(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Opens the screen the app started last of this type (other started intents are passed over). */
    private <T extends Activity> T openNext(Class<T> type) {
        Intent next;
        // Skips started intents for other screen types. The loop ends on the first match or when
        // none is left (null).
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName())));
        // Fails the test when no intent for this type was started.
        assertNotNull("no " + type.getSimpleName() + " started", next);
        return show(type, next);
    }

    private List<JSONObject> records() {
        return server.store().table("remedialItems");
    }

    /** The stored rectification record with this id. */
    private JSONObject record(int id) {
        return records().stream().filter(r -> r.getIntValue("id") == id).findFirst().get();
    }

    /** The bytes behind a /files/ path or link of the stand-in. */
    private byte[] served(String link) {
        // Only the name after the last '/' is used: "/files/a.png" and a full link ending in
        // "/a.png" both look up "a.png".
        return server.store().file(link.substring(link.lastIndexOf('/') + 1)).bytes;
    }

    /** The text of the last toast (ToastUtils draws it in its own view). */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown; otherwise reads the message view inside the
        // toast's own view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void idle() {
        // Runs every task pending on the main looper, such as posted UI updates and delivered
        // replies.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<TextView> shown(View view, List<TextView> out) {
        // `isShown` also requires every ancestor to be visible, so text in hidden rows or closed
        // popups is skipped.
        if (view instanceof TextView && view.isShown()) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The first shown text view with exactly this text, or null. */
    private static TextView text(View root, String text) {
        for (TextView view : shown(root, new ArrayList<>())) {
            // The match is exact: "12.5" does not match "12.50万元".
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    private static TextView text(Activity screen, String text) {
        return text(screen.getWindow().getDecorView(), text);
    }

    /** The list row holding the view. */
    private static View row(View view) {
        // The view must sit inside a RecyclerView; the loop climbs until the parent is the list
        // itself.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A text shown in the row of the first shown view with rowText, or null. */
    private static TextView inRow(Activity screen, String rowText, String text) {
        TextView anchor = text(screen, rowText);
        // Returns null when the anchor text is not shown, and searches only that one row.
        return anchor == null ? null : text(row(anchor), text);
    }
}
