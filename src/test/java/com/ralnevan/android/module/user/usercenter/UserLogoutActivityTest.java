/*
 * Runs the account-cancellation flow end to end under Robolectric. The test logs a number in
 * through Host, opens the user-info edit screen and clicks the nickname item to bring up the risk
 * dialog. It then enters SMS codes on the logout screen and checks that the session, the cached
 * user and the server-side account are all gone. setUp calls Host.start and tearDown calls
 * Host.signOut, so no login carries over to another test. The real code is read back from an
 * sms.log file in the directory named by the stub.state system property.
 */
package com.ralnevan.android.module.user.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ralnevan.android.App;
import com.ralnevan.android.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import app.databinding.UserSession;
import app.databinding2.CheckBoxItemBinding;
import app.databinding2.UserInfoBinding;
import app.databinding2.ModuleUserLogoutActivityBindingImpl;
import app.session.UserCache;

/** Account cancellation, from the risk dialog to the server dropping the account. */
@RunWith(RobolectricTestRunner.class)
public class UserLogoutActivityTest {

    /**
     * Application instance whose shadow records the activities started while the dialog is
     * handled.
     */
    private App app;

    @Before
    public void setUp() {
        Host.start();
        app = App.getInstance();
    }

    @After
    public void tearDown() {
        Host.signOut();
    }

    @Test
    public void riskDialogThenSmsCodeCancelsTheAccount() throws Exception {
        String phone = "13800138401";
        Host.login(phone);
        // Captured before cancelling so the final login can show that the same number now gets a
        // different user id.
        String id = UserSession.getInstance().user.id;
        UserInfoEditActivity edit = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        // Gives the edit screen a second of looper time to load before the nickname item is
        // clicked.
        Host.idleFor(1_000);
        ((UserInfoBinding) edit.binding).itemNickName.performClick();

        // The risk checkbox must be ticked first.
        Dialog risk = ShadowDialog.getLatestDialog();
        // The dialog's content view is a ViewGroup; its first child is the inflated layout that
        // carries the data binding, which findBinding recovers.
        CheckBoxItemBinding dialog = androidx.databinding.DataBindingUtil.findBinding(
                ((android.view.ViewGroup) risk.findViewById(android.R.id.content)).getChildAt(0));
        // Confirming before the box is ticked must only toast; the dialog stays up and nothing
        // starts.
        dialog.tvFirst.performClick();
        assertEquals("请勾选注销风险说明", ShadowToast.getTextOfLatestToast());
        dialog.cbSelect.setChecked(true);
        dialog.tvFirst.performClick();
        assertFalse(risk.isShowing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserLogoutActivity.class.getName(), next.getComponent().getClassName());

        UserLogoutActivity activity = Robolectric.buildActivity(UserLogoutActivity.class, next).setup().get();
        Host.idleFor(100);
        ModuleUserLogoutActivityBindingImpl b = (ModuleUserLogoutActivityBindingImpl) activity.binding;
        // The hint masks the middle four digits: 13800138401 keeps "138" and "8401" around four
        // asterisks.
        assertEquals("138****8401", b.hintText.getText().toString());
        b.actionText.performClick();
        // With the code field still empty, the action answers with a toast instead of cancelling.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        b.logoutText.performClick();
        // The countdown label appears only once a code has been requested, so it is waited for (up
        // to 10 s) before the log is read.
        assertTrue(Host.idleUntil(() -> b.logoutText.getText().toString().endsWith("s后重新发送"), 10_000));
        // Picks a code that surely differs from the logged one: 111111 if the real code is 000000,
        // otherwise 000000.
        b.passwordEdit.setText(code(phone).equals("000000") ? "111111" : "000000");
        b.actionText.performClick();
        Host.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A rejected code must leave the screen open so the user can retry.
        assertFalse(activity.isFinishing());

        b.passwordEdit.setText(code(phone));
        b.actionText.performClick();
        Host.settle();
        assertTrue(activity.isFinishing());
        assertNull(UserSession.getInstance().user);
        assertNull(UserCache.loadUser());
        // The account is gone: the same number now logs in as a new user.
        Host.login(phone);
        assertNotEquals(id, UserSession.getInstance().user.id);
    }

    /**
     * Returns the code from the last matching log line, so a resent code wins over earlier ones,
     * or null if no SMS went to this phone. Splitting "SMS to 13800138401: verification code
     * 123456" on spaces puts the code at index 5.
     */
    private static String code(String phone) throws Exception {
        String code = null;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("stub.state"), "sms.log"))) {
            if (line.startsWith("SMS to " + phone + ": verification code ")) {
                code = line.split(" ")[5];
            }
        }
        return code;
    }
}
