/*
 * Runs each request helper's calls against the stub server through Api and asserts on the typed
 * replies. Every test starts from setUp's two accounts, bob then alice. Since alice joins last the
 * token is hers, so calls that name no user act on alice. The point checks chain, so each expected
 * balance depends on the purchases and spends before it in the same test.
 */
package com.lantafen.android.api.base;

import com.android.volley.NetworkDispatcher;
import com.android.volley.toolbox.Volley;
import com.lantafen.android.ServerRule;
import com.lantafen.android.api.adminFeed.AdminFeedRs;
import com.lantafen.android.api.adminUser.AdminUserRs;
import com.lantafen.android.api.adminUserBotSendMessage.AdminUserSendBotMessageRs;
import com.lantafen.android.api.appGuide.AppGuideRs;
import com.lantafen.android.api.botLocation.botLocationRs;
import com.lantafen.android.api.chattingInfo.ChattingInfoRs;
import com.lantafen.android.api.chkUser.ChkUserRequest;
import com.lantafen.android.api.chkUser.ChkUserRs;
import com.lantafen.android.api.connectUser.ConnectUserRs;
import com.lantafen.android.api.feeRead.FeedReadRs;
import com.lantafen.android.api.newTokenLogin.NewTokenLoginRs;
import com.lantafen.android.api.notice.NoticeRs;
import com.lantafen.android.api.paymentOneStore.PaymentOneStoreRs;
import com.lantafen.android.api.present.PresentRs;
import com.lantafen.android.api.refundApply.RefundApplyRs;
import com.lantafen.android.api.refundList.RefundListRs;
import com.lantafen.android.api.startChat.StartChatRs;
import com.lantafen.android.api.tokenLogin.TokenLoginRs;
import com.lantafen.android.api.userData.UserDataRs;
import com.lantafen.android.page.Setting.point.PointTest;
import com.lantafen.android.util.Network.BasePostProcessor;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.deviceUuid.DeviceUuid;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.LongSupplier;

import static com.lantafen.android.api.base.Api.fails;
import static com.lantafen.android.ServerRule.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Each *RequestUtil's calls against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class RequestUtilTest {

    @Rule
    public ServerRule server = new ServerRule();

    private Api api;
    private Preferences prefs;

    @Before
    public void setUp() {
        // The location is stored before the joins so they are made from this fix, which the later
        // distance check is measured from.
        prefs = new Preferences(RuntimeEnvironment.getApplication());
        prefs.setLocation("{\"lat\":\"37.48\",\"lon\":\"126.98\"}");
        api = new Api();
        api.join("bob", "밥", "M");
        api.join("alice", "앨리스", "F");
    }

    @Test
    public void userRequestUtil() {
        // A second Api adding no NetworkDispatcher threads is the check, since a helper that built
        // its own RequestQueue would start more of them.
        LongSupplier dispatchers = () -> Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
        long running = dispatchers.getAsLong();
        new Api(); // every *RequestUtil sends through the app's one queue
        assertEquals(running, dispatchers.getAsLong());

        // Each call here only has to succeed; the three profile changes are then read back
        // together through getUserInfoRequest with empty arguments, which answers for alice.
        call(l -> api.user.ChkJoinAbleRequest("carol", "캐롤", l));
        call(l -> api.user.changeNickname("앨리스2", l));
        call(l -> api.user.changeScreenNameRequest("별명", l));
        call(l -> api.user.changeProfileImageRequest("http://img/a.jpg", l));
        call(l -> api.user.updatePushToken(DeviceUuid.generateDeviceUUID(), "push1", l));
        call(l -> api.user.uploadImage("http://img/a.jpg", "PROFILE", l));
        UserDataRs info = call(l -> api.user.getUserInfoRequest("", "", l));
        assertEquals("앨리스2", info.getNickname());
        assertEquals("별명", info.getScreenName());
        assertEquals("http://img/a.jpg", info.getProfileUrl());

        // Balance trace: 5000 bought, then 1000 through the store purchase makes 6000, and a 3000
        // refund leaves 3000; one-9 is registered with the server before the payment names it.
        assertEquals(5000, PointTest.pay(server.server, "point_5000").getPoint());
        server.server.registerPurchase("one-9");
        PaymentOneStoreRs oneStore = call(l -> api.user.PaymentOneStoreRequest("{\"productId\":\"point_1000\",\"purchaseId\":\"one-9\"}", l));
        assertEquals(6000, oneStore.getPoint());
        assertEquals(3000, ((RefundApplyRs) call(l -> api.user.refundApply("3000", l))).getPoint());
        // The refund just applied is the list's first entry, still in status ING.
        RefundListRs refunds = call(l -> api.user.getRefundList(l));
        assertEquals(3000, refunds.getList().get(0).getPayment());
        assertEquals("ING", refunds.getList().get(0).getStatus());
        assertNotNull(refunds.getList().get(0).getApplyDate());

        call(l -> api.user.userLike("bob", l));
        call(l -> api.user.feedWirteRequest("첫 글", null, l));
        // Alice's post is read back as the first entry, and the admin read with "F" finds exactly
        // that one post.
        FeedReadRs feeds = call(l -> api.user.feedReadRequest(20, null, null, null, l));
        assertEquals("첫 글", feeds.getFeedReadVo().get(0).getContent());
        FeedReadRs adminFeeds = call(l -> api.user.feedAdminReadRequest(20, null, "F", null, l));
        assertEquals(1, adminFeeds.getFeedReadVo().size());

        // Around with "M" returns bob, the only account joined with "M", while near with "F"
        // returns an empty list at this point.
        ConnectUserRs around = call(l -> api.user.aroundUserRequest("M", "20", null, l));
        assertEquals("밥", around.getList().get(0).getNickname());
        ConnectUserRs near = call(l -> api.user.nearUserRequest("F", "20", null, l));
        assertEquals(0, near.getList().size());
        // both users move far from the pair once sent in place of the stored fix
        prefs.setLocation("{\"lat\":\"35.1796\",\"lon\":\"129.0756\"}");
        // Both log in again after the stored location changes, bob first and alice last, so the
        // token is alice's again for the checks below.
        api.login("bob");
        api.login("alice");
        near = call(l -> api.user.nearUserRequest("M", "20", null, l));
        assertEquals("밥", near.getList().get(0).getNickname());
        assertEquals(1, ((FeedReadRs) call(l -> api.user.feedReadRequest(20, null, null, "NEAR", l))).getFeedReadVo().size());
        assertEquals(1, ((ConnectUserRs) call(l -> api.user.recommendUserRequest(l))).getList().size());
        // After the move, NEAR feed and recommend each return one entry, and the admin user list
        // returns both accounts.
        assertEquals(2, ((ConnectUserRs) call(l -> api.user.adminUserRequest("20", null, l))).getList().size());

        // The old password follows Api's "pw" + userId rule; once alice has left, logging in with
        // the new password answers LeaveUser rather than succeeding.
        call(l -> api.user.changePasswordRequest("pwalice", "newpw", l));
        call(l -> api.user.LoginRequest("alice", "newpw", l));
        call(l -> api.user.leaveUserRequest(l));
        fails("LeaveUser", l -> api.user.LoginRequest("alice", "newpw", l));
    }

    @Test
    public void indexRequestUtil() {
        // Expected values such as version 1.10 and a present alive link are what the stub server's
        // app guide holds.
        AppGuideRs guide = call(l -> api.index.appGuideRequest(l));
        assertEquals("1.10", guide.getInfo().getRecentVersion());
        assertNotNull(guide.getInfo().getAliveLink());

        // The generated device id resolves to alice, who joined last, and the app writes the
        // reply's token into preferences, which the next assert compares.
        NewTokenLoginRs device = call(l -> api.index.newTokenLoginRequest(DeviceUuid.generateDeviceUUID(), "push", l));
        assertEquals("alice", device.getUserId());
        assertEquals(device.getToken(), prefs.getApp_token());
        // An id that no account joined with gives noUserFound instead of a token.
        fails("noUserFound", l -> api.index.newTokenLoginRequest("unknownDevice", null, l));

        // Logging in with the token just stored proves it was saved; the nickname read back is
        // alice's original, since this test never changes it.
        TokenLoginRs token = call(l -> api.index.tokenLoginRequest("alice", prefs.getApp_token(), l));
        assertEquals("앨리스", token.getNickname());

        ChkUserRs known = call(l -> {
            // Built directly on its own Volley queue rather than through a helper. The processor
            // lambda hands the reply to BasePostProcessor.settingData, which is what reaches the
            // listener that ServerRule waits on.
            ChkUserRequest request = new ChkUserRequest(Volley.newRequestQueue(RuntimeEnvironment.getApplication()), prefs);
            request.setParams(DeviceUuid.generateDeviceUUID());
            request.run(l, (tag, code, headers, rs) -> new BasePostProcessor<ChkUserRs>(prefs, rs, l).settingData(headers, rs.getData()));
        });
        assertTrue(known.isResult());
    }

    @Test
    public void etcRequestUtil() {
        assertEquals(2, ((NoticeRs) call(l -> api.etc.getNoticeListRequest(l))).getNoticeVo().size());

        PointTest.pay(server.server, "point_1000");
        // Alice buys 1000, opens a chat that is matched with bob, and presents 300 of it: she
        // keeps 700, and bob, starting from zero, has 300.
        StartChatRs chat = call(l -> api.etc.startChatRequest("M", "ALL", l));
        assertEquals("bob", chat.getUserId());
        String id = chat.getConversationId();
        assertEquals(700, ((PresentRs) call(l -> api.etc.presentRequest(id, "300", l))).getPoint());
        assertEquals(300, ((UserDataRs) call(l -> api.user.getUserInfoRequest("bob", "", l))).getPoint());

        // These only need to succeed; each uses the id of the conversation just started.
        call(l -> api.etc.sendBotMessageRequest("앨리스", id, "안녕", l));
        call(l -> api.etc.sendBotImageRequest("앨리스", id, "http://img/b.jpg", l));
        call(l -> api.etc.ReportConversationRequest(id, l));
        call(l -> api.etc.DeleteBotConversationRequest("bob", id, l));
        call(l -> api.etc.DeleteConversationRequest(id, l));

        // The bot location just added is read back as the list's first entry through its address.
        call(l -> api.etc.addBotLocation("37.5", "127.0", "서울", "강남", "역삼동", l));
        botLocationRs bots = call(l -> api.etc.getBotLocationList(l));
        assertEquals("역삼동", bots.getBotList().get(0).getAddress());
    }

    @Test
    public void adminRequestUtil() {
        // A post is written, then warned and blocked by id; once blocked it no longer appears, so
        // the same read that returned it now returns none.
        call(l -> api.user.feedWirteRequest("광고", null, l));
        String feedId = ((FeedReadRs) call(l -> api.user.feedReadRequest(20, null, null, null, l))).getFeedReadVo().get(0).getId();
        assertTrue(((AdminFeedRs) call(l -> api.admin.feedWarning(feedId, l))).isResult());
        assertTrue(((AdminFeedRs) call(l -> api.admin.feedBlock(feedId, l))).isResult());
        assertEquals(0, ((FeedReadRs) call(l -> api.user.feedReadRequest(20, null, null, null, l))).getFeedReadVo().size());

        // bob is moved to these coordinates, so the distance reported between alice at setUp's fix
        // (37.48, 126.98) and bob's new place is checked as 9.7 within 0.5; his screen name is
        // sbob from Api.join.
        call(l -> api.admin.moveBotLocation("37.5665", "126.978", "서울", "중구", "태평로", "bob", l));
        ChattingInfoRs info = call(l -> api.admin.getChattingInfo("alice", "bob", l));
        assertEquals("sbob", info.getUser1ScreenName());
        assertEquals(9.7, info.getDistance(), 0.5);

        assertTrue(((AdminUserSendBotMessageRs) call(l -> api.admin.sendMessageRequest("bob", l))).isRes());
        call(l -> api.admin.sendUserMessage("밥", "공지", l));
        assertEquals(2, ((AdminUserRs) call(l -> api.admin.getAdminUserInfo("20", null, l))).getList().size());

        // Raising bob's activity points by 250 gives him grade "3"; alice buys 1000 and has 400
        // taken away, leaving 600.
        call(l -> api.admin.setUserActivePointChagne("bob", "250", l));
        PointTest.pay(server.server, "point_1000");
        call(l -> api.admin.setUserPointReduce("alice", "400", l));
        assertEquals(600, ((UserDataRs) call(l -> api.user.getUserInfoRequest("", "", l))).getPoint());
        UserDataRs bob = call(l -> api.user.getUserInfoRequest("bob", "", l));
        assertEquals("3", bob.getActivegrade());

        // Blocking only has to succeed here; its effect on login is checked in ServerRulesTest.
        call(l -> api.admin.setUserBlock("bob", l));
    }
}
