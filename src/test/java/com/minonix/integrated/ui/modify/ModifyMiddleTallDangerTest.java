/*
 * Robolectric tests of the middle/high-risk rectification flow, signed in as jingli01 and reached
 * from the main screen's menu through `tallTab`. They cover adding an item with one danger row,
 * pictures and a deposit; form validation; marking danger rows done and undone; paging and search;
 * a mark the server refuses; and the read-only history. `seedItem` writes a `remedialItems` entry
 * and its `remedialDangers` rows into the server store before any screen opens, and assertions
 * read those tables back. `next` builds each screen from the intent the previous one started.
 * `click` idles the main looper for a second after each tap, so debounced buttons and replies
 * settle.
 */
package com.minonix.integrated.ui.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.CalendarView;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.resp.station.ModifyMiddleTallDangerSecondBean;
import com.minonix.integrated.ui.adapter.MiddleTallDangerHistoryAdapter;
import com.minonix.integrated.ui.adapter.ModifyMiddleTallAddSubmitAdapter;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/**
 * J33-J35: middle/high-risk rectification, driven from the home grid's 整改记录 through the real
 * screens against the back-end stand-in (jingli01 looks after 前进村, the high-risk station 105).
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyMiddleTallDangerTest extends ServerTestSupport {

    /** J33: a new high-risk station gets its rectification with one danger item, its pictures and deposit. */
    @Test
    public void addForHighFromTheNewStationRow() throws IOException {
        signedIn("jingli01");
        Activity tabs = tallTab();
        waitFor(() -> shown(tabs, "前进村金融服务站") != null);
        click(tabs, "新增");
        ModifyMiddleTallDangerAddSubmitActivity add = next(ModifyMiddleTallDangerAddSubmitActivity.class);
        assertNotNull(shown(add, "添加中高应整改明细"));
        // Days of the current month are used so the calendar never has to be paged.
        LocalDate day = LocalDate.now();

        click(add.findViewById(R.id.linearlayoutchoosemiddletalltime));
        // The 28th exists in every month, and `tapDay` reaches only days of the month shown.
        tapDay(add, day.withDayOfMonth(28));
        ((EditText) add.findViewById(R.id.textviewmiddletallcustomer)).setText("张三");
        ((EditText) add.findViewById(R.id.editviewmiddletallmustmoney)).setText("25");
        click(add.findViewById(R.id.linearlayoutchoosebuinesslinetime));
        tapDay(add, day.withDayOfMonth(10));
        click(add.findViewById(R.id.relativelayoutbuinessendlimittime));
        tapDay(add, day.withDayOfMonth(20));
        // The end-date field shows yyyy-MM-dd, the same form `LocalDate.toString` gives.
        assertEquals(day.withDayOfMonth(20).toString(), text(add, R.id.textviewbuinessendlimittime));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView rows = add.findViewById(R.id.recyclervieaddmiddletalladdintall);
        // The danger picture goes into the first row's grid; the deposit picture goes into the
        // footer's grid.
        pickPicture(add, rows, R.id.mplimagelistinmiddletallitem, "danger.png");
        waitFor(() -> ((ModifyMiddleTallAddSubmitAdapter) rows.getAdapter()).getData().get(0)
                .getFileSingleUpLoadFiles_hashMap().size() == 1);
        pickPicture(add, rows, R.id.mplimagelistinmiddletallfooter, "deposit.png");
        waitFor(() -> ReflectionHelpers.<List<?>>getField(add, "fileSingleUpLoadFiles_attachment_address_hashMap").size() == 1);
        // Choosing yes makes the form show a deposit, which is 0.25 for the amount 25 entered
        // above.
        click(add.findViewById(R.id.radiaobuttonyeschooseintall));
        waitFor(() -> "0.25".equals(text(add, R.id.textviewmiddletalldangermoney)));
        // the deposit it sends follows the shown amount after the field's debounce
        waitFor(() -> "0.25".equals(ReflectionHelpers.getField(add, "cashDeposit_upLoad")));

        click(add.findViewById(R.id.layoutbuttonmiddletallubmit));
        click(add, "确定");
        waitFor(add::isFinishing);

        JSONObject item = highItem();
        assertEquals("105", item.getString("shopId"));
        // `riskLevel` "3" tells this item apart from the middle/low seed items; `highItem` filters
        // on it.
        assertEquals("3", item.getString("riskLevel"));
        assertEquals(day.withDayOfMonth(28).toString(), item.getString("highLevelDeadLine"));
        // `compareTo` ignores scale, so 0.25 and 0.250 compare equal where `equals` would not.
        assertEquals(0, new BigDecimal("0.25").compareTo(item.getBigDecimal("cashDeposit")));
        assertEquals(1, item.getJSONArray("files").size());
        JSONObject danger = server.store().table("remedialDangers").get(0);
        assertEquals("张三", danger.getString("customerName"));
        assertEquals(0, new BigDecimal("25").compareTo(danger.getBigDecimal("remedialAmount")));
        assertEquals(day.withDayOfMonth(10).toString(), danger.getString("beginDate"));
        assertEquals(day.withDayOfMonth(20).toString(), danger.getString("endDate"));
        assertEquals(1, danger.getJSONArray("files").size());

        // the list reloads: the station is now in rectification, no longer new
        waitFor(() -> shown(tabs, "25万元") != null);
        assertNotNull(shown(tabs, "1笔"));
        assertNull(shown(tabs, "新增"));
    }

    /** The form is checked before anything is sent: first the deadline, then the rows (a cleared amount too). */
    @Test
    public void addFormWantsTheDeadlineFirst() {
        signedIn("jingli01");
        Activity tabs = tallTab();
        waitFor(() -> shown(tabs, "前进村金融服务站") != null);
        click(tabs, "新增");
        ModifyMiddleTallDangerAddSubmitActivity add = next(ModifyMiddleTallDangerAddSubmitActivity.class);
        // Opening the begin date before any deadline is set shows a message instead of the
        // calendar.
        click(add.findViewById(R.id.linearlayoutchoosebuinesslinetime));
        assertNotNull(shown(add, add.getString(R.string.modifytallcompletetimenull)));
        // The close button's text is spelled with those spaces, and `shown` matches text exactly.
        click(add, "关    闭");
        click(add.findViewById(R.id.layoutbuttonmiddletallubmit));
        assertNotNull(shown(add, "请选择整改期限"));
        // Validation failed before sending, so no high-risk item reached the store.
        assertNull(highItem());

        // an amount typed and cleared again is missing
        click(add.findViewById(R.id.linearlayoutchoosemiddletalltime));
        tapDay(add, LocalDate.now().withDayOfMonth(28));
        ((EditText) add.findViewById(R.id.textviewmiddletallcustomer)).setText("张三");
        EditText amount = add.findViewById(R.id.editviewmiddletallmustmoney);
        amount.setText("25");
        // A field typed in and then emptied must count as missing, just like one never filled.
        amount.setText("");
        click(add.findViewById(R.id.layoutbuttonmiddletallubmit));
        assertNotNull(shown(add, add.getString(R.string.modifymustmoneyamount_null)));
        assertNull(highItem());
    }

    /** J34: an item marked done and taken back reloads with its new state; the items page and search. */
    @Test
    public void dangerItemsMarkDonePageAndSearch() {
        signedIn("jingli01");
        // Item 9 is in progress ("1") with 12 danger rows.
        seedItem(9, "1", 12);
        Activity tabs = tallTab();
        waitFor(() -> shown(tabs, "12笔") != null);
        click(tabs, "录入");
        ModifyMiddleTallDangerHistorySecondActivity detail = next(ModifyMiddleTallDangerHistorySecondActivity.class);
        RecyclerView list = detail.findViewById(R.id.recyclerviewintallhistorysenond);
        // The header plus the first page of 10 of the 12 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 10);
        // The header shows the seeded deadline, today plus 30 days.
        waitFor(() -> LocalDate.now().plusDays(30).toString().equals(text(detail, R.id.textviewstarttimeinworkbook)));

        assertEquals("客户1", text(row(list), R.id.textviewmiddletallcustomername));
        click(row(list).findViewById(R.id.roundbuttonmodifymodifycomplete));
        click(detail, "确定");
        // Completing a row sets `isDone` to 1 in the store. The row then reloads with its cancel
        // button showing in place of complete.
        waitFor(() -> server.store().table("remedialDangers").get(0).getIntValue("isDone") == 1);
        waitFor(() -> View.VISIBLE == row(list).findViewById(R.id.roundbuttonmodifymodifycancel).getVisibility());
        assertEquals(View.GONE, row(list).findViewById(R.id.roundbuttonmodifymodifycomplete).getVisibility());
        click(row(list).findViewById(R.id.roundbuttonmodifymodifycancel));
        click(detail, "确定");
        waitFor(() -> server.store().table("remedialDangers").get(0).getIntValue("isDone") == 0);
        waitFor(() -> View.VISIBLE == row(list).findViewById(R.id.roundbuttonmodifymodifycomplete).getVisibility());

        // The refresh that loaded the first page finishes its animation first: till then a load-more is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((SmartRefreshLayout) detail.findViewById(R.id.refreshlayoutinmiddletallhistorysecond)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second page brings the remaining 2 rows: the header plus 12.
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 12);
        ((EditText) detail.findViewById(R.id.et_searchincustom)).setText("客户12");
        click(detail.findViewById(R.id.textviewsearchincustom));
        // The search leaves the header plus one row, whose customer is the searched name.
        waitFor(() -> list.getAdapter().getItemCount() == 2
                && "客户12".equals(((MiddleTallDangerHistoryAdapter) list.getAdapter()).getItem(0).getCustomerName()));
    }

    /** A mark the server refuses (another user marked it meanwhile) is shown and nothing changes. */
    @Test
    public void markRefusedByTheServerIsShown() {
        signedIn("jingli01");
        seedItem(9, "1", 1);
        // Opens the detail directly on item 9 with the mode and a bean, skipping the list.
        ModifyMiddleTallDangerHistorySecondActivity detail = Robolectric.buildActivity(ModifyMiddleTallDangerHistorySecondActivity.class,
                new Intent().putExtra("extra_jumpfrom_where", 69748).putExtra("modifymiddletalldangersecondbean", bean(9))).setup().get();
        RecyclerView list = detail.findViewById(R.id.recyclerviewintallhistorysenond);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Flipped in the store after loading, so the screen still offers complete while the server
        // now refuses it.
        server.store().table("remedialDangers").get(0).put("isDone", 1);
        click(row(list).findViewById(R.id.roundbuttonmodifymodifycomplete));
        click(detail, "确定");
        waitFor(() -> "该明细已完成".equals(toast()));
    }

    /** J35: the history lists finished and running items and opens an item's danger items read-only. */
    @Test
    public void historyOpensItemsReadOnly() {
        signedIn("jingli01");
        // Item 9 is complete ("2") with 3 done rows of 12 each: 3 × 12 = 36, shown as 36万元.
        seedItem(9, "2", 3);
        Activity tabs = tallTab();
        click(tabs, "历史记录");
        ModifyMiddleTallDangerHistoryFirstActivity history = next(ModifyMiddleTallDangerHistoryFirstActivity.class);
        waitFor(() -> shown(history, "前进村金融服务站") != null);
        assertNotNull(shown(history, "36万元"));
        click(history, "历史记录");
        ModifyMiddleTallDangerHistorySecondActivity detail = next(ModifyMiddleTallDangerHistorySecondActivity.class);
        RecyclerView list = detail.findViewById(R.id.recyclerviewintallhistorysenond);
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 3);
        // Neither the complete nor the cancel button appears in the history view.
        assertEquals(View.GONE, row(list).findViewById(R.id.roundbuttonmodifymodifycomplete).getVisibility());
        assertEquals(View.GONE, row(list).findViewById(R.id.roundbuttonmodifymodifycancel).getVisibility());
    }

    // ------------------------------------------------------------------ seed

    /** An item of station 105 with n danger items of 12万 each, done when the item is complete ("2"). */
    private void seedItem(int id, String workStatus, int n) {
        // `done` decides both the item's `doneTime` and every row's `isDone`.
        boolean done = "2".equals(workStatus);
        // Deadline is today plus 30 days, creation time 3 days ago, deposit 1.2 and no files.
        server.store().table("remedialItems").add(JSONObject.parseObject("{\"id\":\"" + id + "\",\"shopId\":\"105\","
                + "\"shopName\":\"前进村金融服务站\",\"riskLevel\":\"3\",\"workStatus\":\"" + workStatus + "\","
                + "\"highLevelDeadLine\":\"" + LocalDate.now().plusDays(30) + "\",\"cashDeposit\":1.2,\"files\":[],"
                + "\"remark\":\"\",\"doneTime\":" + (done ? "\"" + LocalDate.now() + " 10:00:00\"" : "null")
                + ",\"createBy\":\"2\",\"createTime\":\"" + LocalDate.now().minusDays(3) + " 09:00:00\"}"));
        for (int i = 1; i <= n; i++) {
            // Row i gets id i, number ZG(1000+i) (for example, i = 1 gives ZG1001), customer 客户i
            // and amount 12.
            server.store().table("remedialDangers").add(JSONObject.parseObject("{\"id\":\"" + i + "\",\"remedialItemId\":\""
                    + id + "\",\"remedialNo\":\"ZG" + (1000 + i) + "\",\"customerName\":\"客户" + i + "\",\"remedialAmount\":12,"
                    + "\"beginDate\":\"" + LocalDate.now() + "\",\"endDate\":\"" + LocalDate.now().plusDays(20) + "\","
                    + "\"files\":[],\"isDone\":" + (done ? 1 : 0) + ",\"createdBy\":\"2\",\"createdByName\":\"李秀英\","
                    + "\"createdTime\":\"" + LocalDate.now().minusDays(3) + " 09:00:00\"}"));
        }
    }

    /** The stand-in's middle/high-risk item (the seeded ones are middle/low), or null. */
    private JSONObject highItem() {
        // The first stored item with `riskLevel` "3", or null when there is none.
        return server.store().table("remedialItems").stream()
                .filter(i -> "3".equals(i.getString("riskLevel"))).findFirst().orElse(null);
    }

    private static ModifyMiddleTallDangerSecondBean bean(int id) {
        // Only the fields the detail screen needs here are set: the item id, station 105 and risk
        // level "3".
        ModifyMiddleTallDangerSecondBean bean = new ModifyMiddleTallDangerSecondBean();
        bean.setId(id);
        bean.setShopId(105);
        bean.setRiskLevel("3");
        return bean;
    }

    // ------------------------------------------------------------------ screens

    /** The main screen's 整改记录 with its 中高风险 tab selected (the main screen is closed after the test). */
    private Activity tallTab() {
        Activity home = open(HomeMainFragmentActivity.class, new Intent()).get();
        // the entry sits low in the menu list: scroll the list that holds the groups down to it
        waitFor(() -> shown(home, "日常业务") != null);
        View group = shown(home, "日常业务");
        // Climbs from the group title to the RecyclerView that scrolls the groups.
        while (!(group instanceof RecyclerView)) {
            group = (View) group.getParent();
        }
        RecyclerView groups = (RecyclerView) group;
        waitFor(() -> {
            // Scrolls 60 px per poll until the 整改记录 entry is shown.
            groups.scrollBy(0, 60);
            return shown(home, "整改记录") != null;
        });
        click(home, "整改记录");
        ModifyRecordTabActivity tabs = next(ModifyRecordTabActivity.class);
        // The tab label's parent is tapped, since `click(View)` calls `performClick` on the exact
        // view given.
        click((View) shown(tabs, "中高风险").getParent());
        return tabs;
    }

    private static <T extends Activity> T next(Class<T> screen) {
        // Waits until some intent has been started, consumes it, and fails if it targets another
        // screen.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the picture grid's add tile and answers the picker with a new picture file. */
    private static void pickPicture(Activity add, RecyclerView form, int grid, String name) throws IOException {
        waitFor(() -> {
            form.scrollBy(0, 60);
            return add.findViewById(grid) != null && add.findViewById(grid).isShown();
        });
        // The grid's first child holds the tiles; the last tile is the add tile.
        ViewGroup tiles = (ViewGroup) ((ViewGroup) add.findViewById(grid)).getChildAt(0);
        click(tiles.getChildAt(tiles.getChildCount() - 1));
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File file = new File(add.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a real 8×8 PNG so the app can decode the picked file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a day of the month the calendar shows (its rows start on the Sunday before the 1st). */
    private static void tapDay(Activity activity, LocalDate day) {
        CalendarView calendar = find(activity.getWindow().getDecorView(), CalendarView.class);
        assertNotNull(calendar);
        // Sunday-first index: `getValue` runs Monday=1 to Sunday=7, so `% 7` maps Sunday to 0. For
        // a month starting on Wednesday, the 10th gives 3 + 9 = 12: row 1 + 12/7 = 2, column 5.
        int index = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        View row = ((LinearLayout) calendar.getChildAt(0)).getChildAt(1 + index / 7);
        // The x coordinate is the centre of the column: column 5 of width w gives 5.5 × w / 7.
        float x = (index % 7 + 0.5f) * row.getWidth() / 7;
        // A single `ACTION_UP` at y = 10 inside the week row selects the day.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The first data row of a list with one header (a reload empties the list till its reply comes). */
    private static View row(RecyclerView list) {
        // Idles half a second first, so a pending reload can empty the list before the wait for
        // row 1 starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        return list.findViewHolderForAdapterPosition(1).itemView;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that returns the first match, the root itself included.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown TextView with exactly this text (dialogs and popups included), or null. */
    private static TextView shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Children are visited last to first, so a view drawn on top, such as a dialog's, is found
        // before the page underneath.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown text: the text itself or the view holding it, whichever listens. */
    private static void click(Activity activity, String text) {
        View view = shown(activity, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text);
        }
        // Climbs to the nearest ancestor that has a click listener.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Taps the view, then lets a second past, so debounced buttons listen again. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast; UtilCode's toasts carry it in a view of their own. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when there is no toast or the toast has no custom view.
        if (toast == null || toast.getView() == null) {
            return null;
        }
        TextView text = find(toast.getView(), TextView.class);
        return text == null ? null : text.getText().toString();
    }
}
