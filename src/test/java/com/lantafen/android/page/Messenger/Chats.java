/*
 * Serves as the JUnit rule for the chat screens' tests and builds their data through the app's own
 * request classes. Those requests act as whichever user the preferences hold. join leaves the
 * newly joined user's token in the preferences, so a later startChat or screen acts as the last
 * joined user until signIn stores another. say sends under a nickname rather than as the signed-in
 * user, so it needs no switch.
 */
package com.lantafen.android.page.Messenger;

import com.lantafen.android.ServerRule;
import com.lantafen.android.api.base.EtcRequestUtil;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.api.startChat.StartChatRs;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.deviceUuid.DeviceUuid;

import org.robolectric.RuntimeEnvironment;



/**
 * The server rule of the chat screens' tests, and users, conversations and messages made through
 * the app's own request classes.
 */
public class Chats extends ServerRule {

    /** Joins userId (nickname "n" + userId, screen name "s" + userId) and returns its app token. */
    public static String join(String userId) {
        call(l -> new UserRequestUtil(RuntimeEnvironment.getApplication()).JoinRequest(userId, "n" + userId, "F", "20",
                "pw", "s" + userId, null, DeviceUuid.generateDeviceUUID(), null, l));
        // Read back from the preferences, where the join call left the token.
        return new Preferences(RuntimeEnvironment.getApplication()).getApp_token();
    }

    /** Stores userId as the signed-in user, as the login screens do. */
    public static void signIn(String userId, String token) {
        Preferences prefs = new Preferences(RuntimeEnvironment.getApplication());
        prefs.setApp_token(token);
        prefs.setUserId(userId);
        // Matches the nickname that join registered, "n" + userId.
        prefs.setNickname("n" + userId);
    }

    /** As userId, starts a chat (with the other user active last); returns the conversation id. */
    public static String startChat(String userId, String token) {
        // The request runs as the stored user, so signing in must come first.
        signIn(userId, token);
        StartChatRs rs = call(l -> new EtcRequestUtil(RuntimeEnvironment.getApplication()).startChatRequest("", "", l));
        return rs.getConversationId();
    }

    /** Posts content into the conversation as the user userId (the app's bot message call). */
    public static void say(String userId, String conversationId, String content) {
        // Passes the nickname that join gave the user, which is how the message is attributed to
        // that user.
        call(l -> new EtcRequestUtil(RuntimeEnvironment.getApplication()).sendBotMessageRequest("n" + userId, conversationId, content, l));
    }
}
