/*
 * Tests the miscellaneous settings screen end to end: password change with its local and server
 * checks, blocking another user by nickname, logout, and account removal. Each result is confirmed
 * by logging in again through UserRequestUtil with the login helper. The error code it returns
 * tells whether the server still accepts that account.
 */
package com.lantafen.android.page.Setting.etc;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lantafen.android.R;
import com.lantafen.android.ServerRule;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.page.Init.LoginActivity;
import com.lantafen.android.page.Screens;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Preferences.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lantafen.android.page.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class EtcActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** Logs in through the app; the error, or null. */
    private static BaseError login(String userId, String pw) {
        // ServerRule.answer collects the arguments that the listener received, and index 0 is
        // taken as the error.
        return (BaseError) ServerRule.answer(l -> new UserRequestUtil(RuntimeEnvironment.getApplication()).LoginRequest(userId, pw, l))[0];
    }

    @Test
    public void changePasswordNeedsMatchingFieldsAndTheCurrentPassword() {
        signIn("etc1", "기타닉1");
        EtcActivity etc = Robolectric.buildActivity(EtcActivity.class).setup().get();
        Screens.click(etc, R.id.layChanePassword);
        ChangePasswordActivity change = Screens.open(etc, ChangePasswordActivity.class);

        change.edtNowPw.setText("pw1234");
        change.edtChangePw.setText("new5678");
        // The confirmation differs by one character, so the mismatch is caught before any request
        // and its toast is already the latest without waiting.
        change.edtPwConfirm.setText("new567");
        Screens.click(change, R.id.btnOk);
        assertEquals("새 비밀번호가 일치하지 않습니다.", ShadowToast.getTextOfLatestToast());

        change.edtPwConfirm.setText("new5678");
        // The new fields now match, so only the server's check of the current password can reject
        // this. waitToast is needed because that answer arrives asynchronously.
        change.edtNowPw.setText("wrong");
        Screens.click(change, R.id.btnOk);
        Screens.waitToast("입력한 패스워드가 틀립니다. 다시 입력해주세요.");

        change.edtNowPw.setText("pw1234");
        Screens.click(change, R.id.btnOk);
        // The screen finishing marks success. Logging in with the new password then returns no
        // error.
        ServerRule.idleUntil(change::isFinishing);
        assertNull(login("etc1", "new5678"));
    }

    @Test
    public void blockLogoutAndSignOut() {
        // A second account is registered first so there is a nickname to block. Its password is
        // used below to observe the block.
        Screens.join("etc4", "차단닉", "pw1234");
        signIn("etc2", "기타닉2");
        EtcActivity etc = Robolectric.buildActivity(EtcActivity.class).setup().get();
        Screens.click(etc, R.id.layBlockUser);
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText("차단닉");
        input.getActionButton(DialogAction.POSITIVE).performClick();
        Screens.waitToast("차단되었습니다.");
        // Once blocked, that account's own login fails with the BlockUser code.
        assertEquals("BlockUser", login("etc4", "pw1234").getErrorCd());

        Screens.click(etc, R.id.layLogout);
        Screens.next(etc, LoginActivity.class);
        // Logout clears both the stored user id and the app token.
        Preferences prefs = new Preferences(etc);
        assertNull(prefs.getUserId());
        assertNull(prefs.getApp_token());

        // A new sign-in and a new activity are needed because logout ended the previous session.
        // prefs still reads the same store, so the null check below sees the removal.
        signIn("etc3", "기타닉3");
        etc = Robolectric.buildActivity(EtcActivity.class).setup().get();
        Screens.click(etc, R.id.laySignOut);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Screens.next(etc, LoginActivity.class);
        assertNull(prefs.getUserId());
        // After the removal is confirmed, that account's login fails with LeaveUser.
        assertEquals("LeaveUser", login("etc3", "pw1234").getErrorCd());
    }
}
