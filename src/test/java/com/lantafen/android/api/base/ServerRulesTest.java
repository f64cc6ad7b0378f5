/*
 * Checks how failures reach the app: every CodeDef code through BasePostProcessor, a stale token,
 * a reply that is not JSON, the retry and cancel handling of a POST, and each server rule that
 * answers a specific code. Api.fails asserts both the code and a present message, so each fails
 * line pairs one rule with the input that breaks it.
 */
package com.lantafen.android.api.base;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.NoCache;
import com.google.gson.Gson;
import com.lantafen.android.ServerRule;
import com.lantafen.android.api.login.LoginRequest;
import com.lantafen.android.api.login.LoginRs;
import com.lantafen.android.api.startChat.StartChatRs;
import com.lantafen.android.page.Setting.point.PointTest;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostProcessor;
import com.lantafen.android.util.Network.BaseRs;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.def.CodeDef;
import com.lantafen.android.util.deviceUuid.DeviceUuid;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import static com.lantafen.android.api.base.Api.fails;
import static com.lantafen.android.ServerRule.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** BasePostProcessor and the server rules behind each error code, as the app receives them. */
@RunWith(RobolectricTestRunner.class)
public class ServerRulesTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Api api = new Api();
    private final Preferences prefs = new Preferences(RuntimeEnvironment.getApplication());

    @Test
    public void everyCodeHasItsMessageAndAnyNewTokenIsStored() throws Exception {
        // Reads every public field of CodeDef as a static String, so each constant added there is
        // covered here without changing the test.
        for (Field field : CodeDef.class.getFields()) {
            String code = (String) field.get(null);
            LoginRs rs = new Gson().fromJson("{\"statusCode\":\"FAIL\",\"newToken\":\"t-" + code
                    + "\",\"error\":{\"errorCode\":\"" + code + "\",\"message\":\"server\"}}", LoginRs.class);
            BaseError[] error = new BaseError[1];
            // The listener only records the error; settingData has to pass on the code with a
            // non-null message and still store newToken although the status is FAIL, e.g. code X
            // leaves the token t-X.
            new BasePostProcessor<LoginRs>(prefs, rs, (e, result, params) -> error[0] = e).settingData(null, rs.getData());
            assertEquals(code, error[0].getErrorCd());
            assertNotNull(code, error[0].getErrorMsg());
            assertEquals("t-" + code, prefs.getApp_token());
        }

        api.join("alice", "앨리스", "F");
        // A stale token makes the server answer 401; a fresh login replaces it, after which the
        // same request succeeds.
        prefs.setApp_token("stale");
        fails("401", l -> api.user.getUserInfoRequest("", "", l));
        call(l -> api.user.LoginRequest("alice", "pwalice", l));
        call(l -> api.user.getUserInfoRequest("", "", l));
    }

    @Test
    public void aBodyThatIsNotJsonFailsAndATimedOutOrDestroyedRequestIsNotSent() throws Exception {
        // Puts an HTML body on the stub server's s3 path with a plain PUT, so that path then holds
        // content that is not JSON.
        HttpURLConnection put = (HttpURLConnection) new URL(server.server.url() + "s3/error.html").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write("<html>error</html>".getBytes("UTF-8"));
        }
        assertEquals(200, put.getResponseCode());
        JFouNetwork<BaseRs> page = new JFouNetwork<>("s3/error.html", JFouNetwork.getRequestQueue(RuntimeEnvironment.getApplication()), prefs);
        page.setClass(BaseRs.class);
        page.setParams(new HashMap<>());
        // The reply must end in the listener with code ??? and never reach the processor, whose
        // only action is fail().
        fails("???", l -> page.run(l, (code, message, params, rs) -> fail()));

        Request<?>[] sent = new Request<?>[1];
        // A queue that is never started and has a null network, so the request is only captured
        // and never dispatched; that is why run may take a null listener and processor.
        RequestQueue unstarted = new RequestQueue(new NoCache(), null) {
            @Override
            public <T> Request<T> add(Request<T> request) {
                sent[0] = request;
                return super.add(request);
            }
        };
        LoginRequest login = new LoginRequest(unstarted, prefs);
        login.setParams("alice", "pwalice");
        login.run(null, null);
        try {
            // Retrying a timeout must rethrow it, so a login POST is sent at most once.
            sent[0].getRetryPolicy().retry(new TimeoutError());
            fail("a POST that timed out may have been applied: it is not sent again");
        } catch (TimeoutError expected) {
        }
        // destroy has to cancel the request that run queued.
        login.destroy();
        assertTrue(sent[0].isCanceled());
    }

    @Test
    public void joinRules() {
        api.join("alice", "앨리스", "F");
        // User id rules: 16 letters is too long, an underscore is refused and an existing id is
        // taken; the nickname rules follow with 16 Hangul syllables and alice's nickname.
        fails(CodeDef.LONG_USER_ID, l -> api.user.ChkJoinAbleRequest("abcdefghijklmnop", "", l));
        fails(CodeDef.INVALIDE_USERID, l -> api.user.ChkJoinAbleRequest("ab_c", "", l));
        fails(CodeDef.USERID_ALEADY_EXIST, l -> api.user.ChkJoinAbleRequest("alice", "", l));
        fails(CodeDef.LONGNICKNAME, l -> api.user.ChkJoinAbleRequest("", "가나다라마바사아자차카타파하가나", l));
        fails(CodeDef.DUPLICATEDNICKNAME, l -> api.user.ChkJoinAbleRequest("", "앨리스", l));
        api.join("bob", "밥", "M");
        // After bob joins the token is his, so this is bob renaming himself to alice's nickname.
        fails(CodeDef.DUPLICATEDNICKNAME, l -> api.user.changeNickname("앨리스", l));
        // Sign-up itself rejects X as sex and an empty user id, not only the availability check.
        fails(CodeDef.INCORRENCT_SEX, l -> api.user.JoinRequest("carol", "캐롤", "X", "20", "pw", "c", null, "dev", null, l));
        fails(CodeDef.INVALIDE_USERID, l -> api.user.JoinRequest("", "캐롤", "F", "20", "pw", "c", null, "dev", null, l));
    }

    @Test
    public void loginRules() {
        // bob joins with his own device id, apart from the generated one alice uses, so his block
        // can be checked on device login through newTokenLoginRequest.
        call(l -> api.user.JoinRequest("bob", "밥", "M", "30", "pwbob", "b", null, "bobDevice", null, l));
        api.join("alice", "앨리스", "F");
        fails(CodeDef.NO_USER_FOUND, l -> api.user.LoginRequest("nobody", "pw", l));
        fails(CodeDef.INCORRECTPW, l -> api.user.LoginRequest("alice", "wrong", l));

        // The block is sent while alice is signed in; both password login and device login then
        // answer BLOCK_USER for bob.
        call(l -> api.admin.setUserBlock("bob", l));
        fails(CodeDef.BLOCK_USER, l -> api.user.LoginRequest("bob", "pwbob", l));
        fails(CodeDef.BLOCK_USER, l -> api.index.newTokenLoginRequest("bobDevice", null, l));
        // alice holds this device, so blocking her blocks the device too
        call(l -> api.admin.setUserBlock("alice", l));
        fails(CodeDef.BLOCKDEVICE, l -> api.user.JoinRequest("carol", "캐롤", "F", "20", "pw", "c", null,
                DeviceUuid.generateDeviceUUID(), null, l));
    }

    @Test
    public void pointRules() {
        api.join("bob", "밥", "M");
        api.join("alice", "앨리스", "F");
        // Alice, signed in last, buys 5000; 2999 is one under the enroll screen's smallest amount
        // and 5001 one over her balance, and an admin reduction of 5001 fails with LEAK_POINT.
        PointTest.pay(server.server, "point_5000");
        fails(CodeDef.LeakOwnPoint, l -> api.user.refundApply("2999", l));
        fails(CodeDef.RefundLeakPoint, l -> api.user.refundApply("5001", l));
        fails(CodeDef.LEAK_POINT, l -> api.admin.setUserPointReduce("alice", "5001", l));
        String id = ((StartChatRs) call(l -> api.etc.startChatRequest("ALL", "ALL", l))).getConversationId();
        // A present of 99 is refused as too small and 5001 as over the balance, while giving all
        // 5000 is accepted.
        fails(CodeDef.GiftAtLeastCash, l -> api.etc.presentRequest(id, "99", l));
        fails(CodeDef.GiftLeakPoint, l -> api.etc.presentRequest(id, "5001", l));
        call(l -> api.etc.presentRequest(id, "5000", l));

        // Attendance right after joining is refused; after ageUser("alice", 24) the first
        // attendance succeeds and a second answers AlreadyAttendance.
        fails(CodeDef.JOIN_TIME_LACK, l -> api.user.attendanceRequest(l));
        server.server.ageUser("alice", 24);
        call(l -> api.user.attendanceRequest(l));
        fails(CodeDef.AlreadyAttendance, l -> api.user.attendanceRequest(l));
    }

    @Test
    public void feedAndLikeRules() {
        api.join("bob", "밥", "M");
        api.join("alice", "앨리스", "F");
        call(l -> api.user.feedWirteRequest("글", null, l));
        // A second post right after the first hits the wait time, and liking the same user twice
        // is refused.
        fails(CodeDef.WriteWaitTime, l -> api.user.feedWirteRequest("또 글", null, l));
        call(l -> api.user.userLike("bob", l));
        fails(CodeDef.ALEADY_LIKE, l -> api.user.userLike("bob", l));
    }
}
