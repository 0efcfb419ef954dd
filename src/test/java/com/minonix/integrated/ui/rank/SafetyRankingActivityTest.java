/*
 * Drives the insurance ranking screen under Robolectric in its station, plain and county entries,
 * signing in as admin1 at the start of each test. The screen first requests last month, so each
 * test waits for the empty-data text and then calls showThisMonth, which picks the current year
 * and month in two picker dialogs. Only after that do rows appear. Later steps change the
 * insurance company, the dimension and the chosen station or county through the shared RankScreens
 * helpers, and check the list rows, the spinner texts and the local search.
 */
package com.minonix.integrated.ui.rank;

import static com.minonix.integrated.ui.rank.RankScreens.click;
import static com.minonix.integrated.ui.rank.RankScreens.dialog;
import static com.minonix.integrated.ui.rank.RankScreens.find;
import static com.minonix.integrated.ui.rank.RankScreens.pick;
import static com.minonix.integrated.ui.rank.RankScreens.rows;
import static com.minonix.integrated.ui.rank.RankScreens.type;
import static com.minonix.integrated.ui.rank.RankScreens.until;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.resp.station.BankRankCompany;
import com.minonix.integrated.resp.station.SafetyCompanyInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** J18: the insurance ranking; the stand-in's insurance performance records are of this month. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SafetyRankingActivityTest extends ServerTestSupport {

    /**
     * Checks the default company, the switch to the current month, a company change and the
     * keyword search.
     */
    @Test
    public void stationRankingForChosenMonthAndCompanyAndLocalSearch() {
        // With no @Before here, each test signs in itself before opening the home grid.
        signedIn("admin1");
        SafetyRankingActivity activity = RankScreens.openFromHome(SafetyRankingActivity.class, "服务站保险业绩排名");
        RecyclerView list = activity.findViewById(R.id.recyclerviewinstationsafetyrank);
        assertEquals("服务站保险业绩排名", ((TextView) activity.findViewById(R.id.toolbartitlehomemiddle)).getText().toString());
        // Last month, the first company: no records.
        until(() -> find(activity.getWindow().getDecorView(), "暂无数据") != null);
        // The spinner shows the first company, which the first request used.
        assertEquals("中国人民财产保险", ((TextView) activity.findViewById(R.id.nice_spinner_safetytype)).getText().toString());

        showThisMonth(activity);
        // Seven laid-out children mean the current month's answer is in, and their names are then
        // compared in order.
        until(() -> list.getChildCount() == 7);
        assertEquals(Arrays.asList("槐树湾村金融服务站", "北河村金融服务站", "前进村金融服务站", "南庄村金融服务站",
                "红旗村金融服务站", "东王庄村金融服务站", "西河村金融服务站"), rows(list, R.id.textviewzhicompanynamesafetyrank));

        click(activity.findViewById(R.id.nice_spinner_safetytype));
        // The company picker's confirm button reuses the year dialog's id, btn_dialog_year_decide.
        pick(dialog(activity, "NomalPickerDialogFragment"), R.id.nomalpicker_dialog,
                (SafetyCompanyInfoBean c) -> c.getCompanyName().equals("中华联合财产保险"), R.id.btn_dialog_year_decide);
        // Only two stations have records with this company, ranked 6元 above 5元 as the next line
        // checks.
        until(() -> rows(list, R.id.textviewzhicompanynamesafetyrank).equals(Arrays.asList("石桥村金融服务站", "马家营村金融服务站")));
        assertEquals(Arrays.asList("6元", "5元"), rows(list, R.id.textviewmoneyleijisafetyrank));

        // The search filters the two loaded rows down to the one matching 马家.
        type(activity.findViewById(R.id.et_searchincustomsmall), "马家",
                () -> rows(list, R.id.textviewzhicompanynamesafetyrank).equals(Collections.singletonList("马家营村金融服务站")));
    }

    /**
     * In the county dimension, the ranking is narrowed to the stations sharing the chosen
     * station's county.
     */
    @Test
    public void countyDimensionRanksTheStationsOfTheChosenStationsCounty() {
        signedIn("admin1");
        SafetyRankingActivity activity = RankScreens.openFromHome(SafetyRankingActivity.class, "保险业绩排名");
        RecyclerView list = activity.findViewById(R.id.recyclerviewinstationsafetyrank);
        // Last month's empty list is in before the month changes (its answer would otherwise land last).
        until(() -> find(activity.getWindow().getDecorView(), "暂无数据") != null);
        showThisMonth(activity);
        until(() -> list.getChildCount() == 7);

        click(activity.findViewById(R.id.nice_spinner_companyrange));
        pick(dialog(activity, "CompanyAreaPickerDialogFragment"), R.id.companyarea_picker_dialog,
                (BankRankCompany c) -> c.getName().equals("县域"), R.id.btn_dialog_companyarea_decide);
        until(() -> find(activity.getWindow().getDecorView(), "请先选择服务站") != null);

        // Every station is offered, whatever its bank.
        activity.findViewById(R.id.nice_spinner_station_select_safety).performClick();
        until(() -> activity.findViewById(R.id.recyclerviewinstationbybank) != null);
        RecyclerView stations = activity.findViewById(R.id.recyclerviewinstationbybank);
        // Ten stations are offered here, against four in the bank screen's popup, since no bank
        // narrows them.
        until(() -> stations.getChildCount() == 10);
        // The row is found by name. If it is absent, indexOf gives -1, getChildAt returns null and
        // the click throws.
        stations.getChildAt(rows(stations, R.id.textviewstationnamepo).indexOf("北河村金融服务站")).performClick();
        activity.findViewById(R.id.btn_dialog_search_decide).performClick();
        // The ranking keeps the two stations of 北河村's county.
        until(() -> rows(list, R.id.textviewzhicompanynamesafetyrank).equals(Arrays.asList("北河村金融服务站", "前进村金融服务站")));
        assertEquals("北河村金融服务站", ((TextView) activity.findViewById(R.id.nice_spinner_station_select_safety)).getText().toString());
    }

    /**
     * In county mode, the rows are counties, and the popup offers the user's own counties.
     */
    @Test
    public void countyModeOffersTheUsersCounties() {
        signedIn("admin1");
        SafetyRankingActivity activity = RankScreens.openFromHome(SafetyRankingActivity.class, "县域保险业绩排名");
        RecyclerView list = activity.findViewById(R.id.recyclerviewinstationsafetyrank);
        assertEquals("县域保险业绩排名", ((TextView) activity.findViewById(R.id.toolbartitlehomemiddle)).getText().toString());
        // Last month's empty list is in before the month changes (its answer would otherwise land last).
        until(() -> find(activity.getWindow().getDecorView(), "暂无数据") != null);
        showThisMonth(activity);
        // All three counties are ranked for the current month, in this order.
        until(() -> rows(list, R.id.textviewzhicompanynamesafetyrank).equals(Arrays.asList("安丰县营业部", "清河县营业部", "临水县营业部")));

        click(activity.findViewById(R.id.nice_spinner_companyrange));
        pick(dialog(activity, "CompanyAreaPickerDialogFragment"), R.id.companyarea_picker_dialog,
                (BankRankCompany c) -> c.getName().equals("部门"), R.id.btn_dialog_companyarea_decide);
        // In county mode, the dept dimension asks for a county first.
        until(() -> find(activity.getWindow().getDecorView(), "请先选择县域") != null);
        // The county list the mode change fetched is in: a tap before it fetches again, and two fetches
        // at once each empty and refill the county table, which then holds every county twice.
        until(() -> !ReflectionHelpers.<List<?>>getField(activity, "datasTownBankRankBeanList").isEmpty());

        // The counties of the user's own department and operated stations; the popup searches them.
        activity.findViewById(R.id.nice_spinner_townbottom_select_safety).performClick();
        until(() -> activity.findViewById(R.id.recyclerviewintwonbybank) != null);
        RecyclerView counties = activity.findViewById(R.id.recyclerviewintwonbybank);
        until(() -> counties.getChildCount() == 2);
        assertEquals(Arrays.asList("清河县营业部", "安丰县营业部"), rows(counties, R.id.textviewstationnamepo));
        type(activity.findViewById(R.id.et_searchincustomsmallpo), "安丰",
                () -> rows(counties, R.id.textviewstationnamepo).equals(Collections.singletonList("安丰县营业部")));
        // After the 安丰 search, child 0 is 安丰县营业部.
        counties.getChildAt(0).performClick();
        activity.findViewById(R.id.btn_dialog_search_decide).performClick();
        // The list again holds three rows after confirming the county.
        until(() -> list.getChildCount() == 3);
        assertEquals("安丰县营业部", ((TextView) activity.findViewById(R.id.nice_spinner_townbottom_select_safety)).getText().toString());
    }

    /** Picks this year and this month, the period of the insurance records. */
    private static void showThisMonth(SafetyRankingActivity activity) {
        // Uses the device clock in the default zone, so the expected rows depend on records dated
        // in the running month.
        LocalDate today = LocalDate.now();
        // The click helper idles past the click guard, so the month spinner tap that follows is
        // not ignored.
        click(activity.findViewById(R.id.nice_spinner_time_year_safety));
        pick(dialog(activity, "YearPickerDialogFragment"), R.id.yearpicker_dialog,
                (Integer year) -> year == today.getYear(), R.id.btn_dialog_year_decide);
        click(activity.findViewById(R.id.nice_spinner_time_month_safety));
        // The month dialog also confirms through btn_dialog_year_decide, and its wheel holds month
        // numbers matched against getMonthValue.
        pick(dialog(activity, "MonthPickerDialogFragment"), R.id.monthpicker_dialog,
                (Integer month) -> month == today.getMonthValue(), R.id.btn_dialog_year_decide);
    }
}
