/*
 * Feeds chat payloads to MyFirebaseMessagingService and inspects what it posts through the shadow
 * NotificationManager. The alarm setting, stored in Preferences as JSON, decides three things:
 * whether anything is posted, which channel and notification id are used, and what the title and
 * text show. The static CONVERSATIONID field holds the conversation that is treated as open, and
 * messages for that conversation alone post nothing.
 */
package com.lantafen.android.util.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.lantafen.android.page.Messenger.Catting.ChattingActivity;
import com.lantafen.android.util.Preferences.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    private final ShadowNotificationManager notifications = shadowOf(manager);

    /**
     * Builds a fresh service for each message and sends one RemoteMessage. Its "data" entry is a
     * JSON string holding the conversation id, a sender id, and contents in which "@#!" separates
     * two lines.
     */
    private void receive(String conversationId) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("data",
                "{\"conversationId\":\"" + conversationId + "\",\"sender\":{\"userId\":\"kim01\"},\"contents\":\"안녕@#!반가워\"}")));
    }

    /**
     * CONVERSATIONID is static, so it is reset before each test; otherwise a value set in one test
     * would silence the next.
     */
    @Before
    public void clearOpenConversation() {
        MyFirebaseMessagingService.CONVERSATIONID = null;
    }

    @Test
    public void notifiesAsTheAlarmSettingSays() {
        receive("c1"); // default setting: on, sound and vibration, name and message
        // With the default setting the post uses id 1 on the MESSAGE_SOUND_VIBRATION channel,
        // which must also exist on the manager. The sender id is the title, and "@#!" in the
        // contents becomes a newline in the text.
        Notification n = notifications.getNotification(1);
        assertEquals("MESSAGE_SOUND_VIBRATION", n.getChannelId());
        assertNotNull(manager.getNotificationChannel("MESSAGE_SOUND_VIBRATION"));
        assertEquals("kim01", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("안녕\n반가워", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved content intent targets ChattingActivity, so tapping the notification opens the
        // chat.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ChattingActivity.class.getName(), open.getComponent().getClassName());

        // VIBRATION with CONTACT posts under id 3 on MESSAGE_VIBRATION. It keeps the sender as
        // title but replaces the message with a fixed notice text.
        new Preferences(context).setAlarmSetting("{\"onOff\":true,\"alram\":\"VIBRATION\",\"message\":\"CONTACT\"}");
        receive("c1");
        n = notifications.getNotification(3);
        assertEquals("MESSAGE_VIBRATION", n.getChannelId());
        assertEquals("kim01", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("쪽지가 도착하였습니다.", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        new Preferences(context).setAlarmSetting("{\"onOff\":true,\"alram\":\"SOUND\",\"message\":\"NOW_SHOW\"}");
        receive("c1");
        // SOUND posts under id 2 on MESSAGE_SOUND, and NOW_SHOW replaces the sender with a fixed
        // title text.
        n = notifications.getNotification(2);
        assertEquals("MESSAGE_SOUND", n.getChannelId());
        assertEquals("닉네임", n.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void silentWhenAlarmsAreOffOrTheChatIsOpen() {
        // With onOff false, nothing is posted whatever the other fields say.
        new Preferences(context).setAlarmSetting("{\"onOff\":false,\"alram\":\"SOUND\",\"message\":\"CONTACT\"}");
        receive("c1");
        assertTrue(notifications.getAllNotifications().isEmpty());

        new Preferences(context).setAlarmSetting("{\"onOff\":true,\"alram\":\"SOUND\",\"message\":\"CONTACT\"}");
        // With c1 marked open, a message for c1 stays silent, while one for c2 still posts a
        // single notification.
        MyFirebaseMessagingService.CONVERSATIONID = "c1";
        receive("c1");
        assertTrue(notifications.getAllNotifications().isEmpty());
        receive("c2");
        assertEquals(1, notifications.getAllNotifications().size());
    }
}
