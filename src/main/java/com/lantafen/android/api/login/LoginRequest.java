/*
 * Builds the "users/login" request on the JFouNetwork base with LoginRs as its response class.
 */
package com.lantafen.android.api.login;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class LoginRequest extends JFouNetwork<LoginRs> {

    public static final String API_NAME = "users/login";

    public LoginRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(LoginRs.class);
    }

    /**
     * userId and pw are both always put as given, nulls included, before the map is handed to the
     * inherited setParams(Map).
     */
    public void setParams(String userId, String pw) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("pw", pw);
        setParams(params);
    }
}
