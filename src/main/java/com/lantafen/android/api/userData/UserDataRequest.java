package com.lantafen.android.api.userData;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class UserDataRequest extends JFouNetwork<UserDataRs> {

    public static final String API_NAME = "users/userInfo";

    public UserDataRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(UserDataRs.class);
    }

    public void setParams(String userId, String externalProfileImage) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("externalProfileImage", externalProfileImage);
        setParams(params);
    }
}
