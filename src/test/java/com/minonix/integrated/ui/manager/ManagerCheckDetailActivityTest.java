/*
 * Robolectric tests that open the inspection detail screen straight from an Intent, built the way
 * the record list builds it, and check two things: what each mode shows to the signed-in user, and
 * how submitting a review behaves against the server's store. `open` packs a row bean and a mode
 * extra into the Intent. `report` reads an inspection report back from the store, so a test can
 * check what a submit wrote. The tests rely on reports 1 and 2 in the store's `inspectionReports`
 * table, and on `ServerTestSupport`'s `signedIn` and `waitFor`.
 */
package com.minonix.integrated.ui.manager;

import static com.minonix.integrated.ui.station.Screens.shown;
import static com.minonix.integrated.ui.station.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.resp.station.ManagerRecordCheck;
import com.minonix.integrated.ui.station.Screens;
import com.minonix.integrated.views.FJEditTextCountEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J29: what the inspection detail lets each mode do, and how a review is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ManagerCheckDetailActivityTest extends ServerTestSupport {

    @Test
    public void eachModeShowsOnlyWhatItMayDo() {
        signedIn("admin1");
        // Mode "JCJL" opened by the operator on report 2, which has empty feedback. Waiting for
        // the report's problem text makes sure the record has loaded before any visibility is
        // checked.
        ManagerCheckDetailActivity review = open("JCJL", 2, "JC00000002", "");
        waitFor(() -> shown(review, "监控录像保存不足30天") != null);
        assertFalse("nothing to review before the station fed back", review.findViewById(R.id.layoutbuttoninchecksubmit).isShown());
        assertFalse(review.findViewById(R.id.roundlinearlayoutagreen).isShown());
        assertTrue(review.findViewById(R.id.roundlinearlayoutcheckstage).isShown());

        signedIn("zhanzhang01");
        // Mode "JCFK" is the station's feedback mode. Report 1 already carries feedback, so the
        // box is filled from the row and locked.
        ManagerCheckDetailActivity feedback = open("JCFK", 1, "JC00000001", "已更换灭火器，补挂业务公示牌");
        FJEditTextCountEdit box = feedback.findViewById(R.id.edittextviewcheckfankui);
        waitFor(() -> shown(feedback, "灭火器已过期未更换，业务公示牌缺失") != null);
        assertEquals("已更换灭火器，补挂业务公示牌", box.getText().toString());
        assertFalse("feedback is given once", box.getEditText().isEnabled());
        assertFalse(feedback.findViewById(R.id.layoutbuttoninchecksubmit).isShown());
        assertFalse(feedback.findViewById(R.id.roundlinearlayoutcheckstage).isShown());
    }

    @Test
    public void reviewNeedsASuggestionAndIsRefusedOnceApproved() {
        signedIn("admin1");
        ManagerCheckDetailActivity detail = open("JCJL", 1, "JC00000001", "已更换灭火器，补挂业务公示牌");
        waitFor(() -> shown(detail, "灭火器已过期未更换，业务公示牌缺失") != null);
        // Submitting with the suggestion box empty opens a prompt asking for one. The close button
        // dismisses it before the real attempt.
        tap(detail, "提交");
        assertNotNull(shown(detail, "请填写审核意见"));
        tap(detail, "关    闭");

        ((FJEditTextCountEdit) detail.findViewById(R.id.edittextviewcheckcheckagree)).setText("再次确认");
        tap(detail, "提交");
        tap(detail, "确定");
        // The server refuses this review. The screen stays open, and the report's records array
        // still has its two entries, so nothing was appended.
        waitFor(() -> "该检查记录已审核通过".equals(Screens.lastToast()));
        assertFalse(detail.isFinishing());
        assertEquals(2, report(1).getJSONArray("records").size());
    }

    /** The detail as the record list opens it for a row. */
    private static ManagerCheckDetailActivity open(String mode, int id, String code, String feedback) {
        // Only the id, inspection code and feedback are set; the detail screen loads everything
        // else itself.
        ManagerRecordCheck row = new ManagerRecordCheck();
        row.setId(id);
        row.setInspectionCode(code);
        row.setFeedback(feedback);
        Intent intent = new Intent().putExtra("extra_jumpfrom_where", mode).putExtra("managerrecordcheck", row);
        return Robolectric.buildActivity(ManagerCheckDetailActivity.class, intent).setup().get();
    }

    private JSONObject report(int id) {
        // `orElseThrow` fails the test outright when no report has this id.
        return server.store().table("inspectionReports").stream()
                .filter(r -> r.getIntValue("id") == id).findFirst().orElseThrow();
    }
}
