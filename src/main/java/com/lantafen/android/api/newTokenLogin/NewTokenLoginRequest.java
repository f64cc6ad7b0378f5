/*
 * Builds the "index/newTokenLogin" request on the JFouNetwork base with NewTokenLoginRs as its
 * response class, keyed by device.
 */
package com.lantafen.android.api.newTokenLogin;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class NewTokenLoginRequest extends JFouNetwork<NewTokenLoginRs> {

    public static final String API_NAME = "index/newTokenLogin";

    public NewTokenLoginRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(NewTokenLoginRs.class);
    }

    /**
     * deviceKey is always put. pushToken is left out when null, the same rule JoinRequest applies
     * to it.
     */
    public void setParams(String deviceKey, String pushToken) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceKey", deviceKey);
        if (pushToken != null) {
            params.put("pushToken", pushToken);
        }
        setParams(params);
    }

}
