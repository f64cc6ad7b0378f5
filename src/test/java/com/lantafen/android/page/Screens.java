/*
 * Helpers shared by the start and join screen tests, all static and all acting on the
 * application's single preferences store. click, waitToast and next let asynchronous work on the
 * main looper, and server calls, finish before a check. open chains screens by building each one
 * from the intent its predecessor started. next consumes the started intent, so each started
 * screen can be taken only once.
 */
package com.lantafen.android.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lantafen.android.ServerRule;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.deviceUuid.DeviceUuid;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test support for the start/join screens: clicks, waits, and a user joined through the app itself. */
public class Screens {

    /** Joins a woman of 20 from this device through UserRequestUtil (stores the new app token). */
    public static void join(String userId, String nickname, String pw) {
        // The screen name is fixed; only the id, nickname and password vary.
        ServerRule.call(l -> new UserRequestUtil(RuntimeEnvironment.getApplication()).JoinRequest(userId, nickname, "F", "20", pw, "대화명",
                null, DeviceUuid.generateDeviceUUID(), null, l));
    }

    /** Joins userId through the app and keeps the user as signed in. */
    public static void signIn(String userId, String nickname) {
        // The password is fixed, so tests that use signIn never type it in.
        join(userId, nickname, "pw1234");
        Preferences prefs = new Preferences(RuntimeEnvironment.getApplication());
        prefs.setUserId(userId);
        prefs.setNickname(nickname);
    }

    /** Clicks a view and lets the click (and ButterKnife's debounce reset) run. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Advances the looper by a second of clock time, so delayed posts run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void waitToast(String text) {
        ServerRule.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the screen to start another and returns that intent, checking its target (null: an intent without one). */
    public static Intent next(Activity activity, Class<?> expected) {
        // Waits only for an intent to exist; getNextStartedActivity then removes it from the
        // queue.
        ServerRule.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (expected != null) {
            // Only explicit intents name a component; pass null for others, such as web links.
            assertEquals(expected.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    /** Opens the screen that the given one starts next, with its intent. */
    public static <T extends Activity> T open(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, next(from, expected)).setup().get();
    }
}
