/*
 * Exercises the work-daily list and form against the test server. The first test refreshes the
 * home screen to load the profile, adds a daily from the list, checks the stored header figures,
 * business line, summary text and remark, and then edits today's report through the list's offer
 * to modify it instead of adding again. The second test sets the department in the session
 * directly, shows the form's own check for a missing header field, and shows a server refusal when
 * today's report already exists. The third taps through the window by coordinates while the list
 * is empty. fill types the same rows for both form tests.
 */
package com.minonix.integrated.ui.businbook;

import static com.minonix.integrated.ui.businbook.Screens.click;
import static com.minonix.integrated.ui.businbook.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.sys.Session;
import com.minonix.integrated.views.FJEditTextCountEdit;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

/**
 * J26: a work daily added from the list is stored for the user's department (from the profile);
 * adding again the same day leads to modifying today's report instead.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkDailyHistoryActivityTest extends ServerTestSupport {

    @Test
    public void addThenModifyTodaysDaily() throws InterruptedException {
        signedIn("admin1");
        Activity home = Screens.home();
        // The refresh is what shows the greeting; the test waits for both before opening the daily
        // list, so the profile is loaded first.
        waitFor(() -> home.findViewById(R.id.refreshlayoutinhomemainlist) != null);
        ((SmartRefreshLayout) home.findViewById(R.id.refreshlayoutinhomemainlist)).autoRefresh();
        waitFor(() -> shown(home, "您好，王建国") != null);

        WorkDailyHistoryActivity history = Screens.open(home, "工作日报", WorkDailyHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerviewinworkdailyhistory);
        // The three existing dailies carry the department name checked here.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && shown(history, "清河县营业部") != null);
        click(history, "添加");
        WorkDailyAddSubmitActivity add = Screens.next(WorkDailyAddSubmitActivity.class);
        RecyclerView rows = add.findViewById(R.id.recyclerviewinworkdaily);
        // Row 0 holds the header figures, and row 1 holds the single business line whose label
        // appears here.
        waitFor(() -> rows.getAdapter().getItemCount() == 3 && shown(add, "国网清河县供电公司/代缴电费") != null);
        fill(rows, "4", "15.5", "1", "0.8", "10", "12");
        // the business line's edit popup, closed without 完成, leaves the line as it was
        click(rows.getChildAt(1).findViewById(R.id.textviewcompleteworkdaily));
        click(rows.getChildAt(1).findViewById(R.id.textviewmodifychangeworkdaily));
        ViewGroup content = add.findViewById(android.R.id.content);
        // The popup is added on top of the content view, so it is the content view's last child.
        View popup = content.getChildAt(content.getChildCount() - 1);
        ((EditText) popup.findViewById(R.id.editbuinessnumbercontent)).setText("9");
        // A real pause rather than looper time passes before the close tap.
        Thread.sleep(700);
        // Closing the popup with the delete icon drops the typed 9; the stored contractNum of "3"
        // below proves it.
        click(popup.findViewById(R.id.imageviewdeleteindailyright));
        // Brings row 2 into view and lays it out, so that the feedback field can be found by id.
        rows.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((FJEditTextCountEdit) add.findViewById(R.id.edittextviewfankui)).setText("走访南庄村服务站");
        click(add.findViewById(R.id.layoutbuttonworksubmit));
        click(add, "确定");
        waitFor(add::isFinishing);

        List<JSONObject> dailies = server.store().table("managerDailies");
        // The new daily is appended, so it is the last row.
        JSONObject stored = dailies.get(dailies.size() - 1);
        assertEquals("110", stored.getString("businessDeptId"));
        assertEquals(4, stored.getIntValue("cardNum"));
        // The 450 typed in fill is stored with two decimals, as 450.00.
        assertEquals("[{\"contractId\":\"1\",\"contractNum\":\"3\",\"contractAmount\":450.00}]",
                stored.getJSONArray("npManagerDailyBusinessList").toJSONString());
        assertEquals("业务类型：代缴电费，单量：3单，业绩金额：450.00元；", stored.getString("businessContent"));
        assertEquals("走访南庄村服务站", stored.getString("remark"));
        // The list grows from three to four rows, and today's entry now offers 修改.
        waitFor(() -> list.getAdapter().getItemCount() == 4 && shown(history, "修改") != null);

        click(history, "添加");
        // A second add on the same day asks to modify instead; 去修改 opens the form on today's
        // report.
        click(history, "去修改");
        WorkDailyAddSubmitActivity edit = Screens.next(WorkDailyAddSubmitActivity.class);
        EditText cardNum = edit.findViewById(R.id.editopencardnumbercontent);
        // The edit form loads the stored report, so it waits for the card number 4 saved above.
        waitFor(() -> "4".contentEquals(cardNum.getText()));
        cardNum.setText("6");
        click(edit.findViewById(R.id.layoutbuttonworksubmit));
        click(edit, "确定");
        waitFor(edit::isFinishing);
        // Modifying adds no row; the store still holds 5, and the object read earlier is updated
        // in place, as the next two checks show.
        assertEquals(5, dailies.size());
        assertEquals(6, stored.getIntValue("cardNum"));
        assertEquals("450.00", stored.getJSONArray("npManagerDailyBusinessList").getJSONObject(0).getString("contractAmount"));
    }

    /** The form asks for the header fields first; a refusal of the server (today's report came from elsewhere) shows in a dialog. */
    @Test
    public void addChecksTheFormAndShowsTheServersRefusal() {
        signedIn("admin1");
        // Sets the department directly, instead of through the profile refresh the first test
        // uses.
        Session.get(RuntimeEnvironment.getApplication()).setBusinessDeptId("110");
        List<JSONObject> dailies = server.store().table("managerDailies");
        // Plants today's daily for user 1, which brings the store to 5 rows and makes the server
        // refuse the add.
        dailies.add(JSONObject.parseObject("{\"dailyId\":\"9\",\"userId\":\"1\",\"shopId\":\"\",\"businessDeptId\":\"110\","
                + "\"createTime\":\"" + LocalDate.now() + " 08:00:00\"}"));
        WorkDailyAddSubmitActivity add = Robolectric.buildActivity(WorkDailyAddSubmitActivity.class,
                new Intent().putExtra("extra_jumpfrom_where", 69702)).setup().get();
        RecyclerView rows = add.findViewById(R.id.recyclerviewinworkdaily);
        waitFor(() -> rows.getAdapter().getItemCount() == 3 && shown(add, "国网清河县供电公司/代缴电费") != null);
        click(add.findViewById(R.id.layoutbuttonworksubmit));
        // Submitting an empty form stops at the first header field, before any request is sent.
        assertNotNull(shown(add, "请填写开卡数量"));
        click(add, "关    闭");

        fill(rows, "1", "2", "0", "0", "3", "4");
        click(add.findViewById(R.id.layoutbuttonworksubmit));
        click(add, "确定");
        waitFor(() -> shown(add, "今日日报已提交，请修改今日日报") != null);
        assertFalse(add.isFinishing());
        // The refusal stored nothing, so the count stays at the 5 rows the test planted.
        assertEquals(5, dailies.size());
    }

    /** With no daily yet, 暂无数据 covers the list alone: a tap where 添加 stands reaches it and opens the form. */
    @Test
    public void addIsReachedWhileTheListIsEmpty() {
        // This user has no daily, so the list shows only its empty placeholder.
        signedIn("jingli01");
        WorkDailyHistoryActivity history = Screens.open(Screens.home(), "工作日报", WorkDailyHistoryActivity.class);
        waitFor(() -> shown(history, "暂无数据") != null);
        View add = shown(history, "添加");
        int[] at = new int[2];
        add.getLocationInWindow(at);
        // The centre of the add button, in window coordinates, for the touch events below.
        float x = at[0] + add.getWidth() / 2f;
        float y = at[1] + add.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = history.getWindow().getDecorView();
        // Down and up are sent through the decor view, so hit-testing decides which view gets the
        // tap; performClick would skip that.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Passes only if the tap started the form activity.
        Screens.next(WorkDailyAddSubmitActivity.class);
    }

    /** Types the six header figures and one business line (3 orders, 450 yuan) of the first row. */
    private static void fill(RecyclerView rows, String... header) {
        // The order of these ids matches the order of the header arguments: card count first,
        // offline figure last.
        int[] ids = {R.id.editopencardnumbercontent, R.id.editbuinessnumbercontent, R.id.editopensafetynumbercontent,
                R.id.editopensafetmoneycontent, R.id.editonlinetipscontent, R.id.editofflinetipscontent};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) rows.getChildAt(0).findViewById(ids[i])).setText(header[i]);
        }
        ((EditText) rows.getChildAt(1).findViewById(R.id.editbuinessnumbercontent)).setText("3");
        ((EditText) rows.getChildAt(1).findViewById(R.id.editbuinessmoneycontent)).setText("450");
    }
}
