/*
 * Builds the "users/newUserJoin" sign-up request on the JFouNetwork base with JoinRs as its
 * response class, turning nine profile and device arguments into one parameter map.
 */
package com.lantafen.android.api.join;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class JoinRequest extends JFouNetwork<JoinRs> {

    public static final String API_NAME = "users/newUserJoin";

    public JoinRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(JoinRs.class);
    }

    public void setParams(String userId, String nickname, String sex, String age, String pw, String screenName,
                          String profileUrl, String deviceKey, String pushToken) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("nickname", nickname);
        params.put("sex", sex);
        params.put("age", age);
        params.put("pw", pw);
        params.put("deviceKey", deviceKey);
        // The six keys above are always put, null or not. screenName, profile_url and pushToken
        // are added only when their argument is non-null; note that profileUrl is sent under the
        // key profile_url.
        if (screenName != null) {
            params.put("screenName", screenName);
        }
        if (profileUrl != null) {
            params.put("profile_url", profileUrl);
        }
        if (pushToken != null) {
            params.put("pushToken", pushToken);
        }

        setParams(params);
    }
}
