/*
 * Builds the recommend-user request, read into ConnectUserRs: the constructor's setClass and the
 * JFouNetwork type argument name the same class.
 */
package com.lantafen.android.api.recommend;

import com.android.volley.RequestQueue;
import com.lantafen.android.api.connectUser.ConnectUserRs;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class RecommendUserRequest extends JFouNetwork<ConnectUserRs> {

    public static final String API_NAME = "users/recommendUser";

    public RecommendUserRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(ConnectUserRs.class);
    }

    /**
     * Takes no input and hands the base an empty map, so the request carries no fields of its own.
     */
    public void setParams() {
        Map<String, String> params = new HashMap<>();
        setParams(params);
    }
}
