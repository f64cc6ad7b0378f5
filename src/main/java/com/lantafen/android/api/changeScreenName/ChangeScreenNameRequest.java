/*
 * Sends a new screen name to users/chageScreenName and reads the reply into ChangeScreenNameRs.
 */
package com.lantafen.android.api.changeScreenName;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class ChangeScreenNameRequest extends JFouNetwork<ChangeScreenNameRs>
{
    public static final String API_NAME = "users/chageScreenName";

    public ChangeScreenNameRequest(RequestQueue queue, Preferences preferences)
    {
        super(API_NAME, queue, preferences);
        super.setClass(ChangeScreenNameRs.class);
    }

    /**
     * The argument screen_name is sent under the camelCase key screenName, and a null value is
     * kept in the map rather than dropped.
     */
    public void setParams(String screen_name){
        Map<String, String> params = new HashMap<String, String>();
        params.put("screenName", screen_name);
        super.setParams(params);
    }
}
