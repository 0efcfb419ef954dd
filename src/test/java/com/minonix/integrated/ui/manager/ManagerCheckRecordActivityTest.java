/*
 * Robolectric tests of the inspection record list under its two home entries. 检查反馈 is the station
 * manager's feedback flow; 检查记录 is the operator's search, date filter and review. Each test opens
 * the list through `Screens`, taps a row to reach the detail activity it starts, fills the text
 * box, confirms, and then reads the `inspectionReports` table to check what the submit stored.
 * `pickDate` sets the date dialog's year, month and day wheels directly, then presses its confirm
 * button. `report` looks up one stored report by id.
 */
package com.minonix.integrated.ui.manager;

import static com.minonix.integrated.ui.station.Screens.shown;
import static com.minonix.integrated.ui.station.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.ui.station.Screens;
import com.minonix.integrated.views.FJEditTextCountEdit;
import com.minonix.integrated.views.picker.DayPicker;
import com.minonix.integrated.views.picker.MonthPicker;
import com.minonix.integrated.views.picker.YearPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/** J29: inspection records in 检查反馈 (the station feeds back) and 检查记录 (the operator reviews). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ManagerCheckRecordActivityTest extends ServerTestSupport {

    @Test
    public void stationManagerFeedsBackOnAReport() {
        signedIn("zhanzhang01");
        ManagerCheckRecordActivity list = Screens.openHomeEntry("检查反馈", ManagerCheckRecordActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerviewinmanagerrecordlist);
        // The station manager sees two reports, one of them still marked 未反馈 (no feedback yet).
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && shown(list, "未反馈") != null);
        tap(list, "监控录像保存不足30天");

        // `Screens.next` builds the detail activity from the intent the row tap started.
        ManagerCheckDetailActivity detail = Screens.next(ManagerCheckDetailActivity.class);
        waitFor(() -> shown(detail, "视频检查") != null);
        ((FJEditTextCountEdit) detail.findViewById(R.id.edittextviewcheckfankui)).setText("已调整录像保存周期为90天");
        tap(detail, "提交");
        tap(detail, "确定");
        // The detail finishes only after the server accepts the submit, so waiting on
        // `isFinishing` waits for that reply.
        waitFor(detail::isFinishing);

        // Station feedback is written into the first entry of the report's records array.
        JSONArray records = report(2).getJSONArray("records");
        assertEquals("已调整录像保存周期为90天", records.getJSONObject(0).getString("feedback"));
        // The list reloads: no report of the station is left without feedback.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && shown(list, "已反馈") != null && shown(list, "未反馈") == null);
    }

    @Test
    public void operatorFindsReportsByStationAndDayAndReviewsTheFeedback() {
        signedIn("admin1");
        ManagerCheckRecordActivity list = Screens.openHomeEntry("检查记录", ManagerCheckRecordActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerviewinmanagerrecordlist);
        // The operator sees every station's reports, four in all, before any filter applies.
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        EditText search = list.findViewById(R.id.et_searchinmanagecheckrecord);
        // Searching by station name narrows the list to one row. The missing cash-safe problem
        // text shows that the remaining row is not report 4.
        search.setText("西河");
        tap(list, "搜索");
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && shown(list, "营业现金未入保险柜存放") == null);

        // The search text is cleared first, so the date filter alone decides what the reload
        // returns.
        search.setText("");
        list.findViewById(R.id.nice_spinner_inchekrecorddate).performClick();
        // Six days back is the day under which report 4 is listed; with that date picked it is the
        // only row left.
        pickDate(list, LocalDate.now().minusDays(6));
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && shown(list, "营业现金未入保险柜存放") != null);
        tap(list, "营业现金未入保险柜存放");

        ManagerCheckDetailActivity detail = Screens.next(ManagerCheckDetailActivity.class);
        FJEditTextCountEdit feedback = detail.findViewById(R.id.edittextviewcheckfankui);
        // `getText` returns a CharSequence, hence `contentEquals`. The wait covers the detail
        // loading its feedback asynchronously.
        waitFor(() -> "已购置保险柜，现金按规定入柜存放".contentEquals(feedback.getText()));
        assertFalse("the feedback is read only", feedback.getEditText().isEnabled());
        ((FJEditTextCountEdit) detail.findViewById(R.id.edittextviewcheckcheckagree)).setText("整改到位，同意备案");
        tap(detail, "提交");
        tap(detail, "确定");
        waitFor(detail::isFinishing);

        // The operator's review is appended as the second record, after the station's feedback at
        // index 0. `isSolved` "1" goes with approval.
        JSONObject review = report(4).getJSONArray("records").getJSONObject(1);
        assertEquals("1", review.getString("isSolved"));
        assertEquals("整改到位，同意备案", review.getString("suggest"));
    }

    /** Sets the date wheels of the open date dialog and confirms. */
    private static void pickDate(ManagerCheckRecordActivity list, LocalDate date) {
        // The dialog fragment is added asynchronously, so its tag has to appear before it can be
        // fetched.
        waitFor(() -> list.getSupportFragmentManager().findFragmentByTag("CheckDatePickerDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("CheckDatePickerDialogFragment");
        View picker = dialog.getDialog().findViewById(R.id.yearmonthdaypicker_dialog);
        ((YearPicker) ((android.view.ViewGroup) picker).getChildAt(0)).setSelectedYear(date.getYear(), false);
        ((MonthPicker) ((android.view.ViewGroup) picker).getChildAt(1)).setSelectedMonth(date.getMonthValue(), false);
        DayPicker day = (DayPicker) ((android.view.ViewGroup) picker).getChildAt(2);
        // The day wheel is given the target year and month first, so the day is then selected
        // within that month.
        day.setMonth(date.getYear(), date.getMonthValue());
        day.setSelectedDay(date.getDayOfMonth(), false);
        // The confirm button applies the picked date, which triggers the list's reload.
        dialog.getDialog().findViewById(R.id.btn_dialog_yearmonthday_decide).performClick();
    }

    private JSONObject report(int id) {
        return server.store().table("inspectionReports").stream()
                .filter(r -> r.getIntValue("id") == id).findFirst().orElseThrow();
    }
}
