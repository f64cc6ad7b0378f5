package com.lantafen.android.api.updatePushToken;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class UpdatePushTokenRequest extends JFouNetwork<UpdatePushTokenRs> {

    public static final String API_NAME = "users/updatePushToken";

    public UpdatePushTokenRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(UpdatePushTokenRs.class);
    }

    public void setParams(String owner, String pushToken) {
        Map<String, String> params = new HashMap<>();
        params.put("owner", owner);
        params.put("pushToken", pushToken);
        setParams(params);
    }
}
