/*
 * Drives the settings fragment inside a bare AppCompatActivity against the server managed by
 * ServerRule. The first test checks the profile fields that come from the server and that each
 * settings row starts its own screen. The second walks the attendance reward through its refused,
 * granted and already-claimed answers. Both tests sign in first and then wait for the point field
 * to be non-empty, because the fragment fills its views from asynchronous answers and earlier
 * asserts would read empty text.
 */
package com.lantafen.android.page.Setting;

import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.lantafen.android.R;
import com.lantafen.android.ServerRule;
import com.lantafen.android.page.Screens;
import com.lantafen.android.page.Setting.alarm.AlarmActivity;
import com.lantafen.android.page.Setting.customer.CustomerCenterActivity;
import com.lantafen.android.page.Setting.etc.EtcActivity;
import com.lantafen.android.page.Setting.myProfile.MyProfileActivity;
import com.lantafen.android.page.Setting.notice.NoticeActivity;
import com.lantafen.android.page.Setting.point.PointTypeActivity;
import com.lantafen.android.page.Setting.refund.RefundActivity;
import com.unity3d.ads.UnityAds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lantafen.android.page.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Builds and sets up a plain host activity, then commits a new SettingFragment into its
     * content view with commitNow, so the fragment's views exist when this returns. The controller
     * is returned so a test can pause and resume the host later.
     */
    private ActivityController<AppCompatActivity> host() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commitNow();
        return host;
    }

    @Test
    public void showsProfileAndEachRowOpensItsScreen() {
        signIn("setting1", "설정닉");
        AppCompatActivity activity = host().get();
        TextView point = activity.findViewById(R.id.txtPoint);
        // An empty point text means the profile answer has not been applied yet, so this is the
        // signal to start asserting.
        ServerRule.idleUntil(() -> point.getText().length() > 0);
        assertEquals("설정닉", ((TextView) activity.findViewById(R.id.txtNickname)).getText().toString());
        assertEquals("대화명", ((TextView) activity.findViewById(R.id.txtScreenNickname)).getText().toString());
        // A freshly signed-in account holds no points, so the field reads zero.
        assertEquals("0", point.getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.txtActive)).getText().toString());

        // Each click is paired with the activity expected from it, so the rows are checked in
        // order and a row that opens the wrong screen fails at its own pair.
        Screens.click(activity, R.id.layProfileModify);
        Screens.next(activity, MyProfileActivity.class);
        Screens.click(activity, R.id.layChargePoint);
        Screens.next(activity, PointTypeActivity.class);
        Screens.click(activity, R.id.layReturnPoint);
        Screens.next(activity, RefundActivity.class);
        Screens.click(activity, R.id.layNotice);
        Screens.next(activity, NoticeActivity.class);
        Screens.click(activity, R.id.layAlarm);
        Screens.next(activity, AlarmActivity.class);
        Screens.click(activity, R.id.layCustomCenter);
        Screens.next(activity, CustomerCenterActivity.class);
        Screens.click(activity, R.id.layEtc);
        Screens.next(activity, EtcActivity.class);

        // Tapping the thumbnail opens a dialog instead of a screen; only its presence is checked.
        Screens.click(activity, R.id.imgThumb);
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void attendanceOnlyAfter24HoursAndOncePerDay() {
        signIn("setting2", "출석닉");
        ActivityController<AppCompatActivity> host = host();
        AppCompatActivity activity = host.get();
        TextView point = activity.findViewById(R.id.txtPoint);
        ServerRule.idleUntil(() -> point.getText().length() > 0);

        // a skipped ad asks nothing: only the second ad's answer shows
        UnityAds.setNextFinishState(UnityAds.FinishState.SKIPPED);
        Screens.click(activity, R.id.layAttendance);
        Screens.click(activity, R.id.layAttendance);
        Screens.waitToast("출석체크는 가입 시간 기준 24시간 후 부터 이용가능합니다.");
        // A count of one confirms that the skipped first attempt added no toast of its own.
        assertEquals(1, ShadowToast.shownToastCount());

        // Ages the account on the server so that the next attendance falls after the waiting
        // period. That attendance grants the reward, and a second one on the same day is refused.
        server.server.ageUser("setting2", 25);
        Screens.click(activity, R.id.layAttendance);
        Screens.waitToast("출석체크 완료! 10캐시 지급!");
        Screens.click(activity, R.id.layAttendance);
        Screens.waitToast("금일 출석체크를 완료 하였습니다.");

        // Pausing and resuming the host makes the fragment load the profile again. The point reads
        // 10 only once that reload carries the granted reward, which shows that the server
        // recorded it.
        host.pause().resume();
        ServerRule.idleUntil(() -> point.getText().toString().equals("10"));
    }
}
