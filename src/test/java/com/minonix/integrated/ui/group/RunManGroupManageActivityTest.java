package com.minonix.integrated.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.minonix.integrated.R;
import com.minonix.integrated.ServerTestSupport;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J38 / J39: groups of the operator's county from the home grid: list, members, dissolve, create, edit. */
@RunWith(RobolectricTestRunner.class)
public class RunManGroupManageActivityTest extends ServerTestSupport {

    /** J38: the list shows the seeded group, its detail the leader first and the member; dissolving removes it. */
    @Test
    public void listDetailAndDissolve() {
        RunManGroupManageActivity list = openList();
        waitFor(() -> shown(list, "清河一组") != null && shown(list, "赵德明") != null && shown(list, "2") != null);

        click(list, "清河一组");
        RunManGroupManageDetailActivity detail = next(RunManGroupManageDetailActivity.class);
        RecyclerView members = detail.findViewById(R.id.recyclerviewingroupmanagedetail);
        waitFor(() -> members.getAdapter().getItemCount() == 2 && shown(detail, "刘桂芳") != null);
        assertEquals("赵德明", ((TextView) members.getChildAt(0).findViewById(R.id.textviewnameinheadmanindetail)).getText().toString());

        click(detail.findViewById(R.id.roundtextviewingroupdetaildelete));
        click(detail, "解散");
        waitFor(() -> server.store().table("groups").isEmpty());
        assertTrue(server.store().table("groupUsers").isEmpty());
        RecyclerView groups = list.findViewById(R.id.recyclerviewinrunmangroupmanage);
        waitFor(() -> groups.getAdapter().getItemCount() == 0);
    }

    /** J39 create: county by default, a leader and a member picked, saved; the new group shows in the list. */
    @Test
    public void createGroup() {
        RunManGroupManageActivity list = openList();
        waitFor(() -> shown(list, "清河一组") != null);
        click(list.findViewById(R.id.roundbuttonaddgroupinrunmangroup));
        RunManGroupAddSubmitActivity add = next(RunManGroupAddSubmitActivity.class);
        waitFor(() -> shown(add, "清河县营业部") != null);
        ((EditText) add.findViewById(R.id.editgroupnameinputcontent)).setText("清河二组");

        pick(add, R.id.layoutheaderman, RunManGroupHeadManMemberActivity.class, R.id.roundbuttonsuregroupheadman, "张海");
        waitFor(() -> shown(add, "张海/南庄村金融服务站") != null);
        pick(add, R.id.layoutteamman, RunManGroupTeamManMemberActivity.class, R.id.roundbuttonsuregroupteamman, "马春生");
        waitFor(() -> shown(add, "马春生/马家营村金融服务站") != null);

        click(add.findViewById(R.id.roundtextviewingroupaddsubmit));
        click(add, "确定");
        waitFor(() -> add.isFinishing() && shown(list, "清河二组") != null);
        JSONObject group = server.store().table("groups").get(1);
        assertEquals("110", group.getString("countyDeptId"));
        assertEquals("[6:1, 7:2]", members(group.getString("groupId")).toString());
    }

    /** J39 edit: the loaded member is removed on the server, another picked, the group renamed and saved. */
    @Test
    public void editGroup() {
        RunManGroupManageActivity list = openList();
        waitFor(() -> shown(list, "清河一组") != null);
        RunManGroupAddSubmitActivity edit = openEdit(list);
        waitFor(() -> shown(edit, "刘桂芳/西河村金融服务站") != null && shown(edit, "赵德明") != null);

        click(((View) shown(edit, "刘桂芳/西河村金融服务站").getParent()).findViewById(R.id.imageviewdeletelaright));
        click(edit, "删除");
        waitFor(() -> members("1").size() == 1 && shown(edit, "刘桂芳/西河村金融服务站") == null);

        pick(edit, R.id.layoutteamman, RunManGroupTeamManMemberActivity.class, R.id.roundbuttonsuregroupteamman, "张海");
        waitFor(() -> shown(edit, "张海/南庄村金融服务站") != null);
        ((EditText) edit.findViewById(R.id.editgroupnameinputcontent)).setText("清河先锋组");
        click(edit.findViewById(R.id.roundtextviewingroupaddsubmit));
        click(edit, "确定");
        waitFor(() -> edit.isFinishing() && shown(list, "清河先锋组") != null);
        assertEquals("[3:1, 6:2]", members("1").toString());
    }

    /** A name taken by another group of the county is refused with the server's message; nothing changes. */
    @Test
    public void editRefusesTakenName() {
        server.store().table("groups").add(JSONObject.parseObject(
                "{\"groupId\":\"2\",\"groupName\":\"清河二组\",\"countyDeptId\":110}"));
        RunManGroupManageActivity list = openList();
        waitFor(() -> shown(list, "清河二组") != null);
        RunManGroupAddSubmitActivity edit = openEdit(list);
        // The county list is in too: its answer puts the group's own name back into the field.
        waitFor(() -> shown(edit, "刘桂芳/西河村金融服务站") != null && shown(edit, "清河县营业部") != null);

        ((EditText) edit.findViewById(R.id.editgroupnameinputcontent)).setText("清河二组");
        click(edit.findViewById(R.id.roundtextviewingroupaddsubmit));
        click(edit, "确定");
        waitFor(() -> shown(edit, "小组名称已存在") != null);
        assertEquals("清河一组", server.store().table("groups").get(0).getString("groupName"));
    }

    // ---------------------------------------------------------------- steps

    /** admin1 (operator) signed in; the home grid entry 小组管理 opens the group list. */
    private RunManGroupManageActivity openList() {
        signedIn("admin1");
        Activity home = open(HomeMainFragmentActivity.class, new Intent()).get();
        int[] section = {0};
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView grid = recycler(home.getWindow().getDecorView());
            if (shown(home, "小组管理") == null && grid != null && grid.getAdapter().getItemCount() > 0) {
                grid.scrollToPosition(section[0]++ % grid.getAdapter().getItemCount());
            }
            return shown(home, "小组管理") != null;
        });
        click(home, "小组管理");
        return next(RunManGroupManageActivity.class);
    }

    /** Taps the edit button on the first group's card. */
    private RunManGroupAddSubmitActivity openEdit(RunManGroupManageActivity list) {
        View card = (View) shown(list, "清河一组").getParent();
        click(card.findViewById(R.id.roundbuttoneditgrouprunman));
        return next(RunManGroupAddSubmitActivity.class);
    }

    /** Opens a picker from the form, ticks the person and confirms. */
    private static void pick(Activity form, int opener, Class<? extends Activity> picker, int sure, String person) {
        click(form.findViewById(opener));
        Activity screen = next(picker);
        waitFor(() -> shown(screen, person) != null);
        click(screen, person);
        click(screen.findViewById(sure));
        assertTrue(screen.isFinishing());
    }

    /** "userId:groupUserType" of the group's member records. */
    private List<String> members(String groupId) {
        List<String> out = new ArrayList<>();
        for (JSONObject gu : server.store().table("groupUsers")) {
            if (groupId.equals(gu.getString("groupId"))) {
                out.add(gu.getString("userId") + ":" + gu.getString("groupUserType"));
            }
        }
        return out;
    }

    private static <T extends Activity> T next(Class<T> screen) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The first list in the view tree: on the main screen, the grid's sections. */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // the last child first: a dialog's button before a row's word of the same text
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown text, or the nearest parent that listens (a list row). */
    private static void click(Activity activity, String text) {
        View view = shown(activity, text);
        assertNotNull("not shown: " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
