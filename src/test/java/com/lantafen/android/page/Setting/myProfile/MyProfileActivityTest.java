/*
 * Covers the profile screen: editing the nickname and screen name through their own activities,
 * and picking and uploading a profile image. Each edit screen refuses empty input locally with an
 * immediate toast, otherwise sends the change to the server, and finishes on success. The open
 * profile screen shows the new values only after a pause and resume makes it load again. The image
 * test feeds picker results back with receiveResult and confirms the upload by reading the profile
 * URL from the server.
 */
package com.lantafen.android.page.Setting.myProfile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.lantafen.android.R;
import com.lantafen.android.ServerRule;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.api.userData.UserDataRs;
import com.lantafen.android.page.Screens;
import com.lantafen.android.util.Preferences.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.lantafen.android.page.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * True when the TextView with the given id shows exactly the given text. The cast fails if the
     * id belongs to another kind of view.
     */
    private static boolean shows(Activity activity, int id, String text) {
        return text.equals(((TextView) activity.findViewById(id)).getText().toString());
    }

    @Test
    public void nicknameAndScreenNameChange() {
        // Registers another account first so that its nickname is already taken when the duplicate
        // check runs.
        Screens.join("prof0", "남의닉", "pw1234");
        signIn("prof1", "프로필닉");
        ActivityController<MyProfileActivity> controller = Robolectric.buildActivity(MyProfileActivity.class).setup();
        MyProfileActivity profile = controller.get();
        ServerRule.idleUntil(() -> shows(profile, R.id.txtNickname, "프로필닉"));
        // The email field shows the id used to sign in.
        assertTrue(shows(profile, R.id.txtEmail, "prof1"));

        Screens.click(profile, R.id.btnChangeNickname);
        NicknameModifyActivity nickname = Screens.open(profile, NicknameModifyActivity.class);
        // An empty nickname is refused locally, so its toast is checked at once. The taken
        // nickname needs waitToast because the server answers it.
        nickname.edtNickname.setText("");
        Screens.click(nickname, R.id.btnOk);
        assertEquals("닉네임을 입력해주세요.", ShadowToast.getTextOfLatestToast());
        nickname.edtNickname.setText("남의닉");
        Screens.click(nickname, R.id.btnOk);
        Screens.waitToast("이미 사용중인 닉네임 입니다.");
        nickname.edtNickname.setText("새닉네임");
        Screens.click(nickname, R.id.btnOk);
        ServerRule.idleUntil(nickname::isFinishing);
        // An accepted nickname is also stored in Preferences.
        assertEquals("새닉네임", new Preferences(profile).getNickname());

        Screens.click(profile, R.id.txtScreenName);
        ScreenNameModifyActivity screenName = Screens.open(profile, ScreenNameModifyActivity.class);
        // Clicking OK without typing relies on the screen-name field starting empty.
        Screens.click(screenName, R.id.btnOk);
        assertEquals("대화명을 입력해주세요.", ShadowToast.getTextOfLatestToast());
        screenName.edtScreenName.setText("새대화명");
        Screens.click(screenName, R.id.btnOk);
        ServerRule.idleUntil(screenName::isFinishing);

        // The profile opened at the start shows both new values only after pause and resume make
        // it fetch the profile again.
        controller.pause().resume();
        ServerRule.idleUntil(() -> shows(profile, R.id.txtNickname, "새닉네임") && shows(profile, R.id.txtScreenNickname, "새대화명"));
    }

    @Test
    public void profileImageIsPickedUploadedAndSaved() throws Exception {
        signIn("prof2", "사진닉");
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();

        // an unreadable pick
        Screens.click(profile, R.id.btnProfileImage);
        // Peeking leaves the request in place, and the same pick intent is answered twice below;
        // receiveResult routes each result to that request.
        Intent pick = shadowOf(profile).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A file URI that does not exist makes the upload fail with the failure toast.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/no/such.jpg"))));
        Screens.waitToast("이미지 업로드에 실패하였습니다.");

        File image = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Writes a small valid PNG so the second pick has real image bytes to upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Screens.click(profile, R.id.layProfileImage);
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Screens.waitToast("프로필 사진이 변경되었습니다.");

        // Reads the profile back through the app's own request. The stored URL must lie under the
        // running server's address, in a PROFILE folder.
        String url = ServerRule.<UserDataRs>call(l -> new UserRequestUtil(profile).getUserInfoRequest("prof2", "", l)).getProfileUrl();
        assertTrue(url, url.startsWith(server.server.url() + "s3/") && url.contains("/PROFILE/"));
    }
}
