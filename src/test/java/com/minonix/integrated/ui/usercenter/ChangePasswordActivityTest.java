/*
 * Tests the change-password form. The first test goes from 设置 through the password page to the
 * form, submits a valid change and confirms it in the dialog. It then checks that all three
 * screens finish and a login screen starts, and that the old password is refused there while the
 * new one signs in. The second test submits input that breaks one rule at a time, checking each
 * message and that the stored password stays unchanged. It ends with a wrong old password that
 * only the server refuses.
 */
package com.minonix.integrated.ui.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.minonix.integrated.R;
import com.minonix.integrated.ui.home.HomeMainFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J14: 设置 → 修改密码 → the password form, its checks, and signing in afterwards. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest extends AccountTestSupport {

    @Test
    public void newPasswordSignsInAndOldOneNoLonger() {
        signedIn("admin1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        setting.findViewById(R.id.layoutchangepassword).performClick();
        ChangePsdViewActivity psdView = Robolectric.buildActivity(ChangePsdViewActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        assertEquals("admin1", ((TextView) psdView.findViewById(R.id.textviewcheckpersonphonedetial)).getText().toString());
        psdView.findViewById(R.id.layoutchangeviewcontent).performClick();
        ChangePasswordActivity form = Robolectric.buildActivity(ChangePasswordActivity.class,
                shadowOf(psdView).getNextStartedActivity()).setup().get();

        submit(form, "Admin123", "Admin#2027", "Admin#2027");
        // A valid form asks for confirmation first, and the change goes ahead only after 确定.
        clickText(form, "确定");

        waitFor(() -> form.isFinishing());
        assertEquals("修改成功~", latestToast());
        assertTrue(setting.isFinishing());
        assertTrue(psdView.isFinishing());
        // The login screen is read from the application's queue of started screens, not from the
        // form's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(69752, next.getIntExtra("request_20401", 0));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        signIn(login, "admin1", "Admin123");
        waitFor(() -> shows(login, "用户不存在/密码错误"));
        // signIn clicks without re-arming the guards, so they are armed again here. Otherwise the
        // second submit, so soon after the first, could be dropped.
        armClicks();
        signIn(login, "admin1", "Admin#2027");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeMainFragmentActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formChecksEachRuleBeforeAskingTheServer() {
        signedIn("admin1");
        ChangePasswordActivity form = Robolectric.buildActivity(ChangePasswordActivity.class, new Intent()).setup().get();

        submit(form, "", "", "");
        assertTrue(shows(form, "请输入旧密码~"));
        submit(form, "Admin123", "", "");
        assertTrue(shows(form, "请输入新密码~"));
        submit(form, "Admin123", "12345678", "12345678");
        assertTrue(shows(form, "新密码不能与默认密码相同~"));
        // " Admin123 " is treated as the old password Admin123, so the spaces around it do not
        // count in the comparison.
        submit(form, "Admin123", " Admin123 ", "Admin123");
        assertTrue(shows(form, "新旧密码相同~"));
        // "Admin 2027" holds a space, so it fails with the password rules text.
        submit(form, "Admin123", "Admin 2027", "Admin 2027");
        assertTrue(shows(form, form.getString(R.string.password_rules)));
        submit(form, "Admin123", "Admin#2027", "");
        assertTrue(shows(form, "请再次输入新密码~"));
        submit(form, "Admin123", "Admin#2027", "Admin#2028");
        assertTrue(shows(form, "两次输入密码不一致~"));
        // The stored password is still the old one after every refusal above.
        assertEquals("Admin123", server.store().user("admin1").getString("password"));

        // A wrong old password passes the form; the server's refusal is shown.
        submit(form, "Admin999", "Admin#2027", "Admin#2027");
        clickText(form, "确定");
        waitFor(() -> shows(form, "修改密码失败，旧密码错误"));
        assertEquals("Admin123", server.store().user("admin1").getString("password"));
    }

    /**
     * Fills all three fields, replacing what the previous call left in them. It also arms the
     * click guards, so each submit in quick succession still reaches the form's checks.
     */
    private static void submit(ChangePasswordActivity form, String old, String password, String confirm) {
        ((EditText) form.findViewById(R.id.etpasswordold)).setText(old);
        ((EditText) form.findViewById(R.id.etnewpassword)).setText(password);
        ((EditText) form.findViewById(R.id.etnewpasswordconfirm)).setText(confirm);
        armClicks();
        form.findViewById(R.id.btn_nextchangepasd).performClick();
    }
}
