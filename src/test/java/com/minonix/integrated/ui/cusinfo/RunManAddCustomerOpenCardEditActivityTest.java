/*
 * Adds and edits customers from the customer information screen and checks the records that reach
 * the test server's store. Each test opens the list from the home grid, taps the add button or a
 * row's edit button, builds the form that tap started, fills it and submits. Submitting takes two
 * taps: the form's submit, then the confirm button of the dialog it raises. The add test first
 * uses an ID number already on file, expects the server's refusal toast and an unchanged table,
 * then retries with a new number. The edit tests change one field and assert that the station and
 * bank codes the form loaded are saved back, and one of them also picks a date by touching the
 * calendar's week view.
 */
package com.minonix.integrated.ui.cusinfo;

import static com.minonix.integrated.ui.cusinfo.CustomerScreens.await;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.click;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.find;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.lastToast;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.next;
import static com.minonix.integrated.ui.cusinfo.CustomerScreens.openFromHome;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.List;

/** J21: open-card customer add and edit, from the customer information screen. */
@RunWith(RobolectricTestRunner.class)
public class RunManAddCustomerOpenCardEditActivityTest extends ServerTestSupport {

    /**
     * Replaces the whole text of the field with this id; the cast fails at once if the id names
     * something other than an EditText.
     */
    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void addedCustomerShowsInCustomerInformation() {
        signedIn("admin1");
        View list = openFromHome("客户信息").getWindow().getDecorView();
        await(() -> find(list, "吴德华") != null);
        click(find(list, "添加"));
        View form = next().getWindow().getDecorView();
        // The form is used only once a bank name shows, so its choices have arrived before the
        // station spinner is opened.
        await(() -> find(form, "中国工商银行") != null);

        click(form.findViewById(R.id.nice_spinner_partofstaion));
        await(() -> find(form, "东王庄村金融服务站") != null);
        click(find(form, "东王庄村金融服务站"));
        click(find(form, "确定"));
        // Once the station is confirmed, the form shows a person belonging to it, which proves the
        // choice took effect before any typing starts.
        await(() -> find(form, "赵德明") != null);
        type(form, R.id.editbuinesspersonnamecontent, "赵小燕");
        type(form, R.id.editpersonphonenumbercontent, "13712349999");
        type(form, R.id.editpersonplacecontent, "清河县城关镇东王庄村");
        type(form, R.id.editopencardpersonbankcard, "6212260012345679999");
        // An ID number already registered: the server refuses, the form stays for another try.
        type(form, R.id.editopencardpersonidcard, "130123196805120023");
        // The row count is taken before submitting, so the refusal can be shown to have added
        // nothing.
        int before = server.store().table("financeCustomers").size();
        click(find(form, "提交"));
        // This taps the confirm button of the dialog that submit raises, not a second form button.
        click(find(form, "确定"));
        await(() -> "身份证号为130123196805120023的客户已存在".equals(lastToast()));
        assertEquals(before, server.store().table("financeCustomers").size());

        type(form, R.id.editopencardpersonidcard, "130123199205060028");
        click(find(form, "提交"));
        click(find(form, "确定"));
        // The list's decor view belongs to the earlier activity, which is still alive, so a
        // successful save is seen by the new name showing there.
        await(() -> find(list, "赵小燕") != null);
        List<JSONObject> customers = server.store().table("financeCustomers");
        // The new record is taken as the last row, which relies on the store appending new
        // customers.
        JSONObject added = customers.get(customers.size() - 1);
        assertEquals("赵小燕", added.getString("name"));
        // The stored shop and bank codes must be those of the station picked and of the bank the
        // form showed on opening, produceTime must be today's date in ISO form, and createBy must
        // be the signed-in user's id.
        assertEquals("101", added.getString("shopId"));
        assertEquals("102", added.getString("bankCode"));
        assertEquals("130123199205060028", added.getString("idNumber"));
        assertEquals(LocalDate.now().toString(), added.getString("produceTime"));
        assertEquals("1", added.getString("createBy"));
    }

    @Test
    public void editedBankCustomerKeepsStationAndBankAndShowsInTheList() {
        signedIn("admin1");
        View list = openFromHome("客户信息").getWindow().getDecorView();
        await(() -> find(list, "吴德华") != null);
        click(find(list, "吴德华"));
        await(() -> find(list, "修改") != null);
        click(find(list, "修改"));
        View form = next().getWindow().getDecorView();
        EditText phone = form.findViewById(R.id.editpersonphonenumbercontent);
        await(() -> "13712340010".contentEquals(phone.getText()) && find(form, "中国邮政储蓄银行") != null
                && find(form, "石桥村金融服务站") != null);

        phone.setText("13712345678");
        click(find(form, "提交"));
        click(find(form, "确定"));
        // The list masks phone numbers to the first three and last four digits, so 13712345678
        // shows as 137****5678.
        await(() -> find(list, "137****5678") != null);
        // The edited customer is row 9 of the seeded table, and the codes the form loaded must
        // come back unchanged.
        JSONObject edited = server.store().table("financeCustomers").get(9);
        assertEquals("13712345678", edited.getString("phone"));
        assertEquals("108", edited.getString("shopId"));
        assertEquals("403", edited.getString("bankCode"));
    }

    @Test
    public void editedInsuranceCustomerGetsTheBankCardAndPicksTheDateOnTheCalendar() {
        signedIn("admin1");
        RunManCustomerInfosTabActivity infos = (RunManCustomerInfosTabActivity) openFromHome("客户信息");
        View list = infos.getWindow().getDecorView();
        await(() -> find(list, "吴德华") != null);
        TabLayout tabs = infos.findViewById(R.id.tab_layout_inrunman_customer);
        // The second tab lists insurance customers, and its edit form is the same one used for
        // bank customers.
        click(tabs.getTabAt(1).view);
        await(() -> find(list, "马凤琴") != null);
        click(find(list, "马凤琴"));
        await(() -> find(list, "修改") != null);
        click(find(list, "修改"));
        View form = next().getWindow().getDecorView();
        await(() -> "13712340012".contentEquals(((EditText) form.findViewById(R.id.editpersonphonenumbercontent)).getText())
                && find(form, "南庄村金融服务站") != null);

        click(form.findViewById(R.id.linearlayoutchoosebuinessinputtime));
        WeekView week = first(form, WeekView.class);
        await(() -> week.getWidth() > 0);
        Calendar day = ReflectionHelpers.<List<Calendar>>getField(week, "mItems").get(3);
        // The week view splits its width into seven day cells, and x = width × 3.5 / 7 falls in
        // the middle of the fourth cell, which matches mItems index 3: a width of 700 gives x =
        // 350, inside the cell from 300 to 400.
        week.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, week.getWidth() * 3.5f / 7, 10, 0));
        // The expected text is built from the picked Calendar's fields with zero-padded month and
        // day, and the same string must later appear as the record's produceTime.
        await(() -> String.format("%d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay())
                .contentEquals(((TextView) form.findViewById(R.id.textviewstarttimeininputtime)).getText()));
        type(form, R.id.editopencardpersonbankcard, "6217730012345670999");
        click(find(form, "提交"));
        click(find(form, "确定"));
        // The wait watches the store rather than the screen, because only the stored card number
        // shows that the save completed.
        await(() -> "6217730012345670999".equals(server.store().table("insuranceCustomers").get(1).getString("bankCard")));
        JSONObject edited = server.store().table("insuranceCustomers").get(1);
        assertEquals("马凤琴", edited.getString("name"));
        assertEquals("103", edited.getString("shopId"));
        assertEquals("102", edited.getString("bankCode"));
        assertEquals(String.format("%d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay()), edited.getString("produceTime"));
    }

    /** The first view of the type under root, or null. */
    private static <T extends View> T first(View root, Class<T> type) {
        // The search is depth-first in child order and does not check visibility, unlike find, so
        // a hidden view of the type can be returned.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
