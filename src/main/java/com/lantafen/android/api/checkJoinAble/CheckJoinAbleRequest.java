package com.lantafen.android.api.checkJoinAble;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends an email and nickname pair to users/newCheckJoinable.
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
     * The email argument is sent under the key userId, not email.
     */
    public void setParams(String email, String nickname){
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", email);
        params.put("nickname", nickname);
        super.setParams(params);
    }
}
