/*
 * Holds one instance of each request helper, all built on the Robolectric application, plus short
 * forms for signing up, logging in and expecting an error. Password and screen name both come from
 * userId, with "pw" and "s" in front. So login("bob") matches join("bob", ...), and bob's screen
 * name is sbob.
 */
package com.lantafen.android.api.base;

import com.lantafen.android.ServerRule;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.deviceUuid.DeviceUuid;

import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Runs the app's *RequestUtil calls to their answer on the main looper. */
class Api {

    final UserRequestUtil user = new UserRequestUtil(RuntimeEnvironment.getApplication());
    final IndexRequestUtil index = new IndexRequestUtil(RuntimeEnvironment.getApplication());
    final EtcRequestUtil etc = new EtcRequestUtil(RuntimeEnvironment.getApplication());
    final AdminRequestUtil admin = new AdminRequestUtil(RuntimeEnvironment.getApplication());

    /** Signs up through JoinRequest's order (userId, nickname, sex, age, pw, screenName, profile, device, push). */
    void join(String userId, String nickname, String sex) {
        ServerRule.call(l -> user.JoinRequest(userId, nickname, sex, "25", "pw" + userId, "s" + userId, null,
                DeviceUuid.generateDeviceUUID(), null, l));
    }

    void login(String userId) {
        ServerRule.call(l -> user.LoginRequest(userId, "pw" + userId, l));
    }

    /** A call that must fail with this code, which BasePostProcessor gives a message. */
    static void fails(String code, Consumer<BasePostListener> call) {
        // Index 0 is the error slot of ServerRule.answer; passing code as the assertNotNull
        // message names the expected code if the call succeeded instead.
        BaseError error = (BaseError) ServerRule.answer(call)[0];
        assertNotNull(code, error);
        assertEquals(code, error.getErrorCd());
        assertNotNull(code, error.getErrorMsg());
    }
}
