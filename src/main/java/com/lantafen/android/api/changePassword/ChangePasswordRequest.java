/*
 * Sends the current password and the new password to users/changePw and reads the reply into
 * ChangePasswordRs.
 */
package com.lantafen.android.api.changePassword;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordRequest extends JFouNetwork<ChangePasswordRs>
{
    public static final String API_NAME = "users/changePw";

    public ChangePasswordRequest(RequestQueue queue, Preferences preferences)
    {
        super(API_NAME, queue, preferences);
        super.setClass(ChangePasswordRs.class);
    }

    /**
     * The server keys are originPassword and newPassword, not the snake_case argument names, so
     * renaming these strings changes what the server receives. Both values are put into the map as
     * given.
     */
    public void setParams(String origin_pw, String new_pw){
        Map<String, String> params = new HashMap<String, String>();
        params.put("originPassword", origin_pw);
        params.put("newPassword", new_pw);
        super.setParams(params);
    }
}
