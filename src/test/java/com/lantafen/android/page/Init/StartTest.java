/*
 * Tests the launcher's routing and its two entry screens under Robolectric, against the per-test
 * server of ServerRule. Each intro() call builds a fresh IntroActivity, so the route it takes
 * depends only on three things at that moment: the granted permissions, the stored preferences and
 * the server's recentVersion. The first test changes these one at a time and checks each resulting
 * screen through Screens.next. The other tests drive PermissionInfoActivity's two permission
 * requests, and LoginActivity's error toasts before a successful sign-in.
 */
package com.lantafen.android.page.Init;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lantafen.android.R;
import com.lantafen.android.ServerRule;
import com.lantafen.android.page.MainActivity;
import com.lantafen.android.page.Setting.etc.EtcActivity;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.permission.PermissionHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import static com.lantafen.android.page.Screens.click;
import static com.lantafen.android.page.Screens.join;
import static com.lantafen.android.page.Screens.next;
import static com.lantafen.android.page.Screens.waitToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher, the permission info screen and the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Gives each test its own server; the first test changes that server's settings through
     * server.server.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Grants at the application level, so the permission checks of every activity built afterwards
     * see the grant.
     */
    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Runs the full setup, so each call repeats the launcher's decision from the current
     * permissions, preferences and server settings.
     */
    private static IntroActivity intro() {
        return Robolectric.buildActivity(IntroActivity.class).setup().get();
    }

    @Test
    public void startGoesToPermissionInfoLoginMainOrUpdate() {
        // With nothing granted yet, the launcher sends the user to the permission explanation
        // first.
        next(intro(), PermissionInfoActivity.class);

        grant(Manifest.permission.READ_PHONE_STATE);
        next(intro(), LoginActivity.class);

        // an older recentVersion ("1.9" < "1.10") asks for no update
        server.server.recentVersion = "1.9";
        // Joining stores an app token but no user id, so the launcher still asks for a login.
        join("intro1", "인트로", "pw1");
        next(intro(), LoginActivity.class);
        Preferences prefs = new Preferences(RuntimeEnvironment.getApplication());
        // With a user id stored, the launcher reaches the main screen and gets the nickname and
        // the sex that Screens.join registered ("F").
        prefs.setUserId("intro1");
        next(intro(), MainActivity.class);
        assertEquals("인트로", prefs.getNickname());
        assertEquals("F", prefs.getSex());

        // a log out lasts: the next start shows the login screen
        click(Robolectric.buildActivity(EtcActivity.class).setup().get(), R.id.layLogout);
        next(intro(), LoginActivity.class);

        // A newer recentVersion makes the launcher show an update dialog instead of routing.
        server.server.recentVersion = "1.11";
        IntroActivity intro = intro();
        // The dialog appears asynchronously, after the version check, so wait until it exists and
        // is showing.
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
        // The store intent names no component, hence null; it opens the server's aliveLink, and
        // the launcher then closes itself.
        Intent store = next(intro, null);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(server.server.aliveLink, store.getDataString());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void permissionInfoAsksDeviceThenLocationThenStartsAgain() {
        PermissionInfoActivity info = Robolectric.buildActivity(PermissionInfoActivity.class).setup().get();
        // The first step asks only for the device permission, under PermissionHandler's device
        // code.
        click(info, R.id.btnNext);
        PermissionsRequest request = shadowOf(info).getLastRequestedPermission();
        assertEquals(PermissionHandler.GET_DEVICE_PERMISSION_CODE, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);

        grant(Manifest.permission.READ_PHONE_STATE);
        // Reporting the grant makes the screen go on to a second request, for two permissions
        // under code 0.
        info.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        request = shadowOf(info).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);

        // Denying both still restarts the launcher and finishes the screen, so refusing the second
        // pair never blocks the start.
        info.onRequestPermissionsResult(0, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        next(info, IntroActivity.class);
        assertTrue(info.isFinishing());
    }

    @Test
    public void loginShowsErrorsThenSignsIn() {
        // The user must exist on the server, or the wrong password below would be reported as an
        // unknown id.
        join("login1", "로그인", "pw1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // With both fields empty, the screen refuses with its own prompt.
        click(login, R.id.btnLogin);
        waitToast("아이디와 비밀번호를 입력해주세요.");

        login.edtUserId.setText("login1");
        login.edtPw.setText("wrong");
        click(login, R.id.btnLogin);
        waitToast("입력한 패스워드가 틀립니다. 다시 입력해주세요.");

        // The password is still "wrong", yet the unknown id is what gets reported.
        login.edtUserId.setText("nobody");
        click(login, R.id.btnLogin);
        waitToast("해당 닉네임이 존재 하지 않습니다. 다시 입력해주세요.");

        // The sign-up link leads to the terms screen; next consumes that intent, so the later
        // check sees only the main screen.
        click(login, R.id.txtSignUp);
        next(login, JoinTermsActivity.class);

        login.edtUserId.setText("login1");
        login.edtPw.setText("pw1");
        click(login, R.id.btnLogin);
        // Correct credentials open the main screen and store the id, along with the nickname and
        // sex the server holds.
        next(login, MainActivity.class);
        Preferences prefs = new Preferences(login);
        assertEquals("login1", prefs.getUserId());
        assertEquals("로그인", prefs.getNickname());
        assertEquals("F", prefs.getSex());
    }
}
