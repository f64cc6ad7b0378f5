/*
 * Walks one sign-up from the terms screen to the main screen, checking each step's validation
 * before giving it a valid value. Each step's screen is built from the intent the previous one
 * started (Screens.open), so a step that refuses its input starts nothing, and open would keep
 * waiting. A user joined beforehand holds the id "taken1" and the nickname "선점", so the duplicate
 * checks have something to hit. A final login request confirms what the server stored.
 */
package com.lantafen.android.page.Join;

import android.content.Intent;

import com.lantafen.android.R;
import com.lantafen.android.ServerRule;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.api.login.LoginRs;
import com.lantafen.android.page.Init.JoinTermsActivity;
import com.lantafen.android.page.MainActivity;
import com.lantafen.android.util.Preferences.Preferences;
import com.rey.material.widget.RadioButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lantafen.android.page.Screens.click;
import static com.lantafen.android.page.Screens.join;
import static com.lantafen.android.page.Screens.next;
import static com.lantafen.android.page.Screens.open;
import static com.lantafen.android.page.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up from the terms to the main screen, with each step's checks. */
@RunWith(RobolectricTestRunner.class)
public class JoinFlowTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void signUpFromTermsToMain() {
        join("taken1", "선점", "pw");
        JoinTermsActivity terms = Robolectric.buildActivity(JoinTermsActivity.class).setup().get();

        // Each document button opens a web page whose address ends in docs/ plus its name; next
        // also consumes the intent, which the assertNull below relies on.
        int[] documents = {R.id.btnTerms, R.id.btnPrivacy, R.id.btnLocation};
        String[] names = {"terms", "privacy", "location"};
        for (int i = 0; i < 3; i++) {
            click(terms, documents[i]);
            Intent doc = next(terms, null);
            assertEquals(Intent.ACTION_VIEW, doc.getAction());
            assertTrue(doc.getDataString().endsWith("docs/" + names[i]));
        }

        // two of three agreed, then one taken back: not yet
        click(terms, R.id.rBtnTerms);
        click(terms, R.id.rBtnPrivacy);
        click(terms, R.id.rBtnLocation);
        // The second click unchecks location again, leaving only terms and privacy agreed.
        click(terms, R.id.rBtnLocation);
        assertFalse(((RadioButton) terms.findViewById(R.id.rBtnLocation)).isChecked());
        click(terms, R.id.btnOk);
        waitToast("약관에 모두 동의해주세요.");
        // No pending intent proves that the refused Ok started nothing.
        assertNull(shadowOf(terms).peekNextStartedActivity());
        // The all-agree button checks the three boxes at once, so Ok now moves on.
        click(terms, R.id.btnAllChk);
        click(terms, R.id.btnOk);

        UserIdActivity id = open(terms, UserIdActivity.class);
        id.edtUserId.setText("taken1");
        click(id, R.id.btnOk);
        waitToast("이미 사용중인 아이디 입니다.");
        // The hyphen is refused because ids may hold only letters and digits.
        id.edtUserId.setText("new-1");
        click(id, R.id.btnOk);
        waitToast("아이디는 영문 숫자만 이용가능합니다.");
        id.edtUserId.setText("new1");
        click(id, R.id.btnOk);

        PasswordCreateActivity pw = open(id, PasswordCreateActivity.class);
        pw.edtPw.setText("pw1");
        pw.edtPwConfirm.setText("pw2");
        click(pw, R.id.btnOk);
        waitToast("비밀번호가 일치하지 않습니다.");
        pw.edtPwConfirm.setText("pw1");
        click(pw, R.id.btnOk);

        NicknameActivity nick = open(pw, NicknameActivity.class);
        nick.edtNickname.setText("선점");
        click(nick, R.id.btnOk);
        waitToast("이미 사용중인 닉네임 입니다.");
        // This nickname has 17 characters, over the 15 that the screen allows.
        nick.edtNickname.setText("닉네임이열다섯자를넘는아주긴닉네임");
        click(nick, R.id.btnOk);
        waitToast("닉네임의 길이는 15자 이하 입니다.");
        nick.edtNickname.setText("새내기");
        click(nick, R.id.btnOk);

        SexActivity sex = open(nick, SexActivity.class);
        // Choosing the man's option is what later reads back as "M".
        click(sex, R.id.txtMan);
        AgeActivity age = open(sex, AgeActivity.class);
        age.edtAge.setText("25");
        click(age, R.id.btnOk);
        ScreenNameCreateActivity screenName = open(age, ScreenNameCreateActivity.class);
        screenName.edtScreenName.setText("반가워요");
        click(screenName, R.id.btnOk);

        // The last step completes the join and stores the new user, including a fresh app token.
        next(screenName, MainActivity.class);
        Preferences prefs = new Preferences(screenName);
        assertEquals("new1", prefs.getUserId());
        assertEquals("새내기", prefs.getNickname());
        assertEquals("M", prefs.getSex());
        assertNotNull(prefs.getApp_token());

        // the server got each value in its place: the password signs in and the nickname and sex come back
        LoginRs login = ServerRule.call(l -> new UserRequestUtil(screenName).LoginRequest("new1", "pw1", l));
        assertEquals("새내기", login.getNickname());
        assertEquals("M", login.getSex());
    }
}
