/*
 * Drives the bank ranking screen end to end under Robolectric, on a 2000dp-tall screen so that
 * each row a list holds is laid out as a child that rows() can read. Each test opens the screen
 * from a named home grid entry. Each one then changes the bank, the dimension, the station or the
 * county through the shared RankScreens helpers, and waits for the list rows or an alert text to
 * appear. The station, plain and county entries all open BankRankingActivity, and they differ in
 * title, default rows and the dimensions offered. Picker steps always go dialog, then pick, then
 * confirm.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.resp.station.BankBusinessInfo;
import com.minonix.integrated.resp.station.BankRankCompany;
import com.minonix.integrated.views.picker.WheelPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** J17: the bank ranking, opened from the home grid; ranked by the stand-in from its performance records of last month. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BankRankingActivityTest extends ServerTestSupport {

    /**
     * Runs before each test, so every screen here is opened from the home grid of a signed-in
     * admin1 session, which openFromHome expects.
     */
    @Before
    public void signIn() {
        signedIn("admin1");
    }

    /**
     * Checks the station entry's default bank, the reload after a new bank and the keyword search
     * over the loaded rows.
     */
    @Test
    public void stationRankingForChosenBankAndLocalSearch() {
        // The entry name doubles as the screen title, as the next assertion shows.
        BankRankingActivity activity = RankScreens.openFromHome(BankRankingActivity.class, "服务站银行业绩排名");
        RecyclerView list = activity.findViewById(R.id.recyclerviewinstationbankrank);
        assertEquals("服务站银行业绩排名", ((TextView) activity.findViewById(R.id.toolbartitlehomemiddle)).getText().toString());
        // The first bank of the dictionary is chosen first.
        until(() -> rows(list, R.id.textviewpersonstationname).equals(Collections.singletonList("槐树湾村金融服务站")));
        // The spinner text is read only after the rows arrived, so it reflects the bank the first
        // request used.
        assertEquals("中国工商银行", ((TextView) activity.findViewById(R.id.nice_spinner_bankchoose)).getText().toString());

        // The click helper idles 1.1 s after the tap, so the picker dialog can open and the next
        // guarded click is not ignored.
        click(activity.findViewById(R.id.nice_spinner_bankchoose));
        // The wheel is turned to 中国农业银行 and confirmed, which makes the screen request that bank's
        // ranking.
        pick(dialog(activity, "BankPickerDialogFragment"), R.id.bankpicker_dialog,
                (BankBusinessInfo bank) -> bank.getDictLabel().equals("中国农业银行"), R.id.btn_dialog_bank_decide);
        List<String> byMonthlyAverage = Arrays.asList("石桥村金融服务站", "东王庄村金融服务站", "马家营村金融服务站");
        // The answer arrives asynchronously, so the rows are polled rather than asserted at once.
        until(() -> rows(list, R.id.textviewpersonstationname).equals(byMonthlyAverage));
        assertEquals(Arrays.asList("485万", "418万", "104万"), rows(list, R.id.textviewmouthdayare));

        // The keyword search runs over the rows kept from the last answer.
        type(activity.findViewById(R.id.et_searchincustomsmall), "东王",
                () -> rows(list, R.id.textviewpersonstationname).equals(Collections.singletonList("东王庄村金融服务站")));
        // This keyword matches no loaded row, so the wait ends on the empty-search message instead
        // of on a row list.
        type(activity.findViewById(R.id.et_searchincustomsmall), "城关",
                () -> find(activity.getWindow().getDecorView(), "未搜索到相关内容") != null);
        // The unmatched search leaves the previous filtered row in the list, so only the message,
        // not an emptied list, signals no match.
        assertEquals(Collections.singletonList("东王庄村金融服务站"), rows(list, R.id.textviewpersonstationname));
    }

    /**
     * In the dept dimension, the ranking is narrowed to the county of the chosen station, and the
     * station popup follows the chosen bank.
     */
    @Test
    public void deptDimensionRanksTheStationsOfTheChosenStationsCounty() {
        BankRankingActivity activity = RankScreens.openFromHome(BankRankingActivity.class, "银行业绩排名");
        RecyclerView list = activity.findViewById(R.id.recyclerviewinstationbankrank);
        // Waiting for the first answer keeps it from landing after the dimension change and
        // refilling the list.
        until(() -> list.getChildCount() == 1);

        // Without a station the stand-in refuses the dept dimension; the screen alerts and empties the list.
        click(activity.findViewById(R.id.nice_spinner_companyrangebank));
        pick(dialog(activity, "CompanyAreaPickerDialogFragment"), R.id.companyarea_picker_dialog,
                (BankRankCompany c) -> c.getName().equals("部门"), R.id.btn_dialog_companyarea_decide);
        until(() -> find(activity.getWindow().getDecorView(), "请先选择服务站") != null);
        assertEquals(0, list.getChildCount());
        // The dept dimension shows the station row and hides the county row.
        assertTrue(activity.findViewById(R.id.nice_spinner_station_select).isShown());
        assertFalse(activity.findViewById(R.id.nice_spinner_townbottom_select).isShown());

        // A new bank while the station row shows reloads that bank's stations.
        click(activity.findViewById(R.id.nice_spinner_bankchoose));
        pick(dialog(activity, "BankPickerDialogFragment"), R.id.bankpicker_dialog,
                (BankBusinessInfo bank) -> bank.getDictLabel().equals("中国农业银行"), R.id.btn_dialog_bank_decide);
        // The station list is only fetched here, not shown, so the private field is polled until
        // it holds the bank's four stations that the popup will offer.
        until(() -> ReflectionHelpers.<List<?>>getField(activity, "datasStationBankRankList").size() == 4);

        activity.findViewById(R.id.nice_spinner_station_select).performClick();
        // The popup is inflated on demand, so its list can only be looked up after this wait.
        until(() -> activity.findViewById(R.id.recyclerviewinstationbybank) != null);
        RecyclerView stations = activity.findViewById(R.id.recyclerviewinstationbybank);
        until(() -> stations.getChildCount() == 4);
        assertEquals(Arrays.asList("东王庄村金融服务站", "南庄村金融服务站", "马家营村金融服务站", "石桥村金融服务站"),
                rows(stations, R.id.textviewstationnamepo));
        // The popup searches the stations kept from the last answer.
        type(activity.findViewById(R.id.et_searchincustomsmallpo), "马家",
                () -> rows(stations, R.id.textviewstationnamepo).equals(Collections.singletonList("马家营村金融服务站")));
        // After the search only 马家营村 remains, so child 0 is that station.
        stations.getChildAt(0).performClick();
        // Confirming closes the popup and requests the ranking for the chosen station's county.
        activity.findViewById(R.id.btn_dialog_search_decide).performClick();
        // 石桥村 has the highest average of the bank but belongs to another county.
        until(() -> rows(list, R.id.textviewpersonstationname).equals(Arrays.asList("东王庄村金融服务站", "马家营村金融服务站")));
        // The station row shows the name of the station that was picked in the popup.
        assertEquals("马家营村金融服务站", ((TextView) activity.findViewById(R.id.nice_spinner_station_select)).getText().toString());
    }

    /** A bank chosen while the station row is hidden is the one whose stations the row offers later. */
    @Test
    public void stationRowFollowsABankChosenBeforeIt() {
        BankRankingActivity activity = RankScreens.openFromHome(BankRankingActivity.class, "银行业绩排名");
        RecyclerView list = activity.findViewById(R.id.recyclerviewinstationbankrank);
        // One row means the first answer is in, so the later bank change is not overtaken by it.
        until(() -> list.getChildCount() == 1);
        click(activity.findViewById(R.id.nice_spinner_bankchoose));
        // The bank is changed while only the bank and dimension rows are in use, before the
        // station row appears.
        pick(dialog(activity, "BankPickerDialogFragment"), R.id.bankpicker_dialog,
                (BankBusinessInfo bank) -> bank.getDictLabel().equals("中国农业银行"), R.id.btn_dialog_bank_decide);
        click(activity.findViewById(R.id.nice_spinner_companyrangebank));
        pick(dialog(activity, "CompanyAreaPickerDialogFragment"), R.id.companyarea_picker_dialog,
                (BankRankCompany c) -> c.getName().equals("部门"), R.id.btn_dialog_companyarea_decide);
        // The alert confirms that the dimension change was handled and the station row is now
        // shown.
        until(() -> find(activity.getWindow().getDecorView(), "请先选择服务站") != null);

        activity.findViewById(R.id.nice_spinner_station_select).performClick();
        until(() -> activity.findViewById(R.id.recyclerviewinstationbybank) != null);
        RecyclerView stations = activity.findViewById(R.id.recyclerviewinstationbybank);
        until(() -> stations.getChildCount() == 4);
        // The same four stations as in the previous test show that the earlier bank choice was
        // kept for the station row.
        assertEquals(Arrays.asList("东王庄村金融服务站", "南庄村金融服务站", "马家营村金融服务站", "石桥村金融服务站"),
                rows(stations, R.id.textviewstationnamepo));
    }

    /**
     * In county mode, the rows are counties, the dimension choice is narrowed, and the picked
     * county is taken.
     */
    @Test
    public void countyModeRanksCountiesAndTakesTheChosenCounty() {
        BankRankingActivity activity = RankScreens.openFromHome(BankRankingActivity.class, "县域银行业绩排名");
        RecyclerView list = activity.findViewById(R.id.recyclerviewinstationbankrank);
        assertEquals("县域银行业绩排名", ((TextView) activity.findViewById(R.id.toolbartitlehomemiddle)).getText().toString());
        until(() -> rows(list, R.id.textviewpersonstationname).equals(Collections.singletonList("安丰县营业部")));
        // In this mode, the header label switches to 县域.
        assertEquals("县域", ((TextView) activity.findViewById(R.id.textviewtitleheaderflagbank)).getText().toString());

        // The county mode offers no county dimension.
        click(activity.findViewById(R.id.nice_spinner_companyrangebank));
        DialogFragment dimensions = dialog(activity, "CompanyAreaPickerDialogFragment");
        // The wheel's data list holds only two dimensions here, so no county entry can be chosen.
        assertEquals(2, ((WheelPicker<?>) dimensions.requireView().findViewById(R.id.companyarea_picker_dialog)).getDataList().size());
        pick(dimensions, R.id.companyarea_picker_dialog, (BankRankCompany c) -> c.getName().equals("部门"), R.id.btn_dialog_companyarea_decide);
        // In county mode, the dept dimension asks for a county rather than a station.
        until(() -> find(activity.getWindow().getDecorView(), "请先选择县域") != null);
        assertEquals(0, list.getChildCount());
        // The station row stays hidden, and the county row below it is used instead.
        assertFalse(activity.findViewById(R.id.nice_spinner_station_select).isShown());

        activity.findViewById(R.id.nice_spinner_townbottom_select).performClick();
        until(() -> activity.findViewById(R.id.recyclerviewintwonbybank) != null);
        RecyclerView counties = activity.findViewById(R.id.recyclerviewintwonbybank);
        // The popup offers a single county for this user.
        until(() -> counties.getChildCount() == 1);
        // The only child is the single county, 安丰县营业部.
        counties.getChildAt(0).performClick();
        activity.findViewById(R.id.btn_dialog_search_decide).performClick();
        // The list is refilled with the county's row after confirming.
        until(() -> rows(list, R.id.textviewpersonstationname).equals(Collections.singletonList("安丰县营业部")));
        // The county row shows the name of the county that was picked.
        assertEquals("安丰县营业部", ((TextView) activity.findViewById(R.id.nice_spinner_townbottom_select)).getText().toString());
    }
}
