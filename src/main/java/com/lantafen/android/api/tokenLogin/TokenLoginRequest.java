/*
 * Builds the token login request, bound by the constructor to API_NAME and TokenLoginRs, with
 * userId and userAuth as its fields.
 */
package com.lantafen.android.api.tokenLogin;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class TokenLoginRequest extends JFouNetwork<TokenLoginRs> {

    public static final String API_NAME = "index/tokenLogin";

    public TokenLoginRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(TokenLoginRs.class);
    }

    /**
     * userId and userAuth go into a new map under their own names exactly as given, nulls
     * included.
     */
    public void setParams(String userId, String userAuth) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userAuth", userAuth);
        setParams(params);
    }
}
