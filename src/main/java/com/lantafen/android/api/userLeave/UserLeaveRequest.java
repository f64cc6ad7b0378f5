package com.lantafen.android.api.userLeave;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class UserLeaveRequest extends JFouNetwork<UserLeaveRs> {

    public static final String API_NAME = "users/leave";

    public UserLeaveRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(UserLeaveRs.class);
    }

    public void setParams() {
        Map<String, String> params = new HashMap<>();
        setParams(params);
    }
}
