/*
 * Drives the business-ledger entry form against the test server, through the same taps a user
 * makes: pick a customer on the query screen the form starts, pick station, transaction type and
 * product, type an amount and choose a start day on the calendar. The first test then reads the
 * new row from the server's store and reopens the form from the home grid to find it in the
 * history. The other two tests stop short of a stored row, one on the form's own checks and one on
 * a refusal by the server; both confirm that the table keeps its 8 rows. The tapDay and find
 * helpers reach the calendar view without an id.
 */
package com.minonix.integrated.ui.businbook;

import static com.minonix.integrated.ui.businbook.Screens.click;
import static com.minonix.integrated.ui.businbook.Screens.shown;
import static com.minonix.integrated.ui.businbook.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.CalendarView;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.ui.cusinfo.CustomerInfoQueryListActivity;
import com.minonix.integrated.views.spinner.NiceSpinnersk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.time.LocalDate;

/** J24: a business-ledger entry added from the home grid is stored with the end date its product implies. */
@RunWith(RobolectricTestRunner.class)
public class WorkBookAddSubmitActivityTest extends ServerTestSupport {

    @Test
    public void addLedgerEntryFromHomeGrid() {
        signedIn("admin1");
        Activity home = Screens.home();
        WorkBookAddSubmitActivity add = Screens.open(home, "业务台账", WorkBookAddSubmitActivity.class);

        // Tapping the search field starts the customer query activity, which Screens.next then
        // builds from the app's own Intent.
        click(add.findViewById(R.id.et_searchinaddworkbook));
        CustomerInfoQueryListActivity query = Screens.next(CustomerInfoQueryListActivity.class);
        ((EditText) query.findViewById(R.id.et_searchincustom)).setText("张玉");
        click(query.findViewById(R.id.textviewsearchincustom));
        waitFor(() -> shown(query, "张玉梅") != null);
        click(query, "张玉梅");
        // Picking a row on the query screen hands the customer back, so the test waits until the
        // form's name field holds it.
        waitFor(() -> "张玉梅".equals(text(add, R.id.textviewpersoncustomername)));

        click(add.findViewById(R.id.nice_spinner_buiness_station_workbook));
        waitFor(() -> shown(add, "东王庄村金融服务站") != null);
        click(add, "东王庄村金融服务站");
        click(add, "确定");

        NiceSpinnersk transactionType = add.findViewById(R.id.nice_spinner_buiness_type_workbook);
        // The type spinner is filled asynchronously; tapping before its default shows would find
        // an empty popup.
        waitFor(() -> "存款".contentEquals(transactionType.getText()));
        // The spinner's popup is a private field, so the item click at position 3 goes through
        // reflection rather than a tap on a row.
        click(transactionType);
        ((ListPopupWindow) ReflectionHelpers.getField(transactionType, "mPopupWindow")).performItemClick(3);

        click(add.findViewById(R.id.nice_spinner_product_type_workbook));
        click(add, "一年定期");
        click(add, "确定");
        ((EditText) add.findViewById(R.id.editbuinessmoneycontent)).setText("50000");

        click(add.findViewById(R.id.linearlayoutchoosebuinesslinetime));
        // Day 15 exists in every month, so the chosen day always lies in the month the calendar
        // opens on.
        LocalDate start = LocalDate.now().withDayOfMonth(15);
        tapDay(find(add.getWindow().getDecorView(), CalendarView.class), start);
        // The one-year product sets the end twelve months on, e.g. the 15th of a month maps to the
        // 15th of the same month a year later.
        assertEquals(start.plusMonths(12).toString(), text(add, R.id.textviewendtimeinworkbook));

        click(add.findViewById(R.id.layoutbuttonworksubmit));
        click(add, "确定");
        waitFor(add::isFinishing);

        // Index 8 is the ninth row; the other tests show the table holds 8 rows before a submit,
        // so the new entry lands there.
        JSONObject stored = server.store().table("businessLedgers").get(8);
        assertEquals("1", stored.getString("financeCustomerId"));
        assertEquals("101", stored.getString("shopId"));
        // The popup's position 3 is stored as code "4", so position and stored code differ by one.
        assertEquals("4", stored.getString("transactionType"));
        assertEquals("3", stored.getString("productType"));
        // compareTo ignores scale, so 50000 and 50000.00 compare equal where BigDecimal.equals
        // would not.
        assertEquals(0, stored.getBigDecimal("transactionAmount").compareTo(new BigDecimal(50000)));
        assertEquals(start.toString(), stored.getString("startDate"));
        assertEquals(start.plusMonths(12).toString(), stored.getString("endDate"));

        // The form is reopened from the home grid and its history entry tapped; the new row's type
        // code "4" must come back as the label checked below.
        click(Screens.open(home, "业务台账", WorkBookAddSubmitActivity.class), "历史记录");
        WorkBookHistoryActivity history = Screens.next(WorkBookHistoryActivity.class);
        waitFor(() -> shown(history, "张玉梅") != null);
        assertEquals("理财", text(history, R.id.textviewpersonbuinesstypeinnode));
    }

    /** Nothing goes to the server before the form is complete: dates want a product, the submit a customer first. */
    @Test
    public void formChecksComeBeforeTheServer() {
        signedIn("admin1");
        // Built without an Intent, so no customer or product is set when the checks run.
        WorkBookAddSubmitActivity add = Robolectric.buildActivity(WorkBookAddSubmitActivity.class).setup().get();
        click(add.findViewById(R.id.linearlayoutchoosebuinesslinetime));
        assertNotNull(shown(add, "请先选择产品类型"));
        // The dismiss button's text is matched exactly, spaces included, since shown uses
        // contentEquals.
        click(add, "关    闭");
        click(add.findViewById(R.id.layoutbuttonworksubmit));
        assertNotNull(shown(add, "请选择客户"));
        // Neither check sent a request, so the table still has its 8 rows.
        assertEquals(8, server.store().table("businessLedgers").size());
    }

    /** A siter's only station is chosen for him; a refusal of the server is shown and the form stays open. */
    @Test
    public void serverRefusalKeepsTheForm() {
        signedIn("zhanzhang01");
        WorkBookAddSubmitActivity add = Robolectric.buildActivity(WorkBookAddSubmitActivity.class).setup().get();
        // For this user the station spinner fills itself; the test waits for that instead of
        // picking one.
        waitFor(() -> "东王庄村金融服务站".contentEquals(((TextView) add.findViewById(R.id.nice_spinner_buiness_station_workbook)).getText()));
        click(add.findViewById(R.id.et_searchinaddworkbook));
        CustomerInfoQueryListActivity query = Screens.next(CustomerInfoQueryListActivity.class);
        ((EditText) query.findViewById(R.id.et_searchincustom)).setText("1371234");
        click(query.findViewById(R.id.textviewsearchincustom));
        waitFor(() -> shown(query, "李国强") != null);
        assertNotNull(shown(query, "张玉梅"));
        click(query, "李国强");
        click(add.findViewById(R.id.nice_spinner_product_type_workbook));
        click(add, "六个月定期");
        click(add, "确定");
        ((EditText) add.findViewById(R.id.editbuinessmoneycontent)).setText("20000");
        // After the pick, row 1 of financeCustomers is flagged deleted in the store, so the submit
        // below is refused with the toast awaited next.
        server.store().table("financeCustomers").get(1).put("isDelete", "1");

        click(add.findViewById(R.id.layoutbuttonworksubmit));
        click(add, "确定");
        waitFor(() -> "客户不存在".equals(Screens.toast()));
        assertFalse(add.isFinishing());
        // The refusal stored nothing, and the form stayed open with its input.
        assertEquals(8, server.store().table("businessLedgers").size());
    }

    /** Taps a day of the month the calendar shows (its rows start on the Sunday before the 1st). */
    private static void tapDay(CalendarView calendar, LocalDate day) {
        assertNotNull(calendar);
        // Sunday's value 7 becomes column 0 under % 7. Example: a month whose 1st is a Wednesday
        // (3) puts day 15 at index 3 + 14 = 17.
        int index = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // Child 0 of the calendar's first layout is skipped and week rows start at child 1, so
        // index 17 falls in child 1 + 17 / 7 = 3.
        View row = ((LinearLayout) calendar.getChildAt(0)).getChildAt(1 + index / 7);
        // Centre of the column: index 17 gives column 3, so x = 3.5 / 7 of the row width, i.e. its
        // middle.
        float x = (index % 7 + 0.5f) * row.getWidth() / 7;
        // Only an ACTION_UP at y 10 inside the row is sent; the end-date assertion that follows is
        // what shows the day was taken.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first from the given view, first child first, returning the first view of the type or
     * null; tapDay asserts the null case away.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
