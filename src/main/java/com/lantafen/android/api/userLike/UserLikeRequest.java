package com.lantafen.android.api.userLike;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class UserLikeRequest extends JFouNetwork<UserLikeRs> {

    public static final String API_NAME = "users/like";

    public UserLikeRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(UserLikeRs.class);
    }

    public void setParams(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        setParams(params);
    }
}
