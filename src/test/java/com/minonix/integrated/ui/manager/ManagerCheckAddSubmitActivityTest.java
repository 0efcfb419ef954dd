/*
 * Tests the inspection report form reached from the 检查记录 home entry. The first test fills the form
 * as an administrator: it picks the third station, which changes the names shown, answers that a
 * problem exists, describes it and attaches a photo through the picker's result. It then submits
 * and confirms, and checks the stored report, its uploaded file and the refreshed record list. The
 * second test checks the order of the validation toasts and that nothing is stored while required
 * answers are missing.
 */
package com.minonix.integrated.ui.manager;

import static com.minonix.integrated.ui.station.Screens.shown;
import static com.minonix.integrated.ui.station.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.ui.station.Screens;
import com.minonix.integrated.views.FJEditTextCountEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** J30: an operator adds an inspection report from 检查记录 and finds it in the list; what the form asks for first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ManagerCheckAddSubmitActivityTest extends ServerTestSupport {

    @Test
    public void addedReportShowsInTheRecordList() throws IOException {
        signedIn("admin1");
        // Grants camera and storage access before the form opens, so the photo step below can
        // reach the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ManagerCheckRecordActivity list = Screens.openHomeEntry("检查记录", ManagerCheckRecordActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerviewinmanagerrecordlist);
        // The list holds four records before the add, and the final wait expects five.
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        list.findViewById(R.id.top_arrow_right_in_home).performClick();

        ManagerCheckAddSubmitActivity form = Screens.next(ManagerCheckAddSubmitActivity.class);
        waitFor(() -> shown(form, "清河县营业部") != null && shown(form, "赵德明") != null);
        form.findViewById(R.id.nice_spinner_checkstation).performClick();
        ListView stations = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Clicks position 2 of the station popup's list, building that row's view through the
        // adapter because the popup is not laid out.
        stations.performItemClick(stations.getAdapter().getView(2, null, stations), 2, 2);
        waitFor(() -> shown(form, "南庄村金融服务站") != null && shown(form, "张海") != null);
        form.findViewById(R.id.radiaobuttonyeschooseinrepair).performClick();
        ((FJEditTextCountEdit) form.findViewById(R.id.edittextviewinputproblem)).setText("消防通道堆放杂物");

        tap(form, "+");
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        // Feeds the picker a result that holds the file URI of a generated PNG, as a gallery pick
        // would.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // The form's private upload map gains one entry once the photo has uploaded, and
        // submitting earlier would send no attachment.
        waitFor(() -> ReflectionHelpers.<List<?>>getField(form, "fileSingleUpLoadFiles_hashMap").size() == 1);
        tap(form, "提交");
        tap(form, "确定");
        waitFor(form::isFinishing);

        List<JSONObject> reports = server.store().table("inspectionReports");
        JSONObject added = reports.get(reports.size() - 1);
        // The shop id, inspection way and problem flag checked here follow from the spinner choice
        // and the radio button set above.
        assertEquals(103, added.getIntValue("shopId"));
        assertEquals(1, added.getIntValue("inspectionWay"));
        assertEquals(1, added.getIntValue("existingProblem"));
        assertEquals("消防通道堆放杂物", added.getString("explain"));
        String url = added.getJSONArray("inspectionReportAccessories").getJSONObject(0).getString("fileUrl");
        // The stored file is looked up by the last path segment of the URL that the report keeps.
        assertNotNull("the uploaded photo is kept", server.store().file(url.substring(url.lastIndexOf('/') + 1)));
        waitFor(() -> rows.getAdapter().getItemCount() == 5 && shown(list, "消防通道堆放杂物") != null);
    }

    @Test
    public void reportNeedsTheProblemQuestionAnswered() {
        signedIn("admin1");
        // The form is built directly rather than reached from the list, since only validation is
        // under test here.
        ManagerCheckAddSubmitActivity form = Robolectric.buildActivity(ManagerCheckAddSubmitActivity.class).setup().get();
        waitFor(() -> shown(form, "赵德明") != null);
        tap(form, "提交");
        assertEquals("请选择是否存在问题", Screens.lastToast());
        form.findViewById(R.id.radiaobuttonyeschooseinrepair).performClick();
        tap(form, "提交");
        assertEquals("请填写问题说明", Screens.lastToast());
        // No confirm dialog appeared, because validation stopped the submit before it.
        assertNull("nothing to confirm", shown(form, "确定"));
        // The table still holds six reports, so neither failed submit stored anything.
        assertEquals(6, server.store().table("inspectionReports").size());
    }

    /**
     * Writes an 8 by 8 PNG into the cache directory and returns it; the fixed name means each call
     * overwrites the same file.
     */
    private static File photo() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
