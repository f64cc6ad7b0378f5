/*
 * Checks that a token refresh on the instance-ID service sends the current Firebase token to the
 * server for the signed-in user. Before the refresh the stub server holds no push token for that
 * user. The wait ends only when it holds exactly the token that FirebaseInstanceId reports.
 */
package com.lantafen.android.util.notification;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lantafen.android.ServerRule;
import com.lantafen.android.page.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIDServiceTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void refreshedTokenIsSentOnceSignedIn() {
        Screens.join("push1", "푸시", "pw1234");
        assertNull(server.server.pushTokenOf("push1"));

        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        String token = FirebaseInstanceId.getInstance().getToken();
        ServerRule.idleUntil(() -> token.equals(server.server.pushTokenOf("push1")));
    }
}
