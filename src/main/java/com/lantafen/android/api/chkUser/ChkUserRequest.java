/*
 * Sends a device key to index/chkUser and reads the reply into ChkUserRs; the key is the only
 * parameter.
 */
package com.lantafen.android.api.chkUser;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class ChkUserRequest extends JFouNetwork<ChkUserRs>
{
    public static final String API_NAME = "index/chkUser";

    public ChkUserRequest(RequestQueue queue, Preferences preferences)
    {
        super(API_NAME, queue, preferences);
        super.setClass(ChkUserRs.class);
    }

    /**
     * The caller supplies device_key, and nothing here reads it from the Preferences handed to the
     * base constructor.
     */
    public void setParams(String device_key){
        Map<String, String> params = new HashMap<String, String>();
        params.put("device_key", device_key);
        super.setParams(params);
    }
}
