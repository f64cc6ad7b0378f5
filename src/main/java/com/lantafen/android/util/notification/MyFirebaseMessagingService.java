/*
 * Handles incoming Firebase data messages. It parses the "data" JSON payload into PushRs and reads
 * the user's alarm settings from Preferences as AlarmRs. If alerts are on and the message is not
 * for the conversation held in CONVERSATIONID, it wakes the screen and posts a notification.
 * notification() picks the title and text from the message setting, and a channel id plus
 * notification id from the sound/vibration setting. The notification opens ChattingActivity for
 * the sender's conversation. On Android O and later, a channel with matching sound and vibration
 * is created before posting.
 */
package com.lantafen.android.util.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.lantafen.android.R;
import com.lantafen.android.page.Messenger.Catting.ChattingActivity;
import com.lantafen.android.page.Setting.alarm.AlarmRs;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.log.FouLog;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private Preferences mPrefs;
    private Context mCtx;

    /**
     * Public and static so other code can record the conversation being shown; pushes whose
     * conversation id equals it are not notified, and while it is null no push is held back by
     * this check.
     */
    public static String CONVERSATIONID;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Goes through FouLog, so the raw payload is logged only while visible logging is on.
        FouLog.e("RemoteMessage" + " :: " + remoteMessage.getData().get("data"));

        // Only data messages are handled; a message with an empty data map does nothing here.
        if (remoteMessage.getData().size() > 0) {

            mCtx = this;
            mPrefs = new Preferences(mCtx);
            // Gson maps the JSON string under the "data" key onto PushRs.
            PushRs push = new Gson().fromJson(remoteMessage.getData().get("data"), PushRs.class);

            // The alarm setting is stored as a JSON string and parsed again for every message, so
            // a changed setting applies to the next push.
            AlarmRs alarmSetting = new Gson().fromJson(mPrefs.getAlarmSetting(), AlarmRs.class);

            if ( alarmSetting.isOnOff() && !push.getConversationId().equals(CONVERSATIONID) ) {

                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

                boolean isScreenOn = false;

                // isInteractive exists from API 20 (KITKAT_WATCH); older releases use isScreenOn
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    isScreenOn = pm.isInteractive(); // check if screen is on
                } else {
                    isScreenOn = pm.isScreenOn(); // check if screen is on
                }

                // turns on the screen ...
                if (isScreenOn == false) {

                    // ACQUIRE_CAUSES_WAKEUP turns the screen on, and ON_AFTER_RELEASE keeps it on
                    // briefly afterwards; acquire(10000) makes the lock release itself after 10
                    // seconds without an explicit release call.
                    PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MH24_SCREENLOCK");
                    wl.acquire(10000);

                    // The partial lock keeps the CPU running for the same 10 seconds while the
                    // notification is built and posted.
                    PowerManager.WakeLock wl_cpu = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MH24_SCREENLOCK");
                    wl_cpu.acquire(10000);

                }


                notification(push, alarmSetting);

            }

        }

    }

    private void notification(PushRs push, AlarmRs alarmSetting) {


        // These defaults stay in use when getMessage matches none of the three known values.
        String title = push.getSender().getUserId();
        // Each "@#!" marker becomes a line break, e.g. "hi@#!there" is shown on two lines.
        String text = push.getContents().replace("@#!", "\n");
        String channelId = "MESSAGE";
        // With an unmatched alarm mode, the notification is posted as id 0 on channel "MESSAGE".
        int notificationId = 0;
        Intent intent = null;

        if ("CONTACT_MESSAGE".equals(alarmSetting.getMessage())) { //메세지포함

            title = push.getSender().getUserId();
            text = push.getContents().replace("@#!", "\n");

        } else if ("CONTACT".equals(alarmSetting.getMessage())) { //메세지 미포함

            title = push.getSender().getUserId();
            text = "쪽지가 도착하였습니다.";

        } else if ("NOW_SHOW".equals(alarmSetting.getMessage())) { //이름,메세지 미포함

            title = "닉네임";
            text = "쪽지가 도착하였습니다.";

        }

        // Each alarm mode gets its own channel and id; e.g. SOUND posts as id 2, so a new SOUND
        // message replaces the previous one instead of stacking.
        if ("SOUND_VIBRATION".equals(alarmSetting.getAlram())) { //소리,진동
            channelId = "MESSAGE_SOUND_VIBRATION";
            notificationId = 1;


        } else if ("SOUND".equals(alarmSetting.getAlram())) { //소리
            channelId = "MESSAGE_SOUND";
            notificationId = 2;

        } else if ("VIBRATION".equals(alarmSetting.getAlram())) { //진동
            channelId = "MESSAGE_VIBRATION";
            notificationId = 3;

        }


        intent = new Intent(mCtx, ChattingActivity.class);
        intent.putExtras(ChattingActivity.makeBundle(push.getConversationId(), push.getSender().getUserId(), true));
        // If ChattingActivity is already in the task, the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The notification id is also the request code; FLAG_UPDATE_CURRENT replaces the extras of
        // an existing PendingIntent with that code, so a tap opens the latest conversation, and
        // FLAG_ONE_SHOT lets it fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(mCtx, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);


        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mCtx, channelId);
        // Sound, vibration and priority set on the builder apply before Android O; from O on, the
        // channel's settings govern.
        notificationBuilder.setContentTitle(title)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentText(text)
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationManager.IMPORTANCE_MAX)
                .setContentIntent(pendingIntent);

        // notificationSettings
        if ("SOUND_VIBRATION".equals(alarmSetting.getAlram())) { //소리,진동
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // The pattern is wait 100 ms, vibrate 200 ms, wait 100 ms, vibrate 200 ms.
            notificationBuilder.setVibrate(new long[]{100, 200, 100, 200});

        } else if ("SOUND".equals(alarmSetting.getAlram())) { //소리
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        } else if ("VIBRATION".equals(alarmSetting.getAlram())) { //진동
            notificationBuilder.setVibrate(new long[]{100, 200, 100, 200});

        }


        NotificationManager notificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The channel id doubles as its user-visible name.
            notificationChannel = new NotificationChannel( channelId, channelId, NotificationManager.IMPORTANCE_HIGH);

            // channelSettings
            if ("SOUND_VIBRATION".equals(alarmSetting.getAlram())) { //소리,진동

                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();

                // The attributes mark the sound as a notification sonification.
                notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 100, 200});
                notificationChannel.enableVibration(true);


            } else if ("SOUND".equals(alarmSetting.getAlram())) { //소리

                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();


                notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);

                notificationChannel.enableVibration(false);

            } else if ("VIBRATION".equals(alarmSetting.getAlram())) { //진동
                // The vibration-only channel has its sound removed.
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 100, 200});
                notificationChannel.enableVibration(true);
            }
        }

        // Once a channel id exists, creating it again does not change its sound or vibration, so
        // each mode keeps the settings it was first created with.
        if (notificationChannel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
        }


        // Posting with the mode's id replaces any shown notification with the same id.
        notificationManager.notify(notificationId, notificationBuilder.build() /* ID of notification */);




    }

}
