/*
 * Builds the userId and nickname map for the join check and reads the reply into CheckJoinAbleRs.
 * The endpoint is bound by passing API_NAME to the base constructor.
 */
package com.lantafen.android.api.checkJoinAble;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a userId and nickname pair to users/newCheckJoinable.
 */
public class CheckJoinAbleRequest extends JFouNetwork<CheckJoinAbleRs>
{
    public static final String API_NAME = "users/newCheckJoinable";

    public CheckJoinAbleRequest(RequestQueue queue, Preferences preferences)
    {
        super(API_NAME, queue, preferences);
        super.setClass(CheckJoinAbleRs.class);
    }

    /**
     * Both values are put as given, including null, under keys that match the argument names.
     */
    public void setParams(String userId, String nickname){
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        params.put("nickname", nickname);
        super.setParams(params);
    }
}
