/*
 * Wraps each user-side server call in one method: login, sign-up and availability checks, profile
 * changes, leaving, payments, refunds, feeds, user lists, likes, attendance and push token
 * updates. Each method builds the matching request on the shared queue with the preferences, sets
 * its parameters and runs it. It passes the caller's listener to run together with a success
 * callback. That callback builds a BasePostProcessor from the preferences, the parsed response and
 * that same listener, then gives it the request's params and the response's data. Feed reading and
 * the around and near user lists also add the stored location, read through latLon.
 */
package com.lantafen.android.api.base;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.lantafen.android.api.attendance.AttendanceRequest;
import com.lantafen.android.api.attendance.AttendanceRs;
import com.lantafen.android.api.chageProfileImage.ChangeProfileImageRequest;
import com.lantafen.android.api.chageProfileImage.ChangeProfileImageRs;
import com.lantafen.android.api.changeNickname.ChangeNicknameRequest;
import com.lantafen.android.api.changeNickname.ChangeNicknameRs;
import com.lantafen.android.api.changePassword.ChangePasswordRequest;
import com.lantafen.android.api.changePassword.ChangePasswordRs;
import com.lantafen.android.api.changeScreenName.ChangeScreenNameRequest;
import com.lantafen.android.api.changeScreenName.ChangeScreenNameRs;
import com.lantafen.android.api.checkJoinAble.CheckJoinAbleRequest;
import com.lantafen.android.api.checkJoinAble.CheckJoinAbleRs;
import com.lantafen.android.api.connectUser.AdminUserRequest;
import com.lantafen.android.api.connectUser.AroundUserRequest;
import com.lantafen.android.api.connectUser.ConnectUserRs;
import com.lantafen.android.api.connectUser.NearUserRequest;
import com.lantafen.android.api.feeRead.FeedReadRequest;
import com.lantafen.android.api.feeRead.FeedReadRs;
import com.lantafen.android.api.feeRead.UserFeedListRequest;
import com.lantafen.android.api.feedWrite.FeedWriteRequest;
import com.lantafen.android.api.feedWrite.FeedWriteRs;
import com.lantafen.android.api.imageUpload.ImageUploadRequest;
import com.lantafen.android.api.imageUpload.ImageUploadRs;
import com.lantafen.android.api.join.JoinRequest;
import com.lantafen.android.api.join.JoinRs;
import com.lantafen.android.api.login.LoginRequest;
import com.lantafen.android.api.login.LoginRs;
import com.lantafen.android.api.payment.PaymentRequest;
import com.lantafen.android.api.payment.PaymentRs;
import com.lantafen.android.api.paymentOneStore.PaymentOneStoreRequest;
import com.lantafen.android.api.paymentOneStore.PaymentOneStoreRs;
import com.lantafen.android.api.recommend.RecommendUserRequest;
import com.lantafen.android.api.refundApply.RefundApplyRequest;
import com.lantafen.android.api.refundApply.RefundApplyRs;
import com.lantafen.android.api.refundList.RefundListRequest;
import com.lantafen.android.api.refundList.RefundListRs;
import com.lantafen.android.api.updatePushToken.UpdatePushTokenRequest;
import com.lantafen.android.api.updatePushToken.UpdatePushTokenRs;
import com.lantafen.android.api.userData.UserDataRequest;
import com.lantafen.android.api.userData.UserDataRs;
import com.lantafen.android.api.userLeave.UserLeaveRequest;
import com.lantafen.android.api.userLeave.UserLeaveRs;
import com.lantafen.android.api.userLike.UserLikeRequest;
import com.lantafen.android.api.userLike.UserLikeRs;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.Network.BasePostProcessor;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Network.JFouSuccessNetworkListener;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.deviceUuid.DeviceUuid;

import java.util.Map;

/**
 * API 요청을 위한 UTIL
 * 요청이 필요한 부분마다 이 Util을 생성하여 사용
 */

public class UserRequestUtil {

    /**
     * Handed to every request object and BasePostProcessor made here, and read by latLon for the
     * stored location.
     */
    private Preferences mPrefs;
    private Context mCtx;
    private RequestQueue queue;

    public UserRequestUtil(Context _ctx) {
        mCtx = _ctx;
        mPrefs = new Preferences(mCtx);
        // Every instance sends through the app's one queue, so creating one wherever a request is
        // needed starts no new threads.
        queue = JFouNetwork.getRequestQueue(mCtx);
    }

    /**
     * 로그인버튼을 누른후 API 요청부분
     *
     * @param userId   유저ID
     * @param password 비밀번호
     * @param _listener 리스너
     */
    public void LoginRequest(String userId, String password, final BasePostListener _listener) {
        // A new request object is made on each call and none is kept in a field, so one call never
        // reuses another call's request.
        LoginRequest request = new LoginRequest(queue, mPrefs);
        request.setParams(userId, password);
        request.run(_listener, new JFouSuccessNetworkListener<LoginRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map params, LoginRs rs) {
                // This callback is the only code here that touches the parsed response; any other
                // outcome is left to run and to the _listener passed to it.
                new BasePostProcessor<LoginRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * 회원가입버튼을 누른후 API 요청부분
     * @param userId          유저아이디
     * @param nickname        닉네임
     * @param sex             성별
     * @param age             나이
     * @param pw              유저비밀번호
     * @param screenName      대화명
     * @param profileUrl      프로필 이미지
     * @param deviceKey       기기 키
     * @param pushToken       푸시 토큰
     * @param _listener        처리를 위한 리스너
     */
    public void JoinRequest(String userId, String nickname, String sex, String age, String pw, String screenName, String profileUrl, String deviceKey, String pushToken, final BasePostListener _listener) {
        JoinRequest request = new JoinRequest(queue, mPrefs);
        // Runs before the parameters are set; the device key that is sent is still the deviceKey
        // argument.
        DeviceUuid.generateDeviceUUID();
        // Nine values in the same order as the method's parameters; setParams takes them by
        // position, so swapping two String arguments such as sex and age would still compile.
        request.setParams(userId, nickname, sex, age, pw, screenName, profileUrl, deviceKey, pushToken);
        request.run(_listener, new JFouSuccessNetworkListener<JoinRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map params, JoinRs rs) {
                new BasePostProcessor<JoinRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }


    /**
     * 회원가입 가능여부 체크 API 요청부분
     *
     * @param userId   유저ID(아이디 중복검사 버튼클릭시)
     * @param nickname  닉네임(닉네임 중복검사 버튼클릭시)
     * @param _listener 리스너
     */
    public void ChkJoinAbleRequest(String userId, String nickname, final BasePostListener _listener) {
        // Both fields go into one request, so a caller checking only one of them still has to pass
        // a value for the other.
        CheckJoinAbleRequest request = new CheckJoinAbleRequest(queue, mPrefs);
        request.setParams(userId, nickname);
        request.run(_listener, new JFouSuccessNetworkListener<CheckJoinAbleRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map params, CheckJoinAbleRs rs) {
                new BasePostProcessor<CheckJoinAbleRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * The old and new passwords are passed by position, old first.
     */
    public void changePasswordRequest(String oldPassword, String newPassword, final BasePostListener _listener) {
        ChangePasswordRequest request = new ChangePasswordRequest(queue, mPrefs);
        request.setParams(oldPassword, newPassword);
        request.run(_listener, new JFouSuccessNetworkListener<ChangePasswordRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map<String, String> params, ChangePasswordRs rs) {
                new BasePostProcessor<ChangePasswordRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * Only the new nickname is an argument; nothing in this method names the user it applies to.
     */
    public void changeNickname(String nickname, final BasePostListener _listener) {
        ChangeNicknameRequest request = new ChangeNicknameRequest(queue, mPrefs);
        request.setParams(nickname);
        request.run(_listener, new JFouSuccessNetworkListener<ChangeNicknameRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map<String, String> params, ChangeNicknameRs rs) {
                new BasePostProcessor<ChangeNicknameRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * Built like changeNickname, but for the screen name, which JoinRequest also sends separately
     * from the nickname.
     */
    public void changeScreenNameRequest(String screenName, final BasePostListener _listener) {
        ChangeScreenNameRequest request = new ChangeScreenNameRequest(queue, mPrefs);
        request.setParams(screenName);
        request.run(_listener, new JFouSuccessNetworkListener<ChangeScreenNameRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map<String, String> params, ChangeScreenNameRs rs) {
                new BasePostProcessor<ChangeScreenNameRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * The image is a String passed through unchanged; uploadImage is the separate call that takes
     * an image URL together with a type.
     */
    public void changeProfileImageRequest(String image, final BasePostListener _listener) {
        ChangeProfileImageRequest request = new ChangeProfileImageRequest(queue, mPrefs);
        request.setParams(image);
        request.run(_listener, new JFouSuccessNetworkListener<ChangeProfileImageRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map<String, String> params, ChangeProfileImageRs rs) {
                new BasePostProcessor<ChangeProfileImageRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * setParams takes no arguments here, so the request carries nothing from the caller;
     * getRefundList, recommendUserRequest and attendanceRequest are built the same way.
     */
    public void leaveUserRequest(final BasePostListener _listener) {
        UserLeaveRequest request = new UserLeaveRequest(queue, mPrefs);
        request.setParams();
        request.run(_listener, new JFouSuccessNetworkListener<UserLeaveRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map<String, String> params, UserLeaveRs rs) {
                new BasePostProcessor<UserLeaveRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * externalProfileImage is sent next to the userId being looked up, in that order.
     */
    public void getUserInfoRequest(String userId, String externalProfileImage, final BasePostListener _listener) {
        UserDataRequest request = new UserDataRequest(queue, mPrefs);
        request.setParams(userId, externalProfileImage);
        request.run(_listener, new JFouSuccessNetworkListener<UserDataRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map<String, String> params, UserDataRs rs) {
                new BasePostProcessor<UserDataRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * Both strings are passed on unchanged; nothing here checks or parses the purchase data.
     */
    public void PaymentRequest(String purchaseData, String signature, final BasePostListener _listener) {
        PaymentRequest request = new PaymentRequest(queue, mPrefs);
        // purchaseData comes before signature; setParams takes them by position, so swapping the
        // two arguments would still compile.
        request.setParams(purchaseData, signature);
        request.run(_listener, new JFouSuccessNetworkListener<PaymentRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map<String, String> params, PaymentRs rs) {
                new BasePostProcessor<PaymentRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * Sends a single purchase data string and no signature, unlike PaymentRequest.
     */
    public void PaymentOneStoreRequest(String originalPurchaseData, final BasePostListener _listener) {
        PaymentOneStoreRequest request = new PaymentOneStoreRequest(queue, mPrefs);
        request.setParams(originalPurchaseData);
        request.run(_listener, new JFouSuccessNetworkListener<PaymentOneStoreRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map<String, String> params, PaymentOneStoreRs rs) {
                new BasePostProcessor<PaymentOneStoreRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * owner goes before push_token; IndexRequestUtil's newTokenLoginRequest also sends a push
     * token, next to a device key.
     */
    public void updatePushToken(String owner, String push_token, final BasePostListener _listener) {
        UpdatePushTokenRequest request = new UpdatePushTokenRequest(queue, mPrefs);
        request.setParams(owner, push_token);
        request.run(_listener, new JFouSuccessNetworkListener<UpdatePushTokenRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map<String, String> params, UpdatePushTokenRs rs) {
                new BasePostProcessor<UpdatePushTokenRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * The point amount arrives as a String and goes out as given, so this class does no numeric
     * check before sending it.
     */
    public void refundApply(String point, final BasePostListener _listener) {
        RefundApplyRequest request = new RefundApplyRequest(queue, mPrefs);
        request.setParams(point);
        request.run(_listener, new JFouSuccessNetworkListener<RefundApplyRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map<String, String> params, RefundApplyRs rs) {
                new BasePostProcessor<RefundApplyRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * Takes only the listener; the request is sent with whatever parameters the empty setParams()
     * call sets.
     */
    public void getRefundList(final BasePostListener _listener) {
        RefundListRequest request = new RefundListRequest(queue, mPrefs);
        request.setParams();
        request.run(_listener, new JFouSuccessNetworkListener<RefundListRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map<String, String> params, RefundListRs rs) {
                new BasePostProcessor<RefundListRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * imageUrl and type are passed by position, URL first.
     */
    public void uploadImage(String imageUrl, String type, final BasePostListener _listener) {
        ImageUploadRequest request = new ImageUploadRequest(queue, mPrefs);
        request.setParams(imageUrl, type);
        request.run(_listener, new JFouSuccessNetworkListener<ImageUploadRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map<String, String> params, ImageUploadRs rs) {
                new BasePostProcessor<ImageUploadRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * userId, the only value sent, names the user being liked.
     */
    public void userLike(String userId, final BasePostListener _listener) {
        UserLikeRequest request = new UserLikeRequest(queue, mPrefs);
        request.setParams(userId);
        request.run(_listener, new JFouSuccessNetworkListener<UserLikeRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map<String, String> params, UserLikeRs rs) {
                new BasePostProcessor<UserLikeRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * The stored location is inserted between lastFeedId and sex, so the request's parameters do
     * not follow this method's argument order.
     */
    public void feedReadRequest(int size, String lastFeedId, String sex, String dis, final BasePostListener _listener) {
        FeedReadRequest request = new FeedReadRequest(queue, mPrefs);
        // Read again on every call, so a location stored since the previous call is used; with
        // none stored, the fixed pair is sent.
        String[] latLon = latLon();
        // Example: size 20, lastFeedId "5", sex "F", dis "3" and a stored fix with lat "1.0" and
        // lon "2.0" give the arguments 20, "5", "1.0", "2.0", "F", "3" in that order.
        request.setParams(size, lastFeedId, latLon[0], latLon[1], sex, dis);
        request.run(_listener, new JFouSuccessNetworkListener<FeedReadRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map params, FeedReadRs rs) {
                new BasePostProcessor<FeedReadRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * content and feedImgUrl are passed in that order, with no location added, unlike
     * feedReadRequest.
     */
    public void feedWirteRequest(String content, String feedImgUrl, final BasePostListener _listener) {
        FeedWriteRequest request = new FeedWriteRequest(queue, mPrefs);
        request.setParams(content, feedImgUrl);
        request.run(_listener, new JFouSuccessNetworkListener<FeedWriteRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map params, FeedWriteRs rs) {
                new BasePostProcessor<FeedWriteRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * size and lastReqTime arrive as Strings and are passed on unchanged, after the coordinate
     * pair.
     */
    public void aroundUserRequest(String sex, String size, String lastReqTime, final BasePostListener _listener) {
        AroundUserRequest request = new AroundUserRequest(queue, mPrefs);
        // The stored location fills the second and third slots here, after sex.
        String[] latLon = latLon();
        request.setParams(sex, latLon[0], latLon[1], size, lastReqTime);
        request.run(_listener, new JFouSuccessNetworkListener<ConnectUserRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map params, ConnectUserRs rs) {
                new BasePostProcessor<ConnectUserRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * Uses exactly the same arguments as aroundUserRequest; only the request type differs, and
     * both responses parse as ConnectUserRs.
     */
    public void nearUserRequest(String sex, String size, String lastReqTime, final BasePostListener _listener) {
        NearUserRequest request = new NearUserRequest(queue, mPrefs);
        // The stored location in the same slots as aroundUserRequest.
        String[] latLon = latLon();
        request.setParams(sex, latLon[0], latLon[1], size, lastReqTime);
        request.run(_listener, new JFouSuccessNetworkListener<ConnectUserRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map params, ConnectUserRs rs) {
                new BasePostProcessor<ConnectUserRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * Takes no caller data; its response is parsed as ConnectUserRs, like the around, near and
     * admin user lists, so one processor type serves all four.
     */
    public void recommendUserRequest(final BasePostListener _listener) {
        RecommendUserRequest request = new RecommendUserRequest(queue, mPrefs);
        request.setParams();
        request.run(_listener, new JFouSuccessNetworkListener<ConnectUserRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map params, ConnectUserRs rs) {
                new BasePostProcessor<ConnectUserRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * size and lastReqTime are Strings here, while the feed reads take size as an int.
     */
    public void adminUserRequest(String size, String lastReqTime, final BasePostListener _listener) {
        AdminUserRequest request = new AdminUserRequest(queue, mPrefs);
        // Only size and lastReqTime are sent; there is no sex and no coordinate pair, unlike
        // aroundUserRequest and nearUserRequest.
        request.setParams(size, lastReqTime);
        request.run(_listener, new JFouSuccessNetworkListener<ConnectUserRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map params, ConnectUserRs rs) {
                new BasePostProcessor<ConnectUserRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * Sends through UserFeedListRequest but parses the reply as FeedReadRs, the same response type
     * feedReadRequest uses.
     */
    public void feedAdminReadRequest(int size, String lastFeedId, String sex, String dis, final BasePostListener _listener) {
        UserFeedListRequest request = new UserFeedListRequest(queue, mPrefs);
        // Unlike feedReadRequest, this sends no coordinate pair: only size, lastFeedId, sex and
        // dis, in that order.
        request.setParams(size, lastFeedId, sex, dis);
        request.run(_listener, new JFouSuccessNetworkListener<FeedReadRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map params, FeedReadRs rs) {
                new BasePostProcessor<FeedReadRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * Sends no caller data; the response's data goes to the processor like every other call here.
     */
    public void attendanceRequest(final BasePostListener _listener) {
        AttendanceRequest request = new AttendanceRequest(queue, mPrefs);
        request.setParams();
        request.run(_listener, new JFouSuccessNetworkListener<AttendanceRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map params, AttendanceRs rs) {
                new BasePostProcessor<AttendanceRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * The last fix that LocationUtil stored ({"lat":..,"lon":..}), or the fixed pair until one is
     * stored.
     */
    private String[] latLon() {
        // Only null selects the fixed pair; any non-null stored string is handed to Gson.
        if (mPrefs.getLocation() == null) {
            // Latitude comes first and longitude second, in the same order as the parsed branch,
            // so callers read index 0 and index 1 the same way either way.
            return new String[]{"37.4832723", "126.9817460"};
        }
        // Parsing against Map.class gives an untyped map keyed by the JSON field names.
        Map fix = new Gson().fromJson(mPrefs.getLocation(), Map.class);
        // If the "lat" or "lon" key is missing, get returns null and that null goes into the
        // array, so the caller passes null to setParams.
        return new String[]{(String) fix.get("lat"), (String) fix.get("lon")};
    }
}
