/*
 * Sends a single nickname to users/changeNickname and reads the reply into ChangeNicknameRs,
 * building a new one-key map on each setParams call.
 */
package com.lantafen.android.api.changeNickname;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class ChangeNicknameRequest extends JFouNetwork<ChangeNicknameRs>
{
    public static final String API_NAME = "users/changeNickname";

    public ChangeNicknameRequest(RequestQueue queue, Preferences preferences)
    {
        super(API_NAME, queue, preferences);
        super.setClass(ChangeNicknameRs.class);
    }

    /**
     * No trimming or empty check is done here, so an empty string is sent as it is.
     */
    public void setParams(String nickname){
        Map<String, String> params = new HashMap<String, String>();
        params.put("nickname", nickname);
        super.setParams(params);
    }
}
